/*
 * Shows the list of promotion activities, fetched from "apicloud/city_partner/activity_list" and
 * parsed with Gson in ok(). Each row binds one ActiModeData and offers a delete that asks for
 * confirmation first. Each row also holds a nested list of the activity's SKUs, flattened from all
 * of its goods. Both a successful delete and a successful create reload the list through
 * autoRefresh.
 */
package com.prilelio.lpUtils.my

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.EventManagementItemBinding
import com.prilelio.im.databinding.GoodsItemBinding
import com.prilelio.lpUtils.baseView.BaseListActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VIV
import com.prilelio.lpUtils.utils.show
import com.prilelio.merchant.fragment.NewCreateGoodsActivity

class EventManagement : BaseListActivity() {
    /**
     * Paired by index with value(), so "api_version" goes with "v3"; the delete request uses the
     * same pairing plus the id.
     */
    override fun key(): Array<String> {
        return arrayOf("api_version")
    }

    override fun ListonCreate() {
        binding.title.r_title.text = "    创建    "
        binding.list.rootView.setBackgroundResource(R.color.color_f5f5f5)
        binding.title.backImg.setImageResource(R.drawable.ic_back_black)
        // Load-more is off because ok() hands the whole parsed data list to setLists at once.
        binding.list.small.setEnableLoadMore(false)
        // Request code 99 and goodsType "5" tie this launch to the check in onActivityResult; any
        // other request code or result leaves the list untouched.
        binding.title.r_title.setOnClickListener { startActivityForResult(Intent(this, NewCreateGoodsActivity::class.java).putExtra("goodsType","5"),99) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==99&&resultCode== RESULT_OK){
            binding.list.small.autoRefresh()
        }
    }
    override fun value(): Array<String> {
        return arrayOf("v3")
    }

    override fun item(): Int {
        return R.layout.event_management_item
    }

    override fun Title(): String {
        return "促销管理"
    }

    override fun interFace(): BindViewInterface {
        return object : BindViewInterface {
            override fun bandView(b: ViewDataBinding?, i: Int) {
                val itemBinding = b as EventManagementItemBinding
                // The cast holds only because ok() fills the list from ActiMode.data.
                val data = getLists()[i] as ActiModeData
                itemBinding.info = data
                itemBinding.del.setOnClickListener {
                    TitleDialog().show(activity, object : TitleDialogInterface {
                        override fun ok(view: View?, type: Boolean) {
                            // The delete request is sent only when the dialog reports true.
                            if (type) {
                                OKHttpUtils(activity, false).SetApiUrl("apicloud/city_partner/del_activity")
                                        .SetKey("api_version", "id").SetValue("v3", data.id.toString())
                                        .POST(object : MyHttpCallBack {
                                            override fun ok(jsonString: String?, httpTY: String?) {
                                                show("删除成功")
                                                // Reloads from the server instead of removing the
                                                // row locally, so positions stay in step with
                                                // getLists().
                                                binding.list.small.autoRefresh()
                                            }

                                            override fun error(e: String?, httpTY: String?) {
                                                // A null error message is dropped silently.
                                                if (e != null) {
                                                    show(e)
                                                }
                                            }
                                        })
                            }

                        }

                    }).setConnect("确定删除?")
                }
                // A new flat list is built on every bind, and it writes into the shared Skus
                // objects. p is the index inside its own goods' skus, not inside the flat list:
                // goods A with 2 skus and goods B with 1 give p = 0, 1, 0.
                val list= ArrayList<Skus>()
                data.activity_goods.forEach { for (int in it.skus.withIndex()){
                    int.value.p=int.index
                    int.value.goodsname=it.goods.goods_name
                    list.add(int.value)
                } }
                itemBinding.goods.layoutManager=LinearLayoutManager(activity)
                itemBinding.goods.adapter=PAdapter(list,R.layout.goods_item,object :BindViewInterface{
                    override fun bandView(b: ViewDataBinding?, position: Int) {
                        val ib=b as GoodsItemBinding
                        ib.info=list[position]
                        // Unlike info.p, this is the position in the flat list, so the example
                        // above gives 0, 1, 2.
                        ib.p=position
                        // The argument is false only for the last row: with 3 SKUs, position 2
                        // gives 2+1 == 3.
                        ib.line.VIV(position+1!=list.size)
                    }

                })
            }
        }
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        // super.ok runs before parsing. A reply without a data field makes setLists receive null.
        super.ok(jsonString, httpTY)
        setLists(Gson().fromJson(jsonString, ActiMode::class.java).data)
    }

    override fun api(): String {
        return "apicloud/city_partner/activity_list"
    }
}
