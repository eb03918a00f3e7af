/*
 * Runs the launch screen: it logs a tap on a push notification, hands any app link to
 * AppLinkUtils, and then leads to the main page. A logged-in user is routed after a 500 ms delay.
 * Anyone else first watches a bundled raw video, and its completion, a playback error or an
 * exception while setting it up all lead to the same route. Once the first frame renders, a
 * countdown the length of the video drives a skip label that stops both playback and the timer.
 * Every path ends in toNextPage, and onDestroy releases the player and the timer.
 */
package com.belrozo.zone.launch

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.CountdownTimer
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityLaunchBinding
import com.galvavia.bobo.common.util.applink.AppLinkUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity<LaunchViewModel, ActivityLaunchBinding>() {
    /**
     * Countdown started in startTimer and stopped both by the skip click and in onDestroy.
     */
    private val mTimer = CountdownTimer()

    override fun getLayoutId(): Int = R.layout.activity_launch

    override fun initStatusBar() {
        fullScreenNoKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        handlerFacebookDeepLink()
        // The login state picks the path: the video view is set up and started only for users who
        // are not logged in.
        if (AccountManager.getInstance().isLogined){
            postDelay(500) {
                toNextPage()
            }
        } else {
            initVideoView()
            startVideo()
        }
    }

    private fun handlerFacebookDeepLink() {
        AppLinkUtils.handleAppLink(this)
    }

    private fun parseIntent() {
        val intent = intent
        intent?.apply {
            val service = NIMClient.getService(MixPushService::class.java)
            // Only an FCM push intent carries a payload. The payload is JSON that is parsed into
            // NIMCustomAttachment so that its type can be sent with the PushClick event.
            if (service.isFCMIntent(intent)) {
                val payload = service.parseFCMPayload(intent)
                payload?.apply {
                    val attachment = GsonUtils.fromJson(this, NIMCustomAttachment::class.java)
                    attachment?.apply {
                        LogUtils.d("push type : ${type} : ${data}")
                        SensorsSDK.track("PushClick", "type", type.toString())
                    }
                }
            }
        }
    }

    private fun initVideoView() {
        mBinding.videoView.run {
            visibility = View.VISIBLE
            val mediaController = MediaController(this@LaunchActivity)
            mediaController.visibility = View.GONE
            setMediaController(mediaController)
            mediaController.setAnchorView(this)
            setOnCompletionListener {
                toNextPage()
                LogUtils.d("Launch","video complete")
            }
            // Returning true marks the error as handled, and the user is sent on rather than left
            // on a stalled video.
            setOnErrorListener { _, what, _ ->
                toNextPage()
                LogUtils.d("Launch","video error:${what}")
                true
            }
            // setVideoURI in startVideo starts preparation, and playback begins only here, once
            // the player is prepared.
            setOnPreparedListener {
                LogUtils.d("Launch","video onPrepare")
                start()
            }
            setOnInfoListener { mp, what, extra ->
                LogUtils.d("Launch","video onInfo:${what} ${extra}")
                // The countdown waits for the first rendered frame, so its length, mp.duration in
                // milliseconds, starts with what is shown on screen.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                    LogUtils.d("Launch","video rendering start")
                    startTimer(mp.duration)
                }
                true
            }
        }
    }

    private fun startVideo() {
        try {
            mBinding.videoView.run {
                // The URI names raw/video_launch inside this app's package. An exception while
                // setting it goes straight to the main page.
                setVideoURI(Uri.parse("android.resource://$packageName/raw/video_launch"))
                requestFocus()
            }
        }catch (e:Exception) {
            toNextPage()
        }
    }

    private fun startTimer(duration: Int) {
        mBinding.tvTime.visibility = View.VISIBLE
        mBinding.tvTime.onClick {
            mBinding.videoView.stopPlayback()
            mTimer.stop()
            toNextPage()
            SensorsSDK.track("SkipVideo", null)
        }
        mTimer.start(duration.toLong()) { _, millisUntilFinished ->
            val time = millisUntilFinished / 1000
            mBinding.tvTime.text = "Skip $time\""
        }
    }

    /**
     * Both callbacks finish this screen, so it closes whether the route arrives or is interrupted.
     */
    private fun toNextPage() {
        ARouter.getInstance().build("/main/page")
            .navigation(this@LaunchActivity, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                    finish()
                }
            })
    }

    override fun onDestroy() {
        mBinding.run {
            // The listeners are removed before the player is suspended, so its callbacks no longer
            // reach toNextPage while the screen is torn down.
            videoView.stopPlayback()
            videoView.setOnInfoListener(null)
            videoView.setOnCompletionListener(null)
            videoView.setOnErrorListener(null)
            videoView.suspend()
            container.removeAllViews()
        }
        super.onDestroy()
        mTimer.stop()
    }
}
