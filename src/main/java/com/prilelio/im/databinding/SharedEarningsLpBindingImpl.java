/*
 * Connects a shared-earnings row to four inputs: an info record, a fee string, a count string and
 * an int p. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, builds only the strings whose
 * inputs changed, and writes them into the views. Bit 0x10 is set by invalidateAll and is part of
 * every mask, so a full invalidation redraws every view, including the fixed label that no
 * variable updates.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class SharedEarningsLpBindingImpl extends SharedEarningsLpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root_view container has no binding expression, so it is found by its id and placed
        // in slot 13; slots 0 to 12 hold the views tagged by the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public SharedEarningsLpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one more than the highest index, 13, that is read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SharedEarningsLpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, which
        // leaves the tag free for other uses.
        this.appCompatImageView14.setTag(null);
        this.linearLayout5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textView91.setTag(null);
        this.textView95.setTag(null);
        this.textView96.setTag(null);
        this.textView98.setTag(null);
        this.textView99.setTag(null);
        // Registers this binding on the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x10 alone, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending single-variable bits are dropped
                // because 0x10 already opens every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are variable ids from the binding's id table; an unknown id changes nothing
        // and returns false.
        if (12 == variableId) {
            setInfo((com.prilelio.im.activity.SharedEarningsData) variable);
        }
        else if (26 == variableId) {
            setShareEarnFee((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setPnum((java.lang.String) variable);
        }
        else if (20 == variableId) {
            // setP takes an int, so the Integer is unboxed here and a null value throws
            // NullPointerException.
            setP((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.im.activity.SharedEarningsData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every field of info and refresh the
            // avatar and six text views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShareEarnFee(@Nullable java.lang.String ShareEarnFee) {
        this.mShareEarnFee = ShareEarnFee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPnum(@Nullable java.lang.String Pnum) {
        this.mPnum = Pnum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setP(int P) {
        this.mP = P;
        synchronized(this) {
            // Bit 0x8 drives only the visibility of linearLayout5 and mboundView5.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields; the constructor passes a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means that a setter running at the
            // same time sets a new bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.im.activity.SharedEarningsData info = mInfo;
        java.lang.String shareEarnFee = mShareEarnFee;
        java.lang.String pnum = mPnum;
        int p = mP;

        java.lang.String infoMakerLevelText = null;
        java.lang.String infoUserName = null;
        java.lang.String infoMoney = null;
        java.lang.String infoTimes = null;
        java.lang.String infoCutLevel = null;
        java.lang.String infoCount = null;
        java.lang.String infoHeadimgurl = null;
        java.lang.String shareEarnFeeJavaLangStringRmb = null;
        java.lang.String infoMoneyLangStringJavaLangString = null;
        java.lang.String pnumJavaLangString = null;
        boolean pInt0 = false;
        java.lang.String pnumJavaLangStringTvTvJ = null;
        int pJavaLangStringJavaLangStri = 0;
        java.lang.String infoCountJavaLangString = null;
        java.lang.String infoCutLevelJavaLangStringT = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // When info is null, all seven values stay null, and the concatenation below then
                // produces text such as "+null" for the money view.
                if (info != null) {
                    // read info.maker_level_text
                    infoMakerLevelText = info.getMaker_level_text();
                    // read info.user_name
                    infoUserName = info.getUser_name();
                    // read info.money
                    infoMoney = info.getMoney();
                    // read info.times
                    infoTimes = info.getTimes();
                    // read info.cut_level
                    infoCutLevel = info.getCut_level();
                    // read info.count
                    infoCount = info.getCount();
                    // read info.headimgurl
                    infoHeadimgurl = info.getHeadimgurl();
                }


                // read "+" + info.money
                infoMoneyLangStringJavaLangString = ("+") + (infoMoney);


                // read info.count
                infoCountJavaLangString = (infoCount);


                // read info.cut_level
                infoCutLevelJavaLangStringT = (infoCutLevel);
        }
        // Example: setShareEarnFee("12.5") sets bit 0x2, and this block builds "12.5元" for
        // mboundView4; a null fee gives "null元".
        if ((dirtyFlags & 0x12L) != 0) {



                // read shareEarnFee + "元"
                shareEarnFeeJavaLangStringRmb = (shareEarnFee) + ("元");
        }
        // Example: a pnum of "8" becomes "累计邀请8" and then "累计邀请8人" for mboundView2.
        if ((dirtyFlags & 0x14L) != 0) {



                // read "累计邀请" + pnum
                pnumJavaLangString = ("累计邀请") + (pnum);


                // read ("累计邀请" + pnum) + ("人")
                pnumJavaLangStringTvTvJ = (pnumJavaLangString) + ("人");
        }
        // A p of 0 gives View.VISIBLE and any other value gives View.GONE; for example, p = 3
        // hides both views.
        if ((dirtyFlags & 0x18L) != 0) {



                // read p == 0
                pInt0 = (p) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(pInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read p == 0 ? View.VISIBLE : View.GONE
                pJavaLangStringJavaLangStri = ((pInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The view writes come after all the computations and use the same masks, so a view is
        // touched only when one of its inputs changed or bit 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.linearLayout5.setVisibility(pJavaLangStringJavaLangStri);
            this.mboundView5.setVisibility(pJavaLangStringJavaLangStri);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pnumJavaLangStringTvTvJ);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This fixed label is written only when bit 0x10 is set, that is after invalidateAll,
            // because no variable feeds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("累计收益:"));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shareEarnFeeJavaLangStringRmb);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Hands the head image URL, which may be null, to the project helper that loads it
            // into the image view.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgRoundHead(this.appCompatImageView14, infoHeadimgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, infoMoneyLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView91, infoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, infoMakerLevelText);
            // The "人" suffix is added here rather than in the block above, so a null count shows
            // as "null人".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, (infoCountJavaLangString) + ("人"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView98, infoTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView99, infoCutLevelJavaLangStringT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): shareEarnFee
        flag 2 (0x4L): pnum
        flag 3 (0x8L): p
        flag 4 (0x10L): api target 1
        flag 5 (0x20L): p == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): p == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
