/*
 * Starts the background fetches that a launch needs: app config, game config, login user tags and
 * Firebase Remote Config, plus a refresh of user info for a logged-in user. Each Rx request goes
 * through RxScheduler.observable() and is subscribed to once. Results are stored in
 * AppConfigManager and GameConfigManager rather than returned, so other code reads them from
 * there. LaunchActivity routes on its own timers and does not wait for any of these.
 */
package com.belrozo.zone.launch

import android.text.TextUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.JsonUtils
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.data.account.AccountManager
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.config.GameConfigManager
import com.belrozo.data.model.config.AppConfigModel
import com.belrozo.data.model.config.GameConfigModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.zone.R
import com.belrozo.zone.util.event.AppsFlyEventUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.json.JSONObject

class LaunchViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userHttpClient: UserHttpClient,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    companion object {
        const val APP_INSTALL_TIME = "app_install_time"
        const val NEXT_DATA_EVENT_UPLOADED = "nextStartEventUploaded"
    }

    private fun upDataLocalUserCache() {
        userRepository.getUserInfo().compose(RxScheduler.observable()).subscribe(object :
            Observer<UserInfo> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(t: UserInfo) {
            }

            override fun onSubscribe(d: Disposable) {
            }

        })
    }

    /**
     * The next-start event is reported first. The four fetches are then fired one after another,
     * none waiting for another, and the user info refresh is added only when an account is logged
     * in.
     */
    override fun onCreate() {
        super.onCreate()
        AppsFlyEventUtil.sensorLoginNextStart()
        getConfig()
        getFirebaseConfig()
        getUserTags()
        getGameConfig()
        if (AccountManager.getInstance().isLogined) {
            upDataLocalUserCache()
        }
    }

    private fun getUserTags() {
        // The false flag is passed unchanged to getLoginUserTags.
        authRepository.getLoginUserTags(false).compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<UserTagBean>>() {
                override fun onSucc(data: List<UserTagBean>) {
                }

                override fun onFail(error: ApiException) {
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }

            })
    }

    private fun getConfig() {
        userRepository.getAppConfig().compose(RxScheduler.observable())
            .subscribe(object : RxObserver<AppConfigModel>() {
                // On success the config is stored in AppConfigManager. On failure nothing is
                // stored, so any earlier value stays as it was.
                override fun onSucc(data: AppConfigModel) {
                    AppConfigManager.setAppConfig(data)
                }

                override fun onFail(error: ApiException) {
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }

            })
    }

    private fun getFirebaseConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // 60 * 6 is 360 seconds, so a fetch within six minutes of the last one uses cached values
        // instead of contacting the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 6)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Values from remote_config_defaults answer getString when no fetched value exists for a
        // key.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                firebaseRemoteConfig.activate()
                var iceJson = firebaseRemoteConfig.getString("api")
                val switchAndroid = firebaseRemoteConfig.getString("switch_android")
                LogUtils.json("switchString", switchAndroid)
                // The api value is logged and read as a JSON array of strings. An empty value
                // skips this step.
                if (TextUtils.isEmpty(iceJson).not()) {
                    LogUtils.json("FirebaseConfig", iceJson)
                    val type = object : TypeToken<List<String>>() {}.type
                    val redirectUrl = JsonUtils.fromJson<List<String>>(iceJson, type)
                }
                // switch_android holds a JSON object, and only a tagChat of exactly 1 enables tag
                // chat. For example, {"tagChat":1} sets tagChatEnable to true, while {"tagChat":2}
                // or a missing key (optInt gives 0) sets it to false.
                if (!TextUtils.isEmpty(switchAndroid)){
                    val jsonObject = JSONObject(switchAndroid)
                    val tagChat = jsonObject.optInt("tagChat")
                    AppConfigManager.tagChatEnable = tagChat == 1
                }
            }
    }

    private fun getGameConfig() {
        userRepository.getAppGameConfig().compose(RxScheduler.observable())
            .subscribe(object : RxObserver<GameConfigModel>() {
                override fun onSucc(data: GameConfigModel) {
                    // On success the game config is stored in GameConfigManager. A failure leaves
                    // any earlier value in place.
                    GameConfigManager.setConfig(data)
                }

                override fun onFail(error: ApiException) {
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }
            })
    }
}
