/*
 * Shows one startup order's detail and routes the user to payment. onCreate reads the order number
 * from the "OrderNum" extra and asks the presenter for that order. The presenter answers through
 * orderDetailData, which keeps the bean in mOrderDetailBean and fills the views according to type,
 * pay_state and pay_type. The click listeners and the EventBus handler refreshData read
 * mOrderDetailBean and pay_cert when they fire, so they act on the most recent detail delivered,
 * and refreshData reloads the same order number on refresh or payment-success events.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.StartUpOrderDetailBean;
import com.prilelio.im.entity.StartupOrderBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.StartupOrdersPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.view.StartupOrdersView;
import com.prilelio.im.widget.BankCardNumEditText;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

// 起航订单详情
public class StartUpOrderDetailActivity extends BaseActivity<StartupOrdersPresenter> implements StartupOrdersView {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_startup_order_title)
    TextView tv_startup_order_title;
    @BindView(R.id.iv_startup_order_img)
    ImageView iv_startup_order_img;
    @BindView(R.id.tv_startup_order_name)
    TextView tv_startup_order_name;
    @BindView(R.id.tv_startup_order_amount)
    TextView tv_startup_order_amount;
    @BindView(R.id.tv_startup_order_balance)
    TextView tv_startup_order_balance;
    @BindView(R.id.ll_startup_order_paytype)
    RelativeLayout ll_startup_order_paytype;
    @BindView(R.id.tv_startup_order_paytype)
    TextView tv_startup_order_paytype;
    @BindView(R.id.ll_offline_pay)
    LinearLayout ll_offline_pay;
    @BindView(R.id.tv_offline_pay_amount)
    TextView tv_offline_pay_amount;
    @BindView(R.id.tv_offline_pay_bank)
    TextView tv_offline_pay_bank;
    @BindView(R.id.tv_offline_pay_banknum)
    BankCardNumEditText tv_offline_pay_banknum;
    @BindView(R.id.tv_offline_pay_account)
    TextView tv_offline_pay_account;
    @BindView(R.id.tv_offline_pay_phone)
    TextView tv_offline_pay_phone;
    @BindView(R.id.tv_startup_order_payment)
    TextView tv_startup_order_payment;
    @BindView(R.id.tv_offline_pay_ordernum)
    TextView tv_offline_pay_ordernum;
    @BindView(R.id.tv_offline_pay_createtime)
    TextView tv_offline_pay_createtime;
    @BindView(R.id.tv_offline_pay_paytime)
    TextView tv_offline_pay_paytime;
    @BindView(R.id.ll_payoffline_img)
    RelativeLayout ll_payoffline_img;
    @BindView(R.id.iv_payoffline_img)
    ImageView iv_payoffline_img;
    @BindView(R.id.ll_balance)
    RelativeLayout ll_balance;
    @BindView(R.id.submit_pay)
    TextView submit_pay;
    @BindView(R.id.tv_startup_order_paymentname)
    TextView tv_startup_order_paymentname;
    @BindView(R.id.ll_offline_pay_paytime)
    LinearLayout ll_offline_pay_paytime;
    /**
     * Order number from the launching intent; set once in onCreate and reused for every reload in
     * refreshData.
     */
    private String mOrderNum;

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_order_detail;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//必须存在
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Tapping the transfer receipt opens PlayMediaActivity at position 0 with pay_cert as the
        // image list; nothing happens until payofflineShow has set pay_cert to a non-empty value.
        iv_payoffline_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap the helper flags as a repeat within its 1000L window is dropped, so a
                // quick double tap does not launch two viewers.
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return;
                }
                if (!TextUtils.isEmpty(pay_cert)) {
                    Router.newIntent(context)
                            .to(PlayMediaActivity.class)
                            .putString("imageList", pay_cert)
                            .putInt("position", 0)
                            .launch();
                }
            }
        });
        // The pay button acts only once a detail bean is held. Types 2 and 3 go straight to
        // PayActivity; any other type, such as 1, first shows a dialog whose OK button opens the
        // offline receipt upload and whose cancel button continues to the same PayActivity launch.
        submit_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOrderDetailBean) {
                    if (mOrderDetailBean.type == 2 || mOrderDetailBean.type == 3) {
                        // State 11 and these extra keys are repeated in doCancelAction below, so a
                        // change to one launch has to be made in both.
                        Router.newIntent(getAppContext()).to(PayActivity.class)
                                .putString("order_extra", mOrderDetailBean.order_num)
                                .putInt("state_extra", 11)
                                .putString("pay_title_extra", mOrderDetailBean.goods_name)
                                .putString("amount_extra", mOrderDetailBean.total_fee)
                                .launch();
                    } else {
                        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "如果您已经线下转账 \n请上传转账凭证",
                                "上传转账凭证", "继续付款", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                                    @Override
                                    public void doCancelAction() {
                                        Router.newIntent(getAppContext()).to(PayActivity.class)
                                                .putString("order_extra", mOrderDetailBean.order_num)
                                                .putInt("state_extra", 11)
                                                .putString("pay_title_extra", mOrderDetailBean.goods_name)
                                                .putString("amount_extra", mOrderDetailBean.total_fee)
                                                .launch();
                                    }

                                    @Override
                                    public void doOkAction() {
                                        // The offline upload screen takes the order number and the
                                        // unrounded total_fee under its own keys, OrderNum and
                                        // OrderAmount.
                                        Router.newIntent(getAppContext()).to(StartUpOfflinePayActivity.class)
                                                .putString("OrderNum", mOrderDetailBean.order_num)
                                                .putString("OrderAmount", mOrderDetailBean.total_fee)
                                                .launch();
                                    }
                                }).show();
                    }
                }
            }
        });
        setToolBarTitle("订单详情");
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // the presenter as the order number.
        mOrderNum = getIntent().getStringExtra("OrderNum");
        getP().attractGetOrdeInfo(mOrderNum);
    }

    @Override
    public StartupOrdersPresenter newP() {
        return new StartupOrdersPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Last detail delivered by the presenter, or null before the first load and after a null
     * response; every click and event handler checks it before use.
     */
    private StartUpOrderDetailBean mOrderDetailBean;

    @Override
    public void ordersData(List<StartupOrderBean> data) {

    }

    @Override
    public void orderDetailData(StartUpOrderDetailBean data) {
        // Stored before the null check, so a null response also clears the previous bean, which
        // turns the pay button and the event navigation into no-ops.
        mOrderDetailBean = data;
        if (null == data) {
            return;
        }
        tv_offline_pay_ordernum.setText(data.order_num);
        // add_time is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so a
        // value of 3,000,000 becomes 3,000,000,000 without passing the int limit of 2,147,483,647.
        tv_offline_pay_createtime.setText(TimeUtil.getDateTimeString(data.add_time * 1000L, "yyyy/MM/dd HH:mm"));
        // Types other than 1, 2 and 3 leave the title text as it was.
        if (data.type == 1) {
            tv_startup_order_title.setText("创客身份");
        } else if (data.type == 2) {
            tv_startup_order_title.setText("创客产品");
        } else if (data.type == 3) {
            tv_startup_order_title.setText("创客直播");
        }
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.default_loading_img2;
        new GlideLoader().loadCorner(data.goods_img, iv_startup_order_img, 10, options);
        tv_startup_order_name.setText(data.goods_name);
        tv_startup_order_amount.setText("¥" + BigDecimalUtils.round(data.total_fee, 2));
        tv_startup_order_payment.setText("¥" + BigDecimalUtils.round(data.total_fee, 2));

        // pay_moneys is optional; when present its pay_fee is written into the pay-type text,
        // which the WeChat or Alipay branch below then overwrites.
        if (null != data.pay_moneys) {
            tv_startup_order_balance.setText("¥" + BigDecimalUtils.round(data.pay_moneys.pay_price, 2));
            tv_startup_order_paytype.setText("¥" + BigDecimalUtils.round(data.pay_moneys.pay_fee, 2));
        }
        if (data.pay_state == 2) {//已支付
            submit_pay.setVisibility(View.GONE);
            ll_offline_pay_paytime.setVisibility(View.VISIBLE);
            tv_startup_order_paymentname.setText("实付款");
            tv_offline_pay_paytime.setText(TimeUtil.getDateTimeString(data.pay_time * 1000L, "yyyy/MM/dd HH:mm"));
            // pay_type is matched by substring in a fixed order, 1, then 2, then 4, so a value
            // such as "14" shows WeChat and never reaches the offline transfer block.
            if (!CheckTools.isEmpty(data.pay_type)) {
                if (data.pay_type.contains("1")) {
                    ll_startup_order_paytype.setVisibility(View.VISIBLE);
                    tv_startup_order_paytype.setText("微信");
                } else if (data.pay_type.contains("2")) {
                    ll_startup_order_paytype.setVisibility(View.VISIBLE);
                    tv_startup_order_paytype.setText("支付宝");
                } else if (data.pay_type.contains("4")) {
                    // Offline transfer details are filled only when pay_offline came with the
                    // response; otherwise the offline views are left as they are.
                    if (null != data.pay_offline) {
                        payofflineShow(data.total_fee, data.pay_offline);
                    }
                } else {
                    ll_startup_order_paytype.setVisibility(View.GONE);
                }
            } else {
                ll_startup_order_paytype.setVisibility(View.GONE);
            }
        } else if (data.pay_state == 3) {//已关闭,交易关闭
            submit_pay.setVisibility(View.GONE);
            ll_offline_pay_paytime.setVisibility(View.GONE);
            ll_balance.setVisibility(View.GONE);
            tv_startup_order_paymentname.setText("待付款");
        } else { //未支付
            submit_pay.setVisibility(View.VISIBLE);
            ll_balance.setVisibility(View.GONE);
            ll_offline_pay_paytime.setVisibility(View.GONE);
            tv_startup_order_paymentname.setText("待付款");

            if (!CheckTools.isEmpty(data.pay_type)) {
                if (data.pay_type.contains("4")) {
                    if (null != data.pay_offline) {
                        // payofflineShow hides the pay button and shows the balance row, undoing
                        // the two calls above for offline orders; the two texts set after it then
                        // replace its pay time and payment values with the not-yet-transferred
                        // wording.
                        payofflineShow(data.total_fee, data.pay_offline);
                        tv_offline_pay_paytime.setText("未转账");
                        tv_startup_order_payment.setText("¥" + BigDecimalUtils.round(data.total_fee, 2) + "（未转账）");
                    }
                }
            }
        }
    }

    private String pay_cert;

    /**
     * Fills the offline transfer block from the bean and records pay_cert for the receipt tap. The
     * amount row shows total_fee exactly as received with a "-¥" prefix, while the payment row
     * shows the value passed through BigDecimalUtils.round with scale 2, so the two rows can
     * format the same amount differently.
     */
    private void payofflineShow(String total_fee, StartUpOrderDetailBean.PayOfflineBean mPayOfflineBean) {
        ll_balance.setVisibility(View.VISIBLE);
        submit_pay.setVisibility(View.GONE);
        tv_startup_order_paymentname.setText("实付款");
        pay_cert = mPayOfflineBean.pay_cert;
        ll_offline_pay.setVisibility(View.VISIBLE);
        ll_payoffline_img.setVisibility(View.VISIBLE);
        tv_offline_pay_amount.setText("-¥" + total_fee);
        tv_offline_pay_bank.setText(mPayOfflineBean.bank_name);
        tv_offline_pay_banknum.setText(mPayOfflineBean.card_number);
        tv_offline_pay_account.setText(mPayOfflineBean.real_name);
        tv_offline_pay_phone.setText(mPayOfflineBean.phone);
        tv_startup_order_payment.setText("¥" + BigDecimalUtils.round(total_fee, 2));
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.default_loading_img2;
        new GlideLoader().loadCorner(mPayOfflineBean.pay_cert, iv_payoffline_img, 10, options);
    }

    @Override
    public void orderCancleSucceed() {

    }

    /**
     * Reacts to posted Event values: payment success reloads the order and opens the rights
     * screen, either failure event opens the failure screen with the order number and unrounded
     * amount, and REFRESH_STARTUP_ORDER only reloads. Any other event is ignored.
     */
    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_PAY_SUCCEED) {
            // On payment success the order is reloaded and, when its details are loaded, the
            // rights screen opens with the order's value_id.
            getP().attractGetOrdeInfo(mOrderNum);
            // value_id comes from the bean held at the moment the event arrives; with no bean held
            // the rights screen is not opened.
            if (null != mOrderDetailBean)
                Router.newIntent(getAppContext()).to(StartUpRightsActivity.class)
                        .putInt("RightsData", mOrderDetailBean.value_id)
                        .launch();
        } else if (event == Event.WX_PAY_FAILED || event == Event.REFRESH_PAY_FAILED) {
            if (null != mOrderDetailBean)
                Router.newIntent(getAppContext()).to(StartUpPayFailedActivity.class)
                        .putString("OrderNum", mOrderDetailBean.order_num)
                        .putString("OrderAmount", mOrderDetailBean.total_fee)
                        .launch();
        } else if (event == Event.REFRESH_STARTUP_ORDER) {
            getP().attractGetOrdeInfo(mOrderNum);
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }
}
