/*
 * Shows a payment screen for one order whose number, price, credit reduction and deadline come
 * either from separate intent extras or from a JSON string under "data", the latter marking the
 * order as totalOrder. initData reads these, starts a countdown that closes the screen at the
 * deadline, and asks the presenter for user info; setUserData then fills the balance that the
 * balance row is checked against. Taps on the three payment rows set mType, and toPay sends mType
 * with the shared order fields to PayManager, first through a password popup when mType is "3".
 * Success reported by PayManager, the AliPayUtil listener or a WX_PAY_SUCCEED event sets
 * RESULT_OK, posts PAY_SUCCEED and finishes.
 */
package com.prilelio.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.RechargeJubiTwoActivity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.logic.PayManager;
import com.prilelio.im.payment_view.PopEnterPassword;
import com.prilelio.im.presenter.PayPresenter;
import com.prilelio.im.utils.AliPayUtil;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.PayView;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.entity.MallPayEntity;
import com.prilelio.mall.event.MallEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商城订单支付页面
 */
public class MallPayNewActivity extends BaseActivity<PayPresenter> implements PayView,
        AliPayUtil.AliPaySuccessListener,PayManager.PaySuccessListener {



    public static final String PAY_TITLE_EXTRA="pay_title_extra";
    public static final String STATE_EXTRA="state_extra";

    public static final String SUPPORT_OFFSET_EXTRA="support_offset_extra";
    public static final String OFFSET_EXTRA="offset_extra";
    public static final String AMOUNT_EXTRA="amount_extra";
    public static final String AD_ID_EXTRA="ad_id_extra";
    public static final String OBJECT_EXTRA="object_extra";
    public static final String ORDER_EXTRA="order_extra";
    public static final String STATUS="status";


    private String amount; 										//订单总金额
    private int dfk = 0; 										//是否代付款
    /**
     * Passed to PayManager unchanged; initData switches it from 7 to 15 when isGoodsType is "4",
     * and onPaySuccess then shows ReceivedSuccessfully instead of posting events.
     */
    private int sate = 7; 										//支付状态
    /**
     * Set only by setinterval; toPay checks it after the zero-amount and mType "3" branches, so it
     * blocks just the other payment types.
     */
    private boolean isExpire=false; 							//是否过期
    /**
     * Stays 0 unless isGoodsType is "1", where initData sets it to 1; it is sent with every
     * PayManager call.
     */
    private int mIintegralPayType = 0; 							//积分支付类型


    /**
     * Defaults to "1", matching the rl_pay_wx row that setUserData marks as selected; onClick sets
     * "2" for rl_pay_alipay and "3" for rl_pay_balance, and toPay forces "3" when orderAmount is
     * 0.
     */
    private String mType = "1"; 								//支付类型
    private String isGoodsType = "0"; 							//商品类型
    private int cutUserId = 0;									//砍刀用的
    private int cutType = 0;									//砍刀用的


    public String amountOffset;
    public String orderId;
    /**
     * Parsed from total_price rounded to two places; it stays 0.0 when no price was passed, which
     * initData and toPay both treat as a free order.
     */
    public double orderAmount;
    /**
     * Filled by setUserData from blanceMoney or wallet_price, rounded to two places; onClick lets
     * the balance row be chosen only when this is at least orderAmount.
     */
    public double availableTotalBalance;
    public double availableAmountOffset;
    /**
     * Countdown subscription from setinterval; onDestroy disposes it so later ticks no longer
     * touch tvPayTime or call finish.
     */
    Disposable disposable;

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.iv_payalipay_selected)
    ImageView iv_payalipay_selected;
    @BindView(R.id.iv_paywx_selected)
    ImageView iv_paywx_selected;
    @BindView(R.id.btn_topay)
    TextView btn_topay;
    @BindView(R.id.tv_pay_need)
    TextView tvPayTime;
    @BindView(R.id.pay_amount)
    TextView amountView;

    @Override
    protected String title(){
        return "等待付款";
    }

    @Override
    protected int bgColor(){
        return R.drawable.tn_button_shape9;
    }
    /**
     * Overwritten in initData by the totalCutPrice extra, which is null when the key is absent;
     * forwarded to every PayManager call.
     */
    private String totalCutPrice = "0.0";
    private String mCutStartPrice = "0.0";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The offset row starts hidden and no path in initData shows it again.
        rl_pay_offset.setVisibility(View.GONE);
        tv_pay_title.setText("您需付款");
        // Only the presence of the "dfk" extra matters, not its value.
        if (getIntent().hasExtra("dfk")) {
            dfk = 1;
        }
        tvPayTime.setTextColor(getResources().getColor(R.color.tc3));
        if (getIntent().getExtras() != null) {
            String modeBean = getIntent().getExtras().getString("data");
            // Callers must pass isGoodsType, since it is dereferenced with equals and in the
            // switch below.
            isGoodsType = getIntent().getExtras().getString("isGoodsType");
            cutUserId = getIntent().getExtras().getInt("cutUserId", 0);
            cutType = getIntent().getExtras().getInt("cutType", 0);
            totalCutPrice = getIntent().getExtras().getString("totalCutPrice");
            mCutStartPrice = getIntent().getExtras().getString("mCutStartPrice");

            // Goods type "4" sets sate to 15, which changes how onPaySuccess ends the screen.
            if (isGoodsType.equals("4")) sate = 15;

            // Without JSON under "data" the order fields come as separate extras; otherwise they
            // are read from the JSON and the order counts as totalOrder, routing payment through
            // toPayNewTotalOrder.
            if (TextUtils.isEmpty(modeBean)) {
                orderId = getIntent().getExtras().getString("order_num");
                // time_out is an absolute deadline in epoch seconds; a missing or 0 value becomes
                // now plus 1800, so the countdown starts at 30 minutes.
                long timeNeed = getIntent().getExtras().getLong("time_out");
                LogUtils.e("Tracker=modeBean:进来了" + timeNeed);
                if (timeNeed == 0) {
                    timeNeed = System.currentTimeMillis() / 1000 + 1800;
                }
                // Remaining seconds are the deadline minus now, e.g. a deadline 90 s away gives
                // setinterval(90).
                setinterval(timeNeed - System.currentTimeMillis() / 1000);
                amount = getIntent().getExtras().getString("total_price");
                amountOffset = getIntent().getExtras().getString("credit_reduce");
                if (amount != null)
                    orderAmount = Double.parseDouble(BigDecimalUtils.round2(amount, 2));
                // The offset is taken only when present and strictly positive; "0" or a negative
                // value leaves availableAmountOffset at 0.
                if (!CheckTools.isEmpty(amountOffset) && !(Double.parseDouble(amountOffset) <= 0)) {
                    availableAmountOffset = Double.parseDouble(BigDecimalUtils.round(amountOffset, 2));
                } else {
                    rl_pay_offset.setVisibility(View.GONE);
                }
            } else {
                totalOrder = true;
                JSONObject jsonObject = JSONObject.parseObject(modeBean);
                orderId = jsonObject.getString("total_order_num");
                // No 30-minute default applies in this branch, so the JSON must carry time_out.
                long timeNeed = jsonObject.getLong("time_out");
                LogUtils.e("Tracker=modeBean:进来了" + timeNeed);
                setinterval(timeNeed - System.currentTimeMillis() / 1000);
                amount = jsonObject.getString("total_price");
                amountOffset = jsonObject.getString("credit_reduce");
                if (amount != null)
                    orderAmount = Double.parseDouble(BigDecimalUtils.round2(amount, 2));
                if (!CheckTools.isEmpty(amountOffset) && !(Double.parseDouble(amountOffset) <= 0)) {
                    availableAmountOffset = Double.parseDouble(BigDecimalUtils.round(amountOffset, 2));
                } else {
                    rl_pay_offset.setVisibility(View.GONE);
                }
            }
        }
        // A zero total, including when no price was passed, turns the screen into a claim: every
        // payment row and the countdown text are hidden and toPay skips method choice.
        if (orderAmount == 0) {
            btn_topay.setText("立即领取");
            rl_pay_offset.setVisibility(View.GONE);
            rl_pay_balance.setVisibility(View.GONE);
            rl_pay_alipay.setVisibility(View.GONE);
            rl_pay_wx.setVisibility(View.GONE);
            tvPayTime.setVisibility(View.INVISIBLE);
        }
        // The switch only adjusts labels; every case shows orderAmount, and the amount text is set
        // again after the presenter call for every type, including ones not listed here.
        switch (isGoodsType) {
            case "0"://0为购物商城
                amountView.setText(String.valueOf(orderAmount));
                break;
            // For points orders the balance row is retitled, and setUserData reads blanceMoney
            // instead of wallet_price.
            case "1"://1为积分商城
                tv_paybalance_title.setText("普天积分");
                mIintegralPayType = 1;
                amountView.setText(String.valueOf(orderAmount));
                break;
            case "2": //2为砍刀支付
                if (cutType == 1) {
                    amountView.setText(orderAmount + "");
                } else {
                    amountView.setText(String.valueOf(orderAmount));
                }
                break;
        }

        // availableTotalBalance is filled in setUserData; until then it is 0, so choosing the
        // balance row fails for any positive amount.
        getP().getUserInfo();//此接口为获取用户的信息,可同时返回用户余额
        amountView.setText(String.valueOf(orderAmount));
        LogUtils.e("totalOrder====" + totalOrder);
    }


    private boolean totalOrder = false;

    @BindView(R.id.tv_pay_offset_tip)
    TextView tv_pay_offset_tip;

    /**
     * Each row first clears all marks and amounts with allNock, then marks itself and shows the
     * full orderAmount as a deduction. The balance row does this only when the balance covers the
     * order: balance 50.0 against amount 59.9 opens a dialog instead and keeps the previous mType.
     */
    @OnClick({R.id.rl_pay_alipay, R.id.rl_pay_wx, R.id.rl_pay_balance})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_pay_alipay: // 支付宝
                allNock();
                mType = "2";
                iv_payalipay_selected.setImageResource(R.drawable.pay_check_p);
                tv_payalipay_amount.setText("-" + orderAmount);
                break;
            case R.id.rl_pay_wx: // 微信
                allNock();
                mType = "1";
                iv_paywx_selected.setImageResource(R.drawable.pay_check_p);
                tv_paywx_amount.setText("-" + orderAmount);
                break;
            case R.id.rl_pay_balance:// 普天积分
                if (availableTotalBalance >= orderAmount) {
                    allNock();
                    mType = "3";
                    iv_paybalance_selected.setImageResource(R.drawable.pay_check_p);
                    tv_paybalance_amount.setText("-" + orderAmount);
                } else {
                    // Points orders get a dialog with only a confirm button; other orders get one
                    // whose confirm opens RechargeJubiTwoActivity.
                    if (isGoodsType.equals("1")) {
                        new TitleDialog().show(this, null).
                                setConnect("积分不足，请使用其他支付方式或先充值~")
                                .gosntvCancel().tvDetermine("我知道了");
                    } else {
                        new TitleDialog().show(this, (dialog, v) -> {
                            if (v)
                                Router.newIntent(getAppContext()).to(RechargeJubiTwoActivity.class).launch();
                        }).setConnect("余额不足，请使用其他支付方式或先充值~")
                                .tvCancel("我知道了").tvDetermine("去充值");
                    }
                }//此条件下可用充值
                break;
        }
    }

    @BindView(R.id.rl_pay_balance)
    RelativeLayout rl_pay_balance;
    @BindView(R.id.rl_pay_offset)
    RelativeLayout rl_pay_offset;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.rl_pay_alipay)
    RelativeLayout rl_pay_alipay;
    @BindView(R.id.iv_paybalance_selected)
    ImageView iv_paybalance_selected;
    @BindView(R.id.tv_pay_balance_tip)
    TextView tv_pay_balance_tip;
    @BindView(R.id.iv_payoffset_selected)
    ImageView iv_payoffset_selected;
    @BindView(R.id.tv_payoffset_amount)
    TextView tv_payoffset_amount;
    @BindView(R.id.tv_paybalance_amount)
    TextView tv_paybalance_amount;
    @BindView(R.id.tv_payalipay_amount)
    TextView tv_payalipay_amount;
    @BindView(R.id.tv_paywx_amount)
    TextView tv_paywx_amount;
    @BindView(R.id.tv_pay_title)
    TextView tv_pay_title;
    @BindView(R.id.tv_payoffset_title)
    TextView tv_payoffset_title;
    @BindView(R.id.tv_paybalance_title)
    TextView tv_paybalance_title;

    @Override
    public int getLayoutId() {
        return R.layout.layout_pay_promotion;
    }

    @Override
    public PayPresenter newP() {
        return new PayPresenter();
    }


    //支付宝支付成功
    @Override
    public void onSuccess() {
        // The caller receives RESULT_OK and listeners get PAY_SUCCEED before the screen closes,
        // the same ending as onWXPaySuccess.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        Event.sendEvent(MallEvent.PAY_SUCCEED);
        finish();
    }

    //支付宝支付失败
    @Override
    public void onFail() {
        // Clears the "SEND_RED" disk cache entry and hides the loading indicator; the screen stays
        // open so another method can be tried.
        DiskCache.getInstance(context).remove("SEND_RED");
        dismissLoading();
    }

    @Override
    public void paying(MallPayEntity modeBean) {

    }

    //微信支付结果回调
    @Subscribe
    public void onWXPaySuccess(Event event) {
        // The handler receives every Event; only WX_PAY_SUCCEED closes the screen, and other
        // events are ignored.
        if (event == Event.WX_PAY_SUCCEED) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            Event.sendEvent(MallEvent.PAY_SUCCEED);
            finish();
        }
    }

    /**
     * A null entity only shows a toast. Otherwise the balance comes from blanceMoney for points
     * orders and wallet_price for others, and the rl_pay_wx row is marked to match the default
     * mType "1".
     */
    @Override
    public void setUserData(UserInfoEntity.Entity entity) {
        if (entity == null) {
            ToastUtils.showShort("获取可以抵用金及可用余额失败");
        } else {
            if (isGoodsType.equals("1")) { // 积分商店获取积分
                if (entity.blanceMoney != null) {
                    availableTotalBalance = Double
                            .parseDouble(BigDecimalUtils.round2(entity.blanceMoney, 2));
                }
                // The points tip shows the raw blanceMoney string, not the rounded number.
                tv_pay_balance_tip.setText(String.format(
                        getString(R.string.available_balance_integral_format),
                        entity.blanceMoney));
            } else { //获取余额
                if (entity.wallet_price != null) {
                    availableTotalBalance = Double
                            .parseDouble(BigDecimalUtils.round2(entity.wallet_price, 2));
                }
                tv_pay_balance_tip.setText(String.format(
                        getString(R.string.available_balance_format),
                        availableTotalBalance + ""));
            }
            // For non-points orders this replaces the tip just set, passing the balance through
            // BigDecimalUtils.round2 first.
            if (!isGoodsType.equals("1")) {
                tv_pay_balance_tip.setText(String.format(
                        getString(R.string.available_balance_format),
                        BigDecimalUtils.round2("" + availableTotalBalance, 2)));
            }
            iv_paywx_selected.setImageResource(R.drawable.pay_check_p);
            tv_paywx_amount.setText("-" + orderAmount);
        }
    }

    @Override
    public void onPaySuccess() {
        // For sate 15 the screen shows ReceivedSuccessfully and finishes from its callback,
        // skipping the result code and both events.
        if (sate == 15) {
            new ReceivedSuccessfully(this, view -> {
                finish();
            });
            return;
        }
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        Event.sendEvent(MallEvent.PAY_SUCCEED);
        Event.sendEvent(MallEvent.UPDATE_CUT_SUCCEED);
        // Refreshes the CutAKnifeActivity instance only when getActivitys returns one.
        if (CutAKnifeActivity.getActivitys() != null)
            CutAKnifeActivity.getActivitys().refreshDatas();
        finish();
    }

    /**
     * A second tap within 1000 ms is ignored. Checks run in order: a zero amount pays at once with
     * type "3", skipping password and expiry; type "3" opens the password board; an expired order
     * stops with a toast; anything else goes to PayManager with the chosen mType.
     */
    public void toPay(View v) {

        if (DoubleClickUtil.isDoubleClick(1000)) {
        } else {
            if (orderAmount == 0.0) {
                mType = "3";
                if (totalOrder) {
                    PayManager.toPayNewTotalOrder(this, sate, mIintegralPayType, "3", orderId, cutUserId, cutType, totalCutPrice, this, this, dfk);
                } else {
                    PayManager.toPayNew(this, sate, mIintegralPayType, "3", orderId, cutUserId, cutType, totalCutPrice, this, this, dfk);
                }
                return;
            }
            if (mType.equals("3")) {
                showSignPwdBoard();
                return;
            }
            if(isExpire){
                ToastUtils.showShort("订单已过期，请重新下单");
                return;
            }
            if (totalOrder) {
                PayManager.toPayNewTotalOrder(this, sate, mIintegralPayType, mType, orderId, cutUserId, cutType, totalCutPrice, this, this, dfk);
            } else {
                PayManager.toPayNew(this, sate, mIintegralPayType, mType, orderId, cutUserId, cutType, totalCutPrice, this, this, dfk);
            }
        }
    }

    /**
     * Emits take values 0 to orderNeed-1 one second apart on the main thread, showing orderNeed
     * minus take, and finishes the activity on completion. With orderNeed 125 the first tick shows
     * 2:5 and the last shows 1 (take 124).
     */
    private void setinterval(long orderNeed) {
        // A deadline already reached marks the order expired without starting a timer, so the
        // screen stays open.
        if(orderNeed<=0){
            tvPayTime.setText("订单已过期，请重新下单");
            isExpire = true;
            return;
        }
        disposable=Flowable.intervalRange(0, orderNeed, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(take -> {
                    int orderTime=(int) (orderNeed - take);
                    tvPayTime.setText("剩余" + secToTime(orderTime)+"后自动关闭");
                }).doOnComplete(() -> {
                    finish();
                }).subscribe();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Hides any loading indicator when the activity comes back to the front.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Makes the same PayManager call as toPay with the current mType and totalOrder, without
     * checking isExpire.
     */
    @Override
    public void success() {
        if (totalOrder) {
            PayManager.toPayNewTotalOrder(this, sate, mIintegralPayType, mType, orderId, cutUserId, cutType, totalCutPrice, this, this, dfk);
        } else {
            PayManager.toPayNew(this, sate, mIintegralPayType, mType, orderId, cutUserId, cutType, totalCutPrice, this, this, dfk);
        }

    }

    @Override
    public void onPayFail() {
        ToastUtils.showLong("支付失败~");
    }

    /**
     * Resets every payment row to the unchecked icon and clears its amount, so only one row looks
     * selected after onClick.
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
     * Splits seconds into minutes and seconds without zero padding: 65 gives "1:5", 59 gives "59",
     * 120 gives "2:0", and 0 or less gives an empty string.
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int minute = 0;
        int second = 0;
        minute = time / 60;
        second = time - minute * 60;
        StringBuffer sb=new StringBuffer();
        if (minute > 0){
          sb.append(minute);
            sb.append(":");
        }
        if (second > 0 || minute > 0){
            sb.append(second);
        }
        timeStr=sb.toString();
        return timeStr;
    }

    private void showSignPwdBoard() {
        PopEnterPassword popEnterPassword = new PopEnterPassword(this);
        // Showing the popup is queued through mTvTitle.post rather than run immediately.
        mTvTitle.post(() -> popEnterPassword.showAtLocation(mTvTitle, Gravity.CENTER, 0, 0));
        String userId = SharedPref.getInstance(getAppContext()).getString("user_id", "");
        // The entered password goes with the stored user_id to payPwdCheck; any exception from
        // that call is printed and not rethrown.
        popEnterPassword.initPasswordInput(this, (pwd) -> {
            try {
                getP().payPwdCheck(userId, pwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


}
