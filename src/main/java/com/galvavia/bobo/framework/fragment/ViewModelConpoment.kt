/*
 * A fragment base class that obtains a view model of the type given as its first type argument and
 * adds or removes itself through fragment transactions. The view model is looked up in
 * onCreateView, and its onCreate runs later in onActivityCreated, so onCreateView must run before
 * that call. The start overloads pick a fragment manager and a tag, then replace any fragment
 * already held under that tag.
 */
package com.galvavia.bobo.framework.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.belrozo.framework.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class ViewModelConpoment<VM : BaseViewModel> : Fragment() {

    protected lateinit var mViewModel: VM

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so repeated onCreateView calls return the
        // same instance from the store.
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[getViewModelClass()]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getViewModelClass(): Class<VM> {
        // Reads the first type argument of the direct superclass, so the runtime class must
        // directly extend ViewModelConpoment with a concrete view model class.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Depends on mViewModel having been set in onCreateView.
        mViewModel.onCreate()
    }


    /**
     * Removal of the old fragment and addition of this one share one transaction, and any
     * exception is swallowed.
     */
    fun start(fm: FragmentManager, tag: String) {
        try {
            val beginTransaction: FragmentTransaction = fm.beginTransaction()
            val fragment: Fragment? = fm.findFragmentByTag(tag)
            if (fragment != null) {
                beginTransaction.remove(fragment)
            }
            beginTransaction.add(this, tag)
            beginTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    /**
     * The tag is the simple class name, so starting a second instance of the same class replaces
     * the first.
     */
    fun start(activity: FragmentActivity) {
        start(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun start(fragment: Fragment) {
        start(fragment.childFragmentManager, javaClass.simpleName)
    }

    fun start(fragmentManager: FragmentManager) {
        start(fragmentManager, javaClass.simpleName)
    }

    /**
     * Removes this fragment from the manager that holds it.
     */
    open fun finish() {
        try {
            val beginTransaction: FragmentTransaction = parentFragmentManager.beginTransaction()
            beginTransaction.remove(this)
            beginTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {

        }
    }


}
