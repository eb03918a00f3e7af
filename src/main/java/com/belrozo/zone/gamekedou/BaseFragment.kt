package com.belrozo.zone.gamekedou

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.galvavia.bobo.framework.fragment.ViewModelFragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import java.lang.reflect.ParameterizedType

/**
 * Base of a page shown in the layout's BridgeWebView (id jsWebView): the binding is the first type
 * argument and the ViewModel the second. Once the view exists the web view goes to loadWebData;
 * onPageFinished follows the first page load in that web view (a reload does not repeat it).
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : ViewModelFragment<VM, VB>() {

    protected var mWebView: BridgeWebView? = null

    abstract fun loadWebData(webView: BridgeWebView)

    abstract fun onPageFinished()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<BridgeWebView>(R.id.jsWebView) ?: return
        mWebView = webView
        webView.webViewClient = object : BridgeWebViewClient(webView) {
            private var finished = false

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                if (!finished) {
                    finished = true
                    this@BaseFragment.onPageFinished()
                }
            }
        }
        loadWebData(webView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass(): Class<VM> {
        // The ViewModel is the second type argument of the direct superclass here.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
    }
}
