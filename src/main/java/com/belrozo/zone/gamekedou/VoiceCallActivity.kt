/*
 * Runs a timed voice call between the signed-in user and one peer, described by a ConnectChatModel
 * passed in the intent. After the record-audio permission result, the views are wired. If
 * permission is granted, a countdown starts and the view model enters the room with the push
 * stream id. The close button, the end of the countdown and an optEnd EventBus event all end the
 * call through close, which calls the view model's exit and finishes.
 */
package com.belrozo.zone.gamekedou

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.websocket.model.ConnectChatModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityVoiceCallBinding
import com.belrozo.zone.gamekedou.event.CallEvent
import com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel
import com.belrozo.zone.profile.feedback.FeedbackDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VoiceCallActivity: Hilt_VoiceCallActivity<VoiceCallViewModel, ActivityVoiceCallBinding>() {

  /**
   * Set in onCreate from the "data" extra; the cast throws if that extra is missing or of another
   * type.
   */
  internal lateinit var mZegoRoomInfo: ConnectChatModel

  private var mCountdownTimer: CountDownTimer? = null

  /**
   * Local toggle state: both start true and change only on taps, so the icons follow these flags,
   * not state read back from the view model.
   */
  private var mCurrentEnableMic = true
  private var mCurrentSpeakerMode = true

  override fun getLayoutId() = R.layout.activity_voice_call

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mZegoRoomInfo = intent.getSerializableExtra("data") as ConnectChatModel
    RxPermissions(this)
      .request(
        Manifest.permission.RECORD_AUDIO
      ).subscribe { granted ->
        initView()
        // initView runs before this branch in both cases so btClose already has its listener; on
        // denial, performClick goes through close(bySelf = true), which shows the leave
        // confirmation rather than ending at once.
        if (granted == true) {
          initCountdown()
          mViewModel.enterRoomWithPushAndPullSteam(
            roomId = mZegoRoomInfo.roomId,
            pushStreamId = mZegoRoomInfo.pushStreamId
          )
        } else {
          mBinding.btClose.performClick()
        }

      }
  }

  override fun onStart() {
    super.onStart()
    // Registered from the first onStart until onDestroy, so optEnd events reach optExit even
    // while the activity is in the background.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  private fun initCountdown() {
    // Seconds left, from the call's start plus its length minus server time; e.g. createUnix 1000,
    // seconds 600 and server time 1,300,000 ms give 300 s, so 300,000 ms; a value of zero or less
    // makes CountDownTimer.start call onFinish at once.
    val callTime =
      mZegoRoomInfo.createUnix + mZegoRoomInfo.seconds - AppConfigManager.getServerTime() / 1000L
    val millInFuture = callTime * 1000L
    mCountdownTimer = object : CountDownTimer(millInFuture, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Formatted as mm:ss, e.g. 299,400 ms gives 299 s, shown as 04:59.
        val remainingSeconds = (millisUntilFinished / 1000).toInt()
        mBinding.tvTime.text = "${
          String.format(
            "%02d",
            remainingSeconds / 60
          )
        }:${String.format("%02d", remainingSeconds % 60)}"
      }

      override fun onFinish() {
        // Running out of time ends the call without the confirmation dialog.
        close(bySelf = false)
      }
    }
    beginCountdown()
  }

  private fun initView() {
    mBinding.btClose.onClick {
      close(bySelf = true)
    }
    mBinding.btReport.onClick {
      FeedbackDialog.reportUser(supportFragmentManager, mZegoRoomInfo.user.uid)
    }
    mBinding.btReport.onClick {
      FeedbackDialog.reportUser(supportFragmentManager, mZegoRoomInfo.user.uid, null)
    }
    mBinding.tbMic.onClick {
      mCurrentEnableMic = !mCurrentEnableMic
      mViewModel.enableMic(mCurrentEnableMic)
      mBinding.tbMic.setImageResource(
        if (mCurrentEnableMic) R.drawable.icon_mic_on else R.drawable.icon_mic_off
      )
    }
    mBinding.tbVolume.onClick {
      mCurrentSpeakerMode = !mCurrentSpeakerMode
      mViewModel.setSpeakerMode(mCurrentSpeakerMode)
      mBinding.tbVolume.setImageResource(
        if (mCurrentSpeakerMode) R.drawable.icon_volume else R.drawable.icon_volume_off
      )
    }
    // The signed-in user fills the second avatar slot and the peer fills the first.
    val selfUserInfo = AccountManager.getInstance().userInfo
    val user = mZegoRoomInfo.user
    mBinding.run {
      ImageManager.setImage(
        imageView = ivAvatar2,
        uri = selfUserInfo.avatar,
        defaultRes = R.drawable.default_avatar
      )
      tvUserName2.text = selfUserInfo.name
      ImageManager.setImage(
        imageView = ivAvatar1,
        uri = user.avatar,
        defaultRes = R.drawable.default_avatar
      )
      tvUserName1.text = user.name
    }
  }

  /**
   * sendEndToOpt is passed to exit and is false only when the end came from an optEnd event. With
   * bySelf, exit and finish wait for the leave button, and the other button only dismisses the
   * dialog.
   */
  private fun close(bySelf: Boolean, sendEndToOpt: Boolean = true) {
    if (bySelf) {
      AlertDialog().apply {
        setMessage("确认结束当前通话？")
        setRightButton(this@VoiceCallActivity.getString(R.string.leave)) {
          dismiss()
          this@VoiceCallActivity.mViewModel.exit(mZegoRoomInfo.roomId, sendEndToOpt)
          finish()
        }
        setLeftButton(this@VoiceCallActivity.getString(R.string.later_to_see)) {
          dismiss()
        }
      }.show(this)
    } else {
      mViewModel.exit(mZegoRoomInfo.roomId, sendEndToOpt)
      finish()
    }
  }

  private fun beginCountdown() {
    mCountdownTimer?.start()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun optExit(event: CallEvent) {
    // Other event types are ignored.
    if (event.eventType == "optEnd") {
      close(bySelf = false, sendEndToOpt = false)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops onFinish from calling close after the activity is destroyed.
    mCountdownTimer?.cancel()
    mCountdownTimer = null
    EventBus.getDefault().unregister(this)
  }
}
