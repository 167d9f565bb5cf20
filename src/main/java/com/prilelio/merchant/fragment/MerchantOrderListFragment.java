/*
 * Shows a paged list of a shop's orders for one filter value and gives each row actions that
 * depend on its computed order state. initData reads the filter and shop id, falls back to the
 * shop id stored in SharedPref, and asks the presenter for page 1. The presenter answers through
 * setOrder, which clears the list on page 1 and appends otherwise. Refresh, load-more, the
 * MallEvent handler and setOrderSendData all share the page field, and each resets or advances it
 * before calling getShopOrders so setOrder can tell a first page from a later one. bindView builds
 * the goods rows, hides every action button, then reveals the ones that match getOrderState.
 */
package com.prilelio.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.activity.DeliverGoodsActivity;
import com.prilelio.merchant.activity.EditActivity;
import com.prilelio.merchant.activity.MerchantOrderDetailsActivity;
import com.prilelio.merchant.activity.OrderUpdatePriceActivity;
import com.prilelio.merchant.activity.RefuseReturnActivity;
import com.prilelio.merchant.entity.MerchantGoodsListBean;
import com.prilelio.merchant.entity.MerchantOrderList;
import com.prilelio.merchant.presenter.MerchantOrderListPresenter;
import com.prilelio.merchant.view.MerchantOrderListView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MerchantOrderListFragment extends BaseListFragment<MerchantOrderList, MerchantOrderListPresenter> implements MerchantOrderListView {


    /**
     * 1-based number of the page last requested; setOrder reads it when the response arrives to
     * decide whether to clear the list first.
     */
    private int page = 1;
    /**
     * filter holds the "id" argument and is passed unchanged to every getShopOrders call; shopid
     * may be replaced by the stored shop id in initData.
     */
    String filter, shopid;
    /**
     * "1" switches prices to a fixed text suffix and is sent with each list request; only initData
     * sets it, so every later request keeps the value chosen there.
     */
    String isGoodsType = "0";

    /**
     * Stores both values in the arguments Bundle so they survive fragment re-creation; initData
     * reads them back under the same keys.
     */
    public static MerchantOrderListFragment newInstance(String id, String shopid) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("shopid", shopid);
        MerchantOrderListFragment fragment = new MerchantOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    protected boolean onBindEvent() {
        // Returning true subscribes the fragment to the event bus, which lets update receive
        // MallEvent posts.
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        filter = bundle.getString("id");
        shopid = bundle.getString("shopid");
        // An empty or missing shopid argument falls back to the id saved under "shop_id", which
        // can itself be absent and leave shopid null.
        if (TextUtils.isEmpty(shopid)) {
            shopid = SharedPref.getInstance(getAppContext()).getString("shop_id", null);
        }
        if (!TextUtils.isEmpty(shopid)) {
            // For example shopid "75" gives isGoodsType "1"; any other id, or none, keeps "0".
            if (shopid.equals("75")) {
                isGoodsType = "1";
            }
        }
        //获取订单列表
        getP().getShopOrders(filter, shopid, page, isGoodsType);
    }

    @Override
    protected void bindView(VH holder, int pos, MerchantOrderList item) {
        ImageView ivClientLogo = holder.getView(R.id.tv_client_logo);
        loadCorner(item.getHeadimgurl(), ivClientLogo, 10);
        holder.setText(R.id.tv_client_name, item.getUser_name());

        holder.setText(R.id.tv_order_start, item.getOrder_zt());

        LinearLayout llProduct = holder.getView(R.id.ll_product);
        // Rows are recycled, so goods views added for an earlier order are removed before this
        // order's goods are inflated.
        llProduct.removeAllViews();
        List<MerchantGoodsListBean> goodsList = item.getGoods_list();
        for (int i = 0; i < goodsList.size(); i++) {
            MerchantGoodsListBean merchantGoodsListBean = goodsList.get(i);
            // Inflated without a parent and attached later by addView on llProduct.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_merchant_goods_item, null,
                    false);
            ImageView ivProductPic = view.findViewById(R.id.iv_product_pic);
            loadCorner(merchantGoodsListBean.getThumb_url(), ivProductPic, 20);

            TextView tvProductName = view.findViewById(R.id.tv_product_name);
            TextView tvProductModule = view.findViewById(R.id.tv_product_module);
            TextView tvProductPrice = view.findViewById(R.id.tv_product_price);
            TextView tvProductNum = view.findViewById(R.id.tv_product_num);
            TextView price = view.findViewById(R.id.tv_product_shiji_price);


            tvProductName.setText(merchantGoodsListBean.getGoods_name());
            tvProductModule.setText(merchantGoodsListBean.getGoods_attr_str());
            tvProductNum.setText("x" + merchantGoodsListBean.getGoods_num());
            // With isGoodsType "1", both the unit price and the order total get the text suffix;
            // otherwise the unit price gets "¥" and the total is shown as the raw string. Every
            // goods row writes the same order total into its own view.
            if (isGoodsType.equals("1")) {
                tvProductPrice.setText(merchantGoodsListBean.getPrice() + "普天积分");
                price.setText(item.getTotal_price() + "普天积分");
            } else {
                tvProductPrice.setText("¥" + merchantGoodsListBean.getPrice());
                price.setText(item.getTotal_price());
            }

            llProduct.addView(view);
        }
        TextView tvOrderStart = holder.getView(R.id.tv_order_start);
        TextView tvUpdatePrice = holder.getView(R.id.tv_update_price);
        TextView tvRemark = holder.getView(R.id.tv_remark);
        TextView tvDeliver = holder.getView(R.id.tv_deliver);
        TextView tvLogisticsInfo = holder.getView(R.id.tv_logistics_info);
        TextView tvOrderInfo = holder.getView(R.id.tv_order_info);
        TextView tvRefundReject = holder.getView(R.id.tv_refund_reject);
        TextView tvRefundAgree = holder.getView(R.id.tv_refund_agree);

        TextView tv_comfirm = holder.getView(R.id.confirm_delivery);
        //先隐藏全部操作按钮，再按订单状态显示
        tvUpdatePrice.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
        tvDeliver.setVisibility(View.GONE);
        tvLogisticsInfo.setVisibility(View.GONE);
        tvOrderInfo.setVisibility(View.GONE);
        tvRefundReject.setVisibility(View.GONE);
        tvRefundAgree.setVisibility(View.GONE);
        // Listeners are set again on every bind so that a recycled row's buttons act on the
        // current item and not on the order bound before.
        tvRefundReject.setOnClickListener(v -> {
            // Taps within 1000 ms of the previous one are ignored; the same guard is repeated on
            // the other buttons and on clickItem.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;

            }
            Router.newIntent(getAppContext())
                    .to(RefuseReturnActivity.class)
                    .launch();

        });
        // Opens the editor with the current remark and order number; the result returns to
        // onActivityResult under request code 120, which sends it to the presenter.
        tvRemark.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("order_num", item.getOrder_num());
            bundle.putString("data", item.getBeizhu());
            bundle.putString("title", "添加备注");
            bundle.putString("hint", "请填写 订单备注");
            Intent intent = new Intent(context, EditActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 120);
        });
        tvDeliver.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            //自取订单直接确认已交货
            if (item.delivery_way == 2) {
                // With delivery_way 2 there is no delivery screen: OK in the dialog runs a second
                // click guard and then calls setOrderSend with the order number.
                EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "", "确定已将商品交给您的客户", "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        getP().setOrderSend(item.getOrder_num());
                    }
                }).show();
            } else {
                //如果不是，进入发货页面
                Router.newIntent(getAppContext())
                        .putString("shop_id", item.getShop_id() + "")
                        .putString("order_num", item.getOrder_num())
                        .to(DeliverGoodsActivity.class).launch();
            }

        });
        // Passes the whole item as a Parcelable, so MerchantOrderList must implement Parcelable
        // for this launch to compile.
        tvUpdatePrice.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext())
                    .putParcelable("data", item)
                    .to(OrderUpdatePriceActivity.class).launch();
        });
        // State 0 shows update-price, state 1 shows remark and deliver, state 2 shows logistics
        // info unless delivery_way is 2, and state 4 shows both refund buttons. States 3 and 5
        // only change the label. Each case overwrites the order_zt text set earlier, and
        // tvOrderInfo stays hidden in every case.
        switch (getOrderState(item)) {
            case 0:
                tvOrderStart.setText("未支付");
                tvUpdatePrice.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvOrderStart.setText("未发货");
                tvRemark.setVisibility(View.VISIBLE);
                tvDeliver.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderStart.setText("已发货");
                if (item.delivery_way != 2) {
                    tvLogisticsInfo.setVisibility(View.VISIBLE);

                }
                break;
            case 3:
                tvOrderStart.setText("已完成");
                break;
            case 4:
                tvOrderStart.setText("退款中");
                tvRefundReject.setVisibility(View.VISIBLE);
                tvRefundAgree.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvOrderStart.setText("订单已取消");
                break;
        }
        //如果是易货、促销商品
        if (item.getGoods_list().get(0).getIs_goods_type() == 4 || item.getGoods_list().get(0).getIs_goods_type() == 5) {
            // Only the first goods item is checked: the confirm button shows when its
            // is_goods_type is 4 or 5, the order's filter is 3 and delivery_way is 2.
            if (item.getFilter() == 3 && item.delivery_way == 2) {
                tv_comfirm.setVisibility(View.VISIBLE);
            } else {
                tv_comfirm.setVisibility(View.GONE);
            }
        } else {
            tv_comfirm.setVisibility(View.GONE);
        }
        // Types 4 and 5 each get their own prefix; any other type leaves it empty, so the label is
        // only the pickup or delivery word.
        String type = "";
        if (item.getGoods_list().get(0).getIs_goods_type() == 4) {
            type = "易货";
        } else if (item.getGoods_list().get(0).getIs_goods_type() == 5) {
            type = "促销";
        }
        if (item.delivery_way == 2) {
            holder.setText(R.id.tv_getbyself_status, type + "自取");
        } else {
            holder.setText(R.id.tv_getbyself_status, type + "配送");
        }
        // Posts api_version "v3" and the order id to finish_barter_order, with SetKey and SetValue
        // paired by position. On success setOrderSendData reloads page 1 so the row shows its new
        // state; on error the returned message is shown as a toast.
        tv_comfirm.setOnClickListener(v -> new OKHttpUtils(getActivity())
                .SetApiUrl("apicloud/city_partner/finish_barter_order")
                .SetKey("api_version", "order_id")
                .SetValue("v3", item.getId() + "")
                .POST(new MyHttpCallBack() {
                    @Override
                    public void ok(String httpResult, String httpTY) {
                        setOrderSendData();
                        NewToastUtilsKt.show("操作成功!");


                    }

                    @Override
                    public void error(String msg, String httpTY) {
                        NewToastUtilsKt.show(msg);
                    }
                }));

    }

    //0未支付，1未发货，2已发货，3已完成，4退款中，5已取消
    private int getOrderState(MerchantOrderList item) {
        // order_status 0 is split further, and fh_status 1 takes priority over state: order_status
        // 0 with fh_status 1 and state 0 gives 2. Otherwise state 1 gives 1 and any other state
        // gives 0. order_status 1 maps to 3 and 2 maps to 5, and any other value, such as 7 or -1,
        // falls through to 4.
        if (item.getOrder_status() == 0) {
            if (item.getFh_status() == 1) {
                return 2;
            }
            if (item.getState() == 1) {
                return 1;
            } else {
                return 0;
            }

        } else if (item.getOrder_status() == 1) {
            return 3;
        } else if (item.getOrder_status() == 2) {
            return 5;
        } else {
            return 4;
        }

    }

    /**
     * Center-crops and then rounds the corners by corner pixels. The loading drawable shows while
     * the image is fetched and the launcher icon shows on failure, and RESOURCE caches the
     * transformed image on disk.
     */
    public void loadCorner(String imgUrl, final ImageView imageView, int corner) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        options.placeholder(R.drawable.loading_refresh);
        options.error(R.mipmap.ic_launcher);
        options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(corner)));
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    @Override
    protected void clickItem(View convertView, int pos, MerchantOrderList data) {
        super.clickItem(convertView, pos, data);
        // super.clickItem runs before the guard, so the base handling also happens on a repeated
        // tap.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // The isGoodsType extra comes from the first goods item's is_goods_type, not from this
        // fragment's field.
        Router.newIntent(getAppContext())
                .putString("order_num", data.getOrder_num())
                .putString("shop_id", data.getShop_id() + "")
                .putString("isGoodsType", data.getGoods_list().get(0).getIs_goods_type() + "")
                .to(MerchantOrderDetailsActivity.class).launch();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_merchant_order_list;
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
    public void setOrderSendData() {
        // Resetting to page 1 makes setOrder clear the list before filling it, so the reload
        // replaces the rows instead of appending them.
        page = 1;
        getP().getShopOrders(filter, shopid, page, isGoodsType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK with request code 120 is handled, and a null intent is ignored. The order
        // number is read from the result, not from the item whose button was tapped.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 120:
                    if (intent != null) {
                        String remark = intent.getStringExtra("data");
                        String order_num = intent.getStringExtra("order_num");
                        getP().setOrderBeizhu(order_num, shopid, remark);
                    }
                    break;
            }
        }
    }


    @Override
    public MerchantOrderListPresenter newP() {
        return new MerchantOrderListPresenter();
    }


    @Override
    public void setOrder(List<MerchantOrderList> orders) {
        refreshComplete();
        // Fewer than 10 orders, or null, counts as the last page and turns off load-more; a page
        // of 9 stops paging, while a full 10 keeps it on.
        if (orders == null || orders.size() < 10) {
            disableLoadMore();
        }
        // page holds its value at response time, so a page-1 reply clears the old rows first.
        if (page == 1) {
            cleanData();
        }
        fillData(orders);
    }

    @Override
    protected void pullRefresh(PullToRefreshView pullToRefreshView) {
        super.pullRefresh(pullToRefreshView);
        // Re-enables the load-more that an earlier short page switched off, then restarts from
        // page 1.
        enableMore();
        page = 1;
        getP().getShopOrders(filter, shopid, page, isGoodsType);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView pullToRefreshView) {
        super.pushLoadMore(pullToRefreshView);
        // page is advanced before the request, so setOrder appends because page is above 1.
        page++;
        getP().getShopOrders(filter, shopid, page, isGoodsType);
    }

    @Subscribe
    public void update(MallEvent event) {
        // Other MallEvent values are ignored; this one re-enables load-more and reloads from page
        // 1.
        if (event == MallEvent.UPDATE_SHOP_ORDER) {
            enableLoadMore();
            page = 1;
            getP().getShopOrders(filter, shopid, page, isGoodsType);
        }
    }

}
