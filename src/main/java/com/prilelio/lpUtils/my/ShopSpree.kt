/*
 * Shows a fixed three-column grid of nine cells using the activity itself as the binder. Tapping a
 * cell's image flips an overlay view. The ljxf button creates two pop-ups in order.
 */
package com.prilelio.lpUtils.my

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import com.prilelio.im.databinding.ShopSpreeBinding
import com.prilelio.im.databinding.ShopSpreeItemBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VG

class ShopSpree:BaseActivity(), BindViewInterface {
    private lateinit var binding:ShopSpreeBinding
    private lateinit var pAdapter: PAdapter
    private val list=ArrayList<String>()
    override fun init() {
        binding= viewBinding as ShopSpreeBinding
        // The nine empty strings only set the item count; bandView never reads them.
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        pAdapter= PAdapter(list,R.layout.shop_spree_item,this)
        binding.list.layoutManager=GridLayoutManager(activity,3)
        binding.list.adapter=pAdapter
        binding.ljxf.setOnClickListener{
            // Built in this order, with the consumer-success pop-up created before the deposit
            // confirmation.
            ConsumerSuccessPopUpWindow(activity)
            DepositConfirmation(activity)
        }
    }

    override fun getLay(): Int {
        return R.layout.shop_spree
    }

    override fun bandView(b: ViewDataBinding?, position: Int) {
        val itemBinding=b as ShopSpreeItemBinding
        itemBinding.img.setOnClickListener {
            // Passes true when imgK is currently GONE and false otherwise, so every tap flips it.
            itemBinding.imgK.VG(itemBinding.imgK.visibility==View.GONE)
        }
    }
}
