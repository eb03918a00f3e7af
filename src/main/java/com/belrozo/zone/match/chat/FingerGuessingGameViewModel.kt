/*
 * Tracks one finger-guessing round between this user and a chat peer and publishes a single result
 * when it ends. onCreate must run first: it builds the main-looper handler and registers an
 * observer that turns IM notifications into start and choose events. saveStartGameInfo marks the
 * round this side launched and arms a timeout. onLauncherChooseFinger, peer choose messages and
 * that timeout all lead into checkAndSendResult, which emits fingerGameResult once both picks are
 * in or time has run out. A pick of 0 means none yet and falls back to the preset random pick, and
 * every emitted result resets all round state.
 */
package com.belrozo.zone.match.chat

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.CafeConfigConstants
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.NIMNotificationReceiver
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.system.IMFingerGuessGameChooseModel
import com.belrozo.data.model.im.system.IMFingerGuessGameStartModel
import com.belrozo.framework.viewmodel.BaseViewModel

class FingerGuessingGameViewModel : BaseViewModel() {

    lateinit var notificationObserver: NIMNotificationReceiver.NotificationObserver
    /**
     * Explicit picks of this side and the peer; 0 means no pick yet, and checkAndSendResult sets
     * both back to 0 after each result.
     */
    private val _launcherChooseType = MutableLiveData<Int>(0)
    private val _optChooseType = MutableLiveData<Int>(0)

    //随机猜拳
    private val _randomLauncherChooseType = MutableLiveData<Int>(0)
    /**
     * Fallback picks used when an explicit pick is still 0 at result time; the peer's fallback
     * comes from preChooseB of a start message.
     */
    private val _randomOptChooseType = MutableLiveData<Int>(0)
    val fingerGameStartCome = MutableLiveData<IMFingerGuessGameStartModel>()
    lateinit var mHandler: Handler

    /**
     * Round launched by this side; while it is null, checkAndSendResult returns without emitting,
     * until saveStartGameInfo sets it again.
     */
    var launcherFingerGameStart: IMFingerGuessGameStartModel? = null
    var fingerGameResult: MutableLiveData<IMFingerGuessResultModel> = MediatorLiveData<IMFingerGuessResultModel>()
    //是否重新开启猜拳
    val dogfallRePlay = MutableLiveData<Boolean>()

    override fun onCreate() {
        super.onCreate()
        mHandler = Handler(Looper.getMainLooper())
        // The observer only reacts to start and choose notification types; any other type is
        // ignored.
        notificationObserver = object : NIMNotificationReceiver.NotificationRealModel {
            override fun realModel(type: Int, dataJson: String) {
                when (type) {
                    NIMCustomType.finger_guess_game_start -> {
                        val startModel = getRealModel(
                            dataJson,
                            IMFingerGuessGameStartModel::class.java
                        )
                        //当前游戏还没有结束，收到新游戏开始消息
                        if (launcherFingerGameStart != null) {
                            // While a round is running, a start message whose session is the same
                            // or newer is ignored. An older session wins: this side's round is
                            // dropped with its pending timeout, and the peer's round is shown.
                            if (startModel.session >= launcherFingerGameStart!!.session) {
                                return
                            }
                            _randomOptChooseType.value = startModel.preChooseB
                            fingerGameStartCome.value = startModel
                            mHandler.removeCallbacksAndMessages(null)
                            launcherFingerGameStart = null
                        }
                        // Runs for every start message not ignored above: the peer's preset pick
                        // becomes the opponent fallback, and the start model is published to
                        // observers.
                        _randomOptChooseType.value = startModel.preChooseB
                        if (fingerGameStartCome != null) {
                            fingerGameStartCome.value = startModel
                        }
                    }

                    NIMCustomType.finger_guess_game_choose -> {
                        val optChooseFinger = getRealModel(
                            dataJson,
                            IMFingerGuessGameChooseModel::class.java
                        )
                        // A choose message counts only when its session matches the local round;
                        // with no local round, the comparison is against 0L.
                        if (optChooseFinger.session != (launcherFingerGameStart?.session ?: 0L)) {
                            return
                        }
                        onOptChooseFinger(optChooseFinger.choose)
                    }
                }
            }

        }
        // The observer stays registered for the life of this view model, and onCleared removes the
        // same instance.
        registerMessage(true)

    }


    override fun onCleared() {
        super.onCleared()
        registerMessage(false)
        // Drops any pending timeout so it cannot fire after the view model is cleared.
        mHandler?.removeCallbacksAndMessages(null)
    }


    fun saveStartGameInfo(
        info: IMFingerGuessGameStartModel
    ): Boolean {
        this.launcherFingerGameStart = info
        // The timeout forces a result even when picks are missing; for example, a configured
        // duration of 5 gives 5 * 1000 + 500 = 5500 ms.
        mHandler.postDelayed({
            checkAndSendResult(true)
        }, (CafeConfigConstants.getFingerGameDuration() * 1000 + 500).toLong())
        return true
    }

    val optRandomChooseFinger: Int get() {
        return _randomOptChooseType.value!!
    }

    fun onRandomChooseFinger(launcherChoose: Int, optChoose: Int) {
        _randomLauncherChooseType.value = launcherChoose
        _randomOptChooseType.value = optChoose
    }

    fun onLauncherChooseFinger(choose: Int) {
        _launcherChooseType.value = choose
        checkAndSendResult()
    }

    fun onOptChooseFinger(fingerChoose: Int) {
        _optChooseType.value = fingerChoose
        checkAndSendResult()
    }


    private fun registerMessage(register: Boolean) {
        if (register) {
            NIMNotificationReceiver.addObserver(notificationObserver)
        } else {
            NIMNotificationReceiver.removeObserver(notificationObserver)
        }
    }

    private fun checkAndSendResult(timeOut: Boolean = false) {
        var chooseOk = false
        if (timeOut) {
            chooseOk = true
        } else
            if (_launcherChooseType.value !!> 0 && _optChooseType.value !!> 0) {
                chooseOk = true
            }
        if (launcherFingerGameStart == null || !chooseOk) {
            return
        }
        // Cancels the armed timeout so it cannot fire into a round started later.
        mHandler?.removeCallbacksAndMessages(null)
        val launcherType = launcherFingerGameStart?.type
        // The explicit pick wins, and 0 falls back to the random pick; for example, launcher pick
        // 0 with random pick 2 gives 2.
        val launcherFingerChooseType = let {
            if (_launcherChooseType.value !! == 0) _randomLauncherChooseType.value !! else _launcherChooseType.value !!
        }
        val optFingerChooseType = let {
            if (_optChooseType.value !! == 0) _randomOptChooseType.value !! else _optChooseType.value !!
        }
        val account = AccountManager.getInstance().userInfo
        // The session comes from the received start model when there is one, otherwise from the
        // locally launched round.
        val gameResult = IMFingerGuessResultModel(
            launcherFingerChooseType,
            optFingerChooseType,
            fingerGameStartCome.value?.session ?: launcherFingerGameStart!!.session,
            CafeConfigConstants.getRandomFingerGamePunishment(launcherFingerGameStart!!.isTrueMode()),
            launcherFingerGameStart?.type ?: 1, account.uid
        )

        fingerGameResult.value = gameResult
        _launcherChooseType.value = 0
        _optChooseType.value = 0

        _randomLauncherChooseType.value = 0
        _randomOptChooseType.value = 0
        fingerGameStartCome.value = null
        launcherFingerGameStart = null
        //平局时是否重新开始游戏
        if (launcherFingerChooseType == optFingerChooseType && launcherFingerChooseType != 0) {
            dogfallRePlay.value = (launcherType == 1)
        }


    }


}
