/*
 * Gson-mapped counter pair; a missing coffeeGenderCount reads 0 and a missing matchCount reads 1.
 */
package com.belrozo.data.websocket.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MatchUserSyncInfoModel : Serializable {
    @SerializedName("coffeeGenderCount")
    var coffeeGenderCount: Int = 0

    @SerializedName("matchCount")
    var matchCount: Int = 1
}
