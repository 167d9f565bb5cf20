/*
 * Binds a feed of VideoBean items into full-screen item views, filling in author, description,
 * like and comment counts, follow state, an optional product panel and an optional group entry,
 * and loading a cover frame for each video. Each bind attaches click handlers that ignore repeated
 * clicks, send signed-out users to LoginActivity, and then either update the item in place or pass
 * the action to the OnVideoClickListener set by the host. The like and follow handlers change the
 * VideoBean objects in dataList directly, so a later rebind shows the new state without a reload.
 * dataList is shared with callers through getDataList and setDataList.
 */
package com.prilelio.im.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.R;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.UserInfoActivity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.widget.video.ListVideoView;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.netease.nim.demo.main.model.VideoBean;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The list the RecyclerView reads from; setDataList swaps in the caller's list and getDataList
     * hands out this same list, so changes on either side are seen by the adapter, while only
     * addData notifies the RecyclerView.
     */
    private List<VideoBean> dataList = new ArrayList<>();
    private Activity mContext;
    /**
     * May be null; every handler checks it before calling, so without a listener an action only
     * changes local state.
     */
    public OnVideoClickListener mOnVideoClickListener;

    /**
     * Held only so fitVideoScaleType can read its size.
     */
    private RecyclerView recyclerView;

    public VideoAdapter(Activity activity, RecyclerView recyclerView) {
        mContext = activity;
        this.recyclerView = recyclerView;
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_full_screen_video_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder viewHolder, int position) {
        // The item is read by position from dataList, which must match what getItemCount reported;
        // getMember_info() is dereferenced without a check, so each item needs member info.
        final VideoBean videoEntity = dataList.get(position);
        viewHolder.head_name.setText(videoEntity.getMember_info().getUser_name());
        new GlideLoader().loadCircle(videoEntity.getMember_info().getHeadimgurl(),viewHolder.head_img,null);
        viewHolder.tv_jianjie.setText("@ "+videoEntity.getMember_info().getUser_name());
        // Holders are recycled, so the product, group and tip panels are reset to GONE first; the
        // branches below turn them back on only for items that have them.
        viewHolder.ll_bring_goods.setVisibility(View.GONE);
        viewHolder.ll_vip_group.setVisibility(View.GONE);
        viewHolder.ll_video_goods_tip.setVisibility(View.GONE);
        viewHolder.ll_jianjie.setVisibility(View.VISIBLE);
        viewHolder.tv_desc.setText(videoEntity.getDesc());

        // goodlike 1 means liked and selects the filled icon; any other value, including the 2 the
        // like handler writes, shows the empty icon.
        if(videoEntity.getGoodlike()==1){
            viewHolder.iv_good.setImageResource(R.mipmap.ic_like_selected);
        }else {
            viewHolder.iv_good.setImageResource(R.mipmap.ic_like_unselected);
        }

        // The group entry is shown only when the item has a vip_group with a non-null yunxin_id;
        // the click handler checks the same condition again before calling the listener.
        if(videoEntity.vip_group!= null && videoEntity.vip_group.yunxin_id!=null){
            viewHolder.ll_vip_group.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ll_vip_group.setVisibility(View.GONE);
        }

        // A zero count hides the number with INVISIBLE rather than GONE, so its space in the
        // layout is kept; a count of 12 shows "12".
        if (videoEntity.getGood_num() == 0) {
            viewHolder.tv_good.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.tv_good.setText(String.valueOf(videoEntity.getGood_num()));
            viewHolder.tv_good.setVisibility(View.VISIBLE);
        }
        if (videoEntity.getDiscuss_num() == 0) {
            viewHolder.tv_discuss.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_discuss.setText(String.valueOf(videoEntity.getDiscuss_num()));
            viewHolder.tv_discuss.setVisibility(View.VISIBLE);
        }
        // attention 3 hides both follow controls; 1 hides the follow button and shows the label
        // with its followed text; any other value shows the button and the label with its
        // unfollowed text.
        if(videoEntity.getAttention()==3){//自己
            viewHolder.iv_follow_video.setVisibility(View.GONE);
            viewHolder.tv_follow.setVisibility(View.GONE);
        }else {
            viewHolder.tv_follow.setVisibility(View.VISIBLE);
            if(videoEntity.getAttention()==1){
                viewHolder.iv_follow_video.setVisibility(View.GONE);
                viewHolder.tv_follow.setText("已关注");
            }else {
                viewHolder.iv_follow_video.setVisibility(View.VISIBLE);
                viewHolder.tv_follow.setText("+ 关注");
            }
        }

        // Only the first product in goods is used, both for the panel and for the two click
        // targets; a null or empty list leaves the tip hidden.
        if(videoEntity.goods!=null && !videoEntity.goods.isEmpty()){//视频中的商品
            viewHolder.item_goods_title.setText(videoEntity.goods.get(0).goods_name);
            viewHolder.item_goods_price.setText(videoEntity.goods.get(0).shop_price);
            new GlideLoader().loadNet(viewHolder.item_goods_img,videoEntity.goods.get(0).thumb_url,null);

            // The panel and the tip both open ProductDetailsActivity with the first product's id
            // turned into a string, together with a fixed type string.
            viewHolder.ll_bring_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    Router.newIntent(mContext)
                            .putString("productId",""+videoEntity.goods.get(0).id)
                            .putString("type","普通商城")
                            .to(ProductDetailsActivity.class)
                            .launch();
                }
            });

            // Only the tip is made visible here; the panel itself stays GONE from the reset above.
            viewHolder.ll_video_goods_tip.setVisibility(View.VISIBLE);
            viewHolder.ll_video_goods_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }

                    Router.newIntent(mContext)
                            .putString("productId",""+videoEntity.goods.get(0).id)
                            .putString("type","普通商城")
                            .to(ProductDetailsActivity.class)
                            .launch();
                }
            });
        }else {
            viewHolder.ll_video_goods_tip.setVisibility(View.GONE);
        }

        // Set on every bind, even when the group entry is hidden.
        viewHolder.ll_vip_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Signed-out users are sent to LoginActivity with indexPage 1 and the action is
                // dropped; the same check guards share, like, comment, follow and the profile tap.
                if(UserInfo.get().getUserInfo()==null){
                    Router.newIntent(mContext).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }

                if(videoEntity.vip_group!= null && videoEntity.vip_group.yunxin_id!=null){
                    if (mOnVideoClickListener != null) {
                        mOnVideoClickListener.onAddGroup(videoEntity.vip_group.yunxin_id);
                    }
                }

            }
        });

        viewHolder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if(UserInfo.get().getUserInfo()==null){
                    Router.newIntent(mContext).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }

                // Sharing is only handed to the listener; nothing changes locally.
                if (mOnVideoClickListener != null) {
                    mOnVideoClickListener.onShareVideo(videoEntity);
                }
            }
        });
        //点赞
        viewHolder.rl_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if(UserInfo.get().getUserInfo()==null){
                    Router.newIntent(mContext).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }
                // The like is toggled locally before the listener is told: a liked item with 5
                // likes becomes 4 with goodlike 2, an unliked one with 5 becomes 6 with goodlike
                // 1. The count and icon are then redrawn with the same rules as in the bind above,
                // and onLikeVideo receives the item id.
                int num = videoEntity.getGood_num();
                if (videoEntity.getGoodlike() == 1) {
                    videoEntity.setGood_num(--num);
                    videoEntity.setGoodlike(2);

                } else {
                    videoEntity.setGood_num(++num);
                    videoEntity.setGoodlike(1);
                }
                if (videoEntity.getGood_num() == 0) {
                    viewHolder.tv_good.setVisibility(View.INVISIBLE);

                } else {
                    viewHolder.tv_good.setText(String.valueOf(videoEntity.getGood_num()));
                    viewHolder.tv_good.setVisibility(View.VISIBLE);
                }

                if(videoEntity.getGoodlike()==1){
                    viewHolder.iv_good.setImageResource(R.mipmap.ic_like_selected);
                }else {
                    viewHolder.iv_good.setImageResource(R.mipmap.ic_like_unselected);
                }

                if (mOnVideoClickListener != null) {
                    mOnVideoClickListener.onLikeVideo(videoEntity.getId());
                }

            }
        });
        //评论
        viewHolder.rl_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if(UserInfo.get().getUserInfo()==null){
                    Router.newIntent(mContext).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }

                // The holder goes along with the id, so the listener gets this row's views as well
                // as the video it belongs to.
                if (mOnVideoClickListener != null) {
                    mOnVideoClickListener.onCommentVideo(viewHolder, videoEntity.getId());
                }
            }
        });
        //关注
        viewHolder.iv_follow_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if(UserInfo.get().getUserInfo()==null){
                    Router.newIntent(mContext).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }

                // Only this row's follow button is hidden at once; the loop below sets attention 1
                // on every loaded item with the same user_id, so those rows, and this row's label
                // text, show the followed state when they are next bound.
                viewHolder.iv_follow_video.setVisibility(View.GONE);
                if(!dataList.isEmpty()){
                    for (int i = 0; i < dataList.size(); i ++) {
                        if (dataList.get(i).getUser_id() == videoEntity.getUser_id()){
                            dataList.get(i).setAttention(1);
                        }
                    }
                }
                if (mOnVideoClickListener != null) {
                    mOnVideoClickListener.onAttentionVideo(videoEntity.getUser_id());
                }
            }
        });


        viewHolder.head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if(UserInfo.get().getUserInfo()==null){
                    Router.newIntent(mContext).to(LoginActivity.class).putInt("indexPage", 1).launch();
                    return;
                }
                // Opens the author's profile, passing the member's easemob_username under the
                // "yx_id" key.
                Router.newIntent(mContext)
                        .to(UserInfoActivity.class)
                        .putString("yx_id",videoEntity.getMember_info().easemob_username)
                        .launch();
            }
        });
        viewHolder.iv_close_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Closing the product panel shows the tip in its place; this handler has no login
                // check.
                viewHolder.ll_bring_goods.setVisibility(View.GONE);
                viewHolder.ll_video_goods_tip.setVisibility(View.VISIBLE);
            }
        });


        // Media URLs containing the fixed host string get their cover by appending a fixed query
        // suffix to the URL and loading the result as an image, with loading and error images; all
        // other URLs are decoded locally by Glide.
        if (videoEntity.getMedia().contains("http://img.media-cdn.example")) {
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.ic_loading_pull_refresh;
            options.loadingResId = R.mipmap.video_loading;
            new GlideLoader().loadNet(viewHolder.sdvCover, videoEntity.getMedia() + "?vframe/jpg/offset/1/", options);
        } else {
            // frameOf takes microseconds, so the frame near 1 microsecond is taken, and
            // OPTION_CLOSEST asks the retriever for the closest frame rather than the closest sync
            // frame.
            Glide.with(mContext)
                    .load(videoEntity.getMedia())
                    .apply(RequestOptions
                            .frameOf(1)
                            .placeholder(R.mipmap.video_loading)
                            .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
                            .transform(new BitmapTransformation() {
                                // The transform returns the bitmap unchanged, but its key, built
                                // from the package name and a fixed suffix, still becomes part of
                                // the cached cover's disk key; an encoding failure is only
                                // printed, leaving that part out of the digest.
                                @Override
                                public void updateDiskCacheKey(MessageDigest messageDigest) {
                                    try {
                                        messageDigest.update((mContext.getPackageName() + "RotateTransform")
                                                .getBytes("utf-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                                           int outWidth, int outHeight) {
                                    return toTransform;
                                }
                            }))
                    .into(viewHolder.sdvCover);
        }
        fitVideoScaleType(viewHolder, videoEntity);
    }

    private void fitVideoScaleType(VideoViewHolder viewHolder, VideoBean videoEntity) {
        recyclerView.getWidth();
        recyclerView.getHeight();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void clearData() {
        // Clears the shared list without notifying the RecyclerView, so the caller must notify it.
        dataList.clear();
    }

    public List<VideoBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VideoBean> dataList) {
        this.dataList = dataList;
    }

    public void addData(List<VideoBean> newDataList) {
        dataList.addAll(newDataList);
        // New items are appended, and the reported range starts at the old size: with 10 items and
        // 5 new ones, positions 10 to 14 are reported as inserted and then as changed.
        notifyItemRangeInserted(dataList.size() - newDataList.size(), newDataList.size());
        notifyItemRangeChanged(dataList.size() - newDataList.size(), newDataList.size());

    }

    public VideoBean getDataByPosition(int position) {
        // Positions outside dataList throw IndexOutOfBoundsException.
        return dataList.get(position);
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView sdvCover;
        public ListVideoView videoView;
        public TextView tv_title;
        public ImageView ic_videos_pasue;
        public ImageView head_img;
        public TextView head_name;
        public TextView tv_discuss;
        public TextView tv_good;
        public TextView tv_jianjie;
        public LinearLayout ll_bring_goods;
        public LinearLayout ll_vip_group;
        public RelativeLayout ll_video_goods_tip;
        public LinearLayout ll_jianjie;
        public TextView item_goods_title;
        public TextView item_goods_price;
        public ImageView item_goods_img;
        public ImageView iv_shoppingcart;

        public ImageView iv_close_goods;

        public ImageView iv_share;
        public RelativeLayout rl_good;
        public RelativeLayout rl_discuss;
        public ImageView iv_good;
        public ImageView iv_follow_video;
        public TextView tv_desc;
        public TextView tv_follow;

        /**
         * Each view is looked up once per holder; head_img and tv_follow are resolved through
         * aom.ju.ss.R, the rest through this app's R.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            sdvCover = itemView.findViewById(R.id.CoverView);
            ic_videos_pasue = itemView.findViewById(R.id.ic_videos_pasue);
            head_img = itemView.findViewById(aom.ju.ss.R.id.head_img);
            head_name = itemView.findViewById(R.id.head_name);
            tv_jianjie = itemView.findViewById(R.id.tv_jianjie);
            tv_discuss = itemView.findViewById(R.id.tv_discuss);
            tv_good = itemView.findViewById(R.id.tv_good);
            ll_video_goods_tip = itemView.findViewById(R.id.ll_video_goods_tip);
            ll_jianjie = itemView.findViewById(R.id.ll_jianjie);

            ll_bring_goods = itemView.findViewById(R.id.ll_bring_goods);
            ll_vip_group = itemView.findViewById(R.id.ll_vip_group);
            item_goods_title = itemView.findViewById(R.id.item_goods_title);
            item_goods_price = itemView.findViewById(R.id.item_goods_price);
            item_goods_img = itemView.findViewById(R.id.item_goods_img);
            iv_shoppingcart=itemView.findViewById(R.id.iv_shoppingcart);

            iv_close_goods = itemView.findViewById(R.id.iv_close_goods);
            iv_share = itemView.findViewById(R.id.iv_share);
            rl_good = itemView.findViewById(R.id.rl_good);

            iv_good = itemView.findViewById(R.id.iv_good);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            rl_discuss = itemView.findViewById(R.id.rl_discuss);
            iv_follow_video = itemView.findViewById(R.id.iv_follow_video);
            tv_follow = itemView.findViewById(aom.ju.ss.R.id.tv_follow);
        }
    }

    /**
     * Replaces any earlier listener; null is allowed because every call site checks for it.
     */
    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        mOnVideoClickListener = onVideoClickListener;
    }

    /**
     * onLikeVideo and onAttentionVideo are called after the local item has already been changed,
     * while share, comment and group only forward the action without touching local state.
     */
    public interface OnVideoClickListener {

        void onShareVideo(VideoBean videoEntity);

        void onCommentVideo(VideoViewHolder holder, int id);

        void onAttentionVideo(int user_id);
        void onAddGroup(String openid);

        void onLikeVideo(int id);

    }
}
