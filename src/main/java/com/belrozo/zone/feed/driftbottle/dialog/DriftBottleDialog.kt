/*
 * Shows one drift-bottle post with its comments in a dialog, with a field for posting replies. The
 * post id comes in through the fragment arguments. The comment view model then loads the post and
 * its comments, and a concatenated adapter draws the post as a header row above the comment rows.
 * Sending text from the keyboard posts a reply through the feed view model. When that succeeds,
 * the reply is put at the top of the comments and the field is cleared.
 */
package com.belrozo.zone.feed.driftbottle.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.base.view.onClick
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogDriftBottleBinding
import com.belrozo.zone.feed.adapter.FeedsCoverVideoHolder
import com.belrozo.zone.feed.adapter.PreviewPagerAdapter
import com.belrozo.zone.feed.video.SimpleCoverVideo
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel
import com.belrozo.zone.feed.viewmodel.FeedViewModel
import com.belrozo.zone.util.setAvatar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 漂流瓶弹窗
 */
@AndroidEntryPoint
class DriftBottleDialog : Hilt_DriftBottleDialog<com.belrozo.framework.viewmodel.BaseViewModel, DialogDriftBottleBinding>() {


    private val feedCommentViewModel: FeedCommentViewModel by viewModels()
    private val mFeedReplyViewModel: FeedViewModel by viewModels()

    /**
     * Set from the arguments in initView and read later when a reply is sent.
     */
    private lateinit var postId: String

    private val mHeadContentAdapter: HeadContentAdapter by lazy {
        HeadContentAdapter()
    }

    private val mCommentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    /**
     * Header rows come before comment rows, and the header list is only ever replaced with a
     * single post.
     */
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(mHeadContentAdapter, mCommentAdapter)
    }

    companion object {

        const val TAG = "DriftBottleDialog"
        private const val KEY_POST_ID = "post_id"

        /**
         * The post id goes into the arguments Bundle rather than a constructor, so the fragment
         * framework keeps it across recreation; the dialog is shown under TAG and returned.
         */
        fun show(fragmentManager: FragmentManager, postId: String): DriftBottleDialog {
            val args = Bundle()
            args.putString(KEY_POST_ID, postId)
            val topicDetailDialog = DriftBottleDialog()
            topicDetailDialog.arguments = args
            topicDetailDialog.show(fragmentManager, TAG)
            return topicDetailDialog
        }

    }

    override fun getLayoutId(): Int = R.layout.dialog_drift_bottle

    override fun onInit() {
        // Pans the window when the keyboard opens, so the edit field at the bottom stays visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initView()

        initListener()

        initObserver()
    }

    fun initObserver() {
        // A null result is ignored. Comments replace the list only when non-empty, so an empty
        // reload keeps the rows already shown.
        feedCommentViewModel.onRefreshLiveData.observe(this) {
            it?.run {
                post?.let {
                    mHeadContentAdapter.setList(arrayListOf(it))
                }

                if (comments.isNotEmpty()) {
                    mCommentAdapter.setList(comments)
                }
            }
        }

        // The pair's first value is the success flag and its second becomes the new row's parent;
        // the loading indicator closes either way.
        mFeedReplyViewModel.replyTopicState.observe(this) {
            dismissLoading()
            if (it.first) {
                val item = CommentListBean()
                item.parent = it.second
                // Inserting at index 0 puts the newest reply first, ahead of the loaded comments.
                mCommentAdapter.addData(0, item)
                mCommentAdapter.notifyDataSetChanged()
                mBinding.editText.setText("")
            }
        }
    }

    private fun initView() {
        // With no post id the dialog closes and skips the load and adapter setup.
        postId = arguments?.getString(KEY_POST_ID) ?: run {
            dismiss()
            return
        }
        feedCommentViewModel.getCommentList(postId)
        mBinding.recyclerView.adapter = mConcatAdapter
    }

    private fun initListener() {
        mBinding.tvMove.onClick(::onClick)
        mBinding.tvThrow.onClick(::onClick)

        mBinding.editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Trimming first means input of only spaces becomes empty, so no reply is sent.
                val content = mBinding.editText.text?.trim().toString()
                if (!TextUtils.isEmpty(content)) {
                    mFeedReplyViewModel.replyTopicReply(postId, null, null, content, null)
                }
            }
            // Returning false leaves the event unconsumed, so the default editor-action handling
            // still runs.
            false
        }
    }

    private fun onClick(view: View?) {
        when (view) {
            mBinding.tvThrow -> {
                // 扔漂流瓶
                ARouter.getInstance().build("/driftbottle/publish").navigation(context)
            }
            mBinding.tvMove -> {
            }
        }
    }

    inner class HeadContentAdapter :
        BaseQuickAdapter<FeedBean, BaseViewHolder>(R.layout.item_drift_dialog_head_layout) {

        /**
         * One video holder, created on first use with the adapter's context, serves every video
         * row this adapter binds.
         */
        private val mFeedsCoverVideoHolder: FeedsCoverVideoHolder by lazy {
            FeedsCoverVideoHolder(context)
        }

        private val pagerAdapter: PreviewPagerAdapter by lazy {
            PreviewPagerAdapter()
        }

        override fun convert(holder: BaseViewHolder, item: FeedBean) {
            holder
                .setText(R.id.tvUsername, item.user?.name.orEmpty())
                .setAvatar(R.id.ivAvatar, item.user?.avatar)
                .setText(R.id.tvContent, item.content)

            holder.getView<TextView>(R.id.tvUsername)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (item.user?.isBoy == true) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag,
                    0
                )

            // Item type 1 shows the image pager and counter; any other type is drawn as a video.
            if (item.itemType == 1) {
                holder
                    .setVisible(R.id.coverVideo, false)
                    .setVisible(R.id.rvImgList, true)
                    .setVisible(R.id.tvCount, true)
                renderPhoto(holder, item)
            } else {
                // 视频
                holder
                    .setVisible(R.id.coverVideo, true)
                    .setVisible(R.id.rvImgList, false)
                    .setVisible(R.id.tvCount, false)
                renderVideo(holder, item)
            }
        }

        private fun renderVideo(holder: BaseViewHolder, item: FeedBean) {
            // The flag is set before onVideoBind so that binding sees it.
            mFeedsCoverVideoHolder.isVideoNormalPlay = false
            mFeedsCoverVideoHolder.onVideoBind(holder, item)

            val coverVideo: SimpleCoverVideo = holder.getView(R.id.coverVideo)
            coverVideo.setNeedFullscreen(false)
        }

        private fun renderPhoto(holder: BaseViewHolder, item: FeedBean) {
            val viewPager = holder.getView<ViewPager>(R.id.rvImgList)
            // The pager adapter is attached only once and then reused, so every photo row shares
            // one pager adapter.
            if (viewPager.adapter == null) {
                viewPager.adapter = pagerAdapter
            }
            val images = item.feedAttachment?.images
            if (images != null) {
                (viewPager.adapter as? PreviewPagerAdapter)?.setList(images)
                // The counter starts at the first page, so three images give "1/3". With no image
                // list the counter text is left unchanged.
                holder.setText(R.id.tvCount, "1/${images.size}")
                holder.setVisible(R.id.tvCount, true)
            }
            // Removing the old listeners stops earlier bindings from also updating this counter,
            // since views are recycled.
            viewPager.clearOnPageChangeListeners()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions start at 0, so the third of three pages reads "3/3". If the image
                    // list is null the total shows as 1.
                    holder.setText(R.id.tvCount, "${position + 1}/${images?.size ?: 1}")
                }
            })
        }

    }

    private inner class CommentAdapter() :
        BaseQuickAdapter<CommentListBean, BaseViewHolder>(R.layout.item_drift_dialog_comment_layout) {
        override fun convert(holder: BaseViewHolder, item: CommentListBean) {
            // A comment with no parent sets none of the row's views.
            item.parent?.let {
                holder
                    .setText(R.id.tvUsername, it.user?.name)
                    .setText(R.id.tvContent, it.comment?.content)
                    .setAvatar(R.id.ivAvatar, it.user?.avatar)
                    .setText(
                        R.id.tvTime,
                        TimeUtil.getActionTimeFormatText(it.comment?.createTime ?: 0)
                    )
            }
        }
    }

}
