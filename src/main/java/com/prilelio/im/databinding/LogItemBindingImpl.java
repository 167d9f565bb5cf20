/*
 * Implements the log_item binding around one DynamicRecordData variable, Info. setInfo sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings clears them and, when either is set, passes
 * Info's media picture to img through BindingImgUtils.imgFillet and picks the recommend drawable
 * from Info's is_shop value. The time and del views are only located here, not bound to any value.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class LogItemBindingImpl extends LogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        // time and del have no binding expression, so they are found by id into slots 3 and 4;
        // slots 0 to 2 (rootView, img, recommend) come from binding tags.
        sViewsWithIds.put(R.id.del, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.img.setTag(null);
        this.recommend.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. With 0x1 from setInfo it forms the 0x3 mask
                // tested in executeBindings.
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
        // 12 is the id for Info; other ids return false, and a value of another type makes the
        // cast throw.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.DynamicRecordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.lpUtils.model.DynamicRecordData Info) {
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
        // Snapshotting and clearing under the lock means changes made while binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.lpUtils.model.DynamicRecordData Info = this.mInfo;
        java.lang.String InfoGetMediaPicJava = null;
        int Info_is_shop = 0;
        boolean Info_is_shopE1 = false;
        int Info_is_shopE1E3 = 0;
        android.graphics.drawable.Drawable recommendContextRecommendAndroidDrawableIconTj = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Info leaves the picture null and is_shop 0, so the recommend icon falls
                // back to icon_tj.
                if (Info != null) {
                    InfoGetMediaPicJava = Info.getMediaPic();
                    // read Info.is_shop
                    Info_is_shop = Info.is_shop();
                    // read Info.is_shop == 1
                    Info_is_shopE1 = (Info_is_shop) == (1);
                }
                // Example: is_shop 1 selects icon_qxtj, while 0 or any other value selects
                // icon_tj.
                if((dirtyFlags & 0x3L) != 0) {
                    if(Info_is_shopE1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read Info.is_shop == 1 ? @drawable/icon_qxtj : @drawable/icon_tj
                Info_is_shopE1E3 = (Info_is_shopE1) ? (R.drawable.icon_qxtj) : (R.drawable.icon_tj);
                // read Info.is_shop == 1 ? @drawable/icon_qxtj : @drawable/icon_tj
                recommendContextRecommendAndroidDrawableIconTj = androidx.appcompat.content.res.AppCompatResources.getDrawable(recommend.getContext(), Info_is_shopE1E3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten on every pass that passes the 0x3 check, with a null
            // picture when Info is null.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.img, InfoGetMediaPicJava);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recommend, recommendContextRecommendAndroidDrawableIconTj);
        }
    }
}
