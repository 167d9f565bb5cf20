/*
 * Fills the bargaining list item from one HomeBargainGoodsDataInfo. setInfo stores the value, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later reads the object's fields, derives
 * texts, visibilities, a background and progress values, and writes them to the views. The dirty
 * state lives in mDirtyFlags, is guarded by synchronized(this), and is shared by setInfo,
 * invalidateAll, hasPendingBindings and executeBindings. Construction maps 16 view slots, clears
 * the binding tags and calls invalidateAll, so the first pass runs even before any info is set and
 * every value takes its null default.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class HomeBargainingDomainListItemLayBindingImpl extends HomeBargainingDomainListItemLayBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 11 to 15 hold views located by id whose tags are never cleared. Slots 0 to 10 are
    // tagged views whose tags the constructor clears, which is why mapBindings is given 16 slots.
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.view5, 12);
    sViewsWithIds.put(R.id.frameLayout, 13);
    sViewsWithIds.put(R.id.khj, 14);
    sViewsWithIds.put(R.id.countdown_view, 15);
  }
  /**
   * These views have no public field, so they are kept by slot: 0 is the root LinearLayout, 4
   * shows the remaining-count text, and 9 is shown only when isan is nonzero.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.view.View mboundView9;

  public HomeBargainingDomainListItemLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private HomeBargainingDomainListItemLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example,
    // btChop is slot 8 but the second view argument, and rootView is slot 1 but the ninth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (com.prilelio.lpUtils.customizeView.CountdownView) bindings[15]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        );
    this.appCompatImageView.setTag(null);
    this.btChop.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.originalPrice.setTag(null);
    this.progressBar2.setTag(null);
    this.rootView.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside executeBindings' 0x3 mask, so a full rebind runs even when info is
        // null.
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
    // Id 12 is the only accepted id. A value that is not a HomeBargainGoodsDataInfo throws
    // ClassCastException, and any other id returns false.
    if (12 == variableId) {
      setInfo((com.prilelio.lpUtils.model.HomeBargainGoodsDataInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.prilelio.lpUtils.model.HomeBargainGoodsDataInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Bit 0x1 is set under the lock before the rebind is requested, so the next executeBindings
      // sees the change. notifyPropertyChanged(12) then tells listeners on this binding that
      // property 12 changed.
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
      // Copying and zeroing the flags inside one lock means a setInfo call that arrives during
      // this pass sets a new bit and triggers another pass, rather than being cleared by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoGoodsName = null;
    int infoIsan = 0;
    java.lang.Integer infoCutEndPriceInt = null;
    java.lang.String infoCutStartPrice = null;
    java.lang.String infoThumbUrl = null;
    int infoGoodsNumber = 0;
    java.lang.String infoCutEndPrice = null;
    java.lang.Integer infoCutStartPriceInt = null;
    long infoCutEndTime = 0;
    com.prilelio.lpUtils.model.HomeBargainGoodsDataInfo info = mInfo;
    boolean infoIsanNotEqual0 = false;
    boolean infoIsanEqual0 = false;
    boolean infoCutEndTimeEqual0 = false;
    int safeUnboxInfoCutEndPriceInt = 0;
    int safeUnboxInfoCutStartPriceInt = 0;
    java.lang.String goodsNameText = null;
    java.lang.String remainingCountText = null;
    java.lang.String infoCutEndPriceToString = null;
    java.lang.String infoCutStartPriceToString = null;
    int mboundView9Visibility = 0;
    java.lang.String btChopText = null;
    int btChopVisibility = 0;
    android.graphics.drawable.Drawable btChopBackground = null;
    java.lang.String endStateText = null;
    java.lang.String originalPriceText = null;

    // Mask 0x3 matches a new info (0x1) or invalidateAll (0x2). With info null, every value below
    // keeps its default: isan 0, strings and Integers null, time and count 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (info != null) {
            // read info.isan
            infoIsan = info.getIsan();
            // read info.cutEndPrice
            infoCutEndPrice = info.getCutEndPrice();
            // read info.cutEndPriceInt
            infoCutEndPriceInt = info.getCutEndPriceInt();
            // read info.cutStartPrice
            infoCutStartPrice = info.getCutStartPrice();
            // read info.thumbUrl
            infoThumbUrl = info.getThumbUrl();
            // read info.cutStartPriceInt
            infoCutStartPriceInt = info.getCutStartPriceInt();
            // read info.goodsName
            infoGoodsName = info.getGoodsName();
            // read info.cutEndTime
            infoCutEndTime = info.getCutEndTime();
            // read info.goodsNumber
            infoGoodsNumber = info.getGoodsNumber();
        }

        // read info.isan != 0
        infoIsanNotEqual0 = (infoIsan) != (0);
        // read info.isan == 0
        infoIsanEqual0 = (infoIsan) == (0);
        // safeUnbox turns a null Integer into 0, so a missing price gives the progress bar 0
        // instead of throwing NullPointerException.
        safeUnboxInfoCutEndPriceInt = androidx.databinding.ViewDataBinding.safeUnbox(infoCutEndPriceInt);
        safeUnboxInfoCutStartPriceInt = androidx.databinding.ViewDataBinding.safeUnbox(infoCutStartPriceInt);
        // Twelve leading spaces are prepended. A null name shows as those spaces followed by
        // "null", because Java string concatenation writes null that way.
        goodsNameText = "            " + infoGoodsName;
        // read info.cutEndTime == 0
        infoCutEndTimeEqual0 = (infoCutEndTime) == (0);
        remainingCountText = "仅剩" + infoGoodsNumber;
        // These three branches record in the local copy which side of each comparison was taken,
        // following the flag mapping table. The copy is never written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(infoIsanNotEqual0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoIsanEqual0) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoCutEndTimeEqual0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read info.cutEndPrice.toString()
        infoCutEndPriceToString = infoCutEndPrice != null ? infoCutEndPrice.toString() : null;
        // read info.cutStartPrice.toString()
        infoCutStartPriceToString = infoCutStartPrice != null ? infoCutStartPrice.toString() : null;
        // GONE removes the slot 9 view from the layout whenever isan is 0, including when info is
        // null.
        mboundView9Visibility = infoIsanNotEqual0 ? android.view.View.VISIBLE : android.view.View.GONE;
        btChopText = infoIsanEqual0 ? "砍一刀" : "已砍";
        // INVISIBLE rather than GONE keeps the button's space in the row when isan is nonzero,
        // even though its text and background are still set.
        btChopVisibility = infoIsanEqual0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        // The drawable is resolved from btChop's context on each pass. isan 0 picks yuan_zi_13dp
        // and any other value picks yuan_hui.
        btChopBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btChop.getContext(),
                infoIsanEqual0 ? R.drawable.yuan_zi_13dp : R.drawable.yuan_hui);
        // Only a cutEndTime of exactly 0 selects 已结束; any other value, negative included, selects
        // 距结束.
        endStateText = infoCutEndTimeEqual0 ? "已结束" : "距结束";
        // This completes the count text built earlier. goodsNumber 5 gives 仅剩5 and then 仅剩5件, and
        // the leading empty string only forces string concatenation.
        remainingCountText = ("" + remainingCountText) + "件";
        // A null start price gives the text 原价¥null, because the null is concatenated, not
        // skipped.
        originalPriceText = "" + ("原价¥" + infoCutStartPriceToString);
    }
    // Every view write comes after all the values are computed, under the same mask, so a pass
    // started by either bit updates every bound view together.
    if ((dirtyFlags & 0x3L) != 0) {
        // The thumbnail URL is passed as read and may be null when info or thumbUrl is missing.
        com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.appCompatImageView, infoThumbUrl);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btChop, btChopBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btChop, btChopText);
        this.btChop.setVisibility(btChopVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, remainingCountText);
        this.mboundView9.setVisibility(mboundView9Visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, originalPriceText);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. For example, a start price of 100 and an end price of 30 fill the bar to 30 of 100.
        this.progressBar2.setMax(safeUnboxInfoCutStartPriceInt);
        this.progressBar2.setProgress(safeUnboxInfoCutEndPriceInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, goodsNameText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, infoCutEndPriceToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, endStateText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
      flag 2 (0x4L): info.cutEndTime == 0 false
      flag 3 (0x8L): info.cutEndTime == 0 true
      flag 4 (0x10L): info.isan == 0 false
      flag 5 (0x20L): info.isan == 0 true
      flag 6 (0x40L): info.isan != 0 false
      flag 7 (0x80L): info.isan != 0 true
      flag 8 (0x100L): info.isan == 0 false
      flag 9 (0x200L): info.isan == 0 true
      flag 10 (0x400L): info.isan == 0 false
      flag 11 (0x800L): info.isan == 0 true
    flag mapping end*/
}
