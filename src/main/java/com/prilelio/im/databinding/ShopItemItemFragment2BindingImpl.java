/*
 * Binds one HomeVideoItem to a list item's views: the like and comment counts, the read-count and
 * address texts, the like icon, the live label's visibility and the visibility of a nested goods
 * block that has its own ShopItemJinxuanBinding. setInfo and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item once, derives texts, visibilities and a drawable, writes them to the views,
 * and then flushes the included binding. A change reported by the included binding sets only its
 * own bit, so it refreshes the child without rewriting this item's views.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.BindingImgUtils;

/**
 * Concrete binding for the item layout; it keeps the views that have expressions but no id and
 * holds all the dirty-bit bookkeeping.
 */
public class ShopItemItemFragment2BindingImpl extends ShopItemItemFragment2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: indices 0 to 8 hold views with expressions or the include container, 9
        // holds the included binding, and 10 to 17 hold views that only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 8, passed on as jinxaunLay, hosts an include of shop_item_jinxuan whose
        // binding lands in slot 9, so mapBindings builds the child binding while it walks the
        // tree.
        sIncludes.setIncludes(8, 
            new String[] {"shop_item_jinxuan"},
            new int[] {9},
            new int[] {R.layout.shop_item_jinxuan});
        // Views referenced only by id, with no expressions, are mapped to slots 10 to 17 so the
        // constructor can hand them to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 10);
        // This id is read from the aom.ju.ss R class, not from com.prilelio.im.R.
        sViewsWithIds.put(aom.ju.ss.R.id.jy_video, 11);
        sViewsWithIds.put(R.id.dz, 12);
        sViewsWithIds.put(R.id.views, 13);
        sViewsWithIds.put(R.id.pl, 14);
        sViewsWithIds.put(R.id.fx, 15);
        sViewsWithIds.put(R.id.jd, 16);
        sViewsWithIds.put(R.id.jl, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These mboundView fields hold the views at slots 0, 1, 2, 5 and 7, which have bindings but no
     * public field in the base class, so this class keeps them itself.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root once and fills an 18-element array using the include and id tables;
     * the private constructor then pulls typed views out of that array.
     */
    public ShopItemItemFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShopItemItemFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for observing the included binding, which
        // onFieldChange handles. Each cast must match the view type at that slot in the layout, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[15]
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[16]
            , (com.prilelio.im.databinding.ShopItemJinxuanBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.prilelio.im.widget.video.JYVideoPlayer) bindings[11]
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        this.dianzan.setTag(null);
        // Registers the child binding so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.jinxaun);
        this.jinxaunLay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.plNum.setTag(null);
        this.tvLiveText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches jinxaun and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4; executeBindings tests 0x6, which covers this bit, so a full
     * rebind follows. The child is invalidated too, so both layers refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        jinxaun.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's bits are non-zero or the child still has pending
     * work; the lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jinxaun.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted and it is routed to setInfo. Any other id returns false, so
     * callers can tell the value was not set. An object of the wrong type for id 12 fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.HomeVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x2 so the next executeBindings recomputes everything derived from
     * it, notifies observers of id 12 and schedules a rebind. A null item is allowed;
     * executeBindings then reads every count as zero.
     */
    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.HomeVideoItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the child so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jinxaun.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJinxaun((com.prilelio.im.databinding.ShopItemJinxuanBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child sets bit 0x1. Because the view-writing blocks test 0x6, this
     * bit alone leads only to executeBindingsOn(jinxaun).
     */
    private boolean onChangeJinxaun(com.prilelio.im.databinding.ShopItemJinxuanBinding Jinxaun, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock means a setInfo that arrives during a bind sets
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer infoGoodNum = null;
        java.lang.String infoRead_num = null;
        int infoPlayAlive = 0;
        java.lang.Integer infoDiscussNum = null;
        com.prilelio.lpUtils.model.HomeVideoItem Info = mInfo;
        java.lang.String infoShop_address = null;
        java.util.List<com.prilelio.lpUtils.model.ShopGoodsBean> infoShopGoods = null;
        java.lang.Integer infoIslock = null;
        int infoShopGoodsSize = 0;
        boolean infoGoodNumZero = false;
        boolean infoDiscussNumZero = false;
        boolean infoPlayAlive1 = false;
        boolean infoIslock1 = false;
        boolean infoShopGoodsSize1 = false;
        java.lang.String infoShop_addressText = null;
        java.lang.String infoRead_numText = null;
        java.lang.String infoGoodNumString = null;
        java.lang.String infoDiscussNumString = null;
        java.lang.String infoGoodNumText = null;
        java.lang.String infoDiscussNumText = null;
        int tvLiveTextVisibility = 0;
        int jinxaunLayVisibility = 0;
        Drawable dianzanDrawable = null;

        // 0x6 covers a new item (0x2) and a full invalidate (0x4); a child-only change (0x1) skips
        // this whole block.
        if ((dirtyFlags & 0x6L) != 0) {


                // Getters are read only for a non-null item. With null, every local keeps its
                // default, so safeUnbox turns the null counts into 0 and playAlive stays 0.
                if (Info != null) {
                    // read Info.goodNum
                    infoGoodNum = Info.getGoodNum();
                    // read Info.read_num
                    infoRead_num = Info.getRead_num();
                    // read Info.playAlive
                    infoPlayAlive = Info.getPlayAlive();
                    // read Info.discussNum
                    infoDiscussNum = Info.getDiscussNum();
                    // read Info.shop_address
                    infoShop_address = Info.getShop_address();
                    // read Info.shopGoods
                    infoShopGoods = Info.getShopGoods();
                    // read Info.islock
                    infoIslock = Info.getIslock();
                }


                // read Info.goodNum == 0
                infoGoodNumZero = (ViewDataBinding.safeUnbox(infoGoodNum)) == (0);
                // read Info.playAlive == 1
                infoPlayAlive1 = ((infoPlayAlive) == (1));
                // Branch bits for goodNum: 0x100 when it is zero, 0x80 otherwise. Only 0x80 later
                // causes the numeric string to be built.
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoGoodNumZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ("\u8bbf\u95ee\u91cf") + (Info.read_num)
                infoRead_numText = ("\u8bbf\u95ee\u91cf") + (infoRead_num);
                // read ("\u95e8\u5e97\u5730\u5740\uff1a") + (Info.shop_address)
                infoShop_addressText = ("\u95e8\u5e97\u5730\u5740\uff1a") + (infoShop_address);
                // read Info.discussNum == 0
                infoDiscussNumZero = (ViewDataBinding.safeUnbox(infoDiscussNum)) == (0);
                // read Info.islock == 1
                infoIslock1 = ((ViewDataBinding.safeUnbox(infoIslock)) == (1));
                // Branch bits for playAlive: 0x10 when it equals 1, 0x8 otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoPlayAlive1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // 0x1000 when discussNum is zero, 0x800 otherwise; 0x800 gates building the
                // numeric comment string below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoDiscussNumZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x40 when islock equals 1, 0x20 otherwise. A null islock unboxes to 0 and takes
                // 0x20.
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoIslock1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // A null goods list leaves the size at 0, which hides the goods container.
                    if (infoShopGoods != null) {
                        // read Info.shopGoods.size()
                        infoShopGoodsSize = infoShopGoods.size();
                    }


                // read Info.shopGoods.size() > 0
                infoShopGoodsSize1 = (infoShopGoodsSize) > (0);
                // 0x400 when there is at least one goods entry, 0x200 otherwise. The ternaries
                // that follow give the live label VISIBLE (0) when playAlive is 1 and INVISIBLE
                // (4) otherwise, so its space is kept. The goods container gets VISIBLE for a
                // non-empty list and GONE (8) otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoShopGoodsSize1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // read Info.playAlive == 1 ? View.VISIBLE : View.INVISIBLE
            tvLiveTextVisibility = (infoPlayAlive1) ? (0) : (4);
            // read Info.shopGoods.size() > 0 ? View.VISIBLE : View.GONE
            jinxaunLayVisibility = (infoShopGoodsSize1) ? (0) : (8);

                    // islock equal to 1 picks ico_dianzan_hui and any other value picks
                    // ico_dianzan. The drawable is resolved with the like view's own context.
                    if (infoIslock1) {
                        // read AppCompatResources.getDrawable(dianzan.getContext(), R.drawable.ico_dianzan_hui)
                        dianzanDrawable = AppCompatResources.getDrawable(dianzan.getContext(), R.drawable.ico_dianzan_hui);
                    }
                    else {
                        // read AppCompatResources.getDrawable(dianzan.getContext(), R.drawable.ico_dianzan)
                        dianzanDrawable = AppCompatResources.getDrawable(dianzan.getContext(), R.drawable.ico_dianzan);
                    }
        }
        // Builds the comment-count text only when it will be shown; for example, discussNum 5
        // gives "5", while 0 skips this block.
        if ((dirtyFlags & 0x800L) != 0) {
            // read "" + Info.discussNum
            infoDiscussNumString = "" + infoDiscussNum;
        }
        // For example, goodNum 12 gives "12". A null goodNum unboxes to 0, so the fixed label is
        // chosen and this block is skipped.
        if ((dirtyFlags & 0x80L) != 0) {
            // read "" + Info.goodNum
            infoGoodNumString = "" + infoGoodNum;
        }
        // A zero count shows a fixed label instead of the number: goodNum 0 shows "赞", and
        // discussNum 3 shows "3".
        if ((dirtyFlags & 0x6L) != 0) {
            // read Info.goodNum == 0 ? "赞" : "" + Info.goodNum
            infoGoodNumText = (infoGoodNumZero) ? ("赞") : (infoGoodNumString);
            // read Info.discussNum == 0 ? "评论" : "" + Info.discussNum
            infoDiscussNumText = (infoDiscussNumZero) ? ("评论") : (infoDiscussNumString);
        }
        // Views are written only when the item changed or a full invalidate happened. mboundView1
        // is filled by BindingImgUtils.calculateDistance2 from the whole item rather than from a
        // string computed here.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.dianzan, dianzanDrawable);
            this.jinxaunLay.setVisibility(jinxaunLayVisibility);
            BindingImgUtils.calculateDistance2(this.mboundView1, Info);
            TextViewBindingAdapter.setText(this.mboundView2, infoShop_addressText);
            TextViewBindingAdapter.setText(this.mboundView5, infoGoodNumText);
            TextViewBindingAdapter.setText(this.mboundView7, infoRead_numText);
            TextViewBindingAdapter.setText(this.plNum, infoDiscussNumText);
            this.tvLiveText.setVisibility(tvLiveTextVisibility);
        }
        // Runs on every pass after this item's views are written, so the child's pending bindings
        // are flushed even when only bit 0x1 was set.
        executeBindingsOn(jinxaun);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Jinxaun
        flag 1 (0x2L): Info
        flag 2 (0x4L): null
    flag mapping end*/
}
