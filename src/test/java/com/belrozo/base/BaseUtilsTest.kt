/*
 * Robolectric tests for the base utilities, each run after GlobalContext and KVUtils are set up.
 * They cover per-user key-value stores, relative time text under a pinned time zone, and country
 * lookup from the locale on a device without a SIM. They also cover the device id and how it
 * follows ANDROID_ID, and countdown ticks driven by the main looper. Tests that change the default
 * time zone or locale restore them in finally blocks, so later tests see the defaults.
 */
package com.belrozo.base

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.CountdownTimer
import com.belrozo.base.utils.CountryUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.base.utils.TimeUtil
import com.belrozo.base.uuid.DeviceUuidUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BaseUtilsTest {
    /**
     * A getter, so each access reads the application Robolectric set up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Init runs before every test, so the utilities never hit an uninitialized context.
        GlobalContext.init(context)
        KVUtils.init(context)
    }

    @Test
    fun kvStoresAndReadsBackPerUser() {
        KVUtils.getAppKV().putString("env_name", "test")
        KVUtils.getUserKV(1).putInt("count", 7)
        // Each user id has its own store, so users 1 and 2 hold different counts under the same
        // key.
        KVUtils.getUserKV(2).putInt("count", 9)

        assertEquals("test", KVUtils.getAppKV().getString("env_name", null))
        assertEquals(7, KVUtils.getUserKV(1).getInt("count", 0))
        assertEquals(9, KVUtils.getUserKV(2).getInt("count", 0))
        // User 3 never wrote count, so the given default of 0 comes back.
        assertEquals(0, KVUtils.getUserKV(3).getInt("count", 0))
    }

    @Test
    fun relativeTimes() {
        val now = System.currentTimeMillis()
        val saved = TimeZone.getDefault()
        try {
            // A zone where it is now about noon, so minutes ago stay on today at any hour of the run.
            TimeZone.setDefault(SimpleTimeZone((12 * 3_600_000 - now % 86_400_000).toInt(), "noon"))
            // A zero timestamp yields empty text rather than a relative phrase.
            assertEquals("", TimeUtil.getActionTimeFormatText(0))
            assertEquals("Just now", TimeUtil.getActionTimeFormatText(now - 5_000))
            // 90 seconds shows as 1 min, so partial minutes are dropped.
            assertEquals("1 min ago", TimeUtil.getActionTimeFormatText(now - 90_000))
            // Five minutes and one second reads in the plural form.
            assertEquals("5 mins ago", TimeUtil.getActionTimeFormatText(now - 5 * 60_000 - 1_000))
            assertEquals("1 day ago", TimeUtil.getActionTimeFormatText(now - 24 * 3_600_000L))
            assertEquals("3 days ago", TimeUtil.getActionTimeFormatText(now - 3 * 24 * 3_600_000L))
        } finally {
            // Restores the zone even when an assertion fails.
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun countryFromLocaleWithoutSim() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.JAPAN)
            // No SIM under Robolectric, so the country comes from the default locale, JP.
            assertEquals("JP", CountryUtils.getCountryISO(context))
            // No SIM country is available, so the result is empty.
            assertEquals("", CountryUtils.getSimCountryISO(context))
            // The dialing code for JP.
            assertEquals("81", CountryUtils.getPhoneCountryCode(context))
            assertEquals("Germany", CountryUtils.getCountryDisplay(context, "DE", "en"))
            // An empty country code gives empty display text.
            assertEquals("", CountryUtils.getCountryDisplay(context, "", "en"))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun deviceIdIsStableHexAndFollowsAndroidId() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // Cleared so that getDeviceId derives the id afresh instead of returning the one it
        // already holds.
        DeviceUuidUtil.DEVICE_ID = ""
        val first = DeviceUuidUtil.getDeviceId(context)
        // The id is 32 lowercase hex characters.
        assertTrue(first.matches(Regex("[0-9a-f]{32}")))
        // getUnique with KEY_UUID gives the same value as getDeviceId.
        assertEquals(first, DeviceUuidUtil.getUnique(context, DeviceUuidUtil.KEY_UUID))

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "ffee99")
        DeviceUuidUtil.DEVICE_ID = ""
        // A different ANDROID_ID, with the held id cleared, yields a different device id.
        assertNotEquals(first, DeviceUuidUtil.getDeviceId(context))
    }

    @Test
    fun countdownTicksDownToZeroThenStops() {
        val texts = mutableListOf<String>()
        val timer = CountdownTimer()
        // 3,723,000 ms is 3,600 + 120 + 3 seconds, so the first text reads 01:02:03.
        timer.start(3_723_000L) { text, _ -> texts += text }
        // Only the first text is delivered, since the main looper has not been idled yet.
        assertEquals(listOf("01:02:03"), texts)

        val ticks = mutableListOf<Long>()
        timer.start(300L, 100L) { _, mills -> ticks += mills }
        // Eight real 100 ms waits, each followed by idling the main looper, run posted ticks well
        // past the 300 ms span.
        for (i in 0 until 8) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Steps of 100 from 300 down to 0, and nothing after zero, so the timer stops there.
        assertEquals(listOf(300L, 200L, 100L, 0L), ticks)
        assertEquals(listOf("01:02:03"), texts)
    }
}
