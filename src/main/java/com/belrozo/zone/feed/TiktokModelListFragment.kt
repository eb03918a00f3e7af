/*
 * Shows a paged feed of posts in a ViewPager2 inside a layout with pull-to-refresh and load-more,
 * where each page is a photo item (itemType 1) or a video played through GSYVideoManager.
 * onLazyLoad reads the arguments, wires the adapter and listeners, then calls autoRefresh, which
 * fires the refresh listener and so getData(true). getData picks the friend, all or single-user
 * source and observes its LiveData; a refresh replaces the adapter list and a load-more appends to
 * it, and both close the matching indicator. When a page is selected, its photo animation or video
 * starts, more posts are fetched near the end, and the post is marked read. Child clicks open
 * chat, comments or a profile, or toggle a like.
 */
package com.belrozo.zone.feed

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.framework.fragment.BindingFragment
import com.belrozo.zone.R
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.chat.showUserProfilePage
import com.belrozo.zone.databinding.FragmentTiktokModelFeedListBinding
import com.belrozo.zone.feed.adapter.TiktokListAdapter
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import com.belrozo.zone.util.event.sensorFeedDetailPage
import com.belrozo.zone.util.event.sensorFeedLike
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TiktokModelListFragment :
    Hilt_TiktokModelListFragment<FeedListViewModel, FragmentTiktokModelFeedListBinding>() {

    /**
     * Set from ARGUMENT_IS_FRIEND; in the non-user mode it makes getData ask for the friend feed
     * instead of the full feed.
     */
    private var mFriend: Boolean = false
    /**
     * Becomes true after the first empty friend refresh, so the parent is switched to page 0 at
     * most once.
     */
    private var mHandledFirstEmptyFriendFeed = false

    private val mAdapter by lazy { TiktokListAdapter() }

    /**
     * Index of the last selected page; onPageSelected compares against it to tell forward paging
     * from backward paging.
     */
    private var currentIndex = 0
    private var draggingIndex = -1

    //仅查询某个用户的动态
    private var onlyForUser = false
    /**
     * Read from ARGUMENT_POST_ID and used only in user mode, as the key for getSpecialFeedList.
     */
    private var mPostId: String? = null

    /**
     * Expects at least one loaded item, because the current ViewPager2 index is looked up directly
     * in the adapter data.
     */
    fun getCurrentShowFeed(): FeedBean {
        return mAdapter.data[mBinding.vp2FeedList.currentItem]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiktok_model_feed_list
    }

    /**
     * Arguments must be read before initListener, which checks onlyForUser to decide on load-more;
     * autoRefresh comes last so the refresh listener already exists when it fires.
     */
    override fun onLazyLoad() {
        mFriend = arguments?.getBoolean(ARGUMENT_IS_FRIEND, false) ?: false
        onlyForUser = arguments?.getBoolean(ARGUMENT_IS_USER, false) ?: false
        mPostId = arguments?.getString(ARGUMENT_POST_ID)
        initView()
        initListener()
        mBinding.smFeedList.autoRefresh()
    }

    fun setCurrentChild(viewPager2: ViewPager2) {
    }

    /**
     * Refreshes only while nothing has loaded; a list that already has posts is left as it is.
     */
    fun onOnDateRefresh() {
        if (mAdapter.data.size == 0) {
            mBinding.smFeedList.autoRefresh()
        }
    }

    private fun initListener() {
        mBinding.smFeedList.setOnRefreshListener {
            getData(true)
        }

        // User mode shows one fixed list, so no load-more listener is registered for it.
        if (!onlyForUser) {
            mBinding.smFeedList.setOnLoadMoreListener {
                getData(false)
            }
        }

        mBinding.vp2FeedList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("cjw", "onPageSelected:${position}")
                super.onPageSelected(position)
                // itemType 1 is handled as a photo page that animates; any other type is handled
                // as a video page.
                if (mAdapter.data[position].itemType == 1) {
                    requestDisallowInterceptTouchEvent(true)
                    mAdapter.startPhotoAnim(position)
                } else {
                    mAdapter.startVideo(position)
                    GSYVideoManager.onResume()
                }
                // 向后翻到倒数第二条时加载更多
                if (!onlyForUser && position > currentIndex && mAdapter.data.size - position == 2) {
                    getData(false)
                }

                // Updated only after the load-more check, so that check compares against the
                // previous page.
                currentIndex = position
                // 设置为已读帖子
                mViewModel.setReadFeed(mAdapter.data[position].postId.toString())

                sensorFeedDetailPage(mAdapter.data[position].postId ?: "")
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 1 is ViewPager2's dragging state; the page still shown is paused as the
                // drag starts, and the next selected page starts playing in onPageSelected.
                if (state == 1) {
                    mAdapter.pausePhotoAnim(mBinding.vp2FeedList.currentItem)
                    mAdapter.pauseVideo(mBinding.vp2FeedList.currentItem)
                }
            }

        })

        mAdapter.addChildClickViewIds(
            R.id.btnSayHi,
            R.id.tvComment,
            R.id.btLike,
            R.id.ccUser,
            R.id.btComment
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btnSayHi -> {
                    bean.user?.let { user ->
                        EnterChatController.enter(
                            activity as FragmentActivity,
                            user.uid,
                            "动态"
                        )
                    }
                }
                R.id.tvComment, R.id.btComment -> {
                    FeedReplyHalfFragment.showComment(
                        childFragmentManager,
                        bean.postId ?: ""
                    )
                }
                R.id.btLike -> {
                    doLike(bean, position)
                }
                R.id.ccUser -> {
                    showUserProfilePage(bean.user?.uid.toString())
                }
                else -> {}
            }
        }
    }

    fun refreshNewCommentNum(addNum: Int) {
        mAdapter.refreshAddCommentNum(mBinding.vp2FeedList.currentItem, addNum)
    }

    private var commentDialog: DialogFragment? = null

    private fun doLike(feed: FeedBean, position: Int) {
        // With isLike as 0 or 1, 1 - isLike asks for the opposite state: when isLike is 0, it
        // sends 1 and notifyLiked gets true. Each click adds a new observer to the returned
        // LiveData.
        viewModel@ mViewModel.postLikeState(feed.postId ?: "", position, 1 - feed.isLike)
            .observe(viewLifecycleOwner) {
                if (it.success) {
                    mAdapter.notifyLiked(position, 1 - feed.isLike == 1)
                }
            }
        sensorFeedLike(feed.postId ?: "", "点赞动态")
    }

    fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }


    /**
     * Picks the data source: the single-user list when onlyForUser is set, otherwise the friend or
     * full feed with the refresh flag.
     */
    private fun getData(refresh: Boolean) {
        val data: LiveData<ResponseStateBean<List<FeedBean>?>> = if (!onlyForUser) {
            if (mFriend) mViewModel.getFriendFeedList(refresh) else mViewModel.getAllFeedList(refresh)
        } else {
            mViewModel.getSpecialFeedList(mPostId ?: "")
        }
        data.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.success) {
                    // A refresh replaces the whole adapter list; the load-more branch below
                    // appends to it instead.
                    if (refresh) {
                        mBinding.smFeedList.finishRefresh(true)
                        it.data?.let {
                            mAdapter.setList(it)
                        }
                        // An empty refresh shows the empty view and turns off load-more. In friend
                        // mode it also asks a TiktokModelFeedMainFragment parent to show page 0,
                        // if fromFriendFeed is set and this has not happened before.
                        if (it.data == null || it.data.isEmpty()) {
                            showEmptyView()
                            if (mFriend) {
                                (parentFragment as? TiktokModelFeedMainFragment)?.apply {
                                    if (fromFriendFeed && !mHandledFirstEmptyFriendFeed) {
                                        setCurrentPageIndex(0)
                                    }
                                    mHandledFirstEmptyFriendFeed = true
                                }
                            }
                            mBinding.smFeedList.setNoMoreData(true)
                        } else {
                            dismissEmptyView()
                        }
                    } else {
                        mBinding.smFeedList.finishLoadMore(true)
                        it.data?.let {
                            mAdapter.addData(it)
                        }
                        // An empty page from load-more marks the end of the data, so the footer
                        // stops asking for more.
                        if (it.data == null || it.data.isEmpty()) {
                            mBinding.smFeedList.setNoMoreData(true)
                        }
                    }
                } else {
                    // On failure only the indicator is closed, with a failure flag; the posts
                    // already shown stay.
                    if (refresh) {
                        mBinding.smFeedList.finishRefresh(false)
                    } else {
                        mBinding.smFeedList.finishLoadMore(false)
                    }
                }
            }
        })
    }

    private fun initView() {
        mBinding.vp2FeedList.adapter = mAdapter
        // Keeps two pages on each side of the current one created, so nearby photos and videos are
        // ready before they are selected.
        mBinding.vp2FeedList.offscreenPageLimit = 2
        mBinding.smFeedList.setEnableFooterTranslationContent(false)
    }

    fun dismissCommentDialog() {
        commentDialog = null
    }

    /**
     * Video playback follows the fragment lifecycle: paused in onPause, resumed in onResume and
     * released in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun enableReCreateView() = false

    companion object {
        const val TAG = "TiktokModelListFragment"
        const val ARGUMENT_IS_FRIEND = "isFriend"
        const val ARGUMENT_IS_USER = "isUser"
        const val ARGUMENT_POST_ID = "postId"

        fun newInstance(
            isFriend: Boolean   //是否查找好友动态
        ) = TiktokModelListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARGUMENT_IS_FRIEND, isFriend)
            }
        }

        /**
         * Writes ARGUMENT_IS_USER into the bundle it is given and uses that same bundle as the
         * arguments, so the caller's "postId" entry is read as ARGUMENT_POST_ID.
         */
        fun newInstanceForUser(
            bundle: Bundle
        ) = TiktokModelListFragment().apply {
            bundle.putBoolean(ARGUMENT_IS_USER, true)
            arguments = bundle
        }

    }

}
