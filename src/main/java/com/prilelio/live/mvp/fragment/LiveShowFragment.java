/*
 * Runs the viewer side of one live room. It plays the room's stream in a video view, joins the
 * room's NIM chat room, and turns incoming chat messages into a scrolling comment list, gift
 * animations, a viewer count and shopping banners. initData reads the LiveBean argument,
 * configures the player and asks the presenter to join the chat room and load play info. The
 * presenter answers through the LiveShowView callbacks such as setChatRoomInfo, setPlayAlive and
 * setLiveRanking. addComment feeds two queues that mHandler drains: mGiftList for full-screen SVGA
 * gifts and buyMsgStatusList for the "buying" banner. Playback follows lifecycle and visibility,
 * and paid rooms stay paused behind a payment dialog until the record reports payment.
 */
package com.prilelio.live.mvp.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.prilelio.im.activity.ApplyLiveNewActivity;
import com.prilelio.im.activity.LiveActivity;
import com.prilelio.im.activity.RechargeJubiActivity;
import com.prilelio.im.activity.UserInfoActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.dailog.CommentDialog;
import com.prilelio.im.dailog.ReportDialog;
import com.prilelio.im.dailog.SendCommentDialog;
import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.logic.ShareManager;
import com.prilelio.im.net.API;
import com.prilelio.im.presenter.LiveShowPresenter;
import com.prilelio.im.service.PublishDIntentService;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LiveShowView;
import com.prilelio.im.view.gift.AnimMessage;
import com.prilelio.im.view.gift.LPAnimationManager;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.BringGoodsDialog;
import com.prilelio.im.widget.JubiDialog;
import com.prilelio.im.widget.PaidViewingDialog;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.activity.CreateLiveActivity;
import com.prilelio.live.mvp.entity.CustomMessage;
import com.prilelio.live.mvp.entity.LiveGiftsBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.prilelio.live.mvp.entity.PlayLiveBean;
import com.prilelio.live.mvp.widget.MediaController;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.demo.session.extension.BringGoodsAttachment;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, the gift dialog's callback, the comment dialog's callback and the
 * report dialog's callback, so those components report back into this fragment.
 */
public class LiveShowFragment extends BaseFragment<LiveShowPresenter> implements LiveShowView, AlivegiftsDialog.LiveGiftsCallback, CommentDialog.CommentCallback, ReportDialog.ReportCallback {
    private String videoPath;
    private static final String TAG = LiveShowFragment.class.getSimpleName();
    private String roomId;
    private String creatorId;
    private LiveBean aliveBean;
    @BindView(R.id.iv_alive_gifts)
    ImageView ivAliveGifts;
    /**
     * Set from the record's is_pay in setPlayAlive and by the PAY_VIDEOS event; read only by the
     * start check at the end of initData.
     */
    private boolean isPay; // 是否支付过该直播--进入直播间时
    /**
     * Shown viewer count. setChatRoomInfo seeds it from the chat room's online count, and each
     * member-in or member-out notification adjusts it.
     */
    private int onlineUserCount = 0;
    public @BindView(R.id.VideoView)
    PLVideoView mVideoView;
    @BindView(R.id.StatInfoTextView)
    TextView mStatInfoTextView;
    @BindView(R.id.LoadingView)
    LinearLayout loadingView;
    @BindView(R.id.iv_aliveCover)
    ImageView iv_aliveCover;
    @BindView(R.id.ll_CoverView)
    View mCoverView;
    @BindView(R.id.rv_gift_rank)
    BaseRecyclerView rvGiftRank;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.iv_shopping_cart)
    ImageView iv_shopping_cart;
    @BindView(R.id.iv_close_goods)
    ImageView iv_close_goods;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_gift_container)
    LinearLayout ll_gift_container;
    @BindView(R.id.tv_inter_room)
    TextView tvInterRoom;
    @BindView(R.id.tv_show_shopping)
    TextView tv_show_shopping;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_vip_group)
    LinearLayout ll_vip_group;
    private boolean mIsLiveStreaming;
    private MediaController mMediaController;
    private AlivegiftsDialog alivegiftsDialog;
    private AliveShareDialog aliveShareDialog;
    /**
     * Adapter for the horizontal avatar strip; it renders mLiveRankingDatas, which setLiveRanking
     * refills in place.
     */
    private BaseNormalRecyclerViewAdapter giftRankAdapter;
    /**
     * Gift most recently picked in the gift dialog. payBalanceSucceed and gotoRecharge need it
     * non-null and otherwise do nothing.
     */
    private LiveGiftsBean bean;
    private UserInfoEntity.Entity dataUserInfo; // 本人信息
    /**
     * Gift-currency balance as text. onGetUserInfo and payBalanceSucceed write it, and it is
     * pushed into the gift dialog whenever that dialog exists.
     */
    private String totalJubi;
    private LiveGiftRankDialog liveGiftRankDialog = new LiveGiftRankDialog();
    /**
     * Holds the same list object passed to setLiveRanking, so setFollow can flip follow flags on
     * it and hand it back to the rank dialog.
     */
    private List<LiveRankingBean> mLiveRankingList;// 保存礼物排行的数据
    /**
     * Palette for user names and join/leave lines; addComment picks an entry with
     * random.nextInt(commentColor.length), so with 12 entries the index is 0 to 11.
     */
    private int[] commentColor = {R.color.tc20, R.color.tc8, R.color.tc9, R.color.tc10, R.color.tc11, R.color.tc13, R.color.tc14, R.color.tc15, R.color.tc16, R.color.tc17, R.color.tc18, R.color.tc19};
    private final Random random = new Random();
    /**
     * True while a finger is on the comment ScrollView; addComment skips its scroll-to-bottom
     * while it is set, so reading older comments is not interrupted.
     */
    private boolean isCommentScrolling = false;
    @BindView(R.id.head_img)
    HeadImageView headImg;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.head_views)
    TextView headViews;
    @BindView(R.id.head_follow)
    TextView headFollow;
    @BindView(R.id.head_id)
    TextView headId;
    @BindView(R.id.ll_live_comment)
    LinearLayout llLiveComment;
    @BindView(R.id.ll_live_comment_num)
    TextView llLiveCommentNum;
    @BindView(R.id.head_close)
    ImageView headClose;
    @BindView(R.id.svga_gift)
    SVGAImageView mGiftAnimSIV;
    private SVGAParser parser;//服务器url下载SVGA动画文件
    @BindView(R.id.ll_bring_goods)
    LinearLayout ll_bring_goods;
    @BindView(R.id.CoverView)
    ImageView CoverView;
    @BindView(R.id.item_goods_img)
    ImageView item_goods_img;
    @BindView(R.id.item_goods_title)
    TextView item_goods_title;
    @BindView(R.id.item_goods_price)
    TextView item_goods_price;
    @BindView(R.id.ll_into_more_live)
    RelativeLayout ll_into_more_live;

    @BindView(R.id.ll_show_shopping)
    LinearLayout ll_show_shopping;

    private ReportDialog reportDialog; // 举报
    private SendCommentDialog sendCommentDialog;
    @BindView(R.id.sv_comment)
    ScrollView svComment;
    /**
     * -1 means no product card has been filled yet; tapping the goods card opens product details
     * only once setBringGoods or a type "2" goods message stores a real id.
     */
    private int productId = -1;

    /**
     * isAttention mirrors the viewer's follow state of the anchor and isLike their like state,
     * both seeded from the alive data in setPlayAlive.
     */
    private boolean isAttention, isLike;

    private int is_charge;//0--免费  1--收费

    String anchorId;

    PaidViewingDialog mPaidViewingDialog;

    UserInfoEntity.Entity mUserEntity;

    /**
     * Viewing-record id as text. It starts from the LiveBean and is replaced in setPlayAlive when
     * the record id is non-zero; the goods list and the charge call need it non-empty.
     */
    private String record_id;

    /**
     * Prepares the full-screen SVGA gift view. The view starts hidden, and the step callback below
     * removes each finished gift from the queue and triggers the next one.
     */
    private void initSIV() {
        mGiftAnimSIV.setVisibility(View.GONE);
        parser = new SVGAParser(context);
        mGiftAnimSIV.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {
                // The animation is cut off after 90 percent of its frames: the head of mGiftList
                // is dropped, the view is stopped and hidden, and isShowBigGif is cleared so
                // ShowBigGift can start again.
                if (percentage > 0.9) {
                    if (mGiftList.size() > 0) {
                        System.out.println("----豪华礼物动画显示进度-mGiftList=" + mGiftList.size());
                        mGiftList.remove(0);
                    }

                    mGiftAnimSIV.stopAnimation(true);
                    mGiftAnimSIV.setVisibility(View.GONE);
                    isShowBigGif = false;
                    // Message 101 makes mHandler call ShowBigGift for the next queued gift, so
                    // queued gifts play one after another.
                    if (mGiftList.size() > 0) {
                        mHandler.sendEmptyMessage(101);
                    }
                }
            }
        });
    }

    /**
     * FIFO of user names for the "is buying" banner; the head is the name being shown, and
     * mHandler message 1 pops it on a timer.
     */
    private final ArrayList<String> buyMsgStatusList = new ArrayList<>();
    /**
     * The user's own teams, refreshed in onResume; is_exist searches it to choose between opening
     * the VIP group chat and asking to join it.
     */
    private final List<Team> teams = new ArrayList<>(); // 本人群

    /**
     * Stores the room bean in the arguments under "data", which initData reads back; the fragment
     * cannot start without it.
     */
    public static LiveShowFragment newInstance(LiveBean mLiveBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", mLiveBean);
        LiveShowFragment fragment = new LiveShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds all state in a fixed order: the cached user entity, the room fields taken from the
     * LiveBean, the rank adapter, then the player options and listeners. Only after that does it
     * join the chat room and request play info. The chat-room and play-info results come back
     * later through setChatRoomInfo and setPlayAlive.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        iv_shopping_cart.setVisibility(View.GONE);
        iv_aliveCover.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        initSIV();

        // The user entity is looked up in the disk cache under the login token and parsed from
        // JSON; when the user, token entry or parse is missing, mUserEntity stays null and gift
        // and report code fall back to empty names or return early.
        LoginResult user = UserInfo.get().getUserInfo();
        if (user != null && user.data != null) {
            String userInfoJason = DiskCache.getInstance(getActivity()).get(user.data.token);
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(userInfoJason, UserInfoEntity.class);
            if (userInfoEntity != null) {
                mUserEntity = userInfoEntity.data;
            }
        }
        sendCommentDialog = new SendCommentDialog(this);
        aliveBean = (LiveBean) getArguments().getSerializable("data");
        System.out.println("----------------直播间信息--aliveBean-" + aliveBean);
        System.out.println("----------------房间号--aliveBean.getRoom()-" + aliveBean.getRoom());
        // Appends an image-processing query to the cover URL so a blurred version fills the
        // background while the stream loads.
        String newCover = aliveBean.getCover() + "?imageMogr2/blur/200x30";
        System.out.println("----------------直播间封面图--newCover-" + newCover);
        new GlideLoader().loadNet(iv_aliveCover, newCover, null);
        // anchorId is the numeric user id as text, roomId is the chat room used for every chat
        // message, and record_id may later be replaced by setPlayAlive.
        anchorId = aliveBean.getUser_id() + "";
        roomId = aliveBean.getChatroom();
        record_id = aliveBean.getRecord_id();
        headId.setText("ID:" + aliveBean.getRoom());
        // The list is created before the adapter so that setLiveRanking can refill the same
        // instance and notify the adapter.
        mLiveRankingDatas = new ArrayList<>();
        giftRankAdapter = new BaseNormalRecyclerViewAdapter<LiveRankingBean>(context, mLiveRankingDatas) {
            @Override
            protected int getLayoutRes() {

                return R.layout.item_live_gift_rank_head;
            }

            @Override
            protected void bind(VH vh, int position, LiveRankingBean item) {
                if (item != null) {
                    // Binding can run after the fragment is detached; the check keeps Glide and
                    // the click setup from touching a fragment without an activity.
                    if (!isAdded()) {
                        return;
                    }
                    ImageView headImg = vh.getView(R.id.iv_live_gift_rank_head);
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.qun;
                    new GlideLoader().loadCorner(item.getHeadimgurl(), headImg, 200, options);
                    // Tapping any avatar in the strip opens the rank dialog on its first tab,
                    // position 0; the viewer count opens it on position 1.
                    vh.setOnClickListener(R.id.iv_live_gift_rank_head, view -> showGiftRankDialog(0));
                }
            }
        };
        rvGiftRank.setAdapter(giftRankAdapter);
        videoPath = aliveBean.getAddressitem_rtmp();
        System.out.println("----------视频地址--videoPath=" + videoPath);
        LogUtils.e("----------视频地址--videoPath=" + videoPath);
        // Hides the system bars in sticky immersive mode and keeps the screen on while the room is
        // open.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mIsLiveStreaming = true;
        // mIsLiveStreaming was set true just above, so the two non-live branches below, the cache
        // directory and the start position, are skipped and live buffering is enabled.
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        // 1 -> hw codec enable, 0 -> disable [recommended]
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_SW_DECODE);
        // Fast open is turned on and the log level is set to 5 for this player.
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        // Some optimization with buffering mechanism when be set to 1
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, mIsLiveStreaming ? 1 : 0);
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 5);
        if (!mIsLiveStreaming) {//普通视频才有的
            options.setString(AVOptions.KEY_CACHE_DIR, Constant.DEFAULT_CACHE_DIR);
        }
        // 1 -> frame callback enable, 0 -> disable [recommended]
        options.setInteger(AVOptions.KEY_VIDEO_DATA_CALLBACK, 1);
        // Audio frame callbacks are enabled as well, although mOnAudioFrameListener returns
        // without using the data.
        options.setInteger(AVOptions.KEY_AUDIO_DATA_CALLBACK, 1);
        if (!mIsLiveStreaming) {
            options.setInteger(AVOptions.KEY_START_POSITION, 0);
        }
        // All listeners are attached before setVideoPath below, so the first info and frame events
        // of this stream reach them.
        mVideoView.setAVOptions(options);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);

        // The controller is built with flags from mIsLiveStreaming, and completion handling
        // refreshes its progress only for non-live playback.
        mMediaController = new MediaController(getActivity(), !mIsLiveStreaming, mIsLiveStreaming);
        mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);//铺满
        // A status of 0 shows the cover panel and hides the spinner; any other status hides the
        // cover so the loading view stays until the first frame arrives.
        if (aliveBean.getStatus() != 0) {
            mCoverView.setVisibility(View.GONE);
        } else {
            mCoverView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }

        // On IO error -3 the cover panel comes back and the spinner is hidden; every error returns
        // false from this handler.
        mVideoView.setOnErrorListener(errorCode -> {
            switch (errorCode) {
                case -3: // IO 错误
                    mCoverView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            return false;
        });

        // Info code 3 is the first rendered video frame, as the logging listener also labels it;
        // it hides both the cover and the spinner.
        mVideoView.setOnInfoListener((what, extra) -> {
            switch (what) {
                case 3: // 首帧视频渲染
                    mCoverView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
        // Looping is enabled, and the path set here is set again by loadVisibleData each time the
        // page becomes visible.
        mVideoView.setVideoPath(videoPath);
        mVideoView.setLooping(true);
        // Both calls go through the presenter; their results arrive later through setChatRoomInfo
        // and setPlayAlive.
        getP().joinChatToom(roomId);
        getP().playAlive(aliveBean.getRoom());
        // Any touch action other than ACTION_UP marks the list as being scrolled, and ACTION_UP
        // clears it. Returning false lets the ScrollView handle the touch itself.
        svComment.setOnTouchListener((v, event) -> {
            isCommentScrolling = event.getAction() != MotionEvent.ACTION_UP;
            return false;
        });
        // The small gift animation manager must be initialised and given its container before
        // addComment queues gift messages into it.
        LPAnimationManager.init(getActivity());
        // 给礼物动画添加容器。
        LPAnimationManager.addGiftContainer(ll_gift_container);
        LogUtils.e("lplp");
        // Playback starts here only when the charge check is not blocking, the page is visible and
        // the bean's position is 1. Other pages start in loadVisibleData or onResume.
        if (is_charge == 1 && !isPay) {
        } else {
            if (getUserVisibleHint()) {
                System.out.println("-------开始播放--mVideoView.start----aliveBean.position=" + aliveBean.position);
                if (aliveBean.position == 1) {
                    mVideoView.start();
                }
            }
        }
    }

    /**
     * Linear scan of the cached team list by id; returns false when the list is empty, for example
     * before onResume's query has answered.
     */
    public boolean is_exist(String gId) {
        for (Team team : teams)
            if (team.getId().equals(gId))
                return true;
        return false;
    }

    /**
     * Restarts the player on every resume, refreshes the user's team list for the VIP group button
     * and reloads the cached user entity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.start();
        }
        // 请求用户的群列表
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> teamList) {
                // The list is cleared before the null check, so a failed or empty query result
                // leaves it empty rather than stale.
                teams.clear();
                if (teamList == null || teamList.size() <= 0) return;
                teams.addAll(teamList);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });

        // The user entity is re-read on resume, so a name or wallet cached while another screen
        // was open is used for later gifts and reports.
        if (UserInfo.get() == null || UserInfo.get().getUserInfo() == null) return;
        LoginResult.DataEntity user = UserInfo.get().getUserInfo().data;
        if (user != null) {
            String userInfoJason = DiskCache.getInstance(context).get(user.token);
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(userInfoJason, UserInfoEntity.class);
            if (userInfoEntity != null) {
                mUserEntity = userInfoEntity.data;
            }
        }
    }

    /**
     * Only pauses playback; the stream is stopped in onInvisible and onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    /**
     * Clears pending handler messages first, so queued gift or buy-banner steps do not run on a
     * destroyed view, then stops playback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        mVideoView.stopPlayback();
        // Signs out of the chat room only when setChatRoomInfo has marked the join as successful.
        if (isLoginChatRoom)
            getP().signout(roomId);
    }


    /**
     * Logging-only listener that maps the player's info codes to messages; it changes no state.
     */
    private final PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    Log.i(TAG, "first video render time: " + extra + "ms");
                    Log.i(TAG, "Response: " + mVideoView.getResponseInfo());
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 340:
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 30008:
                    Log.i(TAG, "State paused");
                    break;
                case 30009:
                    Log.i(TAG, "State released");
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Logs the player error; IO error -3 returns false and every other code returns true.
     */
    private final PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    Log.e(TAG, "IO Error!");
                    return false;
                case -2:
                    Log.i(TAG, "failed to open player !");
                    break;
                case -4:
                    Log.i(TAG, "failed to seek !");
                    return true;
                case -5:
                    Log.i(TAG, "failed to cache url !");
                    break;
                default:
                    Log.i(TAG, "unknown error !");
                    break;
            }
            return true;
        }
    };

    /**
     * Refreshes the controller's progress only for non-live playback; for a live stream it just
     * logs.
     */
    private final PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
            if (!mIsLiveStreaming) {
                mMediaController.refreshProgress();
            }
        }
    };

    private final PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };

    /**
     * Guard for the full-screen gift view: ShowBigGift sets it before parsing, and the
     * end-of-animation step, a parse error or a bad URL clears it.
     */
    private boolean isShowBigGif = false;
    private final PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    /**
     * Frame callbacks arrive off the UI thread, so the view changes are posted with runOnUiThread;
     * the visibility checks skip needless updates once both panels are gone.
     */
    private final PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            getActivity().runOnUiThread(() -> {
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.GONE);
                }
                if (mCoverView.getVisibility() == View.VISIBLE) {
                    mCoverView.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Required by the enabled audio callback option; the frames are discarded.
     */
    private final PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            return;
        }
    };

    /**
     * Dispatches every bound button. Taps within 1000 ms of the previous one are dropped by
     * DoubleClickUtil before any action runs.
     */
    @OnClick({R.id.head_close, R.id.head_img, R.id.head_views, R.id.ic_create_live, R.id.iv_alive_gifts,
            R.id.iv_close_goods, R.id.iv_share, R.id.iv_shopping_cart, R.id.ll_bring_goods,
            R.id.ll_into_more_live, R.id.ll_live_send_comment})
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_close:
                getActivity().finish();
                System.out.println("----------finish-------");
                break;
            case R.id.ic_create_live:
                // 去创建直播间
                getP().getAliveStatus();
                break;
            // The first tap only requests the gift list, and setAlivegifts then builds the dialog.
            // Later taps refresh the balance shown in the dialog and open it. Every tap also
            // reloads user info to refresh the balance.
            case R.id.iv_alive_gifts:
                if (alivegiftsDialog == null) {
                    getP().getAlivegifts();
                } else {

                    if (!CheckTools.isEmpty(totalJubi)) {
                        alivegiftsDialog.updateJubi(totalJubi);
                    }
                    alivegiftsDialog.show(getActivity());
                }
                getP().getUserInfo();
                break;
            case R.id.iv_close_goods:
                ll_bring_goods.setVisibility(View.GONE);
                break;
            case R.id.iv_share:
                // The share dialog is built once and reused; each option shares or copies a link
                // built from API_BASE_URL and the room number, and records a forward through
                // addForward.
                if (aliveShareDialog == null) {
                    aliveShareDialog = new AliveShareDialog(view0 -> {
                        switch (view0.getId()) {
                            case R.id.ll_first:
                                ShareManager.showShareProduct(getActivity(), "Wechat", aliveBean.getTitle(), "欢迎来到我的直播间", API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + aliveBean.getRoom(), aliveBean.getCover());
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_second:
                                ShareManager.showShareProduct(getActivity(), "WechatMoments", aliveBean.getTitle(), "欢迎来到我的直播间", API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + aliveBean.getRoom(), aliveBean.getCover());
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_third:
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the same room link used by the two share targets above,
                                // as plain text.
                                ClipData mClipData = ClipData.newPlainText("星光秀", API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + aliveBean.getRoom());
                                cmb.setPrimaryClip(mClipData);
                                ToastUtils.showShortSafe("复制分享链接完成！");
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_fourth:
                                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                                option.title = "分享直播间给好友";
                                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                                option.multi = true;
                                // Request code 1 marks friend selection and 2 marks team
                                // selection; onActivityResult uses the code to choose between P2P
                                // and team sessions.
                                NimUIKit.startContactSelectorFragment(context, this, option, 1);
                                getP().addForward(aliveBean.getRoom());

                                break;
                            case R.id.ll_fifth:
                                ContactSelectActivity.Option option2 = new ContactSelectActivity.Option();
                                option2.title = "分享直播间到群聊";
                                option2.type = ContactSelectActivity.ContactSelectType.TEAM;
                                option2.multi = true;
                                NimUIKit.startContactSelectorFragment(context, this, option2, 2);
                                getP().addForward(aliveBean.getRoom());
                                break;
                            // The report option opens the lazily built report dialog, and its
                            // result comes back through reportCallback.
                            case R.id.ll_sixth:
                                if (reportDialog == null) {
                                    reportDialog = new ReportDialog(this);
                                }
                                reportDialog.show(getActivity());
                                break;
                        }
                        // Runs after any option, so the share dialog closes whichever row was
                        // tapped.
                        aliveShareDialog.dismiss();
                    });
                }
                aliveShareDialog.show(getActivity());
                break;
            case R.id.iv_shopping_cart:
                // The goods list dialog needs a record id; with an empty record_id the tap does
                // nothing.
                if (!CheckTools.isEmpty(record_id)) {
                    BringGoodsDialog dialog = new BringGoodsDialog(context, record_id);
                    dialog.setOnPublishClickListener(new BringGoodsDialog.OnClickListener() {
                        @Override
                        public void onBuy(BringGoodsBean bringGoodsBean) {
                            if (bringGoodsBean != null) {
                                Router.newIntent(context).
                                        putString("productId", bringGoodsBean.getId() + "").
                                        putString("type", "普通商城").
                                        to(ProductDetailsActivity.class).launch();
                                // After opening product details, a "buying" chat message is
                                // broadcast so other viewers see the banner.
                                sendBringGoodsMsg();
                            }
                        }
                    });
                    dialog.BottomDialog(context);
                }
                break;
            case R.id.ll_bring_goods:
                // Uses the product id stored from setBringGoods or from a type "2" goods message;
                // the -1 sentinel means no card has been filled, so the tap is ignored.
                if (productId != -1) {// 带货商品信息
                    Router.newIntent(context).
                            putString("productId", productId + "").
                            putString("type", "普通商城").
                            to(ProductDetailsActivity.class).launch();
                    sendBringGoodsMsg();
                }
                break;
            case R.id.ll_into_more_live:
                Router.newIntent(getAppContext()).to(LiveActivity.class).launch();
                break;
            case R.id.ll_live_send_comment:
                sendCommentDialog.show(getActivity());
                break;
            case R.id.head_img:
                // creatorId comes from setChatRoomInfo, so before the chat room is joined the
                // profile opens with a null id.
                Router.newIntent(getAppContext()).to(UserInfoActivity.class).putString("yx_id", creatorId).launch();
                break;
            case R.id.head_views:
                // Opens the rank dialog on its second tab, position 1, which receives the
                // chat-room guest list.
                showGiftRankDialog(1);
                break;
            default:
                break;
        }
    }

    /**
     * 发送"正在购买"的带货消息
     */
    private void sendBringGoodsMsg() {
        //自定义消息
        BringGoodsAttachment attachment = new BringGoodsAttachment();
        // Operation type "1" is the one handleMsg on receiving devices treats as a "buying"
        // notice; an empty name is sent when the user entity is missing.
        attachment.setOperationType("1");
        attachment.setStateStr("2");
        attachment.setUserName((mUserEntity != null ? mUserEntity.user_name : "") + "");
        // Built as a custom chat-room message, so receivers reach the custom branch of handleMsg
        // and cast the attachment to BringGoodsAttachment.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        CustomChatRoomMessageConfig customChatRoomMessageConfig = new CustomChatRoomMessageConfig();
        customChatRoomMessageConfig.skipHistory = true;// 不存入历史消息
        message.setChatRoomConfig(customChatRoomMessageConfig);
        // Sent without echoing into this device's own list; only other viewers' handleMsg shows
        // the banner.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }

    /**
     * FIFO of SVGA gifts waiting for the full-screen view; index 0 is the gift being parsed or
     * played.
     */
    private final ArrayList<AnimMessage> mGiftList = new ArrayList<>();
    /**
     * Set in setChatRoomInfo once the presenter reports the room info; onDestroy signs out of the
     * chat room only when it is true.
     */
    boolean isLoginChatRoom = false;
    /**
     * Message 1 advances the buy banner and message 101 starts the next full-screen gift; both
     * queues rely on this handler to space out their items.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Pops the name just shown; if more remain the next is shown for 2000 ms, otherwise
            // the banner hides. Example: with A, B and C queued, A shows first, after 3000 ms B
            // shows, after 2000 ms more C shows, and after 2000 ms more the banner hides.
            if (msg.what == 1) {
                if (buyMsgStatusList.size() > 0) {
                    buyMsgStatusList.remove(0);
                    if (buyMsgStatusList.size() > 0) {
                        String user_name = buyMsgStatusList.get(0);
                        tv_show_shopping.setText(user_name + "正在购买");
                        mHandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        ll_show_shopping.setVisibility(View.GONE);
                    }
                }
            } else if (msg.what == 101) {
                // Each 101 message makes a single ShowBigGift attempt; the isShowBigGif guard
                // there keeps a second gift from starting while one plays.
                System.out.println("-------7777---mGiftList.size()=" + mGiftList.size());
                ShowBigGift();
            }
            return false;
        }
    });

    /**
     * Starts the gift at the head of mGiftList only when no full-screen gift is running. Parsing
     * fetches the SVGA file from its URL, and playback ends in the onStep callback set up by
     * initSIV.
     */
    private void ShowBigGift() {
        if (!isShowBigGif && mGiftList.size() > 0) {
            try {
                isShowBigGif = true;
                // The flag is set before the asynchronous parse, so more 101 messages that arrive
                // during the download do not start a second parse.
                parser.parse(new URL(mGiftList.get(0).getGiftGifUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                        // A gift that fails to load is dropped, and the queue moves on to the next
                        // one if any remain.
                        mGiftList.remove(0);
                        isShowBigGif = false;
                        if (mGiftList.size() > 0) {
                            mHandler.sendEmptyMessage(101);
                        }
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // Only shows and starts the view; removing the gift from the queue happens
                        // at 90 percent progress in onStep.
                        mGiftAnimSIV.setVisibility(View.VISIBLE);
                        mGiftAnimSIV.setVideoItem(svgaVideoEntity);
                        mGiftAnimSIV.startAnimation();
                    }
                });
            } catch (MalformedURLException e) {
                // A malformed URL is handled like a parse error: that gift is skipped and the next
                // is requested.
                e.printStackTrace();
                mGiftList.remove(0);
                isShowBigGif = false;
                if (mGiftList.size() > 0) {
                    mHandler.sendEmptyMessage(101);
                }
            }
        }
    }

    /**
     * Only builds the dialog with the current balance; the click handler shows it on a later tap.
     * Results that arrive after detachment are ignored.
     */
    @Override
    public void setAlivegifts(List<LiveGiftsBean> list) {
        try {
            if (!isAdded()) {
                return;
            }
            alivegiftsDialog = new AlivegiftsDialog(list, totalJubi, this);
        } catch (Exception e) {

        }
    }

    /**
     * Stores the chosen gift for payBalanceSucceed and gotoRecharge, then starts payment; a null
     * choice only shows a toast.
     */
    @Override
    public void liveGifts(LiveGiftsBean bean) {// 选择礼物
        if (bean == null) {
            ToastUtils.showLong("选择礼物");
            return;
        }
        this.bean = bean;
        giveGiftByBalance();
    }

    /**
     * Sends the anchor's chat id, gift id and price to the presenter, which answers with
     * payBalanceSucceed or gotoRecharge.
     */
    private void giveGiftByBalance() {
        if (bean == null) {
            return;
        }
        getP().giveAliveGifts(creatorId, bean.getId(), bean.getPrice());
    }

    @Override
    public void onRecharge() {// 去充值
        Router.newIntent(getAppContext()).to(RechargeJubiActivity.class).launch();
    }

    /**
     * Called once the chat-room join returns; it marks the room as joined, posts the welcome
     * notice and fills the anchor header from the room creator.
     */
    @Override
    public void setChatRoomInfo(ChatRoomInfo chatRoomInfo) {
        try {
            if (!isAdded()) {
                return;
            }
            // Must be set here, since onDestroy signs out of the chat room only when this flag is
            // true.
            isLoginChatRoom = true;
            addComment("", "欢迎来到直播间！星光秀提供绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁出现违法违规，低俗色情，吸烟酗酒等内容，若有违反，将视情节严重程度对作者账号进行禁播，永久禁播或封停账号处理。", 1, null, null, null, null);
            // The creator id is the anchor's chat account, used for the avatar, the name, the gift
            // target and the profile link.
            creatorId = chatRoomInfo.getCreator();
            onlineUserCount = chatRoomInfo.getOnlineUserCount();
            // The shown count is (online - 2) * 2, and 0 when that goes negative. Example: 7
            // online gives 5, shown as 10; 1 online gives -1, so 0 is shown while the field keeps
            // -1.
            onlineUserCount -= 2;
            if (onlineUserCount < 0) {// 为负数时显示0
                headViews.setText(String.valueOf(0));

            } else {
                onlineUserCount *= 2;//看到的观众人数乘2
                headViews.setText(String.valueOf(onlineUserCount));
            }

            // The ranking request needs creatorId, so it can only be issued after the room info is
            // known.
            headImg.loadBuddyAvatar(creatorId);
            headName.setText(UserInfoHelper.getUserName(creatorId));
            getP().getLiveRanking(creatorId);
        } catch (Exception e) {

        }
    }

    /**
     * An empty or null list is ignored, which leaves the previous ranking on screen.
     */
    @Override
    public void setLiveRanking(List<LiveRankingBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        try {
            this.mLiveRankingDatas.clear();
            mLiveRankingDatas.addAll(data);
            giftRankAdapter.notifyDataSetChanged();
            // Keeps the caller's list rather than the adapter copy, so setFollow edits what the
            // rank dialog was given.
            mLiveRankingList = data;
            liveGiftRankDialog.setGiftRankData(data);
        } catch (Exception e) {

        }
    }

    /**
     * Opens the rank dialog on the given tab, wires follow clicks to the presenter, then loads the
     * room's guests to fill the audience tab.
     */
    private void showGiftRankDialog(int position) {
        liveGiftRankDialog.setCurrentPosition(position);
        liveGiftRankDialog.setFollowOnClickListener((userId, type) -> getP().attention(userId, type + ""));
        liveGiftRankDialog.show(getActivity());
        System.out.println("-----------房间id-roomId=" + roomId);
        // Fetches guest members from offset 0 with a limit of 1000. onResult runs on success and
        // on failure, and passes the member list on without checking it.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, MemberQueryType.GUEST, 0, 1000).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                System.out.println("-----------房间id-onResult=");
                liveGiftRankDialog.setAudienceData(members);
            }
        });

    }

    /**
     * Payment confirmation for viewing: marks the room as paid and resumes playback.
     */
    @Subscribe
    public void PaySuccess(Event event) {
        if (event == Event.PAY_VIDEOS) {//已支付
            isPay = true;
            mVideoView.start();
        }
    }

    /**
     * Applies play info: the like, follow and share counters, the VIP group button, the goods cart
     * and the charge gate. The spinner and blurred cover are hidden at once, whatever the data
     * holds.
     */
    @Override
    public void setPlayAlive(PlayLiveBean data) {
        // Copies the server's status into aliveBean; the payment dialog below branches on this
        // status.
        iv_aliveCover.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        System.out.println("-----------播放视频----setPlayAlive1=" + data);
        if (data != null && data.getAlive() != null) {

            aliveBean.setStatus(data.getAlive().getStatus());
            // The VIP group button appears only when the alive data carries a group chat id.
            if (data.getAlive().vip_group != null && data.getAlive().vip_group.yunxin_id != null) {
                ll_vip_group.setVisibility(View.VISIBLE);
                ll_vip_group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (data.getAlive().vip_group != null && data.getAlive().vip_group.yunxin_id != null) {
                            // Opens the group chat if the user is already a member, according to
                            // the team list from onResume; otherwise asks the presenter to join.
                            if (is_exist(data.getAlive().vip_group.yunxin_id)) {
                                TalkUtil.talkGroup(getAppContext(), data.getAlive().vip_group.yunxin_id);
                            } else {
                                getP().joinGroup(data.getAlive().vip_group.yunxin_id);
                            }
                        }

                    }
                });
            }
            // is_bring and alive_charge are read but not used below; the cart and charge decisions
            // come from the record.
            int is_bring = data.getAlive().getIs_bring();// 0:否，1:是
            int alive_charge = data.getAlive().getIs_charge();// 0:否，1:是
            // A non-zero is_attent counts as following; while following, the follow button is
            // hidden.
            isAttention = data.getAlive().getIs_attent() == 0 ? false : true;
            headFollow.setText(isAttention ? "取消关注" : "关注");
            headFollow.setVisibility(isAttention ? View.GONE : View.VISIBLE);
            // The label and visibility are set from isAttention as it was before the request; the
            // presenter gets "2" when isAttention is true and "1" otherwise.
            headFollow.setOnClickListener(view -> {
                if (!CheckTools.isFastDoubleClick(800)) {
                    headFollow.setText(isAttention ? "关注" : "取消关注");
                    headFollow.setVisibility(isAttention ? View.VISIBLE : View.GONE);
                    // When not yet following, a follow custom message is also sent to the room and
                    // echoed locally as a type 5 comment.
                    getP().attention(String.valueOf(aliveBean.getUser_id()), isAttention ? "2" : "1", aliveBean.getRoom());
                    if (!isAttention) {// 关注时发送关注消息
                        CustomMessage customMessage = new CustomMessage("关注", "");
                        IMMessage message = getP().senMessage(roomId, JSON.toJSONString(customMessage));
                        addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 5, null, null, null, null);
                    }
                }
            });

            // A non-zero is_praise counts as liked; the like count text comes from the server and
            // is not changed locally on tap.
            isLike = data.getAlive().getIs_praise() == 0 ? false : true;
            tvLike.setText(String.valueOf(data.getAlive().getLike_number()));
            ivLike.setImageResource(isLike ? R.mipmap.ic_live_like_select : R.mipmap.ic_live_like_unselect);
            // The icon is switched first, then a cancel or add request is sent, and isLike is
            // flipped last so the request matches the state before the tap.
            ivLike.setOnClickListener(view -> {
                if (!CheckTools.isFastDoubleClick(800)) {
                    ivLike.setImageResource(!isLike ? R.mipmap.ic_live_like_select : R.mipmap.ic_live_like_unselect);
                    if (isLike) {
                        getP().cancelPraise(aliveBean.getRoom());
                    } else {
                        getP().addPraise(aliveBean.getRoom());
                        // A like message is broadcast and echoed as a type 7 comment only when the
                        // viewer is not following the anchor.
                        if (!isAttention) {
                            CustomMessage customMessage = new CustomMessage("点赞", "");
                            IMMessage message = getP().senMessage(roomId, JSON.toJSONString(customMessage));
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 7, null, null, null, null);
                        }
                    }
                    isLike = !isLike;
                }

            });


            // Shows the forward count from the alive data.
            tvShare.setText(String.valueOf(data.getAlive().getForward_number()));

        }
            // The viewing record drives the cart button, the goods fetch and the charge gate.
            if (data != null && data.getRecord() != null) {// 观看记录 -- 付费观看
                if (data.getRecord().getIs_bring() == 1) {//是否显示带货车-1:显示，0:不显示
                    iv_shopping_cart.setVisibility(View.VISIBLE);
                } else {
                    iv_shopping_cart.setVisibility(View.GONE);
                }
                // A zero id leaves the existing record_id; a non-zero id replaces it in both this
                // field and the bean before goods are requested with "", 10 and 1.
                if (data.getRecord().getId() != 0) {
                    this.record_id = data.getRecord().getId() + "";
                    aliveBean.setRecord_id(record_id);
                    if (record_id != null) {
                        getP().getMyBringGoods(record_id, "", 10, 1);//请求直播间带货商品信息
                    }
                }
                // is_charge 1 with is_pay other than 1 blocks playback. Status 1 shows a pay
                // dialog without the try-again option. Status 2 shows the dialog with try-again,
                // which restarts the video. Any other status, and any paid or free case, dismisses
                // an existing dialog and restarts the video.
                is_charge = data.getRecord().getIs_charge();
                int is_pay = data.getRecord().getIs_pay();
                if (is_pay == 1) isPay = true;
                if (is_charge == 1) {
                    if (is_pay != 1) {
                        data.getAlive().getPrice();
                        // Both dialog branches pause playback after showing, so the stream does
                        // not play behind an unpaid dialog.
                        if (aliveBean.getStatus() == 1) {
                            mPaidViewingDialog = new PaidViewingDialog();
                            mPaidViewingDialog.setOnPublishClickListener(new PaidViewingDialog.OnClickListener() {
                                @Override
                                public void onPayNow() {
                                    if (!CheckTools.isEmpty(record_id)) {
                                        getP().chargeAlive(record_id);
                                    }
                                }

                                @Override
                                public void onTryAgain() {

                                }

                                @Override
                                public void onDismissed() {

                                }
                            });
                            mPaidViewingDialog.PayTipDialog(context);
                            // The try-again option is hidden only in the status 1 dialog.
                            mPaidViewingDialog.setTryAgainHide();
                            mPaidViewingDialog.setTextPrice(data.getAlive().getPrice() + "");
                            mPaidViewingDialog.showDialog();
                            mVideoView.pause();
                        } else if (aliveBean.getStatus() == 2) {
                            mPaidViewingDialog = new PaidViewingDialog();
                            mPaidViewingDialog.setOnPublishClickListener(new PaidViewingDialog.OnClickListener() {
                                @Override
                                public void onPayNow() {
                                    if (!CheckTools.isEmpty(record_id)) {
                                        getP().chargeAlive(record_id);
                                    }
                                }

                                @Override
                                public void onTryAgain() {
                                    // Try-again resumes playback without payment in the status 2
                                    // dialog.
                                    mVideoView.start();
                                }

                                @Override
                                public void onDismissed() {

                                }
                            });
                            mPaidViewingDialog.PayTipDialog(context);
                            mPaidViewingDialog.setTextPrice(data.getAlive().getPrice() + "");
                            mPaidViewingDialog.showDialog();
                            mVideoView.pause();
                        } else {
                            // Playback restarts here only when a pay dialog was shown earlier;
                            // without one the player is left in its current state.
                            try {
                                if (mPaidViewingDialog != null) {
                                    mPaidViewingDialog.dismissDialog();
                                    mVideoView.start();
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    } else {
                        // Paid: the same dismiss-and-start as above, so a dialog left from before
                        // payment closes once the refreshed data reports payment.
                        try {//已支付
                            if (mPaidViewingDialog != null) {
                                mPaidViewingDialog.dismissDialog();
                                mVideoView.start();
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                } else{
                    // Free room: a leftover dialog is closed and playback resumes.
                    try {// 免费
                        if (mPaidViewingDialog != null) {
                            mPaidViewingDialog.dismissDialog();
                            mVideoView.start();
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
            }
    }

    /**
     * The gift payment went through: it closes the gift dialog, broadcasts a gift message built
     * from the chosen gift and the sender's cached name and avatar, and echoes it as a type 4
     * comment so the sender sees the animation too.
     */
    @Override
    public void payBalanceSucceed(String totalJubi) {
        if (alivegiftsDialog != null)
            alivegiftsDialog.dismiss();
        if (bean == null) {
            return;
        }
        // 本地接着显示自己赠送的豪华礼物动画
        final String userName = mUserEntity != null ? mUserEntity.user_name : "";
        final String userHeadUrl = mUserEntity != null ? mUserEntity.headimgurl : "";
        System.out.println(" -------00-豪华礼物=" + bean.getPicgif());
        System.out.println(" -------5555-送礼物人头像userHeadUrl=" + userHeadUrl);
        System.out.println(" -------6666-送礼物人名称userName=" + userName);

        CustomMessage customMessage = new CustomMessage("礼物", bean.getName(), bean.getPic(), bean.getPicgif(), userName, userHeadUrl);
        IMMessage message = getP().senMessage(roomId, JSON.toJSONString(customMessage));
        // The gif URL passed here must be non-null, because addComment checks its suffix to decide
        // whether the gift goes to the full-screen SVGA queue.
        addComment(UserInfoHelper.getUserName(message.getFromAccount()), bean.getName(), 4, bean.getPic(), bean.getPicgif(), userName, userHeadUrl);
        // A null balance leaves the stored value and the dialog unchanged.
        if (totalJubi != null) {
            this.totalJubi = totalJubi;
            if (alivegiftsDialog != null)
                alivegiftsDialog.updateJubi(totalJubi);
        }
    }

    /**
     * After a live payment the play info is requested again; the new setPlayAlive call sees is_pay
     * and closes the pay dialog.
     */
    @Subscribe
    public void onEventBusMessage(Event event) {
        if (event == Event.PAY_LIVE) {
            // 刷新数据
            getP().playAlive(aliveBean.getRoom());
            LogUtils.e("2222222222222PAY_LIVE");
        }
    }

    /**
     * Shows the recharge prompt when the balance is too low for the chosen gift; nothing happens
     * if no gift was chosen.
     */
    @Override
    public void gotoRecharge() {
        if (bean == null) {
            return;
        }
        JubiDialog dialog = new JubiDialog();
        dialog.setOnClickListener(new JubiDialog.OnClickListener() {
            @Override
            public void onRecharge() {
                Router.newIntent(getAppContext()).to(RechargeJubiActivity.class).launch();
            }
        });
        dialog.PayTipDialog(context);
        dialog.showDialog();
    }

    /**
     * Updates every rank entry whose uid, as text, equals userId: status "1" sets is_attention to
     * 1 and any other status sets 0. The list is then pushed back into the dialog.
     */
    @Override
    public void setFollow(String userId, String status) {
        if (mLiveRankingList == null || mLiveRankingList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mLiveRankingList.size(); i++) {
            if (userId.equals(mLiveRankingList.get(i).getUid() + "")) {
                if (status.equals("1")) {
                    mLiveRankingList.get(i).setIs_attention(1);
                } else {
                    mLiveRankingList.get(i).setIs_attention(0);
                }
            }
        }
        liveGiftRankDialog.setGiftRankData(mLiveRankingList);
    }

    /**
     * Only the first product in the list fills the goods card; an empty or null list leaves the
     * card as it was.
     */
    @Override
    public void setBringGoods(List<BringGoodsBean> list) {
        // 显示最新一个带货信息在最上方
        if (list != null && list.size() > 0) {
            ll_bring_goods.setVisibility(View.VISIBLE);
            productId = list.get(0).getId();
            item_goods_title.setText(list.get(0).getGoods_name() + "");
            item_goods_price.setText("¥" + list.get(0).getShop_price());
            new GlideLoader().loadNet(item_goods_img, list.get(0).getThumb_url(), null);
        }

    }

    /**
     * Keeps the wallet balance and refreshes the open gift dialog; data without a wallet value is
     * ignored.
     */
    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null && data.wallet_jubi != null) {
            totalJubi = data.wallet_jubi;
            if (alivegiftsDialog != null)
                alivegiftsDialog.updateJubi(totalJubi);
        }
    }

    /**
     * Backing list of giftRankAdapter; set in initData before the adapter is built, and refilled
     * in place by setLiveRanking.
     */
    private List<LiveRankingBean> mLiveRankingDatas;

    /**
     * After a recharge event the user info is reloaded, which refreshes the balance through
     * onGetUserInfo.
     */
    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_RECHARGE_JUBI) {// 充值后刷新余额
            getP().getUserInfo();
        }
    }

    /**
     * Routes each incoming chat-room message by type: text is parsed as a JSON CustomMessage or
     * else shown as plain chat, notifications become join and leave lines and adjust the count,
     * and custom attachments drive the buy banner and goods card.
     */
    @Override
    public void handleMsg(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                try {//自定义消息  多数是文本，也可能是自定义
                    // Plain chat text is not valid CustomMessage JSON, so parsing throws and the
                    // catch below shows it as a normal comment. A parsed object with a null type
                    // also throws, because a switch on a null String raises NullPointerException.
                    CustomMessage customMessage = JSON.parseObject(message.getContent(), CustomMessage.class);
                    int type = -1;
                    // Each Chinese type label maps to a code; a gift is 0 and an unknown label
                    // leaves -1, which falls through to the default branch and shows nothing.
                    switch (customMessage.getType()) {
                        case "关注":
                            type = 1;
                            break;
                        case "取消关注":
                            type = 2;
                            break;
                        case "礼物":
                            type = 0;
                            break;
                        case "点赞":
                            type = 3;
                            break;
                        case "取消点赞":
                            type = 4;
                            break;
                    }
                    // Codes 1 to 4 map to comment types 5 to 8, for follow, unfollow, like and
                    // unlike; the gift code 0 goes to the else branch with its image and sender
                    // fields.
                    if (type != 0) {
                        switch (type) {
                            case 1:
                                addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 5, null, null, null, null);
                                break;
                            case 2:
                                addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 6, null, null, null, null);
                                break;
                            case 3:
                                addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 7, null, null, null, null);
                                break;
                            case 4:
                                addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 8, null, null, null, null);
                                break;
                            default:
                                break;
                        }
                    } else {
                        System.out.println(" -------99999-送礼物人头像userHeadUrl=" + customMessage.userHeadImgUrl);
                        addComment(UserInfoHelper.getUserName(message.getFromAccount()), customMessage.getGift(), 4, customMessage.giftImgUrl, customMessage.giftGifUrl, customMessage.userName, customMessage.userHeadImgUrl);
                    }
                } catch (Exception e) {
                    // Fallback for ordinary chat: name, colon and text, shown as comment type 0.
                    addComment(UserInfoHelper.getUserName(message.getFromAccount()), message.getContent(), 0, null, null, null, null);
                }
                break;
            case notification:
                // Returns early when the attachment is missing; only member-in, member-exit and
                // kick notifications are shown, and all other types are dropped here.
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                if (attachment == null) {
                    return;
                }
                switch (attachment.getType()) {
                    case ChatRoomMemberIn: // 观众进入聊天室
                        addComment("", getNotificationText(message, attachment), 2, null, null, null, null);
                        // Each arrival adds 2 and each exit or kick below subtracts 1. Example: a
                        // shown count of 10 becomes 12 after one arrival, then 11 after one exit.
                        onlineUserCount = onlineUserCount + 2;


                        headViews.setText(String.valueOf(onlineUserCount));
                        System.out.println("----------------2-----onlineUserCount=" + onlineUserCount);

                        break;
                    case ChatRoomMemberExit: // 观众退出聊天室
                    case ChatRoomMemberKicked:// 被踢
                        addComment("", getNotificationText(message, attachment), 3, null, null, null, null);
                        onlineUserCount--;

                        headViews.setText(String.valueOf(onlineUserCount));
                        System.out.println("---------------3------onlineUserCount=" + onlineUserCount);
                        break;
                }
                break;
            case custom:
                // Custom messages here are assumed to carry a BringGoodsAttachment; a null
                // attachment is ignored.
                BringGoodsAttachment att = (BringGoodsAttachment) message.getAttachment();
                if (att == null) {
                    return;
                }
                String operationType = att.getOperationType();
                // Type "1" is a buying notice. The banner shows the latest name at once, and the
                // timer starts only when the queue has exactly one entry, so later names wait
                // their turn in mHandler.
                if (operationType.equals("1")) {
                    ll_show_shopping.setVisibility(View.VISIBLE);

                    String user_name = att.getUserName();
                    if (!CheckTools.isEmpty(user_name)) {
                        buyMsgStatusList.add(user_name);
                    }
                    tv_show_shopping.setText(user_name + "正在购买");
                    // An empty name is not queued, so when the queue is empty the timer is not
                    // started and the banner stays visible with that text.
                    if (buyMsgStatusList.size() == 1) {
                        mHandler.sendEmptyMessageDelayed(1, 3000);
                    }


                } else if (operationType.equals("2")) {
                    // Type "2" announces a product: the card is shown and filled, and productId is
                    // replaced only when the shop id is non-empty.
                    ll_bring_goods.setVisibility(View.VISIBLE);
                    if (!CheckTools.isEmpty(att.getShopID())) {
                        // Integer.parseInt throws NumberFormatException if the shop id is not a
                        // decimal integer.
                        productId = Integer.parseInt(att.getShopID());
                    }
                    item_goods_title.setText(att.getShopName() + "");
                    item_goods_price.setText("¥" + att.getMoneyStr());
                    new GlideLoader().loadNet(item_goods_img, att.getShopUrl(), null);
                }

                break;
            default:
        }
    }

    /**
     * Sends the typed text to the room and echoes it locally as a type 0 comment, using the sender
     * name from the returned message.
     */
    @Override
    public void commentCallback(String commentMsg) {// 发送文本消息
        IMMessage message = getP().senMessage(roomId, commentMsg);
        addComment(UserInfoHelper.getUserName(message.getFromAccount()), message.getContent(), 0, null, null, null, null);
    }

    /**
     * An empty report keeps the dialog open with a toast; otherwise the dialog closes, and the
     * report is sent only when the cached user entity is present.
     */
    @Override
    public void reportCallback(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("请输入举报内容");
            return;
        }
        reportDialog.dismiss();
        if (mUserEntity == null) {
            return;
        }
        getP().aliveReport(mUserEntity.id, content, aliveBean.getRoom());
    }

    /**
     * Appends one styled line to the comment list. Type 0 is chat, 1 a notice that hides after 2
     * s, 2 and 3 join and leave lines, 4 a gift, 5 a follow, and 7 a like; types 6 and 8 add an
     * empty line. Gift lines also feed both gift animation queues.
     */
    private void addComment(String name, String msg, int type, String giftImgUrl, String giftGifUrl, String userName, String userHeadImgUrl) {
        // Past 1000 children the oldest line is removed before each add, which bounds the list at
        // about a thousand views.
        if (llLiveComment.getChildCount() > 1000) {// 消息太多时，移除最早的一条
            llLiveComment.removeViewAt(0);
        }
        TextView textView = (TextView) LinearLayout.inflate(getActivity(), R.layout.layout_alive_comment_item, null);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Gift handling runs before styling: SVGA gifts join mGiftList, and every gift also goes
        // to the small animation manager.
        if (type == 4) {
            System.out.println(" -------8888-送礼物人头像userHeadUrl=" + userHeadImgUrl);
            // giftGifUrl must be non-null for type 4. Only ".svga" URLs are queued for the
            // full-screen view, and a message is posted only when the queue was empty, because a
            // running queue restarts itself from onStep.
            if (giftGifUrl.endsWith(".svga")) {
                mGiftList.add(new AnimMessage(userName, userHeadImgUrl, 1, msg, giftImgUrl, giftGifUrl));
                if (mGiftList.size() == 1) {
                    mHandler.sendEmptyMessage(101);
                }
            }
            LPAnimationManager.addAnimalMessage(new AnimMessage(userName, userHeadImgUrl, 1, msg, giftImgUrl, giftGifUrl));
        }
        switch (type) {
            // The colour span covers the name plus the colon. Example: name "Ann" and msg "hi"
            // give "Ann:hi", and the span covers 0 to 4.
            case 0:
                sb.append(name).append(":").append(msg);
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(commentColor.length)])), 0, name.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//想改变 名字 ：颜色
                break;
            // Notices use a small 10 dip font in a fixed colour and hide themselves 2000 ms after
            // being added.
            case 1:
                sb.append(msg);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(getResources().getColor(R.color.tc13));
                textView.postDelayed(() -> textView.setVisibility(View.GONE), 2000);
                break;
            case 2:
            case 3:
                sb.append(msg);
                textView.setTextColor(getResources().getColor(commentColor[random.nextInt(commentColor.length)]));
                // Each join or leave line also starts PublishDIntentService with the extra
                // "mVideoPath" set to the literal "videoUrl".
                getActivity().startService(new Intent(getActivity(), PublishDIntentService.class).putExtra("mVideoPath", "videoUrl"));
                break;
            // Two spans are applied: the name gets a random palette colour and the gift name gets
            // tc13. Example: name "Ann" and gift "Rose" give name_gift length 6 and all_gift
            // length 10, so the gift span covers 6 to 10.
            case 4:
                String name_gift = name + "赠送了";
                String all_gift = name + "赠送了" + msg;
                LogUtils.e("msg====" + msg);
                sb.append(name).append("赠送了").append(msg);
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(commentColor.length)])), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//想改变 名字 ：颜色
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tc13)), name_gift.length(), all_gift.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//想改变 名字 ：颜色

                break;
            case 5:
                sb.append(name).append("关注了主播");
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(commentColor.length)])), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//想改变 名字 ：颜色

                break;

            // Unfollow and unlike add no text, so their lines are empty views in the list.
            case 6:// 取消关注
                break;

            case 7:
                sb.append(name).append("点赞了直播间");
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(commentColor.length)])), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//想改变 名字 ：颜色

                break;

            case 8:// 取消点赞
                break;


        }

        // The line is added with a 5 dp top margin converted to pixels.
        textView.setText(sb);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, UIUtils.dip2px(5), 0, 0);// px；5dp
        llLiveComment.addView(textView, llp);
        // The scroll is posted after a 1 ms delay so it runs after the new view is laid out; it is
        // skipped while the user is touching the list.
        if (!isCommentScrolling)
            textView.postDelayed(() -> svComment.fullScroll(ScrollView.FOCUS_DOWN), 1);
    }

    /**
     * Turns a chat-room notification into a readable line. Member events are prefixed with the
     * sender's name and a colon, and room-wide events have no prefix. A null attachment gives an
     * empty string, and unknown types fall back to the attachment's toString.
     */
    public static String getNotificationText(IMMessage message, ChatRoomNotificationAttachment attachment) {
        if (attachment == null)
            return "";
        String text;
        // The prefix uses the message's sender account, so member events show the name of whoever
        // the notification came from.
        String prefix = UserInfoHelper.getUserName(message.getFromAccount()) + ":";
        switch (attachment.getType()) {
            case ChatRoomMemberIn:
                text = buildText(prefix, "进入直播间");
                break;
            case ChatRoomMemberExit:
                text = buildText(prefix, "离开了直播间");
                break;
            case ChatRoomMemberBlackAdd:
                text = buildText(prefix, "被管理员拉入黑名单");
                break;
            case ChatRoomMemberBlackRemove:
                text = buildText(prefix, "被管理员解除拉黑");
                break;
            case ChatRoomMemberMuteAdd:
                text = buildText(prefix, "被管理员禁言");
                break;
            case ChatRoomMemberMuteRemove:
                text = buildText(prefix, "被管理员解除禁言");
                break;
            case ChatRoomManagerAdd:
                text = buildText(prefix, "被任命管理员身份");
                break;
            case ChatRoomManagerRemove:
                text = buildText(prefix, "被解除管理员身份");
                break;
            case ChatRoomCommonAdd:
                text = buildText(prefix, "被设为普通成员");
                break;
            case ChatRoomCommonRemove:
                text = buildText(prefix, "被取消普通成员");
                break;
            // Room-level events pass a null target, so buildText emits only the action text.
            case ChatRoomClose:
                text = buildText(null, "直播间被关闭");
                break;
            case ChatRoomInfoUpdated:
                text = buildText(null, "直播间信息已更新");
                break;
            case ChatRoomMemberKicked:
                text = buildText(prefix, "被踢出直播间");
                break;
            case ChatRoomMemberTempMuteAdd:
                text = buildText(prefix, "被临时禁言");
                break;
            case ChatRoomMemberTempMuteRemove:
                text = buildText(prefix, "被解除临时禁言");
                break;
            case ChatRoomMyRoomRoleUpdated:
                text = buildText(prefix, "更新了自己的角色信息");
                break;
            case ChatRoomQueueChange:
                text = buildText(prefix, "麦序队列中有变更");
                break;
            case ChatRoomRoomMuted:
                text = buildText(null, "全体禁言，管理员可发言");
                break;
            case ChatRoomRoomDeMuted:
                text = buildText(null, "解除全体禁言");
                break;
            case ChatRoomQueueBatchChange:
                text = buildText(null, "批量变更");
                break;
            default:
                text = attachment.toString();
                break;
        }
        return text;
    }


    /**
     * Joins target and operation, skipping either when null or empty. Example: buildText(null,
     * "X") gives "X", and buildText("Ann:", "X") gives "Ann:X".
     */
    private static String buildText(String target, String operate) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(target)) {
            sb.append(target);
        }
        if (!TextUtils.isEmpty(operate)) {
            sb.append(operate);
        }
        return sb.toString();
    }

    /**
     * Answer to the create-live button: statuses 1 and 6 open room creation, any other status
     * opens the application page, and null data does nothing.
     */
    @Override
    public void setApplyLiveData(ApplyLiveBean data) {
        if (data != null) {
            if (data.status == 1 || data.status == 6) {
                startActivity(new Intent(getContext(), CreateLiveActivity.class));
                System.out.println("----------finish-------");
            } else {
                startActivity(new Intent(getContext(), ApplyLiveNewActivity.class));
            }
        }
    }

    /**
     * Presenter factory used by BaseFragment; getP() returns the presenter it creates.
     */
    @Override
    public LiveShowPresenter newP() {
        return new LiveShowPresenter();
    }

    /**
     * Returning true enables event handling in the base fragment, on which the three Subscribe
     * handlers here depend.
     */
    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_show_act;
    }


    /**
     * Keeps the root view handed to bindUI.
     */
    View rootViewFl;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        rootViewFl = rootView;
    }


    /**
     * Only logs the hint; play and stop are handled in loadVisibleData and onInvisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("11111111setUserVisibleHint" + isVisibleToUser);
    }

    /**
     * When the page becomes visible the stream path is set again and started, since onInvisible
     * stopped it.
     */
    @Override
    protected void loadVisibleData() {//当前界面可见
        super.loadVisibleData();
        if (mVideoView != null && videoPath != null) {
            System.out.println("----------------loadVisibleData-------videoPath" + videoPath );
            mVideoView.setVideoPath(videoPath);
            mVideoView.start();
        }
    }

    /**
     * Stops the stream and tells the presenter that play ended, but only when the video is
     * playing; a paused or stopped player is left alone.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (mVideoView != null && mVideoView.isPlaying()) {
            System.out.println("----------------onInvisible------- mVideoView.stopPlayback()=" + videoPath);

            mVideoView.stopPlayback();
            getP().playAliveCancel();
        }
    }

    /**
     * Handles the contact selector started from the share dialog and sends a live-share card to
     * each chosen target. Results other than RESULT_OK and empty selections are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The selected account or team ids come back under ContactSelectActivity.RESULT_DATA.
        final ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
        if (CommonUtil.isEmpty(selected)) {
            return;
        }

        // One attachment is built from the room bean and the anchor's avatar and name, and is
        // reused for every target; share type "1" marks it as a live share.
        final LiveAttachment liveAttachment = new LiveAttachment();
        liveAttachment.setData(aliveBean);
        liveAttachment.setAddressitem_rtmp(aliveBean.getAddressitem_rtmp());
        liveAttachment.setCoverStr(aliveBean.getCover());
        liveAttachment.setHeadImgStr(UserInfoHelper.getAvatar(creatorId));
        liveAttachment.setNameStr(UserInfoHelper.getUserName(creatorId));
        liveAttachment.setRoomId(aliveBean.getChatroom());

        liveAttachment.setRecord_id(aliveBean.getRecord_id());
        liveAttachment.setShareType("1");

        // Code 2 sends to teams and code 1 to single users, matching the codes used when the
        // selector was opened; each message gets the same push text.
        if (requestCode == 2) {
            for (String target : selected) {
                IMMessage msg = MessageBuilder.createCustomMessage(target, SessionTypeEnum.Team, liveAttachment);//聊天发送视频分享
                msg.setPushContent("[直播分享]");
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
            ToastUtils.showShortSafe("分享成功");


        } else if (requestCode == 1){
            for (String target : selected) {

                // Each friend gets their own P2P message; the success toast shows once after the
                // loop.
                IMMessage msg = MessageBuilder.createCustomMessage(target, SessionTypeEnum.P2P, liveAttachment); // 聊天发送视频分享
                msg.setPushContent("[直播分享]");
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
            ToastUtils.showShortSafe("分享成功");


        }


    }

    /**
     * Adds nothing to the base teardown; player and chat cleanup happen in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
