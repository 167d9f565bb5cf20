/*
 * Confirmation screen shown after a comment is posted, with two exits: a button back to
 * MainActivity and one to the goods' full comment list. Both buttons finish this screen.
 */
package com.prilelio.mall.activity

import android.content.Intent
import aom.ju.ss.R
import com.prilelio.im.activity.MainActivity
import com.prilelio.im.databinding.CommentSuccessActivityBinding
import com.prilelio.lpUtils.baseView.BaseActivity

class CommentSuccessActivity : BaseActivity() {
    private lateinit var binding: CommentSuccessActivityBinding

    override fun init() {
        binding = viewBinding as CommentSuccessActivityBinding

        binding.goHome.setOnClickListener {
            // CLEAR_TASK combined with NEW_TASK starts MainActivity in a cleared task, so Back
            // cannot return here.
            startActivity(Intent(activity, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finish()
        }


        binding.look.setOnClickListener {
            // The incoming "id" extra is passed on under the key "goodsId".
            startActivity(Intent(activity, GoodsAllCommentList::class.java)
                .putExtra("goodsId", intent.getStringExtra("id")))
            finish()
        }
    }

    override fun getLay(): Int {
        return R.layout.comment_success_activity
    }

    private val types = arrayListOf<String>("普通商城", "积分商品", "砍价商城", "抢券商品")

}
