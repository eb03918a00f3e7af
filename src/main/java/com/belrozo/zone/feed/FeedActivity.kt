/*
 * Hosts the activity_feed layout and, on destroy, reports the post list page as finished through
 * RouterActivity.callbackUnityPageFinish.
 */
package com.belrozo.zone.feed

import androidx.databinding.ViewDataBinding

import com.belrozo.zone.R
import com.belrozo.zone.main.RouterActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedActivity : Hilt_FeedActivity() {
    override fun getLayoutId(): Int = R.layout.activity_feed

    override fun onDestroy() {
        super.onDestroy()
        RouterActivity.callbackUnityPageFinish("kedou://com.galvavia.kedou/postList")
    }

}
