/*
 * Shows the user's saved collection items as a paged list with pull-to-refresh and load-more, and
 * lets each item be forwarded, edited or deleted. The presenter loads pages, and setData either
 * replaces the list (page 1) or appends to it; edit events and presenter success callbacks reset
 * to page 1 and reload. Each row is built for its message type: text, image, audio (played by the
 * inner audioClass), video (downloaded on demand with OkHttp, then opened in an external viewer)
 * and location. Tapping a row rebuilds an IM message from the saved content and forwards it to the
 * session passed to newInstance. Long-pressing a location row opens a contact picker, and the
 * picker result is handled by the static OnActivityResult, which reads the item kept in the static
 * collectionBean field.
 */
package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.prilelio.im.R;
import com.prilelio.im.activity.CollectEditContentActivity;
import com.prilelio.im.activity.CollectEditMarkActivity;
import com.prilelio.im.entity.CollectionAttachment;
import com.prilelio.im.entity.CollectionBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.mine.CollectionPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.mine.CollectionView;
import com.prilelio.im.widget.CollectBottomDialog;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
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

public class CollectionFragment extends BaseListFragment<CollectionBean, CollectionPresenter> implements CollectionView {

    /**
     * Target session id used by clickItem when it forwards a tapped item.
     */
    private String session;
    /**
     * Compared with SessionTypeEnum.Team and P2P values in clickItem; any other value means a tap
     * forwards nothing and the activity stays open.
     */
    private int msgType;
    /**
     * Page currently requested from the presenter; setData clears the list only when it is 1, so
     * every reload path sets it to 1 before calling getList.
     */
    int page;
    /**
     * Item chosen for forwarding, shared by every instance; it is static so the static
     * OnActivityResult can read it after the contact picker returns.
     */
    private static CollectionBean collectionBean;

    /**
     * Stores both values as plain fields through the setters, not in an arguments Bundle.
     */
    public static CollectionFragment newInstance(int msgType, String session) {
        CollectionFragment collectFragment = new CollectionFragment();
        collectFragment.setMsgType(msgType);
        collectFragment.setSession(session);
        return collectFragment;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }


    /**
     * Records the item in collectionBean, then builds a message of the same type from the saved
     * content, addressed with the item's original session id and type. That message is wrapped in
     * a forward message to session. The type checks are separate ifs and at most one matches, so
     * message stays null for any type other than text, image, video, audio or location.
     */
    @Override
    protected void clickItem(View v, int postion, CollectionBean data) {
        super.clickItem(v, postion, data);
        collectionBean = data;
        if (data != null) {
            IMMessage message = null;
            if (data.getContent().getMsgType() == MsgTypeEnum.text) {
                message = MessageBuilder.createTextMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getContent());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.image) {
                message = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getFileName());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.video) {
                message = MessageBuilder.createVideoMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration(), collectionBean.getContent().getAttachment().getWidth(), collectionBean.getContent().getAttachment().getHeight(), collectionBean.getContent().getAttachment().getMd5());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.audio) {
                message = MessageBuilder.createAudioMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.location) {
                message = MessageBuilder.createLocationMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getAttachment().getLatitude(), collectionBean.getContent().getAttachment().getLongitude(), collectionBean.getContent().getAttachment().getAddress());
            }
            // Team or P2P forwarding is picked from msgType; the false argument is the SDK's
            // resend flag, so each send is a new message.
            if (msgType == SessionTypeEnum.Team.getValue()) {
                IMMessage forwardMessage = MessageBuilder.createForwardMessage(message, session, SessionTypeEnum.Team);
                NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
                Intent intent = new Intent();
                // The host activity is finished right after sendMessage returns, without waiting
                // for the send result.
                getActivity().finish();
            } else if (msgType == SessionTypeEnum.P2P.getValue()) {
                IMMessage forwardMessage = MessageBuilder.createForwardMessage(message, session, SessionTypeEnum.P2P);
                NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
                Intent intent = new Intent();
                getActivity().finish();
            }
        }
    }


    /**
     * Holders are recycled, so ll is emptied and rebuilt with one view for the item's type on
     * every bind. The more button opens CollectBottomDialog in mode 0 for text and mode 1 for
     * everything else.
     */
    @Override
    protected void bindView(VH holder, int position, CollectionBean item) {
        LinearLayout ll = holder.getView(R.id.ll_content);
        // Only the text branch (mode 0) handles onEditContent; in mode 1 that callback does
        // nothing, so only the mark can be edited and the item deleted.
        holder.setOnClickListener(R.id.iv_collect_more, v -> {
            if (item.getContent().getMsgType() == MsgTypeEnum.text) {
                CollectBottomDialog collectBottomDialog = new CollectBottomDialog(item, 0);
                collectBottomDialog.setOnPublishClickListener(new CollectBottomDialog.OnClickListener() {
                    @Override
                    public void onEditMark(CollectionBean mCollectionBean) {
                        Intent intent = new Intent(getActivity(), CollectEditMarkActivity.class);
                        // Only the item id is passed; the edit screen gets nothing else from here.
                        intent.putExtra("collection_id", mCollectionBean.getId());
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onEditContent(CollectionBean mCollectionBean) {
                        Intent intent = new Intent(getActivity(), CollectEditContentActivity.class);
                        intent.putExtra("collection_id", mCollectionBean.getId());
                        // The content object itself goes in as an extra, so its type has to be
                        // Serializable or Parcelable for this putExtra call to compile.
                        intent.putExtra("content", mCollectionBean.getContent());
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onDelete(CollectionBean mCollectionBean) {
                        // Deletion goes through the presenter by id; onDelSuccess here is empty.
                        getP().del(mCollectionBean.getId());
                    }
                });
                collectBottomDialog.BottomDialog(getActivity());
            } else {
                CollectBottomDialog collectBottomDialog = new CollectBottomDialog(item, 1);
                collectBottomDialog.setOnPublishClickListener(new CollectBottomDialog.OnClickListener() {
                    @Override
                    public void onEditMark(CollectionBean mCollectionBean) {
                        Intent intent = new Intent(getActivity(), CollectEditMarkActivity.class);
                        intent.putExtra("collection_id", mCollectionBean.getId());
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onEditContent(CollectionBean mCollectionBean) {

                    }

                    @Override
                    public void onDelete(CollectionBean mCollectionBean) {
                        getP().del(mCollectionBean.getId());
                    }
                });
                collectBottomDialog.BottomDialog(getActivity());
            }
        });
        // Clears views added by a previous bind of this recycled holder; without it, rows would
        // stack old content.
        ll.removeAllViews();
        holder.setText(R.id.tv_collect_name, UserInfoHelper.getUserTitleName(item.getContent().getSessionId(), item.getContent().getSessionType()));
        // addtime is in seconds; multiplying by the long literal 1000L keeps the math in long,
        // e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms, far past the int range.
        holder.setText(R.id.tv_collect_time, getDateToString(item.getAddtime() * 1000L));
        if (item.getContent().getMsgType() == MsgTypeEnum.text) {
            TextView textView = new TextView(getContext());
            textView.setText(item.getContent().getContent());
            textView.setTextColor(getResources().getColor(R.color.tc6));
            textView.setTextSize(15);
            ll.addView(textView);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.image) {
            ImageView imageView = new ImageView(getContext());
            // The view takes the attachment's pixel size; CENTER_INSIDE scales the image down only
            // when it is larger than that box.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(item.getContent().getAttachment().getWidth(), item.getContent().getAttachment().getHeight()));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Image.load(imageView, item.getContent().getAttachment().getUrl());
            ll.addView(imageView);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.audio) {
            // The view is inflated without a parent and added before audioClass is built, because
            // setAudioBubbleWidth reads getLayoutParams(), which is only filled once addView has
            // given the view default params.
            View audio_view = LayoutInflater.from(getContext()).inflate(R.layout.mine_collection_aduio, null);
            ll.addView(audio_view);
            new audioClass(audio_view, item.getContent().getAttachment());
        } else if (item.getContent().getMsgType() == MsgTypeEnum.video) {
            View video_view = LayoutInflater.from(getContext()).inflate(R.layout.mine_collection_video, null);
            // Inflated without a parent, so the size from the attachment is set explicitly before
            // adding.
            video_view.setLayoutParams(new LinearLayout.LayoutParams(item.getContent().getAttachment().getWidth(), item.getContent().getAttachment().getHeight()));
            View iv_play = video_view.findViewById(R.id.iv_play);
            ImageView iv_bg = video_view.findViewById(R.id.iv_bg);
            ProgressBar progressBar = video_view.findViewById(R.id.progress_bar);
            // When the local file exists, the progress bar is hidden, the first frame is used as
            // the cover, and play opens the file in an external viewer. The FileProvider authority
            // is the package name plus ".fileprovider" and must match the provider declared for
            // the app.
            if (fileIsExists(item.getContent().getAttachment().getPath())) {
                progressBar.setVisibility(View.GONE);
                iv_bg.setImageBitmap(getVideoThumb(item.getContent().getAttachment().getPath()));
                iv_play.setOnClickListener(v -> {
                    Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(item.getContent().getAttachment().getPath()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/mp4");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                });
            } else {
                // A fresh view is inflated on every bind, so this check depends only on the
                // layout's initial visibility; the download listener is attached only when the bar
                // starts GONE.
                if (progressBar.getVisibility() == View.GONE) {
                    iv_play.setOnClickListener(v -> {
                        progressBar.setVisibility(View.VISIBLE);
                        String path = item.getContent().getAttachment().getPath();
                        downloadFile(item.getContent().getAttachment().getUrl(), item.getContent().getAttachment().getPath(), new DownListener() {
                            @Override
                            public void onDownloading(int progress) {
                                // Called on OkHttp's callback thread for each chunk written.
                                progressBar.setProgress(progress);
                            }

                            @Override
                            public void onDownloadSuccess() {
                                // The download callbacks run on OkHttp's thread, so view changes
                                // are posted to the UI thread.
                                getAppContext().runOnUiThread(() -> {
                                    progressBar.setVisibility(View.GONE);
                                    iv_bg.setImageBitmap(getVideoThumb(item.getContent().getAttachment().getPath()));
                                });
                                // After a successful download the file is opened the same way as
                                // in the branch where it already exists.
                                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(item.getContent().getAttachment().getPath()));

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, "video/mp4");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            }

                            @Override
                            public void onDownloadFailed() {
                                // The partial file is removed so that a later bind doesn't see it
                                // through fileIsExists and treat it as fully downloaded.
                                deleteFile(item.getContent().getAttachment().getPath());
                            }
                        });
                    });
                }
            }
            ll.addView(video_view);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.location) {
            // Reuses the chat location bubble layout: a background thumbnail with the address text
            // over its lower part.
            View location_view = LayoutInflater.from(getContext()).inflate(R.layout.nim_message_item_location, null);
            ll.addView(location_view);
            MsgThumbImageView thumb = location_view.findViewById(R.id.message_item_location_image);
            // address
            TextView addressTextView = location_view.findViewById(R.id.message_item_location_address);
            addressTextView.setText(item.getContent().getAttachment().getAddress());
            thumb.loadAsResource(R.drawable.nim_location_bk, R.drawable.nim_message_item_round_bg);
            // The edge is half the screen width (540 px on a 1080 px wide screen); bounds[0] and
            // bounds[1] are the width and height derived from it for the location drawable.
            int[] bounds = ImageUtil.getBoundWithLength(getLocationDefEdge(), R.drawable.nim_location_bk, true);
            final int width = bounds[0];
            final int height = bounds[1];
            setLayoutParams(width, height, thumb);
            // The address label spans the thumb's width and 38% of its height; a 400 px tall thumb
            // gives 152 px.
            setLayoutParams(width, (int) (height * 0.38), addressTextView);
            location_view.setOnClickListener(v -> {
                // The map opens only when a location provider is registered; without one the tap
                // does nothing.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    CollectionAttachment attachment = item.getContent().getAttachment();
                    NimUIKitImpl.getLocationProvider().openMap(context, attachment.getLongitude(), attachment.getLatitude(), attachment.getAddress());
                }
            });
            // Returning true consumes the long press so the click listener doesn't also fire; the
            // dialog offers forward and delete.
            location_view.setOnLongClickListener(v -> {
                CustomAlertDialog alertDialog = new CustomAlertDialog(getContext());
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
     * Presenter factory used by the base list fragment; the fragment calls it through getP().
     */
    @Override
    public CollectionPresenter newP() {
        return new CollectionPresenter();
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_item_mine_collection_item;
    }

    /**
     * Reloads from page 1 only for EDIT_COLLECTION; other events are ignored.
     */
    @Subscribe
    public void dataRefresh(Event event) {
        if (event == Event.EDIT_COLLECTION) {
            page = 1;
            getP().getList(page);
        }
    }


    /**
     * The page number is advanced before the request, so a reply is appended by setData;
     * refreshComplete is called at once, and setData calls it again when data arrives.
     */
    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        page += 1;
        getP().getList(page);
        refreshComplete();
    }

    /**
     * Resetting page to 1 makes setData replace the list rather than append to it.
     */
    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        page = 1;
        getP().getList(page);
        refreshComplete();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void setDataNew(List<CollectionBean> list) {

    }

    /**
     * On page 1 the old rows are cleared first; for later pages rows are appended, e.g. after one
     * load-more, page is 2 and the new rows follow the first page.
     */
    @Override
    public void setData(List<CollectionBean> data) {
        if (page == 1) {
            cleanData();
        }
        fillData(data);
        refreshComplete();
    }

    /**
     * Any presenter success reloads the list from the first page.
     */
    @Override
    public void onSuccess() {
        page = 1;
        getP().getList(page);
    }

    @Override
    public void onDelSuccess() {

    }

    /**
     * First load of the list when the fragment's data is set up.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        page = 1;
        getP().getList(page);
        refreshComplete();
    }

    /**
     * Formats the time as a date only, in the device's default time zone; the time of day is
     * dropped.
     */
    private String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns false for missing files and for any exception, such as a NullPointerException from
     * the File constructor when strFile is null.
     */
    public boolean fileIsExists(String strFile) {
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

    /**
     * Returns the thumbnail path when extraction succeeds, otherwise null.
     */
    protected String thumbFromSourceFile(FileAttachment attachment) {
        String thumbPath = attachment.getThumbPathForSave();
        return !BitmapDecoder.extractThumbnail(attachment.getPath(), thumbPath) ? null : thumbPath;
    }

    /**
     * Callbacks from downloadFile; all of them run on OkHttp's background thread, not the UI
     * thread.
     */
    interface DownListener {
        //下载进度
        void onDownloading(int progress);

        //下载成功
        void onDownloadSuccess();

        //下载失败
        void onDownloadFailed();
    }

    /**
     * Downloads url into path asynchronously with a new OkHttpClient for each call, reporting
     * progress and then exactly one of success or failure. An existing file at path is
     * overwritten.
     */
    public void downloadFile(String url, String path, DownListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                boolean done = false;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is thrown as an IOException so the catch block reports
                    // failure; the stream was already opened and is closed in finally.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(path);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received, e.g. 1024 of 4096 bytes gives 25; computed
                        // with floats, then truncated to int.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // done is set before the success callback, so an exception thrown from
                    // onDownloadSuccess is printed but doesn't also trigger onDownloadFailed.
                    done = true;
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!done)
                        listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one doesn't leave
                    // the other open.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Deletes only a regular file; a directory or a missing path is left alone.
     */
    public void deleteFile(String path) {
        File file = new File(path);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    /**
     * getFrameAtTime() with no argument picks a representative frame and can return null; a bad
     * path throws from setDataSource, and release still runs in finally.
     */
    public Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Half the screen width, used as the edge length for the location thumbnail.
     */
    public static int getLocationDefEdge() {
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

    /**
     * Reuses each view's existing params, so every view passed in must already have them, as views
     * inside an inflated layout do.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        ViewGroup.LayoutParams maskParams;
        for (View view : views) {
            maskParams = view.getLayoutParams();
            maskParams.width = width;
            maskParams.height = height;
            view.setLayoutParams(maskParams);
        }
    }

    /**
     * Stores the item in the static collectionBean, then starts the picker with request code 3,
     * which OnActivityResult handles by reading a per-contact session type.
     */
    private void longClickItemForwardToPerson(CustomAlertDialog alertDialog, final CollectionBean face) {
        alertDialog.addItem("转发", () -> {
            collectionBean = face;
            SessionActivity.startActivityForResult(getContext(), 3);
        });
    }

    /**
     * Deletes the item by id through the presenter, as the bottom dialog does.
     */
    private void longClickItemDelete(CustomAlertDialog alertDialog, int id) {
        alertDialog.addItem("删除", () -> getP().del(id));
    }

    /**
     * Static and differently named from Fragment.onActivityResult, so the host must call it
     * itself. It rebuilds the message from collectionBean exactly as clickItem does, then sends
     * one forward per selected contact. It returns early on a non-OK result, on an empty contact
     * list, or when no item was stored.
     */
    public static void OnActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        ArrayList<String> contactId = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(contactId)) {
            return;
        }
        if (collectionBean != null) {
            IMMessage message = null;

            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.text) {
                message = MessageBuilder.createTextMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getContent());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.image) {
                message = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getFileName());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.video) {
                message = MessageBuilder.createVideoMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration(), collectionBean.getContent().getAttachment().getWidth(), collectionBean.getContent().getAttachment().getHeight(), collectionBean.getContent().getAttachment().getMd5());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.audio) {
                message = MessageBuilder.createAudioMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.location) {
                message = MessageBuilder.createLocationMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getAttachment().getLatitude(), collectionBean.getContent().getAttachment().getLongitude(), collectionBean.getContent().getAttachment().getAddress());
            }

            // Code 3 pairs contactId[i] with RESULT_TYPE[i]: "1" means P2P and anything else Team,
            // e.g. ids [a, b] with types ["1", "2"] send to a as P2P and to b as Team; both lists
            // need the same length.
            if (requestCode == 3) {
                ArrayList<String> sessionType = data.getStringArrayListExtra("RESULT_TYPE");
                for (int i = 0; i < contactId.size(); i++) {
                    if (sessionType.get(i).equals("1")) {
                        IMMessage forwardMessage = MessageBuilder.createForwardMessage(message, contactId.get(i), SessionTypeEnum.P2P);
                        NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
                    } else {
                        IMMessage forwardMessage = MessageBuilder.createForwardMessage(message, contactId.get(i), SessionTypeEnum.Team);
                        NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
                    }
                }
            } else if (requestCode == 2) {
                // Code 2 forwards to every id as a team, code 1 as a person; any other code sends
                // nothing.
                for (String accountId : contactId) {
                    IMMessage forwardMessage = MessageBuilder.createForwardMessage(message, accountId, SessionTypeEnum.Team);
                    NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
                }
            } else if (requestCode == 1) {
                for (String accountId : contactId) {
                    IMMessage forwardMessage = MessageBuilder.createForwardMessage(message, accountId, SessionTypeEnum.P2P);
                    NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
                }
            }
        }


    }

    /**
     * Drives one audio row: the constructor shows the duration and sizes the bubble, and a click
     * plays the url with a play animation. Each row gets its own instance and its own MediaPlayer.
     */
    public class audioClass {

        private String url;

        private TextView durationLabel;

        private CollectionAttachment msgAttachment;

        private View containerView;

        private ImageView animationView;

        /**
         * Last player created by play(); it is released before the next one is made, so repeated
         * taps don't keep several players alive.
         */
        private MediaPlayer currentPlayer;

        audioClass(View v, CollectionAttachment msgAttachment) {
            this.msgAttachment = msgAttachment;
            this.url = msgAttachment.getUrl();
            this.containerView = v;
            this.durationLabel = v.findViewById(R.id.item_audio_duration);
            animationView = v.findViewById(R.id.item_audio_playing_animation);
            long duration = msgAttachment.getDuration();
            updateTime(duration);
            setAudioBubbleWidth(duration);
            v.setOnClickListener(clickedView -> {
                // IOException from setDataSource is printed and the animation is stopped.
                try {
                    onItemClick();
                } catch (IOException e) {
                    e.printStackTrace();
                    stop();
                }
            });
        }

        /**
         * The animation list is set before play() because play() starts the animation only when
         * the background is an AnimationDrawable.
         */
        protected void onItemClick() throws IOException {
            // 开始播放动画
            initPlayAnim();
            play();
        }

        /**
         * Converts the duration to seconds and sets the container width from the curve in
         * calculateBubbleWidth, capped by the UI kit's maximum record time.
         */
        private void setAudioBubbleWidth(long milliseconds) {
            // calculate audio bubble width by audio file duration
            int AUDIO_RECORD_MAX_TIME = NimUIKitImpl.getOptions().audioRecordMaxTime;
            long seconds = TimeUtil.getSecondsByMilliseconds(milliseconds);
            int bubbleWidth = calculateBubbleWidth(seconds, AUDIO_RECORD_MAX_TIME);
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            layoutParams.width = bubbleWidth;
            containerView.setLayoutParams(layoutParams);
        }

        /**
         * On a screen whose smaller side is 1080 px, min is 202 and max is 648; 0 s gives 202, 10
         * s gives atan(1)·2/π = 0.5, so 202 + 446·0.5 = 425, and anything above MAX_TIME gives
         * 648. The final clamp keeps w inside [min, max].
         */
        private int calculateBubbleWidth(long duration, int MAX_TIME) {
            int audioMaxEdge = getAudioMaxEdge();
            int audioMinEdge = getAudioMinEdge();
            int w = audioMinEdge;
            if (duration <= 0) {
                w = audioMinEdge;
            } else if (duration > 0 && duration <= MAX_TIME) {
                // grows along an arctangent curve from the minimum towards the maximum width
                w = (int) ((audioMaxEdge - audioMinEdge) * (2 / Math.PI) * Math.atan(duration / 10.0) + audioMinEdge);
            } else if (duration > MAX_TIME) {
                w = audioMaxEdge;
            }

            if (w < audioMinEdge) {
                w = audioMinEdge;
            } else if (w > audioMaxEdge) {
                w = audioMaxEdge;
            }
            return w;
        }

        public int getAudioMaxEdge() {
            // 60% of the screen's smaller side, the widest an audio bubble may be.
            return (int) (ScreenUtil.screenMin * 0.60);
        }

        public int getAudioMinEdge() {
            // 18.75% of the screen's smaller side, the narrowest an audio bubble may be.
            return (int) (ScreenUtil.screenMin * 0.1875);
        }

        /**
         * prepareAsync() prepares the stream at url in the background; playback starts once it is
         * ready. Each call releases the earlier player and creates a new one.
         */
        private void play() throws IOException {
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.start();
            }
            if (currentPlayer != null)
                currentPlayer.release();
            // A one-element array lets the listener lambdas set the captured player to null, since
            // lambdas can only capture effectively final locals.
            MediaPlayer[] mediaPlayer = {new MediaPlayer()};
            currentPlayer = mediaPlayer[0];
            try {
                mediaPlayer[0].setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer[0].setDataSource(getContext(), Uri.parse(url));
            } catch (IOException | RuntimeException e) {
                // The new player is released before the exception is rethrown; the click handler
                // catches IOException and stops the animation, while a RuntimeException
                // propagates.
                mediaPlayer[0].release();
                throw e;
            }
            mediaPlayer[0].setOnCompletionListener(mp -> {
                stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = null;
            });
            // Returning true marks the error as handled, so MediaPlayer doesn't also call the
            // completion listener and release the player twice.
            mediaPlayer[0].setOnErrorListener((mp, what, extra) -> {
                stop();
                mp.release();
                mediaPlayer[0] = null;
                return true;
            });
            // Playback starts only once prepareAsync finishes; calling start earlier would be an
            // invalid state.
            mediaPlayer[0].setOnPreparedListener(mp -> mp.start());
            mediaPlayer[0].prepareAsync();
        }

        /**
         * Stops the animation and switches to the static end frame; it does nothing if the
         * background isn't an AnimationDrawable.
         */
        private void stop() {
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.stop();
                endPlayAnim();
            }
        }

        private void initPlayAnim() {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }

        private void endPlayAnim() {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }

        /**
         * Shows TimeUtil's second count followed by a double quote, e.g. 5"; a negative count
         * clears the label.
         */
        private void updateTime(long milliseconds) {
            long seconds = TimeUtil.getSecondsByMilliseconds(milliseconds);
            if (seconds >= 0) {
                durationLabel.setText(seconds + "\"");
            } else {
                durationLabel.setText("");
            }
        }
    }


}
