/*
 * Paged list fragment: it inflates a shared list layout with a RecyclerView inside a
 * refresh/load-more container, fetches pages over HTTP with parameters the subclass supplies, and
 * hands each response to okk() for parsing into list. page and dataSize carry the paging state
 * between the refresh and load-more listeners and the request callbacks. okk() is expected to add
 * parsed items to list and set dataSize, because a zero dataSize stops further load-more. An
 * external SwipeRefreshLayout passed to ref() is also stopped when a request succeeds.
 */
package com.prilelio.lpUtils.baseView;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import aom.ju.ss.R;

import com.prilelio.im.databinding.ListBinding;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.BindViewInterface;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.lpUtils.utils.PAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类fra
 */
public abstract class ListFragment<T> extends Fragment {

    public ListBinding binding;
    protected PAdapter pAdapter;
    protected int size = 10;
    protected int page = 1;
    protected List<T> list = new ArrayList<>();
    protected int dataSize = 0;
    protected boolean isShow = true;
    protected boolean isHttp = true;// 是否请求数据
    protected ViewGroup container;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built only once, so the adapter, the listeners and the first request are
        // set up on the first view creation and reused afterwards.
        if (binding == null) {
            if (activity == null) {
                try {
                    // If the host is not a BaseActivity the cast throws and activity stays null.
                    activity = (BaseActivity) getActivity();
                } catch (Exception e) {
                }
            }
            this.container = container;
            mContext = getActivity();
            binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false);
            // When LayoutManager() returns non-null it is called a second time, so the view gets a
            // fresh instance from the override.
            binding.mRecycler.setLayoutManager(LayoutManager() == null ? new LinearLayoutManager(mContext) : LayoutManager());
            // The adapter is given this list object, which a page-1 success clears and okk()
            // fills.
            pAdapter = new PAdapter(list, getItem(), getInterFace());
            binding.mRecycler.setAdapter(pAdapter);
            binding.small.setOnRefreshListener(layout -> {
                // Pull-to-refresh restarts at page 1, so the next success clears list first.
                page = 1;
                getData();
                OnRefresh();
            });
            binding.small.setOnLoadMoreListener(refreshLayout -> {
                OnLoadMore();
                // dataSize is reset to 0 before each okk(), so paging continues only if the last
                // okk() set it non-zero; e.g. okk adds 10 rows and sets dataSize = 10, so this
                // step requests page 2.
                if (dataSize != 0) {
                    page++;
                    getData();
                } else {
                    NewToastUtilsKt.show("没有更多数据");
                    refreshLayout.finishLoadMore();
                }
            });
            getData();
        }
        return binding.getRoot();
    }


    protected abstract int getItem();

    protected abstract BindViewInterface getInterFace();

    protected void getData() {
        // Subclasses can set isHttp to false to turn off every fetch, including refresh and
        // load-more.
        if (!isHttp) return;
        LogUtils.e("" + isShow);
        new OKHttpUtils(getActivity(), isShow).SetApiUrl(getApi()).SetKey(getKey())
                .SetValue(getValue())
                .GET(new MyHttpCallBack() {
                    @Override
                    public void ok(String jsonString, String httpTY) {
                        if (refreshLayout!=null){
                            refreshLayout.setRefreshing(false);
                        }
                        binding.small.finishRefresh();
                        binding.small.finishLoadMore();
                        // Page 1 replaces the list; later pages add to it through okk().
                        if (page == 1) {
                            list.clear();
                        }
                        dataSize = 0;


                        okk(jsonString, httpTY);
                        // The empty-state view shows whenever list is still empty after okk().
                        binding.noData.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void error(String e, String httpTY) {
                        // On error both indicators stop and a failed load-more steps page back;
                        // list and dataSize are left as they were.
                        binding.small.finishRefresh();
                        binding.small.finishLoadMore();
                        // E.g. a failed request for page 3 returns page to 2, so the next
                        // load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        errorr(e, httpTY);

                    }
                });

    }

    /**
     * The default endpoint and parameter arrays are empty; subclasses override these to describe
     * the request.
     */
    protected String getApi() {
        return "";
    }

    protected String[] getKey() {
        return new String[]{};
    }

    protected String[] getValue() {
        return new String[]{};
    }

    private SwipeRefreshLayout refreshLayout;

    /**
     * Lets a parent's SwipeRefreshLayout trigger a page-1 reload; its spinner is cleared in the
     * success callback.
     */
    public void ref( SwipeRefreshLayout refreshLayout)  {
        this.refreshLayout = refreshLayout;
        page = 1;
        getData();
    }

    /**
     * 回调
     *
     * @param jsonString
     * @param httpTY
     */
    protected void okk(String jsonString, String httpTY) {
    }

    protected void errorr(String e, String httpTY) {
    }

    /**
     * Overrides may return null to get the default LinearLayoutManager built on mContext.
     */
    protected RecyclerView.LayoutManager LayoutManager() {
        return new LinearLayoutManager(activity);
    }

    protected void OnLoadMore() {
    }

    protected void OnRefresh() {
    }

    protected Activity mContext;
    private BaseActivity activity;
}
