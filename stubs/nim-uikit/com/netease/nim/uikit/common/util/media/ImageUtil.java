/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

import com.netease.nim.uikit.api.NimUIKit;

public final class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Width and height that fit the drawable into a square of the given edge, keeping its shape:
     * the longer side (or the width, when widthFirst) becomes the edge.
     */
    public static int[] getBoundWithLength(int edge, int drawableRes, boolean widthFirst) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(NimUIKit.getContext().getResources(), drawableRes, options);
        int width = options.outWidth > 0 ? options.outWidth : 1;
        int height = options.outHeight > 0 ? options.outHeight : 1;
        if (widthFirst || width >= height) {
            return new int[]{edge, edge * height / width};
        }
        return new int[]{edge * width / height, edge};
    }
}
