/*
 * Shows a vertical list of regions, each row displaying a flag, code and name, and reports taps
 * back as the tapped RegionModel. The view owns one RegionAdapter: setRegions swaps in a new list
 * and redraws, while setOnRegionClickListener wraps a plain Kotlin lambda into the adapter's
 * ViewClickListener. Rows forward taps through onViewClick, so set the listener before rows can be
 * tapped.
 */
package com.belrozo.zone.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.base.view.onClick
import com.belrozo.framework.callback.listener.ViewClickListener
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemRegionBinding
import com.galvavia.bobo.framework.recyclerview.BindingAdapter
import java.io.Serializable

class RegionListView(
    context: Context, attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    private val mAdapter = RegionAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
    }

    fun setRegions(list: List<RegionModel>) {
        mAdapter.setList(list)
        // Redraws every row at once, with no per-item diff, since the whole list is replaced.
        mAdapter.notifyDataSetChanged()
    }

    fun setOnRegionClickListener(listener: ((RegionModel) -> Unit)) {
        mAdapter.setClickListener(object : ViewClickListener<RegionModel> {
            // Rows always pass their bound model as data, so the non-null assertion holds for taps
            // coming from onViewBinding.
            override fun onViewClick(type: Int, view: View?, data: RegionModel?) = listener(data!!)
        })
    }

    /**
     * Serializable, so a chosen region can be put into a Bundle or Intent extra.
     */
    data class RegionModel(
        val name: String,
        val code: String,
        val flag: String
    ) : Serializable

    class RegionAdapter : BindingAdapter<ItemRegionBinding, RegionModel>() {
        override fun getLayout(viewType: Int) = R.layout.item_region

        override fun onViewBinding(binding: ItemRegionBinding, position: Int) {
            val model = mList[position]
            binding.ivItemRegionFlag.text = model.flag
            binding.tvItemRegionCode.text = model.code
            binding.tvItemRegionCountry.text = model.name

            // Type 0 is the only click type rows send; the listener set above ignores both type
            // and view.
            binding.root.onClick { onViewClick(0, it, model) }
        }
    }
}
