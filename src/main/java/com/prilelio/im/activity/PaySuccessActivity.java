/*
 * Subclasses BaseActivity and answers its hooks with layout id 0, an empty initData and a null
 * newP.
 */
package com.prilelio.im.activity;

import android.os.Bundle;

import com.prilelio.im.BaseActivity;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }
}
