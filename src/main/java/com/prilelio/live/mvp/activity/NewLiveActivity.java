/*
 * Plays a live stream for a viewer and runs the room around it: the chat room feed, gifts, likes,
 * follows, sharing, goods for sale and paid viewing. initData asks the presenter for the user, the
 * gift list and the room details. The presenter answers through the LiveShowView methods.
 * setPlayAlive fills aliveBean and roomId, calls ShowData to set up the player and join the chat
 * room, then applies the like, follow, goods and payment state. Incoming chat room messages arrive
 * in handleMsg, and every line of the feed goes through addComment, which also queues gift
 * animations. mHandler runs two timed queues on the main thread: the rolling buying notices (what
 * 1) and the one-at-a-time big gift animation (what 101). is_charge and isPay gate the start calls
 * in ShowData and onResume.
 */
package com.prilelio.live.mvp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.ApplyLiveNewActivity;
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
import com.prilelio.live.mvp.entity.CustomMessage;
import com.prilelio.live.mvp.entity.LiveGiftsBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.prilelio.live.mvp.entity.PlayLiveBean;
import com.prilelio.live.mvp.fragment.AliveShareDialog;
import com.prilelio.live.mvp.fragment.AlivegiftsDialog;
import com.prilelio.live.mvp.fragment.LiveGiftRankDialog;
import com.prilelio.live.mvp.widget.MediaController;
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
 * The screen can be opened through this router path or by a direct intent. initData accepts either
 * a liveRoomId extra or a serialized LiveBean under "data".
 */
@Route(path = "/Live/liveShow")
public class NewLiveActivity extends BaseActivity<LiveShowPresenter> implements LiveShowView, AlivegiftsDialog.LiveGiftsCallback,
        CommentDialog.CommentCallback, ReportDialog.ReportCallback {

    /**
     * Log tag used by the player listeners below.
     */
    private static final String TAG = NewLiveActivity.class.getSimpleName();

    /**
     * Shows the heads of the gift ranking. initData binds it to mLiveRankingDatas through
     * giftRankAdapter, and a tap on any head opens the rank dialog at position 0.
     */
    @BindView(R.id.rv_gift_rank)
    BaseRecyclerView rvGiftRank;
    @BindView(R.id.head_img)
    HeadImageView headImg;
    @BindView(R.id.head_close)
    ImageView headClose;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.head_id)
    TextView headId;
    /**
     * setPlayAlive sets its label and visibility from the is_attent flag. It is hidden when the
     * viewer already follows the host.
     */
    @BindView(R.id.head_follow)
    TextView headFollow;
    /**
     * Shows onlineUserCount, the scaled audience figure kept by setChatRoomInfo and handleMsg. A
     * tap opens the rank dialog at position 1.
     */
    @BindView(R.id.head_views)
    TextView headViews;
    /**
     * Holds one TextView per feed line. addComment drops the oldest child once the count passes
     * 1000.
     */
    @BindView(R.id.ll_live_comment)
    LinearLayout llLiveComment;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_alive_gifts)
    ImageView ivAliveGifts;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * The goods card. It is shown when setBringGoods gets a non-empty list or a chat message of
     * operation type "2" arrives, and it is hidden by the close icon.
     */
    @BindView(R.id.ll_bring_goods)
    LinearLayout ll_bring_goods;
    @BindView(R.id.iv_close_goods)
    ImageView iv_close_goods;
    @BindView(R.id.item_goods_img)
    ImageView item_goods_img;
    @BindView(R.id.item_goods_title)
    TextView item_goods_title;
    @BindView(R.id.item_goods_price)
    TextView item_goods_price;
    @BindView(R.id.iv_shopping_cart)
    ImageView iv_shopping_cart;
    @BindView(R.id.ll_live_comment_num)
    TextView llLiveCommentNum;
    /**
     * Handed to LPAnimationManager in ShowData. Every gift, big or small, is shown there as a
     * banner.
     */
    @BindView(R.id.ll_gift_container)
    LinearLayout ll_gift_container;
    /**
     * Not bound by annotation. It is looked up in ShowData, so it stays null until the room
     * details arrive. This is why onResume, onPause and onDestroy check it before use.
     */
    private PLVideoView mVideoView;
    @BindView(R.id.CoverView)
    ImageView CoverView;
    @BindView(R.id.StatInfoTextView)
    TextView StatInfoTextView;
    /**
     * Shown while waiting for the first frame of a room whose status is not 0. The first-frame
     * info callback and the video frame listener hide it.
     */
    @BindView(R.id.LoadingView)
    LinearLayout loadingView;
    /**
     * Shown instead of the loader when the room status is 0 or the player reports an IO error.
     */
    @BindView(R.id.ll_CoverView)
    View mCoverView;
    @BindView(R.id.ll_vip_group)
    LinearLayout ll_vip_group;//专属群的布局


    /**
     * Wraps llLiveComment. addComment scrolls it to the bottom after each new line unless the user
     * is touching it.
     */
    @BindView(R.id.sv_comment)
    ScrollView svComment;

    /**
     * Set to true in ShowData before the options are built. The on-demand branches (cache
     * directory, start position, progress refresh) therefore never run here.
     */
    private boolean mIsLiveStreaming;
    private int mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_FIT_PARENT;
    /**
     * Starts from the chat room's online count minus 2, doubled; for example, 7 online gives 5 and
     * then 10. handleMsg then adjusts it as members join or leave.
     */
    private int onlineUserCount = 0;

    /**
     * The viewer's like state. The like click handler chooses addPraise or cancelPraise from the
     * old value, then flips it.
     */
    private boolean isLike;

    /**
     * Created only in setAlivegifts once the gift list arrives. While it is null, the gift button
     * requests the list again instead of showing a dialog.
     */
    private AlivegiftsDialog alivegiftsDialog;
    /**
     * The gift picked last. It is kept after the send request so that payBalanceSucceed and
     * gotoRecharge know which gift was involved.
     */
    LiveGiftsBean bean;

    private UserInfoEntity.Entity dataUserInfo;
    private BaseNormalRecyclerViewAdapter giftRankAdapter;
    /**
     * The list object the adapter was built with. setLiveRanking refills it in place so that the
     * adapter keeps seeing the same reference.
     */
    private List<LiveRankingBean> mLiveRankingDatas;
    /**
     * The last ranking list received. setFollow edits its attention flags and pushes it back to
     * the rank dialog.
     */
    private List<LiveRankingBean> mLiveRankingList;
    /**
     * Built once with the screen and reused. showGiftRankDialog resets its position and follow
     * listener before each show.
     */
    private LiveGiftRankDialog liveGiftRankDialog = new LiveGiftRankDialog();
    private boolean isAttention;

    /**
     * Twelve color resources. addComment picks an index with random.nextInt(12), so the bound must
     * stay equal to the array length.
     */
    private int[] commentColor = new int[]{R.color.tc20, R.color.tc8, R.color.tc9, R.color.tc10, R.color.tc11
            , R.color.tc13, R.color.tc14, R.color.tc15, R.color.tc16, R.color.tc17, R.color.tc18, R.color.tc19};
    private Random random = new Random();

    private AliveShareDialog aliveShareDialog;
    private boolean isOnAnimation;
    private String lastGiveGiftName;
    private int countGiveGift = 1;
    /**
     * String form of the record id. setPlayAlive sets it only when the id is non-zero. The goods
     * list and the paid viewing charge both require it.
     */
    private String record_id;

    /**
     * The chat room id from the alive data. It is used to join, send, list members and sign out,
     * and it stays null until setPlayAlive runs.
     */
    private String roomId;
    /**
     * Rebuilt by each setPlayAlive call. It is the source for the share links, the share
     * attachment and the like and follow requests.
     */
    private LiveBean aliveBean;
    /**
     * The chat room creator's account, set in setChatRoomInfo. It drives the host head, name,
     * ranking, profile link and gift recipient, and is null until the room info arrives.
     */
    private String creatorId;

    private SendCommentDialog sendCommentDialog;
    /**
     * True while a finger is on the comment scroll view, so new comments do not yank it to the
     * bottom.
     */
    private boolean isCommentScrolling = false;
    /**
     * The product behind the goods card. -1 means none, and a tap on the card then does nothing.
     */
    private int productId = -1;
    /**
     * Names waiting for the buying banner. Index 0 is the one on screen, and the what 1 tick of
     * mHandler removes it.
     */
    private ArrayList<String> buyMsgStatusList = new ArrayList<>();

    private int isLiveCourse;//直播形式：0普通 1课程
    /**
     * The wallet balance as text. It comes from onGetUserInfo or payBalanceSucceed and is passed
     * to the gift dialog when it is built and shown.
     */
    private String totalJubi;//账户聚币

    /**
     * The viewer's own profile, read from the disk cache keyed by the login token in initData and
     * onResume. It may stay null, and senders then use empty names.
     */
    UserInfoEntity.Entity mUserEntity;

    /**
     * Becomes true when the record says it is paid or the payment event arrives. Once set, the
     * start calls are no longer blocked by is_charge.
     */
    private boolean isPay;
    /**
     * Copied from the record in setPlayAlive. A value of 1 means the room charges for viewing.
     */
    private int is_charge = 0;
    private double price;

    private TextView mStatInfoTextView;
    private MediaController mMediaController;
    private ReportDialog reportDialog;

    /**
     * The viewer's teams, refilled on each onResume. is_exist uses them to decide between joining
     * the exclusive group and opening its chat.
     */
    private List<Team> teams = new ArrayList<>();

    @BindView(R.id.svga_gift)
    SVGAImageView mGiftAnimSIV;
    private SVGAParser parser;
    /**
     * This queue is static, so every instance of this screen shares it. The entry at index 0 is
     * the gift being parsed or played. It is removed in the onStep callback above 0.9
     * progress, or when its animation cannot be loaded. The queue is emptied when the screen is
     * destroyed.
     */
    private static ArrayList<AnimMessage> mGiftList = new ArrayList<>();
    /**
     * Guards ShowBigGift so that only one big gift is parsed or played at a time.
     */
    private boolean isShowBigGif = false;

    /**
     * One handler serves all the bound buttons. A tap within 1000 ms of the previous one is
     * dropped before the switch.
     */
    @OnClick({R.id.iv_shopping_cart, R.id.ll_bring_goods, R.id.iv_close_goods, R.id.iv_share, R.id.iv_alive_gifts, R.id.ll_live_send_comment, R.id.head_views, R.id.head_img, R.id.head_close, R.id.ic_create_live})
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        switch (view.getId()) {
            case R.id.head_views:
                // Position 1 here, whereas a tap on a ranking head opens the same dialog at
                // position 0.
                showGiftRankDialog(1);
                break;
            case R.id.head_img:
                // Opens the host's profile by creatorId, which is still null if the chat room info
                // has not arrived yet.
                Router.newIntent(getAppContext())
                        .to(UserInfoActivity.class)
                        .putString("yx_id", creatorId)
                        .launch();
                break;
            case R.id.head_close:
                finish();
                break;
            case R.id.iv_share:
                // The share dialog and its item listener are built once and reused. Every item
                // dismisses the dialog after running its branch.
                if (aliveShareDialog == null) {
                    aliveShareDialog = new AliveShareDialog(itemView -> {
                        // 0 微信   1 朋友圈 2 复制链接 3 好友 4 群组 5投诉
                        switch (itemView.getId()) {
                            case R.id.ll_first:
                                // Each share option except the complaint builds the link from the
                                // API base URL and the room number, then calls addForward so the
                                // server counts the share.
                                ShareManager.showShareProduct(context, "Wechat", aliveBean.getTitle(), "欢迎来到我的直播间",
                                        API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + aliveBean.getRoom(),
                                        aliveBean.getCover());
                                //分享增加
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_second:
                                ShareManager.showShareProduct(context, "WechatMoments", aliveBean.getTitle(), "欢迎来到我的直播间",
                                        API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + aliveBean.getRoom(),
                                        aliveBean.getCover());
                                //分享增加
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_third:
                                // Copies the same room link that the social shares use, as plain
                                // text on the system clipboard.
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText("聚刷刷", API.API_BASE_URL + "/live-h5/index.html#/?from=singlemessage&roomId=" + aliveBean.getRoom()));
                                ToastUtils.showShortSafe("复制分享链接完成！");
                                //分享增加
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_fourth:
                                // Request codes 1 (friends) and 2 (teams) come back to
                                // onActivityResult, which uses them to pick a P2P or Team session
                                // for the share messages.
                                ContactSelectActivity.Option option1 = new ContactSelectActivity.Option();
                                option1.title = "分享直播间给好友";
                                option1.type = ContactSelectActivity.ContactSelectType.BUDDY;
                                option1.multi = true;
                                NimUIKit.startContactSelector(NewLiveActivity.this, option1, 1);
                                //分享增加
                                getP().addForward(aliveBean.getRoom());
                                break;
                            case R.id.ll_fifth:
                                ContactSelectActivity.Option option2 = new ContactSelectActivity.Option();
                                option2.title = "分享直播间到群聊";
                                option2.type = ContactSelectActivity.ContactSelectType.TEAM;
                                option2.multi = true;
                                NimUIKit.startContactSelector(NewLiveActivity.this, option2, 2);
                                //分享增加
                                getP().addForward(aliveBean.getRoom());
                                break;
                            // The complaint item opens ReportDialog with this screen as callback.
                            // The text comes back through reportCallback.
                            case R.id.ll_sixth://投诉
                                if (reportDialog == null) {
                                    reportDialog = new ReportDialog(NewLiveActivity.this);
                                }
                                reportDialog.show(NewLiveActivity.this);
                                break;
                        }
                        aliveShareDialog.dismiss();
                    });
                }
                aliveShareDialog.show(this);
                break;
            case R.id.iv_alive_gifts:
                // With no dialog yet, the first tap only requests the gift list. setAlivegifts
                // builds the dialog but does not show it, so the dialog appears on a later tap.
                if (alivegiftsDialog == null) {
                    getP().getAlivegifts();
                } else {
                    // Pushes the latest known balance into the dialog before showing it. An empty
                    // balance leaves the dialog's value unchanged.
                    if (!CheckTools.isEmpty(totalJubi)) {
                        alivegiftsDialog.updateJubi(totalJubi);
                    }
                    alivegiftsDialog.show(this);
                }
                break;
            case R.id.iv_shopping_cart:
                // The goods list dialog needs record_id. Without it, the tap does nothing.
                if (!CheckTools.isEmpty(record_id)) {
                    BringGoodsDialog dialog = new BringGoodsDialog(context, record_id);
                    dialog.setOnPublishClickListener(new BringGoodsDialog.OnClickListener() {
                        @Override
                        public void onBuy(BringGoodsBean item) {
                            if (item != null) {
                                Router.newIntent(context)
                                        .putString("productId", item.getId() + "")
                                        .putString("type", "普通商城")
                                        .to(ProductDetailsActivity.class)
                                        .launch();
                                // After opening the product page, the screen tells the room that
                                // this viewer is buying, through the chat room notice built in
                                // sendBringGoodsMsg.
                                sendBringGoodsMsg();
                            }
                        }
                    });
                    dialog.BottomDialog(context);
                }


                break;
            case R.id.iv_close_goods:
                ll_bring_goods.setVisibility(View.GONE);
                break;
            case R.id.ll_bring_goods:
                // A card with no parsed product (-1) returns early without sending a buying
                // notice.
                if (productId != -1) {
                    Router.newIntent(context)
                            .putString("productId", productId + "")
                            .putString("type", "普通商城")
                            .to(ProductDetailsActivity.class)
                            .launch();
                    sendBringGoodsMsg();
                } else {
                    return;
                }


                break;

            case R.id.ll_live_send_comment:
                // The dialog is built in initData. The typed text comes back through
                // commentCallback.
                sendCommentDialog.show(this);
                break;
            case R.id.ic_create_live://开启直播
                // Asks for the viewer's own live application status. setApplyLiveData then decides
                // which screen to open.
                getP().getAliveStatus();
                break;
        }
    }

    /**
     * 展示大礼物动画
     */
    private void ShowBigGift() {
        // Only one big gift is parsed or played at a time. isShowBigGif stays true from the start
        // of parsing until onStep, onError or an unusable address clears it.
        if (!isShowBigGif && mGiftList.size() > 0) {
            // The flag is set before the asynchronous parse starts, so a what 101 message arriving
            // meanwhile finds it true and does not start a second parse.
            try {
                isShowBigGif = true;
                // Parses the animation at the head of the queue. onComplete only shows and starts
                // it; the entry is removed later in the onStep callback set up in initView.
                parser.parse(new URL(mGiftList.get(0).getGiftGifUrl()), new SVGAParser.ParseCompletion() {

                    @Override
                    public void onError() {
                        // The flag is cleared, the failed head entry is dropped and the next
                        // queued gift, if any, is started.
                        if (mGiftList.size() > 0) {
                            mGiftList.remove(0);
                        }
                        isShowBigGif = false;
                        if (mGiftList.size() > 0) {
                            mHandler.sendEmptyMessage(101);
                        }
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // The view stays hidden until a parsed animation is ready, so no empty
                        // frame is shown while loading.
                        mGiftAnimSIV.setVisibility(View.VISIBLE);
                        mGiftAnimSIV.setVideoItem(svgaVideoEntity);
                        mGiftAnimSIV.startAnimation();
                    }
                });
            } catch (MalformedURLException e) {
                // An address that is not a valid URL gets the same cleanup as a failed parse: the
                // head entry is dropped, the flag is cleared and the next gift is posted.
                e.printStackTrace();
                if (mGiftList.size() > 0) {
                    mGiftList.remove(0);
                }
                isShowBigGif = false;
                if (mGiftList.size() > 0) {
                    mHandler.sendEmptyMessage(101);
                }
            }
        }
    }

    /**
     * Operation type "1" is what handleMsg on other clients treats as "someone is buying".
     * skipHistory keeps these notices out of the chatroom history, so later joiners do not replay
     * them. A null mUserEntity sends an empty name; a null user_name becomes the text "null".
     */
    private void sendBringGoodsMsg() {
        BringGoodsAttachment attachment = new BringGoodsAttachment();
        attachment.setOperationType("1");
        attachment.setStateStr("2");
        attachment.setUserName((mUserEntity != null ? mUserEntity.user_name : "") + "");
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
        config.skipHistory = true;
        message.setChatRoomConfig(config);

        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // 1 marks a course room, which hides the share button. Any other value, including a
        // missing extra (0), shows it.
        isLiveCourse = getIntent().getIntExtra("isLiveCourse", 0);
        if (isLiveCourse == 1) {
            ivShare.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.VISIBLE);
        }

        // Hidden until the first big gift is parsed. onStep hides it again after each animation.
        mGiftAnimSIV.setVisibility(View.GONE);
        parser = new SVGAParser(this);

        // Only onStep does work. It ends each big gift once playback passes 90 percent instead of
        // waiting for onFinished.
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
                // For example, with three gifts queued, the first one crossing 0.9 is removed, the
                // view is stopped and hidden, the flag clears, and what 101 is posted for the next
                // of the two left.
                if (percentage > 0.9) {
                    if (mGiftList.size() > 0) {
                        //移除已播放的特效
                        System.out.println("----豪华礼物动画显示进度-mGiftList=" + mGiftList.size());
                        mGiftList.remove(0);//删除第一个
                    }
                    // Passing true also clears the drawn frame, so the view does not hold the last
                    // image before it is hidden.
                    mGiftAnimSIV.stopAnimation(true);
                    mGiftAnimSIV.setVisibility(View.GONE);
                    isShowBigGif = false;
                    if (mGiftList.size() > 0) {
                        //播放下一个特效
                        mHandler.sendEmptyMessage(101);
                    }
                }
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The answer arrives in onGetUserInfo, which stores the wallet balance for the gift
        // dialog.
        getP().getUserInfo();
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo != null && userInfo.data != null) {
            // The cached profile JSON is stored under the login token. When the parse gives null,
            // mUserEntity keeps its previous value.
            UserInfoEntity info = GsonUtils.fromJson(DiskCache.getInstance(this).get(userInfo.data.token), UserInfoEntity.class);
            if (info != null) {
                mUserEntity = info.data;
            }
        }

        // Built early because the comment button shows it without a null check.
        sendCommentDialog = new SendCommentDialog(this);

        mLiveRankingDatas = new ArrayList<>();
        // The adapter is bound to mLiveRankingDatas. setLiveRanking later fills that list and
        // calls notifyDataSetChanged.
        giftRankAdapter = new BaseNormalRecyclerViewAdapter<LiveRankingBean>(context, mLiveRankingDatas) {
            @Override
            protected void bind(VH holder, int position, LiveRankingBean item) {
                if (item != null) {
                    ImageView view = holder.getView(R.id.iv_live_gift_rank_head);
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.qun;
                    // Loads the ranked user's avatar with corner radius 200. A load error shows
                    // the R.mipmap.qun image.
                    new GlideLoader().loadCorner(item.getHeadimgurl(), view, 200, options);
                    holder.setOnClickListener(R.id.iv_live_gift_rank_head, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showGiftRankDialog(0);
                        }
                    });
                }
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_live_gift_rank_head;
            }
        };
        rvGiftRank.setAdapter(giftRankAdapter);

        String liveRoomId = getIntent().getStringExtra("liveRoomId");
        // The "/Live/liveShow" route hands over the whole room as "data" rather than its id.
        if (liveRoomId == null && getIntent().getSerializableExtra("data") instanceof LiveBean) {
            liveRoomId = ((LiveBean) getIntent().getSerializableExtra("data")).getRoom();
        }
        //播放直播
        getP().getAlivegifts();//获取礼物列表
        // liveRoomId may still be null if neither extra was given. The answer arrives in
        // setPlayAlive.
        getP().playAlive(liveRoomId);

    }

    /**
     * Needs aliveBean filled in. It is called from setPlayAlive, which also supplies roomId for
     * the chat room join below.
     */
    private void ShowData() {

        // Shows the room number from aliveBean, which stays null if the response had no alive
        // data.
        headId.setText("ID:" + aliveBean.getRoom());


        String videoPath = aliveBean.getAddressitem_rtmp();
        System.out.println("----------视频地址--videoPath=" + videoPath);

        // The immersive flags exist from KitKat on, so older systems keep the normal bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Keeps the display awake while this window is visible during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mIsLiveStreaming = true;

        mVideoView = findViewById(R.id.VideoView);

        mStatInfoTextView = findViewById(R.id.StatInfoTextView);

        /**
         * Step 1: 创建一个option对象
         */
        AVOptions avOptions = new AVOptions();

        /**
         * Step 2: 配置option对象
         */
        // the unit of timeout is ms
        // 连接超时，根据实际需要设置Integer类型即可。
        avOptions.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        // 解码方式，0：软解
        avOptions.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        // 快速开播
        avOptions.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        if (mIsLiveStreaming) {
            //是否是直播，1：直播，0：点播。
            avOptions.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);
        } else {
            //点播。
            avOptions.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        }
        //log日志相关
        avOptions.setInteger(AVOptions.KEY_LOG_LEVEL, 5);
        if (!mIsLiveStreaming) {
            avOptions.setString(AVOptions.KEY_CACHE_DIR, Constant.DEFAULT_CACHE_DIR);
        }
        // 视频数据回调。
        avOptions.setInteger(AVOptions.KEY_VIDEO_DATA_CALLBACK, 1);
        // 音频数据回调。
        avOptions.setInteger(AVOptions.KEY_AUDIO_DATA_CALLBACK, 1);
        if (!mIsLiveStreaming) {
            // 设置点播文件播放起始位置。
            avOptions.setInteger(AVOptions.KEY_START_POSITION, 0);
        }

        /**
         * Step 3: 把option对象设置给VideoView
         */
        mVideoView.setAVOptions(avOptions);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);
        mMediaController = new MediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
        // Fills the view with the video, leaving no bars. The mDisplayAspectRatio field is not
        // consulted here.
        mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);

        // Status 0 shows the cover at once and no loader. Any other status shows the loader until
        // the first frame.
        if (aliveBean.getStatus() == 0) {
            mCoverView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } else {
            mCoverView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }

        mVideoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // Only an IO error swaps back to the cover. Returning false leaves the error to
                // the player's default handling.
                if (errorCode == PLOnErrorListener.ERROR_CODE_IO_ERROR) {
                    mCoverView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // 3：首帧开始渲染
                if (what == 3) {
                    mCoverView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                }

            }
        });

        // An explicit livemedia extra takes priority over the address from the room data when
        // choosing the path below.
        if (getIntent().hasExtra("livemedia")) {
            livemedia = getIntent().getStringExtra("livemedia");
        }

        if (CheckTools.isEmpty(livemedia)) {
            mVideoView.setVideoPath(videoPath);
        } else {
            mVideoView.setVideoPath(livemedia);
        }

        // Looping makes a finished stream start again from the beginning.
        mVideoView.setLooping(true);
        // Requests the first page of up to 10 goods when a record id is already known and the
        // status is not 1. setPlayAlive makes the same request once it sets record_id.
        if (record_id != null && aliveBean.getStatus() != 1) {
            getP().getMyBringGoods(record_id, "", 10, 1);
        }

        //加入聊天室
        getP().joinChatToom(roomId);

        // Any action other than ACTION_UP marks the feed as being touched. Returning false lets
        // the scroll view handle the touch normally.
        svComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isCommentScrolling = motionEvent.getAction() != MotionEvent.ACTION_UP;
                return false;
            }
        });

        // Sets up the gift banner manager and its container. addComment relies on this for every
        // gift, not only the big ones.
        LPAnimationManager.init(this);
        LPAnimationManager.addGiftContainer(ll_gift_container);

        // At this point, is_charge still holds its previous value, because setPlayAlive reads the
        // record only after ShowData returns.
        if (is_charge != 1 || isPay) {
            mVideoView.start();
        }


    }

    @Override
    public LiveShowPresenter newP() {
        return new LiveShowPresenter();
    }

    /**
     * An optional direct stream address from the intent. When set, it takes priority over the
     * address from the room data.
     */
    String livemedia = null;

    /**
     * 播放器状态回调，仅打印日志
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
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 30008:
                    Log.i(TAG, "State paused");
                    break;
                case 30009:
                    Log.i(TAG, "State released");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 播放错误回调，IO 错误返回 false，其余返回 true
     */
    private final PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    Log.e(TAG, "IO Error!");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    Log.i(TAG, "failed to open player !");
                    break;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                    Log.i(TAG, "failed to seek !");
                    return true;
                case PLOnErrorListener.ERROR_CODE_CACHE_FAILED:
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
     * 视频播放完毕，点播时刷新进度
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

    private final PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    private final PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] frameData, int size, int width, int height, int format, long ts) {
            // Frame data arrives from the player, not the main thread, so the view changes are
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getVisibility() == View.VISIBLE) {
                        loadingView.setVisibility(View.GONE);
                    }

                    if (mCoverView.getVisibility() == View.VISIBLE) {
                        mCoverView.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    private final PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] frameData, int size, int samplerate, int channels, int datawidth, long ts) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", "
                    + samplerate + ", " + channels + ", " + datawidth + ", " + ts);
        }
    };


    /**
     * Created on the main thread, so both ticks run there. The callback returns false, which
     * leaves the message to the Handler's own handleMessage as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A what 1 tick removes the shown name. With ["A", "B"] it removes A, shows B and
            // schedules the next tick in 2000 ms, which removes B and hides the banner.
            if (msg.what == 1) {
                if (buyMsgStatusList.size() > 0) {
                    buyMsgStatusList.remove(0);
                    if (buyMsgStatusList.size() > 0) {
                        String statusStr = buyMsgStatusList.get(0);
                        tv_show_shopping.setText(statusStr + "正在购买");
                        //每2秒更新一次消息
                        mHandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        ll_show_shopping.setVisibility(View.GONE);
                    }
                }
            } else if (msg.what == 101) {//处理礼物粒子动画
                System.out.println("-------7777---mGiftList.size()=" + mGiftList.size());
                ShowBigGift();//展示大礼物动画
            }
            return false;
        }
    });
    @BindView(R.id.ll_show_shopping)
    LinearLayout ll_show_shopping;
    @BindView(R.id.tv_show_shopping)
    TextView tv_show_shopping;
    @BindView(R.id.tv_inter_room)
    TextView tvInterRoom;

    /**
     * A linear scan of the teams loaded in the last onResume. It returns false while that list is
     * still empty or unloaded, which leads to a join request.
     */
    public boolean is_exist(String gId) {
        for (Team team : teams) {
            if (team.getId().equals(gId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Restarts playback when coming back, unless the room charges and is not paid for.
            if (is_charge != 1 || isPay) {
                mVideoView.start();
            }
        }
        // The team list refresh is asynchronous. A failure or exception keeps the previous list,
        // and a null or empty result leaves it empty.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> team) {
                teams.clear();
                if (team != null && team.size() > 0) {
                    teams.addAll(team);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

        // Re-reads the cached profile each time the screen returns, so gift messages and reports
        // use the latest stored name, head image and id.
        if (UserInfo.get() != null && UserInfo.get().getUserInfo() != null) {
            LoginResult userInfo = UserInfo.get().getUserInfo();
            if (userInfo != null && userInfo.data != null) {
                UserInfoEntity info = GsonUtils.fromJson(DiskCache.getInstance(this).get(userInfo.data.token), UserInfoEntity.class);
                if (info != null) {
                    mUserEntity = info.data;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Only pauses. The stream is stopped and the room left in onDestroy.
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending buying tick or gift post so that neither runs against a destroyed
        // screen. The shared static gift queue is cleared as well.
        mHandler.removeCallbacksAndMessages(null);
        mGiftList.clear();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            // Leaves the chat room only when the player was set up and a room id is known.
            if (roomId != null) {
                getP().signout(roomId);
            }
        }

    }

    @Override
    public void setAlivegifts(List<LiveGiftsBean> liveGiftsBeanList) {
        // Builds a new dialog with the current balance each time the list arrives, but does not
        // show it. The next gift tap shows it.
        alivegiftsDialog = new AlivegiftsDialog(liveGiftsBeanList, totalJubi, this);
    }

    @Override
    public void liveGifts(LiveGiftsBean bean) {
        // A null selection only shows a toast and sends nothing.
        if (bean == null) {
            ToastUtils.showLong("选择礼物");
            return;
        }
        this.bean = bean;
        giveGiftByBalance();
    }

    @Override
    public void onRecharge() {
        Router.newIntent(getAppContext())
                .to(RechargeJubiActivity.class)
                .launch();
    }

    //余额送礼
    private void giveGiftByBalance() {
        // Also reached from onActivityResult with the stored gift, so a missing selection must end
        // here.
        if (bean == null) {
            return;
        }

        // Sends the host, the gift id and its price. Success and insufficient balance come back
        // through payBalanceSucceed and gotoRecharge.
        getP().giveAliveGifts(creatorId, bean.getId(), bean.getPrice());
    }

    @Override
    public void setChatRoomInfo(ChatRoomInfo info) {
        // Type 1 adds the room rules notice, styled small, which hides itself after 2 seconds.
        addComment("", "欢迎来到直播间！聚刷刷提供绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁出现违法违规，低俗色情，吸烟酗酒等内容，若有违反，将视情节严重程度对作者账号进行禁播，永久禁播或封停账号处理。", 1,
                null, null, null, null);
        creatorId = info.getCreator();
        // For example, 7 online gives 5 and then 10 on screen. 1 online gives -1: the field stays
        // -1 and the view shows 0.
        onlineUserCount = info.getOnlineUserCount() - 2;//减去默认的2个
        if (onlineUserCount < 0) {
            headViews.setText(String.valueOf(0));
        } else {
            onlineUserCount = onlineUserCount * 2;//房间人数*2
            headViews.setText(String.valueOf(onlineUserCount));
        }
        headImg.loadBuddyAvatar(creatorId);
        headName.setText(UserInfoHelper.getUserName(creatorId));
        // The ranking depends on creatorId, so it is requested only once the room info has
        // arrived.
        getP().getLiveRanking(creatorId);
    }

    @Override
    public void setLiveRanking(List<LiveRankingBean> liveRankingBeanList) {
        // A null or empty ranking keeps whatever was shown before.
        if (liveRankingBeanList == null || liveRankingBeanList.size() == 0) return;
        try {
            mLiveRankingDatas.clear();
            mLiveRankingDatas.addAll(liveRankingBeanList);
            giftRankAdapter.notifyDataSetChanged();

            // Keeps the list that setFollow edits. The adapter keeps its own copy in
            // mLiveRankingDatas.
            mLiveRankingList = liveRankingBeanList;
            liveGiftRankDialog.setGiftRankData(liveRankingBeanList);
        } catch (Exception ignored) {
        }

    }

    @Subscribe
    public void PaySuccess(Event event) {
        // Only the PAY_VIDEOS event starts playback here. It marks the room as paid so that
        // onResume also starts it later.
        if (event == Event.PAY_VIDEOS) {
            isPay = true;
            mVideoView.start();
        }
    }

    @Override
    public void setPlayAlive(PlayLiveBean playLive) {
        // A fresh LiveBean on each call. If the response or its alive part is null, the fields
        // keep their defaults and ShowData reads those.
        aliveBean = new LiveBean();

        if (playLive != null) {
            if (playLive.getAlive() != null) {
                System.out.println("----------视频地址--getRoom=" + playLive.getAlive().getRoom());
                System.out.println("----------视频地址--getChatroom=" + playLive.getAlive().getChatroom());
                System.out.println("----------视频地址--getUser_id=" + playLive.getAlive().getUser_id());
                System.out.println("----------视频地址--getStatus=" + playLive.getAlive().getStatus());
                System.out.println("----------视频地址--addressitem_rtmp=" + playLive.getAlive().addressitem_rtmp);

                aliveBean.setRoom(playLive.getAlive().getRoom());
                aliveBean.setChatroom(playLive.getAlive().getChatroom());
                aliveBean.setUser_id(playLive.getAlive().getUser_id());
                aliveBean.setStatus(playLive.getAlive().getStatus());
                aliveBean.setAddressitem_rtmp(playLive.getAlive().addressitem_rtmp);

                // The chat room id is taken from the alive data, not from the room number.
                // ShowData needs it to join.
                roomId = playLive.getAlive().getChatroom();
            }

            if (playLive.getRecord() != null) {
                System.out.println("----------视频地址--data.getRecord().getId())=" + playLive.getRecord().getId());
                System.out.println("----------视频地址--getCover=" + playLive.getRecord().getCover());
                // The record id and cover are copied into aliveBean before ShowData, so the share
                // link and attachment can use them.
                aliveBean.setRecord_id(String.valueOf(playLive.getRecord().getId()));
                aliveBean.setCover(playLive.getRecord().getCover());
            }
        }

        // Must run after aliveBean and roomId are filled and before the payment branch below,
        // which calls pause on the mVideoView that ShowData looks up.
        ShowData();

        if (playLive != null) {
            if (playLive.getAlive() != null) {
                // Shows the cart from the alive flag. The record flag below can override this
                // choice.
                if (playLive.getAlive().getIs_bring() == 1) {
                    iv_shopping_cart.setVisibility(View.VISIBLE);
                } else {
                    iv_shopping_cart.setVisibility(View.GONE);
                }
                // The exclusive group row is shown only when the group and its id are present. A
                // tap joins the group when the viewer is not yet a member; otherwise it opens the
                // group chat.
                if(playLive.getAlive().vip_group!=null && playLive.getAlive().vip_group.yunxin_id!=null) {
                    ll_vip_group.setVisibility(View.VISIBLE);
                    ll_vip_group.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DoubleClickUtil.isDoubleClick(1000)) return;
                                if (playLive.getAlive().vip_group != null && playLive.getAlive().vip_group.yunxin_id != null) {
                                    if (!is_exist(playLive.getAlive().vip_group.yunxin_id)) {
                                        getP().joinGroup(playLive.getAlive().vip_group.yunxin_id);
                                    } else {
                                        TalkUtil.talkGroup(getAppContext(), playLive.getAlive().vip_group.yunxin_id);
                                    }
                                }
                        }
                    });
                }
                //是否带货
                boolean isBring = playLive.getAlive().getIs_bring() != 0;
                //是否设置收费
                boolean isCharge = playLive.getAlive().getIs_charge() != 0;
                //是否关注
                isAttention = playLive.getAlive().getIs_attent() != 0;
                // A viewer who already follows the host sees no follow button.
                headFollow.setText(isAttention ? "取消关注" : "关注");
                headFollow.setVisibility(isAttention ? View.GONE : View.VISIBLE);
                // The click shows the opposite of isAttention right away. It then sends type "2"
                // when isAttention is true and "1" when it is false.
                headFollow.setOnClickListener(v -> {
                    if (CheckTools.isFastDoubleClick(800)) {
                        return;
                    }
                    headFollow.setText(!isAttention ? "取消关注" : "关注");
                    headFollow.setVisibility(!isAttention ? View.GONE : View.VISIBLE);
                    getP().attention(String.valueOf(aliveBean.getUser_id()), isAttention ? "2" : "1", aliveBean.getRoom());

                    // A new follow is announced to the room as a CustomMessage and added to the
                    // local feed as a type 5 line.
                    if (!isAttention) {
                        CustomMessage customMessage = new CustomMessage("关注", "");
                        IMMessage message = getP().senMessage(roomId, JSON.toJSONString(customMessage));
                        addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 5, null, null, null, null);
                    }

                });
                //是否点赞
                isLike = playLive.getAlive().getIs_praise() != 0;
                tvLike.setText(String.valueOf(playLive.getAlive().getLike_number()));
                ivLike.setImageResource(isLike ? R.mipmap.ic_live_like_select : R.mipmap.ic_live_like_unselect);
                // The icon swaps first. The request depends on the old isLike value, and a like
                // notice is sent to the room only while isAttention is false.
                ivLike.setOnClickListener(v -> {
                    if (CheckTools.isFastDoubleClick(800)) {
                        return;
                    }
                    ivLike.setImageResource(!isLike ? R.mipmap.ic_live_like_select : R.mipmap.ic_live_like_unselect);

                    if (isLike) {
                        getP().cancelPraise(aliveBean.getRoom());
                    } else {
                        getP().addPraise(aliveBean.getRoom());
                        if (!isAttention) {
                            CustomMessage customMessage = new CustomMessage("点赞", "");
                            IMMessage message = getP().senMessage(roomId, JSON.toJSONString(customMessage));
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 7, null, null, null, null);
                        }
                    }
                    isLike = !isLike;
                });
                // Shows the share count from the room data. It is not updated here when the viewer
                // shares.
                tvShare.setText(String.valueOf(playLive.getAlive().getForward_number()));
            }

            if (playLive.getRecord() != null) {
                // The record's goods flag takes over from the alive flag when a record is present.
                if (playLive.getRecord().getIs_bring() == 1) {
                    iv_shopping_cart.setVisibility(View.VISIBLE);
                } else {
                    iv_shopping_cart.setVisibility(View.GONE);
                }

                // A record id of 0 leaves record_id as it was, so no goods request is made and
                // paying is not possible.
                if (playLive.getRecord().getId() != 0) {
                    record_id = playLive.getRecord().getId() + "";
                    aliveBean.setRecord_id(record_id);
                    if (record_id != null) {
                        getP().getMyBringGoods(record_id, "", 10, 1);
                    }
                }

                // is_charge and isPay are only set here, after ShowData has already run.
                is_charge = playLive.getRecord().getIs_charge();
                int pay = playLive.getRecord().getIs_pay();

                if (pay == 1) {
                    isPay = true;
                }
                // Applies only to a charged, unpaid room. The dialog depends on the status: 1 or 2
                // show different variants, and any other status shows nothing.
                if (is_charge == 1 && pay != 1) {
                    price = playLive.getAlive().getPrice();
                    //收费
                    if (aliveBean.getStatus() == 1) {
                        // Status 1 variant: the try button is hidden, and pay charges the record
                        // when record_id is known.
                        PaidViewingDialog dialog = new PaidViewingDialog();
                        dialog.setOnPublishClickListener(new PaidViewingDialog.OnClickListener() {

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
                        dialog.PayTipDialog(context);
                        dialog.setTryAgainHide();
                        dialog.setTextPrice("" + playLive.getAlive().getPrice());
                        dialog.showDialog();

                        // Pauses the player that ShowData started, until the payment event
                        // arrives.
                        mVideoView.pause();

                    } else if (aliveBean.getStatus() == 2) {

                        // Status 2 variant: pay charges the record, and try restarts the player
                        // without paying.
                        PaidViewingDialog dialog = new PaidViewingDialog();
                        dialog.setOnPublishClickListener(new PaidViewingDialog.OnClickListener() {
                            @Override
                            public void onPayNow() {
                                if (!CheckTools.isEmpty(record_id)) {
                                    getP().chargeAlive(record_id);
                                }
                            }

                            @Override
                            public void onTryAgain() {
                                mVideoView.start();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });
                        dialog.PayTipDialog(context);
                        dialog.setTextPrice("" + playLive.getAlive().getPrice());
                        dialog.showDialog();
                        mVideoView.pause();
                    }
                }
            }
        }
    }

    @Override
    public void payBalanceSucceed(String totalJubi) {
        // The gift dialog closes first. The gift is then sent only if a selection is still held.
        if (alivegiftsDialog != null) {
            alivegiftsDialog.dismiss();
        }
        if (bean != null) {
            //给礼物
            String userHeadUrl = "";
            String userName = "";
            if (mUserEntity != null) {
                userName = mUserEntity.user_name;
                userHeadUrl = mUserEntity.headimgurl;
            } else {
                userName = "";
                userHeadUrl = "";
            }

            System.out.println(" -------00-豪华礼物=" + bean.getPicgif());
            System.out.println(" -------5555-送礼物人头像userHeadUrl=" + userHeadUrl);
            System.out.println(" -------6666-送礼物人名称userName=" + userName);

            // The type "礼物" matches the gift case in handleMsg on other clients. The sender's own
            // name and head image ride along, as empty strings when there is no profile.
            CustomMessage customMessage = new CustomMessage("礼物", bean.getName(), bean.getPic(), bean.getPicgif(), userName, userHeadUrl);
            IMMessage message = getP().senMessage(roomId, JSON.toJSONString(customMessage));
            // Type 4 does not add a feed line. It queues the banner and, for an .svga address, the
            // big animation.
            addComment(UserInfoHelper.getUserName(message.getFromAccount()), bean.getName(), 4, bean.getPic(), bean.getPicgif(), userName, userHeadUrl);

            // A null balance leaves both the stored value and the dialog unchanged.
            if (totalJubi != null) {
                this.totalJubi = totalJubi;
                if (alivegiftsDialog != null) {
                    alivegiftsDialog.updateJubi(totalJubi);
                }
            }
        }
    }

    @Override
    public void gotoRecharge() {
        // Offers a recharge only when a gift was actually selected.
        if (bean != null) {
            JubiDialog dialog = new JubiDialog();
            dialog.setOnClickListener(new JubiDialog.OnClickListener() {
                @Override
                public void onRecharge() {
                    Router.newIntent(getAppContext())
                            .to(RechargeJubiActivity.class)
                            .launch();
                }
            });
            dialog.PayTipDialog(context);
            dialog.showDialog();
        }
    }

    private void showGiftRankDialog(int position) {
        // The position and follow listener are set again on each show, because the dialog object
        // is reused.
        liveGiftRankDialog.setCurrentPosition(position);
        liveGiftRankDialog.setFollowOnClickListener(new LiveGiftRankDialog.FollowOnClickListener() {
            @Override
            public void onFollow(String followId, int followType) {
                getP().attention(followId, followType + "");
            }
        });
        liveGiftRankDialog.show(this);

        // Asks the chat service for guest members with a limit of 1000. The callback passes the
        // result to the dialog even when the request fails.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, MemberQueryType.GUEST, 0, 1000).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {

            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                liveGiftRankDialog.setAudienceData(result);
            }
        });
    }

    @Override
    public void setFollow(String yunxinId, String type) {
        // Nothing happens until a ranking has been received.
        if (mLiveRankingList == null || mLiveRankingList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mLiveRankingList.size(); i++) {
            // Compares uids as strings. Type "1" marks a follow, and any other type clears it; for
            // example, uid 42 matches yunxinId "42".
            if (yunxinId.equals(mLiveRankingList.get(i).getUid() + "")) {
                if (type.equals("1")) {
                    mLiveRankingList.get(i).setIs_attention(1);
                } else {
                    mLiveRankingList.get(i).setIs_attention(0);
                }
            }
        }
        liveGiftRankDialog.setGiftRankData(mLiveRankingList);
    }

    @Override
    public void setBringGoods(List<BringGoodsBean> bringGoodsBeanList) {
        // Only the first product is shown. A null or empty list leaves the card as it was.
        if (bringGoodsBeanList != null && bringGoodsBeanList.size() > 0) {
            ll_bring_goods.setVisibility(View.VISIBLE);
            productId = bringGoodsBeanList.get(0).getId();
            item_goods_title.setText(bringGoodsBeanList.get(0).getGoods_name() + "");
            item_goods_price.setText("¥" + bringGoodsBeanList.get(0).getShop_price());
            new GlideLoader().loadNet(item_goods_img, bringGoodsBeanList.get(0).getThumb_url(), null);

        }
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity userInfo) {
        // Needs a non-null balance. Otherwise the stored value and the dialog stay as they are.
        if (userInfo != null && userInfo.wallet_jubi != null) {
            totalJubi = userInfo.wallet_jubi;
            if (alivegiftsDialog != null) {
                alivegiftsDialog.updateJubi(totalJubi);
            }
        }
    }

    @Override
    public void setApplyLiveData(ApplyLiveBean data) {
        if (data != null) {
            // Status 1 or 6 opens the create screen and closes this one. Any other status opens
            // the application screen and keeps this one. A null result does nothing.
            if (data.status == 1 || data.status == 6) {//申请直播成功或者是通过：跳转至创建直播页面
                startActivity(new Intent(context, CreateLiveActivity.class));
                finish();
            } else {
                startActivity(new Intent(context, ApplyLiveNewActivity.class));
            }
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // A recharge event only triggers a fresh user fetch. The balance reaches the dialog
        // through onGetUserInfo.
        switch (event) {
            case REFRESH_RECHARGE_JUBI:
                getP().getUserInfo();
                break;
        }
    }

    /**
     * 分享、直接转发 消息回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This pair of codes retries the selected gift. It is checked before the RESULT_OK test,
        // so the share handling below is skipped for it.
        if (requestCode == 10001 && resultCode == 20001) {
            giveGiftByBalance();
        }
        // The share flows go on only when the selector returned RESULT_OK with at least one id.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //拿到选择的会话 id 列表
        ArrayList<String> selector = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(selector)) {
            return;
        }
        //数据返回成功后，发送分享消息
        LiveAttachment attachment = new LiveAttachment();
        attachment.setData(aliveBean);
        attachment.setAddressitem_rtmp(aliveBean.getAddressitem_rtmp());
        attachment.setCoverStr(aliveBean.getCover());
        attachment.setHeadImgStr(UserInfoHelper.getAvatar(creatorId));
        attachment.setNameStr(UserInfoHelper.getUserName(creatorId));
        attachment.setRoomId(aliveBean.getChatroom());
        attachment.setRecord_id(aliveBean.getRecord_id());
        attachment.setShareType("1");

        IMMessage msg;
        // Request 2 sends to teams and request 1 to single users, one message per selected id. Any
        // other request code sends nothing.
        if (requestCode == 2) {
            for (String s : selector) {
                msg = MessageBuilder.createCustomMessage(s, SessionTypeEnum.Team, attachment);
                msg.setPushContent("[直播分享]");
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
            ToastUtils.showShortSafe("分享成功");
        } else if (requestCode == 1) {
            for (String s : selector) {
                msg = MessageBuilder.createCustomMessage(s, SessionTypeEnum.P2P, attachment);
                msg.setPushContent("[直播分享]");
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
            ToastUtils.showShortSafe("分享成功");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_show_act;
    }

    @Override
    public void handleMsg(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                try {
                    // A plain comment is not JSON, or has no type, so the parse or the switch
                    // throws and the catch shows it as an ordinary type 0 line. Known JSON with an
                    // unknown type shows nothing.
                    CustomMessage msg = JSON.parseObject(message.getContent(), CustomMessage.class);
                    switch (msg.getType()) {
                        case "关注":
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 5, null, null, null, null);
                            break;
                        case "取消关注":
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 6, null, null, null, null);
                            break;
                        case "点赞":
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 7, null, null, null, null);
                            break;
                        case "取消点赞":
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), "", 8, null, null, null, null);
                            break;
                        case "礼物":
                            System.out.println(" -------99999-送礼物人头像userHeadUrl=" + msg.userHeadImgUrl);
                            addComment(UserInfoHelper.getUserName(message.getFromAccount()), msg.getGift(), 4,
                                    msg.giftImgUrl, msg.giftGifUrl, msg.userName, msg.userHeadImgUrl);
                            break;
                    }
                } catch (Exception e) {
                    addComment(UserInfoHelper.getUserName(message.getFromAccount()), message.getContent(), 0,
                            null, null, null, null);
                }
                break;
            case notification:
                // A notification without its attachment ends handling.
                ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) message.getAttachment();
                if (notificationAttachment == null) {
                    return;
                }
                switch (notificationAttachment.getType()) {
                    case ChatRoomMemberIn:
                        String notificationText = getNotificationText(message, notificationAttachment);
                        addComment("", notificationText, 2, null, null, null, null);
                        // Joins add 2, matching the doubling applied in setChatRoomInfo.
                        onlineUserCount += 2;
                        headViews.setText(String.valueOf(onlineUserCount));
                        break;
                    case ChatRoomMemberKicked:
                    case ChatRoomMemberExit:
                        addComment("", getNotificationText(message, notificationAttachment), 3, null, null, null, null);
                        onlineUserCount -= 1;
                        headViews.setText(String.valueOf(onlineUserCount));
                        break;
                    case ChatRoomClose:
                    case ChatRoomInfoUpdated:
                    default:
                        break;
                }

                break;
            case custom://自定义消息类型

                // Custom messages other than goods notices are ignored.
                if (!(message.getAttachment() instanceof BringGoodsAttachment)) {
                    return;
                }

                final BringGoodsAttachment customAttachment = (BringGoodsAttachment) message.getAttachment();

                // Type "1" is a buying notice. Non-empty names are queued, but the banner text is
                // set even for an empty name.
                if ("1".equals(customAttachment.getOperationType())) {
                    ll_show_shopping.setVisibility(View.VISIBLE);

                    String operUserName = customAttachment.getUserName();
                    if (!CheckTools.isEmpty(operUserName)) {
                        buyMsgStatusList.add(operUserName);
                    }
                    tv_show_shopping.setText(operUserName + "正在购买");

                    // Only the first queued name starts a tick, 3000 ms later. Names added
                    // meanwhile wait for the 2000 ms chain started by that tick.
                    if (buyMsgStatusList.size() == 1) {
                        mHandler.sendEmptyMessageDelayed(1, 3000);
                    }

                } else if ("2".equals(customAttachment.getOperationType())) {
                    ll_bring_goods.setVisibility(View.VISIBLE);
                    if (!CheckTools.isEmpty(customAttachment.getShopID())) {
                        try {
                            productId = Integer.parseInt(customAttachment.getShopID().trim());
                        } catch (NumberFormatException e) {
                            productId = -1;
                        }
                    }
                    item_goods_title.setText(customAttachment.getShopName() + "");
                    item_goods_price.setText("¥" + customAttachment.getMoneyStr());
                    new GlideLoader().loadNet(item_goods_img, customAttachment.getShopUrl(), null);
                }

                break;
        }
    }

    @Override
    public void commentCallback(String comment) {
        // Sends the raw comment to the room, then shows it locally as a type 0 line under the
        // sender's name.
        IMMessage message = getP().senMessage(roomId, comment);
        addComment(UserInfoHelper.getUserName(message.getFromAccount()), message.getContent(), 0, null, null, null, null);
    }

    private void addComment(String nickName, String content, int type, String headImg, String albumImg, String fromName, String fromHeadImg) {
        // Only one child is dropped per call, so the feed holds at most 1001 lines; for example,
        // 1001 becomes 1000 and then 1001 again.
        if (llLiveComment.getChildCount() > 1000) {
            llLiveComment.removeViewAt(0);
        }

        TextView textView = (TextView) LinearLayout.inflate(NewLiveActivity.this, R.layout.layout_alive_comment_item, null);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Gifts never produce a text line. An .svga address joins the big gift queue, and every
        // gift also goes to the banner manager.
        if (type == 4) {
            //豪华礼物动画显示
            System.out.println(" -------8888-送礼物人头像userHeadUrl=" + fromHeadImg);
            if (albumImg.endsWith(".svga")) {
                mGiftList.add(new AnimMessage(fromName, fromHeadImg, 1, content, headImg, albumImg));
                // Posting only when the queue has just gone from 0 to 1 avoids starting a second
                // parse. Later entries are started by onStep or by the failure paths in
                // ShowBigGift.
                if (mGiftList.size() == 1) {
                    mHandler.sendEmptyMessage(101);
                }
            }
            LPAnimationManager.addAnimalMessage(new AnimMessage(fromName, fromHeadImg, 1, content, headImg, albumImg));
            return;
        }

        switch (type) {
            case 0://正常评论
                // The color span covers the name and the colon. For example, "Ann" colors indices
                // 0 to 4, which is "Ann:".
                builder.append(nickName).append(":").append(content);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(12)])), 0,
                        nickName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 1://系统提示，2秒后隐藏
                builder.append(content);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(getResources().getColor(R.color.tc13));
                // The notice is hidden after 2000 ms but stays in the layout and still counts
                // toward the 1000-line cap.
                textView.postDelayed(() -> textView.setVisibility(View.GONE), 2000);
                break;
            case 2://进入直播间
            case 3://离开直播间
                builder.append(content);
                textView.setTextColor(getResources().getColor(commentColor[random.nextInt(12)]));
                startService(new Intent(this, PublishDIntentService.class).putExtra("mVideoPath", "videoUrl"));
                break;
            case 4://礼物
                return;
            case 5://关注主播
                builder.append(nickName).append("关注了主播");
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(12)])), 0,
                        nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 6://取消关注主播
                break;
            case 7://点赞
                builder.append(nickName).append("点赞了直播间");
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(commentColor[random.nextInt(12)])), 0,
                        nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 8://取消点赞
                break;
        }

        textView.setText(builder);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 5 dp top margin separates each line from the one above.
        lp.setMargins(0, UIUtils.dip2px(5), 0, 0);
        llLiveComment.addView(textView, lp);

        if (!isCommentScrolling) {
            // Posting the scroll after 1 ms lets the new child be laid out first, so the scroll
            // reaches the real bottom.
            textView.postDelayed(() -> svComment.fullScroll(View.FOCUS_DOWN), 1);
        }
    }


    /**
     * Builds a readable line as "name:" followed by the action. Room-wide events omit the name,
     * and unknown types fall back to the attachment's toString.
     */
    public static String getNotificationText(IMMessage message, ChatRoomNotificationAttachment attachment) {
        if (attachment == null) {
            return "";
        }

        String targets = UserInfoHelper.getUserName(message.getFromAccount()) + ":";
        String text = "";

        switch (attachment.getType()) {
            case ChatRoomMemberIn:
                text = buildText(targets, "进入直播间");
                break;

            case ChatRoomMemberExit:
                text = buildText(targets, "离开了直播间");
                break;

            case ChatRoomMemberKicked:
                text = buildText(targets, "被踢出直播间");
                break;

            case ChatRoomClose:
                text = buildText("", "直播间被关闭");

                break;

            case ChatRoomMemberBlackAdd:
                text = buildText(targets, "被管理员拉入黑名单");
                break;

            case ChatRoomMemberBlackRemove:
                text = buildText(targets, "被管理员解除拉黑");
                break;

            case ChatRoomMemberMuteAdd:
                text = buildText(targets, "被管理员禁言");
                break;

            case ChatRoomMemberMuteRemove:
                text = buildText(targets, "被管理员解除禁言");
                break;

            case ChatRoomManagerAdd:
                text = buildText(targets, "被任命管理员身份");
                break;

            case ChatRoomManagerRemove:
                text = buildText(targets, "被解除管理员身份");
                break;

            case ChatRoomCommonAdd:
                text = buildText(targets, "被设为普通成员");
                break;

            case ChatRoomCommonRemove:
                text = buildText(targets, "被取消普通成员");
                break;

            case ChatRoomInfoUpdated:
                text = buildText("", "直播间信息已更新");
                break;
            case ChatRoomMemberTempMuteAdd:
                text = buildText(targets, "被临时禁言");
                break;
            case ChatRoomMemberTempMuteRemove:
                text = buildText(targets, "被解除临时禁言");
                break;

            case ChatRoomMyRoomRoleUpdated:
                text = buildText(targets, "更新了自己的角色信息");
                break;

            case ChatRoomQueueChange:
                text = buildText(targets, "麦序队列中有变更");
                break;
            case ChatRoomRoomMuted:
                text = buildText("", "全体禁言，管理员可发言");
                break;
            case ChatRoomRoomDeMuted:
                text = buildText("", "解除全体禁言");
                break;
            case ChatRoomQueueBatchChange:
                text = buildText("", "批量变更");
                break;
            default:
                text = attachment.toString();
                break;
        }

        return text;
    }

    /**
     * Skips empty parts. For example, ("", "x") gives "x" and ("Ann:", "x") gives "Ann:x".
     */
    private static String buildText(String targets, String operate) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(targets)) {
            builder.append(targets);
        }
        if (!TextUtils.isEmpty(operate)) {
            builder.append(operate);
        }
        return builder.toString();
    }

    @Override
    public void reportCallback(String report) {
        // Empty text keeps the dialog open with a toast. Without a cached profile, the dialog
        // closes but no report is sent.
        if (TextUtils.isEmpty(report)) {
            ToastUtils.showLong("请输入举报内容");
            return;
        }
        reportDialog.dismiss();
        if (mUserEntity == null) {
            return;
        }
        getP().aliveReport(mUserEntity.id, report, aliveBean.getRoom());
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

}
