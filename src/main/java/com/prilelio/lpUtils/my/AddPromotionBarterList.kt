/*
 * Lets the user pick SKUs of barter goods from a paged, searchable list and returns the picked
 * ones to the caller as JSON. getData posts the current page and keyword, and the reply arrives in
 * ok or error. ok clears or extends the shared list and redraws the outer adapter. bandView gives
 * each good a nested adapter that ticks or unticks its SKUs. The right title button copies only
 * the ticked data, sets it as the RESULT_OK intent and finishes. The fields page and keyword are
 * shared by getData and ok.
 */
package com.prilelio.lpUtils.my

import android.app.Activity
import android.content.Intent
import android.text.Editable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.AddPromotionBarterListBinding
import com.prilelio.im.databinding.BarterListItemBinding
import com.prilelio.im.databinding.BarterListItemItemBinding
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.BarterCommodityList
import com.prilelio.lpUtils.model.BarterCommodityListData
import com.prilelio.lpUtils.model.Sku
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

class AddPromotionBarterList:BaseActivity(), BindViewInterface {

    private lateinit var binding: AddPromotionBarterListBinding
    /**
     * Page 1 means a fresh result: ok clears list when page is 1 and appends otherwise.
     */
    var page = 1
    var keyword = ""
    private lateinit var pAdapter: PAdapter
    private var list: MutableList<BarterCommodityListData> = mutableListOf<BarterCommodityListData>()
    /**
     * Holds the SKU ids passed in under "list"; bandView reads them only to pre-tick SKUs whose ck
     * is still null.
     */
    private var skuIds: MutableList<String> = mutableListOf<String>()

    /**
     * Asks for 10 items per page and passes this as the callback, so the response goes to ok or
     * error.
     */
    fun getData() {
        OKHttpUtils(this).SetApiUrl("apicloud/city_partner/barter_goods_list")
            .SetKey("api_version", "page", "limit", "keyword")
            .SetValue("v3", page.toString(), "10", keyword)
            .POST(this)
    }

    override fun init() {
        binding = viewBinding as AddPromotionBarterListBinding
        skuIds = intent.getStringArrayListExtra("list")
        LogUtils.e(intent.getStringArrayListExtra("list"))
        // The adapter is built on the same list instance, so ok changes it in place and then calls
        // notifyDataSetChanged.
        pAdapter = PAdapter(list, R.layout.barter_list_item, this)
        binding.rec.mRecycler.layoutManager = LinearLayoutManager(this)
        binding.rec.mRecycler.adapter = pAdapter

        // Refresh resets keyword to empty, so the request is sent with no search term.
        binding.rec.small.setOnRefreshListener {
            page = 1
            keyword = ""
            getData()
        }
        // page is raised before the request, so ok appends the reply instead of clearing.
        binding.rec.small.setOnLoadMoreListener {
            page++
            getData()
        }
        binding.title.r_title.setOnClickListener {
            var ck = false

            // The guard checks only each good's own ck flag, not the flags of its SKUs.
            for (data in list) {
                if (data.ck) {
                    ck = data.ck
                    break
                }
            }
            if (!ck) {
                show("请选择一个规格")
                return@setOnClickListener
            }
            // Shadows the field: a good with three SKUs of which one is ticked becomes a copy with
            // a one-element skus list.
            val list = mutableListOf<BarterCommodityListData>()
            for (data in this@AddPromotionBarterList.list) {
                if (data.skus != null && data.ck) {
                    val goodsCopy = BarterCommodityListData()
                    goodsCopy.skus = mutableListOf()
                    goodsCopy.thumb_url = data.thumb_url
                    goodsCopy.goods_name = data.goods_name
                    goodsCopy.market_price = data.market_price
                    goodsCopy.goods_number = data.goods_number
                    goodsCopy.id = data.id
                    for (sku in data.skus!!) {
                        val skuCopy = Sku()
                        // ck is set by bandView when the SKU row is first bound.
                        LogUtils.e(sku.ck!!)
                        if (sku.ck!!) {
                            skuCopy.id = sku.id
                            skuCopy.inventory = sku.inventory
                            skuCopy.name = sku.name
                            skuCopy.end_time = sku.end_time
                            skuCopy.barter_gold = sku.barter_gold
                            skuCopy.price = sku.price
                            skuCopy.is_permanent_validity=sku.is_permanent_validity
                            goodsCopy.skus?.add(skuCopy)
                        }
                    }
                    list.add(goodsCopy)
                }
            }
            LogUtils.e(Gson().toJson(BarterCommodityList(list)))
            val intent = Intent()
            // The caller reads the ticked goods as a BarterCommodityList JSON string under "data".
            intent.putExtra("data", Gson().toJson(BarterCommodityList(list)))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.s.addTextChangedListener(object : TextWatcherLP() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Each text change restarts from page 1 and sends a request.
                page = 1
                keyword = s?.toString() ?: ""
                getData()
            }
        })
        getData()
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        binding.rec.small.Fin()
        val list = Gson().fromJson(jsonString, BarterCommodityList::class.java)
        // A refresh or a new search sets page to 1, so the old rows are dropped before the new
        // page is added.
        if (page == 1) {
            this.list.clear()
        }
        this.list.addAll(list.data)
        // The no-data view shows when the combined list is empty.
        binding.rec.noData.VG(this.list.size == 0)
        pAdapter.notifyDataSetChanged()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        binding.rec.small.Fin()
        if (e != null) {
            show(e)
        }
    }

    override fun getLay(): Int = R.layout.add_promotion_barter_list


    override fun bandView(b: ViewDataBinding?, position: Int) {
        val ib = b as BarterListItemBinding
        ib.info = list[position]
        // A new list of the same Sku objects, so ticking a row changes the Sku inside the good as
        // well.
        val list = mutableListOf<Sku>()

        if (this.list[position].skus != null) {
            list.addAll(this.list[position].skus!!)
        }

        val padapter = PAdapter(list, R.layout.barter_list_item_item, object : BindViewInterface {
            override fun bandView(b: ViewDataBinding?, itemPosition: Int) {
                b as BarterListItemItemBinding
                // ck null means no choice yet: SKUs whose id is in skuIds start ticked and the
                // rest start unticked; later binds keep the user's choice.
                if (skuIds.contains(list[itemPosition].id) && list[itemPosition].ck == null) {
                    list[itemPosition].ck = true
                }else if (list[itemPosition].ck == null) {
                    list[itemPosition].ck = false
                }
                b.info=list[itemPosition]
                b.rootView.setOnClickListener {
                    // SKUs with zero inventory cannot be toggled.
                    if(list[itemPosition].inventory==0){
                        show("库存为0,无法选择")
                        return@setOnClickListener
                    }
                    list[itemPosition].ck = !list[itemPosition].ck!!
                    LogUtils.e(Gson().toJson(list))
                    // Puts the nested list back into the good's skus so the good holds the toggled
                    // flags.
                    this@AddPromotionBarterList.list[position].skus?.clear()
                    this@AddPromotionBarterList.list[position].skus?.addAll(list)
                    // Redraws only the tapped SKU row.
                    ib.cd.adapter?.notifyItemChanged(itemPosition)
                }
            }

        })
        ib.cd.layoutManager = LinearLayoutManager(this)
        ib.cd.adapter = padapter
    }
}
