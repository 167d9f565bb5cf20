/*
 * Shows one course's detail screen: an intro video, the name and teacher, price or validity date,
 * a buy-or-watch button and a list of lessons grouped by day. initData reads course_id from the
 * intent and asks the presenter for details, which come back through setMakerAliveInfo. That
 * callback is also reached after pull-to-refresh and after a payment-success event. It fills the
 * views, keeps the response in mCourseDetailBean and refills courseLessonList for the day adapter.
 * Each day row builds a nested lesson adapter whose taps open NewLiveActivity for a live lesson or
 * a replay, once details are loaded and has_buy is 1. For an unbought course the button places an
 * order instead, and the order callbacks open the payment or pending-order screen.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.CourseBean;
import com.prilelio.im.entity.CourseDetailBean;
import com.prilelio.im.entity.LessonsBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.UniversityPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.UniversityView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.video.NewJYVideoPlayer;
import com.prilelio.live.mvp.activity.NewLiveActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity<UniversityPresenter> implements UniversityView, OnRefreshListener {

    @BindView(R.id.iv_back_arrow)
    ImageView iv_back;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_course_info)
    TextView tv_course_info;
    @BindView(R.id.tv_course_price)
    TextView tv_course_price;
    @BindView(R.id.tv_course_validitytime)
    TextView tv_course_validitytime;
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView base_recycler_view;
    @BindView(R.id.jz_video)
    NewJYVideoPlayer myJzvdStd;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.submit)
    TextView submit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Last detail response, possibly null; the click handlers read has_buy and is_live from it and
     * do nothing while it is still null.
     */
    private CourseDetailBean mCourseDetailBean;

    /**
     * One inner list per course day, in display order; the outer adapter is built on this same
     * list object, so updates must clear and refill it rather than assign a new list.
     */
    private List<List<LessonsBean>> courseLessonList;
    /**
     * Positions of collapsed days stored as decimal strings, so a collapsed first day means the
     * list holds "0"; a day not listed shows its lessons expanded, which is every day at first.
     */
    private List<String> dayLessonList;

    private BaseNormalRecyclerViewAdapter lessonsRecyclerViewAdapter;

    private int courseId;
    /**
     * Only assigned when the loaded course is bought and live; the submit button launches the live
     * room only if it is non-empty.
     */
    private String alive_room;//直播房间id
    private String courseName;
    /**
     * Set together with mOrderAmount when an order number arrives in orderInfo.
     */
    private String mOrderNum;
    private String mOrderAmount;

    @Override
    public int getLayoutId() {
        return R.layout.layout_course_detail;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public UniversityPresenter newP() {
        return new UniversityPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();

        setToolBarTitle("");

        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled; the details request returns the whole course at once,
        // so there is nothing to page in.
        refreshLayout.setEnableLoadMore(false);

        courseLessonList = new ArrayList();
        dayLessonList = new ArrayList<>();

        // Outer adapter: one row per day, each row holding its own RecyclerView of that day's
        // lessons.
        lessonsRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<List<LessonsBean>>(context, courseLessonList) {

            @Override
            protected int getLayoutRes() {
                return R.layout.item_lessonday;
            }

            @Override
            protected void bind(VH vh, int i, List<LessonsBean> item) {
                // The position is zero-based, so position 0 is labelled as day 1.
                vh.setText(R.id.tv_day, "第 " + (i+1) + " 天");

                vh.setOnClickListener(R.id.item_lessonday, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this day between collapsed and expanded, then redraws every row,
                        // which also rebuilds every day's nested lesson adapter.
                        if (dayLessonList.contains(String.valueOf(i))){
                            dayLessonList.remove(String.valueOf(i));
                        } else {
                            dayLessonList.add(String.valueOf(i));
                        }
                        notifyDataSetChanged();
                    }
                });

                // Collapsed days hide their lesson list and show the down arrow; expanded days
                // show the list and the up arrow.
                if (dayLessonList.contains(String.valueOf(i))){
                    vh.setVisible(R.id.recycler_view_lesson, false);
                    vh.setImageResource(R.id.iv_lessons_arrow, R.mipmap.ic_lessons_arrow_d);
                } else {
                    vh.setVisible(R.id.recycler_view_lesson, true);
                    vh.setImageResource(R.id.iv_lessons_arrow, R.mipmap.ic_lessons_arrow_up);
                }

                // A null or empty day clears the nested adapter so a recycled row does not keep
                // showing another day's lessons.
                if (item != null && item.size() > 0){
                    BaseNormalRecyclerViewAdapter lessonsAdapter = new BaseNormalRecyclerViewAdapter<LessonsBean>(CourseDetailActivity.this.context, item) {
                        @Override
                        protected int getLayoutRes() {
                            return R.layout.item_lesson;
                        }

                        @Override
                        protected void bind(VH vh, int i, LessonsBean item) {
                            vh.setText(R.id.tv_lesson_name, item.lesson_name);
                            System.out.println("--------------时间--item.start_time=" + item.start_time);
                            // start_time is in seconds and is multiplied by 1000L so the product
                            // is computed as a long in milliseconds; an int multiplication could
                            // overflow.
                            String whatDay = DateUtils.getWhatDay(item.start_time*1000L);
                            whatDay = "（" + whatDay + "）";
                            // Builds text shaped as the date, then the weekday in full-width
                            // brackets, then hours and minutes.
                            String programTime = DateUtils.timeformat("yyyy-MM-dd", item.start_time*1000L) + whatDay + DateUtils.timeformat("HH:mm", item.start_time * 1000L);
                            // A start_time of 0 shows a single space instead of the formatted
                            // epoch date.
                            vh.setText(R.id.tv_lesson_time, (item.start_time==0)?" ":programTime);

                            // Status is chosen in order: is_live 1 means live now; otherwise no
                            // record id (empty or "0") means not started; otherwise an empty media
                            // means ended with no replay; otherwise a replay can be watched.
                            if (1 == item.is_live) {
                                vh.setImageResource(R.id.iv_lessons_live_play, R.mipmap.ic_item_lesson_play);
                                //显示正在直播动画
                                vh.setVisible(R.id.iv_course_living, true);
                                ImageView ivGif = vh.getView(R.id.iv_course_living);
                                GlideLoader glideLoader = new GlideLoader();
                                // Loads the animated living indicator into the row's image view.
                                glideLoader.loadResource(ivGif,R.mipmap.course_living,null);
                                //显示
                                vh.setVisible(R.id.iv_lessons_live_play, true);
                                vh.setText(R.id.tv_lesson_live_status, "正在直播");
                                vh.setTextColor(R.id.tv_lesson_live_status, getResources().getColor(R.color.tc29));
                                vh.setTextColor(R.id.tv_lesson_time, getResources().getColor(R.color.tc29));
                                vh.setTextColor(R.id.tv_lesson_name, getResources().getColor(R.color.tc29));
                            } else {
                                //如果alive_record_id为空则显示未开播，不为空则显示直播结束
                                vh.setVisible(R.id.iv_course_living, false);

                                // Non-live rows reset all three text colours, since the row view
                                // may have been recycled from a live lesson.
                                vh.setTextColor(R.id.tv_lesson_live_status, getResources().getColor(R.color.tc3));
                                vh.setTextColor(R.id.tv_lesson_time, getResources().getColor(R.color.tc3));
                                vh.setTextColor(R.id.tv_lesson_name, getResources().getColor(R.color.tc6));

                                if (CheckTools.isEmpty(item.alive_record_id) || item.alive_record_id.equals("0")) {
                                    vh.setVisible(R.id.iv_lessons_live_play, false);
                                    vh.setText(R.id.tv_lesson_live_status, "未开播");
                                } else {
                                    //判断是否有重播地址
                                    if (CheckTools.isEmpty(item.media)) {
                                        vh.setVisible(R.id.iv_lessons_live_play, false);
                                        vh.setText(R.id.tv_lesson_live_status, "直播结束");
                                    } else {
                                        vh.setVisible(R.id.iv_lessons_live_play, true);
                                        vh.setImageResource(R.id.iv_lessons_live_play, R.mipmap.ic_item_lesson_replay);
                                        vh.setText(R.id.tv_lesson_live_status, "观看回放");
                                    }
                                }
                            }

                            vh.setOnClickListener(R.id.item_lesson, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Ignores a second tap within 1000 ms so the live screen is
                                    // not launched twice.
                                    if (DoubleClickUtil.isDoubleClick(1000)) {
                                        return;
                                    }
                                    // Mirrors the status shown in the row; if details have not
                                    // loaded yet, taps fall through with neither a launch nor a
                                    // toast.
                                    if (1 == item.is_live){
                                        if (mCourseDetailBean != null && 1 == mCourseDetailBean.has_buy) {
                                            if (!CheckTools.isEmpty(item.alive_room)){
                                                // Opens the live room with pageIndex 1 and
                                                // isLiveCourse 1; no media is passed, unlike the
                                                // replay branch.
                                                Router.newIntent(CourseDetailActivity.this.context)
                                                        .putInt("pageIndex", 1)
                                                        .putString("liveRoomId", item.alive_room)
                                                        .putInt("isLiveCourse", 1)
                                                        .to(NewLiveActivity.class)
                                                        .launch();
                                            }
                                        } else if (mCourseDetailBean != null) {
                                            ToastUtils.showShort("您还未购买该课程");
                                        }
                                    } else {
                                        // A lesson that never started does nothing when tapped.
                                        if (CheckTools.isEmpty(item.alive_record_id) || item.alive_record_id.equals("0")) {
                                        } else {
                                            if (mCourseDetailBean != null && 1 == mCourseDetailBean.has_buy) {
                                                // Replay needs both the media address and the room
                                                // id; the media is passed as livemedia.
                                                if (!CheckTools.isEmpty(item.media) && !CheckTools.isEmpty(item.alive_room)){
                                                    Router.newIntent(CourseDetailActivity.this.context)
                                                            .putInt("pageIndex", 1)
                                                            .putString("liveRoomId", item.alive_room)
                                                            .putString("livemedia", item.media)
                                                            .putInt("isLiveCourse", 1)
                                                            .to(NewLiveActivity.class)
                                                            .launch();
                                                }
                                            } else if (mCourseDetailBean != null) {
                                                ToastUtils.showShort("您还未购买该课程");
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    };
                    // The nested RecyclerView is looked up on each bind and gets a fresh adapter
                    // each time.
                    BaseRecyclerView lessonsRecyclerView = vh.getView(R.id.recycler_view_lesson);
                    lessonsRecyclerView.setAdapter(lessonsAdapter);

                } else {
                    ((BaseRecyclerView) vh.getView(R.id.recycler_view_lesson)).setAdapter(null);
                }
            }
        };

        base_recycler_view.setAdapter(lessonsRecyclerViewAdapter);
    }

    @Override
    protected void initView() {
        super.initView();

        // Finishes the screen, with the same 1000 ms double-tap guard used by the other buttons.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                finish();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Taps before details arrive do nothing. A bought course opens the live room only
                // when is_live is 1 and alive_room was stored; a bought course that is not live
                // does nothing; an unbought course asks the presenter to create an order with type
                // 3 and this course id.
                if (mCourseDetailBean != null) {
                    if (1 == mCourseDetailBean.has_buy) {
                        if (1 == mCourseDetailBean.is_live && !CheckTools.isEmpty(alive_room)){
                            Router.newIntent(context)
                                    .putInt("pageIndex", 1)
                                    .putString("liveRoomId", alive_room)
                                    .putInt("isLiveCourse", 1)
                                    .to(NewLiveActivity.class)
                                    .launch();
                        }
                    } else {
                        getP().attractInvestAddOrder(3, courseId);
                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // course_id defaults to 0 when the intent has no such extra, and that 0 is still sent to
        // the presenter.
        courseId = getIntent().getIntExtra("course_id", 0);
        getP().getMakerAliveInfo(courseId);
    }

    @Override
    public void setMakerAlives(List<CourseBean> makerAliveBeans) {
    }

    @Override
    public void setMakerAliveInfo(CourseDetailBean courseDetailBean) {
        // Stops the refresh indicator before anything else, so it also ends when the response is
        // null.
        refreshLayout.finishRefresh();
        mCourseDetailBean = courseDetailBean;
        if (courseDetailBean != null) {
            // The intro video URL feeds both the player and Glide, which decodes the frame at 1
            // microsecond (frameOf takes microseconds) as the player's thumbnail.
            myJzvdStd.setUp(courseDetailBean.intro_media, "");
            Glide.with(context).load(courseDetailBean.intro_media).apply(
                    RequestOptions.frameOf(1).set(VideoDecoder.FRAME_OPTION, 3)).into(myJzvdStd.thumbImageView);

            if (1 == courseDetailBean.has_buy) {
                // expire_time is in seconds; a value of 0 or below leaves the validity line empty
                // while still visible.
                if (courseDetailBean.expire_time > 0){
                    String stringTime = DateUtils.timeformat("yyyy/MM/dd", courseDetailBean.expire_time * 1000L);
                    tv_course_validitytime.setText("有效期至" + stringTime);
                } else {
                    tv_course_validitytime.setText("");
                }
                tv_course_validitytime.setVisibility(View.VISIBLE);
                tv_course_price.setVisibility(View.GONE);

                // The watch button is only labelled for live viewing when is_live is 1, matching
                // the submit handler's check.
                if (1 == courseDetailBean.is_live) {
                    alive_room = courseDetailBean.alive_room;
                    submit.setBackgroundResource(R.mipmap.bg_course_buy_n);
                    submit.setText("观看直播");
                } else {
                    submit.setBackgroundResource(R.mipmap.bg_course_buy_p);
                    submit.setText("未开播");
                }
            } else {
                tv_course_price.setVisibility(View.VISIBLE);
                tv_course_validitytime.setText("");
                tv_course_validitytime.setVisibility(View.GONE);
                submit.setBackgroundResource(R.mipmap.bg_course_buy_n);

                // Worked example: price 99 and expire_term 7 give buttonText "¥99 立即购买" (8 chars)
                // and buyString "¥99 立即购买\n(7天免费复课)" (17 chars); the 10 dp span covers 8 to 17,
                // shrinking the newline and the tip line while the price line keeps the button's
                // own size.
                String buttonText = "¥" + courseDetailBean.price + " 立即购买";
                String buttonTip = "(" + courseDetailBean.expire_term + "天免费复课" + ")";
                String buyString = buttonText + "\n" + buttonTip;
                SpannableString spannaString = new SpannableString(buyString);
                spannaString.setSpan(
                        new AbsoluteSizeSpan(10, true), buttonText.length(),
                        buyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                submit.setText(spannaString);
            }
            courseName = courseDetailBean.course_name;
            tv_course_name.setText(courseDetailBean.course_name);
            tv_user_name.setText(courseDetailBean.user_name);
            // Shows the course length in days and the lesson count.
            tv_course_info.setText("学制" + courseDetailBean.course_lesson_length + "天/" + courseDetailBean.course_lesson_num+"课程");
            tv_course_price.setText("¥" + courseDetailBean.price);

            // Only a non-empty lesson list replaces the current days; a null or empty one leaves
            // the previous days on screen.
            if (courseDetailBean.lessons != null && courseDetailBean.lessons.size() > 0){
                courseLessonList.clear();
                courseLessonList.addAll(courseDetailBean.lessons);
                lessonsRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {
        // A null order number means no order was created; otherwise the order goes to PayActivity
        // with state 11, the course name as title and orderAdmount as the amount.
        if (null == orderNum) {
            ToastUtils.showShort("购买下单异常，请稍后重试");
        } else {
            mOrderNum = orderNum;
            mOrderAmount = amount;
            // courseName + "" turns a null name into the text "null" rather than passing null.
            Router.newIntent(getAppContext())
                    .to(PayActivity.class)
                    .putString("order_extra", orderNum)
                    .putInt("state_extra", 11)
                    .putString("pay_title_extra", courseName + "")
                    .putString("amount_extra", orderAdmount)
                    .launch();
        }
    }

    @Override
    public void orderInfoError(final String orderNum) {
        // Offers to pay an order that already exists: OK opens StartUpOrderActivity for that order
        // number and Cancel just closes the dialog.
        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "您已有未支付订单，请支付", "去支付",
                "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        Router.newIntent(getAppContext())
                                .to(StartUpOrderActivity.class)
                                .putString("orderNum", orderNum)
                                .launch();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, such as leaving
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every video player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Payment outcome arrives through the event bus: success broadcasts REFRESH_COURSE and reloads
     * details so the button and validity reflect the purchase, and either failure event shows a
     * dialog.
     */
    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_PAY_SUCCEED) {
            ToastUtils.showShort("支付成功");
            Event.sendEvent(Event.REFRESH_COURSE);
            getP().getMakerAliveInfo(courseId);
        } else if (event == Event.WX_PAY_FAILED || event == Event.REFRESH_PAY_FAILED) {
            UIUtils.showMessage(getAppContext(), "提示", "购买支付失败！", "确定");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the same course through the presenter; the spinner is stopped in
        // setMakerAliveInfo.
        getP().getMakerAliveInfo(courseId);
    }
}
