/*
 * Shows the user's saved collection items as a paged, pull-to-refresh list and lets them forward,
 * tag, edit or delete entries. Every load calls the presenter's getCollections with page and
 * limit, and the results come back through setDataNew, which clears the list on page 1 and appends
 * on later pages. Refresh, deletion success and an EDIT_COLLECTION event all reset to page 1.
 * bindView builds each row's content by message type: text, image, audio (played by the inner
 * audioClass through one shared currentPlayer), video (opened from a local file, downloaded with
 * OkHttp when missing) and location. A row tap turns the item into a message and returns it as the
 * activity result, while the static collectionBean carries a chosen location item into
 * onActivityResult for sending to picked sessions.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.CollectionAttachment;
import com.prilelio.im.entity.CollectionBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.mine.CollectionPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.view.mine.CollectionView;
import com.prilelio.im.widget.CollectBottomDialog;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own refresh and load-more listener; initView registers both and keeps load-more off
 * until setDataNew sees a full page.
 */
public class CollectActivity extends BaseListActivity<CollectionBean, CollectionPresenter> implements CollectionView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    /**
     * One-based page number; set back to 1 on every reload and raised only by onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent with each request, while setDataNew compares the returned count with the
     * literal 10 when deciding whether more pages exist.
     */
    private int limit = 10;
    /**
     * Search term passed on every getCollections call; nothing in this class changes it from
     * empty.
     */
    private String keywords = "";
    /**
     * Session type value from the launching intent, -1 when the extra is absent; clickItem
     * compares it with the Team and P2P values.
     */
    private int msgType;
    /**
     * Target session id for forwarding, read together with msgType in initView.
     */
    private String session;
    /**
     * One player shared by all audio rows, so starting a clip in one row releases the player of
     * any other row.
     */
    private MediaPlayer currentPlayer;
    /**
     * Static so it survives between the tap that sets it and onActivityResult, which reads it
     * after the session picker returns under request code 3.
     */
    private static CollectionBean collectionBean;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;

    /**
     * Background drawable resource handed to the base list activity.
     */
    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * Row layout inflated by the base list for each item; bindView fills it.
     */
    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_item_mine_collection_item;
    }

    @OnClick({aom.ju.ss.R.id.right_btn})
    public void onViewClicked(View view) {
        // Drops a tap that isDoubleClick reports as a repeat within its 1000 window, so one press
        // cannot open the search screen twice.
        if (DoubleClickUtil.isDoubleClick(1000))
            return;
        if (view.getId() == aom.ju.ss.R.id.right_btn) {
            Intent intent = new Intent(CollectActivity.this, CollectSearchActivity.class);
            // Passes on the extras this screen was started with, read again from the intent, so
            // the search screen can forward in the same way; its result returns under request code
            // 2.
            intent.putExtra("msgType", getIntent().getIntExtra("msgType", -1));
            intent.putExtra("session", getIntent().getStringExtra("session"));
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void clickItem(View view, int position, CollectionBean data) {
        // Runs after the base handling, then builds an IMMessage from the stored content with one
        // branch each for text, image, video, audio and location; any other type leaves imMessage
        // null.
        super.clickItem(view, position, data);
        //转发
        CollectActivity.collectionBean = data;
        if (data != null) {
            IMMessage imMessage = null;
            // Each builder addresses the message to the item's original session id and type;
            // createForwardMessage below retargets it to the session field.
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.text)
                imMessage = MessageBuilder.createTextMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getContent());
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.image) {
                // With an empty stored path the image message gets an empty File instead of a
                // local path, keeping the attachment's file name.
                if (CheckTools.isEmpty(collectionBean.getContent().getAttachment().getPath()))
                    imMessage = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(""), collectionBean.getContent().getAttachment().getFileName());
                else
                    imMessage = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getFileName());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.video) {
                // Video rebuilds from the local path plus the stored duration, width, height and
                // md5.
                imMessage = MessageBuilder.createVideoMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(),
                        new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration(), collectionBean.getContent().getAttachment().getWidth(), collectionBean.getContent().getAttachment().getHeight(), collectionBean.getContent().getAttachment().getMd5());
            }

            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.audio) {
                // Audio uses the local path and stored duration only.
                imMessage = MessageBuilder.createAudioMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(),
                        new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration());
            }

            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.location) {
                // Location needs no file; latitude, longitude and address come from the
                // attachment.
                imMessage = MessageBuilder.createLocationMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getAttachment().getLatitude(), collectionBean.getContent().getAttachment().getLongitude(), collectionBean.getContent().getAttachment().getAddress());
            }

            // Forwarding only happens when the caller gave a Team or P2P session type. With any
            // other value, including the default -1 of a missing extra, the tap does nothing more.
            if (msgType == SessionTypeEnum.Team.getValue()) {
                // The forwarded message returns to the caller as the Serializable extra
                // "IMMessage", and the screen closes.
                IMMessage newMessage = MessageBuilder.createForwardMessage(imMessage, session, SessionTypeEnum.Team);
                Intent intent = new Intent();
                intent.putExtra("IMMessage", newMessage);
                setResult(RESULT_OK, intent);
                finish();
            } else if (msgType == SessionTypeEnum.P2P.getValue()) {
                // Same as the team branch except for the P2P session type.
                IMMessage newMessage = MessageBuilder.createForwardMessage(imMessage, session, SessionTypeEnum.P2P);
                Intent intent = new Intent();
                intent.putExtra("IMMessage", newMessage);
                setResult(RESULT_OK, intent);
                finish();
            }


        }
    }

    /**
     * Title text shown by the base list activity.
     */
    @Override
    protected String title() {
        return "收藏";
    }

    @Override
    protected void bindView(com.prilelio.im.widget.VH vh, int position, CollectionBean item) {
        // Recycled rows reuse this container, so it is emptied further down before this item's
        // views are added.
        LinearLayout contentLayout = vh.getView(R.id.ll_content);
        // The more button opens CollectBottomDialog in mode 0 for text items and mode 1 otherwise;
        // both modes offer tag editing and deletion, and only the text mode acts on content
        // editing.
        vh.setOnClickListener(R.id.iv_collect_more, v -> {
            if (item.getContent().getMsgType() == MsgTypeEnum.text) {
                CollectBottomDialog collectBottomDialog = new CollectBottomDialog(item, 0);
                collectBottomDialog.setOnPublishClickListener(new CollectBottomDialog.OnClickListener() {
                    @Override
                    public void onEditMark(CollectionBean mCollectionBean) {
                        Intent intent = new Intent(context, CollectEditMarkActivity.class);
                        intent.putExtra("collection_id", mCollectionBean.getId());
                        // Only the first tag is passed; the tag editor gets no "tags" extra when
                        // the list is null or empty.
                        if (null != mCollectionBean.tags && mCollectionBean.tags.size() > 0)
                            intent.putExtra("tags", mCollectionBean.tags.get(0));
                        startActivity(intent);
                    }

                    @Override
                    public void onEditContent(CollectionBean mCollectionBean) {
                        Intent intent = new Intent(context, CollectEditContentActivity.class);
                        intent.putExtra("collection_id", mCollectionBean.getId());
                        // The whole content object travels as an extra, so the editor receives the
                        // message data and not just its text.
                        intent.putExtra("content", mCollectionBean.getContent());
                        startActivity(intent);
                    }

                    @Override
                    public void onDelete(CollectionBean mCollectionBean) {
                        // The presenter's delete reports back through onDelSuccess, which reloads
                        // from page 1.
                        getP().del(mCollectionBean.getId());
                    }
                });
                collectBottomDialog.BottomDialog(context);
            } else {
                CollectBottomDialog collectBottomDialog = new CollectBottomDialog(item, 1);
                collectBottomDialog.setOnPublishClickListener(new CollectBottomDialog.OnClickListener() {
                    @Override
                    public void onEditMark(CollectionBean mCollectionBean) {
                        Intent intent = new Intent(context, CollectEditMarkActivity.class);
                        intent.putExtra("collection_id", mCollectionBean.getId());
                        if (null != mCollectionBean.tags && mCollectionBean.tags.size() > 0)
                            intent.putExtra("tags", mCollectionBean.tags.get(0));
                        startActivity(intent);
                    }

                    @Override
                    public void onEditContent(CollectionBean mCollectionBean) {

                    }

                    @Override
                    public void onDelete(CollectionBean mCollectionBean) {
                        getP().del(mCollectionBean.getId());
                    }
                });
                collectBottomDialog.BottomDialog(context);
            }
        });

        // Without this, a recycled row would show the previous item's content stacked above the
        // current one.
        contentLayout.removeAllViews();
        // Header shows the first tag with the session title in parentheses, for example tag "work"
        // and title "Group 1" give "work(Group 1)"; with no tags only the title appears.
        String content = UserInfoHelper.getUserTitleName(item.getContent().getSessionId(), item.getContent().getSessionType());
        vh.setText(R.id.tv_collect_name, item.tags != null && item.tags.size() > 0 ? item.tags.get(0) + "(" + content + ")" : content);
        // addtime is in seconds; multiplying by 1000L does the math in long, so large second
        // values cannot overflow int on their way to milliseconds.
        vh.setText(R.id.tv_collect_time, getDateToString(item.getAddtime() * 1000L));

        if (item.getContent().getMsgType() == MsgTypeEnum.text) {
            TextView textView = new TextView(context);
            textView.setText(item.getContent().getContent());
            textView.setTextColor(getResources().getColor(R.color.tc6));
            textView.setTextSize(15);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Long text is cut to two lines with an ellipsis at the end.
            textView.setMaxLines(2);
            contentLayout.addView(textView);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.image) { //图片
            ImageView imageView = new ImageView(context);
            // Fixed 300 by 350 pixel box; CENTER_INSIDE shrinks the image to fit without cropping,
            // and a failed load shows the default avatar mipmap.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(300, 350));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.ic_avatar_default;
            options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            new GlideLoader().loadNet(imageView, item.getContent().getAttachment().getUrl(), options);
            contentLayout.addView(imageView);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.audio) {
            // Inflated without a parent; the audioClass instance stays reachable through the click
            // listener it sets on this view, though nothing here keeps a reference to it.
            View viewAudio = LayoutInflater.from(context).inflate(R.layout.mine_collection_aduio, null);
            contentLayout.addView(viewAudio);
            new audioClass(viewAudio, item.getContent().getAttachment());
        } else if (item.getContent().getMsgType() == MsgTypeEnum.video) {
            View videoView = LayoutInflater.from(context).inflate(R.layout.mine_collection_video, null);
            // Video box sized straight from the attachment's width and height in pixels.
            videoView.setLayoutParams(new LinearLayout.LayoutParams(item.getContent().getAttachment().getWidth(), item.getContent().getAttachment().getHeight()));
            View iv_play = videoView.findViewById(R.id.iv_play);
            ImageView iv_bg = videoView.findViewById(R.id.iv_bg);
            ProgressBar progress_bar = videoView.findViewById(R.id.progress_bar);
            // With the file present the first frame becomes the background and a tap opens an
            // external player; otherwise the play button starts a download to that same path.
            if (fileIsExists(item.getContent().getAttachment().getPath())) {
                progress_bar.setVisibility(View.GONE);
                iv_bg.setImageBitmap(getVideoThumb(item.getContent().getAttachment().getPath()));
                iv_play.setOnClickListener(v -> {
                    // The authority is the package name plus ".fileprovider", which has to match a
                    // provider declared in the manifest; the read grant lets the viewer app open
                    // the content URI.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(item.getContent().getAttachment().getPath()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/mp4");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                });
            } else {
                // The download tap is wired only while the progress bar is hidden.
                if (progress_bar.getVisibility() == View.GONE) {
                    iv_play.setOnClickListener(v -> {
                        progress_bar.setVisibility(View.VISIBLE);
                        item.getContent().getAttachment().getPath();
                        // The file is written directly to the attachment path, so a later bind
                        // finds it and takes the existing-file branch.
                        downloadFile(item.getContent().getAttachment().getUrl(), item.getContent().getAttachment().getPath(), new DownListener() {
                            @Override
                            public void onDownloadSuccess() {
                                // Download callbacks run on OkHttp's worker thread, so the view
                                // changes are posted through getAppContext().runOnUiThread.
                                getAppContext().runOnUiThread(() -> {
                                    progress_bar.setVisibility(View.GONE);
                                    iv_bg.setImageBitmap(getVideoThumb(item.getContent().getAttachment().getPath()));
                                });
                                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(item.getContent().getAttachment().getPath()));
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, "video/mp4");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                // Receives the percentage computed in downloadFile, from the
                                // download thread.
                                progress_bar.setProgress(progress);
                            }

                            @Override
                            public void onDownloadFailed() {
                                // A failed download removes the partial file so fileIsExists
                                // cannot later treat it as complete.
                                deleteFile(item.getContent().getAttachment().getPath());
                            }
                        });
                    });
                }
            }
            contentLayout.addView(videoView);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.location) {
            // Reuses the chat location bubble layout so a saved location looks like one in a
            // conversation.
            View rootView = LayoutInflater.from(context).inflate(R.layout.nim_message_item_location, null);
            contentLayout.addView(rootView);
            MsgThumbImageView addressIcon = rootView.findViewById(R.id.message_item_location_image);
            TextView addressText = rootView.findViewById(R.id.message_item_location_address);
            addressText.setText(item.getContent().getAttachment().getAddress());
            addressIcon.loadAsResource(R.drawable.nim_location_bk, R.drawable.nim_message_item_round_bg);
            // getBoundWithLength scales the drawable to half the screen width; the address strip
            // gets 0.38 of the height, so a bound height of 200 gives 76.
            int[] bounds = ImageUtil.getBoundWithLength(getLocationDefEdge(), R.drawable.nim_location_bk, true);
            int width = bounds[0];
            int height = bounds[1];
            setLayoutParams(width, height, addressIcon);
            setLayoutParams(width, (int) (height * 0.38), addressText);
            // A tap opens the map only when a location provider is registered; openMap takes
            // longitude before latitude.
            rootView.setOnClickListener(v -> {
                if (NimUIKitImpl.getLocationProvider() != null) {
                    CollectionAttachment locationAttachment = item.getContent().getAttachment();
                    NimUIKitImpl.getLocationProvider().openMap(context, locationAttachment.getLongitude(), locationAttachment.getLatitude(), locationAttachment.getAddress());
                }
            });
            // Long press offers forward and delete; returning true consumes the press so the click
            // listener does not also fire.
            rootView.setOnLongClickListener(v -> {
                CustomAlertDialog alertDialog = new CustomAlertDialog(context);
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                longClickItemForwardToPerson(alertDialog, item);
                longClickItemDelete(alertDialog, item.getId());
                alertDialog.show();
                return true;
            });
        }
    }

    /**
     * Binds one audio row: shows the duration, sizes the bubble by clip length and plays the
     * remote URL on tap with a frame animation.
     */
    public class audioClass {
        private CollectionAttachment msgAttachment;

        private String url;

        private View containerView;

        private TextView durationLabel;

        private ImageView animationView;

        audioClass(View v, CollectionAttachment collectionAttachment) {
            msgAttachment = collectionAttachment;
            // Playback streams from the URL, not from the attachment's local path.
            url = collectionAttachment.getUrl();
            containerView = v;
            durationLabel = v.findViewById(R.id.item_audio_duration);
            animationView = v.findViewById(R.id.item_audio_playing_animation);
            // Duration is in milliseconds; both helpers below convert it to seconds.
            long duration = msgAttachment.getDuration();
            updateTime(duration);
            setAudioBubbleWidth(duration);
            // A playback error is logged and the animation started in play() is stopped.
            v.setOnClickListener(v1 -> {
                try {
                    onItemClick();
                } catch (IOException e) {
                    e.printStackTrace();
                    stop();
                }
            });
        }

        /**
         * The animation list must be set as background first, because play only starts a
         * background that is already an AnimationDrawable.
         */
        protected void onItemClick() throws IOException {
            initPlayAnim();
            play();
        }

        /**
         * Seconds are measured against UIKit's audioRecordMaxTime; the computed width replaces the
         * container's current layout width.
         */
        private void setAudioBubbleWidth(long duration) {
            long second = TimeUtil.getSecondsByMilliseconds(duration);
            int bubbleWidth = calculateBubbleWidth(second, NimUIKitImpl.getOptions().audioRecordMaxTime);
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            layoutParams.width = bubbleWidth;
            containerView.setLayoutParams(layoutParams);
        }

        /**
         * 根据语音秒数计算气泡控件应该显示的长度。
         *
         * @param second 语音文件秒数
         */
        private int calculateBubbleWidth(long second, int MAX_TIME) {
            // Width follows width = min + (max - min)(2/pi)atan(s/10); with screenMin 1080, max
            // 648 and min 202, a 10 second clip gives atan(1) = pi/4, factor 0.5, so 202 + 223 =
            // 425.
            int bubbleWidth;
            int MAX_BUBBLE_WIDTH = getAudioMaxEdge();
            int bottomLimit = getAudioMinEdge();
            // Zero or negative seconds get the minimum, and clips longer than MAX_TIME get the
            // full maximum.
            if (second <= 0) {
                bubbleWidth = bottomLimit;
            } else if (second > 0 && second <= MAX_TIME) {
                bubbleWidth = (int) ((MAX_BUBBLE_WIDTH - bottomLimit) * (2.0 / Math.PI) * Math.atan(second / 10.0) + bottomLimit);
            } else {
                bubbleWidth = MAX_BUBBLE_WIDTH;
            }

            // 气泡宽度范围约束
            if (bubbleWidth < bottomLimit) {
                bubbleWidth = bottomLimit;
            } else if (bubbleWidth > MAX_BUBBLE_WIDTH) {
                bubbleWidth = MAX_BUBBLE_WIDTH;
            }

            return bubbleWidth;
        }

        public int getAudioMaxEdge() {
            // 60%
            final double AUDIO_MAX_EDGE_RATIO = 0.6;
            // Sixty percent of ScreenUtil.screenMin, for example 1080 gives 648.
            return (int) (ScreenUtil.screenMin * AUDIO_MAX_EDGE_RATIO);
        }

        public int getAudioMinEdge() {
            final double AUDIO_MIN_EDGE_RATIO = 0.1875;
            // 0.1875 of ScreenUtil.screenMin, for example 1080 gives 202 after truncation.
            return (int) (ScreenUtil.screenMin * AUDIO_MIN_EDGE_RATIO);
        }

        private void play() throws IOException {
            // The animation starts before preparing, so it runs while the clip loads.
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.start();
            }
            // A new player on every tap, after the earlier one is released. It is held in an array
            // so the completion lambda can release it and clear the slot.
            if (currentPlayer != null) {
                // Releasing the previous player ends whichever clip was playing in any row.
                currentPlayer.release();
            }
            final MediaPlayer[] mediaPlayer = {new MediaPlayer()};
            currentPlayer = mediaPlayer[0];
            try {
                mediaPlayer[0].setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer[0].setDataSource(context, Uri.parse(url));
            } catch (IOException | RuntimeException e) {
                // On a data source failure the new player is released and the field cleared before
                // rethrowing, so the row's click handler can stop the animation.
                mediaPlayer[0].release();
                currentPlayer = null;
                throw e;
            }
            mediaPlayer[0].setOnCompletionListener(mp -> {
                stop();
                // Clears the shared field only when it still points at this player; a later tap
                // may already have replaced it.
                if (currentPlayer == mediaPlayer[0]) {
                    currentPlayer = null;
                }
                mediaPlayer[0].release();
                mediaPlayer[0] = null;
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer[0].setOnErrorListener((mp, what, extra) -> {
                stop();
                if (currentPlayer == mp) {
                    currentPlayer = null;
                }
                mp.release();
                mediaPlayer[0] = null;
                return true;
            });
            // Prepared in the background, so a remote URL does not block the UI thread; playback
            // starts once it is ready.
            mediaPlayer[0].setOnPreparedListener(mp -> mp.start());
            mediaPlayer[0].prepareAsync();
        }

        /**
         * Stops the frame animation and swaps in the static final frame, doing nothing if the
         * background is not an AnimationDrawable.
         */
        private void stop() {
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.stop();
                endPlayAnim();
            }
        }

        private void initPlayAnim() {
            // Animated list started by play.
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);

        }

        private void endPlayAnim() {
            // Still image shown when playback ends or fails.
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }

        private void updateTime(long milliseconds) {
            // duration
            long duration = TimeUtil.getSecondsByMilliseconds(milliseconds);

            if (duration >= 0) {
                durationLabel.setText(duration + "\"");
            } else {
                durationLabel.setText("");
            }
        }
    }


    /**
     * Presenter instance that getP() returns in this activity.
     */
    @Override
    public CollectionPresenter newP() {
        return new CollectionPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setDataNew receives a page of at least 10 items.
        refreshLayout.setEnableLoadMore(false);
        // Read here, before any row can be tapped, because clickItem relies on these fields.
        msgType = getIntent().getIntExtra("msgType", -1);
        session = getIntent().getStringExtra("session");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_collect_search);
        // setCompoundDrawables draws with the bounds as given, so the bounds must be set first or
        // the icon is not shown.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightBtn.setCompoundDrawables(null, null, drawable, null);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Sizes the status-bar placeholder view so the title bar sits below the system status bar.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        page = 1;
        // First load of page 1.
        getP().getCollections("", keywords, limit, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_collect;
    }

    /**
     * Left empty; rows arrive through setDataNew.
     */
    @Override
    public void setData(List<CollectionBean> collectionBeans) {

    }


    @Subscribe
    public void dataRefresh(Event event) {
        // Reloads from page 1 only for EDIT_COLLECTION and ignores every other event.
        if (event == Event.EDIT_COLLECTION) {
            page = 1;
            getP().getCollections(null, keywords, limit, page);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page is raised before the request, so setDataNew appends instead of clearing.
        page++;
        getP().getCollections(null, keywords, limit, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getCollections(null, keywords, limit, page);
    }

    @Override
    public void setDataNew(List<CollectionBean> list) {
        // Both indicators are finished, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // Fewer than 10 items or null turns load-more off; for example 7 items end paging, and
        // exactly 10 keep it on until a shorter page arrives.
        if (list == null || list.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else
            refreshLayout.setEnableLoadMore(true);
        // Page 1 replaces the list, so a reload does not duplicate rows.
        if (page == 1) {
            cleanData();
        }
        if (list == null) {
            // Null on page 1 shows the error image; null on a later page keeps the rows already
            // shown, and an empty non-null list on page 1 shows neither rows nor the image.
            if (page == 1)
                ivDefaultError.setVisibility(View.VISIBLE);
        } else {
            fillData(list);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onDelSuccess() {
        // The whole list reloads from page 1 instead of removing the deleted row locally.
        page=1;
        getP().getCollections(null, keywords, limit, page);
    }

    private String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        // Formats the day only, using the default locale and time zone, with a new formatter on
        // each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        // A null path makes the File constructor throw NullPointerException, which is caught here
        // and reported as false.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    protected String thumbFromSourceFile(FileAttachment attachment) {
        // Returns the thumbnail path when extraction succeeds and null otherwise.
        String thumbPath = attachment.getThumbPathForSave();
        boolean success = BitmapDecoder.extractThumbnail(attachment.getPath(), thumbPath);
        return success ? thumbPath : null;
    }

    /**
     * Callbacks from downloadFile, all invoked on OkHttp's worker thread.
     */
    interface DownListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public void downloadFile(final String url, final String savePath, final DownListener listener) {

        Request request = new Request.Builder()
                .url(url)
                .build();

        // A new client per call, and enqueue runs the request asynchronously so the UI thread
        // never waits on the network.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Connection failures report failure with no file written.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                boolean done = false;
                try {
                    is = response.body().byteStream();
                    // A non-success status code is thrown into the catch below and reported
                    // through onDownloadFailed.
                    if (!response.isSuccessful())
                        throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    File file = new File(savePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of contentLength received so far, for example 1024 of 4096
                        // bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Set before the success callback, so an exception thrown inside that callback
                    // is not also reported as a failure.
                    done = true;
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!done)
                        listener.onDownloadFailed();
                } finally {

                    // Each stream closes in its own try, so an error closing one does not skip the
                    // other.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }


    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 始终返回false
     */
    @Override
    public boolean deleteFile(String filePath) {
        // Overrides the Context method and takes a full file path; directories and missing paths
        // are skipped, and the delete result is not checked.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            file.delete();

        }
        return false;
    }

    public Bitmap getVideoThumb(String path) {
        // getFrameAtTime with no arguments asks for a representative frame, and the retriever is
        // released whether or not extraction succeeds.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static int getLocationDefEdge() {
        // Half of ScreenUtil.screenWidth, for example 1080 gives 540.
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

    /**
     * 设置气泡的宽高
     */
    protected void setLayoutParams(int width, int height, View... views) {
        // Each view must already carry LayoutParams, as children of an inflated layout do; they
        // are changed and reapplied.
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }

    /**
     * 长按消息项，弹dialog    转发到个人
     */
    private void longClickItemForwardToPerson(CustomAlertDialog alertDialog, CollectionBean data) {
        // Stores the item statically and opens the session picker with request code 3, where
        // onActivityResult builds a location message from it.
        alertDialog.addItem("转发", () -> {
            CollectActivity.collectionBean = data;
            SessionActivity.startActivityForResult(context, 3);
        });
    }

    private void longClickItemDelete(CustomAlertDialog alertDialog, int id) {
        // Deletes by id; onDelSuccess then reloads the list.
        alertDialog.addItem("删除", () -> getP().del(id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, including backing out of search or the picker.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            // The search screen already built the forward message; it is passed on unchanged to
            // this screen's caller.
            IMMessage sendMessage = (IMMessage) data.getSerializableExtra("IMMessage");

            Intent intent = new Intent();
            intent.putExtra("IMMessage", sendMessage);
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == 3 && collectionBean != null) {
            // The session picker opened by the forward entry, which only location items have.
            // RESULT_TYPE runs parallel to RESULT_DATA: "1" sends to that id as P2P, any other
            // value as a team.
            IMMessage message = MessageBuilder.createLocationMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getAttachment().getLatitude(), collectionBean.getContent().getAttachment().getLongitude(), collectionBean.getContent().getAttachment().getAddress());
            // Ids and types are read as parallel lists, for example ids [a, b] with types ["1",
            // "2"] send to a as P2P and to b as a team.
            ArrayList<String> ids = data.getStringArrayListExtra("RESULT_DATA");
            ArrayList<String> types = data.getStringArrayListExtra("RESULT_TYPE");
            for (int i = 0; i < ids.size(); i++) {
                // The false argument marks each as a new send rather than a resend.
                NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createForwardMessage(message, ids.get(i), "1".equals(types.get(i)) ? SessionTypeEnum.P2P : SessionTypeEnum.Team), false);
            }
        }
    }
}
