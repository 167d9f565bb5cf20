/*
 * Fragment that only inflates the shopping layout, with no data setup and no presenter.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;

import com.prilelio.im.R;

public class ShoppingFragment extends BaseFragment {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    public Object newP() {
        return null;
    }
}
