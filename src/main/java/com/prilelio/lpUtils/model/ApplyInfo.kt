/*
 * Holds one JSON record for Gson to read and write. Each property is bound to its JSON key through
 * @SerializedName, so the Kotlin names can differ from the wire names. The type has no behavior of
 * its own and only carries data between the JSON text and callers. Properties marked with ? may
 * hold null; the others are declared non-null.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can change a record after parsing. The class has no
 * no-argument constructor, so when Gson builds it by reflection it allocates the object without
 * running the Kotlin constructor. A key missing from the JSON then leaves even a non-null String
 * or List as null and an Int as 0, so parsed data should not be trusted to match the declared
 * nullability. The two List<Any> properties get Gson's default element types: a JSON number 3
 * arrives as the Double 3.0 and a JSON object as a map. Each Int property is 32-bit, and a JSON
 * number outside that range makes parsing fail.
 */
data class ApplyInfo(
    @SerializedName("address")
    var address: String,
    @SerializedName("apply_time")
    var applyTime: Int,
    @SerializedName("apply_type")
    var applyType: Int,
    @SerializedName("area_id")
    var areaId: Int,
    @SerializedName("attract_member_id")
    var attractMemberId: Int,
    @SerializedName("checked")
    var checked: Int,
    @SerializedName("checked_time")
    var checkedTime: Int,
    @SerializedName("city_id")
    var cityId: Int,
    @SerializedName("com_address")
    var comAddress: String?,
    @SerializedName("com_email")
    var comEmail: String?,
    @SerializedName("com_name")
    var comName: String?,
    @SerializedName("com_shengshiqu")
    var comShengshiqu: List<Any>,
    @SerializedName("complete")
    var complete: Int,
    @SerializedName("complete_check")
    var completeCheck: Int,
    @SerializedName("complete_time")
    var completeTime: Int,
    @SerializedName("contacts")
    var contacts: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("faren_name")
    var farenName: String?,
    @SerializedName("fixed_phone")
    var fixedPhone: String?,
    @SerializedName("frsfz_pic")
    var frsfzPic: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("indus_id")
    var indusId: Int,
    @SerializedName("isBail")
    var isBail: Int,
    @SerializedName("is_szhy")
    var isSzhy: Int,
    @SerializedName("jiancheng")
    var jiancheng: String?,
    @SerializedName("jyfw")
    var jyfw: String?,
    @SerializedName("khxkz")
    var khxkz: String?,
    @SerializedName("latlon")
    var latlon: String,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("nature")
    var nature: String?,
    @SerializedName("nsrsbm")
    var nsrsbm: String?,
    @SerializedName("nsrsbm_pic")
    var nsrsbmPic: String?,
    @SerializedName("pay_time")
    var payTime: Int,
    @SerializedName("pro_id")
    var proId: Int,
    @SerializedName("qht")
    var qht: Int,
    @SerializedName("qht_time")
    var qhtTime: Int,
    @SerializedName("remarks")
    var remarks: String?,
    @SerializedName("sfz_limit")
    var sfzLimit: Int,
    @SerializedName("sfz_num")
    var sfzNum: String,
    @SerializedName("sfz_time")
    var sfzTime: String,
    @SerializedName("sfzb_pic")
    var sfzbPic: String,
    @SerializedName("sfzz_pic")
    var sfzzPic: String,
    @SerializedName("shengshiqu")
    var shengshiqu: List<Any>,
    @SerializedName("shop_desc")
    var shopDesc: String,
    @SerializedName("shop_id")
    var shopId: Int,
    @SerializedName("shop_name")
    var shopName: String,
    @SerializedName("state")
    var state: Int,
    @SerializedName("telephone")
    var telephone: String,
    @SerializedName("tyxydm")
    var tyxydm: String?,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("zczj")
    var zczj: String?,
    @SerializedName("zhizhao")
    var zhizhao: String,
    @SerializedName("zhizhao_num")
    var zhizhaoNum: String?,
    @SerializedName("zzend_time")
    var zzendTime: String?,
    @SerializedName("zzjgdm")
    var zzjgdm: String?,
    @SerializedName("zzjgdm_pic")
    var zzjgdmPic: String?,
    @SerializedName("zzjgdm_time")
    var zzjgdmTime: String?,
    @SerializedName("zzstart_time")
    var zzstartTime: String?
)
