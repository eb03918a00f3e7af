/*
 * Retrofit calls for login, sign-up and user tag config, each a form-encoded POST whose fields
 * come from the caller's map. Login and register each come in two forms on one path: parsed into
 * HttpResponse<UserLoginData>, or returned as an unparsed ResponseBody.
 */
package com.belrozo.data.api

import com.belrozo.data.model.HttpResponse
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.model.user.UserTagBean
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    @FormUrlEncoded
    @POST("/user/login")
    fun login(@FieldMap params: Map<String, String>): Observable<HttpResponse<UserLoginData>>

    /**
     * Same path as login; the raw body suits callers that need the JSON text itself.
     */
    @FormUrlEncoded
    @POST("/user/login")
    fun loginRawResponse(@FieldMap params: Map<String, String>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("/user/config/tags")
    fun getUserTags(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<UserTagBean>>>

    @FormUrlEncoded
    @POST("/user/register")
    fun signUp(@FieldMap params: Map<String, String>): Observable<HttpResponse<UserLoginData>>

    @FormUrlEncoded
    @POST("/user/register")
    fun signUpRawResponse(@FieldMap params: Map<String, String>): Observable<ResponseBody>
}
