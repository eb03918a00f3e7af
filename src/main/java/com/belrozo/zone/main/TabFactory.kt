/*
 * Builds the fixed set of main tabs: getFragmentList returns feed, match and chat fragments in
 * that order, and getTabList returns three TabModel entries whose indices 0 to 2 match those list
 * positions. Callers that pair the two lists by position need both extended in the same order.
 */
package com.belrozo.zone.main

import androidx.fragment.app.Fragment
import com.belrozo.zone.R
import com.belrozo.zone.chat.ChatFriendListFragment
import com.belrozo.zone.feed.FeedFragment
import com.belrozo.zone.match.MatchFragment

/**
 * todo 根据Tab的size控制fragment生成数量而不是写死
 */
class TabFactory {

    companion object{

        const val INDEX_FEED = 0
        const val INDEX_CAFE = 1
        const val INDEX_CHAT = 2
        const val INDEX_MINE_ZONE = 2

        @JvmStatic
        fun getFragmentList(): List<Fragment>{
            val list = ArrayList<Fragment>()
            list.add(FeedFragment())
            list.add(MatchFragment())
            list.add(ChatFriendListFragment())
            return list
        }

        @JvmStatic
        fun getTabList(): ArrayList<TabModel> {
            val list = ArrayList<TabModel>()
            // The feed and cafe tabs share the cafe icons, and all three tabs use the same normal
            // and selected color pair.
            list.add(TabModel(INDEX_FEED, R.drawable.main_tab_cafe_normal, R.drawable.main_tab_cafe_pressed,R.color.color_676262,R.color.color_fffd00,"feed"))
            list.add(TabModel(INDEX_CAFE, R.drawable.main_tab_cafe_normal, R.drawable.main_tab_cafe_pressed,R.color.color_676262,R.color.color_fffd00,"cafe"))
            list.add(TabModel(INDEX_CHAT, R.drawable.main_tab_friend_normal, R.drawable.main_tab_friend_pressed,R.color.color_676262,R.color.color_fffd00,"chat"))
            return list
        }
    }

}
