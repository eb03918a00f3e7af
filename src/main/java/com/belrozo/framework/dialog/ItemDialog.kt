/*
 * Shows a list of strings in a bottom sheet and reports the tapped one. The options and the click
 * handling both come from the ItemDialogAdapter given to setAdapter. It must be set before onInit,
 * because the list is read only once, when the view is set up.
 */
package com.belrozo.framework.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.R
import com.belrozo.framework.databinding.DialogItemClickBinding
import com.belrozo.framework.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ItemDialog : BottomSheetDialog<BaseViewModel, DialogItemClickBinding>() {
    private val mAdapter by lazy { DialogItemAdapter() }
    var items: List<String>? = null
    private var interfaceAdapter: ItemDialogAdapter? = null

    /**
     * Returns this so the call can be chained before showing.
     */
    fun setAdapter(adapter: ItemDialogAdapter): ItemDialog {
        this.interfaceAdapter = adapter
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_item_click

    override fun onInit() {
        super.onInit()
        initRecyclerView()
        mBinding.btnCancel.setOnClickListener { dismiss() }
        // Posted so it runs after the root view's layout pass, and the sheet opens fully expanded.
        mRootView.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    private fun initRecyclerView() {
        mBinding.dialogRecyclerView.adapter = mAdapter
        // With no adapter set, items stays null and the list stays empty.
        items = interfaceAdapter?.getItemOptions()
        items?.apply {
            mAdapter.setList(this)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            interfaceAdapter?.onItemClickListener(position, mAdapter.getItem(position))
            dismiss()
        }
    }

    interface ItemDialogAdapter {
        fun getItemOptions(): List<String>
        fun onItemClickListener(position: Int, options: String)
    }

    class DialogItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.btnItem, item)
        }
    }
}
