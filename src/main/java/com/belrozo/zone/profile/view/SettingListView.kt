/*
 * Builds a settings menu as a vertical list whose rows are added one at a time, each carrying an
 * icon-font glyph, a label, an end icon resource and its own click handler. addItem only appends
 * to the adapter's list, so the caller must follow it with notifyItemsChanged before the new rows
 * appear. A tap on a row runs the handler stored in that row's SettingModel, wrapped in a
 * SafeClickListener.
 */
package com.belrozo.zone.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemProfileSettingBinding
import com.galvavia.bobo.common.util.click.SafeClickListener
import com.galvavia.bobo.framework.recyclerview.BindingAdapter

class SettingListView(
    context: Context, attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    private val mAdapter = SettingAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
    }

    fun addItem(
        iconFont: String,
        name: String,
        endIcon: Int,
        onClick: (View) -> Unit
    ) {
        // Does not refresh the view; several items can be added and then shown with a single
        // notifyItemsChanged call.
        mAdapter.addItem(SettingModel(iconFont, name, endIcon, onClick))
    }

    fun notifyItemsChanged() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * endIcon is a drawable resource id, given straight to setImageResource when the row binds.
     */
    data class SettingModel(
        val iconFont: String,
        val name: String,
        val endIcon: Int,
        val onClick: (View) -> Unit
    )

    class SettingAdapter : BindingAdapter<ItemProfileSettingBinding, SettingModel>() {
        override fun getLayout(viewType: Int) = R.layout.item_profile_setting

        fun addItem(model: SettingModel) {
            // Duplicates are kept, so adding the same model twice shows two rows.
            mList.add(model)
        }

        override fun onViewBinding(binding: ItemProfileSettingBinding, position: Int) {
            val model = mList[position]

            binding.ivNavIcon.setImageResource(model.endIcon)
            binding.tvLabel.text = model.name
            binding.tvIconFont.text = model.iconFont

            // A new listener is set on every bind, replacing the one left by the row's previous
            // item when views are recycled.
            binding.root.setOnClickListener(SafeClickListener { model.onClick(it) })
        }
    }
}
