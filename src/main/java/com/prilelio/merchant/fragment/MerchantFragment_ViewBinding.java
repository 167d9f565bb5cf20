/*
 * Connects a merchant fragment to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks up every required id under the given root view, casts each one to its
 * declared widget type and stores it in the matching field of the fragment. For each clickable
 * view it installs a debouncing listener that forwards to the fragment's single
 * onViewClicked(View) handler, and it keeps its own reference to that view. unbind() reverses this
 * in one pass: it nulls the fragment's view fields and detaches every listener it installed, and
 * it may be called only once.
 */
package com.prilelio.merchant.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.CirclePercentView;

/**
 * Holds the bound fragment plus one untyped reference per click listener it installs, 24 in all,
 * so that unbind can later detach exactly those listeners.
 */
public class MerchantFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses it as the flag that tells a live
     * binding from a spent one.
     */
    private MerchantFragment target;

    /**
     * Each of these 24 fields keeps one clickable view. Several of them, from ll_mine_sjgl_zhzx
     * onward, have no field in the fragment, so for those views this is the only reference that
     * lets unbind remove the listener.
     */
    private View view7f0906a9;
    private View view7f090618;
    private View view7f090617;
    private View view7f0905cd;
    private View view7f090833;
    private View view7f0905ce;
    private View view7f0905cb;
    private View view7f0905cf;
    private View view7f0905c8;
    private View view7f090822;
    private View view7f090596;
    private View view7f090595;
    private View view7f090593;
    private View view7f090592;
    private View view7f09054c;
    private View view7f0905be;
    private View view7f090843;
    private View view7f090621;
    private View view7f090548;
    private View view7f090639;
    private View view7f0905bb;
    private View view7f0905bc;
    private View view7f0902cd;
    private View view7f09004d;

    /**
     * The source view must contain every id looked up below. findRequiredView throws instead of
     * returning null, so a missing id or a wrong widget type aborts construction, and fields
     * assigned before that point stay set on the fragment.
     */
    public MerchantFragment_ViewBinding(final MerchantFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted description
        // is used only to build the exception message when the lookup or the cast fails.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.memberId = Utils.findRequiredViewAsType(source, R.id.member_id, "field 'memberId'", TextView.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
        // Clickable views take two steps: a plain lookup first, then castView. That way the same
        // instance is stored typed in the fragment and kept untyped in view7f0906a9 for listener
        // bookkeeping.
        View view = Utils.findRequiredView(source, R.id.mine_head_click, "field 'mineHeadClick' and method 'onViewClicked'");
        target.mineHeadClick = Utils.castView(view, R.id.mine_head_click, "field 'mineHeadClick'", RelativeLayout.class);
        view7f0906a9 = view;
        // The anonymous listener captures the final target parameter, so the view keeps a
        // reference to the fragment until unbind clears the listener. DebouncingOnClickListener
        // calls doClick only for clicks it does not filter out as rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the shared onViewClicked handler gets the view
                // that fired and can branch on it.
                target.onViewClicked(p0);
            }
        });
        // amount and balance get no listener here, so unbind only has to null their fragment
        // fields.
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", LinearLayout.class);
        target.jvAmount = Utils.findRequiredViewAsType(source, R.id.jv_amount, "field 'jvAmount'", TextView.class);
        target.tangAmount = Utils.findRequiredViewAsType(source, R.id.tang_amount, "field 'tangAmount'", TextView.class);
        target.tvTodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'tvTodayPrice'", TextView.class);
        // The local view is reused for every clickable lookup. Each result must be copied into its
        // own view7f field before the next reassignment, or unbind could no longer reach the
        // earlier view to remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_today_price, "field 'llTodayPrice' and method 'onViewClicked'");
        target.llTodayPrice = Utils.castView(view, R.id.ll_today_price, "field 'llTodayPrice'", LinearLayout.class);
        view7f090618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pairing as the today-price row: the TextView shows a value and the surrounding
        // LinearLayout receives the click.
        target.tvTodayClient = Utils.findRequiredViewAsType(source, R.id.tv_today_client, "field 'tvTodayClient'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_today_client, "field 'llTodayClient' and method 'onViewClicked'");
        target.llTodayClient = Utils.castView(view, R.id.ll_today_client, "field 'llTodayClient'", LinearLayout.class);
        view7f090617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum' and method 'onViewClicked'");
        target.llOrderNum = Utils.castView(view, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
        view7f0905cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llDeal is looked up as a container only and gets no listener.
        target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
        // The merchant-order row is a RelativeLayout, so castView checks against that class.
        // Changing the layout's root type for this id without changing the cast makes binding
        // throw.
        view = Utils.findRequiredView(source, R.id.rl_merchant_order, "field 'rlMerchantOrder' and method 'onViewClicked'");
        target.rlMerchantOrder = Utils.castView(view, R.id.rl_merchant_order, "field 'rlMerchantOrder'", RelativeLayout.class);
        view7f090833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four order-status rows that follow (paying, fahuo, return, achieve) repeat the
        // text-plus-clickable-container pattern, each with its own view7f field.
        target.tvOrderPaying = Utils.findRequiredViewAsType(source, R.id.tv_order_paying, "field 'tvOrderPaying'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_paying, "field 'llOrderPaying' and method 'onViewClicked'");
        target.llOrderPaying = Utils.castView(view, R.id.ll_order_paying, "field 'llOrderPaying'", LinearLayout.class);
        view7f0905ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderFahuo = Utils.findRequiredViewAsType(source, R.id.tv_order_fahuo, "field 'tvOrderFahuo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_fahuo, "field 'llOrderFahuo' and method 'onViewClicked'");
        target.llOrderFahuo = Utils.castView(view, R.id.ll_order_fahuo, "field 'llOrderFahuo'", LinearLayout.class);
        view7f0905cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderReturn = Utils.findRequiredViewAsType(source, R.id.tv_order_return, "field 'tvOrderReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_return, "field 'llOrderReturn' and method 'onViewClicked'");
        target.llOrderReturn = Utils.castView(view, R.id.ll_order_return, "field 'llOrderReturn'", LinearLayout.class);
        view7f0905cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderAchieve = Utils.findRequiredViewAsType(source, R.id.tv_order_achieve, "field 'tvOrderAchieve'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_achieve, "field 'llOrderAchieve' and method 'onViewClicked'");
        target.llOrderAchieve = Utils.castView(view, R.id.ll_order_achieve, "field 'llOrderAchieve'", LinearLayout.class);
        view7f0905c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlGoods is clickable but has no companion TextView bound beside it.
        view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
        target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
        view7f090822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The goods-state rows that follow (sell, putaway, draft) again pair a counter TextView
        // with a clickable LinearLayout.
        target.tvGoodsSell = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell, "field 'tvGoodsSell'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_sell, "field 'llGoodsSell' and method 'onViewClicked'");
        target.llGoodsSell = Utils.castView(view, R.id.ll_goods_sell, "field 'llGoodsSell'", LinearLayout.class);
        view7f090596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsPutaway = Utils.findRequiredViewAsType(source, R.id.tv_goods_putaway, "field 'tvGoodsPutaway'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_putaway, "field 'llGoodsPutaway' and method 'onViewClicked'");
        target.llGoodsPutaway = Utils.castView(view, R.id.ll_goods_putaway, "field 'llGoodsPutaway'", LinearLayout.class);
        view7f090595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsDraft = Utils.findRequiredViewAsType(source, R.id.tv_goods_draft, "field 'tvGoodsDraft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_draft, "field 'llGoodsDraft' and method 'onViewClicked'");
        target.llGoodsDraft = Utils.castView(view, R.id.ll_goods_draft, "field 'llGoodsDraft'", LinearLayout.class);
        view7f090593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here through ll_activities_advertising the clickable rows have no text field bound,
        // only the container and its listener.
        view = Utils.findRequiredView(source, R.id.ll_goods_create, "field 'llGoodsCreate' and method 'onViewClicked'");
        target.llGoodsCreate = Utils.castView(view, R.id.ll_goods_create, "field 'llGoodsCreate'", LinearLayout.class);
        view7f090592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_shop, "field 'llAddShop' and method 'onViewClicked'");
        target.llAddShop = Utils.castView(view, R.id.ll_add_shop, "field 'llAddShop'", LinearLayout.class);
        view7f09054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify_inventory, "field 'llModifyInventory' and method 'onViewClicked'");
        target.llModifyInventory = Utils.castView(view, R.id.ll_modify_inventory, "field 'llModifyInventory'", LinearLayout.class);
        view7f0905be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row is cast to RelativeLayout, unlike the LinearLayout rows around it.
        view = Utils.findRequiredView(source, R.id.rl_pin_storage_management, "field 'rlPinStorageManagement' and method 'onViewClicked'");
        target.rlPinStorageManagement = Utils.castView(view, R.id.rl_pin_storage_management, "field 'rlPinStorageManagement'", RelativeLayout.class);
        view7f090843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_upload_video, "field 'llUploadVideo' and method 'onViewClicked'");
        target.llUploadVideo = Utils.castView(view, R.id.ll_upload_video, "field 'llUploadVideo'", LinearLayout.class);
        view7f090621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activities_advertising, "field 'llActivitiesAdvertising' and method 'onViewClicked'");
        target.llActivitiesAdvertising = Utils.castView(view, R.id.ll_activities_advertising, "field 'llActivitiesAdvertising'", LinearLayout.class);
        view7f090548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // log_list is stored without castView because the fragment field takes a plain View, so
        // any widget class under this id is accepted.
        view = Utils.findRequiredView(source, R.id.log_list, "field 'log_list' and method 'onViewClicked'");
        target.log_list = view;
        view7f090639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ic_edit is bound as a plain View and gets no listener, so unbind clears only the
        // fragment field for it.
        target.ic_edit = Utils.findRequiredView(source, R.id.ic_edit, "field 'ic_edit'");
        // The display-only views bound from here to tv_percent_progress get no listener. A wrong
        // type under any of these ids throws at binding time rather than when the fragment later
        // uses the field.
        target.llTotalSales = Utils.findRequiredViewAsType(source, R.id.ll_total_sales, "field 'llTotalSales'", LinearLayout.class);
        target.tvTotalInventory = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
        target.llTotalInventory = Utils.findRequiredViewAsType(source, R.id.ll_total_inventory, "field 'llTotalInventory'", LinearLayout.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.llOrderSalesVolume = Utils.findRequiredViewAsType(source, R.id.ll_order_sales_volume, "field 'llOrderSalesVolume'", LinearLayout.class);
        target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", FrameLayout.class);
        // CirclePercentView is a custom widget, so the view inflated under circle_percent_progress
        // must be that class or a subclass for the cast to succeed.
        target.circle_percent_progress = Utils.findRequiredViewAsType(source, R.id.circle_percent_progress, "field 'circle_percent_progress'", CirclePercentView.class);
        target.tv_percent_progress = Utils.findRequiredViewAsType(source, R.id.tv_percent_progress, "field 'tv_percent_progress'", TextView.class);
        // The description names only the method, because this view and the three after it are
        // bound for clicks alone. No fragment field receives them, and view7f0905bb is the only
        // reference held.
        view = Utils.findRequiredView(source, R.id.ll_mine_sjgl_zhzx, "method 'onViewClicked'");
        view7f0905bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same click-only binding as above, kept in view7f0905bc.
        view = Utils.findRequiredView(source, R.id.ll_mine_sjgl_ztcqy, "method 'onViewClicked'");
        view7f0905bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only binding for fare; the fragment learns about this view only through the view
        // passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.fare, "method 'onViewClicked'");
        view7f0902cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last click-only binding. After it the constructor has set all 24 view7f fields.
        view = Utils.findRequiredView(source, R.id.act_mannger, "method 'onViewClicked'");
        view7f09004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once per binding, after the bound views are no longer needed.
     */
    @Override
    public void unbind() {
        MerchantFragment target = this.target;
        // A second call finds target already null and throws, so a double unbind shows up at once
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so that this binding counts as spent even though the local
        // copy is still used below.
        this.target = null;

        // Nulling each view field drops the fragment's references to the layout's views. A
        // fragment instance that outlives its view hierarchy then no longer holds those views.
        target.headImg = null;
        target.name = null;
        target.address = null;
        target.memberId = null;
        target.sign = null;
        target.mineHeadClick = null;
        target.amount = null;
        target.balance = null;
        target.jvAmount = null;
        target.tangAmount = null;
        target.tvTodayPrice = null;
        target.llTodayPrice = null;
        target.tvTodayClient = null;
        target.llTodayClient = null;
        target.tvOrderNum = null;
        target.llOrderNum = null;
        target.llDeal = null;
        target.rlMerchantOrder = null;
        target.tvOrderPaying = null;
        target.llOrderPaying = null;
        target.tvOrderFahuo = null;
        target.llOrderFahuo = null;
        target.tvOrderReturn = null;
        target.llOrderReturn = null;
        target.tvOrderAchieve = null;
        target.llOrderAchieve = null;
        target.rlGoods = null;
        target.tvGoodsSell = null;
        target.llGoodsSell = null;
        target.tvGoodsPutaway = null;
        target.llGoodsPutaway = null;
        target.tvGoodsDraft = null;
        target.llGoodsDraft = null;
        target.llGoodsCreate = null;
        target.llAddShop = null;
        target.llModifyInventory = null;
        target.rlPinStorageManagement = null;
        target.llUploadVideo = null;
        target.llActivitiesAdvertising = null;
        target.log_list = null;
        target.ic_edit = null;
        target.llTotalSales = null;
        target.tvTotalInventory = null;
        target.llTotalInventory = null;
        target.tvSalesVolume = null;
        target.llOrderSalesVolume = null;
        target.tvTotalSales = null;
        target.ll_progress = null;
        target.circle_percent_progress = null;
        target.tv_percent_progress = null;

        // No null checks are needed here: a binding object only exists if the constructor
        // finished, and then all 24 fields are set. Removing the listener breaks the captured link
        // from the view back to the fragment, and nulling the field then drops this object's own
        // reference.
        view7f0906a9.setOnClickListener(null);
        view7f0906a9 = null;
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
        view7f090617.setOnClickListener(null);
        view7f090617 = null;
        view7f0905cd.setOnClickListener(null);
        view7f0905cd = null;
        view7f090833.setOnClickListener(null);
        view7f090833 = null;
        view7f0905ce.setOnClickListener(null);
        view7f0905ce = null;
        view7f0905cb.setOnClickListener(null);
        view7f0905cb = null;
        view7f0905cf.setOnClickListener(null);
        view7f0905cf = null;
        view7f0905c8.setOnClickListener(null);
        view7f0905c8 = null;
        // rlGoods has no text field, but its listener is tracked and cleared the same way as the
        // other rows.
        view7f090822.setOnClickListener(null);
        view7f090822 = null;
        view7f090596.setOnClickListener(null);
        view7f090596 = null;
        view7f090595.setOnClickListener(null);
        view7f090595 = null;
        view7f090593.setOnClickListener(null);
        view7f090593 = null;
        view7f090592.setOnClickListener(null);
        view7f090592 = null;
        view7f09054c.setOnClickListener(null);
        view7f09054c = null;
        view7f0905be.setOnClickListener(null);
        view7f0905be = null;
        view7f090843.setOnClickListener(null);
        view7f090843 = null;
        view7f090621.setOnClickListener(null);
        view7f090621 = null;
        view7f090548.setOnClickListener(null);
        view7f090548 = null;
        // The fragment's log_list field was nulled above, but this binding keeps its own
        // reference, so the listener can still be detached here.
        view7f090639.setOnClickListener(null);
        view7f090639 = null;
        // These last four views exist only in this class's fields. Without these lines their
        // listeners, and the fragment reference they hold, would stay attached.
        view7f0905bb.setOnClickListener(null);
        view7f0905bb = null;
        view7f0905bc.setOnClickListener(null);
        view7f0905bc = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
    }
}
