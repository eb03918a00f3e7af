/*
 * A data-binding fragment base class that creates its view model once the view exists and turns
 * the view model's UI status changes into loading and empty-view calls. Creation, onCreate and the
 * status observer all run in onViewCreated, in that order, after the binding parent has finished
 * its own setup.
 */
package com.galvavia.bobo.framework.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.belrozo.base.utils.ToastUtils
import com.belrozo.framework.fragment.BindingFragment
import com.belrozo.framework.source.model.UIStatus
import com.belrozo.framework.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class ViewModelFragment<VM : BaseViewModel, VB : ViewDataBinding> : BindingFragment<VB>() {

    lateinit var mViewModel: VM
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type comes from getViewModelClass, so subclasses can override it instead of relying
        // on reflection.
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[getViewModelClass()]
        mViewModel.onCreate()
        observerBase()
    }

    private fun observerBase() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, while the
        // fragment may still live.
        mViewModel.uiStatus.observe(viewLifecycleOwner) {
            // Type 0 hides both overlays, 1 shows loading and 2 shows the empty view; other values
            // are ignored.
            when (it.type) {
                0 -> {
                    dismissLoading()
                    dismissEmptyView()
                }
                1 -> {
                    showLoading()
                }
                2 -> {
                    showEmptyView(it.emptyViewParams)
                }
            }
        }
    }

    private fun showEmptyView(emptyViewParams: UIStatus.EmptyViewParams?) {
        // Without parameters the default empty view is shown; otherwise its icon and tip come from
        // the parameters.
        if (emptyViewParams == null) {
            showEmptyView()
        } else {
            showEmptyView(emptyViewParams.icDrawableId, emptyViewParams.emptyTips)
        }
    }

    open fun getViewModelClass(): Class<VM> {
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    }

    protected fun toast(string: String) {
        ToastUtils.show(string)
    }

    companion object {
        /**
         * Bundle keys for the arguments passed to fragments.
         */
        const val ARGUMENT_DATA = "data"
        const val ARGUMENT_POSITION_INT = "positionInt"
    }

}
