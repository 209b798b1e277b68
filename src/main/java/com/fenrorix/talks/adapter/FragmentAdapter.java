/*
 * Serves the given fragment list to a pager by position. The adapter keeps the caller's list
 * itself rather than a copy.
 */
package com.fenrorix.talks.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager of fragments without titles. It keeps no fragment once its page is dropped, so a new
 * adapter on the same pager shows the new fragments rather than the old ones.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count follows the list's current size. Changing the list afterwards still needs the
        // pager to be notified.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
