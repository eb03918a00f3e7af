/*
 * Activity whose Hilt injection supplies a ChatFriendRepository, showing how that repository is
 * obtained through field injection.
 */
package com.belrozo.zone.debug

import com.belrozo.data.repository.impl.ChatFriendRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 用于展示获取chatFriendRepository
 */
@AndroidEntryPoint
open class DebugActivityForDemo : Hilt_DebugActivityForDemo() {


    @Inject
    lateinit var chatFriendRepository: ChatFriendRepository

}
