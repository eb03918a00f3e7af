/*
 * Feeds an endless-looking tag carousel. While any tag exists, it reports Int.MAX_VALUE items and
 * maps each adapter position back onto the real list with a modulo. setList appends to the list
 * passed in the constructor rather than replacing it. Item clicks report the real index, not the
 * adapter position.
 */
package com.belrozo.zone.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.framework.callback.listener.OnItemClickListener
import com.belrozo.zone.R

class UserLooperTagAdapter(val data: ArrayList<UserTagBean>) :
    RecyclerView.Adapter<UserLooperTagAdapter.TagViewHolder>() {


    fun setList(list: List<UserTagBean>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Expects a real index into data, not an adapter position. It returns null only when the list
     * is empty.
     */
    fun getItem(i: Int) = if (data.isNotEmpty()) data[i] else null

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tvTag)
        fun bindData(position: Int, item: UserTagBean) {
            textView.text = item.emoji + item.name
            itemView.setOnClickListener {
                onItemClickListener?.onClick(itemView, item, 0, position)
            }
        }
    }

    var onItemClickListener: OnItemClickListener<UserTagBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_profile_user_card_tag, parent, false
        )
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        if (data.size == 0) return
        // 循环列表：位置对真实数据取模
        val i = position % data.size
        val item = data[i]
        holder.bindData(i, item)
    }

    override fun getItemCount() = if (data.isNotEmpty()) Int.MAX_VALUE else 0

}
