/*
 * Shows the user's credit-level header. It maps wallet_credit_value from LpUserUtils to a level i
 * from 1 to 6. setBg then pushes the level, nickname, credit, avatar and a gap-to-next-level text
 * into the data binding. The level is recomputed in init, after the LpUserUtils.getNow callback in
 * onResume, and when TransferToBalanceActivity returns RESULT_OK for request code 1. Both the
 * header root and tvToUpgrade launch that activity with the current credit attached as
 * "credit_values".
 */
package com.prilelio.im.fragment.mine

import android.app.Activity
import android.content.Intent
import android.view.View

import com.prilelio.im.R
import com.prilelio.im.activity.mine.TransferToBalanceActivity
import com.prilelio.im.databinding.MasterChopTaskHeadBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserData
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.getUserInfoInterface
import com.prilelio.lpUtils.utils.log
import com.prilelio.lpUtils.utils.VIV

class MasterChopTasHead : BaseFragment() {
    private lateinit var binding: MasterChopTaskHeadBinding
    override fun getLay(): Int {
        return R.layout.master_chop_task_head
    }

    /**
     * Current level, 1 to 6. Only initView writes it; setBg reads it and also uses it to index
     * vipWcList.
     */
    var i = 1
    override fun onResume() {
        super.onResume()
        try {
            if(activity != null && !activity!!.isDestroyed) {
                // initView runs only inside the getNow callback, so the level is recomputed after
                // that call answers rather than immediately in onResume.
                LpUserUtils.getNow(activity, object : getUserInfoInterface {
                    override fun call(info: LpUserData) {
                        initView()
                    }
                })
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Credit values indexed by level. tvGap reads vipWcList[i], so with i at most 5 there the
     * index stays within the 8 entries.
     */
    val vipWcList = arrayListOf(0, 2000, 10000, 20000, 30000, 50000, 100000, 100000)

    override fun init() {
        binding = viewBinding as MasterChopTaskHeadBinding

        initView()
        // Credit is compared as text with "0.00", so a value such as "0" or "0.0" counts as
        // nonzero here.
        binding.tvToUpgrade.VIV(LpUserUtils.get().wallet_credit_value != "0.00")

        // The dialog needs both a nonzero credit and a "show" extra on the host activity's intent.
        // Its ok callback does nothing.
        if (LpUserUtils.get().wallet_credit_value != "0.00" && activity?.intent!!.hasExtra("show")) {
            TitleDialog().show(getActivity(),
                object : TitleDialogInterface {
                    override fun ok(v: View?, isEye: Boolean) {

                    }
                }).setConnect("因名额有限,请将您的信用值转到余额,可再次升级,参加砍爷活动。")
                .tvCancel("我知道了")
                .gosntvDetermine()
        }

    }

    /**
     * Maps credit to level 1..6 using inclusive upper bounds 2000, 10000, 20000, 30000 and 50000;
     * anything above 50000 is level 6, the top. For example, 2000 gives 1 and 2000.01 gives 2.
     */
    private fun initView() {
        if (LpUserUtils.get().wallet_credit_value.toDouble() <= 2000) {
            i = 1
            setBg()
            return
        }

        if (LpUserUtils.get().wallet_credit_value.toDouble() <= 10000) {
            i = 2
            setBg()
            return
        }

        if (LpUserUtils.get().wallet_credit_value.toDouble() <= 20000) {
            i = 3
            setBg()
            return
        }

        if (LpUserUtils.get().wallet_credit_value.toDouble() <= 30000) {
            i = 4
            setBg()
            return
        }

        if (LpUserUtils.get().wallet_credit_value.toDouble() <= 50000) {
            i = 5
            setBg()
            return
        }

        // This is reached only above 50000, so it holds for any number except NaN. For NaN no
        // branch runs, and i and the view keep their previous values.
        if (LpUserUtils.get().wallet_credit_value.toDouble() > 50000) {
            i = 6
            setBg()
            return
        }
    }

    private fun setBg() {
        LogUtils.e("vip=$i")
        log(LpUserUtils.get().wallet_credit_value)
        binding.vip = i
        binding.name = UserInfo.get().userInfo.data.easemob_nickname
        binding.wc = LpUserUtils.get().wallet_credit_value
        binding.pic = LpUserUtils.get().headimgurl
        // vipWcList[i] is the upper bound of level i, and the gap is computed as a Double. Credit
        // 1500.5 gives level 1 and a gap of 2000 - 1500.5 = 499.5, while credit 1500 prints as
        // 500.0.
        binding.tvGap.text =
            if (i == 6) "已达到最高等级信用值"
            else "距离下一级还差${vipWcList[i] - LpUserUtils.get().wallet_credit_value.toDouble()}信用值"

        // Both listeners are reassigned on each setBg call and read the credit at click time.
        // Request code 1 is the code onActivityResult checks.
        binding.root.setOnClickListener {
            startActivityForResult(
                Intent(activity, TransferToBalanceActivity::class.java).putExtra(
                    "credit_values",
                    LpUserUtils.get().wallet_credit_value
                ), 1
            )
        }
        binding.tvToUpgrade.setOnClickListener {
            startActivityForResult(
                Intent(activity, TransferToBalanceActivity::class.java).putExtra(
                    "credit_values",
                    LpUserUtils.get().wallet_credit_value
                ), 1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            initView()
        }
    }

}
