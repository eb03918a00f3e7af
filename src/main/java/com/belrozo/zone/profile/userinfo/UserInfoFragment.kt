/*
 * Shows one user's profile as a single scrolling list: a header with the user info and tags,
 * followed by that user's posts. The target uid is resolved from the fragment arguments first,
 * because loading the header, the feed refresh and the say-hi visibility all depend on it. Once
 * the user info loads, the feed list refresh and the tag lookup start. Like, unlike and delete
 * results come back through view-model LiveData and are patched into the feed adapter's items in
 * place. Edits made on the detail page are merged back through the activity result for the item
 * that was opened.
 */
package com.belrozo.zone.profile.userinfo

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.account.UserInfoUpdateListener
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentProfileUserInfoBinding
import com.belrozo.zone.feed.FEED_DETAIL_CMT_COUNT
import com.belrozo.zone.feed.FEED_DETAIL_IS_LIKE
import com.belrozo.zone.feed.FEED_DETAIL_LIKE_COUNT
import com.belrozo.zone.feed.FEED_DETAIL_RESULT_CODE
import com.belrozo.zone.feed.FeedReportChooseHelper
import com.belrozo.zone.feed.adapter.FeedAdapter
import com.belrozo.zone.feed.video.VideoScrollCalculatorHelper
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import com.belrozo.zone.profile.adapter.UserInfoAdapter
import com.belrozo.zone.util.event.sensorFeedLike
import com.belrozo.zone.util.event.sensorPostEntrance
import com.belrozo.zone.util.event.sensorSayHi
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment<UserInfoViewModel, FragmentProfileUserInfoBinding>(),
        OnItemChildClickListener, UserInfoUpdateListener {

    private val mFeedListViewModel by viewModels<FeedListViewModel>()
    private val mCommentViewModel by viewModels<FeedCommentViewModel>()
    /**
     * Lazy because requireActivity() only works once the fragment is attached, so the adapter must
     * not be touched before then.
     */
    private val mFeedAdapter by lazy {
        FeedAdapter(requireActivity(), null)
    }
    private val mUserInfoAdapter by lazy {
        UserInfoAdapter(null)
    }
    private val mFeedReportChooseHelper by lazy {
        FeedReportChooseHelper()
    }
    /**
     * The header adapter comes first, so the profile block sits above the posts. With
     * isolateViewTypes false, both child adapters share one view-type space instead of having
     * their types remapped.
     */
    private val mAdapter by lazy {
        ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                mUserInfoAdapter,
                mFeedAdapter)
    }

    private val mVideoScrollPlayHelper by lazy {
        VideoScrollCalculatorHelper(R.id.coverVideo)
    }

    private var mUid = 0
    private var mUserInfo: UserInfo? = null
    private var mUserInfoRelation: RelationUserInfo? = null
    /**
     * Index of the feed item whose detail page was opened, or -1 when none was. onActivityResult
     * reads it to know which item to update.
     */
    private var mRecordJumpIndex = -1
    /**
     * Set by parseIntent. It decides whether the say-hi button shows and whether account updates
     * are listened for.
     */
    private var isMyself = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_user_info
    }

    /**
     * The order matters here. parseIntent must run first, because the other three steps read mUid
     * and isMyself.
     */
    override fun onLazyLoad() {
        parseIntent()
        initView()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        mFeedListViewModel.refreshData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
            // An empty refresh shows the empty view only when nothing is listed yet, so an
            // existing list stays on screen.
            if (it.isNullOrEmpty()) {
                if (mFeedAdapter.data.isEmpty()) {
                    mFeedAdapter.setEmptyView(R.layout.view_feed_empty)
                }
            } else {
                mFeedAdapter.removeEmptyView()
                mFeedAdapter.setList(it)
            }
        }
        mFeedListViewModel.loadMoreData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                // Passes false when nothing came back, so the footer ends without appending
                // anything.
                mBinding.refreshLayout.finishLoadMore(false)
            } else {
                mFeedAdapter.addData(it)
                mBinding.refreshLayout.finishLoadMore(true)
            }
        }
        // The payload's first value is the adapter position and its third is the new like state.
        // The count moves by one only when the state actually differs, so a repeated emission does
        // not count twice. For example, like 0, an incoming 1 and likeNumber 4 give like 1 and
        // likeNumber 5.
        mCommentViewModel.cmtLikeStateLiveData.observe(viewLifecycleOwner) {
            // Guards against a position that no longer exists, for example after a delete shrank
            // the list.
            if (it == null || mFeedAdapter.data.size <= it.first) {
                return@observe
            }
            val feedBean = mFeedAdapter.data[it.first]
            feedBean.comment?.comment?.let { c ->
                if (c.like != it.third) {
                    c.like = it.third
                    c.likeNumber = if (it.third == 1) {
                        c.likeNumber + 1
                    } else {
                        c.likeNumber - 1
                    }
                    c.likeNumber = c.likeNumber
                    mFeedAdapter.notifyItemChanged(it.first)
                }
            }
            // The analytics event fires even when the state was already equal.
            sensorFeedLike(feedBean.postId.orEmpty(), "评论", mCommentViewModel.sensorsEventSource)
        }
        // Mirrors the like observer, using the unlike flag and unlikeNumber.
        mCommentViewModel.cmtUnlikeStateLiveData.observe(viewLifecycleOwner) {
            if (it == null || mFeedAdapter.data.size <= it.first) {
                return@observe
            }
            val feedBean = mFeedAdapter.data[it.first]
            feedBean.comment?.comment?.let { c ->
                if (c.unlike != it.third) {
                    c.unlike = it.third
                    c.unlikeNumber = if (it.third == 1) {
                        c.unlikeNumber + 1
                    } else {
                        c.unlikeNumber - 1
                    }
                    c.unlikeNumber = c.unlikeNumber
                    mFeedAdapter.notifyItemChanged(it.first)
                }
            }
            sensorFeedLike(feedBean.postId.orEmpty(), "评论", mCommentViewModel.sensorsEventSource)
        }
        // Here the second value carries the new post like state. likes is adjusted before isLike
        // is overwritten, because the comparison needs the old state.
        mFeedListViewModel.postLikeStateLiveData.observe(viewLifecycleOwner) {
            if (mFeedAdapter.data.size <= it.first) {
                return@observe
            }
            val feedBean = mFeedAdapter.data[it.first]
            if (feedBean.isLike != it.second) {
                feedBean.likes = if (it.second == 1) {
                    feedBean.likes + 1
                } else {
                    feedBean.likes - 1
                }
                feedBean.likes = feedBean.likes
                feedBean.isLike = it.second
                mFeedAdapter.notifyItemChanged(it.first)
            }
            sensorFeedLike(feedBean.postId.orEmpty(), "动态", mCommentViewModel.sensorsEventSource)
        }
        // The emitted value is the position to remove. It is ignored if it is out of range, and
        // the empty view returns after the last post goes.
        mFeedListViewModel.postDelLiveData.observe(viewLifecycleOwner) {
            if (mFeedAdapter.data.size > it) {
                mFeedAdapter.removeAt(it)
                if (mFeedAdapter.data.isEmpty()) {
                    mFeedAdapter.setEmptyView(R.layout.view_feed_empty)
                }
            }
        }
    }

    // Prefers the passed relation info; otherwise falls back to the uid argument, then to the logged-in user.
    private fun parseIntent() {
        val userInfo = AccountManager.instance.userInfo
        mUserInfoRelation = arguments?.getSerializable("user_info") as? RelationUserInfo
        if (mUserInfoRelation != null) {
            mUid = mUserInfoRelation?.info!!.uid
            mUserInfo = mUserInfoRelation?.info
        } else {
            // A uid of -1, or having no arguments at all, resolves to the logged-in user's own
            // profile.
            mUid = arguments?.getInt("uid") ?: -1
            if (mUid == -1) {
                mUid = userInfo.uid
            }
        }
        isMyself = mUid == userInfo.uid
    }

    private fun initView() {
        // The feed refresh and the tag lookup wait for this success callback. getTagsData reads
        // mUserInfo.tags, so it must run after mUserInfo is assigned.
        mViewModel.refreshUserInfo(mUid).observe(this, StateObserver.create {
            mUserInfo = it
            mUserInfoAdapter.setData(it)
            mFeedListViewModel.onMyPostRefresh(mUid)
            getTagsData()
        })
        mBinding.recyclerView.adapter = mAdapter
        mUserInfoAdapter.isMyself = isMyself
        mVideoScrollPlayHelper.setRecyclerViewScrollListener(mBinding.recyclerView)
        // Turning off change animations stops the notifyItemChanged calls made for likes from
        // cross-fading the row.
        mBinding.recyclerView.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                this.supportsChangeAnimations = false
            }
        }
        mBinding.tvSayhi.isVisible = !isMyself
        // Every comment-like analytics event sent from this screen uses this source value.
        mCommentViewModel.sensorsEventSource = "个人主页"

    }

    private fun getTagsData() {
        // The tags of the current mUserInfo are resolved, and the results go into the header
        // adapter.
        mViewModel.getTags(mUserInfo?.tags).observe(this, StateObserver.create {
            mUserInfoAdapter.setTagsList(it)
        })
    }

    private fun initListener() {
        mFeedAdapter.setOnItemChildClickListener(this)
        mUserInfoAdapter.setOnItemChildClickListener(this)
        // Account updates matter only on the user's own profile, where the header must follow
        // edits to it.
        if (isMyself) {
            AccountManager.instance.addUserInfoUpdateListener(this)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mFeedListViewModel.onMyPostRefresh(mUid)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mFeedListViewModel.onMyPostLoadMore(mUid)
        }
        mFeedAdapter.setOnItemClickListener { _, _, position ->
            mRecordJumpIndex = position
            val feedBean = mFeedAdapter.data[position]
            // LogisticsCenter.completion fills in the postcard's destination class and extras.
            // That lets an explicit Intent be started for a result, and the result then reaches
            // this fragment's onActivityResult with REQUEST_CODE_DETAIL.
            val postCard = ARouter.getInstance().build("/feed/detail_type").withString("postId", feedBean.postId).withString("source", "个人主页")
            LogisticsCenter.completion(postCard)
            requireActivity().startActivityFromFragment(
                    this@UserInfoFragment,
                    Intent(context, postCard.destination).putExtras(postCard.extras),
                    REQUEST_CODE_DETAIL
            )
        }
        mBinding.tvSayhi.onClick {
            if (mUserInfo != null) {
                // The relation passed in is reused when present. Otherwise the loaded user is
                // wrapped with 0 and the NONE relation.
                val optUser = mUserInfoRelation ?: RelationUserInfo(mUserInfo!!, 0, RelationUserInfo.FriendRelationEnum.NONE.value)
                ARouter.getInstance().build("/chat/c2c").withSerializable("optUser", optUser).withString("from", "个人主页").navigation()
                sensorSayHi(mUserInfo!!.uid, mUserInfo!!.sex, "主页")
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivCmtLike -> {
                val feed = adapter.data[position] as FeedBean
                feed.comment?.comment?.run {
                    // Sends the toggled state, where 0 becomes 1 and anything else becomes 0,
                    // along with the position. The change is applied later by
                    // cmtLikeStateLiveData, not here.
                    mCommentViewModel.commentLikeState(feed.postId, this.commentId, null, if (this.like == 0) 1 else 0, position)
                }
            }
            R.id.ivCmtUnLike -> {
                val feed = adapter.data[position] as FeedBean
                feed.comment?.comment?.run {
                    mCommentViewModel.commentUnlikeState(feed.postId, this.commentId, null, if (this.unlike == 0) 1 else 0, position)
                }
            }
            R.id.tvLikeCount -> {
                val feed = adapter.data[position] as FeedBean
                // 1 - isLike flips the state, so 0 becomes 1 and 1 becomes 0. The count is updated
                // only when postLikeStateLiveData reports back.
                mFeedListViewModel.postLikeState(feed.postId.orEmpty(), position, 1 - feed.isLike)
            }
            R.id.ivMore -> {
                val feed = adapter.data[position] as FeedBean
                // The lambda runs the delete request, and postDelLiveData then removes the row.
                mFeedReportChooseHelper.showReportChooseDialog(childFragmentManager, feed.user?.uid ?: 0, feed.postId) {
                    mFeedListViewModel.postDel(feed.postId, position)
                }
            }
            R.id.tvTopic -> {
                val feed = mFeedAdapter.data[position]
                ARouter.getInstance().build("/feed/second_category_type")
                        .withString("primaryCategoryId", feed.primaryCategoryId.toString())
                        .withString("secondCategoryId", feed.secondCategoryId.toString())
                        .navigation(activity)
            }
            R.id.tvPostCreate -> {
                ARouter.getInstance().build("/driftbottle/publish").navigation(context)
                sensorPostEntrance("个人主页")
            }
            R.id.iv_avatar -> {
                context?.let {
                    val previewList = ArrayList<Uri>()
                    previewList.add(Uri.parse(mUserInfo?.avatar))
                    PhotoPreviewHelper.preview(it, previewList, position)
                }
            }
            R.id.ivSayHi -> {
                if (mUserInfo != null) {
                    // Unlike the say-hi button, this always builds the NONE relation and ignores
                    // any relation passed in.
                    val optUser = RelationUserInfo(mUserInfo!!, 0, RelationUserInfo.FriendRelationEnum.NONE.value)
                    ARouter.getInstance().build("/chat/c2c").withSerializable("optUser", optUser).withString("from", "主页-动态列表").navigation()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tells the video helper whether playback is now in landscape, so it can treat it as full
        // screen.
        mVideoScrollPlayHelper?.setVideoFullScreenTag(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Any playing video is released whenever the fragment leaves the foreground.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    // Syncs like/comment state changed on the detail page back into the opened list item.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each extra uses -1 as its "absent" value, so only the fields the detail page returned
        // are written. For example, likeCount 5, commentCount -1 and isLike 1 set likes to 5 and
        // isLike to 1, leave comments unchanged, and refresh the row once.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == FEED_DETAIL_RESULT_CODE) {
            if (data != null) {
                val likeCount = data.getIntExtra(FEED_DETAIL_LIKE_COUNT, -1)
                val commentCount = data.getIntExtra(FEED_DETAIL_CMT_COUNT, -1)
                val isLike = data.getIntExtra(FEED_DETAIL_IS_LIKE, -1)
                if (mFeedAdapter.data.size > mRecordJumpIndex && mRecordJumpIndex != -1) {
                    if (likeCount != -1) {
                        val value = mFeedAdapter.data[mRecordJumpIndex]
                        value.likes = likeCount
                    }
                    if (commentCount != -1) {
                        val value = mFeedAdapter.data[mRecordJumpIndex]
                        value.comments = commentCount
                    }
                    if (isLike != -1) {
                        val value = mFeedAdapter.data[mRecordJumpIndex]
                        value.isLike = isLike
                    }

                    if (likeCount != -1 || commentCount != -1 || isLike != -1) {
                        mFeedAdapter.notifyItemChanged(mRecordJumpIndex)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Request code that marks results coming back from the feed detail page.
         */
        const val REQUEST_CODE_DETAIL = 13

        /**
         * The bundle keys match the ones parseIntent reads. user_info is added only when a
         * relation is given, and it then takes precedence over uid.
         */
        fun newInstance(uid: Int, relationUserInfo: RelationUserInfo? = null): UserInfoFragment {
            val bundle = Bundle()
            bundle.putInt("uid", uid)
            relationUserInfo?.let { bundle.putSerializable("user_info", it) }
            val fragment = UserInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initListener, so account updates stop reaching the
        // adapter once the view is gone.
        AccountManager.instance.removeUserInfoUpdateListener(this)
    }

    override fun onUserInfoUpdate(userInfo: UserInfo) {
        // The header and tags are refreshed from account changes only when this profile is the
        // logged-in user's own.
        if (isMyself) {
            mUserInfo = userInfo
            mUserInfoAdapter.setData(userInfo)
            getTagsData()
        }
    }
}
