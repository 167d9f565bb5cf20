/*
 * After each edit of the phone field, once its text is exactly 11 characters long, posts a member
 * lookup with that text. The reply goes to MemberInfoCallBack, which fills in name and head.
 */
package com.prilelio.lpUtils.goods.yh

import android.text.Editable
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.utils.TextWatcherLP

class PhoneWatcher(val fragment: DickerGoodsFragment):TextWatcherLP(){
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        if (fragment.binding.edPhone.text.toString().length == 11){
            OKHttpUtils(fragment.activity).SetApiUrl("apicloud/MemberInfo/get_member_info")
                .SetKey("phone")
                .SetValue(s.toString())
                .POST(MemberInfoCallBack(this))
        }
    }
}
