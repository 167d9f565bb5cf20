/*
 * Maps an int type to the highlight state of the zh, jg, xl and xp labels and the imgJg and imgXl
 * arrows, in a layout that also includes a ListBinding at binding slot 7. setType stores the value
 * and sets dirty bit 0x2, invalidateAll sets 0x4 and also invalidates the include, and a change
 * reported by the include sets 0x1; each path asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, recomputes and writes every color, drawable and tint when 0x2 or
 * 0x4 is present, and always finishes by running the include's own pending bindings. The dirty
 * word is only touched inside synchronized(this), while views are written only in executeBindings.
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

public class LayoutMallList2BindingImpl extends LayoutMallList2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes one layout tagged "list", inflated from R.layout.list
        // into slot 7; the capacity of 8 matches the 8 slots handed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[] {7},
            new int[] {R.layout.list});
        // No view here is located by id alone, so the root and slots 1 to 6 are all found through
        // their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMallList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array, one entry per bound view or
        // include, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMallList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the included list binding
        // handled in onFieldChange. Each index read below must match the slot mapBindings
        // assigned, e.g. slot 7 is the include registered in the static block.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.prilelio.im.databinding.ListBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Once a view is stored in its field, its tag is reset to null.
        this.imgJg.setTag(null);
        this.imgXl.setTag(null);
        this.jg.setTag(null);
        // Registers the include as a child binding so lifecycle owner and rebind requests reach
        // it.
        setContainedBinding(this.list);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xl.setTag(null);
        this.xp.setTag(null);
        this.zh.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it; invalidateAll
        // then forces the first full pass and replaces the all-ones initial flag value with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing drops bits 0x1 and 0x2, since a full pass already covers
        // them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its views are rebuilt by the
        // executeBindingsOn(list) call at the end of executeBindings.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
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
        // The value is stored before bit 0x2 is set and a rebind requested, so the scheduled pass
        // reads it; notifyPropertyChanged(31) informs observers of this binding.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own observations follow the same lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included list binding, the only observed field; any other id
        // returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.prilelio.im.databinding.ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.prilelio.im.databinding.ListBinding List, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; bit 0x1 lies outside the 0x6 mask, so it
        // changes none of this class's views and only leads to executeBindingsOn(list).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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

        // Mask 0x6 means setType (0x2) or invalidateAll (0x4). The higher bits OR-ed into the
        // local copy record which side of each comparison was taken; only 0x200 (type is not 3)
        // and 0x80000 (type is not 1) are read back, to decide whether type == 4 and type == 2
        // must be tested.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read type == 0
                    typeInt0 = (type) == (0);
                    // read type == 3
                    typeInt3 = (type) == (3);
                    // read type == 5
                    typeInt5 = (type) == (5);
                    // read type == 1
                    typeInt1 = (type) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt3) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt5) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read type == 0?@color/color_FF6020:@color/grey
                zhTextColor = getColorFromResource(zh, typeInt0 ? R.color.color_FF6020 : R.color.grey);
                // read type == 3?@drawable/ic_sanjiao_shang_up:@drawable/ic_sanjiao_xia_down
                imgXlDrawable = typeInt3 ? AppCompatResources.getDrawable(imgXl.getContext(), R.drawable.ic_sanjiao_shang_up) : AppCompatResources.getDrawable(imgXl.getContext(), R.drawable.ic_sanjiao_xia_down);
                // read type == 5?@color/color_FF6020:@color/grey
                xpTextColor = typeInt5 ? getColorFromResource(xp, R.color.color_FF6020) : getColorFromResource(xp, R.color.grey);
                // read type == 1?@drawable/ic_sanjiao_shang_up:@drawable/ic_sanjiao_xia_down
                imgJgDrawable = typeInt1 ? AppCompatResources.getDrawable(imgJg.getContext(), R.drawable.ic_sanjiao_shang_up) : AppCompatResources.getDrawable(imgJg.getContext(), R.drawable.ic_sanjiao_xia_down);
        }

            // Set only when type is not 3, so typeInt4 is tested just when typeInt3 has not
            // already decided the xl group.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read type == 4
                    typeInt4 = (type) == (4);
            }
            // Set only when type is not 1, so typeInt2 is tested just when typeInt1 has not
            // already decided the jg group.
            if ((dirtyFlags & 0x80000L) != 0) {

                    // read type == 2
                    typeInt2 = (type) == (2);
            }
            // Type 0 colors zh, 1 or 2 colors jg and imgJg, 3 or 4 colors xl and imgXl, 5 colors
            // xp, all with color_FF6020, the rest grey; only 1 and 3 switch their arrow to
            // ic_sanjiao_shang_up. Example type 4: typeInt3 is false, 0x200 is set, typeInt4 is
            // true, so xl and imgXl take color_FF6020 while imgXl keeps ic_sanjiao_xia_down. A
            // value outside 0 to 5 leaves all grey with both arrows down.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read type == 3 ? true : type == 4
                    typeInt3TypeInt4 = ((typeInt3) ? (true) : (typeInt4));
                    // read type == 1 ? true : type == 2
                    typeInt1TypeInt2 = ((typeInt1) ? (true) : (typeInt2));
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt3TypeInt4) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt1TypeInt2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // Each color is resolved through the view it is applied to, via
                    // getColorFromResource.
                    imgXlTint = typeInt3TypeInt4 ? getColorFromResource(imgXl, R.color.color_FF6020) : getColorFromResource(imgXl, R.color.grey);
                    xlTextColor = typeInt3TypeInt4 ? getColorFromResource(xl, R.color.color_FF6020) : getColorFromResource(xl, R.color.grey);
                    jgTextColor = typeInt1TypeInt2 ? getColorFromResource(jg, R.color.color_FF6020) : getColorFromResource(jg, R.color.grey);
                    imgJgTint = typeInt1TypeInt2 ? getColorFromResource(imgJg, R.color.color_FF6020) : getColorFromResource(imgJg, R.color.grey);
            }
        // Views are written only when type changed or everything was invalidated; a pass caused by
        // the include alone goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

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
        // Runs on every pass, after this binding's own views are written, including passes
        // triggered only by bit 0x1.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
