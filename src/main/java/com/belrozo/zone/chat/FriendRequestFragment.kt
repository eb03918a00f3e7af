/*
 * Shows pending friend requests in a pull-to-refresh list. The user can accept all of them at
 * once, or pick some in an edit mode and accept or refuse them as one batch. Setup runs from
 * onLazyLoad: initRecyclerView attaches the adapter and the refresh and load-more callbacks that
 * fetch pages through the view model, and initListener wires up selection and the buttons. The
 * inEdit flag gates selection clicks, toAgree (set by the two switch methods) picks which batch
 * call doHttp makes, and a successful refresh with nothing left shows a toast and then closes the
 * screen.
 */
package com.belrozo.zone.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.model.chat.FriendApplyBean
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.FriendRequestUserAdapter
import com.belrozo.zone.chat.viewmodel.FriendListViewModel
import com.belrozo.zone.util.setDrawableStart
import com.belrozo.zone.widget.extensions.TAG_ID
import com.belrozo.zone.widget.extensions.stop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendRequestFragment : Hilt_FriendRequestFragment<FriendListViewModel, com.belrozo.zone.databinding.FragmentFriendRequestBinding>() {

    /**
     * Holds the FriendApplyBean rows; its data list also carries the per-row _choosed selection
     * read by the click handlers and doHttp.
     */
    val mAdapter by lazy { FriendRequestUserAdapter() }
    /**
     * Main-thread handler used only for the delayed navigateUp; its pending callbacks are cleared
     * in onDestroyView.
     */
    val mHandler by lazy { Handler(Looper.getMainLooper()) }
    override fun getLayoutId(): Int = R.layout.fragment_friend_request

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onLazyLoad() {
        initRecyclerView()
        initListener()
    }


    private fun initRecyclerView() {
        mBinding.rvUsers.adapter = mAdapter
        mBinding.rvUsers.setHasFixedSize(true)

        // Triggers onRefresh after a 200 ms delay, which gives the listener registered on the next
        // line time to be in place before the refresh fires.
        mBinding.srlFriendRequest.autoRefresh(200)
        mBinding.srlFriendRequest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The TAG_ID tag records the last request kind: true for refresh, false for
                // load-more. A refresh is dropped, and its indicator closed, only when the tag
                // holds false; with no tag yet (first load) it goes through.
                if (mBinding.srlFriendRequest.getTag(TAG_ID) is Boolean) {
                    val isLoading = mBinding.srlFriendRequest.getTag(TAG_ID) as Boolean
                    if (!isLoading) {
                        mBinding.srlFriendRequest.finishRefresh()
                        return
                    }
                }
                mBinding.srlFriendRequest.setTag(TAG_ID, true)
                val isRefresh = true
                mViewModel.getFriendApplyList(isRefresh)
                    .observe(viewLifecycleOwner, object : Observer<ResponseStateBean<List<FriendApplyBean>>> {
                        override fun onChanged(bean: ResponseStateBean<List<FriendApplyBean>>) {
                            // Hands the page and the success flag to stop together with the
                            // adapter, which ends the refresh state for this result.
                            mBinding.srlFriendRequest.stop(mAdapter, bean.data, bean.success)
                            // A successful refresh with null or empty data means no requests
                            // remain, so the user sees a toast and the screen is left 500 ms
                            // later.
                            if (isRefresh && bean.success) {
                                if (bean.data.isNullOrEmpty()) {
                                    ToastUtils.showShort(getString(R.string.no_data_to_process))
                                    mHandler.postDelayed({
                                        findNavController().navigateUp()
                                    }, 500)
                                }
                            }
                        }
                    })


            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Mirror of the refresh guard: load-more is skipped while the tag holds true.
                if (mBinding.srlFriendRequest.getTag(TAG_ID) is Boolean) {
                    val isLoading = mBinding.srlFriendRequest.getTag(TAG_ID) as Boolean
                    if (isLoading) {
                        mBinding.srlFriendRequest.finishLoadMore()
                        return
                    }
                }
                // Marks load-more as the latest request kind, which onRefresh checks before
                // fetching.
                mBinding.srlFriendRequest.setTag(TAG_ID, false)
                val isRefresh = false
                mViewModel.getFriendApplyList(isRefresh)
                    .observe(viewLifecycleOwner, object : Observer<ResponseStateBean<List<FriendApplyBean>>> {
                        override fun onChanged(bean: ResponseStateBean<List<FriendApplyBean>>) {
                            mBinding.srlFriendRequest.stop(mAdapter, bean.data, bean.success)
                            if (isRefresh && bean.success) {
                                if (bean.data.isNullOrEmpty()) {
                                    ToastUtils.showShort(getString(R.string.no_data_to_process))
                                    mHandler.postDelayed({
                                        findNavController().navigateUp()
                                    }, 500)
                                }
                            }
                        }
                    })


            }

        })

    }

    /**
     * True while the batch panel is shown; row, avatar and checkbox taps only toggle selection
     * while it is set.
     */
    private var inEdit: Boolean = false
    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (inEdit) {
                val item = mAdapter.data[position]
                item.`_choosed` = !item.`_choosed`
                mAdapter.notifyItemChanged(position)
                // A newly chosen row enables the action at once; on deselect it stays enabled only
                // if another row is still chosen. For example, with two chosen, unchoosing one
                // keeps it enabled, and unchoosing the last disables it.
                if (item.`_choosed`) {
                    mBinding.tvAgreeOrRefuse.isEnabled = true
                } else {
                    mBinding.tvAgreeOrRefuse.isEnabled =
                        !mAdapter.data.none { it.`_choosed` }
                }
                // The button always follows the label's enabled state, so both are clickable or
                // neither is.
                mBinding.btAgreeOrRefuse.isEnabled = mBinding.tvAgreeOrRefuse.isEnabled
            }
        }

        mAdapter.addChildClickViewIds(R.id.ivUserAvatar, R.id.cbChoose)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // In edit mode an avatar tap toggles selection by calling the same item listener a
                // row tap uses; otherwise it opens the user page, passing info.uid as a string.
                R.id.ivUserAvatar -> {
                    if (inEdit) {
                        mAdapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                    } else {
                        findNavController().navigate(
                            R.id.action_global_navigationToUser,
                            bundleOf("userId" to mAdapter.data[position].info.uid.toString())
                        )
                    }
                }

                // Checkbox taps do nothing outside edit mode.
                R.id.cbChoose -> {
                    if (inEdit) {
                        mAdapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                    }
                }
            }
        }

        mBinding.btAgreeAll.onClick() {
            agreeAllUsers()
        }

        // Enters edit mode for agreeing: inEdit must be set before the panel switch so that later
        // row taps toggle selection.
        mBinding.btGoAgree.onClick() {
            inEdit = true
            switchBatchAgreeView()
            mAdapter.cancelEditMode(false)
        }

        mBinding.btGoRefuse.onClick() {
            inEdit = true
            switchBatchRefuseView()
            mAdapter.cancelEditMode(false)
        }

        // Leaves edit mode by restoring the handle bar and hiding the batch panel; doHttp also
        // reaches this through performClick after a successful batch.
        mBinding.editCancel.onClick() {
            inEdit = false
            mBinding.llHandle.visibility = View.VISIBLE
            mBinding.llAgreeOrRefuse.visibility = View.GONE
            mAdapter.cancelEditMode(true)
        }

        mBinding.btAgreeOrRefuse.onClick() {
            doHttp()
        }

    }

    /**
     * Accepts every request in one call and pops the screen only when the result is true; any
     * other result leaves the screen as it is.
     */
    private fun agreeAllUsers() {
        mViewModel.agreeFriendAll().observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtils.showShort(R.string.successful)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Set by switchBatchAgreeView and switchBatchRefuseView; decides whether doHttp agrees or
     * rejects.
     */
    var toAgree = true
    private fun doHttp() {
        val result = if (toAgree) {
            // Sends the uid of every chosen row as a JSON array of strings; chosen uids 12 and 34
            // become ["12","34"].
            val uids = mAdapter.data.filter { it.`_choosed` }
            val batch = GsonUtils.toJson(uids.map { it.uid.toString() })
            mViewModel.agreeFriendBatch(batch)
        } else {
            val uids = mAdapter.data.filter { it.`_choosed` }
            val batch = GsonUtils.toJson(uids.map { it.uid.toString() })
            mViewModel.rejectFriendBatch(batch)
        }

        // On true: toast, reload the list, then exit edit mode through the cancel button; any
        // other result keeps the selection in place.
        result.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtils.showShort(R.string.successful)
                mBinding.srlFriendRequest.autoRefresh()
                mBinding.editCancel.performClick()
            }
        }
    }

    /**
     * Sets up the shared batch panel for agreeing: it hides llHandle, shows the panel, keeps the
     * action disabled until a row is chosen, and applies the agree icon, text and color state
     * list.
     */
    fun switchBatchAgreeView() {
        toAgree = true
        mBinding.llHandle.visibility = View.GONE
        mBinding.llAgreeOrRefuse.visibility = View.VISIBLE
        mBinding.tvAgreeOrRefuse.isEnabled = false
        mBinding.tvAgreeOrRefuse.setDrawableStart(R.drawable.icon_friend_agree_40)
        mBinding.btAgreeOrRefuse.isEnabled = mBinding.tvAgreeOrRefuse.isEnabled
        mBinding.tvAgreeOrRefuse.setText(R.string.agree)
        mBinding.tvAgreeOrRefuse.setTextColor(
            ResourcesCompat.getColorStateList(
                resources,
                R.color.select_agree_text,
                context?.theme
            )
        )

    }

    /**
     * Same panel set up for refusing, with the refuse icon, text and color state list.
     */
    fun switchBatchRefuseView() {
        toAgree = false
        mBinding.llHandle.visibility = View.GONE
        mBinding.llAgreeOrRefuse.visibility = View.VISIBLE
        mBinding.tvAgreeOrRefuse.isEnabled = false
        mBinding.tvAgreeOrRefuse.setDrawableStart(R.drawable.icon_friend_refuse_40)
        mBinding.btAgreeOrRefuse.isEnabled = mBinding.tvAgreeOrRefuse.isEnabled
        mBinding.tvAgreeOrRefuse.setText(getString(R.string.refuse))
        mBinding.tvAgreeOrRefuse.setTextColor(
            ResourcesCompat.getColorStateList(
                resources,
                R.color.select_refuse_text,
                context?.theme
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops any pending delayed navigateUp so it cannot run after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun enableReCreateView(): Boolean = false
}
