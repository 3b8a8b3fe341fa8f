/*
 * Keeps pages and their tab labels in two parallel lists. addFragment grows them together, so
 * index i in each list refers to the same page, and getItem, getCount and getPageTitle all read by
 * that index.
 */
package com.qualetia.aiimsphysics.ResultModule.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager of fragments; each page's title is the tab label it was added with.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<String> titleList = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) { return fragmentList.get(position); }

    @Override
    public int getCount() { return fragmentList.size(); }

    /**
     * Relies on both lists having the same length, which addFragment is the only writer to
     * guarantee.
     */
    @Override
    public CharSequence getPageTitle(int position) { return titleList.get(position); }
}
