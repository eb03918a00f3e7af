/*
 * Signs every request and stamps it with app and device headers from IHttpConfig. It gathers the
 * session id, a millisecond timestamp and the request's own parameters: the query for GET, or the
 * fields of a FormBody otherwise. A sign_ignore parameter can name more fields to leave out, and
 * sign hashes the rest. GET gets the sign appended to its query, while other methods get their
 * form rebuilt from the whole map.
 */
package com.belrozo.data.retorfit.interceptor

import android.text.TextUtils
import com.belrozo.base.utils.SecretUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.retorfit.config.IHttpConfig
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 签名拦截器
 */
class SignatureInterceptor(private val config: IHttpConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取原始请求信息
        val request = chain.request()
        val isGetMethod = request.method().equals("GET", ignoreCase = true)
        //不参与签名的参数名称
        val ignoreParam: MutableList<String> = ArrayList()
        // Names in this list are left out of the hash only; any that were collected stay in params
        // and so in a rebuilt form body.
        ignoreParam.add("sign")
        //忽略一些字段
        ignoreParam.add(PARAM_USE_CACHE)
        val params: MutableMap<String, String?> = HashMap()
        // Session and timestamp always enter the hash and, for non-GET methods, the rebuilt form
        // body.
        params[PARAMS_SESSIONID] =
            AccountManager.getInstance().getSession()
        params[PARAMS_TIMESTAMP] =
            System.currentTimeMillis().toString()
        val url = request.url()

        if (isGetMethod) {
            //添加原请求中原有参数到签名Map中
            val httpUrl = request.url()
            val paramSet = httpUrl.queryParameterNames()
            // sign_ignore is never stored in params. Its listed names are merged into ignoreParam
            // even for fields already collected, because the hash filters keys only later, inside
            // sign.
            for (paramName in paramSet) {
                //防止出现key一样，取第一个即可
                val paramValue: String? = httpUrl.queryParameter(paramName)
                //过滤在非需要参与签名的参数
                if (paramValue == null || filterIgnoreParam(ignoreParam, paramName, paramValue)) {
                    continue
                }
                params[paramName] = paramValue
            }
        } else {
            val body = request.body()
            if (body is FormBody) {
                val bodyParamNames = body.size()
                for (i in 0 until bodyParamNames) {
                    // The ignore check sees the encoded name and value, while params stores the
                    // decoded pair.
                    val paramName = body.encodedName(i)
                    val paramValue = body.encodedValue(i)
                    //过滤非需要参与签名的参数
                    if (filterIgnoreParam(ignoreParam, paramName, paramValue)) {
                        continue
                    }
                    params[body.name(i)] = body.value(i)
                }
            }
        }

        //用户登录param
        val path = url.url().path
        // Only the login or register paths with force=1 switch the equipment header from
        // config.deviceId to the request's own openId parameter.
        val isUserLogin =
            path.contains("/user/login") || path.contains("/user/register")
        //强制登录时用openId作为设备标识
        val useOpenId = isUserLogin && "1" == params["force"]

        //生成签名值
        val sign = sign(params, ignoreParam, CONST_SECRET)
        // The sign is added after hashing, so it never hashes itself; for non-GET requests it
        // travels in the rebuilt form body.
        params[PARAMS_SIGN] = sign
        //重建原始请求是POST还是GET请求
        val requestBuilder: Request.Builder
        if (isGetMethod) {
            val httpBuilder = request.url().newBuilder()
            // GET keeps its original query and only gains the sign parameter.
            httpBuilder.addEncodedQueryParameter(PARAMS_SIGN, params[PARAMS_SIGN])
            requestBuilder = request.newBuilder().url(httpBuilder.build())
        } else {
            val formBuilder = FormBody.Builder()
            //添加所有参数重新提交请求
            for ((key, value) in params.entries) {
                formBuilder.add(key, value)
            }
            requestBuilder = request.newBuilder()
                .method(request.method(), formBuilder.build())
        }

        //重新加入UA
        requestBuilder.removeHeader(USER_AGENT)
            .addHeader(USER_AGENT, config.userAgent)
            .addHeader(KEY_APP_TYPE, config.appType)
            .addHeader(KEY_VERSION, config.appVersionName)
            .addHeader(KEY_EQUIPMENT, if (useOpenId) params["openId"] else config.deviceId)
            .addHeader(KEY_EXTRA, config.deviceBrand + " " + config.deviceVersion)
            .addHeader(
                KEY_CHANNEL, config.channel
            )
            .addHeader(
                KEY_SUBCHANNEL, config.subChannel
            )
            .addHeader(KEY_LANG, config.appLanguage)
            .addHeader(KEY_DEVICE_LANGUAGE, config.deviceLanguage)
            .addHeader(KEY_SYSTEM_VERSION, config.systemVersion)
            .addHeader(KEY_SYSTEM_TYPE, config.systemType)
            .addHeader(KEY_GENDER, config.userSex)
            .addHeader(KEY_COUNTRY, config.userCountry)
            .addHeader(KEY_DEVICE_COUNTRY, config.deviceCountry)
            .addHeader(KEY_TIME_ZONE, config.timeZone)
            .addHeader(KEY_SIM, config.simCountryISO)
            .addHeader(KEY_SA_DEVICE_ID, config.getSADeviceId())


        // The header chain above removes User-Agent before adding it, so exactly one remains. The
        // others use addHeader, so a same-named header already on the request stays alongside.
        return chain.proceed(requestBuilder.build())
    }

    /**
     * 过滤非签名参数
     *
     * @param ignoreParam
     * @param name
     * @param value
     * @return
     */
    private fun filterIgnoreParam(
        ignoreParam: MutableList<String>,
        name: String,
        value: String
    ): Boolean {
        // Returns true only for the sign_ignore field, telling callers to skip it; as a side
        // effect its listed names are merged into ignoreParam.
        if (TextUtils.equals(name, PARAM_SIGN_IGNORE)) {
            val ignoreList = getSignIgnoreList(value)
            if (ignoreList != null) {
                ignoreParam.addAll(ignoreList)
            }
            return true
        }
        return false
    }

    fun getSignIgnoreList(values: String): List<String>? {
        // An empty value yields null, so the field is still skipped but adds no names.
        if (TextUtils.isEmpty(values)) {
            return null
        }
        val urlDecode: String = SecretUtils.toURLDecode(values)
        // After SecretUtils decodes the value, it is split on commas with trailing empty pieces
        // dropped, so "a,b," gives [a, b].
        return urlDecode.split(SPLIT_TAG.toRegex()).dropLastWhile { it.isEmpty() }
            .toMutableList()
    }

    companion object {
        /**
         * 签名分割标志
         */
        const val SPLIT_TAG = ","
        //参数名 start
        const val PARAM_SIGN_IGNORE = "sign_ignore"
        /**
         * Excluded from every hash but, unlike sign_ignore, still sent when present.
         */
        const val PARAM_USE_CACHE = "useCache0"
        const val PARAMS_SIGN = "sign"
        const val PARAMS_METHOD = "method"
        const val PARAMS_TIMESTAMP = "timestamp"
        const val PARAMS_SESSIONID = "sessionid"
        const val PARAMS_VERSION = "v"
        const val PARAMS_FM = "fm"

        //用户区别字段
        const val KEY_DEVICE_ID = "deviceId"

        const val USER_AGENT = "User-Agent"

        const val KEY_APP_TYPE = "apptype"
        const val KEY_VERSION = "version"
        const val KEY_EQUIPMENT = "equipment"
        const val KEY_EXTRA = "extra"
        const val KEY_CHANNEL = "channel"
        const val KEY_SUBCHANNEL = "subChannel"
        const val KEY_LANG = "language"
        const val KEY_DEVICE_LANGUAGE = "devicelanguage"
        const val KEY_SYSTEM_VERSION = "systemVersion"
        const val KEY_SYSTEM_TYPE = "os"
        const val KEY_GENDER = "gender"
        const val KEY_COUNTRY = "country"
        const val KEY_DEVICE_COUNTRY = "deviceCountry"
        const val KEY_TIME_ZONE = "timezone"
        const val KEY_SIM = "sim"

        const val KEY_SA_DEVICE_ID = "saDeviceId"

        //参数名 end
        const val PARAMS_VERSION_NAME = "1.0"
        //保密字段
        const val CONST_SECRET = "YOUR_SIGN_SECRET"

        /**
         * 生成软件签名
         *
         * @param paramValues      请求参数
         * @param ignoreParamNames 忽略参数
         * @param secret           签名秘钥
         * @return
         */
        fun sign(
            paramValues: Map<String, *>,
            ignoreParamNames: List<String>?,
            secret: String
        ): String {
            // Hashes secret, then each remaining key and value in key order, then secret again,
            // with SHA1 and hex-encodes the result. For {timestamp=100, sessionid=abc} and secret
            // S, the input is Ssessionidabctimestamp100S. A null value is appended as the text
            // null.
            try {
                val keyList = ArrayList<String>(paramValues.size)
                keyList.addAll(paramValues.keys)
                //移除非请求参数
                if (ignoreParamNames != null && ignoreParamNames.isNotEmpty()) {
                    for (key in ignoreParamNames) {
                        keyList.remove(key)
                    }
                }
                //字典自然排序
                keyList.sort()
                val sb = StringBuilder(secret)
                for (key in keyList) {
                    sb.append(key).append(paramValues[key])
                }
                sb.append(secret)
                //SHA1摘要
                return SecretUtils.byte2hex(
                    SecretUtils.getSHA1Digest(sb.toString()),
                    true
                )
            } catch (e: Exception) {
                // Any failure while hashing is printed, and the method returns an empty string,
                // which is then sent as the sign.
                e.printStackTrace()
            }
            return ""
        }
    }
}
