/*
 * Groups the relative request paths of a server API as string constants, sorted by feature: member
 * addresses, bargain and group-buy orders, cart, lottery, gold trades, credit balance, shops,
 * shipping, barter goods, activities, videos and comments. None of them carries a scheme or host,
 * so each one forms a full address only when joined to a base. Callers read them as LP_API.NAME.
 * The object holds no state and needs no call order.
 */
package com.prilelio.lpUtils.http

/**
 * Every member is const val, so the compiler inlines each string into the code that uses it.
 * Changing a path therefore needs a rebuild of those callers, not just of this object.
 */
object LP_API {
    /*
    * 上传文件
    * */
    const val READ_PRO_FILE = "apicloud/MemberInfo/readprofile"

    //会员收货地址
    const val MemberAddressIndex = "apicloud/MemberAddress/index"//列表
    const val MemberAddressDel = "apicloud/MemberAddress/del"//删除
    /**
     * Holds the getinfo path of the address controller, not a path named after setting a default.
     */
    const val MemberAddressDEF = "apicloud/MemberAddress/getinfo"//设为默认
    const val MemberAddressEdit = "apicloud/MemberAddress/edit"//修改
    const val MemberAddressAdd = "apicloud/MemberAddress/add"//添加
    const val REGION = "apicloud/MemberAddress/region_list"    //地址列表
    const val region_list_by_pid = "apicloud/MemberAddress/region_list_by_pid"//子级地址列表

    /**
     * The name and the path differ: this constant holds the sendCutOrder path.
     */
    const val checkUserCutCount = "apicloud/CutOrder/sendCutOrder"

    //砍价,拼团订单
    const val BargainGoods_getList = "apicloud/BargainGoods/list"
    const val CouponGoodsList = "apicloud/CouponGoods/list"

    const val getIndexCutProdct="apicloud/CutOrder/getCutOrderIndex"
    /**
     * Has the same final segment as getIndexCutProdct but sits under the CouponGoods controller
     * instead of CutOrder, so choosing by name alone can reach the wrong endpoint.
     */
    const val getCutOrderIndex="apicloud/CouponGoods/getCutOrderIndex"

    //购物车
    const val getGoodsInfo="apicloud/CouponGoods/getGoodsInfo"
    const val addGood="apicloud/ShopGoods/addGood"
    const val placeOrder="apicloud/CouponGoods/placeOrder"
    const val getUserCouponOrders="apicloud/CouponGoods/getUserCouponOrders"//拼团订单
    const val joinCouponOrders="apicloud/CouponGoods/joinCouponOrders"//参加拼团
    const val getJoinList="apicloud/CouponGoods/getJoinList"//参加拼团玩家列表
    const val getCutProdct="apicloud/CutOrder/getCutUserList"//砍价玩家列表
    const val getOrders="apicloud/CutOrder/getUserCutOrders"//砍价订单
    //抽奖
    const val Lottery_get_sets="apicloud/Lottery/get_sets"//抽奖设置
    const val Pick_get_sets="apicloud/Pick/get_sets"
    //金交易
    const val get_price_trades="apicloud/Trades/get_price_trades"//当前金价
    /**
     * Paths are kept verbatim, case included: this controller segment is lower-case order, while
     * others such as CouponGoods are capitalised.
     */
    const val cancel_order="apicloud/order/cancel_order"//取消订单
    const val finish_barter_order="apicloud/city_partner/finish_barter_order"//确认完成订单




    //用户中心收益
    const val get_member_income_no_tow_level="apicloud/Attract/get_member_income_no_tow_level"
    //用户中心余额转入账户余额
    const val addMoneyIntoCredit="apicloud/MemberInfo/addMoneyIntoCredit"
    const val creditToBancle="apicloud/MemberInfo/creditToBancle"
    const val getAllUserCounp="apicloud/MemberInfo/getAllUserCounp"
    const val cancelIntoCredit="apicloud/MemberInfo/cancelIntoCredit"
    /**
     * Holds the intoCreditQueue path; the separate isIntoCreditQueue constant below is a different
     * endpoint.
     */
    const val checkIntoCredit="apicloud/MemberInfo/intoCreditQueue"
    const val isIntoCreditQueue="apicloud/MemberInfo/isIntoCreditQueue"

    //获取店铺信息
    const val getShop="apicloud/Shops/getShop"
    //修改店铺信息
    const val editShop="apicloud/Shops/editShop"

    //成为会员
    const val startExperience="apicloud/ShopApply/startExperience"


    //添加/修改运费
    const val addShipping="apicloud/ShopShipping/addShipping"
    //获取可用物流列表
    const val getShippings="apicloud/ShopShipping/getShippings"
    //匹配运费
    const val getGoodsExpressFee="apicloud/ShopShipping/getGoodsExpressFee"
    //添加/修改物流运费模版
    const val addGoodsExpressFee="apicloud/ShopShipping/addGoodsExpressFee"

    //订单物流
    const val getOrderDelivery="apicloud/UserOrder/getOrderDelivery"

    //邮费匹配
    const val matchShippingFee="apicloud/ShopShipping/matchShippingFee"

    //获取当前用户累计收益和可提现余额
    const val getAllUserCouponAndEarnFee="apicloud/MemberInfo/getAllUserCouponAndEarnFee"

    //能量币获取&能量币交易记录
    const val bill="apicloud/barter_gold/bill"
    const val barter_gold_buy="apicloud/barter_gold/buy"

    //分类
    const val categories="apicloud/category/categories"
    /**
     * Lives under the Mall controller, unlike categories above, which uses category.
     */
    const val getAllGoods="apicloud/Mall/getAllGoods"


    /**
     * Differs from barter_goods_info further down: this one is under city_partner and ends in
     * barter_goods_info, while that one is under barter_area and ends in goods_info.
     */
    const val barter_goods_info_mannger="apicloud/city_partner/barter_goods_info"     //商家系统  兑换产品详情
    const val activity_goods_list="apicloud/barter_area/activity_goods_list"         //用户系统  查看活动详情列表
    const val activity_goods_info="apicloud/barter_area/activity_goods_info"         //用户系统  活动详情
    const val pay_activity_order="apicloud/pay/pay_activity_order"                    //用户系统  活动详情---支付该订单
    const val create_activity_order="apicloud/order/create_activity_order"            //用户系统  活动详情--创建活动订单

    /**
     * The name gives no hint of its path; the value is pay_barter_order under the pay controller.
     */
    const val pay_Yh="apicloud/pay/pay_barter_order"     //余额支付



    const val app_version="apicloud/comrenew/app_version"     //获取版本


    //首页信息流
    const val indexVideo="apicloud/Live/indexVideo"//同城视频/本地视频或上传
    const val sendCouponOrder="apicloud/CouponGoods/sendCouponOrder"
    /**
     * Holds the getEstimateMoney path of CutOrder, not a path matching the name.
     */
    const val getAllCutPriceByChildren="apicloud/CutOrder/getEstimateMoney"
    const val getIndexCates="apicloud/Mall/getIndexCates"
    const val getIndexGoods="apicloud/Mall/getIndexGoods"



    //找冶炼运城
    const val link="apicloud/Find/link"//找冶炼运城
    const val barter_goods_list="apicloud/city_partner/barter_goods_list"     //  兑换产品列表
    /**
     * The name says add, but the path is save_goods, which the trailing comment ties to both
     * adding and editing.
     */
    const val add_goods="apicloud/city_partner/save_goods"                       //  添加/编辑   兑换产品
    const val del_activity="apicloud/city_partner/del_activity"                       //商家系统 删除活动
    const val industry_list="apicloud/industry/industry_list"                 //  行业分类
    const val add_activity="apicloud/city_partner/add_activity"//  添加活动
    const val activity_list="apicloud/city_partner/activity_list"//活动列表

    const val barter_goods_info="apicloud/barter_area/goods_info"    //分类产品 详情
    const val barter_area_goods_list_user="apicloud/barter_area/goods_list"    //用户系统  分类产品列表
    const val create_barter_order="apicloud/order/create_barter_order"    //用户系统  创建兑换产品订单

    const val deleteShortVideo="apicloud/Live/deleteShortVideo"

    /**
     * Uses lower-case shops, while getShop and editShop use Shops; each constant keeps its own
     * spelling.
     */
    const val video_list="apicloud/shops/video_list"//获取视频列表

    const val attention_list="apicloud/shops/attention_list"//获取关注列表
    const val getShortVideoList="apicloud/Live/getShortVideoList"//获取推荐页面的视频列表
    const val recommendVideo="apicloud/Live/recommendVideo"//视频操作

    //评论
    const val addGoodsComment="apicloud/ShopGoods/addGoodsComment"
    /**
     * Pairs with addGoodsComment; both sit under the ShopGoods controller, as does addGood.
     */
    const val getGoodsComment="apicloud/ShopGoods/getGoodsComment"


}
