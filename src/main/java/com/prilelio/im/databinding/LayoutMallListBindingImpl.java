/*
 * Drives the highlight state of the zh, jg, xl and xp labels and the imgJg and imgXl arrows from
 * the int type declared in LayoutMallListBinding. setType stores the value and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears those bits
 * under the lock and, when either is present, recomputes and writes all colors, drawables and
 * tints. The error frame, pull view, recycler view and their children are only located and stored,
 * never updated here.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.prilelio.im.R;

public class LayoutMallListBindingImpl extends LayoutMallListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry no bound expression and are found by id alone, taking slots 7 to
        // 11 after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_default_error, 7);
        sViewsWithIds.put(R.id.pull_view, 8);
        sViewsWithIds.put(R.id.base_recycler_view, 9);
        sViewsWithIds.put(R.id.iv_default_error, 10);
        sViewsWithIds.put(R.id.error_msg, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover the tagged views 0 to 6 and the id-only views 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never has work; each cast reads
        // the slot mapBindings assigned to that view.
        super(bindingComponent, root, 0
            , (com.prilelio.im.widget.BaseRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.prilelio.im.widget.pullrefresh.PullToRefreshView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.imgJg.setTag(null);
        this.imgXl.setTag(null);
        this.jg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xl.setTag(null);
        this.xp.setTag(null);
        this.zh.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it; invalidateAll
        // then forces the first full pass and replaces the all-ones initial flag value with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops bit 0x1, since a full pass covers a
                // pending type change.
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
        // Id 31 is the only variable accepted; the value is unboxed, so it must be a non-null
        // Integer, and any other id returns false with nothing changed.
        if (31 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // The value is stored before bit 0x1 is set and a rebind requested, so the scheduled pass
        // reads it; notifyPropertyChanged(31) informs observers of this binding.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setType arriving
            // during this pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeInt0 = false;
        boolean typeInt1 = false;
        boolean typeInt2 = false;
        boolean typeInt3 = false;
        boolean typeInt4 = false;
        boolean typeInt5 = false;
        boolean typeInt3TypeInt4 = false;
        boolean typeInt1TypeInt2 = false;
        int zhTextColor = 0;
        int xpTextColor = 0;
        int xlTextColor = 0;
        int jgTextColor = 0;
        int imgXlTint = 0;
        int imgJgTint = 0;
        Drawable imgXlDrawable = null;
        Drawable imgJgDrawable = null;

        // Mask 0x3 means setType (0x1) or invalidateAll (0x2). The higher bits OR-ed into the
        // local copy record which side of each comparison was taken; only 0x40000 (type is not 1)
        // and 0x4 (type is not 3) are read back, to decide whether type == 2 and type == 4 must be
        // tested.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read type == 5
                    typeInt5 = (type) == (5);
                    // read type == 1
                    typeInt1 = (type) == (1);
                    // read type == 0
                    typeInt0 = (type) == (0);
                    // read type == 3
                    typeInt3 = (type) == (3);
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt3) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read type == 5?@color/color_FF6020:@color/grey
                xpTextColor = typeInt5 ? getColorFromResource(xp, R.color.color_FF6020) : getColorFromResource(xp, R.color.grey);
                // read type == 1?@drawable/ic_sanjiao_shang_up:@drawable/ic_sanjiao_xia_down
                imgJgDrawable = typeInt1 ? AppCompatResources.getDrawable(imgJg.getContext(), R.drawable.ic_sanjiao_shang_up) : AppCompatResources.getDrawable(imgJg.getContext(), R.drawable.ic_sanjiao_xia_down);
                // read type == 0?@color/color_FF6020:@color/grey
                zhTextColor = getColorFromResource(zh, typeInt0 ? R.color.color_FF6020 : R.color.grey);
                // read type == 3?@drawable/ic_sanjiao_shang_up:@drawable/ic_sanjiao_xia_down
                imgXlDrawable = typeInt3 ? AppCompatResources.getDrawable(imgXl.getContext(), R.drawable.ic_sanjiao_shang_up) : AppCompatResources.getDrawable(imgXl.getContext(), R.drawable.ic_sanjiao_xia_down);
        }

            // Set only when type is not 1, so typeInt2 is tested just when typeInt1 has not
            // already decided the jg group.
            if ((dirtyFlags & 0x40000L) != 0) {

                    // read type == 2
                    typeInt2 = (type) == (2);
            }
            // Set only when type is not 3, so typeInt4 is tested just when typeInt3 has not
            // already decided the xl group.
            if ((dirtyFlags & 0x4L) != 0) {

                    // read type == 4
                    typeInt4 = (type) == (4);
            }
            // Example type 2: typeInt1 is false, 0x40000 is set, typeInt2 is true, so jg and imgJg
            // take color_FF6020 while imgJg keeps ic_sanjiao_xia_down. Type 1 gives the same
            // colors with ic_sanjiao_shang_up; a value outside 0 to 5 leaves every label and tint
            // grey with both arrows down.
            if((dirtyFlags & 0x3L) != 0) {

                    // read type == 3 ? true : type == 4
                    typeInt3TypeInt4 = ((typeInt3) ? (true) : (typeInt4));
                    // read type == 1 ? true : type == 2
                    typeInt1TypeInt2 = ((typeInt1) ? (true) : (typeInt2));
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt3TypeInt4) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt1TypeInt2) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // Each color is resolved through the view it is applied to, via
                    // getColorFromResource.
                    xlTextColor = typeInt3TypeInt4 ? getColorFromResource(xl, R.color.color_FF6020) : getColorFromResource(xl, R.color.grey);
                    imgXlTint = typeInt3TypeInt4 ? getColorFromResource(imgXl, R.color.color_FF6020) : getColorFromResource(imgXl, R.color.grey);
                    jgTextColor = typeInt1TypeInt2 ? getColorFromResource(jg, R.color.color_FF6020) : getColorFromResource(jg, R.color.grey);
                    imgJgTint = typeInt1TypeInt2 ? getColorFromResource(imgJg, R.color.color_FF6020) : getColorFromResource(imgJg, R.color.grey);
            }
        // Views are written only when type changed or everything was invalidated, so a pass with
        // no bits set touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgJg, imgJgDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgXl, imgXlDrawable);
            this.jg.setTextColor(jgTextColor);
            this.xl.setTextColor(xlTextColor);
            this.xp.setTextColor(xpTextColor);
            this.zh.setTextColor(zhTextColor);
            // Tint lists are applied only on API 21 and above; below that the arrows get no tint
            // from this binding.
            if(getBuildSdkInt() >= 21) {
                this.imgJg.setImageTintList(Converters.convertColorToColorStateList(imgJgTint));
                this.imgXl.setImageTintList(Converters.convertColorToColorStateList(imgXlTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
