/*
 * Pushes three bound variables (head, info and name) into the screen's views, and copies edited
 * text back into info. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose masks match. The info object fills four editable texts and a standards
 * text. The four text watchers, attached only on a full refresh, call the inverse listeners, which
 * write user edits back into that same info object. Bit 0x8 stands for a full refresh and is part
 * of every first-level mask tested in executeBindings.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class DickerGoodsFragmentLpBindingImpl extends DickerGoodsFragmentLpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the 24-entry bindings array; slots 10 to 23 are views found by id,
     * while slots 0 to 9 are the views reached through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line12, 13);
        sViewsWithIds.put(R.id.textView107, 14);
        sViewsWithIds.put(R.id.tv_title_max, 15);
        sViewsWithIds.put(R.id.rv_goods_img, 16);
        sViewsWithIds.put(R.id.rl_scj, 17);
        sViewsWithIds.put(R.id.rl_label, 18);
        sViewsWithIds.put(R.id.rl_goods_info, 19);
        sViewsWithIds.put(R.id.rl_goods_standards, 20);
        sViewsWithIds.put(R.id.ed_phone, 21);
        sViewsWithIds.put(R.id.line3, 22);
        // This id comes from the R class of package aom.ju.ss, not com.prilelio.im.R; slot 23 is
        // the Button handed to the parent constructor.
        sViewsWithIds.put(aom.ju.ss.R.id.btn_submit, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener edScjandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.getMarket_price()
            //         is mInfo.setMarket_price((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edScj);
            // localize variables for thread safety
            // mInfo
            com.prilelio.lpUtils.model.YhGoodsInfoData mInfo = DickerGoodsFragmentLpBindingImpl.this.mInfo;
            // mInfo != null
            boolean mInfoJavaLangObjectNull = false;



            mInfoJavaLangObjectNull = (mInfo) != (null);
            if (mInfoJavaLangObjectNull) {


                mInfo.setMarket_price(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as for edScj, taking etGoodsTitle's text into the goods name.
     */
    private InverseBindingListener etGoodsTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.getGoods_name()
            //         is mInfo.setGoods_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsTitle);
            // localize variables for thread safety
            // mInfo
            com.prilelio.lpUtils.model.YhGoodsInfoData mInfo = DickerGoodsFragmentLpBindingImpl.this.mInfo;
            // mInfo != null
            boolean mInfoJavaLangObjectNull = false;



            mInfoJavaLangObjectNull = (mInfo) != (null);
            if (mInfoJavaLangObjectNull) {


                mInfo.setGoods_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, taking tvGoodsInfo's text into the description text.
     */
    private InverseBindingListener tvGoodsInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.getDesc_text()
            //         is mInfo.setDesc_text((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGoodsInfo);
            // localize variables for thread safety
            // mInfo
            com.prilelio.lpUtils.model.YhGoodsInfoData mInfo = DickerGoodsFragmentLpBindingImpl.this.mInfo;
            // mInfo != null
            boolean mInfoJavaLangObjectNull = false;



            mInfoJavaLangObjectNull = (mInfo) != (null);
            if (mInfoJavaLangObjectNull) {


                mInfo.setDesc_text(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the label text two levels deep; the edit is dropped when either mInfo or its category
     * is null, and no category object is created here.
     */
    private InverseBindingListener tvGoodsLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.getCategory().getCate_name()
            //         is mInfo.getCategory().setCate_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGoodsLabel);
            // localize variables for thread safety
            // mInfo != null
            boolean mInfoJavaLangObjectNull = false;
            // mInfo.getCategory() != null
            boolean mInfoGetCategoryJavaLangObjectNull = false;
            // mInfo.getCategory()
            com.prilelio.lpUtils.model.category mInfoGetCategory = null;
            // mInfo
            com.prilelio.lpUtils.model.YhGoodsInfoData mInfo = DickerGoodsFragmentLpBindingImpl.this.mInfo;



            mInfoJavaLangObjectNull = (mInfo) != (null);
            if (mInfoJavaLangObjectNull) {


                mInfoGetCategory = mInfo.getCategory();

                mInfoGetCategoryJavaLangObjectNull = (mInfoGetCategory) != (null);
                if (mInfoGetCategoryJavaLangObjectNull) {




                    mInfoGetCategory.setCate_name(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 head, 0x2 info, 0x4 name, 0x8 full refresh; 0x10 to 0x80 are set only
     * on the local copy inside executeBindings. The -1 start value is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = -1;
    public DickerGoodsFragmentLpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 24 views in one pass over root; there are no included layouts, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DickerGoodsFragmentLpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so nothing inside mInfo is watched and only a new
        // setInfo call refreshes the info views; the cast order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // The tags that located the bound views are cleared once each view is held in a field.
        this.appCompatImageView18.setTag(null);
        this.edScj.setTag(null);
        this.etGoodsTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoodsInfo.setTag(null);
        this.tvGoodsLabel.setTag(null);
        this.tvGoodsStandards.setTag(null);
        this.usr.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: the masks 0x8, 0x9, 0xa
                // and 0xc all contain it.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter's bit or the full-refresh bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 10, 12 and 17 to setHead, setInfo and setName. Any other id returns false,
        // and a value of the wrong type fails in the cast.
        if (10 == variableId) {
            setHead((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.YhGoodsInfoData) variable);
        }
        else if (17 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHead(@Nullable java.lang.String Head) {
        this.mHead = Head;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x9, so a new head redraws just the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.YhGoodsInfoData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0xa, which refreshes the five info-driven texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 is matched by mask 0xc, which refreshes the name text and the usr
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share one lock, so a setter called while views are being updated
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mInfoGetMarket_price = null;
        java.lang.String mHead = this.mHead;
        java.lang.String mInfoGetCategoryCateName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMName = false;
        int howMany = 0;
        java.util.List<com.prilelio.lpUtils.model.Sku> mInfoGetSkus = null;
        com.prilelio.lpUtils.model.YhGoodsInfoData mInfo = this.mInfo;
        java.lang.String mInfoGetGoods_name = null;
        int mNameViewVISIBLEViewGONE = 0;
        java.lang.String mInfoGetAllSkuName = null;
        boolean mInfoGetSkusJavaUtilListInt0 = false;
        java.lang.String mInfoGetDesc_text = null;
        java.lang.String mName = this.mName;
        com.prilelio.lpUtils.model.category mInfoGetCategory = null;

        // Each info value is read once; with mInfo null they all stay null, and the five texts are
        // set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (mInfo != null) {
                    // read mInfo.getMarket_price()
                    mInfoGetMarket_price = mInfo.getMarket_price();
                    // read mInfo.getCategory()
                    mInfoGetCategory = mInfo.getCategory();
                    // read mInfo.getGoods_name()
                    mInfoGetGoods_name = mInfo.getGoods_name();
                    // read mInfo.getSkus()
                    mInfoGetSkus = mInfo.getSkus();
                    // read mInfo.getDesc_text()
                    mInfoGetDesc_text = mInfo.getDesc_text();
                }


                // A missing category leaves the label text null rather than failing.
                if (mInfoGetCategory != null) {
                    // read mInfo.getCategory().getCate_name()
                    mInfoGetCategoryCateName = mInfoGetCategory.getCate_name();
                }


                // A null sku list leaves howMany at 0, the same as an empty list.
                if (mInfoGetSkus != null) {
                    // read mInfo.getSkus().size()
                    howMany = mInfoGetSkus.size();
                }
                    // Example: three skus give howMany 3, so the flag is true and 0x80 is set and
                    // getAllSkuName is read below; an empty or null list gives 0, sets 0x40, and
                    // the standards text becomes empty.
                    mInfoGetSkusJavaUtilListInt0 = (howMany)>(0);
            if((dirtyFlags& 0xaL) != 0) {
                if(mInfoGetSkusJavaUtilListInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read Name == null
                androidxDatabindingViewDataBindingSafeUnboxMName = mName == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null name hides usr; any non-null name, even an empty one, shows it.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMName) {
                            mNameViewVISIBLEViewGONE = View.GONE;
                    }
                    else {
                            mNameViewVISIBLEViewGONE = View.VISIBLE;
                    }
                }
        }
        // Reached only when skus were non-empty, and mInfo is null-checked again before reading.
        if ((dirtyFlags & 0x80L) != 0) {


                if (mInfo != null) {
                    // read mInfo.getAllSkuName()
                    mInfoGetAllSkuName = mInfo.getAllSkuName();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if(!mInfoGetSkusJavaUtilListInt0) {
                // With no skus the standards view gets an empty string, not null.
                mInfoGetAllSkuName = "";
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Hands the head string to BindingImgUtils.imgFillet for appCompatImageView18 when
            // head changes or on a full refresh.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.appCompatImageView18, mHead);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The setText adapter skips views whose text is already equal, which stops a
            // write-back from echoing into another watcher call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edScj, mInfoGetMarket_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsTitle, mInfoGetGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfo, mInfoGetDesc_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsLabel, mInfoGetCategoryCateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsStandards, mInfoGetAllSkuName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full refresh; each one calls its inverse listener
            // after the text changes, and that listener writes into whatever mInfo is current
            // then.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edScj, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edScjandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsLabelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView9 shows the name itself, while usr only follows whether the name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mName);
            this.usr.setVisibility(mNameViewVISIBLEViewGONE);
        }
    }
}
