/*
 * Serializable user record filled by Gson or the constructors. Gender, age and friend-entity
 * values are recomputed on each read from sex, birthday and the identity fields, so they follow
 * later field changes. The companion's parsing and mapping helpers are static for Java callers.
 */
package com.belrozo.data.model.user

import android.text.TextUtils
import com.belrozo.data.database.entity.FriendEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar

class UserInfo : Serializable {

    constructor()

    constructor(uid: Int, name: String, avatar: String?, sex: Int) {
        this.uid = uid
        this.name = name
        this.avatar = avatar
        this.sex = sex
    }

    @SerializedName("uid")
    var uid = 0
    var name: String = ""

    var birthday: String = ""

    /**
     * Gson fills avatar from a JSON key named image, avatar or head.
     */
    @SerializedName(value = "image", alternate = ["avatar", "head"])
    var avatar: String? = ""

    var tags: String? = null

    fun isOnline(): Boolean {
        return online == 1
    }

    var lastActionTime: Long = 0

    var country: String? = null

    var language: String? = null

    /**
     * 是否在线(0未在线,1在线)
     */
    var online = 0

    // 1 男 2女
    var sex = 0
    fun setOnline() {}
    enum class GenderEnum(val value: Int, val valueStr: String, val emoj: String) {
        MALE(1, "Male", "\uD83E\uDD34\uD83C\uDFFB"),
        FEMALE(2, "Female", "\uD83D\uDC78\uD83C\uDFFB"),
        AGENDER(0, "Agender", "\uD83D\uDC6B");
    }

    val isBoy: Boolean
        get() = sex == GenderEnum.MALE.value

    val genderEnum: GenderEnum
        get() = toGenderEnum(sex)

    val ageString: String
        get() = ageInt.toString()

    /**
     * Recomputed against the current date on every read; an empty birthday yields 0.
     */
    val ageInt: Int
        get() = getUserAgeInt(birthday)

    val friendEntryBean: FriendEntity
        get() {
            return FriendEntity(uid, name, avatar.orEmpty(), sex)
        }

    var cuteNumber = 0
    /**
     * 创建用户的时间
     */
    var createTime: Long = 0

    var enableMic: Boolean = true

    var helloCount = 0

    companion object {
        @JvmStatic
        fun getUserAgeInt(birthday: String): Int {
            if (TextUtils.isEmpty(birthday)) {
                return 0
            }
            val calendar = Calendar.getInstance()
            val yearNow = calendar[Calendar.YEAR]
            // Calendar months are zero-based, so one is added to match the 1-12 month parsed from
            // birthday.
            val monthNow = calendar[Calendar.MONTH] + 1
            val dayOfMonthNow = calendar[Calendar.DAY_OF_MONTH]
            // birthday is expected as "yyyy-MM-dd"
            val dates = birthday.trim().split("-").toTypedArray()
            // Requires three dash-separated numeric parts; fewer parts or non-numeric text throws
            // here.
            val year = dates[0].toInt()
            val month = dates[1].toInt()
            val date = dates[2].toInt()
            var age = yearNow - year
            // Age drops by one until this year's birthday arrives: with a 24-year gap in the same
            // month, day 19 against birth day 20 gives 23, while day 20 gives 24.
            if (monthNow - month < 0) {
                age -= 1
            } else if (monthNow - month == 0) {
                if (dayOfMonthNow - date < 0) {
                    age -= 1
                }
            }
            return age
        }

        @JvmStatic
        fun toGenderEnum(value: Int): GenderEnum {
            return when (value) {
                1 -> GenderEnum.MALE
                2 -> GenderEnum.FEMALE
                0 -> GenderEnum.AGENDER
                else -> GenderEnum.AGENDER
            }
        }
    }

    var r = 0

    var x = 0

    var y = 0
}
