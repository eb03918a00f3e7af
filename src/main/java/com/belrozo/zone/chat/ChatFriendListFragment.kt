/*
 * Lists friend chats in a RecyclerView beneath a recently-matched header. On lazy load it fills
 * the view model's data unless the fragment was recreated, builds the adapter over the view
 * model's current list, then observes LiveData. Refresh events become adapter notifications whose
 * data indexes are shifted past the header. Row taps open the say-hi list for uid -2, or enter a
 * chat through EnterChatController. Avatar taps open the parent FriendListFragment's profile view,
 * except for the official id, -1 and -2, which act as row taps.
 */
package com.belrozo.zone.chat

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilatec.baseplugin.init.getGameMainActivity
import com.belrozo.base.view.item_decoration.BottomItemMarginDecoration
import com.belrozo.base.view.onClick
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.list.RefreshData
import com.belrozo.framework.constant.Constants
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.TabChatAdapter
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.databinding.LayoutMatchRecentBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFriendListFragment : Hilt_ChatFriendListFragment<com.belrozo.zone.chat.viewmodel.ChatListViewModel, com.belrozo.zone.databinding.FragmentChatListBinding>() {

    lateinit var headBinding: LayoutMatchRecentBinding

    private lateinit var mAdapter: TabChatAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_list
    }

    override fun onLazyLoad() {
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
        // When reCreated is true the view model's existing list is reused. The adapter and
        // observers are still rebuilt, because they belong to the new view.
        if (!reCreated) {
            mViewModel.initData()
        }
        // initRecyclerView must come first, because the observers use the lateinit mAdapter and
        // may fire as soon as they are registered.
        initRecyclerView()
        observerViewModel()
    }

    private fun observerViewModel() {
        mViewModel.mDataList.observe(viewLifecycleOwner, Observer {
            // A null or empty list shows the empty layout. Any other list clears it and redraws
            // every row.
            if (it == null || it.size == 0) {
                mAdapter.setEmptyView(R.layout.view_chat_empty)
            } else {
                mAdapter.removeEmptyView()
                mAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.refreshData.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            // Type codes: 1 redraws all, 2 inserts, 3 removes and 4 changes the row at it.index
            // (a data index: the row sits below the recently-matched header).
            when (it.type) {
                RefreshData.REFRESH_ALL -> {
                    mAdapter.notifyDataSetChanged()
                }
                RefreshData.REFRESH_ADD -> {
                    // Adapter positions count header rows, so with one header, data index 3 maps
                    // to position 4.
                    mAdapter.notifyItemInserted(it.index + mAdapter.headerLayoutCount)
                }
                RefreshData.REFRESH_REMOVE_INDEX -> {
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.view_chat_empty)
                    }
                    val position = it.index + mAdapter.headerLayoutCount
                    mAdapter.notifyItemRemoved(position)
                    // Rows after the removed one are rebound so their positions stay current. For
                    // example, with itemCount 10 and position 4, six rows are rebound.
                    mAdapter.notifyItemRangeChanged(position, mAdapter.itemCount - position)
                }
                RefreshData.REFRESH_CHANGE_INDEX -> {
                    mAdapter.notifyItemChanged(it.index + mAdapter.headerLayoutCount)
                }
            }
        })

        mViewModel.unReadMessageNum.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.toInt()
            }
        })
    }

    private fun initRecyclerView() {
        mAdapter = TabChatAdapter()
        // Stable ids let RecyclerView match rows to their items across full notifyDataSetChanged
        // redraws.
        mAdapter.setHasStableIds(true)
        mBinding.chatRecyclerView.adapter = mAdapter

        // The adapter starts from whatever list the view model holds at this moment.
        mAdapter.setNewInstance(mViewModel.mDataList.value)
        // The recently-matched header opens MatchRecentlyActivity.
        headBinding = LayoutMatchRecentBinding.inflate(layoutInflater)
        headBinding.root.onClick { startActivity(Intent(requireContext(), MatchRecentlyActivity::class.java)) }
        mAdapter.addHeaderView(headBinding.root)


        // With all durations at zero and change animations off, notifyItemChanged updates a row in
        // place without a cross-fade.
        closeDefaultAnimator()
        mBinding.chatRecyclerView.itemAnimator?.changeDuration = 0

        mBinding.chatRecyclerView.addItemDecoration(
            BottomItemMarginDecoration(
                SizeUtils.dp2px(
                    85f
                )
            )
        )

        initAdapterEvent(mAdapter)
    }

    /**
     * The cast assumes the RecyclerView still uses a SimpleItemAnimator such as the default one.
     */
    fun closeDefaultAnimator() {
        mBinding.chatRecyclerView.itemAnimator?.let {
            it.addDuration = 0
            it.changeDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * The parameter shadows the field, so these listeners act on whichever adapter is passed in.
     */
    fun initAdapterEvent(mAdapter: BaseQuickAdapter<FriendBean, out BaseViewHolder>) {
        mAdapter.setOnItemClickListener { _, _, position ->
            onChatItemClick(mAdapter, position)
        }
        mAdapter.addChildClickViewIds(R.id.imgOptAvatar)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val friendBean = mAdapter.getItem(position)
            // Special entries (the official account, -1 and -2) have no user profile, so an avatar
            // tap on them acts like a row tap. Other avatar taps do nothing unless the parent is a
            // FriendListFragment.
            if (friendBean.info.uid == Constants.OFFICIAL_USER_CHAT_ID || friendBean.info.uid == -2 || friendBean.info.uid == -1
            ) {
                onChatItemClick(mAdapter, position)
            } else {
                (parentFragment as? FriendListFragment)?.showUserProfile(friendBean.uid.toString())
            }
        }
    }

    private fun onChatItemClick(
        mAdapter: BaseQuickAdapter<FriendBean, out BaseViewHolder>,
        position: Int
    ) {
        try {
            val friendBean = mAdapter.getItem(position)
            // The list item itself is marked as a friend before navigation.
            friendBean.relation = RelationUserInfo.FriendRelationEnum.FRIEND.value
            when (friendBean.uid) {
                -2 -> {
                    ARouter.getInstance().build("/chat/SayHiList").navigation(this.context)
                }
                else -> {
                    // If no game main activity is available, the tap does nothing.
                    val mContext = getGameMainActivity()
                    mContext?.run {
                        EnterChatController.enter(
                            this,
                            friendBean.uid,
                            "好友列表",
                        )
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // A position that no longer exists means the list changed after the click, so a full
            // redraw resynchronizes the rows.
            mAdapter.notifyDataSetChanged()
        }
    }
}
