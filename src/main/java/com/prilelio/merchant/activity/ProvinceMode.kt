package com.prilelio.merchant.activity

/**
 * A province cell of a shipping template's grid: type 0 when it is already in another area of the
 * template, 1 free to choose, 2 chosen.
 */
class ProvinceMode(var name: String, var type: Int)
