package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class NewShippingTemplateActivityItemBindingImpl extends NewShippingTemplateActivityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ckv is keyed by id, at slot 2. tv sits at slot 1 and the root at slot 0, and both
        // are found through their binding tags, so mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.ckv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewShippingTemplateActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewShippingTemplateActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tv carries binding expressions, so its lookup tag is cleared just like the root's.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It is assigned rather than ORed in, yet it
                // still passes every 0x3 check in executeBindings.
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
        // 12 is the same id that setInfo sends to notifyPropertyChanged; any other id is rejected
        // with false.
        if (12 == variableId) {
            setInfo((com.prilelio.merchant.activity.ProvinceMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.merchant.activity.ProvinceMode Info) {
        // The value is stored before the flag is raised, so a pass triggered by this call reads
        // the new info.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setInfo that arrives during the pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        int infoType = 0;
        boolean infoTypeIsSell = false;
        com.prilelio.merchant.activity.ProvinceMode info = mInfo;
        android.graphics.drawable.Drawable tvViewAndroidDrawableBianBlue7dpTvViewAndroidDrawableBianBlue7dpTvViewAndroidDrawableBianHui7dpBgTvViewAndroidDrawableBianHui7dp = null;
        android.graphics.drawable.Drawable infoType1TvDrawable = null;
        boolean infoType1 = false;
        int tvGetColorR0a6A3Dc56Tv1GetColorDCDDDETvInfoTypeIsSell = 0;
        boolean infoType0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With info null, type stays 0 and name stays null, so the item is drawn as a type
                // 0 item with no text.
                if (info != null) {
                    // read info.type
                    infoType = info.getType();
                    // read info.name
                    infoName = info.getName();
                }


                // read info.type == 2
                infoTypeIsSell = (infoType) == (2);
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoTypeIsSell) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read info.type == 0
                infoType0 = (infoType) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoType0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read (info.type == 2) ? @color/tc29 : @color/DCDDDE
            tvGetColorR0a6A3Dc56Tv1GetColorDCDDDETvInfoTypeIsSell = getColorFromResource(this.tv, ((infoTypeIsSell) ? (com.prilelio.im.R.color.tc29) : (com.prilelio.im.R.color.DCDDDE)));
        }

        // Bit 0x40 is set only when type is not 0. For type 0, the type 1 test and its drawable
        // load are skipped, since their result would go unused.
        if ((dirtyFlags & 0x40L) != 0) {

                // read info.type == 1

                infoType1 = (infoType) == (1);
                if((dirtyFlags & 0x40L) != 0) {
                    if(infoType1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read info.type == 1 ? @drawable/bian_hui_7dp : @drawable/bian_blue_7dp
                infoType1TvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tv.getContext(), ((infoType1) ? (com.prilelio.im.R.drawable.bian_hui_7dp) : (com.prilelio.im.R.drawable.bian_blue_7dp)));
        }

        // Example: type 0 gives bian_hui_7dp_bg, type 1 gives bian_hui_7dp, and type 2 or any
        // other value gives bian_blue_7dp. The text color is tc29 only for type 2 and DCDDDE
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
                // read info.type == 0 ? @drawable/bian_hui_7dp_bg : (info.type == 1 ? @drawable/bian_hui_7dp : @drawable/bian_blue_7dp)
                tvViewAndroidDrawableBianBlue7dpTvViewAndroidDrawableBianBlue7dpTvViewAndroidDrawableBianHui7dpBgTvViewAndroidDrawableBianHui7dp = ((infoType0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tv.getContext(), com.prilelio.im.R.drawable.bian_hui_7dp_bg)) : (infoType1TvDrawable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and color are all written whenever bit 0x1 or 0x2 is set, so after
            // a pass tv keeps nothing from an earlier info.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv, tvViewAndroidDrawableBianBlue7dpTvViewAndroidDrawableBianBlue7dpTvViewAndroidDrawableBianHui7dpBgTvViewAndroidDrawableBianHui7dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, infoName);
            this.tv.setTextColor(tvGetColorR0a6A3Dc56Tv1GetColorDCDDDETvInfoTypeIsSell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
