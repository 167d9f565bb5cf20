/*
 * Compresses a batch of images one after another on a new background thread, then hands the list
 * of result paths to the callback on the Activity's UI thread. Each result keeps the position of
 * its input, so the list has the same length and order as paths. An entry holds either a new cache
 * file or the original path when decoding or writing fails. compressBack lets callers implement
 * compress instead of success.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传前压缩图片：长边缩到 1280 像素以内，存为质量 80 的 JPEG（放在缓存目录）。
 * 在后台线程压缩，结果路径按原顺序在主线程回调；无法解码的文件原样返回。
 */
public class CompressPhotoUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public void CompressPhoto(final Activity context, final List<String> paths, final CompressCallBack callBack) {
        new Thread(() -> {
            final List<String> result = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                result.add(compress(context, paths.get(i), i));
            }
            context.runOnUiThread(() -> callBack.success(result));
        }).start();
    }

    private String compress(Activity context, String path, int index) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until the longer side fits. For 4000x3000 the longer side goes
        // 4000, 2000, then 1000, so sample is 4. If the bounds pass cannot read the file, the
        // sizes stay -1 and sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // Millisecond time plus the loop index keeps the names within one batch distinct, even
        // when they are made in the same millisecond.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    public interface CompressCallBack {
        void success(List<String> list);
    }

    public interface compressBack extends CompressCallBack {
        void compress(List<String> listPath);

        @Override
        default void success(List<String> list) {
            compress(list);
        }
    }
}
