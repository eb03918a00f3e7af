/*
 * Shows the interest tag list, the users matched through tags and how many greetings are left
 * today, fed by LiveData from TagListViewModel. onCreate attaches the two lazily built adapters
 * first, then registers observers that push view-model data into them, then installs click
 * listeners. A tag click routes to "/chat/tagUser" with the tag and records a "TagClick" event. A
 * user click routes to "/chat/c2c" with that user and their unread count.
 */
package com.belrozo.zone.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.framework.view.AppToolBar
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.TagFilterAdapter
import com.belrozo.zone.chat.adapter.TagListUserAdapter
import com.belrozo.zone.chat.viewmodel.TagListViewModel
import com.belrozo.zone.databinding.ActivityTagListBinding
import com.belrozo.zone.util.SpannableUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagListActivity : Hilt_TagListActivity<TagListViewModel, ActivityTagListBinding>() {
    /**
     * Built on first access, which is initRecyclerView; the same instance is then reused by the
     * observers and click listeners.
     */
    private val mUserAdapter by lazy {
        TagListUserAdapter()
    }

    private val mTagAdapter by lazy {
        TagFilterAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tag_list
    }

    override fun configToolBar(toolBar: AppToolBar) {
        toolBar.apply {
            setTitle(getString(R.string.interests))
            setTitleTextColor(resources.getColor(R.color.color_text_e7e7e7))
        }
    }

    /**
     * Adapters are bound to their RecyclerViews before observers are registered, so emitted lists
     * always go into adapters already on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initObserverData()
        initEvent()
    }

    private fun initRecyclerView() {
        mBinding.tagRecyclerView.adapter = mTagAdapter
        mBinding.chatRecyclerView.adapter = mUserAdapter
    }

    private fun initObserverData() {
        // A null bean is ignored and the current list stays. An empty users list clears the data
        // and shows an empty view. Otherwise any empty view is removed before the new list is set.
        mViewModel.tagChatUserList.observe(this) { bean: ListTagFriendBean? ->
            bean?.apply {
                if (!users.isNullOrEmpty()) {
                    mUserAdapter.removeEmptyView()
                    mUserAdapter.setList(users)
                } else {
                    mUserAdapter.setNewInstance(null)
                    // Inflated with no parent because the adapter hosts the empty view; the cast
                    // below needs the layout's root to be a TextView, or it throws
                    // ClassCastException.
                    val view = LayoutInflater.from(this@TagListActivity).inflate(R.layout.view_chat_empty, null, false)
                    (view as TextView).text = ""
                    mUserAdapter.setEmptyView(view)
                }
            }
        }
        mViewModel.tagList.observe(this) { localUIKitBeanList ->
            localUIKitBeanList?.apply {
                mTagAdapter.setList(this)
            }
        }

        // A positive count shows the formatted sentence with the number itself coloured; for
        // example 3 builds the string with 3 and colours each occurrence of "3". Zero or a
        // negative count shows the daily-limit message instead.
        mViewModel.tagChatRemainTimes.observe(this) {
            it?.apply {
                mBinding.tvRemainNum.text = if (it > 0) {
                    SpannableUtil.foregroundColorSpan(getString(R.string.can_say_hello_to_xxx_people, it), arrayOf(it.toString()), Color.parseColor("#27B0FF"))
                } else {
                    getString(R.string.daily_greetings_reached_limit)
                }
            }
        }
    }

    private fun initEvent() {
        // The clicked tag is passed as a Serializable under "tagBean"; the tracked text comes from
        // a string template, so a null name is sent as "null".
        mTagAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mTagAdapter.data[position]
            ARouter.getInstance().build("/chat/tagUser")
                .withSerializable("tagBean", data)
                .navigation(this)

            SensorsSDK.track("TagClick", "text", "${data.name}")
        }

        mUserAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mUserAdapter.data[position]
            // The unread count falls back to 0 when the user has no recent contact.
            ARouter.getInstance().build("/chat/c2c")
                .withSerializable("optUser", data)
                .withString("from", "所有标签关系列表")
                .withInt("count", data.recentContact?.unreadCount ?: 0)
                .navigation(this)
        }
    }
}
