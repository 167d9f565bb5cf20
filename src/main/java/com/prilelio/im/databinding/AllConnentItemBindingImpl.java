/*
 * Binds a GoodsCommentModeDataList held in info onto a comment-item layout. The avatar view gets
 * the head image URL through BindingImgUtils.imgFillet, and two text views get the user name and
 * the content. Setting info or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if either bit was
 * set, reads the three getters and pushes their values to the views. The public constructor
 * locates the views once with mapBindings, and the private constructor passes them to the
 * superclass in a fixed slot order.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class AllConnentItemBindingImpl extends AllConnentItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three image ids slots 4, 5 and 6. Slots 0 to 3 have no id entry, which is why
        // the array size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 4);
        sViewsWithIds.put(R.id.img_2, 5);
        sViewsWithIds.put(R.id.img3, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AllConnentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are collected into a 7-slot array first, because the private constructor needs
        // them to fill the superclass's final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AllConnentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags of the views in slots 0 to 3 are reset to null once those views are held in
        // fields.
        this.comment.setTag(null);
        this.head.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value. It still passes the 0x3
                // test in executeBindings, so the first pass writes every view even if info was
                // never set.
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
        // Id 12 is the one setInfo also reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so the caller can tell the variable was not
        // taken.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.GoodsCommentModeDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.activity.GoodsCommentModeDataList Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Using OR keeps a pending 0x2 bit, so a setInfo right after construction still gets
            // the full first bind.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setInfo that races with this
            // pass therefore raises a fresh bit and triggers its own later rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.mall.activity.GoodsCommentModeDataList info = mInfo;
        java.lang.String infoHeadimgurl = null;
        java.lang.String infoUserName = null;
        java.lang.String infoContent = null;

        // Example: dirtyFlags 0x1 after setInfo, or 0x2 after invalidateAll, gives a non-zero
        // result with mask 0x3, so the getters run and all three views are written. With 0,
        // nothing is read or touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info, the three strings stay null and are still handed to imgFillet
                // and setText below.
                if (info != null) {
                    // read info.getHeadimgurl
                    infoHeadimgurl = info.getHeadimgurl();
                    // read info.getUserName
                    infoUserName = info.getUserName();
                    // read info.getContent
                    infoContent = info.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.head, infoHeadimgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, infoContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
