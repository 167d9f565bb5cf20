/*
 * Stand-in for trollbadgeview's im.unicolas.trollbadgeview.LimitPagerView: the pager its TabLayout
 * follows. The served androidx ViewPager does the paging.
 */
package im.unicolas.trollbadgeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LimitPagerView extends ViewPager {

    /** Named through this class by Kotlin callers. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public LimitPagerView(Context context) {
        super(context);
    }

    public LimitPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
