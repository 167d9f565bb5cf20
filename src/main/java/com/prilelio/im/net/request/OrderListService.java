/*
 * Declares Retrofit endpoints, each returning an RxJava Flowable that performs its HTTP call when
 * subscribed. One GET fetches the order list through query parameters, and form-encoded POSTs
 * cover wallet bank cards, balance recharge and payment. Every POST sends the two credentials as
 * the api_token and token form fields before its own fields. recharge and recharge2 share one
 * path, but recharge2 leaves out the paytype and type fields. Response shapes differ per call, so
 * callers must unwrap each one as it is declared.
 */
package com.prilelio.im.net.request;

import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.OrderListResult;
import com.prilelio.im.entity.PayEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getBankList decodes the whole body into BankEntity, while getDefaultBank wraps a single
 * BankEntity.Entity in BaseResult and both recharge calls wrap a map of strings. Int fields such
 * as card_id are sent as their decimal text.
 */
public interface OrderListService {
    /**
     * All four values go in the query string of the dentureapi path. Retrofit leaves out any
     * parameter whose value is null, so a null optype sends the request without that key.
     */
    @GET("dentureapi")
    Flowable<OrderListResult> orderList(@Query("CID") String cid, @Query("Token") String token, @Query("objxml") String objxml,
    @Query("optype") String optype);

    /**
     * 获取银行卡列表
     * apicloud/Comwallet/get_cards
     * @param ApiToken
     * @param Token
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/get_cards")
    Flowable<BankEntity> getBankList(@Field("api_token") String ApiToken,
                                                @Field("token") String Token);
    /**
     * 添加银行卡
     * apicloud/Comwallet/add_card
     * @param ApiToken
     * @param Token
     * @param name: 持卡人
     * @param telephone:手机号
     * @param card_number:银行卡号
     * @param bank_name:银行名称
     * @param province:省
     * @param city:市
     * @param area:县
     * @param branch_name:支行
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/add_card")
    Flowable<BaseResult> addBank(@Field("api_token") String ApiToken,
                                 @Field("token") String Token,
                                 @Field("name") String name,
                                 @Field("telephone") String telephone,
                                 @Field("card_number") String card_number,
                                 @Field("bank_name") String bank_name,
                                 @Field("province") String province,
                                 @Field("city") String city,
                                 @Field("area") String area,
                                 @Field("branch_name") String branch_name
    );

    /**
     * 设置默认银行卡
     * apicloud/Comwallet/set_default_card
     * @param ApiToken
     * @param Token
     * @param card_id: 要设置默认的银行卡id
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/set_default_card")
    Flowable<BaseResult> setDefaultBank(@Field("api_token") String ApiToken,
                                        @Field("token") String Token,
                                        @Field("card_id") int card_id
    );

    /**
     * 删除银行卡
     * apicloud/Comwallet/delete_card
     * @param ApiToken
     * @param Token
     * @param card_id: 银行卡id
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/delete_card")
    Flowable<BaseResult> delBank(@Field("api_token") String ApiToken,
                                        @Field("token") String Token,
                                        @Field("card_id") int card_id
    );


    /**
     * 获取默认银行卡
     * apicloud/Comwallet/get_one_card
     * @param ApiToken
     * @param Token
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/get_one_card")
    Flowable<BaseResult<BankEntity.Entity>> getDefaultBank(@Field("api_token") String ApiToken,
                                       @Field("token") String Token
    );


    /**
     * 余额充值
     * @param ApiToken
     * @param Token
     * @param price:充值金额
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/add_recharge")
    Flowable<BaseResult<Map<String, String>>> recharge(@Field("api_token") String ApiToken,
                                    @Field("token") String Token,
                                    @Field("price") String price,
                                    @Field("paytype") int paytype,
                                    @Field("type") int type
    );

    /**
     * 余额充值
     * @param ApiToken
     * @param Token
     * @param price:充值金额
     * @return
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/add_recharge")
    Flowable<BaseResult<Map<String, String>>> recharge2(@Field("api_token") String ApiToken,
                                                       @Field("token") String Token,
                                                       @Field("price") String price);

    /**
     * Posts to a path outside the wallet group, with the integer pay type sent under the field
     * name type. The body is decoded as PayEntity rather than BaseResult, so success has to be
     * read from that entity.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/pay")
    Flowable<PayEntity> payRecharge(@Field("api_token") String apiToken, @Field("token") String token, @Field("order_no") String order_no, @Field("type") int payType);
}
