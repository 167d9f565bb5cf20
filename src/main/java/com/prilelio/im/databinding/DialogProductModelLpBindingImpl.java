/*
 * Binds a layout rooted in a LinearLayout to eleven typed view fields in the generated superclass:
 * two Buttons, an EditText, an ImageView, a TagFlowLayout and six TextViews. After mapBindings
 * fills the slot array, the private constructor casts each slot in order, clears the root tag and
 * records the binding on the root. It then calls invalidateAll to set the dirty flag and request a
 * rebind. A BarterProductDetailsX can be supplied as the info variable and is held in mInfo;
 * executeBindings reads nothing from it and only resets the flag.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class DialogProductModelLpBindingImpl extends DialogProductModelLpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_cart, 1);
        sViewsWithIds.put(R.id.btn_buy, 2);
        sViewsWithIds.put(R.id.et_product_num, 3);
        sViewsWithIds.put(R.id.iv_product_img, 4);
        sViewsWithIds.put(R.id.llSkus, 5);
        sViewsWithIds.put(R.id.tv_product_attr, 6);
        sViewsWithIds.put(R.id.tv_product_inventory, 7);
        sViewsWithIds.put(R.id.tv_product_num_add, 8);
        sViewsWithIds.put(R.id.tv_product_num_minus, 9);
        sViewsWithIds.put(R.id.tv_product_price, 10);
        sViewsWithIds.put(R.id.tv_product_price_old, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogProductModelLpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0 and btn_add_cart through tv_product_price_old at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogProductModelLpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given, so llSkus in slot 5 must be a
        // TagFlowLayout and et_product_num in slot 3 an EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prilelio.im.widget.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Id 12 goes to setInfo, whose cast throws ClassCastException for anything other than a
        // BarterProductDetailsX or null.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.BarterProductDetailsX) variable);
        }
        else {
            // Unknown ids leave state untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.BarterProductDetailsX Info) {
        // Keeps the reference only; mDirtyFlags is not changed and no rebind is requested.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken under the lock so a concurrent invalidateAll sees a consistent flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
