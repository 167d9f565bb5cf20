package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import cn.droidlover.xdroidmvp.kit.ViewBinder;

/**
 * Base screen. onCreate sets context, makes the presenter with newP() (before any content, so a
 * screen may request window features there), sets the layout from getLayoutId() and binds its
 * views, then calls initView(), bindEvent() and initData(Bundle), in that order. The presenter is
 * detached in onDestroy.
 */
public abstract class XActivity<P extends IPresent> extends AppCompatActivity implements IView<P> {
    protected XActivity context;
    private P p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getP();
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bindUI(null);
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        bindEvent();
        initData(savedInstanceState);
    }

    protected void initView() {
    }

    @Override
    public void bindUI(View rootView) {
        ViewBinder.bind(this, getWindow().getDecorView());
    }

    @Override
    public void bindEvent() {
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    @Override
    public XActivity getAppContext() {
        return this;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (p != null) {
            p.detachV();
            p = null;
        }
    }
}
