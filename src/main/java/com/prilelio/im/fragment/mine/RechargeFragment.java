/*
 * Recharge screen with two modes. When the arguments carry a positive rechargeAmount, it runs in
 * balance-pay mode: the amount is rounded up to one decimal, the input field is hidden, and after
 * the presenter returns user info the wallet balance is subtracted to show the shortfall.
 * Otherwise the user types an amount, limited to one decimal place. The two pay rows call onPay
 * with type 1 or 2. Results from the Alipay listener and from WeChat EventBus events both end in
 * paySucceed, which sets the result code and leaves, or in payFailed, which shows a message.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilelio.im.R;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.utils.AliPayUtil;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.RechargeView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class RechargeFragment extends BaseFragment<RechargePresenter> implements RechargeView {

    /**
     * resultCodeRecharge is the code given to setResult when a payment succeeds.
     */
    public static final int requestCodeRecharge = 10001;
    public static final int resultCodeRecharge = 20001;

    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_y)
    TextView tvY;

    /**
     * In balance-pay mode this holds the amount still owed, rounded up to one decimal.
     */
    private double rechargeAmount;
    private boolean isFromBalancePay;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断是否是余额支付
        Bundle arguments = getArguments();
        if (null != arguments) {
            rechargeAmount = arguments.getDouble("rechargeAmount", 0.00);
            // Going through String.valueOf builds the BigDecimal from the shown decimal text, not
            // from the binary double. With CEILING, 12.31 becomes 12.4.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(rechargeAmount));
            rechargeAmount = bigDecimal.setScale(1, RoundingMode.CEILING).doubleValue();
            // An amount of zero or less, including a missing argument that falls back to 0.00,
            // leaves the screen in manual-entry mode.
            if (rechargeAmount > 0) {
                isFromBalancePay = true;
                etAmount.setVisibility(View.INVISIBLE);
                tvY.setText(new StringBuffer().append("聚币: ").append(rechargeAmount));
                getP().getUserInfo();
            }
        }

        //充值框只能输入一位小数
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter().setPointerLength(1)};
        // This matches the one-decimal rounding used in balance mode.
        etAmount.setFilters(filters);
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @OnClick(R.id.ll_wx_pay)
    public void wx_pay() {
        onPay(1);
    }

    @OnClick(R.id.ll_ali_pay)
    public void ali_pay() {
        onPay(2);
    }

    /**
     * Forwards Alipay results to the same success and failure paths as the WeChat events.
     */
    private AliPayUtil.AliPaySuccessListener listener = new AliPayUtil.AliPaySuccessListener() {
        @Override
        public void onSuccess() {
            paySucceed();
        }

        @Override
        public void onFail() {
            payFailed();
        }
    };

    private void paySucceed() {
        UIUtils.showMessage(getAppContext(), "提示", "充值成功！", "确定", (dialog, which) -> {
            dialog.dismiss();
            // Sets resultCodeRecharge on the host activity so its caller can tell that the
            // recharge succeeded.
            Objects.requireNonNull(getActivity()).setResult(resultCodeRecharge);
            getAppContext().onBackPressed();
        });
    }

    private void payFailed() {
        UIUtils.showMessage(getAppContext(), "提示", "充值失败！", "确定");

    }

    /**
     * Turns WeChat pay events into the same success and failure dialogs. Any other Event value is
     * ignored.
     */
    @Subscribe
    public void onEventBusMessage(Event event) {
        if (event == Event.WX_PAY_SUCCEED) {
            paySucceed();
        } else if (event == Event.WX_PAY_FAILED) {
            payFailed();
        }
    }


    @Override
    public void setIsAnchor(int isAnchor) {

    }

    @Override
    public void setApplyRecharge(String data, String money, String order_number) {

    }

    @Override
    public void setTransJubiPriceSucceed() {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> list) {

    }


    /**
     * @param paytype 支付方式, 1=微信, 2=支付宝
     */
    public void onPay(int paytype) {
        //如果不是余额支付
        if (!isFromBalancePay) {
            // The typed amount is required only in manual mode. In balance mode the field is
            // hidden and rechargeAmount is used instead.
            String amount = etAmount.getText().toString();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShortSafe("金额不能为空");
                return;
            }
        }
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity userInfo_data) {
        if (isFromBalancePay) {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(rechargeAmount));
            // Subtracts the wallet balance from the required amount and rounds up. For example,
            // 12.4 minus 5.25 is 7.15, which becomes 7.2.
            rechargeAmount = bigDecimal.subtract(new BigDecimal(userInfo_data.wallet_jubi)).setScale(1, RoundingMode.CEILING).doubleValue();
            // When the wallet already covers the amount, the activity is finished. tvY is still
            // updated below.
            if (rechargeAmount <= 0) {
                getAppContext().finish();
            }
            tvY.setText(new StringBuffer().append("聚币: ").append(rechargeAmount));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_mine_recharge;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
