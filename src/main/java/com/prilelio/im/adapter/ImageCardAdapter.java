/*
 * Grid cell adapter for a post's images. Each cell loads the image's compress path into a
 * RatioImageView. A tap opens the preview with the whole data list at the tapped position, and
 * taps within one second of the previous one are ignored.
 */
package com.prilelio.im.adapter;

import android.app.Activity;
import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.activity.PreviewImgActivity;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.widget.RatioImageView;
import com.prilelio.im.widget.recylerview.BaseQuickAdapter;
import com.prilelio.im.widget.recylerview.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class ImageCardAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Set to 1 only when the adapter is built with exactly two images; otherwise it stays 0.
     */
    private int type;
    public ImageCardAdapter(List<LocalMedia> data) {
        super(R.layout.item_dynamic_img, data);
        if (data != null && data.size() == 2) {
            type = 1 ;
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LocalMedia item) {
        RatioImageView iv_card = helper.getView(R.id.iv_card);

        ImageUtils.handlerThreeImage(iv_card, item.getCompressPath());
        iv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DoubleClickUtil.isDoubleClick(1000))
                    return;
                // The adapter position at the moment of the click indexes into getData(), so the
                // preview starts on the tapped image.
                PreviewImgActivity.launch((Activity) mContext, (Serializable) getData(), helper.getAdapterPosition());
            }
        });
    }
}
