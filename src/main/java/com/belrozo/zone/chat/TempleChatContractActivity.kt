/*
 * Lists temporary-chat users from TempleChatViewModel and lets the user either open a one-to-one
 * chat or add someone as a friend through the item's add button. The list observer fills the
 * adapter, and an empty result never clears a list already shown. Each resume resets the NIM
 * message service's chatting account to "all" with no session type.
 */
package com.belrozo.zone.chat

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.TempleChatContractAdapter
import com.belrozo.zone.chat.viewmodel.TempleChatViewModel
import com.belrozo.zone.databinding.ActivitySayHiListBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TempleChatContractActivity : Hilt_TempleChatContractActivity<TempleChatViewModel, ActivitySayHiListBinding>() {

    private val mAdapter by lazy {
        TempleChatContractAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_say_hi_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initEvent()
        observerData()
    }

    private fun observerData() {
        // A null or empty result returns early when the adapter already holds items, so those rows
        // stay. The empty layout is shown only when nothing is displayed.
        mViewModel.temporaryChatUserList.observe(this) { bean: ListTagFriendBean? ->
            if (bean != null && bean.users.isNotEmpty()) {
                mAdapter.removeEmptyView()
                mAdapter.setList(bean.users)
            } else {
                if (mAdapter.data.size > 0) {
                    return@observe
                }
                mAdapter.setEmptyView(R.layout.view_feed_notify_empty)
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.rvSayHiList.adapter = mAdapter
    }

    private fun initEvent() {
        // Child clicks are delivered only for registered ids, so btnAdd must be registered here
        // for the listener below to fire.
        mAdapter.addChildClickViewIds(R.id.btnAdd)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.btnAdd -> {
                    addFriend(item)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val user = mAdapter.getItem(position)
            ARouter.getInstance().build("/chat/c2c")
                .withSerializable("optUser", user)
                .withString("from", "打招呼列表")
                .withInt("count", user.recentContact?.unreadCount ?: 0)
                .navigation(this)
        }
    }

    /**
     * Shows a loading state and starts observing a fresh LiveData on each call; loading is
     * dismissed on the first emission either way. The success toast appears only when the result
     * is non-null.
     */
    private fun addFriend(user: RelationUserWithContractBean) {
        showLoading()
        mViewModel.addFriend(user.info.uid.toString()).observe(this) {
            dismissLoading()

            if (null != it) {
                ToastUtils.show(R.string.successful)
            }
        }
    }

    /**
     * Runs on every return to this screen, so the chatting account is reset even after coming back
     * from a chat opened from this list.
     */
    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java).setChattingAccount("all", SessionTypeEnum.None)
    }

    override fun onStop() {
        super.onStop()
    }
}
