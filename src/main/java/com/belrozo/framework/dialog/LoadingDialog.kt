/*
 * Shows a dialog that plays a frame animation and does not close on outside taps. The animation
 * starts after the dialog shows and stops before it is dismissed, and errors in either step are
 * printed rather than thrown.
 */
package com.belrozo.framework.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.belrozo.framework.R

class LoadingDialog(activity: Activity) :
    Dialog(activity, R.style.LoadingDialog) {
    private lateinit var mLoadingView: ImageView
    private val mAnimationDrawable: AnimationDrawable

    init {
        // Passing a new FrameLayout as root attaches the layout to it, so view is that wrapper.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, FrameLayout(context))
        mLoadingView = view.findViewById(R.id.iv_loading)
        mLoadingView.setImageResource(R.drawable.app_loading_anim)
        setCanceledOnTouchOutside(false)
        setContentView(view)
        // Throws at construction unless app_loading_anim is an animation drawable.
        mAnimationDrawable = mLoadingView.drawable as AnimationDrawable
    }

    override fun show() {
        try {
            super.show()
            mAnimationDrawable.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            mAnimationDrawable.stop()
            super.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
