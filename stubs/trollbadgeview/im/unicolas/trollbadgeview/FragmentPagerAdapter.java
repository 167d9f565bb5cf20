/*
 * Stand-in for trollbadgeview's im.unicolas.trollbadgeview.FragmentPagerAdapter: an adapter of
 * fragment pages for LimitPagerView, handed on to the served androidx FragmentPagerAdapter.
 */
package im.unicolas.trollbadgeview;

import androidx.fragment.app.FragmentManager;

public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
