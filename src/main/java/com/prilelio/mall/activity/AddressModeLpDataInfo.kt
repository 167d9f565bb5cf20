/*
 * Holds one address record: contact name, phone, region names with their numeric ids, and status
 * fields; every field starts at zero or empty text until it is filled in.
 */
package com.prilelio.mall.activity

class AddressModeLpDataInfo {
    var addtime: Int = 0
    var address: String = ""
    var area: String = ""
    var area_id: Int = 0
    var city: String = ""
    var city_id: Int = 0
    var contacts: String = ""
    var delete_time: Int = 0
    var id: Int = 0
    var moren: Int = 0
    var phone: String = ""
    var pro_id: Int = 0
    var province: String = ""
    var street: String = ""
    var street_id: Int = 0
    var user_id: String = ""
}
