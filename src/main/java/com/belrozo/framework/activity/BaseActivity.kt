/*
 * Base activity that logs its lifecycle and gives subclasses a loading dialog, a visibility flag,
 * main-thread posting, RxJava subscription tracking, ImmersionBar status-bar setup and a lazily
 * inflated empty view. The loading dialog, Handler and CompositeDisposable are owned here, and
 * onDestroy releases all three. Work passed to post, postDelay or addSubscription therefore ends
 * with the activity. The empty view needs a ViewStub with id emptyView in the subclass layout.
 */
package com.belrozo.framework.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrozo.base.log.LogUtils
import com.belrozo.framework.R
import com.belrozo.framework.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity : AppCompatActivity(){
    companion object{
        const val FRAGMENTS_TAG="android:support:fragments"
    }
    private var mLoading:LoadingDialog?=null
    /**
     * The dialog is made on first call and reused, and the isShowing check keeps repeated calls
     * from showing it again.
     */
    fun showLoading(){
        if (mLoading==null){
            mLoading= LoadingDialog(this)
        }
        if (mLoading!=null&&!mLoading!!.isShowing){
            mLoading!!.show()
        }
    }

    fun dismissLoading(){
        if (mLoading!=null){
            mLoading!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("${javaClass.simpleName} : onCreate ")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("${javaClass.simpleName} : onStart ")
        // The flag is true between onStart and onStop, so isShowing reports started rather than
        // resumed.
        showing=true
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("${javaClass.simpleName} : onResume ")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("${javaClass.simpleName} : onStop ")
        showing=false
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("${javaClass.simpleName} : onDestroy ")
        // clear disposes every added subscription; if nothing was ever added, this first access
        // creates the lazy CompositeDisposable only to clear it.
        mCompositeDisposable.clear()
        // A null token removes every pending runnable and message, so delayed posts never run
        // after destroy.
        mHandler.removeCallbacksAndMessages(null)
        mLoading?.dismiss()
    }

    private var showing=false
    val isShowing:Boolean
    get() = showing


    /*------------RxJava---------------*/
    private val mCompositeDisposable by lazy { CompositeDisposable() }

    /*handle*/
    private val mHandler=Handler(Looper.getMainLooper())
    protected fun postDelay(delay:Long, runnable:Runnable){
        mHandler.postDelayed(runnable, delay)
    }

    protected fun post(runnable:Runnable){
        mHandler.post(runnable)
    }

    protected fun addSubscription(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun setStatusBarColor(
            @ColorRes statusBarColor: Int,
            darkFont: Boolean = true,
            fitSystemWindow: Boolean = true,
            @ColorRes navBarColor: Int = R.color.black, navDarkFont: Boolean = false
    ) {
        // keyboardEnable with SOFT_INPUT_ADJUST_RESIZE makes the layout shrink above the soft
        // keyboard; setStatusBarNoKeyboard skips both calls.
        ImmersionBar.with(this)
                .fitsSystemWindows(fitSystemWindow)
                .statusBarColor(statusBarColor)
                .statusBarDarkFont(darkFont)
                .navigationBarColor(navBarColor)
                .navigationBarDarkIcon(navDarkFont)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init()
    }

    fun setStatusBarNoKeyboard(
            @ColorRes statusBarColor: Int,
            darkFont: Boolean = true,
            fitSystemWindow: Boolean = true
    ) {
        ImmersionBar.with(this)
                .fitsSystemWindows(fitSystemWindow)
                .statusBarColor(statusBarColor)
                .statusBarDarkFont(darkFont)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(false)
                .init()
    }
    fun fullScreen(darkFont: Boolean = false){
        // A transparent bar with fitsSystemWindows false lets content draw under the status bar,
        // e.g. behind a header image.
        setStatusBarColor(R.color.transparent,darkFont,false)
    }
    fun fullScreenNoKeyboard(darkFont: Boolean = false){
        setStatusBarNoKeyboard(R.color.transparent,darkFont,false)
    }
    fun getStatusBarHeight():Int{
        return ImmersionBar.getStatusBarHeight(this)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    private var mEmptyView:ConstraintLayout?=null
    private var mViewStub:ViewStub?=null
    /**
     * Without the ViewStub this returns silently. The drawable and tips are applied only on the
     * first inflation, so later calls with other values just make the first view visible again. A
     * drawable of 0 or empty tips keeps what the layout defines.
     */
    fun showEmptyView(@DrawableRes emptyDrawable:Int=0,tips:String=getString(R.string.default_empty_tips)){
        if (mViewStub==null) mViewStub= findViewById(R.id.emptyView)
        if (mViewStub==null) return
        if (mEmptyView==null){
           // The inflated view is cached because a ViewStub can be inflated only once.
           mEmptyView= mViewStub!!.inflate() as ConstraintLayout?
            mEmptyView?.let {
                val emptyTips=it.findViewById<TextView>(R.id.emptyTips)
                val view=it.findViewById<ImageView>(R.id.emptyImg)
                if (emptyDrawable!=0){
                    view.setImageResource(emptyDrawable)
                }
                if (!TextUtils.isEmpty(tips)){
                    emptyTips.text=tips
                }
            }

         }
        mEmptyView?.visibility = View.VISIBLE


    }


    fun dismissEmptyView(){
            // Before the first showEmptyView this does nothing.
            mEmptyView?.visibility = View.GONE

    }
    override fun onBackPressed() {
        // On API 21 and up, any exit transition plays before the activity finishes.
        if (Build.VERSION.SDK_INT >= 21) finishAfterTransition()
        else finish()
    }

}
