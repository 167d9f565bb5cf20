/*
 * Base fragment that inflates the subclass layout with data binding once and reuses that binding
 * on later view creations. init() runs only on that first inflation, and any exception from it is
 * logged and swallowed. onCreateViewInit() runs on every onCreateView call. HTTP and click
 * callbacks are empty defaults.
 */
package com.prilelio.lpUtils.baseView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.LogUtils;

/**
 * 基类fra
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, MyHttpCallBack {
    protected ViewDataBinding viewBinding;

    public FragmentActivity activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because viewBinding outlives the view, a recreated view returns the same root and skips
        // init().
        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, getLay(), container, false);
            activity = getActivity();
            try {
                init();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
         onCreateViewInit();
        return viewBinding.getRoot();
    }

    /**
     * Hook for work that must repeat each time the view is created.
     */
    protected void onCreateViewInit() {
    }

    protected abstract int getLay();

    protected abstract void init();

    @Override
    public void onClick(View v) {

    }

    @Override
    public void error(String e, String httpTY) {
    }

    @Override
    public void ok(String jsonString, String httpTY) {
    }

}
