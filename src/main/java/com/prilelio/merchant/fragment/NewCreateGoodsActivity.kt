/*
 * Reads a goods id and goods type from the intent, then fills a ViewPager with goods-editing
 * fragments chosen from them. With neither extra set it holds five pages, and tapping the class
 * label opens AddGoodsDialog, whose callback moves the pager and relabels it. When the type is "5"
 * or a goods id is given, the pager holds at most one page and the header is passed to VG(false).
 * initFragment must run before the adapter is set, because the adapter reads listFragment
 * directly.
 */
package com.prilelio.merchant.fragment

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import aom.ju.ss.R
import com.prilelio.im.databinding.NewCreateGoodsActivityBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.goods.cx.PromotionGoodsFragment
import com.prilelio.lpUtils.goods.yh.DickerGoodsFragment
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.VG
import com.prilelio.merchant.activity.CreateGrabCouponsGoodsFragment
import com.prilelio.merchant.dialog.AddGoodsDialog
import com.prilelio.merchant.dialog.AddGoodsDialogCall

class NewCreateGoodsActivity : BaseActivity() {
    private lateinit var binding: NewCreateGoodsActivityBinding
    override fun getLay(): Int = R.layout.new_create_goods_activity
    //list fragment
    private var listFragment = java.util.ArrayList<Fragment>()
    var goodsId: String = ""
    var goodsType: String = ""
    /**
     * Labels indexed by pager position in the five-page create layout; edit mode reuses them, so
     * type "3" shows index 4.
     */
    val arrtv: Array<String> = arrayOf("普通商品", "砍价商品", "易货商品", "促销商品","抢券商品")

    override fun init() {
        binding = viewBinding as NewCreateGoodsActivityBinding
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        intent?.apply {
            // Both checks must pass; a missing extra leaves the empty string, which later selects
            // the create-new path.
            if (hasExtra("good_id") && getStringExtra("good_id") != null){
                goodsId = getStringExtra("good_id")!!
            }
            if (hasExtra("goodsType") && getStringExtra("goodsType") != null){
                goodsType = getStringExtra("goodsType")!!
            }
        }

        binding.tvClass.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // the goods type can only be chosen when creating a new goods item
                if (goodsType != ""){
                    return
                }
                AddGoodsDialog(activity,object :AddGoodsDialogCall{
                    override fun call(type: Int) {
                        // The dialog's type is used as both pager index and arrtv index, so it
                        // must be 0 to 4 or arrtv throws.
                        binding.vp.currentItem = type
                        binding.classTv.text = arrtv[type]
                    }
                })
            }
        })
        // Set even in edit mode, where initFragment writes tvClass rather than classTv.
        binding.classTv.text = arrtv[0]

        initFragment()
        binding.vp.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(i: Int): Fragment {
                return listFragment.get(i)
            }

            override fun getCount(): Int {
                return listFragment.size
            }
        }
        // Keeps up to five neighbouring pages alive, so all five create pages are retained.
        binding.vp.offscreenPageLimit = 5
        binding.vp.currentItem = 0
    }

    private fun initFragment(){
        LogUtils.e("goodsId "+goodsId)
        // Type "5" wins over a goods id, showing only the promotion page.
        if (goodsType == "5"){
            listFragment.add(PromotionGoodsFragment.my)
            binding.head.VG(false)
        }else if (goodsId != ""){
            binding.title.title.text = "编辑商品"
            binding.head.VG(false)
            if (goodsType != ""){
                // Any other type value adds no fragment, so the pager stays empty.
                when(goodsType){
                    "2" ->{
                        binding.tvClass.text = arrtv[1]
                        listFragment.add(AddOrdinaryGoodsFragment.getMy(true,"2"))
                    }
                    "4" -> {
                        binding.tvClass.text = arrtv[2]
                        listFragment.add(DickerGoodsFragment.my)
                    }
                    "0" -> {
                        binding.tvClass.text = arrtv[0]
                        listFragment.add(AddOrdinaryGoodsFragment.getMy(false,"0"))
                    }
                    "3" ->{
                        binding.tvClass.text = arrtv[4]
                        listFragment.add(AddOrdinaryGoodsFragment.getMy(false,"3"))
                    }
                }
            }
        }else{
            // Order must match arrtv, since the dialog's type picks both page and label.
            listFragment.add(AddOrdinaryGoodsFragment.getMy(false,"0"))
            listFragment.add(AddOrdinaryGoodsFragment.getMy(true,"2"))
            listFragment.add(DickerGoodsFragment.my)
            listFragment.add(PromotionGoodsFragment.my)
            listFragment.add(CreateGrabCouponsGoodsFragment.getMy())
        }
    }
}
