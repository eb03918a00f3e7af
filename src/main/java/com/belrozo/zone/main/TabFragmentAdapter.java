/*
 * Pages Fragments in a view pager by reusing BaseViewPagerAdapter unchanged; it adds only a
 * constructor that forwards the FragmentManager.
 */
package com.belrozo.zone.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.framework.view.rtlviewpager.BaseViewPagerAdapter;

public class TabFragmentAdapter extends BaseViewPagerAdapter<Fragment> {

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm, 1);
    }
}
