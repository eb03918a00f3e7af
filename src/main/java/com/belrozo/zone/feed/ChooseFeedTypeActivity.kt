/*
 * Lets the user pick a feed category in two levels and returns the choice to the caller. Loading
 * shows first. When typeHolder delivers data, the top list is filled and its first entry is
 * selected, which fills the second list with that entry's subcategories. Tapping a top entry moves
 * the selection. Tapping a subcategory ends the screen with RESULT_OK and the top bean under the
 * extra "result", with its _selectIndex set to the tapped subcategory.
 */
package com.belrozo.zone.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityChooseFeedTypeBinding
import com.belrozo.zone.feed.adapter.FeedSecondAdapter
import com.belrozo.zone.feed.adapter.FeedTopAdapter
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint

class ChooseFeedTypeActivity : Hilt_ChooseFeedTypeActivity<FeedTypesViewModel, ActivityChooseFeedTypeBinding>() {
    /**
     * Index of the top category tapped last; it stays 0 until a tap, which matches the first entry
     * selected on load.
     */
    private var topTypeIndex = 0
    private var secondTypeIndex = 0
    private val mTopTypeAdapter: FeedTopAdapter by lazy {
        FeedTopAdapter()
    }

    private val mSecondTypeAdapter: FeedSecondAdapter by lazy {
        FeedSecondAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        initView()
        observerViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_feed_type
    }

    private fun observerViewModel() {
        mViewModel.typeHolder.observe(this, StateObserver.create {
            dismissLoading()
            mTopTypeAdapter.setList(it.postCategories)
            // Every load selects the first top category when the category list is not empty.
            if (mTopTypeAdapter.data.isNotEmpty()) {
                setChooseTopFeedByIndex(0)
            }
        })
    }

    /**
     * Clears every _select flag before marking index, so only one top entry is highlighted; index
     * must fall within the top list.
     */
    private fun setChooseTopFeedByIndex(index: Int) {
        val data = mTopTypeAdapter.data
        data.forEach {
            it._select = false
        }
        data[index]._select = true
        mTopTypeAdapter.notifyDataSetChanged()
        mSecondTypeAdapter.setList(data[index].secondCategories)
    }

    private fun initView() {
        mBinding.recyclerTopType.run {
            setHasFixedSize(true)
            adapter = mTopTypeAdapter
        }
        mBinding.recyclerSecondType.run {
            setHasFixedSize(true)
            adapter = mSecondTypeAdapter
        }

        mTopTypeAdapter.setOnItemClickListener { _, _, position ->
            topTypeIndex = position
            setChooseTopFeedByIndex(position)
            // Scrolls the second list back to its top because its contents were just replaced.
            mBinding.recyclerSecondType.smoothScrollToPosition(0)
        }
        mSecondTypeAdapter.setOnItemClickListener { _, _, position ->
            secondTypeIndex = position
            val intent = Intent()
            val bean: PostTopTypeBean =
                mTopTypeAdapter.data[topTypeIndex]
            bean._selectIndex = secondTypeIndex
            // The bean goes back as a Serializable extra, so the caller reads both the top
            // category and the chosen subcategory index from one object.
            intent.putExtra("result", bean as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
