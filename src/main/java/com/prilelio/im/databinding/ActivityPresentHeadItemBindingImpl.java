/*
 * Concrete binding for the head item layout: it shows a round avatar and a two-line coupon code
 * text taken from a People value. setInfo stores the value, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings later takes the bits and clears them under
 * the lock. When either bit is set, it reads code and headimgurl and writes both views. The
 * constructor finds the root and two child views through mapBindings and ends with invalidateAll,
 * so the first pass always binds.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPresentHeadItemBindingImpl extends ActivityPresentHeadItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no views that are found
        // only by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPresentHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // avatar image and slot 2 the code text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPresentHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags used to locate the views, so nothing of the mapping stays on them.
        this.appCompatImageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced. That is harmless,
                // because 0x2 & 0x3 is non-zero and makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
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
        // 12 is the same id that setInfo passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.People) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.mall.activity.People Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setInfo arriving during this
            // pass sets a new bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCouponNum = null;
        java.lang.String javaLangStringTextViewAndroidStringQueQuanMaTextViewAndroidStringColonJavaLangStringCouponNum = null;
        com.prilelio.mall.activity.People info = mInfo;
        java.lang.String infoHeadimgurl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With info null, code and URL stay null: the text becomes the label, a line break
                // and the word null, and imgRoundHead receives a null URL. For example, a code of
                // A1 gives the label, a newline, then A1.
                if (info != null) {
                    // read info.code
                    javaLangStringCouponNum = info.getCode();
                    // read info.headimgurl
                    infoHeadimgurl = info.getHeadimgurl();
                }


                // label, line break, then info.code
                javaLangStringTextViewAndroidStringQueQuanMaTextViewAndroidStringColonJavaLangStringCouponNum = ("抢券码"
                    + "\n"
                    + (javaLangStringCouponNum));
        }
        // Both views depend only on info, so they share the 0x3 mask used for the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgRoundHead(this.appCompatImageView13, infoHeadimgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringTextViewAndroidStringQueQuanMaTextViewAndroidStringColonJavaLangStringCouponNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
