/*
 * Collects the settings for starting a live broadcast and hands them to CreateLivePresenter: cover
 * image, title, category, linked goods, course lesson, paid price and an optional paid promotion.
 * initData sets up input filters, loads the cached user record and the location, then asks the
 * presenter for the categories and the promotion unit price. setCategoryTag builds the category
 * dialog and only then requests earlier live data, which setLiveData uses to prefill the form.
 * Submit validates the form and calls launchaLive behind a permission check. launchaLiveData then
 * either opens the broadcast route directly or sends the user to PayActivity, and the
 * PROMOTION_LIVES event later finishes the launch with the saved LiveBean.
 */
package com.prilelio.live.mvp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.BringGoodsActivity;
import com.prilelio.im.activity.LiveCourseListActivity;
import com.prilelio.im.activity.LivingActivity;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.dailog.LiveCategoryDialog;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.CreateLivePresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.PromotionInputFilter;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.CreateLiveView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.CategoryTagBean;
import com.prilelio.live.mvp.widget.SecondaryLinkage;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 直播开启配置页面
 */
public class CreateLiveActivity extends BaseActivity<CreateLivePresenter> implements CreateLiveView,
                            EasyPermissions.PermissionCallbacks, ShowImgBack {

    /**
     * Request code used by the permission request in launchaLiveWrapper; onPermissionsDenied
     * matches on it to show the denial toast.
     */
    private static final int PRC_PHOTO_PICKER = 110;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_parent)
    LinearLayout toolbarParent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.tv_creatlive_cover)
    TextView tv_creatlive_cover;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.et_creatlive_title)
    EditText etCreatliveTitle;
    @BindView(R.id.setting_item_toggle)
    SwitchButton setting_item_toggle;
    @BindView(R.id.ll_promotion)
    LinearLayout ll_promotion;
    @BindView(R.id.promotion_toggle)
    SwitchButton promotion_toggle;
    @BindView(R.id.tv_promotion_total_amount)
    TextView tv_promotion_total_amount;
    @BindView(R.id.input_promotion_count)
    EditText input_promotion_count;
    @BindView(R.id.input_live_amount)
    EditText input_live_amount;
    @BindView(R.id.iv_creatlive_tag)
    ImageView ivCreatliveTag;
    @BindView(R.id.tv_creatlive_tag)
    TextView tvCreatliveTag;
    @BindView(R.id.rl_creatlive_tag)
    RelativeLayout rlCreatliveTag;
    @BindView(R.id.ll_bring_goods)
    LinearLayout ll_bring_goods;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.tv_bring_goods)
    TextView tv_bring_goods;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_promotion_price)
    TextView tv_promotion_price;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * User record parsed from DiskCache in initData; it stays null if the login result, its data
     * or the cached JSON is missing, and launchaLiveWrapper then refuses to submit.
     */
    UserInfoEntity.Entity mUserEntity;
    /**
     * Remote cover URL, where an empty string means no cover and submit rejects the form; it is
     * set by setCover or prefilled by setLiveData.
     */
    String cover = "";


    /**
     * Goods IDs returned by BringGoodsActivity; the list is also sent back to that picker so the
     * prior selection shows, and forwarded to the broadcast route on launch.
     */
    private ArrayList<String> SelectedGoodsIdList = new ArrayList<>();
    /**
     * Lesson ID returned by LiveCourseListActivity; it is passed to launchaLive and to the
     * broadcast route and may stay null if no course was picked.
     */
    private String checkedLessonId;
    private String checkedLessonName;
    private String checkedCourseId;
    /**
     * Created in setCategoryTag, so it is null until categories arrive and taps on the tag row do
     * nothing before then.
     */
    LiveCategoryDialog liveCategoryDialog;
    /**
     * Per-person promotion price from setSpreadPrice; it is 0 until that reply arrives, so any
     * total computed earlier is 0.
     */
    private double promotionPrice;
    private double totalAmount;
    /**
     * Kept from launchaLiveData so refreshData can open the broadcast with the same bean after
     * payment completes.
     */
    private LiveBean launchaLiveBeanTemp;
    /**
     * Request code for the course picker; the EXTRA keys below are shared with that picker, with
     * BringGoodsActivity and with the broadcast route.
     */
    private static final int RESULT_COURSE_CODE = 102;
    private static final String EXTRA_LOSSEN_ID = "EXTRA_LOSSEN_ID"; //选中的课时ID
    private static final String EXTRA_LOSSEN_NAME = "EXTRA_LOSSEN_NAME";//选中的课时名称
    private static final String EXTRA_COURSE_ID = "EXTRA_COURSE_ID";//选择的课程ID
    private static final String EXTRA_COURSE_NAME = "EXTRA_COURSE_NAME";//选择的课程名称
    private static final int RESULT_BRING_GOODS_CODE = 1001;
    private static final String EXTRA_BRING_GOODS = "EXTRA_BRING_GOODS";//已选产品ID



    @Override
    protected String title() {
        return "直播间";
    }

    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first filter rejects any inserted chunk that contains an emoji (returning "" inserts
        // nothing, null keeps the text), then LengthFilter caps the title at 15 characters;
        // pasting text mixed with an emoji therefore inserts none of it.
        etCreatliveTitle.setFilters(new InputFilter[]{new InputFilter(){
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                if (SystemUtil.getEmojiLength(s) > 0) {
                    return "";
                } else {
                    return null;
                }
            }
        }, new InputFilter.LengthFilter(15)});
        // Starts switched on; on submit its state becomes the argument "1" when on and "2" when
        // off.
        setting_item_toggle.setCheck(true);
        InputFilter[] filters = {new PromotionInputFilter()};
        input_promotion_count.setFilters(filters);
        // Only shows or hides the promotion inputs; submit reads the switch state itself, not the
        // visibility.
        promotion_toggle.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    ll_promotion.setVisibility(View.VISIBLE);
                }else {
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
            public void afterTextChanged(Editable editable) {
                // Recomputed on every edit as count times promotionPrice, e.g. "30" with a price
                // of 0.5 gives 15.0, shown through BigDecimalUtils.round2 with 2 places plus the
                // currency suffix; empty text gives 0.
                String s = input_promotion_count.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    totalAmount = Integer.parseInt(s) * promotionPrice;
                }else{
                    totalAmount = 0;
                }
                tv_promotion_total_amount.setText(BigDecimalUtils.round2(String.valueOf(totalAmount), 2) + "元");
            }
        });
        // Amount input is restricted by CashierInputFilter; submit later parses it as a double.
        InputFilter[] filters1 = {new CashierInputFilter()};
        input_live_amount.setFilters(filters1);
        // Cached profile lookup: the JSON string stored in DiskCache under the login token is
        // parsed with GsonUtils into UserInfoEntity.
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo != null) {
            LoginResult.DataEntity data = userInfo.data;
            if (data != null) {
                String string = DiskCache.getInstance(this).get(data.token);
                UserInfoEntity userInfoEntity = GsonUtils.fromJson(string, UserInfoEntity.class);
                if (userInfoEntity != null) {
                    mUserEntity = userInfoEntity.data;
                }
            }
        }

        // With no cached province, the failure label is shown and a location request starts. On
        // success it writes city, province, district, street and coordinates (under both
        // latitude/longitude and lat/lng keys) to DiskCache and sends REFRESH_LOCATION, which
        // refreshData uses to update the label. Errors are only logged.
        String province = DiskCache.getInstance(getAppContext()).get("province");
        String city = DiskCache.getInstance(getAppContext()).get("city");
        if (CheckTools.isEmpty(province)){
            tvAliveAddress.setText("定位失败");
            SystemUtil.getLocationByGaode(this, 300, new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != aMapLocation) {
                        if (aMapLocation.getErrorCode() == 0) {
                            DiskCache.getInstance(getAppContext()).put("city", aMapLocation.getCity());
                            DiskCache.getInstance(getAppContext()).put("province", aMapLocation.getProvince());
                            DiskCache.getInstance(getAppContext()).put("area", aMapLocation.getDistrict());
                            DiskCache.getInstance(getAppContext()).put("street", aMapLocation.getStreet());
                            DiskCache.getInstance(getAppContext()).put("latitude", aMapLocation.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("longitude", aMapLocation.getLongitude() + "");
                            DiskCache.getInstance(getAppContext()).put("lat", aMapLocation.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("lng", aMapLocation.getLongitude() + "");
                            Event.sendEvent(Event.REFRESH_LOCATION);
                        } else {
                            XLog.e("AmapError","location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
        }else {
            tvAliveAddress.setText(province + city);
        }

        // Both requests go out at the end of setup; their replies come back through setCategoryTag
        // and setSpreadPrice.
        getP().getCategory();
        getP().getSpreadPrice();
    }

    @Override
    public CreateLivePresenter newP() {
        return new CreateLivePresenter();
    }

    /**
     * Chosen sub-category, whose id is sent as the category argument of launchaLive, or "" while
     * it is null; the parent selectTag is recorded only by the dialog callback.
     */
    CategoryTagBean.DataBean.SonBean selectSonBean;
    CategoryTagBean.DataBean selectTag;
    @Override
    public void setCategoryTag(List<CategoryTagBean.DataBean> list) {
        // The dialog is rebuilt from each list; its callback records a choice only when a
        // sub-category is given, so a parent-only pick changes nothing.
        liveCategoryDialog = new LiveCategoryDialog(CreateLiveActivity.this,list);
        liveCategoryDialog.setAliveTagCallback(new SecondaryLinkage.SecondaryLinkageCallback() {
            @Override
            public void callback(CategoryTagBean.DataBean tag, CategoryTagBean.DataBean.SonBean sonBean) {
                if (sonBean != null){
                    tvCreatliveTag.setText(sonBean.getName());
                    selectTag = tag;
                    selectSonBean = sonBean;
                }
            }
        });
        // Requested here, after the dialog exists, because setLiveData resolves the stored cid
        // through liveCategoryDialog.
        getP().getLiveData();
    }

    @Override
    public void setLiveData(AliveBean aliveBean) {
        // Prefills from the first entry only, so a null or empty response leaves the form
        // untouched; cover and title are replaced only when non-empty, and the course row shows
        // only when anchor_level is 2.
        if (aliveBean != null && aliveBean.getData() != null &&
                aliveBean.getData().size() > 0){
            LiveBean liveBean = (LiveBean) aliveBean.getData().get(0);
            if (!TextUtils.isEmpty(liveBean.getCover())){
                cover = liveBean.getCover();
                tv_creatlive_cover.setText("已选择");
                new GlideLoader().loadCorner(cover,ivCover,40,null);
                ivCover.setBackgroundResource(0);
            }
            if (!TextUtils.isEmpty(liveBean.getTitle())){
                etCreatliveTitle.setText(liveBean.getTitle());
            }
            if (liveBean.anchor_level == 2){
                ll_course.setVisibility(View.VISIBLE);
            }else{
                ll_course.setVisibility(View.GONE);
            }
            CategoryTagBean.DataBean.SonBean categorySonBean = liveCategoryDialog.getCategorySonBean(liveBean.getCid());
            if (categorySonBean != null){
                selectSonBean = categorySonBean;
                tvCreatliveTag.setText(categorySonBean.getName());
            }
        }
    }

    @Override
    public void launchaLiveData(LiveBean liveBean) {
        // Saved before branching, because the paid path completes later in refreshData.
        launchaLiveBeanTemp = liveBean;
        // When is_spread is 0, it opens the broadcast route with the bean, goods IDs and lesson
        // ID, then closes any running LivingActivity and this screen. Otherwise it opens
        // PayActivity with the order number, credit offset and total, and this screen stays open
        // waiting for PROMOTION_LIVES.
        if (liveBean.is_spread == 0) {
            ARouter.getInstance().build("/Live/BeginTolive")
                    .withSerializable("data", liveBean)
                    .withStringArrayList(EXTRA_BRING_GOODS, SelectedGoodsIdList)
                    .withString(EXTRA_LOSSEN_ID, checkedLessonId)
                    .navigation();
            if (LivingActivity.activity != null) LivingActivity.activity.finish();
            finish();
        }else{
            Router.newIntent(getAppContext())
                    .to(PayActivity.class)
                    .putString("order_extra", liveBean.order_num)
                    .putBoolean("support_offset_extra", true)
                    .putString("pay_title_extra", "推广费用")
                    .putInt("state_extra", 9)
                    .putString("offset_extra", liveBean.credit_reduce)
                    .putString("amount_extra", liveBean.total_price)
                    .launch();

        }
    }
    @Subscribe
    public void refreshData(Event event) {
        // PROMOTION_LIVES repeats the direct-launch navigation with the saved bean.
        // REFRESH_LOCATION rereads province and city from the cache and shows them only when city
        // is non-empty.
        if (event == Event.PROMOTION_LIVES) {
            ARouter.getInstance().build("/Live/BeginTolive")
                    .withSerializable("data", launchaLiveBeanTemp)
                    .withStringArrayList(EXTRA_BRING_GOODS, SelectedGoodsIdList)
                    .withString(EXTRA_LOSSEN_ID, checkedLessonId)
                    .navigation();
            if (LivingActivity.activity != null) LivingActivity.activity.finish();
            finish();
        }else if (event == Event.REFRESH_LOCATION) {
            String province = DiskCache.getInstance(getAppContext()).get("province");
            String city = DiskCache.getInstance(getAppContext()).get("city");
            if (!CheckTools.isEmpty(city)){
                tvAliveAddress.setText(province + city);
            }
        }
    }

    @Override
    public void setCover(String cover) {
        // An empty URL is ignored and the previous cover kept; setBackgroundResource(0) clears the
        // placeholder background once the image is set.
        if (!TextUtils.isEmpty(cover)){
            this.cover = cover;
            tv_creatlive_cover.setText("已选择");
            new GlideLoader().loadCorner(cover,ivCover,40,null);
            ivCover.setBackgroundResource(0);
        }
    }

    @Override
    public void setSpreadPrice(String price) {
        // Parses the price into promotionPrice and labels it through BigDecimalUtils.round with 2
        // places; the total already on screen is not recomputed until the count is edited again.
        if (!CheckTools.isEmpty(price)) {
            promotionPrice = Double.parseDouble(price);
            tv_promotion_price.setText("（" + BigDecimalUtils.round(price, 2) + "元1人次）");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Shows province plus city, or the failure label set in initData.
     */
    @BindView(R.id.tv_alive_address)
    TextView tvAliveAddress;
    /**
     * Created in a field initializer with this activity; permission and activity results are
     * forwarded to it below.
     */
    private CameraUtils cameraUtils = CameraUtils.isNew(this);
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果转发给cameraUtils:
        cameraUtils.onPermissions(requestCode,permissions,grantResults);
    }

    @OnClick({R.id.iv_cover, R.id.rl_creatlive_cover, R.id.submit, R.id.ll_bring_goods, R.id.ll_course, R.id.rl_creatlive_tag})
    public void onViewClicked(View view) {
        // Drops the click when DoubleClickUtil.isDoubleClick(1000) reports a repeat, so a quick
        // double tap cannot open two pickers or submit twice.
        if (DoubleClickUtil.isDoubleClick(1000)) return;

        switch (view.getId()) {
            case R.id.rl_creatlive_cover://封面
            case R.id.iv_cover:
                // The dialog lets the user pick camera or gallery, and both pass "1" to
                // CameraUtils; the chosen file comes back through getImgOk.
                new PicCameraDialog(this, (dialog, isCarmer) -> {
                    if(isCarmer){
                        cameraUtils.show(this,"1");
                    }else{
                        cameraUtils.showPic(this,"1");
                    }
                });
                break;
            case R.id.ll_bring_goods:
                Intent intent = new Intent(this, BringGoodsActivity.class);
                intent.putStringArrayListExtra(EXTRA_BRING_GOODS, SelectedGoodsIdList);
                startActivityForResult(intent, RESULT_BRING_GOODS_CODE);
                break;
            case R.id.ll_course:
                Intent courseIntent = new Intent(this, LiveCourseListActivity.class);
                courseIntent.putExtra(EXTRA_LOSSEN_ID, checkedLessonId);
                courseIntent.putExtra(EXTRA_LOSSEN_NAME, checkedLessonName);
                courseIntent.putExtra(EXTRA_COURSE_ID, checkedCourseId);
                startActivityForResult(courseIntent, RESULT_COURSE_CODE);
                break;
            case R.id.rl_creatlive_tag:
                if (liveCategoryDialog != null) liveCategoryDialog.show(this);
                break;
            case R.id.submit://开始直播
                // Checks run in order (cover, title, then promotion count), and the first failure
                // shows a toast and stops the submit.
                if (TextUtils.isEmpty(cover)){
                    ToastUtils.showLong("请选择直播封面");
                    return;
                }
                String liveTitle = etCreatliveTitle.getText().toString();
                if (TextUtils.isEmpty(liveTitle)){
                    ToastUtils.showLong("请填写房间标题");
                    return;
                }
                int is_bring = 0;
                String goodsIds = "";
                // Joins the IDs with commas, e.g. ["7","9","12"] becomes "7,9,12"; is_bring is 1
                // only when at least one item is selected.
                if (!SelectedGoodsIdList.isEmpty()) {
                    is_bring = 1;
                    for (int i = 0; i < SelectedGoodsIdList.size(); i++) {
                        if (i == 0){
                            goodsIds = SelectedGoodsIdList.get(i);
                        }else{
                            goodsIds = goodsIds + "," + SelectedGoodsIdList.get(i);
                        }
                    }
                }
                // An empty amount gives price 0 and is_charge 0; "12.5" gives is_charge 1; "0"
                // parses to 0 and leaves is_charge at 0.
                int is_charge = 0;
                double price = 0;
                String s = input_live_amount.getText().toString().trim();
                if (CheckTools.isEmpty(s)) {
                    price = 0;
                } else {
                    price = Double.parseDouble(s);
                    if (price > 0) {
                        is_charge = 1;
                    }
                }
                int is_spread = 0;
                int totalCount = 0;
                // Promotion applies only with the switch on, and an empty or zero count is
                // rejected; with the switch off, is_spread and totalCount stay 0 whatever is
                // typed.
                if (promotion_toggle.isChoose()) {
                    is_spread = 1;
                    String countText = input_promotion_count.getText().toString().trim();
                    if (TextUtils.isEmpty(countText) || Integer.parseInt(countText) == 0) {
                        ToastUtils.showShort("请输入推广人次");
                        return;
                    } else {
                        totalCount = Integer.parseInt(countText);
                    }
                }
                launchaLiveWrapper(goodsIds, liveTitle, is_charge, is_bring, price, is_spread, totalCount);

                break;
        }
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void launchaLiveWrapper(String goodsIds, String liveTitle, int is_charge, int is_bring, double price, int is_spread, int totalCount) {
        // Needs storage, camera and audio. If all are held it submits; otherwise it requests them
        // under PRC_PHOTO_PICKER with a rationale and returns without submitting.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(context, perms)) {
            if (mUserEntity == null) {
                ToastUtils.showShort("用户信息获取失败");
                return;
            }
            // Province and city are read from DiskCache at submit time, so a location fix that
            // arrived after the screen opened is included; the third argument is always "".
            getP().launchaLive(cover, liveTitle, "", goodsIds, checkedLessonId, selectSonBean == null ? "" : String.valueOf(selectSonBean.getId()),
                    setting_item_toggle.isChoose() ? "1" : "2", mUserEntity.id,
                    DiskCache.getInstance(getAppContext()).get("province"),
                    DiskCache.getInstance(getAppContext()).get("city"),
                    is_charge, is_bring, price, is_spread, totalCount);
        } else {
            EasyPermissions.requestPermissions(this, "开始视频直播需要以下权限:\n\n1.访问设备上的视频\n\n2.拍照",
                    PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only PRC_PHOTO_PICKER produces a toast; other request codes are ignored.
        switch (requestCode) {
            case PRC_PHOTO_PICKER:
                Toast.makeText(context, "您拒绝了「视频直播」所需要的相关权限!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 把结果转发给cameraUtils:
        cameraUtils.onActivityResult(requestCode,resultCode,data);
        // cameraUtils sees every result first, including goods and course results; the two
        // pickers' results are handled only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_BRING_GOODS_CODE) {
                // The list is cleared before the extra is read, so a RESULT_OK without the list
                // leaves no goods selected; the count label is rewritten only when the extra
                // exists.
                SelectedGoodsIdList.clear();
                if (data != null && data.getStringArrayListExtra(EXTRA_BRING_GOODS) != null) {
                    SelectedGoodsIdList.addAll(data.getStringArrayListExtra(EXTRA_BRING_GOODS));
                    tv_bring_goods.setText("选择了" + SelectedGoodsIdList.size() + "件");
                }
            }else if (requestCode == RESULT_COURSE_CODE) {
                if (data != null) {
                    // All three fields are overwritten, becoming null when an extra is absent, and
                    // an empty lesson name clears the label.
                    checkedLessonId = data.getStringExtra(EXTRA_LOSSEN_ID);
                    checkedLessonName = data.getStringExtra(EXTRA_LOSSEN_NAME);
                    checkedCourseId = data.getStringExtra(EXTRA_COURSE_ID);
                    if (CheckTools.isEmpty(checkedLessonName)) {
                        tv_course.setText("");
                    } else {
                        tv_course.setText(checkedLessonName);
                    }
                }
            }
        }
    }

    @Override
    public void getImgOk(File fileStr, Object o) {
        // Shows loading, then uploads the chosen file by its absolute path through the presenter.
        showLoading();
        getP().upload(fileStr.getAbsolutePath());
    }

}
