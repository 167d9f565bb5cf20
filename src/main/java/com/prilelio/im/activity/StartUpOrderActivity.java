/*
 * Shows the user's paged list of maker orders and lets each row be cancelled, deleted, paid,
 * opened in detail or followed to its product. onCreate builds the adapter and asks the presenter
 * for page 1, and results come back through ordersData, orderDetailData and orderCancleSucceed.
 * The page field is shared by refresh, load-more and those callbacks, so each full reload sets it
 * to 1 before calling attrctGetOrders. orderSelected remembers the order last sent toward payment,
 * so refreshData can route a later pay success or failure event to the matching follow-up screen.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.StartUpOrderDetailBean;
import com.prilelio.im.entity.StartupOrderBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.StartupOrdersPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.view.StartupOrdersView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//创客订单
public class StartUpOrderActivity extends BaseActivity<StartupOrdersPresenter> implements StartupOrdersView, OnRefreshListener, OnLoadMoreListener {

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rv_startup_order)
    BaseRecyclerView rv_startup_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;

    /**
     * Backing list given to the adapter once; ordersData clears and refills this same instance in
     * place instead of replacing it.
     */
    private List<StartupOrderBean> classifyData;
    private BaseNormalRecyclerViewAdapter<StartupOrderBean> mClassifyRecyclerViewAdapter;
    /**
     * 1-based page index sent to attrctGetOrders; ordersData checks page == 1 to decide whether to
     * clear the list and switch the empty-state image.
     */
    private int page = 1;
    /**
     * Optional order number read from the launching intent's "orderNum" extra; when it is present,
     * its details are fetched so the pay-choice dialog opens without a tap.
     */
    private String orderNum;
    /**
     * Set whenever payment is started, from a row or from orderDetailData, and read by refreshData
     * when a pay result event arrives.
     */
    StartupOrderBean orderSelected;
    @Override
    public StartupOrdersPresenter newP() {
        return new StartupOrdersPresenter();
    }
    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vStatusBar is used right after super.onCreate, so it must already be bound by then or
        // this line gets a null view.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("创客订单");

        classifyData = new ArrayList<>();
        rv_startup_order.setLayoutManager(new LinearLayoutManager(this));
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<StartupOrderBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_order;
            }
            @Override
            protected void bind(VH vh, int position, StartupOrderBean item) {
                // A null item shows nothing, but the click listeners below are still attached,
                // which is why each of them checks item for null again.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    new GlideLoader().loadCorner(item.goods_img, vh.getView(R.id.iv_startup_order_img), 10, options);
                    // Type 1, 2 or 3 picks the title text; any other type sets no title.
                    if(item.type == 1){
                        vh.setText(R.id.tv_startup_order_title,"创客身份");
                    }else if(item.type == 2){
                        vh.setText(R.id.tv_startup_order_title,"创客产品");
                    }else if(item.type == 3){
                        vh.setText(R.id.tv_startup_order_title,"创客直播");
                    }
                    vh.setText(R.id.tv_startup_order_name, item.goods_name);
                    vh.setText(R.id.tv_startup_order_amount, "￥" + item.total_fee);
                    // Pending payment shows cancel, pay and detail. Paid shows benefit and detail.
                    // Cancelled shows detail and delete. Any other pay_state changes no button.
                    if (item.pay_state == 1) {
                        vh.setText(R.id.tv_startup_order_status, "待付款");
                        vh.setVisible(R.id.btn_startup_order_cancel, true);
                        vh.setVisible(R.id.btn_startup_order_pay, true);
                        vh.setVisible(R.id.btn_startup_order_benefit, false);
                        vh.setVisible(R.id.btn_startup_order_detail, true);
                        vh.setVisible(R.id.btn_startup_order_delete, false);
                        // A pending order with pay_type "4" keeps only the detail button, so it
                        // can be neither cancelled nor paid from this list.
                        if(item.pay_type.equals("4")){
                            vh.setVisible(R.id.btn_startup_order_cancel, false);
                            vh.setVisible(R.id.btn_startup_order_pay, false);
                            vh.setVisible(R.id.btn_startup_order_benefit, false);
                            vh.setVisible(R.id.btn_startup_order_detail, true);
                        }
                    } else if (item.pay_state == 2) {
                        vh.setText(R.id.tv_startup_order_status, "已付款");
                        vh.setVisible(R.id.btn_startup_order_cancel, false);
                        vh.setVisible(R.id.btn_startup_order_pay, false);
                        vh.setVisible(R.id.btn_startup_order_benefit, true);
                        vh.setVisible(R.id.btn_startup_order_detail, true);
                        vh.setVisible(R.id.btn_startup_order_delete, false);
                    }else if(item.pay_state == 3){
                        vh.setText(R.id.tv_startup_order_status, "已取消");
                        vh.setVisible(R.id.btn_startup_order_cancel, false);
                        vh.setVisible(R.id.btn_startup_order_pay, false);
                        vh.setVisible(R.id.btn_startup_order_benefit, false);
                        vh.setVisible(R.id.btn_startup_order_detail, true);
                        vh.setVisible(R.id.btn_startup_order_delete, true);
                    }
                }
                // Delete only acts on a cancelled order (pay_state 3), even if the button were
                // somehow visible for another state.
                vh.setOnClickListener(R.id.btn_startup_order_delete, view -> {
                    // Returns early when DoubleClickUtil.isDoubleClick(1000) is true; every button
                    // in the row uses the same guard.
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if(item != null && item.pay_state ==3){
                        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "是否删除订单", "确定", "让我想想", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }

                            @Override
                            public void doOkAction() {
                                getP().attractDeleteOrder(item.order_num);
                            }
                        }).show();
                    }
                });
                // Type 1 opens StartUpMessengerActivity with value_id as "plan_id", type 3 opens
                // CourseDetailActivity with it as "course_id", and type 2 does nothing.
                vh.setOnClickListener(R.id.btn_startup_order_benefit, view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (item != null) {
                        if(item.type ==1){
                            Router.newIntent(getAppContext())
                                    .to(StartUpMessengerActivity.class)
                                    .putInt("plan_id", item.value_id)
                                    .launch();
                        }else if(item.type ==3){
                            Router.newIntent(getAppContext())
                                    .putInt("course_id", item.value_id)
                                    .to(CourseDetailActivity.class)
                                    .launch();
                        }
                    }
                });
                vh.setOnClickListener(R.id.btn_startup_order_detail, view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (item != null) {
                        Router.newIntent(getAppContext())
                                .to(StartUpOrderDetailActivity.class)
                                .putString("OrderNum", item.order_num)
                                .launch();
                    }
                });
                // Tapping the product area routes exactly like the benefit button: type 3 goes to
                // the course screen, type 1 to the messenger screen, and other types do nothing.
                vh.setOnClickListener(R.id.item_startup_order_product, view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                                        return;
                                    }
                                    if (item != null) {
                        if (item.type == 3) {
                            Router.newIntent(getAppContext())
                                    .putInt("course_id", item.value_id)
                                    .to(CourseDetailActivity.class)
                                    .launch();
                        }else if(item.type == 1){
                            Router.newIntent(getAppContext())
                                    .to(StartUpMessengerActivity.class)
                                    .putInt("plan_id", item.value_id)
                                    .launch();
                        }
                    }
                });
                vh.setOnClickListener(R.id.btn_startup_order_cancel, view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (item != null) {
                        // The cancel request is sent only if the user confirms; a dismiss with the
                        // other button does nothing.
                        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "是否取消订单", "确定", "让我想想", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }
                            @Override
                            public void doOkAction() {
                                // On success the presenter path ends in orderCancleSucceed, which
                                // reloads from page 1.
                                getP().attractCancelOrder(item.order_num);
                            }
                        }).show();
                    }
                });
                vh.setOnClickListener(R.id.btn_startup_order_pay, view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (item != null) {
                        // Types 2 and 3 go straight to PayActivity with state_extra 11; only type
                        // 1 first gets the choice between offline transfer and online payment.
                        if(item.type == 2 || item.type == 3){
                            // Stored before launching so that the pay result event handled in
                            // refreshData refers to this order.
                            orderSelected = item;
                            Router.newIntent(getAppContext())
                                    .to(PayActivity.class)
                                    .putString("order_extra", item.order_num)
                                    .putInt("state_extra", 11)
                                    .putString("pay_title_extra", item.goods_name)
                                    .putString("amount_extra",item.total_fee)
                                    .launch();
                            return;
                        }
                        // The dialog's OK button ("upload transfer receipt") opens the offline-pay
                        // screen, and its cancel button ("continue paying") opens PayActivity, so
                        // doCancelAction here is the online payment path.
                        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "如果您已经线下转账 \n请上传转账凭证", "上传转账凭证", "继续付款", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                                orderSelected = item;
                                Router.newIntent(getAppContext())
                                        .to(PayActivity.class)
                                        .putString("order_extra", item.order_num)
                                        .putInt("state_extra", 11)
                                        .putString("pay_title_extra", item.goods_name)
                                        .putString("amount_extra",item.total_fee)
                                        .launch();
                            }
                            @Override
                            public void doOkAction() {
                                orderSelected = item;
                                Router.newIntent(getAppContext())
                                        .to(StartUpOfflinePayActivity.class)
                                        .putString("OrderNum", item.order_num)
                                        .putString("OrderAmount",item.total_fee)
                                        .launch();
                            }
                        }).show();
                    }
                });
            }
        };
        rv_startup_order.setAdapter(mClassifyRecyclerViewAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Reset before the first request so ordersData treats this result as page 1 and sets up
        // the empty-state view.
        page = 1;
        getP().attrctGetOrders(page);
        orderNum = getIntent().getStringExtra("orderNum");
        // Runs alongside the list request; orderDetailData then opens the pay-choice dialog for
        // this order.
        if(!CheckTools.isEmpty(orderNum)){
            getP().attractGetOrdeInfo(orderNum);
        }
    }
    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void ordersData(List<StartupOrderBean> data) {
        // Both indicators are finished, because this one callback serves refresh and load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more stays on only while a page returns at least 10 rows: a page of 10 keeps it on,
        // while a page of 7 or a null result turns it off.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else refreshLayout.setEnableLoadMore(false);
        // Only page 1 decides between the list and the error image, and only page 1 clears old
        // rows; later pages append to what is already shown.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                System.out.println("-------------------22222");
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }else {
                System.out.println("-----------------111111");
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            // Clearing comes after the visibility choice and before the append, so a refreshed
            // page 1 replaces the whole list.
            classifyData.clear();
        }
        // An empty or null later page leaves the current rows untouched.
        if (data != null && data.size() > 0) {
            classifyData.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }
    @Override
    public void orderDetailData(StartUpOrderDetailBean dataOrderDetai) {
        // Builds orderSelected from the detail so the pay dialog and refreshData can use it; type
        // and pay_state are not copied, so the handling in refreshData only needs the four fields
        // set here.
        if(dataOrderDetai != null){
            orderSelected = new StartupOrderBean();
            orderSelected.goods_name = dataOrderDetai.goods_name;
            orderSelected.order_num = dataOrderDetai.order_num;
            orderSelected.total_fee = dataOrderDetai.total_fee;
            // value_id is needed later, when refreshData passes it as "RightsData" after a
            // successful payment.
            orderSelected.value_id = dataOrderDetai.value_id;
            // Same choice as the row's type-1 pay path: OK opens the offline transfer screen,
            // cancel opens PayActivity.
            EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "如果您已经线下转账 \n请上传转账凭证", "上传转账凭证", "继续付款", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                    Router.newIntent(getAppContext())
                            .to(PayActivity.class)
                            .putString("order_extra", orderSelected.order_num)
                            .putInt("state_extra", 11)
                            .putString("pay_title_extra", orderSelected.goods_name)
                            .putString("amount_extra",orderSelected.total_fee)
                            .launch();
                }
                @Override
                public void doOkAction() {
                    Router.newIntent(getAppContext())
                            .to(StartUpOfflinePayActivity.class)
                            .putString("OrderNum", orderSelected.order_num)
                            .putString("OrderAmount",orderSelected.total_fee)
                            .launch();
                }
            }).show();
        }
    }

    @Override
    public void orderCancleSucceed() {
        // Resetting page to 1 makes ordersData clear and rebuild the list, so the cancelled order
        // shows its new state.
        page = 1;
        getP().attrctGetOrders(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so ordersData sees page > 1 and appends
        // the rows.
        page += 1;
        getP().attrctGetOrders(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().attrctGetOrders(page);
    }
    /**
     * On pay success, reloads page 1 and opens StartUpRightsActivity for orderSelected. On WeChat
     * or other pay failure, opens StartUpPayFailedActivity with the order number and amount.
     * REFRESH_STARTUP_ORDER only reloads, and any other event is ignored. Nothing opens if no
     * order was selected.
     */
    @Subscribe
    public void refreshData(Event event) {
        if(event == Event.REFRESH_PAY_SUCCEED){
            page = 1;
            getP().attrctGetOrders(page);
            if(orderSelected != null){
                Router.newIntent(getAppContext()).to(StartUpRightsActivity.class).putInt("RightsData",orderSelected.value_id).launch();
            }
        }else if(event == Event.WX_PAY_FAILED || event == Event.REFRESH_PAY_FAILED){
            if(orderSelected != null){
                Router.newIntent(getAppContext())
                        .to(StartUpPayFailedActivity.class)
                        .putString("OrderNum",orderSelected.order_num)
                        .putString("OrderAmount",orderSelected.total_fee)
                        .launch();
            }
        }else if(event == Event.REFRESH_STARTUP_ORDER){
            page = 1;
            getP().attrctGetOrders(page);
        }
    }
}
