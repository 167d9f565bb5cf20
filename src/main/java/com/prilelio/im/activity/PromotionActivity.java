/*
 * Lets a shop set up paid promotion for one product: onCreate reads the "productId" extra and asks
 * PromotionPresenter for the product's details, which come back through setData, while
 * setSpreadPrice supplies the price per person. initView2 wires the views, an on/off switch for
 * the promotion section, and a watcher that multiplies the entered head count by that price into a
 * live total. A province/city/district picker with a street step fills the location fields. submit
 * checks product, credit, count and location in turn before asking the presenter to create the
 * promotion order, and setAddGoodsSpreadData then opens PayActivity; the PROMOTION_GOODS event
 * refreshes the goods list and closes this screen.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.AddGoodsSpreadResponse;
import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.ProductBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.PromotionPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.PromotionInputFilter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.PromotionView;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.lpUtils.utils.ShowPCADialogUtils;
import com.prilelio.mall.event.MallEvent;
import com.lljjcoder.CustomCityData;
import com.lljjcoder.CustomConfig;
import com.lljjcoder.OnCustomCityPickerItemClickListener;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商铺的商品推广
 */
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionView, View.OnClickListener {
    private SwitchButton promotion_toggle;
    private ImageView item_goods_img;
    private TextView item_goods_amount;
    private TextView item_goods_sale;
    private TextView item_goods_stock;
    private TextView item_goods_id;
    private TextView item_goods_title;
    private EditText input_promotion_count;
    private TextView tv_promotion_price;
    private TextView tv_promotion_total_amount;
    private TextView btn_commit_promotion;
    /**
     * totalAmount is the count times promotionPrice. promotionPrice stays 0.0 until setSpreadPrice
     * receives a non-empty value, so totals read 0 before then.
     */
    private double totalAmount, promotionPrice;
    private TextView tv_shop_address,tv_street;
    //省市区字段
    private String provinceName;
    /**
     * These ids and names come from the picker's onSelected callback and are passed as they are to
     * addGoodsSpread. They stay null until the user picks a location.
     */
    private String pro_id;
    private String city_id;
    private String cityName;
    private String area_id;
    private String areaName;
    /**
     * The street defaults to an empty string rather than null, and submit refuses to proceed while
     * streetId is empty, so the street step must be completed.
     */
    private String streetId="";
    private String street="";
    private LinearLayout ll_promotion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("推广");
        int productId = getIntent().getExtras().getInt("productId");
        getP().getProductDetails(String.valueOf(productId));
        // The picker helper is given tv_shop_address and tv_street, which initView2 assigns, so
        // those fields must be set before this line. Its callbacks only store the user's choices
        // in the fields above.
        new ShowPCADialogUtils(this, null, tv_shop_address,tv_street, CustomConfig.WheelType.PRO_CITY_DIS, new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                super.onSelected(province, city, area);
                provinceName = province.getName();
                pro_id = province.getId();
                city_id = city.getId();
                cityName = city.getName();
                area_id = area.getId();
                areaName = area.getName();
            }

            @Override
            public void onSelectedStreet(String id, String street) {
                super.onSelectedStreet(id, street);
                streetId=id;
                // The field is qualified with PromotionActivity.this because the parameter named
                // street shadows it.
                PromotionActivity.this.street=street;
            }
        });
    }
    @Override
    protected void initView() {
        super.initView();
        initView2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_promotion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PromotionPresenter newP() {
        return new PromotionPresenter();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Subscribe
    public void refreshData(Event event) {
        // Only PROMOTION_GOODS is handled: the goods list is told to update through
        // MallEvent.UPDATE_GOODS_LIST before this screen closes.
        if (event==Event.PROMOTION_GOODS){
            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
            finish();
        }
    }

    private ProductBean mProductInfo;
    @Override
    public void setData(ProductBean data) {
       // The product is stored even when null, so submit returns early without a message until a
       // product has loaded.
       mProductInfo=data;
        if (data==null){
            ToastUtils.showShort("获取商品失败");
        }else {
            new GlideLoader().loadCorner(data.thumb_url,item_goods_img, 20,ILoader.Options.defaultOptions());
            item_goods_amount.setText("¥"+data.shop_price);
            item_goods_sale.setText("销量 "+data.sale_num);
            item_goods_stock.setText("库存 "+data.goods_number);
            item_goods_id.setText("ID: "+data.id);
            item_goods_title.setText(data.goods_name);
            // A nonzero spread_id marks the product as already promoted. The switch is turned off
            // and locked and the promotion inputs are hidden, and submit also rejects such a
            // product with a toast.
            if (mProductInfo.spread_id != 0){
                promotion_toggle.setCheck(false);
                promotion_toggle.setEnabled(false);
                ll_promotion.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onSuccess() {

    }


    /**
     * 解析地址
     */
    @Override
    public void setAddressList(List<AddressBean> list) {
        /** 添加省份数据 */
        if (list != null && list.size() > 0) {
            // Builds a three-level tree in which each province node holds its city nodes and each
            // city node holds its district nodes. Every child is constructed with its parent's id
            // as the third argument. A null or empty list does nothing, and each province's city
            // list and each city's area list must be non-null for the loops.
            for (AddressBean province : list) {
                List<CustomCityData> mCity = new ArrayList<>();
                CustomCityData customCityData = new CustomCityData(province.getId(), province.getName(), province.getPid());
                // 添加城市数据
                List<AddressBean.AddressSonBean> cities = province.getCitylist();
                for (AddressBean.AddressSonBean city : cities) {
                    List<CustomCityData> mArea = new ArrayList<>();
                    CustomCityData customCityData1 = new CustomCityData(city.getId(), city.getName(), province.getId());
                    // 城市管辖区域
                    List<AddressBean.AddressSonBean> areas = city.getArealist();
                    for (AddressBean.AddressSonBean area : areas) {
                        CustomCityData customCityData2 = new CustomCityData(area.getId(), area.getName(), city.getId());
                        mArea.add(customCityData2);
                    }
                    customCityData1.setList(mArea);// 城市区的集合
                    mCity.add(customCityData1);
                }
                customCityData.setList(mCity);
            }

        }

    }

    @Override
    public void setAddGoodsSpreadData(AddGoodsSpreadResponse.AddGoodsSpreadBean data) {
        if (data==null){
            ToastUtils.showShort("提交失败");
        }else {
            // On success, the order number, the product's offsettable credit (credit_reduce) and
            // the total price are forwarded to PayActivity with offsetting enabled.
            Router.newIntent(getAppContext())
                    .to(PayActivity.class)
                    .putString("order_extra",data.order_num)
                    .putBoolean("support_offset_extra", true)
                    .putString("pay_title_extra", "推广费用")
                    .putInt("state_extra", 8)
                    .putString("offset_extra", data.credit_reduce)
                    .putString("amount_extra", data.total_price)
                    .launch();
        }
    }

    @Override
    public void setSpreadPrice(String spreadPrice) {
        // An empty price leaves the previous promotionPrice in place. For "0.5" the unit price
        // becomes 0.5 and the label shows that value rounded to two places.
        if (!CheckTools.isEmpty(spreadPrice)) {
            promotionPrice = Double.parseDouble(spreadPrice);
            tv_promotion_price.setText("（" + BigDecimalUtils.round(spreadPrice,2) + "元1人次）");
        }
    }

    private void  initView2(){
        item_goods_img=findViewById(R.id.item_goods_img);
        item_goods_amount=findViewById(R.id.item_goods_amount);
        item_goods_sale=findViewById(R.id.item_goods_sale);
        item_goods_stock=findViewById(R.id.item_goods_stock);
        item_goods_id=findViewById(R.id.item_goods_id);
        item_goods_title=findViewById(R.id.item_goods_title);
        promotion_toggle = findViewById(R.id.promotion_toggle);
        tv_shop_address = findViewById(R.id.tv_shop_address);
        input_promotion_count = findViewById(R.id.input_promotion_count);
        tv_promotion_price = findViewById(R.id.tv_promotion_price);
        tv_promotion_total_amount = findViewById(R.id.tv_promotion_total_amount);
        btn_commit_promotion = findViewById(R.id.btn_commit_promotion);
        tv_street = findViewById(R.id.tv_street);
        ll_promotion = findViewById(R.id.ll_promotion);
        btn_commit_promotion.setOnClickListener(this);
        // PromotionInputFilter governs what can be typed into the count field, which
        // afterTextChanged and submit then parse with Integer.parseInt.
        InputFilter[] filters = {new PromotionInputFilter()};
        input_promotion_count.setFilters(filters);
        // The switch starts checked so the promotion section is visible; setData may later turn it
        // off for a product that is already promoted.
        promotion_toggle.setCheck(true);
        promotion_toggle.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    ll_promotion.setVisibility(View.VISIBLE);
                } else {
                    ll_promotion.setVisibility(View.GONE);
                }
            }
        });
        input_promotion_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The total is recomputed on every edit: entering "10" with a unit price of 0.5
                // gives totalAmount 5.0, shown rounded to two places with "元". Clearing the field
                // shows a zero total.
                String trim = input_promotion_count.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    totalAmount=Integer.parseInt(trim) * promotionPrice;
                }else {
                    totalAmount=0;
                }
                tv_promotion_total_amount.setText(BigDecimalUtils.round2(String.valueOf(totalAmount), 2) + "元");
            }
        });
    }

    @Override
    public void setGoodSharePriceSuccess() {
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_commit_promotion) {
            submit();
        }
    }

    private void submit() {
        // The checks run in order and stop at the first failure, each with its own message except
        // the missing-product case, which returns silently.
        if (mProductInfo==null){
            return;
        }
        if (mProductInfo.spread_id!=0){
            ToastUtils.showShort("该商品已经推广了");
            return;
        }
        if (TextUtils.isEmpty(mProductInfo.credit_reduce)){
            Toast.makeText(this, "该商品无可用抵用金", Toast.LENGTH_SHORT).show();
            return;
        }
       // credit_reduce must parse as a decimal, and a value such as "0" or "0.00" counts as no
       // available credit.
       BigDecimal  bigDecimal = new BigDecimal(mProductInfo.credit_reduce);
        if (bigDecimal.doubleValue()<=0){
            Toast.makeText(this, "该商品无可用抵用金", Toast.LENGTH_SHORT).show();
            return;
        }

        String trim = input_promotion_count.getText().toString().trim();
        // A count of 0 is rejected the same way as an empty field.
        if (TextUtils.isEmpty(trim) || Integer.parseInt(trim) == 0) {
            Toast.makeText(this, "请输入推广人次", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_shop_address.getText().toString().trim())) {
            Toast.makeText(this, "请选择商品所在地", Toast.LENGTH_SHORT).show();
            return;
        }
        if (streetId==null||streetId.equals("")){
            NewToastUtilsKt.show("请选择街道/乡镇 ");
            return;
        }
        // 调用接口 商品推广的数量
        getP().addGoodsSpread(mProductInfo.shop_id + "", mProductInfo.id+"", pro_id, city_id, area_id, provinceName, cityName, areaName, Integer.parseInt(trim),streetId,street);
    }
}
