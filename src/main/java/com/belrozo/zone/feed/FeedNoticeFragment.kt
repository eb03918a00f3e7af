/*
 * Shows a paged list of feed notices with pull-to-refresh and load-more, driven by the view
 * model's live data. Setup waits for onLazyLoad, which attaches the adapter and starts a refresh,
 * then wires the listeners and observers. Refresh and load-more results come back through
 * observers that fill or extend the adapter. Tapping an unread notice asks the view model to mark
 * it read, and the view model echoes back the item's position. Each tap also opens the post list
 * and sends a click event.
 */
package com.belrozo.zone.feed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.belrozo.zone.R
import com.belrozo.zone.chat.showUserProfilePage
import com.belrozo.zone.databinding.ActivityFeedNoticeBinding
import com.belrozo.zone.feed.adapter.FeedNoticeAdapter
import com.belrozo.zone.feed.viewmodel.FeedNoticeViewModel
import com.belrozo.zone.util.event.sensorFeedNoticeClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedNoticeFragment : Hilt_FeedNoticeFragment<FeedNoticeViewModel,ActivityFeedNoticeBinding>() {

    /**
     * Built with no initial data and shared by the observers and the click listeners, so the
     * positions that clicks send to readNotice index this adapter's data.
     */
    private val mAdapter by lazy {
        FeedNoticeAdapter(null)
    }

    override fun getLayoutId(): Int = R.layout.activity_feed_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onLazyLoad() {
        initView()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.onRefreshLiveData.observe(this){
            mBinding.refreshLayout.finishRefresh()
            // An empty refresh result leaves the current items in place and shows the empty view
            // only when nothing is displayed. For example, an empty refresh while 10 items are
            // shown keeps those 10.
            if (it?.notices.isNullOrEmpty()){
                if (mAdapter.data.size<=0){
                    mAdapter.setEmptyView(R.layout.view_feed_empty)
                }
            }else{
                mAdapter.removeEmptyView()
                mAdapter.setList(it?.notices)
            }
        }
        mViewModel.onLoadMoreLiveData.observe(this){
            if (it?.notices.isNullOrEmpty()){
                // An empty page is reported to the layout as an unsuccessful load-more, and no
                // items are added.
                mBinding.refreshLayout.finishLoadMore(false)
            }else{
                mAdapter.addData(it?.notices!!)
                mBinding.refreshLayout.finishLoadMore(true)
            }
        }
        mViewModel.onNoticeReadLiveData.observe(this){
            // The value is the position passed to readNotice on click. That item is flagged read,
            // and the whole list is redrawn.
            mAdapter.data[it].notice.isRead=1
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBinding.recyclerView.adapter=mAdapter
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initListener() {

        mAdapter.setOnItemClickListener { adapter, view, i ->
            val notice = mAdapter.data[i]
            // Only notices with isRead 0 are sent to readNotice, so tapping a read notice again
            // sends no request.
            if (notice.notice.isRead==0){
                mViewModel.readNotice(notice.notice.id,i)
            }
            findNavController().navigate(R.id.action_global_userFeedListFragment,
                UserFeedListFragment.getArgument(notice.notice.postId,0,"通知列表"))
            //埋点事件
            var postId=notice.notice.postId
            // opType 1–3 reports postId, 4–6 reports commentParentId, and any other value reports
            // an empty string. For example, opType 5 sends commentParentId.
            when(notice.notice.opType){
                1,2,3->{ postId=notice.notice.postId }
                4,5,6->{ postId= notice.notice.commentParentId }
                else->{ postId="" }
            }

            sensorFeedNoticeClick(postId,notice.notice.opType)
        }
        //头像点击进入用户主页
        mAdapter.addChildClickViewIds(R.id.ivAvatar)
        // Fires only for the avatar view registered above and opens the profile of that notice's
        // user.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            var uid =mAdapter.data[i].user.uid
            showUserProfilePage(uid.toString())
        }
        // Both gestures only call the view model. Their results arrive through the observers set
        // up in initObserver.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.onRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.onLoadMore()
        }
    }
}
