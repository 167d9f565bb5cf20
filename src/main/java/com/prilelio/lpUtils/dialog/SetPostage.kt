/*
 * Dialog for entering three postage fees for a goods item, labelled th, cg and py and matched to
 * ids 1, 2 and 3. All setup runs in the Kotlin init block, and the init override stays empty. When
 * goodId is non-null, it prefills the fee fields from a POST to the goods express fee endpoint. It
 * also fills each row's region text from the templates in mode. Saving checks that all three fee
 * fields are non-empty, then hands them to call.ok in th, cg, py order before dismissing.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity

import com.google.gson.Gson
import com.prilelio.im.databinding.SetPostAgeBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.merchant.activity.PostageTemplate

import aom.ju.ss.R

class SetPostage(activity: Activity?,var goodId:String?,var mode: PostageTemplate,var call: SetPostageCall) : BaseDialog(activity) {
    init {
        // Needs vBinding to be set by BaseDialog's constructor, which runs before this block.
        val binding = vBinding as SetPostAgeBinding

        binding.gb.setOnClickListener {
            dis()
        }

        binding.cg.textView41.text = "常规地区邮费："
        binding.py.textView41.text = "偏远地区邮费："

        if (goodId!=null){
            OKHttpUtils(activity).SetApiUrl("apicloud/ShopShipping/getGoodsExpressFee")
                    .SetKey("api_version", "token", "client_id","platform","goods_id")
                    .SetValue("v2", UserInfo.getToken(), "1","android",goodId)
                    .POST(object : MyHttpCallBack{
                        override fun ok(jsonString: String, httpTY: String) {
                            val feeMode = Gson().fromJson(jsonString, getGoodsExpressFeeMode::class.java)
                            val data = feeMode.data.data

                            if (data!=null){
                                for (fee in data) {
                                    // Entries with other shippingId values are ignored. If two
                                    // entries share an id, the last one's price is what stays.
                                    when(fee.shippingId){
                                        1->{
                                            binding.th.num.setText(fee.price)
                                        }
                                        2->{
                                            binding.cg.num.setText(fee.price)
                                        }
                                        3->{
                                            binding.py.num.setText(fee.price)
                                        }
                                    }
                                }
                            }

                        }

                        override fun error(e: String?, httpTY: String) {
                           // A null error message is dropped and nothing is shown.
                           if (e!=null){
                               show(e)
                           }
                        }

                    })
        }

        LogUtils.e("_------"+Gson().toJson(mode.data))
        val data = mode.data
        if (data!=null){
            for (template in data) {
                // Joins the provinces with commas and no trailing comma: provinces A, B, C give
                // "A,B,C". An empty list gives "", so the row shows only the prefix.
                var provinceIndex = 0

                var area = ""
                for (province in template.province) {
                    area = area + province
                    if (provinceIndex!=template.province.size-1){
                        area  = area +","
                    }
                    provinceIndex++
                }
                LogUtils.e(area)
                // type picks the row the same way shippingId does above, so a template of type 2
                // labels the cg row.
                when(template.type){
                    1->{
                        binding.th.tv.text = "区域:"+area
                    }
                    2->{
                        binding.cg.tv.text = "区域:"+area
                    }
                    3->{
                        binding.py.tv.text = "区域:"+area
                    }
                }
            }
        }


        binding.seve.setOnClickListener {
            // Checks stop at the first empty field in th, cg, py order, so only one message shows
            // per tap. The text is passed on as typed, with no numeric check.
            if (binding.th.num.text.toString().isEmpty()){
                show("请输入特惠地区邮费")
                return@setOnClickListener
            }
            if (binding.cg.num.text.toString().isEmpty()){
                show("请输入常规地区邮费")
                return@setOnClickListener
            }

            if (binding.py.num.text.toString().isEmpty()){
                show("请输入偏远地区邮费")
                return@setOnClickListener
            }

            call.ok(binding.th.num.text.toString(),binding.cg.num.text.toString(),binding.py.num.text.toString())
            dis()

        }

        binding.gb.setOnClickListener {
            dis()
        }

    }

    override fun getLay(): Int {
        return  R.layout.set_post_age
    }

    override fun init() {
    }
}
