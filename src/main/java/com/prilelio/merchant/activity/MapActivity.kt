package com.prilelio.merchant.activity

import android.app.Activity
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.cache.DiskCache
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.prilelio.im.databinding.ActivityMapBinding
import com.prilelio.lpUtils.baseView.BaseActivity

/**
 * Picks the shop's location on a map: the point under the map's centre is the choice (the last
 * located position until the map moves), and 确定 returns it to the caller in point.
 */
class MapActivity : BaseActivity() {
    companion object {
        /** The last point confirmed here; read by the caller on RESULT_OK. */
        var point: LatLng? = null
    }

    private lateinit var binding: ActivityMapBinding
    private var center: LatLng? = null

    override fun getLay(): Int {
        return R.layout.activity_map
    }

    override fun init() {
        binding = viewBinding as ActivityMapBinding
        binding.title.title.text = "选择位置"
        binding.title.back.setOnClickListener { finish() }
        binding.map.onCreate(null)
        val map = binding.map.map
        // Starts at the last located position, when there is one.
        val lat = DiskCache.getInstance(this).get("lat")?.toDoubleOrNull()
        val lng = DiskCache.getInstance(this).get("lng")?.toDoubleOrNull()
        if (lat != null && lng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
            center = LatLng(lat, lng)
        }
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {}

            override fun onCameraChangeFinish(position: CameraPosition) {
                center = position.target
                binding.address.text = "${position.target.latitude},${position.target.longitude}"
            }
        })
        binding.ok.setOnClickListener {
            if (center != null) {
                point = center
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }
}
