/*
 * Plain holder of thirteen mutable String fields set through the constructor, with no behaviour of
 * its own.
 */
package com.prilelio.im.logic

class wxxcxzf constructor(
		var client_id: String,
		var platform: String,
		var api_version: String,
		var token: String,
		var state: String,
		var total_order_num: String,
		var cut_user_id: String,
		var cut_type: String,
		var total_cut_price: String,
		var type: String,
		var integral_pay_type: String,
		var is_mp: String,
		var order_num: String
) {
	
}
