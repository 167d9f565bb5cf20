/*
 * Empty marker interface implemented by the MVP base activity and fragment.
 */
package cn.droidlover.xdroidmvp.mvp1.view;

public interface BaseView {
}
