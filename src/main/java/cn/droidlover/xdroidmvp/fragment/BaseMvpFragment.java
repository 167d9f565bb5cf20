/*
 * Fragment version of the MVP base. The presenter from initPresenter is attached to this fragment
 * before super.onCreate, then detached and cleared in onDestroy.
 */
package cn.droidlover.xdroidmvp.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp1.presenter.BasePresenter;
import cn.droidlover.xdroidmvp.mvp1.view.BaseView;

public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment implements BaseView {
    public P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            // Clearing the field means a second onDestroy sees null rather than an already
            // detached presenter.
            presenter = null;
        }
    }


    public abstract P initPresenter();

}
