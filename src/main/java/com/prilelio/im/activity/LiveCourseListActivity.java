/*
 * Shows the live courses as a paged, pull-to-refresh list and lets the user pick one lesson,
 * returning its name, course id and lesson id to the caller. LiveCourseListPresenter fetches a
 * page; courseData merges it into mCourseData and rebinds the outer adapter. Each course row
 * builds a fresh inner adapter for its lessons on every bind. Lesson and course taps only change
 * shared fields (the selected lesson and course, and the set of collapsed courses) and then rebind
 * the whole outer list, so the check marks and the expanded or collapsed state are always redrawn
 * from those fields.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.AliveCourseListBean;
import com.prilelio.im.entity.LessonsBean;
import com.prilelio.im.presenter.LiveCourseListPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LiveCourseListView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseListActivity extends BaseActivity<LiveCourseListPresenter> implements LiveCourseListView
,OnRefreshListener, OnLoadMoreListener{

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView right_btn;
    @BindView(R.id.rv_live_course)
    BaseRecyclerView rv_live_course;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;

    /**
     * Outer adapter over mCourseData. Every selection or collapse change calls
     * notifyDataSetChanged on it, which rebinds all course rows and their lesson lists.
     */
    private BaseNormalRecyclerViewAdapter mCourseRecyclerViewAdapter;
    /**
     * Backing list that courseData mutates in place: it is cleared on page 1 and appended to on
     * later pages.
     */
    private List<AliveCourseListBean> mCourseData;
    /**
     * Course that owns the selected lesson. It is set and cleared together with checkedLessonId
     * and checkedLessonName, so either all three are null or all three are set.
     */
    private String checkedCourseId;
    private String checkedLessonId;
    private String checkedLessonName;

    private static final String EXTRA_LOSSEN_NAME = "EXTRA_LOSSEN_NAME";
    private static final String EXTRA_COURSE_ID = "EXTRA_COURSE_ID";
    private static final String EXTRA_LOSSEN_ID = "EXTRA_LOSSEN_ID";
    /**
     * Ids of courses whose lesson list is collapsed. A course not in this list shows its lessons,
     * so every course starts expanded.
     */
    private ArrayList<String> checkedCourseIdList;
    /**
     * 1-based page index of the last request. courseData reads it to decide between replacing and
     * appending.
     */
    private int page = 1;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_live_course;
    }

    @Override
    public void initData(Bundle savedInstanceState){
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("选择直播课程");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("确定");
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard runs before the selection check, so a suppressed tap shows no toast
                // either.
                if (DoubleClickUtil.isDoubleClick(1000))
                    return;
                // A lesson must be selected. checkedCourseId is filled at the same moment, so it
                // needs no separate check.
                if (CheckTools.isEmpty(checkedLessonId)){
                    ToastUtils.showShort("请选择课程");
                    return;
                }

                // The result carries the selection under the three EXTRA_ keys and closes the
                // screen with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra(EXTRA_LOSSEN_NAME,checkedLessonName);
                intent.putExtra(EXTRA_COURSE_ID, checkedCourseId);
                intent.putExtra(EXTRA_LOSSEN_ID, checkedLessonId);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });

        checkedCourseIdList = new ArrayList<>();
        mCourseData = new ArrayList<>();
        rv_live_course.setLayoutManager(new LinearLayoutManager(this));
        mCourseRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<AliveCourseListBean>(context, mCourseData) {
            @Override
            protected void bind(VH vh, int position, AliveCourseListBean item) {
                if (item != null) {
                    vh.setText(R.id.tv_course_name, item.course_name);

                    // A course in the collapsed set hides its nested lesson list and shows the
                    // down arrow. Any other course shows its lessons and the up arrow.
                    if (checkedCourseIdList.contains(String.valueOf(item.id))) {
                        vh.setVisible(R.id.recycler_view_lesson, false);
                        vh.setImageResource(R.id.iv_course_arrow,R.mipmap.ic_lessons_arrow_d);
                    } else {
                        vh.setVisible(R.id.recycler_view_lesson, true);
                        vh.setImageResource(R.id.iv_course_arrow,R.mipmap.ic_lessons_arrow_up);
                    }

                    // The course row is ticked when it owns the selected lesson, not when the
                    // course itself was tapped. Course taps only toggle collapsing.
                    if(!CheckTools.isEmpty(checkedCourseId) && checkedCourseId.equals(String.valueOf(item.id))){
                        vh.setImageResource(R.id.iv_check,R.drawable.pay_check_p);
                    }else {
                        vh.setImageResource(R.id.iv_check,R.drawable.pay_check_n);
                    }

                    if (item.lessons != null && item.lessons.size() > 0) {
                        // 传递课程id
                        for (int i = 0; i < item.lessons.size(); i++) {
                            // Stamps the parent course id onto every lesson. The lesson click
                            // handler can then set checkedCourseId without a reference to the
                            // course row.
                            item.lessons.get(i).courseId = item.id;
                        }
                        BaseNormalRecyclerViewAdapter lessonAdapter = new BaseNormalRecyclerViewAdapter<LessonsBean>(LiveCourseListActivity.this.context, item.lessons) {
                            @Override
                            protected void bind(VH vh, int position, LessonsBean item) {
                                if (item != null) {
                                    vh.setText(R.id.tv_course_lesson_name, item.lesson_name);

                                    // 判断是否有回放
                                    if (!CheckTools.isEmpty(item.alive_record_id) && !item.alive_record_id.equals("0")){
                                        vh.setVisible(R.id.tv_course_lesson_record, true);
                                    }else {
                                        vh.setVisible(R.id.tv_course_lesson_record, false);
                                    }

                                    if(!CheckTools.isEmpty(checkedLessonId) && checkedLessonId.equals(String.valueOf(item.id))){
                                        vh.setImageResource(R.id.iv_check_lesson,R.drawable.pay_check_p);
                                    }else {
                                        vh.setImageResource(R.id.iv_check_lesson,R.drawable.pay_check_n);
                                    }
                                }

                                vh.setOnClickListener(R.id.item_course_lesson, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item != null){
                                            // Tapping the already selected lesson clears the
                                            // selection. Tapping any other lesson, even in a
                                            // different course, replaces it, so at most one lesson
                                            // is selected across the whole list.
                                            if(!CheckTools.isEmpty(checkedLessonId) && checkedLessonId.equals(String.valueOf(item.id))){
                                                checkedLessonId = null;
                                                checkedCourseId = null;
                                                checkedLessonName = null;
                                            }else {
                                                checkedLessonId =String.valueOf(item.id);
                                                checkedCourseId = String.valueOf(item.courseId);
                                                checkedLessonName = item.lesson_name;
                                            }

                                            // Rebinds the outer adapter rather than this lesson
                                            // adapter, so the old lesson's tick and its course
                                            // tick in another row are cleared as well.
                                            mCourseRecyclerViewAdapter.notifyDataSetChanged();
                                        }

                                    }
                                });
                            }

                            @Override
                            protected int getLayoutRes() {
                                return R.layout.item_alive_course_lesson;
                            }
                        };
                        BaseRecyclerView recyclerView = vh.getView(R.id.recycler_view_lesson);
                        recyclerView.setAdapter(lessonAdapter);
                    } else {
                        // Rows are recycled, so a course without lessons clears the adapter here.
                        // Otherwise it would keep showing lessons from the row's previous course.
                        BaseRecyclerView recyclerView = vh.getView(R.id.recycler_view_lesson);
                        recyclerView.setAdapter(null);
                    }
                }
                vh.setOnClickListener(R.id.item_course, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null){
                            // Toggles the course between collapsed and expanded. Example: the
                            // first tap adds id "5" and hides its lessons; a second tap removes
                            // "5" and shows them again.
                            if (checkedCourseIdList.contains(String.valueOf(item.id))){
                                checkedCourseIdList.remove(String.valueOf(item.id));
                            }else {
                                checkedCourseIdList.add(String.valueOf(item.id));
                            }
                            // This is the outer adapter's own notifyDataSetChanged, because the
                            // call sits inside its anonymous class.
                            notifyDataSetChanged();
                        }

                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_alive_course;
            }
        };
        rv_live_course.setAdapter(mCourseRecyclerViewAdapter);
        // The first request loads page 1, so courseData replaces any existing content.
        page = 1;
        getP().getCoursesForAlive(page);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public LiveCourseListPresenter newP() {
        return new LiveCourseListPresenter();
    }

    @Override
    public void courseData(List<AliveCourseListBean> mMyCourseDataBeen) {
        // Both the refresh and the load-more animations are stopped, whichever one triggered the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more stays enabled only while a response holds ten or more courses. A shorter or
        // null response disables it.
        if (mMyCourseDataBeen != null && mMyCourseDataBeen.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // On page 1, an empty or null response hides the list and shows the error image. Any data
        // hides the image again. On later pages visibility is left unchanged.
        if (page == 1){
            if (mMyCourseDataBeen != null && mMyCourseDataBeen.size() > 0){
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }else {
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }

            // Only page 1 clears the old rows. Selection fields and the collapsed set are kept, so
            // a previously chosen lesson stays ticked after a refresh.
            mCourseData.clear();
        }

        if (mMyCourseDataBeen != null && mMyCourseDataBeen.size() > 0)
        mCourseData.addAll(mMyCourseDataBeen);
        mCourseRecyclerViewAdapter.notifyDataSetChanged();
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting it. Example: with page 1 shown, this requests page
        // 2, and courseData then appends instead of clearing.
        page ++;
        getP().getCoursesForAlive(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes courseData replace the list rather than append to it.
        page = 1;
        getP().getCoursesForAlive(page);
    }


}
