/*
 * Binds the views of an OrderDetailsActivity layout to the activity's fields and routes taps on
 * eight of them to the activity's single onViewClicked method, using ButterKnife helpers. The
 * constructor looks up each view by resource id under a source view, casting it where a type is
 * given. For each clickable view it also keeps its own untyped reference. unbind nulls every bound
 * field on the activity, removes the click listeners through those kept references and drops the
 * target; a second call throws IllegalStateException.
 */
package com.prilelio.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here is how unbind detects that the bindings were already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * These View fields exist only so unbind can detach click listeners; the activity's typed
     * fields for the same views are nulled separately.
     */
    private View tvUpdateAddressView;
    private View tvOrderCancelView;
    private View tvPayView;
    private View tvApplyRefundView;
    private View tvCustomerView;
    private View tvDeliveryView;
    private View tvApplyDeleteView;
    private View tvCopyView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window; the content view must already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        // Stored before any lookup so unbind has a target to clear.
        this.target = target;

        // Scratch variable reused for each view that needs both a typed field and a click
        // listener.
        View view;
        // findRequiredView throws IllegalStateException, naming the quoted field in its message,
        // when the id is absent; findRequiredViewAsType also fails when the view is not of the
        // given class. The first such failure stops binding, so every later field stays unset.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.daohang = Utils.findRequiredViewAsType(source, R.id.daohang, "field 'daohang'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tv_total_price_name = Utils.findRequiredViewAsType(source, R.id.tv_total_price_name, "field 'tv_total_price_name'", TextView.class);
        target.slOrderRoot = Utils.findRequiredViewAsType(source, R.id.sl_order_root, "field 'slOrderRoot'", ScrollView.class);
        target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
        target.tvRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_title, "field 'tvRefundTitle'", TextView.class);
        target.llRefundCommodity = Utils.findRequiredViewAsType(source, R.id.ll_refund_commodity, "field 'llRefundCommodity'", LinearLayout.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
        target.tvRefundDetail = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail, "field 'tvRefundDetail'", TextView.class);
        target.tvRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_refund_total, "field 'tvRefundTotal'", TextView.class);
        target.tvRefundFreight = Utils.findRequiredViewAsType(source, R.id.tv_refund_freight, "field 'tvRefundFreight'", TextView.class);
        target.llRefundPic = Utils.findRequiredViewAsType(source, R.id.ll_refund_pic, "field 'llRefundPic'", LinearLayout.class);
        target.slRefundRoot = Utils.findRequiredViewAsType(source, R.id.sl_refund_root, "field 'slRefundRoot'", ScrollView.class);
        // Click-bound views are found once as a plain View and then cast for the typed field, so
        // the same instance gets both the field and the listener; the description names both the
        // field and the method so a lookup error identifies either.
        view = Utils.findRequiredView(source, R.id.tv_update_address, "field 'tvUpdateAddress' and method 'onViewClicked'");
        target.tvUpdateAddress = Utils.castView(view, R.id.tv_update_address, "field 'tvUpdateAddress'", TextView.class);
        // Kept untyped for unbind, which only needs setOnClickListener.
        tvUpdateAddressView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
        // tap on any of these views before the main thread re-enables it is dropped rather than
        // calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the tapped view, so onViewClicked
                // has to tell the buttons apart from that view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onViewClicked'");
        target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
        tvOrderCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund' and method 'onViewClicked'");
        target.tvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
        tvApplyRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tv_getbyself_status = Utils.findRequiredViewAsType(source, R.id.tv_getbyself_status, "field 'tv_getbyself_status'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        tvCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
        target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
        tvDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_order_wuliu = Utils.findRequiredViewAsType(source, R.id.rl_order_wuliu, "field 'rl_order_wuliu'", RelativeLayout.class);
        target.tv_order_wuliu_text = Utils.findRequiredViewAsType(source, R.id.tv_order_wuliu_text, "field 'tv_order_wuliu_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_delete, "field 'tv_apply_delete' and method 'onViewClicked'");
        target.tv_apply_delete = Utils.castView(view, R.id.tv_apply_delete, "field 'tv_apply_delete'", TextView.class);
        tvApplyDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Lookup-only fields: these get no listener and need no kept reference.
        target.rl_order_offset = Utils.findRequiredViewAsType(source, R.id.rl_order_offset, "field 'rl_order_offset'", RelativeLayout.class);
        target.tv_order_offset = Utils.findRequiredViewAsType(source, R.id.tv_order_offset, "field 'tv_order_offset'", TextView.class);
        target.rl_order_balance = Utils.findRequiredViewAsType(source, R.id.rl_order_balance, "field 'rl_order_balance'", RelativeLayout.class);
        target.tv_order_balance = Utils.findRequiredViewAsType(source, R.id.tv_order_balance, "field 'tv_order_balance'", TextView.class);

        target.rl_order_alipayorwx = Utils.findRequiredViewAsType(source, R.id.rl_order_alipayorwx, "field 'rl_order_alipayorwx'", RelativeLayout.class);
        target.tv_order_alipayorwx = Utils.findRequiredViewAsType(source, R.id.tv_order_alipayorwx, "field 'tv_order_alipayorwx'", TextView.class);
        target.tv_order_alipayorwx_name = Utils.findRequiredViewAsType(source, R.id.tv_order_alipayorwx_name, "field 'tv_order_alipayorwx_name'", TextView.class);
        // Last click-bound view; unbind detaches exactly these eight kept references.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onViewClicked'");
        target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound last, so any earlier failed lookup leaves this field unset.
        target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // The target is read into a local first so the check and the field clearing both use the
        // same instance; a repeated call fails here instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference the constructor assigned; code reading these fields after
        // unbind gets null.
        target.vStatusBar = null;
        target.title = null;
        target.toolbar = null;
        target.tvOrderStatus = null;
        target.tvOrderTime = null;
        target.tvAddressName = null;
        target.daohang = null;
        target.tvAddressPhone = null;
        target.tvAddress = null;
        target.llProduct = null;
        target.tvTotalPrice = null;
        target.tv_total_price_name = null;
        target.slOrderRoot = null;
        target.tvRefundStatus = null;
        target.tvRefundTitle = null;
        target.llRefundCommodity = null;
        target.tvRefundReason = null;
        target.tvRefundPrice = null;
        target.tvRefundDetail = null;
        target.tvRefundTotal = null;
        target.tvRefundFreight = null;
        target.llRefundPic = null;
        target.slRefundRoot = null;
        target.tvUpdateAddress = null;
        target.tvOrderCancel = null;
        target.tvPay = null;
        target.tvApplyRefund = null;
        target.llBottomMenu = null;
        target.tvShopName = null;
        target.tv_getbyself_status = null;
        target.tvOrderPrice = null;
        target.tvFreightPrice = null;
        target.tvCustomer = null;
        target.tvDelivery = null;
        target.rl_order_wuliu = null;
        target.tv_order_wuliu_text = null;
        target.tv_apply_delete = null;

        target.rl_order_offset = null;
        target.tv_order_offset= null;
        target.rl_order_balance= null;
        target.tv_order_balance= null;
        target.rl_order_alipayorwx= null;
        target.tv_order_alipayorwx= null;
        target.tv_order_alipayorwx_name= null;
        target.tv_copy= null;
        target.tv_order_info= null;

        // Each anonymous listener captures the activity, so clearing it stops the views from
        // keeping the activity reachable; the kept reference is then dropped too.
        tvUpdateAddressView.setOnClickListener(null);
        tvUpdateAddressView = null;
        tvOrderCancelView.setOnClickListener(null);
        tvOrderCancelView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvApplyRefundView.setOnClickListener(null);
        tvApplyRefundView = null;
        tvCustomerView.setOnClickListener(null);
        tvCustomerView = null;
        tvDeliveryView.setOnClickListener(null);
        tvDeliveryView = null;
        tvApplyDeleteView.setOnClickListener(null);
        tvApplyDeleteView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
