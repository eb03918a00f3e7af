/*
 * Base ViewModel that publishes screen state through uiStatus and collects Rx subscriptions for
 * disposal. showLoading posts a UIStatus of type 1, showEmptyView posts type 2, and both dismiss
 * calls post type 0. onCleared clears the disposables and unregisters the model from the default
 * EventBus.
 */
package com.belrozo.framework.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.base.context.GlobalContext
import com.belrozo.framework.source.model.UIStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

open class BaseViewModel : ViewModel() {
    val uiStatus: MutableLiveData<UIStatus> by lazy { MutableLiveData<UIStatus>() }
    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.clear()
        EventBus.getDefault().unregister(this)
    }

    fun showLoading() {
        val uiStatus = UIStatus()
        uiStatus.type = 1
        // LiveData value assignment must happen on the main thread.
        this.uiStatus.value = uiStatus
    }

    fun showEmptyView(drawableId: Int = 0, emptyTipsId: Int = 0) {
        val uiStatus = UIStatus()
        uiStatus.type = 2
        // Parameters are attached only when both ids are nonzero, so the defaults post a status
        // with none.
        if (drawableId != 0 && emptyTipsId != 0) {
            uiStatus.emptyViewParams = UIStatus.EmptyViewParams(drawableId, GlobalContext.getContext().getString(emptyTipsId))
        }
        this.uiStatus.value = uiStatus
    }

    fun dismissEmptyView() {
        dismissLoading()
    }

    fun dismissLoading() {
        val uiStatus = UIStatus()
        uiStatus.type = 0
        this.uiStatus.value = uiStatus
    }

    open fun onCreate(){}
}
