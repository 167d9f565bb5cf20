/*
 * Groups five mutable strings (api_version, num, client, pay_type and token) into one object.
 */
package com.prilelio.lpUtils.goods.yh

class AAS(var api_version: String, var num: String, var client: String, var pay_type: String, var token: String)
