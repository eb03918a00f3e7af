/*
 * Shows a list of UserInfo rows in a pull-to-refresh RecyclerView and lets the user remove entries
 * one at a time. A refresh calls getBlackList on the view model, and the list that
 * onRefreshLiveData delivers replaces the adapter's rows. Tapping a row's ibUnblack button sends
 * that row's uid to delBlack. onBlackDelLiveData then returns a uid string, and the matching row
 * is dropped. Load-more is disabled, and an empty-state text view is installed when the adapter
 * has no rows left.
 */
package com.belrozo.zone.profile.black

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.belrozo.zone.R
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel
import com.belrozo.zone.databinding.ActivityBlackListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlackListActivity : Hilt_BlackListActivity<UserBlackViewModel, ActivityBlackListBinding>() {

    private val mAdapter: BlackListAdapter by lazy {
        BlackListAdapter(R.layout.item_black_list_layout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_black_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView attaches mAdapter to the RecyclerView before the observers and listeners that
        // read and change its data are registered.
        initView()
        initObserver()
        initListener()
    }

    private fun initView () {
        mBinding.appToolBar.title = getString(R.string.icon_black) + " " + getString(R.string.black_list)
        mBinding.appToolBar.setTitleTextColor(resources.getColor(R.color.color_text_e7e7e7))
        mBinding.recyclerView.adapter = mAdapter
        mBinding.layoutRefresh.setEnableLoadMore(false)
        mBinding.layoutRefresh.autoRefresh()
    }

    private fun initObserver() {
        mViewModel.onRefreshLiveData.observe(this) {
            mBinding.layoutRefresh.finishRefresh()
            // A null or empty result leaves any earlier rows in place, and setEmptyView shows the
            // empty text only when the adapter already holds no rows.
            if (it.isNullOrEmpty()) {
                setEmptyView()
            } else {
                mAdapter.setList(it)
                mAdapter.removeEmptyView()
            }
        }
        mViewModel.onBlackDelLiveData.observe(this) {
            // The emitted value is a uid string, so each row's uid is turned into a string before
            // comparing: a row with uid 42 matches "42". If nothing matches, the index is -1 and
            // no row is removed.
            val position = mAdapter.data.indexOfFirst { lists ->
                TextUtils.equals(lists.uid.toString(), it)
            }
            if (position >= 0) {
                mAdapter.removeAt(position)
            }
            // Runs after every deletion, so removing the last row brings up the empty text.
            setEmptyView()
        }
    }

    private fun setEmptyView() {
        if (mAdapter.data.size > 0) return

        val view = LayoutInflater.from(this).inflate(R.layout.view_chat_empty, null)
        // The cast requires the inflated layout's root to be a TextView; any other root type
        // throws ClassCastException.
        val emptyView = view as TextView
        emptyView.text = getString(R.string.no_data_yet)
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mAdapter.setEmptyView(emptyView)
    }

    private fun initListener () {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ibUnblack) {
                // position comes from the adapter's child-click callback and indexes its current
                // data list.
                val info = mAdapter.data[position]
                mViewModel.delBlack(info.uid.toString())
            }
        }
        mBinding.layoutRefresh.setOnRefreshListener {
            mViewModel.getBlackList()
        }
    }
}
