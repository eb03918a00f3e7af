/*
 * Takes login, sign-up and logout calls whose parameters arrive as JSON strings, passes them to
 * AuthRepository and reports each outcome through Data2Unity under the calling method's name.
 * Login and sign-up first log out, then parse the parameters and pick an openId, which is the
 * device id for type "quick". They run the request on the io scheduler and deliver results on the
 * Android main thread. On success the response text is stored and the IM and analytics logins run
 * before the result goes back. The currentId and forceMode fields carry state from loginByType
 * into a later forced signUpByType.
 */
package com.prilatec.auth

import com.prilatec.unityplugin.unity.HttpRequestPlugin
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.uuid.DeviceUuidUtil
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel
import com.belrozo.zone.application.gloableContext
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

object AuthSdk {

    private const val AUTH_TAG = "auth_cjw"

    @JvmStatic
    var currentId = ""

    private var mGson: Gson = Gson()

    @JvmStatic
    var forceMode = "0"


    @JvmStatic
    fun logOut(){
        AccountManager.getInstance().clean()
        NIMAuthHelper.getInstance().logout()
    }

    /**
     * 登录
     * *****************************
     *  参数        类型      备注    *
     *  type       String            *
     *  openId     String            *
     *  force      String    可为空   *
     * *****************************
     */
    @JvmStatic
    fun loginByType(paramsJson: String) {
        authLogD("loginByType:$paramsJson")
        try {
            logOut()

            val json = JSONObject(paramsJson)
            val type = json.optString("type")
            var openId = json.optString("openId")
            // optString yields an empty string when force is missing, so only an explicit "1"
            // turns force mode on.
            forceMode = json.optString("force")
            if(type == "quick"){
                DeviceUuidUtil.getDeviceId(gloableContext).also { openId = it }
            }
            openId.also { currentId = it }
            // Force mode makes the id unique per attempt. For example, openId "abc" at millisecond
            // 123 becomes "abc123", and that suffixed id is what the server receives.
            if(forceMode.equals("1")){
                currentId +=System.currentTimeMillis()
            }

            doRealLoginHttp(type, currentId, forceMode)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun doRealLoginHttp(type: String, openId: String, force: String){
        AuthRepository.getInstance().login(type, openId, force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<ResponseBody>(){
                    override fun onFail(error: ApiException) {
                        Data2Unity.callBackErrorToUnity("loginByType",error)
                    }

                    override fun onStart(disposable: Disposable) {

                    }

                    override fun onFinish() {

                    }

                    override fun onSucc(data: ResponseBody) {
                        // string() consumes the body, so the text is read once here and reused for
                        // both storage and the Unity callback.
                        data.string().also {
                                afterLogin(it.toString())
                                Data2Unity.callBackResultToUnity("loginByType",it.toString())
                        }
                    }

                })
    }

    /**
     * 注册
     * *****************************
     *  参数        类型      备注    *
     *  type       String            *
     *  name       String            *
     *  image      String            *
     *  sex        String            *
     *  birthday   String            *
     *  tags       String            *
     *  openId     String            *
     *  force      String    可为空   *
     * *****************************
     */
    @JvmStatic
    fun signUpByType(paramsJson: String) {
        authLogD("signUpByType:$paramsJson")
        try {
            logOut()
            val json = JSONObject(paramsJson)
            val type = json.optString("type")
            val name = json.optString("name")
            val imageUrl = json.optString("image")
            val sex = json.optString("sex")
            val birthday = json.optString("birthday")
            val tags = json.optString("tags")
            var openId = json.optString("openId")
            if(type == "quick"){
                DeviceUuidUtil.getDeviceId(gloableContext).also { openId = it }
            }
            // This local shadows the forceMode field, so a sign-up never changes the shared value.
            val forceMode = json.optString("force")
            if(forceMode == "1"){
                // Force mode replaces any given or device openId with the id from the last
                // loginByType, timestamp suffix included. If no login has run in this process,
                // that id is an empty string.
                openId = currentId
            }

            Observable.just(imageUrl)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Local paths are compressed before upload. Values starting with "http"
                        // skip compression but still go through the upload step.
                        if(!imageUrl.startsWith("http")){
                            ImageGalleryViewModel.compressImage(it)
                        }else{
                            it
                        }
                    }
                    .flatMap {
                        UploadClient.upload("user-head", mutableListOf(it))
                    }
                    .map { it[0] }
                    .observeOn(Schedulers.io())
                    .flatMap { AuthRepository.getInstance().signUp(type, openId, name, it, sex,tags, birthday,forceMode) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : RxObserver<ResponseBody>(){
                        override fun onFail(error: ApiException) {
                            Data2Unity.callBackErrorToUnity("signUpByType",error)
                        }

                        override fun onSucc(data: ResponseBody) {
                            data.string().also {
                                afterLogin(it.toString())
                                Data2Unity.callBackResultToUnity("signUpByType",it.toString())
                            }
                        }

                        override fun onStart(disposable: Disposable) {
                        }

                        override fun onFinish() {

                        }

                    })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Stores the login JSON first, then runs the NIM and Sensors logins in that order. Any
     * exception is printed and swallowed, so the Unity success callback that follows in onSucc
     * still runs.
     */
    private fun afterLogin(resultJson: String){
        try {
            AuthRepository.getInstance().onUserLogin(resultJson)
            NIMAuthHelper.getInstance().login()
            SensorsSDK.login()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends debug output through the plugin logger under AUTH_TAG.
     */
    private fun authLogD(msg: String) {
        HttpRequestPlugin.pluginLogD(AUTH_TAG,msg)
    }

    private fun authLogE(msg: String) {
        HttpRequestPlugin.pluginLogE(AUTH_TAG,msg)
    }

}
