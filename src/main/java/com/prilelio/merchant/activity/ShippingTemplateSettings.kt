/*
 * Shows whether the shop has a shipping template and lets the merchant edit it. init wires three
 * buttons and starts a POST to getShippings. The response arrives in ok, which parses it into mode
 * and sets setType to one of two labels, depending on whether mode has data. Tapping noMail opens
 * EditShippingTemplate with request 999, carrying mode as JSON once it is loaded. A RESULT_OK
 * return for request 999 starts a fresh fetch, so mode and the label follow the latest server
 * response.
 */
package com.prilelio.merchant.activity

import android.content.Intent
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.ShippingTemplateSettingsActivityBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.NationalFreeShippingMode
import com.prilelio.lpUtils.dialog.StorePickupMode
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.show

class ShippingTemplateSettings : BaseActivity() {
    private lateinit var binding: ShippingTemplateSettingsActivityBinding
    /**
     * Holds the last parsed server response; it stays null until ok has run, or if the response
     * parses to null.
     */
    private var mode: PostageTemplate? = null

    override fun getLay(): Int {
        return R.layout.shipping_template_settings_activity
    }

    override fun init() {
        binding = viewBinding as ShippingTemplateSettingsActivityBinding

        binding.selfMention.setOnClickListener {
            StorePickupMode(activity)
        }
        binding.freeShipping.setOnClickListener {
            NationalFreeShippingMode(activity)
        }
        binding.noMail.setOnClickListener {
            // If no response has arrived yet, the editor opens without a mode extra.
            if(mode == null){
                startActivityForResult(
                    Intent(activity, EditShippingTemplate::class.java)
                    , 999)
            }else{
                startActivityForResult(
                    Intent(activity, EditShippingTemplate::class.java)
                        .putExtra("mode",Gson().toJson(mode))
                    , 999)
            }
        }
        getGetData()
    }

    /**
     * Keys and values are matched by position, so both lists must keep the same order and length
     * (six each). The result or the failure comes back through ok or error.
     */
    fun getGetData() {
        OKHttpUtils(activity)
            .SetApiUrl("apicloud/ShopShipping/getShippings").SetKey(
                "api_version",
                "client_id",
                "platform",
                "shop_id",
                "token",
                "shipping_id"
            )
            .SetValue(
                "v2",
                "1",
                "android",
                LpUserUtils.get().shopId,
                UserInfo.getToken(),
                "1"
            )
            .POST(this)
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        mode =Gson().fromJson(jsonString, PostageTemplate::class.java)
        if(!mode?.data.isNullOrEmpty()){
            binding.setType.text = "修改"
        }else{
            binding.setType.text = "未设置"
        }
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        if (e != null) {
            e.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 999 && resultCode == RESULT_OK){
            getGetData()
        }
    }
}
