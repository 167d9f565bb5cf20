/*
 * Stand-in for BGA photo picker's cn.bingoogolapple.photopicker.imageloader.BGAImageLoader: the
 * image loading that the app supplies (its PickImageLoader hands it to Glide).
 */
package cn.bingoogolapple.photopicker.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public abstract class BGAImageLoader {

    public interface DisplayDelegate {
        void onSuccess(View view, String path);
    }

    public interface DownloadDelegate {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }

    /** A local file path as a file URI; other paths (URLs, URIs) as they are; null as "". */
    protected String getPath(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? "file://" + path : path;
    }

    public abstract void display(ImageView imageView, String path, int loadingResId, int failResId,
                                 int width, int height, DisplayDelegate delegate);

    public abstract void download(String path, DownloadDelegate delegate);

    public abstract void pause(Activity activity);

    public abstract void resume(Activity activity);
}
