/*
 * Runs one round of a timed three-way finger-guessing game between the current user and one
 * opponent, and closes itself when the round ends. A static show call packs the game settings into
 * arguments and fires a start stat event. onInit reads them back, registers a notification
 * observer, starts a per-second countdown and, on the launcher side, picks random fingers for both
 * players, saves the start info and sends a start notification. Tapping a finger sends a choose
 * notification. The dialog dismisses when both sides have chosen or when the countdown ends. Saved
 * state goes to a view model owned by the enclosing MatchChatDialog, ChatFragment or ChatActivity.
 */
package com.belrozo.zone.match.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.CafeConfigConstants
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.NIMNotificationReceiver
import com.belrozo.data.model.im.system.IMFingerGuessGameChooseModel
import com.belrozo.data.model.im.system.IMFingerGuessGameStartModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.dialog.ViewModelDialog
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.chat.ChatActivity
import com.belrozo.zone.chat.ChatFragment
import com.belrozo.zone.chat.help.MessageSendHelper
import com.belrozo.zone.databinding.DialogFingerGuessGameBinding
import com.belrozo.zone.match.chat.MatchChatDialog
import com.galvavia.bobo.common.util.click.SafeClickListener

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class FingerGuessGameDialog: ViewModelDialog<BaseViewModel, DialogFingerGuessGameBinding>(),
    View.OnClickListener {
    companion object {

        const val TYPE_IS_TRUE = "is_true"

        const val TYPE_OPT_RANDOM_CHOOSE = "opt_random_choose"

        const val TYPE_IS_LAUNCHER = "is_launcher"

        const val TYPE_ARGUMENT_OPT_UID = "opt_uid"

        const val TYPE_NONE_CHOOSE = 0

        const val TYPE_DOGFALL_OPEN = "dogfall_open"

        const val TYPE_SESSION_ID = "start_session"

        const val ARGUMENT_FROM = "from"

        /**
         * Builds the arguments and shows the dialog over a fragment. The source label is the first
         * literal when the anchor is a MatchChatDialog and the second one otherwise. The same
         * label goes to the stat event, which is tracked right after show is called.
         */
        fun show(
            fragmentAnchor: Fragment,
            isTrueMode: Boolean = true,
            launcher: Boolean = true,
            optUserId: Int,
            sessionId: Long,
            isDogfallOpen: Boolean = false,
            optRandomChoose: Int
        ): FingerGuessGameDialog {
            val bundle = Bundle()
            bundle.putBoolean(TYPE_IS_TRUE, isTrueMode)
            bundle.putBoolean(TYPE_IS_LAUNCHER, launcher)
            bundle.putLong(TYPE_SESSION_ID, sessionId)
            bundle.putInt(TYPE_ARGUMENT_OPT_UID, optUserId)
            bundle.putBoolean(TYPE_DOGFALL_OPEN, isDogfallOpen)
            val from = if (fragmentAnchor is MatchChatDialog) "咖啡馆" else "私聊"
            bundle.putString(ARGUMENT_FROM, from)
            bundle.putInt(TYPE_OPT_RANDOM_CHOOSE,optRandomChoose)
            val dialog = FingerGuessGameDialog()
            dialog.arguments = bundle
            dialog.show(fragmentAnchor)
            funGameStatEvent(isTrueMode, from, optUserId, launcher)
            return dialog
        }

        /**
         * Same as show, but for an activity host: the source is always the private-chat literal.
         * With no parent fragment, the save helpers fall through to the activity branch, so only a
         * ChatActivity host gets its view model updated.
         */
        fun showInActivity(
            fragmentActivity: FragmentActivity,
            isTrueMode: Boolean = true,
            launcher: Boolean = true,
            optUserId: Int,
            sessionId: Long,
            isDogfallOpen: Boolean = false,
            optRandomChoose: Int
        ): FingerGuessGameDialog {
            val bundle = Bundle()
            bundle.putBoolean(TYPE_IS_TRUE, isTrueMode)
            bundle.putBoolean(TYPE_IS_LAUNCHER, launcher)
            bundle.putLong(TYPE_SESSION_ID, sessionId)
            bundle.putInt(TYPE_ARGUMENT_OPT_UID, optUserId)
            bundle.putBoolean(TYPE_DOGFALL_OPEN, isDogfallOpen)
            bundle.putString(ARGUMENT_FROM,"私聊")
            bundle.putInt(TYPE_OPT_RANDOM_CHOOSE,optRandomChoose)
            val dialog = FingerGuessGameDialog()
            dialog.arguments = bundle
            dialog.show(fragmentActivity)
            funGameStatEvent(isTrueMode, "私聊", optUserId, launcher)
            return dialog
        }

        /**
         * Tracks "game_start" with the mode label, source, opponent uid and whether this user
         * launched the round.
         */
        private fun funGameStatEvent(
            isTrueMode: Boolean,
            from: String,
            optUid: Int,
            userTypeLauncher: Boolean
        ) {
            SensorsSDK.event("game_start").with("type", if (isTrueMode) "真心话" else "大冒险")
                .with("source", from).with("uid", optUid)
                .with("user_type", if (userTypeLauncher) "发起者" else "接收者").track()
        }

        /**
         * Looks up a fragment tagged with this class's simple name and dismisses it only when it
         * is this dialog type and currently showing. Nothing happens if no such fragment exists.
         */
        fun checkInvalidDialog(fragmentManager: FragmentManager) {
            val fragment =
                fragmentManager.findFragmentByTag(FingerGuessGameDialog::class.java.simpleName)
            if (fragment != null && fragment is FingerGuessGameDialog && fragment.isShowing()) {
                fragment.dismiss()
            }
        }
    }

    /**
     * True for the first game mode and false for the second. The second mode swaps the image and
     * recolours the labels in onInit.
     */
    private var isTrueMode = true

    /**
     * Countdown length in seconds, read once per dialog instance from the config constants.
     */
    private val COUNT_DOWN_TIME = CafeConfigConstants.getFingerGameDuration()

    /**
     * Handle to the running countdown. It is disposed both when both sides have chosen and in
     * onDestroyView.
     */
    private var countDownTask: Disposable? = null

    private var optUid = 0

    /**
     * Stays TYPE_NONE_CHOOSE (0) until the user taps a finger. checkAllChooseFinger treats 0 as
     * "not chosen yet".
     */
    private var mChooseType = TYPE_NONE_CHOOSE

    /**
     * Session value sent in every message. The launcher overwrites it with the current time in
     * onInit. The receiver keeps the sessionId it was given.
     */
    private var startSession = 0L

    private var isLauncher = true

    /**
     * Set only by an incoming choose notification from the opponent.
     */
    private var optHasChoose = false

    private var randomLauncherChoose = 0

    private var randomOptChoose = 0

    private var from = ""

    override fun getLayoutId(): Int = R.layout.dialog_finger_guess_game

    /**
     * Order matters: initObserver must run before observerOptChooseResult(true), because
     * notificationObserver is lateinit and reading it earlier would throw. A missing argument
     * falls back to the launcher role, the first mode, uid 0 and session 0.
     */
    override fun onInit() {
        initObserver()
        observerOptChooseResult(true)
        isLauncher = arguments?.getBoolean(TYPE_IS_LAUNCHER, true) ?: true
        isTrueMode = arguments?.getBoolean(TYPE_IS_TRUE, true) ?: true
        optUid = arguments?.getInt(TYPE_ARGUMENT_OPT_UID, 0) ?: 0
        startSession = arguments?.getLong(TYPE_SESSION_ID, 0) ?: 0
        from = arguments?.getString(ARGUMENT_FROM,"") ?: ""
        val dogfallOpen = arguments?.getBoolean(TYPE_DOGFALL_OPEN, false) == true
        randomOptChoose = arguments?.getInt(TYPE_OPT_RANDOM_CHOOSE, TYPE_NONE_CHOOSE) ?: 0
        // The launcher starts the session. It draws both random fingers, saves and sends them
        // inside the start model, and then preselects its own random finger. The receiver only
        // preselects the finger the launcher drew for it.
        if (isLauncher) {
            startSession = System.currentTimeMillis()
            mBinding.textView3.text = getString(R.string.finger_game_launcher_tips)
            val userInfo = AccountManager.getInstance().userInfo
            randomChooseType()
            val startModel = IMFingerGuessGameStartModel(
                if (isTrueMode) 1 else 0, startSession,
                userInfo.uid, COUNT_DOWN_TIME, if (dogfallOpen) 1 else 0,
                randomLauncherChoose, randomOptChoose
            )
            // Saving happens before the start message is sent. A failed save dismisses this
            // dialog and sends no start message.
            if (!saveStartInfo(startModel)) return
            sendStartMessage(startModel)
            onRandomChoose(randomLauncherChoose)
        } else {
            mBinding.textView3.text = getString(R.string.finger_game_receiver_tips)
            onRandomChoose(randomOptChoose)
        }
        // The dogfall text replaces whichever role-specific tip was set just above.
        if (dogfallOpen) {
            mBinding.textView3.text = getString(R.string.finger_game_dogfall_replay_tips)
        }
        if (!isTrueMode) {
            mBinding.imageView.setImageResource(R.drawable.img_game_dare)
            mBinding.tvCountDown.setTextColor(Color.parseColor("#D5ABFF"))
            mBinding.tvSecond.setTextColor(Color.parseColor("#D5ABFF"))
            mBinding.textView3.setTextColor(Color.parseColor("#D5ABFF"))
            mBinding.textView4.setTextColor(Color.parseColor("#D5ABFF"))
        }
        // All three finger views share this dialog as their click handler, wrapped in
        // SafeClickListener.
        mBinding.stone.setOnClickListener(SafeClickListener(this))
        mBinding.arrowhead.setOnClickListener(SafeClickListener(this))
        mBinding.cloth.setOnClickListener(SafeClickListener(this))
        ImageManager.setImageWebPForObj(mBinding.imgRobot, R.drawable.cafe_robot, 0, null, null, true)
        beginCountDown()
    }

    private fun initObserver() {
        // Any other notification type is ignored. A choose notification marks the opponent as done
        // and may end the round at once if this user has already chosen.
        notificationObserver = object : NIMNotificationReceiver.NotificationRealModel {
            override fun realModel(type: Int, dataJson: String) {
                // 152: the opponent has chosen a finger
                if (type == NIMCustomType.finger_guess_game_choose) {
                    optHasChoose = true
                    checkAllChooseFinger()
                }
            }
        }
    }

    /**
     * Ends the round only when both sides have chosen. The countdown is disposed first so that its
     * onComplete cannot also call dismissAllowingStateLoss.
     */
    private fun checkAllChooseFinger() {
        if (optHasChoose && mChooseType != TYPE_NONE_CHOOSE) {
            countDownTask?.dispose()
            dismiss()
        }
    }


    private fun observerOptChooseResult(register: Boolean) {
        if (register) {
            NIMNotificationReceiver.addObserver(notificationObserver)
        } else {
            NIMNotificationReceiver.removeObserver(notificationObserver)
        }
    }

    /**
     * Assigned in initObserver. It is registered in onInit and unregistered in onDestroyView.
     */
    lateinit var notificationObserver: NIMNotificationReceiver.NotificationObserver


    /**
     * The label starts at the full duration. With a duration of 10, intervalRange emits 1..10 one
     * second apart, which maps to 9..0. After the 0 is shown, onComplete closes the dialog whether
     * or not anyone chose.
     */
    private fun beginCountDown() {
        mBinding.tvCountDown.text = COUNT_DOWN_TIME.toString()
        Observable.intervalRange(1, COUNT_DOWN_TIME.toLong(), 1, 1, TimeUnit.SECONDS)
            // remaining seconds
            .map { COUNT_DOWN_TIME - it }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    dismissAllowingStateLoss()
                }

                override fun onSubscribe(d: Disposable) {
                    countDownTask = d
                }

                override fun onNext(t: Long) {
                    mBinding.tvCountDown.text = t.toString()
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    /**
     * Maps each view to its type code: stone to 1, arrowhead to 3, cloth to 2. Clicks from other
     * views do nothing.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.stone) {
            onChoose(1)
        } else if (v == mBinding.arrowhead) {
            onChoose(3)
        } else if (v == mBinding.cloth) {
            onChoose(2)
        }
    }

    /**
     * Exactly one of the three views ends up selected for codes 1–3. Code 0 clears all three.
     */
    private fun selectViewByChooseType(chooseType: Int) {
        mBinding.stone.isSelected = chooseType == 1
        mBinding.arrowhead.isSelected = chooseType == 3
        mBinding.cloth.isSelected = chooseType == 2
    }

    private fun randomChooseType() {
        // 1: stone, 2: cloth, 3: arrowhead; both sides get different types
        val types =
            arrayListOf(1, 2, 3)
        // Example: if the launcher draws 2, the list becomes [1, 3], so the opponent gets 1 or 3
        // and never the same finger. The Int argument to remove selects the element overload, not
        // removeAt.
        randomLauncherChoose = types.random()
        types.remove(randomLauncherChoose)
        randomOptChoose = types.random()
    }


    /**
     * Only highlights the preset finger and does not set mChooseType. The user's own tap is still
     * what counts as a choice.
     */
    private fun onRandomChoose(chooseType: Int) {
        selectViewByChooseType(chooseType)
        if (isLauncher) {
            savaRandomChoose()
        }
        checkAllChooseFinger()
    }

    /**
     * Disabling all three views makes the first tap final. The launcher persists its choice before
     * the notification goes out, and the join event is tracked last.
     */
    private fun onChoose(chooseType: Int) {
        selectViewByChooseType(chooseType)
        mChooseType = chooseType
        mBinding.stone.isEnabled = false
        mBinding.arrowhead.isEnabled = false
        mBinding.cloth.isEnabled = false
        if (isLauncher) saveMyChoose(chooseType)
        sendChooseFingerMessage(chooseType)
        checkAllChooseFinger()
        funGameJoinEvent()
    }

    /**
     * Hands both random fingers to the host view model. Only the launcher reaches this method,
     * through onRandomChoose.
     */
    private fun savaRandomChoose() {
        // A parent fragment (MatchChatDialog or ChatFragment) takes precedence over the activity.
        if (parentFragment != null) {
            if (parentFragment is MatchChatDialog) {
                (parentFragment as MatchChatDialog).fingerGameViewModel.also {
                    if (isLauncher) {
                        it.onRandomChooseFinger(randomLauncherChoose, randomOptChoose)
                    }
                }
            } else if (parentFragment is ChatFragment && isLauncher) {
                (parentFragment as ChatFragment).fingerGuessGameViewModel.onRandomChooseFinger(randomLauncherChoose, randomOptChoose)
            }
        } else if (activity != null && activity is ChatActivity) {
            (activity as ChatActivity).fingerGuessGameViewModel.also {
                if (isLauncher) {
                    it.onRandomChooseFinger(randomLauncherChoose, randomOptChoose)
                }
            }
        }
    }


    /**
     * Records the launcher's tapped finger in the same host view model that received the random
     * picks.
     */
    private fun saveMyChoose(chooseType: Int) {
        if (parentFragment != null) {
            if (parentFragment is MatchChatDialog) {
                (parentFragment as MatchChatDialog).fingerGameViewModel.also {
                    if (isLauncher) {
                        it.onLauncherChooseFinger(chooseType)
                    }
                }
            } else if (parentFragment is ChatFragment && isLauncher) {
                (parentFragment as ChatFragment).fingerGuessGameViewModel.onLauncherChooseFinger(chooseType)
            }
        } else if (activity != null && activity is ChatActivity) {
            (activity as ChatActivity).fingerGuessGameViewModel.also {
                if (isLauncher) {
                    it.onLauncherChooseFinger(chooseType)
                }
            }
        }
    }

    /**
     * Saving counts as successful when no MatchChatDialog, ChatFragment or ChatActivity host is
     * found, or when this side is not the launcher. Only an explicit false from the view model
     * aborts the start.
     */
    private fun saveStartInfo(startInfo: IMFingerGuessGameStartModel): Boolean {
        var saved = true
        if (parentFragment != null) {
            if (parentFragment is MatchChatDialog) {
                (parentFragment as MatchChatDialog).fingerGameViewModel.also {
                    if (isLauncher) {
                        saved = it.saveStartGameInfo(startInfo)
                    }
                }
            } else if (parentFragment is ChatFragment && isLauncher) {
                saved = (parentFragment as ChatFragment).fingerGuessGameViewModel.saveStartGameInfo(startInfo)
            }
        } else if (activity != null && activity is ChatActivity) {
            (activity as ChatActivity).fingerGuessGameViewModel.also {
                if (isLauncher) {
                    saved = it.saveStartGameInfo(startInfo)
                }
            }
        }
        if (!saved) {
            dismissAllowingStateLoss()
        }
        return saved
    }


    /**
     * Tells the opponent which finger was chosen. The mode flag is 1 or 0 and the session value
     * ties the message to this round.
     */
    private fun sendChooseFingerMessage(chooseType: Int) {
        MessageSendHelper.sendCustomNotification(
            optUid,
            NIMCustomType.finger_guess_game_choose,
            IMFingerGuessGameChooseModel(
                if (isTrueMode) 1 else 0, startSession, chooseType
            ), false
        )
    }

    /**
     * Sends the complete start model, including both random fingers and the duration, so the
     * opponent can open its own dialog with the matching settings.
     */
    private fun sendStartMessage(startInfo: IMFingerGuessGameStartModel) {
        MessageSendHelper.sendCustomNotification(
            optUid,
            NIMCustomType.finger_guess_game_start,
            startInfo, false
        )
    }

    /**
     * Stops the countdown and unregisters the observer so that neither one touches this dialog's
     * views after they are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (countDownTask != null && !countDownTask!!.isDisposed) {
            countDownTask!!.dispose()
        }
        observerOptChooseResult(false)
    }

    override fun cancelable(): Boolean = false

    /**
     * Tracks "game_join" when the user taps a finger. The user_type labels here are different
     * literals from those used by the start event.
     */
    private fun funGameJoinEvent() {
        SensorsSDK.event("game_join").with("type", if (isTrueMode) "真心话" else "大冒险")
            .with("source", from).with("uid", optUid)
            .with("user_type", if (isLauncher) "发起方" else "接收方").track()
    }
}
