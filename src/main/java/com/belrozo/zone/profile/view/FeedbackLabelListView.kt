/*
 * Shows feedback labels in a two-column grid with at most one label selected, which callers read
 * through selectedLabel. Tapping a label records it and rebinds every row, so the previous
 * highlight clears and the new one appears.
 */
package com.belrozo.zone.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.base.view.onClick
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemFeedbackLabelBinding
import com.galvavia.bobo.framework.recyclerview.BindingAdapter

class FeedbackLabelListView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {

    private val mAdapter = LabelAdapter()
    /**
     * Only a tap changes this; setLabels leaves the current selection as it is.
     */
    var selectedLabel: LabelModel? = null
        private set


    init {
        layoutManager = GridLayoutManager(context, 2)
        adapter = mAdapter
    }


    fun setLabels(list: List<LabelModel>) {
        mAdapter.setList(list)
        mAdapter.notifyDataSetChanged()
    }


    inner class LabelAdapter : BindingAdapter<ItemFeedbackLabelBinding, LabelModel>() {
        override fun getLayout(viewType: Int) = R.layout.item_feedback_label

        @SuppressLint("NotifyDataSetChanged")
        override fun onViewBinding(binding: ItemFeedbackLabelBinding, position: Int) {
            val model = mList[position]
            binding.tvLabel.text = model.name
            // Data class equality compares name and id, so a new list with an equal model keeps
            // that label highlighted.
            binding.tvLabel.isSelected = model == selectedLabel
            binding.tvLabel.onClick {
                selectedLabel = model
                // A full refresh is used because the previously selected position is not tracked.
                notifyDataSetChanged()
            }

        }

    }


    data class LabelModel(
        val name: String,
        val id: Int = 0
    )
}
