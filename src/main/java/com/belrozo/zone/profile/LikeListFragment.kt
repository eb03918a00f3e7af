/*
 * Shows a paged list of the users who liked the user whose id arrives in the fragment arguments,
 * with pull-to-refresh and load-more. onViewCreated must run first: it reads the id and binds an
 * adapter to the view model's list. onLazyLoad starts an automatic refresh, which reaches getData
 * through the refresh listener. A Boolean tag on the refresh layout keeps a refresh and a
 * load-more from overlapping. Row clicks either send a like through the view model and update that
 * row, or open the clicked user's profile.
 */
package com.belrozo.zone.profile

import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import com.belrozo.data.account.AccountManager
import com.belrozo.framework.fragment.BindingFragment
import com.belrozo.zone.R
import com.belrozo.zone.chat.showUserProfilePage
import com.belrozo.zone.databinding.FragmentLikeListBinding
import com.belrozo.zone.profile.adapter.LikeUserRecordAdapter
import com.belrozo.zone.profile.viewmodel.UserLikeViewModel
import com.belrozo.zone.widget.extensions.TAG_ID
import com.belrozo.zone.widget.extensions.stop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikeListFragment : Hilt_LikeListFragment<UserLikeViewModel, FragmentLikeListBinding>() {

    companion object {
        const val UID = "userId"

        /**
         * Builds the argument bundle that onViewCreated reads back under the same UID key.
         */
        fun newArgument(userId: String): Bundle {
            return Bundle().apply {
                putString(UID, userId)
            }
        }
    }

    lateinit var mAdapter: LikeUserRecordAdapter
    var mUid = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no such key, mUid falls back to an empty string, so it is never
        // null.
        mUid = arguments?.getString(UID, "") ?: ""
        initView()
        initListener()
    }

    override fun getLayoutId(): Int = R.layout.fragment_like_list

    override fun onLazyLoad() {
        // Only an empty adapter triggers the automatic refresh, so a list that already has rows is
        // not reloaded.
        if (mAdapter.data.size == 0) {
            mBinding.smLikeRV.autoRefresh()
        }
    }

    private fun initView() {
        // true when viewing the current user's own list
        val hideContent = AccountManager.getInstance().userInfo.uid.toString() == mUid || mUid == "0"
        mAdapter = LikeUserRecordAdapter(hideContent)
        mBinding.rvLikes.setHasFixedSize(true)
        mBinding.rvLikes.adapter = mAdapter
        // The adapter gets the view model's list as its data instead of a fresh empty list.
        mAdapter.setNewInstance(mViewModel.mutableList)
    }

    private fun initListener() {
        // the layout's tag records whether the last request was a refresh (true) or a load-more (false)
        mBinding.smLikeRV.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // When the tag holds false (a load-more is still running), the pull is
                // finished at once without fetching. A missing or non-Boolean tag lets the refresh
                // through.
                if (mBinding.smLikeRV.getTag(TAG_ID) is Boolean) {
                    if (!(mBinding.smLikeRV.getTag(TAG_ID) as Boolean)) {
                        mBinding.smLikeRV.finishRefresh()
                        return
                    }
                }
                mBinding.smLikeRV.setTag(TAG_ID, true)
                getData(true)
            }

            // This mirrors onRefresh: while the tag holds true (a refresh is running), the
            // load-more is finished at once without fetching.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mBinding.smLikeRV.getTag(TAG_ID) is Boolean) {
                    if (mBinding.smLikeRV.getTag(TAG_ID) as Boolean) {
                        mBinding.smLikeRV.finishLoadMore()
                        return
                    }
                }
                mBinding.smLikeRV.setTag(TAG_ID, false)
                getData(false)
            }
        })
        mAdapter.addChildClickViewIds(R.id.toggleButton, R.id.ivAvatar)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.toggleButton -> {
                    // The reply is observed against the position captured at click time. Success
                    // checks the toggle and clears canReplyFavor. Failure unchecks it and sets the
                    // flag back. notifyItemChanged then rebinds the row.
                    mViewModel.likeUser(mAdapter.data[position].fromUser.uid.toString()).observe(viewLifecycleOwner) {
                        if (it.success) {
                            (view as ToggleButton).isChecked = true
                            mAdapter.data[position].canReplyFavor = false
                        } else {
                            mAdapter.data[position].canReplyFavor = true
                            (view as ToggleButton).isChecked = false
                        }
                        mAdapter.notifyItemChanged(position)
                    }
                }
                R.id.ivAvatar -> {
                    showUserProfilePage(mAdapter.data[position].fromUser.uid.toString())
                }
            }
        }
    }

    fun getData(isRefresh: Boolean) {
        // The empty view is decided only on a refresh. An empty favors list shows it. A null data
        // or favors gives false, not true, so it hides it. A load-more always hides it. The favors
        // and the success flag then go to stop together with the adapter.
        mViewModel.getLikeMeUsers(mUid, isRefresh).observe(viewLifecycleOwner){
            if (isRefresh) {
                if (it.data?.favors?.isEmpty() == true)  {
                    showEmptyView()
                } else {
                    dismissEmptyView()
                }
            } else {
                dismissEmptyView()
            }
            mBinding.smLikeRV.stop(mAdapter, it.data?.favors, it.success)
        }

    }

}
