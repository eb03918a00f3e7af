/*
 * Shows one parent comment and its child replies for a post, with pull-to-refresh, paging, like
 * and unlike toggles, deletion and a reply panel. onCreate reads the ids from the intent and stops
 * early if either is missing. It then calls initView, initObserver and initListener in that order;
 * initView starts the first load through the refresh listener. The view models report results
 * through LiveData as position pairs, where a child index of -1 means the parent comment itself.
 * The observers then update the single list row or the nested child list that holds the replies.
 */
package com.belrozo.zone.feed

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityCommentDetailBinding
import com.belrozo.zone.feed.adapter.FeedCommentAdapter
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel
import com.belrozo.zone.feed.viewmodel.FeedViewModel
import com.belrozo.zone.feed.widget.util.PostReplyPanelHelper
import com.belrozo.zone.util.event.sensorFeedComment
import com.belrozo.zone.util.event.sensorFeedLike
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the adapter's wrapper child-click callback, so clicks from the parent row and from
 * the nested reply rows both arrive with a parent position and a child position.
 */
@AndroidEntryPoint
class CommentDetailActivity : Hilt_CommentDetailActivity<FeedCommentViewModel, ActivityCommentDetailBinding>(), FeedCommentAdapter.WrapperOnItemChildClickListener {


    /**
     *
     * 动态id
     */
    private var mPostId: String? = null

    /**
     *
     * 主评论id
     */
    private var mCommentId: String? = null

    /**
     * 子评论用于分页的id
     */
    private var mLastId: String? = null

    /**
     * Filled from intent extras and set to an empty string when an extra is absent, as is
     * secondId.
     */
    private var primaryId = ""

    /**
     * A second view model used here only to post replies and observe their result, separate from
     * the screen's own mViewModel.
     */
    private val mFeedReplyViewModel by viewModels<FeedViewModel>()

    private var secondId = ""
    /**
     * Lazy wrappers: each helper is created on the first `.value` access.
     */
    private var mFeedReportChooseHelper = lazy { FeedReportChooseHelper() }
    private var mPostReplyHelper = lazy { PostReplyPanelHelper() }

    /**
     * In this screen the adapter holds at most one CommentListBean, because a refresh replaces the
     * whole list with a single item; the replies are shown by a nested RecyclerView inside that
     * row.
     */
    private val mCommentAdapter = lazy { FeedCommentAdapter(this, null) }


    override fun getLayoutId(): Int = R.layout.activity_comment_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        // parseIntent has already called finish() here, but finish does not stop onCreate, so this
        // return keeps the later `!!` uses of both ids from running on null.
        if (mPostId == null || mCommentId == null) return
        initView()
        initObserver()
        initListener()
    }

    /**
     * Makes the status bar translucent on API 19 and above; on older versions nothing is changed.
     */
    override fun initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    private fun parseIntent() {
        intent?.let {
            mPostId = it.getStringExtra("postId")
            mCommentId = it.getStringExtra("commentId")
            // The source is kept on the view model and passed with every like and comment event
            // sent below.
            mViewModel.sensorsEventSource = it.getStringExtra("source") ?: ""
            primaryId = it.getStringExtra("primaryCategoryId") ?: ""
            secondId = it.getStringExtra("secondCategoryId") ?: ""
        }
        if (mPostId == null || mCommentId == null) {
            finish()
        }
    }

    private fun initObserver() {
        with(mViewModel) {
            // Non-null data replaces the list with that one item. Null data only ends the refresh,
            // and shows the empty view when the adapter has no rows.
            onChildRefreshLiveData.observe(this@CommentDetailActivity) { data ->
                data?.let {
                    mBinding.refreshLayout.finishRefresh()
                    mCommentAdapter.value.setList(arrayListOf(it))
                    it.childes?.let { childes ->
                        if (childes.isNotEmpty()) {
                            // The id of the last reply becomes the paging cursor for the next
                            // load-more; an empty reply list leaves the previous cursor in place.
                            mLastId = childes[childes.size - 1].comment?.commentId
                        }
                    }
                } ?: run {
                    mBinding.refreshLayout.finishRefresh()
                    if (mCommentAdapter.value.data.size <= 0) {
                        mCommentAdapter.value.setEmptyView(R.layout.view_comment_empty)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            }

            // A non-empty page is appended to the nested reply adapter and moves the cursor
            // forward; a null or empty page ends the load-more with false.
            onChildLoadMoreLiveData.observe(this@CommentDetailActivity) { data ->
                data?.childes?.let { childes ->
                    if (childes.isNotEmpty()) {
                        getChildAdapter()?.addData(childes)
                        mBinding.refreshLayout.finishLoadMore(true)
                        mLastId = childes[childes.size - 1].comment?.commentId
                        return@observe
                    }
                }
                mBinding.refreshLayout.finishLoadMore(false)
            }

            // The result is a Triple of parent position, child position and the new state; a state
            // of 1 adds one to the count and any other value subtracts one, so 5 likes become 6
            // after a like.
            cmtLikeStateLiveData.observe(this@CommentDetailActivity) {
                it?.let {
                    getCommentUserByPos(it.first, it.second)?.let { commentUserBean ->
                        commentUserBean.comment?.let { comment ->
                            comment.like = it.third
                            if (it.third == 1) {
                                comment.likeNumber = comment.likeNumber + 1
                            } else {
                                comment.likeNumber = comment.likeNumber - 1
                            }
                        }
                    }
                    if (it.second == -1) {
                        mCommentAdapter.value.notifyItemChanged(it.first)
                    } else {
                        getChildAdapter()?.notifyItemChanged(it.second)
                    }
                    sensorFeedLike(
                        mPostId ?: "",
                        "评论",
                        mViewModel.sensorsEventSource
                    )
                }
            }

            // Mirrors the like observer for the unlike flag and its counter, and also reports
            // through sensorFeedLike.
            cmtUnlikeStateLiveData.observe(this@CommentDetailActivity) {
                it?.let {
                    getCommentUserByPos(it.first, it.second)?.let { commentUserBean ->
                        commentUserBean.comment?.let { comment ->
                            comment.unlike = it.third
                            if (it.third == 1) {
                                comment.unlikeNumber = comment.unlikeNumber + 1
                            } else {
                                comment.unlikeNumber = comment.unlikeNumber - 1
                            }
                        }
                    }
                    if (it.second == -1) {
                        mCommentAdapter.value.notifyItemChanged(it.first)
                    } else {
                        getChildAdapter()?.notifyItemChanged(it.second)
                    }
                    sensorFeedLike(
                        mPostId ?: "",
                        "评论",
                        mViewModel.sensorsEventSource
                    )
                }
            }

            // The loading indicator is dismissed whatever the result is.
            mFeedReplyViewModel.replyTopicReplyState.observe(this@CommentDetailActivity, StateObserver.create {
                dismissLoading()
                if (it.first) {
                    // Redraws the list and sends the comment event only when the first value of
                    // the result is true.
                    mCommentAdapter.value.notifyDataSetChanged()
                    sensorFeedComment(
                        mPostId ?: "",
                        "评论",
                        mViewModel.sensorsEventSource
                    )
                }
            })

            // A child index of -1 removes the whole row. Otherwise the reply is removed from the
            // row's list and the parent row is redrawn.
            onDelCmtLiveData.observe(this@CommentDetailActivity) {
                dismissLoading()
                it?.let {
                    if (it.second == -1) {
                        // 主评论被删除
                        mCommentAdapter.value.removeAt(it.first)
                    } else {
                        // 子评论被删除
                        mCommentAdapter.value.data[it.first].childes?.removeAt(it.second)
                        mCommentAdapter.value.notifyItemChanged(it.first)
                    }
                }

            }
        }

    }

    private fun initView() {

        (mBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mBinding.recyclerView.adapter = mCommentAdapter.value
        mCommentAdapter.value.isShowLoadMore = false

        // Sends the typed content as a reply to the parent comment of row 0. Nothing is sent when
        // the list is empty or that parent has no comment.
        mPostReplyHelper.value.attachPanel(this@CommentDetailActivity, mBinding.root, null) { content ->
            if (mCommentAdapter.value.data.size > 0) {
                val item: CommentListBean = mCommentAdapter.value.getItem(0)
                item?.parent?.comment?.let {
                    showLoading()
                    mFeedReplyViewModel.replyTopicReply(
                        mPostId.toString(),
                        it.commentId.toString(),
                        null,
                        content,
                        mCommentAdapter.value.data[0],
                        0
                    )
                }
            }
        }

        // Any touch on the list hides the panel and keyboard; returning false still lets the
        // RecyclerView handle the touch.
        mBinding.recyclerView.setOnTouchListener { view, motionEvent ->
            mPostReplyHelper.value.hidePanelAndKeyboard()
            false
        }
        // Starts the first load; the refresh listener it relies on is set in initListener.
        mBinding.refreshLayout.autoRefresh()

    }

    /**
     * Finds the nested reply RecyclerView by view lookup in row 0; it returns null when that view
     * is not found or its adapter is of another type, and callers then skip the update.
     */
    private fun getChildAdapter(): BaseQuickAdapter<CommentUserBean, BaseViewHolder>? {
        val rvChild = (mCommentAdapter.value.getViewByPosition(0, R.id.rvChildes) as? RecyclerView)
        return rvChild?.adapter as? BaseQuickAdapter<CommentUserBean, BaseViewHolder>
    }

    /**
     * A child position of -1 selects the parent; any other value indexes the row's reply list, and
     * an index outside that list throws.
     */
    private fun getCommentUserByPos(
        parentPos: Int,
        childPos: Int,
    ): CommentUserBean? {
        return if (childPos == -1) {
            mCommentAdapter.value.data[parentPos].parent
        } else {
            mCommentAdapter.value.data[parentPos].childes?.get(childPos)
        }
    }

    private fun initListener() {
        mCommentAdapter.value.setWrapperItemChildChickListener(this)
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh asks for the first page with a null cursor; load-more passes mLastId as
            // the cursor, and the flag tells the view model which LiveData to post to.
            mViewModel.getChildCommentList(mPostId!!, mCommentId!!, null, true)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getChildCommentList(mPostId!!, mCommentId!!, mLastId, false)
        }

    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        parentPos: Int,
        childPos: Int,
    ) {
        val commentBean = getCommentUserByPos(parentPos, childPos)
        when (view.id) {
            R.id.ivAvatar,
            R.id.tvUsername -> {
                // Opens the user info route with the uid of whoever was tapped.
                commentBean?.user?.let {
                    ARouter.getInstance().build("/user/userinfo").withInt("uid", it.uid).navigation()
                }
            }
            R.id.ivLike -> {
                // Requests the opposite state: a like value of 0 sends 1 and any other value sends
                // 0. The positions travel along so the result can find the same bean.
                commentBean?.comment?.let {
                    mViewModel.commentLikeState(
                        it.postId,
                        it.commentId,
                        it.pid,
                        if (it.like == 0) 1 else 0,
                        parentPos,
                        childPos
                    )
                }
            }
            R.id.flTextContainer -> {
                // 只能删除自己的
                commentBean?.comment?.let { comment ->
                    if (comment.uid == AccountManager.getInstance().userInfo.uid) {
                        mFeedReportChooseHelper.value.showDeleteDialog(supportFragmentManager) {
                            showLoading()
                            // A null comment id is sent as an empty string.
                            mViewModel.commentDel(mPostId!!, comment.commentId ?: "", parentPos, childPos)
                        }
                    }
                }
            }
        }
    }


    /**
     * On release of the back key, an open reply panel is closed and the event is consumed;
     * otherwise the normal back handling runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_UP) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (mPostReplyHelper.value.hidePanelAndKeyboard()) {
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

}
