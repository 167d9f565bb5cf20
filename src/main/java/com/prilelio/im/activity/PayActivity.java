/*
 * Runs a checkout screen: it reads the amount, a state code, offset support and advert data from
 * the intent extras, offers WeChat, Alipay and wallet-balance rows, and asks the presenter for the
 * user's balance. The pay button either calls PayManager.toPayNew directly or, for balance, first
 * opens a pay-password board. Success can arrive three ways (presenter onSuccess, PayManager
 * onPaySuccess, or an EventBus WX_PAY_SUCCEED event), and each one branches on sate and
 * sendADStatus to post events or send an advert, then finishes. The exception is sate 2, which
 * leads to a rights page or returns a group id. The fields sate, mType, sendADStatus, orderAmount
 * and availableTotalBalance are shared: initData and setUserData fill them, and the click, pay and
 * success handlers read them.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.entity.ADRequestEntity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.logic.PayManager;
import com.prilelio.im.logic.SendADManager;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.payment_view.PopEnterPassword;
import com.prilelio.im.presenter.PayPresenter;
import com.prilelio.im.utils.AliPayUtil;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.PayView;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.interFace.TitleDialogInterface;
import com.prilelio.mall.entity.MallPayEntity;
import com.netease.nim.uikit.common.util.string.StringUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

/**
 * Implements the presenter view and the listener interfaces of AliPayUtil and PayManager, so
 * payment results come back to this activity through onSuccess, onPaySuccess, success, onFail and
 * onPayFail.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayView, AliPayUtil.AliPaySuccessListener, PayManager.PaySuccessListener {

    //type 1.微信支付 2.支付宝 3.余额支付
    public static final String AMOUNT_EXTRA = "amount_extra";
    /**
     * Read into sate as an int, defaulting to 0; the success handlers branch on its values 2, 4
     * and 8 to 13.
     */
    public static final String STATE_EXTRA = "state_extra";
    public static final String PAY_TITLE_EXTRA = "pay_title_extra";
    /**
     * When true, the offset row is shown and OFFSET_EXTRA is parsed into availableAmountOffset.
     */
    public static final String SUPPORT_OFFSET_EXTRA = "support_offset_extra";
    public static final String OFFSET_EXTRA = "offset_extra";
    public static final String ORDER_EXTRA = "order_extra";
    public static final String AD_ID_EXTRA = "ad_id_extra";
    public static final String STATUS = "status";
    public static final String OBJECT_EXTRA = "object_extra";

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.pay_amount)
    TextView amountView;
    @BindView(R.id.btn_topay)
    TextView btn_topay;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.rl_pay_alipay)
    RelativeLayout rl_pay_alipay;
    @BindView(R.id.rl_pay_balance)
    RelativeLayout rl_pay_balance;
    @BindView(R.id.rl_pay_offset)
    RelativeLayout rl_pay_offset;
    @BindView(R.id.tv_paybalance_amount)
    TextView tv_paybalance_amount;
    @BindView(R.id.tv_paybalance_title)
    TextView tv_paybalance_title;
    @BindView(R.id.tv_payalipay_amount)
    TextView tv_payalipay_amount;
    @BindView(R.id.tv_paywx_amount)
    TextView tv_paywx_amount;
    @BindView(R.id.tv_payoffset_amount)
    TextView tv_payoffset_amount;
    @BindView(R.id.tv_payoffset_title)
    TextView tv_payoffset_title;
    @BindView(R.id.tv_pay_balance_tip)
    TextView tv_pay_balance_tip;
    @BindView(R.id.tv_pay_offset_tip)
    TextView tv_pay_offset_tip;
    @BindView(R.id.iv_payalipay_selected)
    ImageView iv_payalipay_selected;
    @BindView(R.id.iv_paybalance_selected)
    ImageView iv_paybalance_selected;
    @BindView(R.id.iv_paywx_selected)
    ImageView iv_paywx_selected;
    @BindView(R.id.iv_payoffset_selected)
    ImageView iv_payoffset_selected;
    @BindView(R.id.tv_pay_title)
    TextView tv_pay_title;

    /**
     * Parsed from AMOUNT_EXTRA after rounding to 2 places; a value of 0 turns the screen into a
     * claim with no payment rows and no password.
     */
    public double orderAmount;
    public double availableAmountOffset;
    /**
     * Filled by setUserData from wallet_price and compared with orderAmount before balance payment
     * can be selected; it stays 0 until that callback runs.
     */
    public double availableTotalBalance;
    public String orderId;
    public String amountOffset;
    private int selector = -1;
    //购买广告单状态 1：请求获取广告ID成功
    private int sendADStatus = 2;
    private int sate = 0;//0线下支付 2.线上群组 3.app支付 4 购买剧币

    private ADRequestEntity adEntity;//发广告所需参数

    /**
     * Passed as the type argument of toPayNew; the value "3" sends the pay button through the
     * password board instead of a direct request.
     */
    private String mType = "1";//1.微信支付 2.支付宝 3.余额支付
    /**
     * These three are passed as-is to every toPayNew call in this class.
     */
    private int cutUserId = 0;//红包发送者，没有0
    private int cutType = 0;//红包类型。没有0
    private String totalCutPrice = "0.0";//打赏或红包金额，没有为0.00

    @Override
    public void initData(Bundle savedInstanceState) {
        iv_payalipay_selected.setSelected(selector == 0);
        // The offset row starts hidden and is shown only when SUPPORT_OFFSET_EXTRA is true.
        rl_pay_offset.setVisibility(View.GONE);
        // With no extras, sate stays 0, orderAmount stays 0 and the screen falls into the
        // free-claim layout below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sate = bundle.getInt(PayActivity.STATE_EXTRA, 0);//0是面对面支付和剧吧交押金
            boolean isSupport = bundle.getBoolean(PayActivity.SUPPORT_OFFSET_EXTRA, false);
            orderId = bundle.getString(PayActivity.ORDER_EXTRA);
            String stringAmount = bundle.getString(PayActivity.AMOUNT_EXTRA);
            if (stringAmount != null) {
                // A missing amount leaves orderAmount at 0.
                orderAmount = Double.parseDouble(BigDecimalUtils.round2(stringAmount, 2));
            }

            String title = bundle.getString(PayActivity.PAY_TITLE_EXTRA, null);
            if (isSupport) {
                amountOffset = bundle.getString(PayActivity.OFFSET_EXTRA);
                rl_pay_offset.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(amountOffset)) {
                    availableAmountOffset = Double.parseDouble(BigDecimalUtils.round(amountOffset, 2));
                }
            }
            if (CheckTools.isEmpty(title)) {
                tv_pay_title.setVisibility(View.GONE);
            } else {
                tv_pay_title.setText(title);
                tv_pay_title.setVisibility(View.VISIBLE);
            }
            //0表示使用扫码
            if (bundle.getInt(PayActivity.STATUS, 0) == 0) {
                adEntity = bundle.getParcelable(PayActivity.OBJECT_EXTRA);
                if (adEntity != null) {
                    adEntity.advertisement_id = bundle.getString(PayActivity.AD_ID_EXTRA);
                } else {
                    sendADStatus = 3;
                }
            } else {
                sendADStatus = bundle.getInt(PayActivity.STATUS, 0);
            }
        }
        // A non-null entity can only exist on the STATUS 0 path, and it marks the advert as ready
        // to send after payment.
        if (adEntity != null) {
            sendADStatus = 1;
        }
        // Concatenating a double shows its Java form, so an amount of "5" appears as "5.0".
        amountView.setText(orderAmount + "");
        // With nothing to pay, every method row is hidden and toPay skips both the method choice
        // and the password.
        if (orderAmount == 0) {
            btn_topay.setText("立即领取");
            rl_pay_offset.setVisibility(View.GONE);
            rl_pay_balance.setVisibility(View.GONE);
            rl_pay_alipay.setVisibility(View.GONE);
            rl_pay_wx.setVisibility(View.GONE);
        }

        // The balance and default selection arrive later through setUserData.
        getP().getUserInfo();
        // Only a String extra "0" hides these rows; an int STATUS extra makes getStringExtra
        // return null, so this check is skipped.
        if (getIntent().hasExtra("status") && getIntent().getStringExtra("status") != null && getIntent().getStringExtra("status").equals("0")) {
            rl_pay_balance.setVisibility(View.GONE);
            tv_pay_title.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_pay_wx, R.id.rl_pay_balance, R.id.rl_pay_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_wx://微信支付
                mType = "1";
                allNock();
                iv_paywx_selected.setImageResource(R.drawable.pay_check_p);
                tv_paywx_amount.setText("-" + orderAmount);
                break;
            case R.id.rl_pay_alipay://支付宝
                allNock();
                mType = "2";
                iv_payalipay_selected.setImageResource(R.drawable.pay_check_p);
                tv_payalipay_amount.setText("-" + orderAmount);
                break;
            case R.id.rl_pay_balance:
                // Balance is chosen only if it covers the order, e.g. balance 10.0 and order 12.5
                // opens the recharge dialog, and mType keeps its earlier value.
                if (availableTotalBalance >= orderAmount) {
                    allNock();
                    mType = "3";
                    iv_paybalance_selected.setImageResource(R.drawable.pay_check_p);
                    tv_paybalance_amount.setText("-" + orderAmount);
                } else {

                    // Confirming opens the recharge screen; cancelling only closes the dialog,
                    // leaving the selection unchanged.
                    new TitleDialog().show(PayActivity.this, new TitleDialogInterface() {

                        public void ok(View view, boolean isDetermine) {
                            if (isDetermine) {
                                Router.newIntent(getAppContext())
                                        .to(RechargeJubiTwoActivity.class)
                                        .launch();
                            }

                        }

                    }).setConnect("余额不足，请使用其他支付方式或先充值~")
                            .tvCancel("我知道了")
                            .tvDetermine("去充值");
                }
                break;
        }
    }

    /**
     * Clears the marks and amount texts of the three method rows; the offset row is not touched.
     */
    private void allNock() {
        iv_payalipay_selected.setImageResource(R.drawable.pay_check_n);
        iv_paywx_selected.setImageResource(R.drawable.pay_check_n);
        iv_paybalance_selected.setImageResource(R.drawable.pay_check_n);
        tv_paybalance_amount.setText("");
        tv_paywx_amount.setText("");
        tv_payalipay_amount.setText("");
    }

    /**
     * Returns early when DoubleClickUtil.isDoubleClick(1000) is true, so quick repeated taps send
     * one request.
     */
    public void toPay(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }

        // A zero order is paid as balance type "3" right away, with no password and no loading
        // indicator.
        if (orderAmount == 0) {
            mType = "3";
            //参数说明：事件(0发红包，1申请红包提现，2充值剧币，3支付, 4打赏)，type(1为微信，2为支付宝，3为余额支付，4为剧币充值)
            PayManager.toPayNew(PayActivity.this, sate, 0, "3", orderId, cutUserId, cutType, totalCutPrice, PayActivity.this, PayActivity.this, 0);
        } else {
            if (mType.equals("3")) {
                // For balance payment the request waits for the password board; it is not sent
                // from here.
                showSignPwdBoard();
            } else {
                // The loading indicator stays up while the external payment runs, and onRestart or
                // onFail hides it.
                showLoading();
                PayManager.toPayNew(PayActivity.this, sate, 0, mType, orderId, cutUserId, cutType, totalCutPrice, PayActivity.this, PayActivity.this, 0);
            }
        }
    }

    @Override
    protected void onRestart() {
        // Returning to this activity from another screen, such as a payment app, hides the loading
        // indicator shown in toPay.
        super.onRestart();
        dismissLoading();
    }

    @Override
    public PayPresenter newP() {
        return new PayPresenter();
    }

    @Override
    public void onSuccess() {
        String sendRed = DiskCache.getInstance(context).get("SEND_RED");
        if (!StringUtil.isEmpty(sendRed)) {
            Event.sendEvent(Event.SEND_RED_PACKER, sendRed);
        }
        if (sate == 8) {// 推广商品
            Event.sendEvent(Event.PROMOTION_GOODS);
        } else if (sate == 13) {// 剧训联盟入驻
            Event.sendEvent(Event.TRAIN_PAYMENT_SUCCEED);
        } else if (sate == 12) {
            Event.sendEvent(Event.MARGIN_PAYMENT_SUCCEED);
        } else if (sate == 11) {// 刷新
            Event.sendEvent(Event.REFRESH_PAY_SUCCEED);
        } else if (sate == 10) {// 推广视频
            Event.sendEvent(Event.PROMOTION_VIDEOS);
        } else if (sate == 9) {// 推广直播
            Event.sendEvent(Event.PROMOTION_LIVES);
        } else if (sate == 4) {// 充值剧币
            Event.sendEvent(Event.REFRESH_RECHARGE_JUBI);
        } else if (sate == 2) {//线上群组支付
            // For sate 2 the activity waits 3000 ms, then opens the rights page when the intent
            // has a group_id. Without one, it returns the empty id as the result and finishes.
            showLoading();
            new Handler().postDelayed(() -> {
                String group_id = getIntent().getStringExtra("group_id");
                if (!CheckTools.isEmpty(group_id)) {
                    toRights(group_id);
                } else {
                    dismissLoading();
                    Intent intent = new Intent();
                    intent.putExtra("group_id", group_id);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 3000);
        }
        // Before the entity is sent as an advert message, its type is set to 10.
        if (sendADStatus == 1) {//发广告
            adEntity.type = 10;
            SendADManager.sendADMessage(this, adEntity);
        } else if (sendADStatus == 6) {//视频广告
            Event.sendEvent(Event.PAY_VIDEOS);
        } else if (sendADStatus == 5) {//直播广告
            Event.sendEvent(Event.PAY_LIVE);
        }

        // For sate 2 only the delayed task above finishes the activity, and only when there is no
        // group_id; otherwise the rights page opens on top.
        if (sate != 2) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void paying(MallPayEntity result) {

    }

    @Override
    public void onPaySuccess() {
        String sendRed = DiskCache.getInstance(context).get("SEND_RED");
        if (!StringUtil.isEmpty(sendRed)) {
            Event.sendEvent(Event.SEND_RED_PACKER, sendRed);
        }
        if (sate == 8) {// 推广商品
            Event.sendEvent(Event.PROMOTION_GOODS);
        } else if (sate == 13) {// 剧训联盟入驻
            Event.sendEvent(Event.TRAIN_PAYMENT_SUCCEED);
        } else if (sate == 12) {
            Event.sendEvent(Event.MARGIN_PAYMENT_SUCCEED);
        } else if (sate == 11) {// 刷新
            Event.sendEvent(Event.REFRESH_PAY_SUCCEED);
        } else if (sate == 10) {// 推广视频
            Event.sendEvent(Event.PROMOTION_VIDEOS);
        } else if (sate == 9) {// 推广直播
            Event.sendEvent(Event.PROMOTION_LIVES);
        } else if (sate == 4) {// 充值剧币
            Event.sendEvent(Event.REFRESH_RECHARGE_JUBI);
        } else if (sate == 2) {//线上群组支付
            String group_id = getIntent().getStringExtra("group_id");
            if (!CheckTools.isEmpty(group_id)) {
                toRights(group_id);
            } else {
                Intent intent = new Intent();
                intent.putExtra("group_id", group_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        if (sendADStatus == 1) {//发广告
            adEntity.type = 10;
            SendADManager.sendADMessage(this, adEntity);
        } else if (sendADStatus == 6) {//视频广告
            Event.sendEvent(Event.PAY_VIDEOS);
        } else if (sendADStatus == 5) {//直播广告
            Event.sendEvent(Event.PAY_LIVE);
        }

        if (sate != 2) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void createGroup(String groupId) {//支付后创建群组
        String intent_groupId = getIntent().getStringExtra("group_id");
        Intent intent = new Intent();
        intent.putExtra("group_id", intent_groupId);
        setResult(RESULT_OK, intent);

        if (!CheckTools.isEmpty(groupId))
            TalkUtil.talkGroup(context, groupId);
        finish();
    }

    @Override
    public void onFail() {
        DiskCache.getInstance(context).remove("SEND_RED");
        Event.sendEvent(Event.REFRESH_PAY_FAILED);
        dismissLoading();
    }

    @Subscribe
    public void onWXPaySuccess(Event event) {
        if (event == Event.WX_PAY_SUCCEED) {
            String sendRed = DiskCache.getInstance(this.getBaseContext()).get("SEND_RED");
            if (!StringUtil.isEmpty(sendRed)) {
                Event.sendEvent(Event.SEND_RED_PACKER, sendRed);
            }
            if (sate == 8) {// 推广商品
                Event.sendEvent(Event.PROMOTION_GOODS);
            } else if (sate == 13) {// 剧训联盟入驻
                Event.sendEvent(Event.TRAIN_PAYMENT_SUCCEED);
            } else if (sate == 12) {
                Event.sendEvent(Event.MARGIN_PAYMENT_SUCCEED);
            } else if (sate == 11) {// 刷新
                Event.sendEvent(Event.REFRESH_PAY_SUCCEED);
            } else if (sate == 10) {// 推广视频
                Event.sendEvent(Event.PROMOTION_VIDEOS);
            } else if (sate == 9) {// 推广直播
                Event.sendEvent(Event.PROMOTION_LIVES);
            } else if (sate == 4) {// 充值剧币
                Event.sendEvent(Event.REFRESH_RECHARGE_JUBI);
            } else if (sate == 2) {
                showLoading();
                new Handler().postDelayed(() -> {
                    String group_id = getIntent().getStringExtra("group_id");
                    if (!CheckTools.isEmpty(group_id)) {
                        toRights(group_id);
                    } else {
                        dismissLoading();
                        Intent intent = new Intent();
                        intent.putExtra("group_id", group_id);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 3000);

            }
            if (sendADStatus == 1) {//发广告
                adEntity.type = 10;
                SendADManager.sendADMessage(PayActivity.this, adEntity);
            } else if (sendADStatus == 6) {//视频广告
                Event.sendEvent(Event.PAY_VIDEOS);
            } else if (sendADStatus == 5) {//直播广告
                Event.sendEvent(Event.PAY_LIVE);
            }
            if (sate != 2) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public void setUserData(UserInfoEntity.Entity mEntity) {
        // A null entity leaves the balance at 0 and only shows a toast, so balance payment then
        // always opens the recharge dialog unless the order is 0.
        if (mEntity != null) {

            if (mEntity.wallet_price != null) {
                // A null wallet_price keeps the balance at 0, and the tip still shows that figure.
                availableTotalBalance = Double.parseDouble(BigDecimalUtils.round2(mEntity.wallet_price, 2));
            }
            tv_pay_balance_tip.setText(String.format(getString(R.string.available_balance_format),
                    BigDecimalUtils.round2(String.valueOf(availableTotalBalance), 2)));

            //默认微信选中
            iv_paywx_selected.setImageResource(R.drawable.pay_check_p);
            tv_paywx_amount.setText("-" + orderAmount);
        } else {
            ToastUtils.showShort("获取可以抵用金及可用余额失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pay_promotion;
    }

    @Override
    protected String title() {
        return "等待付款";
    }

    @Override
    public void success() {
        //参数说明：事件(0发红包，1申请红包提现，2充值剧币，3支付, 4打赏)，type(1为微信，2为支付宝，3为余额支付，4为剧币充值)
        PayManager.toPayNew(PayActivity.this, sate, 0, mType, orderId, cutUserId, cutType, totalCutPrice, PayActivity.this, PayActivity.this, 0);
    }

    @Override
    public void onPayFail() {
        DiskCache.getInstance(context).remove("SEND_RED");
        Event.sendEvent(Event.REFRESH_PAY_FAILED);
    }

    /**
     * name:跳转权益页面
     */
    private void toRights(String groupId) {
        // Opens the rights screen with RightsData 2 and the group id; this activity is not
        // finished here.
        Router.newIntent(getAppContext())
                .to(StartUpRightsActivity.class)
                .putInt("RightsData", 2)
                .putString("groupId", groupId)
                .launch();
    }

    /**
     * name:请求签名密码输入弹窗
     */
    public void showSignPwdBoard() {
        // The board is created at once but shown through post on the title view, so showAtLocation
        // runs after that anchor view's queued work.
        PopEnterPassword popEnterPassword = new PopEnterPassword(this);
        mTvTitle.post(() -> popEnterPassword.showAtLocation(mTvTitle, Gravity.CENTER, 0, 0));
        // Read once and captured by the password callback; it falls back to "" when no id is
        // stored.
        String user_id = SharedPref.getInstance(getAppContext()).getString("user_id", "");
        // TokenManager supplies the uid and timeStamp used to build the getPayPassword call for
        // the "get_paypwd" path.
        TokenManager.request("apicloud/Comwallet/get_paypwd", (uid, timeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getPayPassword(uid, timeStamp),
                new ApiResponse<BaseResult<Map<String, Integer>>>() {
                    @Override
                    protected void onSuccess(BaseResult<Map<String, Integer>> result) {
                        // When data is null nothing further happens, and the board stays open with
                        // no password input set up.
                        if (result.data != null) {
                            // is_paypwd 1 means a pay password exists, so the board takes input
                            // and checks it with the user id read from SharedPref. Any other value
                            // closes the board and leads to the page for setting a pay password.
                            if (result.data.get("is_paypwd") == 1) {
                                popEnterPassword.initPasswordInput(PayActivity.this, password -> {
                                    try {
                                        // The presenter checks the entered password with the
                                        // stored user id; any exception it throws is only printed,
                                        // and the board stays as it is.
                                        getP().payPwdCheck(user_id, password);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            } else {
                                popEnterPassword.dismiss();
                                Router.newIntent(getAppContext()).to(MineCommonActivity.class)
                                        .putString("fragment_type", "fragment_type_set_pay").launch();
                            }
                        }
                    }
                }));
    }
}
