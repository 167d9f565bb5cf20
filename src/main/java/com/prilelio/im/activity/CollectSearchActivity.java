/*
 * Lets the user search their saved collection items by keyword, shows the matching page in a list,
 * and turns a tapped or long-pressed item into a forwardable chat message. A submitted search, a
 * pull-to-refresh, an edit event or a delete all reset page to 1 and call getCollections. The
 * result comes back through setDataNew, which replaces the list on page 1 and appends on later
 * pages. Each row is drawn by bindView according to the item's message type; audio rows get their
 * own audioClass player, and video rows download their file on demand through downloadFile. The
 * static collectionBean carries the chosen item from clickItem or the long-press forward menu into
 * onActivityResult, so it must be set before the session picker returns.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.prilelio.im.widget.VH;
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
 * The base list activity calls bindView for each row, clickItem on a tap and getItemLayoutRes for
 * the row layout. This class also handles the keyboard search action and the refresh layout's
 * refresh and load-more callbacks.
 */
public class CollectSearchActivity extends BaseListActivity<CollectionBean, CollectionPresenter>implements CollectionView, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Bound from aom.ju.ss.R rather than the app's own R; initView passes it to ImmersionBar as
     * the title bar.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;

    /**
     * One-based page index. Every new query resets it to 1, and only onLoadMore increments it;
     * setDataNew reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with each request. setDataNew compares against the literal 10, so the two
     * agree only while this stays 10.
     */
    private int limit = 10;
    /**
     * Holds the last submitted search text. Refresh, load-more and edit events reuse it, so before
     * any search they query with an empty keyword.
     */
    private String keywords = "";
    private String session;
    /**
     * Compared with SessionTypeEnum.Team and P2P values in clickItem; it is 0 when the launching
     * intent has no "msgType" extra.
     */
    private int msgType;
    /**
     * Static, so it is shared by every instance and outlives a single activity. clickItem and the
     * forward menu write it, and onActivityResult reads it after the picker returns.
     */
    private static CollectionBean collectionBean;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds an IMMessage from the item's type, covering text, image, video, audio and location;
     * any other type leaves message null. If msgType matches Team or P2P, the message is wrapped
     * as a forward to session and returned under "IMMessage" with RESULT_OK, and the activity
     * finishes. If msgType matches neither, nothing is returned and the screen stays open.
     */
    @Override
    protected void clickItem(View view, int position, CollectionBean item) {
        super.clickItem(view, position, item);
        // Stored before the null check, so a null item also clears the shared field.
        collectionBean = item;
        if (item != null) {
            IMMessage message = null;
            if (item.getContent().getMsgType() == MsgTypeEnum.text) {
                message = MessageBuilder.createTextMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getContent());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.image) {
                // When the attachment has no local path, the image message is built with new
                // File("") plus the file name instead of a real file.
                if (CheckTools.isEmpty(collectionBean.getContent().getAttachment().getPath())) {
                    message = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(""), collectionBean.getContent().getAttachment().getFileName());
                } else {
                    message = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getFileName());
                }
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.video) {
                message = MessageBuilder.createVideoMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(),
                        new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration(), collectionBean.getContent().getAttachment().getWidth(),
                        collectionBean.getContent().getAttachment().getHeight(), collectionBean.getContent().getAttachment().getMd5());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.audio) {
                message = MessageBuilder.createAudioMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.location) {
                message = MessageBuilder.createLocationMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(),
                        collectionBean.getContent().getAttachment().getLatitude(), collectionBean.getContent().getAttachment().getLongitude(), collectionBean.getContent().getAttachment().getAddress());
            }
            // The caller picks the session kind through the msgType extra, and the destination id
            // comes from the session extra read in initView.
            if (msgType == SessionTypeEnum.Team.getValue()) {
                IMMessage imMessage = MessageBuilder.createForwardMessage(message, session, SessionTypeEnum.Team);
                Intent intent = new Intent();
                intent.putExtra("IMMessage", imMessage);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (msgType == SessionTypeEnum.P2P.getValue()) {
                IMMessage imMessage = MessageBuilder.createForwardMessage(message, session, SessionTypeEnum.P2P);
                Intent intent = new Intent();
                intent.putExtra("IMMessage", imMessage);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Fills one recycled row. It wires the more button to a bottom dialog, sets the title and
     * date, and then builds type-specific content inside ll_content. Text, image, audio, video and
     * location each get their own views; other types leave the container empty.
     */
    @Override
    protected void bindView(VH vh, int position, CollectionBean item) {
        LinearLayout ll_content = vh.getView(R.id.ll_content);
        // Text items open the dialog in mode 0 with mark edit, content edit and delete. All other
        // items use mode 1, where content edit does nothing.
        vh.setOnClickListener(R.id.iv_collect_more, v -> {
            if (item.getContent().getMsgType() == MsgTypeEnum.text) {
                CollectBottomDialog dialog = new CollectBottomDialog(item, 0);//0文字 1其他
                dialog.setOnPublishClickListener(new CollectBottomDialog.OnClickListener() {
                    @Override
                    public void onEditMark(CollectionBean collectionBean) {
                        Intent intent = new Intent(context, CollectEditMarkActivity.class);
                        intent.putExtra("collection_id", collectionBean.getId());
                        // Only the first tag is passed to the mark editor.
                        if (collectionBean.tags != null && collectionBean.tags.size() > 0) {
                            intent.putExtra("tags", collectionBean.tags.get(0));
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onEditContent(CollectionBean collectionBean) {
                        Intent intent = new Intent(context, CollectEditContentActivity.class);
                        intent.putExtra("collection_id", collectionBean.getId());
                        intent.putExtra("content", collectionBean.getContent());
                        startActivity(intent);

                    }

                    @Override
                    public void onDelete(CollectionBean collectionBean) {
                        // Deletion goes through getP(); onDelSuccess later reloads page 1 with the
                        // same keywords.
                        getP().del(collectionBean.getId());
                    }
                });
                dialog.BottomDialog(context);
            } else {
                CollectBottomDialog dialog = new CollectBottomDialog(item, 1);//0文字 1其他
                dialog.setOnPublishClickListener(new CollectBottomDialog.OnClickListener() {
                    @Override
                    public void onEditMark(CollectionBean collectionBean) {
                        Intent intent = new Intent(context, CollectEditMarkActivity.class);
                        intent.putExtra("collection_id", collectionBean.getId());
                        if (collectionBean.tags != null && collectionBean.tags.size() > 0) {
                            intent.putExtra("tags", collectionBean.tags.get(0));
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onEditContent(CollectionBean collectionBean) {
                    }

                    @Override
                    public void onDelete(CollectionBean collectionBean) {
                        getP().del(collectionBean.getId());
                    }
                });
                dialog.BottomDialog(context);
            }
        });
        // Rows are reused, so views added for a previous item must be removed first or content of
        // different types would pile up.
        ll_content.removeAllViews();
        String titleName = UserInfoHelper.getUserTitleName(item.getContent().getSessionId(), item.getContent().getSessionType());
        // With tags ["a"] and a title name "T" this shows "a(T)"; with no tags it shows just "T".
        vh.setText(R.id.tv_collect_name, item.tags != null && item.tags.size() > 0 ? item.tags.get(0) + "(" + titleName + ")" : titleName);
        // addtime is in seconds and is scaled to milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000 before formatting.
        vh.setText(R.id.tv_collect_time, getDateToString(item.getAddtime() * 1000L));
        if (item.getContent().getMsgType() == MsgTypeEnum.text) {
            TextView textView = new TextView(context);
            textView.setText(item.getContent().getContent());
            textView.setTextColor(getResources().getColor(R.color.tc6));
            textView.setTextSize(15f);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(2);
            ll_content.addView(textView);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.image) {
            ImageView ivImage = new ImageView(context);
            // Fixed 300x350 pixel box with CENTER_INSIDE scaling, so any image fits without
            // cropping. A failed load shows the default avatar.
            ivImage.setLayoutParams(new LinearLayout.LayoutParams(300, 350));
            ivImage.setAdjustViewBounds(true);
            ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ILoader.Options defaultOptions = ILoader.Options.defaultOptions();
            defaultOptions.loadErrorResId = R.mipmap.ic_avatar_default;
            defaultOptions.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            new GlideLoader().loadNet(ivImage, item.getContent().getAttachment().getUrl(), defaultOptions);
            ll_content.addView(ivImage);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.audio) {
            View view = LayoutInflater.from(context).inflate(R.layout.mine_collection_aduio, null);
            ll_content.addView(view);
            // The audioClass instance is not stored; it stays reachable through the click listener
            // it attaches to the view.
            new audioClass(view, item.getContent().getAttachment());
        } else if (item.getContent().getMsgType() == MsgTypeEnum.video) {
            View view = LayoutInflater.from(context).inflate(R.layout.mine_collection_video, null);
            // The video view is sized directly from the attachment's width and height in pixels.
            view.setLayoutParams(new LinearLayout.LayoutParams(item.getContent().getAttachment().getWidth(), item.getContent().getAttachment().getHeight()));
            View iv_play = view.findViewById(R.id.iv_play);
            ImageView iv_bg = view.findViewById(R.id.iv_bg);
            ProgressBar progress_bar = view.findViewById(R.id.progress_bar);
            // If the file already exists locally, the progress bar is hidden, the first frame
            // becomes the thumbnail, and a tap opens the file in an external player through the
            // FileProvider authority packageName + ".fileprovider" with read permission granted. A
            // missing player app is only logged.
            if (fileIsExists(item.getContent().getAttachment().getPath())) {
                progress_bar.setVisibility(View.GONE);
                iv_bg.setImageBitmap(getVideoThumb(item.getContent().getAttachment().getPath()));
                iv_play.setOnClickListener(v -> {
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(item.getContent().getAttachment().getPath()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/mp4");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // The play listener is attached only when the inflated progress bar starts out
                // GONE. The tap then shows the bar and downloads the URL to the attachment's local
                // path.
                if (progress_bar.getVisibility() == View.GONE) {
                    iv_play.setOnClickListener(v -> {
                        progress_bar.setVisibility(View.VISIBLE);
                        item.getContent().getAttachment().getPath();
                        // The DownListener callbacks run on OkHttp's background thread. UI changes
                        // in onDownloadSuccess are posted with runOnUiThread, but the view intent
                        // is started directly from that thread. A failure deletes whatever partial
                        // file was written.
                        downloadFile(item.getContent().getAttachment().getUrl(), item.getContent().getAttachment().getPath(), new DownListener() {
                            @Override
                            public void onDownloadSuccess() {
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
                                progress_bar.setProgress(progress);
                            }

                            @Override
                            public void onDownloadFailed() {
                                deleteFile(item.getContent().getAttachment().getPath());
                            }
                        });
                    });
                }
            }
            ll_content.addView(view);
        } else if (item.getContent().getMsgType() == MsgTypeEnum.location) {
            // Reuses the chat location bubble. The image is bounded by half the screen width, and
            // the address text is set to 0.38 of the image height. A tap opens the map provider if
            // one is registered, and a long press offers forward and delete.
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_location, null);
            ll_content.addView(view);
            MsgThumbImageView imageView = view.findViewById(R.id.message_item_location_image);
            TextView locationTextView = view.findViewById(R.id.message_item_location_address);
            locationTextView.setText(item.getContent().getAttachment().getAddress());
            imageView.loadAsResource(R.drawable.nim_location_bk, R.drawable.nim_message_item_round_bg);
            int[] size = ImageUtil.getBoundWithLength(getLocationDefEdge(), R.drawable.nim_location_bk, true);
            int width = size[0];
            int height = size[1];
            setLayoutParams(width, height, imageView);
            setLayoutParams(width, (int) (height * 0.38), locationTextView);
            view.setOnClickListener(v -> {
                if (NimUIKitImpl.getLocationProvider() != null) {
                    CollectionAttachment attachment = item.getContent().getAttachment();
                    // openMap receives longitude before latitude, in the order passed here.
                    NimUIKitImpl.getLocationProvider().openMap(context, attachment.getLongitude(), attachment.getLatitude(), attachment.getAddress());
                }
            });
            view.setOnLongClickListener(v -> {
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

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public CollectionPresenter newP() {
        return new CollectionPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run after view binding, because vStatusBar is used as the bar that ImmersionBar
        // pads.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        et_search.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setDataNew receives a full page.
        refreshLayout.setEnableLoadMore(false);
        // The extras are read here, so they are available before any row can be clicked.
        msgType = getIntent().getIntExtra("msgType", 0);
        session = getIntent().getStringExtra("session");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onSuccess() {

    }

    /**
     * Reacts only to the keyboard's search action and always returns true, so the event is
     * consumed even when it is ignored. Blank input is dropped without resetting the list;
     * otherwise the first page is requested with "" as the first argument, where the other calls
     * pass null.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keywords = et_search.getText().toString().trim();
            if (CheckTools.isEmpty(keywords)) {
                return true;
            }
            page = 1;
            getP().getCollections("", keywords, limit, page);
        }
        return true;
    }

    /**
     * An EDIT_COLLECTION event reloads the first page with the current keywords, so edits made in
     * the mark or content editors show up here.
     */
    @Subscribe
    public void dataRefresh(Event event) {
        if (event == Event.EDIT_COLLECTION) {
            page = 1;
            getP().getCollections(null, keywords, limit, page);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so setDataNew sees the new page number and appends
        // instead of clearing.
        page++;
        getP().getCollections(null, keywords, limit, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getCollections(null, keywords, limit, page);
    }

    @Override
    public void setData(List<CollectionBean> data) {

    }

    /**
     * Called with each page of results. It stops both refresh spinners and enables load-more only
     * when at least 10 items arrived: 10 items allow another page, 7 do not. On page 1 it clears
     * the existing rows first. A null result on page 1 shows the error image, while a null result
     * on a later page leaves the list as it was.
     */
    @Override
    public void setDataNew(List<CollectionBean> collectionBeans) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // An empty non-null list on page 1 clears the rows and keeps the error image hidden, so
        // the screen is simply blank.
        if (collectionBeans != null && collectionBeans.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        if (page == 1) {
            cleanData();
        }
        if (collectionBeans == null) {
            if (page == 1) {
                ivDefaultError.setVisibility(View.VISIBLE);
            }
        } else {
            fillData(collectionBeans);
        }
    }

    /**
     * After a delete, the list is rebuilt from page 1 so that later page offsets stay consistent.
     */
    @Override
    public void onDelSuccess() {
        page = 1;
        getP().getCollections(null, keywords, limit, page);
    }

    /**
     * Formats as year-month-day in the device's default time zone and locale.
     */
    private String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns false both for a missing file and when the File constructor throws, for example on a
     * null path.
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
     * Writes a thumbnail to the attachment's thumb save path and returns that path, or null if
     * BitmapDecoder could not extract one.
     */
    protected String thumbFromSourceFile(FileAttachment file) {
        String thumb = file.getThumbPathForSave();
        if (BitmapDecoder.extractThumbnail(file.getPath(), thumb)) {
            return thumb;
        } else {
            return null;
        }
    }

    /**
     * All three callbacks are invoked from downloadFile's network callback thread, not the UI
     * thread.
     */
    interface DownListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Builds a new OkHttpClient for each call and enqueues the request asynchronously. A network
     * failure or a non-successful status reports onDownloadFailed. Otherwise the body is streamed
     * in 2048-byte chunks to path, and progress is reported after every chunk.
     */
    public void downloadFile(String url, String path, DownListener listener) {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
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
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(path);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of contentLength: 2048 of 10000 bytes gives (int)(0.2048*100)
                        // = 20. When the length is unknown (-1), the value comes out negative.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Set before onDownloadSuccess, so an exception thrown inside that callback is
                    // only logged and does not also report a failure.
                    done = true;
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!done)
                        listener.onDownloadFailed();
                } finally {
                    // Both streams are closed separately and close errors are swallowed, so a
                    // failure on one still lets the other close.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Overrides Context.deleteFile but takes a full path. It deletes only when the path is an
     * existing regular file, and it returns false in every case.
     */
    @Override
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            file.delete();
        }
        return false;
    }

    /**
     * getFrameAtTime with no argument returns a representative frame. A bad path makes
     * setDataSource throw to the caller, and the retriever is released in every case.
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

    public static int getLocationDefEdge() {
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

    /**
     * Edits each view's existing LayoutParams in place, so every view must already have params, as
     * views inside an inflated layout do.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Drives one audio row: it shows the duration, sizes the bubble by length, and plays the
     * attachment URL on tap with a frame animation. It keeps at most one MediaPlayer per row in
     * currentPlayer.
     */
    public class audioClass {
        private View containerView;
        private ImageView animationView;
        private TextView durationLabel;
        private CollectionAttachment msgAttachment;
        private String url;
        private MediaPlayer currentPlayer;

        audioClass(View v, CollectionAttachment attachment) {
            this.msgAttachment = attachment;
            this.url = attachment.getUrl();
            this.containerView = v;
            this.durationLabel = v.findViewById(R.id.item_audio_duration);
            this.animationView = v.findViewById(R.id.item_audio_playing_animation);

            // The attachment duration is in milliseconds; both helpers convert it to seconds
            // through TimeUtil.
            long duration = msgAttachment.getDuration();
            updateTime(duration);
            setAudioBubbleWidth(duration);
            v.setOnClickListener(v1 -> {
                try {
                    onItemClick();
                } catch (IOException e) {
                    e.printStackTrace();
                    stop();
                }
            });
        }

        protected void onItemClick() throws IOException {
            initPlayAnim();
            play();
        }

        /**
         * The record-length cap from the UIKit options is passed as maxDuration, so clips longer
         * than the cap get the full width.
         */
        private void setAudioBubbleWidth(long duration) {
            long sec = TimeUtil.getSecondsByMilliseconds(duration);
            int defaultSize = NimUIKitImpl.getOptions().audioRecordMaxTime;
            int width = calculateBubbleWidth(sec, defaultSize);
            ViewGroup.LayoutParams params = containerView.getLayoutParams();
            params.width = width;
            containerView.setLayoutParams(params);
        }

        /**
         * Maps seconds to a width between 18.75% and 60% of the smaller screen edge. With
         * screenMin 1080 the bounds are 202 and 648; a 10 s clip gives atan(1)*2/pi = 0.5, so
         * 446*0.5+202 = 425. Zero or negative durations get the minimum.
         */
        private int calculateBubbleWidth(long duration, int maxDuration) {
            int maxWidth = getAudioMaxEdge();
            int minWidth = getAudioMinEdge();
            int width;
            if (duration <= 0) {
                width = minWidth;
            } else if (duration > 0 && duration <= maxDuration) {
                // grows along an arctangent curve, flattening out for longer clips
                width = (int) ((maxWidth - minWidth) * (2.0 / Math.PI) * Math.atan(duration / 10.0) + minWidth);
            } else {
                width = maxWidth;
            }
            // Final clamp, keeping the width within the bounds even if the curve result drifts
            // past either edge.
            if (width < minWidth) {
                width = minWidth;
            } else if (width > maxWidth) {
                width = maxWidth;
            }
            return width;
        }

        public int getAudioMaxEdge() {
            return (int) (ScreenUtil.screenMin * 0.6);
        }

        public int getAudioMinEdge() {
            return (int) (ScreenUtil.screenMin * 0.1875);
        }

        /**
         * The url source is prepared asynchronously and playback starts once it is ready. An
         * IOException travels up to the click handler, which prints it and stops the animation.
         * Each call releases any earlier player and builds a new MediaPlayer.
         */
        private void play() throws IOException {

            // The animation runs only if the background is an AnimationDrawable, which
            // initPlayAnim has just set.
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.start();
            }

            // Releases the previous player, so repeated taps restart playback instead of
            // overlapping it.
            if (currentPlayer != null) {
                currentPlayer.release();
                currentPlayer = null;
            }
            // A one-element array lets the listener lambdas clear the reference, which a plain
            // local variable used in a lambda cannot allow.
            final MediaPlayer[] mediaPlayer = {new MediaPlayer()};
            currentPlayer = mediaPlayer[0];
            // Set the audio stream type for the media player.
            mediaPlayer[0].setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Set the media player's data source to the desired file.
            try {
                // If the data source is rejected, the new player is released and currentPlayer
                // cleared before the exception is rethrown to the click handler.
                mediaPlayer[0].setDataSource(context, Uri.parse(url));
            } catch (IOException e) {
                mediaPlayer[0].release();
                currentPlayer = null;
                throw e;
            }
            mediaPlayer[0].setOnPreparedListener(mp -> mp.start());
            // Stops the animation and releases this player. currentPlayer is cleared only if it
            // still points here, because a later play() may already have replaced it. Returning
            // true marks the error as handled.
            mediaPlayer[0].setOnErrorListener((mp, what, extra) -> {
                stop();
                mp.release();
                if (currentPlayer == mp) {
                    currentPlayer = null;
                }
                mediaPlayer[0] = null;
                return true;
            });
            // Set a listener to know when the file is done playing.
            mediaPlayer[0].setOnCompletionListener(player -> {
                // Same cleanup as the error path, once playback ends normally.
                stop();
                mediaPlayer[0].release();
                if (currentPlayer == player) {
                    currentPlayer = null;
                }
                mediaPlayer[0] = null;
            });

            // Prepare the media player in the background; failures reach the error listener.
            mediaPlayer[0].prepareAsync();
        }

        /**
         * Resets to the static end frame only when an animation is actually attached; otherwise
         * the background is left alone.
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
         * The label shows whole seconds followed by a double-quote mark, for example 5" when
         * TimeUtil yields 5; a negative value empties the label.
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

    @Override
    public int getLayoutId() {
        return R.layout.layout_collect_search;
    }

    @Override
    protected String title() {
        return "";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_item_mine_collection_item;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    /**
     * Adds a forward entry that stores this item in the shared collectionBean and opens the
     * session picker with request code 3; onActivityResult then builds and sends the message.
     */
    private void longClickItemForwardToPerson(CustomAlertDialog alertDialog, CollectionBean collection) {
        alertDialog.addItem("转发", () -> {
            collectionBean = collection;
            SessionActivity.startActivityForResult(context, 3);
        });
    }

    /**
     * Adds a delete entry that removes the item by id; the list reloads through onDelSuccess.
     */
    private void longClickItemDelete(CustomAlertDialog alertDialog, int id) {
        alertDialog.addItem("删除", () -> {
            getP().del(id);
        });
    }

    /**
     * Handles the picker result. It needs RESULT_OK and a non-empty RESULT_DATA list of target
     * ids, then rebuilds the message from the shared collectionBean the same way clickItem does.
     * Unlike clickItem, the image branch always uses the stored path. Request 2 sends to each id
     * as a team, request 1 as a person, and request 3 chooses per id from RESULT_TYPE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        ArrayList<String> result = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(result)) {
            return;
        }
        // If the shared item is null, for example after the process was recreated, nothing is
        // sent.
        if (collectionBean != null) {
            IMMessage message = null;
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.text) {
                message = MessageBuilder.createTextMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), collectionBean.getContent().getContent());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.image) {
                message = MessageBuilder.createImageMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getFileName());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.video) {
                message = MessageBuilder.createVideoMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(),
                        new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration(), collectionBean.getContent().getAttachment().getWidth(),
                        collectionBean.getContent().getAttachment().getHeight(), collectionBean.getContent().getAttachment().getMd5());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.audio) {
                message = MessageBuilder.createAudioMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(), new File(collectionBean.getContent().getAttachment().getPath()), collectionBean.getContent().getAttachment().getDuration());
            }
            if (collectionBean.getContent().getMsgType() == MsgTypeEnum.location) {
                message = MessageBuilder.createLocationMessage(collectionBean.getContent().getSessionId(), collectionBean.getContent().getSessionType(),
                        collectionBean.getContent().getAttachment().getLatitude(), collectionBean.getContent().getAttachment().getLongitude(), collectionBean.getContent().getAttachment().getAddress());
            }
            if (requestCode == 2) {//群
                for (String id : result) {
                    IMMessage imMessage = MessageBuilder.createForwardMessage(message, id, SessionTypeEnum.Team);
                    MsgService service = NIMClient.getService(MsgService.class);
                    service.sendMessage(imMessage, false);
                }
            } else if (requestCode == 1) {//人
                for (String id : result) {
                    IMMessage imMessage = MessageBuilder.createForwardMessage(message, id, SessionTypeEnum.P2P);
                    MsgService service = NIMClient.getService(MsgService.class);
                    service.sendMessage(imMessage, false);
                }
            } else if (requestCode == 3) {
                // RESULT_TYPE is read index by index alongside RESULT_DATA, so it must be at least
                // as long. "1" means a person, and any other value is treated as a team.
                ArrayList<String> types = data.getStringArrayListExtra("RESULT_TYPE");
                for (int i = 0; i < result.size(); i++) {
                    if (types.get(i).equals("1")) {
                        IMMessage imMessage = MessageBuilder.createForwardMessage(message, result.get(i), SessionTypeEnum.P2P);
                        MsgService service = NIMClient.getService(MsgService.class);
                        service.sendMessage(imMessage, false);
                    } else {
                        IMMessage imMessage = MessageBuilder.createForwardMessage(message, result.get(i), SessionTypeEnum.Team);
                        MsgService service = NIMClient.getService(MsgService.class);
                        service.sendMessage(imMessage, false);
                    }
                }
            }
        }
    }

}
