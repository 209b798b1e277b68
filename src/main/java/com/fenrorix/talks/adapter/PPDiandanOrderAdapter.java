/*
 * Pages through PPJiedanListFragment instances, reading titles by index from a second list. Both
 * lists are read by position, so the title list must be at least as long as the fragment list or
 * getPageTitle throws. getItem returns the stored instance and never creates a new one.
 * destroyItem only delegates to FragmentStatePagerAdapter, which removes the page and keeps its
 * saved state.
 */
package com.fenrorix.talks.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.fenrorix.talks.fragment.PPJiedanListFragment;

import java.util.List;

public class PPDiandanOrderAdapter extends FragmentStatePagerAdapter {
    private List<PPJiedanListFragment> fragments;
    private List<String> typeOnes;
    public PPDiandanOrderAdapter(FragmentManager fm, List<PPJiedanListFragment> fragments,List<String> types) {
        super(fm);
        this.fragments=fragments;
        this.typeOnes=types;
    }


    @Override
    public int getCount() {
        // The page count comes from the fragment list alone; the title list does not limit it.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return typeOnes.get(position).toString();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }



}
