/*
 * Lets the user pick provinces from a fixed list shown in a two-column grid, then hands the chosen
 * names back to the calling screen. Each row is a ProvinceMode whose type is 0 when the province
 * is already in EditShippingTemplate.selectedProvince, 1 when it is free but unselected, and 2
 * when it is selected. Row clicks in bandView and the select-all control change these types in
 * place. Saving collects the names of type 2 rows into a "list" string-array extra and finishes
 * with RESULT_OK.
 */
package com.prilelio.merchant.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import com.prilelio.im.databinding.NewShippingTemplateActivityItemBinding
import com.prilelio.im.databinding.NewShippingTemplateBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show

class NewShippingTemplate : BaseActivity(), BindViewInterface {
    override fun getLay(): Int = R.layout.new_shipping_template
    private lateinit var binding: NewShippingTemplateBinding


    private lateinit var pAdapter: PAdapter
    /**
     * Row positions in the adapter index straight into this list, so bandView relies on list and
     * adapter staying in the same order.
     */
    private var list: MutableList<ProvinceMode> = ArrayList()
    private val backList = ArrayList<String>()
    private var title = ""

    override fun init() {
        binding = viewBinding as NewShippingTemplateBinding
        title = intent.getStringExtra("title")
        binding.title.title.text = title
        binding.title.title.setTextColor(Color.WHITE)
        binding.title.r_title_two.text = "    保存    "
        binding.title.r_title_two.setTextColor(Color.WHITE)
        binding.title.root_view.setBackgroundColor(Color.parseColor("#8444F8"))

        pAdapter = PAdapter(list, R.layout.new_shipping_template_activity_item, this)
        binding.list.small.isEnabled = false
        binding.list.mRecycler.layoutManager =
            GridLayoutManager(activity, 2)
        // initData fills list before the adapter is attached, so the first layout already shows
        // every province.
        initData()
        binding.list.mRecycler.adapter = pAdapter
        binding.title.r_title_two.setOnClickListener {
            // Only selected rows (type 2) are returned. Locked type 0 rows and unselected type 1
            // rows are left out.
            list.forEach {
                if (it.type == 2) {
                    backList.add(it.name)
                }

            }
            val intent = Intent()
            intent.putStringArrayListExtra("list", backList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.ckAll.setOnClickListener {
            list.forEach {
                // Locked rows keep type 0. If the control is checked, every other row becomes 2;
                // if it is unchecked, every other row goes back to 1.
                if (it.type != 0) {
                    it.type = if (binding.ckAll.isChecked) 2 else 1
                }
            }
            // Many rows may change at once, so the whole list is refreshed.
            pAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        plis.forEach {
            // Membership is an exact string match, and rows appear in the same order as plis.
            if (EditShippingTemplate.selectedProvince.contains(it)) {
                list.add(ProvinceMode(it, 0))
            } else {
                list.add(ProvinceMode(it, 1))
            }

        }
    }

    /**
     * PAdapter calls this for each row because this activity was passed to it as the
     * BindViewInterface. The click listener captures the position the row had when it was bound.
     */
    override fun bandView(b: ViewDataBinding?, position: Int) {
        (b as NewShippingTemplateActivityItemBinding).info = list[position]
        b.ckv.setOnClickListener {
            when (list[position].type) {
                // A locked row only shows a message and its state does not change.
                0 -> {
                    "${list[position].name}已在其他区域中".show()
                }
                1 -> {
                    // Clicking toggles between 1 and 2, and notifyItemChanged rebinds just this
                    // row.
                    list[position].type = 2
                    pAdapter.notifyItemChanged(position)
                }
                2 -> {
                    list[position].type = 1
                    pAdapter.notifyItemChanged(position)
                }
            }

        }
    }

    companion object {


        /**
         * Shared list of 34 names, filled once when the class is loaded. The grid shows them in
         * this order.
         */
        var plis = arrayListOf<String>()

        init {
            plis.add("上海市区")
            plis.add("云南省")
            plis.add("内蒙古自治区")
            plis.add("北京市")
            plis.add("台湾")
            plis.add("吉林省")
            plis.add("四川省")
            plis.add("天津市")
            plis.add("宁夏回族自治区")
            plis.add("安徽省")
            plis.add("山东省")
            plis.add("山西省")
            plis.add("广东省")
            plis.add("广西壮族自治区")
            plis.add("新疆维吾尔自治区")
            plis.add("江苏省")
            plis.add("江西省")
            plis.add("河北省")
            plis.add("河南省")
            plis.add("浙江省")
            plis.add("海南省")
            plis.add("湖北省")
            plis.add("湖南省")
            plis.add("澳门特别行政区")
            plis.add("甘肃省")
            plis.add("福建省")
            plis.add("西藏自治区")
            plis.add("贵州省")
            plis.add("辽宁省")
            plis.add("重庆市")
            plis.add("陕西省")
            plis.add("青海省")
            plis.add("香港特别行政区")
            plis.add("黑龙江省")
        }
    }
}
