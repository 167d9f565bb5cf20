/*
 * Publishes a recorded video: the local file starts uploading once storage permissions are
 * granted, and the user meanwhile previews the clip, types a title and picks location, goods,
 * price and promotion. Upload state is kept in updateFinish, which is 1 while uploading, 2 after
 * success (with updateFinishVideosPath set) and 0 after failure or refused permissions. The submit
 * button chooses its presenter call from that value and from the isType extra. The presenter
 * reports progress, success, failure, the promotion price and order data back through the
 * ReleaseVideoView methods. An already-uploaded file is deleted through the presenter when the
 * user leaves without submitting.
 */
package com.prilelio.video.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.BringGoodsActivity;
import com.prilelio.im.activity.LooperPlayerActivity;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.entity.VideoVenderResponse;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.PromotionInputFilter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.CirclePercentView;
import com.prilelio.video.entity.VideoSpreadResponse;
import com.prilelio.video.presenter.ReleaseVideoPresenter;
import com.prilelio.video.view.ReleaseVideoView;
import com.netease.nim.demo.location.helper.NimLocationManager;
import com.netease.nim.demo.location.model.NimLocation;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ReleaseVideoActivity extends BaseActivity<ReleaseVideoPresenter> implements ReleaseVideoView,
        NimLocationManager.NimLocationListener, MediaController.MediaPlayerControl {

    @BindView(R.id.et_video_title)
    EditText etVideoTitle;
    @BindView(R.id.iv_close_view)
    ImageView ivCloseView;
    @BindView(R.id.iv_video_preview)
    SurfaceView ivVideoPreview;
    @BindView(R.id.rl_video_preview)
    RelativeLayout rlVideoPreview;
    @BindView(R.id.iv_video_cover)
    SurfaceView ivVideoCover;
    @BindView(R.id.iv_video_complete)
    ImageView ivVideoComplete;
    @BindView(R.id.iv_video_back)
    ImageView iv_video_back;
    @BindView(R.id.ll_video_location)
    LinearLayout llVideoLocation;
    @BindView(R.id.tt_video_location)
    TextView ttVideoLocation;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl_video_bring_goods)
    RelativeLayout rl_video_bring_goods;
    @BindView(R.id.ll_bring_goods)
    LinearLayout ll_bring_goods;
    @BindView(R.id.tv_bring_goods)
    TextView tv_bring_goods;

    @BindView(R.id.ll_tuiguang)
    LinearLayout ll_tuiguang;

    @BindView(R.id.promotion_toggle)
    SwitchButton promotion_toggle;
    @BindView(R.id.ll_promotion)
    LinearLayout ll_promotion;
    @BindView(R.id.input_promotion_count)
    EditText input_promotion_count;
    @BindView(R.id.tv_promotion_total_amount)
    TextView tv_promotion_total_amount;

    @BindView(R.id.toolbar_parent)
    LinearLayout toolbarParent;

    @BindView(R.id.iv_video_cover_img)
    ImageView iv_video_cover_img;

    /**
     * Created in initData, requested again in each onResume and stopped in onPause and onDestroy;
     * its fixes arrive in onLocationChanged.
     */
    NimLocationManager locationManager;


    /**
     * Local file path from the intent, used as the upload source, the cover image, the player data
     * source and the full-screen player URL.
     */
    private String videoPath;
    /**
     * Set to true once submit hands data to the presenter; while it is false, closing, going back
     * or pressing back asks the presenter to delete the uploaded file.
     */
    private boolean isupdate;
    /**
     * One player shared by the preview surface and the cover surface; whichever surface is created
     * last becomes its display, and onDestroy releases it.
     */
    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private SurfaceView mSurfaceView;
    /**
     * Expected to be "shortVideo" or "videoUpload"; equals is called on it directly, so the intent
     * must carry this extra.
     */
    private String isType;

    @BindView(R.id.lv_video_charge)
    RelativeLayout lv_video_charge;

    @BindView(R.id.tv_promotion_price)
    TextView tv_promotion_price; //价格

    @BindView(R.id.circle_percent_progress)
    CirclePercentView circle_percent_progress;
    @BindView(R.id.tv_percent_progress)
    TextView tv_percent_progress;

    @BindView(R.id.input_video_amount)
    EditText input_video_amount;  //视频价格

    @BindView(R.id.ll_progress)
    FrameLayout ll_progress; //上传动画

    /**
     * 1 = upload running (set in initData), 2 = uploaded (onUploadVideoSuccess), 0 = failed or
     * permission refused (onUploadVideoFailed).
     */
    private int updateFinish; //是否上传完了
    private String updateFinishVideosPath; //上传完了返回的视频地址
    private double promotionPrice;  //推广的价格
    /**
     * Promotion count times promotionPrice, kept only for the total label; submit sends the count,
     * not this value.
     */
    private double totalAmount;
    /**
     * Duration passed in the intent, 0 if absent, forwarded unchanged to the presenter's publish
     * calls.
     */
    private int media_time; //视频时长

    private static final int RESULT_BRING_GOODS_CODE = 1001; //选择带货商品的请求码
    private static final String EXTRA_BRING_GOODS = "EXTRA_BRING_GOODS"; //带货的数据
    /**
     * Ids chosen in the goods picker; replaced as a whole on each OK result and joined into a
     * comma list on submit.
     */
    private ArrayList<String> SelectedGoodsIdList = new ArrayList<>();  //带货的数据

    /**
     * Uses the login token as the key into the disk cache, parses the cached JSON as a user
     * entity, and shows the bring-goods row only when its shop_id is non-zero. If the login
     * result, its data or the parsed entity is null, the row keeps its layout visibility.
     */
    private void getUserInfo() {
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo != null) {
            LoginResult.DataEntity data = userInfo.data;
            if (data != null) {
                String userInfoJson = DiskCache.getInstance(this).get(data.token);
                UserInfoEntity userInfoEntity = GsonUtils.fromJson(userInfoJson, UserInfoEntity.class);
                if (userInfoEntity != null) {
                    if (((UserInfoEntity.Entity) userInfoEntity.data).shop_id == 0) {
                        rl_video_bring_goods.setVisibility(View.GONE);
                    } else {
                        rl_video_bring_goods.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_video;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the storage permission request in initData. The upload starts
        // only when both permissions come back granted. Otherwise the upload is marked as failed,
        // so the next submit uploads the local file again.
        if (requestCode == 1) {
            // A cancelled permission dialog returns empty arrays, so the length check sends that
            // case to the failure path as well.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getP().uploadVideoNew(videoPath);
            } else {
                onUploadVideoFailed();
            }
        }
    }

    /**
     * Sets up the screen in order: shop-dependent goods row, input filters and listeners, type and
     * path extras, the upload start, location, cover and the preview player.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取用户信息
        getUserInfo();
        input_promotion_count.setFilters(new InputFilter[]{new PromotionInputFilter()});
        promotion_toggle.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    ll_promotion.setVisibility(View.VISIBLE);
                    // The price is fetched only while it is still 0, so only the first switch-on
                    // after a successful setSpreadPrice skips the request.
                    if (promotionPrice == 0) {
                        getP().getSpreadPrice();
                    }
                } else {
                    ll_promotion.setVisibility(View.GONE);
                }
            }
        });

        input_promotion_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total on each edit: a count of "3" at a price of 0.5 gives 1.5,
                // while an empty field, or a price not yet loaded, gives 0.
                String trim = input_promotion_count.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    totalAmount = Integer.parseInt(trim) * promotionPrice;
                } else {
                    totalAmount = 0;
                }
                tv_promotion_total_amount.setText(BigDecimalUtils.round2(String.valueOf(totalAmount), 2) + "元");
            }
        });


        isType = getIntent().getStringExtra("isType");
        // The videoUpload flow hides the promotion section, so its switch stays off and submit
        // sends is_spread 0.
        if (isType.equals("videoUpload")) {
            ll_tuiguang.setVisibility(View.GONE);
        }

        input_video_amount.setFilters(new InputFilter[]{new CashierInputFilter()});

        videoPath = getIntent().getStringExtra("videoPath");

        // Marked as uploading before the permission request, so a submit tapped before any
        // callback shows the wait message instead of publishing.
        updateFinish = 1; //是否上传

        // The loading view stays up until the first positive progress value, or until success or
        // failure.
        showLoading(); //加载上传动画

        // 请求存储权限，授权后开始上传视频
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);

        // Read after the permission request; the upload itself only needs videoPath, which is
        // already set.
        media_time = getIntent().getIntExtra("media_time", 0);


        // The price section is hidden, so input_video_amount normally stays empty and submit sends
        // amount 0 with is_charge 0.
        lv_video_charge.setVisibility(View.GONE);

        locationManager = new NimLocationManager(this, this);
        // Shows an earlier fix right away if one exists; onResume then requests fresh updates.
        locationManager.getLastKnownLocation();

        // Loads a frame of the local video file as the tappable cover thumbnail.
        ILFactory.getLoader().loadFile(iv_video_cover_img, new File(videoPath), null);

        /**
         * 视频播放器
         */
        mMediaPlayer = new MediaPlayer();
        // mSurfaceView is the cover surface used after the preview is closed, while the holder
        // below belongs to the preview surface.
        mSurfaceView = findViewById(R.id.iv_video_cover);
        mSurfaceHolder = ivVideoPreview.getHolder();
        // When the preview surface appears, the player draws on it, is reset and prepared from
        // videoPath if not already playing, loops from position 0 and starts. A load error shows a
        // toast and returns before start.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mMediaPlayer.setDisplay(ivVideoPreview.getHolder());
                if (!"".equals(videoPath)) {
                    if (!mMediaPlayer.isPlaying()) {
                        try {
                            mMediaPlayer.reset();
                            mMediaPlayer.setLooping(true);//循环播放
                            mMediaPlayer.setDataSource(videoPath);
                            mMediaPlayer.prepare();
                            mMediaPlayer.seekTo(0);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("视频加载失败");
                            return;
                        }
                    }
                }
                mMediaPlayer.start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stopping here leaves the player not playing, so the next surfaceCreated goes
                // through reset and prepare again.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            }
        });

    }

    @Override
    public ReleaseVideoPresenter newP() {
        return new ReleaseVideoPresenter();
    }


    @OnClick({R.id.iv_close_view, R.id.iv_video_complete, R.id.submit, R.id.iv_video_back, R.id.ll_bring_goods,
            R.id.iv_video_cover_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_view:
                // Closing before submit removes the file already uploaded; if the upload has not
                // finished, there is no path and nothing is deleted.
                if (!isupdate && !CheckTools.isEmpty(updateFinishVideosPath)) {
                    getP().deleteShortVideosFile(updateFinishVideosPath);
                }
                finish();
                break;
            case R.id.iv_video_back:
                if (!isupdate && !CheckTools.isEmpty(updateFinishVideosPath)) {
                    getP().deleteShortVideosFile(updateFinishVideosPath);
                }
                // Going back reopens the recording screen, after the same cleanup as closing.
                startActivity(new Intent(this, PostVideoActivity.class));
                finish();
                break;
            case R.id.iv_video_cover_img:
                // Plays the local file in the looping full-screen player; an empty path does
                // nothing.
                if (!CheckTools.isEmpty(videoPath)) {
                    Router.newIntent(getAppContext())
                            .to(LooperPlayerActivity.class)
                            .putString("VIDEO_URL", videoPath)
                            .launch();
                }
                break;
            case R.id.ll_bring_goods:
                // Taps within 1000 ms of the previous one are ignored, so the picker opens only
                // once.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    break;
                }

                Intent intent = new Intent(ReleaseVideoActivity.this, BringGoodsActivity.class);
                intent.putExtra("Video", true);
                // The current selection goes to the picker so it can show it; the new list returns
                // through onActivityResult with this request code.
                intent.putStringArrayListExtra(EXTRA_BRING_GOODS, SelectedGoodsIdList);
                ReleaseVideoActivity.this.startActivityForResult(
                        intent, RESULT_BRING_GOODS_CODE);

                break;
            case R.id.iv_video_complete:  //完成视频预览

                // Finishing the preview hides its layout, stops playback and moves playback to the
                // cover surface, running the same reset, prepare and start steps when that surface
                // is created. Each tap adds another callback to that holder.
                rlVideoPreview.setVisibility(View.GONE);
                //视频播放
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }

                mSurfaceHolder = mSurfaceView.getHolder();
                mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        mMediaPlayer.setDisplay(mSurfaceView.getHolder());
                        if (!"".equals(videoPath)) {
                            if (!mMediaPlayer.isPlaying()) {
                                try {
                                    mMediaPlayer.reset();
                                    mMediaPlayer.setLooping(true);//循环播放
                                    mMediaPlayer.setDataSource(videoPath);
                                    mMediaPlayer.prepare();
                                    mMediaPlayer.seekTo(0);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("视频加载失败");
                                    return;
                                }
                            }
                        }
                mMediaPlayer.start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            }
        });


        break;
            case R.id.submit:
                // Same 1000 ms guard, so one publish request is sent per burst of taps.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    break;
                }
                String title = etVideoTitle.getText().toString();
                // A missing title stops the submit before any state changes; the same title is
                // sent in two parameters of each publish call.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showLong("请输入标题");
                    return;
                }
                String relatedGoods = null;
                int carry_status = 0;//是否带货

                // Joins ids in selection order: ["12","15"] gives "12,15" with carry_status 1, and
                // an empty list leaves null and 0.
                if (!SelectedGoodsIdList.isEmpty()) {
                    carry_status = 1;
                    for (int i = 0; i < SelectedGoodsIdList.size(); i++) {
                        if (i == 0) {
                            relatedGoods = SelectedGoodsIdList.get(i);
                        } else {
                            relatedGoods += "," + SelectedGoodsIdList.get(i);
                        }
                    }
                }



                //视频价格
                String amountStr = input_video_amount.getText().toString().trim();
                // Empty input means 0 and not charged; "9.9" gives 9.9 with is_charge 1, while "0"
                // parses to 0 and stays not charged.
                double amount;
                int is_charge = 0;
                if(CheckTools.isEmpty(amountStr)){
                    amount = Double.parseDouble("0.0");
                }else{
                    amount = Double.parseDouble(amountStr);
                    if(amount >0){
                        is_charge = 1;
                    }
                }

                int is_spread = 0;  //是否推广
                int spread_people; //推广数量
                // With the switch on, the count must be non-empty and non-zero; otherwise a toast
                // is shown and nothing is sent.
                if (promotion_toggle.isChoose()) {
                    String promotionCount = input_promotion_count.getText().toString().trim();
                    if (TextUtils.isEmpty(promotionCount) || Integer.parseInt(promotionCount) == 0) {
                        ToastUtils.showShort("请输入推广人次");
                        return;
                    }
                    spread_people = Integer.parseInt(promotionCount);
                    is_spread = 1;
                } else {
                    spread_people = 0;
                }
                // The user id from shared preferences, or "" if none is stored; only the
                // videoUpload calls use it.
                String user_id_str = SharedPref.getInstance(getAppContext()).getString("user_id", "");


                // These log lines only print the submit inputs and do not change the flow.
                Log.e("FengFH", "进来了~updateFinish："+updateFinish);
                Log.e("FengFH", "进来了~isType："+isType);
                Log.e("FengFH", "进来了~updateFinishVideosPath："+updateFinishVideosPath);
                Log.e("FengFH", "进来了~title："+title);
                Log.e("FengFH", "进来了~latlng："+latlng);
                Log.e("FengFH", "进来了~userId："+user_id_str);
                Log.e("FengFH", "进来了~is_spread："+is_spread);
                //视频已上传完成
                if (updateFinish == 2) {
                    // Uploaded (state 2): the server path is published by addvideo2 for short
                    // videos or by venderVideo for the other type. The flag is set first so that
                    // leaving afterwards keeps the file.
                    isupdate = true;
                    if (isType.equals("shortVideo")) {
                        getP().addvideo2(media_time, updateFinishVideosPath, title, title, latlng, relatedGoods, is_charge, carry_status,
                                amount, is_spread, spread_people);
                    } else if (isType.equals("videoUpload")) {
                        getP().venderVideo(updateFinishVideosPath, title, title, latlng, user_id_str, is_spread);
                    }
                } else {
                    // Still uploading (state 1): only a toast is shown and isupdate stays false.
                    if (updateFinish == 1) {
                        ToastUtils.showShort("正在上传视频请稍等");
                    } else {
                        // Failed (state 0): the local file is uploaded again together with all
                        // publish fields in a single presenter call.
                        isupdate = true;
                        if (isType.equals("shortVideo")) {
                            getP().uploadVideo(isType, media_time, videoPath, title, title, latlng, relatedGoods, is_charge, carry_status,
                                    amount, is_spread, spread_people);
                        } else if (isType.equals("videoUpload")) {
                            getP().uploadVenderVideo(isType, media_time, videoPath, title, title, latlng, user_id_str, is_charge, carry_status,
                                    amount, is_spread, spread_people);
                        }
                    }
                }

                /**
                 is_spread  是否推广  1 = 是  0 = 否
                 spread_people  推广人次
                 */

                break;
        }
    }

    /**
     * "latitude,longitude" from the latest fix, or "" until one arrives; submit sends it as it is.
     */
    String latlng = "";

    @Override
    public void onLocationChanged(NimLocation location) {
        ttVideoLocation.setText(location.getCityName());
        // For example, a fix at 31.2 and 121.5 gives "31.2,121.5".
        latlng = location.getLatitude() + "," + location.getLongitude();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the screen is hidden and resume in onResume.
        locationManager.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationManager.request();
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, and the delete request is made after it.
        super.onBackPressed();
        if (!isupdate) {
            if (!CheckTools.isEmpty(updateFinishVideosPath)) {
                getP().deleteShortVideosFile(updateFinishVideosPath);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.stop();
        }
        // The player is released here and cannot be used once the activity is destroyed.
        mMediaPlayer.stop();
        mMediaPlayer.release();

    }


    /**
     * These MediaPlayerControl methods pass calls to the shared player. Buffer percentage and
     * audio session id always return 0, and pause and seek are always allowed.
     */
    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        mMediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == RESULT_BRING_GOODS_CODE) {  //带货
            // An OK result replaces the selection: the list is cleared, then filled from the extra
            // and counted in the label if the extra is present.
            SelectedGoodsIdList.clear();
            if (data != null && data.getStringArrayListExtra(EXTRA_BRING_GOODS) != null) {
                SelectedGoodsIdList.addAll(data.getStringArrayListExtra(EXTRA_BRING_GOODS));
                tv_bring_goods.setText("选择了" + SelectedGoodsIdList.size() + "件");
            }
        }
    }

    @Override
    public void setSpreadData(VideoSpreadResponse.VideoSpreadBean mSpreadBean) {  //视频推广
        // A null order only shows a toast. Otherwise the pay screen opens with the order number,
        // credit offset and total price under state 10, and this screen waits for the
        // PROMOTION_VIDEOS event to close.
        if (mSpreadBean == null) {
            ToastUtils.showShort("提交失败");
        } else {
            Router.newIntent(getAppContext()).to(PayActivity.class)
                    .putString("order_extra", mSpreadBean.order_num)
                    .putBoolean("support_offset_extra", true)
                    .putString("pay_title_extra", "推广费用")
                    .putInt("state_extra", 10)
                    .putString("offset_extra", mSpreadBean.credit_reduce)
                    .putString("amount_extra", mSpreadBean.total_price)
                    .launch();
        }
    }

    @Override
    public void setVenderData(VideoVenderResponse.VideoVenderBean mVenderBean) {  //认证视频
        // Only a null response is handled; any other response leaves the screen as it is.
        if (mVenderBean == null) {
            ToastUtils.showShort("提交失败");
        }
    }

    @Override
    public void setSpreadPrice(String price) { //推广费用
        // An empty price is ignored, so promotionPrice stays 0 and the next switch-on requests it
        // again; "0.5" sets 0.5 and labels the price per person.
        if (!CheckTools.isEmpty(price)) {
            promotionPrice = Double.parseDouble(price);
            tv_promotion_price.setText("（" + BigDecimalUtils.round(price, 2) + "元1人次）");
        }
    }

    @Override
    public void setUploadProgress(double progress) { //上传进度
        // Progress arrives as a fraction: 0.4567 gives progressD 45.67, label "45%" (truncated)
        // and ring value 45.67 after rounding to two places.
        double progressD = progress * 100;
        int progressInt = (int) progressD;

        System.out.println("-------上传视频进度--progress=" + progressInt);

        // The first positive progress replaces the loading view with the percentage ring.
        if(progressInt >0){
            dismissLoading();
        }

        tv_percent_progress.setText(progressInt + "%");

        String round = BigDecimalUtils.round(String.valueOf(progressD), 2);

        float parseFloat = Float.parseFloat(round);
        circle_percent_progress.setPercentage(parseFloat);

        System.out.println("-----2--上传视频进度--progressf=" + parseFloat);
        if (progress > 0) {
            // The ring is shown only while the upload is still running, so a late progress
            // callback after success or failure does not show it again.
            if (updateFinish == 1 && ll_progress.getVisibility() == View.GONE) {
                ll_progress.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onUploadVideoSuccess(String filePath) { //上传视频成功
        // State 2 with the server path lets submit publish without uploading again, and lets
        // leaving the screen delete that path.
        updateFinish = 2;
        updateFinishVideosPath = filePath;
        ll_progress.setVisibility(View.GONE);
        dismissLoading();
    }

    @Override
    public void onUploadVideoFailed() { //上传视频失败
        // State 0 makes the next submit upload the local file again with the publish fields; no
        // server path is set.
        updateFinish = 0;
        ll_progress.setVisibility(View.GONE);
        dismissLoading();
    }

    @Subscribe
    public void refreshData(Event event) {
        // Only the promotion event closes the screen after a success toast; other events are
        // ignored.
        if (event == Event.PROMOTION_VIDEOS) { //视频推广
            ToastUtils.showShort("发布成功");
            finish();
        }
    }

}
