/*
 * Builds the load-more row in code as a 40dp-high FrameLayout with four centred or empty children.
 * Each state getter fetches a child of the holder's item view by index, so the getters and
 * getRootView must keep the same order. The library's BaseLoadMoreView decides which of the four
 * children to show.
 */
package com.belrozo.zone.chat.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 聊天列表顶部/底部的加载行: 加载中显示转圈, 失败显示可点击重试的图标, 完成和到底不显示内容.
 * 视图在代码中创建, 子视图按加入顺序取: 0 加载中, 1 失败, 2 完成, 3 到底.
 */
class ChatLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        // 24dp in pixels, used as the square size of both the spinner and the retry icon.
        val size = SizeUtils.dp2px(24f)
        return FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40f))
            addView(ProgressBar(context), FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            addView(ImageView(context).apply { setImageResource(android.R.drawable.ic_popup_sync) },
                FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            // Zero-sized views keep indices 2 and 3 present for the states that show nothing.
            addView(View(context), FrameLayout.LayoutParams(0, 0))
            addView(View(context), FrameLayout.LayoutParams(0, 0))
        }
    }

    private fun child(holder: BaseViewHolder, index: Int): View = (holder.itemView as ViewGroup).getChildAt(index)

    override fun getLoadingView(holder: BaseViewHolder): View = child(holder, 0)

    override fun getLoadFailView(holder: BaseViewHolder): View = child(holder, 1)

    override fun getLoadComplete(holder: BaseViewHolder): View = child(holder, 2)

    override fun getLoadEndView(holder: BaseViewHolder): View = child(holder, 3)
}
