/*
 * Wraps one order record in a property that can be reassigned.
 */
package com.prilelio.mall.activity

class joinCouponOrdersMode(var data: com.prilelio.mall.activity.joinCouponOrdersData)
