/*
 * Declares the Retrofit client contract for the app's apicloud backend. Each abstract method maps
 * to one POST path, and Retrofit builds the request from the method's annotations when it creates
 * a proxy of this interface. Most methods send an application/x-www-form-urlencoded body built
 * from their @Field parameters, in declaration order; the @Multipart methods send parts instead.
 * Every method returns an RxJava Flowable that emits the parsed envelope (BaseResult,
 * BaseArrayResult, BaseArrayResult2 or a dedicated entity), and the request is only made once that
 * Flowable is subscribed. The interface keeps no state, so callers pass the session credentials
 * token and api_token on each call.
 */
package com.prilelio.im.net.request;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.AddGoodsSpreadResponse;
import com.prilelio.im.entity.AddOrderResponse;
import com.prilelio.im.entity.AdvertisementsBean;
import com.prilelio.im.entity.ApplyLiveStatusResponse;
import com.prilelio.im.entity.BalanceBillDetailResponse;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.entity.BillDetailEntity;
import com.prilelio.im.entity.BringGoodsResponse;
import com.prilelio.im.entity.CandyBean;
import com.prilelio.im.entity.CashEntity;
import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.ChargeAliveResponse;
import com.prilelio.im.entity.ChargeVideoResponse;
import com.prilelio.im.entity.ClassifyResponse;
import com.prilelio.im.entity.CollectionBean;
import com.prilelio.im.entity.CommentEntity;
import com.prilelio.im.entity.EmojisResponse;
import com.prilelio.im.entity.FollowEntity;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.GetBanksResponse;
import com.prilelio.im.entity.GetCitiesResponse;
import com.prilelio.im.entity.GetCurseForAliveResponse;
import com.prilelio.im.entity.GetEmojisResponse;
import com.prilelio.im.entity.GetGroupBannerResponse;
import com.prilelio.im.entity.GetGroupIndexResponse;
import com.prilelio.im.entity.GetGroupInfoResponse;
import com.prilelio.im.entity.GetGroupResponse;
import com.prilelio.im.entity.GetMakerAliveInfoResponse;
import com.prilelio.im.entity.GetMakerAlivesResponse;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.GetMemberMakersResponse;
import com.prilelio.im.entity.GetOutletsForMallResponse;
import com.prilelio.im.entity.GetShareCountResponse;
import com.prilelio.im.entity.GetShareOrdersResponse;
import com.prilelio.im.entity.GetSpreadPriceResponse;
import com.prilelio.im.entity.GroupBean;
import com.prilelio.im.entity.GroupClassifyResponse;
import com.prilelio.im.entity.GroupInfoResponse;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.entity.IdCardModel;
import com.prilelio.im.entity.InvokeRightsResponse;
import com.prilelio.im.entity.JubiTradesResponse;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.LotteryResponse;
import com.prilelio.im.entity.LotteryStartResponse;
import com.prilelio.im.entity.MessengerDetailResponse;
import com.prilelio.im.entity.MineShopAddrResponse;
import com.prilelio.im.entity.MineStoresListResult;
import com.prilelio.im.entity.MomentsEntity;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.NotificationEntity;
import com.prilelio.im.entity.NotificationListEntity;
import com.prilelio.im.entity.OffsetAmountResponse;
import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.entity.PersonEntity;
import com.prilelio.im.entity.PickUpMoneyResponse;
import com.prilelio.im.entity.PickUpMoneyStartResponse;
import com.prilelio.im.entity.PinStorageManageMineCountResponse;
import com.prilelio.im.entity.PinStorageManagementListResponse;
import com.prilelio.im.entity.PlayVideoResponse;
import com.prilelio.im.entity.ProductInfoResponse;
import com.prilelio.im.entity.PushReturnResponse;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.RecordEntity;
import com.prilelio.im.entity.SendCodeEntity;
import com.prilelio.im.entity.SetGroupClassifyResponse;
import com.prilelio.im.entity.ShareEntity;
import com.prilelio.im.entity.ShopBasicInformationResult;
import com.prilelio.im.entity.ShopGoodsResponse;
import com.prilelio.im.entity.SpreadCreditGoodsResponse;
import com.prilelio.im.entity.StartUpCourseResponse;
import com.prilelio.im.entity.StartUpIncomeResponse;
import com.prilelio.im.entity.StartUpOrdersResponse;
import com.prilelio.im.entity.StartupGetOrderResponse;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.SystemMsgResponse;
import com.prilelio.im.entity.TeamBean;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.entity.UserInfoResponse;
import com.prilelio.im.entity.VideoVenderResponse;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;
import com.prilelio.live.mvp.entity.BannerLiveBean;
import com.prilelio.live.mvp.entity.CategoryBean;
import com.prilelio.live.mvp.entity.CategoryTagBean;
import com.prilelio.live.mvp.entity.LiveFinishBean;
import com.prilelio.live.mvp.entity.LiveGiftsBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.prilelio.live.mvp.entity.PlayLiveBean;
import com.prilelio.mall.entity.ApplyRefundResponse;
import com.prilelio.mall.entity.MallBannerResponse;
import com.netease.nim.demo.main.model.VideoBean;
import com.netease.nim.uikit.common.http.bean.AdBean;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.TreeSet;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 基本接口
 */
public interface BaseService {

    //获取七牛token
    @POST("apicloud/Qiniu/get_token")
    Flowable<BaseResult<JSONObject>> getQiniuToken();

    //获取直播banner
    @POST("apicloud/alive/getalivebanner")
    Flowable<BaseResult<BannerBean>> getBanner();


    @FormUrlEncoded
    @POST("apicloud/MemberInfo/has_attentions")//关注他/她的列表 无
    Flowable<BaseArrayResult2<FollowEntity>> hasAttentions(@Field("api_token") String api_token, @Field("token") String token,
                                                                      @Field("easemob_username") String easemob_username,
                                                                      @Field("page") String page, @Field("limit") String limit);

    /**
     * Takes the same five fields, in the same order, as hasAttentions and returns the same
     * BaseArrayResult2<FollowEntity> shape, so both responses parse identically. Only the path
     * differs, so calling the wrong one of the pair silently shows the other direction of the
     * follow relation.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/be_attentions")//他/她的关注列表 无
    Flowable<BaseArrayResult2<FollowEntity>> beAttentions(@Field("api_token") String api_token, @Field("token") String token,
                                                                      @Field("easemob_username") String easemob_username,
                                                                      @Field("page") String page, @Field("limit") String limit);

    /**
     * Unlike the two follow lists, this call sends api_version and does not identify anyone by
     * easemob_username. The list is narrowed by join_manage, which is passed through as text, so
     * its meaning is decided by the server. page and limit are Strings, formatted by the caller.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/join_groups")//他/她加入的群列表 无
    Flowable<BaseArrayResult2<GroupBean>> joinGroups(@Field("api_version") String api_version, @Field("api_token") String api_token, @Field("token") String token,
                                                                      @Field("join_manage") String join_manage,
                                                                      @Field("page") String page, @Field("limit") String limit);

    /**
     * Items are parsed as RankingEntity.Entity rather than GroupBean. This is the same nested type
     * that the ranking endpoints getClassifyGroups and recommendGroups return inside their outer
     * RankingEntity, so created groups share one row model with those lists.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/has_groups")//他/她创建的群 无
    Flowable<BaseArrayResult2<RankingEntity.Entity>> hasGroups(@Field("api_version") String api_version, @Field("api_token") String api_token, @Field("token") String token,
                                                                      @Field("easemob_username") String easemob_username,
                                                                       @Field("page") String page, @Field("limit") String limit);


    /**
     * Each argument becomes a form field of the same name, except that Retrofit drops a field
     * whose value is null. A caller can therefore pass null for a field such as email or birth to
     * leave it out of the request entirely. The reply is parsed as StatusEntity, like the other
     * editprofile variants below.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")   //编辑个人资料
    Flowable<StatusEntity> editUserInfo(@Field("token") String token,
                                       @Field("api_token") String api_token,
                                       @Field("user_name") String user_name,
                                       @Field("birth") String birth,
                                       @Field("email") String email,
                                       @Field("headimgurl") String headimgurl);


    /**
     * 编辑个人信息 加了TreeSet<Integer> tag_ids
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")   //编辑个人资料
    Flowable<StatusEntity> editUserInfo2(@Field("token") String token,
                                                    @Field("api_token") String api_token,
                                                    @Field("user_name") String user_name,
                                                    @Field("sex") String sex,
                                                    @Field("signature") String signature,
                                                    @Field("tag_ids[]") TreeSet<Integer> tag_ids,
                                                    @Field("birth") String birth,
                                                    @Field("email") String email,
                                                    @Field("headimgurl") String headimgurl);

    /**
     * 编辑个人信息  msg_way 0 不需要验证信息 1 需要验证信息
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")   //编辑个人资料
    Flowable<StatusEntity> editUserInfo3(@Field("token") String token,
                                                    @Field("api_token") String api_token,
                                                    @Field("user_name") String user_name,
                                                    @Field("msg_way") String msg_way);

    /**
     * 编辑个人信息  add_way 0 手机号 1 微信号 2运群号
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")   //编辑个人资料
    Flowable<StatusEntity> editUserInfo4(@Field("token") String token,
                                                    @Field("api_token") String api_token,
                                                    @Field("add_way") String add_way);

    /**
     * Uses the same path and fields, in the same order, as getPersonInfo2. The only difference is
     * the Java type the response converter maps the body into (PersonEntity here), so the method a
     * caller picks decides which parsed view of the same user data it receives.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/get_userinfo")//获取用户信息 有头
    Flowable<PersonEntity> getPersonInfo(@Field("token") String token,
                                                    @Field("api_token") String api_token,
                                                    @Field("easemob_username") String easemob_username);

    /**
     * Sends a body identical to getPersonInfo for the same arguments, because the field names and
     * order match. The response is parsed as UserInfoResponse instead, so any field this class
     * lacks is simply not available to the caller.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/get_userinfo")//获取用户信息
    Flowable<UserInfoResponse> getPersonInfo2(@Field("token") String token,
                                                    @Field("api_token") String api_token,
                                                    @Field("easemob_username") String easemob_username);
    /**
     * Sends only the two credentials and no user identifier, unlike getPersonInfo, which names a
     * user by easemob_username. The profile returned is whichever one the server ties to the
     * token.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/readprofile") //个人资料 有头
    Flowable<UserInfoEntity> userInfo(@Field("token") String token,
                                                       @Field("api_token") String api_token);

    /**
     * The member is looked up by phone. The result arrives inside the BaseResult envelope with a
     * GetMemberInfoResponse payload. The method name keeps the path's snake_case spelling, which
     * is what callers must use.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/get_member_info") //根据手机号获取会员信息
    Flowable<BaseResult<GetMemberInfoResponse>> get_member_info(@Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                @Field("phone") String phone);

    /**
     * price travels as a String, so the caller controls its formatting: "12.50" is sent exactly as
     * price=12.50, with no floating-point conversion. The payload is a raw fastjson JSONObject, so
     * the caller reads any values out of it by key.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/addMoneyIntoCredit")
    Flowable<BaseResult<JSONObject>> addMoneyIntoCredit(@Field("api_token") String api_token,
                                                        @Field("token") String token,
                                                        @Field("price") String price);

    /**
     * lat and lng are Strings, so the coordinates keep whatever precision the caller formatted,
     * e.g. "31.230416". BaseResult is used as a raw type, so any payload is left untyped. Here
     * token comes before api_token in the body.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/edit_profile_position") //更新用户位置
    Flowable<BaseResult> updateUserLocation(@Field("token") String token,
                                            @Field("api_token") String api_token,
                                            @Field("lat") String lat,
                                            @Field("lng") String lng);

    /**
     * A multipart request that mixes named parts with two MultipartBody.Part values. The String,
     * int and boolean parts are turned into bodies by the Retrofit instance's request-body
     * converter. file1 and file2 carry their own part names and content types and are added
     * exactly as built. The imageName argument is sent under the part name "file", separately from
     * the two file parts.
     */
    @Multipart
    @POST("apicloud/realName/authVerified")  //身份认证
    Flowable<CertificateBean> authVerified(@Part("token") String token,
                               @Part("api_token") String api_token,
                               @Part("id") String id,
                               @Part("realName") String realName,
                               @Part("deviceType") int deviceType,
                               @Part("idNumber") String idNumber,
                               @Part("file") String imageName,
                               @Part MultipartBody.Part file1,
                               @Part MultipartBody.Part file2,
                               @Part("shiFu") boolean shiFu);


    /**
     * The record is chosen by masterId. The response reuses CertificateBean, the same type
     * authVerified returns, so the submit call and this lookup are parsed into one structure.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/findUserAuth")  //获取用户信息
    Flowable<CertificateBean> authInfo(@Field("token") String token,
                           @Field("api_token") String api_token,
                           @Field("masterId") String masterId);


    /**
     * type is an int, converted to text, so 1 is sent as type=1; being primitive, it is always
     * present. No page field is sent, so how many rows come back is left to the server. getBill,
     * by contrast, pages its results.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/wallet_record")  //支出、收入
    Flowable<BillDetailEntity> walletRecord(@Field("token") String token,
                                            @Field("api_token") String api_token,
                                            @Field("type") int type); //1支出 0收入

    /**
     * Here limit is declared before page, the reverse of most list calls. Form-field order does
     * not change what the values mean. Both are Strings, so limit "10" and page "2" are sent
     * verbatim, and the payload is a single ShareEntity inside BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/get_share_info")  //赚钱
    Flowable<BaseResult<ShareEntity>> getShareInfo(@Field("api_token") String api_token,
                                                    @Field("token") String token,
                                                    @Field("limit") String limit,
                                                    @Field("page") String page);


    /**
     * page and type are ints, so both are always in the body: a page of 0 is sent as page=0, not
     * omitted. Whether the first page is 0 or 1 is up to the server. The reply reuses
     * BillDetailEntity, the same type as walletRecord.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/wallet_record")  //红包 1 支出  2 收入
    Flowable<BillDetailEntity> getBill(@Field("token") String token,
                                        @Field("api_token") String api_token,
                                        @Field("page") int page,
                                        @Field("type") int type);


    /**
     * No session token is sent, only phone, api_token and the SMS code the user received. The
     * reply is parsed as LoginResult, the same type the password login returns, so both login
     * paths produce one result model.
     */
    @FormUrlEncoded
    @POST("apicloud/Login/duanxinlogin")//短信登录
    Flowable<LoginResult> toLogin(@Field("phone") String phone,
                                  @Field("api_token") String api_token,
                                  @Field("phonecode") String phonecode);


    /**
     * Has the same shape as toLogin, with password in place of phonecode. The password text is
     * form-encoded exactly as given, and the reply is again a LoginResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Login/denglu")//密码登录
    Flowable<LoginResult> toLoginByPwd(@Field("phone") String phone,
                                       @Field("api_token") String api_token,
                                       @Field("password") String password);

    /**
     * Sends only phone and api_token. The reply is parsed as SendCodeEntity, the same type that
     * sendCode, sendCodeAPI3 and sendCodePhone use, although each of them hits a different path.
     */
    @FormUrlEncoded
    @POST("apicloud/Register/sendcode")//发送验证码(注册用)
    Flowable<SendCodeEntity> sendCodeRegister(@Field("phone") String phone,
                                              @Field("api_token") String api_token);

    /**
     * Has fields identical to sendCodeRegister; only the path differs. Which method is called
     * therefore decides which server flow issues the code, since the request body is the same.
     */
    @FormUrlEncoded
    @POST("apicloud/Login/sendcode")//发送验证码用于修改或重置密码
    Flowable<SendCodeEntity> sendCode(@Field("phone") String phone,
                                      @Field("api_token") String api_token);

    /**
     * Shares its path and fields with check_in2. This version uses raw BaseResult, which leaves
     * the payload untyped, while check_in2 parses the same reply's payload as
     * OffsetAmountResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/take_every_credit")//签到弹幕
    Flowable<BaseResult> check_in(@Field("token") String token,
                                  @Field("api_token") String api_token);

    /**
     * Sends the same request as check_in, but asks the converter for an OffsetAmountResponse
     * payload. A caller that needs the returned data should use this variant.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/take_every_credit")//签到弹幕
    Flowable<BaseResult<OffsetAmountResponse>> check_in2(@Field("token") String token,
                                  @Field("api_token") String api_token);

    /**
     * The packet whose details are fetched is chosen by the id field, a String. The reply is
     * parsed as OpenRedPackerEntity rather than a BaseResult envelope.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/get_redpage_info")//获取红包信息    用于打开红包
    Flowable<OpenRedPackerEntity> getRedDetail(@Field("token") String token,
                                               @Field("api_token") String api_token,
                                               @Field("id") String id);


    /**
     * money is a boxed Integer, so unlike an int it can be null, and Retrofit then leaves the
     * money field out of the body. A value of 5 is sent as money=5. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/take_unclaimed_credit")  //领取红包
    Flowable<BaseResult> get_candy(@Field("token") String token,
                                   @Field("api_token") String api_token,
                                   @Field("money") Integer money);

    /**
     * Only the two credentials are sent. The payload is a single Integer inside BaseResult, so the
     * caller reads a number rather than an object.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/get_unclaimed_credit")  //判断是否有红包
    Flowable<BaseResult<Integer>> is_candy(@Field("token") String token,
                                   @Field("api_token") String api_token);


    /**
     * page is an int and is always sent. The rows come in a BaseArrayResult envelope, not the
     * BaseArrayResult2 used by the follow lists, so the two envelope types are parsed separately.
     * In this body api_token comes before token.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/get_share_members")    //获取我分享的会员
    Flowable<BaseArrayResult<TeamBean>> getTeam(@Field("api_token") String api_token,
                                                @Field("token") String token,
                                                @Field("page") int page);


    /**
     * Takes the same three fields as getTeam and getCollectionList. Only the path and the element
     * type, CandyBean, differ.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/get_credits")    //获取嘟啪历史记录
    Flowable<BaseArrayResult<CandyBean>> getCandyHistory(@Field("api_token") String api_token,
                                                         @Field("token") String token,
                                                         @Field("page") int page);

    /**
     * Uses the Comrenew path with a single page field. getCollections, on the Collection path,
     * returns BaseArrayResult2 of the same CollectionBean and adds tag, keyword and limit.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/get_collections")    //获取收藏列表
    Flowable<BaseArrayResult<CollectionBean>> getCollectionList(@Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                @Field("page") int page);


    /**
     * The Java parameter imgUrl is sent under the form name headimgurl; the server sees the
     * annotation's name, not the parameter's. type is an int and always present. The reply is raw
     * BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/add_collection")    //收藏提交
    Flowable<BaseResult> putCollection(@Field("api_token") String api_token,
                                       @Field("token") String token,
                                       @Field("type") int type,
                                       @Field("yunxin_id") String yunxin_id,
                                       @Field("easemob_username") String easemob_username,
                                       @Field("headimgurl") String imgUrl,
                                       @Field("nickname") String nickname,
                                       @Field("content") String content);

    /**
     * Overloads putCollection on the same path but with six arguments instead of eight: client_id,
     * api_version, collection_id and content. Java chooses between the two by argument count. Its
     * field list matches editCollection's, but it is sent to Comrenew/add_collection.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/add_collection")    //收藏提交
    Flowable<BaseResult> putCollection(@Field("api_token") String api_token,
                                                                 @Field("token") String token,
                                                                 @Field("client_id") String client_id,
                                                                 @Field("api_version") String api_version,
                                                                 @Field("collection_id") int collection_id,
                                                                 @Field("content") String content);

    /**
     * Mirrors the eight-argument putCollection, with api_version added first, and posts to the
     * Collection path instead of Comrenew. The reply is typed BaseResult<Object>, so its payload
     * is left as a generic parsed value.
     */
    @FormUrlEncoded
    @POST("apicloud/Collection/add_collection")    //收藏提交
    Flowable<BaseResult<Object>> putCollection2(@Field("api_version") String api_version,
                                                @Field("api_token") String api_token,
                                                @Field("token") String token,
                                                @Field("type") int type,
                                                @Field("yunxin_id") String yunxin_id,
                                                @Field("easemob_username") String easemob_username,
                                                @Field("headimgurl") String imgUrl,
                                                @Field("nickname") String nickname,
                                                @Field("content") String content);

    /**
     * limit and page are ints and always sent. tag and keyword are Strings; passing null for
     * either drops that field from the request, which is different from sending it with a value.
     */
    @FormUrlEncoded
    @POST("apicloud/Collection/get_collections")    //获取收藏列表
    Flowable<BaseArrayResult2<CollectionBean>> getCollections(@Field("api_version") String api_version,
                                                              @Field("api_token") String api_token,
                                                              @Field("token") String token,
                                                              @Field("tag") String tag,
                                                              @Field("keyword") String keyword,
                                                              @Field("limit") int limit,
                                                              @Field("page") int page);

    /**
     * Has the same field list and order as the six-argument putCollection overload, but posts to
     * Collection/edit_collection. The reply is typed BaseResult<Object>.
     */
    @FormUrlEncoded
    @POST("apicloud/Collection/edit_collection")    //编辑收藏
    Flowable<BaseResult<Object>> editCollection(@Field("api_token") String api_token,
                                                @Field("token") String token,
                                                @Field("client_id") String client_id,
                                                @Field("api_version") String api_version,
                                                @Field("collection_id") int collection_id,
                                                @Field("content") String content);

    /**
     * tags is one String field, so several tags have to be joined into a single value by the
     * caller, and any separator is just part of that text. The collection is chosen by the int
     * collection_id.
     */
    @FormUrlEncoded
    @POST("apicloud/Collection/set_collection_tag")    //设置收藏标签
    Flowable<BaseResult<Object>> editCollectionTags(@Field("api_token") String api_token,
                                                    @Field("token") String token,
                                                    @Field("client_id") String client_id,
                                                    @Field("api_version") String api_version,
                                                    @Field("collection_id") int collection_id,
                                                    @Field("tags") String tags);

    /**
     * collection_id is an int, so it is always sent, even when it is 0. The reply is raw
     * BaseResult, with no typed payload.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/delete_collection")    //删除收藏
    Flowable<BaseResult> delCollection(@Field("api_token") String api_token,
                                       @Field("token") String token,
                                       @Field("collection_id") int collection_id);

    /**
     * No phone field is sent, only the two credentials. The reply is a SendCodeEntity, like the
     * other code-sending calls.
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/set_paypwd_code")     //发送验证码(设置支付密码用)
    Flowable<SendCodeEntity> sendCodeAPI3(@Field("api_token") String api_token,
                                          @Field("token") String token);

    /**
     * Sends phone with api_token but no session token, unlike sendCodeAPI3. The reply is again a
     * SendCodeEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/find_pwd_code")     //发送短信验证码（找回支付密码）
    Flowable<SendCodeEntity> sendCodePhone(@Field("api_token") String api_token,
                                           @Field("phone") String phone);


    /**
     * phonecode pairs with the code requested through set_paypwd_code (sendCodeAPI3), and paypwd
     * is form-encoded as given. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/set_paypwd")     //设置支付密码
    Flowable<BaseResult> setPayPassword(@Field("api_token") String api_token,
                                        @Field("token") String token,
                                        @Field("phonecode") String phonecode,
                                        @Field("paypwd") String paypwd);


    /**
     * The payload is parsed as Map<String, Integer>, so each key of the payload object maps to an
     * integer and the caller reads the flag by key. A key that is absent yields null from the map.
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/get_paypwd")     //判断是否需要支付密码   0不要  1需要
    Flowable<BaseResult<Map<String, Integer>>> getPayPassword(@Field("api_token") String api_token,
                                            @Field("token") String token);


    /**
     * Sends the entered paypwd with the credentials. The outcome is carried only by the raw
     * BaseResult envelope, which has no typed payload.
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/payPwdCheck")     //绩币绩点转账时确认密码
    Flowable<BaseResult> payPwdCheck(@Field("api_token") String api_token,
                                            @Field("token") String token,
                                                      @Field("paypwd") String paypwd);


    /**
     * Posts to Comwallet/find_pwd with phone, phonecode, password and confirm_password, and no
     * session token. Both password values are sent as given, so this call itself does not compare
     * them.
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/find_pwd")     //找回支付密码
    Flowable<BaseResult> setLoginPassword(@Field("api_token") String api_token,
                                          @Field("phone") String phone,
                                          @Field("phonecode") String phonecode,
                                          @Field("password") String password,
                                          @Field("confirm_password") String confirm_password);


    /**
     * Returns the outer RankingEntity, whose rows are the RankingEntity.Entity type that hasGroups
     * also uses. classify_id is a String, while limit and page are ints and always present.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/classify_groups")   //获取 群组指定 分类 信息
    Flowable<RankingEntity> getClassifyGroups(@Field("api_version") String api_version,
                                              @Field("api_token") String api_token,
                                              @Field("token") String token,
                                              @Field("classify_id") String classify_id,
                                              @Field("limit") int limit,
                                              @Field("page") int page);

    /**
     * Sends no paging fields, so the number of rows returned is set by the server. Like
     * getClassifyGroups, it returns the outer RankingEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/recommend_groups")   //获取推荐群组信息
    Flowable<RankingEntity> recommendGroups(@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token);

    /**
     * Sends no paging fields. The rows are NewGroupBean inside BaseArrayResult, a different
     * envelope and element type from the RankingEntity lists above.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/newest_groups")   //获取最新群组信息
    Flowable<BaseArrayResult<NewGroupBean>> getNewestGroups(@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token);

    /**
     * Posts to the same path as getGroups with the same fields, except that divide is inserted
     * before limit. If divide is null, Retrofit omits it, and the body becomes identical to what
     * getGroups sends for the same other arguments. page, type and limit are ints and always
     * present.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_groups")   //获取群组信息
    Flowable<BaseResult<GetGroupResponse>> getmyGroups(@Field("api_version") String api_version,
                                                       @Field("api_token") String api_token,
                                                       @Field("token") String token,
                                                       @Field("page") int page,
                                                       @Field("type") int type,// 1是免费  0收费
                                                       @Field("lat") String lat,
                                                       @Field("lng") String lng,
                                                       @Field("classify_id") String classify_id,
                                                       @Field("keyword") String keyword,
                                                       @Field("divide") String divide,//1为软购推荐
                                                       @Field("limit") int limit);

    /**
     * The first of two getGroupInfo overloads. This one takes four Strings and posts to
     * Group/get_group, selecting the group by yunxin_id. The six-argument overload posts to
     * get_group_data instead and returns a different payload type, GroupInfoResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_group")  //获取群内容(用于接受定义特殊消息邀请)
    Flowable<BaseResult<GetGroupInfoResponse>> getGroupInfo(@Field("api_version") String api_version,
                                                            @Field("api_token") String api_token,
                                                            @Field("token") String token,
                                                            @Field("yunxin_id") String yunxin_id);

    /**
     * Selects the group by id and also sends lat and lng as Strings. Java picks this overload by
     * its six String arguments. It shares its path and payload type with getGroupInfoYunxinid.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_group_data")  //按群id获取群资料
    Flowable<BaseResult<GroupInfoResponse>> getGroupInfo(@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                                         @Field("token") String token,
                                                         @Field("id") String id,
                                                         @Field("lat") String lat,
                                                         @Field("lng") String lng);

    /**
     * Hits the same path as the six-argument getGroupInfo, but sends yunxin_id where that one
     * sends id. Both return GroupInfoResponse, so the caller can look up a group by either key and
     * parse the result the same way.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_group_data")  //按云信id获取群资料
    Flowable<BaseResult<GroupInfoResponse>> getGroupInfoYunxinid(@Field("api_version") String api_version,
                                                                 @Field("api_token") String api_token,
                                                                 @Field("token") String token,
                                                                 @Field("yunxin_id") String yunxin_id,
                                                                 @Field("lat") String lat,
                                                                 @Field("lng") String lng);

    /**
     * page and limit are Strings here, while getGroups takes ints. The text sent is the same
     * either way, e.g. page=1, but null Strings are dropped from the body, whereas ints are always
     * sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/owner_groups")   //获取 群主的 所有群组
    Flowable<BaseArrayResult<GroupBean>> ownerGroups(@Field("api_version") String api_version,
                                                     @Field("api_token") String api_token,
                                                     @Field("token") String token,
                                                       @Field("page") String page,
                                                      @Field("limit") String limit);


    /**
     * money is a String, sent exactly as formatted, and the recipient is given by target_uid. The
     * payload is a BalanceBillDetailResponse, the same type getBalanceTradesDetail returns.
     */
    @FormUrlEncoded
    @POST("apicloud/Wallet/trans_credit_each")   //绩点转到个人账户
    Flowable<BaseResult<BalanceBillDetailResponse>> transCreditEach(@Field("api_version") String api_version,
                                                                    @Field("api_token") String api_token,
                                                                    @Field("token") String token,
                                                                    @Field("money") String money,
                                                                    @Field("target_uid") String target_uid);

    /**
     * money is a String sent verbatim. The payload is parsed as AddGoodsSpreadResponse, the same
     * type addGoodsSpread uses.
     */
    @FormUrlEncoded
    @POST("apicloud/Wallet/trans_jubi_price")   //绩币转到软购收益
    Flowable<BaseResult<AddGoodsSpreadResponse>> transJubiPrice(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                @Field("money") String money);

    /**
     * Sends only api_version and the two credentials. The payload is a ClassifyResponse, which the
     * report calls complaint2 and complaint3 also use as their reply type.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_classifies")   //获取 群分类
    Flowable<BaseResult<ClassifyResponse>> getClassifies(@Field("api_version") String api_version,
                                              @Field("api_token") String api_token,
                                              @Field("token") String token);

    /**
     * Posts to Group/get_classifies, the same path as getClassifies and getGroupClassify, adding
     * the int fields type and cid. Its fields match getGroupClassify's exactly; only the parsed
     * payload type, SetGroupClassifyResponse, differs.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_classifies")   //获取 群分类
    Flowable<BaseResult<SetGroupClassifyResponse>> setGroupClassify(@Field("api_version") String api_version,
                                              @Field("api_token") String api_token,
                                              @Field("token") String token,
                                              @Field("type") int type,
                                              @Field("cid") int cid);

    /**
     * price is a String, bank_id is an int and always sent, and pay_password is form-encoded as
     * given. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Wallet/add_cash_bank")   //提现银行
    Flowable<BaseResult> addCash(@Field("api_version") String api_version,
                                             @Field("api_token") String api_token,
                                             @Field("token") String token,
                                             @Field("price") String price,
                                             @Field("pay_password") String pay_password,
                                             @Field("bank_id") int bank_id);

    /**
     * The form names card_numer and zs_name are sent exactly as spelled here, so renaming the Java
     * parameters is harmless but changing the annotation strings changes the request. price is a
     * String.
     */
    @FormUrlEncoded
    @POST("apicloud/Wallet/add_cash_alipay")   //提现支付宝
    Flowable<BaseResult> addCashAlipay(@Field("api_version") String api_version,
                            @Field("api_token") String api_token,
                            @Field("token") String token,
                            @Field("price") String price,
                            @Field("pay_password") String pay_password,
                            @Field("card_numer") String card_numer,
                            @Field("zs_name") String zs_name);

    /**
     * Sends the same fields as setGroupClassify to the same path. The payload is parsed as
     * GroupClassifyResponse instead.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_classifies")   //获取 群分类
    Flowable<BaseResult<GroupClassifyResponse>> getGroupClassify(@Field("api_version") String api_version,
                                                                   @Field("api_token") String api_token,
                                                                   @Field("token") String token,
                                                                   @Field("type") int type,
                                                                   @Field("cid") int cid);

    /**
     * Sends only api_version and the credentials. The payload is a single GetGroupIndexResponse
     * inside BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_index")   //获取 群首页相关(分类，置顶群组)
    Flowable<BaseResult<GetGroupIndexResponse>> getGroupIndex(@Field("api_version") String api_version,
                                                              @Field("api_token") String api_token,
                                                              @Field("token") String token);

    /**
     * page, type and limit are ints and always present. lat, lng, classify_id and keyword are
     * Strings, and any of them passed as null is omitted from the body, so for example a null
     * keyword sends no keyword field at all.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_groups")   //获取首页 群组
    Flowable<BaseResult<GetGroupResponse>> getGroups(@Field("api_version") String api_version,
                                                     @Field("api_token") String api_token,
                                                     @Field("token") String token,
                                                     @Field("page") int page,
                                                     @Field("type") int type,// 1是免费  0收费
                                                     @Field("lat") String lat,
                                                     @Field("lng") String lng,
                                                     @Field("classify_id") String classify_id,
                                                     @Field("keyword") String keyword,
                                                     @Field("limit") int limit);

    /**
     * Here api_version is the last field rather than the first; form-field order does not change
     * meaning. checked and is_carry are ints, so both filters are always sent. group_id is a
     * String and may be null to omit it.
     */
    @FormUrlEncoded
    @POST("apicloud/Advertisement/get_advertisements")   //获取首页 群广告 栏
    Flowable<BaseArrayResult<AdBean>> getGroupAds(@Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("page") int page,
                                                  @Field("limit") int limit,
                                                  @Field("group_id") String group_id,  //群组Id
                                                  @Field("checked") int checked, //0是待审 2是通过
                                                  @Field("is_carry") int is_carry,//0是待付款 1是待收款
                                                  @Field("api_version") String api_version);

    /**
     * Posts to the same path as getGroupAds but parses the rows as AdvertisementsBean and adds
     * keyword. limit and page come last and are always sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Advertisement/get_advertisements")   //获取广告 栏
    Flowable<BaseArrayResult<AdvertisementsBean>> getAdvertisements(@Field("api_version") String api_version,
                                                  @Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("group_id") String group_id,  //群组Id
                                                  @Field("checked") int checked, //0是待审 1是通过
                                                  @Field("is_carry") int is_carry,//0是待付款 1是待收款
                                                  @Field("keyword") String keyword,
                                                  @Field("limit") int limit,
                                                  @Field("page") int page);
    /**
     * Sends only api_version and the credentials. The payload is a GetGroupBannerResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_banners")   //获取首页 群banner 栏
    Flowable<BaseResult<GetGroupBannerResponse>> getGroupBanner(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token);

    /**
     * page and limit are ints, so both are always sent. The payload is a SystemMsgResponse inside
     * BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Message/get_messages")   //获取系统消息
    Flowable<BaseResult<SystemMsgResponse>> getSystemMsg(@Field("api_version") String api_version,
                                                 @Field("api_token") String api_token,
                                                 @Field("token") String token,
                                                 @Field("page") int page,
                                                 @Field("limit") int limit);

    /**
     * user_id and page are Strings, and no limit is sent, so the page size is left to the server.
     * The rows are MomentsEntity in a BaseArrayResult2 envelope.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/get_circles")   //获取朋友圈动态
    Flowable<BaseArrayResult2<MomentsEntity>> getCircles(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                @Field("user_id") String user_id,
                                                                @Field("page") String page);

    /**
     * user_id is an int here, while getCircles takes it as a String; both produce the same text,
     * e.g. user_id=7. lat and lng are Strings, and page is a String.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/get_near_circles")   //附近的人动态
    Flowable<BaseArrayResult2<MomentsEntity>> getNearCircles(@Field("api_version") String api_version,
                                                                     @Field("api_token") String api_token,
                                                                     @Field("token") String token,
                                                                     @Field("user_id") int user_id,
                                                                     @Field("lat") String lat,
                                                                     @Field("lng") String lng,
                                                                     @Field("page") String page);

    /**
     * user_id is an int and always sent, and page is a String. The rows use the same MomentsEntity
     * model as the other circle lists.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/get_friends_circles")   //好友动态
    Flowable<BaseArrayResult2<MomentsEntity>> getFriendsCircles(@Field("api_version") String api_version,
                                                                        @Field("api_token") String api_token,
                                                                        @Field("token") String token,
                                                                        @Field("user_id") int user_id,
                                                                        @Field("page") String page);

    /**
     * The three String parts are converted by the Retrofit instance's request-body converter.
     * filePart carries its own form name and content type, set when the caller built it. The reply
     * is parsed as UploadResult.
     */
    @Multipart
    @POST("apicloud/Find/uploadspic")
    Flowable<UploadResult> uploadFile(@Part("token") String token,
                                      @Part("api_token") String api_token,
                                      @Part("client_id") String client_id,
                                      @Part MultipartBody.Part filePart);


    /**
     * Posts to the same path as uploadFile, but its text parts are RequestBody values, which
     * Retrofit sends exactly as built without any converter. The caller therefore chooses each
     * part's media type and encoding.
     */
    @Multipart
    @POST("apicloud/Find/uploadspic")
    Flowable<UploadResult> uploadVideoFile(@Part("token") RequestBody token,
                                           @Part("api_token") RequestBody api_token,
                                           @Part("client_id") RequestBody client_id,
                                           @Part MultipartBody.Part filePart);

    /**
     * path names the stored file to remove and is sent as a String. The reply reuses
     * ChargeVideoResponse as its payload type.
     */
    @FormUrlEncoded
    @POST("apicloud/Find/delete_file")
    Flowable<BaseResult<ChargeVideoResponse>> deleteShortVideosFile(@Field("api_token") String api_token,
                                      @Field("token") String token,
                                      @Field("path") String path);

    /**
     * media is a single String, so several media entries have to be combined into one value by the
     * caller. The location fields are all Strings and are omitted when null. The payload is typed
     * Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/add_circle")
    Flowable<BaseResult<Object>> addCircle(@Field("api_version") String api_version,
                                              @Field("api_token") String api_token,
                                              @Field("token") String token,
                                              @Field("content") String content,
                                              @Field("media") String media,
                                              @Field("type") String type,
                                              @Field("lat") String lat,
                                              @Field("lng") String lng,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("area") String area,
                                              @Field("address") String address);

    /**
     * Sends the same fields, in the same order and to the same path, as addCircle. Only the
     * payload type differs: ChargeVideoResponse here instead of Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/add_circle")
    Flowable<BaseResult<ChargeVideoResponse>> addCircle2(@Field("api_version") String api_version,
                                   @Field("api_token") String api_token,
                                   @Field("token") String token,
                                   @Field("content") String content,
                                   @Field("media") String media,
                                   @Field("type") String type,
                                   @Field("lat") String lat,
                                   @Field("lng") String lng,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("address") String address);

    /**
     * advertisement_id is a String, and is_carry is an int that is always sent. The payload is
     * typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Advertisement/carry_advertisement")
    Flowable<BaseResult<Object>> carryAdvertisement(@Field("api_version") String api_version,
                                                                  @Field("api_token") String api_token,
                                                                  @Field("token") String token,
                                                                  @Field("advertisement_id") String advertisement_id,
                                                                  @Field("is_carry") int is_carry);

    /**
     * The post is chosen by circle_id, a String. The payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/circle_praise")
    Flowable<BaseResult<Object>> circlePraise(@Field("api_version") String api_version,
                                         @Field("api_token") String api_token,
                                         @Field("token") String token,
                                         @Field("circle_id") String circle_id);

    /**
     * group_level and page are ints and always present. keyword is a String; if it is null, it is
     * dropped from the body. The rows are GroupMemberEntity in BaseArrayResult.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/get_members")
    Flowable<BaseArrayResult<GroupMemberEntity>> getMembers(@Field("api_version") String api_version,
                                                            @Field("api_token") String api_token,
                                                            @Field("token") String token,
                                                            @Field("yunxin_id") String yunxin_id,
                                                            @Field("group_level") int group_level,
                                                            @Field("keyword") String keyword,
                                                            @Field("page") int page);

    /**
     * Sends no paging fields, so the server returns however many rows it chooses. It uses the same
     * GroupMemberEntity row type as getMembers.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/get_managers")
    Flowable<BaseArrayResult<GroupMemberEntity>> getAdministrator(@Field("api_version") String api_version,
                                                            @Field("api_token") String api_token,
                                                            @Field("token") String token,
                                                            @Field("yunxin_id") String yunxin_id);


    /**
     * users is one String, so several members have to be joined into a single value by the caller.
     * The group is chosen by yunxin_id.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/set_manager")//管理员管理
    Flowable<BaseResult<Object>> setManager(@Field("api_version") String api_version,
                                            @Field("api_token") String api_token,
                                            @Field("token") String token,
                                            @Field("yunxin_id") String yunxin_id,
                                            @Field("users") String users);


    /**
     * Takes the same fields as setManager, so one joined users value can be passed to either; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/cancel_manager")//取消管理员
    Flowable<BaseResult<Object>> cancelManager(@Field("api_version") String api_version,
                                      @Field("api_token") String api_token,
                                      @Field("token") String token,
                                      @Field("yunxin_id") String yunxin_id,
                                      @Field("users") String users);


    /**
     * The new owner is passed as the String owner, and the group is chosen by yunxin_id. The
     * payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/change_group_owner")   //转移群主
    Flowable<BaseResult<Object>> changeGroupOwner(@Field("api_version") String api_version,
                                                                             @Field("api_token") String api_token,
                                                                          @Field("token") String token,
                                                                          @Field("yunxin_id") String yunxin_id,
                                                                          @Field("owner") String owner);


    /**
     * The advertisement is chosen by advertisement_id, a String. The payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Advertisement/delete_advertisement")//取消广告
    Flowable<BaseResult<Object>> deleteAdvertisement(@Field("api_version") String api_version,
                                                     @Field("api_token") String api_token,
                                            @Field("token") String token,
                                            @Field("advertisement_id") String advertisement_id);


    /**
     * The Java parameter status is sent under the form name checked, so the server sees
     * checked=<value>. Being an int, it is always present.
     */
    @FormUrlEncoded
    @POST("apicloud/Advertisement/check_advertisement")//审核广告
    Flowable<BaseResult<Object>> checkAdvertisement(@Field("api_version") String api_version,
                                           @Field("api_token") String api_token,
                                           @Field("token") String token,
                                           @Field("advertisement_id") String advertisement_id,
                                           @Field("checked") int status);


    /**
     * This is the first of five methods that post to Group/update_group. Each of them sends the
     * group's yunxin_id plus exactly one editable field, here group_name.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/update_group")   //编辑群组名称
    Flowable<BaseResult<Object>> updateGroupName(@Field("api_version") String api_version,
                                                 @Field("api_token") String api_token,
                                        @Field("token") String token,
                                        @Field("yunxin_id") String yunxin_id,
                                        @Field("group_name") String group_name);

    /**
     * Like updateGroupName, this posts to Group/update_group and sends yunxin_id plus one field;
     * here the field is announcement.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/update_group")   //编辑群公告
    Flowable<BaseResult<Object>> updateGroupAnnouncement(@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                             @Field("token") String token,
                                             @Field("yunxin_id") String yunxin_id,
                                             @Field("announcement") String announcement);

    /**
     * Posts to Group/update_group with yunxin_id and information as its single editable field.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/update_group")   //编辑群简介
    Flowable<BaseResult<Object>> updateGroupInformation(@Field("api_version") String api_version,
                                                        @Field("api_token") String api_token,
                                          @Field("token") String token,
                                          @Field("yunxin_id") String yunxin_id,
                                          @Field("information") String information);

    /**
     * Posts to Group/update_group with yunxin_id and joinmode as its single editable field.
     * joinmode is a String, so its value is passed through as text.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/update_group")   //编辑群加群方式
    Flowable<BaseResult<Object>> updateGroupjoinmode(@Field("api_version") String api_version,
                                                    @Field("api_token") String api_token,
                                                    @Field("token") String token,
                                                    @Field("yunxin_id") String yunxin_id,
                                                    @Field("joinmode") String joinmode);

    /**
     * Posts to Group/update_group with yunxin_id and classify_id as its single editable field, a
     * String.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/update_group")   //编辑群分类
    Flowable<BaseResult<Object>> updateGroupClassify(@Field("api_version") String api_version,
                                                     @Field("api_token") String api_token,
                                          @Field("token") String token,
                                          @Field("yunxin_id") String yunxin_id,
                                          @Field("classify_id") String classify_id);

    /**
     * The Java parameters apit and clientId are sent under the names api_token and client_id. page
     * and type are ints and always sent, while search may be null to omit it. The rows are
     * VideoBean in BaseArrayResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/index")//直播列表
    Flowable<BaseArrayResult<VideoBean>> getLive (@Field("token") String token,
                                                  @Field("api_token") String apit,
                                                  @Field("client_id") String clientId,
                                                  @Field("page") int page,
                                                  @Field("type") int type, //直播/视频 0直播 1视频
                                                  @Field("search") String search);

    /**
     * Here api_token comes first, taken from the Java parameter apit. user_id, page and limit are
     * all Strings. The rows are RecordEntity in BaseArrayResult2.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/record_videos")//录播列表
    Flowable<BaseArrayResult2<RecordEntity>> recordVideos (@Field("api_token") String apit,
                                                                         @Field("token") String token,
                                                                         @Field("user_id") String user_id,
                                                                         @Field("page") String page,
                                                                         @Field("limit") String limit);




    /**
     * Returns VideoBean rows in a BaseArrayResult2 envelope, while getLive returns the same
     * element type in BaseArrayResult. The two lists therefore use one row model but different
     * envelopes.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/like_videos")//他/她的点赞列表
    Flowable<BaseArrayResult2<VideoBean>> likeVideos (@Field("api_token") String apit,
                                                                  @Field("token") String token,
                                                                  @Field("user_id") String user_id,
                                                                  @Field("page") String page,
                                                                  @Field("limit") String limit);

    /**
     * The video is chosen by id, a String. The reply is raw BaseResult, so the call reports only
     * the envelope's outcome.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/likevideo")//点赞/取消点赞
    Flowable<BaseResult> likeVideo (@Field("token") String token,
                                                    @Field("api_token") String apit,
                                                    @Field("client_id") String clientId,
                                                    @Field("id") String id);

    /**
     * id is an int here, while likeVideo takes it as a String. The payload is a fastjson
     * JSONObject, from which the caller reads the flag by key.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/getColentVideo")//获取是否点击点赞
    Flowable<BaseResult<JSONObject>> getColentVideo(@Field("client_id") String clientId,
                                      @Field("api_token") String apit,//Resultlike //1 1点赞   0未点赞
                                      @Field("token") String token,
                                      @Field("id") int id);

    /**
     * content and video_id are Strings sent as given. Despite the method's name, the path used is
     * Live/video_comment.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/video_comment")//发表评论
    Flowable<BaseResult> sendLikeVideo (@Field("token") String token,
                                        @Field("api_token") String apit,
                                        @Field("client_id") String clientId,
                                        @Field("content") String content,
                                        @Field("video_id") String video_id);


    /**
     * page and size are ints and always sent; this call uses size where most lists use limit. The
     * payload is one CommentEntity inside BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/get_comment_by_id")//获取视频评论
    Flowable<BaseResult<CommentEntity>> getVideoCommentList (@Field("token") String token,
                                                       @Field("api_token") String apit,
                                                       @Field("video_id") String video_id,
                                                             @Field("page") int page,
                                                       @Field("size") int size);

    /**
     * Sends neither token nor api_token; the request identifies the user by user_id and client_id.
     * latlng is one String, so the coordinates are combined by the caller.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/venderVideo")
    Flowable<BaseResult<VideoVenderResponse>> venderVideo(@Field("title") String title,//视频标题
                                                                @Field("filedata") String filedata,//视频地址
                                                                @Field("latlng") String latlng,
                                                                @Field("desc") String desc,
                                                                @Field("client_id") String clientId,
                                                                @Field("user_id") String userId);

    /**
     * price is a double, which Retrofit sends as its toString text: 9.9 becomes price=9.9 and 10
     * becomes price=10.0. The int flags is_charge, is_bring and is_spread, along with media_time
     * and total_num, are always sent. goods_id may be null to omit it.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/addvideo")//发布视频
    Flowable<BaseResult> addVideo(@Field("token") String token,
                                  @Field("api_token") String api_token,
                                  @Field("client_id") String client_id,
                                  @Field("title") String title,
                                  @Field("desc") String desc,
                                  @Field("media_time") int media_time,
                                  @Field("media") String media,
                                  @Field("latlng") String latlng,
                                  @Field("goods_id") String goods_id,
                                  @Field("is_charge") int is_charge,
                                  @Field("is_bring") int is_bring,
                                  @Field("price") double price,
                                  @Field("is_spread") int is_spread,
                                  @Field("total_num") int total_num);

    /**
     * Sends none of the usual credential fields; the author is identified only by user_id. All
     * seven fields are Strings, so null ones are dropped from the body.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/addNewsByShop")//商家发布资讯
    Flowable<BaseResult> addNewsByShop(@Field("ar_title") String ar_title,
                                       @Field("ar_pic") String ar_pic,
                                       @Field("ar_content") String ar_content,
                                       @Field("author") String author,
                                       @Field("source") String source,
                                       @Field("is_rem") String is_rem,
                                       @Field("user_id") String user_id);

    /**
     * The video is chosen by video_id, a String. The payload is a PlayVideoResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/play_video")//播放视频
    Flowable<BaseResult<PlayVideoResponse>> palyVideo(@Field("api_token") String api_token,
                                   @Field("token") String token,
                                   @Field("video_id") String video_id);

    /**
     * Takes the same fields as palyVideo but posts to Live/charge_video. The payload is a
     * ChargeVideoResponse instead.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/charge_video")//播放视频
    Flowable<BaseResult<ChargeVideoResponse>> chargeVideo(@Field("api_token") String api_token,
                                              @Field("token") String token,
                                              @Field("video_id") String video_id);

    /**
     * video_id is an int here, unlike the String used by palyVideo. The payload is parsed as
     * GetBanksResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/incr_share_num")//分享视频次数
    Flowable<BaseResult<GetBanksResponse>> setVideosShareNum(@Field("api_token") String api_token,
                                   @Field("token") String token,
                                   @Field("video_id") int video_id);

    /**
     * record_id and type are both Strings and are omitted when null. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/del_record_video")//删除录播视频
    Flowable<BaseResult> deleteVideos(@Field("api_token") String api_token,
                                                          @Field("token") String token,
                                                          @Field("record_id") String record_id,
                                                          @Field("type") String type);

    /**
     * Sends the same path and fields as getLive, but its reply is raw BaseResult rather than
     * BaseArrayResult<VideoBean>, so no typed rows come back.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/index")//首页录播页
    Flowable<BaseResult> getLiveNew (@Field("token") String token,
                                                    @Field("api_token") String apit,
                                                    @Field("client_id") String clientId,
                                                    @Field("page") int page,
                                                    @Field("type") int type, //直播/视频 0直播 1视频
                                                    @Field("search") String search);

    /**
     * 获取是否启开启软购 1开启  0未开启
     */

    @FormUrlEncoded
    @POST("apicloud/Alive/is_anchor")
    Flowable<BaseResult<JSONObject >> getIsAnchor(@Field("api_token") String api_token,
                                            @Field("token") String token,
                                            @Field("client_id") String client_id);


    /**
     * Sends the credentials and the client id, with the Java parameter clientId sent as client_id.
     * The rows are LiveGiftsBean in BaseArrayResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/alivegifts")
    Flowable<BaseArrayResult<LiveGiftsBean>> getLiveGifts (@Field("token") String token,
                                                     @Field("api_token") String api_token,
                                                     @Field("client_id") String clientId);

    /**
     * 赠送直播礼物
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/givegift")
    Flowable<BaseResult<JSONObject>> giveLiveGifts (@Field("token") String token,
                                    @Field("api_token") String api_token,
                                    @Field("client_id") String client_id,
                                    @Field("anchor_id") String anchor_id,
                                    @Field("gid") int gid,
                                    @Field("redbi") double redbi,
                                    @Field("type") int type);

    /**
     * 直播礼物排行
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/giftsranking")
    Flowable<BaseArrayResult<LiveRankingBean>> getAliveRanking (@Field("token") String token,
                                                               @Field("api_token") String api_token,
                                                               @Field("client_id") String client_id,
                                                               @Field("anchor_id") String anchor_id);

    /**
     * The live room is chosen by room, a String. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/addforward")
    Flowable<BaseResult> addForward (@Field("api_version") String api_version,
                                                       @Field("api_token") String api_token,
                                                       @Field("token") String token,
                                                       @Field("room") String room);


    /**
     * Takes the same four fields as addForward and cancelPraise, so the same room value drives all
     * three. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/addpraise")
    Flowable<BaseResult> addPraise (@Field("api_version") String api_version,
                                                      @Field("api_token") String api_token,
                                                      @Field("token") String token,
                                                      @Field("room") String room);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/cancelpraise")
    Flowable<BaseResult> cancelPraise (@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                                         @Field("token") String token,
                                                         @Field("room") String room);

    /**
     * eject_id is an int and always sent. The payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/addup_eject")
    Flowable<BaseResult<Object>> addUpEject (@Field("api_version") String api_version,
                                             @Field("api_token") String api_token,
                                             @Field("token") String token,
                                             @Field("eject_id") int eject_id);

    /**
     * The room is chosen by room, a String. The payload is a PlayLiveBean.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/playalive")//进入直播间
    Flowable<BaseResult<PlayLiveBean>> playAlive (@Field("api_version") String api_version,
                                                  @Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("room") String room);

    /**
     * The live session is chosen by record_id, a String. The payload is a ChargeAliveResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/charge_alive")//直播收费
    Flowable<BaseResult<ChargeAliveResponse>> chargeAlive (@Field("api_version") String api_version,
                                                           @Field("api_token") String api_token,
                                                           @Field("token") String token,
                                                           @Field("record_id") String record_id);

    /**
     * limit and page are ints and always sent. keyword may be null to omit it. The payload is a
     * BringGoodsResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_bring_goods")//直播带货商品
    Flowable<BaseResult<BringGoodsResponse>> getMyBringGoods (@Field("api_version") String api_version,
                                                              @Field("api_token") String api_token,
                                                              @Field("token") String token,
                                                              @Field("record_id") String record_id,
                                                              @Field("keyword") String keyword,
                                                              @Field("limit") int limit,
                                                              @Field("page") int page);

    /**
     * goods_id is one String, so the caller has to pass any set of goods as a single value. The
     * payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/edit_bring_goods")//编辑直播带货商品
    Flowable<BaseResult<Object>> addBringGoods (@Field("api_version") String api_version,
                                                @Field("api_token") String api_token,
                                                @Field("token") String token,
                                                @Field("record_id") String record_id,
                                                @Field("goods_id") String goods_id);

    /**
     * shop_id is an int here, while most shop calls take it as a String. The reply reuses
     * BringGoodsResponse, the same type getMyBringGoods returns.
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/getGoodsForBring")//可带货商品
    Flowable<BaseResult<BringGoodsResponse>> getGoodsFroBring (@Field("api_version") String api_version,
                                                               @Field("api_token") String api_token,
                                                               @Field("token") String token,
                                                               @Field("shop_id") int shop_id,
                                                               @Field("keyword") String keyword,
                                                               @Field("limit") int limit,
                                                               @Field("page") int page);

    /**
     * page and limit are ints and always sent. The payload is an AliveBean, the same type the
     * getAliveIndex overloads return.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_keep_alives")
    Flowable<BaseResult<AliveBean>> getKeepAlives (@Field("api_version") String api_version,
                                                   @Field("api_token") String api_token,
                                                   @Field("token") String token,
                                                   @Field("page") int page,
                                                   @Field("limit") int limit);

    /**
     * lat, lng and page are Strings, and no limit is sent. The rows are FriendEntity in
     * BaseArrayResult2.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_near_invites")//附近的邀请
    Flowable<BaseArrayResult2<FriendEntity>> getNearInvites (@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token,
                                                             @Field("lat") String lat,
                                                             @Field("lng") String lng,
                                                             @Field("page") String page);

    /**
     * Sends only channel_id, with no credentials. The payload is a PushReturnResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Alivereturn/pushreturn")
    Flowable<BaseResult<PushReturnResponse>> pushReturn (@Field("channel_id") String channel_id);

    /**
     * Takes the same single channel_id field as pushReturn, sent to Alivereturn/breakpushreturn.
     * The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Alivereturn/breakpushreturn")
    Flowable<BaseResult> breakPushReturn (@Field("channel_id") String channel_id);

    /**
     * price is a double sent as its toString text, e.g. 0.5 becomes price=0.5. The int fields
     * is_charge, is_bring, is_spread and total_num are always sent. Any String argument passed as
     * null, such as goods_id or lesson_id, is left out of the body.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/launchalive")
    Flowable<BaseResult<JSONObject>> launchaLive (@Field("token") String token,
                                              @Field("api_token") String api_token,
                                              @Field("cover") String cover,
                                              @Field("title") String title,
                                              @Field("notice") String notice,
                                              @Field("goods_id") String goods_id,
                                              @Field("lesson_id") String lesson_id,
                                              @Field("cid") String cid,
                                              @Field("recording") String recording,
                                              @Field("uid") String uid,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("is_charge") int is_charge,
                                              @Field("is_bring") int is_bring,
                                              @Field("price") double price,
                                              @Field("is_spread") int is_spread,
                                              @Field("total_num") int total_num);

    /**
     * The first getAliveIndex overload: it takes six arguments, sends api_token but no token, and
     * posts to Alive/getaliveindex. size and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/getaliveindex")
    Flowable<BaseResult<AliveBean>> getAliveIndex (@Field("api_token") String api_token,
                                                   @Field("size") int size,
                                                   @Field("page") int page,
                                                   @Field("cid") String cid,
                                                   @Field("is_info") String is_info,
                                                   @Field("keyword") String keyword);
    /**
     * The second getAliveIndex overload: it takes ten arguments and posts to Alive/get_alives.
     * Java picks it by argument count. type, size and page are ints and always sent; city, lat,
     * lng and keyword may be null to omit them.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_alives")//根据地址查看直播
    Flowable<BaseResult<AliveBean>> getAliveIndex (@Field("api_version") String api_version,
                                                   @Field("api_token") String api_token,
                                                   @Field("token") String token,
                                                   @Field("size") int size,
                                                   @Field("page") int page,
                                                   @Field("type") int type,//0  附近地址  1全国地址
                                                   @Field("city") String city,
                                                   @Field("lat") String lat,
                                                   @Field("lng") String lng,
                                                   @Field("keyword") String keyword);
    /**
     * Posts to the same path as getBanner, but as a form with credentials and the String flags
     * is_tj and is_info. It parses the payload as BannerLiveBean rather than BannerBean.
     */
    @FormUrlEncoded
    @POST("apicloud/alive/getalivebanner")
    Flowable<BaseResult<BannerLiveBean>> getBannerLive (@Field("api_token") String api_token,
                                                          @Field("token") String token,
                                                          @Field("is_tj") String is_tj,
                                                          @Field("is_info") String is_info);

    /**
     * Shares the path Alive/get_category with getCategoryTag but sends no cid. Its payload is
     * parsed as CategoryTagBean.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_category")
    Flowable<BaseResult<CategoryTagBean>> getLiveCategory (@Field("token") String token,
                                                       @Field("api_token") String api_token,
                                                       @Field("client_id") String clientId);

    /**
     * Posts to the same path as getLiveCategory and adds cid. Its payload is parsed as
     * CategoryBean; the method names and payload types are crossed relative to getLiveCategory.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_category")
    Flowable<BaseResult<CategoryBean>> getCategoryTag (@Field("api_token") String api_token,
                                                       @Field("token") String token,
                                                       @Field("client_id") String clientId,
                                                       @Field("cid") String cid);

    /**
     * The room is chosen by room, a String. The payload is a LiveFinishBean.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/getlastalive")
    Flowable<BaseResult<LiveFinishBean>> getLastAlive (@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                                         @Field("token") String token,
                                                         @Field("room") String room);




    /**
     * The report is tied to user_id and room, and its text is sent in content. All fields are
     * Strings, so any null one is omitted. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/report")  //直播举报
    Flowable<BaseResult> liveReport(@Field("token") String token,
                                                   @Field("api_token") String api_token,
                                                   @Field("client_id") String client_id,
                                                   @Field("user_id") String user_id,
                                                   @Field("content") String content,
                                                   @Field("room") String room);

    /**
     * 获取首页提现 API
     */
    @FormUrlEncoded
    @POST("apicloud/Comwallet/get_cashes")
    Flowable<CashEntity> getCashList (@Field("api_token") String api_token,
                                      @Field("token") String token,
                                      @Field("page") int page,
                                      @Field("filter") int filter);

    /**
     * The group is chosen by group_id and the text is sent in content. The payload is parsed as
     * ClassifyResponse, the same type getClassifies uses.
     */
    @FormUrlEncoded
    @POST("apicloud/Report/add_report_group")   //群举报
    Flowable<BaseResult<ClassifyResponse>> complaint2(@Field("api_version") String api_version,
                                                                     @Field("api_token")String api_token,
                                                                     @Field("token")String token,
                                                                     @Field("content")String content,
                                                                     @Field("group_id")String group_id);

    /**
     * Takes the same shape as complaint2, with member_id in place of group_id, and parses the same
     * ClassifyResponse payload.
     */
    @FormUrlEncoded
    @POST("apicloud/Report/add_report_member")   //员工举报
    Flowable<BaseResult<ClassifyResponse>> complaint3(@Field("api_version") String api_version,
                                                                     @Field("api_token")String api_token,
                                                                     @Field("token")String token,
                                                                     @Field("content")String content,
                                                                     @Field("member_id")String member_id);

    /**
     * Sends only api_version and the credentials. The payload is a PickUpMoneyResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Pick/get_index")
    Flowable<BaseResult<PickUpMoneyResponse>> pickGetIndex(@Field("api_version") String api_version,
                                             @Field("api_token") String api_token,
                                             @Field("token") String token);

    /**
     * 用于提取绩币 API
     */
    @FormUrlEncoded
    @POST("apicloud/Pick/start_pick")
    Flowable<BaseResult<PickUpMoneyStartResponse>> pickStart(@Field("api_version") String api_version,
                                                    @Field("api_token") String api_token,
                                                    @Field("token") String token,
                                                    @Field("pick_num") int pick_num,
                                                    @Field("total_num") int total_num);

    @POST("apicloud/Register/zhuce")//注册
    @FormUrlEncoded
    Flowable<BaseResult> setRegister(@Field("api_token") String api_token,
                                     @Field("phone") String phone,
                                     @Field("phonecode") String phonecode,
                                     @Field("password") String password,
                                     @Field("repwd") String repwd,
                                     @Field("xieyi") int xieyi);

    /**
     * The post is chosen by circle_id, a String. The payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/delete_circle")   //删除朋友圈动态
    Flowable<BaseResult<Object>> deleteCircle(@Field("api_version") String api_version,
                                                               @Field("api_token") String api_token,
                                              @Field("token") String token,
                                              @Field("circle_id") String circle_id);

    /**
     * 上架直播
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/apply_live")//获取验证码发送
    Flowable<BaseResult<Object>> applyLive2 (@Field("token") String token,
                                             @Field("api_token") String api_token,
                                             @Field("phone") String phone,
                                             @Field("code") String code,
                                             @Field("idcard_front") String idcard_front,
                                             @Field("idcard_back") String idcard_back);

    /**
     * Posts to the same path as applyLive2, adding client_id. Its reply is raw BaseResult, while
     * applyLive2's is BaseResult<Object>.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/apply_live")//获取验证码发送
    Flowable<BaseResult> applyLive (@Field("token") String token,
                                                      @Field("api_token") String api_token,
                                                      @Field("client_id") String client_id,
                                                      @Field("phone") String phone,
                                                      @Field("code") String code,
                                                      @Field("idcard_front") String idcard_front,
                                                      @Field("idcard_back") String idcard_back);


    /**
     * Sends no session token, only api_token, phone and client_id. The payload is a fastjson
     * JSONObject read by key.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/sendcode")//获取验证码发送
    Flowable<BaseResult<JSONObject>> getAliveSendcode (@Field("api_token") String api_token,
                                              @Field("phone") String phone,
                                              @Field("client_id") String client_id);

    /**
     * Takes the same path, fields and reply type as getMyAlive, so the two send identical requests
     * and parse identically.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/my_alive")//我的直播
    Flowable<BaseResult<AliveBean>> getMylive (@Field("token") String token,
                                                                  @Field("api_token") String api_token);

    /**
     * Identical to getMylive: the same body is sent and an AliveBean payload is parsed.
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/my_alive")//我的直播
    Flowable<BaseResult<AliveBean>> getMyAlive (@Field("token") String token,
                                                  @Field("api_token") String api_token);

    /**
     * user_id and type are Strings. The same path serves both actions, distinguished by the type
     * value. The reply is raw BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/attention")//关注\取消关注
    Flowable<BaseResult> attention(@Field("api_token") String api_token,
                                   @Field("token") String token,
                                   @Field("user_id") String user_id,
                                   @Field("type") String type);

    /**
     * limit and page are Strings, with limit declared first. The rows are NotificationListEntity
     * in BaseArrayResult2.
     */
    @FormUrlEncoded
    @POST("apicloud/Announce/getannounces")  //通知列表
    Flowable<BaseArrayResult2<NotificationListEntity>> getAnnounces(@Field("api_version") String api_version,
                                                                    @Field("api_token") String api_token,
                                                                    @Field("token") String token,
                                                                    @Field("limit") String limit,
                                                                    @Field("page") String page);

    /**
     * Sends only api_version and the credentials. The payload is a single NotificationEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/Announce/getlastannounce")//获取最新一条公告内容
    Flowable<BaseResult<NotificationEntity>> getLastAnnounce(@Field("api_version") String api_version,
                                         @Field("api_token") String api_token,
                                         @Field("token") String token);

    /**
     * The announcement is chosen by id, a String. The payload is typed Object.
     */
    @FormUrlEncoded
    @POST("apicloud/Announce/setannounceread")//公告设置已读
    Flowable<BaseResult<Object>> setAnnounceRead(@Field("api_version") String api_version,
                                                 @Field("api_token") String api_token,
                                                 @Field("token") String token,
                                                 @Field("id") String id);

    /**
     * Unlike authVerified, this is a plain form request: imageName is sent as an ordinary text
     * field named file, not as a multipart file. The reply is a StatusEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/realName/oldUserAuth")  //旧用户信息走这个接口
    Flowable<StatusEntity> oldUserAuth(@Field("token") String token,
                                       @Field("api_token") String api_token,
                                       @Field("file") String imageName, //旧用户签名图片
                                       @Field("id") String id); //用户id


    /**
     * A multipart request: token, api_token and user_id are String parts converted by the
     * configured request-body converter, and file is a MultipartBody.Part built by the caller with
     * its own name and content type. The reply is parsed as IdCardModel.
     */
    @Multipart
    @POST("apicloud/MemberInfo/userCardAuthInfo")  //短信验证后身份认证
    Flowable<IdCardModel> getIdCardInfo(@Part("token") String token,
                                        @Part("api_token") String api_token,
                                        @Part("user_id") String user_id,
                                        @Part MultipartBody.Part file);

// --------------------------------------------------------Mall---------------------------------------------------------------

    /**
     * 获取首页 banner
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getIndexBanners")
    Flowable<BaseResult<MallBannerResponse>> getMallBanner(@Field("api_version") String api_version );


    /**
     * 获取附近门店
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getNearShops")
    Flowable<BaseResult<GetOutletsForMallResponse>> getNearShops(@Field("api_version") String api_version,
                                                                 @Field("api_token") String api_token,
                                                                 @Field("token") String token,
                                                                 @Field("lat") String lat,
                                                                 @Field("lng") String lng,
                                                                 @Field("page") int page,
                                                                 @Field("limit") int limit);

    /**
     * 转让订单
     */
    @FormUrlEncoded
    @POST("apicloud/barter_gold/bill")
    Flowable<BaseResult<JubiTradesResponse>> getJubiTrades2(@Field("api_version") String api_version,
                                                        @Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("type") String type);

    /**
     *  商城主页接口新的（享接口）
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getSpreadCreditGoods")
    Flowable<BaseResult<SpreadCreditGoodsResponse>> getSpreadCreditGoods(@Field("api_version") String api_version,
                                                                         @Field("api_token") String api_token,
                                                                         @Field("token") String token,
                                                                         @Field("limit") int pageSize,
                                                                         @Field("page") int page);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("apicloud/Mall/getGoodsInfo")
    Flowable<BaseResult<ProductInfoResponse>> getProductInfo(@Field("api_version") String api_version,
                                                             @Field("token") String token,
                                                             @Field("goods_id") String goods_id);



    //----------------------  商城相关  ---------------------

    /**
     * 获取附近门店
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_outlets_for_mall")
    Flowable<BaseResult<GetOutletsForMallResponse>> getOutletsForMall(@Field("api_version") String api_version,
                                                          @Field("api_token") String api_token,
                                                          @Field("token") String token,
                                                          @Field("goods_id") String goods_id,
                                                          @Field("lat") String lat,
                                                          @Field("lng") String lng,
                                                          @Field("keyword") String keyword,
                                                          @Field("city_id") String city_id,
                                                          @Field("page") int page,
                                                          @Field("limit") int limit);

    /**
     * 获取门店
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_shop_outlets")
    Flowable<BaseResult<GetOutletsForMallResponse>> getOutletsForShop(@Field("api_version") String api_version,
                                                                      @Field("api_token") String api_token,
                                                                      @Field("token") String token,
                                                                      @Field("lat") String lat,
                                                                      @Field("lng") String lng,
                                                                      @Field("keyword") String keyword,
                                                                      @Field("city_id") String city_id,
                                                                      @Field("city") String city,
                                                                      @Field("page") int page,
                                                                      @Field("limit") int limit,
                                                                      @Field("shop_id") String shop_id);

    /**
     * 设置软购商品价格
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/setGoodSharePrice")
    Flowable<BaseResult<GetSpreadPriceResponse>> setGoodSharePrice(@Field("api_version") String api_version,
                                                                   @Field("token") String token,
                                                                   @Field("shop_id") String shop_id,
                                                                   @Field("good_id") String good_id,
                                                                   @Field("share_price") String share_price);

    /**
     * 获取定义的相关参数. 软购设置价格区间
     */
    @FormUrlEncoded
    @POST("apicloud/Parameter/define_sets")
    Flowable<BaseResult<GetSpreadPriceResponse>> getSpreadPrice(@Field("api_version") String api_version);

    /**
     * 商家取货 分享订单
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getMakerShareOrders")
    Flowable<BaseResult<GetShareOrdersResponse>> getMakerShareOrders(@Field("api_version") String api_version,
                                                                     @Field("api_token") String api_token,
                                                                     @Field("token") String token,
                                                                     @Field("month") String month,
                                                                     @Field("page") int page,
                                                                     @Field("limit") int limit);

    /**
     * 合作商家 分享商品
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getPartnerMakerOrders")
    Flowable<BaseResult<GetShareOrdersResponse>> getPartnerMakerOrders(@Field("api_version") String api_version,
                                                                     @Field("api_token") String api_token,
                                                                     @Field("token") String token,
                                                                     @Field("maker_uid") String maker_uid,
                                                                     @Field("month") String month,
                                                                     @Field("page") int page,
                                                                     @Field("limit") int limit);

    /**
     * 合伙人 分享订单
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getPartnerShareOrders")
    Flowable<BaseResult<GetShareOrdersResponse>> getPartnerShareOrders(@Field("api_version") String api_version,
                                                                       @Field("api_token") String api_token,
                                                                       @Field("token") String token,
                                                                       @Field("month") String month,
                                                                       @Field("page") int page,
                                                                       @Field("limit") int limit);

    /**
     * 商家取货 分享统计数量
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getMakerShareCount")
    Flowable<BaseResult<GetShareCountResponse>> getMakerShareCount(@Field("api_version") String api_version,
                                                                    @Field("api_token") String api_token,
                                                                    @Field("token") String token,
                                                                    @Field("month") String month);

    /**
     * 合作商家 分享统计数量
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getPartnerMakerCount")
    Flowable<BaseResult<GetShareCountResponse>> getPartnerMakerCount(@Field("api_version") String api_version,
                                                                     @Field("api_token") String api_token,
                                                                     @Field("token") String token,
                                                                     @Field("maker_uid") String maker_uid,
                                                                     @Field("month") String month);

    /**
     * 合伙人 分享统计数量
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/getPartnerShareCount")
    Flowable<BaseResult<GetShareCountResponse>> getPartnerShareCount(@Field("api_version") String api_version,
                                                                     @Field("api_token") String api_token,
                                                                     @Field("token") String token,
                                                                     @Field("month") String month);


    /**
     * 合作商家统计数量
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_member_makers")
    Flowable<BaseResult<GetMemberMakersResponse>> getMemberMakers(@Field("api_version") String api_version,
                                                                  @Field("api_token") String api_token,
                                                                  @Field("token") String token,
                                                                  @Field("page") int page,
                                                                  @Field("limit") int limit);

    /**
     * 设置订单已送达
     */
    @FormUrlEncoded
    @POST("apicloud/UserOrder/setOrderSend")
    Flowable<BaseResult<GetShareCountResponse>> setOrderSend(@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token,
                                                             @Field("order_num") String order_num);

    /**
     * 获取省市区列表
     */
    @FormUrlEncoded
    @POST("apicloud/member_address/region_list_by_level")
    Flowable<BaseResult<GetCitiesResponse>> getCities(@Field("api_token") String api_token,
                                                      @Field("token") String token,
                                                      @Field("level") String level);

    /**
     * 设置门店
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/set_outlet")
    Flowable<BaseResult<MineShopAddrResponse>> setoutlet(@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                                         @Field("token") String token,
                                                         @Field("outlet_name") String outlet_name,
                                                         @Field("phone") String phone,
                                                         @Field("pro_id") String pro_id,
                                                         @Field("city_id") String city_id,
                                                         @Field("area_id") String area_id,
                                                         @Field("province") String province,
                                                         @Field("city") String city,
                                                         @Field("area") String area,
                                                         @Field("address") String address,
                                                         @Field("lat") String lat,
                                                         @Field("lng") String lng,
                                                         @Field("street_id") String street_id,
                                                         @Field("street") String street);

    /**
     * 获取获取门店详细
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_outlet")
    Flowable<BaseResult<MineShopAddrResponse>> getoutlet(@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                                         @Field("token") String token);

    /**
     * 通过商品获取相关门店
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_nearest_outlet")
    Flowable<BaseResult<MineShopAddrResponse>> getnearestoutlet(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                @Field("goods_id") String goods_id,
                                                                @Field("lat") String lat,
                                                                @Field("lng") String lng);

    /**
     * 添加商品
     */
    @FormUrlEncoded
    @POST("apicloud/ShopGoods/addGoodSpread")
    Flowable<BaseResult<AddGoodsSpreadResponse>> addGoodsSpread(@Field("api_version") String api_version,
                                                                @Field("token") String token,
                                                                @Field("shop_id") String shop_id,
                                                                @Field("goods_id") String goods_id,
                                                                @Field("pro_id") String pro_id,
                                                                @Field("city_id") String city_id,
                                                                @Field("area_id") String area_id,
                                                                @Field("province") String province,
                                                                @Field("city") String city,
                                                                @Field("area") String area,
                                                                @Field("total_num") int total_num,
                                                                @Field("street_id") String street_id,
                                                                @Field("street") String street);

    /**
     * 商城收货前获取库存数量
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_inventory_count")
    Flowable<BaseResult2<JSONObject>> getInventoryCount(@Field("api_version") String api_version,
                                                                  @Field("api_token") String api_token,
                                                                  @Field("token") String token,
                                                                  @Field("client_id") String client_id,
                                                                  @Field("outlet_id") int outlet_id);

    /**
     * 店铺商品管理 列表
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/shop_inventory_goods2")
    Flowable<BaseResult<ShopBasicInformationResult>> getShopBasicList(@Field("api_version") String api_version,
                                                                      @Field("api_token") String api_token,
                                                                      @Field("token") String token,
                                                                      @Field("client_id") String client_id,
                                                                      @Field("shop_id") String shop_id,
                                                                      @Field("outlet_id") String outlet_id,
                                                                      @Field("page") int page,
                                                                      @Field("limit") int limit);

    /**
     * 店铺库存统计
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/shop_inventory_count")
    Flowable<BaseResult<PinStorageManageMineCountResponse>> getPinStorageManageMineData(@Field("api_version") String api_version,
                                                                                        @Field("api_token") String api_token,
                                                                                        @Field("token") String token,
                                                                                        @Field("shop_id") String shop_id);

    /**
     * 店铺库存商品列表
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/shop_inventory_goods")
    Flowable<BaseResult<PinStorageManagementListResponse>> getPinStorageManageMineList(@Field("api_version") String api_version,
                                                                                       @Field("api_token") String api_token,
                                                                                       @Field("token") String token,
                                                                                       @Field("shop_id") String shop_id,
                                                                                       @Field("page") int page,
                                                                                       @Field("limit") int limit);

    /**
     * 门店库存统计
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/shop_inventory_count2")
    Flowable<BaseResult<PinStorageManageMineCountResponse>> getPinStorageManageMineOutletData(@Field("api_version") String api_version,
                                                                                              @Field("api_token") String api_token,
                                                                                              @Field("token") String token,
                                                                                              @Field("shop_id") String shop_id,
                                                                                              @Field("outlet_id") int outlet_id);

    /**
     * 门店库存商品列表
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/shop_inventory_goods2")
    Flowable<BaseResult<PinStorageManagementListResponse>> getPinStorageManageMineOutletList(@Field("api_version") String api_version,
                                                                                             @Field("api_token") String api_token,
                                                                                             @Field("token") String token,
                                                                                             @Field("shop_id") String shop_id,
                                                                                             @Field("outlet_id") int outlet_id,
                                                                                             @Field("page") int page,
                                                                                             @Field("limit") int limit);

    /**
     * 店铺设置门店商品
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/shop_set_goods")
    Flowable<BaseResult<ShopGoodsResponse>> setShopGoods(@Field("api_version") String api_version,
                                                         @Field("api_token") String api_token,
                                                         @Field("token") String token,
                                                         @Field("client_id") String client_id,
                                                         @Field("goods_numbers") String goods_numbers,
                                                         @Field("shop_id") String shop_id,
                                                         @Field("outlet_id") int outlet_id);

    /**
     * 获取门店列表
     */
    @FormUrlEncoded
    @POST("apicloud/Outlet/get_inventory_goods")
    Flowable<BaseResult<MineStoresListResult>> getStoresList(@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token,
                                                             @Field("client_id") int client_id,
                                                             @Field("outlet_id") int outlet_id,
                                                             @Field("page") int page,
                                                             @Field("limit") int limit);


    /**
     * 添加申请（申请退货/申请退款）
     */
    @FormUrlEncoded
    @POST("apicloud/UserAftersale/addApply")
    Flowable<BaseResult<ApplyRefundResponse>> addApply(@Field("api_version") String api_version,
                                                       @Field("api_token") String api_token,
                                                       @Field("token") String token,
                                                       @Field("order_num") String order_num,
                                                       @Field("goods_id") int goods_id,
                                                       @Field("cate_id") String cate_id,
                                                       @Field("goodState") String goodState,
                                                       @Field("reason") String reason,
                                                       @Field("content") String content,
                                                       @Field("pics") String pics);


    // -----------------------------------------------------------------startup 启动平台接口----------------------------------------------------------------
    /**
     *  我的页面服务列表
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_banks")
    Flowable<BaseResult<GetBanksResponse>> attractGetBanks(@Field("api_version") String api_version,
                                                           @Field("api_token") String api_token,
                                                           @Field("token") String token);

    /**
     * 获取投资计划信息（阅读合伙人协议）
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_plan_info")
    Flowable<BaseResult<MessengerDetailResponse>> attractPlanInfo(@Field("api_version") String api_version,
                                                           @Field("api_token") String api_token,
                                                           @Field("token") String token,
                                                           @Field("plan_id") int plan_id);

    /**
     * 投资人添加投资订单接口（确认信息进入下一步）
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/add_order")
    Flowable<BaseResult<AddOrderResponse>> attractInvestAddOrder(@Field("api_version") String api_version,
                                                           @Field("api_token") String api_token,
                                                           @Field("token") String token,
                                                           @Field("type") int type, // 1是代理投资 0是普通投资
                                                           @Field("value_id") int value_id);

    /**
     *  获取投资人的各地详情
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_member_plan")
    Flowable<BaseResult<MessengerDetailResponse>> attractGetMeberInfo(@Field("api_version") String api_version,
                                                           @Field("api_token") String api_token,
                                                           @Field("token") String token);

    /**
     * 获取合伙人协议（个人信息）
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_order_info")
    Flowable<BaseResult<StartupGetOrderResponse>> attractGetOrdeInfo(@Field("api_version") String api_version,
                                                                         @Field("api_token") String api_token,
                                                                         @Field("token") String token,
                                                                         @Field("order_num") String orderNum);

    /**
     * 处理投资订单（删除/取消）
     * -1 删除
     * 1 取消
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/remove_order")
    Flowable<BaseResult<StartupGetOrderResponse>> attractDeleteOrder(@Field("api_version") String api_version,
                                @Field("api_token") String api_token,
                                @Field("token") String token,
                                @Field("order_num") String order_num);

    /**
     *     取消合伙人协议
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/cancel_order")
    Flowable<BaseResult<StartupGetOrderResponse>> attractCancelOrder(@Field("api_version") String api_version,
                                                                   @Field("api_token") String api_token,
                                                                   @Field("token") String token,
                                                                   @Field("order_num") String order_num);

    /**
     *  提交合伙人协议
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/add_payoffline")
    Flowable<BaseResult<GetBanksResponse>> attractPayoffline(@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token,
                                                             @Field("order_num") String order_num,
                                                             @Field("bank_name") String bank_name,
                                                             @Field("card_number") String card_number,
                                                             @Field("real_name") String real_name,
                                                             @Field("phone") String phone,
                                                             @Field("pay_cert") String pay_cert);

    /**
     * 投资人行使权力
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/invoke_right")
    Flowable<BaseResult<InvokeRightsResponse>> attractInvokeRights(@Field("api_version") String api_version,
                                                                   @Field("api_token") String api_token,
                                                                   @Field("token") String token,
                                                                   @Field("item_id") int item_id,
                                                                   @Field("plan_id") int plan_id);

    /**
     * 课程播放详情
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_tutorials")
    Flowable<BaseResult<StartUpCourseResponse>> attrctGetTutorials(@Field("api_version") String api_version,
                                                                   @Field("api_token") String api_token,
                                                                   @Field("token") String token,
                                                                   @Field("page") int page,
                                                                   @Field("limit") int limit);

    /**
     * 获取投资订单
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_orders")
    Flowable<BaseResult<StartUpOrdersResponse>> attrctGetOrders(@Field("api_version") String api_version,
                                                                      @Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                      @Field("page") int page,
                                                                      @Field("limit") int limit);

    /**
     * 获取投资收益
     */
    @FormUrlEncoded
    @POST("apicloud/Attract/get_member_income")
    Flowable<BaseResult<StartUpIncomeResponse>> attrctGetMemberIncome(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token,
                                                                @Field("page") int page,
                                                                @Field("limit") int limit);

    /**
     * 新增直播课程
     */
    @FormUrlEncoded
    @POST("apicloud/Course/get_courses_for_alive")
    Flowable<BaseResult<GetCurseForAliveResponse>> getCoursesForAlive(@Field("api_version") String api_version,
                                                                      @Field("api_token") String api_token,
                                                                      @Field("token") String token,
                                                                      @Field("page") int page,
                                                                      @Field("limit") int limit);

    /**
     * 创客直播信息
     */
    @FormUrlEncoded
    @POST("apicloud/Course/get_maker_alive_info")
    Flowable<BaseResult<GetMakerAliveInfoResponse>> getMakerAliveInfo(@Field("api_version") String api_version,
                                                                      @Field("api_token") String api_token,
                                                                      @Field("token") String token,
                                                                      @Field("course_id") int course_id);

    /**
     * 创客直播列表
     */
    @FormUrlEncoded
    @POST("apicloud/Course/get_maker_alives")
    Flowable<BaseResult<GetMakerAlivesResponse>> getMakerAlives(@Field("api_version") String api_version,
                                                                      @Field("api_token") String api_token,
                                                                      @Field("token") String token,
                                                                      @Field("keyword") String keyword,
                                                                      @Field("page") int page,
                                                                      @Field("limit") int limit);

    // --------------------------------------------Transactionrd 交易平台接口----------------------------------------------
    /**
     * 获取绩点交易
     */
    @FormUrlEncoded
    @POST("apicloud/Trades/get_credit_trades")
    Flowable<BaseResult<JubiTradesResponse>> getCreditTrades(@Field("api_version") String api_version,
                                                        @Field("api_token") String api_token,
                                                        @Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("state") String state);

    /**
     * 获取绩币交易
     */
    @FormUrlEncoded
    @POST("apicloud/Trades/get_price_trades")
    Flowable<BaseResult<JubiTradesResponse>> getBalanceTrades(@Field("api_version") String api_version,
                                                        @Field("api_token") String api_token,
                                                        @Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("state") String state);


    /**
     * 获取绩币交易
     */
    @FormUrlEncoded
    @POST("apicloud/Trades/get_jubi_trades")
    Flowable<BaseResult<JubiTradesResponse>> getJubiTrades(@Field("api_version") String api_version,
                                                           @Field("api_token") String api_token,
                                                           @Field("token") String token,
                                                           @Field("page") int page,
                                                           @Field("state") String state);
    /**
     * 获取绩币交易详情
     */
    @FormUrlEncoded
    @POST("apicloud/Trades/get_trade_info")
    Flowable<BaseResult<BalanceBillDetailResponse>> getBalanceTradesDetail(@Field("api_version") String api_version,
                                                            @Field("api_token") String api_token,
                                                            @Field("token") String token,
                                                            @Field("trade_id") String trade_id);


    /**
     * 抽奖大厅主页
     */
    @POST("apicloud/Lottery/get_index")
    @FormUrlEncoded
    Flowable<BaseResult<LotteryResponse>> lotteryGetIndex(@Field("api_version") String api_version,
                                                  @Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("limit") int limit,
                                                  @Field("page") int page);

    /**
     * 开始抽奖活动
     */
    @POST("apicloud/Lottery/start_lottery")
    @FormUrlEncoded
    Flowable<BaseResult<LotteryStartResponse>> lotteryStart(@Field("api_version") String api_version,
                                            @Field("api_token") String api_token,
                                            @Field("token") String token);


    /**
     * 获取首页表情分组和表情列表
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/get_store_emojis")
    Flowable<BaseResult<GetEmojisResponse>> getEmojis(@Field("api_version") String api_version,
                                                      @Field("api_token") String api_token,
                                                      @Field("token") String token);

    /**
     * 移除表情
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/delete_emoji")
    Flowable<BaseResult<EmojisResponse>> deleteEmoji(@Field("api_version") String api_version,
                                                     @Field("api_token") String api_token,
                                                     @Field("token") String token,
                                                     @Field("emoji_ids") String emoji_ids);

    /**
     * 置顶j表情
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/set_emoji_top")
    Flowable<BaseResult<EmojisResponse>> setTopEmoji(@Field("api_version") String api_version,
                                                     @Field("api_token") String api_token,
                                                     @Field("token") String token,
                                                     @Field("emoji_ids") String emoji_ids);

    /**
     * 添加表情
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/add_emoji")
    Flowable<BaseResult<EmojisResponse>> addEmoji(@Field("api_version") String api_version,
                                                  @Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("emoji_link") String emoji_link,
                                                  @Field("emoji_source") int emoji_source);


    /**
     * 获取直播申请状态
     */
    @FormUrlEncoded
    @POST("apicloud/Alive/get_alive_status2")
    Flowable<BaseResult<ApplyLiveStatusResponse>> getAliveStatus(@Field("api_version") String api_version,
                                                               @Field("api_token") String api_token,
                                                               @Field("token") String token);


}
