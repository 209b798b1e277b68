/*
 * Pages through any list of Fragment, with titles taken by index from a parallel list that must be
 * at least as long. getItem returns the stored instance. FragmentStatePagerAdapter saves a page's
 * state when destroyItem removes it, and destroyItem here only delegates.
 */
package com.fenrorix.talks.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PPHomePageAdapter  extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> typeOnes;
    public PPHomePageAdapter(FragmentManager fm, List<Fragment> fragments,List<String> types) {
        super(fm);
        this.fragments=fragments;
        this.typeOnes=types;
    }


    @Override
    public int getCount() {
        // Only the fragment list sets the number of pages.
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
