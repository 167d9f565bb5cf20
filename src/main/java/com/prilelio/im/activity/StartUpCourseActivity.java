/*
 * Shows a paged list of tutorial items. onCreate builds an adapter over classifyData, wires
 * pull-to-refresh and load-more, and asks StartupIncomePresenter for page 1 through
 * attrctGetTutorials. Replies arrive in setCourseData, which clears the list on page 1 and
 * otherwise appends to it. It also toggles the empty-state image and turns load-more off when a
 * page has fewer than 10 items. The page field is shared by the refresh, load-more and reply
 * callbacks, so setCourseData reads whichever page was last requested. Tapping an item's play
 * button opens PlayMediaActivity with the item's name and media URL.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.CuorseBean;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.presenter.StartupIncomePresenter;
import com.prilelio.im.view.StartupIncomeView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 创客教程
 */
public class StartUpCourseActivity extends BaseActivity<StartupIncomePresenter> implements StartupIncomeView, OnRefreshListener, OnLoadMoreListener {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rv_startup_income)
    BaseRecyclerView rv_startup_income;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    /**
     * This list is passed to the adapter in onCreate and is never reassigned. It is only changed
     * in place with clear and addAll, each time followed by notifyDataSetChanged.
     */
    private List<CuorseBean> classifyData;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * Holds the 1-based number of the most recent request. Refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_course;
    }

    @Override
    public StartupIncomePresenter newP() {
        return new StartupIncomePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("创客教程");
        classifyData = new ArrayList<>();
        rv_startup_income.setLayoutManager(new LinearLayoutManager(this));
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<CuorseBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_course;
            }

            @Override
            protected void bind(VH holder, int position, CuorseBean item) {
                // For a null item the image and title are left unset, and the click listener below
                // does nothing.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;//加载错误时显示的图片
                    options.loadingResId = R.mipmap.default_loading_img2;//加载过程中显示的图片（gif显示效果）
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;//图片的缩放ImageView的缩放ScaleType
                    ILoader loader = new GlideLoader();
                    // Loads item_img into the row image with corner argument 10, center-cropped,
                    // showing default_loading_img2 both while loading and on error.
                    loader.loadCorner(item.item_img, holder.getView(R.id.iv_startup_course_img), 10, options);//加载网络图片并显示
                    holder.setText(R.id.tv_startup_course_title, item.item_name);
                }
                // The listener captures this bind's item, so each rebind installs one that opens
                // the row's current item.
                holder.setOnClickListener(R.id.btn_startup_course_player, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null) {
                            // PlayMediaActivity receives the extras "title" and "url".
                            Router.newIntent(context)
                                    .to(PlayMediaActivity.class)
                                    .putString("title", item.item_name)//视频名称
                                    .putString("url", item.media)//视频地址
                                    .launch();
                        }
                    }
                });
            }
        };
        rv_startup_income.setAdapter(mClassifyRecyclerViewAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // page is set to 1 before the first request so that setCourseData treats the reply as a
        // fresh list.
        page = 1;
        getP().attrctGetTutorials(page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void mIncomeData(List<StartUpIncomeBean> data) {

    }

    @Override
    public void setCourseData(List<CuorseBean> data) {
        // Both finish calls run on every reply, so whichever indicator is spinning stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or short page, for example 7 items, disables load-more. A page of 10 or more
        // keeps it enabled.
        if (data == null || data.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // On page 1 the list is cleared before adding, so a refresh replaces the content. An empty
        // first page hides the refresh layout and shows iv_default_error instead.
        if (page==1){
            if (data!=null&&data.size()>0){
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            classifyData.clear();
        }
        if (data!=null&&data.size()>0){
            classifyData.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page. The reply lands in setCourseData, which appends because page is
        // no longer 1.
        page++;
        getP().attrctGetTutorials(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply clear the old rows and re-evaluate the empty state.
        page = 1;
        getP().attrctGetTutorials(page);
    }
}
