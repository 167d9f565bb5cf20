/*
 * Abstract binding for the fragmrnt_create_goods layout that holds 24 public final view
 * references: text inputs, labels, RelativeLayout rows, an image RecyclerView, a SwitchButton and
 * a submit button. The subclass constructor hands the views in the parameter order here, which is
 * alphabetical by field name and not layout order, and each field is set once. The static inflate
 * and bind factories cast the results of inflateInternal or bind, both using this layout id.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmrntCreateGoodsBinding extends ViewDataBinding {

    /**
     * Filled from bindings slot 24 in the subclass, whose id is read from a different R class.
     */
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etGoodsTitle;
    @NonNull
    public final android.widget.TextView fareTitle;
    @NonNull
    public final android.widget.EditText inputOffsetAmount;
    @NonNull
    public final android.widget.LinearLayout llGoodsInfo;
    @NonNull
    public final android.widget.RelativeLayout peisongLay;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsInfo;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsStandards;
    @NonNull
    public final android.widget.RelativeLayout rlLabel;
    @NonNull
    public final android.widget.RelativeLayout rlShop;
    @NonNull
    public final android.widget.RelativeLayout rlYoufei;
    /**
     * Image list taken from slot 4.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsImg;
    /**
     * A SwitchButton from the NIM uikit library, taken from slot 22.
     */
    @NonNull
    public final com.netease.nim.uikit.common.ui.widget.SwitchButton settingShangjia;
    @NonNull
    public final android.widget.TextView tvGoodsInfo;
    @NonNull
    public final android.widget.TextView tvGoodsInfoTitle;
    @NonNull
    public final android.widget.TextView tvGoodsLabel;
    @NonNull
    public final android.widget.TextView tvGoodsLabelTitle;
    @NonNull
    public final android.widget.TextView tvGoodsStandards;
    @NonNull
    public final android.widget.TextView tvGoodsStandardsTitle;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final android.widget.TextView tvShopInfo;
    @NonNull
    public final android.widget.TextView tvTitleMax;
    @NonNull
    public final android.widget.TextView tvYoufei;
    /**
     * Taken from slot 17, while tvYoufei comes from slot 18 and their row rlYoufei from slot 16.
     */
    @NonNull
    public final android.widget.TextView tvYoufei11111;

    /**
     * The subclass passes bindings entries by position, so adding or renaming a view changes the
     * alphabetical order here and the argument order in the subclass must follow it.
     */
    protected FragmrntCreateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit, android.widget.EditText etGoodsTitle, android.widget.TextView fareTitle, android.widget.EditText inputOffsetAmount, android.widget.LinearLayout llGoodsInfo, android.widget.RelativeLayout peisongLay, android.widget.RelativeLayout rlGoodsInfo, android.widget.RelativeLayout rlGoodsStandards, android.widget.RelativeLayout rlLabel, android.widget.RelativeLayout rlShop, android.widget.RelativeLayout rlYoufei, androidx.recyclerview.widget.RecyclerView rvGoodsImg, com.netease.nim.uikit.common.ui.widget.SwitchButton settingShangjia, android.widget.TextView tvGoodsInfo, android.widget.TextView tvGoodsInfoTitle, android.widget.TextView tvGoodsLabel, android.widget.TextView tvGoodsLabelTitle, android.widget.TextView tvGoodsStandards, android.widget.TextView tvGoodsStandardsTitle, android.widget.TextView tvShop, android.widget.TextView tvShopInfo, android.widget.TextView tvTitleMax, android.widget.TextView tvYoufei, android.widget.TextView tvYoufei11111) {
        // The subclass passes 0 local fields, so no observable objects are watched.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.btnSubmit = btnSubmit;
        this.etGoodsTitle = etGoodsTitle;
        this.fareTitle = fareTitle;
        this.inputOffsetAmount = inputOffsetAmount;
        this.llGoodsInfo = llGoodsInfo;
        this.peisongLay = peisongLay;
        this.rlGoodsInfo = rlGoodsInfo;
        this.rlGoodsStandards = rlGoodsStandards;
        this.rlLabel = rlLabel;
        this.rlShop = rlShop;
        this.rlYoufei = rlYoufei;
        this.rvGoodsImg = rvGoodsImg;
        this.settingShangjia = settingShangjia;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvGoodsInfoTitle = tvGoodsInfoTitle;
        this.tvGoodsLabel = tvGoodsLabel;
        this.tvGoodsLabelTitle = tvGoodsLabelTitle;
        this.tvGoodsStandards = tvGoodsStandards;
        this.tvGoodsStandardsTitle = tvGoodsStandardsTitle;
        this.tvShop = tvShop;
        this.tvShopInfo = tvShopInfo;
        this.tvTitleMax = tvTitleMax;
        this.tvYoufei = tvYoufei;
        this.tvYoufei11111 = tvYoufei11111;
    }

    @NonNull
    public static com.prilelio.im.databinding.FragmrntCreateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.FragmrntCreateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragmrnt_create_goods and casts the returned binding to this type.
        return (com.prilelio.im.databinding.FragmrntCreateGoodsBinding)inflateInternal(inflater, com.prilelio.im.R.layout.fragmrnt_create_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prilelio.im.databinding.FragmrntCreateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.FragmrntCreateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (com.prilelio.im.databinding.FragmrntCreateGoodsBinding)inflateInternal(inflater, com.prilelio.im.R.layout.fragmrnt_create_goods, null, false, bindingComponent);
    }
    @NonNull
    public static com.prilelio.im.databinding.FragmrntCreateGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.FragmrntCreateGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, and the cast relies on the view coming from this layout.
        return (com.prilelio.im.databinding.FragmrntCreateGoodsBinding)bind(bindingComponent, view, com.prilelio.im.R.layout.fragmrnt_create_goods);
    }
}
