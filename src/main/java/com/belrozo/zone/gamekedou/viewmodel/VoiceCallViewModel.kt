/*
 * Drives a voice call through `ZegoVoiceRepository`. Constructing the view model starts the SDK
 * init, with callbacks that do nothing. `enterRoomWithPushAndPullSteam` logs the current account
 * into a room, publishes the local stream and plays every stream already present, then reports the
 * outcome through a new LiveData. `exit` logs out and can post a `CallEvent` so the other side
 * learns the call ended. The mic and speaker methods forward straight to the repository.
 */
package com.belrozo.zone.gamekedou.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrozo.base.context.GlobalContext
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.gamekedou.event.CallEvent
import com.belrozo.zone.livevoice.help.ZegoVoiceRepository
import com.belrozo.zone.livevoice.listener.ZegoInitCallback
import com.belrozo.zone.livevoice.listener.ZegoLoginRoomCallback
import com.zego.zegoliveroom.entity.ZegoStreamInfo

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class VoiceCallViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Although this is lazy, the init block below touches it during construction, so it is created
     * together with the view model.
     */
    val zegoVoiceRepository by lazy { ZegoVoiceRepository() }

    companion object {
        const val TAG = "VoiceCallViewModel"
    }

    init {
        // The global context is cast to `Application`; if it is any other `Context`, the cast
        // throws and construction fails.
        zegoVoiceRepository.initSdk(
            GlobalContext.getContext() as Application,
            object : ZegoInitCallback() {
                override fun onSuccess() {
                }

                override fun onFailed(errorCode: Int) {
                }

            })
    }


    fun enterRoomWithPushAndPullSteam(roomId: String, pushStreamId: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val user: UserInfo = AccountManager.instance.userInfo
        // Logs in as the current account, using its uid as a string and its name from
        // `AccountManager`.
        zegoVoiceRepository.loginRoom(
            user.uid.toString(),
            user.name,
            roomId,
            2,
            object : ZegoLoginRoomCallback() {
                override fun onSuccess(
                    roomId: String,
                    zegoStreamInfos: Array<ZegoStreamInfo>?
                ) {
                    //开始推流拉流
                    zegoVoiceRepository.pushStream(pushStreamId)
                    // A null or empty array means no remote streams exist yet, so only the local
                    // stream is pushed; this callback pulls no streams that appear later.
                    zegoStreamInfos?.let {
                        if (it.isNotEmpty()) {
                            for (zegoStreamInfo in it) {
                                zegoVoiceRepository.pullStream(
                                    zegoStreamInfo.streamID,
                                    null
                                )
                            }
                        }
                    }
                    // Set only after the push and pull calls for this login have been issued.
                    result.value = true
                }

                override fun onFailed(errorCode: Int) {
                    // On login failure nothing is pushed or pulled.
                    result.value = false
                }
            })
        // Returned before login finishes; the value arrives only from one of the callbacks above.
        return result
    }

    fun exit(roomId: String, sendEndToOpt: Boolean) {
        // Logout happens first in every case, whether or not an event is posted.
        zegoVoiceRepository.logout()

        if (sendEndToOpt) {
            // Posts `TYPE_EXIT` with the room id as the payload.
            EventBus.getDefault().post(CallEvent(CallEvent.TYPE_EXIT, roomId))
        }
    }

    fun exitOnly() {
        // Logs out without posting any `CallEvent`.
        exit("", false)
    }

    /** 关闭/开启麦克风 */
    fun enableMic(enable: Boolean) {
        zegoVoiceRepository.enableMicro(enable)
    }

    /** 设置是否开启扬声器模式 */
    fun setSpeakerMode(set: Boolean) {
        zegoVoiceRepository.setSpeakerMode(set)
    }



}
