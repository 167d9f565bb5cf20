/*
 * Completion screen shown after moving money into credit value. It plays an animated GIF and
 * builds a multi-coloured message with TextViewParser. One segment of the message is clickable and
 * opens MasterChopTaskActivity. The back button just finishes this screen.
 */
package com.prilelio.im.activity.mine

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.prilelio.im.R
import com.prilelio.im.databinding.CreditValueRechargeCompletedOkBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.utils.TextViewParser

/*
* 充值到信用值 完成
* */
class CreditValueRechargeCompletedOK : BaseActivity() {

    private lateinit var binding:CreditValueRechargeCompletedOkBinding;

    override fun init() {
        binding=viewBinding as CreditValueRechargeCompletedOkBinding
        Glide.with(activity)
            .asGif()
            .load(R.drawable.okmin)
            .into(binding.gif)

        var textViewParser=TextViewParser();

        // Segments are added in call order at size 16 with hex colours. They only appear when
        // parse runs, so parse must stay after every setTxt call.
        textViewParser.setTxt("您已成功转入信用值\n",16,"#333333")
        textViewParser.setTxt("信用值余额请前往个人中心的底部\n" +
                    "点击-",16,"#666666")
        textViewParser.setTxt("砍爷活动",16,"#FF5200",object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // Opens the task screen without finishing this one, so back returns here.
                    startActivity(Intent(activity, MasterChopTaskActivity::class.java))
                }

            })
        textViewParser.setTxt(" 进入查看",16,"#666666");
        textViewParser.parse(binding.msg)

        binding.btBack.setOnClickListener {
            finish()
        }

    }

    override fun getLay(): Int=R.layout.credit_value_recharge_completed_ok;

}
