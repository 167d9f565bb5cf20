/*
 * Binds a shop record (ShopDataData) to the views of a shop detail layout. The constructor maps
 * the inflated view tree into a slot array, hands the typed views to LookShopBinding, and
 * schedules a first pass through invalidateAll; setInfo stores a new record and schedules another
 * pass. Each pass in executeBindings takes and clears the dirty flags under the object's lock,
 * derives texts, visibilities, a drawable and up to five video entries from the record, and writes
 * them into the views. Apart from the all-ones start value, which invalidateAll replaces in the
 * constructor, mDirtyFlags only ever holds 0x1 (new record) or 0x2 (full invalidation); the higher
 * bits exist only in the local copy inside a pass.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

/**
 * Concrete binding for the shop layout; besides the views handed to the super constructor it keeps
 * its own references to slots 0, 1 and 17, which are not passed up.
 */
public class LookShopBindingImpl extends LookShopBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array; mapBindings puts the view carrying each
     * id into that slot, and slot 35 is the highest, which is why the array size is 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id line1 lands in bindings[18], which the private constructor
        // passes on to the base class as a plain View.
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.scrollView2, 21);
        sViewsWithIds.put(R.id.banner_lay, 22);
        sViewsWithIds.put(R.id.banner2, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.video_lay, 25);
        sViewsWithIds.put(R.id.textView105, 26);
        sViewsWithIds.put(R.id.horizontalScrollView, 27);
        sViewsWithIds.put(R.id.look_all, 28);
        sViewsWithIds.put(R.id.shop_tv, 29);
        sViewsWithIds.put(R.id.map, 30);
        sViewsWithIds.put(R.id.boom_lay, 31);
        sViewsWithIds.put(R.id.share, 32);
        sViewsWithIds.put(R.id.attention, 33);
        sViewsWithIds.put(R.id.call_shop, 34);
        sViewsWithIds.put(R.id.look, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; only its tag is cleared, and no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 17; each pass gives it the drawable chosen from is_collect, and its Context is used to
     * load that drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;

    /**
     * Builds the binding over a root that is already inflated: mapBindings walks root and fills a
     * 36-slot array using the id table, then the private constructor distributes the slots.
     */
    public LookShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, and casts each
     * slot to the view type the base class expects for that position.
     */
    private LookShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (com.youth.banner.Banner) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (com.amap.api.maps.MapView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Resets to null the tag of every view that executeBindings writes to, plus mboundView0
        // and mboundView1, once mapping has found them.
        this.address.setTag(null);
        this.img.setTag(null);
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.img4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.text1.setTag(null);
        this.text21.setTag(null);
        this.textView26.setTag(null);
        this.textView261.setTag(null);
        this.textView262.setTag(null);
        this.textView33.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty with 0x2 so the first pass writes every view even if setInfo is
        // never called; with no record the views get the empty-record results of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping a pending 0x1; nothing is lost because 0x2 passes the
        // same 0x3 test that gates all the work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of running it inline, so several changes in quick succession
        // end in a single pass.
        requestRebind();
    }

    /**
     * True while a flag from setInfo or invalidateAll has not yet been consumed; executeBindings
     * clears the flags when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that only know a variable id: id 12 is routed to setInfo, and a
     * value of another type under that id fails the cast with ClassCastException. Any other id
     * returns false, which tells the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInfo((com.prilelio.merchant.entity.ShopDataData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is stored before the flag is raised, so a pass that sees the flag also reads the
     * new record; null is accepted and renders the empty state.
     */
    @Override
    public void setInfo(@Nullable com.prilelio.merchant.entity.ShopDataData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 12 that setVariable accepts, to listeners
        // registered on this binding.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setInfo that lands during this pass sets
        // 0x1 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so this pass uses the newest record that was stored.
        com.prilelio.merchant.entity.ShopDataData info = mInfo;
        // Every derived value starts at its empty default (null, 0 or false), and that default is
        // what reaches the views when the record, one of its lists or one of its strings is null.
        java.lang.String infoShopAliasName = null;
        java.lang.String infoSertime = null;
        java.util.List<com.prilelio.merchant.entity.ManageCate> infoManageCates = null;
        java.lang.String infoAddress = null;
        java.lang.String infoGoodNum = null;
        int infoIsCollect = 0;
        java.lang.String infoTelephone = null;
        java.lang.String infoManageCatesTwo = null;
        java.lang.String infoReadNum = null;
        java.util.List<com.prilelio.merchant.entity.video_list> infoVideoList = null;
        java.lang.String infoManageCatesOne = null;
        java.lang.String infoManageCatesthree = null;
        int infoShopAliasNameLength = 0;
        int infoManageCatesSize = 0;
        int infoVideoListSize = 0;
        boolean infoIsCollected = false;
        boolean infoShopAliasNameEmpty = false;
        boolean infoManageCatesSizeAbove0 = false;
        boolean infoManageCatesSizeAbove1 = false;
        boolean infoManageCatesSizeAbove2 = false;
        boolean infoVideoListSizeBelow1 = false;
        boolean infoVideoListSizeBelow2 = false;
        boolean infoVideoListSizeBelow3 = false;
        boolean infoVideoListSizeBelow4 = false;
        boolean infoVideoListSizeBelow5 = false;
        boolean infoVideoListSizeAtLeast1 = false;
        boolean infoVideoListSizeAtLeast2 = false;
        boolean infoVideoListSizeAtLeast3 = false;
        boolean infoVideoListSizeAtLeast4 = false;
        boolean infoVideoListSizeAtLeast5 = false;
        android.graphics.drawable.Drawable infoIsCollectDrawable = null;
        int imgVisibility = 0;
        int img1Visibility = 0;
        int img2Visibility = 0;
        int img3Visibility = 0;
        int img4Visibility = 0;
        int textView26Visibility = 0;
        int textView261Visibility = 0;
        int textView262Visibility = 0;
        java.lang.String nameText = null;
        com.prilelio.merchant.entity.video_list infoVideoListGet0 = null;
        com.prilelio.merchant.entity.video_list infoVideoListGet1 = null;
        com.prilelio.merchant.entity.video_list infoVideoListGet2 = null;
        com.prilelio.merchant.entity.video_list infoVideoListGet3 = null;
        com.prilelio.merchant.entity.video_list infoVideoListGet4 = null;
        com.prilelio.merchant.entity.video_list imgVideo = null;
        com.prilelio.merchant.entity.video_list img1Video = null;
        com.prilelio.merchant.entity.video_list img2Video = null;
        com.prilelio.merchant.entity.video_list img3Video = null;
        com.prilelio.merchant.entity.video_list img4Video = null;

        // All reading and deriving is gated on 0x1 or 0x2; when neither is set, the pass writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every read keeps its default: both sizes become 0, is_collect
                // 0 and the alias null.
                if (info != null) {
                    // read info.shopAliasName
                    infoShopAliasName = info.getShopAliasName();
                    // read info.sertime
                    infoSertime = info.getSertime();
                    // read info.manageCates
                    infoManageCates = info.getManageCates();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.good_num
                    infoGoodNum = info.getGood_num();
                    // read info.is_collect
                    infoIsCollect = info.is_collect();
                    // read info.telephone
                    infoTelephone = info.getTelephone();
                    // read info.manageCatesTwo
                    infoManageCatesTwo = info.getManageCatesTwo();
                    // read info.read_num
                    infoReadNum = info.getRead_num();
                    // read info.video_list
                    infoVideoList = info.getVideo_list();
                    // read info.manageCatesOne
                    infoManageCatesOne = info.getManageCatesOne();
                    // read info.manageCatesthree
                    infoManageCatesthree = info.getManageCatesthree();
                }


                // A null alias keeps length 0, so it is treated exactly like an empty alias and
                // the fallback name is shown.
                if (infoShopAliasName != null) {
                    // read info.shopAliasName.length()
                    infoShopAliasNameLength = infoShopAliasName.length();
                }


                // A null category list counts as size 0, which hides all three category texts.
                if (infoManageCates != null) {
                    // read info.manageCates.size()
                    infoManageCatesSize = infoManageCates.size();
                }
                // read info.is_collect == 1
                infoIsCollected = (infoIsCollect) == (1);
            // The branch bits, such as 0x8 and 0x4 here, record which side of each condition was
            // taken; they are set only in this local copy and never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsCollected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null video list counts as size 0, which hides all five thumbnails.
                if (infoVideoList != null) {
                    // read info.video_list.size()
                    infoVideoListSize = infoVideoList.size();
                }


                // read info.shopAliasName.length() == 0
                infoShopAliasNameEmpty = (infoShopAliasNameLength) == (0);
                // read info.manageCates.size() > 1
                infoManageCatesSizeAbove1 = (infoManageCatesSize) > (1);
                // read info.manageCates.size() > 0
                infoManageCatesSizeAbove0 = (infoManageCatesSize) > (0);
                // read info.manageCates.size() > 2
                infoManageCatesSizeAbove2 = (infoManageCatesSize) > (2);
                // read info.is_collect == 1 ? @drawable/ic_guanzhu_red : @drawable/ic_gz
                infoIsCollectDrawable = ((infoIsCollected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.ic_guanzhu_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.ic_gz)));
                // read info.video_list.size() < 4
                infoVideoListSizeBelow4 = (infoVideoListSize) < (4);
                // read info.video_list.size() >= 3
                infoVideoListSizeAtLeast3 = (infoVideoListSize) >= (3);
                // read info.video_list.size() >= 1
                infoVideoListSizeAtLeast1 = (infoVideoListSize) >= (1);
                // read info.video_list.size() < 2
                infoVideoListSizeBelow2 = (infoVideoListSize) < (2);
                // read info.video_list.size() < 5
                infoVideoListSizeBelow5 = (infoVideoListSize) < (5);
                // read info.video_list.size() < 3
                infoVideoListSizeBelow3 = (infoVideoListSize) < (3);
                // read info.video_list.size() >= 4
                infoVideoListSizeAtLeast4 = (infoVideoListSize) >= (4);
                // read info.video_list.size() >= 2
                infoVideoListSizeAtLeast2 = (infoVideoListSize) >= (2);
                // read info.video_list.size() >= 5
                infoVideoListSizeAtLeast5 = (infoVideoListSize) >= (5);
                // read info.video_list.size() < 1
                infoVideoListSizeBelow1 = (infoVideoListSize) < (1);
            // Each block below records one outcome bit per condition; the 'at least n' bits for
            // the video list (0x2000, 0x2000000, 0x80000, 0x20000000, 0x800) are the ones the item
            // fetches further down test.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoShopAliasNameEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoManageCatesSizeAbove1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // textView26, textView261 and textView262 show when there are more than 0, 1 and 2
            // categories; for example, 2 categories shows the first two texts and sets the third
            // to GONE, which also gives up its layout space.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoManageCatesSizeAbove0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoManageCatesSizeAbove2) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // For the thumbnails, slot k (img, img1 to img4 for k = 0 to 4) is visible only when
            // the list has more than k items; each Below flag and its AtLeast partner are the two
            // sides of the same test.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeBelow4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeAtLeast3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Example with 3 videos: at least 1, 2 and 3 are true and at least 4 and 5 false, so
            // bits 0x2000, 0x2000000 and 0x80000 are set, and only get(0), get(1) and get(2) run.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeAtLeast1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeBelow2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeBelow5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeBelow3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeAtLeast4) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeAtLeast2) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeAtLeast5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // An empty list sets Below1, which makes the first thumbnail GONE, and with it every
            // later one.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoVideoListSizeBelow1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read info.manageCates.size() > 1 ? View.VISIBLE : View.GONE
                textView261Visibility = ((infoManageCatesSizeAbove1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.manageCates.size() > 0 ? View.VISIBLE : View.GONE
                textView26Visibility = ((infoManageCatesSizeAbove0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.manageCates.size() > 2 ? View.VISIBLE : View.GONE
                textView262Visibility = ((infoManageCatesSizeAbove2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.video_list.size() < 4 ? View.GONE : View.VISIBLE
                img3Visibility = ((infoVideoListSizeBelow4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.video_list.size() < 2 ? View.GONE : View.VISIBLE
                img1Visibility = ((infoVideoListSizeBelow2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.video_list.size() < 5 ? View.GONE : View.VISIBLE
                img4Visibility = ((infoVideoListSizeBelow5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.video_list.size() < 3 ? View.GONE : View.VISIBLE
                img2Visibility = ((infoVideoListSizeBelow3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.video_list.size() < 1 ? View.GONE : View.VISIBLE
                imgVisibility = ((infoVideoListSizeBelow1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // list items are only read when the matching size check has passed
        if ((dirtyFlags & 0x20000000L) != 0) {

                // Bit 0x20000000 comes only from a size of at least 4, so index 3 exists whenever
                // this read runs.
                if (infoVideoList != null) {
                    // read info.video_list.get(3)
                    infoVideoListGet3 = infoVideoList.get(3);
                }
        }
        // Bit 0x2000000 comes only from a size of at least 2, keeping index 1 in range.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (infoVideoList != null) {
                    // read info.video_list.get(1)
                    infoVideoListGet1 = infoVideoList.get(1);
                }
        }
        // Bit 0x800 comes only from a size of at least 5, keeping index 4 in range.
        if ((dirtyFlags & 0x800L) != 0) {

                if (infoVideoList != null) {
                    // read info.video_list.get(4)
                    infoVideoListGet4 = infoVideoList.get(4);
                }
        }
        // Bit 0x2000 comes only from a size of at least 1, keeping index 0 in range.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (infoVideoList != null) {
                    // read info.video_list.get(0)
                    infoVideoListGet0 = infoVideoList.get(0);
                }
        }
        // Bit 0x80000 comes only from a size of at least 3, keeping index 2 in range.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (infoVideoList != null) {
                    // read info.video_list.get(2)
                    infoVideoListGet2 = infoVideoList.get(2);
                }
        }

        // The name falls back to a fixed literal when the alias is null or empty; each thumbnail
        // gets its list item only when its AtLeast test passed and null otherwise, so a hidden
        // thumbnail is also handed null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.shopAliasName.length() == 0 ? placeholder : info.shopAliasName
                nameText = ((infoShopAliasNameEmpty) ? ("\u6682\u672a\u8bbe\u7f6e\u5b9e\u4f53\u5e97\u540d\u79f0") : (infoShopAliasName));
                // read (info.video_list.size() >= 5) ? (info.video_list.get(4)) : (null)
                img4Video = ((infoVideoListSizeAtLeast5) ? (infoVideoListGet4) : (null));
                // read (info.video_list.size() >= 1) ? (info.video_list.get(0)) : (null)
                imgVideo = ((infoVideoListSizeAtLeast1) ? (infoVideoListGet0) : (null));
                // read (info.video_list.size() >= 3) ? (info.video_list.get(2)) : (null)
                img2Video = ((infoVideoListSizeAtLeast3) ? (infoVideoListGet2) : (null));
                // read (info.video_list.size() >= 2) ? (info.video_list.get(1)) : (null)
                img1Video = ((infoVideoListSizeAtLeast2) ? (infoVideoListGet1) : (null));
                // read (info.video_list.size() >= 4) ? (info.video_list.get(3)) : (null)
                img3Video = ((infoVideoListSizeAtLeast4) ? (infoVideoListGet3) : (null));
        }
        // Every bound view is rewritten on each pass that reaches here, whether the trigger was a
        // new record or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeating a pass with the same record does not reset the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, infoAddress);
            // Visibility is set before videoitem receives the item; for a slot that is GONE the
            // item passed is null.
            this.img.setVisibility(imgVisibility);
            com.prilelio.lpUtils.utils.BindingImgUtils.videoitem(this.img, imgVideo);
            this.img1.setVisibility(img1Visibility);
            com.prilelio.lpUtils.utils.BindingImgUtils.videoitem(this.img1, img1Video);
            this.img2.setVisibility(img2Visibility);
            com.prilelio.lpUtils.utils.BindingImgUtils.videoitem(this.img2, img2Video);
            this.img3.setVisibility(img3Visibility);
            com.prilelio.lpUtils.utils.BindingImgUtils.videoitem(this.img3, img3Video);
            this.img4.setVisibility(img4Visibility);
            com.prilelio.lpUtils.utils.BindingImgUtils.videoitem(this.img4, img4Video);
            // ic_guanzhu_red is used when is_collect is exactly 1, and ic_gz for any other value,
            // including the default 0 of a null record.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, infoIsCollectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, infoTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, infoGoodNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text21, infoReadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, infoManageCatesOne);
            this.textView26.setVisibility(textView26Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView261, infoManageCatesTwo);
            this.textView261.setVisibility(textView261Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView262, infoManageCatesthree);
            this.textView262.setVisibility(textView262Visibility);
            // Receives the whole record rather than a derived value, so it is called with null
            // when no record is set.
            com.prilelio.lpUtils.utils.BindingImgUtils.calculateDistances(this.textView33,info
            );
            // Service time is shown as stored, and is null when the record is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, infoSertime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
