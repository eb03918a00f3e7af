/*
 * Sets up a two-page ViewPager2 with tabs once onLazyLoad runs. The page-change callback keeps the
 * two tab labels' selected state in step and hands the pager to the child list on the new page,
 * asking that child to reload. Tab taps and the starting page all go through setCurrentPageIndex,
 * which jumps without animation.
 */
package com.belrozo.zone.feed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentTiktokFeedMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The vertical video feed: page 0 all posts, page 1 the friends' posts, each a
 * TiktokModelListFragment. Opened on the friends' page when fromFriendFeed is set.
 */
@AndroidEntryPoint
class TiktokModelFeedMainFragment : Hilt_TiktokModelFeedMainFragment<BaseViewModel, FragmentTiktokFeedMainBinding>() {

    companion object {
        const val ARGUMENT_FROM_FRIEND = "fromFriendFeed"
    }

    /**
     * A missing arguments bundle or key reads as false, so the feed opens on page 0.
     */
    val fromFriendFeed: Boolean
        get() = arguments?.getBoolean(ARGUMENT_FROM_FRIEND, false) ?: false

    override fun getLayoutId(): Int = R.layout.fragment_tiktok_feed_main

    override fun onLazyLoad() {
        mBinding.vp2FeedMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Position 0 passes false to newInstance and position 1 passes true.
            override fun createFragment(position: Int): Fragment =
                TiktokModelListFragment.newInstance(position == 1)
        }
        // The pages scroll vertically inside; switching between them goes through the tabs.
        mBinding.vp2FeedMain.isUserInputEnabled = false
        // FragmentStateAdapter tags each child "f" plus its item id, which by default is the
        // position, so "f1" finds the second page. If that page has not been created yet, the
        // lookup gives null and the block is skipped.
        mBinding.vp2FeedMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tvAll.isSelected = position == 0
                mBinding.tvFriend.isSelected = position == 1
                (childFragmentManager.findFragmentByTag("f$position") as? TiktokModelListFragment)?.apply {
                    setCurrentChild(this@TiktokModelFeedMainFragment.mBinding.vp2FeedMain)
                    onOnDateRefresh()
                }
            }
        })
        mBinding.tvAll.setOnClickListener { setCurrentPageIndex(0) }
        mBinding.tvFriend.setOnClickListener { setCurrentPageIndex(1) }
        // Runs after the callback is registered, so a jump to page 1 reaches onPageSelected and
        // marks the matching tab.
        setCurrentPageIndex(if (fromFriendFeed) 1 else 0)
    }

    fun setCurrentPageIndex(index: Int) {
        mBinding.vp2FeedMain.setCurrentItem(index, false)
    }
}
