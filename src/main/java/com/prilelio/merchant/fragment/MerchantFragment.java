/*
 * Runs a merchant dashboard screen that shows shop details, sales, inventory, goods and order
 * counts, and turns taps into screen launches or purchase flows. initData reads the apply record
 * from the fragment arguments, falling back to SharedPref values, then asks MerchantMinePresenter
 * for shop info and counts and posts its own apply-status request. The presenter answers through
 * the MerchantMineView methods, which fill the views and store shop info, inventory strings, order
 * numbers and apply flags in fields. Taps, payment events from EventBus and permission results
 * then read those fields, so a tap made before the replies arrive sees the defaults. Purchases
 * record isState and mIsType before the order is placed, and the payment-success events send those
 * same values back to the presenter.
 */
package com.prilelio.merchant.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.prilelio.im.activity.AddMomentsActivity;
import com.prilelio.im.activity.AddShopActivity;
import com.prilelio.im.activity.CreateGroupActivity;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.activity.PinStorageManagementActivity;
import com.prilelio.im.activity.StartUpOrderActivity;
import com.prilelio.im.dailog.AdvertisementThroughTrainDialog;
import com.prilelio.im.dailog.ThroughTrainDialog;
import com.prilelio.im.dailog.UnlockedDialog;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.fragment.CreateGroupDialog;
import com.prilelio.im.presenter.MomentsUpload;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.CirclePercentView;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.ApplyMode;
import com.prilelio.lpUtils.model.ApplyModeDataData;
import com.prilelio.lpUtils.my.EventManagement;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.activity.EditShopActivity;
import com.prilelio.merchant.activity.MerchantGoodsListActivity;
import com.prilelio.merchant.activity.MerchantOrderActivity;
import com.prilelio.merchant.activity.MineActivity;
import com.prilelio.merchant.activity.ShippingTemplateSettings;
import com.prilelio.merchant.activity.ShopLogoutActivity;
import com.prilelio.merchant.activity.ThroughTrainActivity;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.presenter.MerchantMinePresenter;
import com.prilelio.merchant.view.MerchantMineView;
import com.prilelio.video.activity.PostVideoActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts two callback contracts: MerchantMineView for presenter replies and
 * EasyPermissions.PermissionCallbacks for runtime permission results. The presenter comes from
 * newP and is reached through getP().
 */
public class MerchantFragment extends BaseFragment<MerchantMinePresenter> implements MerchantMineView, EasyPermissions.PermissionCallbacks {

    private static final int PRC_PHOTO_PICKER = 110;
    @BindView(R.id.mine_head_click)
    RelativeLayout mineHeadClick;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.member_id)
    TextView memberId;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.balance)
    LinearLayout balance;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tang_amount)
    TextView tangAmount;
    @BindView(R.id.jv_amount)
    TextView jvAmount;
    @BindView(R.id.ic_edit)
    View ic_edit;

    @BindView(R.id.rl_merchant_order)
    RelativeLayout rlMerchantOrder;
    @BindView(R.id.rl_pin_storage_management)
    RelativeLayout rlPinStorageManagement;

    @BindView(R.id.ll_deal)
    LinearLayout llDeal;
    @BindView(R.id.ll_today_price)
    LinearLayout llTodayPrice;
    @BindView(R.id.ll_today_client)
    LinearLayout llTodayClient;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;

    @BindView(R.id.tv_today_price)
    TextView tvTodayPrice;
    @BindView(R.id.tv_today_client)
    TextView tvTodayClient;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.ll_total_sales)
    LinearLayout llTotalSales;
    @BindView(R.id.ll_total_inventory)
    LinearLayout llTotalInventory;

    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;

    @BindView(R.id.ll_goods_sell)
    LinearLayout llGoodsSell;
    @BindView(R.id.ll_goods_putaway)
    LinearLayout llGoodsPutaway;
    @BindView(R.id.ll_goods_draft)
    LinearLayout llGoodsDraft;

    @BindView(R.id.tv_goods_sell)
    TextView tvGoodsSell;
    @BindView(R.id.tv_goods_putaway)
    TextView tvGoodsPutaway;
    @BindView(R.id.tv_goods_draft)
    TextView tvGoodsDraft;

    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;

    @BindView(R.id.ll_order_paying)
    LinearLayout llOrderPaying;
    @BindView(R.id.ll_order_fahuo)
    LinearLayout llOrderFahuo;
    @BindView(R.id.ll_order_return)
    LinearLayout llOrderReturn;
    @BindView(R.id.ll_order_achieve)
    LinearLayout llOrderAchieve;

    @BindView(R.id.tv_order_paying)
    TextView tvOrderPaying;
    @BindView(R.id.tv_order_fahuo)
    TextView tvOrderFahuo;
    @BindView(R.id.tv_order_return)
    TextView tvOrderReturn;
    @BindView(R.id.tv_order_achieve)
    TextView tvOrderAchieve;

    @BindView(R.id.ll_add_shop)
    LinearLayout llAddShop;

    @BindView(R.id.ll_goods_create)
    LinearLayout llGoodsCreate;
    @BindView(R.id.ll_upload_video)
    LinearLayout llUploadVideo;
    @BindView(R.id.ll_modify_inventory)
    LinearLayout llModifyInventory;
    @BindView(R.id.ll_activities_advertising)
    LinearLayout llActivitiesAdvertising;

    @BindView(R.id.sign)
    TextView sign;

    /**
     * Both IDs start empty. initData fills them from the arguments, with a SharedPref fallback,
     * and every presenter call and route after that passes them on.
     */
    String shop_id = "";
    String mUserId = "";

    /**
     * Stays null until setShopInfo runs. While it is null, a head tap shows an error dialog and
     * does not open MineActivity.
     */
    ShopInfoBean shopInfoBean;

    @Override
    public MerchantMinePresenter newP() {
        return new MerchantMinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * True from an ADDMOMENTS event until the upload's success or failure callback. While it is
     * set, the advertising tile shows a toast and does not start a second publish.
     */
    private boolean isPublish = false;
    @BindView(R.id.circle_percent_progress)
    CirclePercentView circle_percent_progress;
    @BindView(R.id.tv_percent_progress)
    TextView tv_percent_progress;
    @BindView(R.id.ll_progress)
    FrameLayout ll_progress;
    @BindView(R.id.ll_order_sales_volume)
    LinearLayout llOrderSalesVolume;
    @BindView(R.id.log_list)
    View log_list;

    /**
     * Seeded from SharedPref "apply_status" in initData and replaced by setApplyStatus. The
     * goods-create tile opens the creation screen only when this equals 7; any other value starts
     * an order.
     */
    private int isApplyStatus = 0;
    /**
     * Apply record id, taken from the arguments and setApplyStatus. It is sent with offline
     * orders, state updates and the ThroughTrainActivity route.
     */
    private int mValueId = 0;
    /**
     * Kept from the last applyPayOffline reply, even one with a null order number, and sent back
     * in updateApplyState after a payment-success event.
     */
    private String mIsType = "";
    /**
     * Last order number the presenter returned. TRAIN_PAYMENT_SUCCEED passes it to
     * updateTransState.
     */
    private String mOrderNum = "";
    /**
     * Read from SharedPref "has_buy" and later from setApplyStatus. For the video and advertising
     * tiles, 1 or 2 act at once, 0 shows the advertisement dialog first, and any other value does
     * nothing.
     */
    private int isHasBuy = 0;
    /**
     * Set to 12 before the goods-create order and to 13 by the advertisement dialog's buy action.
     * applyPayOffline picks the pay screen by it, and the payment events send it back to the
     * presenter.
     */
    private int isState = 0;
    /**
     * Filled asynchronously by the getApplyStatus request in initData. It stays null until a
     * reply arrives; a tile tap while it is null sends the request again.
     */
    private ApplyModeDataData applyStatus;
    /**
     * unlockedDialog and advertisementThroughTrainDialog are rebuilt on every use.
     * throughTrainDialog is created once and reused, so its callbacks are fixed at first use.
     */
    private UnlockedDialog unlockedDialog;
    private ThroughTrainDialog throughTrainDialog;
    private AdvertisementThroughTrainDialog advertisementThroughTrainDialog;

    /**
     * One handler for every bound tile. Each view id maps to a route, and a few ids depend on the
     * apply flags before they route.
     */
    @OnClick({R.id.ll_goods_create, R.id.fare,
            R.id.ll_modify_inventory, R.id.ll_mine_sjgl_ztcqy, R.id.rl_goods,
            R.id.ll_goods_sell, R.id.ll_goods_putaway, R.id.ll_goods_draft,
            R.id.ll_order_paying, R.id.ll_order_fahuo, R.id.ll_order_return, R.id.ll_order_achieve,
            R.id.mine_head_click, R.id.ll_mine_sjgl_zhzx, R.id.rl_pin_storage_management,
            R.id.rl_merchant_order, R.id.ll_upload_video, R.id.ll_activities_advertising,
            R.id.ll_order_sales_volume, R.id.ll_add_shop, R.id.log_list, R.id.act_mannger})
    public void onViewClicked(View view) {
        // Returns before any routing when DoubleClickUtil.isDoubleClick(1000L) is true.
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }

        Intent intent;
        switch (view.getId()) {
            // All five order tiles open MerchantOrderActivity with shop_id and an index:
            // rl_merchant_order 0, paying 1, fahuo 2, achieve 3, return 4.
            case R.id.ll_order_fahuo:
                Router.newIntent(getAppContext())
                        .putInt("index", 2)
                        .putString("shop_id", shop_id)
                        .to(MerchantOrderActivity.class)
                        .launch();
                break;
            case R.id.ll_order_paying:
                Router.newIntent(getAppContext())
                        .putInt("index", 1)
                        .putString("shop_id", shop_id)
                        .to(MerchantOrderActivity.class)
                        .launch();
                break;
            case R.id.ll_order_return:
                Router.newIntent(getAppContext())
                        .putInt("index", 4)
                        .putString("shop_id", shop_id)
                        .to(MerchantOrderActivity.class)
                        .launch();
                break;
            case R.id.ll_order_achieve:
                Router.newIntent(getAppContext())
                        .putInt("index", 3)
                        .putString("shop_id", shop_id)
                        .to(MerchantOrderActivity.class)
                        .launch();
                break;
            case R.id.rl_merchant_order:
                Router.newIntent(getAppContext())
                        .putInt("index", 0)
                        .putString("shop_id", shop_id)
                        .to(MerchantOrderActivity.class)
                        .launch();
                break;
            case R.id.rl_pin_storage_management:
                // Passes the three inventory strings last stored by setShopsCount. Before the
                // first reply they are each "0.0".
                Router.newIntent(getAppContext())
                        .to(PinStorageManagementActivity.class)
                        .putString("TotalSalesY", TotalSalesY)
                        .putString("TotalInventory", TotalInventory)
                        .putString("TotalSales", TotalSales)
                        .launch();
                break;
            case R.id.ll_goods_draft:
                // Goods list index: draft 3, putaway 2. The sell tile and rl_goods pass no index.
                Router.newIntent(getAppContext())
                        .to(MerchantGoodsListActivity.class)
                        .putString("shop_id", shop_id)
                        .putInt("index", 3)
                        .launch();
                break;
            case R.id.ll_goods_putaway:
                Router.newIntent(getAppContext())
                        .to(MerchantGoodsListActivity.class)
                        .putString("shop_id", shop_id)
                        .putInt("index", 2)
                        .launch();
                break;
            case R.id.ll_goods_sell:
            case R.id.rl_goods:
                Router.newIntent(getAppContext())
                        .to(MerchantGoodsListActivity.class)
                        .putString("shop_id", shop_id)
                        .launch();
                break;
            case R.id.mine_head_click:
                if (shopInfoBean == null) {
                    new TitleDialog().show(getActivity(), null)
                            .setConnect("获取店铺信息失败，或店铺已关闭")
                            .gosntvCancel();
                    return;
                }
                // The shop bean is handed over as a Gson JSON string under "data", not as a
                // Parcelable.
                Router.newIntent(getAppContext())
                        .putString("data", new Gson().toJson(shopInfoBean))
                        .to(MineActivity.class)
                        .launch();
                break;
            case R.id.ll_mine_sjgl_zhzx:
                Router.newIntent(getAppContext())
                        .to(ShopLogoutActivity.class)
                        .launch();
                break;
            case R.id.ll_modify_inventory:
                // Same target as the pin storage tile, but with index 1 and isEdit true.
                Router.newIntent(getAppContext())
                        .to(PinStorageManagementActivity.class)
                        .putInt("index", 1)
                        .putBoolean("isEdit", true)
                        .putString("TotalSalesY", TotalSalesY)
                        .putString("TotalInventory", TotalInventory)
                        .putString("TotalSales", TotalSales)
                        .launch();
                break;
            case R.id.ll_add_shop:
                Router.newIntent(getAppContext())
                        .to(AddShopActivity.class)
                        .launch();
                break;
            case R.id.ll_mine_sjgl_ztcqy:
                // Forwards whatever the four apply fields hold at tap time. isState may already be
                // 12 or 13 from an earlier purchase.
                Router.newIntent(getAppContext())
                        .to(ThroughTrainActivity.class)
                        .putString("mUserId", mUserId)
                        .putInt("mValueId", mValueId)
                        .putInt("isState", isState)
                        .putInt("isHasBuy", isHasBuy)
                        .launch();
                break;
            case R.id.ll_goods_create:
                // Example: isApplyStatus 3 sets isState 12 and calls setApplyPayOffline(mUserId,
                // 1, mValueId, 12, ...). The presenter's reply reaches applyPayOffline, which
                // opens PayActivity with state_extra 12.
                if (isApplyStatus != 7) {
                    isState = 12;
                    getP().setApplyPayOffline(mUserId, 1, mValueId, isState, "商品管理");
                } else {
                    Router.newIntent(getAppContext())
                            .to(NewCreateGoodsActivity.class)
                            .putString("shop_id", shop_id)
                            .launch();
                }
                break;
            case R.id.ll_upload_video:
                // isHasBuy 1 and 2 share one path; 0 goes through the advertisement dialog; no
                // other value is handled.
                switch (isHasBuy) {
                    case 1:
                    case 2:
                        // Without logged-in user data the tap opens LoginActivity with indexPage 1
                        // and stops, so the video flow needs a login first.
                        if (UserInfo.get().getUserInfo() == null) {
                            Router.newIntent(getActivity())
                                    .to(LoginActivity.class)
                                    .putInt("indexPage", 1)
                                    .launch();
                            return;
                        }
                        publicVideosWrapper();
                        break;
                    case 0:
                        // The dialog needs applyStatus. If it has not arrived, the request is sent
                        // again and the user has to tap again; nothing reopens the dialog on its
                        // own.
                        if (applyStatus == null) {
                            loadApplyStatus();
                            NewToastUtilsKt.show("正在获取数据,请稍后再试");
                            return;
                        }
                        // The listener handed to the dialog first posts getFree and then runs the
                        // video permission flow.
                        openAdvertisement((view1) -> {
                            getFree();
                            publicVideosWrapper();

                        }, applyStatus);
                        break;
                }
                break;
            case R.id.ll_activities_advertising:
                switch (isHasBuy) {
                    case 1:
                    case 2:
                        // Shares the isPublish guard with the ADDMOMENTS upload, so only one
                        // moment publish runs at a time.
                        if (isPublish) {
                            ToastUtils.showShort("正在发布动态");
                        } else {
                            ArrayList<String> lists = new ArrayList<>();
                            lists.add(Manifest.permission.ACCESS_FINE_LOCATION);
                            // Location granted opens AddMomentsActivity with request code 100. If
                            // it is permanently denied, only a toast appears. Otherwise it is
                            // requested with code 0x02; no method here is bound to that code, so a
                            // grant takes effect on the next tap.
                            if (EasyPermissions.hasPermissions(context, lists.get(0))) {
                                Router.newIntent(context)
                                        .to(AddMomentsActivity.class)
                                        .putString("isType", "Activities")
                                        .requestCode(100)
                                        .launch();
                            } else if (EasyPermissions.somePermissionPermanentlyDenied(context, lists)) {
                                ToastUtils.showShortSafe("位置权限已被关闭，请在系统设置中手动开启");
                            } else {
                                EasyPermissions.requestPermissions(context, "创建社群需要以下权限:\n\n1.获取您的位置", 0x02, lists.get(0));
                            }
                        }
                        break;
                    case 0:
                        if (applyStatus == null) {
                            loadApplyStatus();
                            NewToastUtilsKt.show("正在获取数据,请稍后再试");
                            return;
                        }
                        // Same publish path as the paid branch above, but inside the dialog
                        // listener and after getFree.
                        openAdvertisement((view1 -> {
                            getFree();
                            if (isPublish) {
                                ToastUtils.showShort("正在发布动态");
                            } else {
                                ArrayList<String> lists = new ArrayList<>();
                                lists.add(Manifest.permission.ACCESS_FINE_LOCATION);
                                if (EasyPermissions.hasPermissions(context, lists.get(0))) {
                                    Router.newIntent(context)
                                            .to(AddMomentsActivity.class)
                                            .putString("isType", "Activities")
                                            .requestCode(100)
                                            .launch();
                                } else if (EasyPermissions.somePermissionPermanentlyDenied(context, lists)) {
                                    ToastUtils.showShortSafe("位置权限已被关闭，请在系统设置中手动开启");
                                } else {
                                    EasyPermissions.requestPermissions(context, "创建社群需要以下权限:\n\n1.获取您的位置", 0x02, lists.get(0));
                                }
                            }
                        }), applyStatus);

                        break;
                }

                break;
            case R.id.log_list:
                // log_list, act_mannger and fare launch plain intents with no extras.
                intent = new Intent(getActivity(), LogListActivity.class);
                startActivity(intent);
                break;
            case R.id.act_mannger:
                startActivity(new Intent(getAppContext(), EventManagement.class));
                break;
            case R.id.fare:
                startActivity(new Intent(getAppContext(), ShippingTemplateSettings.class));
                break;
            default:
                break;
        }
    }

    /**
     * Fire-and-forget POST. Both callbacks are empty, so the reply and any error are ignored. The
     * token is read from the logged-in user data; with no user logged in nothing is sent.
     */
    private void getFree() {
        if (UserInfo.get().getUserInfo() == null) {
            return;
        }
        // The token is read by casting the logged-in user's data to LoginResult.DataEntity.
        // client_id "1" and platform "android" are fixed values.
        new OKHttpUtils(getActivity(), false)
                .SetApiUrl("apicloud/ShopApply/startExperience")
                .SetKey("api_version", "token", "client_id", "platform")
                .SetValue("v2", ((LoginResult.DataEntity) UserInfo.get().getUserInfo().data).token, "1", "android")
                .POST(new MyHttpCallBack() {
                    @Override
                    public void error(String e, String httpTY) {

                    }

                    @Override
                    public void ok(String jsonString, String httpTY) {

                    }
                });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must hold a Parcelable ApplyEntity under "data" with apply_info. shop_id,
        // the record id and the user id all come from it.
        ApplyEntity parcelable = getArguments().getParcelable("data");
        shop_id = parcelable.getApply_info().getShop_id();
        mValueId = parcelable.getApply_info().getId();

        mUserId = String.valueOf(parcelable.getApply_info().getUser_id());
        // The SharedPref user_id fallback is used only when the string form of the apply user id
        // is empty.
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = SharedPref.getInstance(getAppContext()).getString("user_id", "");
        }

        // An empty shop_id falls back to SharedPref "shop_id", passed through
        // StringUtil.stringReplace.
        if (TextUtils.isEmpty(shop_id))
            shop_id = StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id", ""));

        // On a new instance both fields are 0, so SharedPref is always read here. A stored 0, or a
        // missing key, leaves them at 0.
        if (isApplyStatus == 0) {
            isApplyStatus = SharedPref.getInstance(getAppContext()).getInt("apply_status", 0);
        }

        if (isHasBuy == 0) {
            isHasBuy = SharedPref.getInstance(getAppContext()).getInt("has_buy", 0);
        }


        // The presenter requests and loadApplyStatus all run asynchronously. Their replies can
        // arrive in any order, and tap handlers see defaults until each reply lands.
        getP().getShopInfo(shop_id);
        getP().getShopGoodsCount(shop_id);
        getP().getShopsCount(shop_id);

        loadApplyStatus();

    }

    /**
     * Posts user_id and token to getApplyStatus. On success the reply is parsed with Gson and the
     * inner data.data object replaces applyStatus. The error callback is empty, so a failure
     * leaves the previous value, which may still be null.
     */
    private void loadApplyStatus() {
        new OKHttpUtils(getActivity(), false)
                .SetApiUrl("apicloud/ShopApply/getApplyStatus")
                .SetKey("api_version", "user_id", "token")
                .SetValue("v2", mUserId, UserInfo.getToken())
                .POST(new MyHttpCallBack() {

                    @Override
                    public void error(String e, String httpTY) {

                    }

                    @Override
                    public void ok(String jsonString, String httpTY) {
                        ApplyMode applyMode = new Gson().fromJson(jsonString, ApplyMode.class);
                        // Two nested getData() calls: ApplyMode holds a data object, and that
                        // object holds the ApplyModeDataData the dialogs use.
                        applyStatus = applyMode.getData().getData();
                        LogUtils.e(new Gson().toJson(applyStatus));

                    }
                });
    }

    /**
     * Plain strings because they are shown as text and forwarded as intent extras. They stay "0.0"
     * until setShopsCount overwrites them.
     */
    private String TotalSalesY = "0.0";
    private String TotalInventory = "0.0";
    private String TotalSales = "0.0";

    @Override
    public void setApplyStatus(ApplyEntity data) {
        if (data == null) {
            return;
        }
        // Replaces all three apply fields from the presenter's reply. The next tile tap then
        // routes on the new isApplyStatus and isHasBuy; a null reply keeps the old values.
        isApplyStatus = data.getApply_status();
        mValueId = data.getApply_info().getId();

        isHasBuy = data.getHas_buy();
    }

    @Override
    public void setShopInfo(ShopInfoBean data) {
        // Stored before the views are filled, so the head tap and the address editor both use this
        // reply.
        shopInfoBean = data;
        new GlideLoader()
                .loadCircle(getAppContext(), data.getLogo(), headImg, null);
        name.setText(data.getShop_name());

        // A null or empty address shows a prompt and the edit icon. Tapping the prompt opens
        // EditShopActivity with the current shop JSON and request code 998; onActivityResult here
        // acts only on 4354.
        if (data.getAddress() != null && data.getAddress().length() > 0) {
            address.setText(data.getAddress());
            ic_edit.setVisibility(View.GONE);
        } else {
            address.setText("您还未设置店铺地址");
            ic_edit.setVisibility(View.VISIBLE);
            address.setOnClickListener((v) ->
                    startActivityForResult(new Intent(getAppContext(), EditShopActivity.class)
                            .putExtra("info", new Gson().toJson(shopInfoBean)), 998));
        }

        memberId.setText("用户名：");

        // The description line is made visible only when shop_desc has text.
        if (data.getShop_desc().length() > 0) {
            sign.setVisibility(View.VISIBLE);
            sign.setText(data.getShop_desc());
        }

    }

    @Override
    public void getShopGoodsCount(JSONObject data) {

    }

    @Override
    public void applyPayOffline(String isType, String orderNum, String amount, String orderAdmount) {
        // isType is stored even when no order number came back, so a later payment event reports
        // this type.
        mIsType = isType;
        if (orderNum == null) {
            ToastUtils.showShort("购买下单异常，请稍后重试");
        } else {
            mOrderNum = orderNum;
            // The order number goes to PayActivity with orderAdmount as the amount; the amount
            // parameter is not used. isState 12 and 13 differ only in state_extra and the title;
            // any other isState opens nothing.
            if (isState == 12) {
                Router.newIntent(getAppContext())
                        .to(PayActivity.class)
                        .putString("order_extra", orderNum)
                        .putInt("state_extra", 12)
                        .putString("pay_title_extra", "保证金")
                        .putString("amount_extra", orderAdmount)
                        .launch();
            } else if (isState == 13) {
                Router.newIntent(getAppContext())
                        .to(PayActivity.class)
                        .putString("order_extra", orderNum)
                        .putInt("state_extra", 13)
                        .putString("pay_title_extra", "广告直通车")
                        .putString("amount_extra", orderAdmount)
                        .launch();
            }
        }

    }

    @Override
    public void applyPayOfflineError(String orderNum) {
        // Opens an OK/Cancel dialog. OK opens StartUpOrderActivity with this order number; Cancel
        // does nothing.
        EasyAlertDialogHelper.
                createOkCancelDiolag(getAppContext(), null, "您已有未支付订单，请支付", "去支付", "取消", true,
                        new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {

                            }

                            @Override
                            public void doOkAction() {
                                Router.newIntent(getAppContext())
                                        .to(StartUpOrderActivity.class)
                                        .putString("orderNum", orderNum)
                                        .launch();
                            }
                        }).show();
    }

    /**
     * The dialog is built on each call with the given listener and applyStatus, and its buy
     * button sets isState 13 before placing the order.
     */
    public void openAdvertisement(View.OnClickListener onc, ApplyModeDataData applyStatus) {
        // Buying sets isState 13 and calls attractInvestAddOrder(1, 2). The presenter's reply
        // reaches orderInfo, which opens PayActivity with state_extra 13.
        advertisementThroughTrainDialog = new AdvertisementThroughTrainDialog(() -> {
            isState = 13;
            getP().attractInvestAddOrder(1, 2);
        }, onc, applyStatus);
        advertisementThroughTrainDialog.show(getActivity());

    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {
        if (orderNum == null) {
            ToastUtils.showShort("购买下单异常，请稍后重试");
        } else {
            mOrderNum = orderNum;
            // Always uses state 13 and the advertisement title; unlike applyPayOffline, isState is
            // not checked here.
            Router.newIntent(getAppContext())
                    .to(PayActivity.class)
                    .putString("order_extra", orderNum)
                    .putInt("state_extra", 13)
                    .putString("pay_title_extra", "广告直通车")
                    .putString("amount_extra", orderAdmount)
                    .launch();
        }
    }

    @Override
    public void orderInfoError(String orderNum) {

    }

    @Override
    public void updateApplyState(String data) {

        // Built on each call, so it shows the text passed to this call. Its callback
        // refreshes apply status.
        unlockedDialog = new UnlockedDialog(data, () -> {
            getP().getApplyStatus(mUserId);
        });
        // The dialog is created fresh on every call, so the callback always uses the current
        // mUserId.
        unlockedDialog.show(getActivity());
    }

    @Override
    public void updateTransState() {
        if (throughTrainDialog == null) {
            // Built on first use only. The group callback opens CreateGroupActivity with isFree 1
            // and request code 4354, and onActivityResult handles that result.
            throughTrainDialog = new ThroughTrainDialog(new ThroughTrainDialog.ThroughTrainCallback() {
                @Override
                public void ThroughTrainVideoCallback() {
                    Router.newIntent(getAppContext())
                            .to(ThroughTrainActivity.class)
                            .launch();
                }

                @Override
                public void ThroughTrainGroupCallback() {
                    Router.newIntent(getAppContext())
                            .to(CreateGroupActivity.class)
                            .putInt("isFree", 1)
                            .requestCode(4354)
                            .launch();
                }
            });
        }
        throughTrainDialog.show(getActivity());
        // Apply status is requested while the dialog is showing, so isApplyStatus and isHasBuy
        // refresh through setApplyStatus.
        getP().getApplyStatus(mUserId);
    }

    @Override
    public void setShopOrderCount(JSONObject data) {
        // fastjson getInteger returns null for a missing key, which concatenates to the text
        // "null".
        tvOrderPaying.setText(data.getInteger("filter_1") + "");
        // Key-to-tile mapping: filter_1 paying, filter_2 fahuo, filter_7 return, filter_3 achieve.
        // setShopsCount writes the same four views with the same keys, so whichever reply arrives
        // last sets the text.
        tvOrderFahuo.setText(data.getInteger("filter_2") + "");
        tvOrderReturn.setText(data.getInteger("filter_7") + "");
        tvOrderAchieve.setText(data.getInteger("filter_3") + "");
    }


    @Override
    public void setShopsCount(JSONObject data) {
        // The reply must contain trade_count, inventory_count, good_count and order_count objects,
        // because each getJSONObject result is used without a check.
        JSONObject trade_count = data.getJSONObject("trade_count");
        // sale_money is read with getString, so the text is shown exactly as the server sent it;
        // the two counts are Integers, and a missing one shows as "null".
        tvTodayPrice.setText(trade_count.getString("sale_money") + "");
        tvTodayClient.setText(trade_count.getInteger("today_visit") + "");
        tvOrderNum.setText(trade_count.getInteger("deal_order") + "");

        JSONObject inventory_count = data.getJSONObject("inventory_count");
        // Stored in fields as well as shown, because the pin storage and modify inventory tiles
        // forward these exact strings.
        TotalSalesY = inventory_count.getString("inventory_money") + "";
        TotalInventory = inventory_count.getInteger("inventory_stock") + "";
        TotalSales = inventory_count.getInteger("inventory_sale") + "";
        tvTotalSales.setText(TotalSalesY);
        tvTotalInventory.setText(TotalInventory);
        tvSalesVolume.setText(TotalSales);

        JSONObject good_count = data.getJSONObject("good_count");
        // Goods keys: filter_1 sell, filter_2 putaway, filter_4 draft.
        tvGoodsSell.setText(good_count.getInteger("filter_1") + "");
        tvGoodsPutaway.setText(good_count.getInteger("filter_2") + "");
        tvGoodsDraft.setText(good_count.getInteger("filter_4") + "");

        JSONObject order_count = data.getJSONObject("order_count");
        tvOrderPaying.setText(order_count.getInteger("filter_1") + "");
        tvOrderFahuo.setText(order_count.getInteger("filter_2") + "");
        tvOrderReturn.setText(order_count.getInteger("filter_7") + "");
        tvOrderAchieve.setText(order_count.getInteger("filter_3") + "");

    }


    /**
     * 订阅事件的方法
     */
    @Subscribe
    public void update(MallEvent event) {
        // Shop number, goods list and order events re-request both count calls. UPDATE_SHOP_INFO
        // re-requests shop info only; any other MallEvent is ignored.
        if (event == MallEvent.UPDATE_SHOP_NUMBER || event == MallEvent.UPDATE_GOODS_LIST
                || event == MallEvent.UPDATE_SHOP_ORDER) {
            getP().getShopGoodsCount(shop_id);
            getP().getShopsCount(shop_id);
        } else if (event == MallEvent.UPDATE_SHOP_INFO)
            getP().getShopInfo(shop_id);
    }

    /**
     * 订阅事件的方法
     */
    @Subscribe
    public void refreshData(Event event) {
        // Payment branches: REFRESH_PAY_SUCCEED and MARGIN_PAYMENT_SUCCEED call updateApplyState
        // with the saved mValueId, mUserId, mIsType and isState. WX_PAY_FAILED and
        // REFRESH_PAY_FAILED do nothing. TRAIN_PAYMENT_SUCCEED reports mOrderNum and refreshes
        // apply status.
        if (event == Event.ADDMOMENTS) {
            if (event.getMessage() != null && event.getMessage().obj != null) {
                String message = (String) event.getMessage().obj;
                // The message holds two parts joined by "&&". For "x&&y", "y" goes to the
                // MomentsUpload constructor and "x" to uploadVideoNew. A message without "&&" has
                // no split[1].
                String[] split = message.split("&&");
                ll_progress.setVisibility(View.VISIBLE);
                // Set before the upload starts, so the advertising tile refuses a second publish
                // until one of the callbacks below clears it.
                isPublish = true;
                MomentsUpload momentsUpload = new MomentsUpload(context, split[1]);
                momentsUpload.setOnPublishClickListener(new MomentsUpload.OnClickListener() {
                    @Override
                    public void setUploadProgress(double mProgress) {
                        // Progress arrives as a fraction. For 0.427, the circle gets 42.7 and the
                        // label reads "42%", because the int cast drops the decimals.
                        circle_percent_progress.setPercentage((float) (mProgress * 100));
                        tv_percent_progress.setText((int) (mProgress * 100) + "%");
                    }

                    @Override
                    public void onUploadVideoFailed() {
                        ToastUtils.showShort("发布动态失败");
                        // On failure the overlay is hidden but the percentage is not reset; the
                        // next upload's first progress call overwrites it.
                        ll_progress.setVisibility(View.GONE);
                        isPublish = false;
                    }

                    @Override
                    public void onUploadVideoSuccess() {
                        ll_progress.setVisibility(View.GONE);
                        // On success the progress is reset to 0 so the next publish starts from an
                        // empty circle.
                        circle_percent_progress.setPercentage(0f);
                        tv_percent_progress.setText("0%");
                        isPublish = false;

                    }
                });
                momentsUpload.uploadVideoNew(split[0]);
            }
        } else if (event == Event.REFRESH_PAY_SUCCEED) {
            //支付成功
            getP().updateApplyState(mValueId, mUserId, mIsType, isState);
        } else if (event == Event.WX_PAY_FAILED ||
                event == Event.REFRESH_PAY_FAILED) {
            //支付失败

        } else if (event == Event.MARGIN_PAYMENT_SUCCEED) {
            //保证金支付成功
            getP().updateApplyState(mValueId, mUserId, mIsType, isState);
        } else if (event == Event.TRAIN_PAYMENT_SUCCEED) {
            //直通车支付成功
            getP().updateTransState(mValueId, mUserId, isState, mOrderNum);
            // Sent right after updateTransState; the two requests are independent, and their
            // replies are not ordered.
            getP().getApplyStatus(mUserId);
        }


    }


    /**
     * With storage, camera and audio all held, PostVideoActivity opens with isType "videoUpload".
     * Otherwise the permissions are requested with PRC_PHOTO_PICKER, and the annotation makes
     * EasyPermissions call this method again once all are granted.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void publicVideosWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            Intent intent = new Intent(context, PostVideoActivity.class);
            intent.putExtra("isType", "videoUpload");
            context.startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                    "发布短视频需要以下权限:\n\n1.访问设备上的视频\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results must reach EasyPermissions here, or neither the callbacks below nor the
        // @AfterPermissionGranted rerun of publicVideosWrapper would fire.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * No action is needed for code 110, which the annotated method handles; no other code is acted
     * on.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the group-creation result (4354) with RESULT_OK is handled. A CreateGroupDialog
        // opens when extras exist, with group_type defaulting to 0, and apply status is refreshed
        // either way.
        if (requestCode == 4354) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    new CreateGroupDialog().show(getAppContext(),
                            extras.getString("group_id"),
                            extras.getInt("group_type", 0),
                            view -> {
                            });
                }

                getP().getApplyStatus(mUserId);
            }
        }
    }

    @Override
    public void onResume() {
        // Adds nothing to the base class; the data is loaded in initData and refreshed by events,
        // not on each resume.
        super.onResume();
    }

}
