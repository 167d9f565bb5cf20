/*
 * Base MVP fragment whose lifecycle callbacks create and bind the view, register for events and
 * run setup. Its presenter is made lazily in getP and detached in onDestroy.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import cn.droidlover.xdroidmvp.kit.ViewBinder;

/**
 * Base fragment. onCreateView inflates getLayoutId() and binds its views; onActivityCreated,
 * which comes after onViewCreated, calls bindEvent() and initData(Bundle). context is the host
 * activity from onAttach to onDetach.
 */
public abstract class XFragment<P extends IPresent> extends Fragment implements IView<P> {
    protected FragmentActivity context;
    private P p;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores getActivity() so that context is typed as the host activity, even though onAttach
        // receives a plain Context.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a layout id of 0 or less, no view is inflated and null is returned, so the fragment
        // has no UI.
        if (getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered check keeps a repeat call from registering twice, which EventBus
        // rejects with an exception.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindEvent();
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        ViewBinder.bind(this, rootView);
    }

    @Override
    public void bindEvent() {
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            // newP may return null; then no presenter is attached, and each later getP call tries
            // newP again.
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    /**
     * The host activity, which callers take to be an XActivity; null once detached.
     */
    @Override
    public XActivity getAppContext() {
        // The cast throws ClassCastException when the host is not an XActivity.
        return (XActivity) context;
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
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (p != null) {
            p.detachV();
            p = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a host it has left.
        context = null;
    }
}
