package com.prilelio.live.mvp.fragment;

import androidx.fragment.app.FragmentManager;

/**
 * The pager adapter the app's tab screens extend. Pages are tagged by getItemId, which the
 * screens override with the fragment's hash so rebuilt fragments are not matched to old ones.
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
