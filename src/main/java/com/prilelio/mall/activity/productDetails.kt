/*
 * Product summary whose four fields, including id and price, are strings.
 */
package com.prilelio.mall.activity

class productDetails(var goods_name:String,var shop_price:String,var id:String,  var thumb_url: String)
