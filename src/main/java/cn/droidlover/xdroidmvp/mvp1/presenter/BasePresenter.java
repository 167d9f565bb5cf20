package cn.droidlover.xdroidmvp.mvp1.presenter;

/**
 * Keeps the view from attachView to detachView; getMvpView() is null outside that span.
 * init() runs after attaching and release() before detaching.
 */
public abstract class BasePresenter<V> implements IPresenter<V> {
    private V mvpView;

    @Override
    public void attachView(V view) {
        mvpView = view;
        init();
    }

    @Override
    public void detachView() {
        release();
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    protected void init() {
    }

    protected void release() {
    }
}
