/*
 * A wrap-content popup lets the user choose between an image-and-text ad and a video ad when
 * publishing. The constructor inflates the layout, makes the popup the click handler for both
 * rows, and wraps the layout in a ViewFlipper set as the content. showAtLocation starts the
 * flipper when the window appears. onClick maps the row id to onImageText or onVideo on the
 * publish listener and passes the popup so the listener can close it.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.prilelio.im.R;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.lang.ref.WeakReference;

public class PopMenuRedPackerAd extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private WeakReference<Context> mcContext;
    private ViewFlipper viewfipper;
    private OnPublishClickListener mOnPublishClickListener;
    private LinearLayout ll_video_ad;
    private LinearLayout ll_imgtext_ad;

    /**
     * Both rows are assumed present in the inflated layout; a missing id would fail on the
     * setOnClickListener calls.
     */
    public PopMenuRedPackerAd(Context context) {
        super(context);
        mcContext = new WeakReference<Context>(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_redpacker_ad, null);
        // 通过浮动布局
        viewfipper = new ViewFlipper(context);

        ll_imgtext_ad = mMenuView.findViewById(R.id.ll_imgtext_ad);
        ll_video_ad = mMenuView.findViewById(R.id.ll_video_ad);


        // The popup is the shared handler; onClick tells the two rows apart by view id.
        ll_imgtext_ad.setOnClickListener(this);
        ll_video_ad.setOnClickListener(this);

        viewfipper.addView(mMenuView);
        // The interval is 100 * 60000 = 6,000,000 ms, or 100 minutes.
        viewfipper.setFlipInterval(100 * 60000);
        // 设置弹出窗体的View
        this.setContentView(viewfipper);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.update();
    }


    /**
     * Only this show method starts flipping.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        viewfipper.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // A second tap within DoubleClickUtil's 1000 ms window is ignored, so one selection fires
        // at most one callback.
        if (DoubleClickUtil.isDoubleClick(1000L)) return;
        switch (v.getId()) {
            // The popup is not dismissed here; the listener gets it and decides.
            case R.id.ll_imgtext_ad:
                if (mOnPublishClickListener != null) {
                    mOnPublishClickListener.onImageText(this);
                }
                break;
            case R.id.ll_video_ad:
                if (mOnPublishClickListener != null) {
                    mOnPublishClickListener.onVideo(this);
                }
                break;
        }
    }

    /*******************************************
     * --------------------发布--------------------
     ***************************************/
    public PopMenuRedPackerAd setOnPublishClickListener(OnPublishClickListener onClickListener) {
        // Returns this for chaining; with no listener, taps do nothing.
        mOnPublishClickListener = onClickListener;
        return this;
    }

    /**
     * 设置按钮监听
     */
    public interface OnPublishClickListener {
        void onImageText(PopMenuRedPackerAd popMenuRedPackerAd);//图文

        void onVideo(PopMenuRedPackerAd popMenuRedPackerAd);//视频

    }
}
