/*
 * Shows a swipeable gallery of images given as strings. startMy wraps the list in showImgMode,
 * turns it into JSON with Gson, and puts it and a start index into the Intent. init reads that
 * JSON back and makes one ShowImgFragment per string. It hands them to a FragmentPagerAdapter on
 * the ViewPager and keeps a "current/total" title in step with page changes. The start index is
 * applied last, after the adapter and the listener are in place.
 */
package com.prilelio.lpUtils.customizeView

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import aom.ju.ss.R

import com.google.gson.Gson
import com.prilelio.im.databinding.ShowImgsActivityBinding
import com.prilelio.lpUtils.baseView.BaseActivity

class ShowImgsActivity : BaseActivity() {
    companion object {
        /**
         * showImg当前需要显示的图片
         */
        fun startMy(activity: Activity, list: List<String>, showP: Int = 0) {
            // The keys "img" and "showP" must match the ones init reads. A showP of 0 opens on the
            // first image.
            activity.startActivity(
                Intent(activity, ShowImgsActivity::class.java)
                    .putExtra("img", Gson().toJson(showImgMode(list)))
                    .putExtra("showP", showP)
            )
        }
    }

    private lateinit var binding: ShowImgsActivityBinding
    private var list = mutableListOf<Fragment>()
    private lateinit var adapter: FragmentPagerAdapter
    override fun init() {
        binding = viewBinding as ShowImgsActivityBinding
        val show = Gson().fromJson(intent.getStringExtra("img"), showImgMode::class.java)

        show.imgs.forEach {
            list.add(ShowImgFragment.getMy(it))
        }

        // With 5 images the title starts as "1/5". An empty list leaves the title untouched, and
        // the pager has no pages.
        if (list.size > 0) {
            binding.title.title.text = "1/" + list.size.toString()
        }

        // Only the visible fragment is moved to the resumed state; the others stay started.
        adapter = (object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }

        })

        binding.vp.adapter = adapter
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // position counts from zero, so the third page of 4 (position 2) shows "3/4".
            override fun onPageSelected(position: Int) {
                binding.title.title.text = (position + 1).toString() + "/" + list.size.toString()
            }
        })
        // The listener is registered first, so jumping to showP 2 of 4 updates the title to "3/4".
        // With showP 0 the page does not change, and the "1/N" title set above stays.
        binding.vp.currentItem = intent.getIntExtra("showP", 0)
    }

    override fun getLay(): Int {
        return R.layout.show_imgs_activity
    }

}
