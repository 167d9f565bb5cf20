/*
 * Shop goods model whose identity fields can only be set inside the class, plus a computed
 * original-price label for display.
 */
package com.prilelio.lpUtils.model

class ShopGoodsBean {

    var id: Int = 0
        private set
    var shop_id: Int = 0
        private set
    var goods_name: String? = null
        private set
    var thumb_url: String? = null
        private set
    var user_id: Int = 0
        private set
    val is_goods_type: Int = -1
    val zs_price: String? = ""
    var market_price: String? = ""//原价
    /**
     * Rebuilt on every read, so any assigned value is overwritten: "1200" gives "原价\n1200", "99.5"
     * gives "原价99.5", and a null or unparsable price gives an empty label.
     */
    var market_prices: String = ""
        get() {
            var gprice = ""
            try {
                if (market_price != null && java.lang.Double.parseDouble(market_price) >= 1000) {
                    gprice = "原价\n$market_price"

                } else if (market_price != null && java.lang.Double.parseDouble(market_price) < 1000) {
                    gprice = "原价$market_price"
                } else {
                    gprice = ""
                }
            } catch (ex: Exception) {
                gprice = ""
            }

            field = gprice
            return field
        }
}
