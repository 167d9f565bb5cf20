/*
 * Bitmap helpers used by UI code: round-corner scaling through a shader, snapshotting a laid-out
 * view, and saving to the gallery or to a cache file. The cache file is then handed to
 * ShareManager for WeChat sharing. savePotserBitmap picks among these by its savetype constant and
 * reuses saveMyBitmap for the album case.
 */
package com.prilelio.im.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.provider.MediaStore;
import android.view.View;

import com.prilelio.im.logic.ShareManager;
import com.prilelio.im.utils.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：圆角、截取视图、保存到相册、分享海报
 */
public class BitmapUtil {
    /** 海报分享到微信好友 */
    public static final int SAVE_TYPE_WECHAT = 1;
    /** 海报分享到朋友圈 */
    public static final int SAVE_TYPE_MOMENTS = 2;
    /** 海报保存到相册 */
    public static final int SAVE_TYPE_ALBUM = 3;

    private BitmapUtil() {
    }

    /**
     * 缩放到 outWidth x outHeight 并裁成圆角，外圈留 boarder 像素白边
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int boarder) {
        if (bitmap == null) return null;
        // The two scales are independent, so the source is stretched, not cropped: a 200x100 image
        // drawn into 100x100 gets scales 0.5 and 1.0.
        float widthScale = outWidth * 1f / bitmap.getWidth();
        float heightScale = outHeight * 1f / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);
        Bitmap desBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(desBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The local matrix scales the shader's image rather than the canvas, so the rounded rect
        // below samples the resized picture.
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The image is drawn inset by boarder on each side, which leaves room for the white ring.
        canvas.drawRoundRect(new RectF(boarder, boarder, outWidth - boarder, outHeight - boarder), radius, radius, paint);
        if (boarder > 0) {
            Paint boarderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            boarderPaint.setColor(Color.WHITE);
            boarderPaint.setStyle(Paint.Style.STROKE);
            boarderPaint.setStrokeWidth(boarder);
            // A stroke is centred on its path, so insetting the path by half the border keeps the
            // whole white stroke inside the bitmap: with boarder 4 the path sits at 2 px and the
            // stroke covers 0 to 4 px.
            canvas.drawRoundRect(new RectF(boarder / 2f, boarder / 2f, outWidth - boarder / 2f, outHeight - boarder / 2f), radius, radius, boarderPaint);
        }
        return desBitmap;
    }

    /** 把视图画成图片；视图为空或尚未布局时返回 null */
    public static Bitmap getViewBitmap(View view) {
        // A view that is not laid out has zero size, and createBitmap throws on a zero size, so
        // null is returned instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 保存到系统相册，并提示结果 */
    public static boolean saveMyBitmap(Context context, Bitmap bitmap) {
        // insertImage returns null on failure, and that result drives both the toast and the
        // return value.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        ToastUtils.showShort(uri != null ? "保存成功" : "保存失败");
        return uri != null;
    }

    /**
     * 海报：savetype 为 {@link #SAVE_TYPE_ALBUM} 时存入相册，
     * 为 {@link #SAVE_TYPE_WECHAT}/{@link #SAVE_TYPE_MOMENTS} 时存成图片文件后分享到微信好友/朋友圈
     */
    public static void savePotserBitmap(Context context, Bitmap bitmap, int savetype) {
        if (savetype == SAVE_TYPE_ALBUM) {
            saveMyBitmap(context, bitmap);
            return;
        }
        // Falls back to the internal cache when there is no external cache directory. The
        // millisecond timestamp gives each poster its own file name.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "poster_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is JPEG's highest setting. Any transparency in the bitmap is lost,
            // because JPEG has no alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort("分享失败");
            return;
        }
        // Any savetype other than the album or WeChat constant is shared to moments, since only
        // SAVE_TYPE_WECHAT selects "Wechat".
        ShareManager.showSharePoster(context, savetype == SAVE_TYPE_WECHAT ? "Wechat" : "WechatMoments", file.getAbsolutePath());
    }
}
