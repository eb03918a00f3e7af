/*
 * Renders tags from the passed-in list in rows that wrap around without end; each bound position
 * is reduced to a data index, which picks the background and is the position handed to the click
 * listener.
 */
package com.belrozo.zone.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.framework.callback.listener.OnItemClickListener
import com.belrozo.zone.R

/**
 * Endlessly looping tag list: reports Int.MAX_VALUE items and maps positions onto the data by modulo.
 */
class LooperTagAdapter(val data: ArrayList<UserTagBean>) :
    RecyclerView.Adapter<LooperTagAdapter.TagViewHolder>() {
    var onItemClickListener: OnItemClickListener<UserTagBean>? = null

    /**
     * Appends instead of replacing, so calling it twice holds both lists; every row is then
     * redrawn.
     */
    fun setList(list: List<UserTagBean>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The index is not reduced by modulo here, so it must be a data index, not an adapter
     * position.
     */
    fun getItem(position: Int) = if (data.isNotEmpty()) data[position] else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hot_tag, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        if (data.size == 0) {
            return
        }
        // Example: with 5 tags, adapter position 12 binds data[2].
        val index = position % data.size
        holder.bindData(index, data[index])
    }

    override fun getItemCount(): Int {
        // Reporting 0 when empty leaves no positions to bind, so the modulo above never divides by
        // zero.
        return if (data.isNotEmpty()) Int.MAX_VALUE else 0
    }

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tvTagName)
        fun bindData(position: Int, item: UserTagBean) {
            textView.text = "${item.emoji}${item.name}"
            itemView.setBackgroundResource(TagFilterAdapter.getBgResource(position))
            itemView.setOnClickListener {
                onItemClickListener?.onClick(itemView, item, 0, position)
            }
        }
    }
}
