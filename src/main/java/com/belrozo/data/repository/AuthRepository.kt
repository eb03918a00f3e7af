/*
 * Declares Rx-based sign-up, login and current-user tag lookups. Sign-up and login come either
 * parsed as UserLoginData or as a raw response body.
 */
package com.belrozo.data.repository

import com.belrozo.data.model.LoginModel
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.model.user.UserTagBean
import io.reactivex.Observable
import okhttp3.ResponseBody

interface AuthRepository {
    /**
     * 注册方法，根据传入的map,返回具体的注册用户实体
     * @param fieldMap, 注册参数集合
     * @return, 包含注册用户信息
     */
    fun signUp(fieldMap: HashMap<String, String>): Observable<UserLoginData>

    fun login(request: LoginModel): Observable<UserLoginData>

    /**
     * The raw variants return the undecoded ResponseBody and take a read-only Map, leaving parsing
     * to the caller.
     */
    fun signUpRawResponse(params: Map<String, String>): Observable<ResponseBody>

    fun loginRawResponse(params: Map<String, String>): Observable<ResponseBody>

    /**
     * 获取当前用户标签
     * @param userCache 使用缓存
     */
    fun getLoginUserTags(userCache: Boolean = true): Observable<List<UserTagBean>>
}
