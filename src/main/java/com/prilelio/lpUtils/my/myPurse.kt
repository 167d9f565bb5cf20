/*
 * Wallet screen: init casts the base class's viewBinding to MyPurseBinding, sets each of the five
 * wallet entries to open its own detail screen when tapped, and fills each entry's text from the
 * matching wallet field of LpUserUtils.get(). getLay supplies the layout the binding is built
 * from.
 */
package com.prilelio.lpUtils.my

import android.content.Intent
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.prilelio.im.activity.BalanceActivity
import com.prilelio.im.activity.JubiActivity
import com.prilelio.im.activity.OffsetAmountListActivity
import com.prilelio.im.databinding.MyPurseBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.mall.activity.MyBargainActivity

class myPurse: BaseActivity() {
    private lateinit var binding: MyPurseBinding
    override fun init() {
        binding = viewBinding as MyPurseBinding

        binding.jubi.setOnClickListener {
            Router.newIntent(activity).to(JubiActivity::class.java).launch()
        }
        binding.yihuojin.setOnClickListener {
            startActivity(Intent(activity, BarterGoldDetails::class.java))
        }
        binding.kanjiaquan.setOnClickListener {
            // The bargain screen gets an int extra noShowHead set to 1.
            startActivity(Intent(activity, MyBargainActivity::class.java).putExtra("noShowHead",1))
        }
        binding.diyongjin.setOnClickListener {
            Router.newIntent(activity).to(OffsetAmountListActivity::class.java).launch()
        }
        binding.yue.setOnClickListener {
            // BalanceActivity is opened with the int extra index set to 0.
            Router.newIntent(activity).putInt("index", 0).to(BalanceActivity::class.java).launch()
        }
        // The texts are set only here in init, and nothing in this class updates them afterwards.
        binding.yue.text=LpUserUtils.get().walletPrice
        binding.jubi.text= LpUserUtils.get().walletJubi
        binding.kanjiaquan.text=LpUserUtils.get().bargain_coupons
        binding.diyongjin.text = LpUserUtils.get().walletCredit
        binding.yihuojin.text = LpUserUtils.get().barter_gold




    }

    override fun getLay(): Int  = R.layout.my_purse
}
