/*
 * Shows one category's posts in a pull-to-refresh list, fetching pages through the fragment's view
 * model and drawing them with a FeedAdapter. Setup runs in onLazyLoad: arguments are parsed first,
 * then the view, listeners and LiveData observers are wired. Taps on parts of an item open a
 * profile, a chat or a topic page, or send like, unlike and delete requests. Results come back
 * through view-model LiveData keyed by adapter position, and each observer range-checks that
 * position, patches the item in place and redraws only that row. Opening a post records its index
 * so onActivityResult can copy updated counts back, and video playback is started by a scroll
 * helper and released on pause and destroy.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentFeedListBinding
import com.belrozo.zone.feed.adapter.FeedAdapter
import com.belrozo.zone.feed.video.VideoScrollCalculatorHelper
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel
import com.belrozo.zone.util.event.sensorSayHi
import com.belrozo.zone.util.event.sensorFeedLike
import com.belrozo.zone.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * 帖子列表的 fragment
 */
@AndroidEntryPoint
class FeedListFragment : Hilt_FeedListFragment<FeedListViewModel, FragmentFeedListBinding>(), OnItemChildClickListener {

    /**
     * Created lazily because the constructor needs requireActivity(), which only works once the
     * fragment is attached; initView is the first place it is touched.
     */
    private val mAdapter by lazy { FeedAdapter(requireActivity(), null) }

    private val mFeedReportChooseHelper by lazy { FeedReportChooseHelper() }

    // 声明这个变量，用于点击评论或者点赞的时候刷新列表的数据
    private val mFeedCommentViewModel: FeedCommentViewModel by viewModels()

    // 记录跳转详情的帖子位置
    private var mRecordJumpIndex = -1

    // 列表滑动时自动播放视频
    private val mVideoScrollPlayHelper by lazy { VideoScrollCalculatorHelper(R.id.coverVideo) }

    override fun getLayoutId(): Int = R.layout.fragment_feed_list

    /**
     * Order matters: parseArguments must run before initView, which reads
     * mViewModel.isShowSecondCategory() and starts the first refresh.
     */
    override fun onLazyLoad() {
        parseArguments()
        initView()
        initListener()
        initObserver()
    }

    // 解析参数的数据，获取主分类和二级话题的id
    private fun parseArguments() {
        arguments?.let {
            // A missing primary id becomes an empty string, while the second id is passed on as it
            // is and may be null.
            mViewModel.setPrimaryAndSecondId(
                it.getString("primaryCategoryId") ?: "",
                it.getString("secondCategoryId")
            )
        }
    }

    private fun initView() {
        mBinding.recyclerView.adapter = mAdapter
        //列表尺寸固定
        mBinding.recyclerView.setHasFixedSize(true)

        mAdapter.isShowSecondCategory = mViewModel.isShowSecondCategory()

        //关闭item的change动画
        (mBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Starts the first load; the refresh layout reports it to the onRefresh listener set in
        // initListener, which asks the view model for the first page.
        mBinding.refreshLayout.autoRefresh()
        // This label is reused as the detail page's "source" extra, the chat page's "from" extra
        // and the analytics source, so changing it changes all three.
        mFeedCommentViewModel.sensorsEventSource = "动态列表"
    }

    private fun initListener() {
        mAdapter.setOnItemChildClickListener(this)
        // The tapped position is stored so that onActivityResult can update this same row when the
        // detail page returns.
        mAdapter.setOnItemClickListener { _, _, position ->
            mRecordJumpIndex = position
            val bean = mAdapter.data[position]
            val postcard = ARouter.getInstance().build("/feed/detail_type")
                .withString("postId", bean.postId)
                .withString("source", mFeedCommentViewModel.sensorsEventSource)
            // completion resolves the route's destination class and extras, so a plain Intent can
            // be built and started with REQUEST_CODE_DETAIL, and the result then reaches this
            // fragment.
            LogisticsCenter.completion(postcard)
            // 从 fragment 启动详情页，结果回到本 fragment 的 onActivityResult
            requireActivity().startActivityFromFragment(
                this,
                Intent(context, postcard.destination).putExtras(postcard.extras),
                REQUEST_CODE_DETAIL
            )
        }
        // The helper watches scrolling and decides which item's coverVideo view should play.
        mVideoScrollPlayHelper.setRecyclerViewScrollListener(mBinding.recyclerView)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.onViewRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.onViewLoadMore()
            }
        })

        // 上下滑动时，tab显示和隐藏
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scroll steps larger than 50 px in one callback change the tab: dy = 30 does
                // nothing, dy = 80 passes false and dy = -80 passes true.
                if (dy > 50) {
                    (parentFragment as? FeedFragment)?.startTabAnimation(false)
                } else if (dy < -50) {
                    (parentFragment as? FeedFragment)?.startTabAnimation(true)
                }
            }
        })
    }

    private fun initObserver() {
        //item的刷新；
        mViewModel.refreshData.observe(viewLifecycleOwner) {
            // The refresh indicator is stopped whatever the result is.
            mBinding.refreshLayout.finishRefresh()
            // A null or empty refresh leaves any rows already shown untouched; the empty view is
            // attached only when the adapter holds no items at all.
            if (it.isNullOrEmpty()) {
                if (mAdapter.data.isEmpty()) {
                    val emptyView = EmptyView(requireActivity())
                        .setContent(requireActivity().getString(R.string.no_feeds_yet))
                        .setDrawable(R.drawable.empty_img_feeds)
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                mAdapter.removeEmptyView()
                // setList replaces the whole list; autoplay is then checked again because the
                // visible rows have changed.
                mAdapter.setList(it)
                //刷新后重新判断是否自动播放视频
                mVideoScrollPlayHelper.autoPlayVideo(mBinding.recyclerView)
            }
        }

        //底部item的添加
        mViewModel.loadMoreData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                // false tells the refresh layout that this load-more gave nothing; true below
                // marks success after the new items are appended.
                mBinding.refreshLayout.finishLoadMore(false)
            } else {
                mAdapter.addData(it)
                mBinding.refreshLayout.finishLoadMore(true)
            }
        }
        //评论的点赞数刷新
        mFeedCommentViewModel.cmtLikeStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                //判断返回的位置是否还存在这个帖子，以免被删除；
                if (mAdapter.data.size <= state.first) return@observe
                // state.first is the adapter position and state.third the new like flag. For
                // example, third = 1 on a comment with like = 0 and likeNumber 4 gives like = 1
                // and likeNumber 5.
                val data = mAdapter.data[state.first]
                data.comment?.comment?.let {
                    // Comparing with the current flag first means a repeated emission of the same
                    // state does not change the count twice.
                    if (it.like != state.third) {
                        it.like = state.third
                        it.likeNumber += if (state.third == 1) 1 else -1
                        mAdapter.notifyItemChanged(state.first)
                    }
                    // Analytics gets the post id, or an empty string when there is none.
                    val postTitle = data.postId ?: ""
                    sensorFeedLike(postTitle, "评论", mFeedCommentViewModel.sensorsEventSource)
                }
            }
        }
        // 评论的点踩数刷新
        mFeedCommentViewModel.cmtUnlikeStateLiveData.observe(viewLifecycleOwner) {
            // Same layout as the like event: first is the position and third is the new unlike
            // flag, and the count moves by plus or minus 1 only when the flag really changes.
            if (it != null) {
                //判断返回的位置是否还存在这个帖子，以免被删除；
                if (mAdapter.data.size <= it.first) return@observe
                val data = mAdapter.data[it.first]
                data.comment?.comment?.let { content ->
                    if (content.unlike != it.third) {
                        content.unlike = it.third
                        content.unlikeNumber += if (it.third == 1) 1 else -1
                        mAdapter.notifyItemChanged(it.first)
                    }
                }

                val postTitle = data.postId ?: ""
                sensorFeedLike(postTitle, "评论", mFeedCommentViewModel.sensorsEventSource)
            }
        }
        //帖子的点赞
        mViewModel.postLikeStateLiveData.observe(viewLifecycleOwner) {
            //判断返回的位置是否还存在这个帖子，以免被删除；
            if (mAdapter.data.size <= it.first) return@observe
            val data = mAdapter.data[it.first]
            // it.second is the new like state. For example, isLike 0 and likes 10 with second = 1
            // become isLike 1 and likes 11, and a second emission of 1 changes nothing.
            if (data.isLike != it.second) {
                data.likes += if (it.second == 1) 1 else -1
                data.isLike = it.second
                mAdapter.notifyItemChanged(it.first)
            }

            val postTitle = data.postId ?: ""
            sensorFeedLike(postTitle, "动态", mFeedCommentViewModel.sensorsEventSource)
        }
        // The emitted value is an adapter position, and the row is removed only if that position
        // still exists.
        mViewModel.postDelLiveData.observe(viewLifecycleOwner) {
            if (mAdapter.data.size > it)
                mAdapter.removeAt(it)
        }
        // 监听用户聊天的次数；
        AccountManager.getInstance().tagChatRemainTimes.observe(viewLifecycleOwner) {
            // Every row is redrawn whenever the account's chat-times value emits.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The view id picks the action, and every branch works on the post at the tapped position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.data[position]
        when (view.id) {
            R.id.ivAvatar -> {
                bean.user?.let {
                    ARouter.getInstance()
                        .build("/user/userinfo")
                        .withInt("uid", it.uid)
                        .navigation()
                }
            }
            // 打招呼
            R.id.ivSayHi -> {
                // The chat page gets the poster wrapped with 0 and the NONE relation value.
                bean.user?.let { user ->
                    // 点击打招呼直接开始聊天
                    val relationUserInfo =
                        RelationUserInfo(user, 0, RelationUserInfo.FriendRelationEnum.NONE.value)
                    // 跳转聊天
                    ARouter.getInstance()
                        .build("/chat/c2c")
                        .withSerializable("optUser", relationUserInfo)
                        .withString("from", mFeedCommentViewModel.sensorsEventSource)
                        .navigation()
                    // 打招呼埋点
                    sensorSayHi(user.uid, user.sex, "帖子列表")
                }
            }
            //话题点击
            R.id.tvTopic -> {
                ARouter.getInstance().build("/feed/second_category_type")
                    .withString("primaryCategoryId", bean.primaryCategoryId.toString())
                    .withString("secondCategoryId", bean.secondCategoryId.toString())
                    .navigation(activity)
                // Called with the same ids that are passed to the topic page.
                FeedTypesViewModel.getPrimaryName(bean.primaryCategoryId.toString())
                FeedTypesViewModel.getSecondName(bean.primaryCategoryId.toString(), bean.secondCategoryId.toString())
            }
            //评论的点赞和点踩
            R.id.ivCmtLike -> {
                val commentStatus = bean.comment?.comment
                commentStatus?.let {
                    val postTitle = bean.postId ?: ""
                    // Toggles the like: a current like of 0 requests 1, and any other value
                    // requests 0; the position is passed along with the request.
                    mFeedCommentViewModel.commentLikeState(postTitle, it.commentId ?: "", null, if (it.like == 0) 1 else 0, position)
                }
            }
            R.id.ivCmtUnLike -> {
                val commentStatus = bean.comment?.comment
                commentStatus?.let {
                    val postTitle = bean.postId ?: ""
                    // Same toggle rule as the like button, applied to the unlike flag.
                    mFeedCommentViewModel.commentUnlikeState(postTitle, it.commentId ?: "", null, if (it.unlike == 0) 1 else 0, position)
                }
            }
            //帖子的点赞；
            R.id.tvLikeCount -> {
                // 1 - isLike flips 0 to 1 and 1 to 0.
                mViewModel.postLikeState(bean.postId ?: "", position, 1 - bean.isLike)
            }
            //点击更多设置；
            R.id.ivMore -> {
                // A post without a user passes uid 0; the lambda runs only when the dialog asks to
                // delete, and it sends the delete request with this position.
                mFeedReportChooseHelper.showReportChooseDialog(childFragmentManager, bean.user?.uid ?: 0, bean.postId) {
                    //弹窗删除帖子；
                    mViewModel.postDel(bean.postId, position)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the detail page with FEED_DETAIL_RESULT_CODE and a non-null Intent are
        // handled.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == FEED_DETAIL_RESULT_CODE && data != null) {
            //如果为-1就不要去刷新界面；
            val likeCount = data.getIntExtra(FEED_DETAIL_LIKE_COUNT, -1)
            val cmtCount = data.getIntExtra(FEED_DETAIL_CMT_COUNT, -1)
            val isLike = data.getIntExtra(FEED_DETAIL_IS_LIKE, -1)

            //判断返回的位置是否还存在这个帖子，以免被删除；
            if (mAdapter.data.size <= mRecordJumpIndex || mRecordJumpIndex == -1) {
                return
            }
            // Each field is copied only if the detail page sent it. For example, likeCount = 12
            // with no comment extra updates likes alone.
            if (likeCount != -1) {
                mAdapter.data[mRecordJumpIndex].likes = likeCount
            }
            if (cmtCount != -1) {
                mAdapter.data[mRecordJumpIndex].comments = cmtCount
            }
            if (isLike != -1) {
                mAdapter.data[mRecordJumpIndex].isLike = isLike
            }
            // One redraw of the recorded row covers any mix of changed fields.
            if (likeCount != -1 || cmtCount != -1 || isLike != -1) {
                mAdapter.notifyItemChanged(mRecordJumpIndex)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The helper is told whether the screen is now landscape.
        mVideoScrollPlayHelper.setVideoFullScreenTag(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onResume() {
        super.onResume()
        // The shared player is resumed first, then autoplay picks the visible video again.
        GSYVideoManager.onResume()
        mVideoScrollPlayHelper.autoPlayVideo(mBinding.recyclerView)
    }

    override fun onPause() {
        super.onPause()
        // Every player is released on pause, so onResume has to start playback again through
        // autoPlayVideo.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onDestroy() {
        // Players are released before the fragment's own teardown runs.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise returns from the detail page.
         */
        const val REQUEST_CODE_DETAIL = 11

        /**
         * The bundle keys must match the ones read in parseArguments; secondId may be null.
         */
        fun newInstance(primaryId: String, secondId: String?): FeedListFragment {
            val fragment = FeedListFragment()
            val bundle = Bundle()
            bundle.putString("primaryCategoryId", primaryId)
            bundle.putString("secondCategoryId", secondId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
