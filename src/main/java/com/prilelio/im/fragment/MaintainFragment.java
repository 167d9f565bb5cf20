/*
 * Shows the fra_maintain layout with no presenter and no data loading, since newP returns null and
 * initData does nothing.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;

import com.prilelio.im.R;

public class MaintainFragment extends BaseFragment {

  @Override
  public Object newP() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fra_maintain;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }
}
