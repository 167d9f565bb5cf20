/*
 * Receives the three fees entered in the SetPostage dialog. It rebuilds the fragment's express fee
 * list from the templates in fragment.mode, one item for each template with postageType 1, 2 or 3,
 * and then marks the postage row as set.
 */
package com.prilelio.merchant.fragment

import com.prilelio.lpUtils.dialog.SetPostageCall
import com.prilelio.lpUtils.model.addGoodsExpressFeeItem

internal class PostageSettingCallback(private val callback: PostageTemplateCallback) : SetPostageCall {

    override fun ok(th: String, cg: String, py: String) {
        // Both !! here throw if mode or its data is null. PostageTemplateCallback builds this
        // callback only after it finds data non-empty.
        val mode = callback.fragment.mode!!
        callback.fragment.addGoodsExpressFeeList.clear()
        for(datum in mode.data!!){
            val (_, template_id, _, _, _, _, postageType) = datum
            // Type 1 takes th, type 2 takes cg and type 3 takes py. Any other type adds nothing,
            // so templates of only other types leave the list empty.
            if(postageType == 1){
                // The list is cleared above, so confirming twice does not add each template
                // again.
                callback.fragment.addGoodsExpressFeeList
                    .add(
                        addGoodsExpressFeeItem(
                            "" + template_id.toString(),
                            "特惠邮费",
                            th
                        )
                    )
            }else if(postageType == 2){
                callback.fragment.addGoodsExpressFeeList
                    .add(
                        addGoodsExpressFeeItem(
                            "" + template_id.toString(),
                            "常规邮费",
                            cg
                        )
                    )
            }else if(postageType == 3){
                callback.fragment.addGoodsExpressFeeList
                    .add(
                        addGoodsExpressFeeItem(
                            "" + template_id.toString(),
                            "偏远邮费",
                            py
                        )
                    )
            }
        }
        callback.fragment.binding.tvYoufei.text = "已设置"
    }

}
