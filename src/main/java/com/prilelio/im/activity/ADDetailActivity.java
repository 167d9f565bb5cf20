/*
 * Shows the detail of one advertisement whose id arrives as an intent extra, and lets the user act
 * on it. initData reads the extras and starts the presenter request, and fillData later fills the
 * views from the returned entity and stores it in `data`. The click handlers and sendMessage read
 * `data`, so they depend on fillData having run first. sendMessage flattens the ad into an
 * ADRequestEntity, broadcasts it as JSON on the local action "com.prilelio.im.send.ad" and closes
 * the screen. onStop releases every video player that the media list started.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import aom.ju.ss.R;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.adapter.BaseNormalListViewAdapter;
import com.prilelio.im.entity.ADDetailEntity;
import com.prilelio.im.entity.ADRequestEntity;
import com.prilelio.im.fragment.RedPacketDialog;
import com.prilelio.im.presenter.ADDetailPresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.ADDetail;
import com.prilelio.im.widget.FitHeightListView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.video.JYVideoPlayer;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ADDetailActivity extends BaseActivity<ADDetailPresenter> implements ADDetail<ADDetailPresenter> {
    /**
     * Set only in fillData, and read there and by the click lambdas and sendMessage, so it is null
     * until the first fillData call.
     */
    private ADDetailEntity.Entity data;
    private String adId;
    private String groupId;
    /**
     * True only when the "is_manage" extra is exactly 1. A missing extra defaults to 0 and gives
     * false.
     */
    private boolean isManage;
    @Override
    public void initData(Bundle savedInstanceState) {
        adId = getIntent().getStringExtra("ad_detail_extra");
        groupId = getIntent().getStringExtra("group_id");
        isManage = (1 == getIntent().getIntExtra("is_manage", 0));
        // adId is also passed later to the red-packet click in fillData, so both calls use the
        // same id from the intent.
        getP().getAdvertisement(adId);
    }

    @Override
    public ADDetailPresenter newP() {
        return new ADDetailPresenter();
    }

    @Override
    public void fillData(ADDetailEntity entity) {
        HeadImageView imageView = mHolder.getView(R.id.head_img);
        data = entity.data;
        ADDetailEntity.Entity.UserInfoBean user_info = entity.data.user_info;
        mHolder.setText(com.prilelio.im.R.id.ad_title, data.title);
        mHolder.setText(com.prilelio.im.R.id.user_name, user_info.user_name);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd-HH:mm", Locale.CHINA);
        // pub_time wins when present. TextUtils.isEmpty treats both null and "" as absent, and
        // either case falls back to pay_time.
        String seconds = TextUtils.isEmpty(data.pub_time) ? data.pay_time : data.pub_time;
        // The value is in seconds and Date wants milliseconds, so "90" becomes 90 * 1000 = 90000
        // ms. The long literal keeps the product from overflowing int.
        Date date = new Date(Long.parseLong(seconds) * 1000L);
        mHolder.setText(com.prilelio.im.R.id.date, sf.format(date));
        mHolder.setText(com.prilelio.im.R.id.content, data.content);
        imageView.loadBuddyAvatar(user_info.easemob_username);
        mHolder.setOnClickListener(R.id.tv_follow, v ->
                getP().attention(String.valueOf(entity.data.user_id), "1"));
        // Without a group the red-packet view is hidden. The listener on the next lines is still
        // attached, but a hidden view takes no taps.
        if (TextUtils.isEmpty(groupId)) {
            mHolder.setVisible(com.prilelio.im.R.id.tv_red, false);
        }
        mHolder.setOnClickListener(com.prilelio.im.R.id.tv_red,
                v -> getP().getRedPacket(groupId, adId));
        mHolder.setOnClickListener(com.prilelio.im.R.id.tv_coupon, v -> ToastUtils.showShortSafe("功能开发中，敬请期待"));
        FitHeightListView listView = mHolder.getView(com.prilelio.im.R.id.list_view);
        // One row per media URL. The ad-level data.type decides the row kind for every row: type 1
        // turns each URL into a video player, and any other value loads it as a plain image.
        listView.setAdapter(new BaseNormalListViewAdapter<String>(context, data.media) {
            @Override
            protected void bind(VH holder, int position, String mediaUrl) {
                ImageView iv = holder.getView(com.prilelio.im.R.id.cover_img);
                holder.setVisible(com.prilelio.im.R.id.cover_img, data.type != 1);
                holder.setVisible(R.id.jy_video, data.type == 1);
                if (data.type == 1) {
                    final JYVideoPlayer videoPlayer = holder.getView(R.id.jy_video);
                    // The URL is used both as the video source and, via Glide below, as the source
                    // of the thumbnail frame.
                    videoPlayer.setUp(mediaUrl, "", 0);
                    videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Jzvd.setVideoImageDisplayType(2);
                    //第一帧的图片设置
                    Glide.with(context).load(mediaUrl).apply(RequestOptions.frameOf(1L).set(VideoDecoder.FRAME_OPTION, 3)).into(videoPlayer.thumbImageView);
                } else {
                    Glide.with(ADDetailActivity.this)
                            .load(mediaUrl)
                            .into(iv);
                }
            }

            @Override
            protected int getLayoutRes() {
                return com.prilelio.im.R.layout.item_ad_detail;
            }
        });
        // Management buttons: a non-manager sees neither button. For a manager the choice follows
        // data.checked. With 0, both buttons show and send check results 1 and 2. With 1, one
        // toggle button shows. With 2, a delete button shows. Any other value leaves the layout's
        // own visibility.
        if (!isManage) {
            mHolder.setVisible(com.prilelio.im.R.id.tv_first_btn, false);
            mHolder.setVisible(com.prilelio.im.R.id.tv_second_btn, false);
        } else {
            if (data.checked == 0) {
                mHolder.setVisible(com.prilelio.im.R.id.tv_first_btn, true);
                mHolder.setVisible(com.prilelio.im.R.id.tv_second_btn, true);
                mHolder.setOnClickListener(com.prilelio.im.R.id.tv_first_btn, v ->
                        getP().checkAdvertisement(String.valueOf(data.id), 1));
                mHolder.setOnClickListener(com.prilelio.im.R.id.tv_second_btn, v ->
                        getP().checkAdvertisement(String.valueOf(data.id), 2));
            } else if (data.checked == 1) {
                mHolder.setVisible(com.prilelio.im.R.id.tv_first_btn, true);
                mHolder.setVisible(com.prilelio.im.R.id.tv_second_btn, false);
                // The label shows the action the tap will take: when is_carry is 1 the tap
                // switches it off, otherwise it switches it on.
                mHolder.setText(com.prilelio.im.R.id.tv_first_btn, data.is_carry == 1 ? "关闭" : "开启");
                mHolder.setOnClickListener(com.prilelio.im.R.id.tv_first_btn, v ->
                        getP().carryAdvertisement(String.valueOf(data.id), data.is_carry == 1 ? 2 : 1));
            } else if (data.checked == 2) {
                mHolder.setVisible(com.prilelio.im.R.id.tv_first_btn, true);
                mHolder.setVisible(com.prilelio.im.R.id.tv_second_btn, false);
                mHolder.setText(com.prilelio.im.R.id.tv_first_btn, "删除");
                mHolder.setOnClickListener(com.prilelio.im.R.id.tv_first_btn, v ->
                        getP().deleteAdvertisement(String.valueOf(data.id)));
            }
        }
    }

    @Override
    public void showRedPacketDialog(String amount, String user_name, String redpage_name, String headimgurl) {
        // Passes the presenter's values straight to a new dialog, which gets the application
        // context instead of this activity.
        new RedPacketDialog().show(getAppContext(), amount, user_name, redpage_name, headimgurl);
    }

    @Override
    public void sendMessage() {
        // Built entirely from `data`, which fillData must already have set.
        ADRequestEntity requestEntity = new ADRequestEntity(data.group_id);
        requestEntity.dateStr = data.pub_time;
        requestEntity.imAccount = data.user_info.easemob_username;
        requestEntity.releaseHeadImg = data.user_info.headimgurl;
        requestEntity.releaseName = data.user_info.user_name;
        requestEntity.ad_type = data.type;
        requestEntity.adTitle = data.title;
        StringBuilder builder = new StringBuilder();
        // A comma goes before each URL and the first character is removed afterwards. ["a","b"]
        // gives ",a,b" and then "a,b". An empty list leaves "" and skips the removal.
        for (String media : data.media) {
            builder.append(",");
            builder.append(media);
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(0);
        }
        requestEntity.imgs = builder.toString();
        // The cover is the first media entry, or "" when media is empty.
        requestEntity.adCover = data.media.isEmpty() ? "" : data.media.get(0);
        requestEntity.account = data.user_info.easemob_username;
        requestEntity.advertisement_id = String.valueOf(data.id);
        // Type 10 is written both inside the JSON and as a separate "type" extra, so a receiver
        // can read either one.
        requestEntity.type = 10;
        String json = JSON.toJSONString(requestEntity);
        Intent intent = new Intent();
        intent.putExtra("data", json);
        intent.putExtra("type", 10);
        intent.setAction("com.prilelio.im.send.ad");
        // The broadcast stays inside this app's process. The activity then finishes, so the send
        // also closes the detail screen.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops and releases the players created in the list rows, so playback
        // does not go on in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_ad_detail;
    }

    @Override
    protected String title() {
        return "广告详情";
    }
}
