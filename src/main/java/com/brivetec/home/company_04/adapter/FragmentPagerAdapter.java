/*
 * Serves ViewPager pages from a fixed list of fragments, where page n is fragments.get(n).
 */
package com.brivetec.home.company_04.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each.
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Only the page on screen is resumed; neighbouring pages that the pager keeps alive stop
        // at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
