/*
 * Fills a yue_list_item row from a BalanceDetailsDataInfo record through Android data binding.
 * setInfo or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, builds the memo text, the order-number text and the
 * signed money text, and writes them into the text views. include7 and textView15 are captured by
 * id but receive no values.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class YueListItemBindingImpl extends YueListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are listed here with their slot: include7
    // goes to index 4 and textView15 to index 5 of the six-element bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.include7, 4);
    sViewsWithIds.put(R.id.textView15, 5);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  public YueListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 covers slots 0 to 3, found by binding tags, plus the two slots found by id through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private YueListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Only the tagged views are cleared; include7 and textView15 were found by id and are left as
    // they are.
    this.mboundView3.setTag(null);
    this.rootView.setTag(null);
    this.textView14.setTag(null);
    this.textView16.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces all earlier bits and, since it falls inside the 0x3 mask, makes the next
        // executeBindings rewrite every bound view.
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
    // Id 12 is the only variable this binding accepts; other ids return false, and a value of
    // another type under id 12 fails the cast.
    if (12 == variableId) {
      setInfo((com.prilelio.lpUtils.model.BalanceDetailsDataInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.prilelio.lpUtils.model.BalanceDetailsDataInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
        // ORing bit 0x1 keeps a pending 0x2 full refresh intact.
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
    // Reading and zeroing the flags under the lock means a setInfo made during binding raises new
    // bits and schedules another pass rather than being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String infoOrder_id = null;
    java.lang.String concatViewMboundView3AndroidStringId = null;
    int infoStateInt12MboundView3AndroidVisibleViewGONE = 0;
    java.lang.String concatViewTextView16AndroidStringInfoGet = null;
    com.prilelio.lpUtils.model.BalanceDetailsDataInfo info = mInfo;
    java.lang.String infoState1TextView16AndroidStringMoreInfoGet = null;
    boolean infoState1NegativeShowIntegral = false;
    java.lang.String infoState1NegativeShowTextView16AndroidStringReduceInfoGet = null;
    java.lang.String infoState1TextView16Text = null;
    int infoState = 0;
    java.lang.String concatViewTextView14AndroidStringInfoGet = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null info leaves the order id null and the state 0, so the order label ends in "null"
      // through string concatenation and the amount takes the minus branch, giving "-null".
      if(info != null) {
        infoOrder_id = info.getOrder_id();
        infoState = info.getState();
        concatViewTextView14AndroidStringInfoGet = info.getMeno();
      }
      concatViewMboundView3AndroidStringId = ("订单号:") + (infoOrder_id);
      infoState1NegativeShowIntegral = (infoState) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(infoOrder_id == null) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // State 1 sets 0x20 for the plus text; any other state sets 0x10 for the minus text. These
      // bits live only in the local copy.
      if((dirtyFlags & 0x3L) != 0) {
        if(infoState1NegativeShowIntegral) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // The visibility value is fixed at 8, View.GONE, so the order-number text is set but its
      // view is hidden after every bind.
      infoStateInt12MboundView3AndroidVisibleViewGONE = 8;
    }
    // 0x30 is 0x10 | 0x20, so the money is read in either branch; e.g. money "10.00" becomes
    // "+10.00" for state 1 and "-10.00" otherwise.
    if ((dirtyFlags & 0x30L) != 0) {
      if(info != null) {
        concatViewTextView16AndroidStringInfoGet = info.getMoney();
      }
      if((dirtyFlags & 0x20L) != 0) {
        infoState1TextView16AndroidStringMoreInfoGet = ("+") + (concatViewTextView16AndroidStringInfoGet);
      }
      if((dirtyFlags & 0x10L) != 0) {
        infoState1NegativeShowTextView16AndroidStringReduceInfoGet = ("-") + (concatViewTextView16AndroidStringInfoGet);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // income shows "+money", expense shows "-money"
      infoState1TextView16Text = infoState1NegativeShowIntegral ? infoState1TextView16AndroidStringMoreInfoGet : infoState1NegativeShowTextView16AndroidStringReduceInfoGet;
    }
    // Views are written only when bit 0x1 or 0x2 was set; textView15 and include7 are never
    // touched here.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, concatViewMboundView3AndroidStringId);
      this.mboundView3.setVisibility(infoStateInt12MboundView3AndroidVisibleViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, concatViewTextView14AndroidStringInfoGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, infoState1TextView16Text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
