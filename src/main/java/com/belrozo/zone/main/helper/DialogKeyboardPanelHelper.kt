/*
 * Switches a dialog's input area between the soft keyboard and an emoji picker panel, and sizes
 * the panel to match the keyboard's height. attach must run first. It fills the lateinit views,
 * binds the picker to the edit field, registers a layout observer and wires the focus view's click
 * to toggle the panel. The observer infers keyboard show and hide from changes in the window's
 * visible height. It updates the shared flags mIsKeyboardShowing and mIsPanelShowing and adjusts
 * panel visibility, and when the keyboard opens it records the keyboard height through InputHelper
 * and resizes the panel to it.
 */
package com.belrozo.zone.main.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil
import com.belrozo.base.view.onClick
import com.belrozo.zone.chat.help.InputHelper
import com.belrozo.zone.widget.EmojiPickerView

/**
 *
 * ScreenDescription :  键盘面板切换和键盘高度激活
 *
 */
 class DialogKeyboardPanelHelper {

    /**
     * Whether the user asked for the emoji panel; it is flipped by the focus click and cleared
     * when the keyboard appears or hidePanelAndKeyboard runs.
     */
    private var mIsPanelShowing = false
    private var mIsKeyboardShowing = false
    /**
     * Last visible window height seen by the layout observer; 0 means no baseline has been taken
     * yet.
     */
    private var previousDisplayHeight = 0;

    @get:JvmName("getIsKeyboardShowing")
    val isKeyboardShowing get() = mIsKeyboardShowing

    /**
     * These views are set only in attach, so calling the other public methods before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var panelView: EmojiPickerView
    private lateinit var editView: EditText
    private lateinit var focusView: View


    fun attach(
        root: View,
        panel: EmojiPickerView,
        edit: EditText,
        focus: View
    ) {
        this.rootView = root
        this.panelView = panel
        this.editView = edit
        this.focusView = focus
        this.panelView.bindEditText(this.editView)
        this.rootView.viewTreeObserver.addOnGlobalLayoutListener(LayoutObserver())
        // Each click flips the panel request. Opening hides the keyboard and shows the panel;
        // closing raises the keyboard and leaves the panel INVISIBLE, so it keeps holding its
        // space while the keyboard comes up.
        this.focusView.onClick {
            mIsPanelShowing = !mIsPanelShowing
            if (mIsPanelShowing) {
                //关闭键盘
                if (mIsKeyboardShowing) {
                    hideKeyboard()
                }
                this.panelView.visibility = View.VISIBLE
            } else {
                //激活键盘
                if (!mIsKeyboardShowing) {
                    showKeyboard()
                }
                this.panelView.visibility = View.INVISIBLE
            }
        }
    }

    fun hideKeyboard(){
        KeyboardUtil.hideKeyboard(editView)
    }

    fun showKeyboard(){
        editView.findFocus()
        editView.requestFocus()
        KeyboardUtil.showKeyboard(editView)
    }

    /**
     * Unlike the toggle, this uses GONE, so the panel gives up its space entirely.
     */
    fun hidePanelAndKeyboard() {
        KeyboardUtil.hideKeyboard(editView)
        mIsPanelShowing = false
        panelView.visibility = View.GONE
    }

    private inner class LayoutObserver : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val displayHeight = r.bottom - r.top
            // 两次高度一致则无需处理
            if (previousDisplayHeight == displayHeight) {
                return;
            }
            // The first differing reading only sets the baseline, so no keyboard state is inferred
            // from it.
            if (previousDisplayHeight == 0) {
                previousDisplayHeight = displayHeight;
                return;
            }
            // A shrinking visible height means the keyboard opened, and a growing one means it
            // closed. Example: baseline 1800 and now 1100 gives -700, so the keyboard is showing.
            mIsKeyboardShowing = (displayHeight - previousDisplayHeight) < 0
            panelEmojiState()
            //记录高度
            if (mIsKeyboardShowing) {
                // In that example the keyboard height is 1800 - 1100 = 700, which is stored and
                // applied to the panel so the panel fills the keyboard's space.
                val aimHeight = previousDisplayHeight - displayHeight
                InputHelper.setKeyboardHeight(aimHeight)
                refreshHeight(panelView,aimHeight)
            }
            previousDisplayHeight = displayHeight;
        }
        /**
         * When the keyboard opens, the panel becomes INVISIBLE and the panel request is cleared.
         * When it closes, the panel becomes GONE unless a panel was requested, in which case an
         * INVISIBLE panel is made VISIBLE.
         */
        private fun panelEmojiState() {
            if (mIsKeyboardShowing) {
                //键盘激活关闭面板
                if(panelView.visibility != View.INVISIBLE){
                    panelView.visibility = View.INVISIBLE
                }
                if(mIsPanelShowing){
                    mIsPanelShowing = false
                }
            } else{
                //键盘关闭 如果表情窗口未激活 则未显示
                if(!mIsPanelShowing){
                    if(panelView.visibility != View.GONE){
                        panelView.visibility = View.GONE
                        return
                    }
                }
                if(panelView.visibility == View.INVISIBLE){
                    panelView.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 重置高度
     */
    private fun refreshHeight(view: View, aimHeight: Int): Boolean {
        // Returns true only when it actually changed the view's height.
        if (view.isInEditMode) {
            return false;
        }
        if (view.height == aimHeight) {
            return false;
        }
        // 高度差与状态栏高度相同，因此不需要进行重置
        if (Math.abs(view.height - aimHeight) == StatusBarHeightUtil.getStatusBarHeight(view.context)) {
            return false;
        }

        val layoutParams = view.layoutParams
        if (layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                aimHeight
            );
        } else {
            layoutParams.height = aimHeight;
            view.requestLayout();
        }
        return true;
    }

}
