/*
 * Holds four mutable Int fields, tian, shi, fen and miao.
 */
package com.prilelio.lpUtils.goods.cx

class DaoJiShi(var tian: Int, var shi: Int, var fen: Int, var miao: Int)
