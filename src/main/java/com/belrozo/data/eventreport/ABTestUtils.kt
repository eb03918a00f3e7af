/*
 * Puts the user in A/B test group A or B from the last character of the device id, with a separate
 * check on uid parity. getUserType is the base for isAUser. switchABUser rewrites the last
 * character of DeviceUuidUtil.DEVICE_ID to '0' or '1' and returns the opposite group.
 */
package com.belrozo.data.eventreport

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.uuid.DeviceUuidUtil
import com.belrozo.data.account.AccountManager

object ABTestUtils {

    const val A_USER = "A"
    const val B_USER = "B"

    @JvmStatic
    fun getUserType(): String {
        val deviceUUId = DeviceUuidUtil.getDeviceId(GlobalContext.getContext())
        // An empty id gives a String, which equals none of the Chars below, so the result is B.
        // For example, an id ending in '7' gives A, and one ending in 'a' or 'B' gives B.
        val lastCharacter = if (deviceUUId.isNotEmpty()) {
            deviceUUId[deviceUUId.length - 1]
        } else {
            ""
        }

        //末位为 1、3、5、7、9、b 时为A，其余为B
        if (lastCharacter == '1' || lastCharacter == '3' || lastCharacter == '5' || lastCharacter == '7' ||
            lastCharacter == '9' || lastCharacter == 'b'
        ) {
            return A_USER
        }
        return B_USER
    }

    fun isAUser(): Boolean {
        return getUserType() == A_USER
    }
    fun isUidAUser(): Boolean {
        //偶数A
        return AccountManager.getInstance().userInfo.uid % 2 == 0
    }

    fun switchABUser(): String {
        val sb = StringBuilder(DeviceUuidUtil.DEVICE_ID)
        var oldSb = sb
        if (isAUser()) {
            oldSb = sb.deleteCharAt(sb.length - 1)
            DeviceUuidUtil.DEVICE_ID = oldSb.append("0").toString()
            return B_USER
        }
        oldSb = sb.deleteCharAt(sb.length - 1)
        DeviceUuidUtil.DEVICE_ID = oldSb.append("1").toString()
        return A_USER
    }
}
