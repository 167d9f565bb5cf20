/*
 * Retrofit endpoints of the instant messaging service: each method is a form-encoded POST to a
 * path under apicloud/, its parameters become name=value pairs in the body, and the parsed reply
 * is emitted through an RxJava Flowable, so the Retrofit instance needs a call adapter for
 * Flowable. Most methods send the api_token and token pair, but a few send only api_token. Several
 * paths are declared more than once with different field sets. A String field passed as null is
 * left out of the body, and addGroup's tag_ids[] repeats once per TreeSet element in ascending
 * order, so {7, 3} becomes tag_ids[]=3&tag_ids[]=7.
 */
package com.prilelio.im.net.request;

import com.prilelio.im.entity.ADDetailEntity;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ComplaintEntity;
import com.prilelio.im.entity.ComplaintResultEntity;
import com.prilelio.im.entity.CreateGroupEntity;
import com.prilelio.im.entity.CreateGroupLabelBean;
import com.prilelio.im.entity.FriendListEntity;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.entity.GroupListEntity;
import com.prilelio.im.entity.GroupPriceEntity;
import com.prilelio.im.entity.HasTitleFriendEntity;
import com.prilelio.im.entity.LotterySetsRseponse;
import com.prilelio.im.entity.NearGroupEntity;
import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.entity.OriginAreaListEntity;
import com.prilelio.im.entity.PayEntity;
import com.prilelio.im.entity.PickUpMoneySetsRseponse;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.RedPackerEntity;
import com.prilelio.im.entity.RedPacketEntity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.entity.SearchFriendListEntity;
import com.prilelio.im.entity.StatusEntity;

import io.reactivex.Flowable;

import java.util.TreeSet;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * function: 即时通讯服务API
 */

public interface IMService {

    /**
     * 发布广告
     */
    @FormUrlEncoded
    @POST("apicloud/Advertisement/add_advertisement")
    Flowable<CreateGroupEntity> addAdvertisement(
            @Field("api_version") String api_version,
            @Field("api_token") String api_token,
            @Field("token") String token,
            @Field("title") String title,
            @Field("picture") String picture,
            @Field("content") String content,
            @Field("media") String media,
            @Field("type") String type,
            @Field("group_id") String group_id,
            @Field("redpage_money") String redpage_money,
            @Field("redpage_num") String redpage_num,
            @Field("redpage_name") String redpage_name);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("apicloud/Community/addfriend")
    Flowable<StatusEntity> addFriend(@Field("client_id") String client_id,
                                     @Field("api_token") String api_token,
                                     @Field("meno") String meno,
                                     @Field("to_user") String to_user,
                                     @Field("token") String token);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("apicloud/Community/addfriend")
    Flowable<StatusEntity> addFriendNew(@Field("client_id") String client_id,
                                        @Field("api_token") String api_token,
                                        @Field("alias_name") String alias_name,
                                        @Field("meno") String meno,
                                        @Field("to_user") String to_user,
                                        @Field("token") String token);


    /**
     * 申请加入群组
     */
    @FormUrlEncoded
    @POST("apicloud/Group/apply_join_group")
    Flowable<StatusEntity> addGroup(@Field("api_version") String api_version,
                                    @Field("client_id") String client_id,
                                    @Field("api_token") String api_token,
                                    @Field("meno") String meno,
                                    @Field("yunxin_id") String yunxin_id,
                                    @Field("token") String token);

    /**
     * 创建群
     *
     * @param classify_id 类别ID
     * @param group_name  群名称
     * @param information 简介
     * @param cateid      分类
     * @param latlng      坐标
     * @param province    省份
     * @param city        城市
     * @param area        地区
     * @param tag_ids     标签
     */
    @FormUrlEncoded
    @POST("apicloud/Community/addgroup")
    Flowable<CreateGroupEntity> addGroup(@Field("api_token") String api_token,
                                         @Field("token") String token,
                                         @Field("classify_id") String classify_id,
                                         @Field("group_name") String group_name,
                                         @Field("information") String information,
                                         @Field("cateid") String cateid,
                                         @Field("latlng") String latlng,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("area") String area,
                                         @Field("tag_ids[]") TreeSet<Integer> tag_ids,
                                         @Field("group_image") String group_image);

    /**
     * 加入申请列表
     */
    @FormUrlEncoded
    @POST("apicloud/Community/applicant_lists")
    Flowable<BaseResult<ApplicatListResponse>> applicantlistNew(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token);

    /**
     * 好友申请列表
     */
    @FormUrlEncoded
    @POST("apicloud/Community/applicant_lists")
    Flowable<FriendListEntity> applyList(@Field("api_token") String api_token,
                                         @Field("token") String token);


    /**
     * 投诉
     */
    @FormUrlEncoded
    @POST("apicloud/Community/complaint")
    Flowable<ComplaintResultEntity> complaint(@Field("api_token") String api_token,
                                              @Field("title") String title,
                                              @Field("category_id") String category_id,
                                              @Field("content") String content,
                                              @Field("media_id") String media_id,
                                              @Field("token") String token,
                                              @Field("type") int type);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("apicloud/Community/deletefriend")
    Flowable<StatusEntity> deleteFriend(@Field("client_id") String client_id,
                                        @Field("api_token") String api_token,
                                        @Field("to_user") String to_user,
                                        @Field("token") String token);

    /**
     * 根据云信id获取群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/each_yunxin_id")
    Flowable<BaseResult<GroupIdEntity>> eachYunxinId(@Field("api_version") String api_version,
                                                     @Field("token") String token,
                                                     @Field("api_token") String api_token,
                                                     @Field("yunxin_id") String yunxin_id,
                                                     @Field("id") String id);

    /**
     * 广告详情
     */
    @FormUrlEncoded
    @POST("apicloud/Community/get_advertisement")
    Flowable<ADDetailEntity> getAdvertisement(@Field("api_token") String api_token,
                                              @Field("token") String token,
                                              @Field("id") String id);

    /**
     * 获得地区
     */
    @FormUrlEncoded
    @POST("apicloud/Community/getpro")
    Flowable<OriginAreaListEntity> getArea(@Field("api_token") String api_token,
                                           @Field("token") String token);

    /**
     * 获得分类
     */
    @FormUrlEncoded
    @POST("apicloud/Community/getcommunitycate")
    Flowable<GroupCategoryEntity> getCommunityCate(@Field("api_token") String api_token);

    /**
     * 获取群费用
     */
    @FormUrlEncoded
    @POST("apicloud/Community/get_community_price")
    Flowable<GroupPriceEntity> getCommunityPrice(@Field("api_token") String api_token,
                                                 @Field("yunxin_id") String yunxin_id);

    /**
     * 获取投诉原因列表
     */
    @FormUrlEncoded
    @POST("apicloud/Community/get_complaint_category")
    Flowable<ComplaintEntity> getComplaintCategory(@Field("api_token") String api_token);

    /**
     * 好友列表
     */
    @FormUrlEncoded
    @POST("apicloud/Community/getfriends")
    Flowable<HasTitleFriendEntity> getFriendList(@Field("token") String token,
                                                 @Field("api_token") String api_token);

    /**
     * 获取群组
     */
    @FormUrlEncoded
    @POST("apicloud/Community/getgrouplist")
    Flowable<GroupListEntity> getGroupList(@Field("api_token") String api_token,
                                           @Field("token") String token);

    /**
     * 获得群组标签
     */
    @FormUrlEncoded
    @POST("apicloud/Tags/getgrouptags")
    Flowable<BaseResult<CreateGroupLabelBean>> getGroupTags(@Field("api_version") String api_version,
                                                            @Field("api_token") String api_token,
                                                            @Field("token") String token);

    /**
     * 获取抽奖设定
     */
    @FormUrlEncoded
    @POST("apicloud/Lottery/get_sets")
    Flowable<BaseResult<LotterySetsRseponse>> getLotterySets(@Field("api_version") String api_version,
                                                             @Field("token") String token,
                                                             @Field("api_token") String api_token);

    /**
     * 获取用户标签
     */
    @FormUrlEncoded
    @POST("apicloud/Tags/getmembertags")
    Flowable<BaseResult<CreateGroupLabelBean>> getMemberTags(@Field("api_version") String api_version,
                                                             @Field("api_token") String api_token,
                                                             @Field("token") String token);

    /**
     * Near-group lookup on the Comrenew path. Unlike nearGroup, which posts to
     * Community/near_group with lng declared before lat, this method declares lat first. The
     * server reads named fields, so only the value given to each parameter matters. A caller must
     * not swap the coordinate arguments: a longitude passed as lat is sent under the wrong name,
     * and nothing on the client reports it. is_all is a primitive int, so it is always sent as its
     * decimal text, for example is_all=1. The coordinate and city Strings are dropped from the
     * body when null.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/near_group")
    Flowable<NearGroupEntity> getNearGroupByApi3(@Field("api_token") String api_token,
                                                 @Field("token") String token,
                                                 @Field("lat") String lat,
                                                 @Field("lng") String lng,
                                                 @Field("city") String city,
                                                 @Field("is_all") int is_all);

    /**
     * Paged nearby-user lookup on the Comrenew path, returning the same FriendListEntity as
     * nearby, which posts to Community/nearby with only the two tokens. page is a primitive int,
     * so it is always present: page 2 is written as page=2 even when lat and lng are null and left
     * out. Nothing in this declaration fixes which number is the first page or checks that page is
     * positive. Coordinates travel as the Strings given, with no formatting or rounding on the
     * client.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/nearby")
    Flowable<FriendListEntity> getNearUserApi3(@Field("api_token") String api_token,
                                               @Field("token") String token,
                                               @Field("page") int page,
                                               @Field("lat") String lat,
                                               @Field("lng") String lng);

    /**
     * 获取捡钱设定
     */
    @FormUrlEncoded
    @POST("apicloud/Pick/get_sets")
    Flowable<BaseResult<PickUpMoneySetsRseponse>> getPickUpMoneysets(@Field("api_version") String api_version,
                                                                     @Field("token") String token,
                                                                     @Field("api_token") String api_token);

    /**
     * 获取红包详情
     */
    @FormUrlEncoded
    @POST("apicloud/Community/get_reepage")
    Flowable<RedPacketEntity> getRedPacket(@Field("api_token") String api_token,
                                           @Field("token") String token,
                                           @Field("group_id") String group_id,
                                           @Field("advertisement_id") String advertisement_id);

    /**
     * 邀请用户入群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/invite_group")
    Flowable<BaseResult> invite_group(@Field("api_version") String api_version,
                                      @Field("token") String token,
                                      @Field("api_token") String api_token,
                                      @Field("yunxin_id") String yunxin_id,
                                      @Field("users") String users);

    /**
     * 加入群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/inter_group")
    Flowable<StatusEntity> joinGroup(@Field("api_version") String api_version,
                                     @Field("api_token") String api_token,
                                     @Field("token") String token,
                                     @Field("yunxin_id") String yunxin_id);

    /**
     * 移除群成员
     */
    @FormUrlEncoded
    @POST("apicloud/Group/kick_group")
    Flowable<BaseResult> kick_group(@Field("api_version") String api_version,
                                    @Field("token") String token,
                                    @Field("api_token") String api_token,
                                    @Field("yunxin_id") String yunxin_id,
                                    @Field("easemob_username") String easemob_username);

    /**
     * 附近群
     */
    @FormUrlEncoded
    @POST("apicloud/Community/near_group")
    Flowable<NearGroupEntity> nearGroup(@Field("api_token") String api_token,
                                        @Field("token") String token,
                                        @Field("lng") String lng,
                                        @Field("lat") String lat,
                                        @Field("city") String city,
                                        @Field("is_all") int is_all);

    /**
     * 附近会员
     */
    @FormUrlEncoded
    @POST("apicloud/Community/nearby")
    Flowable<FriendListEntity> nearby(@Field("api_token") String api_token,
                                      @Field("token") String token);

    /**
     * 打开红包
     */
    @FormUrlEncoded
    @POST("apicloud/Community/open")
    Flowable<OpenRedPackerEntity> openRedPacker(@Field("api_token") String api_token,
                                                @Field("token") String token,
                                                @Field("id") String id);

    /**
     * 退出群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/exit_group")
    Flowable<BaseResult> out_group(@Field("api_version") String api_version,
                                   @Field("token") String token,
                                   @Field("api_token") String api_token,
                                   @Field("yunxin_id") String yunxin_id);

    /**
     * 通过好友申请
     */
    @FormUrlEncoded
    @POST("apicloud/Community/passfriend")
    Flowable<StatusEntity> passFriend(@Field("client_id") String client_id,
                                      @Field("api_token") String api_token,
                                      @Field("id") String id,
                                      @Field("type") String type,
                                      @Field("token") String token);

    /**
     * 审核入群申请
     */
    @FormUrlEncoded
    @POST("apicloud/Group/check_group")
    Flowable<StatusEntity> passJoinGroup(@Field("api_version") String api_version,
                                         @Field("client_id") String client_id,
                                         @Field("api_token") String api_token,
                                         @Field("join_id") String join_id,
                                         @Field("status") String status,
                                         @Field("token") String token);

    /**
     * 支付操作
     */
    @FormUrlEncoded
    @POST("apicloud/Community/pay")
    Flowable<PayEntity> pay(@Field("api_token") String api_token,
                            @Field("token") String token,
                            @Field("type") String type,
                            @Field("order_num") String order_num,
                            @Field("state") String state);

    /**
     * 会员排行
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/rank")
    Flowable<RankingEntity> rank(@Field("api_token") String api_token,
                                 @Field("token") String token);

    /**
     * 查看红包详情
     */
    @FormUrlEncoded
    @POST("apicloud/Community/get_redpage_info")
    Flowable<RedPacketEntity> redPackerInfo(@Field("api_token") String api_token,
                                            @Field("token") String token,
                                            @Field("id") String id);

    /**
     * 删除群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/remove_group")
    Flowable<BaseResult<Object>> remove_group(@Field("api_version") String api_version,
                                      @Field("token") String token,
                                      @Field("api_token") String api_token,
                                      @Field("yunxin_id") String yunxin_id);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_all")
    Flowable<BaseArrayResult2<SearchEntity>> searchAll(@Field("api_version") String api_version,
                                                       @Field("token") String token,
                                                       @Field("api_token") String api_token,
                                                       @Field("keyword") String keyword,
                                                       @Field("type") String type,
                                                       @Field("scope") String scope);


    /**
     * Paged form of searchAll, using the same search_all path and result type; it adds page and
     * limit before keyword, type and scope. Both are primitive ints and are always sent, so page 3
     * with limit 20 puts page=3&limit=20 in the body alongside the other fields. A zero or
     * negative value goes out as it is, because nothing here checks the range. The form encoding
     * URL-encodes keyword, so spaces or non-ASCII text reach the server intact, and a null type or
     * scope is simply omitted.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_all")
    Flowable<BaseArrayResult2<SearchEntity>> searchAll2(@Field("api_version") String api_version,
                                                        @Field("token") String token,
                                                        @Field("api_token") String api_token,
                                                        @Field("page") int page,
                                                        @Field("limit") int limit,
                                                        @Field("keyword") String keyword,
                                                        @Field("type") String type,
                                                        @Field("scope") String scope);

    /**
     * Same search_all request as searchAll2, with one extra exact field placed between keyword and
     * type. exact is a String, so passing null drops it from the body and makes the request
     * identical to a searchAll2 call with the same other arguments. Any non-null value is sent
     * under the exact name, and how it changes matching is decided by the server. page and limit
     * follow the same always-sent rule as in searchAll2, so callers paging through results must
     * pass both on every call.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_all")
    Flowable<BaseArrayResult2<SearchEntity>> searchAllAddGroupFriend(@Field("api_version") String api_version,
                                                                     @Field("token") String token,
                                                                     @Field("api_token") String api_token,
                                                                     @Field("page") int page,
                                                                     @Field("limit") int limit,
                                                                     @Field("keyword") String keyword,
                                                                     @Field("exact") String exact,
                                                                     @Field("type") String type,
                                                                     @Field("scope") String scope);


    /**
     * 搜索好友
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_friend")
    Flowable<FriendListEntity> searchFriend(@Field("api_token") String api_token,
                                            @Field("token") String token,
                                            @Field("search") String search);

    /**
     * 搜索好友
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/search_friend")
    Flowable<FriendListEntity> searchFriendByApi3(@Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("search") String search);

    /**
     * 搜索好友
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_friend")
    Flowable<SearchFriendListEntity> searchFriendNew(@Field("api_token") String api_token,
                                                     @Field("token") String token,
                                                     @Field("search") String search);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("apicloud/Community/add_redpage")
    Flowable<RedPackerEntity> sendRedPacker(@Field("api_token") String api_token,
                                            @Field("token") String token,
                                            @Field("price") String price,
                                            @Field("title") String title,
                                            @Field("num") String num,
                                            @Field("red_type") int red_type);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("apicloud/Community/add_redpage")
    Flowable<RedPackerEntity> sendRedPackerApi3(@Field("api_token") String api_token,
                                                @Field("token") String token,
                                                @Field("price") String price,
                                                @Field("title") String title,
                                                @Field("num") String num,
                                                @Field("red_type") int red_type);

}
