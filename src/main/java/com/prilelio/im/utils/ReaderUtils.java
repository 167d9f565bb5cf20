/*
 * Resolves a video Uri to a file path, reading it straight from file or schemeless Uris and
 * otherwise querying the content resolver.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 从内容 Uri 取得本地文件路径
 */
public class ReaderUtils {

    private ReaderUtils() {
    }

    /** 视频 Uri 对应的文件路径；file:// 直接取路径，查不到时返回 null */
    public static String getRealPathFromUriVideo(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Video.Media.DATA};
        // try-with-resources closes the cursor. A null cursor or one with no rows falls through to
        // null, and a missing DATA column makes getColumnIndexOrThrow throw.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            }
        }
        return null;
    }
}
