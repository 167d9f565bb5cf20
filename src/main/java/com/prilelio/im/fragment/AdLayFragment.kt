/*
 * Shows two animated floating icons: one opens the lottery screen and one opens the red-packet
 * game, and each has a close button that hides it. On init the binding is captured, then sx sends
 * two independent POST requests whose replies set the lottery and pick binding variables. The two
 * replies may arrive in either order, and neither depends on the other. A failed request only
 * shows its error text.
 */
package com.prilelio.im.fragment

import android.graphics.drawable.AnimationDrawable
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.activity.LuckyLotteryActivity
import com.prilelio.im.activity.RedPackerGameActivity
import com.prilelio.im.databinding.AdLayFragmentBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

class AdLayFragment : BaseFragment() {
    private lateinit var binding: AdLayFragmentBinding
    override fun getLay(): Int = R.layout.ad_lay_fragment

    override fun init() {
        // This must run before sx, because the request callbacks write to binding and a lateinit
        // property read before assignment throws.
        binding = viewBinding as AdLayFragmentBinding
        sx()
        binding.ivGroupChoujiang.setOnClickListener {
            LuckyLotteryActivity.startMy(getActivity())
        }
        binding.ivGroupJianqian.setOnClickListener {
            RedPackerGameActivity.startMy(getActivity())
        }
        binding.ivGroupChoujiangClose.setOnClickListener {
            binding.ivGroupChoujiang.VG(false)
            binding.ivGroupChoujiangClose.VG(false)
        }
        binding.ivGroupJianqianClose.setOnClickListener {
            binding.ivGroupJianqian.VG(false)
            binding.ivGroupJianqianClose.VG(false)
        }

        // Both backgrounds are cast to AnimationDrawable, so the layout must give both icons an
        // animation-list background or the cast throws; the isRunning checks avoid calling start
        // on an animation that is already playing.
        val choujiang = binding.ivGroupChoujiang.background as AnimationDrawable
        if (!choujiang.isRunning)choujiang.start()
        val hongbao = binding.ivGroupJianqian.background as AnimationDrawable
        if (!hongbao.isRunning)hongbao.start()
    }

    /**
     * Both requests send identical parameters, with an empty group_id, page 1 and limit 10; only
     * the endpoint and the parsed response type differ.
     */
    fun sx() {
        OKHttpUtils(activity).SetApiUrl("apicloud/Lottery/get_sets")
            .SetKey("token","group_id","checked","is_carry","api_version", "page", "limit")
            .SetValue(UserInfo.getToken(), "", "1", "1", "v1", "1", "10")
            .POST(object :MyHttpCallBack{
            override fun ok(jsonString: String, httpTY: String) {
               val it =  Gson().fromJson(jsonString,Lottery::class.java)
                binding.lottery = it.data.data.lottery_state
            }
            override fun error(e: String?, httpTY: String?) {
                e?.show()
            }
        })

        OKHttpUtils(activity).SetApiUrl("apicloud/Pick/get_sets")
            .SetKey("token","group_id","checked","is_carry","api_version", "page", "limit")
            .SetValue(UserInfo.getToken(), "", "1", "1", "v1", "1", "10")
            .POST(object :MyHttpCallBack{
            override fun ok(jsonString: String, httpTY: String) {
                val it = Gson().fromJson(jsonString,PickMoney::class.java)
                binding.pick = it.data.data.pick_state
            }

            override fun error(e: String?, httpTY: String?) {
                e?.show()
            }

        })
    }

}
