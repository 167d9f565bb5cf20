/*
 * Shows a navigation chooser for one destination, given as lat and lon strings. It offers only
 * those of three known map app packages that isAvilible reports as installed. init reveals one
 * button per installed package and wires each button to launch that app with a view intent and
 * then dismiss. When exactly one package is installed, init clicks its button at once, so the user
 * never has to choose. localMapList builds the installed list by filtering initDataMapsList in its
 * fixed order.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.DaohangDialogBinding
import com.prilelio.lpUtils.utils.show

class NavigationPopup(activity: Activity?,var lat: String?,var lon: String?) : BaseDialog(activity) {
    lateinit var binding: DaohangDialogBinding

    override fun init() {
        binding = vBinding as DaohangDialogBinding

        // no is hidden as soon as any known package is found, so it keeps its layout state only
        // when none is installed.
        for (packageName in localMapList(activity)) {
            if (packageName=="com.baidu.BaiduMap"){
                binding.bd.visibility = View.VISIBLE
                binding.no.visibility = View.GONE
            }
            if (packageName=="com.autonavi.minimap"){
                binding.gd.visibility = View.VISIBLE
                binding.no.visibility = View.GONE
            }
            if (packageName=="com.tencent.map"){
                binding.tx.visibility = View.VISIBLE
                binding.no.visibility = View.GONE
            }
        }

        binding.bd.setOnClickListener {
            toBaidu(activity,lon,lat)
            dis()
        }
        binding.tx.setOnClickListener {
            toTencent(activity,lon,lat)
            dis()
        }
        binding.gd.setOnClickListener {
            toGaodeNavi(activity,lon,lat)
            dis()
        }
        binding.mapToastCancelbt.setOnClickListener {
            dis()
        }


        val maps = localMapList(activity)

        // With one installed app, performClick runs that button's listener, which starts the app
        // and dismisses the dialog while init is still running. With zero or several apps, the
        // dialog waits for a tap.
        if (maps.size == 1) {
            if (maps[0] == "com.baidu.BaiduMap") {
                binding.bd.performClick()
            }else if (maps[0] == "com.autonavi.minimap"){
                binding.gd.performClick()
            } else if (maps[0] == "com.tencent.map"){
                binding.tx.performClick()
            } else {
                show("暂不支持此地图")
            }
        }

    }
    fun initDataMapsList(): List<String> {
        val mapsList: MutableList<String> = ArrayList()
        mapsList.add("com.baidu.BaiduMap")
        mapsList.add("com.autonavi.minimap")
        mapsList.add("com.tencent.map")
        return mapsList
    }
    /**
     * 获取本地地图
     */
    fun localMapList(context: Context): List<String> {
        // The result keeps the order of initDataMapsList, so when size is 1, maps[0] in init is
        // the only entry.
        val allApps = initDataMapsList()
        val localMaps: MutableList<String> = ArrayList()
        for (i in allApps.indices) {
            if (isAvilible(context, allApps[i])) {
                localMaps.add(allApps[i])
            }
        }
        return localMaps
    }
    /**
     * The URI puts latitude first even though the parameters arrive as lon then lat: lat "39.9"
     * and lon "116.4" give location=39.9,116.4.
     */
    fun toBaidu(context: Context,lon: String?,lat: String?){
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("baidumap://map/geocoder?location=$lat,$lon")
        }
        context.startActivity(intent)
    }
    /**
     * Start coordinates are left empty and the destination goes into dlat and dlon. A null lat or
     * lon is concatenated as the text null.
     */
    fun toGaodeNavi(context: Context,lon: String?,lat: String?){
        val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=appName" + "&slat=" + "" + "&slon=" + "" + "&sname=" + "起点" + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + "目的地置" + "&dev=" + 0 + "&t=" + 2))
        context.startActivity(intent)
    }
    fun toTencent(context: Context,lon: String?,lat: String?){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + "目的地" +
                "&tocoord=" + lat + "," + lon + "&policy=0" + "&referer=appName"))
        context.startActivity(intent)
    }

    override fun getLay(): Int {
        return R.layout.daohang_dialog
    }
}
