/*
 * Binds one live-list card. Six views are located in the inflated layout and filled from an info
 * object whose cover, title, city, viewer count and status are read in a single pass. setInfo
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4
 * instead. executeBindings later copies and clears these bits under the instance lock, and
 * refreshes all five bound views when either bit is present. The dirty bits are the only state the
 * setters and the binding pass share.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class HotLiveContentItem3lpBindingImpl extends HotLiveContentItem3lpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the six views by their binding tags alone,
        // with no included layouts and no views located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HotLiveContentItem3lpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: slot 0 is the card root, slots 1 and 2 are image
        // views, and slots 3 to 5 are text views, cast in that order in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotLiveContentItem3lpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags are cleared once each view is held in a field.
        this.ivAliveImage.setTag(null);
        this.ivAliveTitle.setTag(null);
        this.ivLiveStatus.setTag(null);
        this.rootView.setTag(null);
        this.tvAliveAddress.setTag(null);
        this.tvAudience.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Assigning it, rather than ORing it in, folds
                // any earlier pending bits into one full pass.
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
        // Id 12 goes to setInfo and id 20 goes to setP. Any other id returns false, so the caller
        // learns this binding has no such variable.
        if (12 == variableId) {
            setInfo((com.prilelio.live.mvp.entity.AliveBeanKtIinfo) variable);
        }
        else if (20 == variableId) {
            setP((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.live.mvp.entity.AliveBeanKtIinfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 means the info changed. ORing it in keeps any other pending bit until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setP(int P) {
        this.mP = P;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setInfo that arrives during the pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCover = null;
        com.prilelio.live.mvp.entity.AliveBeanKtIinfo info = mInfo;
        int infoStatus = 0;
        boolean infoStatus1 = false;
        java.lang.String infoPeoplenum = null;
        java.lang.String infoCity = null;
        java.lang.String infoTitle = null;
        android.graphics.drawable.Drawable infoStatusAppCompatResourcesGetDrawableIvLiveStatusContextIcLiveRecordedIvLiveStatusContextIcLivingInfoStatus1 = null;

        // Mask 0x5 covers bits 0x1 and 0x4. After invalidateAll the test gives 0x4, and after
        // setInfo it gives 0x1, so either one triggers the reads below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null info every string stays null and status stays 0, which selects the
                // recorded icon below.
                if (info != null) {
                    // read info.cover
                    infoCover = info.getCover();
                    // read info.peoplenum
                    infoPeoplenum = info.getPeoplenum();
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.city
                    infoCity = info.getCity();
                    // read info.title
                    infoTitle = info.getTitle();
                }


                // read info.status == 1
                infoStatus1 = (infoStatus) == (1);
            // In the local copy, bit 0x10 records the status-1 branch and bit 0x8 records any
            // other status. Status 1 loads ic_living, while 0, 2 or any other value loads
            // ic_live_recorded, both through the status view's context.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (info.status == 1) ? @drawable/ic_living : @drawable/ic_live_recorded
                infoStatusAppCompatResourcesGetDrawableIvLiveStatusContextIcLiveRecordedIvLiveStatusContextIcLivingInfoStatus1 = ((infoStatus1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLiveStatus.getContext(), R.drawable.ic_living)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLiveStatus.getContext(), R.drawable.ic_live_recorded)));
        }
        // Values reach the views as read, so a card bound to null info receives null texts and the
        // recorded icon.
        if ((dirtyFlags & 0x5L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.ivAliveImage, infoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAliveTitle, infoTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLiveStatus, infoStatusAppCompatResourcesGetDrawableIvLiveStatusContextIcLiveRecordedIvLiveStatusContextIcLivingInfoStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliveAddress, infoCity);
            this.tvAudience.setText(infoPeoplenum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
