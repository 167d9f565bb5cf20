/*
 * Draws one bargainer's row from a ListOfBargainersCutInfo and an int flag onto the item_cut_shop
 * views. setInfo sets bit 0x1, setCan sets bit 0x2 and invalidateAll sets 0x4 in mDirtyFlags, and
 * each then requests a rebind. executeBindings takes and clears the flags, then updates only the
 * views a change affects. Mask 0x5 (item or full pass) covers the avatar, progress bar and price
 * texts, and mask 0x6 (flag or full pass) covers the cutAKnife button. A change to one variable
 * leaves the other group's views as they were.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.ListOfBargainersCutInfo;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class ItemCutShopBindingImpl extends ItemCutShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView8 and view8 have ids but no binding expressions, so mapBindings finds them by id
        // and stores them at indexes 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCutShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots: the root layout at 0, the bound views at 1 to 7, and
        // the two id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCutShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[9]
            );
        // textView8 and view8 are missing from these calls because they were found by id, not by
        // tag.
        this.cutAKnife.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        this.textView10.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both mask 0x5 and mask 0x6, so this one call redraws every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInfo((ListOfBargainersCutInfo) variable);
        }
        else if (3 == variableId) {
            // The Integer is unboxed to call setCan, so a null value throws NullPointerException
            // and a non-Integer value throws ClassCastException.
            setCan((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ListOfBargainersCutInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCan(int Can) {
        // Example: setCan(1) followed by a rebind sets only 0x2, so the button is restyled while
        // the avatar and prices keep their last values.
        this.mCan = Can;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCutEndPrice = null;
        int infoCutStartPriceDouble = 0;
        java.lang.String infoCutStartPrice = null;
        ListOfBargainersCutInfo Info = mInfo;
        int can = mCan;
        boolean can0 = false;
        int cutAKnifeTextColor = 0;
        int infoCutEndPriceDouble = 0;
        java.lang.String infoEndPrice = null;
        java.lang.String infoHeadimgurl = null;
        java.lang.String infoUserName = null;
        java.lang.String cutAmountText = null;
        java.lang.String cutAKnifeText = null;
        Drawable cutAKnifeBackground = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (Info != null) {
                    // Both price values are ints and feed the progress bar below. With a null
                    // item, every value keeps its default of 0 or null.
                    infoCutStartPriceDouble = Info.cutStartPriceDouble();
                    infoCutEndPrice = Info.getCutEndPrice();
                    infoCutStartPrice = Info.getCutStartPrice();
                    infoUserName = Info.getUserName();
                    infoCutEndPriceDouble = Info.cutEndPriceDouble();
                    infoEndPrice = Info.getEnd_price();
                    infoHeadimgurl = Info.getHeadimgurl();
                }

            // A null end price clears textView10 instead of showing the prefix alone. An end price
            // of "12.5" gives "已砍￥12.5".
            cutAmountText = infoEndPrice != null ? "已砍￥" + infoEndPrice : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // can == 0 means the user may still help cut
            can0 = can == 0;
            if (can0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }

            // The background, text colour and label all follow the same can0 test, so the button
            // is always styled as a whole.
            cutAKnifeBackground = AppCompatResources.getDrawable(cutAKnife.getContext(),
                    can0 ? R.drawable.bg_purple_round_frame : R.drawable.bg_bian_hui);
            cutAKnifeTextColor = can0 ? getColorFromResource(cutAKnife, R.color.color_333333)
                    : getColorFromResource(cutAKnife, R.color.gray);
            cutAKnifeText = can0 ? "帮砍一刀" : "已砍";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.cutAKnife, cutAKnifeBackground);
            TextViewBindingAdapter.setText(this.cutAKnife, cutAKnifeText);
            this.cutAKnife.setTextColor(cutAKnifeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingImgUtils.imgRoundHead(this.ivHead, infoHeadimgurl);
            // The maximum is set before the progress, so the progress is measured against the new
            // range. A start of 100 and an end of 30 fill 30% of the bar.
            this.progressBar3.setMax(infoCutStartPriceDouble);
            this.progressBar3.setProgress(infoCutEndPriceDouble);
            TextViewBindingAdapter.setText(this.textView10, cutAmountText);
            TextViewBindingAdapter.setText(this.textView6, infoUserName);
            TextViewBindingAdapter.setText(this.textView7, infoCutStartPrice);
            TextViewBindingAdapter.setText(this.textView9, infoCutEndPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
