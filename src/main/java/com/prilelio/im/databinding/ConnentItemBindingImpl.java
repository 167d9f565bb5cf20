/*
 * Copies a GoodsCommentModeDataList item into the row: the content and user name go into the two
 * TextViews, and headimgurl goes to the ImageFilterView through BindingImgUtils.imgFillet. setInfo
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes the bits, reads each getter once and pushes all three values when
 * bit 0x1 or 0x2 is set. No field of the item is observed, so a change inside it shows only after
 * another setInfo or invalidateAll.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.BindingImgUtils;
import com.prilelio.mall.activity.GoodsCommentModeDataList;

public class ConnentItemBindingImpl extends ConnentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.line to slot 4, so mapBindings fills that slot by an id lookup.
        sViewsWithIds.put(R.id.line, 4);
    }

    public ConnentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 head, 2 name, 3 comment and 4 line, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageFilterView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears binding tags on the four tagged views; line was found by id, so it needs no
        // clearing.
        this.comment.setTag(null);
        this.head.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // The first bind runs with mInfo null, so both texts are set to null and imgFillet
        // receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything and replaces any pending bits.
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
        // 12 is the id for info; other ids return false and leave the binding unchanged.
        if (12 == variableId) {
            setInfo((GoodsCommentModeDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable GoodsCommentModeDataList Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks info dirty; the 0x3 mask in executeBindings catches it or the
            // full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are told at once; the views update only on the scheduled
        // rebind.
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
            // Taking and clearing under the lock keeps a concurrent setInfo's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCommentModeDataList info = mInfo;
        java.lang.String infoContent = null;
        java.lang.String infoHeadimgurl = null;
        java.lang.String infoUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without an item, all three locals stay null and are still pushed to the views
                // below.
                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                    // read info.headimgurl
                    infoHeadimgurl = info.getHeadimgurl();
                    // read info.userName
                    infoUserName = info.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.comment, infoContent);
            // Hands the URL to the project's image helper, which fills the head view.
            BindingImgUtils.imgFillet(this.head, infoHeadimgurl);
            TextViewBindingAdapter.setText(this.name, infoUserName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
