/*
 * Shows one post and its comment thread in a single RecyclerView through a ConcatAdapter.
 * mDetailAdapter holds the post as its only item at index 0, and mCommentAdapter holds top-level
 * comments, each with a parent and a childes list. Refresh and load-more results come from
 * FeedCommentViewModel for the "postId" extra, and pages after the first are requested from
 * mLastCommentId. Like, unlike, reply and delete requests go through three view models; their
 * LiveData results edit the in-memory beans and notify the adapters without reloading. finish
 * hands the post's like and comment counts and like state back to the caller.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityFeedDetailBinding
import com.belrozo.zone.feed.adapter.FeedAdapter
import com.belrozo.zone.feed.adapter.FeedCommentAdapter
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import com.belrozo.zone.feed.viewmodel.FeedViewModel
import com.belrozo.zone.feed.widget.util.PostReplyPanelHelper
import com.belrozo.zone.util.event.sensorFeedComment
import com.belrozo.zone.util.event.sensorFeedLike
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint

// 返回列表详情各种数据结果
const val FEED_DETAIL_IS_LIKE = "feed_detail_is_like"

/**
 * Result extra key for the post's like count, written in finish.
 */
const val FEED_DETAIL_LIKE_COUNT = "feed_detail_like_count"

/**
 * Result extra key for the post's comment count.
 */
const val FEED_DETAIL_CMT_COUNT =  "feed_detail_cmt_count"

/**
 * Passed to setResult in place of RESULT_OK, so callers must match 12 to read the extras.
 */
const val FEED_DETAIL_RESULT_CODE = 12

@AndroidEntryPoint
class FeedDetailActivity : Hilt_FeedDetailActivity<FeedCommentViewModel,ActivityFeedDetailBinding>() ,
    FeedCommentAdapter.WrapperOnItemChildClickListener, OnItemChildClickListener {
    /**
     * Read from the "postId" extra. onCreate stops before any setup when it is null, which later
     * non-null assertions rely on.
     */
    private var mPostId: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_feed_detail
    }
    private val mFeedReplyViewModel by viewModels<FeedViewModel>()
    private val mFeedListViewModel by viewModels<FeedListViewModel>()
    private val mPostReplyHelper by lazy { PostReplyPanelHelper() }
    private val mFeedReportChooseHelper by lazy { FeedReportChooseHelper() }
    private val mDetailAdapter by lazy { FeedAdapter(this, null) }
    private val mCommentAdapter by lazy { FeedCommentAdapter(this, null) }
    /**
     * With isolated view types off, view types from both adapters are used as they are, and an
     * equal type number is treated as the same kind of view.
     */
    private val mConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), mDetailAdapter, mCommentAdapter
        )
    }
 ;
    /**
     * Load-more cursor: the parent comment id of the last top-level item loaded. It keeps its
     * previous value when that item has no id.
     */
    private var mLastCommentId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        // parseIntent has already called finish in this case, so only setup is skipped.
        if (mPostId == null) return
        initView()
        initObserver()
        initListener()
    }

    override fun finish() {
        // A result is set only while the post is loaded. After a failed load or a deletion the
        // list is empty and nothing is returned.
        if (mDetailAdapter.data.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra(FEED_DETAIL_LIKE_COUNT, mDetailAdapter.data[0].likes)
            intent.putExtra(FEED_DETAIL_CMT_COUNT, mDetailAdapter.data[0].comments)
            intent.putExtra(FEED_DETAIL_IS_LIKE, mDetailAdapter.data[0].isLike)
            setResult(FEED_DETAIL_RESULT_CODE, intent)
        }
        super.finish()
    }

    private fun parseIntent() {
        intent?.let {
            mPostId = it.getStringExtra("postId")
            // The event source defaults to an empty string for tracking calls.
            mViewModel.sensorsEventSource = it.getStringExtra("source")?:""
        }
        if (mPostId == null) finish()
    }

    private fun initObserver() {
        // A refresh pauses video, replaces the post, and replaces the comments when some arrive.
        // An empty result shows the empty view only when no comments are held, so earlier comments
        // stay on screen.
        mViewModel.onRefreshLiveData.observe(this) { detailBean ->
            GSYVideoManager.onPause()
            mBinding.refreshLayout.finishRefresh()
            detailBean?.post?.apply {
                mDetailAdapter.setList(arrayListOf(this))
                mViewModel.sensorDetailPage(this.postId?:"")
            }

            if (!detailBean?.comments.isNullOrEmpty()) {
                mCommentAdapter.removeEmptyView()
                mCommentAdapter.setList(detailBean.comments)
                mLastCommentId = detailBean.comments!![detailBean.comments!!.size - 1].parent?.comment?.commentId ?: mLastCommentId
            } else {
                if (mCommentAdapter.data.isEmpty()) {
                    mCommentAdapter.setEmptyView(R.layout.view_comment_empty)
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        // Appends the next page and advances the cursor. An empty page closes load-more with
        // false.
        mViewModel.onLoadMoreLiveData.observe(this) { detailBean ->
            if (!detailBean?.comments.isNullOrEmpty()) {
                mCommentAdapter.addData(detailBean?.comments!!)
                mBinding.refreshLayout.finishLoadMore(true)
                mLastCommentId = detailBean.comments!![detailBean.comments!!.size - 1].parent?.comment?.commentId ?: mLastCommentId
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        // The result is (parentPos, childPos, newLike). likeNumber moves only when the stored
        // state differs, so a repeated state never counts twice: like 0 with newLike 1 gives like
        // 1 and likeNumber + 1.
        mViewModel.cmtLikeStateLiveData.observe(this) { commentLikeState ->
            commentLikeState?.let {
                getCommentUserByPos(commentLikeState.first, commentLikeState.second)?.comment?.run {
                    if (this.like != commentLikeState.third) {
                        this.like = commentLikeState.third
                        if (commentLikeState.third == 1) {
                            likeNumber++
                        } else {
                            likeNumber--
                        }
                    }
                }
                // The parent row is redrawn even for a child comment, because children are drawn
                // inside their parent's item.
                mCommentAdapter.notifyItemChanged(it.first)
                val item = mDetailAdapter.data[0]
                sensorFeedLike(mPostId?:"","评论",mViewModel.sensorsEventSource)
            }
        }

        // The result is (position, newIsLike). likes moves by one only when isLike changes, and
        // the "payload_like" payload lets the row rebind just its like views.
        mFeedListViewModel.postLikeStateLiveData.observe(this) { postLikeState ->
            postLikeState?.let {
                val item = mDetailAdapter.getItem(it.first)
                if (item.isLike != it.second) {
                    item.likes = if (it.second == 1) item.likes + 1 else item.likes - 1
                    item.likes = item.likes
                    item.isLike = it.second
                    mDetailAdapter.notifyItemChanged(it.first, "payload_like")
                }
                val detailItem = mDetailAdapter.data[0]
                sensorFeedLike(mPostId?:"","动态",mViewModel.sensorsEventSource)
            }
        }

        // Same handling as likes, for the unlike flag and unlikeNumber.
        mViewModel.cmtUnlikeStateLiveData.observe(this) { commentLikeState ->
            commentLikeState?.let {
                getCommentUserByPos(commentLikeState.first, commentLikeState.second)?.comment?.run {
                    if (this.unlike != commentLikeState.third) {
                        this.unlike = commentLikeState.third
                        if (commentLikeState.third == 1) {
                            unlikeNumber++
                        } else {
                            unlikeNumber--
                        }
                    }
                }
                mCommentAdapter.notifyItemChanged(it.first)
                val item = mDetailAdapter.data[0]
                sensorFeedLike(mPostId?:"","评论",mViewModel.sensorsEventSource)
            }
        }

        // A successful reply to a comment raises the post's comment count and redraws that comment
        // at it.second.
        mFeedReplyViewModel.replyTopicReplyState.observe(this, StateObserver.create {
            dismissLoading()
            if (it.first) {
                val item = mDetailAdapter.data[0]
                item.comments += 1
                dismissLoading()
                mCommentAdapter.notifyItemChanged(it.second)
                sensorFeedComment(mDetailAdapter.data[0].postId?:"","评论",mViewModel.sensorsEventSource)
            }
        })

        // A new top-level comment is wrapped in a CommentListBean and inserted at index 0. The
        // cursor is then read from the last item, which changes only when the list was empty
        // before, in which case the new comment becomes the cursor.
        mFeedReplyViewModel.replyTopicState.observe(this, StateObserver.create {
            dismissLoading()
            if (it.first) {
                // 提交成功更新前端
                val item = mDetailAdapter.data[0]
                item.comments += 1
                val commentListBean = CommentListBean()
                commentListBean.parent = it.second
                mCommentAdapter.addData(0, commentListBean)
                mCommentAdapter.data[mCommentAdapter.data.size - 1].apply {
                    mLastCommentId = this.parent?.comment?.commentId ?: mLastCommentId
                }
                mDetailAdapter.notifyDataSetChanged()
                mCommentAdapter.notifyDataSetChanged()
                sensorFeedComment(mDetailAdapter.data[0].postId?:"","动态",mViewModel.sensorsEventSource)
            }
        })

        // The result is (parentPos, childPos). childPos -1 removes the whole top-level item;
        // otherwise only that reply is taken out of childes and the parent redrawn. Either way the
        // post's comment count drops by exactly one.
        mViewModel.onDelCmtLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                val item = mDetailAdapter.data[0]
                item.comments -= 1
                mDetailAdapter.notifyDataSetChanged()
                if (it.second == -1) {
                    mCommentAdapter.removeAt(it.first)
                } else {
                    mCommentAdapter.data[it.first].childes?.let { it2 ->
                        it2.removeAt(it.second)
                    }
                    mCommentAdapter.notifyItemChanged(it.first)
                }
            }
        }

        // After the post is deleted both lists are emptied and the feed empty view is shown, so
        // finish then sets no result.
        mFeedListViewModel.postDelLiveData.observe(this) {
            mDetailAdapter.data.clear()
            mCommentAdapter.data.clear()
            mDetailAdapter.notifyDataSetChanged()
            mCommentAdapter.notifyDataSetChanged()
            mCommentAdapter.removeEmptyView()
            mCommentAdapter.setEmptyView(R.layout.view_feed_empty)
        }
    }

    private fun initView() {
        (mBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mDetailAdapter.isSHowSpread = false
        mDetailAdapter.videoNormalPlay = true
        mBinding.recyclerView.adapter = mConcatAdapter
        // Starts the first load; the request itself is made by the refresh listener set in
        // initListener.
        mBinding.refreshLayout.autoRefresh()

        // toUid is null for replies to the post itself. pos indexes mCommentAdapter.data, so
        // nothing is sent while no comments are loaded.
        val replyCallback = { content: String, pid: String, toUser: UserInfo, pos: Int, isToTopic: Boolean ->
            val toUid = if (isToTopic) null else toUser.uid.toString()
            if (mCommentAdapter.data.isNotEmpty()){
                showLoading()
                mFeedReplyViewModel.replyTopicReply(mPostId.toString(), pid, toUid, content, mCommentAdapter.data[pos],pos)
            }
        }
        // Reply to the post with pid "0" and no target user.
        val defaultCallback: (String) -> Unit = { content ->
            showLoading()
            mFeedReplyViewModel.replyTopicReply(mPostId.toString(), "0", null, content)
        }
        mPostReplyHelper.attachPanel(this, mBinding.root, replyCallback, defaultCallback)

        // Any touch on the list hides the reply panel and keyboard. Returning false leaves the
        // touch to the RecyclerView, so scrolling still works.
        mBinding.recyclerView.setOnTouchListener { _, _ ->
            mPostReplyHelper.hidePanelAndKeyboard()
            false
        }
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh starts without a cursor, and load-more continues from mLastCommentId.
            mViewModel.getCommentListV1(mPostId!!, isRefresh = true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getCommentListV1(mPostId!!, mLastCommentId, false)
        }
        mDetailAdapter.setOnItemChildClickListener(this)
        mCommentAdapter.setWrapperItemChildChickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The guard skips positions past the post list, since this listener only serves the post
        // row.
        if (position >= mDetailAdapter.data.size) return
        val postBean = mDetailAdapter.data[position]
        when (view.id) {
            R.id.ivAvatar, R.id.tvUsername -> {
                postBean.user?.let {
                    ARouter.getInstance().build("/user/userinfo")
                        .withInt("uid", it.uid).navigation()
                }
            }
            R.id.ivSayHi -> {
                postBean.user?.let {
                    val optUser = RelationUserInfo(it, 0, RelationUserInfo.FriendRelationEnum.NONE.value)
                    ARouter.getInstance().build("/chat/c2c")
                        .withSerializable("optUser", optUser).withString("from", "动态列表").navigation()
				}
            }
            R.id.tvTopic -> {
                ARouter.getInstance().build("/feed/second_category_type")
                    .withString("primaryCategoryId", postBean.primaryCategoryId.toString())
                    .withString("secondCategoryId", postBean.secondCategoryId.toString())
                    .navigation(this)
            }
            R.id.tvCmtCount -> {
                // Opens the reply panel with no target user.
                mPostReplyHelper.replyUser(null, null, 0)
            }
            R.id.ivMore -> {
                mFeedReportChooseHelper.showReportChooseDialog(supportFragmentManager, postBean.user?.uid ?: 0, postBean.postId) {
                    // Runs after the delete is confirmed; the outcome arrives in postDelLiveData.
                    mFeedListViewModel.postDel(postBean.postId, position)
                }
            }
            R.id.tvLikeCount -> {
                // 1 - isLike toggles the state: 0 becomes 1 and 1 becomes 0.
                mFeedListViewModel.postLikeState(postBean.postId, position, 1 - postBean.isLike)
            }
        }
    }

    /**
     * Comment row clicks, where childPos is -1 for the top-level comment itself.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, parentPos: Int, childPos: Int) {
        val commentUserBean = getCommentUserByPos(parentPos, childPos)
        when (view.id) {
            R.id.ivAvatar, R.id.tvUsername -> {
                commentUserBean?.user?.let {
                    ARouter.getInstance().build("/user/userinfo")
                        .withInt("uid", it.uid).navigation()
                }
            }

            R.id.ivLike -> {
                commentUserBean?.comment?.run {
                    // Sends 1 when like is 0, and 0 for any other value.
                    mViewModel.commentLikeState(postId, commentId, pid, if (like == 0) 1 else 0, parentPos, childPos)
                }
            }

            // Opens the full thread of the top-level comment, passing the post's categories from
            // index 0.
            R.id.tvMore -> {
                val item = mCommentAdapter.data[parentPos]
                val detailBean = mDetailAdapter.data[0]
                item.parent?.comment?.run {
                    ARouter.getInstance().build("/feed/comment_detail_type")
                        .withString("postId", postId)
                        .withString("commentId", commentId)
                        .withString("primaryCategoryId", detailBean.primaryCategoryId.toString())
                        .withString("secondCategoryId", detailBean.secondCategoryId.toString())
                        .withString("source",mViewModel.sensorsEventSource)
                        .navigation(this@FeedDetailActivity)
                }
            }

            R.id.flTextContainer -> {
                commentUserBean?.comment?.run {
                    // Deletion is offered only for comments whose uid matches the signed-in user.
                    if (this.uid == AccountManager.getInstance().userInfo.uid) {
                        mFeedReportChooseHelper.showDeleteDialog(supportFragmentManager) {
                            showLoading()
                            mViewModel.commentDel(mPostId!!, this.commentId ?: "", parentPos, childPos)
                        }
                    }
                }
            }
        }
    }

    /**
     * childPos -1 selects the top-level comment; otherwise it returns the reply at childPos, or
     * null when childes is null.
     */
    private fun getCommentUserByPos(parentPos: Int, childPos: Int): CommentUserBean? {
        return if (childPos == -1) {
            mCommentAdapter.data[parentPos].parent
        } else {
            mCommentAdapter.data[parentPos].childes?.get(childPos)
        }
    }

    private var mVideoFullScreenTag: Boolean = false

    /**
     * Stores whether the new configuration is landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 在此处缓存配置改变的状态
        mVideoFullScreenTag = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Resumes the shared GSYVideoManager player together with this screen.
     */
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    /**
     * Pauses the player before the base class handles onPause.
     */
    override fun onPause() {
        GSYVideoManager.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Overridden with an empty body, so this screen does no status bar setup of its own.
     */
    override fun initStatusBar() {
        // DO Nothing
    }

}
