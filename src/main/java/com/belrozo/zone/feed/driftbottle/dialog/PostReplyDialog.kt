/*
 * Collects a text reply and sends it either to a post or to a comment, depending on whether a
 * CommentUserBean was passed in the arguments. The two companion factories pack arguments into a
 * Bundle, and onInit reads them back into fields, sets the hint, attaches the keyboard and emoji
 * helper, wires the send triggers and observes replyTopicState. doSend picks the view model call
 * from the mode and closes the dialog once the request answers. On success it hands the created
 * comment to the parent fragment, but only if that fragment implements ReplyListener.
 */
package com.belrozo.zone.feed.driftbottle.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.belrozo.base.view.onClick
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogPostReplyBinding
import com.belrozo.zone.feed.viewmodel.FeedViewModel
import com.belrozo.zone.main.helper.DialogKeyboardPanelHelper
import com.belrozo.zone.util.event.sensorFeedComment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发表回复窗口
 *
 * 支持两种模式：
 * 1. 回复动态
 * 2. 回复评论 - 携带完整的评论数据和索引，回复成功后通知调用方
 */
@AndroidEntryPoint
class PostReplyDialog : Hilt_PostReplyDialog<FeedViewModel, DialogPostReplyBinding>() {

    companion object {
        const val TAG = "PostReplyDialog"
        // 动态postid
        const val POST_ID = "postId"
        // 一级评论数据
        const val COMMENT_data = "commentData"
        // 一级评论索引 - 用于调用方知道应该更新哪个 item
        const val COMMENT_ID_INDEX = "commentIndex"
        // 是否是二级评论
        const val COMMENT_TO_USER = "commentToUser"
        // 第一次操作显示表情
        const val ARGUMENT_FIRST_EMOJI = "firstEmoji"

        /**
         * 显示回复动态对话框
         */
        fun show(fragmentManager: FragmentManager, postId: String, firstShowEmoji: Boolean = false) {
            // Post mode leaves COMMENT_data out, so mCommentData stays null and doSend takes the
            // post branch.
            val dialog = PostReplyDialog()
            dialog.arguments = Bundle().apply {
                putString(POST_ID, postId)
                putBoolean(ARGUMENT_FIRST_EMOJI, firstShowEmoji)
            }
            dialog.show(fragmentManager, TAG)
        }

        /**
         * 显示回复评论对话框
         *
         * @param fragmentManager Fragment 管理器
         * @param commentData 一级评论的完整数据（CommentUserBean）
         * @param commentIndex 一级评论在列表中的索引，用于调用方更新列表项
         * @param toUser 是否是二级评论
         */
        fun showReplyComment(
            fragmentManager: FragmentManager,
            commentData: CommentUserBean,
            commentIndex: Int,
            toUser: Boolean = false
        ) {
            // Comment mode passes no POST_ID; the post id is read later from commentData itself.
            // The index is not used here and is passed back unchanged through toComment.
            val dialog = PostReplyDialog()
            dialog.arguments = Bundle().apply {
                putSerializable(COMMENT_data, commentData)
                putInt(COMMENT_ID_INDEX, commentIndex)
                putBoolean(COMMENT_TO_USER, toUser)
            }
            dialog.show(fragmentManager, TAG)
        }
    }

    /**
     * Created on first use in initKeyBoard and shared with dismiss to show and hide the keyboard.
     */
    private val mKeyboardHelper by lazy { DialogKeyboardPanelHelper() }
    /**
     * Posts on the main thread so the delayed keyboard call can touch views.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    // 动态 id
    private var mPostId: String = ""

    // 一级评论完整数据（二级评论时使用）
    private var mCommentData: CommentUserBean? = null

    // 一级评论在列表中的索引（二级评论时使用，由调用方传入）
    private var mCommentIndex: Int = 0

    // 是否是二级评论
    private var mToUser: Boolean = false

    // 进入页面显示表情包
    private var firstShowEmoji: Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_post_reply

    override fun onInit() {
        // A missing argument bundle or key gives an empty id rather than null.
        mPostId = arguments?.getString(POST_ID, "") ?: ""

        // 获取完整的一级评论数据
        mCommentData = arguments?.get(COMMENT_data) as? CommentUserBean

        // 获取一级评论在列表中的索引
        mCommentIndex = arguments?.getInt(COMMENT_ID_INDEX, 0) ?: 0

        // 获取是否默认第一次显示表情
        firstShowEmoji = arguments?.getBoolean(ARGUMENT_FIRST_EMOJI, false) ?: false

        mToUser = arguments?.getBoolean(COMMENT_TO_USER, false) ?: false
        // 从传入的 CommentUserBean 中提取用户名作为输入提示
        if (mCommentData != null) {
            // The hint is shown only in comment mode and names the author of the comment being
            // answered.
            mBinding.etInput.hint = getString(R.string.reply_xx, mCommentData?.user?.name)
        }

        // The helper is attached before the send triggers are wired and the state is observed.
        initKeyBoard()
        initEvent()
        observerData()
    }

    private fun observerData() {
        // Any value emitted here closes the dialog, whatever its content.
        mViewModel.replyTopicState.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

    private fun initEvent() {
        // Returning false leaves the IME action unconsumed, so the editor still handles it after
        // doSend.
        mBinding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                doSend()
            }
            return@setOnEditorActionListener false
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Untrimmed length is used, so whitespace alone shows the icon even though doSend
                // will not send it.
                mBinding.iconSend.isVisible = length > 0
            }

        })
        mBinding.iconSend.onClick {
            doSend()
        }


    }

    /**
     * 执行发送回复操作
     * 根据是否存在 mCommentData 来决定调用哪个回复接口
     */
    private fun doSend() {
        val input = mBinding.etInput.text?.trim().toString()
        // The icon is hidden before the empty check, so whitespace-only input hides it until the
        // text changes again.
        mBinding.iconSend.isVisible = false

        if (!TextUtils.isEmpty(input)) {
            // 显示加载对话框
            showLoading()
            // In post mode the analytics event fires right after the request is issued, whatever
            // the result. In comment mode it fires only on success.
            if (mCommentData == null) {
                // 回复动态
                mViewModel.replyTopic(postId = mPostId, content = input)
                    .observe(viewLifecycleOwner) { respData ->
                        dismiss()
                        // The dialog is dismissed before success is checked, so a failed request
                        // also closes it, with no callback.
                        if (respData.success) {
                            val comment = respData.data
                            // 通知父 Fragment 处理回复
                            if (comment != null) {
                                (parentFragment as? ReplyListener)?.toMain(comment)
                            }
                        }
                    }
                // 神策上报
                sensorFeedComment(mPostId, "评论动态")

            } else {
                val postId = mCommentData?.comment?.postId.toString()
                val commentId = mCommentData?.comment?.commentId.toString()
                // The comment author's uid is sent as toUid only when mToUser is true; otherwise
                // an empty string is sent.
                val commentUserId = mCommentData?.user?.uid.toString()
                // 回复评论 - 需要包含 postId、commentId、commentUserId 和索引
                mViewModel.replyTopicReply(
                    postId = postId,
                    pid = commentId,
                    toUid = if(mToUser) commentUserId else "",
                    content = input,
                    index = mCommentIndex
                ).observe(viewLifecycleOwner) { respData ->
                    dismiss()
                    if (respData.success) {
                        // A successful response with null data closes the dialog without notifying
                        // the listener.
                        val childComment = respData.data
                        // 通知调用方，携带完整的二级评论对象
                        if (childComment != null) {
                            (parentFragment as? ReplyListener)?.toComment(mCommentIndex,childComment)
                        }
                        // The reported post id comes from the comment data, because mPostId is
                        // empty in this mode.
                        sensorFeedComment(postId, "回复评论")
                    }
                }
            }
        }

    }

    /**
     * 初始化键盘面板
     */
    private fun initKeyBoard() {

        // Links the root, emoji panel, input and emoji toggle so the helper can switch between
        // keyboard and panel.
        mKeyboardHelper.attach(
            root = mBinding.root,
            panel = mBinding.panelEmoji,
            edit = mBinding.etInput,
            focus = mBinding.ivEmoji
        )

        if (firstShowEmoji) {
            // Simulates a tap on the emoji toggle so the panel opens first instead of the
            // keyboard.
            mBinding.ivEmoji.performClick()
        } else {
            // 自动显示键盘（延迟以确保视图已初始化）
            mHandler.postDelayed({
                // Runs 200 ms later, giving the views time to be laid out before the keyboard is
                // requested.
                mKeyboardHelper.showKeyboard()
            },200)

        }

    }

    /**
     * The keyboard is hidden before super.dismiss, while the input view is still attached.
     */
    override fun dismiss() {
        // 隐藏键盘
        mKeyboardHelper.hideKeyboard()
        super.dismiss()
    }

    /**
     * 回复监听
     *
     * 回复成功后回调
     */
    interface ReplyListener {
        /**
         * 回复评论回调
         *
         * [commentIndex] 一级评论索引
         * [childComment] 二级评论对象
         */
        fun toComment(commentIndex: Int, childComment: CommentUserBean)

        /**
         * 回复主动态回调
         *
         * [comment] 一级评论对象
         */
        fun toMain(comment: CommentUserBean)
    }
}
