/*
 * Builds the chat input bar: a text box with a send button, an emoji panel, a voice recorder, and
 * image, GIF, dare and truth buttons, all reporting to a single OnClickListener. KeyboardHelper
 * calls onShown and onHidden, which keep isKeyboardShowing current and record the keyboard height
 * in InputHelper. ChatPanelHelper later sizes the function panel to that height. If a panel button
 * is tapped while the keyboard is up, it sets a pending flag and hides the keyboard, and onHidden
 * then opens the emoji panel or fires the matching callback. Voice input runs through a permission
 * request and startRecord, then ends in send or cancel.
 */
package com.belrozo.zone.chat.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.utils.audio.SoundRecorder
import com.belrozo.base.view.onClick
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.framework.component.imagepicker.ImagePickerDialog
import com.belrozo.zone.R
import com.belrozo.zone.chat.help.ChatPanelHelper
import com.belrozo.zone.chat.help.EmojiPanelControler
import com.belrozo.zone.chat.help.InputHelper
import com.belrozo.zone.chat.help.SoundRecordHelper
import com.belrozo.zone.chat.widget.emoji.listener.IEmoticonSelectedListener
import com.belrozo.zone.databinding.ChatInputPanelBinding
import com.belrozo.zone.login.KeyboardHelper
import com.galvavia.bobo.common.util.click.SafeClickListener

class ChatInputLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), IEmoticonSelectedListener, KeyboardHelper.OnSoftKeyboardListener {

    /**
     * Holds only one listener; setListener replaces any earlier one, and every callback is skipped
     * while it is null.
     */
    private var mClickListener: OnClickListener? = null
    private val soundRecordHelper = SoundRecordHelper()
    /**
     * Gates the image, dare and truth buttons but not the GIF button. It is read on every tap, so
     * changes take effect at once.
     */
    private var enablePhotoAndGame = true

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    val mBinding: ChatInputPanelBinding

    /**
     * Stays null when the context is not an Activity. Then opening and closing the keyboard do
     * nothing, onShown and onHidden never arrive, and isKeyboardShowing stays false, so every
     * button takes its direct branch.
     */
    private var keyboardHelper: KeyboardHelper? = null //键盘帮助类

    private val panelHelper: ChatPanelHelper //功能面板控制器

    //以下属性主要用于对键盘打开、关闭的控制
    private var isKeyboardShowing = false //键盘是否在展示
    /**
     * Each of these flags is set just before closeKeyboard and consumed by onHidden once the
     * keyboard is really gone, so the deferred panel or callback runs after the keyboard has left.
     */
    private var isCloseKeyboardBySwitchButton = false //是否通过切换按钮关闭键盘
    private var isCloseKeyboardByImageButton = false //是否通过图片按钮关闭键盘;
    private var isCloseKeyboardByGifButton = false //是否通过gif按钮关闭键盘
    private var isCloseKeyboardByDareButton = false //是否通过真心话按钮关闭键盘
    private var isCloseKeyboardByTureButton = false //是否通过大冒险按钮关闭键盘

    init {
        orientation = VERTICAL

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_input_panel, this, true)

        if (context is Activity) {
            keyboardHelper = KeyboardHelper(context)
        }
        keyboardHelper?.registerSoftKeyboardListener(this)

        // Must be assigned before initListener runs, because the click handlers reach it through
        // closeAllPanel and openFunctionPanel.
        panelHelper = ChatPanelHelper(mBinding.functionPanel)
        panelHelper.addPanelControler(EmojiPanelControler(mBinding.emojiPanel, this))

        initListener()
    }

    /**
     * Only swaps the three button icons and stores the flag. The buttons stay clickable and show a
     * toast while disabled.
     */
    fun enablePhotoAndFingerGame(enable: Boolean) {
        enablePhotoAndGame = enable
        if (enable) {
            mBinding.btnDare.setImageResource(R.drawable.icon_dare)
            mBinding.btnTrue.setImageResource(R.drawable.icon_truth)
            mBinding.btnImage.setImageResource(R.drawable.icon_photo)
        } else {
            mBinding.btnDare.setImageResource(R.drawable.icon_dare_disable)
            mBinding.btnTrue.setImageResource(R.drawable.icon_true_disable)
            mBinding.btnImage.setImageResource(R.drawable.icon_photo_disable)
        }
    }

    fun setListener(listener: OnClickListener) {
        this.mClickListener = listener
    }

    private fun initListener() {
        mBinding.emojiPanel.setListener(this)
        // The send icon follows the trimmed text, so input made only of spaces or control
        // characters hides it. The listener gets the same trimmed string.
        mBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = getInputText()
                if (TextUtils.isEmpty(text)) {
                    mBinding.iconSend.visibility = View.GONE
                } else {
                    mBinding.iconSend.visibility = View.VISIBLE
                }
                mClickListener?.onTextChange(text)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mBinding.iconSend.setOnClickListener(SafeClickListener.create {
            val text = getInputText()
            mClickListener?.onSendClick(text)
            // Clearing the box fires afterTextChanged again, which hides the send icon and reports
            // an empty string to onTextChange.
            mBinding.editInput.setText("")
        })

        mBinding.iconEmoji.setOnClickListener(SafeClickListener.create {
            // The emoji icon's selected state is the only record of whether the emoji panel is
            // open, so this tap toggles between the panel and the keyboard.
            if (isEmojiShowing()) {
                openKeyboard()
            } else {
                openEmojiPanel()
            }
        })
        mBinding.btnVoiceSwitch.setOnClickListener(SafeClickListener.create {
            // The cast requires the hosting context to be a FragmentActivity, otherwise it throws
            // ClassCastException. Recording starts only when RECORD_AUDIO is granted.
            RxPermissions(context as FragmentActivity)
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe { granted ->
                        if (granted) {
                            startRecord()
                        } else {
                            ImagePickerDialog.needPermissionBySelf(this@ChatInputLayout.context as? Activity, context.getString(R.string.microphone))
                        }
                    }
            // Runs whether or not the permission is granted.
            mClickListener?.onRecordClick()
        })

        mBinding.btnVoiceCancel.setOnClickListener(SafeClickListener.create {
            soundRecordHelper.cancelRecord()
            closeRecordPanelView()
            mClickListener?.onRecordCancelClick()
        })

        mBinding.btnVoiceSend.setOnClickListener(SafeClickListener.create {
            // The row is restored before stopping so the text input is back even if no file is
            // produced.
            closeRecordPanelView()
            sendVoice()
        })

        // The image, dare and truth taps share the same gate: a toast while disabled, otherwise
        // the panel routine.
        mBinding.btnImage.onClick {
            if (!enablePhotoAndGame) {
                ToastUtils.show(context.getString(R.string.tag_chat_enable_false_tips))
            } else {
                showImagePanel()
            }
        }
        mBinding.btnGif.onClick {
            showGifPanel()
        }
        mBinding.btnDare.onClick {
            if (!enablePhotoAndGame) {
                ToastUtils.show(context.getString(R.string.tag_chat_enable_false_tips))
            } else {
                showFingerGamePanel(false)
            }
        }
        mBinding.btnTrue.onClick {
            if (!enablePhotoAndGame) {
                ToastUtils.show(context.getString(R.string.tag_chat_enable_false_tips))
            } else {
                showFingerGamePanel(true)
            }
        }
    }

    /**
     * Goes through the same click listener as a real tap, including the permission request.
     */
    fun performVoiceBtnClick() {
        mBinding.btnVoiceSwitch.performClick()
    }


    /**
     * router 打开功能面板
     *
     * @param panel
     */
    private fun openFunctionPanel(panel: View) {
        // Uses the height saved by onShown so the panel takes the keyboard's space. This listener
        // reports onKeyboardOpen for panels too.
        val keyboardHeight = InputHelper.getKeyboardHeight(context)
        panelHelper.showPanel(panel, keyboardHeight)
        mClickListener?.onKeyboardOpen()
    }

    /**
     * router 关闭所有面板
     */
    fun closeAllPanel(refreshLayout: Boolean = false): Boolean {
        // Returns false when there was nothing to close, true otherwise. refreshLayout
        // additionally asks KeyboardHelper to refresh the layout.
        if (!isFunctionPanelShowing() && !isKeyboardShowing) {
            // 功能面板和键盘都没有展示
            return false
        }
        closeFunctionPanel()
        closeKeyboard()
        if (refreshLayout) {
            keyboardHelper?.refreshLayout()
        }

        return true
    }

    /**
     * router 关闭功能面板
     */
    private fun closeFunctionPanel() {
        panelHelper.hidePanel()

        // Resets the emoji icon, so isEmojiShowing reads false after any panel hide, including the
        // one in onShown.
        setEmojiShowing(false)
    }

    /**
     * router 功能面板当前是否可见
     *
     * @return
     */
    private fun isFunctionPanelShowing(): Boolean {
        return mBinding.functionPanel.visibility == View.VISIBLE
    }

    /**
     * router 获取输入框的内容
     *
     * @return
     */
    private fun getInputText(): String {
        // Strips characters with code 32 or less from both ends. The start index moves forward
        // until a visible character, then the end index moves back. For "  hi " this gives start 2
        // and end 3, returning "hi". For empty or all-blank text the loop leaves start at end plus
        // 1, and the result is "".
        val text = mBinding.editInput.text.toString()
        var start = 0
        var end = text.length - 1
        var startFlag = false
        var endFlag = false
        while (start <= end) {
            val c = if (startFlag) text[end] else text[start]
            val startCheck = c.code <= 32 // 空格
            if (!startFlag) {
                /*判断首个字符是否为空格*/
                if (startCheck) { //如果首个字符为空格，则向后顺延一个字符
                    start++
                } else {
                    startFlag = true
                }
            } else {
                /*判断尾部字符是否为空格*/
                if (startCheck) { //如果尾部字符为空格，则向前缩进一个字符
                    end--
                } else {
                    endFlag = true
                }
            }
            if (startFlag && endFlag) {
                break
            }
        }
        return text.subSequence(start, end + 1).toString()
    }

    /**
     * router 表情面板是否在展示
     *
     * @return
     */
    private fun isEmojiShowing(): Boolean {
        return mBinding.iconEmoji.isSelected
    }

    /**
     * router 打开键盘
     */
    private fun openKeyboard() {
        keyboardHelper?.showKeyboard(mBinding.editInput)
    }

    /**
     * router 关闭键盘
     */
    private fun closeKeyboard() {
        keyboardHelper?.hideKeyboard(mBinding.editInput)
    }

    /**
     * router 打开表情面板。如果此时键盘是打开的，先关闭键盘
     */
    private fun openEmojiPanel() {
        // The icon is marked selected before the keyboard has closed, so a second tap during the
        // hide already counts as the panel being shown.
        setEmojiShowing(true)

        // With the keyboard up, the panel is not opened here. onHidden opens it after the keyboard
        // is gone.
        if (isKeyboardShowing) {
            // 键盘在展示状态，主动关闭掉
            isCloseKeyboardBySwitchButton = true
            closeKeyboard()
        } else {
            // 键盘没有显示，直接打开功能面板
            openFunctionPanel(mBinding.emojiPanel)
        }

        mClickListener?.onEmojiClick()
    }

    /**
     * router 设置表情面板是否展示
     *
     * @param show
     */
    private fun setEmojiShowing(show: Boolean) {
        // The selected icon shows the keyboard drawable, telling the user the next tap goes back
        // to typing.
        if (show) {
            mBinding.iconEmoji.isSelected = true
            mBinding.iconEmoji.setImageResource(R.drawable.chat_tab_bar_keyboard_normal)
        } else {
            mBinding.iconEmoji.isSelected = false
            mBinding.iconEmoji.setImageResource(R.drawable.chat_icon_input_emoji)
        }
    }

    /**
     * 针对录制面板的打开与关闭
     */
    private fun closeRecordPanelView() {
        mBinding.layoutTextSend.visibility = View.VISIBLE
        mBinding.layoutVoiceRecord.visibility = View.GONE
        // Drops the collected volume bars so the next recording starts with an empty rhythm view.
        mBinding.rhythmView.clear()
    }

    /**
     * 针对录制面板的打开与关闭
     */
    private fun showRecordPanelView() {
        mBinding.layoutTextSend.visibility = View.GONE
        mBinding.layoutVoiceRecord.visibility = View.VISIBLE
        //同时关闭输入区域可能展示的面板即可
        closeAllPanel()
    }

    /**
     * 开始录制的处理
     */
    fun startRecord() {
        // Public so callers can start recording directly, bypassing the permission request made by
        // the voice switch.
        showRecordPanelView()
        soundRecordHelper.startRecord(object : SoundRecorder.OnRecordListener {
            override fun onStart() {
                mBinding.tvVoiceDuration.text = "0:00"
                // Send stays disabled until the first onRecording tick, so a recording with no
                // progress report cannot be sent.
                mBinding.btnVoiceSend.isEnabled = false
            }

            override fun onRecording(duration: Long) {
                mBinding.tvVoiceDuration.text = SoundRecordHelper.formatTime(duration)
                mBinding.btnVoiceSend.isEnabled = true
            }

            override fun onComplete(duration: Long) {
                mBinding.tvVoiceDuration.text = SoundRecordHelper.formatTime(duration)
            }

            override fun onError(code: Int, msg: String?) {
                // Any recorder error shows the same fixed message and returns to the text row. The
                // code and msg are ignored.
                ToastUtils.show("Recording equipment is occupied")
                closeRecordPanelView()
            }

            override fun onVolumeChange(volume: Int) {
                LogUtils.d("onVolumeChange", volume.toString())
                mBinding.rhythmView.addData(volume)
            }
        })
    }

    /**
     * 录制完成的发送逻辑
     */
    private fun sendVoice() {
        soundRecordHelper.stopRecord()
        soundRecordHelper.recordFile?.let {
            // Integer division truncates, so a duration of 2999 reports 2. Nothing is sent when
            // recordFile is null.
            mClickListener?.onGetSendVoice(it, (soundRecordHelper.duration / 1000).toInt())
        }
    }

    /**
     * 缩回键盘， 打开图片面板
     *
     */
    private fun showImagePanel() {
        // The image, GIF and finger-game routines all follow one pattern. With the keyboard up
        // they set a flag and close it, and the callback comes from onHidden. Otherwise they close
        // open panels and call back at once.
        if (isKeyboardShowing) {
            // 键盘展示状态，先隐藏键盘
            isCloseKeyboardByImageButton = true
            closeKeyboard()
        } else {
            // 键盘非展示状态，直接打开图片面板
            closeAllPanel()
            mClickListener?.onImageClick()
        }
    }

    /**
     * 缩回键盘， 打开gif面板
     *
     */
    private fun showGifPanel() {
        if (isKeyboardShowing) {
            // 键盘展示状态，先隐藏键盘
            isCloseKeyboardByGifButton = true
            closeKeyboard()
        } else {
            // 键盘非展示状态，直接打开gif面板
            closeAllPanel()
            mClickListener?.onGifClick()
        }
    }

    /**
     * 收起键盘，打开冒险或者是真心话面板
     *
     * @param isTrueMode
     */
    private fun showFingerGamePanel(isTrueMode: Boolean) {
        if (isKeyboardShowing) {
            // 键盘展示状态，先隐藏键盘
            if (isTrueMode) {
                isCloseKeyboardByDareButton = true
            } else {
                isCloseKeyboardByTureButton = true
            }
            closeKeyboard()
        } else {
            // 键盘非展示状态，直接打开冒险或者真心话面板
            closeAllPanel()
            mClickListener?.onFingerGameClick(isTrueMode)
        }
    }

    interface OnClickListener {
        /**
         * 发送消息
         *
         * @param text
         */
        fun onSendClick(text: String)

        /**
         * 语音的开关点击
         *
         * @param isVoice
         */
        fun onSwitchInput(isVoice: Boolean)

        /**
         * 开启录音的事件监听
         */
        fun onRecordClick()

        /**
         * 关闭录音的事件监听
         */
        fun onRecordCancelClick()

        /**
         * 将录音文件的地址抛出
         */
        fun onGetSendVoice(file: String, duration: Int)

        /**
         * 输入框文字变化
         *
         * @param text
         */
        fun onTextChange(text: String)

        /**
         * 键盘被打开
         */
        fun onKeyboardOpen()

        /**
         * 表情按钮被点击
         */
        fun onEmojiClick()

        /**
         * 图片按钮被点击
         */
        fun onImageClick()


        /**
         * gif按钮被点击
         */
        fun onGifClick()

        /**
         * 发送表情
         *
         * @param gifImageVO
         */
        fun onGifClick(gifImageVO: GifImageVO)

        /**
         * 手指游戏
         *
         * @param isDareModel 是否是真心话模式
         */
        fun onFingerGameClick(isDareModel: Boolean)
    }

    /************** 实现IEmoticonSelectedListener start  */
    override fun onEmojiSelected(key: String) {
        val editable = mBinding.editInput.text
        // The "/DEL" key acts as backspace by sending a DEL key-down to the edit text. Any other
        // key replaces the current selection.
        if (key == "/DEL") {
            mBinding.editInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            // Selections can run backwards, so min and max order them; selection 5 to 2 replaces
            // characters 2 to 5. With no cursor, selectionStart below zero puts the insertion at
            // position 0.
            val start = if (mBinding.editInput.selectionStart < 0) 0 else minOf(mBinding.editInput.selectionStart, mBinding.editInput.selectionEnd)
            val end = if (mBinding.editInput.selectionEnd < 0) start else maxOf(mBinding.editInput.selectionStart, mBinding.editInput.selectionEnd)
            editable?.replace(start, end, key)
        }
    }

    override fun onShown(keyboardHeight: Int) {
        // Saves the height for later openFunctionPanel calls, then closes any panel, since the
        // keyboard now takes its place.
        InputHelper.setKeyboardHeight(keyboardHeight)

        isKeyboardShowing = true
        closeFunctionPanel()
        mClickListener?.onKeyboardOpen()
    }

    override fun onHidden() {
        isKeyboardShowing = false
        // Only the first set flag is acted on, and it is cleared first, so a later hide by other
        // means opens nothing.
        if (isCloseKeyboardBySwitchButton) {
            //键盘隐藏之后，打开对应面板
            isCloseKeyboardBySwitchButton = false
            openFunctionPanel(mBinding.emojiPanel)
        } else if (isCloseKeyboardByImageButton) {
            isCloseKeyboardByImageButton = false
            //键盘隐藏后，打开图片面板
            mClickListener?.onImageClick()
        } else if (isCloseKeyboardByGifButton) {
            isCloseKeyboardByGifButton = false
            //键盘隐藏后，打开gif面板
            mClickListener?.onGifClick()
        } else if (isCloseKeyboardByDareButton) {
            isCloseKeyboardByDareButton = false
            mClickListener?.onFingerGameClick(true)
        } else if (isCloseKeyboardByTureButton) {
            isCloseKeyboardByTureButton = false
            mClickListener?.onFingerGameClick(false)
        }
    }

    override fun onStickerSelected(categoryName: String, stickerName: String) {
    }
    /************** 实现IEmoticonSelectedListener end  */
}
