/*
 * Holds description text and a list of image strings, both empty by default.
 */
package com.prilelio.mall.activity

class goods_desc {
    var  goods_desc: String = "";
    var  img: List<String>  = ArrayList<String>();
}
