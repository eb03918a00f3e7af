/*
 * RecyclerView that shows the login and registration conversation as a vertical list of
 * LoginChainModel items through a LoginAdapter it creates itself. Callers replace the whole list
 * with setData or append one item with addEndData, which then scrolls to the last row. Click
 * listeners are forwarded to the adapter, and the companion constants name the click targets.
 */
package com.belrozo.zone.login.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrozo.base.utils.ListHelper
import com.belrozo.framework.callback.listener.OnItemClickListener
import com.belrozo.zone.login.chain.LoginChainModel
import com.belrozo.zone.login.view.adapter.LoginAdapter

/**
 * <p>文件描述：登录/注册页，聊天的ui<p>
 */
class LoginRecycleView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val mAdapter: LoginAdapter

    init {
        this.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        this.layoutManager = LinearLayoutManager(context)
        mAdapter = LoginAdapter(context)
        adapter = mAdapter
    }

    fun setData(list: MutableList<LoginChainModel>) {
        // Replaces the adapter's list reference outright, so the full refresh below is needed for
        // the rows to show the new data.
        mAdapter.list = list
        mAdapter.notifyDataSetChanged()
    }

    fun addEndData(chainModel: LoginChainModel) {
        mAdapter.addEndData(chainModel)
        scrollToBottom()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<LoginChainModel>) {
        mAdapter.setOnItemClickListener(onItemClickListener)
        // Full refresh so rows already bound pick up the new listener.
        mAdapter.notifyDataSetChanged()
    }

    fun scrollToBottom() {
        // Guarded by ListHelper.isNotNull before indexing; with 5 items it scrolls to position 4.
        if (ListHelper.isNotNull(mAdapter.list)) {
            scrollToPosition(mAdapter.list.size - 1)
        }
    }

    companion object {

        const val CLICK_FACEBOOK = 1
        const val CLICK_GOOGLE = 2
        const val CLICK_SNP_CHAT = 3
        const val CLICK_SEX_MALE = 4
        const val CLICK_SEX_FEMALE = 5
        const val CLICK_UPLOAD_PHOTO = 6
    }

}
