/*
 * Shows one merchant order on a single screen. initData reads the order number, shop id and
 * isGoodsType from the intent and asks the presenter for the order. setShopOrderInfo, declared by
 * MerchantOrderDetailsView, takes a MerchantOrderEntitiy and fills the screen from it, with
 * getOrderState reducing the order's flags to one status code that picks labels and row
 * visibility. An unpaid order starts a per-second RxJava countdown that fetches the order again
 * when it ends, and onDestroy disposes it. Editing the remark goes through EditActivity with
 * request code 120, and onActivityResult shows the returned text and sends it to the presenter.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.lpUtils.dialog.NavigationPopup;
import com.prilelio.merchant.entity.MerchantGoodsListBean;
import com.prilelio.merchant.entity.MerchantOrderEntitiy;
import com.prilelio.merchant.presenter.MerchantOrderDetailsPresenter;
import com.prilelio.merchant.view.MerchantOrderDetailsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MerchantOrderDetailsActivity extends BaseActivity<MerchantOrderDetailsPresenter> implements MerchantOrderDetailsView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * An ImageView despite its name; loadCorner fills it with the buyer's head image at radius 10.
     */
    @BindView(R.id.tv_client_logo)
    ImageView tvClientLogo;
    /**
     * A TextView that receives the buyer's user name, not an image.
     */
    @BindView(R.id.tv_client_image)
    TextView tvClientImage;
    @BindView(R.id.tv_order_start)
    TextView tvOrderStart;
    @BindView(R.id.tv_order_remark)
    TextView tv_order_remark;
    @BindView(R.id.tv_add_order_remark)
    TextView tv_add_order_remark;

    @BindView(R.id.sl_order_root)
    ScrollView slOrderRoot;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    /**
     * Hidden on every setShopOrderInfo call and shown again only for status 2 and 3.
     */
    @BindView(R.id.rl_order_wuliu)
    RelativeLayout rl_order_wuliu;
    @BindView(R.id.tv_order_wuliu_text)
    TextView tv_order_wuliu_text;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_price_name)
    TextView tv_total_price_name;

    @BindView(R.id.rl_order_offset)
    RelativeLayout rl_order_offset;
    @BindView(R.id.tv_order_offset)
    TextView tv_order_offset;

    @BindView(R.id.rl_order_balance)
    RelativeLayout rl_order_balance;
    @BindView(R.id.tv_order_balance)
    TextView tv_order_balance;

    /**
     * Row visibility is decided only for status 1 to 4, from the contents of zf_type.
     */
    @BindView(R.id.rl_order_alipayorwx)
    RelativeLayout rl_order_alipayorwx;
    @BindView(R.id.tv_order_alipayorwx)
    TextView tv_order_alipayorwx;
    @BindView(R.id.tv_order_alipayorwx_name)
    TextView tv_order_alipayorwx_name;


    @BindView(R.id.tv_order_info)
    TextView tv_order_info;
    @BindView(R.id.tv_copy)
    LinearLayout tv_copy;
    @BindView(R.id.tv_getbyself_status)
    TextView tv_getbyself_status;
    @BindView(R.id.daohang)
    TextView daohang;

    /**
     * shopid and order_num are passed to every presenter call: the first fetch, the fetch after
     * the countdown ends and the remark save.
     */
    String shopid = "";
    String order_num = "";
    /**
     * Sent to EditActivity as the "data" extra and replaced by the text that comes back from it.
     */
    String beizhu = "";
    /**
     * initData overwrites this default with the extra, which may be null. setShopOrderInfo then
     * takes the first goods item's type. "1" switches prices to the points unit, "4" adds a suffix
     * to the prices, and "4" or "5" with delivery_way 2 selects the pickup-outlet layout.
     */
    String isGoodsType = "0";
    /**
     * Stays null until setShopOrderInfo builds it, so a copy click before the order loads only
     * reaches the CheckTools.isEmpty test.
     */
    String copyInfo;
    /**
     * Result of getOrderState, from 0 to 5; it drives the switch and the payment-row checks in
     * setShopOrderInfo.
     */
    int status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_order_details;
    }

    @Override
    public MerchantOrderDetailsPresenter newP() {
        return new MerchantOrderDetailsPresenter();
    }

    @Override
    protected String title() {
        return "订单详情";
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: the intent must carry extras, because getExtras() returns null without
        // them and this chain then throws.
        order_num = getIntent().getExtras().getString("order_num");
        shopid = getIntent().getExtras().getString("shop_id");
        // Bundle.getString returns null for a missing key, so isGoodsType can be null here;
        // setShopOrderInfo treats null and "" the same way.
        isGoodsType = getIntent().getExtras().getString("isGoodsType");
        // The same call runs again from the countdown's completion in setinterval.
        getP().getShopOrderInfo(order_num, shopid);

    }

    @Override
    protected void initView() {
        super.initView();
        // titleBar makes ImmersionBar size vStatusBar to the system status bar, so content does
        // not sit under it.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        tv_add_order_remark.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            // Request code 120 must match the check in onActivityResult, or the edited text is
            // dropped.
            Router.newIntent(getAppContext())
                    .putString("data", beizhu)
                    .putString("title", "添加备注")
                    .putString("hint", "请填写 订单备注")
                    .requestCode(120)
                    .to(EditActivity.class)
                    .launch();
        });

        tv_copy.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            if (!CheckTools.isEmpty(copyInfo)) {
                // The "copied" toast appears only when copyClipboard returns true.
                if (SystemUtil.copyClipboard(getAppContext(), copyInfo))
                    ToastUtils.showShort("已复制");
            }
        });
    }

    @Override
    public void setShopOrderInfo(MerchantOrderEntitiy data) {

        // status is computed first because the payment-row and switch sections below read it.
        this.status = getOrderState(data);
        beizhu = data.getBeizhu();
        // A null or empty value shows the placeholder text instead.
        if (TextUtils.isEmpty(beizhu))
            tv_order_remark.setText("暂无备注");
        else
            tv_order_remark.setText(beizhu);

        tvOrderStatus.setText(data.getOrder_zt());
        //收货地址
        if (data.delivery_way == 2 && ("4".equals(isGoodsType) || "5".equals(isGoodsType))) {
            daohang.setVisibility(View.VISIBLE);
            copyInfo = data.outlet.shop_name + " " + data.outlet.address + " " + data.outlet.phone;
            tvAddressName.setText("自提点:" + data.outlet.shop_name);
            tvAddressPhone.setText(data.outlet.phone);
            tvAddress.setText(data.outlet.address);
            daohang.setOnClickListener(V -> {
                new NavigationPopup(this, data.outlet.lat, data.outlet.lng);
            });

            // filter 3 and 7 override only the header status text; tvOrderStart below still shows
            // getOrder_zt.
            if (data.getFilter() == 3) {
                tvOrderStatus.setText("待提货");
            } else if (data.getFilter() == 7) {
                tvOrderStatus.setText("已提货");
            }

        } else {
            // The province, city, area and address are joined with no separators, in copyInfo and
            // in tvAddress alike.
            copyInfo = data.getContacts() + " " + data.getTelephone() + " " +
                    data.getProvince() + data.getCity() + data.getArea() + data.getAddress();

            tvAddressName.setText(data.getContacts());
            tvAddressPhone.setText(data.getTelephone());
            tvAddress.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
        }
        //买家信息
        loadCorner(data.getHeadimgurl(), tvClientLogo, 10);
        tvClientImage.setText(data.getUser_name());
        //订单状态

        tvOrderStart.setText(data.getOrder_zt());

        //商品信息
        llProduct.removeAllViews();
        List<MerchantGoodsListBean> goods_list = data.getGoods_list();
        // goods_list must be non-null. An empty list leaves the product section blank.
        for (int i = 0; i < goods_list.size(); i++) {
            MerchantGoodsListBean bean = goods_list.get(i);
            // Inflated with no parent, so the item root's layout params come from addView rather
            // than from its XML.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_merchant_goods_item, null);
            ImageView iv_product_pic = view.findViewById(R.id.iv_product_pic);
            loadCorner(bean.getThumb_url(), iv_product_pic, 20);
            TextView tv_product_name = view.findViewById(R.id.tv_product_name);
            TextView tv_product_module = view.findViewById(R.id.tv_product_module);
            TextView tv_product_price = view.findViewById(R.id.tv_product_price);
            TextView tv_product_num = view.findViewById(R.id.tv_product_num);
            TextView tv_product_shiji_price = view.findViewById(R.id.tv_product_shiji_price);

            tv_product_name.setText(bean.getGoods_name());
            tv_product_module.setText(bean.getGoods_attr_str());
            tv_product_num.setText("x" + bean.getGoods_num());
            //商品单价，总价
            if (bean.getIs_goods_type() == 1) {
                tv_product_price.setText(bean.getPrice() + "普天积分");
                tv_product_shiji_price.setText(data.getTotal_price() + "普天积分");
            } else {
                tv_product_price.setText("¥" + bean.getPrice());
                tv_product_shiji_price.setText(data.getTotal_price());
            }
            llProduct.addView(view);
        }

        // Hidden by default; only status 0 in the switch shows it again.
        tvOrderTime.setVisibility(View.GONE);

        // Fallback when the extra was missing: the first item's type is used. An empty list throws
        // inside the try, and the catch leaves isGoodsType null or "", which takes the ¥ branches
        // below.
        if (isGoodsType == null || isGoodsType.equals("")) {
            try {
                isGoodsType = "" + data.getGoods_list().get(0).getIs_goods_type();
            } catch (Exception E) {
            }
        }
        String yiHuoJin = "";
        if ("4".equals(isGoodsType)) {
            yiHuoJin = "易货金";
        }

        //商品总价
        if (isGoodsType != null && isGoodsType.equals("1")) {
            tvOrderPrice.setText(data.getGoods_price() + "普天积分");
            tvTotalPrice.setText(data.getTotal_price() + "普天积分");
        } else {
            tvOrderPrice.setText("¥" + data.getGoods_price() + yiHuoJin);
            tvTotalPrice.setText("¥" + data.getTotal_price() + yiHuoJin);
        }

        // Freight always gets the ¥ prefix, whatever the goods type.
        tvFreightPrice.setText("¥" + data.getFreight());
        //物流
        tvOrderTime.setVisibility(View.GONE);
        rl_order_wuliu.setVisibility(View.GONE);
        // The logistics text is filled whenever wuliu is present, but the row stays hidden unless
        // the switch shows it for status 2 or 3.
        if (data.getWuliu() != null) {
            tv_order_wuliu_text.setText(data.getWuliu().getLog_name() + "  " + data.getWuliu().getPsnum());
        }

        // Balance and offset rows are shown only when pay_moneys is present. Balance is raw points
        // for type "1" and otherwise rounded to 2 places; the offset is always rounded to 2
        // places.
        if (data != null && data.pay_moneys != null) {
            rl_order_balance.setVisibility(View.VISIBLE);
            rl_order_offset.setVisibility(View.VISIBLE);
            //余额抵扣
            if ("1".equals(isGoodsType))
                tv_order_balance.setText(data.pay_moneys.pay_price + "普天积分");
            else
                tv_order_balance.setText("¥" + BigDecimalUtils.round(data.pay_moneys.pay_price, 2));
            //易货抵扣
            tv_order_offset.setText("¥" + BigDecimalUtils.round(data.pay_moneys.pay_credit, 2));
            //支付宝微信
            tv_order_alipayorwx.setText("¥" + data.pay_moneys.pay_fee);
        }

        // For status 0 and 5 this block is skipped, so the payment-method row keeps whatever
        // visibility it already had. A "1" in zf_type is checked first, so "1,2" gets the first
        // label.
        if (status == 1 || status == 2 || status == 3 || status == 4) {
            if (!CheckTools.isEmpty(data.zf_type)) {
                if (data.zf_type.contains("1")) {
                    rl_order_alipayorwx.setVisibility(View.VISIBLE);
                    tv_order_alipayorwx_name.setText("微信");
                } else if (data.zf_type.contains("2")) {
                    rl_order_alipayorwx.setVisibility(View.VISIBLE);
                    tv_order_alipayorwx_name.setText("支付宝");
                } else {
                    rl_order_alipayorwx.setVisibility(View.GONE);
                }
            } else {
                rl_order_alipayorwx.setVisibility(View.GONE);
            }
        }
        // Status 5 matches no case and leaves the total label unchanged.
        switch (status) {
            case 0: //待支付
                // time_out is compared in epoch seconds, so a deadline 900 s ahead calls
                // setinterval(900).
                setinterval(data.getTime_out() - System.currentTimeMillis() / 1000);
                tvOrderTime.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("需付款");
                break;
            case 1: //待发货

                tv_total_price_name.setText("实付款");
                break;
            case 2:  //已发货
                rl_order_wuliu.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("实付款");
                break;
            case 3: //已完成
                rl_order_wuliu.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("实付款");
                break;
            case 4:
                tv_total_price_name.setText("实付款");
                break;
        }

        // The order number and creation time are always present. The pay, ship and completion
        // lines are added only for non-zero timestamps, each a seconds value multiplied by 1000L
        // so the product is a long in milliseconds.
        StringBuffer str = new StringBuffer();
        str.append("订单编号：").append(" ").append(data.getOrder_num())
                .append("\n");
        str.append("创建时间：").append(" ").append(TimeUtil.getDateTimeString(data.getAddtime() * 1000L, "yyyy/MM/dd HH:mm"));
        if (data.getPay_time() != 0)
            str.append("\n").append("付款时间：").append(" ").append(TimeUtil.getDateTimeString(data.getPay_time() * 1000L, "yyyy/MM/dd HH:mm"));
        if (data.getFh_time() != 0)
            str.append("\n").append("发货时间：").append(" ").append(TimeUtil.getDateTimeString(data.getFh_time() * 1000L, "yyyy/MM/dd HH:mm"));
        if (data.getColl_time() != 0)
            str.append("\n").append("完成时间：").append(" ").append(TimeUtil.getDateTimeString(data.getColl_time() * 1000L, "yyyy/MM/dd HH:mm"));

        tv_order_info.setText(str.toString());

        // delivery_way 2 gets the first label; any other value gets the second.
        if (data.delivery_way == 2) {
            tv_getbyself_status.setText("自取");
        } else {
            tv_getbyself_status.setText("配送");
        }
    }


    /**
     * 获取订单操作状态
     */
    private int getOrderState(MerchantOrderEntitiy item) {
        // order_status 0 is split further: fh_status 1 gives 2, otherwise state 1 gives 1,
        // otherwise 0. order_status 1 gives 3, 2 gives 5, and any other value 4. Example:
        // order_status 0, fh_status 0, state 1 gives 1.
        if (item.getOrder_status() == 0) {
            if (item.getFh_status() == 1) {
                return 2; // 待收货
            } else {
                if (item.getState() == 1) {
                    return 1; // 待发货
                } else {
                    return 0; // 待支付
                }
            }
        } else if (item.getOrder_status() == 1) {
            return 3; // 已完成
        } else if (item.getOrder_status() == 2) {
            return 5;
        } else {
            return 4;
        }
    }

    public void loadCorner(String imageUrl, final ImageView page, int roundingRadius) {
        // The disk cache keeps the transformed result. The placeholder shows while loading, and
        // the launcher icon shows on failure.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        requestOptions
                .placeholder(R.drawable.loading_refresh).error(R.mipmap.ic_launcher);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap.
        requestOptions.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(roundingRadius)));
        //加载图片
        Glide.with(context)
                .load(imageUrl).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(page);
    }

    /**
     * Holds the one active countdown. setinterval replaces it and onDestroy disposes it.
     */
    Disposable disposable;

    private void setinterval(long total) {
        // A deadline already passed clears the text and starts no timer, so no refetch follows.
        if (total <= 0) {
            tvOrderTime.setText("");
            return;
        }
        // Disposing the earlier timer keeps a refetch from leaving two countdowns writing to
        // tvOrderTime.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
        // intervalRange emits 0 to total−1, the first at once and then one each second, so for
        // total 3 the text reads 3, 2, 1. Completion follows the last tick and fetches the order
        // again, which recomputes status and the countdown.
        disposable = Flowable.intervalRange(0, total,
                0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(along ->
                        tvOrderTime.setText("订单" + secToTime((int) (total - along)) + "后自动关闭")
                ).doOnComplete(() -> getP().getShopOrderInfo(order_num, shopid)).subscribe();

    }


    /**
     * Formats seconds as hour:minute:second without zero padding. Zero hours and minutes are left
     * out and seconds follow any part shown, so 3725 gives "1:2:5", 120 "2:0" and 65 "1:5".
     */
    public static String secToTime(int time) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Worked through for 3725: second is 5, minute is 3720/60 = 62, then 62 % 60 = 2, and hour
        // is (3725 − 120 − 5)/3600 = 1. A time of 0 gives "", and both 60 and 3600 give "1:0".
        second = time % 60;
        minute = (time - second) / 60;
        minute = minute % 60;
        hour = (time - minute * 60 - second) / 3600;

        StringBuffer sb = new StringBuffer();
        if (hour > 0) {
            sb.append(hour + ":");
        }
        if (minute > 0) {
            sb.append(minute + ":");
        }
        if (second > 0 || sb.length() > 0) {
            sb.append(second);
        }
        return sb.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks and the completion refetch from reaching views after the activity is gone.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 120 and a non-null intent counts. Empty returned text shows
        // the placeholder without calling the presenter; non-empty text is shown and saved through
        // setOrderBeizhu.
        if (resultCode == RESULT_OK) {
            if (requestCode == 120 && data != null) {
                beizhu = data.getStringExtra("data");
                if (TextUtils.isEmpty(beizhu))
                    tv_order_remark.setText("暂无备注");
                else {
                    tv_order_remark.setText(beizhu);
                    getP().setOrderBeizhu(order_num, shopid, beizhu);
                }
            }
        }
    }
}
