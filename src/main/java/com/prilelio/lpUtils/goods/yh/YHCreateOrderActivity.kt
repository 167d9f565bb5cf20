/*
 * Builds a barter order from a product, a SKU index and a quantity passed in the launching intent,
 * then opens the payment screen. init decodes the intent and binds the views. getMorenAddress then
 * fetches the default address and sets up the delivery-mode radio group and the address picker.
 * delivery_way and address_id are the shared state: the radio group and both address paths write
 * them, and buy reads them to check and build the order request. onActivityResult takes a picked
 * address from request 100, and when the payment screen returns OK for request 1998 it reports OK
 * and closes this screen too.
 */
package com.prilelio.lpUtils.goods.yh

import android.content.Intent
import android.view.View
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.databinding.YhActivityCreateOrderBinding
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.BarterProductDetailsData
import com.prilelio.lpUtils.model.Sku
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.AddressModeLpDataInfo
import com.prilelio.mall.activity.MorenAddress
import com.prilelio.mall.activity.ShoppingAddressActivity

/**
 * 用户置换
 * 创建订单
 */
class YHCreateOrderActivity : BaseActivity() {

    private lateinit var binding: YhActivityCreateOrderBinding

    private lateinit var mode: BarterProductDetailsData
    private lateinit var sku: Sku

    /**
     * Quantity kept as the string from the intent. It is sent as-is in the order request and also
     * used for the price passed to the payment screen.
     */
    private var num = ""

    /**
     * Empty until an address arrives from the default-address call or the picker. buy refuses
     * delivery orders while it is empty.
     */
    private var address_id = ""

    override fun getLay(): Int {
        return R.layout.yh_activity_create_order
    }

    /**
     * 1 while the address section is shown (delivery) and 2 while shop info is shown instead. It
     * is sent to the server as delivery_way and mirrored as a string in binding.deliveryWay.
     */
    private var delivery_way = 1
    override fun init() {
        binding = viewBinding as YhActivityCreateOrderBinding
        mode = Gson().fromJson(
            intent.getStringExtra("data"),
            BarterProductDetailsData::class.java
        )
        // Picks the SKU at intent index ckp, defaulting to 0. A missing skus list or an
        // out-of-range index throws here.
        sku = mode.data?.skus!![intent.getIntExtra("ckp", 0)]
        // The num extra is required, and a missing value throws.
        num = intent.getStringExtra("num")!!
        binding.sku = sku
        binding.num = num
        binding.info = mode
        binding.deliveryWay = "1"
        getMorenAddress()
        binding.btnBuy.setOnClickListener {
            buy()
        }
    }

    private fun getMorenAddress() {
        OKHttpUtils(this)
            .SetApiUrl("apicloud/MemberAddress/getinfo")
            .POST(object : MyHttpCallBack {
                override fun ok(jsonString: String, httpTY: String) {
                    val address = Gson().fromJson(jsonString, MorenAddress::class.java)
                    showAddress(address.data)
                }

                override fun error(e: String, httpTY: String) {
                    show(e)
                }
            })

        binding.rgSzhy.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.szhy_mendianziti -> {
                    delivery_way = 2
                    binding.layAddress.visibility = View.GONE
                    binding.rlShopinfo.visibility = View.VISIBLE
                    binding.deliveryWay = "2"
                }
                R.id.szhy_peisong -> {
                    binding.layAddress.visibility = View.VISIBLE
                    // Already in delivery mode, so nothing else needs changing. The rest runs only
                    // when switching back from pickup.
                    if (delivery_way==1)return@setOnCheckedChangeListener
                    delivery_way = 1
                    binding.deliveryWay = "1"
                    binding.rlShopinfo.visibility = View.GONE
                }
            }
        }
        binding.layAddress.setOnClickListener {
            // The chosen address comes back in onActivityResult under request code 100.
            Router.newIntent(this)
                .to(ShoppingAddressActivity::class.java)
                .requestCode(100)
                .launch()
        }
    }

    //默认地址
    private fun showAddress(data: AddressModeLpDataInfo?) {

        // A null address leaves address_id empty, so a delivery order stays blocked until the user
        // picks an address.
        if (data == null) {
            binding.noAdd.tvAddressNot.visibility = View.VISIBLE
        } else {
            address_id = data.id.toString()
            binding.noAdd.tvAddressNot.visibility = View.GONE

            binding.noAdd.tvAddressName.text = data.contacts
            binding.noAdd.tvAddressPhone.text = data.phone
            binding.noAdd.tvAddress.text =
                data.province + data.city + data.area + data.street + data.address
            dataAdd = data
        }

    }

    /**
     * Set only in showAddress when the server returns an address. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataAdd: AddressModeLpDataInfo

    /**
     * 购买
     */
    private fun buy() {

        // Store pickup (2) needs no address, so only delivery orders are checked.
        if (delivery_way == 1 && address_id == "") {
            show("请选择收货地址")
            return
        }


        OKHttpUtils(activity)
            .SetApiUrl("apicloud/order/create_barter_order")
            .SetKey(
                "api_version",
                "address_id",
                "goods_id",
                "sku_id",
                "num",
                "delivery_way",
                "client",
                "remark"
            )
            .SetValue(
                "v3",
                address_id,
                mode.data?.id.toString(),
                sku.id.toString(),
                num,
                delivery_way.toString(),
                "1",
                binding.remark.text.toString()
            )
            .POST(object : MyHttpCallBack {
                override fun ok(jsonString: String?, httpTY: String?) {
                    val placeAnOrder = Gson().fromJson(jsonString, YhPlaceAnOrder::class.java)
                    // Request code 1998 lets onActivityResult close this screen once payment
                    // returns OK.
                    startActivityForResult(
                        Intent(activity, YhWaitingForPayment::class.java)
                            .putExtra("order_id", placeAnOrder.data.order_id)
                            .putExtra(
                                "price",
                                BigDecimalUtils.mul(
                                    sku.price,
                                    num,
                                    2
                                )
                            ), 1998
                    )
                }

                override fun error(e: String?, httpTY: String?) {
                    // Null error texts are ignored.
                    e?.run { show(e) }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && data != null) {
                val info = Gson().fromJson(
                    data.getStringExtra("address"),
                    AddressModeLpDataInfo::class.java
                )

                // Same view update as showAddress, but fed from the picker's JSON address extra.
                address_id = info.id.toString()
                binding.noAdd.tvAddressNot.visibility = View.GONE

                binding.noAdd.tvAddressName.text = info.contacts
                binding.noAdd.tvAddressPhone.text = info.phone
                binding.noAdd.tvAddress.text =
                    info.province + info.city + info.area + info.street + info.address
            } else if (requestCode == 1998) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }


}
