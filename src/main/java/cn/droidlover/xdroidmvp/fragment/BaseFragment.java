package cn.droidlover.xdroidmvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.kit.ViewBinder;

/**
 * Inflates getLayoutId(), binds its views and calls initView(View) before the view is laid out.
 * lazyLoadData() runs once, when the fragment is first both resumed and visible to the user.
 * self is the host activity.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity self;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        self = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ViewBinder.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoadData();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void lazyLoadData();
}
