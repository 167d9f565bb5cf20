/*
 * Makes one GlideLoader on the first call and returns it afterwards; synchronized so racing first
 * calls share it.
 */
package cn.droidlover.xdroidmvp.imageloader;

/**
 * The app's image loader.
 */
public class ILFactory {
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}
