/*
 * Stand-in for pagerbottomtabstrip: me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener,
 * told when a tab is chosen (with the one before it) or chosen again.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
