/*
 * Shows the comment list for one post in a fragment stacked over clFeedList, where pull-to-refresh
 * and load-more ask the view model for pages and its LiveData fills the adapter. Row taps are
 * routed by view id, with parentPos naming the top-level comment and childPos being -1 for that
 * comment's own row or the index of one of its replies. Replies written in PostReplyDialog come
 * back through the ReplyListener callbacks, which update the adapter and raise a
 * TiktokModelListFragment parent's count by one. onLazyLoad must set the post id and adapter
 * before listeners and observers touch them.
 */
package com.belrozo.zone.feed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrozo.base.view.onClick
import com.belrozo.data.model.feed.CommentBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.zone.R
import com.belrozo.zone.chat.showUserProfilePage
import com.belrozo.zone.databinding.FragmentFeedReplyHalfBinding
import com.belrozo.zone.feed.adapter.FeedCommentAdapter
import com.belrozo.zone.feed.driftbottle.dialog.PostReplyDialog
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel
import com.belrozo.zone.util.event.sensorFeedLike
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedReplyHalfFragment : Hilt_FeedReplyHalfFragment<FeedCommentViewModel, FragmentFeedReplyHalfBinding>(),
    PostReplyDialog.ReplyListener {
    companion object {
        const val TAG = "FeedReplyHalfFragment"
        const val ARGUMENT_FEED_ID = "feedId"

        /**
         * Puts the post id into the arguments, adds the fragment under TAG and onto the back stack
         * so Back removes it, and returns the same instance.
         */
        fun showComment(fragmentManager: FragmentManager, postId: String): Fragment = FeedReplyHalfFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_FEED_ID, postId)
            }
        }.let {
            fragmentManager.beginTransaction()
                .add(R.id.clFeedList, it, TAG)
                .addToBackStack(null)
                .commit()
            it
        }
    }

    override fun enableReCreateView(): Boolean {
        return false
    }

    /**
     * Set in onLazyLoad; reading it earlier throws UninitializedPropertyAccessException, as does
     * reading mPostId.
     */
    private lateinit var mCommentAdapter: FeedCommentAdapter

    private lateinit var mPostId: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_reply_half
    }

    override fun onLazyLoad(): Unit = with(mBinding) {
        // The literal key matches ARGUMENT_FEED_ID; without the argument the id becomes an empty
        // string.
        mPostId = arguments?.getString("feedId") ?: ""
        mCommentAdapter = FeedCommentAdapter(requireContext(), null)
        rvFeedComments.adapter = mCommentAdapter
        observerData()
        initListener()
        // 请求评论列表数据
        smFeedComments.autoRefresh()
    }

    private fun initListener(): Unit = with(mBinding) {
        // The root view takes focus so key events reach it; the listener returns false and so
        // never consumes them.
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                }
                return@setOnKeyListener false
            }
        }
        smFeedComments.setOnRefreshListener { //下拉刷新
            mViewModel.getCommentList(mPostId, isRefresh = true)
        }
        smFeedComments.setOnLoadMoreListener {
            //上拉加载更多
            mViewModel.getCommentList(mPostId, isRefresh = false)
        }
        tvSaySomething.onClick {
            // 显示写留言荧幕
            PostReplyDialog.show(childFragmentManager, mPostId)
        }
        btEmoji.onClick {
            PostReplyDialog.show(childFragmentManager, mPostId, true)
        }
        cancelView.onClick {
            // 关闭评论列表
            parentFragmentManager.beginTransaction().remove(this@FeedReplyHalfFragment).commit()
        }
        mCommentAdapter.setWrapperItemChildChickListener(object : FeedCommentAdapter.WrapperOnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                parentPos: Int,
                childPos: Int
            ) {
                when (view.id) {
                    R.id.clCommentAll -> {
                        doComment(childPos, parentPos)
                    }

                    R.id.ivLike -> {
                        doLike(childPos, parentPos)
                    }

                    R.id.tvMore -> {
                        doGetCommentsSecond(childPos, parentPos)
                    }

                    R.id.ivAvatar -> {
                        val commentList = mCommentAdapter.data[parentPos]
                        // -1 marks the top-level comment's row, so its author's profile opens; any
                        // other value picks a reply by index.
                        if (childPos == -1) {
                            showUserProfilePage(commentList.parent?.user?.uid.toString())
                        } else {
                            showUserProfilePage(commentList.childes?.get(childPos)?.user?.uid.toString())
                        }
                    }
                }
            }
        })
    }

    /**
     * 加载二级以及更多评论
     */
    private fun doGetCommentsSecond(childPos: Int, parentPos: Int) {
        val commentListBean = mCommentAdapter.data[parentPos]
        // 获取起始查询ID值
        val curId = commentListBean.childes?.get(commentListBean.childes!!.size - 1)?.comment?.commentId ?: ""
        // Without a parent comment id no request is made.
        val parentCommentId = commentListBean.parent?.comment?.commentId ?: return
        mViewModel.getChildCommentList(
            mPostId, parentCommentId, curId,
            false
        ).observe(viewLifecycleOwner) {
            if (!it.success || it == null) {
                return@observe
            }
            val children = it.data?.childes ?: return@observe
            // A short page means no more replies: 3 returned gives true, 5 gives false; an empty
            // page always passes true.
            if (children.isNotEmpty()) {
                mCommentAdapter.notifyMoreSecondComment(parentPos, children, children.size < 5)
            } else {
                mCommentAdapter.notifyMoreSecondComment(parentPos, children, true)
            }
        }
    }

    /**
     * 对评论进行评论
     */
    private fun doComment(childPos: Int, parentPos: Int) {
        // A tapped child row replies to that child comment and its author; the flag tells the
        // dialog so.
        if (childPos == -1) {
            val comment = mCommentAdapter.data[parentPos].parent
            PostReplyDialog.showReplyComment(childFragmentManager, comment!!, parentPos, false)
        } else {
            val comment = mCommentAdapter.data[parentPos].childes?.get(childPos)
            PostReplyDialog.showReplyComment(childFragmentManager, comment!!, parentPos, true)
        }
    }

    /**
     * 点赞评论
     */
    private fun doLike(childPos: Int, parentPos: Int) {
        // Same position rule as doComment: -1 targets the parent comment, otherwise the reply at
        // childPos.
        val comment: CommentBean? = if (childPos == -1) {
            mCommentAdapter.data[parentPos].parent?.comment
        } else {
            mCommentAdapter.data[parentPos].childes?.get(childPos)?.comment
        }
        if (comment != null) {
            mViewModel.commentLikeState(
                comment.postId,
                comment.commentId,
                comment.pid,
                1 - comment.like, parentPos, childPos
            ).observe(viewLifecycleOwner) {
                if (it.success) {
                    // The adapter is told the new state only on success; true means the comment is
                    // now liked.
                    mCommentAdapter.likeNotify(parentPos, childPos, 1 - comment.like == 1)
                }
            }
            // The tracking event is sent at tap time, whatever the request's outcome.
            sensorFeedLike(comment.postId ?: "", "点赞评论")
        }
    }

    private fun observerData(): Unit = with(mBinding) {
        mViewModel.onRefreshLiveData.observe(this@FeedReplyHalfFragment) {
            GSYVideoManager.onPause() //暂停视频
            smFeedComments.finishRefresh()
            it?.post?.let { post ->
                mViewModel.sensorDetailPage(post.postId ?: "")
            }
            // An empty refresh only shows the empty view when nothing is listed yet; otherwise the
            // current list is left as it is.
            if (it?.comments.isNullOrEmpty()) {
                if (mCommentAdapter.data.isEmpty()) {
                    mCommentAdapter.setEmptyView(R.layout.view_comment_empty)
                    smFeedComments.finishLoadMore()
                }
            } else {
                mCommentAdapter.removeEmptyView()
                mCommentAdapter.setList(it?.comments)
                // Load-more is switched back on after a non-empty refresh, so later pages can still
                // be requested.
                smFeedComments.setNoMoreData(false)
            }
        }
        // An empty page ends load-more with false; a non-empty one is appended and ends it with
        // true.
        mViewModel.onLoadMoreLiveData.observe(this@FeedReplyHalfFragment) {
            if (it?.comments.isNullOrEmpty()) {
                smFeedComments.finishLoadMore(false)
            } else {
                mCommentAdapter.addData(it!!.comments!!)
                smFeedComments.finishLoadMore(true)
            }
        }
        mViewModel.cmtLikeStateLiveData.observe(viewLifecycleOwner) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (parentFragment as? TiktokModelListFragment)?.dismissCommentDialog()
    }
    /**
     * Called for a reply to the post itself; the adapter adds it and the parent's comment count
     * rises by 1.
     */
    override fun toMain(comment: CommentUserBean) {
        mCommentAdapter.replyFeedNotify(comment)
        (parentFragment as? TiktokModelListFragment)?.refreshNewCommentNum(1)
    }

    /**
     * Called for a reply under an existing comment; commentIndex is the parentPos that doComment
     * passed to the dialog.
     */
    override fun toComment(commentIndex: Int, childComment: CommentUserBean) {
        mCommentAdapter.replyComment(commentIndex, childComment)
        (parentFragment as? TiktokModelListFragment)?.refreshNewCommentNum(1)
    }
}
