/*
 * Data-binding activity base that sets the layout from getLayoutId and makes the activity the
 * binding's lifecycle owner, so LiveData in bindings follows it. It then applies a dark status bar
 * and, if the layout holds an AppToolBar with id appToolBar, installs it as the action bar with a
 * back icon. Tapping that icon reaches onBackPressed through onOptionsItemSelected.
 */
package com.belrozo.framework.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belrozo.framework.R
import com.belrozo.framework.view.AppToolBar

abstract class BindingActivity<VB : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        initStatusBar()
        initToolBar()
    }

    protected open fun initStatusBar() {
        setStatusBarColor(R.color.window_black_bg, darkFont = false)
    }

    abstract fun getLayoutId(): Int

    protected open fun configToolBar(toolBar: AppToolBar) {}

    private fun initToolBar() {
        val toolBar = mBinding.root.findViewById<AppToolBar>(R.id.appToolBar)
        toolBar?.let {
            it.setNavigationIcon(R.drawable.app_nav_dark_back_icon)
            setSupportActionBar(it)
            supportActionBar!!.title = title
            // This runs after the title is set, so subclasses can replace the title or add to the
            // toolbar here.
            configToolBar(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
