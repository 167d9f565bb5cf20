/*
 * Shows one mall order, looked up by the order_num extra. It draws either a full order view
 * (payment rows, address or pickup point, item rows, action buttons and timestamps) or, when the
 * derived state is 4, a refund layout. initData asks the presenter for the order, and setOrders
 * stores it in data, derives status and goodsType, and picks the layout. Button handlers send
 * actions back to the presenter using order_num. The cancel callback, the PAY_SUCCEED event and
 * the end of the payment countdown all reload the order along that same path. One shared
 * Disposable holds the countdown; it is dropped before each redraw and when the screen is
 * destroyed.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.lpUtils.dialog.NavigationPopup;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.dialog.OrderCancelDialog;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.OrderDetailsPresenter;
import com.prilelio.mall.view.OrderDetailsView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter type parameter ties getP() to OrderDetailsPresenter, which newP supplies; the
 * OrderDetailsView callbacks below are how order data reaches this screen.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.daohang)
    TextView daohang;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sl_refund_root)
    ScrollView slRefundRoot;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_refund_title)
    TextView tvRefundTitle;
    @BindView(R.id.tv_refund_detail)
    TextView tvRefundDetail;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_freight)
    TextView tvRefundFreight;
    @BindView(R.id.tv_refund_total)
    TextView tvRefundTotal;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.ll_refund_pic)
    LinearLayout llRefundPic;
    @BindView(R.id.ll_refund_commodity)
    LinearLayout llRefundCommodity;
    @BindView(R.id.sl_order_root)
    ScrollView slOrderRoot;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_getbyself_status)
    TextView tv_getbyself_status;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.rl_order_wuliu)
    RelativeLayout rl_order_wuliu;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_price_name)
    TextView tv_total_price_name;
    @BindView(R.id.tv_order_info)
    TextView tv_order_info;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R.id.tv_order_wuliu_text)
    TextView tv_order_wuliu_text;
    @BindView(R.id.tv_update_address)
    TextView tvUpdateAddress;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_apply_delete)
    TextView tv_apply_delete;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_order_alipayorwx)
    TextView tv_order_alipayorwx;
    @BindView(R.id.tv_order_offset)
    TextView tv_order_offset;
    @BindView(R.id.tv_order_balance)
    TextView tv_order_balance;
    @BindView(R.id.tv_order_alipayorwx_name)
    TextView tv_order_alipayorwx_name;
    @BindView(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.rl_order_alipayorwx)
    RelativeLayout rl_order_alipayorwx;
    @BindView(R.id.rl_order_offset)
    RelativeLayout rl_order_offset;
    @BindView(R.id.rl_order_balance)
    RelativeLayout rl_order_balance;
    OrderCancelDialog orderCancelDialog;

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    /**
     * Key used for every presenter call; read once from the launching intent and never changed
     * afterwards.
     */
    String order_num;
    /**
     * Last order passed to setOrders. It stays null until the first load, so handlers reading it
     * may run before any data exists.
     */
    OrderData data;
    /**
     * Text copied by the copy button. setOrderInfo first builds it from the delivery contact and
     * is then free to overwrite it with pickup-point details.
     */
    String copyInfo;
    /**
     * Pending-payment countdown, if one is running. Disposed and nulled before a new one starts so
     * that two timers never update tvOrderTime at once.
     */
    Disposable disposable;
    /**
     * Derived order state from getOrderState. It is distinct from the "status" intent extra that
     * title() reads.
     */
    int status = 0;
    /**
     * Stays at its previous value, 0 on first load, when the goods list is empty or missing,
     * because setOrders only logs that failure.
     */
    private int goodsType = 0;//订单类型

    @Override
    protected String title() {
        // Uses the launcher's "status" extra rather than the loaded order, so the title is fixed
        // before any data arrives.
        if (getIntent().getExtras().getInt("status") == 4)
            return "退款详情";
        else
            return "订单详情";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        LogUtils.e("1111111111111111111111111111111");
        order_num = getIntent().getExtras().getString("order_num");
        // Only starts the request; the screen is filled later, when setOrders runs with the
        // result.
        getP().getOrderInfo(order_num);
    }

    @Override
    public OrderDetailsPresenter newP() {
        return new OrderDetailsPresenter();
    }

    @OnClick({R.id.tv_customer, R.id.tv_apply_refund, R.id.tv_delivery, R.id.tv_update_address, R.id.tv_pay, R.id.tv_order_cancel, R.id.tv_copy, R.id.tv_apply_delete})
    public void onViewClicked(View view) {
        // Drops a repeated tap within the 1000 window so that actions such as confirm-receipt or
        // pay are not sent twice.
        if (DoubleClickUtil.isDoubleClick(1000))
            return;

        switch (view.getId()) {
            case R.id.tv_customer:
                //联系客服
                if (data != null && !CheckTools.isEmpty(data.getEasemob_username()))
                    TalkUtil.talkAssistant2(getAppContext(), data.getEasemob_username(), true);
                break;
            case R.id.tv_apply_refund:
                //申请售后
                String isGoodsType = "1";
                if (data != null && data.goods_list != null && data.goods_list.size() > 0)
                    isGoodsType = "" + data.goods_list.get(0).is_goods_type;
                Router.newIntent(getAppContext()).putParcelable("data", data).putString("isGoodsType", isGoodsType).to(ApplyRefundActivity.class).launch();
                break;
            case R.id.tv_delivery:
                //确认收货
                getP().setOrderAccept(order_num);
                break;
            case R.id.tv_update_address:
                //修改地址
                Router.newIntent(getAppContext()).putInt("address_type", 1).to(ShoppingAddressActivity.class).requestCode(100).launch();
                break;
            case R.id.tv_pay:
                //付款
                Router.newIntent(this)
                        .putString("order_num", order_num)
                        .putLong("time_out", data.getTime_out())
                        .putString("total_price", data.getTotal_price())
                        .putString("credit_reduce", data.getCredit_reduce())
                        .putString("isType", "普通商城")
                        .to(MallPayNewActivity.class)
                        .launch();

                // This screen closes after launching payment.
                finish();
                break;
            case R.id.tv_order_cancel:
                //取消订单
                EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(OrderDetailsActivity.this, null, "确定要取消该订单吗", true, new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doOkAction() {
                        getP().setOrderCancel(order_num);
                    }

                    @Override
                    public void doCancelAction() {

                    }
                });
                // Skips showing the dialog when the activity is already finishing, since a dialog
                // cannot attach to a window that is going away.
                if (!isFinishing())
                    dialog.show();
                break;
            case R.id.tv_copy:
                //复制
                if (!CheckTools.isEmpty(copyInfo))
                    if (SystemUtil.copyClipboard(getAppContext(), copyInfo))
                        ToastUtils.showShort("已复制");
                break;
            case R.id.tv_apply_delete:
                //删除订单
                getP().setOrderHide(order_num);
                break;
        }
    }
    /**
     * Loads url into iv with a center crop followed by rounded corners of radius degree. The order
     * matters: cropping first makes the rounding apply to the final frame. The loading drawable
     * shows while fetching and the launcher icon on failure.
     */
    public void loadCorner(String url, ImageView iv, int degree) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH);//缓存优化
        options.placeholder(R.drawable.loading_refresh);
        options.error(R.mipmap.ic_launcher);
        options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(degree)));
        Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv);
    }

    @Override
    public void orderCancel() {
        // After a cancel succeeds, the order is fetched again so the redraw shows its new state.
        getP().getOrderInfo(order_num);
    }

    @Override
    public void setOrders(OrderData data) {
        this.data = data;
        // Takes the type from the first item only. An empty or null list throws here and is just
        // logged, leaving goodsType unchanged.
        try {
            goodsType = data.getGoods_list().get(0).is_goods_type;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        orderCancelDialog = new OrderCancelDialog();
        status = getOrderState(data);
        LogUtils.e("status"+status);
        // Stops any running countdown before redrawing; setinterval starts a fresh one only if the
        // new state is still pending payment.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // State 4 covers every order_status other than 0, 1 and 2, and those orders get the refund
        // layout instead of the order layout.
        if (status == 4)
            setReturn(data);
        else
            setOrderInfo(data);
    }

    @Override
    public void setOrderHideSucceed() {
        ToastDialog.show(this, "取消成功");
        finish();
    }

    private void setOrderInfo(OrderData data) {
        tvOrderStatus.setText(data.getOrder_zt());
        slOrderRoot.setVisibility(View.VISIBLE);
        llBottomMenu.setVisibility(View.VISIBLE);

        // The balance and offset rows are shown only when the payment breakdown is present; both
        // amounts are rounded to 2 decimals.
        if (data.pay_moneys != null) {
            rl_order_balance.setVisibility(View.VISIBLE);
            rl_order_offset.setVisibility(View.VISIBLE);
            tv_order_balance.setText("¥" + BigDecimalUtils.round(data.pay_moneys.pay_price, 2));
            tv_order_offset.setText("¥" + BigDecimalUtils.round(data.pay_moneys.pay_credit, 2));
            tv_order_alipayorwx.setText("¥" + data.pay_moneys.pay_fee);
        }

        // States 0 and 5 skip this block, leaving the payment-method row's visibility as it was.
        if (status == 1 || status == 2 || status == 3 || status == 4) {
            if (!CheckTools.isEmpty(data.zf_type)) {
                // "1" is tested before "2", so a zf_type containing both, such as "12", is shown
                // as WeChat.
                if (data.zf_type.contains("1")) {
                    //微信
                    rl_order_alipayorwx.setVisibility(View.VISIBLE);
                    tv_order_alipayorwx_name.setText("微信");
                } else if (data.zf_type.contains("2")) {
                    //1微信 2支付宝
                    rl_order_alipayorwx.setVisibility(View.VISIBLE);
                    tv_order_alipayorwx_name.setText("支付宝");
                } else {
                    rl_order_alipayorwx.setVisibility(View.GONE);
                }
            } else {
                rl_order_alipayorwx.setVisibility(View.GONE);
            }
        }

        // Clears the previous item rows first; without this, every reload would append a second
        // copy of the goods list.
        llProduct.removeAllViews();

        List<OrderData.GoodsListBean> orders = data.getGoods_list();
        for (int i = 0; i < orders.size(); i++) {
            OrderData.GoodsListBean order = orders.get(i);
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_order_product, null);
            ImageView iv = rootView.findViewById(R.id.iv_product_pic);
            loadCorner(order.getThumb_url(), iv, 20);
            TextView tvName = rootView.findViewById(R.id.tv_product_name);
            TextView tvModel = rootView.findViewById(R.id.tv_product_module);
            TextView tvPrice = rootView.findViewById(R.id.tv_product_price);
            TextView tvNum = rootView.findViewById(R.id.tv_product_num);

            tvName.setText(order.getGoods_name());
            tvModel.setText(order.getGoods_attr_str());
            tvPrice.setText("¥" + order.getPrice());
            tvNum.setText("x" + order.getGoods_num());

            //子布局填到父布局
            llProduct.addView(rootView);
        }
        // Default copy text is contact, phone, then province, city, area and street joined with no
        // separators; the pickup branch below replaces it.
        copyInfo = data.getContacts() + " " +
                data.getTelephone() + " " +
                data.getProvince() + data.getCity() + data.getArea() + data.getAddress();
        String hint = "";
        // Only type 4 orders get the suffix on the goods and total amounts; every other type shows
        // the plain amount.
        if (goodsType == 4) {
            hint = "易货金";
        }
        tvRefundStatus.setText(data.getOrder_zt());
        tvAddressName.setText(data.getContacts());
        tvAddressPhone.setText(data.getTelephone());
        tvAddress.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
        tvShopName.setText(data.getShop_name());
        tvOrderPrice.setText("¥" + data.getGoods_price() + hint);
        tvFreightPrice.setText("¥" + data.getFreight());
        tvTotalPrice.setText("¥" + data.getTotal_price() + hint);
        if (data.delivery_way == 2) {
            //自提
            if (data.outlet != null) switch (goodsType) {
                default:
                case 1:
                case 2:
                case 3:
                    tv_getbyself_status.setVisibility(View.GONE);
                    copyInfo = data.outlet.outlet_name + " " +
                            data.outlet.phone + " " +
                            data.outlet.province + data.outlet.city + data.outlet.area + data.outlet.address;
                    tvAddressName.setText("自提点:" + data.outlet.outlet_name);
                    tvAddressPhone.setText(data.outlet.phone);
                    tvAddress.setText(data.outlet.province + data.outlet.city + data.outlet.area + data.outlet.address);
                    // The listener is set only in the pickup branch, so for delivered orders the
                    // navigation view keeps whatever listener it had before.
                    daohang.setOnClickListener(v -> {
                        new NavigationPopup(this, data.outlet.lat, data.outlet.lng);
                    });
                    break;
                case 4:
                case 5:
                    // Types 4 and 5 show the pickup status view and identify the point by
                    // shop_name and address alone, without the province, city or area parts.
                    tv_getbyself_status.setVisibility(View.VISIBLE);
                    copyInfo = data.outlet.shop_name + " " +
                            data.outlet.address + " " +
                            data.outlet.phone;
                    tvAddressName.setText("自提点:" + data.outlet.shop_name);
                    tvAddressPhone.setText(data.outlet.phone);
                    tvAddress.setText(data.outlet.address);
                    daohang.setOnClickListener(v -> {
                        new NavigationPopup(this, data.outlet.lat, data.outlet.lng);
                    });
                    break;
            }
        } else {
            tv_getbyself_status.setVisibility(View.GONE);
        }

        // Hides these action views so that each reload starts from a known state; the switch below
        // re-shows only the ones the current state allows. tvCustomer is not in this list.
        tvOrderTime.setVisibility(View.GONE);
        tvDelivery.setVisibility(View.GONE);
        tvUpdateAddress.setVisibility(View.GONE);
        tvOrderCancel.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvApplyRefund.setVisibility(View.GONE);
        rl_order_wuliu.setVisibility(View.GONE);
        tv_apply_delete.setVisibility(View.GONE);
        OrderData.Wuliu wuliu = data.getWuliu();
        // The shipment line shows carrier name and tracking number separated by two spaces; with
        // no shipment data the previous text stays.
        if (wuliu != null) {
            tv_order_wuliu_text.setText(wuliu.getLog_name() + "  " + wuliu.getPsnum());
        }
        // State 5 matches no case, so the views above stay hidden and the total label keeps its
        // previous text.
        switch (status) {
            case 0:
                //付款
                setinterval(data.getTime_out() - (System.currentTimeMillis() / 1000));
                tvUpdateAddress.setVisibility(View.VISIBLE);
                tvOrderCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("需付款");
                break;
            case 1:
                //待发货
                tvUpdateAddress.setVisibility(View.VISIBLE);
                tvApplyRefund.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("实付款");
                break;
            case 2:
                tvDelivery.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.VISIBLE);
                rl_order_wuliu.setVisibility(View.VISIBLE);
                tvApplyRefund.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("实付款");
                break;
            case 3:
                //已完成
                tvCustomer.setVisibility(View.VISIBLE);
                rl_order_wuliu.setVisibility(View.VISIBLE);
                tv_apply_delete.setVisibility(View.VISIBLE);
                tv_total_price_name.setText("实付款");
                break;
            case 4:
                tv_total_price_name.setText("实付款");
                break;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("订单编号： ");
        stringBuilder.append(data.getOrder_num());
        stringBuilder.append("\n");
        stringBuilder.append("创建时间： ");
        // Stored times are in seconds and are multiplied by 1000 to get milliseconds; the long
        // literal keeps the product in long arithmetic.
        stringBuilder.append(TimeUtil.getDateTimeString(data.getAddtime() * 1000L, "yyyy/MM/dd HH:mm"));
        // A zero timestamp means that step has not happened, so its line is left out.
        if (data.getPay_time() != 0L) {
            stringBuilder.append("\n");
            stringBuilder.append("付款时间： ");
            stringBuilder.append(TimeUtil.getDateTimeString(data.getPay_time() * 1000L, "yyyy/MM/dd HH:mm"));
        }
        if (data.getFh_time() != 0L) {
            stringBuilder.append("\n");
            stringBuilder.append("发货时间： ");
            stringBuilder.append(TimeUtil.getDateTimeString(data.getFh_time() * 1000L, "yyyy/MM/dd HH:mm"));
        }
        if (data.getColl_time() != 0L) {
            stringBuilder.append("\n");
            stringBuilder.append("完成时间： ");
            stringBuilder.append(TimeUtil.getDateTimeString(data.getColl_time() * 1000L, "yyyy/MM/dd HH:mm"));
        }
        tv_order_info.setText(stringBuilder.toString());
    }

    private void setinterval(long timeOut) {
        // An already expired order shows no timer, and the countdown text stays hidden.
        if (timeOut <= 0)
            return;
        tvOrderTime.setVisibility(View.VISIBLE);
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Emits 0 to timeOut - 1, the first at once and then one per second, so the label counts
        // from timeOut down to 1. With timeOut 3 it shows "3", "2", "1", then completes after the
        // last value and reloads the order to pick up its closed state.
        disposable = Flowable.intervalRange(0, timeOut, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())               //生产事件的线程
                .observeOn(AndroidSchedulers.mainThread())  //消费事件的线程
                .doOnNext(aLong -> tvOrderTime.setText("订单" + secToTime((int) (timeOut - aLong)) + "后自动关闭"))
                .doOnComplete(() -> {
                    getP().getOrderInfo(order_num);
                }).subscribe();

    }

    private void setReturn(OrderData data) {
        // Switches the screen to the refund view by hiding the order root and the bottom buttons.
        slRefundRoot.setVisibility(View.VISIBLE);
        slOrderRoot.setVisibility(View.GONE);
        llBottomMenu.setVisibility(View.GONE);

        // Like setOrderInfo, it clears and rebuilds the shared product container, so the item rows
        // follow whichever layout drew last.
        llProduct.removeAllViews();

        List<OrderData.GoodsListBean> orders = data.getGoods_list();
        for (int i = 0; i < orders.size(); i++) {
            OrderData.GoodsListBean order = orders.get(i);
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_order_product, null);
            ImageView iv = rootView.findViewById(R.id.iv_product_pic);
            loadCorner(order.getThumb_url(), iv, 20);
            TextView tvName = rootView.findViewById(R.id.tv_product_name);
            TextView tvModel = rootView.findViewById(R.id.tv_product_module);
            TextView tvPrice = rootView.findViewById(R.id.tv_product_price);
            TextView tvNum = rootView.findViewById(R.id.tv_product_num);

            tvName.setText(order.getGoods_name());
            tvModel.setText(order.getGoods_attr_str());
            tvPrice.setText("¥" + order.getPrice());
            tvNum.setText("x" + order.getGoods_num());

            //子布局填到父布局
            llProduct.addView(rootView);
        }
    }

    //0待付款 1待发货 2待收货 3已完成 4已取消
    private int getOrderState(OrderData item) {
        // Shipment is checked before the state flag, so an order with fh_status 1 counts as 2 even
        // when state is also 1.
        if (item.getOrder_status() == 0) {
            if (item.getFh_status() == 1)
                return 2;
            else if (item.getState() == 1)
                return 1;
            else
                return 0;
        } else if (item.getOrder_status() == 1) {
            return 3;//已完成
        } else if (item.getOrder_status() == 2) {
            // order_status 2 maps to 5, a state that has no action case in setOrderInfo.
            return 5;
        } else
            return 4;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the address picker started with request code 100 that returned OK with
        // data.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {//地址请求
            if (data != null) {
                Gson gson = new Gson();
                // The picker returns the address as JSON in the "address" extra; only its id is
                // sent to the presenter.
                AddressModeLpDataInfo address = gson.fromJson(data.getStringExtra("address"), AddressModeLpDataInfo.class);
                getP().setOrderAddress(order_num, address.getId() + "");
            }
        }
    }

    /**
     * Formats seconds as minutes and seconds with no zero padding: 125 gives "2:5", 120 gives "2:0"
     * and 0 gives an empty string.
     */
    public static String secToTime(int time) {
        int minute = time / 60;
        // This is the remainder after whole minutes. For example, 125 gives minute 2 and second 5.
        int second = time - (minute * 60);
        StringBuilder timeStr = new StringBuilder();
        if (minute > 0)
            timeStr.append(minute).append(":");
        // When there are whole minutes, a zero seconds part is still printed, so 60 gives "1:0".
        if (second > 0 || minute > 0)
            timeStr.append(second);
        return timeStr.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so its completion cannot call the presenter after the screen is
        // gone.
        if (disposable != null)
            disposable.dispose();
    }


    @Subscribe
    public void update(MallEvent event) {
        // Reloads on a successful payment so the screen moves out of the pending-payment state;
        // other events are ignored.
        if (event == MallEvent.PAY_SUCCEED) {
            getP().getOrderInfo(order_num);
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected boolean onBindEvent() {
        // Returns true; update above is the @Subscribe handler for MallEvent.
        return true;
    }
}
