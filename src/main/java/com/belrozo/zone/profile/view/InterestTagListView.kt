/*
 * Lays out user interest tags in wrapping rows using a BaseQuickAdapter. Callers fill the list,
 * add and remove tags, and react to taps. Each UserTagBean holds its own checked flag, and the
 * adapter only displays it. getCheckedCount and getTagsStr both read those flags from the
 * adapter's current data.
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

class InterestTagListView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {

    private val mAdapter = TagsAdapter()


    init {
        layoutManager =
            FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        adapter = mAdapter
    }

    fun setOnItemClickListener(listener: (UserTagBean) -> Unit) {
        mAdapter.setOnItemClickListener { _, _, position ->
            listener(mAdapter.getItem(position))
        }
    }

    fun setList(list: List<UserTagBean>) {
        mAdapter.setList(list)
    }


    fun deleteTag(tag: UserTagBean) {
        mAdapter.remove(tag)
    }


    fun insertTag(tag: UserTagBean) {
        mAdapter.addData(tag)
    }

    fun getCheckedCount() = mAdapter.data.filter { it.checked }.size

    /**
     * Example: checked tags with ids 3 and 7 give "3,7"; with none checked, the result is an empty
     * string.
     */
    fun getTagsStr() = mAdapter.data.filter { it.checked }.joinToString(",") { "${it.tagId}" }

    class TagsAdapter : BaseQuickAdapter<UserTagBean, BaseViewHolder>(R.layout.item_user_tag) {
        override fun convert(holder: BaseViewHolder, item: UserTagBean) {
            val view = holder.getView<TextView>(R.id.tvTag)
            // Emoji and name are joined without a space.
            view.text = "${item.emoji}${item.name}"
            // Changing checked on a bean shows only after its item is rebound, since this is the
            // only place the state is applied.
            view.isSelected = item.checked
        }
    }
}
