/*
 * Carries a cart total and its list of per-shop ShoppingCartData. It can cross Android process
 * boundaries through Parcel, which writes and reads the two fields in one fixed order.
 */
package com.prilelio.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CartConfirmBean implements Parcelable {
    private float total_price;
    private List<ShoppingCartData> data;

    public float getTotal_price() {
        return total_price;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    public List<ShoppingCartData> getData() {
        return data;
    }

    public void setData(List<ShoppingCartData> data) {
        this.data = data;
    }

    public CartConfirmBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The float goes first and the list second. The Parcel constructor reads them back in this
        // exact order, so reordering either side misaligns the data.
        parcel.writeFloat(this.total_price);
        parcel.writeList(this.data);
    }


    protected CartConfirmBean(Parcel in) {
        this.total_price = in.readFloat();
        // The list is created before readList because readList adds into an existing list, so an
        // unparceled bean always has a non-null list.
        this.data = new ArrayList<>();
        in.readList(this.data, ShoppingCartData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartConfirmBean> CREATOR = new Parcelable.Creator<CartConfirmBean>() {
        @Override
        public CartConfirmBean createFromParcel(Parcel source) {
            return new CartConfirmBean(source);
        }

        @Override
        public CartConfirmBean[] newArray(int size) {
            return new CartConfirmBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
