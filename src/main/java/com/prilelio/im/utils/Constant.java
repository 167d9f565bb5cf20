/*
 * Central constants for the app, with no methods. It holds request codes and result codes, key
 * strings for cached values and intent extras, an external-storage path, display text for
 * interaction types, mutable notification counters, and relative server endpoint paths grouped in
 * OLD_API. Most fields are compile-time constants. SDCARD_DIR and DEFAULT_CACHE_DIR instead call
 * into Environment when the class is initialized. The three NOTIFICATION_ fields are plain mutable
 * statics shared by the whole process.
 */
package com.prilelio.im.utils;

import android.os.Environment;

/**
 * The class keeps the implicit public constructor, so it can be instantiated, but every member is
 * static and needs no instance. Each static final int or String set from a literal is a
 * compile-time constant that javac copies into the referencing class. Reading one of those never
 * triggers initialization of Constant, and a changed value reaches callers only when they are
 * recompiled.
 */
public class Constant {

    /**
     * Package-private, so only code in com.prilelio.im.utils can reference this key.
     */
    static final String DEVICE_ID_PATH = "device_id_path";

    /**
     * These three codes are consecutive, 11002 to 11004. They do not collide with the small codes
     * below or with the ResultCode values, which start at 0x1102 = 4354. Any new code added here
     * should also stay clear of every value already used.
     */
    public static final int REQ_QR_CODE = 11002;
    /**
     * Shares the 1100x range with REQ_QR_CODE. Code that dispatches on these numbers can tell the
     * two apart only because they differ by exactly one value.
     */
    public static final int REQ_PERM_CAMERA = 11003;
    public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;

    /**
     * RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER both equal 1. A handler that switches on the raw number
     * cannot tell them apart unless they arrive in different callbacks, such as an activity result
     * versus a permission result.
     */
    public final static int RC_CHOOSE_PHOTO = 1;
    /**
     * 255 is the largest value that fits in an unsigned byte. It is far above the other small
     * codes (0, 1, 2, 3, 5 and 10), so it cannot clash with them.
     */
    public final static int RC_CHOOSE_VIDEO = 255;
    /**
     * Same value as RC_CHOOSE_PHOTO. Changing either one alters how the two codes relate to each
     * other.
     */
    public final static int PRC_PHOTO_PICKER = 1;
    /**
     * PRC_LOCAL_GET (2) sits next to RC_PHOTO_PREVIEW (3). Both are one step from the value 1 used
     * twice above.
     */
    public final static int PRC_LOCAL_GET = 2;
    public final static int RC_PHOTO_PREVIEW = 3;
    /**
     * The value 10 is unique among the small codes declared here.
     */
    public static final int NICKNAME = 10;
    /**
     * The value 5 sits alone between RC_PHOTO_PREVIEW (3) and NICKNAME (10).
     */
    public static final int RC_WRITE_EXTERNAL_STORAGE = 5;
    /**
     * Zero is also the default value of any unassigned int field or variable. A check against
     * IMG_UPDATE therefore also matches a code that was never set.
     */
    public static final int IMG_UPDATE = 0;

    /**
     * Key strings for cached values. The stored key is the string value, not the field name, so
     * renaming a field is harmless. Editing a value makes data saved under the old key
     * unreachable.
     */
    public static final class Cache_KEY{

        /**
         * The value equals the lowercased field name, as do the values of USER_INFO and
         * MALL_SEARCH_TAG.
         */
        public static final String APP_INSTALL_FIRST = "app_install_first";
        /**
         * The same text as EXTRA.USER_INFO. This causes no conflict as long as one is used only as
         * a cache key and the other only as an intent extra key.
         */
        public static final String USER_INFO = "user_info";
        public static final String MALL_SEARCH_TAG = "mall_search_tag";
        /**
         * The field name is spelled NITIFY but the stored key is "server_notify_setup". This is
         * the only key in Cache_KEY whose value is not the lowercased field name. Code must
         * reference the field, not a hand-typed copy of its name.
         */
        public static final String SERVER_NITIFY_SETUP = "server_notify_setup";
    }

    /**
     * Keys for passing values between screens. A sender and a receiver only match if both use the
     * same constant. Every value in this class is the lowercased field name, so a typed literal
     * that looks right still couples the code to these exact strings.
     */
    public static final class EXTRA{

        /**
         * Short generic keys like type, data, title and id are reused across many screens. The
         * value read under one of them depends on which sender filled it.
         */
        public static final String TYPE = "type";
        public static final String USER_INFO = "user_info";
        public static final String DATA = "data";
        public static final String TITLE = "title";
        /**
         * ID is generic, while GROUP_ID and USER_ID are specific. A receiver must read the same
         * key the sender wrote, because a value put under ID is not found under USER_ID.
         */
        public static final String ID = "id";

        /**
         * This is the only key in EXTRA whose value ends in _extra. The suffix comes from the
         * field name, which follows the same lowercasing rule as the rest.
         */
        public static final String AD_DETAIL_EXTRA = "ad_detail_extra";
        public static final String KEY_WORD = "key_word";
        public static final String GROUP_ID = "group_id";
        public static final String GROUP_TYPE = "group_type";
        public static final String USER_ID = "user_id";
        public static final String AD_TYPE = "ad_type";
        public static final String IS_MANAGE = "is_manage";
        public static final String ACCOUNT = "account";
        /**
         * Written like the other keys, as the lowercased field name.
         */
        public static final String EASEMOB_USERNAME = "easemob_username";
        /**
         * The value is the lowercased field name "yx_id". Use the constant rather than retyping
         * the string.
         */
        public static final String YX_ID = "yx_id";
    }

    /**
     * This is not a compile-time constant. It is evaluated once, when Constant is first
     * initialized, by asking Environment for the external storage directory and taking its
     * absolute path. Later changes to storage state are not reflected. The first read of this
     * field, or of DEFAULT_CACHE_DIR, triggers class initialization.
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built by string concatenation as SDCARD_DIR + "/" + a fixed folder name. The result has no
     * trailing slash, so file names appended later need their own separator. Like SDCARD_DIR, it
     * is fixed at class initialization.
     */
    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/PLDroidPlayer";

    /**
     * Four consecutive hexadecimal codes: 0x1102 = 4354, 0x1103 = 4355, 0x1104 = 4356 and 0x1105 =
     * 4357. A new code can take 0x1106 without colliding with the other int constants here.
     */
    public static final class ResultCode{
        /**
         * Hex 0x1102 is 4354 in decimal. The next three fields each add one.
         */
        public static final int CREATE_GROUP = 0x1102;
        public static final int EDIT_FIELD = 0x1103;
        public static final int SELECT_FRIEND = 0x1104;
        public static final int SEARCH_SELECT_FRIEND = 0x1105;
    }

    /**
     * These five values are literal display text, not numeric codes. The text itself is the value,
     * so any comparison or lookup against it depends on the exact characters. Rewording a label
     * changes what matches.
     */
    public final static String TYPE_LIKE = "点赞";
    public final static String TYPE_CANCEL_LIKE = "取消点赞";
    /**
     * TYPE_FOLLOW and TYPE_CANCEL_FOLLOW, like the two like labels above, form a pair. In each
     * pair the cancel text is the base text with a fixed prefix.
     */
    public final static String TYPE_FOLLOW = "关注";
    public final static String TYPE_CANCEL_FOLLOW = "取消关注";
    /**
     * TYPE_GIFT has no cancel counterpart, unlike the like and follow pairs above.
     */
    public final static String TYPE_GIFT = "礼物";


    /**
     * A compile-time String constant, so its text is copied into each class that reads it. Those
     * classes pick up a new value only when they are rebuilt.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";


    /**
     * Unlike everything above, the three NOTIFICATION_ fields are non-final. They act as
     * process-wide shared state: every reader sees the last write, nothing synchronizes concurrent
     * updates, and each resets to its initializer whenever the process restarts.
     */
    public static int NOTIFICATION_MSG_COUNT = 0;
    /**
     * Starts at zero, like NOTIFICATION_MSG_COUNT. Any code that updates it relies on this shared
     * static rather than on per-instance state.
     */
    public static int NOTIFICATION_REQUEST_CODE = 0;
    /**
     * Starts at 1000 and can be reassigned, because it is not final.
     */
    public static int NOTIFICATION_CHANNEL_ID = 1000;

    /**
     * Relative endpoint paths with no host and no leading slash. Each must be joined to a base
     * address to form a request URL. Several fields hold identical strings: GET_CATEGORY_INDEX and
     * GET_LIVE_CATEGORY; GET_MY_ALIVE and ALIVE_GET_MYLIVE; SEND_RED_PACKER_API3 and
     * SEND_RED_PACKER; APPLICANT_LIST and GROUP_FRIENDS_APPLICAT_LIST; GET_ADVERTISEMENTS and
     * GET_GROUP_AD; GROUP_GET_CLASSIFIES and GET_CLASSIFYIES. Editing one field of such a pair
     * leaves its twin unchanged.
     */
    public static class OLD_API{

        /**停止推流，暂停录制 */
        public static final String ALIVE_BREAK_PUSH_RETURN = "apicloud/Alivereturn/breakpushreturn";
        /**停止推流，结束录制 */
        public static final String ALIVE_PUSH_RETURN = "apicloud/Alivereturn/pushreturn";
        /**直播获取礼物 */
        public static final String GET_LIVE_GIFTS = "apicloud/Alive/alivegifts";
        /**直播赠送礼物 */
        public static final String GIVE_LIVE_GIFTS = "apicloud/Alive/givegift";
        /**直播点赞 */
        public static final String ADD_PRAISE = "apicloud/Alive/addpraise";
        /**直播取消点赞 */
        public static final String CANCEL_PRAISE = "apicloud/Alive/cancelpraise";
        /**直播付费 */
        public static final String CHARGE_ALIVE = "apicloud/Alive/charge_alive";
        /**获取七牛token */
        public static final String GET_QINIU_TOKEN = "apicloud/Qiniu/get_token";
        /**
         * Points at get_redpage_info under the Community path segment. GET_RED_DETAIL uses the
         * same action name under Comrenew, so the two strings differ and cannot be swapped for
         * each other.
         */
        public static final String RED_PACKER_INFO = "apicloud/Community/get_redpage_info";
        //添加预告
        public static final String ADD_ADVERTISEMENT = "apicloud/Advertisement/add_advertisement";
        //获取预告
        public static final String GET_ADVERTISEMENTS = "apicloud/Advertisement/get_advertisements";
        //删除预告
        public static final String DELETE_ADVERTISEMENT = "apicloud/Advertisement/delete_advertisement";
        //发布预告
        public static final String CARRY_ADVERTISEMENT = "apicloud/Advertisement/carry_advertisement";
        //核对
        public static final String CHECK_ADVERTISEMENT = "apicloud/Advertisement/check_advertisement";
        //直播列表首页
        public static final String GET_LIVE_INDEX = "apicloud/Live/index";
        //获取直播分类下面所有列表
        public static final String GET_CATEGORY_INDEX = "apicloud/Alive/get_category";
        //获取收藏视频分类
        public static final String GET_COLLECTION_TAGS = "apicloud/Collection/get_collection_tags";
        // 收藏分类设置
        public static final String EDIT_COLLECTION_TAGS = "apicloud/Collection/set_collection_tag";
        // 获取直播分类
        public static final String GET_LIVE_CATEGORY = "apicloud/Alive/get_category";
        //主播删除回放
        public static final String DELETE_VIDEOS = "apicloud/Live/del_record_video";
        //会员直播->点赞视频
        public static final String LIKE_VIDEOS = "apicloud/Live/like_videos";
        //用户申请直播
        public static final String APPLY_LIVE = "apicloud/Alive/apply_live";
        //主播录制视频
        public static final String RECORD_VIDEOS = "apicloud/Live/record_videos";
        //会员直播-> 播放视频
        public static final String PLAY_VIDEO = "apicloud/Live/play_video";
        //会员直播 ->获取视频评论
        public static final String GET_LIVE_COMMENT = "apicloud/Live/get_comment_by_id";
        //会员直播-？点赞视频
        public static final String GET_LIVE_LIKEVIDEO = "apicloud/Live/likevideo";
        //会员直播-？增加分享数量
        public static final String VIDEOS_INCR_SHARE_NUM = "apicloud/Live/incr_share_num";
        //会员直播-？追播
        public static final String CHARGE_VIDEO = "apicloud/Live/charge_video";
        //会员直播-？发表视频评论
        public static final String SEND_LIVE_COMMENT = "apicloud/Live/video_comment";
        //直播-排行榜
        public static final String GET_ALIVE_RANKING = "apicloud/Alive/giftsranking";
        //直播-主题首页
        public static final String GET_LIVE_VENDERVIDEO = "apicloud/Live/venderVideo";
        //添加自卖视频
        public static final String GET_LIVE_ADDVIDEO = "apicloud/Live/addvideo";
        //获取参与过的主播视频
        public static final String GET_COLENT_VIDEO = "apicloud/Live/getColentVideo";
        //会员直播-?发布购物
        public static final String GOING_TO_SHOP = "apicloud/Live/indexVideo";
        //会员直播-?获取该用户小店商品
        public static final String GET_GOODS_FRO_BRING = "apicloud/ShopGoods/getGoodsForBring";
        // 获取直播间推荐的商品列表
        public static final String GET_MY_BRING_GOODS = "apicloud/Alive/get_bring_goods";
        // 编辑直播间推荐的商品列表
        public static final String ADD_BRING_GOODS = "apicloud/Alive/edit_bring_goods";
        //给商品加分享佣金
        public static final String GET_SHOPGOODS_ADDGOODSPREAD = "apicloud/ShopGoods/addGoodSpread";
        //设置商品分享价格
        public static final String SHOPGOODS_SET_GOODS_SHAREPRICE = "apicloud/ShopGoods/setGoodSharePrice";
        //会员直播-?通过分享者id跳转小店商品
        public static final String GET_LIVE_ADDNEWSBYSHOP = "apicloud/Live/addNewsByShop";
        //个人信息-?商币账户信息
        public static final String WALLET_RECORD = "apicloud/MemberInfo/wallet_record";
        //个人信息-?转增商币
        public static final String TRANS_CREDIT_EACH = "apicloud/Wallet/trans_credit_each";
        //个人信息-?转增积分
        public static final String WALLET_TRANS_JUBI_PRICE = "apicloud/Wallet/trans_jubi_price";
        //个人信息-?添加余额
        public static final String ADD_MONEY_INTO_CREDIT = "apicloud/MemberInfo/addMoneyIntoCredit";
        /**搜索好友 */
        public static final String SEARCH_FRIEND_API3 = "apicloud/Comrenew/search_friend";
        /**数据字典(派发股+复制价) */
        public static final String PARAMETER_DEFINE_SETS_SPREAD_PRICE = "apicloud/Parameter/define_sets";
        /**直播发送验证码 */
        public static final String GET_ALIVE_SENDCODE = "apicloud/Alive/sendcode";
        /**登陆 */
        public static final String LOGIN = "apicloud/Login/duanxinlogin";
        /**密码登录 */
        public static final String PWD_LOGIN = "apicloud/Login/denglu";
        /**注册 */
        public static final String REGISTER = "apicloud/Register/zhuce";
        /**获取验证码 */
        public static final String SEND_CODE = "apicloud/Login/sendcode";
        /**注册获取验证码 */
        public static final String SEND_CODE_REGISTER = "apicloud/Register/sendcode";
        /**获取指定直播数据 */
        public static final String GET_ALIVE_STATUS = "apicloud/Alive/get_alive_status2";
        /**新增团成员 */
        public static final String GET_TEAM = "apicloud/Comrenew/get_share_members";
        /**我的直播间 */
        public static final String GET_MY_ALIVE = "apicloud/Alive/my_alive";
        /**开始直播间 */
        public static final String POST_LAUNCHA_LIVE = "apicloud/Alive/launchalive";
        /**获取直播记录 */
        public static final String ALIVE_GET_ALIVES = "apicloud/Alive/get_alives";
        // 获取直播预告到组织内容
        public static final String GET_KEEP_ALIVES = "apicloud/Alive/get_keep_alives";
        /**获取直播课程 */
        public static final String COURSE_GET_COURSES_FOR_ALIVE = "apicloud/Course/get_courses_for_alive";
        /**获取商户直播列表 */
        public static final String COURSE_GET_MAKER_ALIVES = "apicloud/Course/get_maker_alives";
        /**获取商户直播详情 */
        public static final String COURSE_GET_MAKER_ALIVE_INFO = "apicloud/Course/get_maker_alive_info";
        /**查看直播间 */
        public static final String PLAY_ALIVE = "apicloud/Alive/playalive";
        /** 充值余额*/
        public static final String PAY_RECHARGE = "apicloud/MemberInfo/pay";
        // 收藏视频列表
        public static final String GET_COLLECTION_LIST = "apicloud/Comrenew/get_collections";
        // 添加收藏视频 直播间 有推荐好物
        public static final String PUT_COLLECTION = "apicloud/Comrenew/add_collection";
        // 添加收藏视频 回放视频 没有推荐好物
        public static final String PUT_COLLECTION_NEW = "apicloud/Collection/add_collection";
        //收藏的直播间 删除收藏
        public static final String DEL_COLLECTION = "apicloud/Comrenew/delete_collection";
        // 编辑收藏信息
        public static final String EDIT_COLLECTION = "apicloud/Collection/edit_collection";
        //获取收藏内容
        public static final String GET_COLLECTIONS = "apicloud/Collection/get_collections";
        // 用户举报
        public static final String ALIVE_REPORT = "apicloud/Alive/report";
        // 举报群组
        public static final String REPORT_GROUP = "apicloud/Report/add_report_group";
        // 举报用户
        public static final String REPORT_MEMBER = "apicloud/Report/add_report_member";
        // 申请加入群组
        public static final String APPLY_JOIN_GROUP = "apicloud/Group/apply_join_group";
        // 好友列表界面
        public static final String GET_GROUP_LIST = "apicloud/Community/getgrouplist";
        /**个人信息->提现申请 */
        public static final String ADD_CASH = "apicloud/Comwallet/add_cash";
        /**个人信息->提现申请->获取银行卡列表 */
        public static final String BANK_LIST = "apicloud/Comwallet/get_cards";
        /**提款的银行卡 */
        public static final String GET_DEFAULT_BANK = "apicloud/Comwallet/get_one_card";
        /**
         * Part of the Comwallet card actions, together with get_cards, get_one_card,
         * set_default_card and add_card. All five share the apicloud/Comwallet/ prefix.
         */
        public static final String DEL_BANK = "apicloud/Comwallet/delete_card";
        /**获取提现记录列表 */
        public static final String CASH_LIST = "apicloud/Comwallet/get_cashes";
        /**获取提现账单 */
        public static final String BILL = "apicloud/Comrenew/wallet_record";
        /**银行->设置默认银行卡 */
        public static final String SET_DEFAULT_BANK = "apicloud/Comwallet/set_default_card";
        // 添加银行卡
        public static final String ADD_BANK = "apicloud/Comwallet/add_card";
        /**账户余额提现 */
        public static final String ADD_CASH_ALIPAY = "apicloud/Wallet/add_cash_alipay";
        /**积分提现 */
        public static final String ADD_CASH_BANK = "apicloud/Wallet/add_cash_bank";
        /**账户余额提现和积分提现 */
        public static final String ADDUP_EJECT = "apicloud/Alive/addup_eject";
        /**个人信息-》开通支付密码*/
        public static final String SET_PAY_PASSWORD = "apicloud/Comwallet/set_paypwd";
        /**忘记支付密码->短信验证码 */
        public static final String SEND_CODE_API3 = "apicloud/Comwallet/set_paypwd_code";
        /**设置登录密码 */
        public static final String SET_LOGIN_PASSWORD = "apicloud/Comwallet/find_pwd";
        /**设置登录密码->短信验证码 */
        public static final String SEND_CODE_PHONE = "apicloud/Comwallet/find_pwd_code";
        /**检测支付密码 */
        public static final String PAY_PWD_CHECK = "apicloud/Comwallet/payPwdCheck";
        /**会员地址区域（获取省市区级联信息）*/
        public static final String ADDRESS_GET_CITYES = "apicloud/member_address/region_list_by_level";
        /**商币账户充值 */
        public static final String RECHARGE = "apicloud/Comwallet/add_recharge";
        /**我的直播 */
        public static final String ALIVE_GET_MYLIVE = "apicloud/Alive/my_alive";
        /**获取每日免费商币 */
        public static final String GET_CANDY = "apicloud/Comrenew/take_unclaimed_credit";
        /**商币领取记录 */
        public static final String GET_CANDY_HISTORY = "apicloud/Comrenew/get_credits";
        /** 商品转发 */
        public static final String ADD_FORWARD = "apicloud/Alive/addforward";
        /** 获取社群 */
        public static final String GET_GROUP = "apicloud/Group/get_group";
        // 检测是否是主播 审核状态
        public static final String GET_ALIVE_INDEX = "apicloud/Alive/getaliveindex";
        // 发布直播 判断主播状态
        public static final String GET_IS_ANCHOR = "apicloud/Alive/is_anchor";
        /** 检测是否领商币红利 */
        public static final String IS_CANDY = "apicloud/Comrenew/get_unclaimed_credit";
        /** 请求附近用户 */
        public static final String GET_NEAR_USER = "apicloud/Comrenew/nearby";
        /** 附近小组 */
        public static final String GET_NEAR_GROUP = "apicloud/Comrenew/near_group";
        /** 签到 */
        public static final String CHECK_IN = "apicloud/Comrenew/take_every_credit";
        /** 发红包 */
        public static final String SEND_RED_PACKER_API3 = "apicloud/Community/add_redpage";
        /** 附近商户发红包 */
        public static final String SEND_RED_PACKER = "apicloud/Community/add_redpage";
        /** 附近商户红包列表 */
        public static final String GET_RED_PACKET = "apicloud/Community/get_reepage";
        /** 打开红包*/
        public static final String OPEN_RED_PACKER= "apicloud/Community/open";
        /** 红包详情*/
        public static final String GET_RED_DETAIL= "apicloud/Comrenew/get_redpage_info";
        /** 排行*/
        public static final String RANK= "apicloud/Comrenew/rank";
        /** 删除友圈*/
        public static final String DELETE_CIRCLE ="apicloud/Circle/delete_circle";
        /** 表情 */
        public static final String EMOJI_GET_EMOJIS ="apicloud/Emoji/get_store_emojis";
        /**
         * Shares the apicloud/Emoji/ prefix with get_store_emojis, delete_emoji and add_emoji.
         * Only the final segment differs.
         */
        public static final String EMOJI_SETTOP_EMOJIS ="apicloud/Emoji/set_emoji_top";
        /**
         * The Emoji action for removal. Its prefix is the same as the set_emoji_top path above.
         */
        public static final String EMOJI_DELETE_EMOJIS ="apicloud/Emoji/delete_emoji";
        /** 添加表情*/
        public static final String EMOJI_ADD_EMOJI="apicloud/Emoji/add_emoji";
        /** 广告*/
        public static final String GET_ADVERTISEMENT ="apicloud/Community/get_advertisement";
        /**
         * The same string as GET_ADVERTISEMENTS. Two fields therefore name one path, and each must
         * be edited separately.
         */
        public static final String GET_GROUP_AD ="apicloud/Advertisement/get_advertisements";
        /**获取支付密码*/
        public static final String GET_PAY_PASSWORD ="apicloud/Comwallet/get_paypwd";
        /**
         * The only path under the UserAftersale segment in this class.
         */
        public static final String ADD_APPLY="apicloud/UserAftersale/addApply";
        /** 友圈点赞 */
        public static final String CIRCLE_PRAISE = "apicloud/Circle/circle_praise";
        /** 商城轮播图 */
        public static final String MALL_GET_BANNERS ="apicloud/Mall/getIndexBanners";
        /** 附近商家 */
        public static final String MALL_GET_NEAR_SHOP ="apicloud/Mall/getNearShops";
        /** 组织本月奖池*/
        public static final String LOTTERY_GET_INDEX = "apicloud/Lottery/get_index";
        /** 开始抽奖*/
        public static final String LOTTERY_START = "apicloud/Lottery/start_lottery";
        /** 顾客抽奖列表*/
        public static final String LOTTERY_GET_SETS = "apicloud/Lottery/get_sets";
        /** 抽取首页*/
        public static final String PICK_GET_INDEX = "apicloud/Pick/get_index";
        /** 抽取列表*/
        public static final String PICK_GET_SETS = "apicloud/Pick/get_sets";
        /** 开始抽取*/
        public static final String PICK_START_PICK = "apicloud/Pick/start_pick";
        /** 本月收益 */
        public static final String ATTRACT_GET_MEMBER_INCOME = "apicloud/Attract/get_member_income";
        /** 会员商户信息 */
        public static final String ATTRACT_GET_MEMBER_MAKERS = "apicloud/Attract/get_member_makers";
        /** 发放权益 */
        public static final String ATTRACT_INVOKE_RIGHT = "apicloud/Attract/invoke_right";
        /** 取消 */
        public static final String ATTRACT_CANCLE_ORDER = "apicloud/Attract/cancel_order";
        /** 移除 */
        public static final String ATTRACT_REMOVER_ORDER = "apicloud/Attract/remove_order";
        /**
         * One of the Attract paths, which all begin with apicloud/Attract/ and differ only in
         * their last segment.
         */
        public static final String ATTRACT_GET_BANKS = "apicloud/Attract/get_banks";
        /**
         * Also under apicloud/Attract/, next to get_banks.
         */
        public static final String ATTRACT_ADD_PAYOFFLINE = "apicloud/Attract/add_payoffline";
        /** 会员找引约计划信息 */
        public static final String ATTRACT_GET_MEMBER_PLAN = "apicloud/Attract/get_member_plan";
        /** 获取商家可找引约计划 */
        public static final String ATTRACT_PLAN_INFO = "apicloud/Attract/get_plan_info";
        /** 获取订单*/
        public static final String ATTRACT_GET_ORDERS = "apicloud/Attract/get_orders";
        /** 获取订单详情*/
        public static final String ATTRACT_GET_ORDER_INFO = "apicloud/Attract/get_order_info";
        /** 获取找引约项目分类*/
        public static final String ATTRACT_GET_ITEM_INFO = "apicloud/Attract/get_item_info";
        /** 获取找引说明*/
        public static final String ATTRACT_GET_TUTORIALS= "apicloud/Attract/get_tutorials";
        /** 商户个人参与商品派币 */
        public static final String ATTRACT_INVEST_ADDORDER = "apicloud/Attract/add_order";
        /** 获取二维码 */
        public static final String PAYMENT_PAY = "apicloud/Payment/pay";
        /** 商品参与名单 发起人*/
        public static final String GET_COMMUNITY_PRICE = "apicloud/Community/get_community_price";
        /** 获取好物*/
        public static final String GET_SPREAD_CREDIT_GOODS = "apicloud/Mall/getSpreadCreditGoods";
        /** 获取预告列表*/
        public static final String GET_ANNOUNCES = "apicloud/Announce/getannounces";
        /** 获取最新预告*/
        public static final String GET_LAST_ANNOUNCE = "apicloud/Announce/getlastannounce";
        /** 设置已读状态*/
        public static final String SET_ANNOUNCE_READ = "apicloud/Announce/setannounceread";
        /** 获取轮播图*/
        public static final String GET_BANNER = "apicloud/alive/getalivebanner";
        /** 关注直播*/
        public static final String ATTENTION = "apicloud/Community/attention";
        /** 获取视频首页文案*/
        public static final String GET_LAST_ALIVE = "apicloud/Alive/getlastalive";
        /** 获取用户爱好标签*/
        public static final String GET_MEMBER_TAGS = "apicloud/Tags/getmembertags";
        /** 获取群组标签*/
        public static final String GET_GROUP_TAGS = "apicloud/Tags/getgrouptags";
        /** 上传图片*/
        public static final String UPLOAD_PIC = "apicloud/Find/uploadspic";
        /** 保存普通友圈*/
        public static final String ADD_CIRCLE = "apicloud/Circle/add_circle";
        /** 删除好友*/
        public static final String DELETE_FRIEND = "apicloud/Community/deletefriend";
        /** 获取新友圈*/
        public static final String GET_CIRCLES = "apicloud/Circle/get_circles";
        /** 获取好友的友圈*/
        public static final String GET_FRIENDS_CIRCLES = "apicloud/Circle/get_friends_circles";
        /** 获取附近的友圈*/
        public static final String GET_NEAR_CIRCLES= "apicloud/Circle/get_near_circles";
        /** 删除视频*/
        public static final String SHORT_VIDOES_DELATE= "apicloud/Find/delete_file";
        /** 加好友*/
        public static final String ADD_FRIEND= "apicloud/Community/addfriend";
        /** 通过好友申请*/
        public static final String PASS_FRIEND= "apicloud/Community/passfriend";
        /** 获取好友列表*/
        public static final String GET_FRIENDS= "apicloud/Community/getfriends";
        /** 创建群组*/
        public static final String ADD_GROUP= "apicloud/Community/addgroup";
        /**
         * Uses the getpro action under Community. It differs from READ_PRO_FILE, which uses
         * readprofile under MemberInfo.
         */
        public static final String GET_PRO= "apicloud/Community/getpro";
        /** 群主或管理员解散群组*/
        public static final String REMOVE_GROUP= "apicloud/Group/remove_group";
        /** 群主或管理员修改群信息*/
        public static final String UPDATE_GROUP= "apicloud/Group/update_group";
        /** 个人加入拥有的群*/
        public static final String OWNER_GROUPS= "apicloud/Group/owner_groups";
        /** 申请人列表*/
        public static final String APPLICANT_LIST= "apicloud/Community/applicant_lists";
        /** 申请人列表*/
        public static final String GROUP_FRIENDS_APPLICAT_LIST= "apicloud/Community/applicant_lists";
        /** 申请扫码加群*/
        public static final String INTER_GROUP= "apicloud/Group/inter_group";
        /** 被关注列表*/
        public static final String BE_ATTENTIONS = "apicloud/MemberInfo/be_attentions";
        /** 已加入的群组*/
        public static final String JOIN_GROUPS= "apicloud/Group/join_groups";
        /** 已有的群组*/
        public static final String HAS_GROUPS= "apicloud/Group/has_groups";
        /** 推荐群组*/
        public static final String RECOMMEND_GROUPS= "apicloud/Group/recommend_groups";
        /** 最新群组*/
        public static final String GET_NEWEST_GROUPS= "apicloud/Group/newest_groups";
        /** 分享制定二维码信息，并获取分享成功信息*/
        public static final String GET_MEMBER_INFIO= "apicloud/MemberInfo/get_member_info";
        /** 群组轮播图*/
        public static final String GROUP_GET_BANNERS= "apicloud/Group/get_banners";
        /** 获取群组分类列表*/
        public static final String GROUP_GET_CLASSIFIES= "apicloud/Group/get_classifies";
        /** 查询群组*/
        public static final String GROUP_GET_GROUPS= "apicloud/Group/get_groups";
        /** 查找聊天记录*/
        public static final String MESSAGE_GET_MESSAGES= "apicloud/Message/get_messages";
        /** 已关注列表*/
        public static final String HAS_ATTENTIONS= "apicloud/MemberInfo/has_attentions";
        /** 获取我的群組*/
        public static final String GROUP_GET_GROUP_DATA= "apicloud/Group/get_group_data";
        /** 获取群组首页*/
        public static final String GROUP_GET_INDEX= "apicloud/Group/get_index";
        /** 群组周围群组*/
        public static final String NEAR_GROUP= "apicloud/Community/near_group";
        /** 群组周围群主或者达人*/
        public static final String NEAR_BY= "apicloud/Community/nearby";
        /** 转让群组*/
        public static final String CHANGE_GROUP_OWNER= "apicloud/Group/change_group_owner";
        /** 获取群成员*/
        public static final String GET_MEMBERS= "apicloud/GroupMember/get_members";
        /** 获取群管理员*/
        public static final String GET_ADMINISTRATOR= "apicloud/GroupMember/get_managers";
        /** 群主删除群成员*/
        public static final String KICK_GROUP= "apicloud/Group/kick_group";
        /** 群主设置管理员*/
        public static final String SET_MANAGER= "apicloud/GroupMember/set_manager";
        /** 群主取消管理员*/
        public static final String CANCEL_MANAGER= "apicloud/GroupMember/cancel_manager";
        /** 查群*/
        public static final String GROUP_CHECK= "apicloud/Group/check_group";
        /** 拉人入群*/
        public static final String INVITE_GROUP= "apicloud/Group/invite_group";
        /** 获取指定用户信息*/
        public static final String GET_USER_INFO= "apicloud/MemberInfo/get_userinfo";
        /** 读取个人信息*/
        public static final String READ_PRO_FILE= "apicloud/MemberInfo/readprofile";
        /** 退群*/
        public static final String OUT_GROUP= "apicloud/Group/exit_group";
        /** 每个需求对应的用户*/
        public static final String EACH_YUNXIN_ID= "apicloud/Group/each_yunxin_id";
        /** 搜索好友*/
        public static final String SEARCH_FRIEND= "apicloud/Community/search_friend";
        /** 搜索动态*/
        public static final String SEARCH_ALL= "apicloud/Community/search_all";
        /** 跳转投诉界面*/
        public static final String GET_COMMUNITY_CATE= "apicloud/Community/getcommunitycate";
        /** 获取投诉分类*/
        public static final String GET_COMPLAINT_CATEGORY= "apicloud/Community/get_complaint_category";
        /** 提交投诉信息*/
        public static final String COMPLAINT= "apicloud/Community/complaint";
        /** 查看转账页面*/
        public static final String PAY= "apicloud/Community/pay";
        /** 身份证号验证*/
        public static final String AUTH_VERIFIED= "apicloud/realName/authVerified";
        /** 获取省份证信息*/
        public static final String GET_ID_CARD_INFO= "apicloud/MemberInfo/userCardAuthInfo";
        /** 认证*/
        public static final String OLD_USER_AUTH= "apicloud/realName/oldUserAuth";
        /** 认证信息*/
        public static final String AUTH_INFO= "apicloud/MemberInfo/findUserAuth";
        /** 获取附近服务*/
        public static final String GET_NEAR_INVITES= "apicloud/Alive/get_near_invites";
        /** 获取附近服务分类*/
        public static final String GET_CLASSIFYIES= "apicloud/Group/get_classifies";
        /** 获取分类里的所有群组*/
        public static final String GET_CLASSIFY_GROUPS= "apicloud/Group/classify_groups";
        /** 编辑个人信息*/
        public static final String EDIT_PRO_FILE= "apicloud/MemberInfo/editprofile";
        /** 更新地址*/
        public static final String UPDATE_USER_LOCATION= "apicloud/Comrenew/edit_profile_position";
        /** 获取个人推荐码页面*/
        public static final String GET_SHARE_INFO= "apicloud/MemberInfo/get_share_info";
        /** 获取账单列表*/
        public static final String GET_CREDIT_TRADES= "apicloud/Trades/get_credit_trades";
        /** 获取积分列表*/
        public static final String TRADES_GET_JUBI_TRADES= "apicloud/Trades/get_jubi_trades";
        /** 获取账户余额列表*/
        public static final String GET_BALANCE_TRADES= "apicloud/Trades/get_price_trades";
        /** 获取账户余额订单详情*/
        public static final String GET_BALANCE_TRADES_DETAIL= "apicloud/Trades/get_trade_info";
        /** 所有商品获取数据接口*/
        public static final String MALL_GET_INVENTORY_COUNT = "apicloud/Outlet/shop_inventory_count";
        /** 有合作门店查看所有商品*/
        public static final String MALL_GET_INVENTORY_OUTLET_COUNT = "apicloud/Outlet/shop_inventory_count2";
        /** 管理查看所有商品详情接口*/
        public static final String PINSTORAGE_MANAGE_MINE_LIST = "apicloud/Outlet/shop_inventory_goods";
        /** 门店管理查看所有商品详情接口*/
        public static final String PINSTORAGE_MANAGE_MINE_OUTLET_LIST = "apicloud/Outlet/shop_inventory_goods2";
        /** 获取多个门店列表*/
        public static final String PINSTORAGE_MANAGE_TAB = "apicloud/Outlet/get_shop_outlets";
        /** 设置开启、还是关闭派币/股*/
        public static final String MALL_SHOP_SET_GOODS = "apicloud/Outlet/shop_set_goods";
        /** 获取单个门店列表*/
        public static final String OUTLET_GET_OUTLET = "apicloud/Outlet/get_outlet";
        /** 获取可合作门店列表*/
        public static final String OUTLET_GET_OUTLETS_FOR_SHOP = "apicloud/Outlet/get_outlets_for_shop";
        /** 获取贡献者列表*/
        public static final String OUTLET_GET_OUTLETS_FOR_MALL = "apicloud/Outlet/get_outlets_for_mall";
        /** 设置门店*/
        public static final String OUTLET_SET_OUTLET = "apicloud/Outlet/set_outlet";
        /** 获取最近门店*/
        public static final String OUTLET_GET_NAEREST_OUTLET = "apicloud/Outlet/get_nearest_outlet";
        /** 派币*/
        public static final String USERORDER_GET_PARTNERSHARECOUNT = "apicloud/UserOrder/getPartnerShareCount";
        /**
         * The UserOrder paths come in count/orders pairs: maker share (getMakerShareCount and
         * getMakerShareOrders), partner share (getPartnerShareCount and getPartnerShareOrders) and
         * partner maker (getPartnerMakerCount and getPartnerMakerOrders).
         */
        public static final String USERORDER_GET_MAKERSHAREORDERS = "apicloud/UserOrder/getMakerShareOrders";
        /**
         * The field name reads MAKERSHARCOUNT, but the path ends in getMakerShareCount. The server
         * receives the string value, not the field name.
         */
        public static final String USERORDER_GET_MAKERSHARCOUNT = "apicloud/UserOrder/getMakerShareCount";
        /**
         * The orders half of the partner share pair, matching USERORDER_GET_PARTNERSHARECOUNT
         * above.
         */
        public static final String USERORDER_GET_PARTNERSHAREORDERS = "apicloud/UserOrder/getPartnerShareOrders";
        /**
         * The count half of the partner maker pair. The next field is its orders counterpart.
         */
        public static final String USERORDER_GET_PARTNER_MAKERCOUNT = "apicloud/UserOrder/getPartnerMakerCount";
        /**
         * The field name ends in MAKERORDES, while the path ends in getPartnerMakerOrders. Only
         * the string value is sent.
         */
        public static final String USERORDER_GET_PARTNER_MAKERORDES = "apicloud/UserOrder/getPartnerMakerOrders";
        /**
         * The only UserOrder path here that is not a count or list query. It is the last field of
         * OLD_API.
         */
        public static final String USERORDER_SETORDER_SEND = "apicloud/UserOrder/setOrderSend";


    }

}
