/*
 * Shows a bottom sheet for picking one SKU and a quantity for a barter product, then adds it to
 * the cart or opens order creation. The `init` block turns `mode.data?.skus` into a local tag list
 * that a `TagFlowLayout` renders. The selection index `ckp` and quantity `num` are shared by every
 * listener: the tag renderer reads `ckp`, the selection listener writes it, and both action
 * buttons read `ckp` and `num` when clicked.
 */
package com.prilelio.mall.dialog

import android.app.Activity
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.router.Router

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.databinding.DialogProductModelLpBinding
import com.prilelio.im.widget.flowlayout.FlowLayout
import com.prilelio.im.widget.flowlayout.TagAdapter
import com.prilelio.im.widget.flowlayout.TagFlowLayout
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.goods.yh.YHCreateOrderActivity
import com.prilelio.lpUtils.model.BarterProductDetailsData
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.mall.entity.ProductData
import com.prilelio.mall.presenter.ProductDetailsPresenter

class AttrProductModelDialog(var mode: BarterProductDetailsData, activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: DialogProductModelLpBinding
    /**
     * Quantity shared by the text field, the minus and plus buttons, and both action buttons; it
     * starts at 1.
     */
    var num: Int = 1
    /**
     * Index into `skusList` of the selected SKU; it starts at 0, so the first SKU counts as
     * selected before any tap.
     */
    var ckp: Int = 0

    init {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        // `vBinding` is cast to the binding type of the layout returned by `getLay`.
        binding = vBinding as DialogProductModelLpBinding
        binding.info = mode.data
        // One entry per SKU, in source order, so a position in this list matches the same position
        // in `mode.data?.skus`.
        val skusList = ArrayList<ProductData.SkuAttrsBean.AttrValuesBean>()
        binding.etProductNum.addTextChangedListener(object : TextWatcherLP() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Updates `num` only when the text parses as an Int. "12" gives 12, while "" or
                // "abc" leaves the previous value. Calls to `setText` from the buttons come back
                // through here with the same number.
                if (s != null && s.toString().toIntOrNull() != null) {
                    num = s.toString().toInt()
                }
            }
        })
        mode.data?.skus?.forEach {
            skusList.add(ProductData.SkuAttrsBean.AttrValuesBean().apply {
                attr_value = it.name
                price = "¥" + it.price
                // An id string that is not numeric, such as "abc", is stored as 0.
                id = it.id.toIntOrNull() ?: 0
                kc = it.inventory.toString()
            })
        }
        val adapter = object : TagAdapter<ProductData.SkuAttrsBean.AttrValuesBean>(skusList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                o: ProductData.SkuAttrsBean.AttrValuesBean
            ): View {
                val skuView = LayoutInflater.from(activity).inflate(R.layout.layout_product_sku, null)
                val llRoot = skuView.findViewById<LinearLayout>(R.id.ll_root)
                skuView.findViewById<ImageView>(R.id.iv_sku_img).VG(false)
                val tvSku = skuView.findViewById<TextView>(R.id.iv_sku_value)
                tvSku.text = o.attr_value
                // Each tag is drawn selected or unselected by comparing its position with `ckp`,
                // so any re-render reflects the current selection.
                val checked: Boolean = ckp == position
                llRoot.background = ContextCompat.getDrawable(
                    activity, if (checked) R.drawable.bg_product_sku1 else R.drawable.bg_product_sku2
                )
                tvSku.setTextColor(
                    ContextCompat.getColor(
                        activity, if (checked) R.color.white else R.color.tc1
                    )
                )
                return skuView
            }
        }
        Glide.with(activity).load(mode.data?.thumb_url).into(binding.ivProductImg)
        binding.llSkus.setOnSelectedListener(object : TagFlowLayout.OnSelectedListener {
            override fun onSelected(position: Int) {
                // `ckp` must be set before `notifyDataChanged`, because the re-render reads it to
                // recolour the tags. Price and inventory labels are then taken from the same list
                // position.
                ckp = position
                adapter.notifyDataChanged()
                binding.tvProductPrice.text = skusList[position].price
                binding.tvProductInventory.text = "库存" + skusList[position].kc + "件"
            }
        })
        // The adapter is attached after the listener is registered, so selection events are in
        // place before any tag is shown.
        binding.llSkus.adapter = adapter
        binding.tvProductNumMinus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stops at 1: from 2 the value goes to 1, and at 1 the click does nothing.
                if (num < 2) return
                num--
                binding.etProductNum.setText(num.toString())
            }

        })

        binding.tvProductNumAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The buttons cap the count at 9999: 9998 becomes 9999, and a click at 9999 shows
                // the maximum message. Typed values are not checked here.
                if (num < 9999) {
                    num++
                    binding.etProductNum.setText(num.toString())
                } else show("最大9999")
            }

        })

        binding.btnAddCart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With no SKUs, `skusList[ckp]` below would have no element, so a message is shown
                // and the click stops.
                if (skusList.isEmpty()) { show("此商品暂无规格无法购买"); return }
                // Sends the product id, quantity and selected SKU id, all as strings, with an
                // empty fourth argument.
                ProductDetailsPresenter().addCart(
                    mode.data?.id.toString(),
                    num.toString(),
                    skusList[ckp].id.toString(),
                    ""
                )
            }

        })

        binding.btnBuy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Checks the source SKU list, which is empty exactly when `skusList` is empty,
                // because the list is built one-to-one from it.
                if (mode.data?.skus == null || mode.data?.skus?.isEmpty() == true) {
                    show("此商品暂无规格无法购买")
                    return
                }
                // Passes the whole model as JSON plus the index `ckp`. The receiving screen has to
                // read the SKU at that index in the same order, and `num` travels as a string.
                // `dis()` is called only after the launch.
                Router.newIntent(activity).requestCode(1999)
                    .putString("data", Gson().toJson(mode)).putInt("ckp", ckp)
                    .putString("num", num.toString()).to(YHCreateOrderActivity::class.java)
                    .launch()
                dis()
            }
        })
    }

    override fun getLay(): Int {
        return R.layout.dialog_product_model_lp
    }

    /**
     * Returning true tells `BaseDialog` to treat this as a bottom dialog.
     */
    override fun isBottom(): Boolean {
        return true
    }

    override fun init() {

    }

}
