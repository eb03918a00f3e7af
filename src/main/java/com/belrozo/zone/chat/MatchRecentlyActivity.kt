/*
 * Activity for the recent-match screen, typed to RecentlyMatchViewModel and its layout binding; it
 * supplies the layout id and blanks the toolbar title once the base toolbar setup has run.
 */
package com.belrozo.zone.chat

import com.belrozo.framework.view.AppToolBar
import com.belrozo.zone.R
import com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel
import com.belrozo.zone.databinding.ActivityRecentMatchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchRecentlyActivity : Hilt_MatchRecentlyActivity<RecentlyMatchViewModel, ActivityRecentMatchBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_recent_match
    }

    override fun configToolBar(toolBar: AppToolBar) {
        super.configToolBar(toolBar)
        toolBar.setTitle("")
    }
}
