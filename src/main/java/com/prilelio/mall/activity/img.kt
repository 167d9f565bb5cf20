/*
 * Linear layout manager that turns off vertical scrolling for the list it lays out.
 */
package com.prilelio.mall.activity

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager

class img(activity: Activity)  : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false //禁止滑动
    }}
