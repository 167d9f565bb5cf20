/*
 * Lets a seller set, change or cancel the share commission on one product. onCreate requests the
 * product for the id in the intent, and initView binds the views. setData then fills the product
 * card, works out the allowed commission range of 1% to 50% of the shop price, and pre-fills any
 * existing share price. The toggle shows or hides the input. submit checks the input against the
 * minimum and the stored share price before sending it, with "0" meaning cancel.
 * setGoodSharePriceSuccess then posts a goods-list refresh and closes.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.AddGoodsSpreadResponse;
import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.ProductBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.PromotionPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.SharePromotionInputFilter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.PromotionView;
import com.prilelio.mall.event.MallEvent;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

import java.util.List;

/**
 * 设置分享推广
 */
public class SharePromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionView, View.OnClickListener {

    private ImageView item_goods_img;
    private TextView item_goods_amount;
    private TextView item_goods_sale;
    private TextView item_goods_stock;
    private TextView item_goods_id;
    private TextView item_goods_title;
    private TextView btn_commit_promotion;
    private SwitchButton promotion_toggle;
    private EditText input_offset_amount;
    private ProductBean mProductInfo;
    /**
     * Set only on submit's cancel path. It decides which success toast appears.
     */
    private boolean isCancelShare;
    /**
     * Both stay 0 until setData receives a product, and both hold values rounded to two decimals.
     */
    private double minOffsetAmount;
    private double maxOffsetAmount;
    private LinearLayout ll_promotion;


    @Override
    public int getLayoutId() {
        return R.layout.layout_share_promotion;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public PromotionPresenter newP() {
        return new PromotionPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("推广");
        //传入productId
        int productId = getIntent().getExtras().getInt("productId");
        // The int id is sent as text, for example 42 becomes "42". getInt gives 0 when the key is
        // absent from the extras.
        getP().getProductDetails(String.valueOf(productId));
    }

    @Override
    protected void initView() {
        super.initView();
        initView2();
    }


    @Override
    public void setData(ProductBean mProductInfo) {
        this.mProductInfo = mProductInfo;
        if (mProductInfo == null) {
            ToastUtils.showShort("获取商品失败");
        } else {
            new GlideLoader().loadCorner(mProductInfo.thumb_url, item_goods_img, 20, ILoader.Options.defaultOptions());
            item_goods_amount.setText("¥" + mProductInfo.shop_price);
            item_goods_sale.setText("销量 " + mProductInfo.sale_num);
            item_goods_stock.setText("库存 " + mProductInfo.goods_number);
            item_goods_id.setText("ID: " + mProductInfo.id);
            item_goods_title.setText(mProductInfo.goods_name);
            //最低和最高额
            minOffsetAmount = Double.parseDouble(mProductInfo.shop_price) * 0.01;
            maxOffsetAmount = Double.parseDouble(mProductInfo.shop_price) * 0.50;
            //保留两位小数
            minOffsetAmount = Double.parseDouble(BigDecimalUtils.round3(String.valueOf(minOffsetAmount), 2));
            maxOffsetAmount = Double.parseDouble(BigDecimalUtils.round3(String.valueOf(maxOffsetAmount), 2));
            input_offset_amount.setHint(String.format(getString(R.string.available_share_offset_format),
                    BigDecimalUtils.round3(String.valueOf(minOffsetAmount), 2),
                    BigDecimalUtils.round3(String.valueOf(maxOffsetAmount), 2)));

            //如果商品有分享价，那么设置数据
            InputFilter[] filters = {new SharePromotionInputFilter(maxOffsetAmount)};
            // setFilters replaces the filter set in initView2 rather than adding to it. Because it
            // runs before setText below, the pre-filled share price also passes through this
            // filter.
            input_offset_amount.setFilters(filters);
            // Only a positive share price counts as already set. An empty or zero value leaves the
            // field empty, showing the hint.
            if (!CheckTools.isEmpty(mProductInfo.share_price) && Double.parseDouble(mProductInfo.share_price) > 0) {
                input_offset_amount.setText(mProductInfo.share_price);
            }
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void setSpreadPrice(String msg) {

    }

    @Override
    public void setGoodSharePriceSuccess() {
        // Both branches post the same refresh event and close; only the toast text differs.
        if (isCancelShare) {
            ToastUtils.showShort("取消分享推广成功");
            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
            finish();
        } else {
            ToastUtils.showShort("分享推广成功");
            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
            finish();
        }

    }

    @Override
    public void setAddGoodsSpreadData(AddGoodsSpreadResponse.AddGoodsSpreadBean mAddGoodsSpreadBean) {

    }

    private void initView2() {
        item_goods_img = findViewById(R.id.item_goods_img);
        item_goods_amount = findViewById(R.id.item_goods_amount);
        item_goods_sale = findViewById(R.id.item_goods_sale);
        item_goods_stock = findViewById(R.id.item_goods_stock);
        item_goods_id = findViewById(R.id.item_goods_id);
        item_goods_title = findViewById(R.id.item_goods_title);
        promotion_toggle = findViewById(R.id.promotion_toggle);
        input_offset_amount = findViewById(R.id.input_offset_amount);
        ll_promotion = findViewById(R.id.ll_promotion);
        // This filter, created without a maximum, applies only until setData replaces it with one
        // limited by the product's maximum.
        InputFilter[] filters = {new SharePromotionInputFilter()};
        input_offset_amount.setFilters(filters);
        btn_commit_promotion = findViewById(R.id.btn_commit_promotion);
        btn_commit_promotion.setOnClickListener(this);
        // The toggle starts on, so the input row is shown and the submit button is enabled by
        // default.
        promotion_toggle.setCheck(true);
        promotion_toggle.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                // Once the loaded product has a positive share price, toggling no longer changes
                // the row or the button. submit still reads the switch state, so turning it off
                // there leads to the cancel path. Before the product loads, the toggle works
                // normally.
                if (mProductInfo != null && !CheckTools.isEmpty(mProductInfo.share_price) && Double.parseDouble(mProductInfo.share_price) > 0) {
                    return;
                }
                if (checkState) {
                    ll_promotion.setVisibility(View.VISIBLE);
                    btn_commit_promotion.setEnabled(true);
                    btn_commit_promotion.setBackgroundResource(R.mipmap.btn_pulish_live);
                } else {
                    ll_promotion.setVisibility(View.GONE);
                    btn_commit_promotion.setEnabled(false);
                    btn_commit_promotion.setBackgroundResource(R.mipmap.btn_enable_false);

                }
            }

        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit_promotion: {
                submit();
            }
            break;
            default:

                break;
        }
    }

    //提交
    private void submit() {
        if (mProductInfo == null) {
            ToastUtils.showShort("获取商品失败,无法设置推广");
            return;
        }
        String alloffsetAmount = input_offset_amount.getText().toString().trim();
        // The checks run in order: empty or zero input with the toggle on, then an amount below
        // the minimum, then the toggle off (cancel), then an unchanged existing price. Example:
        // with a shop price of 200 the minimum is 2.00, so "1.5" is rejected and "2" passes.
        if (promotion_toggle.isChoose() && (TextUtils.isEmpty(alloffsetAmount) || Double.parseDouble(alloffsetAmount) == 0)) {
            Toast.makeText(SharePromotionActivity.this, "请输入奖励分享佣金", Toast.LENGTH_SHORT).show();
            return;
        } else if (promotion_toggle.isChoose() && Double.parseDouble(alloffsetAmount) < minOffsetAmount) {
            Toast.makeText(SharePromotionActivity.this, "佣金不可小于商品总价的1%", Toast.LENGTH_SHORT).show();
            return;
        } else if (!promotion_toggle.isChoose()) {
            //不选中,取消推广
            if (CheckTools.isEmpty(mProductInfo.share_price) || !(Double.parseDouble(mProductInfo.share_price) > 0)) {
                ToastUtils.showShort("该商品还未设置分享推广，无法取消推广");
                return;
            }
            isCancelShare = true;
            alloffsetAmount = "0";
        } else if (!CheckTools.isEmpty(mProductInfo.share_price) && Double.parseDouble(mProductInfo.share_price) > 0) {
            //佣金未修改
            if (Double.parseDouble(alloffsetAmount) == Double.parseDouble(mProductInfo.share_price)) {
                ToastUtils.showShort("没有修改信息哟～");
                return;
            }
        }
        // The shop id and product id go as strings, together with the trimmed input or "0" on the
        // cancel path.
        getP().setGoodSharePrice("" + mProductInfo.shop_id, "" + mProductInfo.id, alloffsetAmount);
    }
    @Override
    public void setAddressList(List<AddressBean> data) {
        
    }
}
