/*
 * Shows one related user's orders for a chosen month, with that month's order counts and amounts
 * above the list. onCreate sets the title from the relate_username extra. initView wires the month
 * selector and pull-to-refresh, and initData builds the list adapter and asks
 * StartupIncomePresenter for page 1 of orders plus the month summary. The presenter answers
 * through setShareOrdersData and setMakerShareCount. makerUid, curMonth and page are shared by the
 * picker callback, refresh and load-more, so each request targets the same user and month. An
 * order row can show a button that, after a confirm dialog, asks the presenter to mark the order
 * handed over.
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
import com.prilelio.im.entity.ShareOrdersBean;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.presenter.StartupIncomePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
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

/**
 * Acts as the presenter's view and also as the refresh layout's refresh and load-more listener, so
 * the layout calls onRefresh and onLoadMore on this activity directly.
 */
public class EstimateIncomeFromeUserActivity extends BaseActivity<StartupIncomePresenter> implements StartupIncomeView, OnRefreshListener, OnLoadMoreListener {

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
     * Kept as a string built from the maker_uid int extra, and passed to both presenter calls.
     */
    private String makerUid;
    private BaseNormalRecyclerViewAdapter mOrderRecyclerViewAdapter;
    private List<ShareOrdersBean> orderData;
    /**
     * Month key in the format produced by DateUtils.formatDateMonthYear. It starts as the current
     * month and changes only when the picker is confirmed.
     */
    private String curMonth;
    /**
     * 1-based page of the order list. It is reset to 1 on refresh or month change and incremented
     * by load-more, and setShareOrdersData reads it to decide whether to replace or append.
     */
    private int page = 1;
    /**
     * Compared with each order's outlet_id to decide whether the handover button may show. It is 0
     * when the extra is absent.
     */
    private int myoutletid;
    TimePickerView pvTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        String relate_username = getIntent().getStringExtra("relate_username");
        // Names longer than five characters are cut to their first five plus "...", so "abcdefg"
        // becomes "abcde...".
        if(!CheckTools.isEmpty(relate_username) && relate_username.length()>5){
            relate_username=relate_username.substring(0,5)+"...";
        }
        // The suffix reads as this user's self-pickup orders.
        setToolBarTitle(relate_username+"的自取订单");
    }

    @Override
    public StartupIncomePresenter newP() {
        return new StartupIncomePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        ll_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeListener();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a page of at least ten orders arrives in setShareOrdersData.
        refreshLayout.setEnableLoadMore(false);
    }
    /**
     * Builds a year-and-month picker bounded by the current moment. Confirming a month reloads
     * page 1 of the orders and the summary for that month.
     */
    private void setTimeListener() {
        if (pvTime == null) {
            Calendar selectedDate = Calendar.getInstance(); //系统时间
            //设置 可选的最小时间  //最大时间
            Calendar startDate = Calendar.getInstance();
            // This is 1 January 2013. endDate is the current time, so no future month can be chosen.
            startDate.set(2013, Calendar.JANUARY, 1);

            Calendar endDate = Calendar.getInstance();

            new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // curMonth is the request key while valueTime is only label text, so the two
                    // use different DateUtils formats.
                    curMonth = DateUtils.formatDateMonthYear(date.getTime());
                    String valueTime = DateUtils.formatDateMonthYear2(date.getTime());
                    tv_date.setText(valueTime);
                    // The page resets so that setShareOrdersData replaces the list, instead of
                    // appending the new month's orders to the old month's.
                    page = 1;
                    getP().getPartnerMakerOrders(makerUid, curMonth, page);
                    getP().getPartnerMakerCount(curMonth, makerUid);

                }
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("选择时间")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#AA3DF3"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                    .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", null,null, null, null)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build()
                    .show();
        } else {
            pvTime.show();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra gives the string "0".
        makerUid = "" + getIntent().getIntExtra("maker_uid", 0);
        myoutletid = getIntent().getIntExtra("myoutletid", 0);
        orderData = new ArrayList<>();
        rv_startup_income.setLayoutManager(new LinearLayoutManager(context));
        // Binds each ShareOrdersBean to a row whose product area is rebuilt from goods_list on
        // every bind.
        mOrderRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ShareOrdersBean>(context, orderData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_easimate_income;
            }

            @Override
            protected void bind(VH tvh, int position, ShareOrdersBean item) {
                if (item != null) {
                    // delivery_way 2 is labelled self-pickup, and every other value is labelled
                    // delivery.
                    if (item.delivery_way == 2) {
                        tvh.setText(R.id.tv_getbyself_status, "自取");
                    } else {
                        tvh.setText(R.id.tv_getbyself_status, "配送");
                    }
                    LinearLayout ll_product = tvh.getView(R.id.ll_product);
                    // Rows are recycled, so the previous order's product views must be removed
                    // before this order's goods are inflated.
                    ll_product.removeAllViews();
                    List<ShareOrdersBean.GoodsListBean> goodsListBeans = item.goods_list;
                    for (int i = 0; i < goodsListBeans.size(); i++) {
                        ShareOrdersBean.GoodsListBean goodsListBean = goodsListBeans.get(i);
                        // Inflated with no parent, so the root's layout attributes are dropped and
                        // addView gives the view the LinearLayout's default params.
                        View view = LayoutInflater.from(EstimateIncomeFromeUserActivity.this.context).inflate(R.layout.layout_estimate_order_product, null);
                        ImageView iv_product_pic = view.findViewById(R.id.iv_product_pic);
                        loadCorner(goodsListBean.thumb_url, iv_product_pic, 20);
                        TextView tv_product_name = view.findViewById(R.id.tv_product_name);
                        TextView tv_product_module = view.findViewById(R.id.tv_product_module);
                        TextView tv_product_price = view.findViewById(R.id.tv_product_price);
                        TextView tv_product_num = view.findViewById(R.id.tv_product_num);
                        TextView tv_product_shop_price = view.findViewById(R.id.tv_product_shop_price);
                        TextView tv_product_estimate = view.findViewById(R.id.tv_product_estimate);
                        tv_product_num.setText("x" + goodsListBean.goods_num);
                        tv_product_shop_price.setText("¥" + goodsListBean.shop_price);
                        tv_product_name.setText(goodsListBean.goods_name);
                        tv_product_module.setText(goodsListBean.goods_attr_str);
                        tv_product_price.setText("合计：¥" + goodsListBean.price);
                        // Each product line shows the order-level share_price rather than a
                        // per-item amount, so an order with three goods shows the same figure
                        // three times.
                        tv_product_estimate.setText(Html.fromHtml("预估收入：<font color=#E64A4E>" + "¥" + item.share_price + "</font>"));
                        ll_product.addView(view);
                    }
                    // addtime is in seconds. Multiplying by the long 1000L gives milliseconds
                    // without int overflow, so 1500000000 becomes 1500000000000.
                    tvh.setText(R.id.tv_createtime, DateUtils.timeformat("yyyy/MM/dd HH:mm", item.addtime * 1000L)+"创建");
                    tvh.setText(R.id.tv_gettime,"确认收货后次月25日到账");
                    tvh.setText(R.id.tv_huiyuan, "会员号：" + PhoneUtils.blurPhone(item.relate_phone));
                    tvh.setText(R.id.tv_ck_huiyuan,  item.relate_maker_text+"：" + PhoneUtils.blurPhone(item.relate_phone));
                    tvh.setText(R.id.tv_order_store, item.shop_name);
                    // Default status text, kept for filters 1 and 2 and for any value not matched
                    // below.
                    String order_status = "待发货";
                    // On every row the member-number line is shown and the clickable member row is
                    // hidden.
                    tvh.setVisible(R.id.tv_huiyuan,true);
                    tvh.setVisible(R.id.ll_huiyuan,false);
                    // For filters 1 to 3, the handover button and its divider show only when this
                    // user's outlet owns the order and it is a self-pickup order. For example,
                    // outlet_id equal to myoutletid with delivery_way 2 shows them, while
                    // delivery_way 1 hides them.
                    if (item.filter == 1) {
                        if (myoutletid == item.outlet_id) { //自己是门店

                            if (item.delivery_way == 2) {
                                tvh.setVisible(R.id.tv_order_fahuo, true);
                                tvh.setVisible(R.id.view_line_fahuo, true);
                            } else {
                                tvh.setVisible(R.id.tv_order_fahuo, false);
                                tvh.setVisible(R.id.view_line_fahuo, false);
                            }
                        }else{
                            tvh.setVisible(R.id.tv_order_fahuo, false);
                            tvh.setVisible(R.id.view_line_fahuo, false);
                        }
                        tvh.setTextColor(R.id.tv_order_fahuo, getResources().getColor(R.color.tc29));
                        tvh.setBackgroundRes(R.id.tv_order_fahuo, R.drawable.tn_button_shape48);
                    } else if (item.filter == 2) {
                        if (myoutletid == item.outlet_id) { //自己是门店
                            if (item.delivery_way == 2) {
                                tvh.setVisible(R.id.tv_order_fahuo, true);
                                tvh.setVisible(R.id.view_line_fahuo, true);
                            } else {
                                tvh.setVisible(R.id.tv_order_fahuo, false);
                                tvh.setVisible(R.id.view_line_fahuo, false);
                            }

                        }else{
                            tvh.setVisible(R.id.tv_order_fahuo, false);
                            tvh.setVisible(R.id.view_line_fahuo, false);
                        }
                        tvh.setTextColor(R.id.tv_order_fahuo, getResources().getColor(R.color.tc29));
                        tvh.setBackgroundRes(R.id.tv_order_fahuo, R.drawable.tn_button_shape48);
                    } else if (item.filter == 3) {
                        if (myoutletid == item.outlet_id) { //自己是门店
                            if (item.delivery_way == 2) {
                                tvh.setVisible(R.id.tv_order_fahuo, true);
                                tvh.setVisible(R.id.view_line_fahuo, true);
                            } else {
                                tvh.setVisible(R.id.tv_order_fahuo, false);
                                tvh.setVisible(R.id.view_line_fahuo, false);
                            }
                        }else{
                            tvh.setVisible(R.id.tv_order_fahuo, false);
                            tvh.setVisible(R.id.view_line_fahuo, false);
                        }
                        // Filter 3 keeps the same visibility rule but uses the tc3 colour and the
                        // shape49 background.
                        order_status = "待收货";
                        tvh.setTextColor(R.id.tv_order_fahuo, getResources().getColor(R.color.tc3));
                        tvh.setBackgroundRes(R.id.tv_order_fahuo, R.drawable.tn_button_shape49);
                    } else if (item.filter == 4) {
                        // Filters 4, 5 and 7 always hide the button and its divider.
                        tvh.setVisible(R.id.tv_order_fahuo, false);
                        tvh.setVisible(R.id.view_line_fahuo, false);
                        order_status = "已确认收货";
                    } else if (item.filter == 5) {
                        tvh.setVisible(R.id.tv_order_fahuo, false);
                        tvh.setVisible(R.id.view_line_fahuo, false);
                        order_status = "已失效";
                    } else if (item.filter == 7) {
                        tvh.setVisible(R.id.tv_order_fahuo, false);
                        tvh.setVisible(R.id.view_line_fahuo, false);
                        order_status = "已入账";
                    }
                    tvh.setText(R.id.tv_order_stauts, order_status);
                    // Opens this same activity for the related user, passing their uid and name as
                    // maker_uid and relate_username.
                    tvh.setOnClickListener(R.id.ll_huiyuan, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click within 1000 ms of the previous one is ignored.
                            if (DoubleClickUtil.isDoubleClick(1000L)) {
                                return;
                            }
                            Router.newIntent(getAppContext())
                                    .putInt("maker_uid", item.relate_uid)
                                    .putString("relate_username", item.relate_username)
                                    .to(EstimateIncomeFromeUserActivity.class).launch();
                        }
                    });
                    tvh.setOnClickListener(R.id.tv_order_fahuo, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DoubleClickUtil.isDoubleClick(1000L)) {
                                return;
                            }
                            // Only filter 2 opens the confirmation. On filters 1 and 3 the button
                            // is shown, but the click has no effect.
                            if (item.filter == 2) {
                                EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "", "确定已将商品交给您的客户", "确定", "取消", true,
                                        new EasyAlertDialogHelper.OnDialogActionListener() {
                                            @Override
                                            public void doOkAction() {
                                                // A second 1000 ms double-click check guards the OK
                                                // action before setOrderSend is called.
                                                if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000L)) {
                                                    return;
                                                }
                                                getP().setOrderSend(item.order_num);
                                            }

                                            @Override
                                            public void doCancelAction() {
                                            }
                                        }).show();
                            }
                        }
                    });
                }

            }
        };
        rv_startup_income.setAdapter(mOrderRecyclerViewAdapter);

        // The initial state is the current month and page 1, the same as choosing this month in
        // the picker.
        curMonth = DateUtils.formatDateMonthYear(System.currentTimeMillis());
        String valueTime = DateUtils.formatDateMonthYear2(System.currentTimeMillis());
        tv_date.setText(valueTime);
        page = 1;
        System.out.println("--------------22222-maker_uid="+makerUid);
        getP().getPartnerMakerOrders(makerUid, curMonth, page);
        getP().getPartnerMakerCount(curMonth, makerUid);

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void mIncomeData(List<StartUpIncomeBean> data) {

    }

    @Override
    public void setMakerShareCount(EastimateIncomeStatisticsBean data) {
        // A null summary leaves the previous figures on screen. pay_money and share_money are
        // shown with a ¥ prefix.
        if (data != null) {
            tv_today_order_num.setText(data.today_order);
            tv_month_order_num.setText(data.month_order);
            tv_pay_amount.setText("¥" + data.pay_money);
            tv_eastimate_income.setText("¥" + data.share_money);
        }
    }

    @Override
    public void setShareOrdersData(List<ShareOrdersBean> data) {
        // Both finish calls run on every response, so neither spinner is left running whichever
        // action triggered the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of ten or more orders enables load-more and anything shorter disables it. For
        // example, 10 orders enables it, while 7 orders or null disables it.
        if (data != null && data.size()>= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // On page 1 the old list is cleared, and an empty or null result swaps the list for the
        // error image. Later pages only append.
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
            orderData.addAll(data);
        }
        // Refreshes the whole adapter, which reads orderData directly.
        mOrderRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_estimate_income_user;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, so its response is appended rather than
        // replacing page 1.
        page += 1;
        getP().getPartnerMakerOrders(makerUid, curMonth, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads only the order list; the summary figures are not requested again.
        page = 1;
        getP().getPartnerMakerOrders(makerUid, curMonth, page);
    }

    /**
     * 加载圆角图片
     */
    public void loadCorner(String url, final ImageView target, int radius) {
        // RESOURCE caches the decoded, transformed image on disk rather than the original
        // download.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        options.placeholder(R.drawable.loading_refresh);//默认图
        options.error(R.mipmap.ic_launcher);//错误图
        // CenterCrop runs first so that the corners, whose radius is in pixels, are cut on the
        // cropped bounds that fill the view.
        options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(radius)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }
}
