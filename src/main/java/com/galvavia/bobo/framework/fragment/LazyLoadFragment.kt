package com.galvavia.bobo.framework.fragment

import androidx.fragment.app.Fragment

/**
 * Loads data once, the first time the fragment is resumed (for pager pages: when the page first
 * becomes current). setLazyLoaded(false) makes the next resume load again, and so does a view
 * built again for the same fragment (reCreated then tells that its view model kept its data).
 */
abstract class LazyLoadFragment : Fragment() {

    private var lazyLoaded = false

    var reCreated = false
        private set

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        reCreated = true
    }

    fun getLazyLoaded() = lazyLoaded

    fun setLazyLoaded(loaded: Boolean) {
        lazyLoaded = loaded
    }

    abstract fun onLazyLoad()
}
