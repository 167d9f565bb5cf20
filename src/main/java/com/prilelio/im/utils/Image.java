/*
 * Loads an image URL into an ImageView with corner radius 20, or shows the default head picture
 * when the URL is null or empty.
 */
package com.prilelio.im.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.prilelio.im.R;
import com.prilelio.im.net.API;

public class Image {

    public static void load(ImageView v,String url){
        if(!TextUtils.isEmpty(url)) {
            // A URL not starting with "http" (which also covers "https") is treated as a path and
            // prefixed with API.API_BASE_URL.
            if(!url.startsWith("http")){
                url = API.API_BASE_URL + url;
            }
            new GlideLoader().loadCorner(url, v, 20, null);
        }else {
            new GlideLoader().loadResource(v, R.mipmap.default_head,null);
        }
    }

}
