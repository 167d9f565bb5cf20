/*
 * Stand-in for trollbadgeview's im.unicolas.trollbadgeview.PagerAdapter: an adapter of page views
 * for LimitPagerView, handed on to the served androidx PagerAdapter.
 */
package im.unicolas.trollbadgeview;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
