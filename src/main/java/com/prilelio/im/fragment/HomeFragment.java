/*
 * Drives a full-screen, vertically paging short-video feed with two tabs: a recommended list and a
 * followed-users list. Each tab is loaded page by page through the presenter and cached on disk,
 * so a tab switch can draw the last list before the network answers. A PagerSnapHelper picks the
 * single row on screen. When scrolling settles, that row's video starts and becomes
 * mCurPlayVideoBean, which the share, goods, follow and paid-trial code all read. A Handler runs
 * two one-second countdowns on shared fields: a paid-trial timer that pauses playback and shows a
 * pay dialog, and a shorter timer that swaps a video's intro row for its goods card. Presenter
 * callbacks and bus events feed results back into the list and into the snapped row's views.
 */
package com.prilelio.im.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.activity.LiveActivity;
import com.prilelio.im.activity.LivingActivity;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.UserInfoActivity;
import com.prilelio.im.dailog.CommentDialog;
import com.prilelio.im.entity.CommentEntity;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.logic.ShareManager;
import com.prilelio.im.presenter.HomePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.HomeView;
import com.prilelio.im.widget.PaidViewingDialog;
import com.prilelio.im.widget.SharePromotionDialog;
import com.prilelio.im.widget.video.JYVideoPlayer;
import com.prilelio.live.mvp.activity.NewLiveActivity;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.prilelio.video.activity.PostVideoActivity;
import com.netease.nim.demo.main.model.VideoBean;
import com.netease.nim.demo.session.extension.ShareVideoAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.widget.AnimationImageView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds VideoBean rows with HomePresenter; fillData, getmData, cleanData and getViewHolder are not
 * defined here and come from the list base, while this class binds rows and reacts to scrolling,
 * lifecycle, presenter results and events.
 */
public class HomeFragment extends BaseListFragment<VideoBean, HomePresenter>
        implements HomeView, TabLayout.OnTabSelectedListener, CommentDialog.CommentCallback, EasyPermissions.PermissionCallbacks, OnRefreshListener {
    private static final int PRC_PHOTO_PICKER = 110;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_group_by_video)
    LinearLayout addGroupByVideo;
    @BindView(R.id.ll_attention)
    LinearLayout ll_attention;
    /**
     * Holder of the row whose comment button was last used; setVideoComment stores it so
     * commentCallback can bump that row's comment count.
     */
    com.prilelio.im.widget.VH vh;
    @BindView(R.id.ll_attention_line)
    View ll_attention_line;
    @BindView(R.id.ll_attention_title)
    TextView ll_attention_title;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @BindView(R.id.ll_recommend_line)
    View ll_recommend_line;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.ll_default_error)
    LinearLayout ll_default_error;
    @BindView(R.id.back)
    View back;
    /**
     * Id of the video whose comments are open, sent along with a new comment in commentCallback.
     */
    String videoId;
    /**
     * Built on first use in setVideoComment and reused for every later comment list.
     */
    CommentDialog commentDialog;
    /**
     * Set before a first-page load so setVideoBeans replaces the list instead of appending;
     * cleared as soon as that response arrives.
     */
    private boolean isRefresh;
    //付费查看弹出框的时间
    private int count = 15;
    /**
     * Seconds left before the goods card replaces the intro row; reset to 5 when a video with
     * goods becomes current, so the swap comes about six seconds after it starts.
     */
    private int countShowGoods = 5;
    private int isOnPlayOnPause = -1;//暂停还是停止，-1是停止，大于0是暂停
    private int isOnPlayOnPauseShowGoods = -1;//暂停还是停止，-1是停止，大于0是暂停
    /**
     * Video on the snapped page; set when position 0 is bound and whenever scrolling settles, and
     * read by the handler, sharing, payment and follow updates.
     */
    private VideoBean mCurPlayVideoBean;
    private boolean isSend;
    private boolean isDialog;
    /**
     * Id and price of the current charged video, captured by isChargeVideo for the pay dialog and
     * the charge request.
     */
    private String video_id;
    private String  price;
    /**
     * Page number for getVideoURL; reset to 1 on each reload and raised by one when the last row
     * is reached.
     */
    private int page = 1;
    //1推荐/ 2关注
    private int type = 1;
    private String chrageVideoUrl;
    /**
     * Profile of the signed-in user, read from the disk cache in onResume and used as the sender
     * name and avatar in shared-video messages; stays null when no profile is cached.
     */
    private UserInfoEntity.Entity mUserEntity = null;
    /**
     * Created on the first share tap and kept for later taps.
     */
    private SharePromotionDialog mSharePromotionDialog;

    /**
     * Teams the user belongs to, refreshed in onResume; is_exist checks it to choose between
     * joining a VIP group and opening its chat.
     */
    private List<Team> teams = new ArrayList<>();

    /**
     * Switches to the followed tab, which needs a signed-in user; signed-out users are sent to
     * login and the tab does not change.
     */
    @OnClick(R.id.ll_attention)
    public void onViewClickedAttention() {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if (UserInfo.get().getUserInfo() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
            return;
        }
        ll_attention_title.setTextColor(getResources().getColor(R.color.white));
        tv_recommend_title.setTextColor(getResources().getColor(R.color.white70));
        ll_attention_line.setVisibility(View.VISIBLE);
        ll_recommend_line.setVisibility(View.INVISIBLE);

        page = 1;
        type = 2;
        isRefresh = true;
        // Draws the list last cached for this tab (key "short_videos2") at once; the page-1
        // request below then replaces it because isRefresh is set.
        String shortVideo = DiskCache.getInstance(getActivity()).get("short_videos" + type);
        List<VideoBean> videoBeans = GsonUtils.fromJsonByList(shortVideo, VideoBean.class);
        if (videoBeans != null && videoBeans.size() > 0) {
            fillData(videoBeans);
        }
        getP().getVideoURL(page, type);
    }

    /**
     * Switches to the recommended tab, using cache key "short_videos1" the same way; unlike the
     * followed tab it needs no login.
     */
    @OnClick(R.id.ll_recommend)
    public void onViewClickedRecommend() {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        ll_attention_title.setTextColor(getResources().getColor(R.color.white70));
        tv_recommend_title.setTextColor(getResources().getColor(R.color.white));
        ll_attention_line.setVisibility(View.INVISIBLE);
        ll_recommend_line.setVisibility(View.VISIBLE);
        page = 1;
        type = 1;
        isRefresh = true;
        String shortVideo = DiskCache.getInstance(getActivity()).get("short_videos" + type);
        List<VideoBean> videoBeans = GsonUtils.fromJsonByList(shortVideo, VideoBean.class);
        if (videoBeans != null && videoBeans.size() > 0) {
            fillData(videoBeans);
        }
        getP().getVideoURL(page, type);
    }

    /**
     * Timer loop: each message posts a new one a second later while its counter is positive, so a
     * countdown stops when its pending message is removed or when count is set to the -1001
     * sentinel.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Paid-trial tick. Example: isChargeVideo sets count to 15 and posts for 1 s; the
            // ticks at 1 to 15 s lower it to 0, and the tick at 16 s takes the else branch and
            // stops playback.
            if (msg.what == 1001) {
                if (count > 0) {
                    count--;
                    Message message = new Message();
                    message.what = 1001;
                    isSend = false;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // A tick that finds the sentinel means the trial was halted by pause, scroll,
                    // hiding or stopping; it closes any open pay dialog and ends the chain without
                    // posting again.
                    if (count == -1001) {
                        if (mPaidViewingDialog != null) {
                            mPaidViewingDialog.dismissDialog();
                        }
                        return;
                    }
                    // Count reached 0: pause the player and clear the stored pause value, so a
                    // later resume shows the dialog again instead of restarting the countdown.
                    Jzvd.goOnPlayOnPause();
                    isOnPlayOnPause = -1;
                    // The dialog and its listener are built once; later expiries only update the
                    // price and show it again.
                    if (mPaidViewingDialog == null) {
                        mPaidViewingDialog = new PaidViewingDialog();
                        mPaidViewingDialog.setOnPublishClickListener(new PaidViewingDialog.OnClickListener() {
                            @Override
                            public void onPayNow() {// 立即付款
                                // Paying releases every player first; the video is started again
                                // by PaySuccess when a PAY_VIDEOS event arrives. The charge is
                                // sent only when a video id was captured.
                                Jzvd.releaseAllVideos();
                                if (!CheckTools.isEmpty(video_id)) {
                                    getP().chargeVideo(video_id);
                                }
                            }

                            @Override
                            public void onTryAgain() {// 重新尝试
                                // Try again restarts the snapped player unless its state is 4,
                                // then grants another 15-second trial by starting the countdown
                                // chain afresh.
                                Jzvd.releaseAllVideos();
                                View view = snapHelper.findSnapView(layoutManager);
                                com.prilelio.im.widget.VH vh = getViewHolder(view);
                                if (vh != null) {
                                    JYVideoPlayer jyVideoPlayer = vh.getView(aom.ju.ss.R.id.jy_video);
                                    int state = jyVideoPlayer.state;
                                    if (state != 4) {
                                        jyVideoPlayer.startVideo();
                                    }
                                }
                                count = 15;
                                Message message = new Message();
                                message.what = 1001;
                                handler.sendMessageDelayed(message, 1000);
                            }

                            @Override
                            public void onDismissed() {
                                // Closing the dialog brings back the player's start button, which
                                // is hidden while the dialog is up.
                                startBtnVisibility(View.VISIBLE);
                            }
                        });
                        mPaidViewingDialog.PayTipDialog(context);
                        mPaidViewingDialog.setTextPrice(price);
                        // The dialog is shown only while the fragment is visible, but the start
                        // button is hidden either way.
                        if (isVisible) {
                            mPaidViewingDialog.showDialog();
                        }
                        startBtnVisibility(View.INVISIBLE);
                    } else {
                        mPaidViewingDialog.setTextPrice(price);
                        if (isVisible) {
                            mPaidViewingDialog.showDialog();
                        }
                        startBtnVisibility(View.INVISIBLE);
                    }
                }
            } else if (msg.what == 1002) {
                // Goods tick: counts countShowGoods down to 0, then swaps the intro row for the
                // goods card on the snapped row if the current video has goods.
                if (countShowGoods > 0) {
                    countShowGoods--;
                    Message message = new Message();
                    message.what = 1002;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // Marks that no goods countdown is paused, so a later resume does not start it
                    // again.
                    isOnPlayOnPauseShowGoods = -1;
                    View view = snapHelper.findSnapView(layoutManager);
                    com.prilelio.im.widget.VH vh = getViewHolder(view);
                    if (vh != null) {
                        LinearLayout ll_jianjie = vh.getView(R.id.ll_jianjie);
                        LinearLayout ll_bring_goods = vh.getView(R.id.ll_bring_goods);
                        if (mCurPlayVideoBean.goods != null && !mCurPlayVideoBean.goods.isEmpty()) {
                            ll_jianjie.setVisibility(View.GONE);
                            ll_bring_goods.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    };
    private PaidViewingDialog mPaidViewingDialog;

    @Override
    public HomePresenter newP() {
        // Presenter behind every getP() call in this class.
        return new HomePresenter();
    }

    /**
     * Vertical manager and pager snap helper, both created in initData; findSnapView on them gives
     * the one row on screen, which most handlers here look up.
     */
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;

    /**
     * Binds one full-screen row: player, cover, author, counts, goods and VIP rows, and every
     * click handler. Rows are recycled, so each view whose visibility can change is reset here.
     */
    @Override
    protected void bindView(com.prilelio.im.widget.VH vh, final int position, VideoBean item) {
        if (item == null) {
            return;
        }
        JYVideoPlayer jyVideoPlayer = vh.getView(aom.ju.ss.R.id.jy_video);
        View convertView = vh.getConvertView();
        // Forces each row to the full height of the list so the snap helper pages one video at a
        // time.
        convertView.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        // Gives the player its media URL without starting it; playback is started by scroll,
        // visibility, payment or refresh code.
        jyVideoPlayer.setUp(item.getMedia(), "", 0);
        jyVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Player callbacks keep the trial and goods countdowns in step with pause, resume and
        // start.
        jyVideoPlayer.setOnClickListener(new JYVideoPlayer.OnClickListener() {
            @Override
            public void onPlayOnPause() {
                // Pausing mid-countdown stores the seconds left and halts the chain with -1001; the
                // goods countdown is stored and stopped too. A pause after expiry, or while already
                // halted, stores nothing.
                if (count != -1001) {
                    if (count > 0) {
                        isOnPlayOnPause = count;
                        count = -1001;
                        isOnPlayOnPauseShowGoods = countShowGoods;
                        handler.removeMessages(1002);
                    }
                }
            }

            @Override
            public void onPlayOnResume() {
                // A pause that stored seconds left restores them and restarts the trial chain from
                // there. Example: pausing at count 9 leaves 9 more ticks before expiry.
                if (isOnPlayOnPause != -1) {
                    count = isOnPlayOnPause;
                    Message message = new Message();
                    message.what = 1001;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // Otherwise, if the trial had already run out, pause again and show the pay
                    // dialog again, so resuming does not play past the trial.
                    if (count <= 0 && count != -1001) {
                        Jzvd.goOnPlayOnPause();
                        if (mPaidViewingDialog != null) {
                            mPaidViewingDialog.showDialog();
                            startBtnVisibility(View.INVISIBLE);
                        }
                    }
                }
                // A stored goods countdown resumes the same way; the pending tick is removed first
                // so two chains never run at once.
                if (isOnPlayOnPauseShowGoods != -1) {
                    countShowGoods = isOnPlayOnPauseShowGoods;
                    handler.removeMessages(1002);
                    Message message = new Message();
                    message.what = 1002;
                    handler.sendMessageDelayed(message, 1000);
                }
            }

            @Override
            public void onstartVideo() {
                // A fresh start re-arms the trial for the current video from 15 seconds.
                isChargeVideo();
            }
        });


        Jzvd.setVideoImageDisplayType(2);

        vh.setText(R.id.tv_title, "¥" + item.getPrice());
        //网络封面
        if (item.getMedia().contains("http://img.media.example")) {
            // Media whose URL contains that host get their cover from a frame URL built by
            // appending a query to the media address; other media have a frame decoded on the
            // device by Glide.
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.ic_loading_pull_refresh;
            options.loadingResId = R.mipmap.video_loading;
            new GlideLoader().loadNet(jyVideoPlayer.thumbImageView, item.getMedia() + "?vframe/jpg/offset/1/", options);
        } else {
            //取视频帧作为封面
            Glide.with(context)
                    .load(item.getMedia())
                    .apply((RequestOptions) RequestOptions.frameOf(1)
                            .placeholder(R.mipmap.video_loading)
                            .set(VideoDecoder.FRAME_OPTION, 3)
                            .transform(new BitmapTransformation() {
                                @Override
                                public void updateDiskCacheKey(MessageDigest messageDigest) {
                                    // Glide adds this to the disk cache key of each transformed
                                    // frame; the string is fixed for the package, so it is the
                                    // same for every video.
                                    try {
                                        // getBytes with a charset name declares a checked
                                        // exception, hence the catch; if it fails, the digest
                                        // receives nothing from this transform.
                                        messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                                           int outHeight) {
                                    // Returns the frame unchanged, so this transform only
                                    // contributes its cache key.
                                    return toTransform;
                                }
                            }))
                    .into(jyVideoPlayer.thumbImageView);
        }

        vh.setText(R.id.tv_title, item.getTitle());//title
        vh.setText(R.id.head_name, item.getMember_info().getUser_name());
        AnimationImageView img = vh.getView(aom.ju.ss.R.id.head_img);
        Glide.with(img.getContext()).load(item.getMember_info().getHeadimgurl())
                .circleCrop()
                .placeholder(R.mipmap.ic_avatar_default)
                .into(img.getImageView());
        // Live authors get an animated avatar, and the avatar tap below opens their live room
        // instead of their profile.
        if (item.play_alive == 1) {
            img.setEnablePlay(true);
        } else {
            img.setEnablePlay(false);
        }

        vh.setText(R.id.tv_jianjie, "@ " + item.getMember_info().getUser_name());
        TextView tv_good = vh.getView(R.id.tv_good);
        TextView tv_discuss = vh.getView(R.id.tv_discuss);
        TextView tv_share = vh.getView(R.id.tv_share_num);
        tv_share.setText(String.valueOf(item.getShare_num()));

        // The row at adapter position 0 becomes current when bound, because the scroll listener
        // only picks a current video after a scroll settles and the first page appears without
        // one; this starts its trial check.
        if (vh.getAdapterPosition() == 0) {
            count = -1001;
            isOnPlayOnPause = -1;
            mCurPlayVideoBean = getmData().get(vh.getAdapterPosition());
            isChargeVideo();
        }
        RelativeLayout ll_good_tip = vh.getView(R.id.ll_video_goods_tip);
        LinearLayout ll_jianjie = vh.getView(R.id.ll_jianjie);
        LinearLayout ll_bring_goods = vh.getView(R.id.ll_bring_goods);
        LinearLayout ll_vip_grou = vh.getView(R.id.ll_vip_group);
        // A recycled row may still show goods, VIP or tip views from another video, so all three
        // start hidden.
        ll_bring_goods.setVisibility(View.GONE);
        ll_vip_grou.setVisibility(View.GONE);
        ll_good_tip.setVisibility(View.GONE);

        // Resets the shared goods countdown when the current item is bound. The intro row is the
        // default until the countdown shows the goods card.
        if (item == mCurPlayVideoBean) {
            countShowGoods = 5;
            isOnPlayOnPauseShowGoods = -1;
        }
        ll_jianjie.setVisibility(View.VISIBLE);

        // The VIP group row shows only when the video names a group with a yunxin_id.
        if (item.vip_group == null || item.vip_group.yunxin_id == null) {
            ll_vip_grou.setVisibility(View.GONE);
        } else {
            ll_vip_grou.setVisibility(View.VISIBLE);
        }

        int is_charge = item.getIs_charge();
        int is_pay = item.is_pay;
        TextView item_goods_title = vh.getView(R.id.item_goods_title);
        TextView item_goods_price = vh.getView(R.id.item_goods_price);
        ImageView item_goods_img = vh.getView(R.id.item_goods_img);
        ImageView iv_shoppingcart = vh.getView(R.id.iv_shoppingcart);

        // Only the first goods entry is shown. If this row is the current video, its goods
        // countdown restarts, with any pending tick removed first.
        if (item.goods != null && !item.goods.isEmpty()) {
            if (item == mCurPlayVideoBean) {
                handler.removeMessages(1002);
                Message message = new Message();
                message.what = 1002;
                handler.sendMessageDelayed(message, 1000);
            }
            item_goods_title.setText(item.goods.get(0).goods_name);
            item_goods_price.setText(item.goods.get(0).shop_price);
            new GlideLoader().loadNet(item_goods_img, item.goods.get(0).thumb_url, null);
            // The goods card and the small tip both open the product details page for the same
            // goods id.
            ll_bring_goods.setOnClickListener(new MyClickListener(item.goods.get(0).id));
            ll_good_tip.setVisibility(View.VISIBLE);
            ll_good_tip.setOnClickListener(new MyClickListener2(item.goods.get(0).id));
        } else {
            ll_good_tip.setVisibility(View.GONE);
        }
        vh.setOnClickListener(R.id.ll_vip_group, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (UserInfo.get().getUserInfo() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }
                // Joins the group through the presenter when the user is not in it yet, according
                // to the teams list from onResume, and otherwise opens the group chat.
                if (item.vip_group != null && item.vip_group.yunxin_id != null) {
                    if (!is_exist(item.vip_group.yunxin_id)) {
                        getP().joinGroup(item.vip_group.yunxin_id);
                    } else {
                        TalkUtil.talkGroup(getAppContext(), item.vip_group.yunxin_id);
                    }
                }
            }
        });
        vh.setOnClickListener(R.id.iv_close_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the card affects only this row; nothing shows it again until a goods
                // countdown reaches zero again.
                LinearLayout ll_jianjie = vh.getView(R.id.ll_jianjie);
                LinearLayout ll_bring_goods = vh.getView(R.id.ll_bring_goods);
                ll_bring_goods.setVisibility(View.GONE);
                ll_jianjie.setVisibility(View.VISIBLE);
            }
        });


        vh.setOnClickListener(R.id.iv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (UserInfo.get().getUserInfo() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }
                // Its click handler reads mCurPlayVideoBean rather than this row's item, so every
                // share applies to whichever video is current.
                if(mSharePromotionDialog == null){
                    mSharePromotionDialog = new SharePromotionDialog(view->{
                        switch (view.getId()) {
                            // Each of the four choices records a share through the presenter and
                            // bumps the count on the snapped row before the dialog closes.
                            case R.id.ll_first: {//微信
                                ShareManager.showShare(getActivity(), "Wechat");// 微信
                                getP().videosShareNum(mCurPlayVideoBean.getId());
                                ShareNum();
                            }
                            break;
                            case R.id.ll_second: {//朋友圈
                                ShareManager.showShare(getActivity(), "WechatMoments");// 朋友圈
                                getP().videosShareNum(mCurPlayVideoBean.getId());
                                ShareNum();
                            }
                            break;
                            case R.id.ll_fourth: {//分享到好友
                                // Friend picks return to onActivityResult with request code 1 and
                                // group picks with code 2; both send the current video as a chat
                                // message.
                                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                                option.title = "分享短视频给好友";
                                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                                option.multi = true;
                                NimUIKit.startContactSelectorFragment(getActivity(), HomeFragment.this, option, 1);
                                getP().videosShareNum(mCurPlayVideoBean.getId());
                                ShareNum();
                            }
                            break;
                            case R.id.ll_fifth: {//分享群聊
                                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                                option.title = "分享短视频到群聊";
                                option.type = ContactSelectActivity.ContactSelectType.TEAM;
                                option.multi = true;
                                option.isVipTeam =true;
                                NimUIKit.startContactSelectorFragment(getActivity(), HomeFragment.this, option, 2);
                                getP().videosShareNum(mCurPlayVideoBean.getId());
                                ShareNum();
                            }
                            break;
                        }
                        mSharePromotionDialog.dismiss();
                    });
                }
                mSharePromotionDialog.show(getActivity());
            }
        });
        vh.setOnClickListener(R.id.rl_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (UserInfo.get().getUserInfo() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }
                // The like flips locally right after the request is sent. Example: 3 likes with
                // goodlike 1 becomes 2 likes with goodlike 2; another tap goes back to 3 and 1.
                getP().likeVideo(item.getId() + "");
                int good_num = item.getGood_num();
                if (item.getGoodlike() == 1) {
                    item.setGood_num(--good_num);
                    item.setGoodlike(2);
                } else {
                    item.setGood_num(++good_num);
                    item.setGoodlike(1);
                }
                // A zero count hides the label but keeps its space.
                if (item.getGood_num() == 0) {
                    tv_good.setVisibility(View.INVISIBLE);
                } else {
                    tv_good.setText(String.valueOf(item.getGood_num()));
                    tv_good.setVisibility(View.VISIBLE);
                }
                vh.setImageResource(R.id.iv_good, item.getGoodlike() == 1 ? R.mipmap.ic_like_selected : R.mipmap.ic_like_unselected);
            }
        });

        vh.setImageResource(R.id.iv_good, item.getGoodlike() == 1 ? R.mipmap.ic_like_selected : R.mipmap.ic_like_unselected);
        if (item.getGood_num() == 0) {
            tv_good.setVisibility(View.INVISIBLE);
        } else {
            tv_good.setText(String.valueOf(item.getGood_num()));
            tv_good.setVisibility(View.VISIBLE);
        }
        vh.setOnClickListener(R.id.rl_discuss, (view) -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            if (UserInfo.get().getUserInfo() == null) {
                Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
                return;
            }
            // Loads the first page of comments; the presenter answers through setVideoComment with
            // this holder.
            getP().getVideoComment(vh, item.getId() + "", 1);
        });
        refreshCommentCount(tv_discuss, item.getDiscuss_num());

        vh.setText(R.id.tv_desc, item.getDesc());


        int attention = item.getAttention();
        TextView tv_follow = vh.getView(aom.ju.ss.R.id.tv_follow);
        // attention 3 hides both follow controls; 1 shows the followed text without the button;
        // any other value shows the follow button.
        if (attention == 3) {
            vh.setVisible(R.id.iv_follow_video, false);
            tv_follow.setVisibility(View.GONE);
        } else {
            tv_follow.setVisibility(View.VISIBLE);
            if (attention == 1) {
                vh.setVisible(R.id.iv_follow_video, false);
                tv_follow.setText("已关注");
            } else {
                vh.setVisible(R.id.iv_follow_video, true);
                tv_follow.setText("+ 关注");
            }
        }
        vh.setOnClickListener(R.id.iv_follow_video, view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            if (UserInfo.get().getUserInfo() == null) {
                Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
                return;
            }
            // Follows through the presenter, then marks every loaded video by the same user as
            // followed and refills the list so each of their rows updates.
            getP().attention(item.getUser_id() + "", "1");
            vh.setVisible(R.id.iv_follow_video, false);
            if (getmData() != null && !getmData().isEmpty()) {
                for (int i = 0; i < getmData().size(); i++) {
                    if (getmData().get(i).getUser_id() == item.getUser_id()) {
                        getmData().get(i).setAttention(1);
                    }
                }
                fillData(getmData());
            }
        });
        vh.setOnClickListener(aom.ju.ss.R.id.head_img, view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            if (UserInfo.get().getUserInfo() == null) {
                Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
                return;
            }
            // Live authors open their live room by room_id; others open a profile page keyed by a
            // member-info field.
            if (item.play_alive == 1) {
                Router.newIntent(context).putInt("pageIndex", 1).putString("liveRoomId", "" + item.room_id).to(NewLiveActivity.class).launch();
            } else {
                Router.newIntent(getAppContext()).to(UserInfoActivity.class).putString("yx_id", item.getMember_info().easemob_username).launch();
            }
        });
    }

    private void ShareNum() {
        // Bumps the share count of the current video and the label on the snapped row; does
        // nothing when no row is snapped.
        View view = snapHelper.findSnapView(layoutManager);
        if (view == null) {
            return;
        }
        com.prilelio.im.widget.VH vh = getViewHolder(view);
        //更新分享次数
        if (vh != null) {
            TextView tv_share = vh.getView(R.id.tv_share_num);
            // The model is raised as well as the label, so a later rebind shows the new count.
            mCurPlayVideoBean.setShare_num(mCurPlayVideoBean.getShare_num() + 1);
            tv_share.setText(String.valueOf(mCurPlayVideoBean.getShare_num()));

        }
    }

    @Override
    public void onResume() {
        // On each resume, reads the profile cached under the login token and refreshes the team
        // list used by is_exist.
        super.onResume();
        if(UserInfo.get() != null){
            LoginResult userInfo = UserInfo.get().getUserInfo();
            if(userInfo !=null ){
                if(userInfo.data != null){
                    String userInfos = DiskCache.getInstance(getContext()).get(userInfo.data.token);
                    UserInfoEntity userInfoEntity = GsonUtils.fromJson(userInfos, UserInfoEntity.class);
                    if(userInfoEntity != null)
                        mUserEntity = userInfoEntity.data;
                }
            }
        }

        // The query is asynchronous: until it succeeds, is_exist sees the previous list, which is
        // empty on the first resume. Failures keep the old list.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> team) {
                // The list is cleared even when the result is empty, so leaving every team empties
                // it.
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
    }

    public boolean is_exist(String gId) {
        // Linear match by team id; returns false while the team list has not loaded yet.
        for (Team team : teams) {
            if (team.getId().equals(gId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onVisible() {
        // On becoming visible: resumes the snapped player if its state is 5 or starts it
        // otherwise, re-arms the trial, and loads page 1 when the list is empty.
        super.onVisible();
        if (isVisible) {
            View view = snapHelper.findSnapView(layoutManager);
            if (view != null) {
                com.prilelio.im.widget.VH vh = getViewHolder(view);
                //继续或开始播放当前视频
                if (vh != null) {
                    JYVideoPlayer jyVideoPlayer = vh.getView(aom.ju.ss.R.id.jy_video);
                    if (jyVideoPlayer.state == 5) {
                        JYVideoPlayer.goOnPlayOnResume();
                    } else {
                        jyVideoPlayer.startVideo();
                    }
                }
            }
            isChargeVideo();
            if ((getmData() == null || getmData().size() == 0)) {
                page = 1;
                getP().getVideoURL(page, type);
            }
        }
    }

    @Override
    protected void onInvisible() {
        // Hiding stops every player and sets the sentinel, so a pending trial tick closes the pay
        // dialog and ends the chain.
        super.onInvisible();
        if (getAppContext() != null) {
            Jzvd.releaseAllVideos();
            count = -1001;
        }
    }

    @Override
    public void onStop() {
        // Applies the same stop as onInvisible on every onStop.
        super.onStop();
        count = -1001;
        Jzvd.releaseAllVideos();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The snap helper and manager are created before the scroll listener and snapping are
        // attached, and before any handler calls findSnapView on them.
        super.initData(savedInstanceState);
        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh reloads page 1; load-more is off because the scroll listener does the
        // paging.
        refreshLayout.setEnableLoadMore(false);
        snapHelper = new PagerSnapHelper();
        layoutManager = new LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false);
        setRecyclerManager(layoutManager);
        setOnScrollListener(getScrollListener());
        attachToRecyclerViewByPagerSnapHelper(snapHelper);
        page = 1;
        getP().getVideoURL(page, type);
        // Hosted by its screen's layout, no pager hands the visibility on: the hint it keeps is its own.
        isVisible = getUserVisibleHint();
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the host activity.
                getActivity().finish();
            }
        });
    }

    private RecyclerView.OnScrollListener getScrollListener() {
        // On scroll idle, makes the snapped row current: starts its player unless its state is 4,
        // resets both countdowns and the row's views, and requests the next page at the last row.
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view == null) {
                        return;
                    }
                    com.prilelio.im.widget.VH vh = getViewHolder(view);
                    int pos = recyclerView.getChildAdapterPosition(view);
                    //播放视频
                    if (vh != null) {
                        JYVideoPlayer jyVideoPlayer = vh.getView(aom.ju.ss.R.id.jy_video);
                        int state = jyVideoPlayer.state;
                        if (state != 4) {
                            jyVideoPlayer.startVideo();
                        }

                        if (getmData() != null && getmData().size() > 0) {
                            // Halts any trial of the previous video with the sentinel before
                            // isChargeVideo decides about the new one.
                            count = -1001;
                            isOnPlayOnPause = -1;
                            mCurPlayVideoBean = getmData().get(pos);
                            RelativeLayout ll_good_tip = vh.getView(R.id.ll_video_goods_tip);
                            LinearLayout ll_jianjie = vh.getView(R.id.ll_jianjie);
                            LinearLayout ll_bring_goods = vh.getView(R.id.ll_bring_goods);
                            LinearLayout ll_vip_group = vh.getView(R.id.ll_vip_group);
                            ll_bring_goods.setVisibility(View.GONE);
                            ll_vip_group.setVisibility(View.GONE);
                            ll_good_tip.setVisibility(View.GONE);
                            ll_jianjie.setVisibility(View.VISIBLE);

                            if (mCurPlayVideoBean.vip_group == null || mCurPlayVideoBean.vip_group.yunxin_id == null) {
                                ll_vip_group.setVisibility(View.GONE);
                            } else {
                                ll_vip_group.setVisibility(View.VISIBLE);
                            }
                            //出现商品推荐
                            countShowGoods = 5;
                            isOnPlayOnPauseShowGoods = -1;
                            // The goods countdown restarts only for videos with goods; their tip
                            // badge shows at once.
                            if (mCurPlayVideoBean.goods != null && !mCurPlayVideoBean.goods.isEmpty()) {
                                handler.removeMessages(1002);
                                Message message = new Message();
                                message.what = 1002;
                                handler.sendMessageDelayed(message, 1000);
                                ll_good_tip.setVisibility(View.VISIBLE);
                            } else {
                                ll_good_tip.setVisibility(View.GONE);
                            }
                            isChargeVideo();
                        }

                    }
                    //分页
                    if (getItemCount() == 0) {

                    } else if (pos == getItemCount() - 1) {
                        // Reaching the last row asks for the next page, which setVideoBeans
                        // appends while isRefresh is unset. Example: with 10 rows loaded, settling
                        // on position 9 requests page 2.
                        ++page;
                        getP().getVideoURL(page, type);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        };
    }

    public void refresh() {
        // Restarts the snapped video after releasing every player; this needs a snapped row.
        View view = snapHelper.findSnapView(layoutManager);
        Jzvd.releaseAllVideos();
        com.prilelio.im.widget.VH vhs = getViewHolder(view);
        JYVideoPlayer jyVideoPlayer1 = vhs.getView(aom.ju.ss.R.id.jy_video);
        jyVideoPlayer1.startVideo();
    }

    private void startBtnVisibility(int mVisibility) {
        // Shows or hides the snapped player's start button; it is hidden while the pay dialog is
        // up so playback cannot be started from it then.
        View view = snapHelper.findSnapView(layoutManager);
        com.prilelio.im.widget.VH vh = getViewHolder(view);
        if (vh != null) {
            JYVideoPlayer jyVideoPlayer = vh.getView(aom.ju.ss.R.id.jy_video);
            jyVideoPlayer.startButton.setVisibility(mVisibility);
        }

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_full_screen_video;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_video;
    }

    @Override
    public void onceLoad() {
    }

    /**
     * After a successful video payment, marks the current video paid (so no new trial starts) and starts the current
     * page's player unless its state is 4.
     */
    @Subscribe
    public void PaySuccess(Event e) {
        if (e == Event.PAY_VIDEOS) {
            if (mCurPlayVideoBean != null) {
                mCurPlayVideoBean.is_pay = 1;
            }
            View view = snapHelper.findSnapView(layoutManager);
            com.prilelio.im.widget.VH vh = getViewHolder(view);
            if (vh != null) {
                JYVideoPlayer jyVideoPlayer = vh.getView(aom.ju.ss.R.id.jy_video);
                int state = jyVideoPlayer.state;
                if (state != 4) {
                    jyVideoPlayer.startVideo();
                }
            }
        }
    }

    @Subscribe
    public void refreshData(Event e) {
        // REFRESH_VIDEOS reloads page 1 of the current tab; REFRESH_ATTENTION_SHORT_VIDEOS applies
        // a follow change made elsewhere to the loaded videos.
        if (e == Event.REFRESH_VIDEOS) {
            isRefresh = true;
            page = 1;
            getP().getVideoURL(page, type);
        } else if (e == Event.REFRESH_ATTENTION_SHORT_VIDEOS) {
            if (e.getMessage() == null || e.getMessage().obj == null) {
                return;
            }
            // The message carries the user id as a string in obj and the new state in arg1, 1 for
            // followed or 2 for not; any other value changes nothing.
            String userId = (String) e.getMessage().obj;
            int attention = e.getMessage().arg1;
            if (getmData() != null && getmData().size() > 0)
                for (int i = 0; i < getmData().size(); i++) {
                    // User ids are compared as strings because the event carries a string.
                    if (userId.equals(getmData().get(i).getUser_id() + "")) {//关注
                        if (attention == 1) {
                            getmData().get(i).setAttention(1);
                        } else if (attention == 2) {
                            getmData().get(i).setAttention(2);
                        }
                    }
                }
            // Only the snapped row's button is changed directly, and only when its video belongs
            // to that user; other rows show the new state when next bound.
            if (snapHelper != null && layoutManager != null) {
                View view = snapHelper.findSnapView(layoutManager);
                com.prilelio.im.widget.VH vh = getViewHolder(view);
                if (vh != null) {
                    ImageView iv_follow_video = vh.getView(R.id.iv_follow_video);
                    if (userId.equals(mCurPlayVideoBean.user_id + "")) {
                        if (attention == 1) {
                            iv_follow_video.setVisibility(View.GONE);
                        } else if (attention == 2) {
                            iv_follow_video.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.add_group_by_video)
    public void onViewClicked() {
        // Opens the video publisher once the user is signed in and the permissions are granted.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if (UserInfo.get().getUserInfo() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
            return;
        }
        publicVideosWrapper();
    }

    /**
     * Because of the annotation, EasyPermissions calls this again after all three permissions are
     * granted under this code, so a first-time grant goes straight on to the publisher.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void publicVideosWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            Intent intent = new Intent(context, PostVideoActivity.class);
            intent.putExtra("isType", "shortVideo");
            context.startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "发布短视频需要以下权限:\n\n1.访问设备上的视频\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to EasyPermissions, which reports to the callbacks below and to the
        // annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

    }

    /**
     * Asks the presenter for the user's live data; setLiveData then picks which screen to open.
     */
    @OnClick(R.id.add_group_by_live)
    public void LiveonViewClicked() {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if (UserInfo.get().getUserInfo() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
            return;

        } else {
            getP().getKeepAlives(1);
        }
    }

    @Override
    public void setVideoBeans(List<VideoBean> videoBeans) {
        // Called with each loaded page; finishRefresh ends the pull-to-refresh animation.
        refreshLayout.finishRefresh();
        // Refresh path: clears old rows and stops playback, caches a non-empty list for this tab,
        // and shows the empty view when nothing came back. Later pages are appended.
        if (isRefresh) {
            isRefresh = false;
            cleanData();
            Jzvd.releaseAllVideos();
            if (videoBeans != null && videoBeans.size() > 0) {
                // Only non-empty lists are cached, so an empty response keeps the last good cache
                // for the next tab switch.
                DiskCache.getInstance(getActivity()).put("short_videos" + type, GsonUtils.toJson(videoBeans));
                fillData(videoBeans);
                ll_default_error.setVisibility(View.GONE);
            } else {
                fillData(videoBeans);
                ll_default_error.setVisibility(View.VISIBLE);
            }
        } else {
            fillData(videoBeans);
        }
        refreshComplete();
    }

    @Override
    public void setPlayVideoBean(VideoBean mPlayVideoBean) {

    }

    /**
     * Remembers the holder and video id for commentCallback, shows the comment list, and sets the
     * row's count to the total it carries.
     */
    @Override
    public void setVideoComment(com.prilelio.im.widget.VH vh, String videoId, CommentEntity commentEntities) {
        if (commentDialog == null) {
            commentDialog = new CommentDialog(this);
        }
        this.videoId = videoId;
        this.vh = vh;
        commentDialog.show(getActivity(), commentEntities);
        if (commentEntities != null) {
            TextView tv_discuss = vh.getView(R.id.tv_discuss);
            refreshCommentCount(tv_discuss, commentEntities.getNum());
        }
    }

    @Override
    public void setLiveData(AliveBean data) {
        // Non-empty live data stops playback and halts the trial before opening LivingActivity;
        // otherwise LiveActivity opens.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            Jzvd.releaseAllVideos();
            count = -1001;
            Router.newIntent(context).to(LivingActivity.class).launch();

        } else {
            Router.newIntent(context).to(LiveActivity.class).launch();
        }
    }

    // 收费且未购买的视频开始试看倒计时
    private void isChargeVideo() {
        // Always halts the running countdown first, by the sentinel and by removing the pending
        // tick, so at most one trial chain runs.
        count = -1001;
        handler.removeMessages(1001);
        if (mCurPlayVideoBean != null) {
            int is_charge = mCurPlayVideoBean.is_charge;
            int is_pay = mCurPlayVideoBean.is_pay;
            // Only charged videos that are not paid start a trial; PaySuccess sets is_pay to 1.
            // Example: is_charge 1 with is_pay 0 starts 15 seconds, while is_pay 1 starts nothing.
            if (is_charge == 1 && is_pay != 1) {
                count = 15;
                video_id = mCurPlayVideoBean.getId() + "";
                price = mCurPlayVideoBean.getPrice() + "";
                Message message = new Message();
                message.what = 1001;
                handler.sendMessageDelayed(message, 1000);
                isSend = true;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 of the current tab and replaces the list.
        isRefresh = true;
        page = 1;
        getP().getVideoURL(page, type);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void refreshCommentCount(TextView tvCommentCount, int count) {
        // Zero hides the label with INVISIBLE, so the layout does not shift.
        if (count == 0) {
            tvCommentCount.setVisibility(View.INVISIBLE);
        } else {
            tvCommentCount.setText(String.valueOf(count));
            tvCommentCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commentCallback(String content) {
        // Sends the comment and bumps the label at once; a hidden or empty label counts as 0.
        // Example: label "7" becomes 8, and a hidden label becomes 1.
        getP().sendLikeVideo(content, videoId);
        TextView tvCommentCount = vh.getView(R.id.tv_discuss);
        String commentCount = tvCommentCount.getText().toString();
        int count = 0;
        count = tvCommentCount.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(commentCount) ? Integer.valueOf(commentCount) : count;

        refreshCommentCount(tvCommentCount, count + 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker sends nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 获取单聊或群聊选人的结果
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(selected)) {
            return;
        }

        // Group shares are sent from a worker thread behind a loading indicator; friend shares are
        // sent here on the calling thread.
        if (requestCode == 2) {
            showLoading();
            new Thread(new MyRunable(selected)).start();
        } else if (requestCode == 1) {
            for (String account : selected) {
                sendShareLiveMessage(SessionTypeEnum.P2P, account);
            }
            ToastUtils.showShortSafe("分享成功");
        }

    }

    /**
     * Worker for group shares: hides the loading indicator, sends one team message per selected
     * id, then shows a single toast.
     */
    class MyRunable implements Runnable {
        ArrayList<String> selected;

        MyRunable(ArrayList<String> s) {
            this.selected = s;
        }

        @Override
        public void run() {
            dismissLoading();
            for (String account : selected) {
                sendShareLiveMessage(SessionTypeEnum.Team, account);
            }
            ToastUtils.showShortSafe("分享成功");
        }

    }

    public void sendShareLiveMessage(SessionTypeEnum sessionType, String account) {
        // Wraps the current video in a custom chat attachment, adds the sender's name and avatar
        // when a profile is cached (empty strings otherwise), and sends it to the given account or
        // team id.
        ShareVideoAttachment attachment = new ShareVideoAttachment();
        //视频url
        attachment.setVideoUrl(String.valueOf(mCurPlayVideoBean.media));
        //用户头像
        if (mUserEntity != null) {
            attachment.setHeadImgStr(mUserEntity.headimgurl + "");
            //用户名称
            attachment.setNameStr(mUserEntity.user_name + "");
        } else {
            attachment.setHeadImgStr("");
            attachment.setNameStr("");
        }
        attachment.setData(mCurPlayVideoBean);
        IMMessage msg = MessageBuilder.createCustomMessage(account, sessionType, attachment);
        // Text shown in the recipients' push notification.
        msg.setPushContent("[分享短视频]");
        // Hands the message to the IM SDK's message service; this method does not wait for the
        // result.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
    }

    /**
     * Opens product details for the goods id captured at bind time; used by the goods card.
     */
    class MyClickListener implements View.OnClickListener {
        int goodId;

        MyClickListener(int goodId) {
            this.goodId = goodId;
        }

        @Override
        public void onClick(View v) {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(context).putString("productId", goodId + "").putString("type", "普通商城").to(ProductDetailsActivity.class).launch();
        }
    }

    /**
     * Same target as MyClickListener, used by the small goods tip.
     */
    class MyClickListener2 implements View.OnClickListener {
        int goodId;

        MyClickListener2(int goodId) {
            this.goodId = goodId;
        }

        @Override
        public void onClick(View v) {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(context).putString("productId", goodId + "").putString("type", "普通商城").to(ProductDetailsActivity.class).launch();
        }
    }
}
