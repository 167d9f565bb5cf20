/*
 * A merchant screen for dispatching one order. It loads a default address over HTTP, asks the
 * presenter for the order's logistics companies, and lets the user pick a company, type or scan a
 * tracking number, and choose another address, then submits through the presenter. Results arrive
 * through the view callbacks setAddress, setLogistics and orderSendSucceed. Two child screens also
 * return results through onActivityResult, with request codes 100 for the address and 200 for the
 * scan. Submitting needs address, tracking number and logisticsEntity all present, and the first
 * one missing, in that order, is reported and stops the submit.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.event.Event;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.activity.AddressModeLpDataInfo;
import com.prilelio.mall.activity.MorenAddress;
import com.prilelio.mall.activity.ShoppingAddressActivity;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.entity.LogisticsEntity;
import com.prilelio.merchant.presenter.DeliverGoodsPresenter;
import com.prilelio.merchant.view.DeliverGoodsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家    发货
 */

public class DeliverGoodsActivity extends BaseActivity<DeliverGoodsPresenter> implements DeliverGoodsView {

    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_not)
    TextView tv_address_not;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_tracking_name_title)
    TextView tvTrackingNameTitle;
    @BindView(R.id.tv_tracking_name)
    TextView tvTrackingName;
    @BindView(R.id.tv_tracking_number_title)
    TextView tvTrackingNumberTitle;
    @BindView(R.id.tv_tracking_number)
    EditText tvTrackingNumber;
    @BindView(R.id.tv_saoma)
    TextView tvSaoma;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * shopId is read from the launch extras. If it is empty at click time, it falls back to the
     * shop_id stored in SharedPref.
     */
    String  shopId;
    String order_num;
    /**
     * This is the company chosen in the picker. It stays null until the user picks one, and while
     * it is null, submit is blocked.
     */
    LogisticsEntity  logisticsEntity;
    /**
     * This is the full logistics list from the presenter. While it is null, kuaidi returns without
     * showing the picker.
     */
    List<LogisticsEntity> data;
    /**
     * address is assigned only a non-null value, from setAddress or from the address screen
     * result. While it is null, submit is blocked.
     */
    AddressModeLpDataInfo address;
    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected String title() {
        return "发货";
    }
    @Override
    public void initData(Bundle savedInstanceState) {
       // The address request is sent independently of the logistics request, and its result is
       // applied through setAddress.
       getMorenAddress();
        // The launch intent must carry extras. order_num and shop_id from them are passed to the
        // logistics request.
        shopId = getIntent().getExtras().getString("shop_id");
        order_num=getIntent().getExtras().getString("order_num");
        getP().getLogistics(order_num,shopId);
    }
    private void getMorenAddress() {
        OKHttpUtils okHttpUtils = new OKHttpUtils(this);
        okHttpUtils.SetApiUrl("apicloud/MemberAddress/getinfo").POST(new MyHttpCallBack() {
            @Override
            public void ok(String jsonString, String httpTY) {
                // The response JSON is parsed into MorenAddress, and its data goes to setAddress,
                // which shows the empty-address hint when that data is null.
                MorenAddress morenAddress = new Gson().fromJson(jsonString, MorenAddress.class);
                setAddress(morenAddress.getData());
            }
            @Override
            public void error(String e, String httpTY) {
                NewToastUtilsKt.show(e);
            }
        });
    }

    @Override
    public DeliverGoodsPresenter newP() {
        return new DeliverGoodsPresenter();
    }

    @OnClick({R.id.rl_address, R.id.tv_tracking_name,  R.id.tv_saoma, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Returns early when DoubleClickUtil reports a double click within a 1000 ms window.
        if(DoubleClickUtil.isDoubleClick(1000)){
            return;
        }
        if(TextUtils.isEmpty(shopId)){
            shopId= SharedPref.getInstance(getAppContext()).getString("shop_id",null);
        }
        switch (view.getId()) {
            case R.id.rl_address:
                // Request code 100 is matched in onActivityResult, which reads the chosen address
                // as JSON from the address extra.
                Router.newIntent(getAppContext()).putInt("address_type",1).to(ShoppingAddressActivity.class).requestCode(100).launch();
                break;
            case R.id.tv_tracking_name:
                kuaidi();
                break;
            case R.id.tv_saoma:
                // Request code 200 is matched in onActivityResult, which copies a non-empty data
                // extra into the tracking number field.
                startActivityForResult(new Intent(this, BarCodeActivity.class),200);
                break;
            case R.id.btn_submit:
                // The checks run in the order address, tracking number, company. For example, with
                // no address and an empty number, only the address message is shown.
                if(address==null){
                    ToastDialog.show(this,"请填写您的退货地址");
                    return;
                }
                String trackingNumber = tvTrackingNumber.getText().toString();
                if(TextUtils.isEmpty(trackingNumber)){
                    ToastDialog.show(this,"请输入快递单号");
                    return;
                }
                if(logisticsEntity==null){
                    ToastDialog.show(this,"请选择快递公司");
                    return;
                }
                // The company id is turned into a string by appending an empty string.
                getP().setOrderSend(order_num,shopId,logisticsEntity.getId()+"",trackingNumber);
                break;
        }
    }
    @Override
    public void setAddress(AddressModeLpDataInfo data) {
        // A null address only shows the hint and leaves any address already held, so a late null
        // result does not erase an earlier choice.
        if(data==null){
            tv_address_not.setVisibility(View.VISIBLE);
        }else {
            tv_address_not.setVisibility(View.GONE);
            tvAddressName.setText(data.getContacts());
            tvAddressPhone.setText(data.getPhone());
            tvAddress.setText(data.getProvince()+data.getCity()+data.getArea()+data.getStreet()+data.getAddress());
            address=data;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if(resultCode==RESULT_OK){
            if(requestCode==100&&data!=null){
                tv_address_not.setVisibility(View.GONE);
                // The address screen returns the address as a JSON string, which is parsed into
                // the same AddressModeLpDataInfo type that setAddress receives.
                AddressModeLpDataInfo address = new Gson().fromJson(data.getStringExtra("address"), AddressModeLpDataInfo.class);
                this.address=address;
                tvAddressName.setText(address.getContacts());
                tvAddressPhone.setText(address.getPhone());
                tvAddress.setText(address.getProvince()+address.getCity()+address.getArea()+address.getStreet()+address.getAddress());
            }else if(requestCode==200&&data!=null){
                String dataStr = data.getStringExtra("data");
                if(TextUtils.isEmpty(dataStr))
                    return;
                tvTrackingNumber.setText(dataStr);
            }
        }

    }
    /**
     * The names line up with data by index, so the picker position options1 maps straight to
     * data.get(options1).
     */
    List<String> logisticsNamelist=new ArrayList<>();
    @Override
    public void setLogistics(List<LogisticsEntity> list) {
        this.data=list;
        // The list is cleared before refilling, so repeated setLogistics calls replace the names
        // instead of appending duplicates.
        logisticsNamelist.clear();
        for(LogisticsEntity entity:list){
            logisticsNamelist.add(entity.getLog_name());
        }
    }


    private void kuaidi() {
        if(data==null)
            return;
        // Only the first picker column is used; option2 and options3 are ignored.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                logisticsEntity=data.get(options1);
                tvTrackingName.setText(logisticsEntity.getLog_name());
            }
        }).build();
        pickerView.setPicker(logisticsNamelist);
        pickerView.show();
    }

    @Override
    public void orderSendSucceed() {
        ToastDialog.show(this,"发货成功");
        // The shop order update event is sent before finishing, so screens listening for it can
        // refresh.
        Event.sendEvent(MallEvent.UPDATE_SHOP_ORDER);
        finish();
    }
}
