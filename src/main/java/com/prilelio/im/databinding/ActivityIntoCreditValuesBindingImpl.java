/*
 * Binds one String variable, ckp, to a screen of six selectable credit-value rows. The row whose
 * code matches is drawn in the highlight style and every other row in the grey style. setCkp and
 * invalidateAll only record pending work, by setting bits in mDirtyFlags under the object lock,
 * and then ask for a rebind. executeBindings later copies those bits and clears them. If either of
 * the low two bits was set, it compares ckp with the strings "0" to "5". Each comparison drives
 * one row group: a background on its LinearLayout, a left drawable on one TextView, and the text
 * colour of four TextViews.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilelio.im.R;

/**
 * Holds the views returned by mapBindings, either in base-class fields or in the mboundView fields
 * below. Its only other state is the ckp value and the two dirty-flag words, all guarded by
 * synchronized(this).
 */
public class ActivityIntoCreditValuesBindingImpl extends ActivityIntoCreditValuesBinding {

    /**
     * No included layout carries its own binding, so null is passed to mapBindings. The view at
     * R.id.include3 is reached through sViewsWithIds as a plain View instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the Android ids of views that have no binding expression to their slot in the bindings
     * array. Slots 32 to 40 are filled from here, while slots 0 to 31 hold the views that
     * mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor: slot 32 is read back as
        // the first View passed after the count 0, and slot 33 as the ImageView after it.
        sViewsWithIds.put(R.id.include3, 32);
        sViewsWithIds.put(R.id.iv_yue, 33);
        sViewsWithIds.put(R.id.tv_yue, 34);
        sViewsWithIds.put(R.id.textView18, 35);
        sViewsWithIds.put(R.id.tv_price, 36);
        sViewsWithIds.put(R.id.textView20, 37);
        sViewsWithIds.put(R.id.textView32, 38);
        sViewsWithIds.put(R.id.wen, 39);
        sViewsWithIds.put(R.id.tv_confirm_transfer, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and this container only have their tags cleared in the constructor;
     * executeBindings never writes to either of them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each TextView field from here on is named by its bindings slot and belongs to one row group.
     * For example, mboundView10 and mboundView11 follow ckp "1", together with tv10000CreditValues
     * and the icon on mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated root once and returns an array of 41 slots (indices 0 to 40,
     * the highest coming from sViewsWithIds), which the private constructor then unpacks.
     */
    public ActivityIntoCreditValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Views exposed by the base class go to super in its parameter order, and the rest go into the
     * mboundView fields. A slot index that points at a view of another type fails here with
     * ClassCastException.
     */
    private ActivityIntoCreditValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. This matches onFieldChange, which has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            );
        // mapBindings located these views through their binding tags. Once the references are
        // stored, the tags are set back to null so they are free for other use.
        this.ll100000CreditValues.setTag(null);
        this.ll10000CreditValues.setTag(null);
        this.ll20000CreditValues.setTag(null);
        this.ll2000CreditValues.setTag(null);
        this.ll30000CreditValues.setTag(null);
        this.ll50000CreditValues.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv100000CreditValues.setTag(null);
        this.tv10000CreditValues.setTag(null);
        this.tv20000CreditValues.setTag(null);
        this.tv2000CreditValues.setTag(null);
        this.tv30000CreditValues.setTag(null);
        this.tv50000CreditValues.setTag(null);
        // Links this binding to the root view, so a lookup starting from the root returns this
        // object.
        setRootTag(root);
        // Forces the first bind. With ckp still null at this point, every row is drawn in the
        // unselected style until setCkp is called.
        invalidateAll();
    }

    /**
     * Marks everything stale through bit 0x2. executeBindings treats that bit like a ckp change,
     * because it tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending ckp bit is replaced; the 0x2 bit alone
                // still triggers the full update. During construction this also overwrites the -1L
                // start values of both words.
                mDirtyFlags = 0x2L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // at once, so several changes before the pass produce one update.
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll runs until the next executeBindings,
     * which zeroes both words.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock used by the setters and executeBindings, so the
        // answer reflects one consistent state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is recognised, and it is routed to setCkp. A null value passes the cast
     * and clears ckp, a non-String value throws ClassCastException, and any other id returns false
     * with no side effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCkp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new code and flags bit 0x1. A null value, or any string other than "0" to "5",
     * leaves every row unselected on the next bind.
     */
    @Override
    public void setCkp(@Nullable java.lang.String Ckp) {
        // The field is written before the lock is taken. The bit set right after it makes the next
        // executeBindings pick the new value up.
        this.mCkp = Ckp;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll intact, so both requests are served by the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts, so property listeners on this binding see
        // the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Runs the whole selection update whenever bit 0x1 or 0x2 was pending. Example: after
     * setCkp("3") the snapshot is 0x1, and 0x1 & 0x3 is non-zero. Only ckpEquals3 is true, so
     * ll30000CreditValues gets bg_credit_values and mboundView18 gets ic_kanye. mboundView18,
     * mboundView20, mboundView21 and tv30000CreditValues turn color_7244FF. The other five groups
     * get bg_bian_hui_8dp, ic_kanye_no_ck and color_black_ff999999.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so all six comparisons see the same value even if setCkp runs
        // meanwhile.
        java.lang.String ckp = mCkp;
        // All six stay false when ckp is null. One string equals at most one of "0" to "5", so at
        // most one group is ever highlighted.
        boolean ckpEquals5 = false;
        boolean ckpEquals3 = false;
        boolean ckpEquals1 = false;
        boolean ckpEquals4 = false;
        boolean ckpEquals0 = false;
        boolean ckpEquals2 = false;
        // These defaults never reach a view. Every value is assigned inside the 0x3 block below,
        // and the writes further down sit behind the same test.
        Drawable ll100000CreditValuesBackground = null;
        Drawable ll10000CreditValuesBackground = null;
        Drawable ll20000CreditValuesBackground = null;
        Drawable ll2000CreditValuesBackground = null;
        Drawable ll30000CreditValuesBackground = null;
        Drawable ll50000CreditValuesBackground = null;
        Drawable mboundView13DrawableLeft = null;
        Drawable mboundView18DrawableLeft = null;
        Drawable mboundView23DrawableLeft = null;
        Drawable mboundView28DrawableLeft = null;
        Drawable mboundView3DrawableLeft = null;
        Drawable mboundView8DrawableLeft = null;
        // Colours are packed ARGB ints taken from resources. The 0 start value is only a
        // placeholder until the branch below assigns it.
        int mboundView10TextColor = 0;
        int mboundView11TextColor = 0;
        int mboundView13TextColor = 0;
        int mboundView15TextColor = 0;
        int mboundView16TextColor = 0;
        int mboundView18TextColor = 0;
        int mboundView20TextColor = 0;
        int mboundView21TextColor = 0;
        int mboundView23TextColor = 0;
        int mboundView25TextColor = 0;
        int mboundView26TextColor = 0;
        int mboundView28TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView30TextColor = 0;
        int mboundView31TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView8TextColor = 0;
        int tv100000CreditValuesTextColor = 0;
        int tv10000CreditValuesTextColor = 0;
        int tv20000CreditValuesTextColor = 0;
        int tv2000CreditValuesTextColor = 0;
        int tv30000CreditValuesTextColor = 0;
        int tv50000CreditValuesTextColor = 0;

        // Bit 0x1 comes from setCkp and bit 0x2 from invalidateAll. A snapshot of 0 skips every
        // lookup and every view write in this method.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check keeps ckp.equals from throwing. With null, every flag stays false
                // and all six groups render grey.
                if (ckp != null) {
                    // read ckp.equals("5")
                    ckpEquals5 = ckp.equals("5");
                    // read ckp.equals("3")
                    ckpEquals3 = ckp.equals("3");
                    // read ckp.equals("1")
                    ckpEquals1 = ckp.equals("1");
                    // read ckp.equals("4")
                    ckpEquals4 = ckp.equals("4");
                    // read ckp.equals("0")
                    ckpEquals0 = ckp.equals("0");
                    // read ckp.equals("2")
                    ckpEquals2 = ckp.equals("2");
                }
            // Each of these six blocks records in the local snapshot which branch its comparison
            // took, setting one group of bits when true and a different group when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(ckpEquals5) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // 0x8000000000000000L is the sign bit of the long. OR and the 0x3 mask test treat it
            // like any other bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(ckpEquals3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ckpEquals1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ckpEquals4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ckpEquals0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ckpEquals2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }

                // the selected tier is highlighted, all others are greyed out

                // ckp == "5": 100000 tier
                tv100000CreditValuesTextColor = (ckpEquals5)?(getColorFromResource(tv100000CreditValues, R.color.color_7244FF)):(getColorFromResource(tv100000CreditValues, R.color.color_black_ff999999));
                mboundView30TextColor = (ckpEquals5)?(getColorFromResource(mboundView30, R.color.color_7244FF)):(getColorFromResource(mboundView30, R.color.color_black_ff999999));
                // AppCompatResources.getDrawable resolves each drawable against the row's own
                // context, so theme attributes inside the drawable follow that view.
                ll100000CreditValuesBackground = AppCompatResources.getDrawable(ll100000CreditValues.getContext(), (ckpEquals5)?(R.drawable.bg_credit_values):(R.drawable.bg_bian_hui_8dp));
                mboundView28DrawableLeft = AppCompatResources.getDrawable(mboundView28.getContext(), (ckpEquals5)?(R.drawable.ic_kanye):(R.drawable.ic_kanye_no_ck));
                mboundView28TextColor = (ckpEquals5)?(getColorFromResource(mboundView28, R.color.color_7244FF)):(getColorFromResource(mboundView28, R.color.color_black_ff999999));
                mboundView31TextColor = (ckpEquals5)?(getColorFromResource(mboundView31, R.color.color_7244FF)):(getColorFromResource(mboundView31, R.color.color_black_ff999999));

                // ckp == "3": 30000 tier
                mboundView20TextColor = (ckpEquals3)?(getColorFromResource(mboundView20, R.color.color_7244FF)):(getColorFromResource(mboundView20, R.color.color_black_ff999999));
                // Group "3": mboundView18 takes both the colour and the left icon, and
                // mboundView20, mboundView21 and tv30000CreditValues share the same colour choice.
                mboundView21TextColor = (ckpEquals3)?(getColorFromResource(mboundView21, R.color.color_7244FF)):(getColorFromResource(mboundView21, R.color.color_black_ff999999));
                tv30000CreditValuesTextColor = (ckpEquals3)?(getColorFromResource(tv30000CreditValues, R.color.color_7244FF)):(getColorFromResource(tv30000CreditValues, R.color.color_black_ff999999));
                mboundView18TextColor = (ckpEquals3)?(getColorFromResource(mboundView18, R.color.color_7244FF)):(getColorFromResource(mboundView18, R.color.color_black_ff999999));
                ll30000CreditValuesBackground = AppCompatResources.getDrawable(ll30000CreditValues.getContext(), (ckpEquals3)?(R.drawable.bg_credit_values):(R.drawable.bg_bian_hui_8dp));
                mboundView18DrawableLeft = AppCompatResources.getDrawable(mboundView18.getContext(), (ckpEquals3)?(R.drawable.ic_kanye):(R.drawable.ic_kanye_no_ck));

                // ckp == "1": 10000 tier
                ll10000CreditValuesBackground = AppCompatResources.getDrawable(ll10000CreditValues.getContext(), (ckpEquals1)?(R.drawable.bg_credit_values):(R.drawable.bg_bian_hui_8dp));
                // Group "1": mboundView8 carries the left icon, and mboundView8, mboundView10,
                // mboundView11 and tv10000CreditValues share the colour.
                mboundView8DrawableLeft = AppCompatResources.getDrawable(mboundView8.getContext(), (ckpEquals1)?(R.drawable.ic_kanye):(R.drawable.ic_kanye_no_ck));
                mboundView8TextColor = (ckpEquals1)?(getColorFromResource(mboundView8, R.color.color_7244FF)):(getColorFromResource(mboundView8, R.color.color_black_ff999999));
                mboundView11TextColor = (ckpEquals1)?(getColorFromResource(mboundView11, R.color.color_7244FF)):(getColorFromResource(mboundView11, R.color.color_black_ff999999));
                tv10000CreditValuesTextColor = (ckpEquals1)?(getColorFromResource(tv10000CreditValues, R.color.color_7244FF)):(getColorFromResource(tv10000CreditValues, R.color.color_black_ff999999));
                mboundView10TextColor = (ckpEquals1)?(getColorFromResource(mboundView10, R.color.color_7244FF)):(getColorFromResource(mboundView10, R.color.color_black_ff999999));

                // ckp == "4": 50000 tier
                tv50000CreditValuesTextColor = (ckpEquals4)?(getColorFromResource(tv50000CreditValues, R.color.color_7244FF)):(getColorFromResource(tv50000CreditValues, R.color.color_black_ff999999));
                // Group "4": mboundView23 carries the left icon, and mboundView23, mboundView25,
                // mboundView26 and tv50000CreditValues share the colour.
                mboundView23DrawableLeft = AppCompatResources.getDrawable(mboundView23.getContext(), (ckpEquals4)?(R.drawable.ic_kanye):(R.drawable.ic_kanye_no_ck));
                mboundView25TextColor = (ckpEquals4)?(getColorFromResource(mboundView25, R.color.color_7244FF)):(getColorFromResource(mboundView25, R.color.color_black_ff999999));
                mboundView23TextColor = (ckpEquals4)?(getColorFromResource(mboundView23, R.color.color_7244FF)):(getColorFromResource(mboundView23, R.color.color_black_ff999999));
                mboundView26TextColor = (ckpEquals4)?(getColorFromResource(mboundView26, R.color.color_7244FF)):(getColorFromResource(mboundView26, R.color.color_black_ff999999));
                ll50000CreditValuesBackground = AppCompatResources.getDrawable(ll50000CreditValues.getContext(), (ckpEquals4)?(R.drawable.bg_credit_values):(R.drawable.bg_bian_hui_8dp));

                // ckp == "0": 2000 tier
                tv2000CreditValuesTextColor = (ckpEquals0)?(getColorFromResource(tv2000CreditValues, R.color.color_7244FF)):(getColorFromResource(tv2000CreditValues, R.color.color_black_ff999999));
                // Group "0": mboundView3 carries the left icon, and mboundView3, mboundView5,
                // mboundView6 and tv2000CreditValues share the colour.
                mboundView5TextColor = (ckpEquals0)?(getColorFromResource(mboundView5, R.color.color_7244FF)):(getColorFromResource(mboundView5, R.color.color_black_ff999999));
                mboundView3TextColor = (ckpEquals0)?(getColorFromResource(mboundView3, R.color.color_7244FF)):(getColorFromResource(mboundView3, R.color.color_black_ff999999));
                mboundView3DrawableLeft = AppCompatResources.getDrawable(mboundView3.getContext(), (ckpEquals0)?(R.drawable.ic_kanye):(R.drawable.ic_kanye_no_ck));
                mboundView6TextColor = (ckpEquals0)?(getColorFromResource(mboundView6, R.color.color_7244FF)):(getColorFromResource(mboundView6, R.color.color_black_ff999999));
                ll2000CreditValuesBackground = AppCompatResources.getDrawable(ll2000CreditValues.getContext(), (ckpEquals0)?(R.drawable.bg_credit_values):(R.drawable.bg_bian_hui_8dp));

                // ckp == "2": 20000 tier
                tv20000CreditValuesTextColor = (ckpEquals2)?(getColorFromResource(tv20000CreditValues, R.color.color_7244FF)):(getColorFromResource(tv20000CreditValues, R.color.color_black_ff999999));
                // Group "2": mboundView13 carries the left icon, and mboundView13, mboundView15,
                // mboundView16 and tv20000CreditValues share the colour.
                ll20000CreditValuesBackground = AppCompatResources.getDrawable(ll20000CreditValues.getContext(), (ckpEquals2)?(R.drawable.bg_credit_values):(R.drawable.bg_bian_hui_8dp));
                mboundView15TextColor = (ckpEquals2)?(getColorFromResource(mboundView15, R.color.color_7244FF)):(getColorFromResource(mboundView15, R.color.color_black_ff999999));
                mboundView13TextColor = (ckpEquals2)?(getColorFromResource(mboundView13, R.color.color_7244FF)):(getColorFromResource(mboundView13, R.color.color_black_ff999999));
                mboundView16TextColor = (ckpEquals2)?(getColorFromResource(mboundView16, R.color.color_7244FF)):(getColorFromResource(mboundView16, R.color.color_black_ff999999));
                mboundView13DrawableLeft = AppCompatResources.getDrawable(mboundView13.getContext(), (ckpEquals2)?(R.drawable.ic_kanye):(R.drawable.ic_kanye_no_ck));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Applies everything computed above behind the same 0x3 test, so all 36 writes happen
            // together or none do. ViewBindingAdapter.setBackground picks the platform call that
            // suits the running API level.
            ViewBindingAdapter.setBackground(this.ll100000CreditValues, ll100000CreditValuesBackground);
            ViewBindingAdapter.setBackground(this.ll10000CreditValues, ll10000CreditValuesBackground);
            ViewBindingAdapter.setBackground(this.ll20000CreditValues, ll20000CreditValuesBackground);
            ViewBindingAdapter.setBackground(this.ll2000CreditValues, ll2000CreditValuesBackground);
            ViewBindingAdapter.setBackground(this.ll30000CreditValues, ll30000CreditValuesBackground);
            ViewBindingAdapter.setBackground(this.ll50000CreditValues, ll50000CreditValuesBackground);
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setTextColor(mboundView11TextColor);
            // setDrawableLeft replaces only the left compound drawable and keeps the top, right
            // and bottom ones already on the view.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView13, mboundView13DrawableLeft);
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView15.setTextColor(mboundView15TextColor);
            this.mboundView16.setTextColor(mboundView16TextColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView18, mboundView18DrawableLeft);
            this.mboundView18.setTextColor(mboundView18TextColor);
            this.mboundView20.setTextColor(mboundView20TextColor);
            this.mboundView21.setTextColor(mboundView21TextColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView23, mboundView23DrawableLeft);
            this.mboundView23.setTextColor(mboundView23TextColor);
            this.mboundView25.setTextColor(mboundView25TextColor);
            this.mboundView26.setTextColor(mboundView26TextColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView28, mboundView28DrawableLeft);
            this.mboundView28.setTextColor(mboundView28TextColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView3, mboundView3DrawableLeft);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView30.setTextColor(mboundView30TextColor);
            this.mboundView31.setTextColor(mboundView31TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView8, mboundView8DrawableLeft);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.tv100000CreditValues.setTextColor(tv100000CreditValuesTextColor);
            this.tv10000CreditValues.setTextColor(tv10000CreditValuesTextColor);
            this.tv20000CreditValues.setTextColor(tv20000CreditValuesTextColor);
            this.tv2000CreditValues.setTextColor(tv2000CreditValuesTextColor);
            this.tv30000CreditValues.setTextColor(tv30000CreditValuesTextColor);
            this.tv50000CreditValues.setTextColor(tv50000CreditValuesTextColor);
        }
    }

    /**
     * No observable object is registered, since the local-field count given to super is 0, so
     * there is never a change to report and the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * The second flag word is only zeroed or compared with zero in this class; every bit that is
     * set lives in mDirtyFlags. Both words start at -1L, so hasPendingBindings reports true until
     * the first invalidateAll.
     */
    private  long mDirtyFlags_1 = -1L;
    /* flag mapping
        flag 0 (0x1L): ckp
        flag 1 (0x2L): null
        flag mapping end*/
}
