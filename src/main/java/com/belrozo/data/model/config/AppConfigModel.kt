/*
 * Holds app settings that Gson fills through the SerializedName keys, keeping each default when a
 * key is absent, and reports which coffee_match groups the abTest list names.
 */
package com.belrozo.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class AppConfigModel : Serializable {

    @SerializedName("domain")
    var domain: String? = null

    @SerializedName("serverUnix")
    var serverUnix = 0L

    @SerializedName("unlockFriend")
    var unlockFriend = 10

    @SerializedName("abTest")
    var abTest = ABTest()

    @SerializedName("defaultMatchCount")
    var defaultMatchCount = 3

    /**
     * 当前用户是否在 coffee_match 实验的 A 组
     */
    fun AInTest(): Boolean {
        return if (abTest.coffeeMatch.isEmpty()) {
            false
        } else {
            // Matching ignores case, so "a" counts as "A"; the list may name both groups, making
            // AInTest and BInTest both true.
            abTest.coffeeMatch.any { it.uppercase(Locale.getDefault()) == "A" }
        }
    }

    /**
     * 当前用户是否在 coffee_match 实验的 B 组
     */
    fun BInTest(): Boolean {
        return if (abTest.coffeeMatch.isEmpty()) {
            false
        } else {
            abTest.coffeeMatch.any { it.uppercase(Locale.getDefault()) == "B" }
        }
    }

    class ABTest : Serializable {
        @SerializedName("coffee_match")
        var coffeeMatch: List<String> = emptyList()
    }
}
