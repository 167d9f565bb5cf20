/*
 * Builds banner pages that each hold one full-size, centre-cropped ImageView. The page's address
 * is loaded into it with Glide. Rounding is decided when a holder is created, so setRound only
 * affects pages the banner creates after the call.
 */
package com.prilelio.im.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 网络图片轮播：每页一张按地址加载的图片，默认圆角
 */
public class ImageNetAdapter extends BannerAdapter<String, BannerImageHolder> {
    private boolean isRound = true;

    public ImageNetAdapter(List<String> mDatas) {
        super(mDatas);
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Corners are rounded only on Lollipop and newer. Older devices show square images even
        // when isRound is true.
        if (isRound && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Glide is tied to the item view, so the request follows that view's lifecycle.
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }
}
