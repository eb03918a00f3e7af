/*
 * Hosts a data-binding layout inside a shared full-screen root view of a dialog fragment, with a
 * view model taken from the generic type. onCreate picks a window style by checking whether
 * another such dialog already dims the screen, and onCreateView builds the views and the view
 * model. onActivityCreated then sets up the window, the system bars and the loading observer
 * around the subclass's onInit. Showing and dismissing use state-loss variants that print errors
 * rather than throw.
 */
package com.belrozo.framework.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.R
import com.belrozo.framework.fragment.utils.DialogFragmentUtils
import com.belrozo.framework.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class ViewModelDialog<VM : BaseViewModel, VB : ViewDataBinding> : DialogFragment(), DialogInterface.OnKeyListener {
    protected lateinit var mRootView: ViewGroup
    lateinit var mViewModel: VM
        protected set
    lateinit var mBinding: VB
        protected set
    private var isShowing = false
    private var mProgress: ProgressBar? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun onInit()

    protected open fun isFloating() = false

    protected open fun cancelable() = true

    init {
        DialogFragmentUtils.changeCancelListener(this)
        DialogFragmentUtils.changeDismissListener(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onCreate")
        val fragmentManager = requireActivity().supportFragmentManager
        // When another dialog already dims the screen, a NoDim style is used. For example, a
        // floating dialog opened over a dimmed one gets FloatingNoDimFragmentDialog, while a first
        // floating dialog gets FloatingFragmentDialog.
        val openDimDialog = isOpenDimDialog(fragmentManager)
        if (openDimDialog) {
            if (isFloating()) {
                setStyle(STYLE_NO_TITLE, R.style.FloatingNoDimFragmentDialog)
            } else {
                setStyle(STYLE_NO_TITLE, R.style.NoDimFragmentDialog)
            }
        } else if (isFloating()) {
            setStyle(STYLE_NO_TITLE, R.style.FloatingFragmentDialog)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.BaseFragmentDialog)
        }
    }

    @CallSuper
    override fun onStart() {
        try {
            super.onStart()
            // If super throws, the exception is printed and the flag keeps its previous value.
            isShowing = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onPause")
    }

    @CallSuper
    override fun onStop() {
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onStop")
        try {
            super.onStop()
            isShowing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun isShowing(): Boolean = isShowing

    /**
     * 是否有弹窗开启灰色背景
     * */
    private fun isOpenDimDialog(fm: FragmentManager): Boolean {
        // Walks every fragment depth-first through each child manager and stops at the first other
        // ViewModelDialog whose dim amount is above zero. An error while reading a child manager
        // is logged and that branch is skipped.
        val fragments = fm.fragments
        if (fragments.isEmpty()) {
            return false
        }
        for (f in fragments) {
            if (f is ViewModelDialog<*, *> && f != this && f.getDimAmount() > 0f) {
                return true
            }
            try {
                if (isOpenDimDialog(f.childFragmentManager)) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.crash(e)
            }
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onCreateView")
        // The result is cast to ViewGroup, so an override of onCreateRootView must return one.
        mRootView = onCreateRootView(inflater, container) as ViewGroup
        mBinding = onCreateViewBinding(inflater, mRootView)
        mBinding.lifecycleOwner = this
        // A tap on the full-screen root counts as a tap outside the content and closes the dialog
        // when cancelable. The empty handler on the content root keeps taps inside it from doing
        // the same.
        mRootView.onClick {
            if (cancelable()) {
                dismiss()
            }
        }
        mBinding.root.onClick { }
        // Scoped to this fragment, so the view model lasts as long as the dialog fragment.
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[getViewModelClass()]
        return mRootView
    }

    protected open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_base, container, false)
    }

    protected open fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Inflated with attachToRoot true, so the content is added inside the root from
        // onCreateRootView.
        val bind = DataBindingUtil.inflate<VB>(inflater, getLayoutId(), container, true) as VB
        return bind
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onActivityCreated")
        // The window is set up first, then the system bars, then the view model's onCreate, then
        // onInit, and the loading observer last. Subclasses therefore run onInit with mBinding and
        // mViewModel already set by onCreateView.
        initDialog()
        super.onActivityCreated(savedInstanceState)
        onInitSystemBar()
        mViewModel.onCreate()
        onInit()
        observerBase()
    }

    private fun observerBase() {
        // Type 0 hides the progress bar and type 1 shows it; any other type is ignored.
        mViewModel.uiStatus.observe(this, { it ->
            when (it.type) {
                0 -> {
                    dismissLoading()
                }
                1 -> {
                    showLoading()
                }
            }
        })
    }

    private fun initDialog() {
        // Requires the dialog and its window to exist; otherwise the !! throws.
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(getDialogAnimation())
            setDimAmount(getDimAmount())
        }
        dialog!!.setCancelable(cancelable())
        dialog!!.setOnKeyListener(this)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun getViewModelClass(): Class<VM> {
        // Reads the first type argument of the runtime class's direct superclass, so that
        // superclass must be parameterized with the view model first. For ItemDialog this yields
        // BaseViewModel.
        return ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<VM>
    }

    protected open fun onInitSystemBar() {
        setNavbarColor(R.color.dialog_black_bg, false)
    }


    /**
     * 设置底部导航栏颜色
     *
     * @param isDarkFont true:暗色字体，false:亮色字体
     */
    protected fun setNavbarColor(@ColorRes color: Int = R.color.transparent, isDarkFont: Boolean) {
        dialog?.window?.let {
            BarUtils.setStatusBarColor(it, Color.TRANSPARENT)
            // Falls back to transparent when the fragment has no context.
            BarUtils.setNavBarColor(it, context?.resources?.getColor(color) ?: Color.TRANSPARENT)
            BarUtils.setNavBarLightMode(it, isDarkFont)
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Back and escape are handled only on key release and are consumed, so closing goes
        // through onBackPressed and respects cancelable(). Key presses return false.
        if (event.action == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * Other dialogs also read this in isOpenDimDialog; returning 0 means this dialog does not
     * count as dimming.
     */
    open fun getDimAmount(): Float {
        return 0.6f
    }

    protected open fun onBackPressed() {
        if (cancelable()) {
            dismissAllowingStateLoss()
        }
    }

    @StyleRes
    protected open fun getDialogAnimation(): Int {
        return R.style.BottomAnimation
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            showAllowingStateLoss(manager, this, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showAllowingStateLoss(manager: FragmentManager, dialogFragment: DialogFragment, tag: String?) {
        try {
            // Sets DialogFragment's private shown flags by reflection, so later dismiss calls
            // treat this dialog as shown. If a field is missing, the error is printed and the add
            // still happens.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[dialogFragment] = false
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[dialogFragment] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(dialogFragment, tag)
        // Commits even after the manager has saved its state, where a normal commit would throw.
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Every dismiss goes through the state-loss variant, which prints errors instead of
        // throwing.
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun delayDismiss(delay: Long) {
        // Posted on the content view, so the delay counts from this call.
        mBinding.root.postDelayed({ dismissAllowingStateLoss() }, delay)
    }

    open fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, this.javaClass.simpleName)
    }

    open fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, this.javaClass.simpleName)
    }

    open fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, this.javaClass.simpleName)
    }

    fun showLoading() {
        // Looked up on each call; if the layout has no view with this id, nothing changes.
        mProgress = mBinding.root.findViewById(R.id.dialogProgressId)
        mProgress?.visibility = View.VISIBLE
    }

    fun dismissLoading() {
        mProgress = mBinding.root.findViewById(R.id.dialogProgressId)
        mProgress?.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onDestroyView")
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(TAG, "${this.javaClass.simpleName}:onDestroy")
        // Runs only when both the activity and the dialog are still present.
        activity?.let { fragmentActivity ->
            dialog?.let {
                ImmersionBar.destroy(fragmentActivity, it)
            }
        }
    }

    companion object {
        const val TAG = "fragment"
    }
}
