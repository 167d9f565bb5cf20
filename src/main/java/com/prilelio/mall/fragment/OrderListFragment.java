/*
 * Shows one tab of the mall order list, paged and refreshable, for a filter code passed in as the
 * "id" argument. The presenter loads pages into the base list, and bindView builds each row:
 * product sub-views, a total line, status text, and action buttons. Which buttons appear depends
 * on the derived order state, the filter, the delivery way and the first product's goods type. The
 * buttons either call the presenter (cancel, accept, hide, set address) or open payment, refund,
 * review, logistics and detail screens. The shared fields page, filter and addressOrderNum link
 * the refresh, load-more, event and activity-result paths.
 */
package com.prilelio.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.lpUtils.goods.cx.PromotionProductDetails;
import com.prilelio.lpUtils.goods.cx.PromotionalPayment;
import com.prilelio.lpUtils.goods.yh.BarterProductDetails;
import com.prilelio.lpUtils.goods.yh.YhWaitingForPayment;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.activity.AddressModeLpDataInfo;
import com.prilelio.mall.activity.ApplyRefundActivity;
import com.prilelio.mall.activity.LookLogistics;
import com.prilelio.mall.activity.MallPayNewActivity;
import com.prilelio.mall.activity.PostAReviewActivity;
import com.prilelio.mall.activity.ShoppingAddressActivity;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.OrderListPresenter;
import com.prilelio.mall.view.OrderListView;
import com.prilelio.merchant.activity.MerchantOrderDetailsActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The base list supplies the adapter, pull-refresh and load-more hooks, and the presenter reports
 * results back through the OrderListView callbacks.
 */
public class OrderListFragment extends BaseListFragment<OrderData, OrderListPresenter> implements OrderListView {

    /**
     * Read from the arguments in initData and compared with "1", "3", "4" and "7" in bindView, so
     * it must be set through newInstance before any row binds.
     */
    String filter;

    /**
     * Indexed by the first product's th_status, but only when filter is "7". The array has twelve
     * entries, so valid indexes run from 0 to 11.
     */
    final String[] statusLabels = {"正常", "退款申请中", "退款中", "平台拒绝退款", "退款完成", "换货申请中", "换货中", "平台拒绝换货", "换货完成", "未知状态1", "未知状态2", "未知状态3"};

    /**
     * Stores the filter code under "id", which is the key initData reads back into filter.
     */
    public static OrderListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_order_list;
    }

    /**
     * One-based page counter. pushLoadMore increments it, while refresh, cancel and event reloads
     * reset it to 1. getOrders treats page 1 as a replace rather than an append.
     */
    int page = 1;

    /**
     * Rows are recycled, so every action button is first hidden and then re-shown per case below.
     * Many lines read goods_list.get(0), so each order is expected to carry at least one product.
     */
    @Override
    protected void bindView(VH holder, final int position, final OrderData item) {
        TextView order_start = holder.getView(R.id.tv_order_start);
        TextView apply_refund = holder.getView(R.id.tv_apply_refund);
        TextView update_address = holder.getView(R.id.tv_update_address);
        TextView order_cancel = holder.getView(R.id.tv_order_cancel);
        TextView pay = holder.getView(R.id.tv_pay);
        TextView apply_take = holder.getView(R.id.tv_apply_take);
        TextView apply_delete = holder.getView(R.id.tv_apply_delete);
        TextView customer = holder.getView(R.id.tv_customer);
        TextView check_logistics = holder.getView(R.id.logistics);
        TextView buy_again = holder.getView(R.id.buy_again);
        TextView p = holder.getView(R.id.p);
        TextView comment = holder.getView(R.id.tv_comment);
        apply_refund.setVisibility(View.GONE);
        update_address.setVisibility(View.GONE);
        order_cancel.setVisibility(View.GONE);
        pay.setVisibility(View.GONE);
        apply_take.setVisibility(View.GONE);
        apply_delete.setVisibility(View.GONE);
        buy_again.setVisibility(View.GONE);
        customer.setVisibility(View.GONE);
        comment.setVisibility(filter.equals("4") ? View.VISIBLE : View.GONE);
        comment.setOnClickListener(v -> {
            // The review screen is keyed to the first product only, even when the order holds
            // several.
            startActivity(new Intent(getAppContext(), PostAReviewActivity.class)
                    .putExtra("shop_id", "" + item.shop_id)
                    .putExtra("order_id", "" + item.id)
                    .putExtra("goods_id", "" + item.getGoods_list().get(0).goods_id)
                    .putExtra("goods_img", item.getGoods_list().get(0).thumb_url)
                    .putExtra("goods_name", item.getGoods_list().get(0).goods_name)
                    .putExtra("goods_attr", item.getGoods_list().get(0).getGoods_attr_str())
                    .putExtra("order_num", item.getOrder_num())
                    .putExtra("cut_user_id", item.getUser_id())
                    .putExtra("type", item.getGoods_list().get(0).getIs_goods_type()));
        });
        check_logistics.setVisibility(filter.equals("3") && item.delivery_way != 2 ? View.VISIBLE : View.GONE);
        check_logistics.setOnClickListener(view -> {
            startActivity(new Intent(getAppContext(), LookLogistics.class).
                    putExtra("order_num", item.getOrder_num()).
                    putExtra("img", item.getGoods_list().get(0).getThumb_url()).
                    putExtra("goodsNum", item.getGoods_list().size() + ""));
        });
        pay.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Despite its name, this value is passed as "cutType": 3 when the first product has
            // goods type 1, otherwise 0. For example, a type-1 order sends cutType 3 to
            // MallPayNewActivity.
            int cut_user_id = item.getGoods_list().get(0).getIs_goods_type() == 1 ? 3 : 0;
            // cut_type 5 and 6 have their own payment screens, both started with request code
            // 1998, and they pass only the order id and goods_price.
            if (item.cut_type == 5) {
                startActivityForResult(new Intent(getAppContext(), YhWaitingForPayment.class)
                        .putExtra("order_id", "" + item.id)
                        .putExtra("price", item.goods_price), 1998);
            } else if (item.cut_type == 6) {
                startActivityForResult(new Intent(getAppContext(), PromotionalPayment.class)
                        .putExtra("order_id", "" + item.id)
                        .putExtra("price", item.goods_price)
                        .putExtra("dyj", 0 + ""), 1998);
            } else {
                // All other orders go to the generic payment screen with order number, timeout,
                // totals and dfk 1.
                Router.newIntent(getAppContext())
                        .putString("order_num", item.order_num)
                        .putLong("time_out", item.getTime_out())
                        .putString("total_price", item.getTotal_price())
                        .putString("credit_reduce", item.getCredit_reduce())
                        .putString("isGoodsType", item.getGoods_list().get(0).getIs_goods_type() + "")
                        .putInt("cutUserId", 0)
                        .putInt("cutType", cut_user_id)
                        .putInt("dfk", 1)
                        .to(MallPayNewActivity.class).launch();
            }
        });
        apply_refund.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // The whole order is handed over as a Parcelable, along with the first product's goods
            // type.
            Router.newIntent(getAppContext()).putParcelable("data", item).putString("isGoodsType", item.getGoods_list().get(0).getIs_goods_type() + "").to(ApplyRefundActivity.class).launch();
        });
        holder.setOnClickListener(R.id.tv_update_address, v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            //修改地址
            addressOrderNum = item.getOrder_num();
            Bundle bundle = new Bundle();
            bundle.putInt("address_type", 1);
            Intent intent = new Intent(context, ShoppingAddressActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        });
        holder.setOnClickListener(R.id.tv_order_cancel, v -> {
            EasyAlertDialogHelper.createOkCancelDiolag(getActivity(), null, "确定要取消该订单吗", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doOkAction() {
                    // Cut types 5 and 6 cancel through a direct v3 POST whose success runs
                    // orderCancel to reload page 1. Other orders cancel through the presenter.
                    if (item.cut_type == 5 || item.cut_type == 6) {
                        new OKHttpUtils(getActivity(), false)
                                .SetApiUrl("apicloud/order/cancel_order")
                                .SetKey("api_version", "order_id", "cut_type")
                                .SetValue("v3", "" + item.getId(), "" + item.cut_type)
                                .POST(new MyHttpCallBack() {
                                    @Override
                                    public void ok(String jsonString, String httpTY) {
                                        orderCancel();
                                    }

                                    @Override
                                    public void error(String e, String httpTY) {
                                        NewToastUtilsKt.show(e);
                                    }
                                });
                    } else {
                        getP().setOrderCancel(item.getOrder_num());
                    }
                }

                @Override
                public void doCancelAction() {

                }
            }).show();
        });
        holder.setOnClickListener(R.id.tv_apply_take, v -> {
            getP().setOrderAccept(item.getOrder_num());
        });
        holder.setOnClickListener(R.id.tv_apply_delete, v -> {
            getP().setOrderHide(item.getOrder_num());
        });
        holder.setOnClickListener(R.id.tv_customer, v -> {

            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Opens customer chat only when the order has an Easemob username; otherwise the tap
            // does nothing.
            if (item == null || CheckTools.isEmpty(item.getEasemob_username())) {
                return;
            }
            TalkUtil.talkAssistant2(getAppContext(), item.getEasemob_username(), true);

        });

        final LinearLayout ll_product = holder.getView(R.id.ll_product);
        // Clears product views left from the row's previous binding; without this, products would
        // pile up on recycled rows.
        ll_product.removeAllViews();
        final List<OrderData.GoodsListBean> goods_list = item.getGoods_list();
        for (int i = 0; i < goods_list.size(); i++) {
            OrderData.GoodsListBean bean = goods_list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_order_product, null);
            ImageView iv_pic = view.findViewById(R.id.iv_product_pic);
            loadCorner(bean.getThumb_url(), iv_pic, 20);
            TextView tv_name = view.findViewById(R.id.tv_product_name);
            TextView tv_module = view.findViewById(R.id.tv_product_module);
            TextView tv_price = view.findViewById(R.id.tv_product_price);
            TextView tv_num = view.findViewById(R.id.tv_product_num);
            // Goods type 1 is priced in points with a text suffix; every other type gets a "¥"
            // prefix.
            if (bean.getIs_goods_type() == 1) {
                tv_price.setText(bean.getPrice() + "普天积分");
            } else {
                tv_price.setText("¥" + bean.getPrice());
            }
            tv_name.setText(bean.getGoods_name());
            tv_module.setText(bean.getGoods_attr_str());
            tv_num.setText("x" + bean.getGoods_num());
            ll_product.addView(view);
        }
        //易货金
        String currencyStr = item.goods_list.get(0).is_goods_type == 4 ? "易货金" : "";
        // For example, 2 products, a goods_price of 99 and a first product of type 4 give
        // "共2件商品,实付¥99易货金".
        p.setText("共" + goods_list.size() + "件商品,实付¥" + item.getGoods_price() + currencyStr);
        holder.setText(R.id.tv_order_store, item.getShop_name());
        LogUtils.e(getOrderState(item));
        switch (getOrderState(item)) {
            case 0://待付款
                // In the awaiting-payment state, the address can be changed only for delivery
                // orders, not for self-pickup (delivery_way 2).
                if (item.delivery_way != 2) {
                    update_address.setVisibility(View.VISIBLE); //只有配送单可以修改地址
                }
                order_start.setText("待付款");
                order_cancel.setVisibility(View.VISIBLE);
                pay.setVisibility(View.VISIBLE);
                break;
            case 1: //待发货
                order_start.setText("待发货");
                update_address.setVisibility(View.VISIBLE);
                apply_refund.setVisibility(View.VISIBLE);
                break;
            case 2:
                order_start.setText("待收货");
                // Self-pickup orders show a pickup label and no refund button; delivery orders
                // keep the default label and get refund.
                if (item.delivery_way == 2) order_start.setText("待提货");
                else apply_refund.setVisibility(View.VISIBLE);
                apply_take.setVisibility(View.VISIBLE);
                break;
            case 3: //已完成
                order_start.setText("已完成");
                if (item.delivery_way == 2) {
                    order_start.setText("已提货");
                    buy_again.setVisibility(View.VISIBLE);
                } else
                    apply_refund.setVisibility(View.VISIBLE);
                apply_delete.setVisibility(View.VISIBLE);
                customer.setVisibility(View.VISIBLE);
                break;
            case 4://退款中
                order_start.setText("退款中");
                break;
            case 5:
                order_start.setText("订单已取消");
                apply_delete.setVisibility(View.VISIBLE);
                break;
        }
        order_start.setText(item.getOrder_zt());
        // The "7" tab shows the after-sale label from statusLabels instead of order_zt.
        if (filter.equals("7"))
            order_start.setText(statusLabels[item.getGoods_list().get(0).th_status]);
        // Goods types 4 and 5 never show the review button. In the "1" tab they also lose delete,
        // refund and accept, which runs after the switch and so overrides it.
        if (item.getGoods_list().get(0).is_goods_type == 4 || item.getGoods_list().get(0).is_goods_type == 5) {
            comment.setVisibility(View.GONE);
            if (filter.equals("1")) {
                apply_delete.setVisibility(View.GONE);
                apply_refund.setVisibility(View.GONE);
                apply_take.setVisibility(View.GONE);
            }
        }
        // Type 4 reopens the barter product page; every other type opens the promotion product
        // page, using the first product's goods_id.
        buy_again.setOnClickListener(view -> {
            if (item.getGoods_list().get(0).is_goods_type == 4) {
                startActivity(new Intent(getAppContext(), BarterProductDetails.class).putExtra("id", "" + item.getGoods_list().get(0).goods_id));
            } else {
                startActivity(new Intent(getAppContext(), PromotionProductDetails.class).putExtra("id", "" + item.getGoods_list().get(0).goods_id));
            }
        });
        // Prefix for the delivery label: "易货" for type 4, "促销" for type 5, empty otherwise. Type 5
        // with pickup, for example, shows "促销自取".
        String title = "";
        //4易货 5促销
        if(item.getGoods_list().get(0).getIs_goods_type() == 4) title = "易货";
        else if(item.getGoods_list().get(0).getIs_goods_type() == 5) title = "促销";
        if (item.delivery_way == 2) {
            //自取，显示自取
            holder.setText(R.id.tv_getbyself_status, title+"自取");
        } else { //配送
            holder.setText(R.id.tv_getbyself_status, title+"配送");
        }
    }

    /**
     * @param item
     * @return  0:待付款 1:待发货 2:待收货 3:已完成 4:退款中 5:已取消
     */
    private int getOrderState(OrderData item) {
        // Derives the UI state from order_status first. A status of 0 yields 2 when fh_status is
        // 1, otherwise 1 when state is 1, otherwise 0. A status of 1 gives 3, 2 gives 5, and any
        // other value gives 4. For example, order_status 0, fh_status 0 and state 1 yield 1.
        if (item.getOrder_status() == 0) {
            if (item.getFh_status() == 1)
                return 2;
            else
                return item.getState() == 1 ? 1 : 0;
        } else if (item.getOrder_status() == 1) {
            return 3;
        } else if (item.getOrder_status() == 2) {
            return 5;
        } else
            return 4;
    }

    /**
     * Center-crops first, then rounds corners with the given radius. RESOURCE disk caching stores
     * the transformed result, and the placeholder and error drawables cover loading and failed
     * loads.
     */
    public void loadCorner(String url, final ImageView target, int corners) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        requestOptions.placeholder(R.drawable.loading_refresh);
        requestOptions.error(R.mipmap.ic_launcher);
        requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(corners)));

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void clickItem(View view, int position, OrderData data) {
        // Opens the merchant order detail screen, ignoring repeat taps within 1000 ms.
        super.clickItem(view, position, data);
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext()).putString("order_num", data.getOrder_num())
                .putString("shop_id", data.getShop_id() + "")
                .putString("isGoodsType", data.getGoods_list().get(0).getIs_goods_type() + "").to(MerchantOrderDetailsActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the filter before the first request, because both bindView and every getOrders
        // call depend on it.
        filter = getArguments().getString("id");
        getP().getOrders(page, filter);
    }

    @Override
    public OrderListPresenter newP() {
        return new OrderListPresenter();
    }

    @Override
    public void getOrders(List<OrderData> result) {
        // On page 1 the old rows are cleared before filling, so a reload replaces the list; later
        // pages append.
        refreshComplete();
        if (page == 1) cleanData();
        fillData(result);
    }

    @Override
    public void orderCancel() {
        NewToastUtilsKt.show("操作成功");
        enableLoadMore();
        // Also reached from the direct cancel POST success, and it always reloads from page 1.
        page = 1;
        getP().getOrders(page, filter);
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        // A refresh restarts paging at page 1.
        enableMore();
        page = 1;
        getP().getOrders(page, filter);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        // The page is advanced before the request, so the presenter receives the next page number.
        page++;
        getP().getOrders(page, filter);
    }

    String addressOrderNum = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data == null || TextUtils.isEmpty(addressOrderNum))
                return;
            AddressModeLpDataInfo address = new Gson().fromJson(data.getStringExtra("address"), AddressModeLpDataInfo.class);
            getP().setOrderAddress(addressOrderNum, "" + address.getId());
        }
    }

    @Subscribe
    public void update(MallEvent event) {
        // After a successful payment or an explicit list-update event, the list reloads from page
        // 1. Other MallEvent values are ignored.
        if (event == MallEvent.PAY_SUCCEED || event == MallEvent.UPDATE_ORDER_LIST) {
            enableLoadMore();
            page = 1;
            getP().getOrders(page, filter);
        }
    }
}
