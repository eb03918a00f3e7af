/*
 * Adds a ViewModel to the binding activity. After the layout is bound, the ViewModel is fetched
 * from the activity's ViewModelProvider using the class read from the generic superclass. Its
 * onCreate is called on every activity onCreate, even when the provider returns an instance kept
 * across a configuration change. Its uiStatus then drives the loading dialog and empty view.
 */
package com.belrozo.framework.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.belrozo.framework.source.model.UIStatus
import com.belrozo.framework.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class ViewModelActivity<VM : BaseViewModel, VB : ViewDataBinding> : BindingActivity<VB>() {

    lateinit var mViewModel: VM
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[getViewModelClass()]
        mViewModel.onCreate()
        observerBase()
    }

    private fun observerBase() {
        mViewModel.uiStatus.observe(this) {
            // Type 1 shows loading, 0 hides loading and the empty view, 2 shows the empty view,
            // and any other value is ignored.
            when (it.type) {
                1 -> showLoading()
                0 -> {
                    dismissLoading()
                    dismissEmptyView()
                }
                2 -> showEmptyView(it.emptyViewParams)
            }
        }
    }

    private fun showEmptyView(params: UIStatus.EmptyViewParams?) {
        // Null params fall back to the default image and default tips string.
        if (params == null) showEmptyView()
        else showEmptyView(params.icDrawableId, params.emptyTips)
    }


    //    子类中 某一层中间类 不是子类 类型拿不到
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        // javaClass is the concrete runtime class, so a generic argument that is not a concrete
        // class makes the cast throw at runtime.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        return superClass.actualTypeArguments[0] as Class<VM>
    }

}
