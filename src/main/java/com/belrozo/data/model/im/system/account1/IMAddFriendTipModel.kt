/*
 * Serializable add-friend tip with optional context text and a sender id that can be set after
 * construction.
 */
package com.belrozo.data.model.im.system.account1

import java.io.Serializable

class IMAddFriendTipModel(
    val context: String? = null,

    ) : Serializable {
    var fromUserId: String = ""


}
