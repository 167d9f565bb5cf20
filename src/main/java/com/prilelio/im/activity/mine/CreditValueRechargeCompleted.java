/*
 * Confirmation screen after a balance-to-credit transfer request: it fills R.id.msg with the
 * queued-processing notice and closes when btBack is tapped.
 */
package com.prilelio.im.activity.mine;

import android.widget.TextView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.baseView.BaseActivity;

/**
 * 余额转入信用值：已提交、排队处理中
 */
public class CreditValueRechargeCompleted extends BaseActivity {

    @Override
    protected int getLay() {
        return R.layout.credit_value_recharge_completed;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.msg)).setText("您的转入申请已提交，正在排队处理中\n处理完成后信用值将转入您的账户");
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
    }
}
