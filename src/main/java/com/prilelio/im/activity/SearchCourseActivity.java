/*
 * Runs a course search screen that lists CourseBean results from UniversityPresenter in pages,
 * using SmartRefreshLayout for pull-to-refresh and load-more. The search button and refresh reset
 * the page to 1 and request the current text; load-more requests the next page. Results come back
 * through setMakerAlives, which replaces the list on page 1 and appends on later pages, and allows
 * further loading only after a full page of 10. bindView fills each row, and tapping a row opens
 * CourseDetailActivity with the course id.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.CourseBean;
import com.prilelio.im.entity.CourseDetailBean;
import com.prilelio.im.presenter.UniversityPresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.UniversityView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 搜索
 */
public class SearchCourseActivity extends BaseListActivity<CourseBean, UniversityPresenter> implements UniversityView,
    OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent with each request. Search and refresh reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private int limit = 10;

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    @Override
    protected void bindView(VH holder, int pos, CourseBean item) {
        // Only the first row shows the divider line.
        if (pos == 0) {
            holder.setVisible(R.id.view_line, true);
        } else {
            holder.setVisible(R.id.view_line, false);
        }

        holder.setText(R.id.tv_title, item.course_name);
        holder.setText(aom.ju.ss.R.id.tv_name, item.user_name);
        // For example, expire_term 30 shows "30天免费复课", and lesson length 7 with 5 lessons shows
        // "学制7天/5课程".
        holder.setText(R.id.tv_course_name, item.expire_term + "天免费复课");
        holder.setText(R.id.tv_course_info, "学制" + item.course_lesson_length + "天/" + item.course_lesson_num + "课程");
        // The purchased tag is shown only when has_buy is exactly 1; the live tag likewise needs
        // is_live to be 1.
        if (item.has_buy == 1) {
            holder.setVisible(R.id.tv_course_purchased, true);
        } else {
            holder.setVisible(R.id.tv_course_purchased, false);
        }
        if (item.is_live == 1) {
            holder.setVisible(R.id.tv_course_living, true);
        } else {
            holder.setVisible(R.id.tv_course_living, false);
        }

        // The same placeholder image serves while loading and on error, and the cover is drawn
        // with corners of radius 10.
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.default_loading_img2;
        options.loadingResId = R.mipmap.default_loading_img2;
        ImageView imageView = holder.getView(R.id.iv_cover);
        new GlideLoader().loadCorner(item.course_img, imageView, 10, options);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_friend;
    }

    @Override
    protected String title() {
        return "搜索";
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_universityl;
    }

    /**
     * Calls the base handler first, then drops a repeat tap within the 1000 ms window; a null item
     * opens nothing.
     */
    @Override
    protected void clickItem(View view, int pos, CourseBean s) {
        super.clickItem(view, pos, s);

        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if (s != null) {
            Router.newIntent(getAppContext()).putInt("course_id", s.id).to(CourseDetailActivity.class).launch();
        }
    }

    @Override
    public void setMakerAlives(List<CourseBean> data) {
        // Both the refresh and the load-more indicators are stopped, because this one callback
        // answers both kinds of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A full page keeps load-more on: for example, 10 items enable it, while 7 items or null
        // disable it, since a short page is taken as the last one.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Page 1 results replace the list; results for any later page are appended to it.
        if (page == 1) {
            cleanData();
        }
        fillData(data);
    }

    @Override
    public void setMakerAliveInfo(CourseDetailBean data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // The empty check uses untrimmed text, so a query of only spaces is still sent.
        tvSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showShortSafe("搜索字符不能为空");
                return;
            }
            page = 1;
            getP().getMakerAlives(etSearch.getText().toString(), page);
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first full page arrives.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public UniversityPresenter newP() {
        return new UniversityPresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced only when a request is sent.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            page++;
            getP().getMakerAlives(etSearch.getText().toString(), page);
        } else {
            // With no query, the load-more spinner is stopped without a request, so it does not
            // keep spinning.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset even when no request follows, so a later load-more continues from page
        // 2.
        page = 1;
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            getP().getMakerAlives(etSearch.getText().toString(), page);
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
