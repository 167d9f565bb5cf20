/*
 * Runs a host's live broadcast screen: init builds the streaming profile and camera settings and
 * prepares the streaming manager, and every camera frame passes through the FBO via the
 * SurfaceTextureCallback methods. Pushing begins only after the submit click sets startStreaming,
 * and every background startStreaming call checks that flag, including the retries in
 * onStateChanged and onRestartStreamingHandled. Chat-room traffic enters through handleMsg and is
 * rendered by addComment, which also queues large SVGA gifts in mGiftList; mHandler plays them one
 * at a time and rotates buyer names in the shopping banner. Presenter callbacks such as
 * setChatRoomInfo, setPushReturnData, setLiveRanking, setFollow and setLiveFinishBean feed the
 * viewer count, record id, goods and rankings back into the views, and finishLive ends the
 * session.
 */
package com.prilelio.live.mvp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.SeekBar;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.BringGoodsActivity;
import com.prilelio.im.activity.CreateGroupActivity;
import com.prilelio.im.activity.LiveBringGoodsActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.dailog.CommentDialog;
import com.prilelio.im.dailog.SendCommentDialog;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.PushReturnBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.logic.ShareManager;
import com.prilelio.im.net.API;
import com.prilelio.im.presenter.BeginToLivePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BeginToLiveView;
import com.prilelio.im.view.gift.AnimMessage;
import com.prilelio.im.view.gift.LPAnimationManager;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.CustomMessage;
import com.prilelio.live.mvp.entity.LiveFinishBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.prilelio.live.mvp.fragment.AliveShareDialog;
import com.prilelio.live.mvp.fragment.AliveShareNearDialog;
import com.prilelio.live.mvp.fragment.LiveFinishDialog;
import com.prilelio.live.mvp.fragment.LiveGiftRankDialog;
import com.prilelio.live.mvp.fragment.LiveToolsDialog;
import com.prilelio.live.mvp.gles.FBO;
import com.prilelio.live.mvp.ui.CameraPreviewFrameView;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.demo.session.extension.BringGoodsAttachment;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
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
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path; initData reads a serializable LiveBean from the "data"
 * extra and, optionally, a goods-id list and a lesson id, and the LiveBean must be present because
 * init and initData dereference it.
 */
@Route(path = "/Live/BeginTolive")
public class BeginToliveActivity extends BaseActivity<BeginToLivePresenter> implements BeginToLiveView
        , StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback
        , StreamingSessionListener, CommentDialog.CommentCallback, SurfaceTextureCallback {


    private String TAG = BeginToliveActivity.class.getSimpleName();
    /**
     * Created in init, which initData calls; onResume, onPause, onDestroy and the camera and
     * beauty handlers use it without a null check, so init must have run before any of them.
     */
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Encoding, bitrate, DNS, buffer and publish-URL profile built in init; it is passed to the
     * manager in prepare and set again after the listeners are registered.
     */
    private StreamingProfile mProfile;
    @BindView(R.id.head_close)
    ImageView headClose;
    @BindView(R.id.head_img)
    HeadImageView headImg;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.head_id)
    TextView headId;
    @BindView(R.id.head_views)
    TextView headViews;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_notice)
    TextView tvLiveNotice;
    @BindView(R.id.iv_live_filter)
    ImageView ivLiveFilter;
    @BindView(R.id.iv_live_fabu)
    ImageView ivLiveFabu;
    @BindView(R.id.iv_alive_gifts)
    ImageView ivAliveGifts;
    @BindView(R.id.tv_inter_room)
    TextView tvInterRoom;
    @BindView(R.id.ll_live_comment)
    LinearLayout llLiveComment;
    @BindView(R.id.sv_comment)
    ScrollView svComment;
    @BindView(R.id.ll_live_send_comment)
    LinearLayout llLiveSendComment;
    @BindView(R.id.ll_live_goods)
    LinearLayout ll_live_goods;
    @BindView(R.id.ll_live_beautify)
    LinearLayout ll_live_beautify;
    @BindView(R.id.iv_live_invite)
    ImageView iv_live_invite;
    @BindView(R.id.ll_live_camre)
    LinearLayout ll_live_camre;
    @BindView(R.id.ll_bring_goods)
    LinearLayout ll_bring_goods;
    @BindView(R.id.ll_show_shopping)
    LinearLayout ll_show_shopping;
    @BindView(R.id.tv_show_shopping)
    TextView tv_show_shopping;
    @BindView(R.id.ll_live_comment_num)
    TextView llLiveCommentNum;
    @BindView(R.id.cameraPreview_surfaceView)
    CameraPreviewFrameView cameraPreviewSurfaceView;


    @BindView(R.id.iv_shopping_cart)
    ImageView iv_shopping_cart;

    /**
     * Position in the device camera list, advanced by Switcher modulo the camera count.
     */
    private int mCurrentCamFacingIndex;
    private boolean mIsPictureStreaming = false;
    private Switcher mSwitcher = new Switcher();
    /**
     * True while the back camera is selected; it starts false to match the front camera chosen in
     * init, and each camera toggle flips it before calling switchCamera.
     */
    private boolean isAfterCamera = false;
    /**
     * Assigned in init by findViewById on the same id as cameraPreviewSurfaceView; this is the
     * view handed to the streaming manager for preview.
     */
    CameraPreviewFrameView mCameraPreviewSurfaceView;

    /**
     * Holds the drawing resources used by the surface callbacks: set up on surface creation,
     * resized on change, released on destruction, and used for every frame in onDrawFrame.
     */
    private FBO mFBO = new FBO();

    /**
     * Ids of goods chosen for this broadcast: seeded from the launching intent, replaced by the
     * goods picker result, and joined into a comma list in setPushReturnData once the server
     * returns a record id.
     */
    private ArrayList<String> SelectedGoodsIdList = new ArrayList<>();
    @BindView(R.id.bottom_bar)
    LinearLayout bottom_bar;
    @BindView(R.id.iv_close_goods)
    ImageView iv_close_goods;
    @BindView(R.id.item_goods_img)
    ImageView item_goods_img;
    @BindView(R.id.item_goods_title)
    TextView item_goods_title;
    @BindView(R.id.item_goods_price)
    TextView item_goods_price;

    /**
     * Displayed viewer count, kept at twice the real audience: setChatRoomInfo doubles the
     * starting figure, and each join or exit in handleMsg moves it by two.
     */
    private int onlineUserCount = 0;

    /**
     * Broadcast record id from setPushReturnData; until it arrives the cart button does nothing
     * and share messages carry a null record id.
     */
    private String record_id;
    /**
     * Goods item last promoted through the ADDUP_EJECT event; the goods card opens a detail page
     * only when this is set.
     */
    private BringGoodsBean mBringGoodsBean;//商品数据对象

    /**
     * One dialog instance reused by both the viewer-count click and the ranking avatars;
     * showGiftRankDialog only changes its starting page and refreshes its data.
     */
    private LiveGiftRankDialog liveGiftRankDialog = new LiveGiftRankDialog();
    @BindView(R.id.rv_gift_rank)
    BaseRecyclerView rvGiftRank;
    /**
     * Built lazily by the first non-empty ranking list and attached to rvGiftRank once.
     */
    private BaseNormalRecyclerViewAdapter giftRankAdapter;
    /**
     * Last ranking list received; setFollow edits its follow flags in place and pushes it back to
     * the dialog.
     */
    private List<LiveRankingBean> mLiveRankingList;

    /**
     * Twelve color resources; every random pick uses random.nextInt(12), so that bound has to stay
     * equal to this array's length or it will index past the end or skip colors.
     */
    private int[] commentColor = {R.color.tc20, R.color.tc8, R.color.tc9,
            R.color.tc10, R.color.tc11, R.color.tc13, R.color.tc14,
            R.color.tc15, R.color.tc16, R.color.tc17, R.color.tc18,
            R.color.tc19};
    private Random random = new Random();

    /**
     * Chat-room creator account taken from setChatRoomInfo; it drives the ranking request and
     * supplies the avatar and name in share messages, so shares made before room info arrives pass
     * null to UserInfoHelper.
     */
    private String creatorId;
    /**
     * True while a finger is on the comment list; addComment skips auto-scrolling while it is set
     * so the host can read older comments undisturbed.
     */
    private boolean isCommentScrolling = false;


    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;

    /**
     * Created in initData with this activity as its CommentCallback, so a sent comment comes back
     * through commentCallback.
     */
    private SendCommentDialog sendCommentDialog;
    /**
     * Tool dialog opened from the filter icon, built with true as its first argument.
     */
    private LiveToolsDialog liveToolsDialog;
    /**
     * Second tool dialog opened from the beautify button, built with false; its click and slider
     * handlers match the first one's.
     */
    private LiveToolsDialog liveToolsDialog2;
    private AliveShareDialog aliveShareDialog;

    /**
     * Starts at -1 and is filled by getUserInfo from the cached profile; in MyRunable only the
     * value 1 lets a share to a large team go ahead.
     */
    private int isBuyCommunity = -1;

    /**
     * Queue of buyer names shown one at a time in the shopping banner; the head is the name on
     * screen, and handler message 1 removes it and shows the next.
     */
    private ArrayList<String> buyMsgStatusList = new ArrayList<>();

    @BindView(R.id.ll_gift_container)
    LinearLayout ll_gift_container;

    /**
     * Runs when the preview surface exists, so the FBO is set up against that surface here rather
     * than in init; onSurfaceDestroyed releases it again.
     */
    @Override
    public void onSurfaceCreated() {
        Log.i(TAG, "onSurfaceCreated");
        mFBO.initialize(this);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        Log.i(TAG, "onSurfaceChanged width:" + width + ",height:" + height);

        // Keeps the FBO's drawing size equal to the surface each time its width or height changes.
        mFBO.updateSurfaceSize(width, height);

    }

    @Override
    public void onSurfaceDestroyed() {
        Log.i(TAG, "onSurfaceDestroyed");
        mFBO.release();
    }

    /**
     * Each camera texture is drawn through the FBO and the texture id it returns is handed back to
     * the streaming SDK for that frame; the transform matrix argument is not used.
     */
    @Override
    public int onDrawFrame(final int texId, final int texWidth, final int texHeight, float[] transformMatrix) {

        return mFBO.drawFrame(texId, texWidth, texHeight);
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        // No size is picked here; the preview size comes from the size level and 16:9 ratio set on
        // cameraStreamingSetting in init.
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        // Returning -1 picks no frame-rate range here and leaves that choice to the streaming SDK.
        return -1;
    }

    /**
     * Built by the no-argument Handler constructor in a field initializer, so it uses the Looper
     * of the thread that creates the activity; message 1 drives the buyer banner and message 101
     * starts the next big gift.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Removes the buyer just shown; if another waits it is shown and the message re-arms
            // for 2 s, else the banner hides. Example: queue [A, B] gives B shown, then 2 s later
            // B removed and the banner hidden.
            if (msg.what == 1) {
                if (buyMsgStatusList.size() > 0) {
                    buyMsgStatusList.remove(0);
                    if (buyMsgStatusList.size() > 0) {
                        String s = buyMsgStatusList.get(0);
                        tv_show_shopping.setText(s + "正在购买");
                        mHandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        ll_show_shopping.setVisibility(View.GONE);
                    }
                }
            } else if (msg.what == 101) {
                // ShowBigGift returns at once while a gift is already playing, so an extra 101
                // message cannot start a second animation.
                ShowBigGift();

            }
        }
    };

    /**
     * Empties the big-gift queue and hides the SVGA view before any gift arrives; mGiftList is
     * static, so clearing here drops entries left from an earlier instance of this screen.
     */
    @Override
    protected void initView() {
        super.initView();
        //初始化大礼物动画
        mGiftList.clear();
        mGiftAnimSIV.setVisibility(View.GONE);
        parser = new SVGAParser(this);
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

            // A gift counts as finished at 90% of its frames, not in onFinished: the head is
            // popped, the view hidden, the flag cleared and 101 posted if more wait; the
            // isShowBigGif check makes later steps of the same animation do nothing.
            @Override
            public void onStep(int frame, double percentage) {
                if (percentage > 0.9 && isShowBigGif) {
                    if (mGiftList.size() > 0) {
                        mGiftList.remove(0);
                    }
                    mGiftAnimSIV.setVisibility(View.GONE);
                    isShowBigGif = false;
                    if (mGiftList.size() > 0) {
                        mHandler.sendEmptyMessage(101);
                    }
                }
            }

        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWindow();
        liveBean = (LiveBean) getIntent().getSerializableExtra("data");
        // The list is added only when the extra exists and is non-null; an empty list still hides
        // the cart icon.
        if (getIntent().hasExtra(EXTRA_BRING_GOODS) && getIntent().getStringArrayListExtra(EXTRA_BRING_GOODS) != null) {
            SelectedGoodsIdList.addAll(getIntent().getStringArrayListExtra(EXTRA_BRING_GOODS));
            if (SelectedGoodsIdList.size() > 0) {
                iv_shopping_cart.setVisibility(View.VISIBLE);
            } else {
                iv_shopping_cart.setVisibility(View.GONE);
            }
        } else {
            iv_shopping_cart.setVisibility(View.GONE);
        }
        // A non-empty lesson id hides the publish/share button; if the extra is absent the button
        // keeps its layout visibility.
        if (getIntent().hasExtra("EXTRA_LOSSEN_ID")) {
            checkedLessonId = getIntent().getStringExtra("EXTRA_LOSSEN_ID");
            if (!CheckTools.isEmpty(checkedLessonId)) {
                ivLiveFabu.setVisibility(View.GONE);
            } else {
                ivLiveFabu.setVisibility(View.VISIBLE);
            }
        }
        init();
        initData();
        // Any touch action other than ACTION_UP marks scrolling, so a pressed or moving finger
        // suppresses auto-scroll until it lifts; returning false lets the ScrollView still handle
        // the event.
        svComment.setOnTouchListener((view, motionEvent) -> {
            isCommentScrolling = !(motionEvent.getAction() == MotionEvent.ACTION_UP);
            return false;
        });
        // Small gift animations go to LPAnimationManager, which draws them into ll_gift_container,
        // while SVGA gifts also use mGiftList.
        LPAnimationManager.init(this);
        LPAnimationManager.addGiftContainer(ll_gift_container);
    }

    @Override
    public BeginToLivePresenter newP() {
        return new BeginToLivePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.begin_to_live_act;
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }


    /**
     * On KitKat and later the navigation and status bars are hidden with sticky immersive mode; on
     * every version the screen is kept on during the broadcast.
     */
    public void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Request code of the goods picker; request codes 1 and 2 are used for friend and team sharing
     * in onActivityResult.
     */
    private static final int RESULT_BRING_GOODS_CODE = 1001;
    private static final String EXTRA_BRING_GOODS = "EXTRA_BRING_GOODS";
    private String checkedLessonId;

    /**
     * Gate read by every background startStreaming call; set true only by the submit click and
     * false when a started broadcast is closed, so the retries in onStateChanged and
     * onRestartStreamingHandled push only while live.
     */
    private boolean startStreaming = false;//是否推流

    @OnClick({R.id.head_close, R.id.head_views, R.id.iv_live_filter, R.id.iv_live_fabu
            , R.id.iv_live_invite, R.id.ll_live_camre, R.id.ll_live_beautify, R.id.ll_live_send_comment
            , R.id.ll_live_goods, R.id.iv_close_goods, R.id.ll_bring_goods, R.id.iv_shopping_cart, R.id.submit})
    public void onViewClicked(View view) {
        // Clicks within 1000 ms of the previous one are dropped before dispatching on the view id.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopping_cart:
                // The cart opens the goods list for this broadcast only once setPushReturnData has
                // stored a record id.
                if (!CheckTools.isEmpty(record_id)) {
                    Intent intent = new Intent(BeginToliveActivity.this, LiveBringGoodsActivity.class);
                    intent.putExtra("record_id", record_id);
                    startActivity(intent);
                }
                break;
            case R.id.head_close:
                finishLive();
                break;
            case R.id.iv_live_fabu:
                // Built once and reused; each option runs its action and then dismisses the
                // dialog, and share links are the API base URL plus an H5 path with this room id.
                if (aliveShareDialog == null) {
                    aliveShareDialog = new AliveShareDialog(view1 -> {
                        switch (view1.getId()) {
                            case R.id.ll_first:
                                ShareManager.showShareProduct(this, "Wechat", liveBean.getTitle(), "欢迎来到我的直播间", API.API_BASE_URL
                                        + "/live-h5/index.html#/?from=singlemessage&roomId=" + liveBean.getRoom(), liveBean.getCover());
                                break;
                            case R.id.ll_second:
                                ShareManager.showShareProduct(this, "WechatMoments", liveBean.getTitle(), "欢迎来到我的直播间", API.API_BASE_URL
                                        + "/live-h5/index.html#/?from=singlemessage&roomId=" + liveBean.getRoom(), liveBean.getCover());
                                break;
                            case R.id.ll_third:
                                // Puts the room link on the clipboard as plain text with a fixed
                                // label.
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("星光秀", API.API_BASE_URL
                                        + "/live-h5/index.html#/?from=singlemessage&roomId=" + liveBean.getRoom());
                                cm.setPrimaryClip(mClipData);
                                ToastUtils.showShortSafe("复制分享链接完成！");
                                break;
                            case R.id.ll_fourth:
                                // Friend selection with multiple choice; request code 1 makes
                                // onActivityResult send a peer-to-peer share to each chosen
                                // account.
                                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                                option.title = "分享直播间给好友";
                                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                                option.multi = true;
                                NimUIKit.startContactSelector(this, option, 1);
                                break;
                            case R.id.ll_fifth:
                                // Team selection with multiple choice; request code 2 sends the
                                // result to MyRunable, which may redirect to group creation
                                // instead of sharing.
                                ContactSelectActivity.Option option2 = new ContactSelectActivity.Option();
                                option2.title = "分享直播间到群聊";
                                option2.type = ContactSelectActivity.ContactSelectType.TEAM;
                                option2.multi = true;
                                NimUIKit.startContactSelector(this, option2, 2);
                                break;
                            default:
                                break;
                        }
                        aliveShareDialog.dismiss();
                    }, false);
                }
                aliveShareDialog.show(this);
                break;
            case R.id.submit:
                //开始推流
                getP().joinChatToom(chatRoomId);//加入聊天室
                getP().pushReturn(roomId);//推流回调
                rl_submit.setVisibility(View.GONE);
                bottom_bar.setVisibility(View.VISIBLE);
                ll_button.setVisibility(View.VISIBLE);
                headViews.setVisibility(View.VISIBLE);
                ll_live_camre.setVisibility(View.GONE);//前后摄像头
                ll_live_beautify.setVisibility(View.GONE);//美颜
                ll_live_goods.setVisibility(View.GONE);//带货
                // Set before the thread starts, so this call and any later READY, SHUTDOWN or
                // IOERROR retry see the broadcast as live.
                startStreaming = true;
                // startStreaming is kept off the main thread, like every other start call in this
                // class.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mMediaStreamingManager) {
                            if (startStreaming) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }
                    }
                }).start();
                break;
            case R.id.head_views:
                // Opens the ranking dialog at page 1, whereas a ranking avatar click opens it at
                // page 0.
                showGiftRankDialog(1);
                break;
            case R.id.iv_live_filter://滤镜
                if (liveToolsDialog == null) {
                    // ll_first toggles the beauty filter and ll_second toggles front/back camera,
                    // after which the dialog closes; the slider drives beauty strength.
                    liveToolsDialog = new LiveToolsDialog(true, view1 -> {
                        switch (view1.getId()) {
                            case R.id.ll_first:
                                mIsNeedFB = !mIsNeedFB;
                                mMediaStreamingManager.setVideoFilterType(mIsNeedFB ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
                                ToastUtils.showShortSafe(mIsNeedFB ? "美颜已开启" : "美颜已关闭");
                                break;
                            case R.id.ll_second://摄像头转换
                                isAfterCamera = !isAfterCamera;
                                if (isAfterCamera) {
                                    mMediaStreamingManager.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
                                } else {
                                    mMediaStreamingManager.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
                                }
                                break;
                        }
                        liveToolsDialog.dismiss();
                    }, new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // One slider drives beautyLevel, whiten and redden together as
                            // progress/100, e.g. progress 65 sets all three to 0.65; the setting
                            // object read from cameraStreamingSetting is edited and pushed to the
                            // manager.
                            CameraStreamingSetting.FaceBeautySetting beauty = cameraStreamingSetting.getFaceBeautySetting();
                            beauty.beautyLevel = progress / 100F; // 0.0f ~ 1.0f
                            beauty.whiten = progress / 100F; // 0.0f ~ 1.0f
                            beauty.redden = progress / 100F; // 0.0f ~ 1.0f
                            mMediaStreamingManager.updateFaceBeautySetting(beauty);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }
                liveToolsDialog.show(this);
                break;
            case R.id.iv_live_invite://邀请
                // Built once; it asks the presenter page by page for nearby users through
                // getNearInvites, and setNearInvites feeds each page back.
                if (aliveShareNearDialog == null) {
                    aliveShareNearDialog = new AliveShareNearDialog(new AliveShareNearDialog.OnGetNearInvitesListener() {
                        @Override
                        public void onGetNearInvites(int page) {
                            getP().getNearInvites(page);
                        }

                        @Override
                        public void onItemClick(String account) {
                            // Inviting someone sends the same peer-to-peer share message used for
                            // friend sharing.
                            sendShareLiveMessage(SessionTypeEnum.P2P, account);
                            ToastUtils.showShortSafe("邀请已发送");
                        }
                    });
                }
                aliveShareNearDialog.show(this);
                break;
            case R.id.ll_live_send_comment://评论
                sendCommentDialog.show(this);
                break;
            case R.id.ll_live_goods:
                // Hands the current selection to the picker so it opens with those goods checked;
                // the result replaces the list in onActivityResult.
                Intent intent = new Intent(BeginToliveActivity.this, BringGoodsActivity.class);
                intent.putStringArrayListExtra(EXTRA_BRING_GOODS, SelectedGoodsIdList);
                startActivityForResult(intent, RESULT_BRING_GOODS_CODE);
                break;
            case R.id.ll_live_beautify:
                if (liveToolsDialog2 == null) {
                    // Same handlers as the filter dialog; the two dialogs share mIsNeedFB and
                    // isAfterCamera, so a toggle in one is reflected in the other.
                    liveToolsDialog2 = new LiveToolsDialog(false, view1 -> {
                        switch (view1.getId()) {
                            case R.id.ll_first:
                                mIsNeedFB = !mIsNeedFB;
                                mMediaStreamingManager.setVideoFilterType(mIsNeedFB ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
                                ToastUtils.showShortSafe(mIsNeedFB ? "美颜已开启" : "美颜已关闭");
                                break;
                            case R.id.ll_second://摄像头转换
                                isAfterCamera = !isAfterCamera;
                                if (isAfterCamera) {
                                    mMediaStreamingManager.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
                                } else {
                                    mMediaStreamingManager.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
                                }
                                break;
                        }
                        liveToolsDialog2.dismiss();
                    }, new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            CameraStreamingSetting.FaceBeautySetting beauty = cameraStreamingSetting.getFaceBeautySetting();
                            beauty.beautyLevel = progress / 100F; // 0.0f ~ 1.0f
                            beauty.whiten = progress / 100F; // 0.0f ~ 1.0f
                            beauty.redden = progress / 100F; // 0.0f ~ 1.0f
                            mMediaStreamingManager.updateFaceBeautySetting(beauty);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }
                liveToolsDialog2.show(this);
                break;
            case R.id.ll_live_camre:
                // Flips the remembered side first, then switches to the side the flag now names.
                isAfterCamera = !isAfterCamera;
                if (isAfterCamera) {
                    mMediaStreamingManager.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
                } else {
                    mMediaStreamingManager.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
                }
                break;
            case R.id.ll_bring_goods:
                // Opens the product page for the goods promoted through the ADDUP_EJECT event,
                // passing its id as a string and the mall type label "普通商城".
                if (mBringGoodsBean != null) {
                    //商品ID
                    Router.newIntent(context)
                            .putString("productId", mBringGoodsBean.getId() + "")
                            .putString("type", "普通商城")
                            .to(ProductDetailsActivity.class)
                            .launch();
                }
                break;
            case R.id.iv_close_goods:
                // Only hides the card locally; viewers' cards are not affected.
                ll_bring_goods.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * After confirmation: if the submit panel is still visible, streaming never began and the
     * activity just finishes. Otherwise the flag is cleared first so pending retries stop, the
     * stream is paused and destroyed, the chat room is left, the server is told the push ended,
     * and the finish dialog is shown.
     */
    private void finishLive() {
        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "", "确定关闭直播吗？", "确定", "取消", false, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doOkAction() {
                if (rl_submit.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    startStreaming = false;
                    mMediaStreamingManager.pause();
                    mMediaStreamingManager.destroy();
                    getP().signout(chatRoomId);
                    getP().breakPushReturn(roomId);
                    if (liveFinishDialog == null) {
                        liveFinishDialog = new LiveFinishDialog(view -> finish());
                    }
                    liveFinishDialog.show(BeginToliveActivity.this);
                    // The finish dialog opens empty; getLastAlive's reply fills it through
                    // setLiveFinishBean, and its button finishes the activity.
                    getP().getLastAlive(roomId);
                }

            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }

    private LiveFinishDialog liveFinishDialog;

    @Override
    public void setLiveFinishBean(LiveFinishBean liveFinishBean) {
        // A result arriving before finishLive has created the dialog is dropped.
        if (liveFinishDialog != null) {
            liveFinishDialog.setLiveFinishBean(liveFinishBean);
        }
    }

    LiveBean liveBean;

    private AliveShareNearDialog aliveShareNearDialog;

    @Override
    public void setNearInvites(int page, List<FriendEntity> list) {
        // Pages for the invite dialog are ignored if it has not been opened yet.
        if (aliveShareNearDialog != null) {
            aliveShareNearDialog.setNearInvites(page, list);
        }
    }

    /**
     * Fills the header from the profile cached on disk under the login token; if any layer is
     * missing the header stays as laid out, but the chat-room and room ids are still taken from
     * liveBean below.
     */
    private void initData() {
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo != null) {
            LoginResult.DataEntity data = userInfo.data;
            if (data != null) {
                String cache = DiskCache.getInstance(this).get(data.token);
                UserInfoEntity userInfoEntity = GsonUtils.fromJson(cache, UserInfoEntity.class);
                if (userInfoEntity != null) {
                    UserInfoEntity.Entity data1 = userInfoEntity.data;
                    // The header ID shows the room number from liveBean, not the user's account
                    // id.
                    headName.setText(data1.user_name);
                    headId.setText("ID:" + liveBean.getRoom());
                    headImg.loadBuddyAvatar(data.easemob_username);
                }
            }
        }
        sendCommentDialog = new SendCommentDialog(this);

        // These two ids start empty and must be set here before submit, comments, goods messages
        // or member queries use them.
        chatRoomId = liveBean.getChatroom();
        roomId = liveBean.getRoom();
    }

    String chatRoomId = "";//聊天室ID
    String roomId = "";//房间号
    /**
     * Reads is_buy_community from the same token-keyed profile cache as initData; MyRunable calls
     * it on its background thread just before deciding whether a team share may proceed.
     */
    private void getUserInfo() {
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo != null) {
            LoginResult.DataEntity data = userInfo.data;
            if (data != null) {
                String cache = DiskCache.getInstance(this).get(data.token);
                UserInfoEntity userInfoEntity = GsonUtils.fromJson(cache, UserInfoEntity.class);
                if (userInfoEntity != null) {
                    UserInfoEntity.Entity data1 = userInfoEntity.data;
                    isBuyCommunity = data1.is_buy_community;
                }
            }
        }
    }

    @BindView(R.id.ll_button)
    LinearLayout ll_button;

    private void init() {
        mCameraPreviewSurfaceView = findViewById(R.id.cameraPreview_surfaceView);

        mProfile = new StreamingProfile();
        // Quality constants, encoding size level 3 and quality-priority rate control are set in
        // one chain, then automatic bitrate adjustment and the DNS, status and sending-buffer
        // settings.
        mProfile.setVideoQuality(20)
                .setAudioQuality(20)
                .setEncodingSizeLevel(3)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
        mProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
        mProfile.setDnsManager(getMyDnsManager())
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                //设置发送缓冲区
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        //设置推流地址
        try {
            // The push address comes from liveBean; a malformed URI is only logged, and
            // preparation continues without a publish URL.
            final String publishAcc = liveBean.getAddressitem_rtmp();
            mProfile.setPublishUrl(publishAcc);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        //设置相机预览的参数
        cameraStreamingSetting = new CameraStreamingSetting();
        // Front camera, medium 16:9 preview, the encoded front stream mirrored while the on-screen
        // preview is not, and the SDK's built-in face beauty with the beauty filter enabled from
        // the start.
        cameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setResetTouchFocusDelayInMs(3000)
                .setFrontCameraMirror(true)
                .setFrontCameraPreviewMirror(false)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f))
                .setBuiltInFaceBeautyEnabled(true)//使用 SDK 内置的面部美化能力
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);//滤镜

        // Software video and audio codecs are requested; prepare receives both the camera settings
        // and the profile, and the state, session, status and audio callbacks all point back to
        // this activity.
        mMediaStreamingManager = new MediaStreamingManager(this, mCameraPreviewSurfaceView,
                AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);// soft codec
        mMediaStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        mMediaStreamingManager.setPreviewMirror(false);
        mMediaStreamingManager.prepare(cameraStreamingSetting, mProfile);
        mMediaStreamingManager.setStreamingStateListener(this);
        mMediaStreamingManager.setStreamingSessionListener(this);
        mMediaStreamingManager.setStreamStatusCallback(this);
        mMediaStreamingManager.setAudioSourceCallback(this);
        mMediaStreamingManager.setStreamingProfile(mProfile);
    }

    /**
     * READY, SHUTDOWN and IOERROR each start a thread that calls startStreaming only if the host
     * has submitted, so READY before submit does nothing and later drops retry on their own;
     * STREAMING and IOERROR close the loading indicator.
     */
    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        switch (streamingState) {
            case PREPARING:
                Log.e(TAG, "PREPARING");
                break;
            case READY:
                Log.e(TAG, "READY");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mMediaStreamingManager) {
                            if (startStreaming) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }
                    }
                }).start();
                break;
            case CONNECTING:
                Log.e(TAG, "-------------连接中");
                break;
            case STREAMING:
                Log.e(TAG, "----------------推流中");
                dismissLoading();
                break;
            case SHUTDOWN:
                Log.e(TAG, "-------------直播中断");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mMediaStreamingManager) {
                            if (startStreaming) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }
                    }
                }).start();
                break;
            case IOERROR:
                Log.e(TAG, "---------------网络连接失败");
                dismissLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mMediaStreamingManager) {
                            if (startStreaming) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }
                    }
                }).start();
                break;
            case OPEN_CAMERA_FAIL:
                Log.e(TAG, "-------------摄像头打开失败");
                break;
            case DISCONNECTED:
                Log.e(TAG, "------------已经断开连接");
                break;
            case TORCH_INFO:
                Log.e(TAG, "开启闪光灯");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch acts only on RESULT_OK; a cancelled picker leaves shares unsent and the
        // goods list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                if (CommonUtil.isEmpty(selected)) {
                    return;
                }
                // The team branch shows loading and moves the member-limit checks to MyRunable on
                // a background thread, which dismisses loading when done.
                showLoading();
                new Thread(new MyRunable(selected)).start();
            } else if (requestCode == 1) {
                final ArrayList<String> selected0 = data.getStringArrayListExtra("RESULT_DATA");
                if (CommonUtil.isEmpty(selected0)) {
                    return;
                }
                // Each selected friend gets a separate peer-to-peer share, followed by one toast.
                for (String s : selected0) {
                    sendShareLiveMessage(SessionTypeEnum.P2P, s);
                }
                ToastUtils.showShortSafe("分享成功");
            } else if (requestCode == RESULT_BRING_GOODS_CODE) {
                // The old selection is cleared before the result is read, so an OK result without
                // the extra leaves no goods selected.
                SelectedGoodsIdList.clear();
                if (data != null) {
                    if (data.getStringArrayListExtra(EXTRA_BRING_GOODS) != null) {
                        SelectedGoodsIdList.addAll(data.getStringArrayListExtra(EXTRA_BRING_GOODS));
                    }
                }
            }
        }
    }

    /**
     * Shares to teams: if any selected team has a member limit of 2000 or more and the profile's
     * is_buy_community is not 1, it opens CreateGroupActivity with request 4354 and sends nothing.
     * Example: teams a (limit 200) and b (limit 2000) with value 0 open group creation; with value
     * 1 both get the share.
     */
    class MyRunable implements Runnable {
        ArrayList<String> selected;

        MyRunable(ArrayList<String> selected) {
            this.selected = selected;
        }

        @Override
        public void run() {
            boolean isMyGroup = false;
            for (String s : selected) {
                if (TeamHelper.getMemberLimit(s) >= 2000) {
                    isMyGroup = true;
                }
            }
            dismissLoading();
            getUserInfo();
            if (isBuyCommunity != 1 && isMyGroup) {
                Router.newIntent(BeginToliveActivity.this)
                        .to(CreateGroupActivity.class)
                        .requestCode(4354)
                        .launch();
                return;
            }
            for (String s : selected) {
                sendShareLiveMessage(SessionTypeEnum.Team, s);
            }
            ToastUtils.showShortSafe("分享成功");
        }
    }

    @Subscribe
    public void bringGoodsMsg(Event event) {
        if (event == Event.ADDUP_EJECT) {
            Message message = event.getMessage();
            mBringGoodsBean = (BringGoodsBean) message.obj;
            if (mBringGoodsBean != null) {
                sendBringGoodsMsg(mBringGoodsBean);
                ll_bring_goods.setVisibility(View.VISIBLE);
                item_goods_title.setText(mBringGoodsBean.getGoods_name() + "");
                item_goods_price.setText("¥" + mBringGoodsBean.getShop_price());
                GlideLoader loader = new GlideLoader();
                loader.loadNet(item_goods_img, mBringGoodsBean.getThumb_url(), null);
            }
        }
    }

    /**
     * Operation type "2" is the value handleMsg treats as "show the goods card" (while "1" is a
     * purchase notice); skipHistory keeps this announcement out of the room's message history.
     */
    private void sendBringGoodsMsg(BringGoodsBean item) {
        BringGoodsAttachment attachment = new BringGoodsAttachment();
        attachment.setOperationType("2");
        attachment.setMoneyStr(item.getShop_price());
        attachment.setShopID(item.getId() + "");
        attachment.setShopUrl(item.getThumb_url());
        attachment.setShopName(item.getGoods_name());
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId, attachment);
        CustomChatRoomMessageConfig mCustomConfig = new CustomChatRoomMessageConfig();
        mCustomConfig.skipHistory = true;
        message.setChatRoomConfig(mCustomConfig);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }


    /**
     * Sends the live-share card to one session; the push address on liveBean is overwritten with
     * the pull address so recipients get the playback URL. init has already read the push address,
     * so the running stream keeps its URL.
     */
    public void sendShareLiveMessage(SessionTypeEnum sessionType, String sessionId) {
        LiveAttachment liveAttachment = new LiveAttachment();
        liveBean.setAddressitem_rtmp(liveBean.getAddressitem_rtmp_pull());
        liveAttachment.setData(liveBean);
        liveAttachment.setAddressitem_rtmp(liveBean.getAddressitem_rtmp());
        liveAttachment.setCoverStr(liveBean.getCover());
        liveAttachment.setHeadImgStr(UserInfoHelper.getAvatar(creatorId));
        liveAttachment.setNameStr(UserInfoHelper.getUserName(creatorId));
        // Recipients get the chat-room id as the card's room id, and the record id is null if the
        // broadcast has not been submitted yet.
        liveAttachment.setRoomId(liveBean.getChatroom());
        liveAttachment.setRecord_id(record_id);
        liveAttachment.setShareType("1");//分享
        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, liveAttachment);
        imMessage.setPushContent("[直播分享]");
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        // Logs each stream status report; nothing else reacts to it.
        Log.e(TAG, "StreamStatus = " + streamStatus);
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        Log.i(TAG, "onRecordAudioFailedHandled");
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera and stream follow the activity lifecycle: resume here, pause in onPause.
        mMediaStreamingManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMediaStreamingManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending buyer-banner and big-gift messages are removed first so none reach views after
        // destruction, then the streaming manager is released.
        mHandler.removeCallbacksAndMessages(null);
        mMediaStreamingManager.destroy();
    }


    @Override
    public boolean onRestartStreamingHandled(int code) {
        Log.i(TAG, "onRestartStreamingHandled");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != mMediaStreamingManager) {
                    if (startStreaming) {
                        mMediaStreamingManager.startStreaming();
                    }

                }
            }
        }).start();
        return false;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestampNs, boolean endOfStream) {

    }

    @Override
    public void onBackPressed() {
        finishLive();
    }

    /**
     * Starts true to match the beauty filter chosen in init; both tool dialogs toggle it and set
     * the filter type from it.
     */
    private boolean mIsNeedFB = true;

    @Override
    public void commentCallback(String comment) {
        IMMessage imMessage = getP().senMessage(chatRoomId, comment);
        addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()), imMessage.getContent(), 0, null, null, null, null);
    }

    /**
     * Renders one event by commentType: 0 text, 1 system notice, 2 and 3 join and leave, 4 gift, 5
     * follow, 6 unfollow, 7 like, 8 unlike. Only type 4 returns early; every other type adds a row
     * and may auto-scroll.
     */
    private void addComment(String name, String comment, int commentType, String giftImgUrl, String giftGifUrl, String userName, String userHeadImgUrl) {
        // Drops the oldest row once there are more than 1000, so the list holds at most 1001 rows.
        if (llLiveComment.getChildCount() > 1000) {
            llLiveComment.removeViewAt(0);
        }
        TextView textView = (TextView) LinearLayout.inflate(this, R.layout.layout_alive_comment_item, null);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        switch (commentType) {
            case 0://文本
                sb.append(name).append(":").append(comment);
                // The color span ends at name.length()+1 so it also covers the colon; for name
                // "Ann" it colors characters 0 to 4, "Ann:".
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(12)])), 0, name.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 1://系统公告
                sb.append(comment);
                // System notices use small 10dp text and hide themselves 2 s after being added;
                // the view stays in the layout as GONE.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(getResources().getColor(R.color.tc13));
                textView.postDelayed(() -> textView.setVisibility(View.GONE), 2000);
                break;
            case 2://进入直播间
            case 3://离开直播间
                sb.append(comment);
                textView.setTextColor(getResources().getColor(commentColor[random.nextInt(12)]));
                break;
            case 4://直播礼物
                // Only .svga gifts join the big-animation queue, and only the first queued gift
                // posts 101, since later ones are started from onStep or the parse error path;
                // every gift also goes to LPAnimationManager and no text row is added.
                if (giftGifUrl.endsWith(".svga")) {
                    mGiftList.add(new AnimMessage(userName, userHeadImgUrl, 1, comment, giftImgUrl, giftGifUrl));
                    if (mGiftList.size() == 1) {
                        mHandler.sendEmptyMessage(101);
                    }
                }
                LPAnimationManager.addAnimalMessage(new AnimMessage(userName, userHeadImgUrl, 1, comment, giftImgUrl, giftGifUrl));
                return;
            case 5://关注
                sb.append(name).append("关注了主播");
                // Here the span stops at name.length() because there is no colon, so only the name
                // is colored.
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(12)])), 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 6://取消关注
                break;
            case 7://点赞
                sb.append(name).append("点赞了主播");
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(12)])), 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 8://取消点赞
                break;
        }
        textView.setText(sb);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, UIUtils.dip2px(5), 0, 0);
        llLiveComment.addView(textView, layoutParams);
        if (!isCommentScrolling) {
            // Posted with a 1 ms delay so the scroll runs after the new row is laid out and
            // reaches the real bottom.
            textView.postDelayed(() -> svComment.fullScroll(ScrollView.FOCUS_DOWN), 1);
        }
    }

    /**
     * Builds the text for a chat-room notification from the sender's display name plus a colon and
     * a fixed suffix, e.g. "Ann:进入直播间"; room-wide types pass null so only the suffix appears, and
     * unknown types fall back to the attachment's toString.
     */
    public static String getNotificationText(IMMessage message, ChatRoomNotificationAttachment attachment) {
        if (attachment == null) {
            return "";
        }

        String text = "";
        String name = UserInfoHelper.getUserName(message.getFromAccount());
        name += ":";
        switch (attachment.getType()) {
            case ChatRoomMemberIn:
                text = buildText(name, "进入直播间");
                break;
            case ChatRoomMemberExit:
                text = buildText(name, "离开了直播间");
                break;
            case ChatRoomMemberBlackAdd:
                text = buildText(name, "被管理员拉入黑名单");
                break;
            case ChatRoomMemberBlackRemove:
                text = buildText(name, "被管理员解除拉黑");
                break;
            case ChatRoomMemberMuteAdd:
                text = buildText(name, "被管理员禁言");
                break;
            case ChatRoomMemberMuteRemove:
                text = buildText(name, "被管理员解除禁言");
                break;
            case ChatRoomManagerAdd:
                text = buildText(name, "被任命管理员身份");
                break;
            case ChatRoomManagerRemove:
                text = buildText(name, "被解除管理员身份");
                break;
            case ChatRoomCommonAdd:
                text = buildText(name, "被设为普通成员");
                break;
            case ChatRoomCommonRemove:
                text = buildText(name, "被取消普通成员");
                break;
            case ChatRoomClose:
                text = buildText(null, "直播间被关闭");
                break;
            case ChatRoomInfoUpdated:
                text = buildText(null, "直播间信息已更新");
                break;
            case ChatRoomMemberKicked:
                text = buildText(name, "被踢出直播间");
                break;
            case ChatRoomMemberTempMuteAdd:
                text = buildText(name, "被临时禁言");
                break;
            case ChatRoomMemberTempMuteRemove:
                text = buildText(name, "被解除临时禁言");
                break;
            case ChatRoomMyRoomRoleUpdated:
                text = buildText(name, "更新了自己的角色信息");
                break;
            case ChatRoomQueueChange:
                text = buildText(name, "麦序队列中有变更");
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
     * Joins the two parts, skipping a null or empty one, so buildText(null, "x") gives "x".
     */
    private static String buildText(String dest, String suffix) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(dest)) {
            builder.append(dest);
        }

        if (!TextUtils.isEmpty(suffix)) {
            builder.append(suffix);
        }

        return builder.toString();
    }

    @Override
    public void handleMsg(IMMessage imMessage) {
        switch (imMessage.getMsgType()) {
            case text:
                try {
                    // Text is first read as JSON for a CustomMessage; plain chat text fails to
                    // parse and the catch shows it as an ordinary comment, while JSON with an
                    // unknown type is dropped.
                    CustomMessage customMessage = JSON.parseObject(imMessage.getContent(), CustomMessage.class);
                    switch (customMessage.getType()) {
                        case "礼物":
                            addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()),
                                    customMessage.getGift(),
                                    4,
                                    customMessage.giftImgUrl,
                                    customMessage.giftGifUrl,
                                    customMessage.userName,
                                    customMessage.userHeadImgUrl);
                            break;
                        case "关注":
                            addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()), "", 5, null, null, null, null);
                            break;
                        case "取消关注":
                            addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()), "", 6, null, null, null, null);
                            break;
                        case "点赞":
                            addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()), "", 7, null, null, null, null);
                            break;
                        case "取消点赞":
                            addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()), "", 8, null, null, null, null);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    addComment(UserInfoHelper.getUserName(imMessage.getFromAccount()), imMessage.getContent(), 0, null, null, null, null);
                }
                break;
            case notification:
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) imMessage.getAttachment();
                if (attachment == null) {
                    return;
                }
                switch (attachment.getType()) {
                    case ChatRoomMemberIn:
                        addComment("", getNotificationText(imMessage, attachment), 2, null, null, null, null);
                        // Join and leave each move the shown count by two to keep it at double the
                        // audience; e.g. 10 becomes 12 on a join and back to 10 on an exit, and
                        // member kicks count as exits.
                        onlineUserCount += 2;
                        headViews.setText(String.valueOf(onlineUserCount));
                        break;
                    case ChatRoomMemberExit:
                    case ChatRoomMemberKicked:
                        addComment("", getNotificationText(imMessage, attachment), 3, null, null, null, null);
                        onlineUserCount -= 2;
                        headViews.setText(String.valueOf(onlineUserCount));
                        break;
                }
                break;
            case custom:
                // The custom branch casts every custom attachment to BringGoodsAttachment and
                // branches on its operation type.
                BringGoodsAttachment attachment1 = (BringGoodsAttachment) imMessage.getAttachment();
                if (attachment1 == null) {
                    return;
                }
                // Purchase notice: the banner shows the buyer, a non-empty name is queued, the
                // same attachment is re-sent into the room, and the 3 s timer starts only when
                // this name is the sole one queued, as later names are rotated by message 1.
                if (attachment1.getOperationType().equals("1")) {
                    ll_show_shopping.setVisibility(View.VISIBLE);
                    String userName = attachment1.getUserName();
                    if (!CheckTools.isEmpty(userName)) {
                        buyMsgStatusList.add(userName);
                    }
                    tv_show_shopping.setText(userName + "正在购买");
                    sendBringGoodsMsg(attachment1);
                    if (buyMsgStatusList.size() == 1) {
                        mHandler.sendEmptyMessageDelayed(1, 3000);
                    }
                    return;
                }
                // Goods notice: shows the promoted item's name, price and image on the host's
                // card, matching what bringGoodsMsg shows locally.
                if (attachment1.getOperationType().equals("2")) {
                    ll_bring_goods.setVisibility(View.VISIBLE);
                    item_goods_title.setText(attachment1.getShopName() + "");
                    item_goods_price.setText("¥" + attachment1.getMoneyStr());
                    GlideLoader loader = new GlideLoader();
                    loader.loadNet(item_goods_img, attachment1.getShopUrl(), null);
                }
                break;
        }
    }

    @Override
    public void setChatRoomInfo(ChatRoomInfo chatRoomInfo) {
        // Shows the room rules as a type 1 notice, so it disappears after 2 s.
        addComment("", "欢迎来到直播间！星光秀提供绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁出现违法违规，低俗色情，吸烟酗酒等内容，若有违反，将视情节严重程度对作者账号进行禁播，永久禁播或封停账号处理。",
                1, null, null, null, null);
        creatorId = chatRoomInfo.getCreator();
        // Two is subtracted from the online count before doubling; e.g. 7 online gives 5, shown as
        // 10. For 1 online the field stays -1 and 0 is shown, and a later join brings it to 1.
        onlineUserCount = chatRoomInfo.getOnlineUserCount() - 2;
        if (onlineUserCount < 0) {
            headViews.setText(String.valueOf(0));
        } else {
            //显示的观看人数为实际人数的两倍
            onlineUserCount = onlineUserCount * 2;
            headViews.setText(String.valueOf(onlineUserCount));
        }
        // Rankings are requested only after the creator is known, since the request needs that
        // account.
        getP().getLiveRanking(creatorId);
    }

    @Override
    public void onAddBringGoodsSuccess() {
        // Called after the selected goods were submitted for this record, so the cart only appears
        // once the server has them.
        iv_shopping_cart.setVisibility(View.VISIBLE);
    }

    /**
     * Variant for an attachment that already exists, used to re-send a received purchase notice;
     * like the other variant it keeps the message out of room history.
     */
    private void sendBringGoodsMsg(BringGoodsAttachment mBringGoodsAttachment) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId,
                mBringGoodsAttachment);
        CustomChatRoomMessageConfig mCustomConfig = new CustomChatRoomMessageConfig();
        mCustomConfig.skipHistory = true;
        message.setChatRoomConfig(mCustomConfig);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }



    /**
     * Built in init and read again by the beauty sliders, whose FaceBeautySetting edits go through
     * it.
     */
    private CameraStreamingSetting cameraStreamingSetting;

    /**
     * Resolvers are tried in array order: a resolver at the server named by the qiniu.dns.server
     * system property (with a built-in default address), then DnspodFree, then the Android system
     * resolver; if resolving that server address throws, r stays null in the first slot.
     */
    private static DnsManager getMyDnsManager() {
        DnspodFree d = new DnspodFree();
        IResolver d2 = AndroidDnsServer.defaultResolver();
        Resolver r = null;
        try {
            r = new Resolver(InetAddress.getByName(System.getProperty("qiniu.dns.server", "119.29.29.29")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{r, d, d2});
    }


    /**
     * Parses SVGA files from a URL for the big gift view; created in initView.
     */
    private SVGAParser parser;//动画
    /**
     * Queue of big gifts waiting to play; the head is the gift playing, and it is removed in
     * onStep or on a parse failure. Being static, it is shared by every instance of this activity.
     */
    private static ArrayList<AnimMessage> mGiftList = new ArrayList<>();


    @BindView(R.id.svga_gift)
    SVGAImageView mGiftAnimSIV;

    private boolean isOnAnimation;

    /**
     * Plays the head of mGiftList unless one is playing or the queue is empty; the flag is set
     * before the asynchronous parse so repeated 101 messages cannot start a second animation.
     */
    private void ShowBigGift() {
        if (isShowBigGif || mGiftList.size() <= 0) {
            return;
        }
        try {
            isShowBigGif = true;
            String giftGifUrl = mGiftList.get(0).getGiftGifUrl();
            parser.parse(new URL(giftGifUrl), new SVGAParser.ParseCompletion() {

                // On a parse failure the flag is cleared and the head dropped, and 101 is posted
                // if more wait, so one bad file does not block the queue.
                @Override
                public void onError() {
                    isShowBigGif = false;
                    if (mGiftList.size() > 0) {
                        mGiftList.remove(0);
                    }
                    if (mGiftList.size() > 0) {
                        mHandler.sendEmptyMessage(101);
                    }
                }

                // The parsed animation is shown and started; its removal from the queue happens in
                // onStep once 90% has played.
                @Override
                public void onComplete(SVGAVideoEntity mVideoItem) {
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    mGiftAnimSIV.setVideoItem(mVideoItem);
                    mGiftAnimSIV.startAnimation();
                }
            });
        } catch (MalformedURLException e) {
            // A malformed URL is handled like a parse failure: the flag is cleared, the head
            // dropped and the next gift started.
            e.printStackTrace();
            isShowBigGif = false;
            mGiftList.remove(0);
            if (mGiftList.size() > 0) {
                mHandler.sendEmptyMessage(101);
            }
        }
    }

    /**
     * True from the start of a parse until the gift passes 90% or fails; ShowBigGift and onStep
     * both check it.
     */
    private boolean isShowBigGif = false;

    @Override
    public void setLiveRanking(List<LiveRankingBean> liveRankingBeanList) {
        // A null or empty ranking leaves the previous list and adapter untouched.
        if (liveRankingBeanList == null || liveRankingBeanList.size() == 0) {
            return;
        }
        if (giftRankAdapter == null) {
            // The adapter is built from the first non-empty list received; each avatar is loaded
            // with rounded corners and a fallback image and opens the ranking dialog at page 0.
            giftRankAdapter = new BaseNormalRecyclerViewAdapter<LiveRankingBean>(context, liveRankingBeanList) {
                @Override
                protected void bind(VH vh, int position, LiveRankingBean item) {
                    ImageView ivHead = vh.getView(R.id.iv_live_gift_rank_head);
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.qun;
                    new GlideLoader().loadCorner(item.getHeadimgurl(), ivHead, 200, options);
                    vh.setOnClickListener(R.id.iv_live_gift_rank_head, view -> showGiftRankDialog(0));
                }

                @Override
                protected int getLayoutRes() {
                    return R.layout.item_live_gift_rank_head;
                }
            };
            rvGiftRank.setAdapter(giftRankAdapter);
        }
        // Stored for setFollow and also pushed into the dialog.
        mLiveRankingList = liveRankingBeanList;
        liveGiftRankDialog.setGiftRankData(liveRankingBeanList);
    }

    private void showGiftRankDialog(int openPosition) {
        // The follow listener is set again on every open and sends the uid and the follow value as
        // a string to the presenter, whose reply comes back in setFollow.
        liveGiftRankDialog.setCurrentPosition(openPosition);
        liveGiftRankDialog.setFollowOnClickListener(new LiveGiftRankDialog.FollowOnClickListener() {
            @Override
            public void onFollow(String uid, int follow) {
                getP().attention(uid, follow + "");
            }
        });
        liveGiftRankDialog.show(this);
        // Loads up to 1000 guest members of the room into the dialog's audience data each time it
        // opens.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(chatRoomId, MemberQueryType.GUEST, 0L, 1000).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> chatRoomMembers, Throwable throwable) {
                liveGiftRankDialog.setAudienceData(chatRoomMembers);
            }
        });
    }

    @Override
    public void setFollow(String uid, String follow) {
        if (mLiveRankingList == null || mLiveRankingList.isEmpty()) {
            return;
        }
        // Ids are compared as strings, so a numeric uid 42 matches "42"; "1" marks the user as
        // followed, any other value as not followed, and the dialog is refreshed afterwards.
        for (int i = 0; i < mLiveRankingList.size(); i++) {
            if (uid.equals(mLiveRankingList.get(i).getUid() + "")) {
                if (follow.equals("1")) {
                    mLiveRankingList.get(i).setIs_attention(1);
                } else {
                    mLiveRankingList.get(i).setIs_attention(0);
                }
            }
        }
        liveGiftRankDialog.setGiftRankData(mLiveRankingList);

    }

    @Override
    public void setPushReturnData(PushReturnBean pushReturnBean) {
        // Stores the record id for the cart and share messages and copies a non-empty one onto
        // liveBean; then, if goods were chosen, submits them for this record.
        if (pushReturnBean != null) {

            record_id = pushReturnBean.getId();
            if (!CheckTools.isEmpty(record_id)) {
                liveBean.setRecord_id(record_id);
            }
            if (!SelectedGoodsIdList.isEmpty()) {//如有带货，提交已选商品
                String shopId = null;
                // Joins the ids with commas, e.g. ["12", "15", "9"] becomes "12,15,9"; the
                // empty-list check before this loop means shopId is never sent as null.
                for (int i = 0; i < SelectedGoodsIdList.size(); i++) {
                    if (i == 0) {
                        shopId = SelectedGoodsIdList.get(i);
                    } else {
                        shopId += "," + SelectedGoodsIdList.get(i);
                    }
                }
                getP().addBringGoods(pushReturnBean.getId(), shopId);
            }
        }
    }

    @Override
    public void setQiniuToken(String token) {

    }


    /**
     * Cycles through the device's cameras: the index advances modulo getNumberOfCameras and is
     * mapped by enum ordinal to back, front, or the third facing when it matches neither; e.g.
     * with two cameras it goes 0, 1, 0.
     */
    private class Switcher implements Runnable {
        @Override
        public void run() {
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            Log.i(TAG, "switchCamera:" + facingId);
            mMediaStreamingManager.switchCamera(facingId);
        }
    }
}
