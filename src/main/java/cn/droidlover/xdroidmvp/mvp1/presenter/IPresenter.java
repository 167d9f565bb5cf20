/*
 * Presenter contract: attachView binds a view, and detachView releases it.
 */
package cn.droidlover.xdroidmvp.mvp1.presenter;

public interface IPresenter<V> {
  void attachView(V view);
  void detachView();
}
