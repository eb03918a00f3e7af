/*
 * Abstract base for sign-in fragments on the view-model fragment, requiring each subclass to
 * return to its own page.
 */
package com.belrozo.zone.login.base

import androidx.databinding.ViewDataBinding

import com.belrozo.framework.viewmodel.BaseViewModel
import com.galvavia.bobo.framework.fragment.ViewModelFragment

abstract class BaseSignInFragment<VM : BaseViewModel, VB : ViewDataBinding> : ViewModelFragment<VM, VB>() {
    /**
     * 返回当前页
     */
    abstract fun backToThisPage()
}
