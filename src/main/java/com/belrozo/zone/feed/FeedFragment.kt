package com.belrozo.zone.feed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentFeedBinding
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen's feed tab: one FeedListFragment per primary category (FeedTypesViewModel loads
 * them), the category tabs above and the create-post button.
 */
@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment<FeedTypesViewModel, FragmentFeedBinding>() {

    private var mCategories: List<PostTopTypeBean> = emptyList()
    private var mTabShown = true

    override fun getLayoutId(): Int = R.layout.fragment_feed

    override fun onLazyLoad() {
        mBinding.vpFeed.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mCategories.size

            override fun createFragment(position: Int): Fragment =
                FeedListFragment.newInstance(mCategories[position].primaryCategoryId, null)
        }
        TabLayoutMediator(mBinding.tabFeed, mBinding.vpFeed) { tab, position ->
            tab.text = mCategories[position].text
        }.attach()
        mViewModel.typeHolder.observe(viewLifecycleOwner) {
            mCategories = it.postCategories
            mBinding.vpFeed.adapter?.notifyDataSetChanged()
        }
        mBinding.ivCreate.setOnClickListener {
            FeedCreateEntrance.begin(childFragmentManager)
        }
    }

    /**
     * The list scrolling down hides the category tabs and the create button; scrolling up shows
     * them again.
     */
    fun startTabAnimation(show: Boolean) {
        if (show == mTabShown) return
        mTabShown = show
        mBinding.tabFeed.animate().translationY(if (show) 0f else -mBinding.tabFeed.height.toFloat()).start()
        mBinding.ivCreate.animate().alpha(if (show) 1f else 0f).start()
    }
}
