/*
 * Maps Android layout resource ids to data binding classes for 154 layouts, and maps tags and
 * binding ids back to names. getDataBinder first turns a resource id into a dense internal id
 * through a static SparseIntArray. It then reads the root view's tag and uses ranges of fifty ids
 * to pick one of four switch helpers, which compare the tag with one exact string and construct
 * the matching binding. getLayoutId and convertBrIdToString answer the reverse questions from two
 * nested tables that load lazily. Every table is filled once in a static initializer and only read
 * afterwards, so the internal ids, the tag strings and all three tables must change together.
 */
package com.prilelio.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.databinding.ActivityBargainingZoneBindingImpl;
import com.prilelio.im.databinding.ActivityIndustryCateslpBindingImpl;
import com.prilelio.im.databinding.ActivityIntoCreditValuesBindingImpl;
import com.prilelio.im.databinding.ActivityMapBindingImpl;
import com.prilelio.im.databinding.ActivityPresentHeadItemBindingImpl;
import com.prilelio.im.databinding.ActivityPresrntBindingImpl;
import com.prilelio.im.databinding.ActivityProductDetailsBindingImpl;
import com.prilelio.im.databinding.ActivityTransferToBalanceBindingImpl;
import com.prilelio.im.databinding.AdLayFragmentBindingImpl;
import com.prilelio.im.databinding.AddAttrActivityBindingImpl;
import com.prilelio.im.databinding.AddGoodsDialogBindingImpl;
import com.prilelio.im.databinding.AddPromotionBarterListBindingImpl;
import com.prilelio.im.databinding.AllConnentItemBindingImpl;
import com.prilelio.im.databinding.AttentionItemBindingImpl;
import com.prilelio.im.databinding.BannerFragmnetBindingImpl;
import com.prilelio.im.databinding.BannerImageLpBindingImpl;
import com.prilelio.im.databinding.BargainSuccessDialogBindingImpl;
import com.prilelio.im.databinding.BarterAreaHomeBindingImpl;
import com.prilelio.im.databinding.BarterAreaHomeItemBindingImpl;
import com.prilelio.im.databinding.BarterGoldPurchaseSuccessBindingImpl;
import com.prilelio.im.databinding.BarterListItemBindingImpl;
import com.prilelio.im.databinding.BarterListItemItemBindingImpl;
import com.prilelio.im.databinding.BarterListItemItemEdBindingImpl;
import com.prilelio.im.databinding.BuyBarterGoldDialogBindingImpl;
import com.prilelio.im.databinding.CatOrderActivityBindingImpl;
import com.prilelio.im.databinding.CatOrderItemBindingImpl;
import com.prilelio.im.databinding.ChoosePaymentMethodBindingImpl;
import com.prilelio.im.databinding.ChoosePostageTemplateBindingImpl;
import com.prilelio.im.databinding.ClassFragmentBindingImpl;
import com.prilelio.im.databinding.ClassOneBindingImpl;
import com.prilelio.im.databinding.ClassOneClassBindingImpl;
import com.prilelio.im.databinding.ClassTwoBindingImpl;
import com.prilelio.im.databinding.ClassTwosBindingImpl;
import com.prilelio.im.databinding.ClassTwosClassBindingImpl;
import com.prilelio.im.databinding.CommentSuccessActivityBindingImpl;
import com.prilelio.im.databinding.ConnentItemBindingImpl;
import com.prilelio.im.databinding.ConnentTitleBindingImpl;
import com.prilelio.im.databinding.ConsumerSuccessDialogBindingImpl;
import com.prilelio.im.databinding.CouponGrabAreaBindingImpl;
import com.prilelio.im.databinding.CouponGrabProductDetailsBindingImpl;
import com.prilelio.im.databinding.CouponGrabRecordBindingImpl;
import com.prilelio.im.databinding.CreateGrabCouponsDoodsActivityBindingImpl;
import com.prilelio.im.databinding.CreditValueActivityBindingImpl;
import com.prilelio.im.databinding.CreditValueRechargeCompletedBindingImpl;
import com.prilelio.im.databinding.CreditValueRechargeCompletedDialogBindingImpl;
import com.prilelio.im.databinding.CreditValueRechargeCompletedOkBindingImpl;
import com.prilelio.im.databinding.CutKnifeDialogBindingImpl;
import com.prilelio.im.databinding.CutKnifeFragmentBindingImpl;
import com.prilelio.im.databinding.CxActivityCreateOrderBindingImpl;
import com.prilelio.im.databinding.CxDialogProductModelLpBindingImpl;
import com.prilelio.im.databinding.CxGoodsGetailsActivityBindingImpl;
import com.prilelio.im.databinding.DaohangDialogBindingImpl;
import com.prilelio.im.databinding.DataLpDialogBindingImpl;
import com.prilelio.im.databinding.Dialog300BindingImpl;
import com.prilelio.im.databinding.DialogListLayoutBindingImpl;
import com.prilelio.im.databinding.DialogProductModelLpBindingImpl;
import com.prilelio.im.databinding.DialogUpdateLayoutBindingImpl;
import com.prilelio.im.databinding.DickerGoodsFragmentLpBindingImpl;
import com.prilelio.im.databinding.EditDialogBindingImpl;
import com.prilelio.im.databinding.EditShippingTemplateActivityHeadBindingImpl;
import com.prilelio.im.databinding.EditShippingTemplateActivityItemBindingImpl;
import com.prilelio.im.databinding.EditShippingTemplateActivityItemTitleBindingImpl;
import com.prilelio.im.databinding.EditShippingTemplateBindingImpl;
import com.prilelio.im.databinding.EditShopActivityBindingImpl;
import com.prilelio.im.databinding.EstimateListItemHeadBindingImpl;
import com.prilelio.im.databinding.EventManagementItemBindingImpl;
import com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBindingImpl;
import com.prilelio.im.databinding.FragmrntCreateGoodsBindingImpl;
import com.prilelio.im.databinding.GetVolumeingItemBindingImpl;
import com.prilelio.im.databinding.GoodsAllCommentListBindingImpl;
import com.prilelio.im.databinding.GoodsItemBindingImpl;
import com.prilelio.im.databinding.HeadItemBindingImpl;
import com.prilelio.im.databinding.HeadItemTailBindingImpl;
import com.prilelio.im.databinding.HomeBargainingDomainListItemLayBindingImpl;
import com.prilelio.im.databinding.HomeVideoActBindingImpl;
import com.prilelio.im.databinding.HotLiveContentItem3lpBindingImpl;
import com.prilelio.im.databinding.ImgItemBindingImpl;
import com.prilelio.im.databinding.InitiateAticketGrabBindingImpl;
import com.prilelio.im.databinding.InitiateAticketGrabHeadBindingImpl;
import com.prilelio.im.databinding.ItemCouponGrabArea2BindingImpl;
import com.prilelio.im.databinding.ItemCouponGrabAreaBindingImpl;
import com.prilelio.im.databinding.ItemCutShopBindingImpl;
import com.prilelio.im.databinding.ItemMallList2BindingImpl;
import com.prilelio.im.databinding.ItemMallListLpBindingImpl;
import com.prilelio.im.databinding.ItemMyBargainBindingImpl;
import com.prilelio.im.databinding.ItemMyBargainHeadBindingImpl;
import com.prilelio.im.databinding.LayoutGoodsSkuYhEdBindingImpl;
import com.prilelio.im.databinding.LayoutLiveHomeBindingImpl;
import com.prilelio.im.databinding.LayoutMallBindingImpl;
import com.prilelio.im.databinding.LayoutMallList2BindingImpl;
import com.prilelio.im.databinding.LayoutMallListBindingImpl;
import com.prilelio.im.databinding.LayoutOrderAddressBindingImpl;
import com.prilelio.im.databinding.ListBindingImpl;
import com.prilelio.im.databinding.ListDialog2BindingImpl;
import com.prilelio.im.databinding.ListDialogBindingImpl;
import com.prilelio.im.databinding.ListDialogTemBindingImpl;
import com.prilelio.im.databinding.ListFileActivityBindingImpl;
import com.prilelio.im.databinding.ListKanjiaBindingImpl;
import com.prilelio.im.databinding.LockAllVideoItemBindingImpl;
import com.prilelio.im.databinding.LogItemBindingImpl;
import com.prilelio.im.databinding.LookAllItemBindingImpl;
import com.prilelio.im.databinding.LookLogisticsBindingImpl;
import com.prilelio.im.databinding.LookLogisticsItemBindingImpl;
import com.prilelio.im.databinding.LookShopBindingImpl;
import com.prilelio.im.databinding.MasterChopTaskActivityBindingImpl;
import com.prilelio.im.databinding.MasterChopTaskHeadBindingImpl;
import com.prilelio.im.databinding.MasterChopTaskRuleBindingImpl;
import com.prilelio.im.databinding.MasterChopTaskTaskBindingImpl;
import com.prilelio.im.databinding.MasterChopTaskTaskItemBindingImpl;
import com.prilelio.im.databinding.MasterCutRuleBindingImpl;
import com.prilelio.im.databinding.MyPurseBindingImpl;
import com.prilelio.im.databinding.NationalFreeShippingModeBindingImpl;
import com.prilelio.im.databinding.NewCreateGoodsActivityBindingImpl;
import com.prilelio.im.databinding.NewShippingTemplateActivityItemBindingImpl;
import com.prilelio.im.databinding.NewShippingTemplateBindingImpl;
import com.prilelio.im.databinding.NoSetPostageTemplateBindingImpl;
import com.prilelio.im.databinding.PayStoreDepositBindingImpl;
import com.prilelio.im.databinding.PicCarmDialogBindingImpl;
import com.prilelio.im.databinding.PostAreviewActivityBindingImpl;
import com.prilelio.im.databinding.PrizeDetailsBindingImpl;
import com.prilelio.im.databinding.PromotionAreaHomeItemBindingImpl;
import com.prilelio.im.databinding.PromotionGoodsFragmentLpBindingImpl;
import com.prilelio.im.databinding.PromotionalPaymentBindingImpl;
import com.prilelio.im.databinding.ReceivedSuccessFullyBindingImpl;
import com.prilelio.im.databinding.RedeemPrizesBindingImpl;
import com.prilelio.im.databinding.SelectionPeriodBindingImpl;
import com.prilelio.im.databinding.SetPostAgeBindingImpl;
import com.prilelio.im.databinding.SetPostAgeItemBindingImpl;
import com.prilelio.im.databinding.SharedEarningsLpBindingImpl;
import com.prilelio.im.databinding.ShippingTemplateSettingsActivityBindingImpl;
import com.prilelio.im.databinding.ShopFragmentBindingImpl;
import com.prilelio.im.databinding.ShopItemItemFragment2BindingImpl;
import com.prilelio.im.databinding.ShopItemJinxuanBindingImpl;
import com.prilelio.im.databinding.ShopSpreeBindingImpl;
import com.prilelio.im.databinding.ShopSpreeItemBindingImpl;
import com.prilelio.im.databinding.ShowImgBindingImpl;
import com.prilelio.im.databinding.ShowImgsActivityBindingImpl;
import com.prilelio.im.databinding.ShowSourceImgActivityBindingImpl;
import com.prilelio.im.databinding.StorePickupModeBindingImpl;
import com.prilelio.im.databinding.SuccessfulTicketGrab2BindingImpl;
import com.prilelio.im.databinding.SuccessfulTicketGrabBindingImpl;
import com.prilelio.im.databinding.SureGrabCouponsBindingImpl;
import com.prilelio.im.databinding.SwApiDialogBindingImpl;
import com.prilelio.im.databinding.UpImgBindingImpl;
import com.prilelio.im.databinding.UpImgFourBindingImpl;
import com.prilelio.im.databinding.UpImgSBindingImpl;
import com.prilelio.im.databinding.UpImgThreeBindingImpl;
import com.prilelio.im.databinding.UpImgTwoBindingImpl;
import com.prilelio.im.databinding.VideoActivityBindingImpl;
import com.prilelio.im.databinding.YhActivityCreateOrderBindingImpl;
import com.prilelio.im.databinding.YhGoodsGetailsActivityBindingImpl;
import com.prilelio.im.databinding.YhWaitPayBindingImpl;
import com.prilelio.im.databinding.YihuojinItemBindingImpl;
import com.prilelio.im.databinding.YueListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields and keeps every lookup in static tables, so every instance answers
 * identically and construction does no work; getDataBinder, getLayoutId, convertBrIdToString and
 * collectDependencies are the overrides through which the androidx data binding runtime queries
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 154 in the sorted order of the layout names. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not a layout of this mapper". For id 1, (1 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBARGAININGZONE = 1;

  private static final int LAYOUT_ACTIVITYINDUSTRYCATESLP = 2;

  private static final int LAYOUT_ACTIVITYINTOCREDITVALUES = 3;

  private static final int LAYOUT_ACTIVITYMAP = 4;

  private static final int LAYOUT_ACTIVITYPRESENTHEADITEM = 5;

  private static final int LAYOUT_ACTIVITYPRESRNT = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYTRANSFERTOBALANCE = 8;

  private static final int LAYOUT_ADLAYFRAGMENT = 9;

  private static final int LAYOUT_ADDATTRACTIVITY = 10;

  private static final int LAYOUT_ADDGOODSDIALOG = 11;

  private static final int LAYOUT_ADDPROMOTIONBARTERLIST = 12;

  private static final int LAYOUT_ALLCONNENTITEM = 13;

  private static final int LAYOUT_ATTENTIONITEM = 14;

  private static final int LAYOUT_BANNERFRAGMNET = 15;

  private static final int LAYOUT_BANNERIMAGELP = 16;

  private static final int LAYOUT_BARGAINSUCCESSDIALOG = 17;

  private static final int LAYOUT_BARTERAREAHOME = 18;

  private static final int LAYOUT_BARTERAREAHOMEITEM = 19;

  private static final int LAYOUT_BARTERGOLDPURCHASESUCCESS = 20;

  private static final int LAYOUT_BARTERLISTITEM = 21;

  private static final int LAYOUT_BARTERLISTITEMITEM = 22;

  private static final int LAYOUT_BARTERLISTITEMITEMED = 23;

  private static final int LAYOUT_BUYBARTERGOLDDIALOG = 24;

  private static final int LAYOUT_CATORDERACTIVITY = 25;

  private static final int LAYOUT_CATORDERITEM = 26;

  private static final int LAYOUT_CHOOSEPAYMENTMETHOD = 27;

  private static final int LAYOUT_CHOOSEPOSTAGETEMPLATE = 28;

  private static final int LAYOUT_CLASSFRAGMENT = 29;

  private static final int LAYOUT_CLASSONE = 30;

  private static final int LAYOUT_CLASSONECLASS = 31;

  private static final int LAYOUT_CLASSTWO = 32;

  private static final int LAYOUT_CLASSTWOS = 33;

  private static final int LAYOUT_CLASSTWOSCLASS = 34;

  private static final int LAYOUT_COMMENTSUCCESSACTIVITY = 35;

  private static final int LAYOUT_CONNENTITEM = 36;

  private static final int LAYOUT_CONNENTTITLE = 37;

  private static final int LAYOUT_CONSUMERSUCCESSDIALOG = 38;

  private static final int LAYOUT_COUPONGRABAREA = 39;

  private static final int LAYOUT_COUPONGRABPRODUCTDETAILS = 40;

  private static final int LAYOUT_COUPONGRABRECORD = 41;

  private static final int LAYOUT_CREATEGRABCOUPONSDOODSACTIVITY = 42;

  private static final int LAYOUT_CREDITVALUEACTIVITY = 43;

  private static final int LAYOUT_CREDITVALUERECHARGECOMPLETED = 44;

  private static final int LAYOUT_CREDITVALUERECHARGECOMPLETEDDIALOG = 45;

  private static final int LAYOUT_CREDITVALUERECHARGECOMPLETEDOK = 46;

  private static final int LAYOUT_CUTKNIFEDIALOG = 47;

  private static final int LAYOUT_CUTKNIFEFRAGMENT = 48;

  private static final int LAYOUT_CXACTIVITYCREATEORDER = 49;

  /**
   * Id 50 is the last id of the first range: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * cx_dialog_product_model_lp is still handled by internalGetViewDataBinding0 and is that
   * helper's final case.
   */
  private static final int LAYOUT_CXDIALOGPRODUCTMODELLP = 50;

  /**
   * Id 51 starts the second range: (51 - 1) / 50 = 1, so cx_goods_getails_activity is the first
   * case of internalGetViewDataBinding1 rather than the last of helper 0; moving a layout across
   * this boundary means moving its case to the other helper.
   */
  private static final int LAYOUT_CXGOODSGETAILSACTIVITY = 51;

  private static final int LAYOUT_DAOHANGDIALOG = 52;

  private static final int LAYOUT_DATALPDIALOG = 53;

  private static final int LAYOUT_DIALOG300 = 54;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 55;

  private static final int LAYOUT_DIALOGPRODUCTMODELLP = 56;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 57;

  private static final int LAYOUT_DICKERGOODSFRAGMENTLP = 58;

  private static final int LAYOUT_EDITDIALOG = 59;

  private static final int LAYOUT_EDITSHIPPINGTEMPLATE = 60;

  private static final int LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYHEAD = 61;

  private static final int LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYITEM = 62;

  private static final int LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYITEMTITLE = 63;

  private static final int LAYOUT_EDITSHOPACTIVITY = 64;

  private static final int LAYOUT_ESTIMATELISTITEMHEAD = 65;

  private static final int LAYOUT_EVENTMANAGEMENTITEM = 66;

  private static final int LAYOUT_FRAGMENTADDORDINARYGOODS = 67;

  private static final int LAYOUT_FRAGMRNTCREATEGOODS = 68;

  private static final int LAYOUT_GETVOLUMEINGITEM = 69;

  private static final int LAYOUT_GOODSALLCOMMENTLIST = 70;

  private static final int LAYOUT_GOODSITEM = 71;

  private static final int LAYOUT_HEADITEM = 72;

  private static final int LAYOUT_HEADITEMTAIL = 73;

  private static final int LAYOUT_HOMEBARGAININGDOMAINLISTITEMLAY = 74;

  private static final int LAYOUT_HOMEVIDEOACT = 75;

  private static final int LAYOUT_HOTLIVECONTENTITEM3LP = 76;

  private static final int LAYOUT_IMGITEM = 77;

  private static final int LAYOUT_INITIATEATICKETGRAB = 78;

  private static final int LAYOUT_INITIATEATICKETGRABHEAD = 79;

  private static final int LAYOUT_ITEMCOUPONGRABAREA = 80;

  /**
   * Gets 81, one above item_coupon_grab_area, because under sorting a name that is a strict prefix
   * comes before its longer form, so "item_coupon_grab_area" precedes "item_coupon_grab_area2".
   */
  private static final int LAYOUT_ITEMCOUPONGRABAREA2 = 81;

  private static final int LAYOUT_ITEMCUTSHOP = 82;

  /**
   * Gets 83, below ITEMMALLLISTLP's 84, because the layout names sort "item_mall_list2" before
   * "item_mall_list_lp": the character '2' sorts before '_'. The numbering follows the layout
   * names, not the constant names.
   */
  private static final int LAYOUT_ITEMMALLLIST2 = 83;

  private static final int LAYOUT_ITEMMALLLISTLP = 84;

  private static final int LAYOUT_ITEMMYBARGAIN = 85;

  private static final int LAYOUT_ITEMMYBARGAINHEAD = 86;

  private static final int LAYOUT_LAYOUTGOODSSKUYHED = 87;

  private static final int LAYOUT_LAYOUTLIVEHOME = 88;

  private static final int LAYOUT_LAYOUTMALL = 89;

  private static final int LAYOUT_LAYOUTMALLLIST = 90;

  private static final int LAYOUT_LAYOUTMALLLIST2 = 91;

  private static final int LAYOUT_LAYOUTORDERADDRESS = 92;

  /**
   * The layout named just "list" gets 93. It sorts before list_dialog (94), list_dialog_2 (95) and
   * list_dialog_tem (96) because it is a prefix of each of them.
   */
  private static final int LAYOUT_LIST = 93;

  private static final int LAYOUT_LISTDIALOG = 94;

  private static final int LAYOUT_LISTDIALOG2 = 95;

  private static final int LAYOUT_LISTDIALOGTEM = 96;

  private static final int LAYOUT_LISTFILEACTIVITY = 97;

  private static final int LAYOUT_LISTKANJIA = 98;

  private static final int LAYOUT_LOCKALLVIDEOITEM = 99;

  /**
   * Id 100 closes the second range: (100 - 1) / 50 = 1, so log_item is the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LOGITEM = 100;

  /**
   * Id 101 opens the third range: (101 - 1) / 50 = 2, so look_all_item is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LOOKALLITEM = 101;

  private static final int LAYOUT_LOOKLOGISTICS = 102;

  private static final int LAYOUT_LOOKLOGISTICSITEM = 103;

  private static final int LAYOUT_LOOKSHOP = 104;

  private static final int LAYOUT_MASTERCHOPTASKACTIVITY = 105;

  private static final int LAYOUT_MASTERCHOPTASKHEAD = 106;

  private static final int LAYOUT_MASTERCHOPTASKRULE = 107;

  private static final int LAYOUT_MASTERCHOPTASKTASK = 108;

  private static final int LAYOUT_MASTERCHOPTASKTASKITEM = 109;

  private static final int LAYOUT_MASTERCUTRULE = 110;

  private static final int LAYOUT_MYPURSE = 111;

  private static final int LAYOUT_NATIONALFREESHIPPINGMODE = 112;

  private static final int LAYOUT_NEWCREATEGOODSACTIVITY = 113;

  private static final int LAYOUT_NEWSHIPPINGTEMPLATE = 114;

  private static final int LAYOUT_NEWSHIPPINGTEMPLATEACTIVITYITEM = 115;

  private static final int LAYOUT_NOSETPOSTAGETEMPLATE = 116;

  private static final int LAYOUT_PAYSTOREDEPOSIT = 117;

  private static final int LAYOUT_PICCARMDIALOG = 118;

  private static final int LAYOUT_POSTAREVIEWACTIVITY = 119;

  private static final int LAYOUT_PRIZEDETAILS = 120;

  /**
   * Declared before 121 and 122 because the declarations are sorted by constant name, where
   * "PROMOTIONAL" sorts before "PROMOTIONAR". The values follow the layout names, where
   * promotion_area_home_item and promotion_goods_fragment_lp sort before promotional_payment
   * because '_' comes before 'a'. Only the numeric values matter for routing, so declaration order
   * can be ignored, but any new value must fit the layout-name order and stay unique.
   */
  private static final int LAYOUT_PROMOTIONALPAYMENT = 123;

  /**
   * Takes 121, the first of the three promotion ids, even though it is declared after
   * PROMOTIONALPAYMENT.
   */
  private static final int LAYOUT_PROMOTIONAREAHOMEITEM = 121;

  /**
   * Takes 122, between promotion_area_home_item and promotional_payment in layout-name order.
   */
  private static final int LAYOUT_PROMOTIONGOODSFRAGMENTLP = 122;

  private static final int LAYOUT_RECEIVEDSUCCESSFULLY = 124;

  private static final int LAYOUT_REDEEMPRIZES = 125;

  private static final int LAYOUT_SELECTIONPERIOD = 126;

  /**
   * The constant name joins "post" and "age" from the layout name set_post_age. The tag checked
   * for it in internalGetViewDataBinding2 is "layout/set_post_age_0", with the underscores kept.
   */
  private static final int LAYOUT_SETPOSTAGE = 127;

  private static final int LAYOUT_SETPOSTAGEITEM = 128;

  private static final int LAYOUT_SHAREDEARNINGSLP = 129;

  private static final int LAYOUT_SHIPPINGTEMPLATESETTINGSACTIVITY = 130;

  private static final int LAYOUT_SHOPFRAGMENT = 131;

  private static final int LAYOUT_SHOPITEMITEMFRAGMENT2 = 132;

  private static final int LAYOUT_SHOPITEMJINXUAN = 133;

  private static final int LAYOUT_SHOPSPREE = 134;

  private static final int LAYOUT_SHOPSPREEITEM = 135;

  private static final int LAYOUT_SHOWIMG = 136;

  private static final int LAYOUT_SHOWIMGSACTIVITY = 137;

  private static final int LAYOUT_SHOWSOURCEIMGACTIVITY = 138;

  private static final int LAYOUT_STOREPICKUPMODE = 139;

  private static final int LAYOUT_SUCCESSFULTICKETGRAB = 140;

  private static final int LAYOUT_SUCCESSFULTICKETGRAB2 = 141;

  private static final int LAYOUT_SUREGRABCOUPONS = 142;

  private static final int LAYOUT_SWAPIDIALOG = 143;

  private static final int LAYOUT_UPIMG = 144;

  private static final int LAYOUT_UPIMGFOUR = 145;

  private static final int LAYOUT_UPIMGS = 146;

  private static final int LAYOUT_UPIMGTHREE = 147;

  private static final int LAYOUT_UPIMGTWO = 148;

  private static final int LAYOUT_VIDEOACTIVITY = 149;

  /**
   * Id 150 is the last id of the third range: (150 - 1) / 50 = 2, so yh_activity_create_order is
   * the final case of internalGetViewDataBinding2, not the first of helper 3.
   */
  private static final int LAYOUT_YHACTIVITYCREATEORDER = 150;

  /**
   * Id 151 begins the fourth range: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 handles it
   * together with ids 152 to 154.
   */
  private static final int LAYOUT_YHGOODSGETAILSACTIVITY = 151;

  private static final int LAYOUT_YHWAITPAY = 152;

  private static final int LAYOUT_YIHUOJINITEM = 153;

  /**
   * Highest internal id. It equals the initial capacities passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the tag HashMap, and (154 - 1) / 50 = 3 is the largest bucket getDataBinder can compute.
   * Adding id 201 or above would need a fifth helper and a new case in that switch.
   */
  private static final int LAYOUT_YUELISTITEM = 154;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal ids 1 to 154.
   * SparseIntArray keeps its keys sorted and uses binary search, so a lookup among 154 entries
   * takes at most 8 comparisons (2^8 = 256 ≥ 154). A capacity of 154 presizes the arrays for the
   * puts below. A missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one generated resource id with one internal id. SparseIntArray.put replaces
    // the value for a key that is already present, so if a layout were listed twice only its last
    // internal id would take effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_bargaining_zone, LAYOUT_ACTIVITYBARGAININGZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_industry_cateslp, LAYOUT_ACTIVITYINDUSTRYCATESLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_into_credit_values, LAYOUT_ACTIVITYINTOCREDITVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_present_head_item, LAYOUT_ACTIVITYPRESENTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_presrnt, LAYOUT_ACTIVITYPRESRNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.activity_transfer_to_balance, LAYOUT_ACTIVITYTRANSFERTOBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.ad_lay_fragment, LAYOUT_ADLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.add_attr_activity, LAYOUT_ADDATTRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.add_goods_dialog, LAYOUT_ADDGOODSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.add_promotion_barter_list, LAYOUT_ADDPROMOTIONBARTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.all_connent_item, LAYOUT_ALLCONNENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.attention_item, LAYOUT_ATTENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.banner_fragmnet, LAYOUT_BANNERFRAGMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.banner_image_lp, LAYOUT_BANNERIMAGELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.bargain_success_dialog, LAYOUT_BARGAINSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.barter_area_home, LAYOUT_BARTERAREAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.barter_area_home_item, LAYOUT_BARTERAREAHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.barter_gold_purchase_success, LAYOUT_BARTERGOLDPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.barter_list_item, LAYOUT_BARTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.barter_list_item_item, LAYOUT_BARTERLISTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.barter_list_item_item_ed, LAYOUT_BARTERLISTITEMITEMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.buy_barter_gold_dialog, LAYOUT_BUYBARTERGOLDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cat_order_activity, LAYOUT_CATORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cat_order_item, LAYOUT_CATORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.choose_payment_method, LAYOUT_CHOOSEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.choose_postage_template, LAYOUT_CHOOSEPOSTAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.class_fragment, LAYOUT_CLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.class_one, LAYOUT_CLASSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.class_one_class, LAYOUT_CLASSONECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.class_two, LAYOUT_CLASSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.class_twos, LAYOUT_CLASSTWOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.class_twos_class, LAYOUT_CLASSTWOSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.comment_success_activity, LAYOUT_COMMENTSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.connent_item, LAYOUT_CONNENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.connent_title, LAYOUT_CONNENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.consumer_success_dialog, LAYOUT_CONSUMERSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.coupon_grab_area, LAYOUT_COUPONGRABAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.coupon_grab_product_details, LAYOUT_COUPONGRABPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.coupon_grab_record, LAYOUT_COUPONGRABRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.create_grab_coupons_doods_activity, LAYOUT_CREATEGRABCOUPONSDOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.credit_value_activity, LAYOUT_CREDITVALUEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.credit_value_recharge_completed, LAYOUT_CREDITVALUERECHARGECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.credit_value_recharge_completed_dialog, LAYOUT_CREDITVALUERECHARGECOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.credit_value_recharge_completed_ok, LAYOUT_CREDITVALUERECHARGECOMPLETEDOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cut_knife_dialog, LAYOUT_CUTKNIFEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cut_knife_fragment, LAYOUT_CUTKNIFEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cx_activity_create_order, LAYOUT_CXACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cx_dialog_product_model_lp, LAYOUT_CXDIALOGPRODUCTMODELLP);
    // First entry of the second range (51). Its resource id must map to the same constant that
    // internalGetViewDataBinding1 switches on, or the binding for cx_goods_getails_activity is
    // never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.cx_goods_getails_activity, LAYOUT_CXGOODSGETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.daohang_dialog, LAYOUT_DAOHANGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.data_lp_dialog, LAYOUT_DATALPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.dialog_300, LAYOUT_DIALOG300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.dialog_product_model_lp, LAYOUT_DIALOGPRODUCTMODELLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.dicker_goods_fragment_lp, LAYOUT_DICKERGOODSFRAGMENTLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.edit_dialog, LAYOUT_EDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.edit_shipping_template, LAYOUT_EDITSHIPPINGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.edit_shipping_template_activity_head, LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.edit_shipping_template_activity_item, LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.edit_shipping_template_activity_item_title, LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.edit_shop_activity, LAYOUT_EDITSHOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.estimate_list_item_head, LAYOUT_ESTIMATELISTITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.event_management_item, LAYOUT_EVENTMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.fragment_add_ordinary_goods, LAYOUT_FRAGMENTADDORDINARYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.fragmrnt_create_goods, LAYOUT_FRAGMRNTCREATEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.get_volumeing_item, LAYOUT_GETVOLUMEINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.goods_all_comment_list, LAYOUT_GOODSALLCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.head_item, LAYOUT_HEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.head_item_tail, LAYOUT_HEADITEMTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.home_bargaining_domain_list_item_lay, LAYOUT_HOMEBARGAININGDOMAINLISTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.home_video_act, LAYOUT_HOMEVIDEOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.hot_live_content_item3lp, LAYOUT_HOTLIVECONTENTITEM3LP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.img_item, LAYOUT_IMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.initiate_aticket_grab, LAYOUT_INITIATEATICKETGRAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.initiate_aticket_grab_head, LAYOUT_INITIATEATICKETGRABHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_coupon_grab_area, LAYOUT_ITEMCOUPONGRABAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_coupon_grab_area2, LAYOUT_ITEMCOUPONGRABAREA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_cut_shop, LAYOUT_ITEMCUTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_mall_list2, LAYOUT_ITEMMALLLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_mall_list_lp, LAYOUT_ITEMMALLLISTLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_my_bargain, LAYOUT_ITEMMYBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.item_my_bargain_head, LAYOUT_ITEMMYBARGAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.layout_goods_sku_yh_ed, LAYOUT_LAYOUTGOODSSKUYHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.layout_live_home, LAYOUT_LAYOUTLIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.layout_mall, LAYOUT_LAYOUTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.layout_mall_list, LAYOUT_LAYOUTMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.layout_mall_list2, LAYOUT_LAYOUTMALLLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.layout_order_address, LAYOUT_LAYOUTORDERADDRESS);
    // The layout called "list" gets internal id 93. Its tag string in internalGetViewDataBinding1
    // is "layout/list_0", and the same string is the key in InnerLayoutIdLookup, so all three
    // entries name it identically.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.list, LAYOUT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.list_dialog, LAYOUT_LISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.list_dialog_2, LAYOUT_LISTDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.list_dialog_tem, LAYOUT_LISTDIALOGTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.list_file_activity, LAYOUT_LISTFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.list_kanjia, LAYOUT_LISTKANJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.lock_all_video_item, LAYOUT_LOCKALLVIDEOITEM);
    // log_item maps to 100, the boundary id that (100 - 1) / 50 = 1 still sends to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.look_all_item, LAYOUT_LOOKALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.look_logistics, LAYOUT_LOOKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.look_logistics_item, LAYOUT_LOOKLOGISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.look_shop, LAYOUT_LOOKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.master_chop_task_activity, LAYOUT_MASTERCHOPTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.master_chop_task_head, LAYOUT_MASTERCHOPTASKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.master_chop_task_rule, LAYOUT_MASTERCHOPTASKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.master_chop_task_task, LAYOUT_MASTERCHOPTASKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.master_chop_task_task_item, LAYOUT_MASTERCHOPTASKTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.master_cut_rule, LAYOUT_MASTERCUTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.my_purse, LAYOUT_MYPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.national_free_shipping_mode, LAYOUT_NATIONALFREESHIPPINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.new_create_goods_activity, LAYOUT_NEWCREATEGOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.new_shipping_template, LAYOUT_NEWSHIPPINGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.new_shipping_template_activity_item, LAYOUT_NEWSHIPPINGTEMPLATEACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.no_set_postage_template, LAYOUT_NOSETPOSTAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.pay_store_deposit, LAYOUT_PAYSTOREDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.pic_carm_dialog, LAYOUT_PICCARMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.post_areview_activity, LAYOUT_POSTAREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.prize_details, LAYOUT_PRIZEDETAILS);
    // The three promotion layouts are put in layout-name order. That matches their values 121, 122
    // and 123 even though the constant declarations list 123 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.promotion_area_home_item, LAYOUT_PROMOTIONAREAHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.promotion_goods_fragment_lp, LAYOUT_PROMOTIONGOODSFRAGMENTLP);
    // promotional_payment maps to 123. (123 - 1) / 50 = 2, so internalGetViewDataBinding2 handles
    // it, where it follows the promotion_goods_fragment_lp case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.promotional_payment, LAYOUT_PROMOTIONALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.received_success_fully, LAYOUT_RECEIVEDSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.redeem_prizes, LAYOUT_REDEEMPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.selection_period, LAYOUT_SELECTIONPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.set_post_age, LAYOUT_SETPOSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.set_post_age_item, LAYOUT_SETPOSTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shared_earnings_lp, LAYOUT_SHAREDEARNINGSLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shipping_template_settings_activity, LAYOUT_SHIPPINGTEMPLATESETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shop_fragment, LAYOUT_SHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shop_item_item_fragment2, LAYOUT_SHOPITEMITEMFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shop_item_jinxuan, LAYOUT_SHOPITEMJINXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shop_spree, LAYOUT_SHOPSPREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.shop_spree_item, LAYOUT_SHOPSPREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.show_img, LAYOUT_SHOWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.show_imgs_activity, LAYOUT_SHOWIMGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.show_source_img_activity, LAYOUT_SHOWSOURCEIMGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.store_pickup_mode, LAYOUT_STOREPICKUPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.successful_ticket_grab, LAYOUT_SUCCESSFULTICKETGRAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.successful_ticket_grab2, LAYOUT_SUCCESSFULTICKETGRAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.sure_grab_coupons, LAYOUT_SUREGRABCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.sw_api_dialog, LAYOUT_SWAPIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.up_img, LAYOUT_UPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.up_img_four, LAYOUT_UPIMGFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.up_img_s, LAYOUT_UPIMGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.up_img_three, LAYOUT_UPIMGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.up_img_two, LAYOUT_UPIMGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
    // yh_activity_create_order maps to 150, the last id that internalGetViewDataBinding2 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.yh_activity_create_order, LAYOUT_YHACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.yh_goods_getails_activity, LAYOUT_YHGOODSGETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.yh_wait_pay, LAYOUT_YHWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.yihuojin_item, LAYOUT_YIHUOJINITEM);
    // Last of the 154 entries. yue_list_item maps to 154, which is the highest id and the fourth
    // case of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilelio.im.R.layout.yue_list_item, LAYOUT_YUELISTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * one exact layout string, then constructs that layout's BindingImpl with the given component
   * and root view. Any other tag, including a non-String object, throws IllegalArgumentException.
   * getDataBinder calls it only after confirming the tag is non-null and that (internalId - 1) /
   * 50 is 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A plain int switch over the LAYOUT_ constants. There is no default branch: an id outside 1
    // to 50 skips every case and reaches the null return at the end.
    switch(internalId) {
      // Internal id 1. Each case is a block so that its return and throw stay local; no case falls
      // through into the next one.
      case  LAYOUT_ACTIVITYBARGAININGZONE: {
        // Calling equals on the literal compares strings safely whatever the tag holds. A
        // non-String tag, such as an Integer, gives false rather than an exception. Example: a
        // view tagged "layout/activity_bargaining_zone_0" passes, while
        // "layout/activity_bargaining_zone" without the suffix fails.
        if ("layout/activity_bargaining_zone_0".equals(tag)) {
          // The constructor receives the DataBindingComponent passed to getDataBinder, which may
          // be null, together with the root view whose tag was just checked. The result is
          // returned directly, and nothing here caches it.
          return new ActivityBargainingZoneBindingImpl(component, view);
        }
        // Reached when the tag is present but differs from the expected string. String
        // concatenation calls String.valueOf on the tag, so an object tag is shown through its
        // toString. Example: tag "other" produces "The tag for activity_bargaining_zone is
        // invalid. Received: other".
        throw new IllegalArgumentException("The tag for activity_bargaining_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYCATESLP: {
        if ("layout/activity_industry_cateslp_0".equals(tag)) {
          return new ActivityIndustryCateslpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_cateslp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTOCREDITVALUES: {
        if ("layout/activity_into_credit_values_0".equals(tag)) {
          return new ActivityIntoCreditValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_into_credit_values is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESENTHEADITEM: {
        if ("layout/activity_present_head_item_0".equals(tag)) {
          return new ActivityPresentHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_present_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESRNT: {
        if ("layout/activity_presrnt_0".equals(tag)) {
          return new ActivityPresrntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_presrnt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERTOBALANCE: {
        if ("layout/activity_transfer_to_balance_0".equals(tag)) {
          return new ActivityTransferToBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ADLAYFRAGMENT: {
        if ("layout/ad_lay_fragment_0".equals(tag)) {
          return new AdLayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_lay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDATTRACTIVITY: {
        if ("layout/add_attr_activity_0".equals(tag)) {
          return new AddAttrActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_attr_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDGOODSDIALOG: {
        if ("layout/add_goods_dialog_0".equals(tag)) {
          return new AddGoodsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_goods_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROMOTIONBARTERLIST: {
        if ("layout/add_promotion_barter_list_0".equals(tag)) {
          return new AddPromotionBarterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_promotion_barter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLCONNENTITEM: {
        if ("layout/all_connent_item_0".equals(tag)) {
          return new AllConnentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_connent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONITEM: {
        if ("layout/attention_item_0".equals(tag)) {
          return new AttentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERFRAGMNET: {
        if ("layout/banner_fragmnet_0".equals(tag)) {
          return new BannerFragmnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_fragmnet is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERIMAGELP: {
        if ("layout/banner_image_lp_0".equals(tag)) {
          return new BannerImageLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_BARGAINSUCCESSDIALOG: {
        if ("layout/bargain_success_dialog_0".equals(tag)) {
          return new BargainSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bargain_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BARTERAREAHOME: {
        if ("layout/barter_area_home_0".equals(tag)) {
          return new BarterAreaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barter_area_home is invalid. Received: " + tag);
      }
      case  LAYOUT_BARTERAREAHOMEITEM: {
        if ("layout/barter_area_home_item_0".equals(tag)) {
          return new BarterAreaHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barter_area_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BARTERGOLDPURCHASESUCCESS: {
        if ("layout/barter_gold_purchase_success_0".equals(tag)) {
          return new BarterGoldPurchaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barter_gold_purchase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_BARTERLISTITEM: {
        if ("layout/barter_list_item_0".equals(tag)) {
          return new BarterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BARTERLISTITEMITEM: {
        if ("layout/barter_list_item_item_0".equals(tag)) {
          return new BarterListItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barter_list_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BARTERLISTITEMITEMED: {
        if ("layout/barter_list_item_item_ed_0".equals(tag)) {
          return new BarterListItemItemEdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barter_list_item_item_ed is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYBARTERGOLDDIALOG: {
        if ("layout/buy_barter_gold_dialog_0".equals(tag)) {
          return new BuyBarterGoldDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_barter_gold_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CATORDERACTIVITY: {
        if ("layout/cat_order_activity_0".equals(tag)) {
          return new CatOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cat_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CATORDERITEM: {
        if ("layout/cat_order_item_0".equals(tag)) {
          return new CatOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cat_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPAYMENTMETHOD: {
        if ("layout/choose_payment_method_0".equals(tag)) {
          return new ChoosePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPOSTAGETEMPLATE: {
        if ("layout/choose_postage_template_0".equals(tag)) {
          return new ChoosePostageTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_postage_template is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSFRAGMENT: {
        if ("layout/class_fragment_0".equals(tag)) {
          return new ClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSONE: {
        if ("layout/class_one_0".equals(tag)) {
          return new ClassOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_one is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSONECLASS: {
        if ("layout/class_one_class_0".equals(tag)) {
          return new ClassOneClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_one_class is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSTWO: {
        if ("layout/class_two_0".equals(tag)) {
          return new ClassTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_two is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSTWOS: {
        if ("layout/class_twos_0".equals(tag)) {
          return new ClassTwosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_twos is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSTWOSCLASS: {
        if ("layout/class_twos_class_0".equals(tag)) {
          return new ClassTwosClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_twos_class is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSUCCESSACTIVITY: {
        if ("layout/comment_success_activity_0".equals(tag)) {
          return new CommentSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNENTITEM: {
        if ("layout/connent_item_0".equals(tag)) {
          return new ConnentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNENTTITLE: {
        if ("layout/connent_title_0".equals(tag)) {
          return new ConnentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSUMERSUCCESSDIALOG: {
        if ("layout/consumer_success_dialog_0".equals(tag)) {
          return new ConsumerSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumer_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONGRABAREA: {
        if ("layout/coupon_grab_area_0".equals(tag)) {
          return new CouponGrabAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_grab_area is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONGRABPRODUCTDETAILS: {
        if ("layout/coupon_grab_product_details_0".equals(tag)) {
          return new CouponGrabProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_grab_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONGRABRECORD: {
        if ("layout/coupon_grab_record_0".equals(tag)) {
          return new CouponGrabRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_grab_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEGRABCOUPONSDOODSACTIVITY: {
        if ("layout/create_grab_coupons_doods_activity_0".equals(tag)) {
          return new CreateGrabCouponsDoodsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_grab_coupons_doods_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITVALUEACTIVITY: {
        if ("layout/credit_value_activity_0".equals(tag)) {
          return new CreditValueActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_value_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITVALUERECHARGECOMPLETED: {
        if ("layout/credit_value_recharge_completed_0".equals(tag)) {
          return new CreditValueRechargeCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_value_recharge_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITVALUERECHARGECOMPLETEDDIALOG: {
        if ("layout/credit_value_recharge_completed_dialog_0".equals(tag)) {
          return new CreditValueRechargeCompletedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_value_recharge_completed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITVALUERECHARGECOMPLETEDOK: {
        if ("layout/credit_value_recharge_completed_ok_0".equals(tag)) {
          return new CreditValueRechargeCompletedOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_value_recharge_completed_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_CUTKNIFEDIALOG: {
        if ("layout/cut_knife_dialog_0".equals(tag)) {
          return new CutKnifeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cut_knife_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUTKNIFEFRAGMENT: {
        if ("layout/cut_knife_fragment_0".equals(tag)) {
          return new CutKnifeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cut_knife_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CXACTIVITYCREATEORDER: {
        if ("layout/cx_activity_create_order_0".equals(tag)) {
          return new CxActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cx_activity_create_order is invalid. Received: " + tag);
      }
      // Internal id 50, the last case this helper holds. The next id, 51, is routed to
      // internalGetViewDataBinding1.
      case  LAYOUT_CXDIALOGPRODUCTMODELLP: {
        if ("layout/cx_dialog_product_model_lp_0".equals(tag)) {
          return new CxDialogProductModelLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cx_dialog_product_model_lp is invalid. Received: " + tag);
      }
    }
    // Returned only for an id that matches none of the 50 cases. getDataBinder sends only ids 1 to
    // 50 here, so that path always ends in a case that returns a binding or throws.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal ids 51 to 100, for which (internalId
   * - 1) / 50 equals 1. The tag must equal "layout/<name>_0" for the matching layout, or the case
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches over the 50 constants with values 51 to 100. Any other id reaches the final null
    // return.
    switch(internalId) {
      // Internal id 51, where the second range begins: (51 - 1) / 50 = 1.
      case  LAYOUT_CXGOODSGETAILSACTIVITY: {
        if ("layout/cx_goods_getails_activity_0".equals(tag)) {
          return new CxGoodsGetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cx_goods_getails_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DAOHANGDIALOG: {
        if ("layout/daohang_dialog_0".equals(tag)) {
          return new DaohangDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daohang_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DATALPDIALOG: {
        if ("layout/data_lp_dialog_0".equals(tag)) {
          return new DataLpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_lp_dialog is invalid. Received: " + tag);
      }
      // The tag string keeps the digits of the layout name, so "layout/dialog_300_0" is the only
      // value that builds Dialog300BindingImpl.
      case  LAYOUT_DIALOG300: {
        if ("layout/dialog_300_0".equals(tag)) {
          return new Dialog300BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_300 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTLAYOUT: {
        if ("layout/dialog_list_layout_0".equals(tag)) {
          return new DialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTMODELLP: {
        if ("layout/dialog_product_model_lp_0".equals(tag)) {
          return new DialogProductModelLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_model_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATELAYOUT: {
        if ("layout/dialog_update_layout_0".equals(tag)) {
          return new DialogUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DICKERGOODSFRAGMENTLP: {
        if ("layout/dicker_goods_fragment_lp_0".equals(tag)) {
          return new DickerGoodsFragmentLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dicker_goods_fragment_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITDIALOG: {
        if ("layout/edit_dialog_0".equals(tag)) {
          return new EditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSHIPPINGTEMPLATE: {
        if ("layout/edit_shipping_template_0".equals(tag)) {
          return new EditShippingTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_shipping_template is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYHEAD: {
        if ("layout/edit_shipping_template_activity_head_0".equals(tag)) {
          return new EditShippingTemplateActivityHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_shipping_template_activity_head is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYITEM: {
        if ("layout/edit_shipping_template_activity_item_0".equals(tag)) {
          return new EditShippingTemplateActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_shipping_template_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSHIPPINGTEMPLATEACTIVITYITEMTITLE: {
        if ("layout/edit_shipping_template_activity_item_title_0".equals(tag)) {
          return new EditShippingTemplateActivityItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_shipping_template_activity_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSHOPACTIVITY: {
        if ("layout/edit_shop_activity_0".equals(tag)) {
          return new EditShopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_shop_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ESTIMATELISTITEMHEAD: {
        if ("layout/estimate_list_item_head_0".equals(tag)) {
          return new EstimateListItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for estimate_list_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTMANAGEMENTITEM: {
        if ("layout/event_management_item_0".equals(tag)) {
          return new EventManagementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_management_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDORDINARYGOODS: {
        if ("layout/fragment_add_ordinary_goods_0".equals(tag)) {
          return new FragmentAddOrdinaryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ordinary_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMRNTCREATEGOODS: {
        if ("layout/fragmrnt_create_goods_0".equals(tag)) {
          return new FragmrntCreateGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmrnt_create_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_GETVOLUMEINGITEM: {
        if ("layout/get_volumeing_item_0".equals(tag)) {
          return new GetVolumeingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_volumeing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSALLCOMMENTLIST: {
        if ("layout/goods_all_comment_list_0".equals(tag)) {
          return new GoodsAllCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_all_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEM: {
        if ("layout/goods_item_0".equals(tag)) {
          return new GoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADITEM: {
        if ("layout/head_item_0".equals(tag)) {
          return new HeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADITEMTAIL: {
        if ("layout/head_item_tail_0".equals(tag)) {
          return new HeadItemTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_item_tail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBARGAININGDOMAINLISTITEMLAY: {
        if ("layout/home_bargaining_domain_list_item_lay_0".equals(tag)) {
          return new HomeBargainingDomainListItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bargaining_domain_list_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIDEOACT: {
        if ("layout/home_video_act_0".equals(tag)) {
          return new HomeVideoActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_act is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTLIVECONTENTITEM3LP: {
        if ("layout/hot_live_content_item3lp_0".equals(tag)) {
          return new HotLiveContentItem3lpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_live_content_item3lp is invalid. Received: " + tag);
      }
      case  LAYOUT_IMGITEM: {
        if ("layout/img_item_0".equals(tag)) {
          return new ImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INITIATEATICKETGRAB: {
        if ("layout/initiate_aticket_grab_0".equals(tag)) {
          return new InitiateAticketGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for initiate_aticket_grab is invalid. Received: " + tag);
      }
      case  LAYOUT_INITIATEATICKETGRABHEAD: {
        if ("layout/initiate_aticket_grab_head_0".equals(tag)) {
          return new InitiateAticketGrabHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for initiate_aticket_grab_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONGRABAREA: {
        if ("layout/item_coupon_grab_area_0".equals(tag)) {
          return new ItemCouponGrabAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_grab_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONGRABAREA2: {
        if ("layout/item_coupon_grab_area2_0".equals(tag)) {
          return new ItemCouponGrabArea2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_grab_area2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUTSHOP: {
        if ("layout/item_cut_shop_0".equals(tag)) {
          return new ItemCutShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cut_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLLIST2: {
        if ("layout/item_mall_list2_0".equals(tag)) {
          return new ItemMallList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLLISTLP: {
        if ("layout/item_mall_list_lp_0".equals(tag)) {
          return new ItemMallListLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_list_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBARGAIN: {
        if ("layout/item_my_bargain_0".equals(tag)) {
          return new ItemMyBargainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bargain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBARGAINHEAD: {
        if ("layout/item_my_bargain_head_0".equals(tag)) {
          return new ItemMyBargainHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bargain_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSSKUYHED: {
        if ("layout/layout_goods_sku_yh_ed_0".equals(tag)) {
          return new LayoutGoodsSkuYhEdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_sku_yh_ed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEHOME: {
        if ("layout/layout_live_home_0".equals(tag)) {
          return new LayoutLiveHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALL: {
        if ("layout/layout_mall_0".equals(tag)) {
          return new LayoutMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLLIST: {
        if ("layout/layout_mall_list_0".equals(tag)) {
          return new LayoutMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLLIST2: {
        if ("layout/layout_mall_list2_0".equals(tag)) {
          return new LayoutMallList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERADDRESS: {
        if ("layout/layout_order_address_0".equals(tag)) {
          return new LayoutOrderAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_address is invalid. Received: " + tag);
      }
      // The shortest tag in the table, "layout/list_0". The match is exact, so
      // "layout/list_dialog_0" belongs to its own case (94) and never reaches this one.
      case  LAYOUT_LIST: {
        if ("layout/list_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDIALOG: {
        if ("layout/list_dialog_0".equals(tag)) {
          return new ListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog is invalid. Received: " + tag);
      }
      // The layout name contains "_2", so the tag is "layout/list_dialog_2_0". The constant name
      // LISTDIALOG2 drops that underscore, but the comparison uses the tag string alone.
      case  LAYOUT_LISTDIALOG2: {
        if ("layout/list_dialog_2_0".equals(tag)) {
          return new ListDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDIALOGTEM: {
        if ("layout/list_dialog_tem_0".equals(tag)) {
          return new ListDialogTemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog_tem is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFILEACTIVITY: {
        if ("layout/list_file_activity_0".equals(tag)) {
          return new ListFileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_file_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTKANJIA: {
        if ("layout/list_kanjia_0".equals(tag)) {
          return new ListKanjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_kanjia is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCKALLVIDEOITEM: {
        if ("layout/lock_all_video_item_0".equals(tag)) {
          return new LockAllVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_all_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGITEM: {
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 gets here. getDataBinder's arithmetic sends only that range, so
    // when called from there a match is always found.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, for which (internalId - 1) / 50 equals 2. Each case follows
   * the same compare-tag, construct-or-throw pattern as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101, the first case of the third range.
      case  LAYOUT_LOOKALLITEM: {
        if ("layout/look_all_item_0".equals(tag)) {
          return new LookAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKLOGISTICS: {
        if ("layout/look_logistics_0".equals(tag)) {
          return new LookLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKLOGISTICSITEM: {
        if ("layout/look_logistics_item_0".equals(tag)) {
          return new LookLogisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_logistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKSHOP: {
        if ("layout/look_shop_0".equals(tag)) {
          return new LookShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCHOPTASKACTIVITY: {
        if ("layout/master_chop_task_activity_0".equals(tag)) {
          return new MasterChopTaskActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_chop_task_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCHOPTASKHEAD: {
        if ("layout/master_chop_task_head_0".equals(tag)) {
          return new MasterChopTaskHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_chop_task_head is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCHOPTASKRULE: {
        if ("layout/master_chop_task_rule_0".equals(tag)) {
          return new MasterChopTaskRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_chop_task_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCHOPTASKTASK: {
        if ("layout/master_chop_task_task_0".equals(tag)) {
          return new MasterChopTaskTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_chop_task_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCHOPTASKTASKITEM: {
        if ("layout/master_chop_task_task_item_0".equals(tag)) {
          return new MasterChopTaskTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_chop_task_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCUTRULE: {
        if ("layout/master_cut_rule_0".equals(tag)) {
          return new MasterCutRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_cut_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPURSE: {
        if ("layout/my_purse_0".equals(tag)) {
          return new MyPurseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_purse is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIONALFREESHIPPINGMODE: {
        if ("layout/national_free_shipping_mode_0".equals(tag)) {
          return new NationalFreeShippingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for national_free_shipping_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCREATEGOODSACTIVITY: {
        if ("layout/new_create_goods_activity_0".equals(tag)) {
          return new NewCreateGoodsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_create_goods_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSHIPPINGTEMPLATE: {
        if ("layout/new_shipping_template_0".equals(tag)) {
          return new NewShippingTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_shipping_template is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSHIPPINGTEMPLATEACTIVITYITEM: {
        if ("layout/new_shipping_template_activity_item_0".equals(tag)) {
          return new NewShippingTemplateActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_shipping_template_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSETPOSTAGETEMPLATE: {
        if ("layout/no_set_postage_template_0".equals(tag)) {
          return new NoSetPostageTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_set_postage_template is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYSTOREDEPOSIT: {
        if ("layout/pay_store_deposit_0".equals(tag)) {
          return new PayStoreDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_store_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_PICCARMDIALOG: {
        if ("layout/pic_carm_dialog_0".equals(tag)) {
          return new PicCarmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_carm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTAREVIEWACTIVITY: {
        if ("layout/post_areview_activity_0".equals(tag)) {
          return new PostAreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_areview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZEDETAILS: {
        if ("layout/prize_details_0".equals(tag)) {
          return new PrizeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_details is invalid. Received: " + tag);
      }
      // Internal id 121. Its case comes before PROMOTIONALPAYMENT's here, matching the numeric and
      // layout-name order rather than the order of the constant declarations.
      case  LAYOUT_PROMOTIONAREAHOMEITEM: {
        if ("layout/promotion_area_home_item_0".equals(tag)) {
          return new PromotionAreaHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_area_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONGOODSFRAGMENTLP: {
        if ("layout/promotion_goods_fragment_lp_0".equals(tag)) {
          return new PromotionGoodsFragmentLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_goods_fragment_lp is invalid. Received: " + tag);
      }
      // Internal id 123, reached after 121 and 122. Switch dispatch goes by value, so the order of
      // the cases does not affect which binding is built.
      case  LAYOUT_PROMOTIONALPAYMENT: {
        if ("layout/promotional_payment_0".equals(tag)) {
          return new PromotionalPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotional_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEDSUCCESSFULLY: {
        if ("layout/received_success_fully_0".equals(tag)) {
          return new ReceivedSuccessFullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for received_success_fully is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMPRIZES: {
        if ("layout/redeem_prizes_0".equals(tag)) {
          return new RedeemPrizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONPERIOD: {
        if ("layout/selection_period_0".equals(tag)) {
          return new SelectionPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_period is invalid. Received: " + tag);
      }
      // Expects "layout/set_post_age_0" for the layout set_post_age. A different string throws,
      // and the message names set_post_age.
      case  LAYOUT_SETPOSTAGE: {
        if ("layout/set_post_age_0".equals(tag)) {
          return new SetPostAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_post_age is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPOSTAGEITEM: {
        if ("layout/set_post_age_item_0".equals(tag)) {
          return new SetPostAgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_post_age_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDEARNINGSLP: {
        if ("layout/shared_earnings_lp_0".equals(tag)) {
          return new SharedEarningsLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shared_earnings_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPPINGTEMPLATESETTINGSACTIVITY: {
        if ("layout/shipping_template_settings_activity_0".equals(tag)) {
          return new ShippingTemplateSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_template_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPFRAGMENT: {
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPITEMITEMFRAGMENT2: {
        if ("layout/shop_item_item_fragment2_0".equals(tag)) {
          return new ShopItemItemFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_item_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPITEMJINXUAN: {
        if ("layout/shop_item_jinxuan_0".equals(tag)) {
          return new ShopItemJinxuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_jinxuan is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPSPREE: {
        if ("layout/shop_spree_0".equals(tag)) {
          return new ShopSpreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_spree is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPSPREEITEM: {
        if ("layout/shop_spree_item_0".equals(tag)) {
          return new ShopSpreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_spree_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWIMG: {
        if ("layout/show_img_0".equals(tag)) {
          return new ShowImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_img is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWIMGSACTIVITY: {
        if ("layout/show_imgs_activity_0".equals(tag)) {
          return new ShowImgsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_imgs_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSOURCEIMGACTIVITY: {
        if ("layout/show_source_img_activity_0".equals(tag)) {
          return new ShowSourceImgActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_source_img_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPICKUPMODE: {
        if ("layout/store_pickup_mode_0".equals(tag)) {
          return new StorePickupModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_pickup_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSFULTICKETGRAB: {
        if ("layout/successful_ticket_grab_0".equals(tag)) {
          return new SuccessfulTicketGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for successful_ticket_grab is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSFULTICKETGRAB2: {
        if ("layout/successful_ticket_grab2_0".equals(tag)) {
          return new SuccessfulTicketGrab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for successful_ticket_grab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUREGRABCOUPONS: {
        if ("layout/sure_grab_coupons_0".equals(tag)) {
          return new SureGrabCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sure_grab_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_SWAPIDIALOG: {
        if ("layout/sw_api_dialog_0".equals(tag)) {
          return new SwApiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sw_api_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIMG: {
        if ("layout/up_img_0".equals(tag)) {
          return new UpImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_img is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIMGFOUR: {
        if ("layout/up_img_four_0".equals(tag)) {
          return new UpImgFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_img_four is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIMGS: {
        if ("layout/up_img_s_0".equals(tag)) {
          return new UpImgSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_img_s is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIMGTHREE: {
        if ("layout/up_img_three_0".equals(tag)) {
          return new UpImgThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_img_three is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIMGTWO: {
        if ("layout/up_img_two_0".equals(tag)) {
          return new UpImgTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_img_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOACTIVITY: {
        if ("layout/video_activity_0".equals(tag)) {
          return new VideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
      }
      // Internal id 150, the last case this helper holds. Id 151 falls in bucket 3.
      case  LAYOUT_YHACTIVITYCREATEORDER: {
        if ("layout/yh_activity_create_order_0".equals(tag)) {
          return new YhActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yh_activity_create_order is invalid. Received: " + tag);
      }
    }
    // Returned for ids outside 101 to 150. When called from getDataBinder, that does not happen.
    return null;
  }

  /**
   * Handles the four highest internal ids, 151 to 154, with (internalId - 1) / 50 = 3. It is the
   * only helper with fewer than 50 cases, so up to 46 more ids (155 to 200) would fit here before
   * a fifth helper is needed.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 151, the first id of the fourth range.
      case  LAYOUT_YHGOODSGETAILSACTIVITY: {
        if ("layout/yh_goods_getails_activity_0".equals(tag)) {
          return new YhGoodsGetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yh_goods_getails_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YHWAITPAY: {
        if ("layout/yh_wait_pay_0".equals(tag)) {
          return new YhWaitPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yh_wait_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_YIHUOJINITEM: {
        if ("layout/yihuojin_item_0".equals(tag)) {
          return new YihuojinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yihuojin_item is invalid. Received: " + tag);
      }
      // Internal id 154, the highest id and the last case of any helper.
      case  LAYOUT_YUELISTITEM: {
        if ("layout/yue_list_item_0".equals(tag)) {
          return new YueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yue_list_item is invalid. Received: " + tag);
      }
    }
    // Returned for ids outside 151 to 154.
    return null;
  }

  /**
   * Resolves a layout resource id and its inflated root view to a binding. Unknown layout ids
   * return null without touching the view. Known ones require a non-null tag and are routed by
   * range to a helper, which returns the binding or throws. Example: R.layout.activity_map maps to
   * 4, (4 - 1) / 50 = 0, so internalGetViewDataBinding0 checks for "layout/activity_map_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table reads back as 0, the default of SparseIntArray.get.
    // Every stored value is between 1 and 154, so 0 can only mean a layout this mapper does not
    // cover.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Rejects the 0 "not found" result. For those layouts the method falls through to the final
    // null and never reads the view, so a view passed with an unknown layout id is left untouched.
    if(internalId > 0) {
      // The tag is read only once the layout is known. It is then passed as an Object, and the
      // helpers compare it against their expected strings.
      Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, before any helper runs. A tag that is
      // present but wrong fails later with IllegalArgumentException, so the two errors tell apart
      // "no tag at all" from "tag for the wrong layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
          // Integer division splits ids 1 to 154 into ranges of fifty. 1 to 50 give 0, 51 to 100
          // give 1, 101 to 150 give 2 and 151 to 154 give 3. Subtracting 1 first keeps 50, 100 and
          // 150 in the lower range: without it, 50 / 50 = 1 would send id 50 to a helper that has
          // no case for it.
          switch ((internalId - 1) / 50) {
            case 0: {
              // Ids 1 to 50.
              return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            case 1: {
              // Ids 51 to 100.
              return internalGetViewDataBinding1(component, view, internalId, tag);
            }
            case 2: {
              // Ids 101 to 150.
              return internalGetViewDataBinding2(component, view, internalId, tag);
            }
            case 3: {
              // Ids 151 to 154. There is no case 4 or default, so an id of 201 or above would skip
              // the switch and return null.
              return internalGetViewDataBinding3(component, view, internalId, tag);

          }
        }
      }
    // Reached for unknown layout ids and for a bucket with no matching case. Every case inside the
    // switch returns, so a known id from 1 to 154 never falls through to this line.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. Null or empty arrays return null.
   * For a known layout it checks only that views[0] has a tag and otherwise builds nothing, so
   * every layout in this table returns null here. Only the first view's tag is examined; the other
   * elements of the array are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout id (a result of 0)
    // returns null without reading any view.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view is inspected, and only to confirm that a tag exists.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view carries a
    // valid tag.
    return null;
  }

  /**
   * Converts a root-view tag such as "layout/activity_map_0" back to R.layout.activity_map,
   * reversing the tag check in the helpers. Null or unrecognized tags give 0, the value
   * SparseIntArray also uses for "absent". The first call with a non-null tag triggers the static
   * initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag never loads InnerLayoutIdLookup and never
    // reaches HashMap.get.
    if(tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix.
    // "activity_map_0" or "layout/activity_map" therefore both miss and give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, because unboxing a null Integer would throw
    // NullPointerException. A miss becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name from InnerBrLookup. Ids 0 to 38 give a name, and any
   * other id, such as 39 or -1, gives null, because SparseArray.get returns null for absent keys.
   * Callers must handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only perform a
    // binary search over 39 keys, at most 6 comparisons (2^6 = 64 ≥ 39).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged, so a miss surfaces as null rather than as a default string.
    return tmpVal;
  }

  /**
   * Lists two further mappers, one from androidx.databinding.library.baseAdapters and one from
   * cn.bingoogolapple.baseadapter, for the data binding runtime to consult alongside this one for
   * layouts and ids they own. Each call builds a new mutable list with new instances, so a caller
   * can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first, ahead of the cn.bingoogolapple.baseadapter mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added second, so a consumer that walks the list in order reaches it after the androidx
    // mapper.
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    // Returns the freshly built list; no field keeps a reference to it.
    return result;
  }

  /**
   * A static nested holder. By Java class-initialization rules, its static block runs when sKeys
   * is first read, which happens on the first convertBrIdToString call and not when
   * DataBinderMapperImpl itself loads. That keeps the 39 string entries out of memory until they
   * are needed.
   */
  private static class InnerBrLookup {
    /**
     * Dense ids 0 to 38, so a capacity of 39 fits every put without growth. Keys are kept sorted
     * for binary-search lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 holds "_all", the name the data binding library uses for its catch-all property id.
      // The other names are kept exactly as written, since convertBrIdToString returns them
      // unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "Lottery");
      sKeys.put(2, "add");
      sKeys.put(3, "can");
      sKeys.put(4, "ck");
      sKeys.put(5, "ckline");
      sKeys.put(6, "ckp");
      sKeys.put(7, "daojishi");
      sKeys.put(8, "delivery_way");
      sKeys.put(9, "dyj");
      sKeys.put(10, "head");
      sKeys.put(11, "imgs");
      sKeys.put(12, "info");
      sKeys.put(13, "infos");
      sKeys.put(14, "itemEventHandler");
      sKeys.put(15, "jg");
      sKeys.put(16, "model");
      sKeys.put(17, "name");
      sKeys.put(18, "nameStr");
      sKeys.put(19, "num");
      sKeys.put(20, "p");
      sKeys.put(21, "pic");
      sKeys.put(22, "pick");
      sKeys.put(23, "pnum");
      sKeys.put(24, "pp");
      sKeys.put(25, "price");
      sKeys.put(26, "share_earn_fee");
      sKeys.put(27, "shop");
      sKeys.put(28, "sku");
      sKeys.put(29, "statusModel");
      sKeys.put(30, "time");
      sKeys.put(31, "type");
      sKeys.put(32, "uiHandler");
      sKeys.put(33, "userMoney");
      sKeys.put(34, "viewHolder");
      sKeys.put(35, "vip");
      sKeys.put(36, "wc");
      sKeys.put(37, "yue");
      // Id 38 is the highest entry. An id added later must continue at 39, or a put with an
      // existing id will replace that name.
      sKeys.put(38, "zj_dyj");
    }
  }

  /**
   * A lazily loaded reverse table from tag string to R.layout id, used only by getLayoutId. Its
   * 154 keys must equal, character for character, the strings that the helper switches compare
   * against. A tag accepted by getDataBinder then always maps back to the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(154) rounds its table up to 256 buckets. With the default load factor of 0.75,
     * the resize threshold is 192. That is at least 154, so filling the map causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // The keys use the same "layout/<name>_0" form as the helper checks, and the values are the
      // resource ids stored in INTERNAL_LAYOUT_ID_LOOKUP. For a tag that the helpers accept,
      // getLayoutId therefore returns an id that getDataBinder resolves to the same layout.
      sKeys.put("layout/activity_bargaining_zone_0", com.prilelio.im.R.layout.activity_bargaining_zone);
      sKeys.put("layout/activity_industry_cateslp_0", com.prilelio.im.R.layout.activity_industry_cateslp);
      sKeys.put("layout/activity_into_credit_values_0", com.prilelio.im.R.layout.activity_into_credit_values);
      sKeys.put("layout/activity_map_0", com.prilelio.im.R.layout.activity_map);
      sKeys.put("layout/activity_present_head_item_0", com.prilelio.im.R.layout.activity_present_head_item);
      sKeys.put("layout/activity_presrnt_0", com.prilelio.im.R.layout.activity_presrnt);
      sKeys.put("layout/activity_product_details_0", com.prilelio.im.R.layout.activity_product_details);
      sKeys.put("layout/activity_transfer_to_balance_0", com.prilelio.im.R.layout.activity_transfer_to_balance);
      sKeys.put("layout/ad_lay_fragment_0", com.prilelio.im.R.layout.ad_lay_fragment);
      sKeys.put("layout/add_attr_activity_0", com.prilelio.im.R.layout.add_attr_activity);
      sKeys.put("layout/add_goods_dialog_0", com.prilelio.im.R.layout.add_goods_dialog);
      sKeys.put("layout/add_promotion_barter_list_0", com.prilelio.im.R.layout.add_promotion_barter_list);
      sKeys.put("layout/all_connent_item_0", com.prilelio.im.R.layout.all_connent_item);
      sKeys.put("layout/attention_item_0", com.prilelio.im.R.layout.attention_item);
      sKeys.put("layout/banner_fragmnet_0", com.prilelio.im.R.layout.banner_fragmnet);
      sKeys.put("layout/banner_image_lp_0", com.prilelio.im.R.layout.banner_image_lp);
      sKeys.put("layout/bargain_success_dialog_0", com.prilelio.im.R.layout.bargain_success_dialog);
      sKeys.put("layout/barter_area_home_0", com.prilelio.im.R.layout.barter_area_home);
      sKeys.put("layout/barter_area_home_item_0", com.prilelio.im.R.layout.barter_area_home_item);
      sKeys.put("layout/barter_gold_purchase_success_0", com.prilelio.im.R.layout.barter_gold_purchase_success);
      sKeys.put("layout/barter_list_item_0", com.prilelio.im.R.layout.barter_list_item);
      sKeys.put("layout/barter_list_item_item_0", com.prilelio.im.R.layout.barter_list_item_item);
      sKeys.put("layout/barter_list_item_item_ed_0", com.prilelio.im.R.layout.barter_list_item_item_ed);
      sKeys.put("layout/buy_barter_gold_dialog_0", com.prilelio.im.R.layout.buy_barter_gold_dialog);
      sKeys.put("layout/cat_order_activity_0", com.prilelio.im.R.layout.cat_order_activity);
      sKeys.put("layout/cat_order_item_0", com.prilelio.im.R.layout.cat_order_item);
      sKeys.put("layout/choose_payment_method_0", com.prilelio.im.R.layout.choose_payment_method);
      sKeys.put("layout/choose_postage_template_0", com.prilelio.im.R.layout.choose_postage_template);
      sKeys.put("layout/class_fragment_0", com.prilelio.im.R.layout.class_fragment);
      sKeys.put("layout/class_one_0", com.prilelio.im.R.layout.class_one);
      sKeys.put("layout/class_one_class_0", com.prilelio.im.R.layout.class_one_class);
      sKeys.put("layout/class_two_0", com.prilelio.im.R.layout.class_two);
      sKeys.put("layout/class_twos_0", com.prilelio.im.R.layout.class_twos);
      sKeys.put("layout/class_twos_class_0", com.prilelio.im.R.layout.class_twos_class);
      sKeys.put("layout/comment_success_activity_0", com.prilelio.im.R.layout.comment_success_activity);
      sKeys.put("layout/connent_item_0", com.prilelio.im.R.layout.connent_item);
      sKeys.put("layout/connent_title_0", com.prilelio.im.R.layout.connent_title);
      sKeys.put("layout/consumer_success_dialog_0", com.prilelio.im.R.layout.consumer_success_dialog);
      sKeys.put("layout/coupon_grab_area_0", com.prilelio.im.R.layout.coupon_grab_area);
      sKeys.put("layout/coupon_grab_product_details_0", com.prilelio.im.R.layout.coupon_grab_product_details);
      sKeys.put("layout/coupon_grab_record_0", com.prilelio.im.R.layout.coupon_grab_record);
      sKeys.put("layout/create_grab_coupons_doods_activity_0", com.prilelio.im.R.layout.create_grab_coupons_doods_activity);
      sKeys.put("layout/credit_value_activity_0", com.prilelio.im.R.layout.credit_value_activity);
      sKeys.put("layout/credit_value_recharge_completed_0", com.prilelio.im.R.layout.credit_value_recharge_completed);
      sKeys.put("layout/credit_value_recharge_completed_dialog_0", com.prilelio.im.R.layout.credit_value_recharge_completed_dialog);
      sKeys.put("layout/credit_value_recharge_completed_ok_0", com.prilelio.im.R.layout.credit_value_recharge_completed_ok);
      sKeys.put("layout/cut_knife_dialog_0", com.prilelio.im.R.layout.cut_knife_dialog);
      sKeys.put("layout/cut_knife_fragment_0", com.prilelio.im.R.layout.cut_knife_fragment);
      sKeys.put("layout/cx_activity_create_order_0", com.prilelio.im.R.layout.cx_activity_create_order);
      sKeys.put("layout/cx_dialog_product_model_lp_0", com.prilelio.im.R.layout.cx_dialog_product_model_lp);
      sKeys.put("layout/cx_goods_getails_activity_0", com.prilelio.im.R.layout.cx_goods_getails_activity);
      sKeys.put("layout/daohang_dialog_0", com.prilelio.im.R.layout.daohang_dialog);
      sKeys.put("layout/data_lp_dialog_0", com.prilelio.im.R.layout.data_lp_dialog);
      sKeys.put("layout/dialog_300_0", com.prilelio.im.R.layout.dialog_300);
      sKeys.put("layout/dialog_list_layout_0", com.prilelio.im.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_product_model_lp_0", com.prilelio.im.R.layout.dialog_product_model_lp);
      sKeys.put("layout/dialog_update_layout_0", com.prilelio.im.R.layout.dialog_update_layout);
      sKeys.put("layout/dicker_goods_fragment_lp_0", com.prilelio.im.R.layout.dicker_goods_fragment_lp);
      sKeys.put("layout/edit_dialog_0", com.prilelio.im.R.layout.edit_dialog);
      sKeys.put("layout/edit_shipping_template_0", com.prilelio.im.R.layout.edit_shipping_template);
      sKeys.put("layout/edit_shipping_template_activity_head_0", com.prilelio.im.R.layout.edit_shipping_template_activity_head);
      sKeys.put("layout/edit_shipping_template_activity_item_0", com.prilelio.im.R.layout.edit_shipping_template_activity_item);
      sKeys.put("layout/edit_shipping_template_activity_item_title_0", com.prilelio.im.R.layout.edit_shipping_template_activity_item_title);
      sKeys.put("layout/edit_shop_activity_0", com.prilelio.im.R.layout.edit_shop_activity);
      sKeys.put("layout/estimate_list_item_head_0", com.prilelio.im.R.layout.estimate_list_item_head);
      sKeys.put("layout/event_management_item_0", com.prilelio.im.R.layout.event_management_item);
      sKeys.put("layout/fragment_add_ordinary_goods_0", com.prilelio.im.R.layout.fragment_add_ordinary_goods);
      sKeys.put("layout/fragmrnt_create_goods_0", com.prilelio.im.R.layout.fragmrnt_create_goods);
      sKeys.put("layout/get_volumeing_item_0", com.prilelio.im.R.layout.get_volumeing_item);
      sKeys.put("layout/goods_all_comment_list_0", com.prilelio.im.R.layout.goods_all_comment_list);
      sKeys.put("layout/goods_item_0", com.prilelio.im.R.layout.goods_item);
      sKeys.put("layout/head_item_0", com.prilelio.im.R.layout.head_item);
      sKeys.put("layout/head_item_tail_0", com.prilelio.im.R.layout.head_item_tail);
      sKeys.put("layout/home_bargaining_domain_list_item_lay_0", com.prilelio.im.R.layout.home_bargaining_domain_list_item_lay);
      sKeys.put("layout/home_video_act_0", com.prilelio.im.R.layout.home_video_act);
      sKeys.put("layout/hot_live_content_item3lp_0", com.prilelio.im.R.layout.hot_live_content_item3lp);
      sKeys.put("layout/img_item_0", com.prilelio.im.R.layout.img_item);
      sKeys.put("layout/initiate_aticket_grab_0", com.prilelio.im.R.layout.initiate_aticket_grab);
      sKeys.put("layout/initiate_aticket_grab_head_0", com.prilelio.im.R.layout.initiate_aticket_grab_head);
      sKeys.put("layout/item_coupon_grab_area_0", com.prilelio.im.R.layout.item_coupon_grab_area);
      sKeys.put("layout/item_coupon_grab_area2_0", com.prilelio.im.R.layout.item_coupon_grab_area2);
      sKeys.put("layout/item_cut_shop_0", com.prilelio.im.R.layout.item_cut_shop);
      sKeys.put("layout/item_mall_list2_0", com.prilelio.im.R.layout.item_mall_list2);
      sKeys.put("layout/item_mall_list_lp_0", com.prilelio.im.R.layout.item_mall_list_lp);
      sKeys.put("layout/item_my_bargain_0", com.prilelio.im.R.layout.item_my_bargain);
      sKeys.put("layout/item_my_bargain_head_0", com.prilelio.im.R.layout.item_my_bargain_head);
      sKeys.put("layout/layout_goods_sku_yh_ed_0", com.prilelio.im.R.layout.layout_goods_sku_yh_ed);
      sKeys.put("layout/layout_live_home_0", com.prilelio.im.R.layout.layout_live_home);
      sKeys.put("layout/layout_mall_0", com.prilelio.im.R.layout.layout_mall);
      sKeys.put("layout/layout_mall_list_0", com.prilelio.im.R.layout.layout_mall_list);
      sKeys.put("layout/layout_mall_list2_0", com.prilelio.im.R.layout.layout_mall_list2);
      sKeys.put("layout/layout_order_address_0", com.prilelio.im.R.layout.layout_order_address);
      // "layout/list_0" is its own key. HashMap matches whole strings, so it cannot collide with
      // "layout/list_dialog_0" or the other list_ tags.
      sKeys.put("layout/list_0", com.prilelio.im.R.layout.list);
      sKeys.put("layout/list_dialog_0", com.prilelio.im.R.layout.list_dialog);
      // The key keeps the "_2" from the layout name list_dialog_2, giving
      // "layout/list_dialog_2_0". Dropping that underscore would make getLayoutId return 0 for
      // this layout.
      sKeys.put("layout/list_dialog_2_0", com.prilelio.im.R.layout.list_dialog_2);
      sKeys.put("layout/list_dialog_tem_0", com.prilelio.im.R.layout.list_dialog_tem);
      sKeys.put("layout/list_file_activity_0", com.prilelio.im.R.layout.list_file_activity);
      sKeys.put("layout/list_kanjia_0", com.prilelio.im.R.layout.list_kanjia);
      sKeys.put("layout/lock_all_video_item_0", com.prilelio.im.R.layout.lock_all_video_item);
      sKeys.put("layout/log_item_0", com.prilelio.im.R.layout.log_item);
      sKeys.put("layout/look_all_item_0", com.prilelio.im.R.layout.look_all_item);
      sKeys.put("layout/look_logistics_0", com.prilelio.im.R.layout.look_logistics);
      sKeys.put("layout/look_logistics_item_0", com.prilelio.im.R.layout.look_logistics_item);
      sKeys.put("layout/look_shop_0", com.prilelio.im.R.layout.look_shop);
      sKeys.put("layout/master_chop_task_activity_0", com.prilelio.im.R.layout.master_chop_task_activity);
      sKeys.put("layout/master_chop_task_head_0", com.prilelio.im.R.layout.master_chop_task_head);
      sKeys.put("layout/master_chop_task_rule_0", com.prilelio.im.R.layout.master_chop_task_rule);
      sKeys.put("layout/master_chop_task_task_0", com.prilelio.im.R.layout.master_chop_task_task);
      sKeys.put("layout/master_chop_task_task_item_0", com.prilelio.im.R.layout.master_chop_task_task_item);
      sKeys.put("layout/master_cut_rule_0", com.prilelio.im.R.layout.master_cut_rule);
      sKeys.put("layout/my_purse_0", com.prilelio.im.R.layout.my_purse);
      sKeys.put("layout/national_free_shipping_mode_0", com.prilelio.im.R.layout.national_free_shipping_mode);
      sKeys.put("layout/new_create_goods_activity_0", com.prilelio.im.R.layout.new_create_goods_activity);
      sKeys.put("layout/new_shipping_template_0", com.prilelio.im.R.layout.new_shipping_template);
      sKeys.put("layout/new_shipping_template_activity_item_0", com.prilelio.im.R.layout.new_shipping_template_activity_item);
      sKeys.put("layout/no_set_postage_template_0", com.prilelio.im.R.layout.no_set_postage_template);
      sKeys.put("layout/pay_store_deposit_0", com.prilelio.im.R.layout.pay_store_deposit);
      sKeys.put("layout/pic_carm_dialog_0", com.prilelio.im.R.layout.pic_carm_dialog);
      sKeys.put("layout/post_areview_activity_0", com.prilelio.im.R.layout.post_areview_activity);
      sKeys.put("layout/prize_details_0", com.prilelio.im.R.layout.prize_details);
      sKeys.put("layout/promotion_area_home_item_0", com.prilelio.im.R.layout.promotion_area_home_item);
      sKeys.put("layout/promotion_goods_fragment_lp_0", com.prilelio.im.R.layout.promotion_goods_fragment_lp);
      sKeys.put("layout/promotional_payment_0", com.prilelio.im.R.layout.promotional_payment);
      sKeys.put("layout/received_success_fully_0", com.prilelio.im.R.layout.received_success_fully);
      sKeys.put("layout/redeem_prizes_0", com.prilelio.im.R.layout.redeem_prizes);
      sKeys.put("layout/selection_period_0", com.prilelio.im.R.layout.selection_period);
      sKeys.put("layout/set_post_age_0", com.prilelio.im.R.layout.set_post_age);
      sKeys.put("layout/set_post_age_item_0", com.prilelio.im.R.layout.set_post_age_item);
      sKeys.put("layout/shared_earnings_lp_0", com.prilelio.im.R.layout.shared_earnings_lp);
      sKeys.put("layout/shipping_template_settings_activity_0", com.prilelio.im.R.layout.shipping_template_settings_activity);
      sKeys.put("layout/shop_fragment_0", com.prilelio.im.R.layout.shop_fragment);
      sKeys.put("layout/shop_item_item_fragment2_0", com.prilelio.im.R.layout.shop_item_item_fragment2);
      sKeys.put("layout/shop_item_jinxuan_0", com.prilelio.im.R.layout.shop_item_jinxuan);
      sKeys.put("layout/shop_spree_0", com.prilelio.im.R.layout.shop_spree);
      sKeys.put("layout/shop_spree_item_0", com.prilelio.im.R.layout.shop_spree_item);
      sKeys.put("layout/show_img_0", com.prilelio.im.R.layout.show_img);
      sKeys.put("layout/show_imgs_activity_0", com.prilelio.im.R.layout.show_imgs_activity);
      sKeys.put("layout/show_source_img_activity_0", com.prilelio.im.R.layout.show_source_img_activity);
      sKeys.put("layout/store_pickup_mode_0", com.prilelio.im.R.layout.store_pickup_mode);
      sKeys.put("layout/successful_ticket_grab_0", com.prilelio.im.R.layout.successful_ticket_grab);
      sKeys.put("layout/successful_ticket_grab2_0", com.prilelio.im.R.layout.successful_ticket_grab2);
      sKeys.put("layout/sure_grab_coupons_0", com.prilelio.im.R.layout.sure_grab_coupons);
      sKeys.put("layout/sw_api_dialog_0", com.prilelio.im.R.layout.sw_api_dialog);
      sKeys.put("layout/up_img_0", com.prilelio.im.R.layout.up_img);
      sKeys.put("layout/up_img_four_0", com.prilelio.im.R.layout.up_img_four);
      sKeys.put("layout/up_img_s_0", com.prilelio.im.R.layout.up_img_s);
      sKeys.put("layout/up_img_three_0", com.prilelio.im.R.layout.up_img_three);
      sKeys.put("layout/up_img_two_0", com.prilelio.im.R.layout.up_img_two);
      sKeys.put("layout/video_activity_0", com.prilelio.im.R.layout.video_activity);
      sKeys.put("layout/yh_activity_create_order_0", com.prilelio.im.R.layout.yh_activity_create_order);
      sKeys.put("layout/yh_goods_getails_activity_0", com.prilelio.im.R.layout.yh_goods_getails_activity);
      sKeys.put("layout/yh_wait_pay_0", com.prilelio.im.R.layout.yh_wait_pay);
      sKeys.put("layout/yihuojin_item_0", com.prilelio.im.R.layout.yihuojin_item);
      // Last of the 154 puts, which matches the 154 internal ids. HashMap.put replaces the value
      // for a duplicate key, so a repeated tag would leave only its last resource id.
      sKeys.put("layout/yue_list_item_0", com.prilelio.im.R.layout.yue_list_item);
    }
  }
}
