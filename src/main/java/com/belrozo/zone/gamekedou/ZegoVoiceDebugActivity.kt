/*
 * Debug screen for trying out Zego voice rooms by hand. Each button sends its input fields to one
 * shared ZegoVoiceRepository and reports the callback result in a toast. Entering a room is a
 * chain: the login button initializes the SDK and, only on success, enterRoom logs in with the
 * chosen role. The stop and logout buttons are shown or hidden as results come back.
 */
package com.belrozo.zone.gamekedou

import android.Manifest
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.data.account.AccountManager
import com.belrozo.framework.activity.ViewModelActivity
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityZegoVoiceDebugBinding
import com.belrozo.zone.livevoice.help.ZegoVoiceRepository
import com.belrozo.zone.livevoice.listener.ZegoInitCallback
import com.belrozo.zone.livevoice.listener.ZegoLoginRoomCallback
import com.belrozo.zone.livevoice.listener.ZegoPlaySteamCallback
import com.belrozo.zone.livevoice.listener.ZegoPushStreamCallback
import com.zego.zegoliveroom.entity.ZegoStreamInfo

class ZegoVoiceDebugActivity : ViewModelActivity<BaseViewModel, ActivityZegoVoiceDebugBinding>() {

    /**
     * Created lazily on first use. This one instance serves every handler, so room, pull and push
     * calls all go through the same repository.
     */
    private val zegoVoiceRepository by lazy { ZegoVoiceRepository() }
    /**
     * Role code passed to loginRoom. It starts at 1, the same value the anchor choice sets, so
     * logging in without touching the radio group sends 1.
     */
    private var enterRole = 1

    override fun getLayoutId(): Int =
        R.layout.activity_zego_voice_debug

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picking anchor sets the button label to "create room" and the role to 1; picking member
        // sets "join room" and 2. Only enterRole reaches the repository.
        mBinding.rgMemberType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbAnchor -> {
                    mBinding.btnLoginRoom.text = "创建房间"
                    enterRole = 1
                }
                R.id.rbMember -> {
                    mBinding.btnLoginRoom.text = "加入房间"
                    enterRole = 2
                }
            }
        }

        initEvent()
    }

    private fun initEvent() {
        mBinding.btnLoginRoom.setOnClickListener {
            // Taken before initSdk so both toasts can show elapsed milliseconds. For example, a
            // start at 1000 and a callback at 1350 shows 350.
            val startEnterRoomTime = System.currentTimeMillis()
            zegoVoiceRepository.initSdk(application, object : ZegoInitCallback() {
                override fun onSuccess() {
                    val init =
                        "zego初始化成功耗时：" + (System.currentTimeMillis() - startEnterRoomTime)
                    ToastUtils.showShort(init)
                    // Room login runs only after init succeeds. On failure there is only a toast
                    // and no login attempt, and each click initializes the SDK again.
                    enterRoom()
                }

                override fun onFailed(errorCode: Int) {
                    val init =
                        "zego初始化失败code:$errorCode,耗时：" + (System.currentTimeMillis() - startEnterRoomTime)
                    ToastUtils.showShort(init)
                }

            })
        }

        mBinding.btnPull.setOnClickListener {
            // The id is trimmed before toString, so spaces around the typed id are not sent.
            val pullStreamId = mBinding.etPullStreamId.text
            zegoVoiceRepository.pullStream(pullStreamId.trim().toString(),
                object : ZegoPlaySteamCallback() {
                    override fun onSuccess() {
                        ToastUtils.showShort("拉流成功")
                        // The stop-pull button appears only after a successful pull.
                        mBinding.btnStopPull.visibility = View.VISIBLE
                    }

                    override fun onFailed(errorCode: Int) {
                        ToastUtils.showShort("拉流失败code:$errorCode")
                    }

                })
        }

        mBinding.btnStopPull.setOnClickListener {
            val etPullStreamId = mBinding.etPullStreamId.text
            // The id is read from the field at click time. If the field was edited after pulling,
            // a different id is sent here.
            zegoVoiceRepository.stopPlay(etPullStreamId.trim().toString())
            mBinding.btnStopPull.visibility = View.GONE
        }

        mBinding.btPush.setOnClickListener {
            val rxPermissions = RxPermissions(this)
            // Pushing starts only once RECORD_AUDIO is granted. A denial does nothing and shows no
            // message.
            rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe { granted ->
                    if (granted) {
                        val etPushStreamId = mBinding.etPushStreamId.text
                        zegoVoiceRepository.pushStream(
                            etPushStreamId.trim().toString(),
                            object : ZegoPushStreamCallback() {
                                override fun onSuccess() {
                                    ToastUtils.showShort("推流成功")
                                    mBinding.btStopPush.visibility = View.VISIBLE
                                }

                                override fun onFailed(errorCode: Int) {
                                    ToastUtils.showShort("推流失败code:$errorCode")
                                }

                            })
                    }
                }
        }

        mBinding.btStopPush.setOnClickListener {
            zegoVoiceRepository.shopPush()
        }

        // Hides the logout, stop-pull and stop-push buttons, returning the screen to its look
        // before login.
        mBinding.btnLogoutRoom.setOnClickListener {
            zegoVoiceRepository.logout()
            mBinding.btnLogoutRoom.visibility = View.GONE
            mBinding.btnStopPull.visibility = View.GONE
            mBinding.btStopPush.visibility = View.GONE
        }

        mBinding.btUpdate.setOnClickListener {
            // Unlike the ids, this text is sent untrimmed.
            zegoVoiceRepository.setExtraInfo(mBinding.etExtInfo.text.toString())
        }
    }

    /**
     * 进房间
     */
    fun enterRoom() {
        // The user id and nickname come from the current account, not from any field on this
        // screen.
        val userInfo = AccountManager.getInstance().userInfo
        val uid = userInfo.uid.toString()
        val nickName = userInfo.name
        val etRoomId = mBinding.etRoomId.text
        // enterRole is read only when init succeeds, so a radio change made while init runs still
        // applies.
        zegoVoiceRepository.loginRoom(
            uid,
            nickName,
            etRoomId.trim().toString(),
            enterRole,
            object : ZegoLoginRoomCallback() {
                override fun onSuccess(
                    roomId: String,
                    zegoStreamInfos: Array<ZegoStreamInfo>?
                ) {
                    ToastUtils.showShort("进房成功")
                    // The logout button appears only on success; the room id and stream list the
                    // callback supplies are not used.
                    mBinding.btnLogoutRoom.visibility = View.VISIBLE
                }

                override fun onFailed(errorCode: Int) {
                    ToastUtils.showShort("进房失败$errorCode")
                }

            })
    }
}
