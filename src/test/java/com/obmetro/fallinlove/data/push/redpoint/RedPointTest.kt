/*
 * Checks how red-point counts add up: leaf values set through RedPointHelper sum into their tab
 * node, and the holder's total sums every leaf across tabs. The leaf values also end up as JSON in
 * the app KV store. The test idles the main looper before each read.
 */
package com.obmetro.fallinlove.data.push.redpoint

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.belrozo.base.utils.KVUtils
import com.obmetro.fallinlove.data.push.redpoint.bean.RedPointValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPointTest {

    @Test
    fun leafCountsAddUpToTheirTabAndAreCached() {
        // KVUtils is set up first, because the test reads the cached leaves back from the app KV
        // store at the end.
        KVUtils.init(RuntimeEnvironment.getApplication())
        RedPointHolder.getInstance().init()
        val helper = RedPointHelper.getInstance()
        val seen = mutableListOf<Int>()
        // Records the message tab's numberCount on each change, so the list shows that tab's total
        // after every step.
        helper.setRedChangeListener(RedPointConfig.TabRedPoint.TAB_MSG) { seen += it.numberCount }

        helper.setRedPointBase(RedPointConfig.MsgChildRedPoint.MSG_FAN, RedPointValue(3, 0))
        helper.setRedPointBase(RedPointConfig.MsgChildRedPoint.MSG_SESSION, RedPointValue(2, 1))
        helper.setRedPointBase(RedPointConfig.MineChildRedPoint.MINE_SETTING, RedPointValue(4, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // 3 from MSG_FAN plus 2 from MSG_SESSION; MINE_SETTING sits under another tab and is left
        // out.
        assertEquals(5, helper.getRedPointNode(RedPointConfig.TabRedPoint.TAB_MSG).redPointValue.numberCount)
        assertEquals(1, helper.getRedPointNode(RedPointConfig.TabRedPoint.TAB_MSG).redPointValue.circleCount)
        // The total counts the leaves of every tab: 3 + 2 + 4 = 9.
        assertEquals(9, RedPointHolder.getInstance().allUnRedCount)

        // an offset below zero clamps at the leaf; clearing takes the leaf's share off its tab
        helper.saveRedPointOffset(RedPointConfig.MsgChildRedPoint.MSG_SESSION, RedPointValue(-1, 0))
        helper.clearRedPoint(RedPointConfig.MsgChildRedPoint.MSG_FAN)
        shadowOf(Looper.getMainLooper()).idle()
        // MSG_SESSION is 2 - 1 = 1 and MSG_FAN is now 0, so the tab shows 1.
        assertEquals(1, helper.getRedPointNode(RedPointConfig.TabRedPoint.TAB_MSG).redPointValue.numberCount)
        // The tab shows 3 after the fan leaf, 5 after the session leaf, 4 after the offset and 1
        // after clearing; the MINE_SETTING change never reaches this tab's listener.
        assertEquals(listOf(3, 5, 4, 1), seen)
        // 1 left under the message tab plus 4 under MINE_SETTING.
        assertEquals(5, RedPointHolder.getInstance().allUnRedCount)

        val cached = KVUtils.getAppKV().getString(RedPointHolder.getInstance().leafNodeKey, "")!!
        // The 4 is MINE_SETTING's leaf and the 1 is MSG_SESSION's; the cached string doubles as
        // the failure message.
        assertTrue(cached, cached.contains("\"numberCount\":4"))
        assertTrue(cached, cached.contains("\"numberCount\":1"))
    }
}
