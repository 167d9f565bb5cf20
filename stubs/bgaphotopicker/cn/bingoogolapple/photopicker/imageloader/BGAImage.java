/*
 * Stand-in for BGA photo picker's cn.bingoogolapple.photopicker.imageloader.BGAImage: holds the
 * image loader that the picker's screens load pictures through.
 */
package cn.bingoogolapple.photopicker.imageloader;

public class BGAImage {
    private static BGAImageLoader imageLoader;

    public static void setImageLoader(BGAImageLoader loader) {
        imageLoader = loader;
    }
}
