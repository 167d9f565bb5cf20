/*
 * Banner adapter that shows one card for each MakerPlansBean, with optional rounded corners, and
 * sets its badges from the plan's state. The current plan gets its own marker. Claimed plans show
 * the look badge and the maker number, coloured by mark. Unclaimed plans show either the look
 * badge or the open badge, depending on whether a current plan has a higher mark.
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

public class ImageCourseAdapter extends BannerAdapter<MakerPlansBean, ImageCourseHolder> {
    private boolean isRound = true;

    private Context mContext;

    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public ImageCourseAdapter(Context mContext,List<MakerPlansBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public ImageCourseHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_image_course);
        ImageView imageView = view.findViewById(R.id.image);
        // Rounding is applied when the holder is created, so changing isRound only affects holders
        // made afterwards. It also requires API 21 or higher.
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
        if (data.is_current == 1) {
            holder.iv_current.setVisibility(View.VISIBLE);
        } else {
            holder.iv_current.setVisibility(View.GONE);
        }
        if (data.has_owner == 1) {//已经被认领
            holder.iv_look.setVisibility(View.VISIBLE);
            holder.iv_open.setVisibility(View.GONE);

            holder.tv_marknum.setVisibility(View.VISIBLE);
            holder.tv_marknum.setText(data.maker_number);

            // Only mark values 1, 2 and 4 set a colour; any other value keeps the text colour the
            // view already had.
            if (data.mark ==1) {
                holder.tv_marknum.setTextColor(mContext.getResources().getColor(R.color.tc39));
            } else if (data.mark==2) {
                holder.tv_marknum.setTextColor(mContext.getResources().getColor(R.color.tc40));
            } else if (data.mark==4) {
                holder.tv_marknum.setTextColor(mContext.getResources().getColor(R.color.tc41));
            }
        } else {
            // Scans every plan for a current one whose mark is greater than this plan's. For
            // example, if the current plan has mark 4 and this one has mark 2, isOpenNext is true
            // and the look badge is shown instead of the open badge.
            boolean isOpenNext = false;
            for (int i=0;i<mDatas.size();i++) {
                if (mDatas.get(i).is_current == 1 && mDatas.get(i).mark > data.mark) {
                    isOpenNext = true;
                }
            }
            if (isOpenNext) {
                holder.iv_open.setVisibility(View.GONE);
                holder.iv_look.setVisibility(View.VISIBLE);
            } else {
                holder.iv_open.setVisibility(View.VISIBLE);
                holder.iv_look.setVisibility(View.GONE);
            }
            holder.tv_marknum.setVisibility(View.GONE);
            holder.tv_marknum.setText("");
        }
    }
}
