/*
 * Lists courses in a paged, pull-to-refresh list built on BaseListFragment and opens a course's
 * detail screen when a row is tapped. The "id" argument acts as a filter: initData requests data
 * only when it is 0 and otherwise shows the error placeholder. Pull-to-refresh, load-more and the
 * REFRESH_COURSE event all request pages through getMakerAlives. setMakerAlives receives each
 * page, clearing the list first when page is 1 and turning load-more off when fewer than 10 items
 * arrive.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.CourseDetailActivity;
import com.prilelio.im.entity.CourseBean;
import com.prilelio.im.entity.CourseDetailBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.UniversityPresenter;
import com.prilelio.im.view.UniversityView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UniversityListFragment extends BaseListFragment<CourseBean, UniversityPresenter> implements UniversityView {

    @BindView(R.id.ll_default_error)
    LinearLayout ll_default_error;
    @BindView(R.id.pull_view)
    PullToRefreshView pull_view;

    /**
     * 1-based number of the last requested page; setMakerAlives reads it to decide whether to
     * clear first.
     */
    private int page = 1;
    /**
     * Value of the "id" argument; any non-zero value stops initData from loading.
     */
    private int filter;

    public static UniversityListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        UniversityListFragment mFragment = new UniversityListFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_universityl;
    }

    @Override
    protected void bindView(VH holder, int position, CourseBean data) {
        // The divider view_line is shown only above the first row.
        if (position == 0) {
            holder.setVisible(R.id.view_line, true);
        } else {
            holder.setVisible(R.id.view_line, false);
        }
        holder.setText(R.id.tv_title, data.course_name);
        holder.setText(aom.ju.ss.R.id.tv_name, data.user_name);
        // An expire_term of 30 gives "30天免费复课".
        holder.setText(R.id.tv_course_name, data.expire_term + "天免费复课");
        // A course_lesson_length of 21 and course_lesson_num of 7 give "学制21天/7课程".
        holder.setText(R.id.tv_course_info, "学制" + data.course_lesson_length + "天/" + (data.course_lesson_num) + "课程");
        // The purchased badge appears only when has_buy is exactly 1; any other value hides it.
        if (data.has_buy == 1) {
            holder.setVisible(R.id.tv_course_purchased, true);
        } else {
            holder.setVisible(R.id.tv_course_purchased, false);
        }
        // The live indicator follows the same rule, shown only for is_live equal to 1.
        if (data.is_live == 1) {
            holder.setVisible(R.id.ll_course_living, true);
        } else {
            holder.setVisible(R.id.ll_course_living, false);
        }
        ImageView iv_living = holder.getView(R.id.iv_course_living);
        new GlideLoader().loadResource(iv_living, R.mipmap.course_living, null);

        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.default_loading_img2;
        options.loadingResId = R.mipmap.default_loading_img2;
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        new GlideLoader().loadCorner(data.course_img, iv_cover, 10, options);
    }

    @Override
    protected void clickItem(View view, int position, CourseBean data) {
        super.clickItem(view, position, data);
        // The base handling has already run; when DoubleClickUtil reports a double click for the
        // 1000 ms window, the detail screen is not opened.
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        if (data != null) {
            // The course id is passed to CourseDetailActivity under the "course_id" key.
            Router.newIntent(getAppContext()).putInt("course_id", data.id).to(CourseDetailActivity.class).launch();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires creation through newInstance, since getArguments() returns null when no
        // arguments were set and this call would then throw.
        filter = getArguments().getInt("id");
        if (filter != 0) {
            ll_default_error.setVisibility(View.VISIBLE);
            pull_view.setVisibility(View.GONE);
            return;
        }
        page = 1;
        getP().getMakerAlives(null, page);
    }

    @Override
    public UniversityPresenter newP() {
        return new UniversityPresenter();
    }

    @Override
    public void setMakerAlives(List<CourseBean> data) {
        refreshComplete();
        // A null result or one with fewer than 10 items is treated as the last page; pullRefresh
        // turns load-more back on.
        if (data == null || data.size() < 10) disableLoadMore();
        // Clearing only on page 1 makes a refresh replace the rows while later pages append.
        if (page == 1) cleanData();
        fillData(data);
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        // Re-enables load-more, which setMakerAlives may have turned off at the end of the
        // previous list.
        enableMore();
        page = 1;
        getP().getMakerAlives(null, page);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        // Incremented before the request so the result is appended rather than replacing the list.
        page++;
        getP().getMakerAlives(null, page);
    }

    @Subscribe
    public void refreshData(Event e) {
        // Only REFRESH_COURSE reloads; unlike pullRefresh this path does not call enableMore, so
        // load-more keeps its current state.
        if (e == Event.REFRESH_COURSE) {
            page = 1;
            getP().getMakerAlives(null, page);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_university_list;
    }

    @Override
    public void setMakerAliveInfo(CourseDetailBean data) {

    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
