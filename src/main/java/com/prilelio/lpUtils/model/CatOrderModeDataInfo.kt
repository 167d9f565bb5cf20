/*
 * Gson maps each JSON key onto the matching property of an order record that holds order,
 * sub-order, group-buy and price-cut fields together. Two values are derived from the parsed data:
 * rewardRedEnvelope adds the cut amount to the group reward, and cut_end_Str turns the cut state
 * code into display text. That text is kept in cut_end_Str's backing field between reads.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class CatOrderModeDataInfo(
        @SerializedName("coupon_id") var couponId: String, //	优惠券id，没使用展示0
        @SerializedName("delivery_way") var deliveryWay: String, //	配送方式
        @SerializedName("dz_id") var dzId: String, //		到账记录
        @SerializedName("easemob_username") var easemobUsername: String, //	easemob用户名
        @SerializedName("fh_status") var fhStatus: String, //	发货状态(1:未发货,2已发货,3已收货)
        @SerializedName("filter") var filter: String, //	是否使用过滤器
        @SerializedName("freight") var freight: String, //	运费，如果有优惠券减运费，则为减运费的实际运费
        @SerializedName("goods_price") var goodsPrice: String, //	商品总价，如果有优惠卷，展示为优惠卷优惠后的
        @SerializedName("id") var id: String, //	订单id
        @SerializedName("is_show") var isShow: String, //	商家确认是否展示
        @SerializedName("order_num") var orderNum: String, //	总订单编号
        @SerializedName("order_status") var orderStatus: String, //	订单状态(1待付款，2待发货，3已发货未收货（配送中），4已完成，5被替换，6取消，7退货，8换货)
        @SerializedName("order_type") var orderType: String, //	订单类型(1外卖,2到店消费)
        @SerializedName("order_zt") var orderZt: String, //	订单状态
        @SerializedName("outlet_id") var outletId: String, //	网点id，如果为0，为总店快递
        @SerializedName("pin_id") var pinId: String, //	拼团id
        @SerializedName("pin_type") var pinType: String, //	0开团，1参团
        @SerializedName("ping") var ping: String, //	0已评，1待评
        @SerializedName("shop_id") var shopId: String, //		店铺id
        @SerializedName("shop_name") var shopName: String, //		店铺名
        @SerializedName("shouhou") var shouhou: String, //	售后，0未申请，1申请
        @SerializedName("state") var state: String, //	支付状态（1：已支付，0：未支付）
        @SerializedName("time_out") var timeOut: String, //	申请售后超时(判断可否继续申请)
        @SerializedName("user_id") var userId: String, //		用户id
        @SerializedName("youhui_price") var youhuiPrice: String, //	优惠券总额（只是商品优惠，不包括运费优惠）
        @SerializedName("zdsh_time") var zdshTime: String, //		超自动确认收货时间
        @SerializedName("apply_id") var applyId: Int, //	申请砍价id(区别任务)
        @SerializedName("goods_attr_str") var goodsAttrStr: String, //商品属性
        @SerializedName("goods_id") var goodsId: String, //	商品id
        @SerializedName("goods_name") var goodsName: String, //	商品名称
        @SerializedName("is_goods_type") var isGoodsType: String, //	商品类型(1：普通购买,2：拼团购买,3：砍价购买)
        @SerializedName("order_id") var orderId: String, //	子订单id
        @SerializedName("price") var price: String, //	商品价格
        @SerializedName("th_status") var thStatus: String, //	1无退换货，2减价处理，3退换货审核，4退货成功，5退货失败（商家），6退换货审核（平台），7退换货失败（平台）
        @SerializedName("thumb_url") var thumbUrl: String, //	商品缩略图
        @SerializedName("cut_start_price") var cut_start_price: Double, //上一人支付金额
        @SerializedName("earn_fee") var earn_fee: Double, //已砍的金额（已赚）
        @SerializedName("total_price") var totalPrice: String?, //	成团奖励
        @SerializedName("cut_end_price") var cut_end_price: Double, //砍价到期时砍到的价格
        @SerializedName("zong_id") var zongId: Int //	拼团总id(团长id)
) {
    // Returns the sum as text. With earn_fee 2.5 and totalPrice "10", the result is "12.5". A
    // totalPrice that is not numeric throws NumberFormatException.
    fun rewardRedEnvelope(): String? { //到账红包 = 已砍的金额 + 成团奖励
        // When there is no group reward, only the cut amount is returned, so earn_fee 2.5 gives
        // "2.5".
        return if (totalPrice == null) {
            earn_fee.toString()
        } else {
            "${earn_fee + totalPrice!!.toDouble()}"
        }
    }

    // This property is declared in the class body, not the constructor, so it is not part of
    // equals, hashCode, copy or componentN.
    @SerializedName("cut_end")
    var cut_end: Int? = -3 //砍价状态 0：进行中,1：成功 -1：失败,砍价成功提交审核状态  -3：未开始

    // Both the getter and any setter call write this backing field. Whatever was stored last is
    // returned for codes that have no text of their own.
    var cut_end_Str = ""
        get() {
            // The default -3 falls to the else branch. On a fresh instance it therefore reads as
            // "" unless text was assigned or stored earlier.
            field = when (cut_end) {
                // A null code maps to fixed text instead of keeping the previous value.
                null -> {
                    "未知状态"
                }

                0 -> {
                    "正在砍价中"
                }

                1 -> {
                    "恭喜砍价成功"
                }

                -1 -> {
                    " 砍价失败"
                }

                // other states keep the last text
                else -> {
                    field
                }
            }
            // The value returned is the field just written, so the next read of an unmapped code
            // returns this same text.
            return field
        }
}
