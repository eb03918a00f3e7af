/*
 * Loads the chat request list for one chat type from a UserApi created from UserHttpClient on
 * first use. The single field chatType is sent as a decimal string, so 2 becomes "2". The response
 * passes through ResponseTransformer before callers see CallRequestListModel.
 */
package com.belrozo.data.repository.impl

import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.kedou.CallRequestListModel
import com.belrozo.data.repository.IKedouChatRepository
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import io.reactivex.Observable
import javax.inject.Inject

class KedouChatRepository @Inject constructor(
    private val userHttpClient: UserHttpClient,
) :
    IKedouChatRepository {

    private val userApi: UserApi by lazy {
        userHttpClient.create(UserApi::class.java)
    }

    override fun getChatRequestList(chatType: Int): Observable<CallRequestListModel> {
        return userApi.getChatRequestList(hashMapOf(Pair("chatType", chatType.toString())))
            .compose(ResponseTransformer())
    }




}
