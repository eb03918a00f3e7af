/*
 * Links TabLayout selection to a ViewPager and forwards selection changes to each tab's custom
 * view. Selecting a tab jumps the pager to the same position, then calls onCustomViewSelected.
 * Deselecting calls onCustomViewUnselected. Subclasses style the tab views in these hooks.
 */
package com.belrozo.framework.view.rtlviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Tab选中 切换ViewPager 关联切换
 */

public abstract class BaseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Weak reference, so this listener does not keep the ViewPager alive once the screen holding
     * it is gone.
     */
    private final WeakReference<ViewPager> mViewPagerWeakReference;

    public ViewPager getViewPager() {
        return mViewPagerWeakReference.get();
    }

    public BaseTabSelectedListener(ViewPager viewPager) {
        this.mViewPagerWeakReference = new WeakReference<>(viewPager);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager vp = mViewPagerWeakReference.get();
        if (vp != null) {
            // Passing false jumps straight to the page without a scroll animation. Once the pager
            // has been collected, only the custom view callback still runs.
            vp.setCurrentItem(tab.getPosition(), false);
        }
        View view = tab.getCustomView();
        // Tabs without a custom view skip the hooks, so implementations always receive a non-null
        // view.
        if (view != null) {
            onCustomViewSelected(view);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            onCustomViewUnselected(view);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // No-op
    }

    /**
     * 切换的当前Tab自定义View
     * @param view
     */
    protected abstract void onCustomViewSelected(@NonNull View view) ;

    /**
     * 切换前Tab自定义View
     * @param view
     */
    protected abstract void onCustomViewUnselected(@NonNull View view) ;
}
