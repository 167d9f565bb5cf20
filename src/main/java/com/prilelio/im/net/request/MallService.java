/*
 * Declares the HTTP calls that the client makes to the mall, cart, order, shop-application and
 * merchant back end. Each method is a Retrofit declaration that sends its arguments as a
 * form-encoded POST body and returns a cold RxJava Flowable, so no request goes out until that
 * Flowable is subscribed. Buyer calls go from catalogue and goods lists to the cart, to a confirm
 * call that yields a CartConfirmBean, to an order submission and to payOrder. Merchant calls
 * manage the application, goods, stock, outlets and shipping, and nearly all of them carry the
 * caller's token.
 */
package com.prilelio.im.net.request;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.mall.entity.CartConfirmBean;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.entity.MallPayEntity;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.entity.ShopListData;
import com.prilelio.mall.entity.ShoppingCartData;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.EarnestMoneyOrderResponse;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.KucunEntity;
import com.prilelio.merchant.entity.LogisticsEntity;
import com.prilelio.merchant.entity.MerchantGoodssBeant;
import com.prilelio.merchant.entity.MerchantOrderEntitiy;
import com.prilelio.merchant.entity.MerchantOrderList;
import com.prilelio.merchant.entity.PickupLocationList;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.entity.SkuAttrsBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallService {

    /**
     * 获取所有类目
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getAllCates")
    Flowable<BaseArrayResult2<CatesData>> getAllCates(@Field("api_version") String api_version);

    /**
     * 首页商品
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getIndexGoods")
    Flowable<BaseArrayResult2<MallData>> indexGoods(@Field("api_version") String api_version,
                                                    @Field("lat") String lat,
                                                    @Field("lng") String lng,
                                                    @Field("limit") String limit,
                                                    @Field("page") String page,
                                                    @Field("cate_id") String cate_id);

    /**
     * 获取首页的推荐类目
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getIndexCates")
    Flowable<BaseArrayResult2<CatesData>> indexCates(@Field("api_version") String api_version);

    /**
     * 所有商品
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getAllGoods")
    Flowable<BaseArrayResult2<MallData>> getAllGoods(@Field("api_version") String api_version,
                                                     @Field("lat") String lat,
                                                     @Field("lng") String lng,
                                                     @Field("limit") String limit,
                                                     @Field("page") String page,
                                                     @Field("cate_id") String cate_id,
                                                     @Field("keyword") String keyword,
                                                     @Field("is_goods_type") String is_goods_type,
                                                     @Field("shop_id") String shop_id);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getGoodsInfo")
    Flowable<BaseResult2<ProductData>> goodsInfo(@Field("api_version") String api_version,
                                                 @Field("token") String token,
                                                 @Field("goods_id") String goods_id);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("apicloud/MallCart/addCart")
    Flowable<BaseResult2<ProductData>> addCart(@Field("api_version") String api_version,
                                               @Field("token") String token,
                                               @Field("share_token") String share_token,
                                               @Field("goods_id") String goods_id,
                                               @Field("num") String num,
                                               @Field("goods_attr_ids") String goods_attr_ids);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("apicloud/MallCart/addCart")
    Flowable<BaseResult2<ProductData>> addCartNoSharetToken(@Field("api_version") String api_version,
                                               @Field("token") String token,
                                               @Field("goods_id") String goods_id,
                                               @Field("num") String num,
                                               @Field("goods_attr_ids") String goods_attr_ids);


    /**
     * 获取购物车列表
     */
    @FormUrlEncoded
    @POST("apicloud/MallCart/getCarts")
    Flowable<BaseArrayResult2<ShoppingCartData>> getCarts(@Field("api_version") String api_version,
                                                          @Field("token") String token);

    /**
     * 修改购物车数量
     */
    @FormUrlEncoded
    @POST("apicloud/MallCart/editCart")
    Flowable<BaseResult2<ProductData>> editCart(@Field("api_version") String api_version,
                                                @Field("token") String token,
                                                @Field("cart_id") String cart_id,
                                                @Field("num") String num);

    /**
     * 删除购物车内的商品
     */
    @FormUrlEncoded
    @POST("apicloud/MallCart/delCart")
    Flowable<BaseResult<JSONObject>> delCart(@Field("api_version") String api_version,
                                             @Field("token") String token,
                                             @Field("cart_id") String cart_id);

    /**
     * 加入购物车在确认订单
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/cartConfirm")
    Flowable<BaseResult<CartConfirmBean>> cartConfirm(@Field("api_version") String api_version,
                                                      @Field("token") String token,
                                                      @Field("cart_ids") String cart_ids);

    /**
     * 加入购物车提交订单
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/cartOrder")
    Flowable<BaseResult2<JSONObject>> cartOrder(@Field("api_version") String api_version,
                                                @Field("token") String token,
                                                @Field("delivery_way") int delivery_way,
                                                @Field("outlet_id") int outlet_id,
                                                @FieldMap Map<String, String> map,
                                                @Field("address_id") String address_id);

    /**
     * 欲购买的商品在确认页面显示用户地址以及优惠卷的面值
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/purchConfirm")
    Flowable<BaseResult<CartConfirmBean>> purchConfirm(
            @Field("api_version") String api_version,
            @Field("token") String token,
            @Field("goods_id") String goods_id,
            @Field("cut_type") int cut_type,
            @Field("num") String num,
            @Field("goods_attr_ids") String goods_attr_ids);

    /**
     * 购买提交订单 分享减价格
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/purchOrder")
    Flowable<BaseResult2<JSONObject>> purchOrder(@Field("api_version") String api_version,
                                                 @Field("token") String token,
                                                 @Field("share_token") String share_token,
                                                 @Field("delivery_way") int delivery_way,
                                                 @Field("outlet_id") int outlet_id,
                                                 @Field("address_id") String address_id,
                                                 @Field("goods_id") String goods_id,
                                                 @Field("goods_attr_ids") String goods_attr_ids,
                                                 @Field("num") String num,
                                                 @Field("beizhu") String beizhu,
                                                 @Field("cut_user_id") int cut_user_id,
                                                 @Field("cut_type") int cut_type);


    /**
     * 购买提交订单
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/purchOrder")
    Flowable<BaseResult2<JSONObject>> purchOrderNoShareToken(@Field("api_version") String api_version,
                                                 @Field("token") String token,
                                                 @Field("delivery_way") int delivery_way,
                                                 @Field("outlet_id") int outlet_id,
                                                 @Field("address_id") String address_id,
                                                 @Field("goods_id") String goods_id,
                                                 @Field("goods_attr_ids") String goods_attr_ids,
                                                 @Field("num") String num,
                                                 @Field("beizhu") String beizhu,
                                                 @Field("cut_user_id") int cut_user_id,
                                                 @Field("cut_type") int cut_type);

    /**
     * 购买提交订单 抽奖专用
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/purchOrder")
    Flowable<BaseResult2<JSONObject>> purchOrderPrize(@Field("api_version") String api_version,
                                                 @Field("token") String token,
                                                 @Field("lottery_raffle_id") int lottery_raffle_id,
                                                 @Field("address_id") String address_id,
                                                 @Field("goods_id") String goods_id,
                                                 @Field("goods_attr_ids") String goods_attr_ids,
                                                 @Field("num") String num,
                                                 @Field("beizhu") String beizhu);

    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST("apicloud/MallOrder/payOrder")
    Flowable<BaseResult2<MallPayEntity>> payOrder(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("type") int type,
                                                  @Field("total_order_num") String total_order_num,
                                                  @Field("order_num") String order_num);

    /**
     * 获取订单个数
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getCount")
    Flowable<BaseResult2<JSONObject>> getUserOrderCount(@Field("api_version") String api_version,
                                                        @Field("token") String token);

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getOrders")
    Flowable<BaseArrayResult2<OrderData>> getOrders(@Field("api_version") String api_version,
                                                    @Field("token") String token,
                                                    @Field("limit") int limit,
                                                    @Field("page") int page,
                                                    @Field("filter") String filter);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getOrderInfo")
    Flowable<BaseResult2<OrderData>> getOrderInfo(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("order_num") String order_num);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/setOrderAccept")
    Flowable<BaseResult<JSONObject>> setOrderAccept(@Field("api_version") String api_version,
                                                    @Field("token") String token,
                                                    @Field("order_num") String order_num);

    /**
     * 隐藏订单
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/setOrderHide")
    Flowable<BaseResult<JSONObject>> setOrderHide(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("order_num") String order_num);

    /**
     * 商学院删除订单
     */
    @FormUrlEncoded
    @POST(" apicloud/UserOrder/setOrderCancel")
    Flowable<BaseResult<JSONObject>> setOrderCancel(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("order_num") String order_num);

    /**
     * 修改收件地址
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/setOrderAddress")
    Flowable<BaseResult<JSONObject>> setOrderAddress(@Field("api_version") String api_version,
                                                     @Field("token") String token,
                                                     @Field("order_num") String order_num,
                                                     @Field("address_id") String address_id);

    /**
     * 商学院 生成 入驻订单
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/setApplyInfo")
    Flowable<BaseResult<JSONObject>> setApplyInfo(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("xieyi") String xieyi,
                                                  @Field("apply_type") String apply_type,//企业商户
                                                  @Field("indus_id") String indus_id,
                                                  @Field("cate_ids") String cate_ids,
                                                  @Field("shop_name") String shop_name,
                                                  @Field("com_name") String com_name,
                                                  @Field("pro_id") String pro_id,
                                                  @Field("city_id") String city_id,
                                                  @Field("area_id") String area_id,
                                                  @Field("pro_name") String pro_name,
                                                  @Field("city_name") String city_name,
                                                  @Field("area_name") String area_name,
                                                  @Field("address") String address,
                                                  @Field("telephone") String telephone,
                                                  @Field("sfz_num") String sfz_num,
                                                  @Field("sfzz_pic") String sfzz_pic,
                                                  @Field("sfzb_pic") String sfzb_pic,
                                                  @Field("sfz_limit") String sfz_limit,
                                                  @Field("sfz_time") String sfz_time,
                                                  @Field("is_szhy") String is_szhy,
                                                  @Field("zhizhao") String zhizhao,
                                                  @Field("tyxydm") String tyxydm,
                                                  @Field("khxkz") String khxkz,
                                                  @Field("zhizhao_num") String zhizhao_num,
                                                  @Field("zzstart_time") String zzstart_time,
                                                  @Field("zzend_time") String zzend_time,
                                                  @Field("zzjgdm") String zzjgdm,
                                                  @Field("nsrsbm") String nsrsbm,
                                                  @Field("zzjgdm_pic") String zzjgdm_pic,
                                                  @Field("nsrsbm_pic") String nsrsbm_pic,
                                                  @Field("zzjgdm_time") String zzjgdm_time,
                                                  @Field("street_id") String street_id,
                                                  @Field("street_name") String street_name);

    /**
     * 商学院 生成 入驻订单
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/setApplyInfo")
    Flowable<BaseResult<JSONObject>> setApplyInfoIndividual(@Field("api_version") String api_version,
                                                            @Field("token") String token,
                                                            @Field("xieyi") String xieyi,
                                                            @Field("apply_type") String apply_type,//个人商户
                                                            @Field("indus_id") String indus_id,
                                                            @Field("cate_ids") String cate_ids,
                                                            @Field("shop_name") String shop_name,
                                                            @Field("contacts") String contacts,
                                                            @Field("sfz_num") String sfz_num,
                                                            @Field("sfzz_pic") String sfzz_pic,
                                                            @Field("sfzb_pic") String sfzb_pic,
                                                            @Field("sfz_limit") String sfz_limit,
                                                            @Field("sfz_time") String sfz_time);

    /**
     * 商学院 获取 入驻行业
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/getIndustryCates")
    Flowable<BaseArrayResult2<CateBean>> getIndustryCates(@Field("api_version") String api_version,
                                                          @Field("token") String token,
                                                          @Field("shop_id") String shop_id);

    /**
     * 商学院 获取 入驻行业
     */
    @FormUrlEncoded
    @POST("apicloud/industry/industry_list")
    Flowable<BaseArrayResult2<CateBean>> getIndustryCates(@Field("api_version") String api_version,
                                                          @Field("token") String token);

    /**
     * 商学院 获取 入驻状态
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/getApplyStatus")
    Flowable<BaseResult2<ApplyEntity>> getApplyStatus(@Field("api_version") String api_version,
                                                      @Field("user_id") String user_id,
                                                      @Field("token") String token);


    /**
     * 商学院 获取可用快递
     */
    @FormUrlEncoded
    @POST("apicloud/ShopOrder/getLogistics")
    Flowable<BaseArrayResult2<LogisticsEntity>> getLogistics(@Field("api_version") String api_version,
                                                             @Field("token") String token,
                                                             @Field("order_num") String order_num,
                                                             @Field("shop_id") String shop_id);

    /**
     * 商学院 设置 入驻状态
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/updateApplyState")
    Flowable<BaseResult<JSONObject>> updateApplyState(@Field("api_version") String api_version,
                                                      @Field("value_id") int value_id,
                                                      @Field("user_id") String user_id,
                                                      @Field("state") int state,
                                                      @Field("token") String token);

    /**
     * 商学院 设置 转账状态
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/updateTransState")
    Flowable<BaseResult<JSONObject>> updateTransState(@Field("api_version") String api_version,
                                                      @Field("value_id") int value_id,
                                                      @Field("user_id") String user_id,
                                                      @Field("state") int state,
                                                      @Field("order_num") String order_num,
                                                      @Field("token") String token);

    /**
     * 商学院门店管理页面 获取
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_shop_outlets")
    Flowable<BaseResult<ShopListData>> getPinStorageManagementTab(@Field("api_version") String api_version,
                                                                  @Field("api_token") String api_token,
                                                                  @Field("token") String token,
                                                                  @Field("client_id") String client_id,
                                                                  @Field("shop_id") String shop_id,
                                                                  @Field("keyword") String keyword,
                                                                  @Field("limit") String limit,
                                                                  @Field("page") String page);

    /**
     * 商学院 设置 门店
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/set_shop_outlets")
    Flowable<BaseResult2<JsonObject>> getSelectShop(@Field("api_version") String api_version,
                                                    @Field("api_token") String api_token,
                                                    @Field("token") String token,
                                                    @Field("client_id") int client_id,
                                                    @Field("shop_id") String shop_id,
                                                    @Field("del_outlet_id") String del_outlet_id,
                                                    @Field("outlet_id") String outlet_id);

    /**
     * 门店管理页面 获取
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_outlets_for_shops")
    Flowable<BaseResult<ShopListData>> getShopList(@Field("client_id") String client_id,
                                                   @Field("shop_id") String shop_id,
                                                   @Field("api_version") String api_version,
                                                   @Field("token") String token,
                                                   @Field("api_token") String api_token,
                                                   @Field("keyword") String keyword,
                                                   @Field("city_id") String city_id,
                                                   @Field("city") String city,
                                                   @Field("lat") String lat,
                                                   @Field("lng") String lng,
                                                   @Field("limit") String limit,
                                                   @Field("page") String page);

    /**
     * 搜索自提点
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_shop_outlets")
    Flowable<BaseResult<PickupLocationList>> getPickupLocationList(@Field("api_version") String api_version,
                                                                   @Field("api_token") String api_token,
                                                                   @Field("token") String token,
                                                                   @Field("client_id") String client_id,
                                                                   @Field("shop_id") String shop_id,
                                                                   @Field("limit") String limit,
                                                                   @Field("page") String page,
                                                                   @Field("keyword") String keyword);

    /**
     * 获取商铺信息
     */
    @FormUrlEncoded
    @POST("apicloud/Shops/getShop")
    Flowable<BaseResult2<ShopInfoBean>> getShop(@Field("api_version") String api_version,
                                                @Field("token") String token,
                                                @Field("shop_id") String shop_id);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getGoods")
    Flowable<BaseArrayResult2<MerchantGoodssBeant>> getGoods(@Field("api_version") String api_version,
                                                             @Field("token") String token,
                                                             @Field("shop_id") String shop_id,
                                                             @Field("limit") String limit,
                                                             @Field("page") int page,
                                                             @Field("filter") String filter,
                                                             @Field("is_goods_type") String type,
                                                             @Field("keyword") String keyword);

    /**
     * 设置 商品 下架
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/setGoodOffsale")
    Flowable<BaseResult<JSONObject>> setGoodOffsale(@Field("api_version") String api_version,
                                                    @Field("token") String token,
                                                    @Field("shop_id") String shop_id,
                                                    @Field("good_id") String good_id);

    /**
     * 设置 商品 上架
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/setGoodOnsale")
    Flowable<BaseResult<JSONObject>> setGoodOnsale(@Field("api_version") String api_version,
                                                   @Field("token") String token,
                                                   @Field("shop_id") String shop_id,
                                                   @Field("good_id") String good_id);

    /**
     * 修改商品销量/库存
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/setGoodSku")
    Flowable<BaseResult<JSONObject>> setGoodSku(@Field("api_version") String api_version,
                                                @Field("token") String token,
                                                @Field("shop_id") String shop_id,
                                                @Field("good_id") String good_id,
                                                @Field("sku_id") String sku_id,
                                                @Field("goods_number") String goods_number);

    /**
     * 获取商品销量/库存
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getGoodSkus")
    Flowable<BaseArrayResult2<KucunEntity>> getGoodSkus(@Field("api_version") String api_version,
                                                        @Field("token") String token,
                                                        @Field("shop_id") String shop_id,
                                                        @Field("good_id") String goods_id);

    /**
     * 获取商品规格列表
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getSkuAttrs")
    Flowable<BaseArrayResult2<SkuAttrsBean>> getSkuAttrs(@Field("api_version") String api_version,
                                                         @Field("token") String token,
                                                         @Field("shop_id") String shop_id);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/deleteGood")
    Flowable<BaseResult<JSONObject>> deleteGood(@Field("api_version") String api_version,
                                                @Field("token") String token,
                                                @Field("shop_id") String shop_id,
                                                @Field("good_id") String good_id);

    /**
     * 设置 商品 顶
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/setTop")
    Flowable<BaseResult<JSONObject>> setTop(@Field("api_version") String api_version,
                                            @Field("token") String token,
                                            @Field("shop_id") String shop_id,
                                            @Field("goods_id") String goods_id,
                                            @Field("set_top") String set_top);

    /**
     * 获取商品信息
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getGoodInfo")
    Flowable<BaseResult2<JSONObject>> getGoodInfo(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("shop_id") String shop_id,
                                                  @Field("good_id") String good_id);

    /**
     * 发货
     */
    @FormUrlEncoded
    @POST("apicloud/ShopOrder/setOrderSend")
    Flowable<BaseResult<JSONObject>> setOrderSend(@Field("api_version") String api_version,
                                                  @Field("token") String token,
                                                  @Field("order_num") String order_num,
                                                  @Field("shop_id") String shop_id,
                                                  @Field("lo_id") String lo_id,
                                                  @Field("lo_num") String lo_num);

    /**
     * 商家备注
     */
    @FormUrlEncoded
    @POST("apicloud/ShopOrder/setOrderBeizhu")
    Flowable<BaseResult<JSONObject>> setOrderBeizhu(@Field("api_version") String api_version,
                                                    @Field("token") String token,
                                                    @Field("order_num") String order_num,
                                                    @Field("shop_id") String shop_id,
                                                    @Field("beizhu") String beizhu);

    /**
     * 编辑店铺信息
     */
    @FormUrlEncoded
    @POST("apicloud/Shops/editShop")
    Flowable<BaseResult<StatusEntity>> editShop(@Field("api_version") String api_version,
                                                @Field("token") String token,
                                                @Field("shop_id") String shop_id,
                                                @Field("logo") String logo);

    /**
     * 设置店铺信息
     */
    @FormUrlEncoded
    @POST("apicloud/Shops/setShopDesc")
    Flowable<BaseResult<StatusEntity>> setShopDesc(@Field("api_version") String api_version,
                                                   @Field("token") String token,
                                                   @Field("shop_id") String shop_id,
                                                   @Field("shop_desc") String shop_desc);

    /**
     * 获取所有订单数量
     */
    @FormUrlEncoded
    @POST("apicloud/ShopOrder/getCount")
    Flowable<BaseResult2<JSONObject>> getShopOrderCount(@Field("api_version") String api_version,
                                                        @Field("token") String token,
                                                        @Field("shop_id") String shop_id);

    /**
     * 获取所有订单列表
     */
    @FormUrlEncoded
    @POST("apicloud/ShopOrder/getOrders")
    Flowable<BaseArrayResult2<MerchantOrderList>> getShopOrders(@Field("api_version") String api_version,
                                                                @Field("token") String token,
                                                                @Field("limit") String limit,
                                                                @Field("page") String page,
                                                                @Field("filter") String filter,
                                                                @Field("is_goods_type") String is_goods_type,
                                                                @Field("shop_id") String shop_id);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("apicloud/ShopOrder/getOrderInfo")
    Flowable<BaseResult2<MerchantOrderEntitiy>> getShopOrderInfo(@Field("api_version") String api_version,
                                                                 @Field("token") String token,
                                                                 @Field("order_num") String order_num,
                                                                 @Field("shop_id") String shop_id);

    /**
     * 增加商品
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/addGood")
    Flowable<BaseResult<JSONObject>> addGood(@Field("express_fee") String express_fee,
                                             @Field("api_version") String api_version,
                                             @Field("token") String token,
                                             @Field("is_shipping") int is_shipping,
                                             @Field("is_outlet") int is_outlet,
                                             @Field("shipping_id") int shipping_id,
                                             @Field("outlet_id") String outlet_id,
                                             @Field("shop_id") String shop_id,
                                             @Field("goods_name") String goods_name,
                                             @Field("cate_id") String cate_id,
                                             @Field("goods_pics") String goods_pics,
                                             @Field("is_free") String is_free,
                                             @Field("onsale") String onsale,
                                             @Field("credit_reduce") String credit_reduce,
                                             @Field("is_goods_type") String is_goods_type,
                                             @FieldMap Map<String, String> map);

    /**
     * 编辑商品
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/editGood")
    Flowable<BaseResult<JSONObject>> editGood(@Field("express_fee") String express_fee,
                                              @Field("is_goods_type") String is_goods_type,
                                              @Field("api_version") String api_version,
                                              @Field("token") String token,
                                              @Field("is_shipping") int is_shipping,
                                              @Field("is_outlet") int is_outlet,
                                              @Field("shipping_id") int shipping_id,
                                              @Field("outlet_id") String outlet_id,
                                              @Field("shop_id") String shop_id,
                                              @Field("good_id") String good_id,
                                              @Field("goods_name") String goods_name,
                                              @Field("cate_id") String cate_id,
                                              @Field("goods_pics") String goods_pics,
                                              @Field("is_free") String is_free,
                                              @Field("onsale") String onsale,
                                              @Field("credit_reduce") String credit_reduce,
                                              @FieldMap Map<String, String> map);

    /**
     * 商铺订单个数
     */
    @FormUrlEncoded
    @POST("apicloud/Shops/getCount")
    Flowable<BaseResult2<JSONObject>> getShopsCount(@Field("api_version") String api_version,
                                                    @Field("token") String token,
                                                    @Field("shop_id") String shop_id);

    /**
     * 商品个数
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getCount")
    Flowable<BaseResult2<JSONObject>> getShopGoodsCount(@Field("api_version") String api_version,
                                                        @Field("token") String token,
                                                        @Field("shop_id") String shop_id);

    /**
     * 商品分组
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getGoodsCates")
    Flowable<BaseArrayResult2<GoodsCatesBean>> getGoodsCates(@Field("api_version") String api_version,
                                                             @Field("token") String token,
                                                             @Field("shop_id") String shop_id);

    /**
     * 获取虚拟转账订单信息
     *
     * @param isBail      是否为保证金 0 不是  1 是保证金
     */
    @FormUrlEncoded
    @POST("apicloud/ShopApply/setApplyPayOffline")
    Flowable<BaseResult<EarnestMoneyOrderResponse>> setApplyPayOffline(@Field("api_version") String api_version,
                                                                       @Field("user_id") String user_id,
                                                                       @Field("isBail") int isBail,
                                                                       @Field("value_id") int value_id,
                                                                       @Field("state") int state,
                                                                       @Field("type") int type,
                                                                       @Field("token") String token);

    /**
     * 判断是否设置了支付码
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/getAuthCodeExists")
    Flowable<BaseResult<JSONObject>> getAuthCodeExists(@Field("token") String token,
                                                       @Field("api_token") String api_token);

    /**
     * 设置支付码
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/addAuthCode")
    Flowable<BaseResult<JSONObject>> addAuthCode(@Field("token") String token,
                                                 @Field("api_token") String api_token,
                                                 @Field("client_id") String client_id,
                                                 @Field("authCode") String authCode,
                                                 @Field("mobile") String mobile);
}
