/*
 * A wrap-content popup offers two promotion actions, platform promotion and share promotion, and
 * forwards the chosen one to a listener. The constructor inflates the layout, makes the popup the
 * click handler for both rows, and puts the layout inside a ViewFlipper used as the popup's
 * content. showAtLocation shows the window and starts the flipper. onClick dispatches by view id
 * and leaves dismissal to the listener.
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

/**
 * 推广弹窗
 */
public class PopMenuPromotion extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private WeakReference<Context> mcContext;
    private ViewFlipper viewfipper;
    private OnClickListener mOnClickListener;
    private LinearLayout ll_pomotion_share;//推广分享
    private LinearLayout ll_pomotion_platform;//平台推广
    private View view_pomotion_share_line;

    /**
     * Each row looked up here must be present in the layout, because the results are used without
     * null checks.
     */
    public PopMenuPromotion(Context context) {
        super(context);
        mcContext = new WeakReference<>(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_pomotion, null);
        // 通过浮动布局
        viewfipper = new ViewFlipper(context);
        ll_pomotion_platform = mMenuView.findViewById(R.id.ll_pomotion_platform);
        ll_pomotion_share = mMenuView.findViewById(R.id.ll_pomotion_share);
        view_pomotion_share_line = mMenuView.findViewById(R.id.view_pomotion_share_line);


        // Both rows share this popup as their handler, so onClick must tell them apart by id.
        ll_pomotion_platform.setOnClickListener(this);
        ll_pomotion_share.setOnClickListener(this);

        viewfipper.addView(mMenuView);
        // A flip interval of 100 * 60000 ms works out to 6,000,000 ms, or 100 minutes.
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
     * Flipping starts only on this show path.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        viewfipper.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleClickUtil treats as double clicks within 1000 ms are dropped before
        // dispatch.
        if (DoubleClickUtil.isDoubleClick(1000L)) return;
        switch (v.getId()) {
            // The popup stays open after this callback unless the listener dismisses the popup it
            // is given.
            case R.id.ll_pomotion_platform:
                if (mOnClickListener != null) {
                    mOnClickListener.onPlatformPromption(this);
                }
                break;
            // As with the platform row, this only notifies the listener; nothing happens without
            // one.
            case R.id.ll_pomotion_share:
                if (mOnClickListener != null) {
                    mOnClickListener.onSharePromption(this);
                }
                break;

        }
    }

    /*******************************************
     * --------------------推广--------------------
     ***************************************/
    public PopMenuPromotion setOnClickListener(OnClickListener onClickListener) {
        // Returns this for chaining; calling it again replaces the previous listener.
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * 设置按钮监听
     */
    public interface OnClickListener {
        /**
         * The popup is passed in so the handler can dismiss it after acting.
         */
        void onPlatformPromption(PopMenuPromotion popMenuPromotion);//平台推广

        void onSharePromption(PopMenuPromotion popMenuPromotion);//分享推广

    }
}
