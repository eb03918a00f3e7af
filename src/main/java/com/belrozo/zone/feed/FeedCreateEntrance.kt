/*
 * A view-less fragment that drives post creation as a chain of activities. Once attached, it opens
 * ChooseFeedTypeActivity (4096), and an OK result there leads to ChooseMediaActivity (4097) with
 * IMAGE_MAX as the count. An OK result from the media picker starts CreateFeedActivity with the
 * chosen category, media and type under the extra keys that activity reads. Any non-OK result, or
 * the hand-off to CreateFeedActivity, removes the fragment, so each begin runs the flow once.
 */
package com.belrozo.zone.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.zone.feed.adapter.ChoseMediaShowAdapter

import java.io.Serializable

class FeedCreateEntrance : Fragment() {

    private var typeChoose: String? = null
    private var selectMediaList: ArrayList<BaseMediaModel>? = null
    private var selectType: PostTopTypeBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs the first step as soon as the host activity has been created.
        startActivityForResult(
            Intent(
                context,
                ChooseFeedTypeActivity::class.java
            ),
            4096
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4096 -> {
                    data?.let {
                        val result = it.getSerializableExtra("result")
                        // Stored until the media step ends, then forwarded as the "result" extra.
                        selectType = result as PostTopTypeBean?
                        val intent = Intent(
                            context,
                            ChooseMediaActivity::class.java
                        )
                        intent.putExtra("count", ChoseMediaShowAdapter.IMAGE_MAX)
                        startActivityForResult(
                            intent,
                            4097
                        )
                    }
                }
                4097 -> {
                    data?.let {
                        val justText = it.getBooleanExtra("justText", false)
                        // A text-only choice leaves the media list and type at their current
                        // values, null on a first pass, so CreateFeedActivity starts with just its
                        // placeholder.
                        if (justText) {
                            viewCreateFeedPage()
                        } else {
                            val result = it.getSerializableExtra("images")
                            selectMediaList = result as? ArrayList<BaseMediaModel>
                            typeChoose = it.getStringExtra("resultType")
                            viewCreateFeedPage()
                        }
                    }
                }
            }
        } else {
            // commitAllowingStateLoss lets the removal go through even if the host has already
            // saved its state.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun viewCreateFeedPage() {
        val intent = Intent(
            context,
            CreateFeedActivity::class.java
        )
        // Casting to Serializable? selects the Serializable putExtra overload, and a null value is
        // stored as a null extra.
        intent.putExtra("images", selectMediaList as Serializable?)
        intent.putExtra("resultType", typeChoose)
        intent.putExtra("result", selectType as Serializable?)
        startActivity(intent)
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "FeedCreateEntrance"

        /**
         * Adds the fragment without a container, tagged TAG. The commit is asynchronous, so the
         * flow begins once the transaction runs.
         */
        fun begin(fragmentManger: FragmentManager) {
            fragmentManger
                .beginTransaction()
                .add(FeedCreateEntrance(), TAG)
                .commit()
        }
    }
}
