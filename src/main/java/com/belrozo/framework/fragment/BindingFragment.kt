/*
 * Gives fragments a data-binding root inflated from the subclass's getLayoutId, plus helpers for a
 * loading indicator, an empty-state view and a toolbar. onCreateView inflates the binding and
 * makes this fragment its lifecycle owner. onActivityCreated then looks for an AppToolBar with id
 * appToolBar, so it relies on the binding already existing. The empty view is inflated from a
 * ViewStub with id emptyView on the first showEmptyView call and cached. dismissEmptyView only
 * hides it.
 */
package com.belrozo.framework.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belrozo.framework.R
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.view.AppToolBar
import com.galvavia.bobo.framework.fragment.LazyLoadFragment

abstract class BindingFragment<VB : ViewDataBinding> : LazyLoadFragment() {

    lateinit var mBinding: VB
        protected set
    private  var mEmptyView: ConstraintLayout?=null
    private var mViewStub:ViewStub?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container,savedInstanceState)
        // When recreation is enabled, which is the default, every call inflates a fresh binding,
        // clears the lazy-loaded flag and drops the cached empty view, because that view belonged
        // to the old tree.
        if(enableReCreateView()){
            setLazyLoaded(false)
            mEmptyView=null
            mBinding=  DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        }else if(!::mBinding.isInitialized){
            // With recreation disabled, inflation happens once and later calls return the same
            // root view.
            mBinding= DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mBinding.lifecycleOwner = this
        }
        // Set again here because the recreate branch does not set the lifecycle owner itself.
        mBinding.lifecycleOwner=this
        return mBinding.root
    }

    /**
     * Subclasses return false to keep one binding for the fragment's whole life.
     */
    open fun enableReCreateView():Boolean{
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolBar()
    }

    abstract fun getLayoutId(): Int

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    fun showLoading(){
        (activity as? BaseActivity)?.showLoading()
    }

    fun dismissLoading() {
        (activity as? BaseActivity)?.dismissLoading()
    }

    /**
     * The arguments only take effect on the first inflation; later calls just make the cached view
     * visible again. A drawable of 0 or empty tips leaves the layout's own content in place.
     * Returns without effect if there is no emptyView stub and nothing was inflated yet.
     */
    public fun showEmptyView(@DrawableRes emptyDrawable:Int = R.drawable.empty_img_feeds, tips:String = getString(R.string.default_empty_tips)){
        mViewStub=mBinding.root.findViewById(R.id.emptyView)
        if(mViewStub==null && mEmptyView==null){
            return
        }else if(mEmptyView==null){
            mEmptyView = mViewStub!!.inflate() as ConstraintLayout
            val tvTips= mEmptyView!!.findViewById<TextView>(R.id.emptyTips)
            val emptyView= mEmptyView!!.findViewById<ImageView>(R.id.emptyImg)
            if(emptyDrawable!=0){
                emptyView.setImageResource(emptyDrawable)
            }
            if(!TextUtils.isEmpty(tips)){
                tvTips.text = tips
            }
        }
        mEmptyView?.visibility=View.VISIBLE
    }

    public fun dismissEmptyView(){
        mEmptyView?.visibility=View.GONE
    }

    /**
     * Only layouts containing an AppToolBar get this setup. The host must be a BaseActivity, and
     * options-menu callbacks are enabled so the navigation icon reaches onOptionsItemSelected.
     */
    private fun initToolBar() {
        var view:View?=mBinding.root.findViewById(R.id.appToolBar)
        if(view is AppToolBar){
            setHasOptionsMenu(true)
            var appToolBar = view
            appToolBar.setNavigationIcon(R.drawable.app_nav_dark_back_icon)
            (activity as BaseActivity).setSupportActionBar(appToolBar)
            configToolBar(appToolBar)
        }
    }

    /**
     * Override to customise the toolbar; the default only sets a fixed title.
     */
    open fun configToolBar(toolBar: AppToolBar){
        toolBar.setTitle("Zone")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // The navigation icon set in initToolBar reports android.R.id.home, so tapping it runs
            // the activity's back handling.
            android.R.id.home-> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
