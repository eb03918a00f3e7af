/*
 * Base class for dialogs shown as a draggable bottom sheet. onCreateRootView inflates the sheet
 * container and creates a main-thread Handler. onActivityCreated then attaches a
 * BottomSheetBehavior to the bound root; its callbacks dismiss the dialog when the sheet is hidden
 * and fade the window dim while it slides. Peek height is set once, after the first layout with
 * nonzero height, from getCollapsedRatio and, when isFitSystem is true, from a height capped below
 * the status bar.
 */
package com.belrozo.framework.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding

import com.belrozo.framework.R
import com.belrozo.framework.view.bottomsheet.BottomSheetBehavior
import com.belrozo.framework.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

abstract class BottomSheetDialog<VM : BaseViewModel, VB : ViewDataBinding> : ViewModelDialog<VM, VB>() {

    protected lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var mHandler: Handler

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mHandler = Handler(Looper.getMainLooper())
        return inflater.inflate(R.layout.dialog_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the views exist, so mBinding.root is available; its layoutParams must be
        // CoordinatorLayout.LayoutParams or the cast in setup fails.
        setupBottomSheetBehavior(isFitSystem(), getCollapsedRatio())
    }


    override fun onInit() {}

    private fun setupBottomSheetBehavior(fitsSystemWindows: Boolean, collapsedRatio: Float) {
        val bottomSheet = mBinding.root

        val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        behavior = BottomSheetBehavior(requireContext(), null)
        behavior.isHideable = true
        // A ratio of 1F makes the peek equal the full height, so the collapsed state is skipped.
        behavior.isSkipCollapsed = collapsedRatio == 1F

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 注意手势滑动触发关闭回调逻辑
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // 处理下滑过程中半透明度的渐变，防止一闪而过
                val baseAlpha = 1 + if (slideOffset > 0) 0f else slideOffset
                this@BottomSheetDialog.dialog?.window?.setDimAmount(baseAlpha * getDimAmount())
            }
        })
        layoutParams.behavior = behavior

        // Run once the sheet has been laid out. Before layout, height is 0 and peekHeight would
        // be 0.
        bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                if (bottom - top == 0) return
                // The listener is removed after the first nonzero layout, so later layouts do not
                // recompute peekHeight.
                v.removeOnLayoutChangeListener(this)
                // Posting defers the layoutParams change until the current layout callback has
                // returned.
                mHandler.post {
                    if (fitsSystemWindows) {
                        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(this@BottomSheetDialog)
                        // Example: sheet 2000px in a 2000px window, status bar 60px gives height 1940; a
                        // shorter sheet keeps its height. Ratio 0.5 then gives a peek of 970.
                        layoutParams.height = minOf(bottomSheet.height, (bottomSheet.parent as View).height - statusBarHeight)
                        bottomSheet.layoutParams = layoutParams
                        behavior.peekHeight = (layoutParams.height * collapsedRatio).toInt()
                    } else {
                        behavior.peekHeight = (bottomSheet.height * collapsedRatio).toInt()
                    }
                }
            }
        })

    }

    open protected fun getCollapsedRatio(): Float {
        return 1F
    }

    open protected fun isFitSystem(): Boolean {
        return false
    }

    /**
     * Reads the behavior back from the root's layoutParams, so this works only after
     * onActivityCreated has installed it.
     */
    protected fun setBottomSheetDraggable(enable: Boolean) {
        val layoutParams = mBinding.root.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as BottomSheetBehavior<*>
        behavior.setDraggable(enable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a peek-height post that is still pending, so it does not run after the view is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
