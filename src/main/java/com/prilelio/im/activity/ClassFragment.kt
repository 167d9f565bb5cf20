/*
 * Shows a two-level category browser: a refreshable list of top-level categories beside a
 * three-column grid of the selected category's children. Each refresh posts to the categories
 * endpoint, and ok() rebuilds both lists from the response, keeping only entries that have a child
 * list. Tapping a top-level row moves the selection index ck and refills the grid from that row's
 * children. Tapping a grid cell writes the chosen ids into ShopItemFragment2's static fields,
 * switches HomeShopFragment to its second tab and reloads the shop list from page 1.
 */
package com.prilelio.im.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.ClassFragmentBinding
import com.prilelio.im.databinding.ClassOneBinding
import com.prilelio.im.databinding.ClassTwoBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.ClassMode
import com.prilelio.lpUtils.model.ClassModeDataOne
import com.prilelio.lpUtils.model.ClassModeDataTwo
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

class ClassFragment: BaseFragment() {

    companion object {
        fun newInstance(): ClassFragment {
            val fragment = ClassFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    lateinit var binding: ClassFragmentBinding

    /**
     * Index in classListOne of the highlighted top-level row; it starts at 0, so the first row is
     * highlighted after the first load.
     */
    var ck = 0
    lateinit var adapterClassOne: PAdapter
    lateinit var adapterClassTwo: PAdapter
    /**
     * Both lists are emptied and refilled in place with clear/addAll, and the bind callbacks read
     * them by position.
     */
    var classListOne = mutableListOf<ClassModeDataOne>()
    var classListTwo = mutableListOf<ClassModeDataTwo>()

    override fun getLay(): Int = R.layout.class_fragment

    override fun init() {
        binding = viewBinding as ClassFragmentBinding

        // Load-more is turned off because the whole category tree comes back in one response.
        binding.small.setEnableLoadMore(false)
        binding.classTwo.small.isEnabled = false
        // autoRefresh on the layout starts a refresh, and the listener below turns that into a
        // getData call.
        binding.sx.setOnClickListener {
            binding.small.autoRefresh()
        }
        binding.small.setOnRefreshListener {
            getData()
        }
        // This request is sent before the adapters are assigned, while ok() notifies both
        // adapters, so they must be set by the time a response is handled.
        getData()

        adapterClassOne = PAdapter(classListOne, R.layout.class_one, object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding?, i: Int) {
                binding as ClassOneBinding
                binding.ck = (ck == i)

                binding.nameStr = classListOne[i].cate_name

                binding.nameTv.setOnClickListener {
                    // RecyclerView rebinds changed items on its next layout pass, so both the old
                    // row (ck) and the tapped row are redrawn after ck has become i.
                    adapterClassOne.notifyItemChanged(i)
                    adapterClassOne.notifyItemChanged(ck)
                    ck = i

                    // For example, tapping a row whose child is null or empty leaves classListTwo
                    // empty, and the grid's noData view is updated for that case.
                    classListTwo.clear()
                    classListOne[i].child?.let {
                        classListTwo.addAll(it)
                    }
                    this@ClassFragment.binding.classTwo.noData.VG(classListTwo.size == 0)

                    adapterClassTwo.notifyDataSetChanged()
                }
            }
        })
        binding.classOne.layoutManager = LinearLayoutManager(activity)
        binding.classOne.adapter = adapterClassOne

        adapterClassTwo = PAdapter(classListTwo, R.layout.class_two, object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding?, i: Int) {
                binding as ClassTwoBinding
                binding.name.text = classListTwo[i].cate_name

                Glide.with(this@ClassFragment).load(classListTwo[i].cate_pic).error(R.drawable.default_img).into(binding.img)

                binding.rootView.setOnClickListener {
                    // The ids are set before the tab switch and the reload, so getData on
                    // ShopItemFragment2 already uses the new category.
                    ShopItemFragment2.category_id = classListTwo[i].id
                    ShopItemFragment2.ol_category_id = classListTwo[i].pid

                    HomeShopFragment.my?.binding?.tv2?.performClick()

                    ShopItemFragment2.my?.page = 1

                    ShopItemFragment2.my?.getData()
                }
            }
        })
        binding.classTwo.mRecycler.layoutManager = GridLayoutManager(activity, 3)
        binding.classTwo.mRecycler.adapter = adapterClassTwo
    }

    /**
     * Posts api_version=v3 plus the current token; the answer comes back to ok() or error() on
     * this fragment.
     */
    fun getData() {
        OKHttpUtils(activity).SetApiUrl("apicloud/category/categories")
                .SetKey("api_version", "token")
                .SetValue("v3", UserInfo.getToken())
                .POST(this)
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        val mode = Gson().fromJson(jsonString, ClassMode::class.java)
        // Ends the refresh animation before the lists are rebuilt.
        binding.small.Fin()

        classListOne.clear()
        classListTwo.clear()

        val data = mode.data
        // A response with no top-level entry leaves both lists empty.
        if (data != null && data.size > 0) {
            // Null entries and entries whose child is null are dropped, but an empty child list is
            // kept; for example [A(null), B([x,y]), C([])] gives classListOne [B, C] and
            // classListTwo [x, y].
            data.forEach {
                it?.let {
                    if (it.child != null) {
                        classListOne.add(it)

                        // the first category with children fills the second list
                        if (classListOne.size == 1 && it.child != null) {
                            classListTwo.addAll(it.child!!)
                        }
                    }
                }
            }
        }
        binding.classTwo.noData.VG(classListTwo.size == 0)
        binding.sx.VG(classListOne.size == 0)

        adapterClassOne.notifyDataSetChanged()
        adapterClassTwo.notifyDataSetChanged()
    }

    /**
     * Also ends the refresh animation and shows the error text only when it is not null.
     */
    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        binding.small.Fin()
        if (e != null) {
            show(e)
        }
    }
}
