/*
 * FragmentPagerAdapter that serves pages from a list of fragments set through setFragmentList.
 * getCount reports 0 while the list is null, so the pager does not ask getItem for pages before a
 * list is set.
 */
package com.belrozo.framework.view.rtlviewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/***
 * ViewPager适配器基类
 * @param <T> Fragment子类
 */

public abstract class BaseViewPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> mFragmentList;


    public List<T> getFragmentList() {
        return mFragmentList;
    }

    public void setFragmentList(List<T> fragmentList) {
        mFragmentList = fragmentList;
    }

    /**
     * behavior is passed unchanged to FragmentPagerAdapter, where it chooses how fragment
     * lifecycles follow the current page.
     */
    public BaseViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int i) {
        // Requires a list, and i must be below its size.
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
