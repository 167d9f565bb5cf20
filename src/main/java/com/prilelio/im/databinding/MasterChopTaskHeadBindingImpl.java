/*
 * Binds four variables (a credit-values string, an avatar source, a name and a vip level) onto
 * header views, and tracks which ones changed in a bit mask so a rebind touches only the views
 * that depend on them. Each setter stores its value, sets its bit, notifies listeners and requests
 * a rebind. executeBindings later takes and clears the mask under the object lock. The vip level
 * picks the header background, three text colours and the rank text through equality tests on
 * levels 1 to 6. invalidateAll, called from the constructor, sets bit 0x10 so the first pass
 * writes every view.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class MasterChopTaskHeadBindingImpl extends MasterChopTaskHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 7, 8 and 9 of the bindings array, so mapBindings also places
        // these three views, which it finds by ID rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.tv_curve_credit_values_str, 8);
        sViewsWithIds.put(R.id.tv_to_upgrade, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings fills a 10-slot array: slots 0 to 6 come from views tagged for binding, and
     * slots 7 to 9 come from the ID table above. The private constructor then unpacks that array.
     */
    public MasterChopTaskHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MasterChopTaskHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no variable is observable. Slots 1 to 9 go to the base
        // class's view fields, while slot 0, the root FrameLayout, is kept in this class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[9]
            );
        // Clears the binding tags on the views found by tag. The slot 7 to 9 views were found by
        // ID and are left as they are.
        this.clHeadBg.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurveCreditValues.setTag(null);
        this.tvGap.setTag(null);
        this.tvName.setTag(null);
        this.tvRankCut.setTag(null);
        // Associates the root view with this binding so library lookups such as
        // DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Must come after every view field is assigned. It replaces the all-ones starting mask
        // with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits can be dropped because 0x10 alone
                // satisfies every mask executeBindings checks (0x18, 0x12, 0x11 and 0x14).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll ran after the last executeBindings
            // cleared it. There are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same number the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A value of the wrong type makes the cast
        // throw ClassCastException, while null passes through.
        boolean variableSet = true;
        if (36 == variableId) {
            setWc((String) variable);
        }
        else if (21 == variableId) {
            setPic((String) variable);
        }
        else if (17 == variableId) {
            setName((String) variable);
        }
        else if (35 == variableId) {
            setVip((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWc(@Nullable String Wc) {
        // The field is written before the bit is set and the rebind requested, so executeBindings,
        // which reads the field after seeing the bit, always finds the new value. Bit 0x1 drives
        // only the tvCurveCreditValues text.
        this.mWc = Wc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPic(@Nullable String Pic) {
        // Bit 0x2 makes the next pass reload only the avatar, through the 0x12 check.
        this.mPic = Pic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x4 drives only the tvName text. tvName's colour depends on vip, not on name.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable Integer Vip) {
        // Bit 0x8 triggers the whole vip chain: background, three colours and the tvRankCut text.
        // A null level is stored as is and becomes 0 through safeUnbox later.
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits that schedule another pass, instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A setter that changes one mid-pass has already
        // re-marked its bit, so the next pass picks up the change.
        String wc = mWc;
        String pic = mPic;
        String name = mName;
        Integer vip = mVip;
        int vipValue = 0;
        String tvRankCutText = null;
        int tvGapTextColor = 0;
        int tvNameTextColor = 0;
        int tvRankCutTextColor = 0;
        Drawable clHeadBgBackground = null;
        // Bits above 0x10 live only in the local dirtyFlags copy and are never written back to
        // mDirtyFlags. Each one records which way a vip test went, so later blocks compute only
        // the outputs still unresolved.
        boolean isVip1 = false;
        boolean isVip2 = false;
        boolean isVip3 = false;
        boolean isVip4 = false;
        boolean isVip5 = false;

        // Each vip level is only tested when the previous test failed; the resolved
        // colors and background then fall through from level 6 back down to level 1.
        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox turns a null vip into 0. Null and any value outside 1 to 6 fail every
                // test and end with the level-6 fallback: colour A5684A and ic_bg_vip1, the same
                // look as level 1.
                vipValue = ViewDataBinding.safeUnbox(vip);
                isVip1 = vipValue == 1;
                // The text is built from the boxed value, so vip 3 gives "3" plus the fixed
                // suffix, while a null vip gives "null" plus the suffix even though the colour
                // logic sees 0.
                tvRankCutText = ("" + vip) + ("星砍爷");
                if((dirtyFlags & 0x18L) != 0) {
                    if(isVip1) {
                            // Level 1 matched. No level-2 mask includes these bits, so no later
                            // level is tested.
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            // Not level 1. These bits send each output on to the level-2 test, one
                            // bit per output: gap colour 0x8000, background 0x8000000, rank colour
                            // 0x20000000 and name colour 0x800000000.
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
        }
        // The mask 0x828008000 is the OR of the four not-level-1 bits, so this test runs only when
        // level 1 failed.
        if(((dirtyFlags & 0x828008000L) != 0)) {

                // When vip is 2, each output is settled here. Otherwise the bits 0x20, 0x200,
                // 0x2000000 and 0x20000000000 pass the outputs on to level 3.
                isVip2 = vipValue == 2;
            if((dirtyFlags & 0x8000L) != 0) {
                if(isVip2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(isVip2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x800000000L) != 0) {
                if(isVip2) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isVip2) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // Level 3 follows the same pattern. 0x20002000220 is the OR of level 2's four not-matched
        // bits.
        if(((dirtyFlags & 0x20002000220L) != 0)) {

                isVip3 = vipValue == 3;
            if((dirtyFlags & 0x20L) != 0) {
                if(isVip3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(isVip3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(isVip3) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(isVip3) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // Level 4: 0x8800000202000 is the OR of the bits level 3 sets when it does not match.
        if(((dirtyFlags & 0x8800000202000L) != 0)) {

                isVip4 = vipValue == 4;
            if((dirtyFlags & 0x800000000000L) != 0) {
                if(isVip4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x8000000000000L) != 0) {
                if(isVip4) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(isVip4) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(isVip4) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Level 5: 0x2200800800 is the OR of the bits level 4 sets when it does not match.
        if(((dirtyFlags & 0x2200800800L) != 0)) {

                isVip5 = vipValue == 5;
            if((dirtyFlags & 0x2000000000L) != 0) {
                if(isVip5) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200000000L) != 0) {
                if(isVip5) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(isVip5) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(isVip5) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Level 6: 0x2208000000080 is the OR of the bits level 5 sets when it does not match.
        if(((dirtyFlags & 0x2208000000080L) != 0)) {

                // Level 6 is the last test, so both outcomes are resolved right here: 783CA1 with
                // ic_bg_vip3 when vip is 6, otherwise A5684A with ic_bg_vip1.
                boolean isVip6 = vipValue == 6;
            if((dirtyFlags & 0x200000000000L) != 0) {
                if(isVip6) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(isVip6) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x8000000000L) != 0) {
                if(isVip6) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x2000000000000L) != 0) {
                if(isVip6) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // Each output is computed only if its level-5 not-matched bit shows it reached this
            // level.
            if((dirtyFlags & 0x200000000000L) != 0) {
                if(isVip6) {
                    tvNameTextColor = getColorFromResource(this.tvName, R.color.color_783CA1);
                }
                else {
                    tvNameTextColor = getColorFromResource(this.tvName, R.color.color_A5684A);
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(isVip6) {
                    clHeadBgBackground = AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip3);
                }
                else {
                    clHeadBgBackground = AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip1);
                }
            }
            if((dirtyFlags & 0x8000000000L) != 0) {
                if(isVip6) {
                    tvGapTextColor = getColorFromResource(this.tvGap, R.color.color_783CA1);
                }
                else {
                    tvGapTextColor = getColorFromResource(this.tvGap, R.color.color_A5684A);
                }
            }
            if((dirtyFlags & 0x2000000000000L) != 0) {
                if(isVip6) {
                    tvRankCutTextColor = getColorFromResource(this.tvRankCut, R.color.color_783CA1);
                }
                else {
                    tvRankCutTextColor = getColorFromResource(this.tvRankCut, R.color.color_A5684A);
                }
            }
        }
        // The unwinding starts at level 5. If the bit is set, vip 5 overwrites the value and any
        // other vip keeps the level-6 result. If the bit is clear, the output was settled at an
        // earlier level, so it is reset here and set again by that level's block further down.
        if(((dirtyFlags & 0x2000000000L) != 0)) {

                if(isVip5) {
                    clHeadBgBackground = AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip5);
                }
        }
        else {
            clHeadBgBackground = null;
        }
        if(((dirtyFlags & 0x200000000L) != 0)) {

                if(isVip5) {
                    tvGapTextColor = getColorFromResource(this.tvGap, R.color.color_3859BB);
                }
        }
        else {
            tvGapTextColor = 0;
        }
        if(((dirtyFlags & 0x800L) != 0)) {

                if(isVip5) {
                    tvNameTextColor = getColorFromResource(this.tvName, R.color.color_3859BB);
                }
        }
        else {
            tvNameTextColor = 0;
        }
        if(((dirtyFlags & 0x800000L) != 0)) {

                if(isVip5) {
                    tvRankCutTextColor = getColorFromResource(this.tvRankCut, R.color.color_3859BB);
                }
        }
        else {
            tvRankCutTextColor = 0;
        }
        // Level 4 uses the same overwrite-or-keep rule, with BE8E4A and ic_bg_vip4.
        if(((dirtyFlags & 0x800000000000L) != 0)) {

                if(isVip4) {
                    tvNameTextColor = getColorFromResource(this.tvName, R.color.color_BE8E4A);
                }
        }
        else {
            tvNameTextColor = 0;
        }
        if(((dirtyFlags & 0x8000000000000L) != 0)) {

                if(isVip4) {
                    tvRankCutTextColor = getColorFromResource(this.tvRankCut, R.color.color_BE8E4A);
                }
        }
        else {
            tvRankCutTextColor = 0;
        }
        if(((dirtyFlags & 0x2000L) != 0)) {

                if(isVip4) {
                    tvGapTextColor = getColorFromResource(this.tvGap, R.color.color_BE8E4A);
                }
        }
        else {
            tvGapTextColor = 0;
        }
        if(((dirtyFlags & 0x200000L) != 0)) {

                if(isVip4) {
                    clHeadBgBackground = AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip4);
                }
        }
        else {
            clHeadBgBackground = null;
        }
        // Level 3 uses the same rule, with 984FCA and ic_bg_vip3.
        if(((dirtyFlags & 0x20L) != 0)) {

                if(isVip3) {
                    tvGapTextColor = getColorFromResource(this.tvGap, R.color.color_984FCA);
                }
        }
        else {
            tvGapTextColor = 0;
        }
        if(((dirtyFlags & 0x20000000000L) != 0)) {

                if(isVip3) {
                    clHeadBgBackground = AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip3);
                }
        }
        else {
            clHeadBgBackground = null;
        }
        if(((dirtyFlags & 0x2000000L) != 0)) {

                if(isVip3) {
                    tvNameTextColor = getColorFromResource(this.tvName, R.color.color_984FCA);
                }
        }
        else {
            tvNameTextColor = 0;
        }
        if(((dirtyFlags & 0x200L) != 0)) {

                if(isVip3) {
                    tvRankCutTextColor = getColorFromResource(this.tvRankCut, R.color.color_984FCA);
                }
        }
        else {
            tvRankCutTextColor = 0;
        }
        // Level 2 uses the same rule, with 798BA3 and ic_bg_vip2.
        if(((dirtyFlags & 0x8000L) != 0)) {

                if(isVip2) {
                    tvGapTextColor = getColorFromResource(this.tvGap, R.color.color_798BA3);
                }
        }
        else {
            tvGapTextColor = 0;
        }
        if(((dirtyFlags & 0x20000000L) != 0)) {

                if(isVip2) {
                    tvRankCutTextColor = getColorFromResource(this.tvRankCut, R.color.color_798BA3);
                }
        }
        else {
            tvRankCutTextColor = 0;
        }
        if(((dirtyFlags & 0x800000000L) != 0)) {

                if(isVip2) {
                    tvNameTextColor = getColorFromResource(this.tvName, R.color.color_798BA3);
                }
        }
        else {
            tvNameTextColor = 0;
        }
        if(((dirtyFlags & 0x8000000L) != 0)) {

                if(isVip2) {
                    clHeadBgBackground = AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip2);
                }
        }
        else {
            clHeadBgBackground = null;
        }
        // Level 1 is applied last and wins when vip is 1. isVip1 is valid whenever 0x18 is set,
        // since it was computed under the same mask.
        if((dirtyFlags & 0x18L) != 0) {

                tvGapTextColor = ((isVip1) ? (getColorFromResource(tvGap, R.color.color_A5684A)) : (tvGapTextColor));
                clHeadBgBackground = ((isVip1) ? (AppCompatResources.getDrawable(this.clHeadBg.getContext(), R.drawable.ic_bg_vip1)) : (clHeadBgBackground));
                tvRankCutTextColor = ((isVip1) ? (getColorFromResource(tvRankCut, R.color.color_A5684A)) : (tvRankCutTextColor));
                tvNameTextColor = ((isVip1) ? (getColorFromResource(tvName, R.color.color_A5684A)) : (tvNameTextColor));
        }
        // Example: vip 4 fails levels 1 to 3 and sets the level-3 not-matched bits. The level-5
        // blocks reset every output, the level-4 blocks set BE8E4A and ic_bg_vip4, and the level
        // 3, 2 and 1 blocks keep those values.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setBackground(this.clHeadBg, clHeadBgBackground);
            this.tvGap.setTextColor(tvGapTextColor);
            this.tvName.setTextColor(tvNameTextColor);
            TextViewBindingAdapter.setText(this.tvRankCut, tvRankCutText);
            this.tvRankCut.setTextColor(tvRankCutTextColor);
        }
        // 0x12 means pic or a full refresh. The pic string, which may be null, is handed to
        // BindingImgUtils.imgRoundHead with the image view.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingImgUtils.imgRoundHead(this.ivHeader, pic);
        }
        // 0x11 means wc or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurveCreditValues, wc);
        }
        // 0x14 means name or a full refresh. Only the text is set here; tvName's colour is handled
        // in the vip block above.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wc
        flag 1 (0x2L): pic
        flag 2 (0x4L): name
        flag 3 (0x8L): vip
        flag 4 (0x10L): null
    flag mapping end*/
}
