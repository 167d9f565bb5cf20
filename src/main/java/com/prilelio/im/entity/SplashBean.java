/*
 * Value object for one guide page. getSplashData supplies the fixed three-page sequence from
 * bundled mipmap images.
 */
package com.prilelio.im.entity;

import com.prilelio.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 新手引导页的数据
 */

public class SplashBean {

    public SplashBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * 图片资源id
     */
    public Integer imageRes;
    /**
     * The constructor never sets imageUrl, so pages from getSplashData have it null and rely on
     * imageRes.
     */
    public String imageUrl;
    /**
     * 页面的title
     */
    public String title;
    /**
     * 页面类型  type=1，3：图(居中）+文(左对齐)模式  type=2: 全图模式
     */
    public int viewType;

    /**
     * 获取静态欢迎页数据
     */
    public static List<SplashBean> getSplashData() {
        // Builds a fresh list on every call, so callers may modify it. Pages come out as
        // guide_pic1 with title "1" and viewType 1, then guide_pic2, "2", 2, then guide_pic3, "3",
        // 3.
        List<SplashBean> splashBeans = new ArrayList<>();

        SplashBean splashBean0 = new SplashBean(R.mipmap.guide_pic1,"1", 1);
        splashBeans.add(splashBean0);

        SplashBean splashBean = new SplashBean(R.mipmap.guide_pic2,"2", 2);
        splashBeans.add(splashBean);

        SplashBean splashBean2 = new SplashBean(R.mipmap.guide_pic3,"3", 3);
        splashBeans.add(splashBean2);

        return splashBeans;
    }
}
