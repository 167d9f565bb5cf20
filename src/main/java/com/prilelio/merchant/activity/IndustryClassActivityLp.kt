/*
 * Lets the user pick up to three top-level business categories and returns them to the caller.
 * getData posts a category request and ok() fills classListOne with the top-level rows and
 * classListTwo with the third-level items under the highlighted row, preselecting the first row.
 * Tapping a row toggles its check, keeps cknum in step and moves the ckline highlight through ckp,
 * then rebuilds the grid from the same data. The title's right button copies the checked rows into
 * a CateBean and finishes with RESULT_OK.
 */
package com.prilelio.merchant.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.activity.ClassFragment
import com.prilelio.im.databinding.ActivityIndustryCateslpBinding
import com.prilelio.im.databinding.ClassOneBinding
import com.prilelio.im.databinding.ClassTwosBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.ClassMode
import com.prilelio.lpUtils.model.ClassModeDataInfoThree
import com.prilelio.lpUtils.model.ClassModeDataOne
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.merchant.entity.CateBean
import com.prilelio.merchant.entity.ManageApplyBean

class IndustryClassActivityLp : BaseActivity() {
    lateinit var binding: ActivityIndustryCateslpBinding
    var classListOne: MutableList<ClassModeDataOne> = ArrayList()
    var classListTwo: MutableList<ClassModeDataInfoThree> = ArrayList()
    lateinit var adapterClassOne: PAdapter
    lateinit var adapterClassTwo: PAdapter
    /**
     * Index of the row whose ckline highlight was set last; the next tap clears it here. ok()
     * resets it to 0 to match the preselected first row.
     */
    var ckp = 0
    // number of selected top-level categories; the first one is preselected
    var cknum = 1

    override fun getLay(): Int {
        return R.layout.activity_industry_cateslp
    }

    override fun init() {
        binding = viewBinding as ActivityIndustryCateslpBinding
        // Confirm: rebuilds cateList from the checked rows. If none are checked it shows a dialog
        // and stays open; otherwise it finishes with the bean under the "data" extra.
        binding.title.r_title.setOnClickListener {
            cateList.clear()
            classListOne.forEach {
                if (it.ck) {
                    cateList.add(it)
                }
            }
            if (cateList.size == 0) {
                TitleDialog.showMsg(this, "请选择经营类目")
                return@setOnClickListener
            }
            var bean = CateBean()
            bean.id = 0
            bean.cate_list = mutableListOf()
            cateList.forEach {
                var cate = ManageApplyBean()
                cate.cate_name = it.cate_name
                // The row id is converted with toInt() because ManageApplyBean stores an Int id.
                cate.id = it.id.toInt()
                bean.cate_list.add(cate)
            }
            val intent = Intent()
            intent.putExtra("data", bean)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Only pull-to-refresh is used; every refresh reloads the whole list through getData.
        binding.small.setEnableLoadMore(false)
        binding.classTwo.small.setEnabled(false)
        // sx is visible only when no top-level rows loaded (see ok), so it acts as a retry that
        // runs the same refresh path.
        binding.sx.setOnClickListener {
            binding.small.autoRefresh()
        }
        binding.small.setOnRefreshListener {
            getData()
        }
        // ok() uses adapterClassOne and adapterClassTwo, so the response has to arrive after both
        // are assigned below.
        getData()
        adapterClassOne =
            PAdapter(classListOne, R.layout.class_one, BindViewInterface { b, i ->
                var binding = b as ClassOneBinding
                binding.setCk(classListOne[i].ck)
                binding.setCkline(classListOne[i].ckline)
                binding.nameStr = classListOne[i].cate_name
                binding.nameTv.setOnClickListener {
                    // With three rows checked, tapping an unchecked row is refused. Tapping a
                    // checked row is still allowed and drops cknum to 2.
                    if(cknum == 3 && !classListOne[i].ck) {
                        TitleDialog.showMsg(this@IndustryClassActivityLp, "最多选3类")
                        return@setOnClickListener
                    }

                    if (classListOne[i].ck)
                        cknum--
                    else
                        cknum++

                    adapterClassOne.notifyItemChanged(i)
                    classListOne[i].ck = !classListOne[i].ck
                    classListOne[ckp].ckline = false
                    adapterClassOne.notifyItemChanged(ckp)
                    ckp = i
                    // Fills the grid from every second-level child of row i, but only while row i
                    // is checked. The first item of each group is stamped with row i's id as
                    // rootpid.
                    classListTwo.clear()
                    val childDTOS = classListOne[i].child
                    if (childDTOS != null && classListOne[i].ck) {
                        for (ii in childDTOS.indices) {
                            val child = childDTOS[ii].child
                            if (child != null && child.isNotEmpty()) {
                                child[0].rootpid = classListOne[i].id
                                classListTwo.addAll(child)
                            }
                        }
                    }
                    // Fallback when row i is unchecked or has no third-level items. It uses the
                    // first checked row in list order that has any, adding them without stamping
                    // rootpid.
                    if (classListTwo.size == 0) {
                        for (c in classListOne) {
                            if (c.ck) {
                                c.child?.forEach {
                                    classListTwo.addAll(it.child ?: ArrayList())
                                }
                                if (classListTwo.size > 0) {
                                    break
                                }
                            }
                        }
                    }

                    // Row i gets ckline only if the first grid item's rootpid equals some
                    // top-level id. Otherwise its highlight stays cleared.
                    for (c in classListOne) {
                        if (classListTwo.size > 0 && c.id == classListTwo[0].rootpid) {
                            LogUtils.e("c.id ${c.id} classListTwo[0].pid${classListTwo[0].rootpid}")
                            classListOne[i].ckline = true
                            break
                        }
                    }
                    LogUtils.e("classListOne" + Gson().toJson(classListOne))
                    LogUtils.e("classListTwo" + Gson().toJson(classListTwo))
                    adapterClassOne.notifyItemChanged(i)
                    adapterClassTwo.notifyDataSetChanged()
                    // Shows the empty view when the grid ended up with no items.
                    this@IndustryClassActivityLp.binding.classTwo.noData.VG(classListTwo.size == 0)
                }
            })
        binding.classOne.setLayoutManager(LinearLayoutManager(this))
        binding.classOne.setAdapter(adapterClassOne)

        adapterClassTwo =
            PAdapter(classListTwo, R.layout.class_twos, BindViewInterface { b, i ->
                var binding = b as ClassTwosBinding
                binding.name.setText(classListTwo[i].cate_name)
                // Grid items are display-only; a tap only shows a message and selects nothing.
                binding.rootView.setOnClickListener {
                    "仅做展示,请选择大类".show()
                }
            })
        binding.classTwo.mRecycler.setLayoutManager(
            GridLayoutManager(
                this,
                3
            )
        )
        binding.classTwo.mRecycler.setAdapter(adapterClassTwo)

    }

    /**
     * Rebuilt from the checked rows each time the confirm button is pressed.
     */
    private var cateList: MutableList<ClassModeDataOne> = ArrayList()


    /**
     * The two keys line up with the two values in order, sending the API version and the user's
     * token. With this as the callback, the reply goes to ok() or error().
     */
    fun getData() {
        OKHttpUtils(activity)
            .SetApiUrl("apicloud/category/categories")
            .SetKey("api_version", "token")
            .SetValue("v3", UserInfo.getToken())
            .POST(this)
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        val mode = Gson().fromJson(jsonString, ClassMode::class.java)
        // Ends the refresh animation whether or not data came back.
        binding.small.Fin()
        classListOne.clear()
        classListTwo.clear()
        ckp = 0
        // The lists are filled when at least one top-level category comes back. Otherwise both
        // stay empty and the no-data views are toggled.
        if (mode.data != null && mode.data!!.size > 0) {
            classListOne.addAll(mode.data!!)
            if (classListOne.size >= 1) {
                classListOne[0].ck = true
                classListOne[0].ckline = true
                // Keeps the selection count consistent with the single preselected row.
                cknum = 1
                val child = classListOne[0].child
                if (child != null && child.isNotEmpty()) {
                    // On load only the first second-level group's items are shown. A later tap on
                    // a row shows the items of all its groups.
                    if (child[0].child != null && child[0].child!!.isNotEmpty()) {
                        child[0].child!![0].rootpid = classListOne[0].id
                        classListTwo.addAll(child[0].child!!)
                    }
                }
            }
        }
        binding.classTwo.noData.VG(classListTwo.size == 0)
        binding.sx.VG(classListOne.size == 0)
        adapterClassOne.notifyDataSetChanged()
        adapterClassTwo.notifyDataSetChanged()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // Stops the refresh indicator and shows the error text when one is given.
        binding.small.Fin()
        e?.show()
    }

    companion object {
        /**
         * Builds a ClassFragment with an empty argument Bundle.
         */
        fun newInstance(): ClassFragment {
            val args = Bundle()
            val fragment = ClassFragment()
            fragment.setArguments(args)
            return fragment
        }
    }




}
