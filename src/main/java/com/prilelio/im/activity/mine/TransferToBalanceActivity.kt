/*
 * Moves the user's credit value into their balance. init reads the amount from the "credit_values"
 * extra set by CreditValueActivity, shows it, and pre-fills etBalance with one tenth of it. The
 * confirm button gets an api token through GetTokenUtils, then posts the amount with the same
 * OKHttpUtils instance. A status of 200 refreshes the user data before setting RESULT_OK and
 * finishing. Any other status, or a network error, shows a message and keeps the screen open.
 */
package com.prilelio.im.activity.mine

import android.app.Activity
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.ActivityTransferToBalanceBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.PublicMode
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.LpUserData
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.getUserInfoInterface
import com.prilelio.lpUtils.utils.show

//转到余额
class TransferToBalanceActivity : BaseActivity() {

    private lateinit var binding: ActivityTransferToBalanceBinding;
    /**
     * Holds the raw credit value string from the intent; it stays null when the extra is missing.
     */
    private var mCreditValues: String?=null;
    override fun getLay(): Int = R.layout.activity_transfer_to_balance

    override fun init() {
        setTopTxtWhite(true)
        binding=viewBinding as ActivityTransferToBalanceBinding

        mCreditValues=intent.getStringExtra("credit_values")

        binding.tvYue.setText("当前信用值为"+mCreditValues)

        // Shows a tenth of the credit value as a Double string: "25.00" becomes 2.5 and is shown
        // as "2.5".
        binding.etBalance.setText(mCreditValues?.toDouble()?.div(10).toString())

        binding.tvConfirmTransfer.setOnClickListener {
            GetTokenUtils(activity, "apicloud/MemberInfo/creditToBancle") .Get(object : GetTokenBack {
                override fun ok(token: String, utils: OKHttpUtils) {
                    // The credit_value sent is mCreditValues, the whole amount from the intent;
                    // the text in etBalance is not read.
                    utils.SetKey("api_token","token","client_id","credit_value")
                            .SetValue(token,UserInfo.getToken(),"1",mCreditValues)
                            .POST(object : MyHttpCallBack {
                                override fun ok(jsonString: String?, httpTY: String?) {
                                    var mode=Gson().fromJson(jsonString, PublicMode::class.java);

                                    // The null check comes first, so a response with no status is
                                    // treated as a failure.
                                    if(mode.status!=null&&mode.status==200){
                                        try {
                                            // When the activity is already destroyed, nothing
                                            // happens: no result is set and the screen is not
                                            // finished.
                                            if (activity != null && !activity.isDestroyed ) {
                                                // The result is set only after the cache refresh, so
                                                // CreditValueActivity falls back to the updated
                                                // wallet value.
                                                LpUserUtils.getNow(activity,object : getUserInfoInterface {
                                                    override fun call(info: LpUserData) {
                                                        "转出成功".show();
                                                        setResult(Activity.RESULT_OK)
                                                        finish()
                                                    }

                                                })
                                            }
                                        }catch (e: Exception){
                                            // If starting the refresh throws, the screen still
                                            // reports success and finishes, without the cache
                                            // being refreshed.
                                            setResult(Activity.RESULT_OK)
                                            "转出成功".show();
                                            finish()
                                        }
                                    }else{
                                        // Any other status shows the server's message, and the
                                        // user can try again.
                                        mode?.mess?.show();
                                    }


                                }

                                override fun error(e: String?, httpTY: String?) {
                                    // Transport or request errors only show the message; the
                                    // screen stays open.
                                    e?.show();
                                }

                            })
                }

            })
        }
    }
}
