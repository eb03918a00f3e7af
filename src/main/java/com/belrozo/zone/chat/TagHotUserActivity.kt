/*
 * Shows the users under one tag passed in the intent, with pull-to-refresh, paging, a follow
 * toggle for the tag and a daily greeting limit. onCreate reads the tag first because the view
 * model needs its id before the list, observers and clicks are wired. It then subscribes to
 * EventBus until onDestroy. Pages arrive through newData, and blocked users posted as
 * BlockUserMessage are dropped from the adapter.
 */
package com.belrozo.zone.chat

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.event.BlockUserMessage
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.TagHotUserAdapter
import com.belrozo.zone.chat.enter.ChatListDataHolderManager
import com.belrozo.zone.chat.viewmodel.TagHotUserViewModel
import com.belrozo.zone.databinding.ActivityTagHotUserBinding
import com.belrozo.zone.util.SpannableUtil
import com.belrozo.zone.util.event.sensorTagFollow
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class TagHotUserActivity : Hilt_TagHotUserActivity<TagHotUserViewModel, ActivityTagHotUserBinding>() {
    private val mAdapter: TagHotUserAdapter by lazy {
        TagHotUserAdapter()
    }

    /**
     * Set only by getIntentData, so anything that reads it must run after that call in onCreate.
     */
    private lateinit var mTag: UserTagBean

    override fun getLayoutId(): Int {
        return R.layout.activity_tag_hot_user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        mViewModel.setTagId(mTag.tagId)
        initRecyclerView()
        observerData()
        initEvent()
        EventBus.getDefault().register(this)
    }

    /**
     * Removes at most the first row whose uid matches, then redraws the whole list even when no
     * row matched.
     */
    @Subscribe
    fun onBlockUser(message: BlockUserMessage) {
        val iterator = mAdapter.data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().info.uid == message.uid) {
                iterator.remove()
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun observerData() {
        mViewModel.newData.observe(this){
            it?.let {
                // Page 0 is a refresh, so the list is replaced and the refresh indicator stops.
                // Any other page is appended, and an empty or null page turns off further
                // load-more.
                if (it.page == 0){
                    mAdapter.setList(it.listData)
                    mBinding.tagUserRefresh.finishRefresh()
                }else {
                    mAdapter.addData(it.listData)
                    if (it.listData.isNullOrEmpty()){
                        mBinding.tagUserRefresh.setNoMoreData(true)
                    }
                    mBinding.tagUserRefresh.finishLoadMore()
                }
            }
        }
        AccountManager.getInstance().tagChatRemainTimes.observe(this){
            it?:return@observe
            // A positive count is shown highlighted inside the greeting text; for example, 3
            // colours the "3". Zero or a negative count shows the daily-limit message instead.
            mBinding.tvRemainNum.text = if (it>0) SpannableUtil.foregroundColorSpan(getString(R.string.can_say_hello_to_xxx_people,it), arrayOf(it.toString()), Color.parseColor("#27B0FF")) else
                this.getString(R.string.daily_greetings_reached_limit)
        }
        mViewModel.refreshError.observe(this){
            it?:return@observe
            if (it) mBinding.tagUserRefresh.finishRefresh(false)
        }
        mViewModel.loadMoreError.observe(this){
            it?:return@observe
            if (it) mBinding.tagUserRefresh.finishLoadMore(false)
        }
        mViewModel.tagAddState.observe(this){
            it?:return@observe
            // True means the tag is already followed, so the button shows the unfollow image.
            if (it){
                mBinding.ivAddState.setImageResource(R.drawable.tag_unfollow)
            }else {
                mBinding.ivAddState.setImageResource(R.drawable.tag_follow)
            }
        }
    }

    private fun initEvent() {
        mBinding.ivAddState.onClick {
            // A missing state counts as not followed, so the tap follows the tag; the tracking
            // event records which action was taken.
            val it = mViewModel.tagAddState?.value  ?: false
            if (!it){
                mViewModel.addTag()
                sensorTagFollow("关注", mTag.name.toString())
            }else {
                mViewModel.delTag()
                sensorTagFollow("取关", mTag.name.toString())
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info = mAdapter.data[position]
            //打招呼次数用完之后，且不在当天名单内的
            val totalTimes = AccountManager.getInstance().tagChatRemainTimes.value
            // Only an allowance of exactly 0 gates the tap, and a null count lets it through. With
            // none left, only users already in today's tag chat list can still be opened. An empty
            // list, or a user who is not in it, gets the limit toast.
            if (totalTimes != null && totalTimes ==0)  {
                val tagList = ChatListDataHolderManager.getInstance().tagChatUserList.value?.users ?: emptyList()
                if(tagList.isEmpty()) {
                    ToastUtils.show(R.string.daily_greetings_reached_limit)
                    return@setOnItemClickListener
                }
                if(tagList.firstOrNull { it.info.uid == info.info.uid } == null) {
                    ToastUtils.show(R.string.daily_greetings_reached_limit)
                    return@setOnItemClickListener
                }
            }
            ARouter.getInstance().build("/user/userinfo").withSerializable("user_info", info).navigation()
        }
    }
    private fun initRecyclerView() {
        mBinding.tagUserRecycler.apply {
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ToastUtils.show("$position")
        }
        // Refresh and load-more results come back through newData or the error flags observed
        // above.
        mBinding.tagUserRefresh.setOnRefreshListener(OnRefreshListener {
            mViewModel.refresh()
        })
        mBinding.tagUserRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            mViewModel.loadMore()
        })
    }

    private fun getIntentData() {
        // The intent must carry a UserTagBean under tagBean, or this cast throws and the screen
        // cannot start.
        mTag = intent.getSerializableExtra("tagBean") as UserTagBean
        mBinding.tvTagIcon.text = mTag.emoji.trim()
        mBinding.tvTagName.text = mTag.name
        mBinding.appToolBar.setTitle("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register at the end of onCreate, so block messages no longer reach this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
