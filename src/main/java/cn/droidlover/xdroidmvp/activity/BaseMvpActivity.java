/*
 * Base activity that gets a presenter from initPresenter and attaches this activity to it as the
 * view before the superclass onCreate runs. It detaches and drops the presenter after the
 * superclass onDestroy.
 */
package cn.droidlover.xdroidmvp.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp1.presenter.BasePresenter;
import cn.droidlover.xdroidmvp.mvp1.view.BaseView;

public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity implements BaseView {

  public static final int SHOW_LOADING = 2;
  public static final int HIDE_LOADING = 3;


  public P presenter;

  @SuppressWarnings("unchecked")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initPresenter may return null; then no view is attached and presenter stays null.
    presenter = initPresenter();
    if (presenter != null) {
      presenter.attachView((V) this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.detachView();
      presenter = null;
    }
  }

  /**
   * 初始化P
   */
  public abstract P initPresenter();

  @Override
  public void onBackPressed() {
    finish();
  }
}
