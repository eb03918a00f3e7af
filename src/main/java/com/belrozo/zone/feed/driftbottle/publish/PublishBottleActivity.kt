/*
 * Screen for writing a drift bottle post made of text plus chosen photos or a video, with a
 * per-user cooldown between posts. onCreate reads the "random" extra, wires the observers, sizes
 * the bottom panel and asks for storage permission before the media helper loads the gallery. Each
 * onStart checks the stored last-publish time against COOLING_TIME and, while cooling, shows a
 * blocking dialog and a countdown. Publish is enabled only when media is chosen, the text is
 * non-empty and the cooldown is over. A valid tap hands control to the helper, whose
 * doPublishDriftBottle emission comes back here to call the view model and close the screen.
 */
package com.belrozo.zone.feed.driftbottle.publish

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.DensityUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.model.feed.PostSecondTypeBean
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.ImagePickerDialog
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.chat.help.InputHelper
import com.belrozo.zone.feed.viewmodel.CreateFeedViewModel
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.util.event.sensorPostMediaChoose
import com.belrozo.zone.util.event.SensorSendValueHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishBottleActivity : Hilt_PublishBottleActivity(),
    ImagePicker.Callback {

    private val createFeedViewModel: CreateFeedViewModel by viewModels()

    companion object {
        // Key in the per-user KV store that holds the time of the last successful post in
        // milliseconds; showCollingTime reads it to compute the remaining cooldown.
        const val LAST_PUBLISH_TIME = "last_publish_time"
        // Set to the click time once publish passes its checks; it lives in the companion, so it
        // outlives this instance.
        var startPublishTime: Long = 0
        // Evaluated once when the companion initializes: online gives 20 * 60 * 1000 = 1,200,000
        // ms, and anything else gives 120,000 ms.
        val COOLING_TIME =
            if (UrlConstants.isOnline()) 20 * 60 * 1000 else 2 * 60 * 1000 //冷却时长（毫秒）

    }

    //是否支持相机
    private var enableCamera = false

    //冷却倒计时
    private var mCountdownTimer: CountDownTimer? = null

    //是否随机
    private var mRandom: Boolean = false

    //冷却倒计时是否结束
    private var coolingTimeFinish = false

    override fun getLayoutId(): Int {
        return R.layout.activity_drift_bottle_publish
    }

    /**
     * Lazy, so enableCamera is read on first access, which is initObserver in onCreate, while it
     * is still false.
     */
    private val mPhotoChooseMediaHelper by lazy {
        PublishBottleChooseMediaHelper(this@PublishBottleActivity, enableCamera)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed unchanged to createFeed as its last argument.
        mRandom = intent.getBooleanExtra("random", false)
        initObserver()
        initView()
        initListener()

        // The gallery loads only after the permission is granted; a refusal opens a dialog asking
        // the user to grant storage access themselves.
        RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    showLoading()
                    mPhotoChooseMediaHelper.loadMediaList()
                } else {
                    ImagePickerDialog.needPermissionBySelf(
                        this, getString(com.belrozo.framework.R.string.storage)
                    )
                }
            }
    }

    private fun initObserver() {
        // Stores the post time under the current uid, so the next showCollingTime starts a fresh
        // cooldown.
        createFeedViewModel.postSuccess.observe(this) {
            dismissLoading()
            KVUtils.getUserKV(AccountManager.getInstance().getUserInfo().uid)
                .putLong(LAST_PUBLISH_TIME, System.currentTimeMillis())
            ToastUtils.showShort(R.string.successful)
            finish()
        }
        mPhotoChooseMediaHelper.changePublishBtnState.observe(this) {
            changePublishBtnState()
        }
        mPhotoChooseMediaHelper.doPublishDriftBottle.observe(this) {
            showLoading()
            doPublishDriftBottle(it)
        }
    }

    private fun initView() {
        // Starts disabled until changePublishBtnState finds media, text and an ended cooldown.
        mBinding.tvPublish.isEnabled = false
        var keyboardHeight = InputHelper.getKeyboardHeight(this@PublishBottleActivity)
        // Sets a floor of 246dp, so a small or unknown measured keyboard height still gives a
        // usable media panel. The helper's peek height and the container height share this value.
        if (keyboardHeight < DensityUtils.dip2px(246f)) {
            keyboardHeight = DensityUtils.dip2px(246f)
        }
        mPhotoChooseMediaHelper.updatePeekHeight(keyboardHeight)
        mBinding.bottomContainer.updateLayoutParams {
            height = keyboardHeight
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so coming back to the screen checks the
        // cooldown again.
        showCollingTime()
    }

    private fun showCollingTime() {
        val currentTime = System.currentTimeMillis()
        val lastTime = KVUtils.getUserKV(AccountManager.getInstance().getUserInfo().uid)
            .getLong(LAST_PUBLISH_TIME, 0)
        // Example: online, with the last post five minutes ago, offset is 300,000, which is not
        // above 1,200,000, so a 900,000 ms countdown runs. With no stored time, lastTime is 0 and
        // the cooldown is skipped.
        val offset = currentTime - lastTime
        if (offset > COOLING_TIME) {
            mBinding.layoutCountdown.visibility = View.GONE
            coolingTimeFinish = true
        } else {
            val alertDialog = AlertDialog()
            val message = gloableContext.getString(R.string.feel_cool_time_tips)
            alertDialog.setMessage(message)
            val btnContent = getString(android.R.string.ok)
            // OK closes the screen, so the user cannot stay and edit while cooling.
            alertDialog.setRightButton(btnContent) {
                alertDialog.dismiss()
                finish()
            }
            alertDialog.show(this)
            coolingTimeFinish = false

            mBinding.layoutCountdown.visibility = View.VISIBLE
            // Cancels any timer from an earlier onStart, so two timers never tick at once.
            mCountdownTimer?.cancel()
            mCountdownTimer = object : CountDownTimer(COOLING_TIME - offset, 1000) {
                override fun onTick(time: Long) {
                    // Skips view updates once the activity is finishing or destroyed.
                    if (!isFinishing && !isDestroyed) {
                        // Example: time 754,000 gives minute 12 and second 754 - 720 = 34, shown
                        // as "12:34".
                        val minute = time / 1000 / 60
                        val second = time / 1000 - minute * 60
                        mBinding.tvCountdown.text = "${String.format("%02d", minute)}:${
                            String.format(
                                "%02d",
                                second
                            )
                        }"
                    }
                }

                override fun onFinish() {
                    // Rechecks the button, so publish turns on right away if media and text are
                    // already present.
                    coolingTimeFinish = true
                    changePublishBtnState()
                }
            }
            mCountdownTimer?.start()
        }
    }

    private fun initListener() {
        // Returning false lets the EditText still handle the touch itself, for example to place
        // the cursor, after the keyboard is forced open.
        mBinding.etInput.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                mBinding.etInput.findFocus()
                mBinding.etInput.requestFocus()
                KeyboardUtil.showKeyboard(mBinding.etInput)
            }
            return@OnTouchListener false
        })
        mBinding.tvCancel.onClick {
            finish()
        }
        mBinding.tvPublish.onClick {
            // Checks run in this order: network, then non-empty trimmed text, then chosen media.
            // Only then does the helper take over.
            if (!createFeedViewModel.isNetAvailable()) {
                ToastUtils.showShort(R.string.error_net_cannot_connect)
                return@onClick
            }
            showLoading()
            val input = mBinding.etInput.text?.trim().toString()
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showShort(getString(R.string.please_input_content))
                return@onClick
            }
            if (!mPhotoChooseMediaHelper.hasChooseMedia()) {
                ToastUtils.showShort(getString(R.string.please_choose_photo_or_video))
                return@onClick
            }
            startPublishTime = System.currentTimeMillis()
            mPhotoChooseMediaHelper.checkAndroid10AndPublish()
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Each edit re-evaluates the publish button.
                changePublishBtnState()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        mBinding.ivPic.onClick {
            // A MIME-type prefix switches the helper between image and video choices; the sensor
            // event records which one was picked.
            mPhotoChooseMediaHelper.changeMediaType("image/")
            sensorPostMediaChoose(true)
        }
        mBinding.ivVideo.onClick {
            mPhotoChooseMediaHelper.changeMediaType("video/")
            sensorPostMediaChoose(false)
        }
    }

    private fun doPublishDriftBottle(realData: List<BaseMediaModel>) {
        val input = mBinding.etInput.text?.trim().toString()
        // The classification is fixed here, not picked by the user: one second category, selected
        // through _selectIndex 0, with _x and _y copied from the account.
        val classification = PostTopTypeBean().apply {
            primaryCategoryId = "1"
            val secondCategory = PostSecondTypeBean().apply {
                secondCategoryId = "101"
            }
            secondCategories = arrayListOf(secondCategory)
            _selectIndex = 0
            _x = AccountManager.getInstance().getUserInfo().x
            _y = AccountManager.getInstance().getUserInfo().y
        }
        // Loading is dismissed before createFeed is called, and the screen finishes right after,
        // without waiting for the result.
        dismissLoading()
        createFeedViewModel.createFeed(
            this,
            input,
            mPhotoChooseMediaHelper.getPostType(),
            classification,
            realData,
            this.mRandom
        )
        // Records how many media items were sent, for later sensor reporting.
        SensorSendValueHolder.count = realData.size
        finish()
    }

    private fun changePublishBtnState() {
        // All three conditions must hold; any one failing disables publish.
        val isLegal = mPhotoChooseMediaHelper.hasChooseMedia() && !TextUtils.isEmpty(
            mBinding.etInput.text.toString().trim()
        ) && coolingTimeFinish
        mBinding.tvPublish.isEnabled = isLegal
    }

    override fun onGallery(filePaths: MutableList<String>) {
    }

    override fun onCamera(filePath: String) {
        // Delegates to the helper; the filePath argument is not passed on.
        mPhotoChooseMediaHelper.onCamera()
    }

    override fun onDestroy() {
        // Releases the helper and cancels the countdown so no ticks reach destroyed views. It then
        // tells RouterActivity that this post page has finished.
        super.onDestroy()
        mPhotoChooseMediaHelper.onDestroy()
        if (mCountdownTimer != null) {
            mCountdownTimer!!.cancel()
            mCountdownTimer = null
        }
        RouterActivity.callbackUnityPageFinish("kedou://com.galvavia.kedou/post")
    }

    override fun initStatusBar() {}
}
