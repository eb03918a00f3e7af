/*
 * Holds the state of a paged, pull-to-refresh list as LiveData that the layout binds to the
 * refresh widget. Subclasses fetch a page in doRefreshData or doLoadMoreData. They then report
 * back through onGetRefreshData, onGetMoreData, refreshFailed or loadMoreFailed, which update the
 * list and the flags that stop the spinner. A page shorter than MAX_COUNT_PEAR_PAGE marks the end
 * of data.
 */
package com.belrozo.framework.fragment.list

import androidx.lifecycle.MutableLiveData
import com.belrozo.framework.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseListViewModel<T>:BaseViewModel() {


    val enableLoadMore=MutableLiveData<Boolean>(true)
    val refreshingLive=MutableLiveData<Boolean>(true)
    val moreLoadingLive=MutableLiveData<Boolean>()
    val hasMoreLiveData=MutableLiveData<Boolean>(true)
    val loadDataSuccessLive=MutableLiveData<Boolean>()
    val autoRefreshLive=MutableLiveData<Boolean>()
    val refreshListener= OnRefreshListener {
         doRefreshData()
    }
    open val mDataList=  MutableLiveData<ArrayList<T>>(ArrayList())
    val mRefreshItem = MutableLiveData<Int>()

    /**
     * Runs during construction, so an override of configEnableLoadMore cannot rely on subclass
     * properties, which are not yet initialised.
     */
    init {
        enableLoadMore.value = configEnableLoadMore()
    }

    fun onRefreshItemChange(postion:Int){
        mRefreshItem.value=postion
    }

    /**
     * A null or empty page ends loading with no more data; otherwise the items are appended.
     */
    fun onGetMoreData(moreData:List<T>?) {
        if (moreData.isNullOrEmpty()) {
            loadMoreFinish(true, false)
        } else {
            var oldData = mDataList.value
            oldData!!.addAll(moreData)
            mDataList.value = oldData

            // Example: a page of 7 items is below 10, so hasMore becomes false and no-more-data is
            // shown; exactly 10 keeps load-more open.
            if(moreData.size<MAX_COUNT_PEAR_PAGE){
                loadMoreFinish(true, false)
            }else{
                loadMoreFinish(true, true)
            }
        }
    }

    fun onGetRefreshData(newData:List<T>?){
        // An empty refresh clears the old items and reports no more data.
        if (newData.isNullOrEmpty()) {
            mDataList.value = mDataList.value?.apply { clear() }
            refreshFinish(true, false)
        } else {
            var oldData = mDataList.value
            // Clears and refills the same instance instead of replacing it, which keeps the
            // adapter holding this list in step.
            oldData!!.clear()
            oldData.addAll(newData)
            mDataList.value = oldData
            if(newData.size<MAX_COUNT_PEAR_PAGE){
                refreshFinish(true, false)
            }else{
                refreshFinish(true, true)
            }
        }
    }

    private fun refreshFinish(success:Boolean,hasMore:Boolean) {
        loadDataSuccessLive.value=success
        refreshingLive.value=false
        hasMoreLiveData.value=hasMore
    }

    private fun loadMoreFinish(success:Boolean,hasMore:Boolean) {
        loadDataSuccessLive.value=success
        moreLoadingLive.value=false
        hasMoreLiveData.value=hasMore
    }

    open fun configEnableLoadMore():Boolean{
        return true
    }

    var loadMoreListener:OnLoadMoreListener?=null


    /**
     * Placed after enableLoadMore's initialiser so it reads the configured value; with load-more
     * disabled the listener stays null.
     */
    init {
        if(enableLoadMore.value==true){
            loadMoreListener = OnLoadMoreListener {
                doLoadMoreData()
            }
        }
    }

    /**
     * Failures keep hasMore true so the user can try again.
     */
    fun refreshFailed() {
        refreshFinish(false,true)
    }

    fun loadMoreFailed() {
        loadMoreFinish(false,true)
    }

    abstract fun doRefreshData()

    abstract fun doLoadMoreData()

    companion object {
        const val MAX_COUNT_PEAR_PAGE: Int = 10
    }

}
