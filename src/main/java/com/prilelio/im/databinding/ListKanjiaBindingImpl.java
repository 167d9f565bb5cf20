/*
 * Binds one int variable, Type, to the look of six views. The labels xp, zh, jg and xl each get
 * color_FF6020 when Type selects them and grey otherwise. imgJg and imgXl get an up or down arrow
 * and a matching tint. setType and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and, when bit 0x1 or 0x2 is set,
 * recomputes every color and drawable from the current Type.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.prilelio.im.R;

public class ListKanjiaBindingImpl extends ListKanjiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views have no binding expression, so they are found by id and take slots 7 to
        // 12 of the bindings array; slots 0 to 6 come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 7);
        sViewsWithIds.put(R.id.no_data, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.msg, 10);
        sViewsWithIds.put(R.id.small, 11);
        sViewsWithIds.put(R.id.mRecycler, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListKanjiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one past the highest slot (12) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListKanjiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imgJg.setTag(null);
        this.imgXl.setTag(null);
        this.jg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xl.setTag(null);
        this.xp.setTag(null);
        this.zh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and replaces any pending bits. Together with 0x1
                // from setType it forms the 0x3 mask that executeBindings tests before recomputing
                // anything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change from setType or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id for Type; any other id returns false. The (int) cast unboxes the value, so
        // a null or non-Integer argument throws instead of returning false.
        if (31 == variableId) {
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // The field is written before the bit is set, so the rebind scheduled here reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setType call made during this
        // pass sets fresh bits and schedules another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mType = this.mType;
        boolean typeInt5 = false;
        boolean typeInt1 = false;
        boolean typeInt0 = false;
        boolean typeInt3 = false;
        boolean typeInt2 = false;
        boolean typeInt4 = false;
        boolean typeInt1TypeInt2 = false;
        boolean typeInt3TypeInt4 = false;
        int xpTextColor = 0;
        int zhTextColor = 0;
        int jgTextColor = 0;
        int xlTextColor = 0;
        int imgJgTint = 0;
        int imgXlTint = 0;
        Drawable imgJgDrawable = null;
        Drawable imgXlDrawable = null;

        // Bit 0x1 or 0x2 triggers a full recompute. The bits ORed into the local copy below record
        // which branch each test took, and two of them gate the later checks for Type 2 and Type
        // 4.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Type == 5
                typeInt5 = (mType) == (5);
                // read Type == 1
                typeInt1 = (mType) == (1);
                // read Type == 0
                typeInt0 = (mType) == (0);
                // read Type == 3
                typeInt3 = (mType) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeInt5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Type other than 1 sets 0x40000, which lets the Type == 2 check run. When Type is
                // 1, jg is already highlighted and that check is skipped.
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
                // In the same way, Type other than 3 sets 0x4, which lets the Type == 4 check run.
                if(typeInt3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read Type == 5 ? @color/color_FF6020 : @color/grey
                xpTextColor = ((typeInt5) ? (getColorFromResource(xp, R.color.color_FF6020)) : (getColorFromResource(xp, R.color.grey)));
                // read Type == 1 ? @drawable/ic_sanjiao_shang_up : @drawable/ic_sanjiao_xia_down
                imgJgDrawable = ((typeInt1) ? (AppCompatResources.getDrawable(imgJg.getContext(), R.drawable.ic_sanjiao_shang_up)) : (AppCompatResources.getDrawable(imgJg.getContext(), R.drawable.ic_sanjiao_xia_down)));
                // read Type == 0 ? @color/color_FF6020 : @color/grey
                zhTextColor = ((typeInt0) ? (getColorFromResource(zh, R.color.color_FF6020)) : (getColorFromResource(zh, R.color.grey)));
                // read Type == 3 ? @drawable/ic_sanjiao_shang_up : @drawable/ic_sanjiao_xia_down
                imgXlDrawable = ((typeInt3) ? (AppCompatResources.getDrawable(imgXl.getContext(), R.drawable.ic_sanjiao_shang_up)) : (AppCompatResources.getDrawable(imgXl.getContext(), R.drawable.ic_sanjiao_xia_down)));
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // read (Type) == (2)
                typeInt2 = (mType) == (2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read (Type) == (4)
                typeInt4 = (mType) == (4);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // jg is highlighted for Type 1 or 2, xl for Type 3 or 4
                typeInt1TypeInt2 = ((typeInt1) ? (true) : (typeInt2));
                typeInt3TypeInt4 = ((typeInt3) ? (true) : (typeInt4));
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

                // Example: for Type 4, typeInt3 is false, so 0x4 is set and typeInt4 becomes true.
                // xl and imgXl then use color_FF6020, while imgXl keeps the down arrow.
                xlTextColor = ((typeInt3TypeInt4) ? (getColorFromResource(xl, R.color.color_FF6020)) : (getColorFromResource(xl, R.color.grey)));
                imgXlTint = ((typeInt3TypeInt4) ? (getColorFromResource(imgXl, R.color.color_FF6020)) : (getColorFromResource(imgXl, R.color.grey)));
                // Example: for Type 2, 0x40000 is set and typeInt2 is true, so jg and imgJg use
                // color_FF6020. The imgJg arrow still points down, because it points up only for
                // Type 1.
                jgTextColor = ((typeInt1TypeInt2) ? (getColorFromResource(jg, R.color.color_FF6020)) : (getColorFromResource(jg, R.color.grey)));
                imgJgTint = ((typeInt1TypeInt2) ? (getColorFromResource(imgJg, R.color.color_FF6020)) : (getColorFromResource(imgJg, R.color.grey)));
        }
        // Type 5 highlights only xp and Type 0 only zh. A value outside 0 to 5 leaves every label
        // grey and both arrows pointing down.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgJg, imgJgDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgXl, imgXlDrawable);
            this.jg.setTextColor(jgTextColor);
            this.xl.setTextColor(xlTextColor);
            this.xp.setTextColor(xpTextColor);
            this.zh.setTextColor(zhTextColor);
        }
        // setImageTintList needs API 21, so on older builds the tints computed above are never
        // applied.
        if (getBuildSdkInt() >= 21) {
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 21

                this.imgJg.setImageTintList(Converters.convertColorToColorStateList(imgJgTint));
                this.imgXl.setImageTintList(Converters.convertColorToColorStateList(imgXlTint));
            }
        }
    }
}
