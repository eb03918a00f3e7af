package com.belrozo.data.repository.impl

/**
 * Process-wide flag, false until set, shared by every caller.
 */
var hasInitFriendList = false
