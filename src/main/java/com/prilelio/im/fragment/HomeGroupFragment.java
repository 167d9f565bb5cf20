/*
 * Runs the home tab: a city label, an image banner, a grid of up to ten group categories, a
 * scrolling line of new-group announcements and a list of recent chats. initData fills the
 * category grid and recommend list from DiskCache JSON and builds the adapters over lists that are
 * later cleared and refilled in place. MainPresenter results come back through MainActivityView
 * methods such as groupIndexData, setNewGroupData and setSession, which update those lists and
 * write fresh caches. NIM observers for recent chats and system messages are registered in
 * initData or on the LOGIN event and removed in onDestroy. onResume starts a polling timer that
 * onStop disposes, and also restores a saved login or sends the user to the login screen.
 */
package com.prilelio.im.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.activity.AddGroupFriendActivity;
import com.prilelio.im.activity.CompleteInfoActivity;
import com.prilelio.im.activity.CreateGroupActivity;
import com.prilelio.im.activity.DynamicListActivity;
import com.prilelio.im.activity.FriendActivity;
import com.prilelio.im.activity.GroupClassifyLevelIActivity;
import com.prilelio.im.activity.GroupHotActivity;
import com.prilelio.im.activity.GroupListActivity;
import com.prilelio.im.activity.LiveActivity;
import com.prilelio.im.activity.LivingActivity;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.activity.MyGroupActivity;
import com.prilelio.im.activity.NearFriendActivity;
import com.prilelio.im.activity.NotificationActivity;
import com.prilelio.im.activity.SearchFriendActivity;
import com.prilelio.im.activity.ShortVideoActivity;
import com.prilelio.im.activity.ShortVideoTwoActivity;
import com.prilelio.im.activity.StartUpMessengerActivity;
import com.prilelio.im.activity.SystemMsgActivity;
import com.prilelio.im.activity.TravelerUniversityActivity;
import com.prilelio.im.activity.WebViewActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.adapter.ImageNetAdapter;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.GetGroupBannerResponse;
import com.prilelio.im.entity.GetGroupIndexResponse;
import com.prilelio.im.entity.GroupClassifyBean;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.NotificationEntity;
import com.prilelio.im.entity.SpreadCreditGoodBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.MainPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.MainActivityView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.PopMenuHomeAdd;
import com.prilelio.im.widget.RecentSessionDialog;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.VerticalScrollTextView;
import com.prilelio.live.mvp.activity.NewLiveActivity;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.TopBar;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.prilelio.mall.activity.StoreActivity;
import com.prilelio.merchant.entity.ApplyEntity;
import com.netease.nim.demo.NimUtils;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements MainActivityView to receive presenter results, and OnRefreshListener so a
 * pull-to-refresh gesture calls onRefresh; initData turns off load-more, so only refresh is used.
 */
public class HomeGroupFragment extends BaseFragment<MainPresenter> implements MainActivityView, OnRefreshListener {


    @BindView(R.id.ll_search)
    TextView ll_search;
    @BindView(R.id.system_msg_red_dot)
    TextView system_msg_red_dot;
    @BindView(R.id.rv_classify_group)         //圈子分类
    BaseRecyclerView rv_classify_group;
    @BindView(R.id.rv_immsg)                 //消息列表
    BaseRecyclerView rv_immsg;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Adapter over classifyData; groupClassifyData and groupIndexData call notifyDataSetChanged on
     * it after each refill.
     */
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    @BindView(R.id.ll_msg_empty)    //消息列表空布局
            LinearLayout ll_msg_empty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_home_city)
    TextView tv_home_city;
    @BindView(R.id.root_view)
    View root;
    @BindView(R.id.ll_hot_group)
    LinearLayout ll_hot_group;
    @BindView(R.id.ll_near_group)
    LinearLayout ll_near_group;
    @BindView(R.id.ll_netfamous_group)
    LinearLayout ll_netfamous_group;
    @BindView(R.id.ll_dynamics_group)
    LinearLayout ll_dynamics_group;
    @BindView(R.id.ll_my_group)
    LinearLayout ll_my_group;
    @BindView(R.id.iv_system_msg)
    ImageView iv_system_msg;  //通知消息
    @BindView(R.id.iv_home_add)
    ImageView iv_home_add;
    /**
     * Restored in initData from the "group_home_recommend" cache, which setNewGroupData writes
     * after each non-empty result.
     */
    private List<NewGroupBean> recommendData;   //推荐数据
    /**
     * Holds at most ten categories: every fill path takes subList(0, 10) when more arrive, so 14
     * categories show as the first 10.
     */
    private List<GroupClassifyBean> classifyData;
    /**
     * Backing list of the chat adapter; setSession clears and refills it, putting the
     * service-notice row in first when a notification is set.
     */
    private List<UserCache> imMsgData;    //消息数据
    private BaseNormalRecyclerViewAdapter imMsgRecyclerViewAdapter;
    @BindView(R.id.rl_short_video)
    RelativeLayout rl_short_video;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;

    @BindView(R.id.ll_home_msg_tip)
    LinearLayout ll_home_msg_tip;
    @BindView(R.id.tv_home_msg_tip)
    VerticalScrollTextView tv_home_msg_tip;

    /**
     * Kept parallel to mBannerList, so index i in both lists is the same banner; the click
     * listener uses the page position to look up the banner's data here.
     */
    private List<GetGroupIndexResponse.GroupIndexData.RecommendsBean> mBannerDataList;
    /**
     * Picture URLs shown by mImageNetAdapter, which is built over this list in initData.
     */
    private List<String> mBannerList;
    private ImageNetAdapter mImageNetAdapter;
    /**
     * Becomes true after setNewGroupData first shows a list; on later calls the scroller is
     * emptied and stopped before the new list is installed.
     */
    private boolean isShowMsgBroadCast; //首页消息广播是否加载过



    public HomeGroupFragment() {

    }

    /**
     * Factory used to create the fragment; it takes no arguments, so all state is set up in
     * initData.
     */
    public static HomeGroupFragment startMY() {
        return new HomeGroupFragment();

    }

    /**
     * Latest notification summary from setNotification; setSession turns it into the
     * service-notice row, and skips that row while this is null or has no last item.
     */
    private NotificationEntity.DataBean notification;

    /**
     * Refilled from queryTeamList on each resume; only a successful query clears it first, so a
     * failed query leaves the previous teams in place.
     */
    private ArrayList<Team> teams = new ArrayList<>();
    /**
     * Contact ids of teams whose member limit is at least 2000, added asynchronously by
     * setSession; row binding uses it for the VIP icon and the talkGroup flag.
     */
    private ArrayList<String> vipTeams = new ArrayList<>();

    /**
     * Opens the system message screen and hides the red dot right away; groupIndexData shows the
     * dot again when mess_count is above zero.
     */
    @OnClick(R.id.iv_system_msg)
    void iv_system_msg(View view) {
        // isDoubleClick(1000) flags a tap that follows the previous one too closely, and returning
        // early keeps a double tap from opening two screens. Every click handler in this class
        // starts with the same guard.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }

        Router.newIntent(getAppContext())
                .to(SystemMsgActivity.class)
                .launch();
        system_msg_red_dot.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_hot_group)
    void ll_hot_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Opens GroupHotActivity with type 1 and a title string; the same screen is reused below
        // with a different type.
        Router.newIntent(getAppContext())
                .to(GroupHotActivity.class)
                .putInt("type", 1)//热门圈子
                .putString("title", "热门圈子")
                .launch();
    }

    @OnClick(R.id.ll_netfamous_group)
    void ll_netfamous_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Opens the same GroupHotActivity as the hot list, but with type 3 and its own title.
        Router.newIntent(getAppContext())
                .to(GroupHotActivity.class)
                .putInt("type", 3)//附近圈子
                .putString("title", "附近圈子")
                .launch();
    }

    @OnClick(R.id.ll_near_group)
    void ll_near_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Opens the nearby-friends screen with no extras.
        Router.newIntent(getAppContext())
                .to(NearFriendActivity.class)
                .launch();
    }

    @OnClick(R.id.ll_dynamics_group)
    void ll_dynamics_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(DynamicListActivity.class)
                .launch();
    }

    @OnClick(R.id.ll_my_group)
    void ll_my_group(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // MyGroupActivity gets type 4 and a title, in the same form as the GroupHotActivity
        // launches.
        Router.newIntent(getAppContext())
                .to(MyGroupActivity.class)
                .putInt("type", 4)
                .putString("title", "我的圈子")
                .launch();
    }

    @OnClick(R.id.tv_home_city)
    void tv_home_city(View view) {
        // Asks for a fresh location and also shows whatever city is already cached.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // The listener is called once a fix or an error is available; 300 is passed through
        // unchanged to SystemUtil.
        SystemUtil.getLocationByGaode(getActivity(), 300, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location is ignored, and a non-zero error code is only logged, so the
                // cache keeps its previous location.
                if (null != location) {
                    if (location.getErrorCode() == 0) {
                        // On success each address part goes to DiskCache as a string. Latitude and
                        // longitude are stored under two key pairs with equal values, so a
                        // latitude of 31.2 is written under both "latitude" and "lat".
                        DiskCache.getInstance(getAppContext()).put("city", location.getCity());
                        DiskCache.getInstance(getAppContext()).put("province", location.getProvince());
                        DiskCache.getInstance(getAppContext()).put("area", location.getDistrict());
                        DiskCache.getInstance(getAppContext()).put("street", location.getStreet());
                        DiskCache.getInstance(getAppContext()).put("latitude", location.getLatitude() + "");
                        DiskCache.getInstance(getAppContext()).put("longitude", location.getLongitude() + "");
                        DiskCache.getInstance(getAppContext()).put("lat",
                                location.getLatitude() + "");
                        DiskCache.getInstance(getAppContext()).put("lng",
                                location.getLongitude() + "");
                        // refreshData receives this event and copies the newly cached city into
                        // the label.
                        Event.sendEvent(Event.REFRESH_LOCATION);
                    } else {
                        XLog.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                    }
                }

            }
        });

        // Runs right after the request is made, so it shows the city that was already cached; a
        // new fix reaches the label later through REFRESH_LOCATION.
        String mCity = DiskCache.getInstance(getActivity()).get("city");
        if (!CheckTools.isEmpty(mCity)) {
            tv_home_city.setText(mCity);
        }
    }

    @OnClick(R.id.ll_university)
    void ll_university(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(TravelerUniversityActivity.class)
                .launch();
    }

    @OnClick(R.id.ll_search)
    void ll_search(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(SearchFriendActivity.class)
                .launch();

    }

    @OnClick(R.id.tv_group_more)
    void tv_group_more(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext())
                .to(GroupClassifyLevelIActivity.class)
                .launch();
    }

    @OnClick(R.id.rl_short_video)
    void rl_short_video(View v) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Uses getActivity() as the context, where most other handlers use getAppContext().
        Router.newIntent(getActivity()).to(ShortVideoTwoActivity.class).launch();
    }

    @OnClick(R.id.rl_live)
    void rl_live(View v) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // A guest is sent to login with indexPage 1 and nothing else happens; a logged-in user
        // triggers getKeepAlives(1) on the presenter.
        if (UserInfo.get().getUserInfo() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
            return;
        }
        getP().getKeepAlives(1);

    }

    @OnClick(R.id.iv_home_add)
    void iv_home_add(View v) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Popup with three actions: contacts, create group and add group or friend. Each action
        // dismisses the popup before it navigates.
        PopMenuHomeAdd popMenuHomeAdd = new PopMenuHomeAdd(getActivity());
        popMenuHomeAdd.setOnClickListener(new PopMenuHomeAdd.OnClickListener() {
            @Override
            public void onContats(PopMenuHomeAdd popMenuHomeAdd) {
                popMenuHomeAdd.dismiss();
                Router.newIntent(getAppContext())
                        .to(FriendActivity.class)
                        .launch();  //通讯录
            }

            @Override
            public void onCreatGroup(PopMenuHomeAdd popMenu) {
                popMenu.dismiss();
                // Users whose sign flag is 0 must complete their info before they can create a
                // group. The create screen is opened with request code CREATE_GROUP.
                if(BaseApplication.getInstance().getIs_sign() == 0){
                    Intent intent = new Intent(getAppContext(), CompleteInfoActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getAppContext(), CreateGroupActivity.class);
                    startActivityForResult(intent,Constant.ResultCode.CREATE_GROUP);    //创建圈子
                }

            }

            @Override
            public void onAddGroupAdnFriends(PopMenuHomeAdd popMenuHomeAdd) {
                //添加圈子好友
                popMenuHomeAdd.dismiss();
                Router.newIntent(getAppContext())
                        .to(AddGroupFriendActivity.class)
                        .launch();
            }
        });
        // The popup is anchored below the add button.
        popMenuHomeAdd.showAsDropDown(iv_home_add);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the root by the status bar height so content starts below the status bar.
        root.setPadding(0, TopBar.getStatusBarHeight(context), 0, 0);

        // 3000 and 500 are the still and animation times of the vertical scroller used for
        // new-group announcements.
        tv_home_msg_tip.setTextStillTime(3000);
        tv_home_msg_tip.setAnimTime(500);
        // Pull-down refresh goes to onRefresh; load-more is disabled because the page has no
        // paging.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);

        // Shows the cached city at once; an empty value leaves the layout's default text.
        String mCity = DiskCache.getInstance(getActivity()).get("city");
        if (!CheckTools.isEmpty(mCity)) {
            tv_home_city.setText(mCity);
        }

        // Both banner lists start empty and are filled by groupIndexData. The adapter keeps a
        // reference to mBannerList, so later updates clear and refill that same list.
        mBannerDataList = new ArrayList<>();
        mBannerList = new ArrayList<>();
        mImageNetAdapter = new ImageNetAdapter(mBannerList);
        banner.setBannerRound(BannerUtils.dp2px(5));
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorGravity(1);
        banner.setAdapter(mImageNetAdapter);
        // canshu holds a keyword and an id joined by a colon: "shop:42" splits into ["shop", "42"]
        // and opens the store with shopId 42. Keywords are tested in order with contains, so the
        // first match wins, and a split that gives anything other than two parts is ignored.
        banner.setOnBannerListener((data, position) -> {
            // The size check drops a click whose position is past the end of the data list.
            if (mBannerDataList != null && mBannerDataList.size() > position) {
                GetGroupIndexResponse.GroupIndexData.RecommendsBean bannerBean = mBannerDataList.get(position);
                String canshu = bannerBean.canshu;
                // A banner with no canshu does nothing when clicked.
                if (canshu == null)
                    return;
                if (canshu.contains("product")) {  // 商品
                    String[] strings = canshu.split(":");
                    if (strings.length == 2) {
                        Router.newIntent(getActivity())
                                .putString("productId", strings[1])
                                .putString("type", "普通商城")
                                .to(ProductDetailsActivity.class)
                                .launch();
                    }
                } else if (canshu.contains("shop")) {     // 店铺
                    String[] strings = canshu.split(":");
                    if (strings.length == 2) {
                        Router.newIntent(getActivity())
                                .putString("title", "店铺")
                                .putString("shopId", strings[1])
                                .to(StoreActivity.class)
                                .launch();
                    }
                } else if (canshu.contains("group")) { // 圈子
                    String[] strings = canshu.split(":");
                    if (strings.length == 2) {
                        TalkUtil.talkGroup(getAppContext(), strings[1]);
                    }

                } else if (canshu.contains("room")) { // 直播间
                    String[] strings = canshu.split(":");
                    if (strings.length == 2) {
                        Router.newIntent(getActivity())
                                .putInt("pageIndex", 1)
                                .putString("liveRoomId", strings[1])
                                .to(NewLiveActivity.class)
                                .launch();
                    }
                } else if (canshu.contains("video")) { // 短视频
                    String[] strings = canshu.split(":");
                    if (strings.length == 2) {
                        Router.newIntent(getActivity())
                                .putInt("pageIndex", 1)
                                .putString("videoId", strings[1])
                                .to(ShortVideoActivity.class)
                                .launch();
                    }
                } else if (canshu.contains("plan")) {
                    String[] strings = canshu.split(":");
                    // The id must parse as an int: "plan:7" opens the purchase screen with plan_id
                    // 7, while "plan:abc" returns without navigating.
                    if (strings.length == 2) {
                        Log.e("跳转创客身份购买", "進來了...");
                        int planId;
                        try {
                            planId = Integer.parseInt(strings[1]);
                        } catch (NumberFormatException ignored) {
                            return;
                        }
                        Router.newIntent(getAppContext())
                                .to(StartUpMessengerActivity.class)
                                .putInt("plan_id", planId)
                                .launch();
                    }
                } else if (canshu.startsWith("http")) {
                    Log.e("跳转到h5活动页面", "進來了...");
                    WebViewActivity.startWebViewActivity(getActivity(), "聚刷刷", canshu);
                }
                else if (canshu.contains("main")) { // 切换单项卡
                    // Switches MainActivity's pager to the given tab: "main:2" selects page 2, and
                    // "main:x" falls back to page 0. Nothing happens when the fragment sits in
                    // another activity or the pager is null.
                    String[] strings = canshu.split(":");
                    if (strings.length == 2) {
                        if (getActivity() != null && getActivity() instanceof  MainActivity){
                            MainActivity mainActivity = ((MainActivity) getActivity());
                            int index = 0;
                            try {
                                index = Integer.parseInt(strings[1]);
                            } catch (Exception ignored) {

                            }
                            if (mainActivity.mViewPager !=null){
                                mainActivity.mViewPager.setCurrentItem(index);
                            }
                        }
                    }
                }
            }
        });

        // On Lollipop and later the banner is clipped to a rounded rectangle with a distance_7
        // radius, on top of the round set by setBannerRound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            getResources().getDimensionPixelOffset(R.dimen.distance_7));
                }
            });
            banner.setClipToOutline(true);
        }
        // Sets the loop time, the gallery spacing, the alpha page transformer, and then starts
        // auto-play while the lists may still be empty.
        banner.setLoopTime(5000);
        banner.setBannerGalleryEffect(7, 10);
        banner.addPageTransformer(new AlphaPageTransformer());
        banner.start();
        recommendData = new ArrayList<>();   //VIP社群推荐
        // Restores the cached recommend list; a missing or empty cache leaves the list empty.
        List<NewGroupBean> tempData = GsonUtils.fromJsonByList(DiskCache.getInstance(getActivity()).get("group_home_recommend"), NewGroupBean.class);
        if (tempData != null && tempData.size() > 0) {
            recommendData.addAll(tempData);
        }

        classifyData = new ArrayList<>();    //社群分类
        // Restores cached categories and caps them at ten, so the grid has content before the
        // network answers.
        List<GroupClassifyBean> classifyDataTemp = GsonUtils.fromJsonByList(DiskCache.getInstance(getActivity()).get("group_home_classify"), GroupClassifyBean.class);
        if (classifyDataTemp != null && classifyDataTemp.size() > 0) {
            if(classifyDataTemp.size() > 10){
                classifyData.addAll(classifyDataTemp.subList(0, 10));
            }else{
                classifyData.addAll(classifyDataTemp);
            }
        }
        LogUtils.e("classifyData=" + classifyData.size());
        //社群分类recycleView
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 5);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        rv_classify_group.setNestedScrollingEnabled(false);
        mClassifyRecyclerViewAdapter =
                new BaseNormalRecyclerViewAdapter<GroupClassifyBean>(getActivity(), classifyData) {

                    @Override
                    protected void bind(VH holder, final int position, final GroupClassifyBean item) {
                        // A null item gets no icon or name but still gets a click listener, and
                        // that listener checks for null before navigating.
                        if (item != null) {
                            // A failed icon load shows default_img, and icons are scaled with
                            // CENTER_INSIDE.
                            ILoader.Options options = ILoader.Options.defaultOptions();
                            options.loadErrorResId = R.drawable.default_img;
                            options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                            new GlideLoader().loadNet(((ImageView) holder.getView(R.id.iv_group_classify_icon)), item.icon, options);
                            holder.setText(R.id.tv_gourp_classify_name, item.classify_name);
                        }
                        holder.setOnClickListener(R.id.ll_group_calssify_layout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DoubleClickUtil.isDoubleClick(1000)) {
                                    return;
                                }

                                if (item != null) {
                                    // Opens the group list for this category, passing its id and
                                    // its name as the title.
                                    Router.newIntent(getAppContext())
                                            .to(GroupListActivity.class)
                                            .putInt("classify_id", item.id)
                                            .putString("title", item.classify_name)
                                            .launch();
                                }
                            }
                        });

                    }

                    @Override
                    protected int getLayoutRes() {
                        return R.layout.item_home_group_classify;
                    }
                };
        rv_classify_group.setAdapter(mClassifyRecyclerViewAdapter);

        //消息列表数据源开始处理
        imMsgData = new ArrayList<>();
        // Rows for recent chats plus an optional service-notice row; both taps and long presses
        // are handled per session type.
        imMsgRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<UserCache>(getActivity(), imMsgData) {

            @Override
            protected void bind(VH holder, final int position, final UserCache item) {
                holder.setText(R.id.item_friend_last_msg, item.getMessage());
                // TimeUtil formats the row time; the true flag is passed to it unchanged.
                holder.setText(R.id.item_friend_last_time, TimeUtil.getTimeShowString(item.getTime(), true));
                // One exact message text gets colour tc21 and everything else gets tc3. Both
                // branches set a colour because RecyclerView reuses rows, and a reused row would
                // otherwise keep its old colour.
                if (item.getMessage() != null && item.getMessage().equals("[抵用金转账]")) {
                    holder.setTextColorRes(R.id.item_friend_last_msg, R.color.tc21);
                } else {
                    holder.setTextColorRes(R.id.item_friend_last_msg, R.color.tc3);
                }
                // The service-notice row gets a fixed title and icon. Its unread count is stored
                // on the application and added to the launcher badge: 4 unread chats, 2 group
                // messages and 3 notices give a badge of 9.
                if (item.getType() == SessionTypeEnum.System) {
                    holder.setText(R.id.item_friend_name, "服务通知");
                    holder.setImageResource(R.id.item_friend_img, R.mipmap.ic_notification);

                    BaseApplication.getInstance().setmNotifyCount(item.getUnRead());

                    int total = BaseApplication.getInstance().getmUnreadCount() + BaseApplication.getInstance().getmMessCount() + item.getUnRead();
                    ShortcutBadger.applyCount(HomeGroupFragment.this.context, total);
                } else {
                    // Other rows take their title from UserInfoHelper by contact id and type, and
                    // their avatar from getFace.
                    holder.setText(R.id.item_friend_name, UserInfoHelper.getUserTitleName(item.getContactId(), item.getType()));
                    Image.load((ImageView) holder.getView(R.id.item_friend_img),
                            item.getFace());
                }
                TextView titleText = holder.getView(R.id.item_friend_name);
                // Bounds are set because setCompoundDrawables draws nothing without them. The else
                // branch clears the icon so a reused row does not keep the VIP mark.
                if (vipTeams.contains(item.getContactId())) {
                    Drawable vip = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_group_vip);
                    vip.setBounds(0, 0, vip.getMinimumWidth(), vip.getMinimumHeight());
                    titleText.setCompoundDrawables(vip, null, null, null);
                } else {
                    titleText.setCompoundDrawables(null, null, null, null);
                }
                // Counts of zero or less hide the bubble. Counts above 99 are capped: 150 shows
                // "+99", while 7 shows "7".
                if (item.getUnRead() <= 0) {
                    holder.setVisible(R.id.item_tv_circle, false);
                } else {
                    holder.setVisible(R.id.item_tv_circle, true);
                    holder.setText(R.id.item_tv_circle, item.getUnRead() > 99 ? "+99" : String.valueOf(item.getUnRead()));
                }
                // Bit 0 of the tag is the sticky flag (RECENT_TAG_STICKY), so pinned rows get the
                // bc1 background and others stay transparent.
                if ((item.getTag() & 0x1) == 0) {
                    holder.getConvertView().setBackgroundResource(R.color.transparent);
                } else {
                    holder.getConvertView().setBackgroundResource(R.color.bc1);
                }
                holder.setOnClickListener(R.id.rl_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }

                        if (item != null) {
                            // The service-notice row opens the notification screen. P2P rows open
                            // talkAssistant, and every other type opens talkGroup with the VIP
                            // flag taken from vipTeams.
                            if (item.getType() == SessionTypeEnum.System) {
                                Router.newIntent(getAppContext())
                                        .to(NotificationActivity.class)
                                        .launch();
                                return;
                            }
                            if (item.getType() == SessionTypeEnum.P2P) {  // 私聊
                                TalkUtil.talkAssistant(getAppContext(), item.getContactId());
                            } else {
                                TalkUtil.talkGroup(getAppContext(), item.getContactId(), vipTeams.contains(item.getContactId()));
                            }
                        }
                    }
                });
                holder.setOnLongClickListener(R.id.rl_content, new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // Long presses on the service-notice row are ignored; chats get a dialog
                        // to pin, unpin or delete.
                        if (item != null && item.getType() != SessionTypeEnum.System) {
                            if (item.getType() == SessionTypeEnum.P2P) {   //会话类型是单聊
                                // queryRecentContact returns null when the chat has no stored
                                // record yet, which makes isStick false and offers "pin".
                                final RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(item.getContactId(), SessionTypeEnum.P2P);
                                boolean isStick = false;
                                if (recentContact != null) {
                                    isStick = CommonUtil.isTagSet(recentContact, RECENT_TAG_STICKY);   //会话是否已置顶
                                }
                                RecentSessionDialog dialog = new RecentSessionDialog(item, isStick);
                                dialog.setOnPublishClickListener(new RecentSessionDialog.OnClickListener() {

                                    @Override
                                    public void onStick(UserCache mUserCache, boolean isStick) {
                                        // The isStick passed in reports the current state: true
                                        // removes the sticky tag, and false adds it.
                                        // updateRecentAndNotify saves the change and notifies
                                        // recent-contact observers.
                                        if (isStick) {   //点击的是取消置顶
                                            if (recentContact != null) {
                                                CommonUtil.removeTag(recentContact, RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        } else {  //点击的是置顶
                                            if (recentContact == null) {   //会话还没有过消息
                                                // With no record yet, an empty recent contact is
                                                // created that already carries the sticky tag and
                                                // the current time, so the pin works before the
                                                // first message.
                                                NIMClient.getService(MsgService.class).createEmptyRecentContact(item.getContactId(), SessionTypeEnum.P2P, RECENT_TAG_STICKY, System.currentTimeMillis(), true);
                                            } else { //已有消息
                                                CommonUtil.addTag(recentContact, RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDelete(UserCache mUserCache, boolean isStick) {   //删除单聊会话

                                        // Delete runs only when a record exists. It removes both
                                        // the local and the roaming record, then asks the
                                        // presenter for fresh counts.
                                        if (recentContact != null) {
                                            NIMClient.getService(MsgService.class).deleteRecentContact2(mUserCache.getContactId(), SessionTypeEnum.P2P);
                                            NIMClient.getService(MsgService.class).deleteRoamingRecentContact(mUserCache.getContactId(), SessionTypeEnum.P2P);
                                            getP().getLastAnnounce();   //获取消息数
                                        }

                                    }
                                });
                                dialog.BottomDialog(HomeGroupFragment.this.context);
                            } else {  //会话类型是群聊

                                // Same flow as the P2P branch, with SessionTypeEnum.Team used for
                                // every lookup, update and delete.
                                final RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(item.getContactId(), SessionTypeEnum.Team);
                                boolean isStick = false;
                                if (recentContact != null) {
                                    isStick = CommonUtil.isTagSet(recentContact, RECENT_TAG_STICKY);   //会话是否已置顶

                                }
                                RecentSessionDialog dialog = new RecentSessionDialog(item, isStick);
                                dialog.setOnPublishClickListener(new RecentSessionDialog.OnClickListener() {

                                    @Override
                                    public void onStick(UserCache mUserCache, boolean isStick) {
                                        if (isStick) {   //点击的是取消置顶
                                            if (recentContact != null) {
                                                CommonUtil.removeTag(recentContact, RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        } else {  //点击的是置顶
                                            if (recentContact == null) {   //会话还没有过消息
                                                NIMClient.getService(MsgService.class).createEmptyRecentContact(item.getContactId(), SessionTypeEnum.Team, RECENT_TAG_STICKY, System.currentTimeMillis(), true);
                                            } else { //已有消息
                                                CommonUtil.addTag(recentContact, RECENT_TAG_STICKY);
                                                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
                                            }
                                        }


                                    }

                                    @Override
                                    public void onDelete(UserCache mUserCache, boolean isStick) {   //删除群聊会话

                                        if (recentContact != null) {
                                            NIMClient.getService(MsgService.class).deleteRecentContact2(mUserCache.getContactId(), SessionTypeEnum.Team);
                                            NIMClient.getService(MsgService.class).deleteRoamingRecentContact(mUserCache.getContactId(), SessionTypeEnum.Team);
                                            getP().getLastAnnounce();   //获取消息数
                                        }

                                    }
                                });
                                dialog.BottomDialog(HomeGroupFragment.this.context);
                            }
                        }
                        // Returns true only when a dialog was shown, so a long press on the
                        // service-notice row is not consumed.
                        return item != null && item.getType() != SessionTypeEnum.System;
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_frient_layout;
            }
        };
        rv_immsg.setAdapter(imMsgRecyclerViewAdapter);

        // Guests register nothing here; the LOGIN event in refreshData registers the observers
        // later. The callback is set before registration, so each recent-contact change calls
        // getRecentList(false), while getRecentList2(false) loads the first list.
        if(UserInfo.get().getUserInfo() != null){
            NimUtils.setRecentContactChangedObserver(() -> {
                getP().getRecentList(false);
            });//消息列表监听
            NimUtils.registerRecentContactChangedObserver(true);//消息列表监听
            NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);//监听系统通知
            getP().getRecentList2(false);   //获取消息列表
            getP().getNewestGroups();   //获取最新圈子数据
        }
    }


    /**
     * Registered in initData or on LOGIN and removed in onDestroy; the same instance must be
     * passed when removing, so it is kept as a field.
     */
    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            if (message.getType() == SystemMessageType.AddFriend) {
                AddFriendNotify attachData = (AddFriendNotify) message.getAttachObject();
                if (attachData != null) {
                    // 针对对方主动添加好友的事件通知
                    if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT
                            || attachData.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND
                            || attachData.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                        // 对方直接添加你为好友
                        // 对方通过了你的好友验证请求
                        // 对方拒绝了你的好友验证请求
                    } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                    }
                }
            }
        }

    };


    //社群分类
    @Override
    public void groupClassifyData(List<GroupClassifyBean> list) {
        // The refresh spinner stops before the data check, so an empty result still ends the
        // refresh; an empty list keeps the old grid and cache.
        refreshLayout.finishRefresh();

        if (list != null && list.size() > 0) {
            // The full list is cached before the cap is applied, so the cache may hold more than
            // ten entries; initData caps them again on restore.
            DiskCache.getInstance(getActivity()).put("group_home_classify", GsonUtils.toJson(list));
            classifyData.clear();
            if (list.size() > 10) {
                classifyData.addAll(list.subList(0, 10));
            } else {
                classifyData.addAll(list);
            }
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void groupIndexData(GetGroupIndexResponse.GroupIndexData groupIndexData) {
        refreshLayout.finishRefresh();
        if (groupIndexData != null) {
            BaseApplication.getInstance().setmMessCount(groupIndexData.mess_count);

            int mg = groupIndexData.mess_count;//圈子消息通知数
            // Badge total is chat unread plus mess_count plus notice count, so 5, 2 and 1 give a
            // badge of 8.
            int total = BaseApplication.getInstance().getmUnreadCount() + mg + BaseApplication.getInstance().getmNotifyCount();
            ShortcutBadger.applyCount(context, total);

            if (groupIndexData.mess_count > 0) {
                system_msg_red_dot.setVisibility(View.VISIBLE);
            } else {
                system_msg_red_dot.setVisibility(View.GONE);
            }

            // The whole index is cached as JSON under "group_home_index".
            DiskCache.getInstance(getActivity()).put("group_home_index", GsonUtils.toJson(groupIndexData));
            if (groupIndexData.classifies != null && groupIndexData.classifies.size() > 0) {
                classifyData.clear();
                if(groupIndexData.classifies.size() > 10){
                    classifyData.addAll(groupIndexData.classifies.subList(0, 10));
                }else{
                    classifyData.addAll(groupIndexData.classifies);
                }
                mClassifyRecyclerViewAdapter.notifyDataSetChanged();
            }
            // Both banner lists are cleared and rebuilt together to stay parallel; an empty banner
            // list keeps the previous banners.
            if (groupIndexData.banners != null && groupIndexData.banners.size() > 0) {
                mBannerDataList.clear();
                mBannerList.clear();
                for (int i = 0; i < groupIndexData.banners.size(); i++) {
                    // Banners with this id are left out of both lists, so click positions match.
                    if (groupIndexData.banners.get(i).id != 27) {
                        mBannerDataList.add(groupIndexData.banners.get(i));
                        mBannerList.add(groupIndexData.banners.get(i).pic);
                    }
                }
                mImageNetAdapter.notifyDataSetChanged();
            }
        }

        // Hides the banner whenever no pictures remain, including when groupIndexData was null and
        // the lists were never filled.
        if(mBannerList == null || mBannerList.size() == 0){
            banner.setVisibility(View.GONE);
        }else {
            banner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setApplyStatus(ApplyEntity status) {

    }

    @Override
    public void setUserOrderCount(JSONObject data) {

    }

    @Override
    public void groupBannerData(List<GetGroupBannerResponse.BannersBean> data) {

    }

    @Override
    public void setLiveData(AliveBean bean) {
        // A null bean or empty data opens the live home screen. Otherwise any playing Jzvd video
        // is released before the live room opens, so two players do not run at once.
        if ((bean == null) || ((bean.getData() == null) || (bean.getData().size() <= 0))) {
            Router.newIntent(context).to(LiveActivity.class).launch();  //没有直播中 到直播首页
            Log.e("111111", "setLiveData: home 0");
        } else if (bean.getData() != null && bean.getData().size() > 0) {
            Jzvd.releaseAllVideos();
            Log.e("111111", "setLiveData: home 1");
            Router.newIntent(context).to(LivingActivity.class).launch();    //正在直播 跳转到直播间
        }
    }

    @Override
    public void setSpreadCreditGoods(List<SpreadCreditGoodBean> data) {

    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }



    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getP().getNewestGroups();   //获取最新圈子数据
        getP().getGroupIndex();
        AdLayFragment adLayFragment = (AdLayFragment) getChildFragmentManager().findFragmentById(R.id.fg);
        adLayFragment.sx();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Index data is fetched only for a logged-in user; guests skip it on this resume.
        if (UserInfo.get().getUserInfo() != null) {
            getP().getGroupIndex();
        }
        // Emits once at once and then every 20 s on the main thread. The login check runs on each
        // tick because the user can change while the timer is running. A new timer is started on
        // every resume, after any earlier one is disposed, and disposed in onStop.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.interval(0, 20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (UserInfo.get().getUserInfo() != null) {//仅登录后调用
                        getP().getLastAnnounce();//获取轮播广播消息
                    }
                });

        // Refreshes the team list asynchronously. Failures and exceptions are ignored, and teams
        // keeps its old contents in that case.
        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> mTeams) {
                        teams.clear();
                        if (mTeams != null && mTeams.size() > 0) {
                            teams.addAll(mTeams);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });

        // Runs last, so a user restored from SharedPref is in memory for the timer's next tick,
        // though not for the getGroupIndex check above.
        resumeTokenOrGoLogin();
    }

    private void resumeTokenOrGoLogin() {
        // If no user is in memory, restores one from the "user_info" JSON in SharedPref. If
        // nothing is saved, it opens login and finishes the host activity.
        UserInfo userInfo = UserInfo.get();
        if (userInfo == null || userInfo.getUserInfo() == null) {
            String userInfoTemp = SharedPref.getInstance(getActivity()).getString("user_info", "");
            if (!TextUtils.isEmpty(userInfoTemp)) {
                // fastjson parses the saved JSON into DataEntity, which is wrapped in a fresh
                // LoginResult before being stored in UserInfo.
                LoginResult.DataEntity data = JSON.parseObject(userInfoTemp, LoginResult.DataEntity.class);
                LoginResult loginResult = new LoginResult();
                loginResult.data = data;
                UserInfo.get().setUserInfo(loginResult);
            } else {    //没登录到登录页
                System.out.println("----------首页--------");
                Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                getActivity().finish();
                return;
            }
        }
    }

    @Override
    public void setNewGroupData(List<NewGroupBean> newGroups) {
        // Builds one announcement per new group and starts it scrolling; an empty or null list
        // hides the bar and leaves the cache as it was.
        if (newGroups != null && newGroups.size() > 0) {
            if(isShowMsgBroadCast){
                tv_home_msg_tip.setTextList(new ArrayList<>());
                tv_home_msg_tip.stopAutoScroll();
            }
            List<String> strings = new ArrayList<>();
            for (NewGroupBean item : newGroups){
                String mobileStr = item.user_name;
                // Names that are not phone numbers and are longer than six characters are cut to
                // six plus "...": "abcdefgh" becomes "abcdef...", while a phone number is kept
                // whole.
                if(!CheckTools.isTelPhoneNumber(mobileStr) && !CheckTools.isEmpty(mobileStr) && mobileStr.length() > 6){
                    mobileStr = mobileStr.substring(0, 6) + "...";
                }
                strings.add("消息: 恭喜"+mobileStr+"成功创建VIP社群！");
            }
            tv_home_msg_tip.setTextList(strings);
            tv_home_msg_tip.startAutoScroll();
            ll_home_msg_tip.setVisibility(View.VISIBLE);
            isShowMsgBroadCast = true;
            // Cached so initData can restore recommendData on the next start.
            DiskCache.getInstance(getActivity()).put("group_home_recommend", GsonUtils.toJson(newGroups));
        }else{
            ll_home_msg_tip.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新圈子，刷新登录
     *
     * @param event
     */
    @Subscribe
    public void refreshData(Event event) {

        // On LOGIN both observers are unregistered and then registered again, so a repeat login
        // leaves one registration of each rather than two, and the data loads match initData.
        if (event == Event.LOGIN) {
            getP().getGroupIndex();
            getP().getNewestGroups();   //获取最新圈子数据
            NimUtils.registerRecentContactChangedObserver(false);
            NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, false);
            NimUtils.setRecentContactChangedObserver(() -> {
                getP().getRecentList(false);
            });//消息列表监听
            NimUtils.registerRecentContactChangedObserver(true);//消息列表监听
            NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);//监听系统通知
            getP().getRecentList2(false);   //获取消息列表
        } else if (event == Event.REFRESH_BROADCAST) {//刷新消息广播
            // The broadcast refresh reloads the index, which also updates the badge and banners.
            getP().getGroupIndex();
        } else if (event == Event.REFRESH_LOCATION) {
            // Copies the city written by tv_home_city's location callback into the label; an empty
            // value keeps the current text.
            String mCity = DiskCache.getInstance(getActivity()).get("city");
            if (!CheckTools.isEmpty(mCity)) {
                tv_home_city.setText(mCity);
            }
        }
    }

    @Override
    public void setNotification(NotificationEntity.DataBean notification) {
        // Only stored here; the service-notice row appears or changes on the next setSession call.
        this.notification = notification;
    }

    /**
     * Polling timer subscription started in onResume; null or disposed while the fragment is
     * stopped.
     */
    private Disposable disposable;

    @Override
    public void onStop() {
        super.onStop();
        // Disposing here stops polling while the fragment is not visible; it is set to null so
        // onResume starts a new timer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Observers are removed before super.onDestroy so NIM no longer calls back into this
        // fragment.
        NimUtils.registerRecentContactChangedObserver(false);
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, false);
        super.onDestroy();
    }

    //处理消息数据
    @Override
    public void setSession(List<UserCache> cacheList) {

        // Synchronized on the fragment, so two session updates cannot interleave their clear and
        // refill of imMsgData.
        synchronized (this) {
            UserCache noticeUserCache = null;
            if (notification != null && notification.getLast_one() != null) {
                // addtime is multiplied by 1000 to turn seconds into milliseconds, so 5 becomes
                // 5000, matching the millisecond time of chat rows.
                long addTime = notification.getLast_one().getAddtime() * 1000L;
                noticeUserCache = new UserCache();
                noticeUserCache.setType(SessionTypeEnum.System);
                noticeUserCache.setUnRead(notification.getNew_count());
                noticeUserCache.setTime(addTime);
                noticeUserCache.setMessage("[" + notification.getLast_one().getTitle() + "]");
                // A null or empty incoming list is replaced by a new list before the notice row is
                // inserted; otherwise the row goes into the list that was passed in.
                if (cacheList == null || cacheList.size() == 0) {
                    cacheList = new ArrayList<>();
                }
                // Inserted at the head, but the sort below reorders it by sticky flag and time
                // like any other row.
                cacheList.add(0, noticeUserCache);
            }
            if (cacheList == null || cacheList.size() == 0) {
                cacheList = new ArrayList<>();
            }
            // Sorts pinned chats first and newest first within each group, before the list is
            // copied into imMsgData.
            sortRecentContacts(cacheList);
            imMsgData.clear();
            imMsgData.addAll(cacheList);   //将数据添加到消息列表数据中
            // Team info is fetched asynchronously for each team row. vipTeams is filled when the
            // callbacks arrive, so a row drawn before its answer shows the VIP icon only on a
            // later rebind.
            for (UserCache item : cacheList) {
                if (item.getType() == SessionTypeEnum.Team) {
                    NIMClient.getService(TeamService.class).searchTeam(item.getContactId())   //获取群信息
                            .setCallback(new RequestCallback<Team>() {
                                @Override
                                public void onSuccess(Team mTeam) {
                                    // Teams with a member limit of 2000 or more count as VIP.
                                    if (mTeam.getMemberLimit() >= 2000) {
                                        vipTeams.add(item.getContactId());
                                    }
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                }
            }
            // Shows the empty layout when no rows remain, including the case with no chats and no
            // notification.
            if (imMsgData.size() > 0) {
                ll_msg_empty.setVisibility(View.GONE);
                rv_immsg.setVisibility(View.VISIBLE);
            } else {
                ll_msg_empty.setVisibility(View.VISIBLE);  //消息列表是空
                rv_immsg.setVisibility(View.GONE);
            }
            imMsgRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    //置顶会话标记
    private static final long RECENT_TAG_STICKY = 1L;

    /**
     * Orders pinned rows before unpinned ones, then newer before older. Rows with an equal pin
     * state and time compare as 0.
     */
    private static final Comparator<UserCache> comp = (o1, o2) -> {

        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
        // With o1 pinned (tag 1) and o2 not (tag 0), sticky is 1, which gives -1, so o1 sorts
        // first.
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            // With o1 time 2000 and o2 time 1000, the difference is 1000, which gives -1, so the
            // newer o1 comes first.
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    private void sortRecentContacts(List<UserCache> list) {
        // An empty list returns at once; a non-empty list is sorted in place with comp.
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }
}
