/*
 * Checks the fields the signing interceptor adds to a POST. The local server records the decoded
 * form, and the test recomputes the sign from the other sent fields and compares the two. The
 * session and user are set first, so a session id is sent. The second call shows that sign_ignore
 * takes the fields it names out of the signature while they are still sent.
 */
package com.belrozo.data.retorfit

import com.belrozo.data.account.AccountManager
import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SignatureInterceptorTest {
    private val server = LocalRestServer(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.stop()

    /** Uppercase hex SHA-1 of secret + key/value pairs in key order + secret. */
    private fun expectedSign(params: Map<String, String>): String {
        // For example, {name=Amy, tags=3} gives the secret, then "nameAmytags3", then the secret
        // again. toSortedMap orders the keys in natural String order.
        val text = "YOUR_SIGN_SECRET" + params.toSortedMap().entries.joinToString("") { it.key + it.value } + "YOUR_SIGN_SECRET"
        // A negative byte is printed as its unsigned value, so each byte gives exactly two digits;
        // -1 gives FF.
        return MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
    }

    @Test
    fun postSendsSessionTimestampAndSignOverTheSignedFields() {
        AccountManager.instance.setSession("s-1")
        AccountManager.instance.setUserInfo(UserInfo(5, "me", null, 1), false)
        val api = UserHttpClient().create(UserApi::class.java)

        api.updateUserInfo(mapOf("name" to "Amy Lee", "tags" to "3,7")).blockingFirst()
        // The form is URL-decoded, so "Amy Lee" is compared as sent, not as percent-encoded text.
        val form = server.last!!.form
        assertEquals("/user/info/update", server.last!!.path)
        assertEquals("s-1", form["sessionid"])
        // Every sent field except sign itself enters the signature, including the added sessionid.
        assertEquals(expectedSign(form - "sign"), form["sign"])

        // sign_ignore is not sent, and the fields it names are sent but not signed.
        api.updateUserInfo(mapOf("name" to "Amy", "image" to "x", "sign_ignore" to "image")).blockingFirst()
        val formIgnoringImage = server.last!!.form
        assertFalse(formIgnoringImage.containsKey("sign_ignore"))
        assertEquals("x", formIgnoringImage["image"])
        assertEquals(expectedSign(formIgnoringImage - "sign" - "image"), formIgnoringImage["sign"])
    }
}
