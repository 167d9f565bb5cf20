/*
 * Binds a text view to a province/city/district wheel picker and an optional street chooser, with
 * all setup done in the constructor. It hides the keyboard, then loads the region tree from the
 * REGION preference, or from the region_list endpoint when that preference is empty, and fills
 * lists with it. showPicker then configures the picker before the button's click handler opens it.
 * A picked district updates the button, rebuilds the street chooser for that district and reports
 * to back, resetting the street to empty.
 */
package com.prilelio.lpUtils.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.gson.Gson
import com.prilelio.im.entity.AddressBean
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.lljjcoder.CustomCityData
import com.lljjcoder.CustomCityPicker
import com.lljjcoder.CustomConfig
import com.lljjcoder.OnCustomCityPickerItemClickListener

/**
 * bt shows the chosen region and opens the picker; et_street, when not null, gets a street
 * chooser; type is handed unchanged to the picker config.
 */
class ShowPCADialogUtils constructor(var activity: Activity, var area_id: String?=null
                          , var bt: TextView
                          , var et_street: TextView?
                          , var type: CustomConfig.WheelType=CustomConfig.WheelType.PRO_CITY_DIS
                          , back: OnCustomCityPickerItemClickListener) {

    /**
     * Province nodes with nested cities and districts, filled from the network or the cache and
     * read by showPicker and the click checks.
     */
    var lists: MutableList<AddressBean> = mutableListOf()
    var back: OnCustomCityPickerItemClickListener? = back

    init {
        var customCityPicker: CustomCityPicker = CustomCityPicker(activity)
        // peekDecorView is null before the window's view exists; then there is no token and the
        // keyboard step is skipped.
        var main = activity.window.peekDecorView()
        if (main != null) {
            var bm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            bm.hideSoftInputFromWindow(main.windowToken, 0)
        }
        LogUtils.e("SpUtils.getString(\"REGION\")" + SpUtils.getString("REGION"))

        // SpUtils.getString returns an empty string for a missing key, so a first run fetches the
        // tree from the server.
        if ("" == SpUtils.getString("REGION")) {
            OKHttpUtils(activity).SetApiUrl("apicloud/MemberAddress/region_list").POST(object : MyHttpCallBack {
                override fun ok(jsonString: String?, httpTY: String?) {

                    var mode: AddressBean.pcaMode = Gson().fromJson(jsonString, AddressBean.pcaMode::class.java)

                    val gson = Gson()
                    // Only mode.data is cached, so the else branch below must parse the same JSON
                    // as AddressBean.Data; changing one side alone breaks cached launches.
                    SpUtils.putString("REGION", gson.toJson(mode.data))

                    lists.addAll(mode.data.data)
                    showPicker(customCityPicker, type)

                    // The listener is attached only after data arrives, so taps before the
                    // response do nothing here; the size check covers a response with no
                    // provinces.
                    bt.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            if (lists.size == 0) {
                                TitleDialog.showMsg(activity, "正在获取省市区数据")
                                return
                            }

                            customCityPicker.showCityPicker()
                        }
                    })

                }

                override fun error(e: String?, httpTY: String?) {
                    if (e != null) {
                        e.show()
                    }

                    // On failure the button only shows an error message and nothing is cached, so
                    // the next construction fetches again.
                    bt.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {


                            TitleDialog.showMsg(activity, "获取省市区数据失败")

                        }
                    })

                }
            })
        } else {

            LogUtils.e(SpUtils.getString("REGION"))
            var dataa: AddressBean.Data = Gson().fromJson(SpUtils.getString("REGION"),AddressBean.Data::class.java)

            lists.addAll(dataa.data)
            showPicker(customCityPicker, type)

            bt.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (lists.size == 0) {
                        TitleDialog.showMsg(activity, "正在获取省市区数据")
                        return
                    }

                    customCityPicker.showCityPicker()
                }
            })
        }


        LogUtils.e("area_id==" + area_id)
        // Runs at once with the initial area_id, without waiting for the async region fetch.
        checkStreet(area_id)
    }

    /**
     * Does nothing without a street view; otherwise builds a street chooser for this district id
     * and forwards its pick to back.onSelectedStreet.
     */
    private fun checkStreet(area_id: String?) {
        val streetView = et_street
        if (streetView!=null) {
            StreetSelectionTool(activity, area_id, streetView, object : streetIdCall {
                override fun ok(street_id: String, street: String) {
                    back?.onSelectedStreet(street_id,street)
                }
            })
        }
    }

    /**
     * Each CustomCityData holds id, name and parent id, with children in list; a province 1
     * holding city 10 with district 100 yields node (100, name, 10) under node (10, name, 1).
     */
    fun showPicker(customCityPicker: CustomCityPicker, type: CustomConfig.WheelType) {

        var pro = ArrayList<CustomCityData>()

        for (parent in lists) {
            val provinceData = CustomCityData(parent.id, parent.name, parent.pid)
            var cities = ArrayList<CustomCityData>()
            for (city in parent.citylist) {
                val cityData = CustomCityData(city.id, city.name, parent.id)
                val districts = ArrayList<CustomCityData>()
                for (county in city.arealist) {

                    districts.add(CustomCityData(county.id, county.name, city.id))
                }

                cityData.list = districts

                cities.add(cityData)

            }
            provinceData.list = cities
            pro.add(provinceData)

        }

        // 自定义区域数据
        var cityDataList = pro

        // 自定义配置....
        val customConfig = CustomConfig.Builder()
                .title("选择城市") //标题
                .visibleItemsCount(10) //显示item 的个数
                .setCityData(cityDataList) //设置 自定义的数据
                .provinceCyclic(true) //省份滚轮是否可以循环滚动
                .cityCyclic(false) //城市滚轮是否可以循环滚动
                .districtCyclic(true) //区县滚轮是否循环滚动
                .drawShadows(true) //滚轮显示模糊效果
                .setCityWheelType(type)
                .build()

        customCityPicker.setCustomConfig(customConfig)
        customCityPicker.setOnCustomCityPickerItemClickListener(object : OnCustomCityPickerItemClickListener() {

            override fun onSelected(province: CustomCityData?,
                                    city: CustomCityData?,
                                    district: CustomCityData?) {
                super.onSelected(province, city, district)

                //返回结果
                if (province != null&&city != null&&district != null)
                {
                    bt.setText("" + province.name + city.name + district.name)
                    // Reporting an empty street and clearing et_street after the new district
                    // keeps the old district's street from staying selected.
                    checkStreet(district.id);
                    LogUtils.e("district .id==" + district.id)
                    back?.onSelected(province, city, district)
                    back?.onSelectedStreet("","")
                    et_street?.setText("")
                }else {
                    bt.setText("请选择区域")
                }


            }
        })
    }
}
