package com.galvavia.bobo.framework.fragment

import androidx.fragment.app.Fragment

/**
 * Loads data once, the first time the fragment is resumed (for pager pages: when the page first
 * becomes current). setLazyLoaded(false) makes the next resume load again.
 */
abstract class LazyLoadFragment : Fragment() {

    private var lazyLoaded = false

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    fun setLazyLoaded(loaded: Boolean) {
        lazyLoaded = loaded
    }

    abstract fun onLazyLoad()
}
