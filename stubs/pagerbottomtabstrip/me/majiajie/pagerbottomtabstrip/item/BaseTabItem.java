/*
 * Stand-in for pagerbottomtabstrip: me.majiajie.pagerbottomtabstrip.item.BaseTabItem, one tab of a
 * PageNavigationView that shows whether it is the chosen one.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setChecked(boolean checked);
}
