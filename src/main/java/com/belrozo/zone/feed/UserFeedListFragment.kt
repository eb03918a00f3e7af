/*
 * Hosts a TiktokModelListFragment in user mode inside feedListContainer and passes its own
 * arguments to it. The "source" argument is read in onViewCreated and later reported through
 * sensorFeedPage on lazy load. getArgument builds the bundle this host expects, and the back
 * button pops the navigation stack.
 */
package com.belrozo.zone.feed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.belrozo.base.view.onClick
import com.belrozo.framework.fragment.BindingFragment
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentUserFeedListBinding
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import com.belrozo.zone.util.event.sensorFeedPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFeedListFragment : Hilt_UserFeedListFragment<FeedListViewModel, FragmentUserFeedListBinding>() {
    private var source: String = "主页"

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_feed_list
    }

    /**
     * Relies on onViewCreated having already run, so that source holds the argument value and not
     * the default.
     */
    override fun onLazyLoad() {
        sensorFeedPage(source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        source = arguments?.getString("source", "主页") ?: "主页"
        // Without arguments no list child is added, since the child needs the post id from this
        // bundle.
        arguments?.let {
            // Looking the child up by tag reuses one the child manager already holds, for example
            // after the view is recreated, so no second list is stacked in the container.
            childFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG).let { item ->
                if (item == null) {
                    childFragmentManager.beginTransaction().add(
                            R.id.feedListContainer,
                            TiktokModelListFragment.newInstanceForUser(it),
                            LIST_FRAGMENT_TAG
                    ).commit()
                } else {
                    childFragmentManager.beginTransaction().show(item).commit()
                }
            }
        }
        initEvent()
    }

    private fun initEvent() {
        mBinding.btBack.onClick {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val LIST_FRAGMENT_TAG = "userFeed"

        fun getArgument(postId: String, index: Int, source: String = "主页") =
                Bundle().apply {
                    putString("postId", postId)
                    putInt("positionInt", index)
                    putString("source", source)
                }
    }
}
