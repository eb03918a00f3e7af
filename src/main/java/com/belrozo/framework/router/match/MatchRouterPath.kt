/*
 * Groups the route paths of the match page, match list and match chat screens.
 */
package com.belrozo.framework.router.match

object MatchRouterPath {

    const val MATCH_PAGE = "/match/page"

    const val MATCH_LIST = "/match/list"

    const val MATCH_CHAT_PAGE = "/match/chat"
}
