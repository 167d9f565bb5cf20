/*
 * Feed adapter for moments posts that picks one of four row layouts from the entity's item type.
 * In convert it binds the text, avatar, like state and buttons. Add-friend, like and delete clicks
 * pass a one-second double-click filter and then call an OnItemButtonListener set by the caller,
 * while a friend's add button opens a chat instead. Multi-image posts get a nested three-column
 * grid driven by ImageCardAdapter. Video and single-image posts share one layout, and a tap opens
 * either the player or the image preview. Ownership checks compare the post's easemob_username
 * with the current user's.
 */
package com.prilelio.im.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.PlayMediaActivity;
import com.prilelio.im.activity.PreviewImgActivity;
import com.prilelio.im.entity.MomentsEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.RatioImageView;
import com.prilelio.im.widget.recylerview.BaseMultiItemQuickAdapter;
import com.prilelio.im.widget.recylerview.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseMultiItemQuickAdapter<MomentsEntity, BaseViewHolder> {

    private OnItemButtonListener listener;
    /**
     * Held through a WeakReference, so get() returns null once the activity has been collected.
     * Only the single-image preview reads it.
     */
    private WeakReference<Activity> weakActivity;
    private ObjectAnimator objectAnimator;
    /**
     * Mode flag set by the second constructor. Only the value 2 has an effect: it shows the
     * add-friend button on other users' posts. It defaults to 0.
     */
    private int flgType;
    public DynamicListAdapter(Activity activity) {
        super(null);
        // 0：无图，1：多图，2：视频，3：单图
        addItemType(0, R.layout.item_dynamic_flag);
        addItemType(1, R.layout.item_dynamic_flag1);
        addItemType(2, R.layout.item_dynamic_flag2);
        // Types 2 and 3 share one layout. convert tells them apart by whether the play icon is
        // shown and by what a tap opens.
        addItemType(3, R.layout.item_dynamic_flag2);

        weakActivity = new WeakReference<>(activity);
    }

    public DynamicListAdapter(Activity activity,int flgType) {
        this(activity);
        this.flgType = flgType;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final MomentsEntity item) {
        helper.setText(R.id.tv_title, item.content);
        helper.setText(R.id.user_name, item.user_name);

        // Both the error image and the placeholder are the default avatar, so a missing or failing
        // headimgurl still shows a head.
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.default_head; //默认头像
        options.loadingResId = R.mipmap.default_head;
        ImageView iv_head = helper.getView(aom.ju.ss.R.id.iv_head);
        new GlideLoader().loadCorner(item.headimgurl, iv_head, 10, options);

        //flgType 为 2 时，除自己外都显示“添加好友”
        helper.setVisible(aom.ju.ss.R.id.tv_add, flgType == 2 && !item.easemob_username.equals(UserInfo.get().getUserInfo().data.easemob_username));
        // The delete button is shown only on the current user's own posts, and the click handler
        // checks ownership again.
        if (item.easemob_username.equals(UserInfo.get().getUserInfo().data.easemob_username)) //是自己显示删除按钮
            helper.setVisible(R.id.tv_delete, true);
        else
            helper.setVisible(R.id.tv_delete, false);
        // The add-friend label follows is_friend and is set even when the button is hidden.
        if (item.is_friend == 1) //是好友
            helper.setText(aom.ju.ss.R.id.tv_add, "已添加");
        else //非好友
            helper.setText(aom.ju.ss.R.id.tv_add, "添加好友");
        helper.getView(aom.ju.ss.R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DoubleClickUtil.isDoubleClick(1000))
                    return;
                // For a non-friend, the click goes to the listener. For an existing friend, the
                // click opens a chat through TalkUtil instead.
                if (item.is_friend != 1) { //非好友
                    if (listener != null) listener.onItemAddFriendClick(helper.getAdapterPosition(), item);
                } else {
                    TalkUtil.talkAssistant(mContext, item.easemob_username);
                }
            }
        });

        helper.setText(aom.ju.ss.R.id.tv_location, item.city + item.area);
        // addtime is passed as a string timestamp and formatted as year/month/day hour:minute.
        helper.setText(R.id.tv_time, DateUtils.timeStamp2Date(String.valueOf(item.addtime), "yyyy/MM/dd HH:mm"));
        helper.setText(R.id.tv_like, String.valueOf(item.like_num));
        final TextView tv_like = helper.getView(R.id.tv_like);
        LinearLayout view = helper.getView(R.id.ll_like);
        final ImageView iv_like = helper.getView(R.id.iv_like);
        // The like icon's tag records the current state as "selected" or empty. The icon is handed
        // to the listener together with the count TextView, so both can be read and updated there.
        if (item.is_like == 1) {//点过赞
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_live_like_select);
            iv_like.setTag("selected");
        } else {//未点赞
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_like_unselected_gray);
            iv_like.setTag("");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DoubleClickUtil.isDoubleClick(1000))
                    return;
                // getAdapterPosition is read when the click happens, not when the row is bound, so
                // the position stays correct after rows above are inserted or removed.
                if (listener != null) listener.onItemPraise(helper.getAdapterPosition(), item, iv_like, tv_like);
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DoubleClickUtil.isDoubleClick(1000))
                    return;

                // Second ownership check: on another user's post, a toast is shown and the
                // listener is not called.
                if (!item.easemob_username.equals(UserInfo.get().getUserInfo().data.easemob_username)) {
                    ToastUtils.showShortSafe("只能删除自己发布的动态！");
                    return;
                }

                if (listener != null) listener.onItemDelete(helper.getAdapterPosition(), item);
            }
        });

        if (item.getItemType() == 1) {
            RecyclerView gridView = helper.getView(R.id.gridView);

            //图片集合数据处理
            List<LocalMedia> images = new ArrayList<>();
            // media holds comma-separated URLs, and each becomes a LocalMedia with the same path
            // and compress path. For example, "a,b,c" gives three grid cells.
            String[] split = item.media.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(split[i]);
                media.setPath(split[i]);
                images.add(media);
            }
            // Reports a content click on ACTION_UP but returns false, so the touch still reaches
            // the grid's own cells and their image clicks.
            gridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        if (listener != null) listener.onItemContent(helper.getAdapterPosition(), item);
                    }
                    return false;
                }
            });
            ImageCardAdapter adapter = new ImageCardAdapter(images);
            // A new ImageCardAdapter and GridLayoutManager with three cells per row are created on
            // every bind.
            gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter.bindToRecyclerView(gridView);
        } else if (item.getItemType() == 2 || item.getItemType() == 3){
            final RatioImageView iv_oneimage = helper.getView(R.id.iv_oneimage);
            helper.setVisible(R.id.iv_player, item.getItemType() == 2 ? true : false);
            if (item.getItemType() == 2) {
                // For video, the preview is loaded from the media URL with a fixed query suffix
                // appended. Type 3 loads the URL as it is.
                ImageUtils.handlerOneImage(iv_oneimage, item.media + "?vframe/jpg/offset/1/", 0, 0);
            } else {
                ImageUtils.handlerOneImage(iv_oneimage, item.media, 0, 0);
            }
            iv_oneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getItemType() == 2) {
                        // Video opens PlayMediaActivity with the unchanged media URL. The cast
                        // requires mContext to be an Activity.
                        Router.newIntent((Activity) mContext)
                                .to(PlayMediaActivity.class)
                                .putString("title", "动态视频")
                                .putString("url", item.media)
                                .launch();
                    } else {
                        // A single image opens the preview with a one-element list at index 0,
                        // using the weakly held activity.
                        List<LocalMedia> images = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setPath(item.media);
                        media.setCompressPath(item.media);
                        images.add(media);
                        PreviewImgActivity.launch(weakActivity.get(), (Serializable) images, 0);
                    }
                }
            });
        }
    }

    /**
     * With no listener set, the add-friend request, like, grid and delete actions do nothing.
     */
    public void setOnItemButtonListener(OnItemButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 动态条目按钮监听接口
     */
    public interface OnItemButtonListener {
        //跳转评论页
        void onItemComment(int position, MomentsEntity item);

        //处理点赞
        void onItemPraise(int position, MomentsEntity item, ImageView iv_like, TextView tv_like);

        //添加好友
        void onItemAddFriendClick(int position, MomentsEntity item);

        //点击图片区域
        void onItemContent(int position, MomentsEntity item);

        //删除动态
        void onItemDelete(int position, MomentsEntity item);
    }
}
