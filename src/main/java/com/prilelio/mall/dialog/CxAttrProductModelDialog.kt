/*
 * Shows the same SKU and quantity picker for a promotion item, built from `mode.activity_goods`
 * instead of plain product data. Each entry in `activity_goods_sku` becomes a tag entry whose
 * price combines the SKU price and voucher. All listeners share the selection index `ckp` and the
 * quantity `num`. Add-to-cart sends the promotion goods id with the chosen SKU id, and buy opens
 * the promotion order screen with the serialized model.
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
import com.prilelio.im.databinding.CxDialogProductModelLpBinding
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.im.widget.flowlayout.FlowLayout
import com.prilelio.im.widget.flowlayout.TagAdapter
import com.prilelio.im.widget.flowlayout.TagFlowLayout
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.goods.cx.CxCreateOrderActivity
import com.prilelio.lpUtils.model.PromotionDetailsModeData
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.mall.entity.ProductData
import com.prilelio.mall.presenter.ProductDetailsPresenter

class CxAttrProductModelDialog(var mode: PromotionDetailsModeData, activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: CxDialogProductModelLpBinding
    /**
     * Quantity kept in step by the text watcher and the minus and plus buttons; it starts at 1.
     */
    var num: Int = 1
    /**
     * Position of the selected SKU in `skusList`, and therefore in `activity_goods_sku`; 0 means
     * the first entry.
     */
    var ckp: Int = 0

    init {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        // Casts the base-class binding to this layout's binding type, the one named by `getLay`.
        binding = vBinding as CxDialogProductModelLpBinding
        binding.info = mode.activity_goods
        binding.etProductNum.addTextChangedListener(object : TextWatcherLP() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Only numeric text updates `num`. "5" gives 5, while empty or non-numeric text
                // keeps the last value.
                if (s != null && s.toString().toIntOrNull() != null) {
                    num = s.toString().toInt()
                }
            }
        })
        // Built one-to-one from `activity_goods_sku`; if that list is null, this stays empty and
        // both buttons refuse to proceed.
        val skusList = ArrayList<ProductData.SkuAttrsBean.AttrValuesBean>()
        mode.activity_goods.activity_goods_sku?.forEach {
            skusList.add(ProductData.SkuAttrsBean.AttrValuesBean().apply {
                attr_value = it.sku.name
                // The displayed price is the result of `BigDecimalUtils.add` on the SKU's `price`
                // and `voucher` with scale argument 2, prefixed with "¥".
                price = "¥" + BigDecimalUtils.add(it.price, it.voucher, 2)
                // The id is copied as-is, with no string-to-int conversion.
                id = it.id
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
                // Highlight depends only on `ckp`, so `notifyDataChanged` after a selection moves
                // the highlight to the new tag.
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
        // The image URL is read through a non-null chain from `activity_goods.goods`, unlike the
        // price and SKU fields, which tolerate a null list.
        Glide.with(activity).load(mode.activity_goods.goods.thumb_url).into(binding.ivProductImg)
        binding.llSkus.setOnSelectedListener(object : TagFlowLayout.OnSelectedListener {
            override fun onSelected(position: Int) {
                // Stores the tapped position first, so the re-render and the price and inventory
                // labels all use the same index.
                ckp = position
                adapter.notifyDataChanged()
                binding.tvProductPrice.text = skusList[position].price
                binding.tvProductInventory.text = "库存" + skusList[position].kc + "件"
            }
        })
        binding.llSkus.adapter = adapter
        binding.tvProductNumMinus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The minimum quantity through this button is 1: a click at 1 returns early.
                if (num < 2) return
                num--
                binding.etProductNum.setText(num.toString())
            }

        })

        binding.tvProductNumAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Increments up to 9999. At 9999 it shows the limit message instead, and `setText`
                // feeds the new value back through the watcher.
                if (num < 9999) {
                    num++
                    binding.etProductNum.setText(num.toString())
                } else show("最大9999")
            }

        })

        binding.btnAddCart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Without this guard, `skusList[ckp]` would be out of range.
                if (skusList.isEmpty()) {
                    show("此商品暂无规格无法购买")
                    return
                }
                // Uses `activity_goods.id`, the promotion goods id, rather than an id from
                // `goods`, together with the selected SKU's id.
                ProductDetailsPresenter().addCart(
                    mode.activity_goods.id.toString(),
                    num.toString(),
                    skusList[ckp].id.toString(),
                    ""
                )
            }

        })

        binding.btnBuy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Empty exactly when `skusList` is empty, since each source SKU adds one entry.
                if (mode.activity_goods.activity_goods_sku == null || mode.activity_goods.activity_goods_sku?.isEmpty() == true) {
                    show("此商品暂无规格无法购买")
                    return
                }
                // Hands the whole model as JSON, the selected index and the quantity string to the
                // order screen under request code 1999, then calls `dis()`.
                Router.newIntent(activity).requestCode(1999)
                    .putString("data", Gson().toJson(mode)).putInt("ckp", ckp)
                    .putString("num", num.toString()).to(CxCreateOrderActivity::class.java)
                    .launch()
                dis()
            }
        })
    }

    override fun getLay(): Int {
        return R.layout.cx_dialog_product_model_lp
    }

    override fun isBottom(): Boolean {
        return true
    }

    override fun init() {

    }

}
