/*
 * Shows ShopItemFragment2 in its container and, at startup, loads a HomeVideoItem passed through
 * shared preferences. startMy sends only a preference key as the "home" extra. init reads the JSON
 * stored under that key, parses it into the static home field, and then removes the key.
 */
package com.prilelio.im.activity

import android.content.Intent
import com.google.gson.Gson
import com.prilelio.im.BaseApplication
import com.prilelio.im.R
import com.prilelio.im.databinding.HomeVideoActBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.model.HomeVideoItem
import com.prilelio.lpUtils.utils.SpUtils

class HomeViewActivity :BaseActivity() {
    private lateinit var binding: HomeVideoActBinding
    companion object{
        var home : HomeVideoItem? =null;
        fun startMy(home: String){
            val application = BaseApplication.getInstance()
            // Started from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is set.
            application.startActivity(Intent(BaseApplication.getInstance(),HomeViewActivity::class.java)
                    .putExtra("home",home)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
    override fun getLay(): Int {
       return R.layout.home_video_act;
    }

    override fun init() {
        binding = viewBinding as HomeVideoActBinding
        val fragment =  ShopItemFragment2.newInstance(1);
        supportFragmentManager.beginTransaction().replace(R.id.layout_fragment,fragment).commit()
        // Any exception while reading or parsing is swallowed, and home keeps its earlier value.
        try {
            getIntent().getStringExtra("home").let {
                val string = SpUtils.getString(it)
                var homeVideoItem = Gson().fromJson<HomeVideoItem>(string, HomeVideoItem::class.java)
                home  = homeVideoItem
                SpUtils.clearKey(it)
            }
        } catch (e: Exception) {
        }
    }
}
