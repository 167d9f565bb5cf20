/*
 * Hosts a ViewPager of two child fragments under four tab labels, with a line indicator that
 * slides as pages scroll. init fills the page list before attaching the adapter, which serves
 * pages straight from that list by position. Tab clicks move the pager, and the page listener
 * slides the indicator and bolds the selected label. Indicator state is kept in private fields
 * that the scroll callback and a posted layout callback both use.
 */
package com.prilelio.im.activity

import android.content.Intent
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xdroidmvp.router.Router
import com.prilelio.im.R
import com.prilelio.im.databinding.ShopFragmentBinding
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.TopBar
import com.prilelio.lpUtils.utils.dp

class HomeShopFragment : BaseFragment() {
    /**
     * Backing list for the pager adapter, in page order: index 0 is the ShopItemFragment2 page and
     * index 1 is the AttentionFragment page.
     */
    val fragmentList : MutableList<Fragment> = ArrayList()

    override fun getLay(): Int {
        return R.layout.shop_fragment
    }

    lateinit var binding: ShopFragmentBinding
    override fun init() {
        my = this
        fragmentList.add(ShopItemFragment2.newInstance(1))
        fragmentList.add(AttentionFragment.newInstance())

        binding = viewBinding as ShopFragmentBinding
        // The search button picks its target from the page shown at click time: pager index 2
        // opens LiveSearchActivity, and any other index opens SearchFriendActivity.
        binding.btSs.setOnClickListener {
            if (binding.virePager.currentItem==2){
                startActivity(Intent(context,LiveSearchActivity::class.java))
            }else {
                Router.newIntent(activity)
                    .to(SearchFriendActivity::class.java)
                    .launch()
            }
        }


        binding.virePager.adapter = object:FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
               return fragmentList.size
            }

            override fun saveState(): Parcelable? {
                return null
            }
        }
        binding.tv1.setOnClickListener {
            binding.virePager.currentItem =0
        }
        binding.tv2.setOnClickListener {
            val cc = binding.virePager.currentItem;
            binding.virePager.currentItem =0
        }
        binding.tv3.setOnClickListener {
            binding.virePager.currentItem =2
        }
        binding.tv4.setOnClickListener {
            binding.virePager.currentItem =1
        }
        indicatorWidth = 70.dp().toInt()
        binding.virePager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                // Copies the current tab width into the scale that onPageScrolled uses; before the
                // first scroll-state change, that scale is 0.
                savedIndicatorWidth = indicatorWidth
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Both branches compute the same value: tab width times page index, plus scale
                // times scroll fraction. When the offset equals the last value, indicatorX keeps
                // its previous value. Example: width 200, scale 200, position 0 and offset 0.5
                // give 0 + 100 = 100.
                if (lastValue > positionOffset) {
                    // 递减
                    indicatorX = indicatorWidth * position + savedIndicatorWidth * positionOffset;
                } else if (lastValue < positionOffset) {
                    // 递增
                    indicatorX = indicatorWidth * position+ savedIndicatorWidth * positionOffset
                }
                lastValue = positionOffset;

                LogUtils.e("xz=" + indicatorX + "indicatorWidth=" + indicatorWidth + "position" + position + "__positionOffset=" + positionOffset + "positionOffsetPixels_" + positionOffsetPixels)
                // When indicatorX is exactly 0 and the position is 1, the line goes to one tab
                // width instead of 0; otherwise it is moved to indicatorX.
                binding.line1.setTranslationX(if (indicatorX==0f) if (position==1) indicatorWidth.toFloat() else indicatorX else indicatorX)
            }

            override fun onPageSelected(position: Int) {

                binding.tv4.paint.isFakeBoldText = false
                binding.tv1.paint.isFakeBoldText = false
                binding.tv2.paint.isFakeBoldText = false
                binding.tv3.paint.isFakeBoldText = false
                LogUtils.e("position=="+position)
                when (position) {
                    3 -> {

                        binding.tv4.paint.isFakeBoldText = true
                    }
                    2 -> {
                        binding.tv3.paint.isFakeBoldText = true
                    }
                    1 -> {
                        binding.tv2.paint.isFakeBoldText = true
                    }
                    0 -> {
                        binding.tv1.paint.isFakeBoldText = true
                    }
                }
                // Changing the paint flag does not redraw the labels by itself, so each label is
                // asked to redraw after all four are first cleared and one is bolded.
                binding.tv1.postInvalidate()
                binding.tv2.postInvalidate()
                binding.tv3.postInvalidate()
                binding.tv4.postInvalidate()

            }

        })
        binding.virePager.setOffscreenPageLimit(3);
        binding.virePager.currentItem = 0;

        // Posted so that it runs after layout, when tv1's measured width is known. It sizes the
        // line to that width, makes it the indicator width, and shifts the line right by one
        // width.
        binding.tv1.post(object :Runnable{
            override fun run() {
                val width = binding.tv1.measuredWidth;
                val params = binding.line1.getLayoutParams() as ConstraintLayout.LayoutParams;
                params.width = width;
                indicatorWidth = width;
                binding.line1.setLayoutParams(params);
                binding.line1.setTranslationX(indicatorWidth.toFloat());
            }

        })

        binding.rootView.setPadding(0,TopBar.getStatusBarHeight(activity),0,0)
    }
    /**
     * Indicator geometry in pixels: the tab width, the current offset, the last scroll fraction
     * seen, and the width snapshot that scales the fraction.
     */
    private var indicatorWidth : Int = 0;
    private  var indicatorX : Float = 0f;
    private var lastValue : Float = 0f
    private var savedIndicatorWidth: Int = 0

    companion object{
        /**
         * Static handle to the instance whose init ran last; it is nulled when any instance is
         * destroyed.
         */
        var my : HomeShopFragment? =null;
        fun getMys() : HomeShopFragment{
         return HomeShopFragment();
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            LogUtils.e("homeshopf"+requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        my =null
    }
}
