/*
 * Connects SmartRefreshLayout callbacks to BaseQuickAdapter updates through a view tag stored
 * under TAG_ID. A tag of true marks a refresh in progress, false marks a load-more, and no tag
 * means idle. The listener wrappers set the tag before invoking the caller's lambda and end at
 * once any request made while the other kind is pending. The public stop must be called when the
 * data arrives: it reads the tag to choose between replacing and appending, then clears it.
 */
package com.belrozo.zone.widget.extensions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.zone.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

val TAG_ID = R.id.tag_refresh_key

/**
 * On success, a refresh replaces the list and a load-more appends to it. Any failure or null data
 * only ends the animation as unsuccessful and leaves the adapter untouched.
 */
private fun <E> SmartRefreshLayout.stop(isRefresh: Boolean, adapter: BaseQuickAdapter<E, out BaseViewHolder>, newData: List<E>?, isSuccess: Boolean = true) {
    if (isSuccess && newData != null) {
        if (isRefresh) {
            finishRefresh(true)
            adapter.setList(newData)
        } else {
            if (newData.isNotEmpty()) {
                finishLoadMore(true)
                adapter.addData(newData)
            } else {
                // An empty page sets the no-more-data state instead of appending anything.
                setNoMoreData(true)
            }
        }
    } else {
        if (isRefresh) {
            finishRefresh(false)
        } else {
            finishLoadMore(false)
        }
    }
}

fun <E> SmartRefreshLayout.stop(adapter: BaseQuickAdapter<E, out BaseViewHolder>, newData: List<E>?, isSuccess: Boolean = true) {
    val isRefresh = getTag(TAG_ID)
    // For example, a tag of false with three new items calls finishLoadMore(true) and appends the
    // three items, and the tag is then cleared.
    if (isRefresh is Boolean) {
        stop(isRefresh, adapter, newData, isSuccess)
        setTag(TAG_ID, null)
    } else {
        // With no Boolean tag, stop defaults to refresh behaviour, so successful data replaces the
        // whole list.
        stop(true, adapter, newData, isSuccess)
    }
}

fun SmartRefreshLayout.refreshListener(listener: (RefreshLayout) -> Unit) {
    setOnRefreshListener(object : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // When a load-more is pending (tag false), this refresh is ended at once so the two
            // requests never overlap; the tag is left unchanged.
            if (getTag(TAG_ID) is Boolean && !(getTag(TAG_ID) as Boolean)) {
                finishRefresh()
                return
            }
            setTag(TAG_ID, true)
            listener.invoke(refreshLayout)
        }
    })
}

fun SmartRefreshLayout.loadMoreListener(listener: (RefreshLayout) -> Unit) {
    setOnLoadMoreListener(object : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // A refresh in progress (tag true) blocks this load-more in the same way.
            if (getTag(TAG_ID) is Boolean && (getTag(TAG_ID) as Boolean)) {
                finishLoadMore()
                return
            }
            setTag(TAG_ID, false)
            listener.invoke(refreshLayout)
        }
    })
}

fun SmartRefreshLayout.refreshLoadMoreListener(listener: (RefreshLayout, Boolean) -> Unit) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            if (getTag(TAG_ID) is Boolean && !(getTag(TAG_ID) as Boolean)) {
                finishRefresh()
                return
            }
            setTag(TAG_ID, true)
            // The second argument tells the caller which kind of request this is: true for a
            // refresh, false for a load-more.
            listener.invoke(refreshLayout, true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            if (getTag(TAG_ID) is Boolean && (getTag(TAG_ID) as Boolean)) {
                finishLoadMore()
                return
            }
            setTag(TAG_ID, false)
            listener.invoke(refreshLayout, false)
        }
    })
}
