/*
 * Shows a monthly delivery-earnings screen: summary figures for a chosen month above a paged list
 * of share orders, each shown with its goods, status and a ship button. initData reads role fields
 * from the cached user profile, then requests the month's counts and page 1 of orders. The month
 * picker, pull-to-refresh, load-more and the ship confirmation all call the presenter again, using
 * curMonth and page. Results return through setMakerShareCount and setShareOrdersData, which fill
 * the header and the shared orderData list. Every request chooses partner or maker endpoints by
 * the same test, makerLevel==4 && shop_id>0.
 */
package com.prilelio.im.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.EastimateIncomeStatisticsBean;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.ShareOrdersBean;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.EstimateIncomeFragment;
import com.prilelio.im.presenter.StartupIncomePresenter;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.view.StartupIncomeView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.PhoneUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 配送收益
 */

public class DistributionEarningsActivity extends BaseActivity<StartupIncomePresenter> implements StartupIncomeView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Status-bar spacer view, taken from aom.ju.ss.R rather than this module's R.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.ll_select_date)
    LinearLayout ll_select_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_today_order_num)
    TextView tv_today_order_num;
    @BindView(R.id.tv_month_order_num)
    TextView tv_month_order_num;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_eastimate_income)
    TextView tv_eastimate_income;
    @BindView(R.id.rv_startup_income)
    BaseRecyclerView rv_startup_income;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    /**
     * Adapter for orderData; built once in initData and refreshed with notifyDataSetChanged after
     * each page arrives.
     */
    private BaseNormalRecyclerViewAdapter mOrderRecyclerViewAdapter;
    /**
     * Backing list for the adapter: cleared when page 1 arrives and appended to for later pages.
     */
    private List<ShareOrdersBean> orderData;
    /**
     * 1-based page number for order requests; reset to 1 on refresh, month change and after
     * shipping, and incremented by load-more.
     */
    private int page = 1;
    /**
     * Month key passed to every count and order request, from DateUtils.formatDateMonthYear; set
     * to the current month in initData and replaced by the picker.
     */
    private String curMonth;
    /**
     * Together with shop_id, picks partner or maker requests and which member row bind shows;
     * stays 0 if no cached profile is found.
     */
    private int makerLevel;
    /**
     * Set from the cached profile's id but not read elsewhere in this class.
     */
    private String makerUid;
    /**
     * Outlet id from the profile; bind compares it with each order's outlet_id to decide whether
     * the ship button shows.
     */
    private int myoutletid;
    private int shop_id;
    /**
     * Builds an EstimateIncomeFragment whose arguments Bundle holds the given id under the key
     * "id"; the activity never calls it.
     */
    public static EstimateIncomeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        EstimateIncomeFragment fragment = new EstimateIncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bgColor() {
        // Returns a drawable resource id, not a colour value.
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_estimate_income;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pads vStatusBar as the title bar so content starts below the immersive status bar; this
        // runs after super.onCreate.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("配送收益");
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public StartupIncomePresenter newP() {
        return new StartupIncomePresenter();
    }

    /**
     * 时间控件
     */
    TimePickerView pvTime;

    /**
     * Opens a year-and-month picker limited to 1 January 2013 through now, starting on the current
     * date. This branch runs while pvTime is null; otherwise the existing pvTime is shown.
     */
    private void setTimeListener() {
        if (pvTime == null) {
            //控制时间范围
            //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
            Calendar startDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();  //系统当前时间
            Calendar endDate = Calendar.getInstance();
            // Only the start bound is moved; endDate stays at the current time, so future months
            // can't be chosen.
            startDate.set(2013, Calendar.JANUARY, 1);
            //时间选择器
            new TimePickerBuilder(DistributionEarningsActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Two formats of the same date: curMonth is the request key and formatDate is
                    // the label shown in tv_date.
                    curMonth = DateUtils.formatDateMonthYear(date.getTime());
                    String formatDate = DateUtils.formatDateMonthYear2(date.getTime());
                    tv_date.setText(formatDate);
                    // A new month restarts paging, so setShareOrdersData clears the old list when
                    // page 1 arrives.
                    page = 1;
                    // Unlike refresh and load-more, a month change also reloads the header counts.
                    if(makerLevel==4&&shop_id>0){
                        getP().getPartnerShareCount(curMonth);
                        getP().getPartnerShareOrders(curMonth,page);
                    }else{
                        getP().getMakerShareCount(curMonth);
                        getP().getMakerShareOrders(curMonth,page);
                    }
                }
            })
                    //年月日时分秒 的显示与否
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择时间")
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#AA3DF3"))
                    .setCancelColor(Color.parseColor("#999999"))
                    .setTitleBgColor(0xfff5f5f5)
                    .setBgColor(Color.WHITE)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)// 起始终止年月日设定
                    .setLabel("年", "月", null, null, null, null)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)
                    .build()
                    .show();
        } else {
            pvTime.show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each tap on the date row goes through setTimeListener.
        ll_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeListener();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a page of at least 10 orders arrives (see setShareOrdersData).
        refreshLayout.setEnableLoadMore(false);


        orderData = new ArrayList<>();
        rv_startup_income.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds orderData itself. The list is only cleared and refilled in place,
        // so it must not be reassigned.
        mOrderRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ShareOrdersBean>(context, orderData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_easimate_income;
            }

            @Override
            protected void bind(VH holder, int posi, ShareOrdersBean item) {
                // Renders one order: delivery mode, one inflated row per goods entry, times,
                // member line, and a status text and ship button driven by item.filter.
                if (item != null) {
                    // delivery_way 2 shows "自取"; any other value shows "配送". The same value gates
                    // the ship button below.
                    if(item.delivery_way==2){
                        holder.setText(R.id.tv_getbyself_status,"自取");
                    }else{
                        holder.setText(R.id.tv_getbyself_status,"配送");
                    }
                    LinearLayout ll_product = holder.getView(R.id.ll_product);
                    // Rows are recycled, so goods views from the item shown before are removed
                    // before new ones are added.
                    ll_product.removeAllViews();
                    // goods_list is iterated without a null check, so each order must carry a
                    // list, even an empty one.
                    List<ShareOrdersBean.GoodsListBean> goodsList = item.goods_list;
                    for (int i = 0; i < goodsList.size(); i++) {
                        ShareOrdersBean.GoodsListBean bean = goodsList.get(i);
                        View productView = LayoutInflater.from(context).inflate(R.layout.layout_estimate_order_product, null);
                        ImageView iv_product_pic = productView.findViewById(R.id.iv_product_pic);
                        // Thumbnail is centre-cropped and rounded with radius 20 through
                        // loadCorner.
                        loadCorner(bean.thumb_url, iv_product_pic, 20);
                        TextView tv_product_name = productView.findViewById(R.id.tv_product_name);
                        TextView tv_product_module = productView.findViewById(R.id.tv_product_module);
                        TextView tv_product_price = productView.findViewById(R.id.tv_product_price);
                        TextView tv_product_num = productView.findViewById(R.id.tv_product_num);
                        TextView tv_product_shop_price = productView.findViewById(R.id.tv_product_shop_price);
                        TextView tv_product_estimate = productView.findViewById(R.id.tv_product_estimate);

                        tv_product_num.setText("x" + bean.goods_num);
                        tv_product_shop_price.setText("¥" + bean.shop_price);
                        tv_product_name.setText(bean.goods_name);
                        tv_product_module.setText(bean.goods_attr_str);
                        tv_product_price.setText("合计：¥" + bean.price);
                        // Each goods row shows the order-level share_price, not a per-goods
                        // amount.
                        tv_product_estimate.setText(Html.fromHtml("预估收入：" + "<font color=#E64A4E>"
                                + "¥" + item.share_price + "</font>"));
                        ll_product.addView(productView);
                    }
                    // addtime is in seconds; multiplying by 1000L makes it milliseconds in long
                    // arithmetic, so large second counts don't overflow int.
                    holder.setText(R.id.tv_createtime, DateUtils.timeformat("yyyy/MM/dd HH:mm", item.addtime * 1000L) + "创建");
                    holder.setText(R.id.tv_gettime, "确认收货后次月25日到账");
                    holder.setText(R.id.tv_huiyuan, "会员号：" + PhoneUtils.blurPhone(item.relate_phone));
                    holder.setText(R.id.tv_ck_huiyuan, item.relate_maker_text + "："+PhoneUtils.blurPhone(item.relate_phone));
                    holder.setText(R.id.tv_order_store, item.shop_name);
                    // Same role test as the requests: the partner case shows the clickable
                    // ll_huiyuan row, and all other cases show the plain tv_huiyuan text.
                    if(makerLevel==4&&shop_id>0){
                        holder.setVisible(R.id.ll_huiyuan,true);
                        holder.setVisible(R.id.tv_huiyuan,false);
                    }else{
                        holder.setVisible(R.id.tv_huiyuan,true);
                        holder.setVisible(R.id.ll_huiyuan,false);
                    }
                    // Default text; filters 1 and 2, and any value outside 1–5 and 7, keep "待发货".
                    String statusText = "待发货";
                    // For filters 1–3 the ship button and its divider show only when the order's
                    // outlet_id equals myoutletid and delivery_way is 2. Example: filter 2, same
                    // outlet, delivery_way 1 gives a hidden button.
                    if (item.filter == 1) {
                        if (myoutletid == item.outlet_id) {
                            if(item.delivery_way==2) {
                                holder.setVisible(R.id.tv_order_fahuo, true);
                                holder.setVisible(R.id.view_line_fahuo, true);
                            } else{
                                holder.setVisible(R.id.tv_order_fahuo, false);
                                holder.setVisible(R.id.view_line_fahuo, false);
                            }
                        } else {
                            holder.setVisible(R.id.tv_order_fahuo, false);
                            holder.setVisible(R.id.view_line_fahuo, false);
                        }
                        // Filters 1 and 2 style the button with tc29 and tn_button_shape48; filter
                        // 3 uses tc3 and tn_button_shape49.
                        holder.setTextColor(R.id.tv_order_fahuo, getResources().getColor(R.color.tc29));
                        holder.setBackgroundRes(R.id.tv_order_fahuo, R.drawable.tn_button_shape48);
                    } else if (item.filter == 2) {
                        if (myoutletid == item.outlet_id) {
                            if(item.delivery_way==2) {
                                holder.setVisible(R.id.tv_order_fahuo, true);
                                holder.setVisible(R.id.view_line_fahuo, true);
                            } else{
                                holder.setVisible(R.id.tv_order_fahuo, false);
                                holder.setVisible(R.id.view_line_fahuo, false);
                            }
                        } else {
                            holder.setVisible(R.id.tv_order_fahuo, false);
                            holder.setVisible(R.id.view_line_fahuo, false);
                        }
                        holder.setTextColor(R.id.tv_order_fahuo, getResources().getColor(R.color.tc29));
                        holder.setBackgroundRes(R.id.tv_order_fahuo, R.drawable.tn_button_shape48);
                    } else if (item.filter == 3) {
                        if (myoutletid == item.outlet_id) {
                            if(item.delivery_way==2) {
                                holder.setVisible(R.id.tv_order_fahuo, true);
                                holder.setVisible(R.id.view_line_fahuo, true);
                            } else{
                                holder.setVisible(R.id.tv_order_fahuo, false);
                                holder.setVisible(R.id.view_line_fahuo, false);
                            }
                        } else {
                            holder.setVisible(R.id.tv_order_fahuo, false);
                            holder.setVisible(R.id.view_line_fahuo, false);
                        }
                        holder.setTextColor(R.id.tv_order_fahuo, getResources().getColor(R.color.tc3));
                        holder.setBackgroundRes(R.id.tv_order_fahuo, R.drawable.tn_button_shape49);
                        statusText = "待收货";
                    } else if (item.filter == 4) {
                        // Filters 4, 5 and 7 and the fallback branch always hide the ship button
                        // and its divider.
                        statusText = "已确认收货";
                        holder.setVisible(R.id.tv_order_fahuo, false);
                        holder.setVisible(R.id.view_line_fahuo, false);
                    } else if (item.filter == 5) {
                        statusText = "已失效";
                        holder.setVisible(R.id.tv_order_fahuo, false);
                        holder.setVisible(R.id.view_line_fahuo, false);
                    } else if (item.filter == 7) {
                        statusText = "已入账";
                        holder.setVisible(R.id.tv_order_fahuo, false);
                        holder.setVisible(R.id.view_line_fahuo, false);
                    } else {
                        holder.setVisible(R.id.tv_order_fahuo, false);
                        holder.setVisible(R.id.view_line_fahuo, false);
                    }
                    holder.setText(R.id.tv_order_stauts, statusText);

                    // Opens EstimateIncomeFromeUserActivity for the order's related user, passing
                    // relate_uid as maker_uid with myoutletid and relate_username. Taps within
                    // 1000 ms of the previous one are ignored.
                    holder.setOnClickListener(R.id.ll_huiyuan, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (DoubleClickUtil.isDoubleClick(1000)) {
                                return;
                            }
                            System.out.println("--------------33333333-item.relate_uid="+item.relate_uid);
                            Router.newIntent(getAppContext())
                                    .putInt("maker_uid", item.relate_uid)
                                    .putInt("myoutletid", myoutletid)
                                    .putString("relate_username", item.relate_username)
                                    .to(EstimateIncomeFromeUserActivity.class)
                                    .launch();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_order_fahuo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (DoubleClickUtil.isDoubleClick(1000)) {

                                return;
                            }
                            // The button can be visible for filters 1–3, but only filter 2 opens
                            // the confirmation; taps on 1 or 3 do nothing.
                            if (item.filter == 2) {
                                EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "", "确定已将商品交给您的客户", "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {

                                    @Override
                                    public void doCancelAction() {

                                    }

                                    @Override
                                    public void doOkAction() {
                                        // A second guard on the OK button, using the app's own
                                        // DoubleClickUtil, so one confirmation sends at most one
                                        // request per 1000 ms.
                                        if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000)) {

                                            return;
                                        }
                                        // On success the presenter calls setOrderSendData, which
                                        // reloads page 1 of the orders.
                                        getP().setOrderSend(item.order_num);
                                    }
                                }).show();
                            }
                        }
                    });

                }
            }
        };
        rv_startup_income.setAdapter(mOrderRecyclerViewAdapter);

        // The screen opens on the current month, with the same two formats as the picker.
        curMonth = DateUtils.formatDateMonthYear(System.currentTimeMillis());
        String formatDate = DateUtils.formatDateMonthYear2(System.currentTimeMillis());
        tv_date.setText(formatDate);
        System.out.println("-------------当前月份 curMonth=" + curMonth);
        // Role fields come from the profile JSON cached on disk under the login token. If any step
        // is null, the fields stay at 0 and the maker requests are used.
        if (UserInfo.get() != null) {
            LoginResult saveUser = UserInfo.get().getUserInfo();
            if (saveUser != null) {
                LoginResult.DataEntity user = saveUser.data;
                if (user != null) {
                    String userInfoJson = DiskCache.getInstance(this).get(user.token);
                    UserInfoEntity infoEntity = GsonUtils.fromJson(userInfoJson, UserInfoEntity.class);
                    if (infoEntity != null && infoEntity.data != null) {
                        makerLevel = infoEntity.data.maker_level;
                        shop_id = infoEntity.data.shop_id;
                        makerUid = infoEntity.data.id;
                        myoutletid = infoEntity.data.outlet_id;
                    }

                }
            }
        }
        // This request runs after the profile read, because both the endpoint choice and bind's
        // member row depend on makerLevel and shop_id.
        page = 1;
        if(makerLevel==4&&shop_id>0){
            getP().getPartnerShareCount(curMonth);
            getP().getPartnerShareOrders(curMonth,page);
        }else{
            getP().getMakerShareCount(curMonth);
            getP().getMakerShareOrders(curMonth,page);
        }

    }

    @Override
    public void setOrderSendData() {
        // Reloads only page 1 of orders after a ship action, so updated statuses appear; the
        // header counts are not requested again.
        page=1;
        if(makerLevel==4&&shop_id>0){
            getP().getPartnerShareOrders(curMonth,page);
        }else{
            getP().getMakerShareOrders(curMonth,page);
        }
    }

    @Override
    public void setMakerShareCount(EastimateIncomeStatisticsBean data) {
        // A null result leaves the header showing its previous figures.
        if(data!=null){
            tv_today_order_num.setText(data.today_order);
            tv_month_order_num.setText(data.month_order);
            tv_pay_amount.setText("¥"+data.pay_money);
            tv_eastimate_income.setText("¥"+data.share_money);
        }
    }

    @Override
    public void setShareOrdersData(List<ShareOrdersBean> data) {
        // Stops whichever indicator is running; calling both is harmless when only one is active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A full page of 10 or more turns load-more on. Example: page 1 with 10 orders enables it,
        // and page 2 with 3 orders disables it, leaving 13 rows.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Only page 1 decides between list and placeholder image, and only page 1 clears old rows;
        // an empty later page leaves the list as it is.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            orderData.clear();
        }
        if (data != null && data.size() > 0) {
            // Appended in place, since the adapter holds this same list object.
            orderData.addAll(data);
        }
        mOrderRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void mIncomeData(List<StartUpIncomeBean> data) {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request, so the response is seen as a later page and
        // appended.
        page = page + 1;
        if(makerLevel==4&&shop_id>0){
            getP().getPartnerShareOrders(curMonth,page);
        }else{
            getP().getMakerShareOrders(curMonth,page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 of orders for curMonth; the header counts are not
        // reloaded here.
        page = 1;
        if(makerLevel==4&&shop_id>0){
            getP().getPartnerShareOrders(curMonth,page);
        }else{
            getP().getMakerShareOrders(curMonth,page);
        }
    }

    /**
     * Loads url into target with a placeholder, an error image and a cross-fade. CenterCrop runs
     * before RoundedCorners, so corners are rounded on the cropped image, and RESOURCE disk
     * caching keeps that transformed result.
     */
    public void loadCorner(String url, final ImageView target, int radius) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        options.placeholder(R.drawable.loading_refresh);
        options.error(R.mipmap.ic_launcher);
        options.transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(radius)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void refreshLogin(Event event) {
        Event loginEvent = Event.LOGIN;
    }
}
