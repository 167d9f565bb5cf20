/*
 * Shows a form for adding a new shipping address or editing one passed in as JSON, then posts it
 * to the add, edit or delete endpoint. initView parses the intent's "data" extra. A non-null
 * result switches the screen into edit mode, fills the fields and ids, and shows the delete
 * button. The province/city/district and street picker writes the chosen ids back into the
 * activity's id fields, which saveData later sends. Every request uses this activity as its
 * callback, and ok() matches the endpoint path to broadcast an address-update event and close the
 * screen.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.lpUtils.utils.ShowPCADialogUtils;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.EditAddressPresenter;
import com.prilelio.mall.view.EditAddressView;
import com.lljjcoder.CustomCityData;
import com.lljjcoder.CustomConfig;
import com.lljjcoder.OnCustomCityPickerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter>
        implements  EditAddressView, MyHttpCallBack
{

    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.et_address_zone)
    TextView etAddressZone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.right_btn)
    TextView rightBtn;@BindView(R.id.toolbar_parent)
    LinearLayout toolbarParent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //设置默认地址
    @BindView(R.id.setting_item_toggle)
    SwitchCompat settingItemToggle;
    //删除地址
    @BindView(R.id.btn_del_address)
    Button btn_del_address;

    /**
     * Region ids sent on save. When adding they stay null until the picker reports a selection; in
     * edit mode they start as the stored ids turned into strings.
     */
    String pro_id, city_id, area_id;
    @BindView(R.id.et_street)
    TextView et_street;

    /**
     * Starts empty so that saveData refuses to save until a street or town has been picked or
     * loaded from the edited address.
     */
    public String street_id = "";


    //数据数组
    private final List<CustomCityData> mProvinceListData = new ArrayList<>();
    /**
     * Address being edited. Null means add mode, which decides the endpoint, the dz_id value and
     * whether delete is allowed.
     */
    AddressModeLpDataInfo addressData;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        super.initView();

        LogUtils.e(getIntent().getStringExtra("data"));

        // Gson returns null when the extra is absent, which leaves addressData null and the screen
        // in add mode.
        addressData = new Gson().fromJson(getIntent().getStringExtra("data"), AddressModeLpDataInfo.class);

        if (addressData != null) {
            etAddressName.setText(addressData.getContacts());
            etAddressPhone.setText(addressData.getPhone());
            // The three names are joined with no separator; saveData only checks that this text is
            // non-empty.
            etAddressZone.setText(addressData.getProvince() + addressData.getCity() + addressData.getArea());
            etAddress.setText(addressData.getAddress());
            // A stored moren of 1 marks the default address; saveData writes the toggle back as
            // "1" or "0".
            settingItemToggle.setChecked(addressData.getMoren() == 1 ? true : false);

            pro_id = addressData.getPro_id() + "";
            city_id = addressData.getCity_id() + "";
            area_id = addressData.getArea_id() + "";
            btn_del_address.setVisibility(View.VISIBLE);

            et_street.setText(addressData.getStreet());

            street_id = addressData.getStreet_id() + "";

        }

        // area_id is passed by value here, so the picker gets the stored district id in edit mode
        // and null in add mode. Later picks reach the activity only through the listener below.
        ShowPCADialogUtils mShowPCADialogUtils = new ShowPCADialogUtils(this, area_id, etAddressZone, et_street, CustomConfig.WheelType.PRO_CITY_DIS, new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                super.onSelected(province, city, area);

                //省市区 id
                pro_id = province.getId();
                city_id = city.getId();
                area_id = area.getId();

            }

            @Override
            public void onSelectedStreet(String street_ids, String streetName) {
                super.onSelectedStreet(street_ids, streetName);

                // Replacing street_id is what lets saveData pass its street check for a new
                // address.
                street_id = street_ids;

            }
        });


        setRightBtn("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }

    private void saveData() {
        String contacts = etAddressName.getText().toString();
        String phone = etAddressPhone.getText().toString();
        String address = etAddress.getText().toString();

        String moren = settingItemToggle.isChecked() ? "1" : "0";

        String address_area = etAddressZone.getText().toString();
        // An empty zone text means no region has been chosen, so nothing is sent.
        if (address_area.length() == 0) {
            NewToastUtilsKt.show("请选择省市区 ");
            return;
        }

        //判断是否选择了街道乡镇
        String st_ids = street_id;
        if (st_ids == null || st_ids.equals("")) {
            NewToastUtilsKt.show("请选择街道/乡镇 ");
            return;
        }

        // Add requests send an empty dz_id; edits send the stored id as text.
        String dz_id = addressData == null ? "" : "" + addressData.getId();

        //添加地址请求api
        String httpUrl = "apicloud/MemberAddress/add";
        //编辑地址请求api
        if (addressData != null) {
            httpUrl = "apicloud/MemberAddress/edit";
        }

        // Keys and values are listed in the same order so each key lines up with the value at its
        // position, ending with the current user's token. ok() compares its tag against these same
        // path strings, so they must stay identical.
        new OKHttpUtils(this).SetApiUrl(httpUrl)
                .SetKey("contacts", "phone", "pro_id", "city_id", "area_id", "street_id", "address", "moren", "dz_id", "token")
                .SetValue(contacts, phone, pro_id, city_id, area_id, street_id, address, moren, dz_id, UserInfo.getToken())
                .POST(this);

    }

    @Override
    protected String title() {
        return "添加&编辑地址";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public EditAddressPresenter newP() {
        return new EditAddressPresenter();
    }


    //删除地址
    @OnClick(R.id.btn_del_address)
    public void onDelClicked() {
        // The button is only made visible in edit mode, but this guard still stops a request for a
        // missing address.
        if (addressData == null) {
            NewToastUtilsKt.show("地址信息为空");
            return;
        }

        new OKHttpUtils(this).SetApiUrl("apicloud/MemberAddress/del")
                .SetKey("dz_id")
                .SetValue("" + addressData.getId())
                .POST(this);
    }



    @Override
    public void setAddressList(List<AddressBean> data) {
        // Each AddressBean is a province holding a citylist, and each city holds an arealist.
        // Every node is built with its own id, name and parent id, so cities point at their
        // province and districts at their city.
        for (AddressBean addressBean : data) {
            CustomCityData customCityData = new CustomCityData(addressBean.getId(), addressBean.getName(), addressBean.getPid());
            List<CustomCityData> customCityDataList = new ArrayList<>();
            for (AddressBean.AddressSonBean addressSonBean : addressBean.getCitylist()) {
                CustomCityData sonCity = new CustomCityData(addressSonBean.getId(), addressSonBean.getName(), addressBean.getId());
                List<CustomCityData> areaDataList = new ArrayList<>();
                for (AddressBean.AddressSonBean sonBean : addressSonBean.getArealist()) {
                    CustomCityData sonSonBean = new CustomCityData(sonBean.getId(), sonBean.getName(), addressSonBean.getId());
                    areaDataList.add(sonSonBean);
                }
                sonCity.setList(areaDataList);
                customCityDataList.add(sonCity);
            }
            customCityData.setList(customCityDataList);
            mProvinceListData.add(customCityData);
        }
    }

    @Override
    public void ok(String jsonString, String httpTY) {
        // All three endpoints end the same way: an UPDATE_MALL_ADDRESS event tells listeners the
        // address list changed, then the screen closes. An unrecognised tag does nothing.
        if (httpTY.equals("apicloud/MemberAddress/add")) {
            Event.sendEvent(MallEvent.UPDATE_MALL_ADDRESS);
            finish();
        } else if (httpTY.equals("apicloud/MemberAddress/edit")) {
            Event.sendEvent(MallEvent.UPDATE_MALL_ADDRESS);
            finish();
        } else if (httpTY.equals("apicloud/MemberAddress/del")) {
            Event.sendEvent(MallEvent.UPDATE_MALL_ADDRESS);
            finish();
        }
    }

    @Override
    public void error(String e, String httpTY) {
        // A failure only shows the message, leaving the form open with its input for another try.
        NewToastUtilsKt.show(e);
    }

    @Override
    public void addAddressSucceed() {

    }

    @Override
    public void delAddressSucceed() {

    }

    @Override
    public void editAddressSucceed() {

    }
}
