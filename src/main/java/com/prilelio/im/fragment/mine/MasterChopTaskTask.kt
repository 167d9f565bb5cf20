/*
 * Shows a fixed three-row task list in a vertical RecyclerView. Each row's icon, title and text
 * are chosen from its position inside bandView, not from the list values. Every row's button opens
 * MyBargainActivity. init casts the viewBinding from BaseFragment to MasterChopTaskTaskBinding, so
 * it depends on getLay returning the layout that produces that binding.
 */
package com.prilelio.im.fragment.mine

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilelio.im.R
import com.prilelio.im.databinding.MasterChopTaskTaskBinding
import com.prilelio.im.databinding.MasterChopTaskTaskItemBinding
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.mall.activity.MyBargainActivity

class MasterChopTaskTask : BaseFragment() {

    private lateinit var binding: MasterChopTaskTaskBinding
    /**
     * Entries only set how many rows PAdapter shows; bandView never reads their text.
     */
    private val list = mutableListOf<String>()
    private lateinit var pAdapter: PAdapter
    override fun init() {
        binding = viewBinding as MasterChopTaskTaskBinding

        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager


        // Three entries give three rows, one for each case in the when below.
        list.add("")
        list.add("")
        list.add("")
        pAdapter = PAdapter(
                list,
                R.layout.master_chop_task_task_item,
                object : BindViewInterface {
                    override fun bandView(binding1: ViewDataBinding?, position: Int) {
                        val mBinding = binding1 as MasterChopTaskTaskItemBinding
                        // Stays 0 for any position outside 0..2, because the when has no else
                        // branch.
                        var img: Int = 0
                        when (position) {
                            0 -> {
                                img = R.drawable.ic_registered
                                mBinding.title.setText("已注册用户")
                                mBinding.context.setText("可领取1张砍价券")
                            }
                            1 -> {
                                img = R.drawable.ic_credit_card
                                mBinding.title.setText("消费可得砍价券")
                                mBinding.context.setText("可领取1张砍价券")
                            }
                            2 -> {
                                img = R.drawable.ic_consume
                                mBinding.title.setText("信用值权益")
                                mBinding.context.setText("可领取1张砍价券")
                            }
                        }
                        mBinding.img.setImageResource(img)

                        // The listener is set again on every bind, so a recycled row keeps only
                        // the latest one. All rows lead to the same screen, whatever their
                        // position.
                        mBinding.btTask.setOnClickListener {
                            startActivity(Intent(activity, MyBargainActivity::class.java))
                        }
                    }

                }
        )



        binding.recyclerView.adapter = pAdapter


    }

    /**
     * Must match the binding class cast in init, or that cast fails at runtime.
     */
    override fun getLay(): Int {
        return R.layout.master_chop_task_task
    }


}
