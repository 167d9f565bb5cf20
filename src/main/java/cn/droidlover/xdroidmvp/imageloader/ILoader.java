package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import java.io.File;

/**
 * Loads images into views. Options may be null for no placeholder, error image or scale type.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    void loadCorner(String url, ImageView target, int radius, Options options);

    void loadFile(ImageView target, File file, Options options);

    class Options {
        /** Shown while loading; 0 for none. */
        public int loadingResId;
        /** Shown when the load fails; 0 for none. */
        public int loadErrorResId;
        /** Set on the view before loading; null keeps the view's own. */
        public ImageView.ScaleType scaleType;

        public static Options defaultOptions() {
            return new Options();
        }

        public Options scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }
    }
}
