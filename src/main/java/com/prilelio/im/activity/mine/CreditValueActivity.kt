/*
 * Shows the user's credit value and sends them to a recharge screen or a transfer-to-balance
 * screen, then updates the shown amount when they come back. init binds the view, wires both
 * buttons, warns with a dialog when the cached value is "0.00", and fills the text from
 * LpUserUtils.get(). A result with request code 1 and RESULT_OK replaces the text. onRestart
 * fetches the user data again and shows it once more.
 */
package com.prilelio.im.activity.mine

import android.content.Intent
import androidx.core.content.ContextCompat
import com.prilelio.im.R
import com.prilelio.im.databinding.CreditValueActivityBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.utils.LpUserData
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.getUserInfoInterface

class CreditValueActivity : BaseActivity() {

    private lateinit var binding: CreditValueActivityBinding;




    override fun init() {
        binding=viewBinding as CreditValueActivityBinding
        binding.title.root_view.setBackgroundColor(ContextCompat.getColor(activity,R.color.transparent))
        binding.recharge.setOnClickListener {
            // Both screens start with request code 1, so onActivityResult cannot tell which one
            // returned and treats them alike.
            startActivityForResult(Intent(activity, IntoCreditValuesActivity::class.java)
                .putExtra("balance", LpUserUtils.get().wallet_credit_value), 1);
        }

        binding.withdraw.setOnClickListener {

            // This is an exact string comparison, so only the text "0.00" triggers the warning;
            // "0" or "0.0" would not.
            if (LpUserUtils.get().wallet_credit_value.equals("0.00")){
                TitleDialog().show(activity,null).setConnect("您的信用值为0，请前往我的-余额-充值去升级信用值，即可参与砍爷活动。").gosntvCancel();
                // Returning here means a zero balance never opens the transfer screen.
                return@setOnClickListener
            }

            startActivityForResult(Intent(activity, TransferToBalanceActivity::class.java)
                .putExtra("credit_values", LpUserUtils.get().wallet_credit_value), 1);


        }

        if (LpUserUtils.get().wallet_credit_value.equals("0.00")){
            TitleDialog().show(activity,null).setConnect("您的信用值为0，请前往我的-余额-充值去升级信用值，即可参与砍爷活动。").gosntvCancel();
        }
        binding.creditValue.setText(LpUserUtils.get().wallet_credit_value);
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            // TransferToBalanceActivity returns RESULT_OK with no "data" extra, so in that case
            // the cached value from LpUserUtils is shown.
            binding.creditValue.setText(data?.getStringExtra("data")?:LpUserUtils.get().wallet_credit_value)
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Any exception while starting the refresh is caught and ignored, so the screen keeps its
        // last shown value.
        try {
            if (activity != null && !activity.isDestroyed ) {
                LpUserUtils.getNow(activity,object : getUserInfoInterface {
                    override fun call(info: LpUserData) {
                        // The callback ignores info and reads the cache that getNow has just
                        // refreshed.
                        binding.creditValue.setText(LpUserUtils.get().wallet_credit_value)
                    }

                })
            }
        }catch (e:Exception){

        }
    }

    override fun getLay(): Int=R.layout.credit_value_activity

}
