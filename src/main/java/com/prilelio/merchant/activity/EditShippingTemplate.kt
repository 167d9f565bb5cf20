/*
 * Lets a merchant edit a shipping template whose provinces are split into four delivery groups,
 * kept in list by index (type minus 1). init inflates a header, fills the groups from the JSON
 * "mode" extra and wires up the save and back buttons. bandView draws each group row and, on tap,
 * opens NewShippingTemplate with the other groups' provinces placed in selectedProvince.
 * onActivityResult replaces the tapped group and marks the template as edited, and saving posts
 * all groups and ends in ok or error.
 */
package com.prilelio.merchant.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.EditShippingTemplateActivityHeadBinding
import com.prilelio.im.databinding.EditShippingTemplateActivityItemBinding
import com.prilelio.im.databinding.EditShippingTemplateBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

class EditShippingTemplate : BaseActivity(),BindViewInterface {
    companion object{
        /**
         * Rebuilt just before NewShippingTemplate is launched, holding provinces already assigned
         * to other groups; it lives in the companion, so it is shared across instances.
         */
        var selectedProvince: java.util.ArrayList<String> = ArrayList()
    }

    private lateinit var binding: EditShippingTemplateBinding
    private lateinit var headBinding: EditShippingTemplateActivityHeadBinding
    private lateinit var pAdapter: PAdapter

    /**
     * The adapter receives this same list object, so changes here appear once notifyDataSetChanged
     * is called.
     */
    private var list:MutableList<MutableList<String>> = ArrayList()
    private var listTitle:MutableList<String> = ArrayList()
    /**
     * Index of the last tapped group; onActivityResult accepts a result only when its requestCode
     * equals this value.
     */
    private var ckp=0

    @SuppressLint("InflateParams")
    override fun init() {
        binding =viewBinding as EditShippingTemplateBinding
        headBinding= DataBindingUtil.inflate(layoutInflater, R.layout.edit_shipping_template_activity_head,null,false)

        binding.title.title.text = "修改运费模板"
        binding.title.title.setTextColor(Color.WHITE)
        binding.title.r_title_two.text = "    保存    "
        binding.title.r_title_two.setTextColor(Color.WHITE)
        binding.title.root_view.setBackgroundColor( Color.parseColor("#8444F8"))

        pAdapter = PAdapter(list, R.layout.edit_shipping_template_activity_item, this)

        binding.list.small.isEnabled=false
        VG(headBinding.title.more,false)
        pAdapter.setHeaderView(headBinding.rootView)
        binding.list.mRecycler.layoutManager=LinearLayoutManager(activity)

        // The four groups must exist before the "mode" data is merged, because that data is
        // indexed by list[it.type-1]; types must lie in 1..4 or the indexing throws.
        list.add(ArrayList())
        list.add(ArrayList())
        list.add(ArrayList())
        list.add(ArrayList())

        if(intent.hasExtra("mode")){
            val info=Gson().fromJson(intent.getStringExtra("mode"),PostageTemplate::class.java)
            val data=info.data
            if (data!=null){
                // Entries with the same type are appended to the same group, so a type of 2 always
                // lands in list[1].
                data.forEach {
                    list[it.type-1].addAll(it.province)
                }
                pAdapter.notifyDataSetChanged()
            }
        }


        // The titles follow the list indexes; bandView reads listTitle[p], so this order decides
        // which title each row shows.
        listTitle.add("特惠邮费配送区域")
        listTitle.add("常规邮费配送区域")
        listTitle.add("偏远地区特殊邮费区域")
        listTitle.add("不配送区域")
        binding.list.mRecycler.adapter=pAdapter

        binding.title.r_title_two.setOnClickListener {
            val upList=ArrayList<UpData>()
            val ckList=ArrayList<String>()
            // ckList flattens all groups, duplicates included, so its size counts every assigned
            // entry.
            list.forEach {
                ckList.addAll(it)
            }

            list.forEachIndexed { index, it ->
                if(CkAll(ckList)){
                    upList.add(UpData().apply {
                        type=(index+1).toString()
                        province=it
                    })
                }else{
                    // List minus drops every element that appears in ckList, leaving the
                    // unassigned entries, which are serialized as a JSON array for the message.
                    val s=Gson().toJson(NewShippingTemplate.plis- ckList)
                    TitleDialog.showMsg(activity,s+"未设置类型")
                    return@setOnClickListener
                }
            }

            // upList is sent as a JSON string in the data field; POST(this) reports the reply to
            // ok or error.
            OKHttpUtils(activity).SetApiUrl("apicloud/ShopShipping/addShipping").SetKey("token", "client_id","shop_id", "data", "api_version", "platform")
                .SetValue(UserInfo.getToken(),"1",LpUserUtils.get().shopId, Gson().toJson(upList), "v2",  "android").POST(this)
        }
        binding.title.back.setOnClickListener {
            // isEdit turns true only after a group changes in onActivityResult; choosing save runs
            // the save button's handler, and the activity closes from ok.
            if(isEdit){
                TitleDialog()
                    .show(activity,object : TitleDialogInterface {
                        override fun ok(v: View?, isSave: Boolean) {
                            if(isSave){
                                binding.title.r_title_two.performClick()
                            }else{
                                finish()
                            }
                        }
                    }).setConnect("未保存运费模板,是否保存？").tvCancel("不保存").tvDetermine("保存")
            }else{
                finish()
            }
        }
    }

    private var isEdit =false

    /**
     * Compares sizes only, returning true when any one group, or ls, has as many entries as plis;
     * with plis of size 5, groups of 3 and 2 give ls.size 5 and pass.
     */
    private fun CkAll(ls: List<String>):Boolean{
        list.forEach {
            if(it.size==NewShippingTemplate.plis.size||ls.size== NewShippingTemplate.plis.size){
                return true
            }
        }
        return false
    }

    override fun getLay(): Int =R.layout.edit_shipping_template

    class UpData{
        var type=""
        var province:List<String> = ArrayList()
    }
    /**
     * Save is the only request this activity sends, so any success is treated as a completed save.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        show("保存成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        if(e!=null) show(e)
    }
    /**
     * Sends the system back key through the same unsaved-changes prompt.
     */
    override fun onBackPressed() { binding.title.back.performClick() }
    /**
     * Hides the separator and province text for empty groups and joins provinces with commas, so
     * ["A","B"] shows "A,B".
     */
    override fun bandView(itemView: ViewDataBinding?, p: Int) {
        itemView as EditShippingTemplateActivityItemBinding
        VG(itemView.line,list[p].size!=0)
        VG(itemView.city,list[p].size!=0)
        var provinceText=""
        list[p].forEachIndexed { index, it ->
            provinceText += it
            if(index!=list[p].size-1)provinceText+= ","
        }
        itemView.city.text = provinceText
        itemView.rootView.setOnClickListener {
            ckp=p

            // selectedProvince is rebuilt on every tap from all groups except p.
            selectedProvince.clear()
            list.forEachIndexed { index, it ->
                if(index!=p){
                    it.forEach {
                        selectedProvince.add(it)
                    }
                }
            }

            // The request code is p, which matches the ckp value checked in onActivityResult.
            startActivityForResult(Intent(activity, NewShippingTemplate::class.java )
                .putExtra("title",listTitle[p])
                .putExtra("type",(p+1).toString()),p)
        }
        itemView.title.title.text=listTitle[p]

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Replaces the group's contents instead of merging; setResult here gives the caller
        // RESULT_OK even if the user leaves without saving.
        if (requestCode == ckp && resultCode == RESULT_OK && data != null) {
            if(data.hasExtra("list")){
                val groupList = data.getStringArrayListExtra("list")
                if (groupList != null) {
                    list[ckp].clear()
                    list[ckp].addAll(groupList)
                    pAdapter.notifyDataSetChanged()
                    isEdit=true
                    setResult(RESULT_OK)
                }
            }
        }
    }
}
