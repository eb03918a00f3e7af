/*
 * Builds form-parameter maps for login and sign-up requests, passes them to AuthRepositoryImpl and
 * returns the raw response bodies as Observables. It also hands successful login JSON to
 * AccountManager. One instance is shared through the companion's getInstance, and readResolve
 * makes deserialization return that same instance. Both request methods add the app version name,
 * and they include the force key only when their force argument is exactly "1".
 */
package com.prilatec.auth

import com.belrozo.base.utils.APPUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.repository.impl.AuthRepositoryImpl
import com.belrozo.zone.application.gloableContext
import io.reactivex.Observable
import java.io.Serializable
import okhttp3.ResponseBody

class AuthRepository private constructor() : Serializable {
    /**
     * Built lazily, so the AuthRepositoryImpl and its UserHttpClient are created only when login
     * or signUp first runs, not when the singleton is constructed.
     */
    private val authApi: AuthRepositoryImpl by lazy { AuthRepositoryImpl(UserHttpClient()) }

    companion object {
        private var mInstance: AuthRepository? = null
            get() {
                if (field == null) {
                    field = AuthRepository()
                }
                return field
            }

        @Synchronized
        @JvmStatic
        fun getInstance(): AuthRepository {
            return requireNotNull(mInstance)
        }
    }

    fun login(loginType: String,openId: String, force: String = "0"): Observable<ResponseBody> {
        HashMap<String,String>().apply {
            loginType.also { this["loginType"] = it}
            openId.also { this["openId"] = it}
            APPUtils.getVersionName(gloableContext.applicationContext).also { this["version"] = it}
            // Any other value, including the default "0" or an empty string, leaves force out of
            // the map entirely rather than sending "0".
            if(force == "1"){
                "1".also { this["force"] = it}
            }
        }.run {
            return authApi.loginRawResponse(this)
        }
    }

    fun signUp(loginType: String, openId: String,name: String, image: String, sex: String, tags: String, birthday: String,forceMode: String = "0"): Observable<ResponseBody> {
        HashMap<String,String>().apply {
            loginType.also { this["loginType"] = it}
            openId.also { this["openId"] = it}
            APPUtils.getVersionName(gloableContext).also { this["version"] = it}
            name.also { this["name"] = it}
            image.also { this["image"] = it}
            sex.also { this["sex"] = it}
            tags.also { this["tags"] = it}
            birthday.also { this["birthday"] = it}
            if(forceMode == "1"){
                "1".also { this["force"] = it}
            }
        }.run {
            return authApi.signUpRawResponse(this)
        }
    }

    fun onUserLogin(loginDataJson: String) {
        // Storage failures are printed and swallowed, so callers carry on as if the login JSON had
        // been stored.
        try {
            AccountManager.getInstance().setUserLoginJson(loginDataJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Java serialization calls this after reading an instance, and it replaces that copy with the
     * shared singleton.
     */
    private fun readResolve(): Any {
        return getInstance()
    }

}
