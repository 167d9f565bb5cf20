/*
 * Records a short video with PLShortVideoRecorder, or picks one from the gallery, and passes the
 * file path to ReleaseVideoActivity. onCreate builds the views first and then calls initVideo,
 * which prepares the recorder on the GLSurfaceView and fills the horizontal filter list. The
 * activity itself receives the recorder's state, save and focus callbacks and the ShutterButton's
 * press events. Shutter presses map to recorder sections: start and continue begin a section,
 * pause ends one, and stop or the complete button joins them all, which ends in
 * onSaveVideoSuccess. Recorded and picked videos leave through the same four intent extras, and
 * then this activity finishes.
 */
package com.prilelio.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.ReaderUtils;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.video.utils.RecordSettings;
import com.prilelio.video.widget.ShutterButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostVideoActivity extends Activity implements PLRecordStateListener, PLVideoSaveListener, PLFocusListener, View.OnClickListener, ShutterButton.ShutterClickListener {

    public static final int ANIMATOR_DURATION = 1000;

    /** 相册选择视频的请求码 */
    private static final int REQUEST_CHOOSE_VIDEO = 255;

    /**
     * Receives press events through the ShutterClickListener methods at the end of the class, and
     * gets its time limit from maxTime through setmTime.
     */
    private ShutterButton mBtnShutter;
    /**
     * The three duration options; each click handler sets maxTime and flagRecord together so the
     * two always match.
     */
    private LinearLayout lay_time_60, lay_time_30, lay_time_15;
    /**
     * Holds the duration options and is hidden once recording starts, so the limit cannot change
     * during a recording.
     */
    private LinearLayout ll_select_maxtime;

    private View select_dot2;
    private View select_dot1;
    private GLSurfaceView preview;
    private RecyclerView rv_fiter;
    private TextView title_30, title_15, title_60, tvStart;
    private View select_dot60;
    private ProgressBar progressView;
    /**
     * Index into RecordSettings.RECORD_SPEED_ARRAY; it starts at 2 and cycles 0 to 4 each time
     * tvStart is clicked.
     */
    int SpeedType = 2;

    /**
     * Set by the first shutter press and never cleared; it makes the complete button join the
     * recorded sections instead of opening the gallery.
     */
    private boolean startRecord;

    /**
     * Converts the shutter's current time into a progress value by multiplying percent by 100,
     * dividing by totalDurationMs and truncating to int. For example, percent 90 with total 360
     * gives 9000 / 360 = 25.
     */
    private void setData(long totalDurationMs, float percent) {
        progressView.setProgress((int) ((percent * 100) / totalDurationMs));
    }

    /**
     * Time limit in milliseconds that is pushed to the shutter button. The recorder's own limit is
     * set separately in initVideo.
     */
    private long maxTime = 15000;
    private int flagRecord = 1;//1:15秒 2:30秒 3:60秒
    /**
     * Read from the launching intent and passed on unchanged to ReleaseVideoActivity.
     */
    private String isType = "";
    private boolean isrecordTime60 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes must come before setContentView, because a window feature cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_post_video);
        // initView must run first because initVideo prepares the recorder on the preview view and
        // attaches its adapter to rv_fiter, and both views are looked up here.
        initView();
        initVideo();
    }

    private void initView() {
        isType = getIntent().getStringExtra("isType");

        ll_select_maxtime = findViewById(R.id.ll_select_maxtime);
        progressView = findViewById(R.id.bar_percent_progress);
        lay_time_60 = findViewById(R.id.tv_record_time_60);
        lay_time_30 = findViewById(R.id.tv_record_time_30);
        lay_time_15 = findViewById(R.id.tv_record_time_15);
        title_30 = findViewById(R.id.tv_record_title_30);
        title_15 = findViewById(R.id.tv_record_title_15);
        title_60 = findViewById(R.id.tv_record_title_60);
        select_dot1 = findViewById(R.id.select_dot1);
        select_dot2 = findViewById(R.id.select_dot2);
        select_dot60 = findViewById(R.id.select_dot11);

        findViewById(R.id.iv_close_view).setOnClickListener(this);
        findViewById(R.id.tv_lens_shift).setOnClickListener(this);

        findViewById(R.id.tv_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the filter strip; it starts with no adapter if the recorder failed to
                // prepare.
                if (rv_fiter.getVisibility() == View.GONE) {
                    rv_fiter.setVisibility(View.VISIBLE);
                } else {
                    rv_fiter.setVisibility(View.GONE);
                }
            }
        });
        // The 15, 30 and 60 second handlers differ only in the limit, the flag value and which of
        // the three dots is left visible.
        lay_time_15.setOnClickListener(view -> {
            maxTime = 15 * 1000;
            mBtnShutter.setmTime(maxTime);
            flagRecord = 1;
            select_dot1.setVisibility(View.INVISIBLE);
            select_dot2.setVisibility(View.VISIBLE);
            select_dot60.setVisibility(View.INVISIBLE);
        });
        lay_time_30.setOnClickListener(view -> {
            maxTime = 30 * 1000;
            mBtnShutter.setmTime(maxTime);
            flagRecord = 2;
            select_dot1.setVisibility(View.VISIBLE);
            select_dot2.setVisibility(View.INVISIBLE);
            select_dot60.setVisibility(View.INVISIBLE);
        });
        lay_time_60.setOnClickListener(view -> {
            maxTime = 60 * 1000;
            mBtnShutter.setmTime(maxTime);
            flagRecord = 3;
            select_dot1.setVisibility(View.INVISIBLE);
            select_dot2.setVisibility(View.INVISIBLE);
            select_dot60.setVisibility(View.VISIBLE);
        });
        //变速
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances the index one step and wraps from 4 back to 0, so it stays inside the
                // five speeds; starting from 2, clicks give 3, 4, 0, 1, 2.
                switch (SpeedType) {
                    case 0:
                        SpeedType = 1;
                        break;
                    case 1:
                        SpeedType = 2;
                        break;
                    case 2:
                        SpeedType = 3;
                        break;
                    case 3:
                        SpeedType = 4;
                        break;
                    case 4:
                        SpeedType = 0;
                        break;
                }
                // A speed of exactly 1 is shown as the off label; any other value is shown with
                // its multiplier.
                if (RecordSettings.RECORD_SPEED_ARRAY[SpeedType] == 1) {
                    tvStart.setText("变速关");
                } else {
                    tvStart.setText("变速x" + RecordSettings.RECORD_SPEED_ARRAY[SpeedType]);
                }
                // Applies the new speed to the recorder at once, so it is used by every section
                // begun after the click.
                mShortVideoRecorder.setRecordSpeed(RecordSettings.RECORD_SPEED_ARRAY[SpeedType]);
            }
        });
        preview = findViewById(R.id.preview);


        mBtnShutter = findViewById(R.id.btn_take);
        mBtnShutter.setShutterClickListener(this);
        // Passed before setmTime; the button then gets the starting limit of 15000 ms.
        mBtnShutter.setCameraType(2);
        mBtnShutter.setmTime(maxTime);

        findViewById(R.id.iv_video_complete).setOnClickListener(v -> {
            // After recording has begun, this finishes the video the same way as the shutter's
            // stop; before that, it offers a gallery pick instead.
            if (startRecord) {
                mShortVideoRecorder.concatSections(PostVideoActivity.this);
            } else {
                // Opens a single-selection video picker whose result arrives in onActivityResult
                // with REQUEST_CHOOSE_VIDEO.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(false)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .isCamera(false)// 是否显示拍照按钮
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .compress(true)// 是否压缩
                        .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                        .openClickSound(false)// 是否开启点击声音
                        .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .videoQuality(1)// 视频录制质量 0 or 1 int
                        .videoMaxSecond(61)// 显示多少秒以内的视频or音频也可适用 int
                        .videoMinSecond(5)// 显示多少秒以内的视频or音频也可适用 int
                        .recordVideoSecond(61)//视频秒数录制 默认60s int
                        .forResult(REQUEST_CHOOSE_VIDEO);//结果回调onActivityResult code

            }
        });

        rv_fiter = findViewById(R.id.rv_fiter);
        // Horizontal list; initVideo sets its adapter only when the recorder prepares without
        // error.
        rv_fiter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    private PLShortVideoRecorder mShortVideoRecorder;
    /**
     * Null until the first lens-switch click, and then it holds the last facing passed to
     * switchCamera.
     */
    private PLCameraSetting.CAMERA_FACING_ID cid = null;
    /*********七牛云渲染视频***********/
    private PLCameraSetting mCameraSetting;
    private PLMicrophoneSetting mMicrophoneSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    private PLAudioEncodeSetting mAudioEncodeSetting;
    private PLRecordSetting mRecordSetting;
    private PLFaceBeautySetting mFaceBeautySetting;

    private void initVideo() {
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);
        mCameraSetting = new PLCameraSetting();
        // The preview starts with the facing chosen by RecordSettings, which cid does not track.
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = RecordSettings.chooseCameraFacingId();
        mCameraSetting.setCameraId(cameraFacingId);
        mCameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        mCameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[0]);
        mMicrophoneSetting = new PLMicrophoneSetting();
        // The mono or stereo choice is read from the same array entry that setChannels uses below,
        // so capture and encoding agree on the channel count.
        mMicrophoneSetting.setChannelConfig(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
        mVideoEncodeSetting = new PLVideoEncodeSetting(this);
        mVideoEncodeSetting.setEncodingSizeLevel(RecordSettings.ENCODING_SIZE_LEVEL_ARRAY[13]);
        mVideoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[3]);
        mVideoEncodeSetting.setHWCodecEnabled(true);
        mVideoEncodeSetting.setConstFrameRateEnabled(true);
        mAudioEncodeSetting = new PLAudioEncodeSetting();
        mAudioEncodeSetting.setHWCodecEnabled(true);
        mAudioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);
        mRecordSetting = new PLRecordSetting();
        mRecordSetting.setRecordSpeedVariable(true);
        mRecordSetting.setVideoCacheDir("/sdcard/1juquan/video/cache");//本地视频录制临时存放路径
        // The current time in milliseconds is part of the file name, so each new activity writes
        // to its own output file.
        mRecordSetting.setVideoFilepath("/sdcard/1juquan/video/video_" + System.currentTimeMillis() + ".mp4");//本地视频录制,最终生成的视频存放路径
        // Fixed at 61000 ms for the recorder, whatever limit the user picked with the duration
        // buttons.
        mRecordSetting.setMaxRecordDuration(61000);

        mFaceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);

        try {
            // Binds the recorder to the GLSurfaceView with every setting; the null argument goes
            // in the sixth position.
            mShortVideoRecorder.prepare(
                    preview,
                    mCameraSetting,
                    mMicrophoneSetting,
                    mVideoEncodeSetting,
                    mAudioEncodeSetting,
                    null,
                    mRecordSetting);
        } catch (Exception e) {
            LogUtils.e("------录制器初始化失败=" + e);
            ToastUtils.showShort("相机初始化失败,请检查权限");
            // Returning here leaves the recorder unprepared, with no speed set and no filter
            // adapter. The lifecycle methods still call resume, pause and destroy on it.
            return;
        }
        //获取所有的内置滤镜

        PLBuiltinFilter[] filters = mShortVideoRecorder.getBuiltinFilterList();
        // Copies the array into an ArrayList for the adapter.
        List<PLBuiltinFilter> builtinFilters = new ArrayList<>(Arrays.asList(filters));
        // Applies the starting speed, index 2, before any section is recorded.
        mShortVideoRecorder.setRecordSpeed(RecordSettings.RECORD_SPEED_ARRAY[SpeedType]);


        rv_fiter.setAdapter(new BaseNormalRecyclerViewAdapter<PLBuiltinFilter>(this, builtinFilters) {

            @Override
            protected void bind(VH vh, int position, PLBuiltinFilter item) {
                ImageView ivImage = (ImageView) vh.getView(R.id.iv_fiter);
                vh.setText(R.id.tv_fiter_name, item.getName());
                new GlideLoader().loadAssets(ivImage, item.getAssetFilePath(), null);
                vh.setOnClickListener(R.id.iv_fiter, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShortVideoRecorder.setBuiltinFilter(item.getName());
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_video_fiter;
            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_close_view:
                finish();
                break;
            case R.id.tv_lens_shift://切换摄像头
                // The first click always switches to the back camera; after that each click swaps
                // between front and back.
                if (cid == null) {
                    cid = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
                    mShortVideoRecorder.switchCamera(cid);
                } else if (cid == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
                    cid = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
                    mShortVideoRecorder.switchCamera(cid);
                } else {
                    cid = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
                    mShortVideoRecorder.switchCamera(cid);
                }
                break;
        }

    }

    /**
     * ***************************生命周期*************
     ***************************录制相关监听*************************/
    @Override
    protected void onResume() {
        super.onResume();
        // The three lifecycle methods pass resume, pause and release on to the recorder, so the
        // camera and encoder follow the activity.
        mShortVideoRecorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShortVideoRecorder.destroy();
    }


    @Override
    public void onReady() {
        // The focus listener is set only once the recorder reports it is ready; all five focus
        // callbacks below do nothing.
        mShortVideoRecorder.setFocusListener(this);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onDurationTooShort() {
        // The toast is posted to the UI thread because this callback comes from the recorder.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ToastUtils.showLongSafe("该视频段太短了");
            }
        });
    }

    @Override
    public void onRecordStarted() {
    }

    @Override
    public void onRecordStopped() {
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
    }

    @Override
    public void onRecordCompleted() {
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        LogUtils.e("------上传后视频地址=" + filePath);
        // Posted to the UI thread because it shows a toast, starts an activity and finishes this
        // one.
        runOnUiThread(() -> {
            // An empty path stops here with a toast and leaves the user on this screen.
            if (CheckTools.isEmpty(filePath)) {
                ToastUtils.showShort("视频文件错误,请重新录制");
                return;
            }
            // The duration is read from the saved file itself, which covers time taken at any
            // recording speed.
            int media_time = SystemUtil.getLocalVideoDuration(filePath);
            Intent intent = new Intent(PostVideoActivity.this, ReleaseVideoActivity.class);
            intent.putExtra("isType", isType);
            intent.putExtra("videoPath", filePath);
            // flagRecord reports the duration option selected, not the actual length; the actual
            // length is in media_time.
            intent.putExtra("flagRecord", flagRecord);
            intent.putExtra("media_time", media_time);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {

    }

    @Override
    public void onSaveVideoCanceled() {
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onAutoFocusStart() {
    }

    @Override
    public void onAutoFocusStop() {
    }

    @Override
    public void onManualFocusStart(boolean result) {
    }

    @Override
    public void onManualFocusStop(boolean result) {
    }

    @Override
    public void onManualFocusCancel() {
    }

    @Override
    public void startRecording() {
        // Marks that sections exist, so the complete button joins them instead of opening the
        // gallery.
        startRecord = true;
        ll_select_maxtime.setVisibility(View.GONE);
        // Each section runs from beginSection to endSection, and the recorder keeps the sections
        // until concatSections.
        mShortVideoRecorder.beginSection();
    }

    @Override
    public void pauseRecording() {
        // Closes the current section; the sections recorded so far are kept.
        mShortVideoRecorder.endSection();
    }

    @Override
    public void continueRecording() {
        // Starts a new section, which concatSections will later append to the earlier ones.
        mShortVideoRecorder.beginSection();
    }

    @Override
    public void stopRecording() {
        // Joins all sections into the file set in mRecordSetting; the result comes back through
        // onSaveVideoSuccess because this activity is the save listener.
        mShortVideoRecorder.concatSections(PostVideoActivity.this);
    }

    @Override
    public void onTakePicture() {

    }

    @Override
    public void onCurTime(float curTime) {
        // Converts the shutter's elapsed time through setData; for example, curTime 180 gives 180
        // * 100 / 360 = 50.
        setData(360, curTime);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, and the user stays on the recorder.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_VIDEO) {// 图片视频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    String video_url = selectList.get(0).getPath();
                    // The picker reports milliseconds; dividing by 1000.0 and casting truncates,
                    // so 12500 ms becomes 12 s.
                    long durationMs = selectList.get(0).getDuration();// 视频时长ms
                    System.out.println("---------------选择--视频时间getDuration=" + selectList.get(0).getDuration());
                    int media_time = (int) (durationMs / 1000.0);// 视频时长s
                    // An empty path shows a toast and returns before any intent is built.
                    if (!CheckTools.isEmpty(video_url)) {
                    } else {
                        ToastUtils.showShort("视频文件错误,请重新选择");
                        return;
                    }
                    // Content URIs are resolved to a file path so that ReleaseVideoActivity gets
                    // the same kind of videoPath as a recorded video.
                    if (video_url.startsWith("content://")) {
                        video_url = ReaderUtils.getRealPathFromUriVideo(this, Uri.parse(video_url));
                    }
                    // Sends the same four extras as onSaveVideoSuccess; flagRecord carries the
                    // duration option selected, not the video's real length.
                    Intent intent = new Intent(PostVideoActivity.this, ReleaseVideoActivity.class);
                    intent.putExtra("isType", isType);
                    intent.putExtra("videoPath", video_url);
                    intent.putExtra("flagRecord", flagRecord);
                    intent.putExtra("media_time", media_time);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
