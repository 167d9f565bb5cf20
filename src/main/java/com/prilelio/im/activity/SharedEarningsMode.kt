/*
 * Top-level JSON wrapper whose data field holds the page body.
 */
package com.prilelio.im.activity

class SharedEarningsMode(var data: SharedEarningsDatax)
