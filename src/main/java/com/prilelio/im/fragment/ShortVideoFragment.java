/*
 * Shows a vertically paged feed that plays one full-screen video per page with the Jzvd player,
 * starting from the VideoBean handed to newInstance. bindView fills each row (author, likes,
 * comments, follow, VIP group, goods) and passes its clicks to the HomePresenter; the fragment
 * also receives data through the HomeView methods setVideoBeans and setVideoComment. One Handler
 * runs three timed jobs on shared fields. The first is a 15-tick trial for a paid video that is
 * not bought, which ends in a PaidViewingDialog; the second is a 5-tick delay before the goods
 * panel replaces the intro; the third is a delayed start of the snapped player. isChargeVideo is
 * called on binding position 0, on onVisible and on each player start, and cancels and restarts
 * the trial from mCurPlayVideoBean. Sharing goes through a contact selector and comes back in
 * onActivityResult, which sends custom NIM messages built from the current video.
 */
package com.prilelio.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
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
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.PaidViewingDialog;
import com.prilelio.im.widget.SharePromotionDialog;
import com.prilelio.im.widget.VH;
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

import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShortVideoFragment extends BaseListFragment<VideoBean, HomePresenter> implements HomeView, TabLayout.OnTabSelectedListener,CommentDialog.CommentCallback {

    @BindView(R.id.base_recycler_view)
    BaseRecyclerView baseRecyclerView;
    @BindView(R.id.add_group_by_video)
    LinearLayout addGroupByVideo;

    @BindView(R.id.iv_back_icon)
    ImageView iv_back_icon;
    @BindView(R.id.iv_live_into)
    ImageView iv_live_into;
    @BindView(R.id.ll_attentionrecomemedtitle)
    LinearLayout ll_attentionrecomemedtitle;
    /**
     * Created by the handler the first time a trial runs out and reused afterwards; onPlayOnResume
     * only shows it when it already exists.
     */
    private PaidViewingDialog mPaidViewingDialog;

    /**
     * Teams of the signed-in user, replaced on each successful query in onResume and read by
     * is_exist; until the first reply it is empty, so every VIP-group click takes the join path.
     */
    private List<Team> teams = new ArrayList<>();

    CommentDialog commentDialog;
    private SharePromotionDialog mSharePromotionDialog;
    /**
     * Set by a REFRESH_VIDEOS event and consumed by the next setVideoBeans, which clears the list
     * once before filling it.
     */
    private boolean isRefresh;
    private String chrageVideoUrl;

    /**
     * Id of the last video that started a trial, saved by isChargeVideo together with price below,
     * so the pay dialog's button and price text refer to that video.
     */
    private String video_id;
    /**
     * Profile of the signed-in user parsed in onResume; sendShareLiveMessage uses its head image
     * and name and falls back to empty strings while it is null.
     */
    private UserInfoEntity.Entity mUserEntity = null;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * The video that charge checks, the goods timer and sharing act on; set from the arguments in
     * initData and from position 0 in bindView, and marked paid by PaySuccess.
     */
    private VideoBean mCurPlayVideoBean;
    /**
     * Ticks left before the goods panel replaces the intro block; bindView resets it to 5 and each
     * 1002 tick lowers it by one.
     */
    private int countShowGoods = 5;
    /**
     * Trial ticks left for an unpaid video. A positive value means the 1001 countdown is running
     * and 0 means time ran out. -1001 means no trial, and the next 1001 tick then dismisses the
     * pay dialog and stops.
     */
    private int count = 15;
    /**
     * Trial ticks saved when the player pauses, -1 when nothing is saved; onPlayOnResume restores
     * count from it, and the next field does the same for the goods countdown.
     */
    private int isOnPlayOnPause = -1;
    private int isOnPlayOnPauseShowGoods = -1;
    private boolean isDialog;
    private boolean isSend;
    private String price;

    /**
     * Stores the video under the key "data"; initData reads it back as the first and only item of
     * the list.
     */
    public static ShortVideoFragment newInstance(VideoBean mVideoBean) {

        Bundle args = new Bundle();
        args.putSerializable("data", mVideoBean);
        ShortVideoFragment fragment = new ShortVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_video;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_full_screen_video_short;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }



    @Override
    protected void bindView(final VH holder, final int position, final VideoBean item) {
        if (item == null) {
            return;
        }

        final JYVideoPlayer video = holder.getView(R.id.jy_video);
        View view = holder.getConvertView();
        // Forcing each row to full height makes one row fill the page, so the PagerSnapHelper
        // stops on exactly one video.
        view.getLayoutParams().height = (ViewGroup.LayoutParams.MATCH_PARENT);

        video.setUp(item.getMedia(), "", 0);
        video.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The player is only started when its state field differs from 4; the same check guards
        // the other startVideo calls except the one in refresh.
        if (video.state != 4) {
            video.startVideo();
        }
        video.setOnClickListener(new JYVideoPlayer.OnClickListener() {
            @Override
            public void onPlayOnPause() {
                // Pausing freezes both countdowns. The trial time left goes into isOnPlayOnPause
                // and count becomes -1001, so the tick already queued ends the trial chain instead
                // of counting on, while pending goods ticks are removed. A second pause, with
                // count already -1001, returns at once so the saved value is not overwritten.
                if (count == -1001){
                    return;
                }
                if (count > 0) {
                    //暂停前存储当前倒计时
                    isOnPlayOnPause = count;
                    count = -1001;

                    isOnPlayOnPauseShowGoods = countShowGoods;
                    handler.removeMessages(1002);
                }
            }

            @Override
            public void onPlayOnResume() {
                // With a saved value, the trial resumes where it stopped: 9 saved at pause comes
                // back as 9, and the tick one second later makes it 8. Without one, a trial that
                // already reached 0 pauses playback again and reopens the pay dialog, so resuming
                // does not get past an expired trial.
                if (isOnPlayOnPause != -1) {
                    //恢复之前的倒计时
                    count = isOnPlayOnPause;
                    //恢复遮罩层倒计时
                    Message message = new Message();
                    message.what = 1001;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    if (count <= 0 && count != -1001) {
                        Jzvd.goOnPlayOnPause();
                        if (mPaidViewingDialog != null) {
                            mPaidViewingDialog.showDialog();
                            startBtnVisibility(View.INVISIBLE);
                        }
                    }
                }
                //商品信息的
                if (isOnPlayOnPauseShowGoods != -1) {
                    //恢复隐藏的倒计时
                    countShowGoods = isOnPlayOnPauseShowGoods;
                    // Old 1002 messages are removed before posting a new one so only one goods
                    // countdown runs at a time.
                    handler.removeMessages(1002);
                    Message message = new Message();
                    message.what = 1002;
                    handler.sendMessageDelayed(message, 1000);
                }
            }

            @Override
            public void onstartVideo() {
                // Each start of the player rechecks the current video, cancelling any trial and
                // starting a new one if it is charged and not paid.
                isChargeVideo();
            }
        });

        Jzvd.setVideoImageDisplayType(2);
        holder.setText(R.id.tv_title, "¥" + item.getPrice());
        // The thumbnail is one frame Glide decodes from the video URL at time 1 microsecond; the
        // transformation returns the bitmap unchanged and only adds a fixed string to the disk
        // cache key, so these thumbnails are cached apart from plain loads of the same URL.
        Glide.with(context).load(item.getMedia())
                .apply(RequestOptions.frameOf(1L)
                        .set(VideoDecoder.FRAME_OPTION, 3)
                        .transform((new BitmapTransformation() {
                            @Override
                            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                                return toTransform;
                            }

                            @Override
                            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                                try {
                                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })))
                .into(video.thumbImageView);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.head_name, item.getMember_info().getUser_name());
        AnimationImageView head = holder.getView(R.id.head_img);
        new GlideLoader().loadCircle(item.getMember_info().getHeadimgurl(),head.getImageView() ,null);

        // play_alive of 1 enables the head animation here and sends head clicks to the live room
        // below.
        if (item.play_alive == 1) {
            head.setEnablePlay(true);
        } else {
            head.setEnablePlay(false);
        }
        holder.setText(R.id.tv_jianjie, "@ " + item.getMember_info().getUser_name());

        TextView tv_good = holder.getView(com.prilelio.im.R.id.tv_good);
        TextView tvDiscuss = holder.getView(R.id.tv_discuss);

        // Binding position 0 makes that item the current video: trial state is dropped and
        // isChargeVideo decides from its charge and pay flags whether a new 15-tick trial starts.
        if (holder.getAdapterPosition() == 0) {
            count = -1001;
            isOnPlayOnPause = -1;
            mCurPlayVideoBean = getmData().get(holder.getAdapterPosition());
            isChargeVideo();
        }

        RelativeLayout llVideoGoodsTip = holder.getView(R.id.ll_video_goods_tip);
        LinearLayout llJianjie = holder.getView(R.id.ll_jianjie);
        LinearLayout llBringGoods = holder.getView(R.id.ll_bring_goods);
        LinearLayout llVipGroup = holder.getView(R.id.ll_vip_group);
        // Every bind hides both goods views and resets the shared goods countdown fields, so a
        // recycled row never keeps the previous video's goods panel.
        llBringGoods.setVisibility(View.GONE);
        llVipGroup.setVisibility(View.GONE);
        llVideoGoodsTip.setVisibility(View.GONE);
        countShowGoods = 5;
        isOnPlayOnPauseShowGoods = -1;
        llJianjie.setVisibility(View.VISIBLE);

        // The VIP entry shows only when the video carries a group with a NIM team id.
        if (item.vip_group != null && item.vip_group.yunxin_id != null){
            llVipGroup.setVisibility(View.VISIBLE);
        }else {
            llVipGroup.setVisibility(View.GONE);
        }

        int is_charge = item.getIs_charge();
        int is_pay = item.is_pay;

        final TextView itemGoodsTitle = holder.getView(R.id.item_goods_title);
        final TextView itemGoodsPrice = holder.getView(R.id.item_goods_price);
        final ImageView itemGoodsImg = holder.getView(R.id.item_goods_img);
        final ImageView ivShoppingCart = holder.getView(R.id.iv_shoppingcart);
        System.out.println("------------0-商品信息goods=" + item.goods);
        // Only the first goods entry is shown and linked. A new 1002 countdown starts here; after
        // about six seconds (five decrements from 5, then the tick that sees 0) the handler swaps
        // the intro for the goods panel.
        if (item.goods != null && !item.goods.isEmpty()){

            handler.removeMessages(1002);
            Message message = new Message();
            message.what = 1002;
            handler.sendMessageDelayed(message, 1000);
            itemGoodsTitle.setText(item.goods.get(0).goods_name);
            itemGoodsPrice.setText(item.goods.get(0).shop_price);
            new GlideLoader().loadNet(itemGoodsImg,item.goods.get(0).thumb_url,null);

            // The expanded goods panel and the small tip both open the product page for the same
            // goods id.
            MyClickListener myClickListener = new MyClickListener(item.goods.get(0).id);
            llBringGoods.setOnClickListener(myClickListener);

            llVideoGoodsTip.setVisibility(View.VISIBLE);
            MyClickListener2 myClickListener2 = new MyClickListener2(item.goods.get(0).id);
            llVideoGoodsTip.setOnClickListener(myClickListener2);
        }else {
            System.out.println("------------1-无商品信息？？？=" + item.goods);
            llVideoGoodsTip.setVisibility(View.GONE);
        }

        holder.setOnClickListener(com.prilelio.im.R.id.ll_vip_group, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)){
                    return;
                }

                // Membership is checked against the team list from onResume: unknown ids are
                // joined through the presenter, known ones open the group chat directly.
                if (item.vip_group != null && item.vip_group.yunxin_id != null){
                    if (!is_exist(item.vip_group.yunxin_id)) {
                        getP().joinGroup(item.vip_group.yunxin_id);
                    } else {
                        TalkUtil.talkGroup(getAppContext(), item.vip_group.yunxin_id);
                    }
                }
            }
        });

        // Closing the goods panel only swaps visibility back; it leaves the goods countdown fields
        // alone.
        holder.setOnClickListener(R.id.iv_close_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout jianjieLayout = holder.getView(R.id.ll_jianjie);
                LinearLayout bringGoodsLayout = holder.getView(R.id.ll_bring_goods);
                bringGoodsLayout.setVisibility(View.GONE);
                jianjieLayout.setVisibility(View.VISIBLE);
            }
        });

        holder.setOnClickListener(R.id.iv_share, v -> {
            // The share dialog and its click handler are built once and reused for every row; the
            // handler reads no row data, and the later message uses mCurPlayVideoBean.
            if (mSharePromotionDialog == null) {
                mSharePromotionDialog = new SharePromotionDialog(v1 -> {
                    switch (v1.getId()) {
                        case R.id.ll_fifth:
                            // Request code 2 marks a team share and 1 a buddy share;
                            // onActivityResult branches on these same codes.
                            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                            option.title = "分享短视频到群聊";
                            option.type = ContactSelectActivity.ContactSelectType.TEAM;
                            option.multi = true;
                            option.isVipTeam = true;
                            NimUIKit.startContactSelectorFragment(getActivity(), ShortVideoFragment.this, option, 2);
                            break;
                        case R.id.ll_first:
                            ShareManager.showShare(getActivity(), "Wechat");
                            break;
                        case R.id.ll_second:
                            ShareManager.showShare(getActivity(), "WechatMoments");

                            break;
                        case R.id.ll_fourth:
                            ContactSelectActivity.Option option1 = new ContactSelectActivity.Option();
                            option1.title = "分享短视频给好友";
                            option1.type = ContactSelectActivity.ContactSelectType.BUDDY;
                            option1.multi = true;
                            NimUIKit.startContactSelectorFragment(getActivity(), ShortVideoFragment.this, option1, 1);
                            break;
                        default:

                            break;
                    }
                    // Every option, unknown ids included, closes the dialog after it is handled.
                    mSharePromotionDialog.dismiss();
                });


            }
            mSharePromotionDialog.show(getActivity());

        });
        holder.setOnClickListener(com.prilelio.im.R.id.rl_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like goes to the presenter and the count is toggled locally without waiting.
                // goodlike 1 means liked, so 5 likes while liked becomes 4 with goodlike 2, and
                // any other value becomes liked with one more like. A count of 0 hides the number.
                getP().likeVideo(item.getId() + "");
                int good_num = item.getGood_num();
                if (item.getGoodlike() == 1) {
                    item.setGood_num(--good_num);
                    item.setGoodlike(2);
                } else {
                    item.setGood_num(++good_num);
                    item.setGoodlike(1);
                }
                if (item.getGood_num() == 0) {
                    tv_good.setVisibility(View.INVISIBLE);
                } else {
                    tv_good.setText(String.valueOf(item.getGood_num()));
                    tv_good.setVisibility(View.VISIBLE);
                }
                holder.setImageResource(R.id.iv_good, item.getGoodlike() == 1 ? R.mipmap.ic_like_selected :
                         com.prilelio.im.R.mipmap.ic_like_unselected);
            }
        });
        // The same icon and count rules run at bind time, so a recycled row shows this item's like
        // state.
        holder.setImageResource(R.id.iv_good, item.getGoodlike() == 1 ? R.mipmap.ic_like_selected :
                com.prilelio.im.R.mipmap.ic_like_unselected);

        if (item.getGood_num() == 0) {
            tv_good.setVisibility(View.INVISIBLE);
        } else {
            tv_good.setText(String.valueOf(item.getGood_num()));
            tv_good.setVisibility(View.VISIBLE);
        }
        holder.setOnClickListener(R.id.rl_discuss, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's holder goes along with the video id; setVideoComment, which receives a
                // holder and id, updates tv_discuss on the holder it is given.
                getP().getVideoComment(holder, item.getId() + "", 1);
            }
        });


        refreshCommentCount(tvDiscuss, item.getDiscuss_num());

        holder.setText(R.id.tv_desc, item.getDesc());
        // attention 3 hides both follow controls, 1 shows only the text "已关注", and any other value
        // shows the button and "+ 关注".
        int attention = item.getAttention();
        TextView tvFollow = holder.getView(R.id.tv_follow);
        if (attention == 3) {
            holder.setVisible(R.id.iv_follow_video, false);
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            if (attention == 1) {
                holder.setVisible(R.id.iv_follow_video, false);
                tvFollow.setText("已关注");
            } else {
                holder.setVisible(R.id.iv_follow_video, true);
                tvFollow.setText("+ 关注");
            }
        }
        holder.setOnClickListener(R.id.iv_follow_video, v -> {
            // After the follow request, every loaded video with the same user_id is marked 1 and
            // the list is handed to fillData again, so other rows of that author also stop
            // offering the button.
            getP().attention("" + item.getUser_id(), "1");
            holder.setVisible(R.id.iv_follow_video, false);
            if (getmData() != null && !getmData().isEmpty()) {
                for (int i = 0; i < getmData().size(); i++) {
                    if (getmData().get(i).getUser_id() == item.getUser_id()) {
                        getmData().get(i).setAttention(1);
                    }
                }
                fillData(getmData());
            }
        });

        holder.setOnClickListener(R.id.head_img, v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            //未登录时先跳转登录
            if (UserInfo.get().getUserInfo() == null) {
                Router.newIntent(getActivity()).to(LoginActivity.class).putInt("indexPage", 1).launch();
            } else {
                //正在直播则进入直播间，否则打开用户资料
                if (item.play_alive == 1) {
                    Router.newIntent(context)
                            .putInt("pageIndex", 1)
                            .putString("liveRoomId", "" + item.room_id)
                            .to(NewLiveActivity.class)
                            .launch();
                } else {
                    Router.newIntent(getAppContext()).to(UserInfoActivity.class).putString("yx_id", item.getMember_info().easemob_username).launch();
                }
            }
        });

        // Each bind queues a 1003 message that, one second later, starts whichever row is snapped
        // at that time, which need not be the row just bound.
        Message message = new Message();
        message.what = 1003;
        handler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached profile is looked up in DiskCache with the login token as key and parsed from
        // JSON; a null at any step leaves mUserEntity unchanged.
        if (UserInfo.get() != null) {
            LoginResult userInfo = UserInfo.get().getUserInfo();
            if (userInfo != null) {
                LoginResult.DataEntity data = userInfo.data;
                if (data != null) {
                    String token = DiskCache.getInstance(getContext()).get(data.token);
                    UserInfoEntity userInfoEntity = GsonUtils.fromJson(token, UserInfoEntity.class);
                    if (userInfoEntity != null) {
                        mUserEntity = userInfoEntity.data;
                    }
                }
            }
        }

        // The team query is asynchronous; on success the list is replaced, while on failure or
        // exception the previous list is kept.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> team) {
                teams.clear();
                if (team!=null && team.size()>0){
                    teams.addAll(team);
                }
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    /**
     * Linear search by team id over the cached list; an empty list gives false.
     */
    public boolean is_exist(String gId){
        for(Team team: teams){
            if (team.getId().equals(gId)){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            //恢复播放
            Jzvd.goOnPlayOnResume();
            // isChargeVideo restarts the trial at 15 for a video still unpaid.
            isChargeVideo();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (getAppContext() != null) {
            // Releasing the players stops playback; setting count to -1001 does not cancel the
            // queued trial tick but makes it close the pay dialog and end the countdown.
            Jzvd.releaseAllVideos();
            //隐藏遮罩层
            count = -1001;
            System.out.println("--------------onInvisible--暂停了视频----------");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The static releaseAllVideos call is made on stop and again on destroy.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        iv_back_icon.setVisibility(View.VISIBLE);
        iv_live_into.setVisibility(View.GONE);
        // INVISIBLE hides the title bar but keeps its space in the layout.
        ll_attentionrecomemedtitle.setVisibility(View.INVISIBLE);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The video passed to newInstance becomes both the current video and the single item of
        // the list.
        mCurPlayVideoBean = (VideoBean) getArguments().getSerializable("data");
        // A vertical LinearLayoutManager with a PagerSnapHelper gives full-screen paging;
        // findSnapView on this pair is how the other methods find the row on screen.
        snapHelper = new PagerSnapHelper();
        layoutManager = new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false);
        setRecyclerManager(layoutManager);
        //绑定到RecyclerView
        attachToRecyclerViewByPagerSnapHelper(snapHelper);

        List<VideoBean> list = new ArrayList<>();
        list.add(mCurPlayVideoBean);
        fillData(list);//给适配器添加数据

    }

    /**
     * 刷新
     */
    public void refresh() {
        // Restarts playback of the row snapped on screen: every player is released first, then
        // only that row's player starts.
        View snapView = snapHelper.findSnapView(layoutManager);
        VH h = getViewHolder(snapView);
        Jzvd.releaseAllVideos();
        System.out.println("------------2--refresh--暂停了视频----开始播放视频------");
        JYVideoPlayer viewById = h.getView(R.id.jy_video);
        viewById.startVideo();
        System.out.println("------------2----开始播放视频----------");
    }

    private void startBtnVisibility(int mVisibility) {
        // Does nothing when getViewHolder returns null for the snapped view.
        View snapView = snapHelper.findSnapView(layoutManager);
        VH h = getViewHolder(snapView);
        if (h != null) {
            JYVideoPlayer viewById = h.getView(R.id.jy_video);
            viewById.startButton.setVisibility(mVisibility);
        }
    }

    @Subscribe
    public void PaySuccess(Event event) {
        // A PAY_VIDEOS event marks the current video paid, so later isChargeVideo calls no longer
        // start a trial for it, then starts the snapped player unless its state is 4.
        if (event == Event.PAY_VIDEOS) {
            if (mCurPlayVideoBean != null) {
                mCurPlayVideoBean.is_pay = 1;
            }
            View snapView = snapHelper.findSnapView(layoutManager);
            VH h = getViewHolder(snapView);
            if (h != null) {
                JYVideoPlayer viewById = h.getView(R.id.jy_video);
                if (viewById.state != 4) {
                    viewById.startVideo();
                }
            }
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // Only records the request; the clearing happens in setVideoBeans.
        if (event == Event.REFRESH_VIDEOS) {
            isRefresh = true;
        }
    }

    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }

    @Override
    public void setPlayVideoBean(VideoBean playVideoBean) {

    }

    @OnClick(R.id.add_group_by_video)
    public void onViewClicked() {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Opens the video posting screen; clicks within 1000 ms of the previous one are ignored.
        Intent intent = new Intent(context, PostVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setVideoBeans(List<VideoBean> videoBeans) {
        // After a refresh event the old rows are cleared once, so the new videos are filled into
        // an empty list.
        if (isRefresh) {
            isRefresh = false;
            cleanData();
        }

        if (videoBeans != null && videoBeans.size()>0){
            System.out.println("----------1--短视频地址url=" + videoBeans.get(0).getMedia());
        }

        fillData(videoBeans);
        refreshComplete();
    }

    @Override
    public void setLiveData(AliveBean data) {

    }

    @Override
    public void onceLoad() {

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

    String videoId;
    VH vh;

    @Override
    public void setVideoComment(VH holder, String id, CommentEntity dataEntity) {

        // The dialog is created once with this fragment as its callback; videoId and vh record
        // which video and row the next commentCallback belongs to.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(this);
        }
        videoId = id;
        vh = holder;
        commentDialog.show(getActivity(), dataEntity);

        // A null entity still opens the dialog but leaves the row's count as it was.
        if (dataEntity != null) {
            TextView tvDiscuss = holder.getView(com.prilelio.im.R.id.tv_discuss);
            refreshCommentCount(tvDiscuss, dataEntity.getNum());
        }
    }

    /**
     * The Handler serves three codes on the thread that created it: 1001 ticks the trial, 1002
     * ticks the goods countdown and 1003 starts the snapped player. Counting ticks repost
     * themselves with a one-second delay until their counter reaches 0, and several callers remove
     * pending messages of a code before starting a new chain.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {//付费视频试看倒计时
                // Trace for a fresh trial: count 15 drops to 0 over 15 ticks, and the 16th tick,
                // about 16 seconds after isChargeVideo, pauses the video and shows the pay dialog.
                if (count > 0) {
                    count--;
                    Message message = new Message();
                    message.what = 1001;
                    isSend = false;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // -1001 is the stop value: it closes an open pay dialog and ends the chain
                    // without reposting.
                    if (count == -1001) {
                        if (mPaidViewingDialog != null){
                            mPaidViewingDialog.dismissDialog();
                        }
                        return;
                    }

                    Jzvd.goOnPlayOnPause();
                    System.out.println("--------------goOnPlayOnPause--暂停了视频----handleMessage------");
                    // Clearing the saved value makes a later onPlayOnResume take the expired
                    // branch and reopen the dialog instead of restoring a countdown.
                    isOnPlayOnPause = -1;

                    // The dialog and its listener are built once; later expiries only update the
                    // price and show it again.
                    if (mPaidViewingDialog == null) {
                        mPaidViewingDialog = new PaidViewingDialog();
                        mPaidViewingDialog.setOnPublishClickListener(new PaidViewingDialog.OnClickListener() {
                            @Override
                            public void onPayNow() {
                                Jzvd.releaseAllVideos();
                                // video_id comes from isChargeVideo; an empty id sends nothing.
                                if (!CheckTools.isEmpty(video_id)) {
                                    getP().chargeVideo(video_id);
                                }
                            }

                            @Override
                            public void onTryAgain() {
                                // Try again restarts the snapped player and a fresh 15-tick trial
                                // without going through isChargeVideo; no tick is pending here
                                // because the expiring tick did not repost.
                                Jzvd.releaseAllVideos();
                                View snapView = snapHelper.findSnapView(layoutManager);
                                VH h = getViewHolder(snapView);
                                if (h != null) {
                                    JYVideoPlayer viewById = h.getView(R.id.jy_video);
                                    if (viewById.state != 4) {
                                        viewById.startVideo();
                                    }
                                }
                                count = 15;
                                Message message = new Message();
                                message.what = 1001;
                                handler.sendMessageDelayed(message, 1000);
                            }

                            @Override
                            public void onDismissed() {
                                // The start button hidden while the dialog was up is shown again
                                // when it closes.
                                startBtnVisibility(View.VISIBLE);
                            }
                        });
                        mPaidViewingDialog.PayTipDialog(context);
                        mPaidViewingDialog.setTextPrice(price);
                        // The dialog is only shown while the fragment is visible, but the start
                        // button is hidden in both cases.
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
            }else if (msg.what == 1002) {
                if (countShowGoods > 0) {
                    countShowGoods--;
                    Message message = new Message();
                    message.what = 1002;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // When the goods countdown ends, the swap applies to the snapped row and
                    // depends on the current video's goods, not on the row that started the
                    // countdown.
                    isOnPlayOnPauseShowGoods = -1;
                    View snapView = snapHelper.findSnapView(layoutManager);
                    VH h = getViewHolder(snapView);
                    if (h != null) {
                        LinearLayout jianjieLayout = h.getView(R.id.ll_jianjie);
                        LinearLayout bringGoodsLayout = h.getView(R.id.ll_bring_goods);
                        if (mCurPlayVideoBean.goods != null && !mCurPlayVideoBean.goods.isEmpty()) {
                            jianjieLayout.setVisibility(View.GONE);
                            bringGoodsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }else if (msg.what == 1003) {
                // One second after a bind, starts the snapped player unless its state is 4.
                View snapView = snapHelper.findSnapView(layoutManager);
                VH h = getViewHolder(snapView);
                if (h != null) {
                    JYVideoPlayer viewById = h.getView(R.id.jy_video);
                    if (viewById.state != 4) {
                        viewById.startVideo();
                    }
                }
            }
        }
    };

    private void isChargeVideo() {
        // The running trial is cancelled first, both by the -1001 value and by removing queued
        // 1001 ticks, so calling this again replaces the countdown instead of adding a second one.
        count = -1001;
        handler.removeMessages(1001);
        int is_charge = -1;
        int is_pay = -1;
        if (mCurPlayVideoBean != null) {
            is_charge = mCurPlayVideoBean.is_charge;
            is_pay = mCurPlayVideoBean.is_pay;
            // Only is_charge 1 with is_pay other than 1 starts a trial: a video with id 42 and
            // price 9.9 sets count to 15, saves "42" and "9.9" for the pay dialog and queues the
            // first tick one second later.
            if (is_charge == 1) {
                if (is_pay != 1) {
                    count = 15;
                    //保存待支付视频的信息
                    video_id = "" + mCurPlayVideoBean.getId();
                    price = "" + mCurPlayVideoBean.getPrice();

                    Message message = new Message();
                    message.what = 1001;
                    handler.sendMessageDelayed(message, 1000);
                    isSend = true;
                    System.out.println("--------0000000000视屏的倒计时=" + count);
                }
            }
        }
    }

    /**
     * 0 hides the number and writes empty text, which commentCallback reads back as 0; any other
     * value is shown as it is.
     */
    private void refreshCommentCount(TextView tv, int count) {
        if (count == 0) {
            tv.setText("");
            tv.setVisibility(View.INVISIBLE);

        } else {
            tv.setText(String.valueOf(count));
            tv.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void commentCallback(String comment) {
        // The new comment goes to the presenter's sendLikeVideo with the id saved in
        // setVideoComment, and the saved row's count rises by one from its shown text: empty text
        // counts as 0, so "" becomes 1 and "7" becomes 8.
        getP().sendLikeVideo(comment, videoId);
        TextView tvDiscuss = vh.getView(R.id.tv_discuss);
        String s = tvDiscuss.getText().toString();
        int i = 0;
        if (!TextUtils.isEmpty(s)) {
            i = Integer.valueOf(s);
        }

        refreshCommentCount(tvDiscuss, i + 1);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, or an empty selection, ends here without sharing.
        if (resultCode != Activity.RESULT_OK)
            return;

        final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(selected)) {
            return;
        }
        // Code 2 sends to each selected team on a new thread behind a loading indicator; code 1
        // sends to each selected buddy on this thread.
        if (requestCode == 2) {
            showLoading();
            new Thread(new MyRunable(selected)).start();


        } else if (requestCode == 1) {
            for (String s : selected) {
                sendShareLiveMessage(SessionTypeEnum.P2P, s);
            }
            ToastUtils.showShortSafe("分享成功");

        }


    }

    /**
     * Runnable for the team share: hides the loading indicator, sends one Team message per
     * selected id, then shows the toast.
     */
    class MyRunable implements Runnable {
        ArrayList<String> selected;

        MyRunable(ArrayList<String> selected) {
            this.selected = selected;
        }

        @Override
        public void run() {
            dismissLoading();
            for (String s : selected) {
                sendShareLiveMessage(SessionTypeEnum.Team, s);
            }
            ToastUtils.showShortSafe("分享成功");
        }
    }

    /**
     * Builds and sends one custom NIM message per call from mCurPlayVideoBean. String.valueOf
     * writes "null" for a missing media URL, and the + "" concatenations do the same for missing
     * profile fields. The whole bean goes into the attachment, and "[分享短视频]" is the push text.
     */
    public void sendShareLiveMessage(SessionTypeEnum type, String sessionId) {

        ShareVideoAttachment attachment = new ShareVideoAttachment();

        attachment.setVideoUrl(String.valueOf(mCurPlayVideoBean.media));
        if (mUserEntity != null){
            attachment.setHeadImgStr(mUserEntity.headimgurl + "");
            attachment.setNameStr(mUserEntity.user_name+"");
        }else {
            attachment.setHeadImgStr("");
            attachment.setNameStr("");
        }

        attachment.setData(mCurPlayVideoBean);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, type, attachment);
        message.setPushContent("[分享短视频]");
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Opens product details for the goods id captured at bind time, with type "普通商城"; attached to
     * the expanded goods panel, and clicks within 1000 ms are dropped.
     */
    class MyClickListener implements View.OnClickListener {
        int goodId;
        MyClickListener(int goodId){
            this.goodId = goodId;
        }

        @Override
        public void onClick(View v) {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(context).putString("productId", goodId+"")
                    .putString("type", "普通商城")
                    .to(ProductDetailsActivity.class).launch();
        }
    }

    /**
     * Same action as MyClickListener, attached instead to the small goods tip.
     */
    class MyClickListener2 implements View.OnClickListener {
        int goodId;
        MyClickListener2(int goodId){
            this.goodId = goodId;
        }

        @Override
        public void onClick(View v) {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(context).putString("productId", goodId+"")
                    .putString("type", "普通商城")
                    .to(ProductDetailsActivity.class).launch();
        }
    }
}
