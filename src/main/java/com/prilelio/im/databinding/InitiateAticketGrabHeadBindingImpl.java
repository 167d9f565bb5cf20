/*
 * Binds a CouponGrabProductDetailsMode to a ConstraintLayout that holds rule and prize texts, a
 * participant line and five avatar images. executeBindings follows info to its data, then to the
 * goods info and the participant list, builds the texts, and shows as many avatars as the list has
 * entries, up to five. setInfo and invalidateAll record what changed as bits in mDirtyFlags: 0x1
 * for a new info and 0x2 for everything. Both then schedule a rebind. executeBindings takes and
 * clears those bits under the object lock, then adds its own bits that decide which list entries
 * it may read. A null info, data, goods info or list is tolerated at every step, falling back to
 * null strings, zero counts and hidden views.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.BindingImgUtils;
import com.prilelio.mall.activity.CouponGrabProductDetailsData;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;
import com.prilelio.mall.activity.GoodsInfo;
import com.prilelio.mall.activity.People;

import java.util.List;

public class InitiateAticketGrabHeadBindingImpl extends InitiateAticketGrabHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id go into slots 12 to 23 of the 24-slot array that mapBindings fills.
        // Slots 0 to 11 hold the views found through their binding tags, and the root
        // ConstraintLayout is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.textView70, 14);
        sViewsWithIds.put(R.id.textView71, 15);
        sViewsWithIds.put(R.id.canyu, 16);
        sViewsWithIds.put(R.id.view131, 17);
        sViewsWithIds.put(R.id.view14, 18);
        sViewsWithIds.put(R.id.textView72, 19);
        sViewsWithIds.put(R.id.textView73, 20);
        sViewsWithIds.put(R.id.view111, 21);
        sViewsWithIds.put(R.id.textView74, 22);
        sViewsWithIds.put(R.id.textView85, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the views that the private constructor casts into
     * fields.
     */
    public InitiateAticketGrabHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private InitiateAticketGrabHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base class constructor's view parameters. The 0
        // is the count of observable local fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[21]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[18]
            );
        // The binding tags are cleared once the views are found. setRootTag then links this
        // binding to root, and invalidateAll schedules the first full bind.
        this.cha.setTag(null);
        this.cyqq.setTag(null);
        this.details.setTag(null);
        this.details1.setTag(null);
        this.imgHead.setTag(null);
        this.imgHead1.setTag(null);
        this.imgHead2.setTag(null);
        this.imgHead3.setTag(null);
        this.imgHead4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView51.setTag(null);
        this.textView52.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setInfo((CouponGrabProductDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CouponGrabProductDetailsMode Info) {
        this.mInfo = Info;
        synchronized(this) {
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
        // The flags are copied and zeroed under the lock. A setInfo that arrives during this bind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponGrabProductDetailsMode info = mInfo;
        List<People> infoList = null;
        boolean hasOne = false;
        boolean hasTwo = false;
        boolean hasThree = false;
        boolean hasFour = false;
        boolean hasFive = false;
        String detailsText = null;
        String details1Text = null;
        String textView51Text = null;
        String textView52Text = null;
        int cyqqVisibility = 0;
        int imgHeadVisibility = 0;
        int imgHead1Visibility = 0;
        int imgHead2Visibility = 0;
        int imgHead3Visibility = 0;
        int imgHead4Visibility = 0;

        // 0x3 covers both a new info (0x1) and a full invalidate (0x2). Without either, every
        // computed value keeps its default and the final view writes are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            CouponGrabProductDetailsData infoData = null;
            if (info != null) {
                infoData = info.getData();
            }

            GoodsInfo infoGoodsInfo = null;
            if (infoData != null) {
                infoGoodsInfo = infoData.getGoodsInfo();
                infoList = infoData.getList();
            }

            String couponNum = null;
            int cutPeople = 0;
            String goodsName = null;
            String takePrice = null;
            if (infoGoodsInfo != null) {
                couponNum = infoGoodsInfo.getCoupon_num();
                goodsName = infoGoodsInfo.getGoodsName();
                takePrice = infoGoodsInfo.getTakePrice();
                cutPeople = infoGoodsInfo.getCutPeople();
            }

            int infoListSize = 0;
            if (infoList != null) {
                infoListSize = infoList.size();
            }

            // Each hasN flag means the list has at least N entries. For a list of 3, hasOne to
            // hasThree are true and hasFour and hasFive are false.
            hasFour = infoListSize >= 4;
            hasOne = infoListSize >= 1;
            hasTwo = infoListSize >= 2;
            hasFive = infoListSize >= 5;
            hasThree = infoListSize >= 3;

            // these flags decide which participant values are read below
            if (hasFour) {
                // These bits gate the blocks below that call infoList.get. For example, 0x20 is
                // set only with hasFour, and it alone enables reading index 3, so get is never
                // called past the list's end.
                dirtyFlags |= 0x20L | 0x2000000L;
            } else {
                dirtyFlags |= 0x10L | 0x1000000L;
            }
            if (hasOne) {
                // 0x200 and 0x800, together the 0xa00 mask, come only with hasOne and enable the
                // first participant's avatar and text.
                dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x80000L;
            } else {
                dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x40000L;
            }
            if (hasTwo) {
                dirtyFlags |= 0x80L | 0x800000L;
            } else {
                dirtyFlags |= 0x40L | 0x400000L;
            }
            if (hasFive) {
                dirtyFlags |= 0x8000L | 0x200000L;
            } else {
                dirtyFlags |= 0x4000L | 0x100000L;
            }
            if (hasThree) {
                dirtyFlags |= 0x8L | 0x20000L;
            } else {
                dirtyFlags |= 0x4L | 0x10000L;
            }

            // String concatenation writes a null coupon count, price or goods name as the text
            // null. cutPeople is 0 when goods info is missing.
            detailsText = ("1.中奖用户奖励") + (couponNum) + ("张砍价券;");
            details1Text = ("2.中奖用户须支付") + (takePrice) + ("元商品金额后可领取产品；\n3.砍价券会在领奖后发放到您的账号中；\n4.中奖后请及时填写收货信息，商家会在收到您的地址后尽快发货");
            textView51Text = ("奖品: ") + (couponNum) + ("张砍价券+") + (goodsName);
            textView52Text = ("抢券人数达") + (cutPeople) + ("人自动开奖");

            // cyqq is removed from the layout when the list is empty, while each avatar becomes
            // INVISIBLE and keeps its space. With 3 participants, imgHead to imgHead2 show and
            // imgHead3 and imgHead4 stay blank.
            cyqqVisibility = hasOne ? View.VISIBLE : View.GONE;
            imgHeadVisibility = hasOne ? View.VISIBLE : View.INVISIBLE;
            imgHead1Visibility = hasTwo ? View.VISIBLE : View.INVISIBLE;
            imgHead2Visibility = hasThree ? View.VISIBLE : View.INVISIBLE;
            imgHead3Visibility = hasFour ? View.VISIBLE : View.INVISIBLE;
            imgHead4Visibility = hasFive ? View.VISIBLE : View.INVISIBLE;
        }

        String people0Headimgurl = null;
        String chaText = null;
        // infoList is non-null here, because these bits are set only when hasOne found at least
        // one entry.
        if ((dirtyFlags & 0xa00L) != 0) {
            People people0 = null;
            if (infoList != null) {
                people0 = infoList.get(0);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                String sheng = null;
                int joinPeople = 0;
                if (people0 != null) {
                    sheng = people0.getSheng();
                    joinPeople = people0.getJoinPeople();
                }
                // The first participant alone supplies both numbers. For example, joinPeople 4 and
                // sheng "6" put 4 and 6 into the fixed sentence, and a null participant gives 0
                // and null.
                chaText = ("已有") + (joinPeople) + ("人参加，还差") + (sheng) + ("人开奖");
            }
            if ((dirtyFlags & 0x200L) != 0 && people0 != null) {
                people0Headimgurl = people0.getHeadimgurl();
            }
        }

        String people2Headimgurl = null;
        // Index 2 is read only when hasThree set 0x8. The next blocks do the same for index 3
        // (0x20 from hasFour), index 1 (0x800000 from hasTwo) and index 4 (0x200000 from hasFive).
        if ((dirtyFlags & 0x8L) != 0) {
            People people2 = null;
            if (infoList != null) {
                people2 = infoList.get(2);
            }
            if (people2 != null) {
                people2Headimgurl = people2.getHeadimgurl();
            }
        }

        String people3Headimgurl = null;
        if ((dirtyFlags & 0x20L) != 0) {
            People people3 = null;
            if (infoList != null) {
                people3 = infoList.get(3);
            }
            if (people3 != null) {
                people3Headimgurl = people3.getHeadimgurl();
            }
        }

        String people1Headimgurl = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            People people1 = null;
            if (infoList != null) {
                people1 = infoList.get(1);
            }
            if (people1 != null) {
                people1Headimgurl = people1.getHeadimgurl();
            }
        }

        String people4Headimgurl = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            People people4 = null;
            if (infoList != null) {
                people4 = infoList.get(4);
            }
            if (people4 != null) {
                people4Headimgurl = people4.getHeadimgurl();
            }
        }

        // Every view write sits in this one block under the 0x3 mask, so a pass with no info
        // change or invalidate leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With an empty list, cha gets an empty string instead of the participant sentence.
            TextViewBindingAdapter.setText(this.cha, hasOne ? chaText : "");
            this.cyqq.setVisibility(cyqqVisibility);
            TextViewBindingAdapter.setText(this.details, detailsText);
            TextViewBindingAdapter.setText(this.details1, details1Text);
            this.imgHead.setVisibility(imgHeadVisibility);
            // A slot beyond the list size passes an empty string to imgRoundHead in place of a
            // participant URL.
            BindingImgUtils.imgRoundHead(this.imgHead, hasOne ? people0Headimgurl : "");
            this.imgHead1.setVisibility(imgHead1Visibility);
            BindingImgUtils.imgRoundHead(this.imgHead1, hasTwo ? people1Headimgurl : "");
            this.imgHead2.setVisibility(imgHead2Visibility);
            BindingImgUtils.imgRoundHead(this.imgHead2, hasThree ? people2Headimgurl : "");
            this.imgHead3.setVisibility(imgHead3Visibility);
            BindingImgUtils.imgRoundHead(this.imgHead3, hasFour ? people3Headimgurl : "");
            this.imgHead4.setVisibility(imgHead4Visibility);
            BindingImgUtils.imgRoundHead(this.imgHead4, hasFive ? people4Headimgurl : "");
            TextViewBindingAdapter.setText(this.textView51, textView51Text);
            TextViewBindingAdapter.setText(this.textView52, textView52Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
