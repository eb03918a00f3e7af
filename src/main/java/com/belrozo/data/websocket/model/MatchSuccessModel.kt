/*
 * Mutable serializable match result holding the matched user, creation time, seconds and two
 * counters; matcher stays null when absent.
 */
package com.belrozo.data.websocket.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MatchSuccessModel : Serializable {
    var matcher: Matcher? = null
    var createUnix: Long = 0
    var seconds: Long = 0
    var coffeeGenderCount: Int = 0

    @SerializedName("matchCount")
    var matchCount: Int = 1

    /**
     * Nested profile of the matched user: uid, name, image and sex.
     */
    class Matcher : Serializable {
        var uid: Int = 0
        var name: String? = null
        var image: String? = null
        var sex: Int = 0
    }
}
