/*
 * Computes the screen position for a popup anchored to a view, measuring the content with
 * unspecified specs to learn its natural size.
 */
package com.prilelio.im.utils;

import android.view.View;

/**
 * 弹窗位置计算
 */
public class PopWindowUtils {

    private PopWindowUtils() {
    }

    /**
     * 计算弹窗显示在锚点视图下方还是上方：下方空间不够放下 contentView 时显示在上方。
     * 返回屏幕坐标 {x, y}，配合 Gravity.TOP | Gravity.START 使用，弹窗右边与锚点右边对齐。
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // With a 2000 px screen, an anchor whose top is at 1800 and height is 100, and a 300 px
        // popup, only 100 px are left below, so the popup opens upward at y = 1500.
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        int x = anchorLoc[0] + anchorView.getWidth() - windowWidth;
        int y = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return new int[]{x, y};
    }
}
