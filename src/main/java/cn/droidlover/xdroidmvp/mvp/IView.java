package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * The hooks that XActivity and XFragment call while they build a screen, and the screen that
 * presenters reach through getV().getAppContext().
 */
public interface IView<P> {
    void bindUI(View rootView);

    void bindEvent();

    void initData(Bundle savedInstanceState);

    int getOptionsMenuId();

    int getLayoutId();

    boolean useEventBus();

    P newP();

    XActivity getAppContext();
}
