/*
 * Bottom-sheet dialog that lists GIFs from GiftChooseViewModel, pages more in when the swipe
 * layout asks, and hands the tapped GIF to a GifChooseListener before closing. onInit sets up the
 * adapter and load-more hook, then binds gifList, whose every emission refreshes the rows and ends
 * the load-more indicator.
 */
package com.belrozo.zone.chat.dialog

import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.GifChooseAdapter
import com.belrozo.zone.chat.viewmodel.GiftChooseViewModel
import com.belrozo.zone.databinding.DialogChooseGifBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GifChooseDialog : Hilt_GifChooseDialog<GiftChooseViewModel, DialogChooseGifBinding>() {
    private val mAdapter: GifChooseAdapter by lazy {
        GifChooseAdapter()
    }

    private var listener: GifChooseListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_gif
    }

    /**
     * Returns this so it can be chained after construction; with a null listener a tap only
     * dismisses the dialog.
     */
    fun setChooseGifListener(listener: GifChooseListener?): GifChooseDialog {
        this.listener = listener
        return this
    }

    override fun onInit() {
        super.onInit()
        initRecyclerView()
        observerData()
        // Posted to the root view's queue so the sheet is expanded after onInit returns, not
        // during setup.
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun observerData() {
        // The adapter gets the current value once; later emissions only call notifyDataSetChanged
        // without passing the new value.
        mAdapter.setNewInstance(mViewModel.gifList.value)
        mViewModel.gifList.observe(this) {
            mAdapter.notifyDataSetChanged()
            mBinding.gifSwipeLayout.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        mBinding.gifRecyclerView.adapter = mAdapter
        mBinding.gifSwipeLayout.setOnLoadMoreListener {
            mViewModel.loadMoreData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            this.listener?.onGifChoose(mAdapter.getItem(position))
            // dismiss
            this.dismiss()
        }
    }

    interface GifChooseListener {
        fun onGifChoose(gif: GifImageVO)
    }
}
