/*
 * Shows an order confirmation screen for goods passed in through the intent, then submits the
 * order. initData reads the order data and mode extras, decides whether store pickup can be
 * offered, fetches an address from the server and fills the list. setAddress and the address
 * picker result then request postage for the address's province. The delivery radio group,
 * onResume and the REFRESH_LOCATION subscriber work together to get a location fix, cache it in
 * DiskCache and look up a pickup outlet, which fills outlet_id. The buy button submits through
 * cartOrder or purchOrder using the shared delivery_way, outlet_id and address fields, and goPay
 * then opens the payment screen and closes this one.
 */
package com.prilelio.mall.activity;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prilelio.im.activity.SelectShopActivity;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.Postage;
import com.prilelio.lpUtils.model.goodsData;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.CartConfirmBean;
import com.prilelio.mall.entity.GoodsBean;
import com.prilelio.mall.entity.ShoppingCartData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.CreateOrderPresenter;
import com.prilelio.mall.view.CreateOrderView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Each list row is one ShoppingCartData shop group from bean. The mode fields read from the intent
 * (isType, cutType, mPrizeId) decide which price each label shows and which presenter call submits
 * the order.
 */
public class CreateOrderActivity extends BaseListActivity<ShoppingCartData, CreateOrderPresenter> implements CreateOrderView {
    /**
     * Holds the "data" parcelable from the intent. Its getData() list is the list content and also
     * the source of cart ids, goods ids and quantities for submission and postage. Most methods
     * dereference it without a null check, so the extra must be present.
     */
    CartConfirmBean bean;
    /**
     * Rebuilt by updataSelect as the sum of shop_price times quantity over every cart item.
     * bindView also reads it for the page total in the "普通商城" mode.
     */
    private BigDecimal countPrice;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.arrow_img)
    ImageView arrowImg;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    /**
     * Stays null until setAddress receives a non-null value or the address picker returns one.
     * Both cartOrder and purchOrder stop with a toast while it is null.
     */
    AddressModeLpDataInfo address;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    /**
     * Only the value 0 routes the buy button to cartOrder. Any other value routes it to
     * purchOrder.
     */
    private int source = 0;//默认0，购物车1，直接购买
    private String shareToken;//分享的token
    /**
     * The value -1 means no prize. Any other value makes the price labels show productPrizePrice
     * and makes purchOrder call purchOrderPrize instead of purchOrder.
     */
    private int mPrizeId = -1;

    @BindView(R.id.postage)
    TextView postage;

    /**
     * Defaults to 0.00 when the extra is absent. It is shown only when mPrizeId is not -1.
     */
    private double productPrizePrice;

    @Override
    protected String title() {
        return "确认订单";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_create_order_item;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public CreateOrderPresenter newP() {
        return new CreateOrderPresenter();
    }


    /**
     * Set when the user is sent to a settings screen from a location dialog. onResume clears it on
     * the next resume, so the location request there runs once per trip to settings.
     */
    boolean isOpenLocation;

    @BindView(R.id.rl_shopinfo)
    RelativeLayout rl_shopinfo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_shop_phone)
    TextView tv_shop_phone;
    @BindView(R.id.lay_address)
    View lay_address;
    @BindView(R.id.rg_szhy)
    RadioGroup rgSzhy;
    @BindView(R.id.shopinfo)
    RelativeLayout shopinfo;
    @BindView(R.id.tv_shopinfo_not)
    TextView tv_shopinfo_not;
    @BindView(R.id.tv_address_not)
    TextView tv_address_not;
    @BindView(R.id.szhy_mendianziti)
    RadioButton szhy_mendianziti;
    @BindView(R.id.szhy_peisong)
    RadioButton szhy_peisong;
    @BindView(R.id.peisong)
    CardView peisongView;
    /**
     * The radio listener compares against this value so that re-checking the current option skips
     * the location work.
     */
    private int delivery_way = 1;//1 配送 2 自提
    /**
     * Filled from the chosen or nearest outlet. Submission rejects pickup while it is 0, and it is
     * reset to 0 before a delivery order so that an outlet picked earlier is not sent.
     */
    private int outlet_id;//自提门店的id，0为配送
    /**
     * Compared literally against "普通商城", "砍价商城" and "普天积分商城" in several switches. Any other value,
     * including "", matches no branch, so price labels keep their layout text.
     */
    private String isType = "普通商城";
    /**
     * purchOrder forces this to 0 in the two non-bargain modes. Only the bargain mode keeps the
     * value read from the intent.
     */
    private int cutUserId = 0;
    private int cutType = 0;//1发起人砍价 2帮砍

    private String totalCutPrice = "0.0";//帮砍总金额
    private String payPrice = "0.0";//支付金额
    private String mCutStartPrice = "0.0";//发起砍价起始价格
    /**
     * Set to "0", "1" or "2" by purchOrder according to the mode and forwarded to the payment
     * screen by goPay. On the cart path it keeps its initial "0".
     */
    String isGoodsType = "0";
    private String cartIds = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() is dereferenced on every line here, so the screen needs an extras bundle.
        // Missing int extras fall back to 0 for source, and to the given defaults elsewhere.
        bean = getIntent().getExtras().getParcelable("data");
        source = getIntent().getExtras().getInt("source");
        shareToken = getIntent().getExtras().getString("shareToken");
        mPrizeId = getIntent().getExtras().getInt("PrizeId", -1);
        productPrizePrice = getIntent().getExtras().getDouble("productPrizePrice",0.00);

        isType = getIntent().getExtras().getString("isType");//普通商城，砍价商城
        cutUserId = getIntent().getExtras().getInt("cutUserId",-1);
        cutType = getIntent().getExtras().getInt("cutType",-1);
        totalCutPrice = getIntent().getExtras().getString("totalCutPrice");
        payPrice = getIntent().getExtras().getString("payPrice");
        mCutStartPrice = getIntent().getExtras().getString("mCutStartPrice");

        /***
         * 判断产品是否是到店自提 ：1 显示门店自提，不为1 不显示
         */

        if(bean!=null && bean.getData()!=null && bean.getData().size()==1) {
            // Pickup is offered only when the order has exactly one shop group holding exactly one
            // cart item, and that goods has is_outlet equal to 1. For example, two groups, or one
            // group with two items, hides the option. In the allowed case, the goods id is kept in
            // outletGoodsId for the outlet lookups.
            if(bean.getData().get(0).getCarts()!=null
                    && bean.getData().get(0).getCarts().size() == 1 ) {
                if (bean.getData().get(0).getCarts().get(0).getGoods().is_outlet == 1) {
                    outletGoodsId = "" + bean.getData().get(0).getCarts().get(0).getGoods().getGoods_id();
                    peisongView.setVisibility(View.VISIBLE);
                } else {
                    peisongView.setVisibility(View.GONE);
                }
            }else{
                peisongView.setVisibility(View.GONE);
            }
        }else{
            peisongView.setVisibility(View.GONE);
        }
        // Normalising null to "" lets the equals call below and the later switch statements run,
        // since a switch on a null String throws NullPointerException.
        if(isType==null){isType="";}
        // The points mall hides the delivery choice even when the single-item outlet test above
        // passed.
        if(isType.equals("普天积分商城")){
            peisongView.setVisibility(View.GONE);
        }
        // The request is asynchronous. Its callback reaches setAddress, which clears and refills
        // the list a second time after the fill below.
        getMorenAddress();
        LogUtils.e(getIntent().getStringExtra("is_outlet"));
        // An is_outlet extra of exactly "1" forces pickup. The address block and the delivery
        // radio are hidden, and the pickup radio is checked.
        if (getIntent().hasExtra("is_outlet")) {
            if ("1".equals(getIntent().getStringExtra("is_outlet"))) {
                lay_address.setVisibility(View.GONE);
                rl_shopinfo.setVisibility(View.VISIBLE);
                szhy_peisong.setVisibility(View.GONE);
                rgSzhy.check(R.id.szhy_mendianziti);
            }
        }
        // Clears and refills the list from bean, then computes the count and total labels from the
        // same data.
        cleanData();
        fillData(bean.getData());
        updataSelect();
    }

    /**
     * 获取默认地址
     */
    private void getMorenAddress(){

        // Posts without extra parameters. On success the JSON is parsed with Gson into
        // MorenAddress, and its getData() result, possibly null, goes to setAddress. On any error,
        // setAddress(null) shows the "no address" text.
        new OKHttpUtils(this).SetApiUrl("apicloud/MemberAddress/getinfo").POST(new MyHttpCallBack() {
            @Override
            public void ok(String jsonString, String httpTY) {
               MorenAddress morenAddress=new Gson().fromJson(jsonString,MorenAddress.class);
                setAddress(morenAddress.getData());
            }

            @Override
            public void error(String e, String httpTY) {
setAddress(null);
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        // Each branch returns early when delivery_way already equals its value. Only a real switch
        // of option changes the visible blocks or starts a location lookup.
        rgSzhy.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // The address block is made visible before the early exit, so it reappears even
                // when delivery was already selected. outlet_id is left as it was here. cartOrder
                // and purchOrder zero it instead.
                case R.id.szhy_peisong:
                    lay_address.setVisibility(View.VISIBLE);
                    if (delivery_way == 1) break;
                    delivery_way = 1;
                    rl_shopinfo.setVisibility(View.GONE);
                    break;
                // Pickup needs a location. With permission and no cached "lat", a fix is
                // requested. On success it is cached under several DiskCache keys, and
                // REFRESH_LOCATION is sent so refreshData performs the outlet lookup. On failure,
                // loading is dismissed and the shop block shows its "none" text through
                // setShopAddress(null).
                case R.id.szhy_mendianziti:

                    if (delivery_way == 2) break;
                    delivery_way = 2;
                    lay_address.setVisibility(View.GONE);
                    rl_shopinfo.setVisibility(View.VISIBLE);
                    if (checkLocationPermission()) {

                        String lat= DiskCache.getInstance(context).get("lat");
                        System.out.println("---------选择门店自取-templat="+lat);
                        if (CheckTools.isEmpty(lat)){
                            showLoading();
                            SystemUtil.getLocationByGaode(context, 300, location -> {
                                if (location != null) {
                                    if (location.getErrorCode() == 0) {
                                        // Set before the event is sent so that refreshData,
                                        // reacting to this screen's own fix, triggers exactly one
                                        // outlet lookup.
                                        isRefreshLocation = true;
                                        DiskCache.getInstance(getAppContext()).put("city", location.getCity());
                                        DiskCache.getInstance(getAppContext()).put("province", location.getProvince());
                                        DiskCache.getInstance(getAppContext()).put("area", location.getDistrict());
                                        DiskCache.getInstance(getAppContext()).put("street", location.getStreet());
                                        DiskCache.getInstance(getAppContext()).put("latitude", location.getLatitude() + "");
                                        DiskCache.getInstance(getAppContext()).put("longitude", location.getLongitude() + "");
                                        DiskCache.getInstance(getAppContext()).put("lat", location.getLatitude() + "");
                                        DiskCache.getInstance(getAppContext()).put("lng", location.getLongitude() + "");
                                        Event.sendEvent(Event.REFRESH_LOCATION);
                                    } else {
                                        XLog.e("AmapError", "location Error, ErrCode:"
                                                + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                                        dismissLoading();
                                        setShopAddress(null);
                                    }
                                } else {
                                    dismissLoading();
                                    setShopAddress(null);
                                }
                            });

                        }else{
                            // A cached latitude skips the location request and asks for the
                            // nearest outlet directly with the cached "lat" and "lng".
                            getP().getnearestoutlet(outletGoodsId, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"));
                        }
                    } else {
                        // Without location permission, the shop block is replaced by its "none"
                        // text, and a dialog offers to open the settings screen.
                        shopinfo.setVisibility(View.GONE);
                        tv_shopinfo_not.setVisibility(View.VISIBLE);
                        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "获取你的位置信息", "您需开启定位服务，才可使用“门店自\n" + "提”，选择门店", "去开启", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {

                            @Override
                            public void doOkAction() {
                                // Taps on OK within 1000 ms of the previous one are ignored, so
                                // settings cannot be opened twice.
                                if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000))
                                    return;
                                isOpenLocation = true;
                                Intent intent = new Intent();
                                // state is left by checkLocationPermission. A value of 0 means the
                                // location service is off, so the location source settings open.
                                // Otherwise this app's details page opens.
                                if (state == 0) {
                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                } else {
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException activityNotFound) {
                                    // If no activity handles the chosen action, the general
                                    // Settings screen is tried. A failure there is only printed.
                                    intent.setData(null);
                                    intent.setAction(Settings.ACTION_SETTINGS);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void doCancelAction() {
                            }
                        }).show();
                    }
                    break;
            }
        });
    }

    /**
     * Written only by checkLocationPermission on its false paths: 0 when the location service is
     * off, 1 when an app-op check returns MODE_IGNORED. The settings dialogs read it after a false
     * result.
     */
    int state;

    /**
     * Returns true only when the location service is enabled and neither SystemUtil.checkOp result
     * equals MODE_IGNORED. Any other mode, including allowed or errored, counts as permitted.
     */
    private boolean checkLocationPermission() {
        if (!SystemUtil.isLocServiceEnable(this)) {
            state = 0;
            return false;
        }
        int locationState = SystemUtil.checkOp(this,
                2, AppOpsManager.OPSTR_FINE_LOCATION);
        int locationState_Alt = SystemUtil.checkOp(this,
                1
                , AppOpsManager.OPSTR_FINE_LOCATION);

        if (AppOpsManager.MODE_IGNORED != locationState && AppOpsManager.MODE_IGNORED != locationState_Alt) {
            return true;
        } else {
            state = 1;
            return false;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a trip to settings started from a location dialog. The flag is cleared
        // first, so later resumes do nothing. If permission is still missing, nothing happens and
        // the dialog is not shown again.
        if (isOpenLocation) {
            isOpenLocation = false;
            if (checkLocationPermission()) {
                showLoading();
                SystemUtil.getLocationByGaode(context, 300, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {

                        // Handles the fix the same way as the pickup branch in initView. On
                        // failure here, only the loading indicator is dismissed, and the shop
                        // block is left unchanged.
                        if (amapLocation != null) {
                            if (amapLocation.getErrorCode() == 0) {
                                isRefreshLocation = true;
                                //可在其中解析amapLocation获取相应内容。
                                DiskCache.getInstance(getAppContext()).put("city", amapLocation.getCity());
                                DiskCache.getInstance(getAppContext()).put("province", amapLocation.getProvince());
                                DiskCache.getInstance(getAppContext()).put("area", amapLocation.getDistrict());
                                DiskCache.getInstance(getAppContext()).put("street", amapLocation.getStreet());
                                DiskCache.getInstance(getAppContext()).put("latitude", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("longitude", amapLocation.getLongitude() + "");
                                DiskCache.getInstance(getAppContext()).put("lat", amapLocation.getLatitude() + "");
                                DiskCache.getInstance(getAppContext()).put("lng", amapLocation.getLongitude() + "");
                                Event.sendEvent(Event.REFRESH_LOCATION);
                            } else {
                                XLog.e("AmapError", "location Error, ErrCode:"
                                        + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                                dismissLoading();
                            }
                        } else {
                            dismissLoading();
                        }

                    }
                });
            }
        }


    }

    /**
     * Null unless initData found a single outlet goods. The same value goes to getnearestoutlet
     * and to SelectShopActivity under "outletGoodsId".
     */
    private String outletGoodsId;
    /**
     * Set only when this screen obtained a fix itself. REFRESH_LOCATION events sent for other
     * reasons are therefore ignored by refreshData.
     */
    private boolean isRefreshLocation;

    /**
     * Receives events because onBindEvent returns true. The flag is cleared before the lookup, so
     * a repeated event for the same fix does not look up the outlet twice.
     */
    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_LOCATION) {
            if (isRefreshLocation) {
                isRefreshLocation = false;
                getP().getnearestoutlet(outletGoodsId, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"));
            }
        }
    }

    /**
     * Total quantity across all cart items, recomputed by updataSelect for the "共N件," label.
     */
    private int count = 0;

    /**
     * Builds one shop group row. Rows are reused, so the product container is emptied and a
     * layout_product_item view is inflated per cart item. Items whose goods is null are skipped.
     * Quantity controls, selection checks and the quantity editor are hidden or disabled, so the
     * row only displays the item.
     */
    @Override
    protected void bindView(VH vh, int position, ShoppingCartData item) {
        LinearLayout linearLayout = vh.getView(R.id.ll_product);
        ImageView check = vh.getView(R.id.check);
        TextView shopName = vh.getView(R.id.tv_shop_name);
        TextView tv_product_postage = vh.getView(R.id.tv_product_postage);

        shopName.setText(item.getShop_name());
        check.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        List<ShoppingCartData.CartsBean> carts = item.getCarts();
        int open_status = item.getOpen_status();//0 店铺关闭
        for (int j = 0; j < carts.size(); j++) {
            ShoppingCartData.CartsBean bean = carts.get(j);
            GoodsBean goods = bean.getGoods();
            if (goods == null) {
                continue;
            }

            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.layout_product_item, null);
            RelativeLayout rlTingshou = view.findViewById(R.id.rl_tingshou);
            rlTingshou.setVisibility(View.GONE);
            ImageView imgPic = view.findViewById(R.id.iv_product_pic);
            TextView name = view.findViewById(R.id.tv_product_name);
            TextView attr = view.findViewById(R.id.tv_product_module);
            TextView price = view.findViewById(R.id.tv_product_price);
            TextView tvProductNumMinus = view.findViewById(R.id.tv_product_num_minus);
            TextView tvProductNumAdd = view.findViewById(R.id.tv_product_num_add);
            EditText editText = view.findViewById(R.id.et_product_num);
            TextView numTv = view.findViewById(R.id.tv_product_num);
            numTv.setVisibility(View.VISIBLE);
            editText.setEnabled(false);
            loadCorner(goods.getThumb_url(), imgPic, 20);
            name.setText(goods.getGoods_name());
            // In the bargain mode, cutType 1 shows mCutStartPrice and cutType 2 shows payPrice.
            // Any other cutType sets no price. In every mode a prize replaces the price with
            // productPrizePrice.
            switch (isType) {
                case "砍价商城":
                    if(cutType==1) {
                        if (mPrizeId == -1) {
                            price.setText("¥" + mCutStartPrice);
                        }else{
                            price.setText("¥" + productPrizePrice);
                        }
                    }else if(cutType==2) {
                        if (mPrizeId == -1) {
                            price.setText("¥" + payPrice);
                        }else{
                            price.setText("¥" + productPrizePrice);
                        }
                    }
                    break;
                case "普通商城":
                    if (mPrizeId == -1) {
                        price.setText("¥" + goods.getShop_price());
                    } else {
                        price.setText("¥" + productPrizePrice);
                    }
                    break;
                case "普天积分商城":
                    if (mPrizeId == -1) {
                        price.setText(goods.getShop_price() + "普天积分");
                    } else {
                        price.setText(productPrizePrice + "普天积分");
                    }
                    break;
            }
            numTv.setText("x" + bean.getNum());
            attr.setText(goods.getGoods_attr());
            editText.setVisibility(View.GONE);
            tvProductNumMinus.setVisibility(View.GONE);
            tvProductNumAdd.setVisibility(View.GONE);
            ImageView imageView = view.findViewById(R.id.check_product);
            // Selection toggles only when the shop's open_status is 1 and the goods onsale flag is
            // 1. updataSelect then recomputes the totals.
            imageView.setOnClickListener(v -> {
                if (open_status != 1) {
                    //店铺关闭不可选
                    return;
                }
                if (bean.getGoods().getOnsale() != 1) {
                    //商品下架不可选
                    return;
                }
                bean.setSelect(!bean.isSelect());
                updataSelect();
            });
            imageView.setSelected(bean.isSelect());
            imageView.setVisibility(View.GONE);
            linearLayout.addView(view);
        }
        check.setSelected(item.isSelect());
        EditText editText = vh.getView(R.id.et_product_remark);
        TextView tvCountMoney = vh.getView(R.id.tv_count_money);

        // The previous watcher is kept in the view tag under this id. Removing it before setText
        // stops a reused row from writing the new row's remark into the item it was bound to
        // before.
        if (editText.getTag(R.id.et_product_remark) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.et_product_remark));
        }
        editText.setText(item.getRemark());
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates the item's remark, which cartOrder sends as beizhu and
                // purchOrder sends as the remark argument.
                item.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(remarkWatcher);
        editText.setTag(R.id.et_product_remark, remarkWatcher);
        // This also writes the page total. In the ordinary mall it writes the summed total;
        // otherwise the last shop row bound sets it until updataSelect runs again. In prize mode
        // with cutType 2, this row shows totalCutPrice.
        switch (isType) {
            case "砍价商城":
                if(cutType==1) {
                    if (mPrizeId == -1) {
                        tvCountMoney.setText("¥" + mCutStartPrice);
                        this.tvCountMoney.setText("¥" + mCutStartPrice);
                    }else{
                        tvCountMoney.setText("¥" + productPrizePrice);
                        this.tvCountMoney.setText("¥" + productPrizePrice);
                    }
                }else if(cutType==2) {
                    if (mPrizeId == -1) {
                        tvCountMoney.setText("¥" + payPrice);
                        this.tvCountMoney.setText("¥" + payPrice);
                    }else{
                        tvCountMoney.setText("¥" + totalCutPrice);
                        this.tvCountMoney.setText("¥" + totalCutPrice);
                    }
                }
                break;
            case "普通商城":
                // The row shows the server-supplied total_price for its group, while the page
                // label uses countPrice computed locally from shop_price and quantity.
                if (mPrizeId == -1) {
                    tvCountMoney.setText("¥" + item.getTotal_price());
                    this.tvCountMoney.setText("¥" + countPrice);
                } else {
                    tvCountMoney.setText("¥" + productPrizePrice);
                }
                break;
            case "普天积分商城":
                if (mPrizeId == -1) {
                    tvCountMoney.setText(item.getTotal_price() + "普天积分");
                } else {
                    tvCountMoney.setText(productPrizePrice + "普天积分");
                }
                break;
        }
        // Both this log and the postage label below read get(0), so every shop group bound here
        // needs at least one cart item.
        LogUtils.e("____"+new Gson().toJson(item.getCarts().get(0).getGoods()));
      tv_product_postage.setText("包邮");
            // The label comes from the first cart item only. A nonzero is_outlet shows store
            // pickup, else an is_free of 0 (the goods form's free shipping posts 1) shows not free
            // shipping, else free shipping.
            if(item.getCarts().get(0).getGoods().is_outlet!=0){
                tv_product_postage.setText("门店自提");
            }else if(item.getCarts().get(0).getGoods().is_free==0){
                tv_product_postage.setText("不包邮");
            }
    }

    /**
     * Taps within 1000 ms of the previous one are dropped. The address picker returns through
     * request code 100 and the shop picker through 101, both handled in onActivityResult.
     */
    @OnClick({R.id.btn_buy, R.id.rl_address,R.id.rl_shopinfo})
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        switch (view.getId()) {
            case R.id.btn_buy:
                if (source == 0) {
                    cartOrder();
                } else {
                    purchOrder();
                }
                break;
            case R.id.rl_address:
                Router.newIntent(this)
                        .to(ShoppingAddressActivity.class)
                        .requestCode(100)
                        .launch();
                break;
            case R.id.rl_shopinfo:

                // The shop picker opens only with location permission. Otherwise the same settings
                // dialog as in the radio listener is shown, and isOpenLocation makes onResume
                // fetch a location on return.
                if (checkLocationPermission()) {
                    Router.newIntent(context).to(SelectShopActivity.class).putString("outletGoodsId", outletGoodsId).requestCode(101).launch();
                }else {
                    EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "获取你的位置信息", "您需开启定位服务，才可使用“门店自\n" + "提”，选择门店", "去开启", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {

                        @Override
                        public void doOkAction() {
                            if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000))
                                return;
                            isOpenLocation = true;
                            Intent intent = new Intent();
                            if (state == 0) {
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            } else {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(intent);
                            } catch (android.content.ActivityNotFoundException activityNotFound) {
                                intent.setData(null);
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    }).show();
                }
                break;
        }

    }


    /**
     * Builds one indexed pair of form fields per shop group. For example, groups with cart ids 11
     * and 12, then 30, give carts[0][ids]="11,12" and carts[1][ids]="30", each with its group's
     * remark as beizhu. Inside the loop, bean is the cart item, not the field. The address is
     * checked before the pickup outlet.
     */
    private void cartOrder() {
        if (address == null) {
            ToastDialog.show(this, "请完善收货地址");
            return;
        }
        Map<String, String> map = new HashMap<>();
        int index = 0;
        for (ShoppingCartData cartData : bean.getData()) {
            StringBuffer stringBuffer = new StringBuffer();
            List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
            for (int j = 0; j < carts.size(); j++) {
                ShoppingCartData.CartsBean bean = carts.get(j);
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(bean.getId());
                } else {
                    stringBuffer.append(",");
                    stringBuffer.append(bean.getId());
                }
            }
            map.put("carts[" + index + "][ids]", stringBuffer.toString());
            map.put("carts[" + index + "][beizhu]", cartData.getRemark());
            index++;
        }
        // Pickup needs an outlet chosen through setShopAddress or the shop picker. A delivery
        // order always sends outlet id 0.
        if (delivery_way == 2 && outlet_id == 0) {
            ToastDialog.show(this, "请选择自提门店");
            return;
        }
        if (delivery_way == 1) {
            outlet_id = 0;
        }
        getP().cartOrder(delivery_way, outlet_id, map, address.getId() + "");

    }

    /**
     * Submits only the first cart item of the first shop group, so it relies on a single-item
     * order. Its goods id, attribute text, quantity and the group remark are sent.
     */
    private void purchOrder() {
        if (address == null) {
            ToastDialog.show(this, "请完善收货地址");
            return;
        }
        if (delivery_way == 2 && outlet_id == 0) {
            ToastDialog.show(this, "请选择自提门店");
            return;
        }
        if (delivery_way == 1) {
            outlet_id = 0;
        }

        ShoppingCartData shoppingCartData = bean.getData().get(0);
        ShoppingCartData.CartsBean cartsBean = shoppingCartData.getCarts().get(0);
        // Sets the goods type code forwarded later by goPay. cutUserId is kept from the intent
        // only in the bargain mode.
        switch (isType) {
            case "普通商城":
                cutUserId = 0;
                isGoodsType = "0";
                break;
            case "普天积分商城":
                cutUserId = 0;
                isGoodsType = "1";
                break;
            case "砍价商城":
                //cutType 发起砍价 ：1 帮砍 2
                isGoodsType = "2";
                break;
        }

        // Without a prize, the cut fields, delivery choice, outlet and shareToken are sent. The
        // prize call passes only the prize id, address, goods and remark.
        if (mPrizeId == -1) {
            getP().purchOrder(cutUserId,
                    cutType, delivery_way, outlet_id,
                    shareToken, address.getId() + "",
                    cartsBean.getGoods_id() + "",
                    cartsBean.getGoods_attr(),
                    cartsBean.getNum() + "",
                    shoppingCartData.getRemark());
        } else {
            getP().purchOrderPrize(mPrizeId, address.getId() + "",
                    cartsBean.getGoods_id() + "",
                    cartsBean.getGoods_attr(),
                    cartsBean.getNum() + "",
                    shoppingCartData.getRemark());
        }
    }

    /**
     * Recomputes the count and countPrice over every cart item, whatever its select flag. For
     * example, "12.5" x2 and "3" x1 give 12.50*2 + 3.00*1 = 28.00 and count 3, shown as "¥28.00"
     * and "共3件,". It also asks the adapter to rebind all rows.
     */
    private void updataSelect() {
        count = 0;
        StringBuilder select_car_id = new StringBuilder();
        countPrice = BigDecimal.valueOf(0);
        for (ShoppingCartData cartData : bean.getData()) {
            List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
            for (int j = 0; j < carts.size(); j++) {
                ShoppingCartData.CartsBean bean = carts.get(j);
                count += bean.getNum();
                BigDecimal picPrice = formattingMoney(bean.getGoods().getShop_price());
                BigDecimal num = new BigDecimal(bean.getNum());
                countPrice = countPrice.add(picPrice.multiply(num));
                if (select_car_id.length() != 0) {
                    select_car_id.append(",");
                }
                select_car_id.append(bean.getId());
            }
        }
        mRecycler.getAdapter().notifyDataSetChanged();
        // Mirrors the per-row switch in bindView. In the bargain mode with cutType 2 and a prize,
        // this label shows productPrizePrice, where the row shows totalCutPrice.
        switch (isType) {
            case "砍价商城":
                if(cutType==1) {
                    if (mPrizeId == -1) {
                        this.tvCountMoney.setText("¥" + mCutStartPrice);
                    }else{
                        this.tvCountMoney.setText("¥" + productPrizePrice);
                    }
                }else if(cutType==2) {
                    if (mPrizeId == -1) {
                        this.tvCountMoney.setText("¥" + payPrice);
                    }else{
                        this.tvCountMoney.setText("¥" + productPrizePrice);
                    }
                }
                break;
            case "普通商城":
                if (mPrizeId == -1) {
                    this.tvCountMoney.setText("¥" + countPrice);
                } else {
                    this.tvCountMoney.setText("¥" + productPrizePrice);
                }
                break;
            case "普天积分商城":
                if (mPrizeId == -1) {
                    this.tvCountMoney.setText(countPrice + "普天积分");
                } else {
                    this.tvCountMoney.setText(productPrizePrice + "普天积分");
                }
                break;
        }


        this.tvCount.setText("共" + count + "件,");
    }

    /**
     * A null argument only shows the "no address" text and keeps any earlier address. A non-null
     * one fills the labels by joining province, city, area, street and address, stores it for
     * submission, and requests postage. Both paths end by refilling the list and recomputing the
     * totals.
     */
    @Override
    public void setAddress(AddressModeLpDataInfo addressModeLpDataInfo) {
        if (addressModeLpDataInfo == null) {
            tv_address_not.setVisibility(View.VISIBLE);
        } else {
            tv_address_not.setVisibility(View.GONE);
            this.tvAddressName.setText(addressModeLpDataInfo.getContacts());
            this.tvAddressPhone.setText(addressModeLpDataInfo.getPhone());
            this.tvAddress.setText(addressModeLpDataInfo.getProvince()
                    + addressModeLpDataInfo.getCity()
                    + addressModeLpDataInfo.getArea()
                    + addressModeLpDataInfo.getStreet()
                    + addressModeLpDataInfo.getAddress());
            address = addressModeLpDataInfo;
            //获取邮费
            List<goodsData> dataList=new ArrayList<>();
            for (ShoppingCartData cartData : bean.getData()) {
                List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
                for (int j = 0; j < carts.size(); j++) {
                    ShoppingCartData.CartsBean bean =carts.get(j);
                    // One goodsData per cart item, built from its goods id and quantity as
                    // strings. The list is serialised with Gson and sent with the province name to
                    // the postage request.
                    dataList.add(new goodsData(bean.getGoods_id()+"",bean.getNum()+""));
                }
            }
            getPostage(new Gson().toJson(dataList),addressModeLpDataInfo.getProvince());
        }
        cleanData();
        fillData(bean.getData());
        updataSelect();
    }

    /***
     * 获取邮费
     * @param goodsData
     * @param pro_name
     */
    private void getPostage(String goodsData,String pro_name){
        // Sends the goods JSON and province with a fixed api_version, client_id and platform, plus
        // the token from UserInfo, which must already be loaded. The response is parsed into
        // Postage. The local variable named postage shadows the label field, so the label is
        // reached through CreateOrderActivity.this.
        new OKHttpUtils(getAppContext()).
                SetApiUrl("apicloud/ShopShipping/matchShippingFee").
                SetKey("api_version","token","client_id","platform","goods_data","pro_name").
                SetValue("v2",UserInfo.get().getUserInfo().data.token,"1","android",goodsData,pro_name).
                POST(new MyHttpCallBack() {
            @Override
            public void ok(String jsonString, String httpTY) {
             Postage   postage=new Gson().fromJson(jsonString,Postage.class);
               if(postage.getData()!=null&&postage.getData().getFreight()!=null){
                   // Any freight above 0 is shown. When there is no freight, or on error, the
                   // label is cleared.
                   if(postage.getData().getFreight().doubleValue()>0){
                       CreateOrderActivity.this.postage.setText("邮费:￥"+postage.getData().getFreight());
                   } else {
                       CreateOrderActivity.this.postage.setText("");
                   }
               } else {
                   CreateOrderActivity.this.postage.setText("");
               }

            }
            @Override
            public void error(String e, String httpTY) {
                CreateOrderActivity.this.postage.setText("");
            }
        });
    }

    /**
     * Parses through double and rounds half up to two places. For example, "9.995" becomes 10.00,
     * and "abc" logs the error and returns 0 with scale 0, which still adds correctly in
     * updataSelect.
     */
    public BigDecimal formattingMoney(String moneyStr) {
        try {
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(moneyStr));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return new BigDecimal(0);
    }

    /**
     * Sends UPDATE_SHOP_CART, then opens MallPayNewActivity with the server JSON and the mode
     * extras, including isGoodsType from purchOrder. Unless cutType is 2, the static
     * ProductDetailsActivity.activity is told to refresh through shauxin when it is set. finish()
     * keeps the back button from returning to this confirmation.
     */
    @Override
    public void goPay(JSONObject jsonObject) {
        Event.sendEvent(MallEvent.UPDATE_SHOP_CART);
        Router.newIntent(this)
                .putString("data", jsonObject.toJSONString())
                .putString("isGoodsType", isGoodsType)
                .putInt("cutUserId", cutUserId)
                .putInt("cutType", cutType)
                .putString("totalCutPrice", totalCutPrice)
                .putString("mCutStartPrice", mCutStartPrice)
                .to(MallPayNewActivity.class).launch();

        if (cutType != 2) {
            if (null != ProductDetailsActivity.activity)
                ProductDetailsActivity.activity.shauxin();
        }
        finish();
    }

    /**
     * A non-null outlet fills the shop labels and sets outlet_id for submission. A null one only
     * swaps in the "none" text and keeps any outlet_id chosen earlier.
     */
    @Override
    public void setShopAddress(MineShopAddrBean mineShopAddrBean) {
        if (mineShopAddrBean != null) {
            tv_shopinfo_not.setVisibility(View.GONE);
            shopinfo.setVisibility(View.VISIBLE);
            outlet_id = mineShopAddrBean.id;
            tv_shop_name.setText(mineShopAddrBean.outlet_name);
            tv_shop_phone.setText(mineShopAddrBean.phone);
            tv_shop_address.setText(mineShopAddrBean.address);
        } else {
            shopinfo.setVisibility(View.GONE);
            tv_shopinfo_not.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Center-crops first and then rounds the corners, with the radius in pixels (20 from
     * bindView). It caches the transformed resource on disk at low priority and shows the launcher
     * icon when loading fails.
     */
    public void loadCorner(String url, final ImageView imageView, int corner) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.LOW);
        options.error(R.mipmap.ic_launcher);
        options.transform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCorners(corner)
        ));
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the address and outlet unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && data != null) {
                // The picker returns the address as a JSON string under "address". Unlike
                // setAddress, this path fills the labels and requests postage without refilling
                // the list.
                address = new Gson().fromJson(data.getStringExtra("address"), AddressModeLpDataInfo.class);
                tv_address_not.setVisibility(View.GONE);
                this.tvAddressName.setText(address.getContacts());
                this.tvAddressPhone.setText(address.getPhone());
                this.tvAddress.setText(address.getProvince()
                        + address.getCity()
                        + address.getArea()
                        + address.getStreet()
                        + address.getAddress());

                //获取邮费
                List<goodsData> dataList=new ArrayList<>();
                for (ShoppingCartData cartData : bean.getData()) {
                    List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
                    for (int j = 0; j < carts.size(); j++) {
                        ShoppingCartData.CartsBean bean =carts.get(j);
                        dataList.add(new goodsData(bean.getGoods_id()+"",bean.getNum()+""));
                    }
                }
                getPostage(new Gson().toJson(dataList),address.getProvince());
            } else if (requestCode == 101 && data != null) {
                // Applies the picked outlet just as setShopAddress does for a non-null value. A
                // null extra changes nothing.
                MineShopAddrBean shopBean = (MineShopAddrBean) data.getSerializableExtra("EXTRA_SELECT_SHOP");
                if (shopBean != null) {
                    tv_shopinfo_not.setVisibility(View.GONE);
                    shopinfo.setVisibility(View.VISIBLE);
                    outlet_id = shopBean.id;
                    tv_shop_name.setText(shopBean.outlet_name);
                    tv_shop_phone.setText(shopBean.phone);
                    tv_shop_address.setText(shopBean.address);
                }
            }
        }
    }
}
