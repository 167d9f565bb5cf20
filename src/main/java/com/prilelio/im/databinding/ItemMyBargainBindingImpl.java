/*
 * Binds one MyBargainInfo item to its card: the description goes to textView11, and the status
 * picks which of imgUsed and use is visible. setInfo stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the mask under the lock, reads status
 * and couponDesc once and writes the three views. Bit 0x2 is the full refresh set by
 * invalidateAll, so the constructor's call guarantees one complete pass.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.mall.activity.MyBargainInfo;

public class ItemMyBargainBindingImpl extends ItemMyBargainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are found by id. Slots 0 to 3 have no entry here, and the constructor clears
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.appCompatImageView2, 5);
        sViewsWithIds.put(R.id.valid_period, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMyBargainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 view slots, indices 0 to 6, before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyBargainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.imgUsed.setTag(null);
        // The root of the tree is the FrameLayout at slot 0, while rootView refers to the CardView
        // at slot 4.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.use.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is accepted; other ids return false and leave the item unchanged.
        if (12 == variableId) {
            setInfo((MyBargainInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable MyBargainInfo Info) {
        // The item is stored before the flag is set, so the next pass reads the new item.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshots and clears the mask under the lock, so a setInfo during the pass schedules
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoStatus = 0;
        String infoCouponDesc = null;
        boolean infoStatusEq1 = false;
        int imgUsedVisibility = 0;
        boolean infoStatusEq0 = false;
        MyBargainInfo info = mInfo;
        int useVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves status 0 and a null description, so the null case shows use
                // and hides imgUsed.
                if (info != null) {
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.couponDesc
                    infoCouponDesc = info.getCouponDesc();
                }


                // read info.status == 1
                infoStatusEq1 = (infoStatus) == (1);
                // read info.status == 0
                infoStatusEq0 = (infoStatus) == (0);
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoStatusEq1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoStatusEq0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: status 1 shows imgUsed and hides use, and status 0 does the opposite. Any other
        // status, such as 2, makes both INVISIBLE, and both still keep their space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // read info.status == 1 ? View.VISIBLE:View.INVISIBLE
                imgUsedVisibility = ((infoStatusEq1) ? ((int) (View.VISIBLE)) : ((int) (View.INVISIBLE)));
                // read info.status == 0 ? View.VISIBLE:View.INVISIBLE
                useVisibility = ((infoStatusEq0) ? ((int) (View.VISIBLE)) : ((int) (View.INVISIBLE)));
        }

            // All three writes share the 0x3 test. A null description is passed to the text
            // adapter unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                this.imgUsed.setVisibility(imgUsedVisibility);
                TextViewBindingAdapter.setText(this.textView11, infoCouponDesc);
                this.use.setVisibility(useVisibility);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
