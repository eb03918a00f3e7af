/*
 * Lists recently matched users through RecentlyMatchAdapter and turns taps on a row's avatar or
 * friend-state view into actions. The avatar opens the user-info route with the row's relation.
 * The friend-state view asks RecentlyMatchViewModel to add the user as a friend. The lazy-load
 * hook is empty.
 */
package com.belrozo.zone.chat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.MatchedUserBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.RecentlyMatchAdapter
import com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentlyMatchFragment : Hilt_RecentlyMatchFragment<RecentlyMatchViewModel, MatchedUserBean>() {

    override fun onLazyLoad() {

    }

    override fun initAdapter(): RecentlyMatchAdapter {
        return RecentlyMatchAdapter()
    }

    override fun initAdapterEvent(mAdapter: BaseQuickAdapter<MatchedUserBean, out BaseViewHolder>) {
        // Only these two views fire the child-click listener below; taps elsewhere on a row never
        // reach it.
        mAdapter.addChildClickViewIds(R.id.imgMatchedAvatar, R.id.tvFriendState)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userBean = mAdapter.getItem(position)
            val bean = userBean.info
            when (view.id) {
                R.id.imgMatchedAvatar -> {
                    // The route gets a RelationUserInfo built from the row's info, the fixed value
                    // 1 and the row's relation.
                    ARouter.getInstance()
                        .build("/user/userinfo")
                        .withSerializable(
                            "user_info",
                            RelationUserInfo(bean, 1, userBean.relation)
                        )
                        .navigation()
                }
                R.id.tvFriendState -> {
                    // Relations 0 and 2 both send a friend request, and 2 also passes a label for
                    // the history list; any other relation makes the tap do nothing.
                    when (userBean.relation) {
                        0 -> {
                            mViewModel.addFriend(
                                bean.uid.toString(),
                                position
                            )
                        }
                        2 -> {
                            mViewModel.addFriend(
                                bean.uid.toString(),
                                position,
                                "历史列表"
                            )
                        }
                    }
                }
            }
        }
    }
}
