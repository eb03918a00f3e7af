/*
 * Shows a user's tags as chips that flow left to right and wrap onto a new line when a row fills.
 * setList passes the tags to the adapter, which renders each as its emoji followed directly by its
 * name. lines reports how many wrapped lines the last layout pass produced.
 */
package com.belrozo.zone.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.zone.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class UserInfoTagListView(
    context: Context, attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    private val mAdapter = TagsAdapter()

    init {
        layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        adapter = mAdapter
    }

    fun setList(list: List<UserTagBean>) {
        mAdapter.setList(list)
    }

    val lines: Int get() {
        // Reflects the most recent layout pass, so it reads 0 before the first layout and keeps
        // the old count after setList until layout runs again; the cast holds only while the
        // manager from init stays in place.
        return (layoutManager as FlexboxLayoutManager).flexLinesInternal.size
    }

    class TagsAdapter : BaseQuickAdapter<UserTagBean, BaseViewHolder>(R.layout.item_userinfo_tag) {

        override fun convert(holder: BaseViewHolder, item: UserTagBean) {
            // No separator: emoji "🎵" with name "Music" gives "🎵Music".
            holder.getView<TextView>(R.id.tvTag).text = "${item.emoji}${item.name}"
        }
    }
}
