/*
 * Shows a banner of maker plans and a paged list of live courses, both filled from one presenter
 * call, getMemberMakers(page), whose result arrives in setMakerAlives. The page field is the
 * shared state: initData and onRefresh reset it to 1, onLoadMore advances it, and setMakerAlives
 * reads it to decide whether courses replace the list or are appended. Both adapters are built in
 * onCreate around lists held by this activity, and later updates only change those lists and
 * notify the adapters. Banner taps open StartUpMessengerActivity with a plan_id, and course taps
 * open CourseDetailActivity with a course_id.
 */
package com.prilelio.im.activity;

import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.adapter.ImageCourseAdapter;
import com.prilelio.im.entity.AliveCoursesBean;
import com.prilelio.im.entity.GetMemberMakersResponse;
import com.prilelio.im.entity.MakerPlansBean;
import com.prilelio.im.presenter.MineRightsPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.view.MineRightsView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class MineRightsActivity extends BaseActivity<MineRightsPresenter> implements MineRightsView, OnRefreshListener, OnLoadMoreListener {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.base_recycler_view)
    BaseRecyclerView base_recycler_view;
    @BindView(R.id.ll_course_empty)
    LinearLayout ll_course_empty;
    /**
     * The 1-based page of courses last requested.
     */
    private int page = 1;

    /**
     * Handed to its adapter in onCreate. Afterwards it is only cleared and refilled in place
     * before the adapter is notified.
     */
    private List<MakerPlansBean> mBannerDataList;
    private ImageCourseAdapter mImageNetAdapter;
    private List<AliveCoursesBean> aliveCourseList;
    private BaseNormalRecyclerViewAdapter aliveCoursesRecyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load more stays off until a response brings a full page of courses.
        refreshLayout.setEnableLoadMore(false);
        mBannerDataList = new ArrayList<>();
        mImageNetAdapter = new ImageCourseAdapter(context, mBannerDataList);
        banner.isAutoLoop(false);
        banner.setBannerRound(BannerUtils.dp2px(5));
        banner.setIndicator(new CircleIndicator(context), false);
        banner.setAdapter(mImageNetAdapter);
        banner.setOnBannerListener((data, position) -> {

            // A second tap within 1000 ms is dropped. The position is checked against the list
            // size, so a position beyond the current plans opens nothing.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;//重复点击不予执行
            }
            if (mBannerDataList != null && mBannerDataList.size() > position) {
                MakerPlansBean plan = mBannerDataList.get(position);
                Router.newIntent(getAppContext())
                        .to(StartUpMessengerActivity.class)
                        .putInt("plan_id", plan.plan_id)
                        .launch();
            }
        });

        // Clips the banner to a rounded rectangle whose radius is the distance_7 dimension. View
        // outlines exist only from API 21, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimensionPixelOffset(R.dimen.distance_7));
                }
            });
            banner.setClipToOutline(true);
        }
        banner.setLoopTime(5000);
        banner.setBannerGalleryEffect(7, 10);
        banner.addPageTransformer(new AlphaPageTransformer());//透明切换
        banner.start();
        aliveCourseList = new ArrayList<>();
        aliveCoursesRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<AliveCoursesBean>(context, aliveCourseList) {
            @Override
            protected void bind(VH vh, int position, AliveCoursesBean item) {
                // The divider line is shown only on the first row.
                if (position == 0) {
                    vh.setVisible(R.id.view_line, true);
                } else {
                    vh.setVisible(R.id.view_line, false);
                }
                vh.setText(R.id.tv_title, item.course_name);
                vh.setText(aom.ju.ss.R.id.tv_name, item.user_name);
                // Worked example: expire_term 30, course_lesson_length 90 and course_lesson_num 12
                // give "30天免费复课" and "学制90天/12课程".
                vh.setText(R.id.tv_course_name, item.expire_term + "天免费复课");
                vh.setText(R.id.tv_course_info, "学制" + item.course_lesson_length + "天/" + item.course_lesson_num + "课程");
                vh.setVisible(R.id.tv_course_purchased, false);
                // Only an is_live of 1 shows the living marker, and any other value hides it. Both
                // cases are set because rows are reused.
                if (item.is_live == 1) {
                    vh.setVisible(R.id.ll_course_living, true);
                } else {
                    vh.setVisible(R.id.ll_course_living, false);
                }
                ImageView iv_living = vh.getView(R.id.iv_course_living);
                new GlideLoader().loadResource(iv_living, R.mipmap.course_living, null);
                // The same placeholder image is used while loading and after a failed load.
                ILoader.Options options = ILoader.Options.defaultOptions();
                options.loadErrorResId = R.mipmap.default_loading_img2;
                options.loadingResId = R.mipmap.default_loading_img2;
                ImageView imageView = vh.getView(R.id.iv_cover);
                new GlideLoader().loadCorner(item.course_img, imageView, 10, options);
                vh.setOnClickListener(R.id.ll_alive_course, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This row uses the UI kit's DoubleClickUtil, a different class from the
                        // one the banner uses, with the same 1000 ms window.
                        if (com.netease.nim.uikit.common.util.DoubleClickUtil.isDoubleClick(1000)) {
                            return;//重复点击不予执行
                        }
                        if (item != null) {
                            Router.newIntent(getAppContext())
                                    .putInt("course_id", item.id)
                                    .to(CourseDetailActivity.class)
                                    .launch();

                        }
                    }
                });

            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_universityl;
            }
        };
        base_recycler_view.setAdapter(aliveCoursesRecyclerViewAdapter);
    }

    @Override
    public MineRightsPresenter newP() {
        return new MineRightsPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First load, making the same request as a pull-to-refresh.
        page = 1;
        getP().getMemberMakers(page);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getMemberMakers(page);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and setMakerAlives appends whatever that page
        // returns.
        page += 1;
        getP().getMemberMakers(page);
    }


    /**
     * Both the refresh and load-more indicators are finished, whichever one started the request.
     * The empty view is hidden until the page-1 case below shows it again. A null response changes
     * nothing else, so the current banner and list stay.
     */
    @Override
    public void setMakerAlives(GetMemberMakersResponse.MemberMakersDataBean memberMakersData) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ll_course_empty.setVisibility(View.GONE);
        if (memberMakersData != null) {
            // The banner is replaced only by a non-empty plan list; an empty or missing list keeps
            // the plans already shown.
            if (memberMakersData.maker_plans != null && memberMakersData.maker_plans.size() > 0) {
                mBannerDataList.clear();
                mBannerDataList.addAll(memberMakersData.maker_plans);
                mImageNetAdapter.notifyDataSetChanged();
            }
            // A page of 10 or more courses is taken to mean more may follow. For example, 10
            // courses enable load more, while 9 or none disable it.
            if (memberMakersData.alive_courses != null && memberMakersData.alive_courses.size() >= 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            // Page 1 replaces the list and shows the empty view when no courses came back. Later
            // pages append, and a null course list there adds nothing.
            if (page == 1) {
                aliveCourseList.clear();
                if (memberMakersData.alive_courses != null && memberMakersData.alive_courses.size() > 0) {
                    aliveCourseList.addAll(memberMakersData.alive_courses);
                } else {
                    ll_course_empty.setVisibility(View.VISIBLE);
                }
                aliveCoursesRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                if (memberMakersData.alive_courses != null) {
                    aliveCourseList.addAll(memberMakersData.alive_courses);
                }
                aliveCoursesRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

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
        return R.layout.layout_mine_rights;
    }
}
