/*
 * Binds one list row to an ActiModeData value, showing the value's image in an ImageFilterView and
 * its name in a TextView. setInfo stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock, then pushes both
 * strings into the views whenever bit 0x1 or the initial bit 0x2 is set. Slots 3 and 4 of the
 * bindings array come from the del and goods ids. Slots 0 to 2 are the views this class fills or
 * clears.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class EventManagementItemBindingImpl extends EventManagementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the view found with each id here at the paired slot index, so del lands
        // in bindings[3] and goods in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del, 3);
        sViewsWithIds.put(R.id.goods, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventManagementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4, matching the highest index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventManagementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The three views held in fields have their tags cleared once they are stored.
        this.imageFilterView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView152.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills both views even if setInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits inside the 0x3 mask in executeBindings, so a full invalidate
                // rebinds both views from whatever mInfo holds, null included.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for info; any other id leaves the binding untouched and returns
        // false.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.my.ActiModeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.lpUtils.my.ActiModeData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 12 changed before the rebind is requested.
        notifyPropertyChanged(12);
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
            // Taking the snapshot and zeroing under the lock means a setInfo call during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewbindingbindStringActivityImage = null;
        java.lang.String androidXDatabindingViewbindingbindStringActivityName = null;
        com.prilelio.lpUtils.my.ActiModeData info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // When info is null both strings stay null, so the image helper and the text
                // adapter are handed null and the row shows no data from a previous item.
                if (info != null) {
                    androidXDatabindingViewbindingbindStringActivityImage = info.getImage();
                    androidXDatabindingViewbindingbindStringActivityName = info.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.imageFilterView3, androidXDatabindingViewbindingbindStringActivityImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView152, androidXDatabindingViewbindingbindStringActivityName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
