/*
 * Shows a view model's list in a RecyclerView inside the refresh layout from swipe_recycler_view.
 * onActivityCreated binds the view model to the layout and gets the adapter from the subclass. It
 * then attaches the list, starts observing changes and finally triggers an automatic refresh.
 */
package com.belrozo.framework.fragment.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.R
import com.belrozo.framework.databinding.SwipeRecyclerViewBinding
import com.galvavia.bobo.framework.fragment.ViewModelFragment

abstract class AbstractListFragment<VM : BaseListViewModel<T>, T> : ViewModelFragment<VM, SwipeRecyclerViewBinding>() {

    private lateinit var mAdapter:BaseQuickAdapter<T,out BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.swipe_recycler_view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.viewModel = mViewModel

        mAdapter=initAdapter()
        // The view model's list instance is handed over once here; later updates mutate that same
        // instance, so the observers below only send notify calls.
        mAdapter.setNewInstance(mViewModel.mDataList.value)
        configRecyclerView(mBinding.commRecyclerView)
        mBinding.commRecyclerView.adapter=mAdapter
        initAdapterEvent(mAdapter)
        observeListDataChange()
        mBinding.layoutRefresh.autoRefresh()
    }

    abstract fun initAdapter():BaseQuickAdapter<T,out BaseViewHolder>

    abstract fun initAdapterEvent(mAdapter:BaseQuickAdapter<T,out BaseViewHolder>)

    private fun observeListDataChange(){
        mViewModel.mDataList.observe(viewLifecycleOwner) {
            mAdapter.notifyDataSetChanged()
        }
        // Single-row updates from onRefreshItemChange redraw only that position; a null value is
        // ignored.
        mViewModel.mRefreshItem.observe(viewLifecycleOwner){
            it?.let {
                mAdapter.notifyItemChanged(it)
            }
        }
    }

    private fun configRecyclerView(rv:RecyclerView){
        rv.layoutManager=LinearLayoutManager(activity)
    }

}
