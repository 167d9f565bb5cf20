/*
 * Fills ShopAddressActivity's view fields by looking up each id under a root view, and clears them
 * again in unbind. The ids come from two R classes, matching the activity's @BindView annotations.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopAddressActivity_ViewBinding implements Unbinder {
    private ShopAddressActivity target;

    /**
     * Binds against the window's decor view, so it must run after the activity's layout has been
     * set.
     */
    public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or has the wrong type; the quoted field
        // name appears in that error.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.title, "field 'title'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarParent = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.toolbar_parent, "field 'toolbarParent'", LinearLayout.class);
        target.etAddressName = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_address_name, "field 'etAddressName'", EditText.class);
        target.etAddressPhone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_address, "field 'etAddress'", EditText.class);
        target.etAddressZone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_address_zone, "field 'etAddressZone'", TextView.class);
        target.et_street  = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_street, "field 'et_street'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopAddressActivity target = this.target;
        // A second unbind throws instead of passing silently, since target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding its views once the binding is
        // released.
        target.vStatusBar = null;
        target.title = null;
        target.rightBtn = null;
        target.toolbar = null;
        target.toolbarParent = null;
        target.etAddressName = null;
        target.etAddressPhone = null;
        target.etAddress = null;
        target.etAddressZone = null;
        target.et_street = null;
    }
}
