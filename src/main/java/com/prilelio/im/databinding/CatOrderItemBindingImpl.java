/*
 * Fills a cat_order_item row from a type code and an order info object. Each setter stores its
 * value, sets a dirty bit (0x1 type, 0x2 info) and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and rewrites only the views those bits affect; 0x4 stands for
 * everything. Type "1" picks the paid price label and hides mboundView8, and type "2" hides
 * mboundView7. An info cut_end of 0 or 1 selects highlight colors, and any other value selects
 * grey.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.CatOrderModeDataInfo;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class CatOrderItemBindingImpl extends CatOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only look, which has no expressions, is registered by id, at slot 9; slots 0 to 8 hold
        // the root and the views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CatOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CatOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Each cast index must match that view's slot; for example,
        // look comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView4.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        this.textView19.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        // This replaces the field initializer's all-ones value with the single bit 0x4, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every branch in executeBindings tests a mask that
                // includes it (0x5, 0x6 or 0x7).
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
        // 31 and 12 are the same ids that setType and setInfo pass to notifyPropertyChanged; a
        // value of the wrong class throws ClassCastException here.
        if (31 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.CatOrderModeDataInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable CatOrderModeDataInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing the flags together under the lock means a setter running during
        // this pass sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = mType;
        CatOrderModeDataInfo info = mInfo;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        boolean typeEqualsOne = false;

        // Type logic also runs when only info changed, because textView31 depends on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // read type.equals("2")
                boolean typeEqualsTwo = type != null ? type.equals("2") : false;
                dirtyFlags |= typeEqualsTwo ? 0x4000L : 0x2000L;
                mboundView7Visibility = typeEqualsTwo ? View.GONE : View.VISIBLE;
            }
            // read type.equals("1")
            typeEqualsOne = type != null ? type.equals("1") : false;
            // Exactly one of 0x10 and 0x8 is set here, and that bit decides which price text the
            // 0x18 block builds.
            if (typeEqualsOne) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= typeEqualsOne ? 0x400L : 0x200L;
                mboundView8Visibility = typeEqualsOne ? View.GONE : View.VISIBLE;
            }
        }

        String earnFeeText = null;
        String orderIdText = null;
        String cutEndPriceText = null;
        String infoCutEndStr = null;
        String infoThumbUrl = null;
        String infoGoodsName = null;
        String infoGoodsAttrStr = null;
        boolean infoCutEndIsZero = false;
        int infoCutEnd = 0;
        // Info-derived values are rebuilt only for 0x2 or 0x4; when only type changed they stay
        // null and their writes below are skipped too.
        if ((dirtyFlags & 0x6L) != 0) {
            Integer infoCutEndBoxed = null;
            double infoEarnFee = 0.0;
            String infoOrderId = null;
            double infoCutEndPrice = 0.0;
            if (info != null) {
                infoCutEndBoxed = info.getCut_end();
                infoCutEndStr = info.getCut_end_Str();
                infoThumbUrl = info.getThumbUrl();
                infoEarnFee = info.getEarn_fee();
                infoOrderId = info.getOrderId();
                infoGoodsName = info.getGoodsName();
                infoGoodsAttrStr = info.getGoodsAttrStr();
                infoCutEndPrice = info.getCut_end_price();
            }
            // safeUnbox turns a null cut_end into 0, so missing data counts as cut_end 0.
            infoCutEnd = ViewDataBinding.safeUnbox(infoCutEndBoxed);
            // A double concatenates in its string form: a fee of 12.5 gives the prefix plus 12.5,
            // and a fee of 3 gives the prefix plus 3.0. With null info the fee stays 0.0.
            earnFeeText = "\u5956\u52b1\u7ea2\u5305\u00a5" + infoEarnFee;
            // A null order id appears as the word null after the prefix.
            orderIdText = "\u8ba2\u5355\u7f16\u53f7:" + infoOrderId;
            cutEndPriceText = "\u76ee\u6807\u00a5" + infoCutEndPrice;
            // read info.cut_end == 0
            infoCutEndIsZero = infoCutEnd == 0;
            if (infoCutEndIsZero) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        String advanceText = null;
        String paidText = null;
        if ((dirtyFlags & 0x18L) != 0) {
            String infoTotalPrice = info != null ? info.getTotalPrice() : null;
            if ((dirtyFlags & 0x8L) != 0) {
                advanceText = "" + ("\u780d\u7237\u57ab\u4ed8\u672c\u91d1\u00a5" + infoTotalPrice);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                paidText = "\u4ed8\u6b3e\u00a5" + infoTotalPrice;
            }
        }

        boolean infoCutEndIsOne = false;
        // This runs only when cut_end is nonzero, since a zero value already selects the active
        // colors.
        if ((dirtyFlags & 0x20L) != 0) {
            // read info.cut_end == 1
            infoCutEndIsOne = infoCutEnd == 1;
        }

        // Example: type "1" gives the paid text, while "2", any other value or null gives the
        // advance text.
        String textView31Text = (dirtyFlags & 0x7L) != 0 ? (typeEqualsOne ? paidText : advanceText) : null;

        int mboundView2TextColor = 0;
        int mboundView7TextColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // cut_end of 0 or 1 shows the highlighted colors, anything else grey
            boolean cutEndActive = infoCutEndIsZero ? true : infoCutEndIsOne;
            if (cutEndActive) {
                dirtyFlags |= 0x100L | 0x1000L;
            }
            else {
                dirtyFlags |= 0x80L | 0x800L;
            }
            mboundView7TextColor = cutEndActive ? getColorFromResource(this.mboundView7, R.color.color_333333)
                    : getColorFromResource(this.mboundView7, R.color.grey);
            mboundView2TextColor = cutEndActive ? getColorFromResource(this.mboundView2, R.color.color_FF6020)
                    : getColorFromResource(this.mboundView2, R.color.grey);
        }

        // This uses the same 0x6 mask as above, so these writes always use values computed in this
        // pass and never the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingImgUtils.imgFillet(this.imageView4, infoThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView2, infoCutEndStr);
            this.mboundView2.setTextColor(mboundView2TextColor);
            TextViewBindingAdapter.setText(this.mboundView7, cutEndPriceText);
            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setText(this.mboundView8, earnFeeText);
            TextViewBindingAdapter.setText(this.textView19, orderIdText);
            TextViewBindingAdapter.setText(this.textView27, infoGoodsName);
            TextViewBindingAdapter.setText(this.textView28, infoGoodsAttrStr);
        }
        // Visibility changes only when type or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // textView31 is written whenever either input is dirty, because its text mixes the type
        // choice with info's total price.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView31, textView31Text);
        }
    }

    // dirty flag: 0x1 type, 0x2 info, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
