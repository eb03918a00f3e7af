/*
 * Base type that keeps its RecyclerView adapter and leaves binding one item of type K into holder
 * VH to subclasses via convert.
 */
package com.belrozo.zone.chat.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ChatItemViewHolder<T : RecyclerView.Adapter<*>, VH : BaseViewHolder, K>(val adapter: T) {

    abstract fun convert(holder: VH, data: K, position: Int, isScrolling: Boolean)

}
