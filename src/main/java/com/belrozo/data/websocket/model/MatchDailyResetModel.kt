/*
 * Gson-mapped counters; fields absent from the JSON keep their defaults of 0 and 1.
 */
package com.belrozo.data.websocket.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MatchDailyResetModel : Serializable {
    @SerializedName("coffeeGenderCount")
    var coffeeGenderCount: Int = 0

    @SerializedName("matchCount")
    var matchCount: Int = 1
}
