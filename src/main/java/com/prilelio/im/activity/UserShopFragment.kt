/*
 * Fragment that shows the fragment_user_shop layout, creates a UserInfoPresenter in newP, and does
 * no work in initData.
 */
package com.prilelio.im.activity

import android.os.Bundle
import com.prilelio.im.R
import com.prilelio.im.fragment.BaseFragment

class UserShopFragment : BaseFragment<UserInfoPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_shop
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun newP(): UserInfoPresenter {
        return UserInfoPresenter()
    }

}
