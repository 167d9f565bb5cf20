/*
 * Banner adapter that uses the same card layout and rounding as the course banner. It only loads
 * each plan's image and hides every badge and the maker number, whatever the plan's state.
 */
package com.prilelio.im.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilelio.im.R;
import com.prilelio.im.entity.MakerPlansBean;
import com.prilelio.im.widget.ImageCourseHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageCourseAdapter2 extends BannerAdapter<MakerPlansBean, ImageCourseHolder> {
    private boolean isRound = true;

    private Context mContext;

    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public ImageCourseAdapter2(Context mContext, List<MakerPlansBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public ImageCourseHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_image_course);
        ImageView imageView = view.findViewById(R.id.image);
        // Rounding is fixed when the holder is created and applies only from API 21. Toggling
        // isRound later leaves existing holders unchanged.
        if (isRound && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(view, 20);
        }
        return new ImageCourseHolder(view);
    }

    @Override
    public void onBindView(ImageCourseHolder holder, MakerPlansBean data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data.plan_img)
                .into(holder.imageView);
        // All overlays are hidden on every bind, so a recycled holder never keeps a badge from
        // another plan.
        holder.iv_current.setVisibility(View.GONE);
        holder.iv_look.setVisibility(View.GONE);
        holder.iv_open.setVisibility(View.GONE);
        holder.tv_marknum.setVisibility(View.GONE);
    }
}
