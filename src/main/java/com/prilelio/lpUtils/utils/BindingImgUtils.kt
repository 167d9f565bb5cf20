/*
 * Data binding adapters that fill ImageViews through Glide with circle or rounded-corner
 * transforms and default drawables, build distance text from the user's cached coordinates and an
 * item's coordinates, attach click listeners that start activities, and show or hide up to four
 * preview slots from a HomeVideoItem's goods or news pictures. Each adapter is a @JvmStatic member
 * of a Kotlin object, so the generated binding code can call it as a static method. The object
 * keeps no state of its own; the distance adapters read the user's position from DiskCache under
 * the keys "lat" and "lng", and the slot adapters, shoponelay* and shopone*, read the same lists
 * of a bound HomeVideoItem.
 */
package com.prilelio.lpUtils.utils

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.cache.DiskCache

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prilelio.im.activity.LookInTheShop
import com.prilelio.im.activity.SearchFriendActivity
import com.prilelio.im.activity.Shop
import com.prilelio.im.utils.LocationUtils
import com.prilelio.im.utils.UIUtils
import com.prilelio.lpUtils.customizeView.VideoActivity
import com.prilelio.lpUtils.model.AllBargainGoodsDataInfo
import com.prilelio.lpUtils.model.HomeVideoItem
import com.prilelio.mall.activity.TicketGrabListInfo
import com.prilelio.merchant.entity.ShopDataData
import com.prilelio.merchant.entity.video_list

object BindingImgUtils {
    /**
     * Data binding chooses between the two android:src adapters by the bound value's type: a
     * Bitmap? comes here, and a null bitmap clears the image.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /**
     * An Int bound to android:src is taken as a drawable resource id and resolved through
     * setImageResource.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /**
     * There is no empty check, so a null url reaches Glide and shows icon_default_head through
     * fallback; the same icon is the placeholder while loading and the error image on failure, and
     * CircleCrop crops the result to a circle.
     */
    @JvmStatic
    @BindingAdapter("imgRoundHead")
    fun imgRoundHead(imageView: ImageView, url: String?) {
        val context = imageView.context
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_default_head)
                .fallback(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

    /**
     * A null or empty url returns before Glide is called, so the view keeps whatever it showed
     * before, unlike imgRoundHead, which shows its default for null.
     */
    @JvmStatic
    @BindingAdapter("imgRound")
    fun imgRound(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(imageView.context).load(url)
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

    /**
     * Loading the resource id through Glide, rather than setImageResource, lets the circle crop
     * and the default_img fallbacks apply the same way as for URLs.
     */
    @JvmStatic
    @BindingAdapter("imgRoundres")
    fun imgRoundres(imageView: ImageView, url: Int) {
        Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .into(imageView)
    }

    /**
     * An empty or null url loads default_img with no transform and returns; otherwise the value
     * may carry a corner radius after the "@@@" marker.
     */
    @JvmStatic
    @BindingAdapter("imgFillet")
    fun imgFillet(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.context)
                    .load(R.drawable.default_img)
                    .into(imageView)
            return
        }

        // "path@@@radius": the part after "@@@" is the corner radius in dp
        if (url!!.contains("@@@")) {
            // Example: "img.png@@@8" splits into ["img.png", "8"], so "img.png" is loaded and
            // UIUtils.dip2px(8) is handed to RoundedCorners.
            val strings = url.split("@@@".toRegex()).toTypedArray()
            val path = strings[0]

            val strings1 = url.split("@@@".toRegex()).toTypedArray()
            // A missing or non-numeric second part, such as "img.png@@@" splitting into
            // ["img.png", ""], makes parseInt throw NumberFormatException out of the adapter.
            val i = Integer.parseInt(strings1[1])


            Glide.with(imageView.context)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(UIUtils.dip2px(i))))
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .fallback(R.drawable.default_img)
                    .into(imageView)


        } else {
            // Without the marker the whole string is the path and no corner rounding is applied.
            Glide.with(imageView.context)
                    .load(url)
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .fallback(R.drawable.default_img)
                    .into(imageView)
        }


    }

    /**
     * Parses the value the same way as imgFillet, but an empty url returns without touching the
     * view, and default_loading_img replaces default_img in every state.
     */
    @JvmStatic
    @BindingAdapter("imgFilletG")
    fun imgFilletG(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {

            return
        }

        // "path@@@radius": the part after "@@@" is the corner radius in dp
        if (url!!.contains("@@@")) {
            val strings = url.split("@@@".toRegex()).toTypedArray()
            val path = strings[0]

            val strings1 = url.split("@@@".toRegex()).toTypedArray()
            val i = Integer.parseInt(strings1[1])


            Glide.with(imageView.context)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(UIUtils.dip2px(i))))
                    .error(R.mipmap.default_loading_img)
                    .placeholder(R.mipmap.default_loading_img)
                    .fallback(R.mipmap.default_loading_img)
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(url)
                    .error(R.mipmap.default_loading_img)
                    .placeholder(R.mipmap.default_loading_img)
                    .fallback(R.mipmap.default_loading_img)
                    .into(imageView)
        }


    }

    /**
     * The icon is shown when outlet is the string "1" or Free is the Int 1; either one is enough,
     * and the result is passed to VG.
     */
    @JvmStatic
    @BindingAdapter("outlet")
    fun outlet(imageView: ImageView, outlet: AllBargainGoodsDataInfo) {
        var isShow = false
        outlet.let {
            if (it.outlet == "1" || it.Free == 1) {
                isShow = true
            }
        }
        imageView.VG(isShow)

    }

    /**
     * Same rule on the Int fields isOutlet and isFree; a null item returns before VG is called, so
     * the view keeps its previous state.
     */
    @JvmStatic
    @BindingAdapter("outlet2")
    fun outlet2(imageView: ImageView, outlet: TicketGrabListInfo?) {
        if (outlet == null) return
        var isShow = false
        outlet.let {
            if ((it.isOutlet == 1) || it.isFree == 1) {
                isShow = true
            }
        }
        imageView.VG(isShow)

    }

    /**
     * The cached coordinates are strings; the fixed fallback text is used when any of the four
     * coordinates is missing or does not parse as a Double, or when the cached lat or lng equals
     * "0.0" exactly.
     */
    @JvmStatic
    @BindingAdapter("calculateDistance")
    fun calculateDistance(imageView: TextView, info: Shop?) {
        if (info == null) return
        val lat = DiskCache.getInstance(imageView.context).get("lat")
        val lon = DiskCache.getInstance(imageView.context).get("lng")
        if (lon == null || lat == null
                || info.lng == null || "0.0".equals(lat)
                || info.lat == null || "0.0".equals(lon)
                || lon.toDoubleOrNull() == null || lat.toDoubleOrNull() == null
                || info.lng.toDoubleOrNull() == null || info.lat.toDoubleOrNull() == null) {
            imageView.text = "距您50.1公里"
        } else {
            // getDistance takes longitude before latitude for both points: user lon, user lat,
            // shop lng, shop lat; the formatted result gets the same "距您" prefix as the fallback
            // text.
            val distance = LocationUtils.getDistance(lon.toDouble(), lat.toDouble(), info.lng.toDouble(), info.lat.toDouble())
            imageView.text = "距您" + LocationUtils.distanceFormat(distance)
        }
    }

    /**
     * Same screening as calculateDistance, with the item's lng and lat read through safe calls;
     * both branches end with the same "|导航到店" suffix.
     */
    @JvmStatic
    @BindingAdapter("calculateDistance2")
    fun calculateDistance2(imageView: TextView, info: HomeVideoItem?) {
        if (info == null) return
        val lat = DiskCache.getInstance(imageView.context).get("lat")
        val lon = DiskCache.getInstance(imageView.context).get("lng")
        if (lon == null || lat == null
                || info.lng == null || "0.0".equals(lat)
                || info.lat == null || "0.0".equals(lon)
                || lon.toDoubleOrNull() == null || lat.toDoubleOrNull() == null
                || info.lng?.toDoubleOrNull() == null || info.lat?.toDoubleOrNull() == null
        ) {
            imageView.text = "距您50.1公里|导航到店"
        } else {
            // Null, "0.0" and unparseable coordinates are screened above, so the parses here
            // succeed.
            val distance = LocationUtils.getDistance(lon.toDouble(), lat.toDouble(), info.lng!!.toDouble(), info.lat!!.toDouble())
            imageView.text = "距您" + LocationUtils.distanceFormat(distance) + "|导航到店"
        }
    }

    /**
     * Same rules and texts as calculateDistance, applied to a ShopDataData.
     */
    @JvmStatic
    @BindingAdapter("calculateDistances")
    fun calculateDistances(imageView: TextView, info: ShopDataData?) {
        if (info == null) return
        val lat = DiskCache.getInstance(imageView.context).get("lat")
        val lon = DiskCache.getInstance(imageView.context).get("lng")
        if (lon == null || lat == null
                || info.lng == null || "0.0".equals(lat)
                || info.lat == null || "0.0".equals(lon)
                || lon.toDoubleOrNull() == null || lat.toDoubleOrNull() == null
                || info.lng?.toDoubleOrNull() == null || info.lat?.toDoubleOrNull() == null
        ) {
            imageView.text = "距您50.1公里"
        } else {
            // Same as calculateDistance2: a non-numeric coordinate falls back to the fixed text
            // before reaching here.
            val distance = LocationUtils.getDistance(lon.toDouble(), lat.toDouble(), info.lng!!.toDouble(), info.lat!!.toDouble())
            imageView.text = "距您" + LocationUtils.distanceFormat(distance)
        }
    }

    /**
     * Each bind replaces the button's click listener with one that starts SearchFriendActivity
     * from the button's context; the bound string is not read.
     */
    @JvmStatic
    @BindingAdapter("imgbt")
    fun imgbt(imageView: Button, url: String?) {
        imageView.setOnClickListener(View.OnClickListener { view -> imageView.context.startActivity(Intent(imageView.context, SearchFriendActivity::class.java)) })
    }

    /**
     * The listener captures info when the binding runs, and memberInfo is checked at click time,
     * so showing a different item needs a rebind that replaces the listener.
     */
    @JvmStatic
    @BindingAdapter("namelayck")
    fun namelayck(imageView: View, info: HomeVideoItem?) {
        imageView.setOnClickListener(View.OnClickListener {
            // A null memberInfo or a shopId of 0 means no shop, which shows a message instead of
            // opening one.
            if (info == null || info.memberInfo == null || info.memberInfo!!.shopId == 0) {
                show("该用户还未开通店铺~")
                return@OnClickListener
            }
            // The shop id is sent as a String under the extra key "id".
            imageView.context.startActivity(Intent(imageView.context, LookInTheShop::class.java).putExtra("id", info.memberInfo!!.shopId.toString()))
        })
    }

    /**
     * Same behaviour as namelayck, attached to a second view of the item.
     */
    @JvmStatic
    @BindingAdapter("namelayimgck")
    fun namelayimgck(imageView: View, info: HomeVideoItem?) {
        imageView.setOnClickListener(View.OnClickListener {
            if (info == null || info.memberInfo == null || info.memberInfo!!.shopId == 0) {
                show("该用户还未开通店铺~")
                return@OnClickListener
            }

            imageView.context.startActivity(Intent(imageView.context, LookInTheShop::class.java).putExtra("id", info.memberInfo!!.shopId.toString()))

        })
    }

    /**
     * Ends at VIV(true) when shopGoods is non-empty, or when it is null or empty and
     * newList.picArr has at least one entry; every other path ends at VIV(false).
     */
    @JvmStatic
    @BindingAdapter("shoponelay")
    fun shoponelay(imageView: View, info: HomeVideoItem?) {
        imageView.VIV(false)
        if (info?.shopGoods == null || info.shopGoods!!.isEmpty()) {
            imageView.VIV(false)
            if (info?.newList?.picArr == null || info.newList!!.picArr.size < 1) {
                imageView.VIV(false)
            } else {
                imageView.VIV(true)
            }
        } else {
            imageView.VIV(true)
        }
    }

    /**
     * Only the goods count matters: two or more goods give VIV(true), and the news pictures are
     * never consulted.
     */
    @JvmStatic
    @BindingAdapter("shoponelay1")
    fun shoponelay1(imageView: View, info: HomeVideoItem?) {
        imageView.VIV(false)
        if (info?.shopGoods == null || info.shopGoods!!.isEmpty()) {

        } else {
            if (info.shopGoods != null && info.shopGoods!!.size >= 2) {
                imageView.VIV(true)

            }
        }
    }

    /**
     * Three or more goods give VIV(true) and return early; otherwise the picture count decides, so
     * two goods with five pictures end at VIV(true).
     */
    @JvmStatic
    @BindingAdapter("shoponelay2")
    fun shoponelay2(imageView: View, info: HomeVideoItem?) {
        imageView.VIV(false)
        if (info?.shopGoods == null || info.shopGoods!!.isEmpty()) {

        } else {
            if (info.shopGoods != null && info.shopGoods!!.size >= 3) {
                imageView.VIV(true)
                return
            }
        }

        // Reached when shopGoods is null, empty or shorter than three.
        imageView.VIV(false)
        if (info?.newList?.picArr == null || info.newList!!.picArr.size < 3) {
            imageView.VIV(false)
        } else {

            imageView.VIV(true)
        }

    }

    /**
     * Same as shoponelay2 with a threshold of four for both goods and pictures.
     */
    @JvmStatic
    @BindingAdapter("shoponelay3")
    fun shoponelay3(imageView: View, info: HomeVideoItem?) {
        imageView.VIV(false)
        if (info?.shopGoods == null || info.shopGoods!!.isEmpty()) {

        } else {
            if (info.shopGoods != null && info.shopGoods!!.size >= 4) {
                imageView.VIV(true)
                return
            }
        }

        imageView.VIV(false)
        if (info?.newList?.picArr == null || info.newList!!.picArr.size < 4) {
            imageView.VIV(false)
        } else {

            imageView.VIV(true)
        }

    }

    /**
     * Shows the first good's thumbnail; with no goods, url stays empty and the adapter returns
     * before Glide without calling VIV, and a null thumb_url on the first good throws at the !!.
     */
    @JvmStatic
    @BindingAdapter("shopone")
    fun shopone(imageView: ImageView, info: HomeVideoItem?) {
        var url = ""
        if (info?.shopGoods == null || info.shopGoods!!.isEmpty()) {

        } else {
            url = info.shopGoods!!.get(0).thumb_url!!
            imageView.VIV(true)
        }
        if (url.isEmpty()) {
            return
        }
        val context = imageView.context
        Glide.with(context).load(url)
                .error(R.mipmap.default_loading_img)
                .placeholder(R.mipmap.default_loading_img)
                .fallback(R.mipmap.default_loading_img)

                .into(imageView)
    }

    /**
     * Uses the second good: one good gives VIV(false), while an empty or null list returns without
     * calling VIV.
     */
    @JvmStatic
    @BindingAdapter("shopone1")
    fun shopone1(imageView: ImageView, info: HomeVideoItem?) {
        var url = ""
        if (info?.shopGoods == null || info.shopGoods!!.isEmpty()) {

        } else {
            if (info.shopGoods!!.size >= 2) {
                url = info.shopGoods!!.get(1).thumb_url!!
                imageView.VIV(true)
            } else {
                imageView.VIV(false)
            }

        }
        if (url.isEmpty()) {

            return
        }
        val context = imageView.context
        Glide.with(context).load(url)
                .error(R.mipmap.default_loading_img)
                .placeholder(R.mipmap.default_loading_img)
                .fallback(R.mipmap.default_loading_img)

                .into(imageView)
    }

    /**
     * The first when branch catches a null or empty list, so the later branches can use !! on
     * shopGoods; one or two goods fall to else and hide the slot.
     */
    @JvmStatic
    @BindingAdapter("shopone2")
    fun shopone2(imageView: ImageView, info: HomeVideoItem?) {
        var url = ""
        when {
            info?.shopGoods == null || info.shopGoods!!.isEmpty() -> {
                // no goods: fall back to the news pictures
                if (info?.newList?.picArr == null) {
                    imageView.VIV(false)
                } else {

                    var picArr = info.newList!!.picArr;
                    if (picArr.size >= 3) {
                        url = info.newList!!.picArr.get(2)
                        imageView.VIV(true)
                    } else {
                        imageView.VIV(false)
                    }
                }
            }
            info.shopGoods!!.size >= 3 -> {
                url = info.shopGoods!!.get(2).thumb_url!!
                imageView.VIV(true)
            }
            else -> imageView.VIV(false)
        }
        if (url.isEmpty()) {
            return
        }
        val context = imageView.context
        Glide.with(context).load(url)
                .error(R.mipmap.default_loading_img)
                .placeholder(R.mipmap.default_loading_img)
                .fallback(R.mipmap.default_loading_img)

                .into(imageView)
    }

    /**
     * Same selection as shopone2 for the fourth slot, but hiding sets View.INVISIBLE directly
     * while showing still uses VIV(true).
     */
    @JvmStatic
    @BindingAdapter("shopone3")
    fun shopone3(imageView: ImageView, info: HomeVideoItem?) {
        var url = ""
        when {
            info?.shopGoods == null || info.shopGoods!!.isEmpty() -> {
                // no goods: fall back to the news pictures
                if (info?.newList?.picArr == null) {
                    imageView.visibility = View.INVISIBLE
                } else {
                    var picArr = info.newList!!.picArr;
                    if (picArr.size >= 4) {
                        url = info.newList!!.picArr.get(3)
                        imageView.VIV(true)
                    } else {
                        imageView.visibility = View.INVISIBLE
                    }
                }
            }
            info.shopGoods!!.size >= 4 -> {
                url = info.shopGoods!!.get(3).thumb_url!!
                imageView.VIV(true)
            }
            else -> imageView.visibility = View.INVISIBLE
        }
        // Every hiding branch leaves url empty, so Glide runs only for a slot that is shown.
        if (url.isEmpty()) {
            return
        }
        val context = imageView.context
        Glide.with(context).load(url)
                .error(R.mipmap.default_loading_img)
                .placeholder(R.mipmap.default_loading_img)
                .fallback(R.mipmap.default_loading_img)
                .into(imageView)
    }

    /**
     * A null item returns before any load or listener. For media "v.mp4" the thumbnail is loaded,
     * center-cropped, from "v.mp4?vframe/jpg/offset/1", while a click passes the unmodified media
     * under the extra key "uri".
     */
    @JvmStatic
    @BindingAdapter("videoitem")
    fun videoitem(imageView: ImageView, info: video_list?) {
        if (info == null) return
        val context = imageView.context
        Glide.with(context).load(info.media + "?vframe/jpg/offset/1")
                .centerCrop()
                .into(imageView)

        imageView.setOnClickListener(View.OnClickListener {
            imageView.context.startActivity(Intent(imageView.context, VideoActivity::class.java)
                    .putExtra("uri", info.media));
        })
    }


}
