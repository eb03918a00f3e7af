/*
 * Shows one user's drift bottles in a refreshable list, fetched page by page from
 * getPostListWithId with the uid and post id taken from the arguments. The first page replaces the
 * rows and fills the header from the first bottle's user; later pages append until an empty or
 * null page turns off loading more. Whenever the rows end up empty, the list area is hidden and
 * the publish and feed entrances are shown. Every entrance action dismisses the dialog.
 */
package com.belrozo.zone.feed.driftbottle.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogDriftBottleListBinding
import com.belrozo.zone.feed.FeedActivity
import com.belrozo.zone.feed.adapter.DriftBottleListAdapter
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The drift bottles of one user, starting at postId: /post/bottle pages through getPostListWithId.
 * A row opens the bottle itself (DriftBottleDialog); without bottles the entrances are shown.
 */
@AndroidEntryPoint
class DriftBottleListDialog : Hilt_DriftBottleListDialog<FeedListViewModel, DialogDriftBottleListBinding>() {

    companion object {
        const val TAG = "DriftBottleListDialog"
        private const val KEY_POST_ID = "post_id"
        private const val KEY_UID = "uid"

        /**
         * Called from the Unity router, which has no fragment manager at hand: the dialog goes on
         * the top activity.
         */
        fun show(postId: Long, uid: Int) {
            // With no top activity, or one that is not a FragmentActivity, the call returns
            // without showing anything.
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
            DriftBottleListDialog().apply {
                arguments = Bundle().apply {
                    // Stored as a string because the dialog keeps the post id as a string and
                    // queries with it that way.
                    putString(KEY_POST_ID, postId.toString())
                    putInt(KEY_UID, uid)
                }
            }.show(activity.supportFragmentManager, TAG)
        }
    }

    private val mAdapter by lazy { DriftBottleListAdapter() }
    private var mPostId = ""
    private var mUid = 0

    override fun getLayoutId(): Int = R.layout.dialog_drift_bottle_list

    override fun onInit() {
        // Missing arguments fall back to an empty post id and uid 0.
        mPostId = arguments?.getString(KEY_POST_ID) ?: ""
        mUid = arguments?.getInt(KEY_UID) ?: 0
        mAdapter.viewModel = mViewModel
        mBinding.rvFeeds.adapter = mAdapter
        // A bottle whose postId is null is opened with an empty id.
        mAdapter.setOnItemClickListener { _, _, position ->
            DriftBottleDialog.show(childFragmentManager, mAdapter.data[position].postId ?: "")
        }
        mBinding.sRFeeds.setOnRefreshListener { getData(true) }
        mBinding.sRFeeds.setOnLoadMoreListener { getData(false) }
        mBinding.btnClose.setOnClickListener { dismiss() }
        // One listener serves both publish buttons: it navigates with the dialog's context first
        // and then dismisses.
        val publish = View.OnClickListener {
            ARouter.getInstance().build("/driftbottle/publish").navigation(context)
            dismiss()
        }
        mBinding.btnPublish.setOnClickListener(publish)
        mBinding.btnDelivery.setOnClickListener(publish)
        mBinding.btnFeedEntrance.setOnClickListener {
            startActivity(Intent(context, FeedActivity::class.java))
            dismiss()
        }
        getData(true)
    }

    private fun getData(firstPage: Boolean) {
        mViewModel.getPostListWithId(mUid, mPostId, firstPage).observe(this) { list ->
            if (firstPage) {
                // A null list counts as a failed refresh and is passed to setList unchanged; an
                // empty list is a successful refresh with no rows.
                mBinding.sRFeeds.finishRefresh(list != null)
                mAdapter.setList(list)
                showUser(list?.firstOrNull())
            } else {
                mBinding.sRFeeds.finishLoadMore(list != null)
                // A null page and an empty page both end paging: finishLoadMore(false) still
                // reports the failure, and setNoMoreData(true) follows.
                if (!list.isNullOrEmpty()) mAdapter.addData(list) else mBinding.sRFeeds.setNoMoreData(true)
            }
            // Checked on all rows held by the adapter, not on this page alone. For example, an
            // empty second page after 10 rows keeps the list visible, while an empty first page
            // shows the entrances.
            val empty = mAdapter.data.isEmpty()
            mBinding.clFeed.visibility = if (empty) View.GONE else View.VISIBLE
            mBinding.clEntrance.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    private fun showUser(feed: FeedBean?) {
        // If the first bottle is missing or has no user, the earlier name and avatar stay as they
        // are.
        feed?.user?.let {
            mBinding.tvUsername.text = it.name
            ImageManager.setImage(mBinding.ivAvatar, it.avatar, R.drawable.default_image_shape)
        }
    }
}
