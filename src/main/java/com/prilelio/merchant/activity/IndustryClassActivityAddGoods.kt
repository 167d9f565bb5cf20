/*
 * Lets the user pick one business category from a two-level picker and returns it to the calling
 * activity as a result. getData posts a category request, and ok rebuilds all state: it fills the
 * top-level list, preselects its first entry, and flattens that entry's grandchildren into the
 * grid list. Tapping a top-level row keeps at most one row checked, rebuilds the grid from that
 * row and clears any grid choice. Tapping a grid cell records it in ckdata, and the title's right
 * button returns ckdata as a one-element list under the "data" extra, or shows a prompt when
 * nothing is chosen.
 */
package com.prilelio.merchant.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import aom.ju.ss.R

import com.google.gson.Gson
import com.prilelio.im.activity.ClassFragment
import com.prilelio.im.databinding.ActivityIndustryCateslpBinding
import com.prilelio.im.databinding.ClassOneClassBinding
import com.prilelio.im.databinding.ClassTwosClassBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.ClassMode
import com.prilelio.lpUtils.model.ClassModeDataInfoThree
import com.prilelio.lpUtils.model.ClassModeDataOne
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.merchant.entity.GoodsCatesBean

class IndustryClassActivityAddGoods : BaseActivity() {
    private lateinit var adapterClassOne: PAdapter
    /**
     * Backing list of adapterClassOne; it is cleared and refilled in place so the adapter keeps
     * working on the same list.
     */
    private var classListOne: MutableList<ClassModeDataOne> = ArrayList()
    /**
     * Grandchildren of the checked top-level row, flattened across all its children; mutated in
     * place for the same reason.
     */
    private var classListThree: MutableList<ClassModeDataInfoThree> = ArrayList()
    /**
     * Grid entry the confirm button returns; reset to null whenever the top-level choice changes
     * or the data reloads.
     */
    var ckdata: ClassModeDataInfoThree? = null
    private lateinit var adapterClassThree: PAdapter
    /**
     * Index of the top-level row last tapped; starts at 0 to match the row ok preselects.
     */
    var ckp: Int = 0
    /**
     * -1 means no grid cell has been picked in the current grid list.
     */
    var cktwoP: Int = -1
    private lateinit var binding: ActivityIndustryCateslpBinding
    private var cateList: MutableList<ClassModeDataOne> = ArrayList()

    companion object {
        /**
         * 返回一个新初始化的[com.prilelio.im.activity.ClassFragment]的实例
         */
        @JvmName("newInstance")
        fun newInstance(): ClassFragment  { // newInstance constructor for creating fragment with arguments

            // The arguments bundle is empty, so the fragment receives no extras.
            return ClassFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun getLay(): Int = R.layout.activity_industry_cateslp

    override fun init() {
        binding = viewBinding as ActivityIndustryCateslpBinding
        binding.title.r_title.setOnClickListener {
            // Rebuilt from scratch on each tap so that repeated taps add no duplicates.
            cateList.clear()
            for (one in classListOne){
                if (one.ck){
                    cateList.add(one)
                }
            }
            // Only a grid choice allows a result; a checked top-level row alone is not enough.
            if (ckdata==null){
                TitleDialog.showMsg(this,"请选择经营类目")
            }else{
                val intent = Intent()
                val list = ArrayList<GoodsCatesBean.ChildBeanX.ChildBean>()
                val bean = GoodsCatesBean.ChildBeanX.ChildBean()
                bean.cate_name = ckdata!!.cate_name
                // ckdata was checked non-null in this branch; its id is converted with toInt
                // before it is returned.
                bean.id = ckdata!!.id.toInt()
                list.add(bean)
                intent.putParcelableArrayListExtra("data",list)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
        binding.small.setEnableLoadMore(false)
        binding.classTwo.small.setEnabled(false)
        // Tapping sx starts a refresh, which calls getData through the listener below.
        binding.sx.setOnClickListener { binding.small.autoRefresh() }
        binding.small.setOnRefreshListener {
            getData()
        }
        // ok notifies both lateinit adapters, so its response must not be handled before they are
        // assigned below.
        getData()
        adapterClassOne = PAdapter(classListOne, R.layout.class_one_class, object : BindViewInterface {
            override fun bandView(binding_: ViewDataBinding?, i: Int) {
                val binding = binding_ as ClassOneClassBinding
                binding.ck = classListOne[i].ck
                binding.nameStr = classListOne[i].cate_name
                binding.nameTv.setOnClickListener {
                    // Example: with row 0 checked (ckp = 0), tapping row 2 checks row 2, unchecks
                    // row 0, sets ckp to 2 and rebuilds the grid from row 2; tapping the checked
                    // row again unchecks it and leaves the grid empty.
                    classListOne[i].ck = !classListOne[i].ck
                    // This runs after the toggle and skips the clicked row, so only a previously
                    // checked other row is unchecked.
                    if (ckp != i) {
                        classListOne[ckp].ck = false
                    }
                    adapterClassOne.notifyItemChanged(ckp)
                    adapterClassOne.notifyItemChanged(i)
                    ckp = i
                    for (data in classListThree) {
                        data.ck = false
                    }
                    classListThree.clear()
                    // the old third-level selection index no longer applies to the new list
                    cktwoP = -1
                    ckdata = null
                    val child = classListOne[i].child
                    if (child != null) {
                        // Grandchildren are added only when the tapped row ended up checked.
                        if (classListOne[i].ck) {
                            for (two in child) {
                                val child1 = two.child
                                if (child1 != null) {
                                    classListThree.addAll(child1)
                                }
                            }
                        }
                    }
                    adapterClassThree.notifyDataSetChanged()
                    // The qualified receiver is needed because the local binding declared above
                    // shadows the activity's binding field.
                    this@IndustryClassActivityAddGoods.binding.classTwo.noData.VG(classListThree.size == 0)
                }
            }
        })
        binding.classOne.setLayoutManager(LinearLayoutManager(this))
        binding.classOne.adapter = adapterClassOne
        adapterClassThree = PAdapter(classListThree, R.layout.class_twos_class, object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding?, i: Int) {
                val b = binding as ClassTwosClassBinding
                b.name.text = classListThree[i].cate_name
                b.ck = classListThree[i].ck
                b.rootView.setOnClickListener {
                    // Example: with cell 1 picked, tapping cell 4 checks it, unchecks cell 1 and
                    // makes cell 4 both ckdata and cktwoP; before any pick cktwoP is -1, so no old
                    // cell is cleared.
                    classListThree[i].ck = !classListThree[i].ck
                    if (cktwoP != -1) {
                        classListThree[cktwoP].ck = false
                    }
                    ckdata = classListThree[i]
                    adapterClassThree.notifyItemChanged(i)
                    adapterClassThree.notifyItemChanged(cktwoP)
                    cktwoP = i
                }
            }
        })

        binding.classTwo.mRecycler.setLayoutManager(GridLayoutManager(this, 3))
        binding.classTwo.mRecycler.adapter = adapterClassThree
    }

    fun getData() {
        // Sends api_version v3 with the current user token; the reply is handled in ok or error.
        OKHttpUtils(activity).SetApiUrl("apicloud/category/categories")
                .SetKey("api_version", "token")
                .SetValue("v3", UserInfo.getToken())
                .POST(this)
    }


    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        val mode = Gson().fromJson(jsonString, ClassMode::class.java)
        binding.small.Fin()
        // All selection state is reset before refilling, since indices into the old lists would no
        // longer be valid.
        classListOne.clear()
        classListThree.clear()
        cktwoP = -1
        ckdata = null
        ckp = 0
        val data = mode.data
        // A response with no top-level entry leaves both lists empty.
        if (null != data && data.size > 0) {
            classListOne.addAll(data)
            if (classListOne.size >= 1) {
                // The first row is preselected, matching ckp = 0, so the grid opens on its
                // categories.
                classListOne[0].ck = true
                classListOne[0].ckline = true
                val child = classListOne[0].child
                if (child != null && child.isNotEmpty()) {
                    for (two in child) {
                        val child1 = two.child
                        if (child1 != null) {
                            classListThree.addAll(child1)
                        }
                    }
                }
            }
        }
        binding.classTwo.noData.VG(classListThree.size == 0)
        // The flag passed for sx is true only when no top-level entry arrived.
        binding.sx.VG(classListOne.size == 0)
        adapterClassOne.notifyDataSetChanged()
        adapterClassThree.notifyDataSetChanged()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // The refresh is finished on failure too, and the error text is shown when there is one.
        binding.small.Fin()
        e?.show()
    }


}
