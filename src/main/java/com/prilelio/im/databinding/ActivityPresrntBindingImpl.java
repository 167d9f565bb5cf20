/*
 * Concrete binding for the coupon-grab page. From info it builds the prize line, the payment
 * notice and the participant count; from pp it sets the avatar, the coupon code line, and the
 * visibility of a row and one text view. setInfo and setPp each set one dirty bit (0x1 and 0x2),
 * notify their property id and request a rebind, while invalidateAll sets 0x4. executeBindings
 * clears the bits under the lock, adds derived bits for the pp-null and list-size branches, and
 * rewrites only the views whose inputs changed: mask 0x5 covers the info-driven views and 0x6 the
 * pp-driven ones.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

import java.util.List;

public class ActivityPresrntBindingImpl extends ActivityPresrntBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 8 to 16 in the binding array.
        // Slots 0 to 7 hold the root and the views that the expressions write.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView513, 8);
        sViewsWithIds.put(R.id.textView531, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.img_bt, 12);
        sViewsWithIds.put(R.id.dao, 13);
        sViewsWithIds.put(R.id.look_all, 14);
        sViewsWithIds.put(R.id.recyclerView2, 15);
        sViewsWithIds.put(R.id.head, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityPresrntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count and must exceed 16, the highest slot index used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPresrntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: headImg comes from slot 6, and the four text views that get written
        // come from slots 1, 2, 3 and 5, matching the setTag(null) calls below. Slots 0, 4 and 7
        // become the private fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.headImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView55.setTag(null);
        this.textView561.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both 0x5 and 0x6, so one pass after this rewrites every
                // view driven by info and by pp.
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
        // Ids 12 and 24 are the values that setInfo and setPp pass to notifyPropertyChanged; an
        // unknown id returns false and changes nothing.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.CouponGrabProductDetailsMode) variable);
        }
        else if (24 == variableId) {
            setPp((com.prilelio.mall.activity.People) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.mall.activity.CouponGrabProductDetailsMode Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPp(@Nullable com.prilelio.mall.activity.People Pp) {
        this.mPp = Pp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, and returning false never
        // requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.mall.activity.CouponGrabProductDetailsData infoData = null;
        com.prilelio.mall.activity.CouponGrabProductDetailsMode info = mInfo;
        java.lang.String ppCode = null;
        java.lang.String textViewAndroidStringWenXinTiShiZhongJiangYongHuXuZhiFuJavaLangStringInfoDataTakePriceYuanShangPinJinE = null;
        List<com.prilelio.mall.activity.People> infoGetDataList = null;
        boolean ppIsNull = false;
        com.prilelio.mall.activity.GoodsInfo infoDataGoodsInfo = null;
        com.prilelio.mall.activity.People pp = mPp;
        java.lang.String textViewAndroidStringYiYou = null;
        java.lang.String joinPeopleText = null;
        java.lang.String ppHeadimgurl = null;
        java.lang.String textViewAndroidStringQueQuanMaJavaLangStringPpCode = null;
        java.lang.String infoData0GoodsNameInfoDataTakePriceInfoGetDataGoodsInfoCouponNum = null;
        java.lang.String infoDataTakePrice = null;
        int ppIsNullViewGONEViewVISIBLE = 0;
        java.lang.String infoDataGoodsInfoCouponNum = null;
        java.lang.String infoDataGoodsInfoGoodsName = null;
        int infoListSize0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each level is read only when its parent is non-null. With info null, the list,
                // goods info and its strings all stay null and the list size falls to 0.
                if (info != null) {
                    // read info.data
                    infoData = info.getData();
                }


                if (infoData != null) {
                    // read info.data.getList()
                    infoGetDataList = infoData.getList();
                    // read info.data.goodsInfo
                    infoDataGoodsInfo = infoData.getGoodsInfo();
                }


                if (infoDataGoodsInfo != null) {
                    // read info.data.goodsInfo.getGoodsName()
                    infoDataGoodsInfoGoodsName = infoDataGoodsInfo.getGoodsName();
                    // read info.data.goodsInfo.takePrice
                    infoDataTakePrice = infoDataGoodsInfo.getTakePrice();
                    // read info.data.goodsInfo.couponNum
                    infoDataGoodsInfoCouponNum = infoDataGoodsInfo.getCoupon_num();
                }


                // read (info.data.getList() != null) ? (info.data.getList().size()) : (0)
                infoListSize0 = ((infoGetDataList != null) ? (infoGetDataList.size()) : (0));


                // When the price is null, Java string concatenation inserts the word null into the
                // notice.
                textViewAndroidStringWenXinTiShiZhongJiangYongHuXuZhiFuJavaLangStringInfoDataTakePriceYuanShangPinJinE = ("温馨提示:中奖用户须支付"
                    +infoDataTakePrice+"元商品金额后可领取奖品；");
                // Records which branch the count text needs: 0x40 when the list has entries and
                // 0x20 when it is empty, so the count string is built only when it is used. For
                // example, three entries set 0x40.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoListSize0 > 0) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // Prize line: the label, the coupon count, the coupon label, then the goods name;
                // either value may show as null when goods info is missing.
                infoData0GoodsNameInfoDataTakePriceInfoGetDataGoodsInfoCouponNum = ("奖品: "
                    +infoDataGoodsInfoCouponNum+ "张砍价券+"
                    +infoDataGoodsInfoGoodsName);
            }

        if ((dirtyFlags & 0x6L) != 0) {


                if (pp != null) {
                    // read pp.getCode()
                    ppCode = pp.getCode();
                    // read pp.getHeadimgurl()
                    ppHeadimgurl = pp.getHeadimgurl();
                }


                // Like the list check, this adds a derived bit, 0x10 for a null pp and 0x8
                // otherwise, alongside the visibility value computed below.
                ppIsNull = (pp) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(ppIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (pp == null) ? (View.GONE) : (View.VISIBLE)
                ppIsNullViewGONEViewVISIBLE = ((ppIsNull) ? (View.GONE) : (View.VISIBLE));

                // The coupon code text follows a space after the label; with pp null it ends in
                // the word null, but the row is hidden in that case.
                textViewAndroidStringQueQuanMaJavaLangStringPpCode = ("抢券码 "
                    + (ppCode));
        }
        // Only the info block in this pass sets 0x40, so this runs only when info changed and its
        // list has at least one entry. The count shown comes from getJoin_people, not from the
        // list size.
        if ((dirtyFlags & 0x40L) != 0) {

            // participant count text, only needed when the list is not empty
            textViewAndroidStringYiYou = ("已有"
                +(infoData != null ? infoData.getJoin_people() : null)
                +"人参加抢券");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty or missing list shows a fixed zero-participants text, whatever
            // getJoin_people would return. For example, a list of 5 with join_people 7 shows 7 in
            // the text.
            joinPeopleText = ((infoListSize0 > 0) ? (textViewAndroidStringYiYou) : ("已有0人参加抽奖"));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // These are the pp-driven views. A null pp hides the row in slot 4 and textView55 with
            // GONE, and still passes a null URL to imgRoundHead.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgRoundHead(this.headImg, ppHeadimgurl);
            this.mboundView4.setVisibility(ppIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textViewAndroidStringQueQuanMaJavaLangStringPpCode);
            this.textView55.setVisibility(ppIsNullViewGONEViewVISIBLE);
        }
        // These are the info-driven views, rewritten after setInfo or invalidateAll but skipped
        // when only setPp ran: 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, textViewAndroidStringWenXinTiShiZhongJiangYongHuXuZhiFuJavaLangStringInfoDataTakePriceYuanShangPinJinE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, joinPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView561, infoData0GoodsNameInfoDataTakePriceInfoGetDataGoodsInfoCouponNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): pp
        flag 2 (0x4L): null
        flag 3 (0x8L): pp == null is false
        flag 4 (0x10L): pp == null is true
        flag 5 (0x20L): list size > 0 is false
        flag 6 (0x40L): list size > 0 is true
    flag mapping end*/
}
