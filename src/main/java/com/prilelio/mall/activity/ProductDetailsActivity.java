/*
 * Shows one product's detail page in one of three store modes, "普通商城", "砍价商城" or "普天积分商城", picked
 * by the "type" extra held in isType. initData takes the product id from a deep-link URI or from
 * extras, sets which layout blocks are visible for the mode, and asks the presenter for details.
 * The presenter delivers them to setProductDetails, which fills the banner, prices and description
 * and starts the chained image loader. For bargain orders, helpCut fetches the helper list; each
 * row's button posts a help-cut request and opens MallPayNewActivity. Spec and quantity come back
 * from ProductModelDialog through selectAttrSku, selectProductNum, addCart and buy, and IM share
 * picks return through onActivityResult.
 */
package com.prilelio.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.CreateGroupActivity;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.mine.CreditValueActivity;
import com.prilelio.im.adapter.ImageNetAdapter;
import com.prilelio.im.dailog.PTJFDialog;
import com.prilelio.im.databinding.ItemCutShopBinding;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.logic.ShareManager;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.SharePromotionDialog;
import com.prilelio.lpUtils.dialog.BargainSuccessDialog;
import com.prilelio.lpUtils.dialog.CutAKnifeDialog;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.dialog.dialog300;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.HelpCutPublicMode;
import com.prilelio.lpUtils.model.ListOfBargainers;
import com.prilelio.lpUtils.model.ListOfBargainersCutInfo;
import com.prilelio.lpUtils.model.ListOfBargainersOrderInfo;
import com.prilelio.lpUtils.model.PublicMode;
import com.prilelio.lpUtils.utils.CodeTimer;
import com.prilelio.lpUtils.utils.GetTokenUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.lpUtils.utils.PAdapter;
import com.prilelio.mall.dialog.ProductModelDialog;
import com.prilelio.mall.dialog.ServiceAssuranceDialog;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.ProductDetailsPresenter;
import com.prilelio.mall.view.ProductDetailsView;
import com.netease.nim.demo.session.extension.ShareProductAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */
@SuppressWarnings("deprecation")
@Route(path = "/Mall/productDetail")
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsView, ProductModelDialog.ProductDialogCallback {

    private static final int MAX_SCALE = 8;
    private static final int MAX_SIZE = 4096;
    /**
     * Public and static, so it can be read from outside this class. initData sets it, and
     * onDestroy clears it only while it still refers to the same instance.
     */
    public static ProductDetailsActivity activity;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_share_top)
    ImageView ivShareTop;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_shop_all)
    LinearLayout llShopAll;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.rl_productsize)
    RelativeLayout rlProductsize;
    @BindView(R.id.ll_produceserver)
    RelativeLayout llProduceserver;
    @BindView(R.id.rl_choiceness_commodity)
    RelativeLayout rlChoicenessCommodity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_more_shop)
    TextView tvMoreShop;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    /**
     * Built in initData from the prize price and gift flag, with this activity as its callback.
     * Its choices arrive in selectAttrSku, selectProductNum, addCart and buy.
     */
    ProductModelDialog productModelDialog;
    @BindView(R.id.tv_my_store)
    TextView tvMyStore;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Created on the first click of the service row and reused after that.
     */
    ServiceAssuranceDialog serviceAssuranceDialog;
    @BindView(R.id.tv_productsize)
    TextView tvProductsize;
    @BindView(R.id.tv_productsize_title)
    TextView tvProductsizeTitle;
    @BindView(R.id.tv_produceserver)
    TextView tvProduceserver;
    @BindView(R.id.tv_produceserver_title)
    TextView tvProduceserverTitle;
    @BindView(R.id.tv_choiceness_commodity)
    TextView tvChoicenessCommodity;
    @BindView(R.id.tv_location_title)
    TextView tvLocationTitle;
    @BindView(R.id.tv_share_tip)
    TextView tvShareTip;
    /**
     * JSON of the last ListOfBargainers reply that carried order info, including helpers past the
     * first five. While it is empty, the rlChoicenessCommodity click only shows a toast.
     */
    private String listOfBargainers = "";
    /**
     * Backing list shared with mImageNetAdapter. setProductDetails clears and refills it, then
     * notifies the adapter.
     */
    private ArrayList<String> mBannerList;
    private ImageNetAdapter mImageNetAdapter;
    /**
     * Stays null until the presenter calls setProductDetails. The store, service and IM-share
     * paths read it at click time.
     */
    private ProductData productDetails;

    @BindView(R.id.tv_pt_details_information)
    TextView tvPtDetailsInformation;
    @BindView(R.id.tv_pt_details_price)
    TextView tvPtDetailsPrice;
    @BindView(R.id.tv_pt_details_original_price)
    TextView tvPtDetailsOriginalPrice;
    @BindView(R.id.tv_cut_shop_name)
    TextView tvCutShopName;
    @BindView(R.id.tv_collect_cut)
    ImageView tvCollectCut;
    @BindView(R.id.tv_service_cut)
    ImageView tvServiceCut;
    @BindView(R.id.tv_my_store_cut)
    ImageView tvMyStoreCut;
    @BindView(R.id.tv_cut_original_price)
    TextView tvCutOriginalPrice;
    @BindView(R.id.tv_cut_price)
    TextView tvCutPrice;
    @BindView(R.id.rl_bottom_cut)
    ConstraintLayout rlBottomCut;
    @BindView(R.id.ll_pt_details_all)
    LinearLayout llPtDetailsAll;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_buy_cut)
    TextView tv_buy_cut;
    @BindView(R.id.ll_cut_all)
    LinearLayout llCutAll;
    @BindView(R.id.ll_cut_list_all)
    LinearLayout llCutListAll;
    @BindView(R.id.rec)
    RecyclerView rec;

    @BindView(R.id.share)
    View share;

    @BindView(R.id.tv_postage)
    TextView tv_postage;
    @BindView(R.id.tv_miaoshu)
    TextView tv_miaoshu;
    @BindView(R.id.ll_miaoshu_imgs)
    LinearLayout ll_miaoshu_imgs;
    @BindView(R.id.tv_buy_prize)
    TextView tv_buy_prize;
    @BindView(R.id.tv_product_offset)
    TextView tv_product_offset;
    @BindView(R.id.tv_product_offset_dh)
    TextView tv_product_offset_dh;
    @BindView(R.id.tv_product_offset_price)
    TextView tv_product_offset_price;
    @BindView(R.id.ll_product_offset_price)
    RelativeLayout ll_product_offset_price;
    @BindView(R.id.tv_product_price_old)
    TextView tv_product_price_old;
    @BindView(R.id.fahuo_lay)
    View fahuo_lay;
    /*
     * 砍价活动开始金额
     * */
    String mCutStartPrice;
    /**
     * Set only in bargain mode from the first attr_sku entry, and shown as the current cut price.
     */
    private String mCutEndPrice;
    @BindView(R.id.djs_lay)
    View djsLay;

    @BindView(R.id.btn_share_promotion)
    TextView btn_share_promotion;
    @BindView(R.id.rl_share_promotion)
    RelativeLayout rl_share_promotion;
    @BindView(R.id.tv_share_promotion_amount)
    TextView tv_share_promotion_amount;
    /**
     * Built on the first share click. Its listener reads productDetails when an item is tapped,
     * not when the dialog is built.
     */
    private SharePromotionDialog mSharePromotionDialog;
    /**
     * A value of 1 hides the spec row in initData. setProductDetails then shows the prize button
     * and picks the first value of every attribute automatically.
     */
    private int startupFlag;
    /**
     * Sent only through purchConfirmPrize when productPrizePrice is positive.
     */
    private int mPrizeId;
    /**
     * A positive value switches to the prize flow. Back asks for confirmation, the quantity is
     * forced to 1, the price line shows the original price, and the offset row shows this amount
     * as postage.
     */
    private double productPrizePrice;
    /**
     * A value of 1 shows the prize button instead of cart and buy when there is no prize price.
     */
    private int giftPackage;

    /**
     * This reloads the details and the helper list. Any exception thrown while starting them is
     * logged and reported.
     */
    void shauxin() {
        try {
            getP().getProductDetails("" + productId);
            helpCut();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            ToastUtils.showShort("刷新失败");
        }
    }

    /**
     * 帮忙砍价列表
     */
    private void helpCut() {
        if (list != null) {
            list.clear();
        }
        // With no logged-in user there is no token to send, so the list stays empty and nothing is
        // requested.
        if (UserInfo.get().getUserInfo() == null) {
            return;
        }
        // Keys and values pair up by position: api_version "v2", the user token, client_id "1",
        // cut_user_id, then product_id, which falls back to the "productId" extra when the field
        // is empty. order_id comes from the "order_num" extra.
        new OKHttpUtils(this).SetApiUrl("apicloud/CutOrder/getCutUserList")
                .SetKey("api_version",
                        "token",
                        "client_id", "cut_user_id",
                        "product_id",
                        "order_id"
                )
                .SetValue("v2",
                        UserInfo.get().getUserInfo().data.token,
                        "1", cutUserId + "",
                        (TextUtils.isEmpty(productId) ? getIntent().getStringExtra("productId") : productId) + "", getIntent().getStringExtra("order_num")
                ).POST(new MyHttpCallBack() {
            @Override
            public void ok(String s, String TY) {
                // A reply with status 400 leaves the list empty. Any other status is parsed again
                // as the full ListOfBargainers model.
                if (new Gson().fromJson(s, PublicMode.class).getStatus() == 400) {

                } else {
                    ListOfBargainers mode = new Gson().fromJson(s, ListOfBargainers.class);
                    if (mode != null) {
                        if (mode.getData() != null) {
                            if (mode.getData().getOrderInfo() != null) {
                                // isCat and can gate each row's button. Countdown starts a new
                                // timer from the order's cut end time.
                                isCat = mode.getData().getOrderInfo().isCan();
                                can = mode.getData().is_can_whole();
                                Countdown(mode.getData().getOrderInfo().getCutEndTime());
                                orderInfoMode = mode.getData().getOrderInfo();
                                // Clearing attrId means a later buy or cart click opens the spec
                                // dialog. The spec label shows the order's attribute text instead.
                                attrId = "";
                                tvProductsize.setText(orderInfoMode.getGoodsAttrStr());
                                // From here the order's initiator, quantity and pay total replace
                                // the values that buy, the payment screen and the cut screen will
                                // send.
                                cutUserId = orderInfoMode.getUserId();
                                productNum = orderInfoMode.getGoodsNumber();
                                // This is the start price minus the end price as a double turned
                                // into a string. For example, a start of "100" and an end of "20"
                                // give "80.0". Non-numeric prices throw NumberFormatException
                                // inside the callback.
                                totalCutPrice = String.valueOf((Double.parseDouble(orderInfoMode.getCutStartPrice())) - Double.parseDouble(orderInfoMode.getCutEndPrice()));
                                payPrice = orderInfoMode.getTotal_price();
                                // Only the first five helpers are kept for this screen. The full
                                // list travels in listOfBargainers.
                                for (ListOfBargainersCutInfo bean : mode.getData().getCutInfo()) {
                                    if (list.size() < 5) {
                                        list.add(bean);
                                    }
                                }

                                // Saved only in this branch, so listOfBargainers becomes non-empty
                                // exactly when orderInfoMode has been set.
                                listOfBargainers = new Gson().toJson(mode);
                                pAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                }
            }

            @Override
            public void error(String error, String TY) {
                ToastUtils.showShort(error);
            }
        });
        if (pAdapter != null) {
            pAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // getExtras() may be null here. initView reads "type", "into_type" and "cut_user_id"
        // only from extras.
        isType = getIntent().getStringExtra("type");
        if (getIntent().hasExtra("into_type")) {
            intoType = getIntent().getExtras().getString("into_type");
        }
        if (getIntent().hasExtra("cut_user_id")) {
            cutUserId = getIntent().getExtras().getInt("cut_user_id");
        }

        // The adapter keeps a reference to mBannerList, so setProductDetails can refill the list
        // and notify instead of building a new adapter.
        mBannerList = new ArrayList<>();
        mImageNetAdapter = new ImageNetAdapter(mBannerList);
        mImageNetAdapter.setRound(false);
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOnBannerListener((data, position) -> {

        });
        // Banner pages advance every 5000 ms.
        banner.setLoopTime(5000);
        banner.setAdapter(mImageNetAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Rows are bound only after helpCut has filled list. That happens in the same branch that
        // sets orderInfoMode, which the binder reads for the can flag.
        pAdapter = new PAdapter(list, R.layout.item_cut_shop, (binding, pos) -> {
            ItemCutShopBinding itemBinding = (ItemCutShopBinding) binding;
            itemBinding.setInfo(list.get(pos));
            itemBinding.setCan(orderInfoMode.isCan());
            // The checks run in order: no "order_num" extra, already joined (isCat 1), not allowed
            // (can false, which shows dialog300). Only after all three does the confirmation
            // dialog appear.
            itemBinding.cutAKnife.setOnClickListener(v -> {
                if (!getIntent().hasExtra("order_num")) {
                    NewToastUtilsKt.show("无订单号，无法砍价");
                    return;
                }
                if (isCat == 1) {
                    NewToastUtilsKt.show("你已参与砍价");
                    return;
                }
                if (!can) {
                    new dialog300(ProductDetailsActivity.this);
                    return;
                }
                new CutAKnifeDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // GetTokenUtils supplies the api_token value. The body also carries the
                        // user token, client_id "1", api_version "v2", the goods id, the tapped
                        // helper's user id as cut_user_id, cut_type "2" and the "order_num" extra.
                        new GetTokenUtils(ProductDetailsActivity.this,
                                "apicloud/CutOrder/sendCutOrder", true)
                                .Get((token, ptokenUtils) -> ptokenUtils.SetKey("api_token",
                                        "token", "client_id",
                                        "api_version", "goods_id",
                                        "cut_user_id",
                                        "cut_type",
                                        "order_num"
                                ).SetValue(token, UserInfo.getToken(), "1", "v2",
                                        productId + ""
                                        , list.get(pos).getUserId() + "",
                                        "2"
                                        , getIntent().getStringExtra("order_num")).POST(new MyHttpCallBack() {
                                    @Override
                                    public void ok(String s, String TY) {
                                        HelpCutPublicMode mode;
                                        // A reply that cannot be parsed shows a toast and stops
                                        // before the status is read.
                                        try {
                                            mode = new Gson().fromJson(s, HelpCutPublicMode.class);
                                        } catch (Exception e) {
                                            LogUtils.e(e.getMessage());
                                            NewToastUtilsKt.show("数据解析失败");
                                            return;
                                        }
                                        // Any status other than 200 only shows the server's
                                        // message. Nothing else changes.
                                        if (mode.getStatus() != 200) {
                                            Toast.makeText(ProductDetailsActivity.this, mode.getMess(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            //砍价活动
                                            switch (isType) {
                                                // The mode sets isGoodsType: "0" for ordinary, "2"
                                                // for bargain, "1" for points. Ordinary and points
                                                // also reset cutUserId to 0, while bargain keeps the
                                                // order's initiator. A label matching no case leaves
                                                // both unchanged.
                                                case "普通商城":
                                                    //普通商城
                                                    cutUserId = 0;
                                                    isGoodsType = "0";
                                                    break;
                                                case "砍价商城":
                                                    isGoodsType = "2";
                                                    break;
                                                case "普天积分商城":
                                                    //普天积分商城
                                                    cutUserId = 0;
                                                    isGoodsType = "1";
                                                    break;
                                            }
                                            // cutType 2 marks a help cut. refreshData shows the
                                            // success dialog and reloads helpers only in this
                                            // state.
                                            cutType = 2;
                                            LogUtils.e("DevLog=mode:" + mode.getData().getOrderId());
                                            // orderInfoMode is needed for the credit reduction
                                            // sent to the payment screen. Without it the flow
                                            // stops with a toast.
                                            if (orderInfoMode == null) {
                                                ToastUtils.showShort("数据错误");
                                                return;
                                            } else {
                                                LogUtils.e("DevLog=modeBean:进来了");
                                                // The payment screen gets the new order id and total
                                                // price from this reply, and the cut totals and
                                                // credit reduction from the earlier helpCut reply.
                                                // time_out is fixed at 0.
                                                Router.newIntent(getAppContext())
                                                        .putString("isGoodsType", isGoodsType)
                                                        .putInt("cutUserId", cutUserId)
                                                        .putInt("cutType", cutType)
                                                        .putString("totalCutPrice", totalCutPrice)
                                                        .putString("mCutStartPrice", mCutStartPrice)
                                                        .putString("order_num", mode.getData().getOrderId())
                                                        .putLong("time_out", 0)
                                                        .putString("total_price", mode.getData().getTotalPrice() + "")
                                                        .putString("credit_reduce", orderInfoMode.getCreditReduce())
                                                        .to(MallPayNewActivity.class)
                                                        .launch();

                                            }

                                        }
                                    }

                                    @Override
                                    public void error(String error, String TY) {
                                        // Only an error whose text contains the voucher-used-up
                                        // message opens TitleDialog. Its callback opens
                                        // CreditValueActivity when the flag it receives is false.
                                        // The toast on the last line is shown for every error.
                                        if (error.contains("您的砍价卷已用完")) {
                                            new TitleDialog()
                                                    .show(ProductDetailsActivity.this, (v1, is) -> {
                                                        if (!is) {
                                                            Router.newIntent(getAppContext())
                                                                    .to(CreditValueActivity.class)
                                                                    .launch();
                                                        }
                                                    }).setConnect(error).tvDetermine("关闭").tvCancel("去充值");
                                        }
                                        ToastUtils.showShort(error);
                                    }
                                }));

                    }
                });
            });

        });

        // The adapter is attached before helpCut runs, so the notify calls in helpCut reach this
        // RecyclerView.
        recyclerView.setAdapter(pAdapter);

        // Loads helpers as soon as the view is built. helpCut returns at once when no user is
        // logged in.
        helpCut();
        rlChoicenessCommodity.setOnClickListener(v -> {
            if (listOfBargainers == null || listOfBargainers.isEmpty()) {
                NewToastUtilsKt.show("暂无数据");
                return;
            }
            // A missing share token falls back to the logged-in user's token before it is
            // forwarded to the cut screen.
            if (TextUtils.isEmpty(shareToken)) {
                shareToken = UserInfo.get().getUserInfo().data.token;
            }
            // The click does nothing without order info. order_num here comes from the order info,
            // not from the intent.
            if (orderInfoMode != null) {
                startActivity(new Intent(this, CutAKnifeActivity.class)
                        .putExtra("list", listOfBargainers)
                        .putExtra("type", isType)
                        .putExtra("into_type", intoType)
                        .putExtra("cut_user_id", cutUserId)
                        .putExtra("productId", productId)
                        .putExtra("productNum", productNum)
                        .putExtra("attrId", attrId)
                        .putExtra("share_token", shareToken)
                        .putExtra("isGoodsType", isGoodsType)
                        .putExtra("cutType", cutType)
                        .putExtra("totalCutPrice", totalCutPrice)
                        .putExtra("mCutStartPrice", mCutStartPrice)
                        .putExtra("order_num", orderInfoMode.getOrder_id())
                        .putExtra("time_out", 0)
                        .putExtra("total_price", payPrice)
                        .putExtra("credit_reduce", orderInfoMode.getCreditReduce())
                );
            }
        });
    }


    /**
     * 中奖商品返回时先确认是否放弃购买
     */
    @Override
    public void onBackPressed() {
        // Only the prize flow, with a positive prize price, asks before leaving. Choosing cancel
        // leaves the screen open.
        if (productPrizePrice > 0) {
            EasyAlertDialogHelper.createOkCancelDiolag(context, null, "您确定放弃购买本次中奖奖品吗？",
                    "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {

                        }

                        @Override
                        public void doOkAction() {
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This static field points at the most recently created instance until it is destroyed.
        activity = ProductDetailsActivity.this;

        // A URI containing "data/" counts as a deep link. The part after it is split on "&": the
        // first piece minus "productId=" is the id, and the second minus "shareToken=" is the
        // token. For example, ".../data/productId=12&shareToken=ab" gives "12" and "ab". A link
        // without "&" leaves productId at "".
        String url = getIntent().getDataString();
        if (url != null && url.contains("data/")) {
            String[] array = url.split("data/");
            if (array.length > 1 && array[1].contains("&")) {
                String[] array1 = array[1].split("&");
                if (array1.length > 1) {
                    productId = array1[0].replace("productId=", "");
                    shareToken = array1[1].replace("shareToken=", "");
                }
            }
        } else {
            // Without a deep link, every value comes from extras, and can_owner and mark_status
            // default to 0.
            productId = getIntent().getExtras().getString("productId");
            can_owner = getIntent().getExtras().getInt("can_owner", 0);
            mark_status = getIntent().getExtras().getInt("mark_status", 0);
            shareToken = getIntent().getExtras().getString("share_token");
        }

        // Each optional extra is read only when present, so missing keys keep the field defaults
        // of 0.
        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("startupFlag")) {
            startupFlag = getIntent().getExtras().getInt("startupFlag", 0);
            if (startupFlag == 1) {
                rlProductsize.setVisibility(View.GONE);
            }
        }

        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("PrizeId")) {
            mPrizeId = getIntent().getExtras().getInt("PrizeId", 0);
        }
        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("productPrizePrice")) {
            productPrizePrice = getIntent().getExtras().getDouble("productPrizePrice", 0);
        }
        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("giftPackage")) {
            giftPackage = getIntent().getExtras().getInt("giftPackage", 0);
        }
        LogUtils.e("productPrizePrice" + productPrizePrice);
        LogUtils.e("giftPackage" + giftPackage);

        // The dialog is built after the prize price and gift flag are read, because its
        // constructor takes both.
        productModelDialog = new ProductModelDialog(productPrizePrice, giftPackage);
        productModelDialog.setProductDialogCallback(this);
        // The default keeps the switch statements here, in setProductDetails and in buy from
        // receiving null.
        if (isType == null) {
            isType = "普通商城";
        }
        // Bargain and points modes both swap the normal bottom bar for the cut-style one. Bargain
        // shows the cut block, points shows the points block, and ordinary shows the normal bar
        // and shop block. Any other label leaves the layout's own visibility.
        switch (isType) {
            case "砍价商城":
                llBottom.setVisibility(View.GONE);
                rlBottomCut.setVisibility(View.VISIBLE);

                llShopAll.setVisibility(View.GONE);
                llCutAll.setVisibility(View.VISIBLE);
                llPtDetailsAll.setVisibility(View.GONE);

                tv_buy_cut.setText("购买砍价商品");
                // intoType defaults to "首页". From the home entry the helper list shows and the
                // spec row is disabled. From "砍价区" the list is hidden.
                if (intoType.equals("首页")) {
                    llCutListAll.setVisibility(View.VISIBLE);
                    rlProductsize.setEnabled(false);
                } else if (intoType.equals("砍价区")) {
                    llCutListAll.setVisibility(View.GONE);
                }
                break;
            case "普天积分商城":
                llBottom.setVisibility(View.GONE);
                rlBottomCut.setVisibility(View.VISIBLE);

                llShopAll.setVisibility(View.GONE);
                llCutAll.setVisibility(View.GONE);
                llPtDetailsAll.setVisibility(View.VISIBLE);

                tv_buy_cut.setText("普天积分购买");
                break;
            case "普通商城":
                llBottom.setVisibility(View.VISIBLE);
                rlBottomCut.setVisibility(View.GONE);

                llShopAll.setVisibility(View.VISIBLE);
                llCutAll.setVisibility(View.GONE);
                llPtDetailsAll.setVisibility(View.GONE);
                break;
        }
        // Starts the details request. The result arrives through setProductDetails.
        getP().getProductDetails("" + productId);
        // The bottom share view reuses the top share icon's click, so the same double-click, login
        // and dialog path runs.
        share.setOnClickListener(v -> {
            ivShareTop.performClick();
        });
        // Guarantees GoodsCommentList receives a non-null id.
        if (productId == null) {
            productId = "";
        }
        new GoodsCommentList(rec, ProductDetailsActivity.this, productId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so isBuyCommunity and makerLevel follow the
        // latest cached user info.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference. Clearing it only when
        // it is this one leaves that newer instance reachable.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Returns false and opens LoginActivity with indexPage 1 when no user is stored. Every caller
     * stops on false.
     */
    private boolean isLogin() {
        UserInfo userInfo = UserInfo.get();
        if (userInfo.getUserInfo() == null) {
            Router.newIntent(this)
                    .to(LoginActivity.class)
                    .putInt("indexPage", 1)
                    .launch();
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_my_store, R.id.tv_service, R.id.tv_shopping_cart, R.id.tv_buy, R.id.rl_productsize, R.id.ll_produceserver,
            R.id.tv_my_store_cut, R.id.tv_service_cut, R.id.tv_buy_cut,
            R.id.tv_collect_cut, R.id.btn_share_promotion, R.id.iv_share_top, R.id.tv_buy_prize})
    public void onViewClicked(View view) {
        // Clicks that DoubleClickUtil reports as repeated within 1000 are dropped before any
        // branch runs.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_produceserver:
                if (serviceAssuranceDialog == null) {
                    serviceAssuranceDialog = new ServiceAssuranceDialog();
                }
                serviceAssuranceDialog.show(ProductDetailsActivity.this);
                break;
            case R.id.rl_productsize:
                // The gates run in order: login, gift already claimed (mark_status 2), can_owner
                // 1. The dialog is then opened with mode 0; the cart path passes 1 and the buy
                // paths pass 2.
                if (!isLogin()) {
                    return;
                }
                if (mark_status == 2) {
                    ToastDialog.show(this, "您已经领取了创客礼包~");
                    return;
                }
                if (can_owner == 1) {
                    ToastDialog.show(this, "您还未购买创客~");
                    return;
                }
                productModelDialog.show(ProductDetailsActivity.this, 0, can_owner, isType, mCutStartPrice);
                break;
            case R.id.tv_shopping_cart:
                if (!isLogin()) {
                    return;
                }
                if (mark_status == 2) {
                    ToastDialog.show(this, "您已经领取了创客礼包~");
                    return;
                }
                if (can_owner == 1) {
                    ToastDialog.show(this, "您还未购买创客~");
                    return;
                }
                // With no spec chosen the dialog opens in cart mode. Once attrId is set, by the
                // dialog or automatically, the cart request goes straight out.
                if (TextUtils.isEmpty(attrId)) {
                    productModelDialog.show(ProductDetailsActivity.this, 1, can_owner, isType, mCutStartPrice);
                } else {
                    addCart();
                }
                break;
            // The prize button and the normal buy button share the same gates and the same buy
            // path.
            case R.id.tv_buy_prize:
            case R.id.tv_buy:
                if (!isLogin()) {
                    return;
                }
                if (mark_status == 2) {
                    ToastDialog.show(this, "您已经领取了创客礼包~");
                    return;
                }
                if (can_owner == 1) {
                    ToastDialog.show(this, "您还未购买创客~");
                    return;
                }
                if (TextUtils.isEmpty(attrId)) {
                    productModelDialog.show(ProductDetailsActivity.this, 2, can_owner, isType, mCutStartPrice);
                } else {
                    buy();
                }
                break;
            case R.id.tv_buy_cut:
                if (!isLogin()) {
                    return;
                }
                // cutStatus is true only when the "type" extra is present and equals "砍价商城".
                boolean cutStatus;
                if (!getIntent().hasExtra("type")) {
                    cutStatus = false;
                } else if (getIntent().getStringExtra("type").equals("砍价商城")) {
                    cutStatus = true;
                } else {
                    cutStatus = false;
                }

                // The balance comes from the "blanceMoney" shared preference. Empty, "0.00" and
                // "0" count as zero. Any other text, such as "0.0", counts as a balance.
                String moneyBlance = SharedPref.getInstance(getAppContext())
                        .getString("blanceMoney", "");
                //余额为空或为0时弹出提示，砍价商城不做此限制
                if (TextUtils.isEmpty(moneyBlance)
                        || moneyBlance.equals("0.00")
                        || moneyBlance.equals("0")) {
                    if (ptjfDialog == null) {
                        ptjfDialog = new PTJFDialog(this);
                    }
                    // The dialog only informs the user. The flow continues to the spec dialog or
                    // buy whatever the balance.
                    if (!cutStatus) {
                        ptjfDialog.show(this);
                    }
                }
                if (TextUtils.isEmpty(attrId)) {
                    productModelDialog.show(ProductDetailsActivity.this, 2, can_owner, isType, mCutStartPrice);
                } else {
                    buy();
                }
                break;
            case R.id.tv_collect_cut:
                // The request carries the loaded product's shop id. An is_collent of exactly 1
                // gives the success toast; missing data or any other value gives the
                // already-collected toast.
                TokenManager.request("apicloud/Live/getColentVideo",
                        (t, b) -> {
                            API.assembleComponent(API.prepare(BaseService.class)
                                            .getColentVideo("1", t, b,
                                                    productDetails.getShop_id()),
                                    new ApiResponse<BaseResult<JSONObject>>() {
                                        @Override
                                        protected void onSuccess(BaseResult<JSONObject> result) {
                                            JSONObject data = result.data;
                                            if (data == null|| data.getInteger("is_collent") == null ||
                                                    data.getInteger("is_collent") != 1) {
                                                NewToastUtilsKt.show("已收藏");
                                            } else {
                                                NewToastUtilsKt.show("收藏成功");
                                            }

                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            super.onFail(error);
                                            NewToastUtilsKt.show("收藏失败");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);

                                        }
                                    });
                        });
                break;
            case R.id.tv_service_cut:
            case R.id.tv_service:
                if (!isLogin()) {
                    return;
                }
                // Chat opens only when details are loaded and carry a non-empty chat user name.
                // Otherwise the click does nothing after the login check.
                if (productDetails != null && !CheckTools.isEmpty(productDetails.easemob_username)) {
                    TalkUtil.talkAssistant2(getAppContext(),productDetails.easemob_username, true);
                }
                break;
            // Like the service buttons, the store buttons do nothing until productDetails is loaded.
            case R.id.tv_my_store:
                if (productDetails == null) {
                    return;
                }
                Router.newIntent(this)
                        .putString("title", "我的店铺")
                        .putString("shopId", productDetails.getShop_id() + "")
                        .to(StoreActivity.class)
                        .launch();
                break;
            case R.id.tv_my_store_cut:
                if (productDetails == null) {
                    return;
                }
                Router.newIntent(this)
                        .putString("title", "店铺")
                        .putString("shopId", productDetails.getShop_id() + "")
                        .to(StoreActivity.class)
                        .launch();
                break;
            case R.id.btn_share_promotion:
            case R.id.iv_share_top:
                if (!isLogin()) {
                    return;
                }
                // The dialog and its listener are built once and reused. Each item tap reads
                // productDetails at that moment.
                if (mSharePromotionDialog == null) {
                    mSharePromotionDialog = new SharePromotionDialog(v -> {
                        switch (v.getId()) {
                            case R.id.ll_first:
                                // The shared link is API_BASE_URL plus
                                // "/index/share/getGoodsInfo?goods_id=" and the product id. The
                                // price text is prefixed with "¥".
                                ShareManager.showShareProduct(ProductDetailsActivity.this, "Wechat",
                                        productDetails.getGoods_name(),
                                        "¥" + productDetails.getShop_price(),
                                        API.API_BASE_URL + "/index/share/getGoodsInfo?goods_id="
                                                + productDetails.getId(),
                                        productDetails.getThumb_url());
                                break;
                            case R.id.ll_second:
                                ShareManager.showShareProduct(ProductDetailsActivity.this, "WechatMoments",
                                        productDetails.getGoods_name(),
                                        "¥" + productDetails.getShop_price(),
                                        API.API_BASE_URL + "/index/share/getGoodsInfo?goods_id="
                                                + productDetails.getId(),
                                        productDetails.getThumb_url());
                                break;
                            case R.id.ll_fourth:
                                // Friend picks come back with request code 1, and onActivityResult
                                // sends one P2P message per account.
                                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                                option.title = "分享商品给好友";
                                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                                option.multi = true;
                                NimUIKit.startContactSelector(ProductDetailsActivity.this, option, 1);
                                break;
                            case R.id.ll_fifth:
                                // Any value other than 1, including -1 before getUserInfo has run,
                                // sends the user to CreateGroupActivity instead. The early return
                                // skips the dismiss at the end.
                                if (isBuyCommunity != 1) {
                                    mSharePromotionDialog.dismiss();
                                    Router.newIntent(this)
                                            .to(CreateGroupActivity.class)
                                            .requestCode(4354)
                                            .launch();
                                    return;
                                } else {
                                    // Team picks come back with request code 2 and are sent on a
                                    // separate thread by MyRunable.
                                    ContactSelectActivity.Option teamOption = new ContactSelectActivity.Option();
                                    teamOption.title = "分享商品到群聊";
                                    teamOption.type = ContactSelectActivity.ContactSelectType.TEAM;
                                    teamOption.multi = true;
                                    // 选择器里面选群
                                    teamOption.isVipTeam = true;
                                    NimUIKit.startContactSelector(this, teamOption, 2);
                                }
                                break;
                        }
                        // The dialog is closed after every choice except the group-creation
                        // branch, which closes it itself.
                        mSharePromotionDialog.dismiss();
                    });
                }
                mSharePromotionDialog.show(this);
                break;
        }
    }

    @Override
    public ProductDetailsPresenter newP() {
        return new ProductDetailsPresenter();
    }

    @Override
    public void addCartSucceed() {

    }

    @Override
    public void setProductDetails(ProductData productDetails) {
        // The field is stored before the null check, so a null result clears earlier details but
        // leaves the views as they were.
        this.productDetails = productDetails;

        if (productDetails == null) {
            return;
        }
        // For store pickup the label has two lines. The span starts at index 5, the newline after
        // the leading space and four characters, so the bracketed second line is drawn at 10 dip.
        if (productDetails.is_outlet == 1) {
            String str = " 立即购买" + "\n" + "(门店自取)";
            SpannableString spannableString = new SpannableString(str);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(absoluteSizeSpan, 5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBuy.setText(spannableString);
        } else {
            tvBuy.setText("立即购买");
        }
        // The list returned by getPics is reversed in place, then copied into the banner list. A
        // null or empty list leaves the previous banner untouched.
        if (productDetails.getPics() != null && productDetails.getPics().size() != 0) {
            Collections.reverse(productDetails.getPics());
            mBannerList.clear();
            mBannerList.addAll(productDetails.getPics());
            mImageNetAdapter.notifyDataSetChanged();
            banner.start();
        }

        // A credit_reduce that is not a plain number counts as none. The row is shown only when
        // the value is above 0.
        if (productDetails.credit_reduce != null && productDetails.credit_reduce.matches("\\d+(\\.\\d+)?") && Double.parseDouble(productDetails.credit_reduce) > 0) {
            tv_product_offset.setText("抵用金抵" + productDetails.credit_reduce);
            tv_product_offset.setVisibility(View.VISIBLE);
            ll_product_offset_price.setVisibility(View.VISIBLE);
            // Only a plain decimal such as "12" or "12.5" passes the pattern above; "-3" or "1e3"
            // do not. The offset price is BigDecimalUtils.sub of shop price and credit at scale 2.
            tv_product_offset_price.setText(BigDecimalUtils.sub(productDetails.getShop_price(), productDetails.credit_reduce, 2));
        }
        // This switch uses the same mode labels as initData, so only the price block made visible
        // there is filled.
        switch (isType) {
            case "砍价商城":
                // Both cut prices come from the first attr_sku entry, and only when the shop price
                // is positive. The countdown always starts from that entry's cut time.
                if (!CheckTools.isEmpty(productDetails.getShop_price())
                        && Double.parseDouble(productDetails.getShop_price()) > 0) {
                    mCutEndPrice = productDetails.getAttr_sku().get(0).getCut_end_price();
                    mCutStartPrice = productDetails.getAttr_sku().get(0).getCut_start_price();
                    tvCutPrice.setText(mCutEndPrice);
                    tvCutOriginalPrice.setText("¥" + mCutStartPrice);
                } else {
                    tvCutPrice.setText("¥" + 0);
                    tvCutOriginalPrice.setText("¥" + 0);
                }
                tvCutOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                Countdown(productDetails.getAttr_sku().get(0).getCut_time());
                break;
            case "普天积分商城":
                // Points mode shows the shop price as a point cost and as a struck-through yuan
                // price. A zero or empty price shows 0 in both.
                if (!CheckTools.isEmpty(productDetails.getShop_price())
                        && Double.parseDouble(productDetails.getShop_price()) > 0) {
                    tvPtDetailsPrice.setText("普天同签会员价" + productDetails.getShop_price() + "积分");
                    tvPtDetailsOriginalPrice.setText("¥" + productDetails.getShop_price());
                    tvPtDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    tvPtDetailsPrice.setText("普天同签会员价" + 0 + "积分");
                    tvPtDetailsOriginalPrice.setText("¥" + 0);
                }
                break;
            case "普通商城":
                // A positive share_price fills the promotion row. Otherwise the whole row is
                // hidden.
                if (!CheckTools.isEmpty(productDetails.share_price)
                        && Double.parseDouble(productDetails.share_price) > 0) {
                    tv_share_promotion_amount.setText("¥" + productDetails.share_price);
                } else {
                    rl_share_promotion.setVisibility(View.GONE);
                    tv_share_promotion_amount.setText("");
                }
                break;
        }

        // is_free 1 shows the postage tag. Any other value hides it together with the shipping
        // block.
        if (productDetails.getIs_free() == 1) {
            tv_postage.setVisibility(View.VISIBLE);
        } else {
            tv_postage.setVisibility(View.GONE);
            fahuo_lay.setVisibility(View.GONE);
        }
        // The prize flow hides the spec row, cart and buy buttons. The price line shows the
        // original price, and the offset row is relabelled to show the prize price as postage.
        if (productPrizePrice > 0) {
            rlProductsize.setVisibility(View.GONE);
            tv_product_offset.setVisibility(View.GONE);
            tvShoppingCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            tv_buy_prize.setVisibility(View.VISIBLE);
            tv_product_price_old.setVisibility(View.GONE);
            tvProductPrice.setText("原价￥" + productDetails.getShop_price());
            tv_product_offset_dh.setText("付邮费：");
            tv_product_offset_price.setText("¥" + productPrizePrice);
            ll_product_offset_price.setVisibility(View.VISIBLE);
            //规格参数处理
            StringBuilder stringBuffer = new StringBuilder();
            // The first value id of each attribute is joined with commas and the trailing comma is
            // cut. Attributes whose first ids are 5 and 9 give "5,9", so buy can run without the
            // dialog.
            if (productDetails.getSku_attrs() != null && productDetails.getSku_attrs().size() > 0) {
                for (int i = 0; i < productDetails.getSku_attrs().size(); i++) {
                    if (productDetails.getSku_attrs().get(i).getAttr_values().size() > 0) {
                        if (productDetails.getSku_attrs().get(i).getAttr_values().get(0) != null) {
                            stringBuffer.append(productDetails.getSku_attrs().get(i).getAttr_values().get(0).getId());
                            stringBuffer.append(",");
                        }
                    }
                }
                attrId = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
            }
        } else {
            // Without a prize price, giftPackage 1 still shows the prize button in place of cart
            // and buy.
            if (giftPackage == 1) {
                tv_buy_prize.setVisibility(View.VISIBLE);
                tvShoppingCart.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvProductPrice.setText("¥" + productDetails.getShop_price());
            } else {
                tvBuy.setVisibility(View.VISIBLE);
                tvShoppingCart.setVisibility(View.VISIBLE);
                tv_buy_prize.setVisibility(View.GONE);
                tv_product_price_old.setVisibility(View.GONE);
                tvProductPrice.setText("¥" + productDetails.getShop_price());
            }

        }

        // startupFlag 1 applies the same button swap and automatic spec pick, even outside the
        // prize flow.
        if (startupFlag == 1) {
            tv_buy_prize.setVisibility(View.VISIBLE);
            tvShoppingCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);

            StringBuilder stringBuffer = new StringBuilder();
            if (productDetails.getSku_attrs() != null && productDetails.getSku_attrs().size() > 0) {
                for (int i = 0; i < productDetails.getSku_attrs().size(); i++) {
                    if (productDetails.getSku_attrs().get(i).getAttr_values().size() > 0) {
                        if (productDetails.getSku_attrs().get(i).getAttr_values().get(0) != null) {
                            stringBuffer.append(productDetails.getSku_attrs().get(i).getAttr_values().get(0).getId());
                            stringBuffer.append(",");
                        }
                    }
                }
                attrId = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
            }
        }

        tvSaleNum.setText("销量：" + productDetails.getSale_num());
        tvCommodityName.setText(productDetails.getGoods_name());
        tvPtDetailsInformation.setText(productDetails.getGoods_name());
        tvCutShopName.setText(productDetails.getGoods_name());

        LogUtils.e(new Gson().toJson(productDetails));
        // The dialog gets the full details to build its spec options and prices.
        productModelDialog.setDetails(productDetails);

        // Entries with format "text" are joined into one description string. Entries with format
        // "img" add their value array to imageJson.
        StringBuffer stringBuffer = new StringBuffer();
        JSONArray jsonValue_array = productDetails.getGoods_desc();
        // imageJson is replaced on each call, so the chain below only walks this reply's images.
        imageJson = new JSONArray();
        for (int i = 0; i < jsonValue_array.size(); i++) {
            JSONObject json_format = jsonValue_array.getJSONObject(i);
            if (json_format.getString("format").equals("text")) {
                //文字信息
                stringBuffer.append(json_format.getString("value"));
            } else if (json_format.getString("format").equals("img")) {
                //图片信息
                JSONArray imgs = json_format.getJSONArray("value");
                // Every "img" entry's images are appended to imageJson, and one chain loads them all.
                if (imgs != null) {
                    imageJson.addAll(imgs);
                }
            }
        }
        // The chain starts only when at least one image URL was collected.
        if (imageJson.size() > 0) {
            loadImg(0);
        }
        tv_miaoshu.setText(stringBuffer.toString());
        // The description view is hidden when no text entries were found.
        if (CheckTools.isEmpty(stringBuffer.toString())) {
            tv_miaoshu.setVisibility(View.GONE);
        } else {
            tv_miaoshu.setVisibility(View.VISIBLE);
        }
    }

    private void Countdown(long endTime) {

        // The timer runs when the "time" extra is present or endTime is nonzero. The remaining
        // milliseconds are the "time" extra, or endTime without it, (seconds × 1000) minus the
        // current clock. Each call starts a new CodeTimer.
        if (getIntent().hasExtra("time")||endTime != 0) {
            djsLay.setVisibility(View.VISIBLE);
            // The target is in seconds and the clock in milliseconds, hence the ×1000. A target
            // 3600 seconds after now gives about 3,600,000 ms.
            long l = (getIntent().hasExtra("time") ? getIntent().getLongExtra("time", 0) : endTime) * 1000L - System
                    .currentTimeMillis();
            // The callback writes hour, minute and second into the three countdown views.
            CodeTimer codeTimer = new CodeTimer(l, (t, hour, minute, second) -> {
                tvHour.setText("" + hour);
                tvMinute.setText("" + minute);
                tvSecond.setText("" + second);
            });
            codeTimer.start();
        }

    }

    @Override
    public void goPay(JSONObject jsonObject) {
    }

    /**
     * Index of the image being loaded. The callback advances it before requesting the next one.
     */
    private int imgpostion;
    /**
     * URLs of every description image, filled in setProductDetails in JSON order.
     */
    private JSONArray imageJson;

    /**
     * 依次加载商品描述图片，按屏幕宽度缩放后加入布局
     */
    private void loadImg(int pos) {
        imgpostion = pos;

        ImageView imageView = new ImageView(this);
        // The bitmap is requested at its original size, so the width used for scaling below is the
        // real pixel width.
        Glide.with(this)
                .asBitmap()
                .load(imageJson.getString(imgpostion))
                .centerCrop()
                .into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The image is stretched to the screen width with its aspect kept. A
                        // 540×800 bitmap on a 1080-wide screen gives scale 2.0 and a 1080×1600
                        // view.
                        float scale = (float) SystemUtil.getScreenWidth() / resource.getWidth();

                        int width = (int) (resource.getWidth() * scale);
                        int height = (int) (resource.getHeight() * scale);

                        // Each image gets its own inflated row. The inner view is sized to the
                        // scaled size and uses FIT_XY, so the bitmap fills it exactly.
                        View view = LayoutInflater.from(context).inflate(R.layout.view_productdetail_layout, null);
                        ImageView iv_img = view.findViewById(R.id.iv_img);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv_img.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        iv_img.setLayoutParams(layoutParams);
                        iv_img.setScaleType(ImageView.ScaleType.FIT_XY);
                        iv_img.setImageBitmap(resource);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ll_miaoshu_imgs.addView(view, param);

                        // The next image is requested only after this one is added, so images
                        // appear in JSON order. Only onResourceReady advances the chain, so a
                        // failed load ends it there.
                        if (imgpostion + 1 < imageJson.size()) {
                            imgpostion++;
                            loadImg(imgpostion);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void selectAttrSku(String attrIds, String text, ProductData.AttrSkuBean attrSkuBean) {
        // attrId stores the chosen value ids for addCart and buy. In the prize flow the price line
        // keeps the original price instead of the SKU price.
        attrId = attrIds;
        tvProductsize.setText(text);
        if (!(productPrizePrice > 0)) {
            tvProductPrice.setText("¥" + attrSkuBean.getGoods_price());
        }

    }

    @Override
    public void selectProductNum(int num) {
        // The quantity picked in the dialog, later sent by addCart and purchConfirm.
        productNum = num;
    }

    @Override
    public void addCart() {
        // With no spec chosen only a message is shown. Otherwise the presenter receives id,
        // quantity, attribute ids and share token.
        if (TextUtils.isEmpty(attrId)) {
            ToastDialog.show(this, "请选择商品规格");
            return;
        }
        getP().addCart("" + productId, "" + productNum, attrId, shareToken);
    }

    @Override
    public void buy() {
        if (TextUtils.isEmpty(attrId)) {
            ToastDialog.show(ProductDetailsActivity.this, "请选择商品规格");
        } else {
            // cutType follows the mode: 0 ordinary, 1 bargain start, 3 points. This overwrites the
            // 2 left by a help cut.
            switch (isType) {
                case "普通商城":
                    //普通商城
                    cutType = 0;
                    break;
                case "砍价商城":
                    //发起砍价
                    cutType = 1;
                    break;
                case "普天积分商城":
                    //普天积分商城
                    cutType = 3;
                    break;
            }
            LogUtils.e("DevLog====cutUserId:" + cutUserId);
            LogUtils.e("DevLog====cutType:" + cutType);
            // The prize flow always buys one item through purchConfirmPrize with the prize id and
            // price. Otherwise purchConfirm receives the cut values from helpCut or their
            // defaults.
            if (productPrizePrice > 0) {
                productNum = 1;
                getP().purchConfirmPrize(isType, "" + productId, "" + productNum, attrId, shareToken, mPrizeId, productPrizePrice);
            } else {
                getP().purchConfirm(this, isType, cutUserId, cutType, totalCutPrice, payPrice, mCutStartPrice, "" + productId, "" + productNum, attrId, shareToken);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected String title() {
        return "商品详情";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, as is a result with no "RESULT_DATA" accounts.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(selected)) {
            return;
        }
        // Code 2 (team picks) sends on a new thread after showLoading. Code 1 (friend picks) sends
        // on the calling thread. Each account gets its own message.
        if (requestCode == 2) {
            showLoading();
            final MyRunable runnable = new MyRunable(selected);
            new Thread(runnable).start();
        } else if (requestCode == 1) {
            for (String account : selected) {
                this.sendShareLiveMessage(SessionTypeEnum.P2P, account);
            }
            ToastUtils.showShortSafe("分享成功");
        }
    }

    /**
     * Holds the team ids chosen in the picker. run dismisses the loading view, then sends a Team
     * message to each id.
     */
    class MyRunable implements Runnable {

        ArrayList<String> selected;

        MyRunable(ArrayList<String> selected) {
            this.selected = selected;
        }

        @Override
        public void run() {
            dismissLoading();
            for (String account : selected) {
                ProductDetailsActivity.this.sendShareLiveMessage(SessionTypeEnum.Team, account);
            }
            ToastUtils.showShortSafe("分享成功");
        }
    }

    /**
     * The custom attachment carries goods id, "¥" price, title, thumbnail, mode label, the
     * sender's token and cutUserId as the cut id. "[分享商品]" is set as the push text.
     */
    public void sendShareLiveMessage(SessionTypeEnum type, String sessionID) {
        ShareProductAttachment attachment = new ShareProductAttachment();
        attachment.setGoods_id(String.valueOf(productDetails.getId()));
        attachment.setGoods_price("¥" + productDetails.getShop_price());
        attachment.setGoods_title(productDetails.getGoods_name());
        attachment.setGoods_thumb_url(productDetails.getThumb_url());
        attachment.setTypes(isType);
        attachment.setShare_token(UserInfo.get().getUserInfo().data.token);
        attachment.setCut_id("" + cutUserId);
        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionID, type, attachment);
        imMessage.setPushContent("[分享商品]");
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
    }

    private void getUserInfo() {
        // User flags come from a cached JSON entry keyed by the user's token. If the user, its
        // data or the cache entry is missing, the previous values stay.
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo != null) {
            LoginResult.DataEntity data = userInfo.data;
            if (data != null) {
                UserInfoEntity entity = GsonUtils.fromJson(DiskCache.getInstance(this).get(data.token),
                        UserInfoEntity.class);
                if (entity != null) {
                    UserInfoEntity.Entity entityData = entity.data;
                    isBuyCommunity = entityData.is_buy_community;
                    makerLevel = entityData.maker_level;
                }
            }
        }
    }

    /**
     * Created on the first zero-balance buy click and reused after that.
     */
    private PTJFDialog ptjfDialog;

    /**
     * Comma-joined attribute value ids. Null or empty means no spec is chosen, so the cart and buy
     * clicks open the spec dialog instead of sending.
     */
    String attrId;
    /**
     * Null until initView builds it. helpCut checks for null before notifying.
     */
    private PAdapter pAdapter = null;
    /**
     * Final, so the adapter and helpCut always work on the same list. It holds at most five
     * helpers.
     */
    private final List<ListOfBargainersCutInfo> list = new ArrayList<>();
    /**
     * Sent to the payment screen after a help cut: "0" ordinary, "1" points, "2" bargain.
     */
    String isGoodsType = "0";
    //商品id
    String productId = "";
    /**
     * Start price minus end price as a double string, set by helpCut.
     */
    String totalCutPrice = "0.0";
    /**
     * The order's total price from helpCut, forwarded to purchConfirm and the cut screen.
     */
    String payPrice = "0.0";
    /**
     * Set by the spec dialog or by helpCut from the order. The prize flow forces it to 1.
     */
    int productNum = 0;
    /**
     * Starts at 1, so the row button refuses until helpCut reports the order allows cutting.
     */
    int isCat = 1;//0可以砍价，1不可以
    /**
     * Comes from is_can_whole. While false, the row button shows dialog300 instead of the
     * confirmation dialog.
     */
    private boolean can = false;
    int can_owner;//can_owner 值是1 弹出提示框，反之不做处理
    int mark_status;//2表示已领取

    /**
     * One of three mode labels. initData, setProductDetails, buy and the help-cut reply switch on
     * it, and any other value matches no case.
     */
    String isType = "普通商城";
    /**
     * Used only in bargain mode, to decide whether the helper list shows.
     */
    private String intoType = "首页";

    int cutType = 0;//普通：0，砍价：1，帮忙砍价：2，普天积分：3

    /**
     * A help cut in ordinary or points mode resets it to 0. It is sent as the cut id in shared
     * messages.
     */
    int cutUserId = 0;//发起人ID
    /**
     * Null until a helpCut reply carries order info. The row binder, the cut-screen click and the
     * help-cut payment read it.
     */
    ListOfBargainersOrderInfo orderInfoMode = null;
    /**
     * Comes from the deep link or the "share_token" extra. It falls back to the user's token
     * before opening the cut screen.
     */
    private String shareToken;
    /**
     * Starts at -1 until getUserInfo reads the cache. Only 1 lets group sharing open the team
     * picker.
     */
    private int isBuyCommunity = -1;
    /**
     * Read from the cached user data on every resume.
     */
    private int makerLevel;

    /**
     * 砍价成功后刷新帮砍列表
     */
    @Subscribe
    public void refreshData(MallEvent mallEvent) {
        // Only the cut-success event reloads anything, and only when cutType is 2, which is set
        // after a help-cut order. Then the success dialog appears and helpCut refreshes the list.
        if (mallEvent == MallEvent.UPDATE_CUT_SUCCEED) {//砍价成功刷新
            if (cutType == 2) {
                new BargainSuccessDialog(this);

                helpCut();
            }

        }
    }
}
