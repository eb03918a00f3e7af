/*
 * Runs the match screen: a tap on the root starts a match, and the result plays as chair, avatar
 * and blackboard-text animations, with MatchViewModel doing the matching and the animators coming
 * from MatchAnimHelper. Each step that reaches the view model waits for a chair animation to
 * finish, because it is called inside the onEnd callback. A match success from the view model
 * fills in the other chair and opens MatchChatDialog. A MatchEvent from EventBus then either
 * starts the next match or resets the screen. Filter, limit and remaining-times LiveData keep the
 * labels and the limit dialog in step, and lifecycle callbacks pause, cancel and unregister what
 * onActivityCreated and the animations started.
 */
package com.belrozo.zone.match

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.utils.DensityUtils
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.account.UserInfoUpdateListener
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.websocket.model.MatchSuccessModel
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentMatchLayoutBinding
import com.belrozo.zone.match.chat.MatchChatAnimHelper
import com.belrozo.zone.match.chat.MatchChatDialog
import com.belrozo.zone.match.chat.MatchChatModel
import com.belrozo.zone.match.dialog.MatchFilterDialog
import com.belrozo.zone.match.dialog.MatchFilterType
import com.belrozo.zone.match.event.MatchEvent
import com.belrozo.zone.match.guide.CafeGuideCheck
import com.belrozo.zone.profile.ProfileDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MatchFragment : Hilt_MatchFragment<MatchViewModel, FragmentMatchLayoutBinding>(), UserInfoUpdateListener {

    @Inject
    lateinit var accountManager: AccountManager

    val matchViewModel: MatchViewModel
        get() = mViewModel

    var currentAnimValue = 0

    /**
     * Top margins for an avatar, in pixels, picked by sex in getTopSpace; for example, sex 1 uses
     * 12dp converted at the current screen density.
     */
    private val topSpaceFemale = DensityUtils.dip2px(GlobalContext.getContext(), 21f)
    private val topSpaceMale = DensityUtils.dip2px(GlobalContext.getContext(), 12f)
    private val topSpaceNon = DensityUtils.dip2px(GlobalContext.getContext(), 15f)

    /**
     * Each animator holds the last one its start helper returned, so that onDestroy can detach and
     * cancel it; the touch guide animation is set only when the guide is shown.
     */
    private var myChairAnim: Animator? = null
    private var otherChairAnim: Animator? = null
    private var myAvatarAnim: Animator? = null
    private var blackboardAnim: Animator? = null
    private var touchGuideAnim: AnimatorSet? = null

    /**
     * Built from the string array on first use, so resources are only read once the fragment is
     * attached.
     */
    private val blackboardTexts: ArrayList<SpannableString> by lazy {
        resources.getStringArray(R.array.match_blackboard_text).map { SpannableString(it) }
            .toCollection(ArrayList())
    }

    /**
     * Runs the repeating text switch in startTextMatchingAnim; every blackboard method clears it
     * first, so at most one loop of posted switches is pending.
     */
    private val matchingTextHandler = Handler(Looper.getMainLooper())
    private var matchTextIndex = 0
    /**
     * Returns texts in turn by using the index modulo the list size; with 3 texts, calls return
     * items 0, 1, 2, 0, 1 and so on. The array must not be empty, because a size of 0 makes the
     * modulo throw.
     */
    private fun getMatchText(): SpannableString {
        val text = blackboardTexts[matchTextIndex % blackboardTexts.size]
        matchTextIndex++
        return text
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration here is paired with unregister in onDestroyView; MatchEvent callbacks reach
        // onMatchEvent only between the two.
        EventBus.getDefault().register(this)
        accountManager.addUserInfoUpdateListener(this)
        //存在需要展示的引导内容
        if (CafeGuideCheck.checkNeedShowGuideByType("cafeClick")) {
            // The returned AnimatorSet is kept so that removeTouchGuide and onDestroy can stop the
            // finger animation.
            touchGuideAnim = MatchChatAnimHelper.fingerAnimShow(mBinding.imgFinger, mBinding.fingerTouchBg)
        }

        //状态栏高度
        val statusBarHeight = (activity as BaseActivity).getStatusBarHeight()
        mBinding.statusBarPlaceholder.layoutParams.height = statusBarHeight
    }

    /**
     * Listeners and observers are set up here, not in onActivityCreated, so they bind only when
     * the lazy load runs.
     */
    override fun onLazyLoad() {
        preSetMyAvatar()
        initListener()
        observerData()
        startTextBeginAnim()
    }

    private fun initListener() {
        mBinding.root.onClick {
            // A null limit counts as unknown and lets the match start; only an exact 0 shows the
            // limit dialog and leaves the root enabled.
            val value = mViewModel.todayLimitMatch.value
            if(value!=null){
                if(value==0){
                    //展示限制弹框
                    showLimitMatchDialog()
                    return@onClick
                }
            }
            removeTouchGuide()
            // Disabling the root blocks a second start while matching; stopMatchAnim and
            // stopChating enable it again when their chair animation ends.
            it?.isEnabled = false
            startMatch()
        }

        mBinding.btnClose.onClick {
            stopMatch()
        }

        mBinding.ivUserAvatar.onClick {
            // Opens the profile only while translationX is zero; any other offset ignores the tap.
            if (it?.translationX == 0f) {
                ProfileDialog().show(requireActivity())
            }
        }

        mBinding.ivOtherAvatar.onClick {
            // 不做任何点击跳转
        }

        mBinding.layoutFilter.onClick {
            MatchFilterDialog.show(
                this,
                mViewModel.filterType.value,
                mViewModel.filterRemainTime.value ?: 0
            )
            mViewModel.removeFilterGuide()
            // The tracking call reads the remaining time directly, so it may pass null where the
            // dialog above received 0.
            MatchViewModel.matchFilterEvent(
                "filter",
                mViewModel.filterRemainTime.value
            )
        }
    }

    private fun observerData() {
        mViewModel.matchSuccessState.observe(
            this,
            StateObserver.create { onMatchSuccess(it) })
        // The ALL case and the null case give the same label and icon; any other type shows its
        // own text and the remaining count, with the background cleared.
        mViewModel.filterType.observe(this) { type ->
            type?.let {
                when (type) {
                    MatchFilterType.ALL -> {
                        mBinding.tvFilterTimes.setText(R.string.filter)
                        mBinding.tvFilterOption.text = ""
                        mBinding.tvFilterOption.setBackgroundResource(R.drawable.icon_mainpage_sort)
                    }

                    else -> {
                        mBinding.tvFilterTimes.text =
                            String.format(getString(R.string.xx_times, mViewModel.filterRemainTime.value ?: 0))
                        mBinding.tvFilterOption.setText(type.res)
                        mBinding.tvFilterOption.setBackgroundResource(0)
                    }

                }
            }
            if (type == null) {
                mBinding.tvFilterTimes.setText(R.string.filter)
                mBinding.tvFilterOption.text = ""
                mBinding.tvFilterOption.setBackgroundResource(R.drawable.icon_mainpage_sort)
            }
        }

        mViewModel.filterRemainTime.observe(this, StateObserver.create {
            it.let {
                // A remaining count of 0, or the ALL filter, leaves the current label as it is;
                // the filterType observer refreshes the label whenever the type changes.
                if (it != 0) {
                    if ((mViewModel.filterType.value ?: MatchFilterType.ALL) != MatchFilterType.ALL) {
                        mBinding.tvFilterTimes.text = getString(R.string.xx_times, it)
                    }
                }
            }
        })

        mViewModel.showFilterGuide.observe(this) { show ->
            show?.let {
                if (it) {
                    mBinding.guideViewFilter.visibility = View.VISIBLE
                } else {
                    mBinding.guideViewFilter.visibility = View.GONE
                }
            }
        }

        mViewModel.matchError.observe(this) {
            it?.let { error ->
                when (error.code) {
                    // The code 2102 shows the same limit dialog as a zero count on tap.
                    2102 -> {
                        showLimitMatchDialog()
                    }
                    // Only the local UI is reset here, without calling mViewModel.stopMatch;
                    // stopMatchAnim enables the root again once the chair is back.
                    MatchViewModel.OUT_OF_FILTER_TIMES -> {
                        ToastUtils.show(error.errMsg)
                        mBinding.layoutFilter.setEnabled(true)
                        stopMatchAnim()
                    }
                }
            }
        }

        mViewModel.filterStartMatch.observe(this) {
            // Goes through the root click handler, so a start from the filter dialog also passes
            // the daily limit check and clears the touch guide.
            mBinding.root.performClick()
        }

        mViewModel.showToLimitTimes.observe(this) {
            if (it) {
                showLimitMatchDialog()
            } else {
                dismissLimitMatchDialog()
            }
        }

        mViewModel.todayLimitMatch.observe(this) {
            mBinding.tvMatchTimes.text = String.format(resources.getString(R.string.xx_times), it)
        }
    }

    //取消限制弹框
    private fun dismissLimitMatchDialog() {
        // Looks up the dialog by the same tag that showLimitMatchDialog uses, so it only closes a
        // dialog shown by this fragment.
        val dialog = childFragmentManager.findFragmentByTag("AlertDialog")
        if(dialog is AlertDialog){
            dialog.dismiss()
        }
    }

    //展示匹配达到限值的弹框
    private fun showLimitMatchDialog() {
        // The tag check keeps a single limit dialog and stops repeated tracking when the limit is
        // hit more than once.
        if (childFragmentManager.findFragmentByTag("AlertDialog") != null) return
        MatchSensorsTrackHelper.trackMatchLimit()
        activity?.apply {
            val dialog = AlertDialog()
            dialog.setMessage(getString(R.string.match_limit_tips))
            dialog.setConfirmButton(getString(R.string.go_to_interests), 2f) {
                ARouter.getInstance().build("/chat/tagList").navigation(dialog.context)
                dialog.dismiss()
            }
            dialog.setLeftButton(getString(R.string.cancel)) {
                dialog.dismiss()
            }
            // Inside apply, this is the activity, so the fragment's child manager is named
            // explicitly to match the lookup in dismissLimitMatchDialog.
            dialog.show(this@MatchFragment.childFragmentManager, "AlertDialog")
        }
    }

    private fun removeTouchGuide() {
        // Removing the guide type from CafeGuideCheck stops later loads from showing it; removing
        // the listeners before cancel keeps end callbacks from firing.
        CafeGuideCheck.removeTypeGuide("cafeClick")
        mBinding.fingerTouchBg.visibility = View.GONE
        mBinding.imgFinger.visibility = View.GONE
        touchGuideAnim?.removeAllListeners()
        touchGuideAnim?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchEvent(event: MatchEvent) {
        when (event.state) {
            MatchEvent.CHATING_END_STATE -> {
                // With next set, only the other chair is reset and matching goes on; otherwise
                // both chairs and the blackboard go back to the start state.
                if (event.next) {
                    restartMatch()
                } else {
                    stopChating()
                }
            }
            MatchEvent.CHATING_BEGIN_STATE -> {
                mBinding.ivUserAvatar.visibility = View.INVISIBLE
                mBinding.ivOtherAvatar.visibility = View.INVISIBLE
            }
        }
    }


    private fun startMatch() {
        // The filter stays disabled for the whole match, until stopMatch, stopChating or an
        // OUT_OF_FILTER_TIMES error enables it again.
        MatchSensorsTrackHelper.trackMatchStart(mViewModel.filterType.value?.type)
        mBinding.layoutFilter.setEnabled(false)
        startMyChairOutAnim {
            setMyChairInfo()
            startMyChairInAnim {
                // The match request is sent only after my chair has swapped out and back in, so
                // the request and the loading indicator follow the animation; the avatar animation
                // below runs alongside it.
                mViewModel.startMatch()
                mBinding.btnClose.visibility = View.VISIBLE
                mBinding.ivOtherLoading.visibility = View.VISIBLE
                startTextMatchingAnim()
            }
        }
        startMyAvartarInAnim {
        }
    }

    private fun onMatchSuccess(matchResult: MatchSuccessModel) {
        // Tracking falls back to uid 0 and sex -1 when matcher is null, but building UserInfo
        // below needs a non-null matcher.
        MatchSensorsTrackHelper.trackMatchSuccess(
            matchResult.matcher?.uid ?: 0,
            matchResult.matcher?.sex ?: -1,
            mViewModel.filterType.value?.type
        )

        val userInfo = UserInfo().apply {
            uid = matchResult.matcher!!.uid
            name = matchResult.matcher?.name ?: ""
            avatar = matchResult.matcher!!.image
            sex = matchResult.matcher!!.sex
        }

        mBinding.btnClose.visibility = View.GONE
        mBinding.ivOtherLoading.visibility = View.GONE
        // The other avatar image and margin are set before the chair animations, so the picture is
        // ready when setOtherChairInfo makes it visible.
        preSetOtherAvatar(userInfo)

        startOtherChairOutAnim {
            setOtherChairInfo(userInfo)
            startOtherChairInAnim {
                startChating(userInfo, matchResult)
            }
        }
        // Runs at the same time as the chair animations, with no wait for them.
        startTextMatchEndAnim()
    }

    private fun stopMatch() {
        MatchSensorsTrackHelper.trackMatchStop()
        mBinding.layoutFilter.setEnabled(true)
        // Tells the view model to stop, then rewinds the UI; stopMatchAnim alone is the UI-only
        // path used on errors.
        mViewModel.stopMatch()
        stopMatchAnim()
    }

    private fun stopMatchAnim() {
        mBinding.btnClose.visibility = View.GONE
        mBinding.ivOtherLoading.visibility = View.GONE
        startMyChairOutAnim {
            resetMyChair()
            startMyChairInAnim {
                mBinding.root.setEnabled(true)
                startTextBeginAnim()
            }
        }
        startMyAvartarOutAnim {
        }
    }

    /**
     * Passes seconds and createUnix to the dialog as Int values; the dialog is skipped when the
     * fragment has no activity.
     */
    fun startChating(userInfo: UserInfo, matchResult: MatchSuccessModel) {
        val model = MatchChatModel()
        model.otherUserInfo = userInfo
        model.timeout = matchResult.seconds * 1000L
        model.createUnix = matchResult.createUnix * 1000L
        model.avatarSize = mBinding.ivMeAvatar.width.toFloat()
        model.myAvatarX = mBinding.ivMeAvatar.left.toFloat()
        model.myAvatarY = mBinding.ivMeAvatar.top.toFloat()
        val xy = IntArray(2)
        mBinding.ivOtherAvatar.getLocationOnScreen(xy)
        model.otherAvatarX = xy[0].toFloat()
        model.otherAvatarY = xy[1].toFloat()
        activity?.let { MatchChatDialog.show(it, userInfo, matchResult.seconds.toInt(), matchResult.createUnix.toInt()) }
    }

    private fun stopChating() {
        // Ends the match in the view model before the three reset animations; only the end of my
        // chair animation enables the root again and restarts the begin text.
        mViewModel.endMatch()
        mBinding.layoutFilter.setEnabled(true)
        mBinding.ivUserAvatar.visibility = View.VISIBLE
        mBinding.ivOtherAvatar.visibility = View.VISIBLE
        mBinding.btnClose.visibility = View.GONE
        mBinding.ivOtherLoading.visibility = View.GONE
        startMyChairOutAnim {
            resetMyChair()
            startMyChairInAnim {
                mBinding.root.setEnabled(true)
                startTextBeginAnim()
            }
        }
        startMyAvartarOutAnim {
        }
        startOtherChairOutAnim {
            resetOtherChair()
            startOtherChairInAnim {
            }
        }
    }

    private fun restartMatch() {
        // Ends the finished match and starts a new one after the other chair cycles; my chair
        // keeps its sex background, and the filter stays disabled.
        mViewModel.endMatch()
        mBinding.ivUserAvatar.visibility = View.VISIBLE
        mBinding.ivOtherAvatar.visibility = View.VISIBLE
        MatchSensorsTrackHelper.trackMatchStart(mViewModel.filterType.value?.type)
        startOtherChairOutAnim {
            resetOtherChair()
            startOtherChairInAnim {
                mViewModel.startMatch()
                mBinding.btnClose.visibility = View.VISIBLE
                mBinding.ivOtherLoading.visibility = View.VISIBLE
                startTextMatchingAnim()
            }
        }
    }

    private fun resetMyChair() {
        mBinding.layoutChairMe.setBackgroundResource(R.drawable.cafe_img_chair)
    }

    private fun resetOtherChair() {
        mBinding.layoutChairOther.setBackgroundResource(R.drawable.cafe_img_chair)
        // Clearing the image and hiding the view keeps the last match's avatar from showing on the
        // empty chair.
        mBinding.ivOtherAvatar.setImageResource(0)
        mBinding.ivOtherAvatar.visibility = View.INVISIBLE
    }

    private fun setMyChairInfo() {
        // Reads the current account sex when the chair swaps, not the value cached when the avatar
        // was first set.
        mBinding.layoutChairMe.setBackgroundResource(getChairBackground(accountManager.getUserInfo().sex))
    }

    private fun preSetMyAvatar() {
        val userInfo = accountManager.getUserInfo()
        val avatar = userInfo.avatar
        val sex = userInfo.sex
        ImageManager.setImage(mBinding.ivUserAvatar, avatar, R.drawable.default_avatar)

        val topMargin = getTopSpace(sex)
        // Replaces the layout params so the new margin is applied, which is needed for it to take
        // effect.
        mBinding.ivMeAvatar.layoutParams =
            (mBinding.ivMeAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.topMargin = topMargin
            }
    }

    private fun setOtherChairInfo(userInfo: UserInfo) {
        mBinding.layoutChairOther.setBackgroundResource(getChairBackground(userInfo.sex))

        mBinding.ivOtherAvatar.visibility = View.VISIBLE
        mBinding.ivOtherLoading.visibility = View.GONE
    }

    private fun preSetOtherAvatar(userInfo: UserInfo) {
        val avatar = userInfo.avatar
        val sex = userInfo.sex
        ImageManager.setImage(mBinding.ivOtherAvatar, avatar, R.drawable.default_avatar)

        val topMargin = getTopSpace(sex)
        mBinding.ivOtherAvatar.layoutParams =
            (mBinding.ivOtherAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.topMargin = topMargin
            }
    }

    /**
     * Values 1 and 2 choose their own margin; every other value, including the -1 fallback, uses
     * topSpaceNon.
     */
    private fun getTopSpace(sex: Int) = when (sex) {
        1 -> topSpaceMale
        2 -> topSpaceFemale
        else -> topSpaceNon
    }

    /**
     * Follows the same sex mapping as getTopSpace, with any value other than 1 or 2 falling back
     * to the cafe_img_non drawable.
     */
    private fun getChairBackground(sex: Int) = when (sex) {
        1 -> R.drawable.cafe_img_male
        2 -> R.drawable.cafe_img_female
        else -> R.drawable.cafe_img_non
    }

    /**
     * Every animation wrapper keeps the animator returned by MatchAnimHelper in its field, so
     * onDestroy can cancel whichever ran last.
     */
    private fun startMyAvartarInAnim(onEnd: (Animator?) -> Unit) {
        myAvatarAnim = MatchAnimHelper.startMyAvartarInAnim(mBinding, onEnd)
    }

    private fun startMyAvartarOutAnim(onEnd: (Animator?) -> Unit) {
        myAvatarAnim = MatchAnimHelper.startMyAvartarOutAnim(mBinding, onEnd)
    }

    private fun startMyChairInAnim(onEnd: (Animator?) -> Unit) {
        myChairAnim = MatchAnimHelper.startMyChairInAnim(mBinding, onEnd)
    }

    private fun startMyChairOutAnim(onEnd: (Animator?) -> Unit) {
        myChairAnim = MatchAnimHelper.startMyChairOutAnim(mBinding, onEnd)
    }

    private fun startOtherChairInAnim(onEnd: (Animator?) -> Unit) {
        otherChairAnim = MatchAnimHelper.startOtherChairInAnim(mBinding, onEnd)
    }

    private fun startOtherChairOutAnim(onEnd: (Animator?) -> Unit) {
        otherChairAnim = MatchAnimHelper.startOtherChairOutAnim(mBinding, onEnd)
    }

    fun startTextBeginAnim() {
        // Clears any pending matching-text switch first, so the looping text cannot come back over
        // the begin layout.
        matchingTextHandler.removeCallbacksAndMessages(null)
        mBinding.tvBlackboardMatching.visibility = View.INVISIBLE
        mBinding.tvBlackboardMatchEnd.visibility = View.INVISIBLE
        blackboardAnim?.cancel()
        blackboardAnim = MatchAnimHelper.startTextBeginAnim(mBinding.layoutBlackboardBegin)
    }

    fun startTextMatchingAnim() {
        matchingTextHandler.removeCallbacksAndMessages(null)
        mBinding.layoutBlackboardBegin.visibility = View.INVISIBLE
        mBinding.tvBlackboardMatchEnd.visibility = View.INVISIBLE
        blackboardAnim?.cancel()
        blackboardAnim =
            MatchAnimHelper.startTextMatchingAnim(mBinding.tvBlackboardMatching, getMatchText())
        // Reschedules itself every 4000 ms while the matching text is visible; for example, 12
        // seconds of matching shows texts 0, 1, 2 and then 3 modulo the size. Any other blackboard
        // method stops the loop by clearing the handler.
        matchingTextHandler.postDelayed({
            if (mBinding.tvBlackboardMatching.visibility == View.VISIBLE) {
                startTextMatchingAnim()
            }
        }, 4000)
    }

    private fun startTextMatchEndAnim() {
        // Stops the text loop before the matched animation, which gets both text views, since the
        // matching text hands over to the end text.
        matchingTextHandler.removeCallbacksAndMessages(null)
        blackboardAnim?.cancel()
        blackboardAnim = MatchAnimHelper.startTextMatchedAnim(
            mBinding.tvBlackboardMatchEnd,
            mBinding.tvBlackboardMatching
        )
    }

    override fun onStart() {
        super.onStart()
        // Only the blackboard animator is paused in onStop and resumed here, and only if it was
        // running or paused.
        blackboardAnim?.apply {
            if (isPaused) {
                resume()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        blackboardAnim?.apply {
            if (isStarted) {
                pause()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onActivityCreated, so events stop arriving once the view
        // and its binding are gone.
        EventBus.getDefault().unregister(this)
        accountManager.removeUserInfoUpdateListener(this)
    }

    /** 取消所有动画及待执行的文字切换*/
    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before each cancel because cancel still calls onAnimationEnd,
        // which would run callbacks that touch the binding and view model.
        myChairAnim?.removeAllListeners()
        myChairAnim?.cancel()
        otherChairAnim?.removeAllListeners()
        otherChairAnim?.cancel()
        myAvatarAnim?.removeAllListeners()
        myAvatarAnim?.cancel()
        blackboardAnim?.removeAllListeners()
        blackboardAnim?.cancel()
        matchingTextHandler.removeCallbacksAndMessages(null)
        touchGuideAnim?.removeAllListeners()
        touchGuideAnim?.cancel()
    }

    override fun onUserInfoUpdate(userInfo: UserInfo) {
        // Keeps the displayed avatar in step with account changes; this listener is removed in
        // onDestroyView.
        ImageManager.setImage(mBinding.ivUserAvatar, userInfo.avatar, R.drawable.default_avatar)
    }
}
