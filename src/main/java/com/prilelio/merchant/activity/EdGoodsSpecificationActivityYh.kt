/*
 * Lets the user edit a list of specification beans passed in under the extra key "SkuBean" and
 * returns the edited list to the caller. Each row shows a computed price label, a
 * permanent-or-dated validity choice that updates the bean in place, and a date picker for the end
 * date. Confirming checks that every dated spec has an end_time before sending the list back with
 * RESULT_OK.
 */
package com.prilelio.merchant.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.LayoutGoodsSkuYhEdBinding
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.lpUtils.baseView.BaseListActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.VG
import com.prilelio.merchant.dialog.DataDialog
import com.prilelio.merchant.dialog.DataDialogCall
import com.prilelio.merchant.entity.SkuAttrsBean

class EdGoodsSpecificationActivityYh : BaseListActivity() {

    init {
        ishttp = false
    }

    /**
     * Filled once from the intent extras and handed to setLists, so row edits act on these same
     * bean objects.
     */
    var skuBeans = ArrayList<SkuAttrsBean.SkuBean>()


    override fun interFace(): BindViewInterface {
        return object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding, position: Int) {
                val ib = binding as LayoutGoodsSkuYhEdBinding
                val info = getLists()[position] as SkuAttrsBean.SkuBean
                ib.info = info
                // Multiplies the inventory and appraisal field texts with scale 2; empty or
                // non-numeric text makes the call throw, and the label then shows "¥0".
                val yhj = try {
                    BigDecimalUtils.mul(ib.inventory.text.toString(), ib.appraisal.text.toString(), 2)
                } catch (e: Exception) {
                    "0"
                }
                ib.yhj.text = "¥$yhj"
                // Writes the choice back to the bean at this position: "1" hides the time layout,
                // any other button shows it and stores "0".
                ib.rg.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.yj) {
                        (getLists()[position] as SkuAttrsBean.SkuBean).is_permanent_validity = "1"
                        ib.timeLay.VG(false)
                    }else {
                        ib.timeLay.VG(true)
                        (getLists()[position] as SkuAttrsBean.SkuBean).is_permanent_validity = "0"
                    }
                }
                ib.endTime.setOnClickListener {
                    DataDialog( activity,object : DataDialogCall{
                        // Only the endTime view text gets the "y-m-d" string here.
                        override fun call(y: String, m: String, d: String) {
                            val time = "$y-$m-$d"
                            LogUtils.e(time)
                            ib.endTime.text = time
                        }
                    },"")
                }
            }
        }
    }

    override fun ListonCreate() {
        binding.list.small.isEnabled = false
        binding.title.title.text = "编辑规格"
        binding.title.backImg.setImageResource(R.drawable.ic_back_black)
        // The !! throws if the activity is started without extras or without the "SkuBean" list.
        skuBeans.addAll(intent.extras?.getParcelableArrayList<SkuAttrsBean.SkuBean>("SkuBean")!!)
        setLists(skuBeans)
        binding.title.r_title.text = "  确定  "
        binding.list.rootView.setBackgroundResource(R.color.color_f5f5f5)
        binding.title.r_title.setOnClickListener {
            val skuBeans = getLists() as ArrayList<SkuAttrsBean.SkuBean>
            // Specs without permanent validity need an end date before saving
            for (skuBean in skuBeans){
                if (skuBean.is_permanent_validity == "0"){
                    if (skuBean.end_time.isEmpty()){
                        TitleDialog.showMsg(activity,"请选择${skuBean.name}的日期")
                        // Stops at the first dated spec without an end date, so the screen stays
                        // open and nothing is returned.
                        return@setOnClickListener
                    }
                }
            }
            val intent = Intent()
            // Uses the same "SkuBean" key as the input, so the caller reads the result the way it
            // sent it.
            intent.putParcelableArrayListExtra("SkuBean",skuBeans)
            setResult(Activity.RESULT_OK,intent)
            finish()
            LogUtils.e(Gson().toJson(getLists()))
        }
    }

    override fun item(): Int {
        return R.layout.layout_goods_sku_yh_ed
    }
}
