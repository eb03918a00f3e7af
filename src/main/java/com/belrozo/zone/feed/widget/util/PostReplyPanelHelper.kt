/*
 * Wires a reply bar (text field, emoji panel toggle and send button) into an activity and passes
 * submitted text to one of two callbacks. attachPanel must run first: it finds the views and calls
 * initView, which sets input limits, binds the emoji picker, tracks keyboard visibility and hooks
 * both send paths. replyUser puts the bar in reply-to-user mode by storing the target, pid, index
 * and floor flag. doSendGetContent reads that state to pick a callback, and editReset then clears
 * it.
 */
package com.belrozo.zone.feed.widget.util

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout

import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.view.CustomEditText
import com.belrozo.zone.R
import com.belrozo.zone.widget.EmojiPickerView

class PostReplyPanelHelper {
    private lateinit var mPanelRoot: KPSwitchPanelLinearLayout
    private lateinit var mEdit: CustomEditText
    private lateinit var panelEmoji: EmojiPickerView
    private lateinit var mEmojiImg: View
    private lateinit var mSendBtn: View
    private lateinit var activity: Activity
    /**
     * Null means the next send goes to the default callback; replyUser sets it and editReset
     * clears it.
     */
    private var replyUser: UserInfo? = null
    private var mPid: String? = null
    private var isReplyFirstFlor = false
    /**
     * Kept current by the KeyboardUtil listener in initView and read by hidePanelAndKeyboard.
     */
    private var isKeyboardShow = false
    /**
     * Stays -1 while no reply target is set.
     */
    private var replyTopicReplyIndex = -1
    private var keyboardShowListener: KeyboardUtil.OnKeyboardShowingListener? = null
    private var mReplyTopicReplyCallback: ((contentStr: String, pid: String, userInfo: UserInfo, index: Int, isFirstFlor: Boolean) -> Unit)? =
        null
    private var mReplyTopicCallback: ((contentStr: String) -> Unit)? = null

    fun attachPanel(
        activity: Activity,
        viewGroup: View,
        onReplyTopicReply: ((contentStr: String, pid: String, userInfo: UserInfo, index: Int, isFirstFlor: Boolean) -> Unit)? = null,
        onReplyDefault: ((contentStr: String) -> Unit)? = null
    ) {
        this.activity = activity
        mReplyTopicReplyCallback = onReplyTopicReply
        mReplyTopicCallback = onReplyDefault
        mPanelRoot = viewGroup.findViewById(R.id.panelRoot)
        mPanelRoot.setIgnoreRecommendHeight(true)
        mEdit = viewGroup.findViewById(R.id.txtMessage)
        mEmojiImg = viewGroup.findViewById(R.id.btnFace)
        panelEmoji = viewGroup.findViewById(R.id.panelEmoji)
        mSendBtn = viewGroup.findViewById(R.id.iconSend)

        // initView reads every lateinit view and the activity assigned above, so it must run after
        // them.
        initView()
    }

    /**
     * Needs attachPanel first because it writes to mEdit. A null pid becomes "0", so mPid is
     * non-null whenever a user is set. A null user gives the hint "Reply  :", and the send then
     * goes to the default callback.
     */
    fun replyUser(user: UserInfo?, pid: String?, index: Int, isFirstFlor: Boolean = true) {
        replyUser = user
        mPid = pid ?: "0"
        isReplyFirstFlor = isFirstFlor
        replyTopicReplyIndex = index
        mEdit.hint = "Reply ${user?.name ?: ""} :"
        mEdit.setText("")
        KeyboardUtil.showKeyboard(mEdit)
    }

    private fun initView() {
        mEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mEdit.isSingleLine = false
        // Plain text class for the keyboard: with the multi-line flag it shows Enter, not Send.
        mEdit.setRawInputType(InputType.TYPE_CLASS_TEXT)
        mEdit.maxLines = 5
        // Caps input at 5000 characters, pasted text included.
        mEdit.filters = arrayOf(InputFilter.LengthFilter(5000))
        panelEmoji.bindEditText(mEdit)
        KeyboardUtil.attach(
            activity,
            mPanelRoot
        ) { isShowing ->
            isKeyboardShow = isShowing
            keyboardShowListener?.onKeyboardShowing(isShowing)
        }
        //Emoji按钮
        KPSwitchConflictUtil.attach(
            mPanelRoot, mEmojiImg, mEdit
        ) { _, _ ->
        }
        //虚拟键盘发送按钮
        mEdit.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> doSendGetContent()
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        mEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Any text, even only spaces, shows the button, so doSendGetContent checks
                    // again after trimming.
                    mSendBtn.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
        //发送按钮
        mSendBtn.onClick {
            doSendGetContent()
        }
    }

    private fun doSendGetContent() {
        // Trimming turns "  hi " into "hi", while "   " becomes empty and hits the toast below.
        val contentStr = mEdit.text?.trim().toString()
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.showShort("Please input content!")
            return
        }
        val user = replyUser
        if (user == null) {
            mReplyTopicCallback?.invoke(contentStr)
        } else {
            mReplyTopicReplyCallback?.invoke(contentStr, mPid!!, user, replyTopicReplyIndex, isReplyFirstFlor)
        }
        // Reached only after a non-empty send, so an empty attempt keeps the current reply target.
        editReset()
    }

    fun hidePanelAndKeyboard(): Boolean {
        var isShow = false
        // True if the panel is visible or the keyboard listener last reported the keyboard open.
        if (mPanelRoot.visibility == View.VISIBLE || isKeyboardShow) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot)
            isShow = true
        }
        // Returns true only when there was something to hide, so the caller can tell whether this
        // call acted.
        return isShow
    }

    private fun editReset() {
        mEdit.clearFocus()
        mEdit.setText("")
        mEdit.hint = "Reply Livetale"
        replyUser = null
        mPid = null
        replyTopicReplyIndex = -1
    }
}
