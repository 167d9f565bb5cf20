/*
 * Callback that receives the postage option picked in ChoosePostageTemplate.
 */
package com.prilelio.lpUtils.dialog

interface ChoosePostageTemplateInterface {
    /**
     * 0:全国，1:自提，2:买家承担
     */
    fun ok(type: Int)
}
