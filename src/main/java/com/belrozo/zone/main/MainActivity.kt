package com.belrozo.zone.main

import android.os.Bundle
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityMainBinding
import com.belrozo.zone.notification.event.AddFriendRequestEvent
import com.prilatec.baseplugin.init.registerActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * `/main/page`: the tabs of TabFactory (feed, cafe, chat) over a pager, with the red points of
 * ChatFriendRepository on the chat and feed tabs.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>() {

    @Inject
    lateinit var chatFriendRepository: ChatFriendRepository

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The chats tab and the in-app banners open a chat from the registered main activity.
        registerActivity(this)
        val adapter = TabFragmentAdapter(supportFragmentManager)
        adapter.fragmentList = TabFactory.getFragmentList()
        // All tabs stay created, so the chat list keeps its unread counts up to date.
        mBinding.viewPager.offscreenPageLimit = adapter.count - 1
        mBinding.viewPager.adapter = adapter
        mBinding.tabView.setViewPager(mBinding.viewPager)
        mBinding.tabView.setTabList(TabFactory.getTabList())
        observerRedPoint()
        EventBus.getDefault().register(this)
    }

    private fun observerRedPoint() {
        chatFriendRepository.totalUnReadMessageNum.observe(this) { showChatRedPoint() }
        chatFriendRepository.mApplyFriendCount.observe(this) { showChatRedPoint() }
        chatFriendRepository.mFriendFeedHasNew.observe(this) {
            if (it == true) mBinding.tabView.showCircleRed(TabFactory.INDEX_FEED)
            else mBinding.tabView.hideRedShow(TabFactory.INDEX_FEED)
        }
    }

    private fun showChatRedPoint() {
        val count = chatFriendRepository.getAllUnRedCount()
        if (count > 0) mBinding.tabView.showNumRed(TabFactory.INDEX_CHAT, if (count > 99) "99+" else count.toString())
        else mBinding.tabView.hideRedShow(TabFactory.INDEX_CHAT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFriendRequestEvent(event: AddFriendRequestEvent) {
        mViewModel.addFriendRequest(event.uid, event.isAgree, event.source)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
