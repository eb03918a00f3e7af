/*
 * Checks that ResponseTransformer turns a success reply with no data field into an empty value of
 * the type the API method declares, instead of failing the stream. The local server answers every
 * call with errCode 0 and no data. One call expects a UserInfoWrapper and the other a tags value.
 */
package com.belrozo.data.retorfit

import com.belrozo.data.api.AuthApi
import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.user.UserInfoWrapper
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResponseTransformerTest {
    private val server = LocalRestServer(RuntimeEnvironment.getApplication(), """{"errCode":0,"errMsg":""}""")

    @After
    fun tearDown() = server.stop()

    @Test
    fun successWithoutDataGivesAnEmptyValueOfTheDeclaredType() {
        val api = UserHttpClient().create(UserApi::class.java)
        val wrapper: UserInfoWrapper = api.getUserInfo(mapOf("uid" to "3")).compose(ResponseTransformer()).blockingFirst()
        // A wrapper built with no fields from the server reports helloCount as -1.
        assertEquals(-1, wrapper.helloCount)
        val tags = UserHttpClient().create(AuthApi::class.java).getUserTags(mapOf()).compose(ResponseTransformer()).blockingFirst()
        assertTrue(tags.isEmpty())
    }
}
