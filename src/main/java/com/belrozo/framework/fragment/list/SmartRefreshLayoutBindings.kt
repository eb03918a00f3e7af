/*
 * Data-binding adapters that let layout attributes drive a SmartRefreshLayout from
 * BaseListViewModel's flags and listeners. When refreshing or moreLoading turns false, the
 * matching spinner is stopped. hasMore decides whether load-more finishes normally or shows the
 * no-more-data state.
 */
package com.belrozo.framework.fragment.list

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 刷新加载处理
 */
@BindingAdapter(requireAll = false,value = ["refreshing","moreLoading","hasMore","loadDataSuccess"])
fun bindSmartRefreshLayout(
    smartLayout: SmartRefreshLayout,
    refreshing:Boolean,
    moreLoading:Boolean,
    hasMore:Boolean,
    loadDataSuccess:Boolean,
) {
    if(refreshing==false){
        smartLayout.finishRefresh()
    }
    if(moreLoading==false){
        if(hasMore) {
            // loadDataSuccess tells the layout whether the finished load succeeded.
            smartLayout.finishLoadMore(loadDataSuccess)
        }else{
            smartLayout.finishLoadMoreWithNoMoreData()
        }
    }
}


@BindingAdapter("autoRefresh")
fun bindSmartRefreshLayout(
    smartLayout: SmartRefreshLayout,
    autoRefresh:Boolean,
) {
    if(autoRefresh==true){
        // Starts a refresh after a 100 ms delay.
        smartLayout.autoRefresh(100)
    }
}

@BindingAdapter(requireAll = false,value = ["onRefreshListener","onLoadMoreListener"])
fun bindListener(
    smartLayout: SmartRefreshLayout,
    refreshListener:OnRefreshListener,
    loadMoreListener:OnLoadMoreListener?,
) {
    smartLayout.setOnRefreshListener(refreshListener)
    // A null load-more listener, as when the view model disables load-more, is passed straight
    // through.
    smartLayout.setOnLoadMoreListener(loadMoreListener)
}

@BindingAdapter("enableLoadMore")
fun enableLoadMore(smartLayout: SmartRefreshLayout, enableLoadMore: Boolean) {
    smartLayout.setEnableLoadMore(enableLoadMore)
}
