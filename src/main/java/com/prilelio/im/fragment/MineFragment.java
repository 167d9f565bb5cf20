/*
 * Builds the user's "mine" page: a profile header with shortcuts, order badges and wallet balance,
 * above a two-column grid of goods items loaded page by page. onResume and pullRefresh reset page
 * to 1, ask MainPresenter for goods and call getData. getData first paints the profile cached in
 * DiskCache under the login token, then fetches a fresh one through TokenManager and caches it
 * again. Presenter results come back through the MainActivityView callbacks setSpreadCreditGoods,
 * setUserOrderCount and joinGroupOnSuccess. The shared state is page, mUserEntity and the header
 * views; several header entries check isShown, so their clicks depend on setDataToView having set
 * visibility from maker_level.
 */
package com.prilelio.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilelio.im.activity.DistributionEarningsActivity;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.MineRightsActivity;
import com.prilelio.im.activity.MineSetUpActivity;
import com.prilelio.im.activity.MineStoresListActivity;
import com.prilelio.im.activity.ShareActivity;
import com.prilelio.im.activity.SharedEarningsActivityLp;
import com.prilelio.im.activity.ShopAddressActivity;
import com.prilelio.im.activity.StartUpCourseActivity;
import com.prilelio.im.activity.StartUpMessengerActivity;
import com.prilelio.im.activity.StartUpOrderActivity;
import com.prilelio.im.activity.StockOwnershipIncentiveActivity;
import com.prilelio.im.activity.UserInfoActivity;
import com.prilelio.im.activity.WebViewActivity;
import com.prilelio.im.activity.mine.CreditValueRechargeCompleted;
import com.prilelio.im.activity.mine.CreditValueRechargeCompletedOK;
import com.prilelio.im.activity.mine.IntoCreditValuesActivity;
import com.prilelio.im.activity.mine.MasterChopTaskActivity;
import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.SpreadCreditGoodBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.presenter.MainPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.MainActivityView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.CheckIntoCredit;
import com.prilelio.lpUtils.my.myPurse;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.activity.OrderActivity;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.prilelio.merchant.activity.MerchantMineActivity;
import com.prilelio.merchant.entity.ApplyEntity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The list rows are SpreadCreditGoodBean items bound by bindView; the header comes from
 * getHeadView and is wired once in initData.
 */
public class MineFragment extends BaseListFragment<SpreadCreditGoodBean,MainPresenter> implements MainActivityView {
    /**
     * Last profile loaded from cache or network; stays null until getData finds one, so the
     * settings click guards against null.
     */
    private UserInfoEntity.Entity mUserEntity;
    private ImageView headImg;
    private LinearLayout ll_startup_income;//创业收益
    private LinearLayout ll_startup_benefit;//创业权益
    private LinearLayout ll_distribution_earnings;//分销收益
    private LinearLayout ll_startup_course; //创业课程
    private LinearLayout ll_all_md_yc;  //店主认证
    private LinearLayout ll_set_shop;  //设置店铺
    private LinearLayout ll_storage_order;  //设置存储订单
    private LinearLayout ll_stock_ownership_incentive;  //股权激励
    /**
     * Shown only when the fetched profile has service_center equal to "1"; otherwise hidden.
     */
    private View serviceView;//客服中心
    private View emptyView;
    /**
     * One-based goods page index: reset to 1 by onResume and pullRefresh and raised by
     * pushLoadMore; setSpreadCreditGoods uses it to decide whether to clear the list first.
     */
    private int page = 1;
    private final int limit = 10;
    /**
     * Defaults to "3" and becomes "4" in initData when API_BASE_URL contains "api4"; it is sent as
     * the api query parameter of the service-center page.
     */
    private String api = "3";

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static MineFragment startmy() {
        return new MineFragment();
    }
    /**
     * Balance text: first set from the cached wallet price in initData, then refreshed by the
     * LpUserUtils callback in onResume.
     */
    TextView yue;
    @Override
    public void initData(final Bundle savedInstanceState) {
        // Two-column grid where adapter position 0 spans both columns and every other position
        // takes one, e.g. position 0 gets span 2 and position 3 gets span 1.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        setRecyclerManager(mGridLayoutManager);

        headImg = headView.findViewById(R.id.head_img);
        // Logged-in users open their profile with their easemob_username as yx_id; without login
        // data the login screen is opened and the host activity finished.
        headImg.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if(UserInfo.get().getUserInfo()!=null&&UserInfo.get().getUserInfo().data!=null) {
                Router.newIntent(getAppContext()).to(UserInfoActivity.class)
                        .putString("yx_id",  UserInfo.get().getUserInfo().data.easemob_username)
                        .launch();
            }else {
                Router.newIntent(getAppContext()).to(LoginActivity.class).launch();
                getAppContext().finish();
            }
        });
        // Name and member level reuse the avatar's click through performClick, so they share its
        // double-click guard and login check.
        headView.findViewById(com.prilelio.im.R.id.name).setOnClickListener(v -> {
            headImg.performClick();
        });
        headView.findViewById(R.id.member_level).setOnClickListener(v -> {
            headImg.performClick();
        });

        LinearLayout llOrderDaifahuo = headView.findViewById(com.prilelio.im.R.id.ll_order_daifahuo);
        LinearLayout llOrderFahuo = headView.findViewById(com.prilelio.im.R.id.ll_order_fahuo);
        LinearLayout llOrderWancheng = headView.findViewById(com.prilelio.im.R.id.ll_order_wancheng);
        View llOrderAll = headView.findViewById(com.prilelio.im.R.id.ll_order_all);
        RelativeLayout rlSahangjia = headView.findViewById(com.prilelio.im.R.id.rl_sahangjia);
        TextView tvShopInto = headView.findViewById(com.prilelio.im.R.id.tv_shop_into);
        View llOrderKanjia = headView.findViewById(com.prilelio.im.R.id.ll_order_kanjia);
        // emptyView is the section that setSpreadCreditGoods shows or hides depending on the goods
        // count.
        emptyView = headView.findViewById(com.prilelio.im.R.id.th);
        headView.findViewById(com.prilelio.im.R.id.get_quan).setOnClickListener(v->{
            startActivity(new Intent(getAppContext(), CouponGrabRecord.class));
        });
        TextView tvShopOpen = headView.findViewById(com.prilelio.im.R.id.tv_shop_open);
        ImageView ivMineSet = headView.findViewById(com.prilelio.im.R.id.iv_mine_set);
        LinearLayout llInvite = headView.findViewById(com.prilelio.im.R.id.ll_invite);
        LinearLayout llShare = headView.findViewById(com.prilelio.im.R.id.ll_share);
        LinearLayout llCutActivity = headView.findViewById(com.prilelio.im.R.id.ll_cut_activity);
        LinearLayout llCustom = headView.findViewById(com.prilelio.im.R.id.ll_custom);
        LinearLayout llVip = headView.findViewById(com.prilelio.im.R.id.ll_vip);
        ll_startup_income = headView.findViewById(com.prilelio.im.R.id.ll_startup_income);
        ll_distribution_earnings = headView.findViewById(com.prilelio.im.R.id.ll_distribution_earnings);


        ll_startup_benefit = headView.findViewById(com.prilelio.im.R.id.ll_startup_benefit);
        LinearLayout llStartupOrder = headView.findViewById(com.prilelio.im.R.id.ll_startup_order);//创业订单
        ll_startup_course = headView.findViewById(com.prilelio.im.R.id.ll_startup_course);//创业课程
        ll_all_md_yc = headView.findViewById(com.prilelio.im.R.id.ll_all_md_yc);//店主认证
        ll_set_shop = headView.findViewById(com.prilelio.im.R.id.ll_set_shop);   //  设置店铺
        ll_storage_order = headView.findViewById(com.prilelio.im.R.id.ll_storage_order);  //设置存储订单
        ll_stock_ownership_incentive = headView.findViewById(com.prilelio.im.R.id.ll_stock_ownership_incentive);  //股权激励
        View llQb = headView.findViewById(com.prilelio.im.R.id.qb);
        yue = headView.findViewById(com.prilelio.im.R.id.yue);
        // Initial value from the locally held user data; onResume overwrites it once the fresh
        // value arrives.
        yue.setText(LpUserUtils.Companion.get().getWalletPrice());
        llQb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getAppContext(), myPurse.class));
            }
        });
        serviceView = headView.findViewById(com.prilelio.im.R.id.ser);
        if (API.API_BASE_URL.contains("api4")){
            api = "4";
        }
        // The URL is built at click time, so it carries the token current at that moment plus the
        // api value chosen above.
        serviceView.setOnClickListener(v->{
            WebViewActivity.startWebViewActivity(getActivity(),"", "https://h5.mallapp.example/service/#/?token="+ UserInfo.getToken()+"&api="+api);
        });
        ImageView ivCityPartner = headView.findViewById(com.prilelio.im.R.id.iv_city_partner);


        llOrderKanjia.setOnClickListener(v-> startActivity(new Intent(getContext(),    CatOrderActivity.class)));  //砍价订单
        // Each shortcut below ignores taps within 1000 ms of the last one; the isShown check also
        // returns early while the entry or any ancestor is not visible, which setDataToView makes
        // true whenever maker_level is 0.
        ll_set_shop.setOnClickListener(v -> {  //店铺设置
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_set_shop.isShown()) return;
            Router.newIntent(getAppContext()).to(ShopAddressActivity.class).launch();

        });
        ll_storage_order.setOnClickListener(v -> {  //代发单管理
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_storage_order.isShown()) return;
            Router.newIntent(getAppContext()).to(MineStoresListActivity.class).launch();
        });

        ll_stock_ownership_incentive.setOnClickListener(v -> {  //我的股权激励
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_stock_ownership_incentive.isShown()) return;
            Router.newIntent(getAppContext()).to(StockOwnershipIncentiveActivity.class).launch();
        });
        ivCityPartner.setOnClickListener(v -> {  //会长
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            // Opens the messenger screen with plan_id fixed at 4.
            Router.newIntent(getAppContext()).to(StartUpMessengerActivity.class).putInt("plan_id", 4).launch();

        });
        ll_startup_course.setOnClickListener(v -> {   //创业课程
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_startup_course.isShown()) return;
            Router.newIntent(getAppContext()).to(StartUpCourseActivity.class).launch();

        });

        ll_startup_benefit.setOnClickListener(v -> {  //创业权益
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_startup_benefit.isShown()) 
                return; 
            Router.newIntent(getAppContext()).to(MineRightsActivity.class).launch();
        });

        ll_startup_income.setOnClickListener(v -> {   //创业收益
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_startup_income.isShown()) return;
            Router.newIntent(getAppContext()).to(SharedEarningsActivityLp.class).launch();
        });

        ll_distribution_earnings.setOnClickListener(v -> {   //分销收益
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            if (!ll_distribution_earnings.isShown()) return;
            Router.newIntent(getAppContext()).to(DistributionEarningsActivity.class).launch();
        });
        llStartupOrder.setOnClickListener(v -> {    //创业订单
            if(DoubleClickUtil.isDoubleClick(1000L) )return;

            Router.newIntent(getAppContext()).to(StartUpOrderActivity.class).launch();
        });
        llInvite.setOnClickListener(v -> {       //邀请
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).to(ShareActivity.class).launch();

        });
        llShare.setOnClickListener(v -> {       //我的团队
            if(DoubleClickUtil.isDoubleClick(1000L))return;
            Router.newIntent(getAppContext()).to(MineCommonActivity.class)
                    .putString("fragment_type", "fragment_type_team")
                    .launch();
        });
        // Only a wallet credit value that is exactly the string "0.00" triggers the queue check;
        // any other string goes straight to the task screen.
        llCutActivity.setOnClickListener(v -> {   //我的砍价
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
                  //判断是否在排队中
                if (LpUserUtils.Companion.get().getWallet_credit_value().equals("0.00")){
                    // Posts client_id "1", platform "android" and the login token; it reads
                    // getUserInfo().data.token directly, so login data must be present.
                    new OKHttpUtils(getAppContext()).SetApiUrl("apicloud/MemberInfo/isIntoCreditQueue").SetKey("client_id","platform","token").SetValue("1","android",UserInfo.get().getUserInfo().data.token).POST(new MyHttpCallBack() {
                        @Override
                        public void ok(String jsonString, String httpTY) {
                            CheckIntoCredit credit = new Gson().fromJson(jsonString, CheckIntoCredit.class);
                            // isQueue "1" opens the queued screen, "2" the completed screen and
                            // "0" a dialog offering a recharge; null or any other value does
                            // nothing.
                            if (credit.getData().isQueue()!=null){
                                switch (credit.getData().isQueue()){
                                    case "1":  //排队中
                                        startActivity(new Intent(getActivity(), CreditValueRechargeCompleted.class));
                                        break;
                                    case "2": //抢购完成
                                        startActivity(new Intent(getActivity(), CreditValueRechargeCompletedOK.class));
                                        break;
                                    case "0": //没有排队
                                      TitleDialog titleDialog = new TitleDialog();
                                      titleDialog.show(getActivity(), (dialogView, isOk) -> {
                                          if(isOk){
                                              // The recharge screen receives the current credit
                                              // value as balance and is started with request code
                                              // 1.
                                              startActivityForResult(new Intent(getAppContext(), IntoCreditValuesActivity.class).putExtra("balance",LpUserUtils.Companion.get().getWallet_credit_value()),1);
                                          }
                                      }).setConnect("您的信用值为0，请前往我的-余额-充值去升级信用值，即可参与砍爷活动").tvCancel("取消").tvDetermine("去充值");
                                        break;
                                }
                             }
                        }

                        @Override
                        public void error(String e, String httpTY) {
                            NewToastUtilsKt.show(e);
                        }
                    });
                }else {
                    startActivity(new Intent(getContext(), MasterChopTaskActivity.class));
                }


        });
        llCustom.setOnClickListener(v -> { //进入店长群
            // If the hard-coded team is already one of the user's teams the chat opens at once;
            // otherwise the presenter joins it and joinGroupOnSuccess opens the chat.
            Team teamById = NimUIKit.getTeamProvider().getTeamById("2851880281");//获取群资料
            if (teamById != null && teamById.isMyTeam()) {
                TalkUtil.talkGroup(getAppContext(), "2851880281",true);
               return;
            }
            getP().joinGroup("2851880281");


        });
        llVip.setOnClickListener(v -> {         //热销

        });

        ivMineSet.setOnClickListener(v -> {  //设置
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            // Before any profile has loaded, mUserEntity is null and easemob_username falls back
            // to an empty string.
            Router.newIntent(getAppContext()).to(MineSetUpActivity.class)
                    .putParcelable("user_info",mUserEntity)
                    .putString("easemob_username",mUserEntity==null?"":mUserEntity.easemob_username)
                    .launch();
        });
        llOrderDaifahuo.setOnClickListener(v -> {     //我的订单
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            // The index extra picks the order tab: 2, 3 and 4 here match the filter_2, filter_3
            // and filter_4 badges of setUserOrderCount, and 0 below opens all orders.
            Router.newIntent(getAppContext()).putInt("index", 2).to(OrderActivity.class).launch();
        });
        llOrderFahuo.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).putInt("index", 3).to(OrderActivity.class).launch();
        });
        llOrderWancheng.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).putInt("index", 4).to(OrderActivity.class).launch();
        });
        llOrderAll.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).putInt("index", 0).to(OrderActivity.class).launch();
        });
        // These three header views all open the merchant center.
        rlSahangjia.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).to(MerchantMineActivity.class).launch(); //商户中心
        });
        tvShopInto.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).to(MerchantMineActivity.class).launch(); //商户中心
        });
        tvShopOpen.setOnClickListener(v -> {
            if(DoubleClickUtil.isDoubleClick(1000L) )return;
            Router.newIntent(getAppContext()).to(MerchantMineActivity.class).launch(); //商户中心
        });
    }

    @Override
    protected boolean onBindEvent() {
        // Returns true; the update method below is this fragment's @Subscribe handler for Event
        // posts.
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        // Enables load-more, which drives pushLoadMore until setSpreadCreditGoods turns it off on
        // a short page.
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return com.prilelio.im.R.layout.item_spreadcredit_goods;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_mine;
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    protected void clickItem(View view, int position, SpreadCreditGoodBean data) {
        super.clickItem(view, position, data);
        if(DoubleClickUtil.isDoubleClick(1000L) )return;
        if (data == null) return;
        //跳转商品详情
        Router.newIntent(context)
                .putString("productId", data.id + "")
                .putString("type", "普通商城")
                .to(ProductDetailsActivity.class)
                .launch();
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
 
    }

    @Override
    public void setUserOrderCount(JSONObject data) {    //设置订单数量

        TextView tvDaifahuo = headView.findViewById(com.prilelio.im.R.id.tv_order_daifahuo);
        TextView tvFahuo = headView.findViewById(com.prilelio.im.R.id.tv_order_fahuo);
        TextView tvWancheng = headView.findViewById(com.prilelio.im.R.id.tv_order_wancheng);
        TextView tvAll = headView.findViewById(com.prilelio.im.R.id.tv_order_all);
        tvDaifahuo.setText("" + data.getInteger("filter_2"));
        tvFahuo.setText("" + data.getInteger("filter_3"));
        tvWancheng.setText("" + data.getInteger("filter_4"));
        // The all-orders badge is always hidden, whatever the data holds.
        tvAll.setVisibility(View.GONE);             //暂无全部角标
        if (data.getInteger("filter_2") > 0) {
            tvDaifahuo.setVisibility(View.VISIBLE);
        } else {
            tvDaifahuo.setVisibility(View.GONE);
        }
        if (data.getInteger("filter_3" ) > 0) {
            tvFahuo.setVisibility(View.VISIBLE);
        } else {
            tvFahuo.setVisibility(View.GONE);
        }
        if (data.getInteger("filter_4" ) > 0) {
            tvWancheng.setVisibility(View.VISIBLE);
        } else {
            tvWancheng.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLiveData(AliveBean data) {

    }



    @Override
    public void setSpreadCreditGoods(List<SpreadCreditGoodBean> data) {    //设置消费券商品
        // Stops the refresh indicator before the null check, so it ends even when no data arrives.
        refreshComplete();
        if (data == null) return;
        // A page shorter than limit is treated as the last one, and load-more stays off until
        // pullRefresh or onResume calls enableMore again. For example, 7 items with limit 10 stops
        // paging, while exactly 10 keeps it on.
        if (data.size()<limit){
            disableLoadMore();
        }

        // The emptyView section is hidden when the first page holds no goods and shown when the
        // list holds any.
        if (data.size()==0 && page == 1){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the list and later pages append to it; for example 10 items on refresh
        // then 7 on load-more gives 17 rows with load-more turned off.
        if (page == 1) {
            cleanData();
        }
        fillData(data);
    }


    @Override
    protected void bindView(com.prilelio.im.widget.VH holder, final int position, final SpreadCreditGoodBean item) {//绑定视图
        if (item==null) return;
        // The discount is rounded to two decimals before the label suffix is added.
        holder.setText(com.prilelio.im.R.id.item_offset_amount, BigDecimalUtils.round2(item.credit_reduce, 2)+"抵用金");  //消费券抵用金
        ILoader.Options options = ILoader.Options.defaultOptions();

        // A failed image load falls back to the launcher icon; the thumbnail is drawn with a
        // corner radius of 20.
        options.loadErrorResId = com.prilelio.im.R.mipmap.ic_launcher;
        GlideLoader glideLoader = new GlideLoader();
        glideLoader.loadCorner(item.thumb_url,(ImageView) holder.getView(com.prilelio.im.R.id.ic_goods_img),20,options);
    }

    //获取信息
    private void getData() {
        if(UserInfo.get()!=null){
            LoginResult userInfo = UserInfo.get().getUserInfo();
            if(userInfo!=null&& userInfo.data!=null){
                // The cache key is the login token itself; the network success path below writes
                // the fresh profile under that same key for the next call.
                UserInfoEntity data = GsonUtils.fromJson(DiskCache.getInstance(getContext()).get(userInfo.data.token), UserInfoEntity.class);
                if(data!=null){
                    mUserEntity = data.data;
                    // Phone and balance are copied into DiskCache and SharedPref on both the
                    // cached and the network path.
                    DiskCache.getInstance(getContext()).put("phone",mUserEntity.phone);
                    SharedPref.getInstance(getAppContext()).putString("blanceMoney",mUserEntity.blanceMoney);

                    setDataToView(data.data);
                }
            }
        }
        // TokenManager supplies user_id and token to the lambda; success repaints the header,
        // stops the refresh indicator and dismisses loading.
        TokenManager.request("apicloud/MemberInfo/readprofile",(user_id,token)->{
            API.assembleComponent(API.prepare(BaseService.class).userInfo(token,user_id),new ApiResponse<UserInfoEntity>(this){
                @Override
                protected void onSuccess(UserInfoEntity result) {
                    mUserEntity = result.data;
                    DiskCache.getInstance(getContext()).put("phone",mUserEntity.phone);
                    SharedPref.getInstance(getAppContext()).putString("blanceMoney",mUserEntity.blanceMoney);
                    // Serialized with GsonUtils so the cached read at the top of getData can parse
                    // it back into UserInfoEntity.
                    DiskCache.getInstance(getContext()).put(token,GsonUtils.toJson(result));
                    setDataToView(result.data);
                    refreshComplete();
                    dismissLoading();

                    // Any value other than "1", including null, hides the service-center entry.
                    if (result!=null&&result.data.service_center!=null&&result.data.service_center.equals("1")){
                        serviceView.setVisibility(View.VISIBLE);
                    }else {
                        serviceView.setVisibility(View.GONE);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    // A failed fetch still stops the refresh indicator; the header keeps whatever
                    // the cached copy painted.
                    refreshComplete();
                }
            });
        }, this);
     // Sent on every call, independent of login state and of the profile request; the counts
     // arrive through setUserOrderCount.
     getP().getUserOrderCount();
    }

    /**
     * Shared by the cache and network paths of getData.
     */
    private void setDataToView(UserInfoEntity.Entity result) {    //设置视图
        // Skips all view work when the fragment is detached or the host activity is gone or
        // finishing, since network results can arrive late.
        if (isDetached() || getAppContext() == null || getAppContext().isDestroyed() || getAppContext().isFinishing()) {
            return;
        }
        new GlideLoader().loadCircle(getAppContext(),result.headimgurl,headImg,null);
        mHolder.setText(com.prilelio.im.R.id.amount, "" + result.wallet_price);
        mHolder.setText(com.prilelio.im.R.id.name, result.user_name);
        mHolder.setText(R.id.member_level, result.user_level);
        mHolder.setText(com.prilelio.im.R.id.member_id, "ID:"+ result.id);
        mHolder.setVisible(com.prilelio.im.R.id.name, true);
        // The level label becomes visible when either text is non-empty, and a non-empty
        // maker_level_text replaces user_level; for example user_level "A" with maker_level_text
        // "B" shows "B".
        if (!TextUtils.isEmpty(result.user_level) || !TextUtils.isEmpty(result.maker_level_text)) {
            mHolder.setVisible(R.id.member_level, true);
        }
        if (!TextUtils.isEmpty(result.maker_level_text)) {
            mHolder.setText(R.id.member_level, result.maker_level_text);
        }

        // maker_level 0 makes these entries INVISIBLE, keeping their space, except the
        // certification entry, which is GONE; any other level shows them all.
        if (result.maker_level == 0) {    //无创业权益
            ll_startup_benefit.setVisibility(View.INVISIBLE); //我的权益
            ll_startup_income.setVisibility(View.INVISIBLE);//我的收益
            ll_distribution_earnings.setVisibility(View.INVISIBLE);//我的分销收益
            ll_startup_course.setVisibility(View.INVISIBLE);//会长体系课
            ll_all_md_yc.setVisibility(View.GONE);  //店主认证
            ll_set_shop.setVisibility(View.INVISIBLE);   //  设置店铺
            ll_storage_order.setVisibility(View.INVISIBLE);//存储订单
            ll_stock_ownership_incentive.setVisibility(View.INVISIBLE);  //股权激励
        } else {
            ll_startup_benefit.setVisibility(View.VISIBLE); //我的权益
            ll_startup_income.setVisibility(View.VISIBLE);//我的收益
            ll_distribution_earnings.setVisibility(View.VISIBLE);//我的分销收益
            ll_startup_course.setVisibility(View.VISIBLE);//会长体系课
            ll_all_md_yc.setVisibility(View.VISIBLE);  //店主认证
            ll_set_shop.setVisibility(View.VISIBLE);   //  设置店铺
            ll_storage_order.setVisibility(View.VISIBLE);//存储订单
            ll_stock_ownership_incentive.setVisibility(View.VISIBLE);  //股权激励
        }

        int outlet_id = result.outlet_id;
        String id = result.id;
        // outlet_id and user_id are stored in SharedPref each time the header is painted.
        SharedPref.getInstance(getAppContext()).putInt("outlet_id", outlet_id);
        SharedPref.getInstance(getAppContext()).putString("user_id",id);
        // shop_id 0 shows the open-shop button; otherwise the enter button shows and the tip
        // includes the pending count, e.g. shoporder_filter_2 = 5 puts "(5)" at the end.
        if (result.shop_id == 0) {   //没有店铺时展示的布局
            mHolder.setText(com.prilelio.im.R.id.tv_shop_tip, "0元开店，带你一起赚钱~");
            mHolder.setVisible(com.prilelio.im.R.id.tv_shop_open, true);
            mHolder.setVisible(com.prilelio.im.R.id.tv_shop_into, false);
        } else {
            mHolder.setText(com.prilelio.im.R.id.tv_shop_tip, "顾客等您发货("+result.shoporder_filter_2+")");
            mHolder.setVisible(com.prilelio.im.R.id.tv_shop_open, false);
            mHolder.setVisible(com.prilelio.im.R.id.tv_shop_into, true);
        }
    }

    @Override
    protected int getHeadView() {
        return com.prilelio.im.R.layout.include_mine_head;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the avatar's Glide request when the fragment stops; onResume calls getData again,
        // which reloads it.
        Glide.with(getAppContext()).clear(headImg);
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        // Turns paging back on after a short page disabled it, then sets page to 1 before the
        // request so the result replaces the list.
        enableMore();
        getData();
        page = 1;
        getP().getSpreadCreditGoods(page, limit);
        // Refreshes the locally held user data; the callback here does nothing with the result.
        LpUserUtils.Companion.getNow(getActivity(),  data ->{
        });
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);

        // Moves to the next page before requesting it, so the response is appended rather than
        // clearing the list.
        page += 1;
        getP().getSpreadCreditGoods(page, limit);
    }

    @Subscribe
    public void update(Event event) {
        // A message with arg1 0 and a non-null obj only reloads the avatar from the URL in obj; a
        // null message reloads the whole profile; other messages are ignored.
        if (event == Event.USER_INFO_UPDATE) {
            Message message = event.getMessage();
            if (message != null) {
                if(message.arg1==0&&message.obj!=null){
                    String avatar = (String)message.obj;
                    new GlideLoader().loadCircle(getAppContext(),avatar,(ImageView) mHolder.getView(R.id.head_img),null);
                }
            } else {
                getData();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the login check below so user data saved in SharedPref can be restored
        // first; without saved data the login screen is opened and the requests are skipped.
        resumeTokenOrGoLogin();
        page = 1;
        if(UserInfo.get().getUserInfo()!=null){
            enableMore();
            getP().getSpreadCreditGoods(page, limit);

            getData();
        }
        try {
            // The balance is refreshed only while the activity is alive, and any exception from
            // this step is swallowed.
            if (getActivity()!=null&&!getActivity().isDestroyed()&&!getActivity().isFinishing()){

                LpUserUtils.Companion.getNow(getActivity(), data -> {
                    if (yue!=null){
                        yue.setText(data.getWalletPrice());
                    }
                });
            }
        }catch (Exception e){

        }


    }

    @Override
    public void joinGroupOnSuccess() {
        // Called after the presenter joins the team; opens its chat with the two-argument
        // talkGroup, unlike the three-argument call used when already a member.
        TalkUtil.talkGroup(getAppContext(), "2851880281");
    }

    @Override
    public void setApplyStatus(ApplyEntity applyStatus) {

    }

    private void resumeTokenOrGoLogin() {
        // With no login in memory, the JSON saved under user_info is parsed with fastjson and
        // wrapped in a new LoginResult; an empty value opens the login screen and finishes the
        // activity.
        if (UserInfo.get() == null || UserInfo.get().getUserInfo() == null) {
            //未登录时尝试从本地恢复用户信息
            String saveUserInfo = SharedPref.getInstance(getActivity()).getString("user_info", "");
            if (!TextUtils.isEmpty(saveUserInfo)) {
                LoginResult.DataEntity dataBeen = JSON.parseObject(saveUserInfo, LoginResult.DataEntity.class);
                LoginResult loginResult = new LoginResult();
                loginResult.data = dataBeen;
                UserInfo.get().setUserInfo(loginResult);
            } else {
                Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                getActivity().finish();
            }
        }
    }

}
