/*
 * Dialog shown after a credit-value recharge, holding the recharged amount in creditValue. Cancel
 * posts that amount to the cancel-recharge endpoint. On success it closes the dialog and finishes
 * the host activity. On error it shows the message and closes only the dialog. The other button
 * just dismisses the dialog.
 */
package com.prilelio.im.activity.mine

import android.app.Activity
import com.prilelio.im.R
import com.prilelio.im.databinding.CreditValueRechargeCompletedDialogBinding
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.show
import com.prilelio.im.entity.UserInfo

class CreditValueRechargeCompletedDialog(activity: Activity,var creditValue: String) : BaseDialog(activity)  {

    private lateinit var binding: CreditValueRechargeCompletedDialogBinding;
    override fun init() {
        binding=vBinding as CreditValueRechargeCompletedDialogBinding
        binding.btCancel.setOnClickListener {
            //加请求取消充值
            OKHttpUtils(activity).SetApiUrl("apicloud/MemberInfo/cancelIntoCredit")
                .SetKey("token","client_id","platform","credit_value")
                .SetValue(UserInfo.getToken(),"1","android",creditValue)
                .POST(object : MyHttpCallBack {
                    override fun ok(jsonString: String?, httpTY: String?) {
                        "取消成功!".show();
                        dis()
                        // Finishing the host activity returns the user to the previous screen
                        // after the cancel goes through.
                        activity.finish()
                        //取消充值
                    }

                    override fun error(e: String?, httpTY: String?) {
                        e?.show();
                        // The host activity stays open after a failure, so the user can still act
                        // on it.
                        dis()
                    }

                })
        }
        binding.btGo.setOnClickListener {
            dis()
        }
    }

    override fun getLay(): Int=R.layout.credit_value_recharge_completed_dialog}
