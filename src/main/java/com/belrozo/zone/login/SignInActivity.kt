/*
 * Runs the sign-in and sign-up screen. It first shows a login-type chooser fragment, and when the
 * view model reports the not-signed-up error it switches to a three-page ViewPager2 of gender,
 * avatar and name pages. Those fragments call the public setters to fill the view model's
 * catchSignUp model, and call signUpStepNext or signUpStepBack to move the pager. The start button
 * then calls signUp, and any signInUserInfo emission routes to the main page and finishes the
 * activity. A background animation repeats through a main-looper Handler, which onDestroy clears.
 */
package com.belrozo.zone.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.model.auth.SignUpModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.component.manager.glide.GlideApp
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivitySignInBinding
import com.belrozo.zone.login.base.BaseSignInFragment
import com.belrozo.zone.login.viewmodel.SignInViewModel
import com.belrozo.zone.util.avatarZoonAndTranslationY
import com.google.android.material.shape.ShapeAppearanceModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity<SignInViewModel, ActivitySignInBinding>(), ISignUpFragment {

    companion object {
        const val TAG = "Login"
        const val KEY_SIGN_UP_INFO = "signup_info"
        const val KEY_SAVE_TAG = "fragment_tag"
        const val SAVE_PAGE_KEY = "page"

        /**
         * The first three values are pager positions and must match SignUpFragmentAdapter's order.
         * PAGE_FACEBOOK stands for the chooser shown outside the pager.
         */
        const val PAGE_GENDER = 0
        const val PAGE_AVATAR = 1
        const val PAGE_NAME = 2
        const val PAGE_FACEBOOK = 3
    }

    override fun getLayoutId() = R.layout.activity_sign_in

    /**
     * Holds the pending rerun of showKedouBgAnim, so onDestroy can drop it with one call.
     */
    private val mMultiKedouHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Only set on restore, by firstShowFacebookSigninPage and by showFragment. Stepping through
     * the pager does not update it, so onSaveInstanceState prefers the pager's currentItem.
     */
    var mCurrentShowPage = PAGE_FACEBOOK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observerModel()
        SensorsSDK.track("LoginPage", null)
        //重置
        SensorsSDK.logout()

        forceRe = intent.getBooleanExtra("force_register", false)
        if (savedInstanceState != null) {
            mCurrentShowPage = savedInstanceState.getInt(SAVE_PAGE_KEY, PAGE_FACEBOOK)
            //查找重复的Fragment
            val findFragment = supportFragmentManager.findFragmentByTag(SignInTypeChooseFragment.TAG)
            // Pages 0 to 2 need a new adapter before the pager can jump back without animation.
            // Otherwise the chooser kept by the fragment manager is reused by its tag, and a new
            // chooser is shown only when none survived.
            if (mCurrentShowPage in PAGE_GENDER..PAGE_NAME) {
                showSignUpPage()
                mBinding.signUpContainer.setCurrentItem(mCurrentShowPage, false)
            } else if (findFragment != null) supportFragmentManager.beginTransaction().show(findFragment).commit()
            else firstShowFacebookSigninPage()
        } else {
            firstShowFacebookSigninPage()
        }
    }

    /**
     * Read from the "force_register" extra in onCreate and passed to signUp each time the start
     * button is tapped.
     */
    var forceRe = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun initView() {
        showKedouBgAnim()
        showSexKedou(UserInfo.GenderEnum.AGENDER)
        // The string resource is parsed as HTML, so markup in it is rendered as styled text.
        mBinding.btnAgreement.text = Html.fromHtml(getString(R.string.tap_to_agree_user_proxy))
        mBinding.btStartTrip.onClick {
            //开始旅途
            mViewModel.signUp(forceRe)
        }
    }

    /**
     * Each run first moves the view to a new random spot and then reloads the animation.
     */
    private fun showKedouBgAnim() {
        randomKedouPosition()
        ImageManager.setImageWebPForObj(mBinding.ivMultiKedou, R.drawable.multi_kedou, 0, object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable, model: Any,
                target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
            ): Boolean {
                (resource as WebpDrawable).setLoopCount(1)
                // With the loop count set to 1, each load plays once. Each successful load queues
                // the next run after 5000 ms, giving a new position every cycle. Returning false
                // lets Glide still put the drawable into the view.
                mMultiKedouHandler.postDelayed({ showKedouBgAnim() }, 5000)
                return false
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<Drawable>, isFirstResource: Boolean,
            ): Boolean {
                // A failed load queues no rerun, so the repeating cycle stops there.
                return false
            }
        }, null, false)
    }

    /**
     * The when covers all three GenderEnum values. setSex can only reach MALE or FEMALE.
     */
    private fun showSexKedou(sex: UserInfo.GenderEnum) {
        val kedouId = when (sex) {
            UserInfo.GenderEnum.AGENDER -> R.drawable.kedou_normal
            UserInfo.GenderEnum.MALE -> R.drawable.kedou_boy
            UserInfo.GenderEnum.FEMALE -> R.drawable.kedou_girl
        }
        ImageManager.setImageWebPForObj(mBinding.ivUserKedou, kedouId, 0, null, null, true)
    }

    private fun randomKedouPosition() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val kedouHeight = SizeUtils.dp2px(200f)
        val kedouWidth = SizeUtils.dp2px(375f)
        // The range lets up to half the image hang off the left edge. For example, with a 1080 px
        // screen and 375 dp equal to 1125 px, (-1125)/2 is -562, so X falls in -562 to 517.
        val randomX = (-kedouWidth / 2 until screenWidth - kedouWidth / 2).random()
        // For example, with a 2340 px screen and a 600 px image, Y falls in 0 to 2039, so the
        // lower half may run off the bottom.
        val randomY = (0 until screenHeight - kedouHeight / 2).random()
        mBinding.ivMultiKedou.run {
            translationX = randomX.toFloat()
            translationY = randomY.toFloat()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the in-progress sign-up model so it is kept with the saved state.
        outState.putSerializable(KEY_SIGN_UP_INFO, mViewModel.catchSignUp as Serializable)
        // When the pager has an adapter, its current position is saved, for example 1 on the
        // avatar page. Otherwise mCurrentShowPage is saved, for example 3 while the chooser shows.
        outState.putInt(SAVE_PAGE_KEY, if (mBinding.signUpContainer.adapter != null) mBinding.signUpContainer.currentItem else mCurrentShowPage)
        super.onSaveInstanceState(outState)
    }

    fun setStarButtonState(visible: Boolean, enable: Boolean) {
        mBinding.run {
            btStartTrip.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            btStartTrip.isEnabled = enable
        }
    }

    val mainViewModel: SignInViewModel get() = mViewModel

    private fun observerModel() {
        // The emitted value is not read; any emission leaves for "/main/page". greenChannel skips
        // ARouter interceptors, and finish removes this screen from the back stack.
        mViewModel.signInUserInfo.observe(this) {
            ARouter.getInstance().build("/main/page").greenChannel().navigation()
            finish()
        }
        // Null errors are ignored. For any code other than the not-signed-up one, the loading
        // indicator is dismissed here; the sign-up path dismisses it inside showSignUpPage.
        mViewModel.loginError.observe(this) {
            if (it != null) {
                // 2002 leads to the sign-up pages
                if (it.code == LoginConstants.ERROR_USER_NOT_SIGN_UP) {
                    showSignUpPage()
                } else {
                    dismissLoading()
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    private fun showSignUpPage() {
        dismissLoading()
        // Swiping is disabled so pages change only through signUpStepNext, signUpStepBack and
        // setCurrentItem.
        mBinding.signUpContainer.isUserInputEnabled = false
        // Each call installs a new adapter, which puts the pager back at position 0 unless the
        // caller then sets another item.
        mBinding.signUpContainer.adapter = SignUpFragmentAdapter(this)
    }

    override fun initStatusBar() {
        setStatusBarNoKeyboard(com.belrozo.zone.R.color.color_window_bg_black, false, true)
    }

    fun setLoginType(type: String) {
        mViewModel.catchSignUp.loginType = type
    }

    /**
     * Copies a third-party identity into the sign-up model.
     */
    fun quickBindThirdInfo(type: String, nameThird: String?, thirdAvatar: String?, openId: String) {
        mViewModel.catchSignUp.run {
            loginType = type
            this.openId = openId
            name = nameThird
            avatar = thirdAvatar
            // TextUtils.isEmpty is true for null, so the !! below only runs on a non-null,
            // non-empty value.
            if (!TextUtils.isEmpty(thirdAvatar)) {
                mViewModel.carryImgToOurServer(this@SignInActivity, thirdAvatar!!)
            }
        }
    }

    fun setNickname(name: String) {
        mViewModel.catchSignUp.name = name
    }

    fun setSex(sex: Int) {
        mViewModel.catchSignUp.sex = sex
        // Only 1 selects MALE; every other value shows the FEMALE image.
        showSexKedou(if (sex == 1) UserInfo.GenderEnum.MALE else UserInfo.GenderEnum.FEMALE)
        mBinding.btnAgreement.visibility = View.GONE
    }

    fun setBirthday(date: String) {
        mViewModel.catchSignUp.birthDay = date
    }

    fun setTags(tags: String) {
        mViewModel.catchSignUp.tags = tags
    }

    fun setUserChooseAvatar(avatarLocalFile: String) {
        // Offset later handed to the avatar animation. For example, with layoutKedou.top 900, a
        // 600 px square box and 56 dp equal to 168 px, it is 900 - 300 + 84 = 684.
        var lastTimeKedouMagin = 0
        mBinding.layoutChooseAvatar.visibility = View.VISIBLE
        //重设图片控件宽高
        val layoutChooseAvatar = mBinding.layoutChooseAvatar.layoutParams
        // Height is set to the measured width, making the avatar box square.
        val layoutParams = (layoutChooseAvatar as RelativeLayout.LayoutParams).apply {
            height = mBinding.layoutChooseAvatar.measuredWidth
        }
        mBinding.layoutChooseAvatar.layoutParams = layoutChooseAvatar
        //重新设置KEY位置信息
        lastTimeKedouMagin =  mBinding.layoutKedou.top - layoutParams.height / 2 + SizeUtils.dp2px(56f) / 2

        // The local path is stored and the upload starts before the image is shown, so the upload
        // does not wait for display.
        mViewModel.catchSignUp.localAvatar = avatarLocalFile
        //上传图片到我们服务器
        mViewModel.uploadImageToServer(avatarLocalFile)
        // RGB_565 decoding uses two bytes per pixel, half of ARGB_8888.
        val requestOptions = RequestOptions().format(DecodeFormat.PREFER_RGB_565).run { this }
        GlideApp.with(this).load(File(avatarLocalFile))
            .apply(requestOptions).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Runs once the file has decoded, after postDelay(500). It starts the avatar
                    // animation and passes a callback that hides the choose box and loads the same
                    // file into ivKedouAvatar. It also advances the pager and shows the start
                    // button.
                    postDelay(500) {
                        avatarZoonAndTranslationY(mBinding.ivUserAvatar, mBinding.layoutChooseAvatar, lastTimeKedouMagin, {
                            mBinding.layoutChooseAvatar.visibility = View.GONE
                            mBinding.ivKedouAvatar.visibility = View.VISIBLE
                            Glide.with(this@SignInActivity).load(File(avatarLocalFile)).into(mBinding.ivKedouAvatar)
                        })
                        signUpStepNext()
                        mBinding.btStartTrip.visibility = View.VISIBLE
                    }
                    // Returning false lets Glide still set the image into ivUserAvatar.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(mBinding.ivUserAvatar)
    }

    val catchLoginInfo: SignUpModel
        get() = mViewModel.catchSignUp

    override fun signUpStepBack(toPage: Int) {
        val currentItem = mBinding.signUpContainer.currentItem
        // Always moves back one position from the current item, whatever toPage is.
        mBinding.signUpContainer.setCurrentItem(currentItem - 1, false)
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. This looks up the page's live fragment so it can reset itself.
        val baseSignInFragment = supportFragmentManager.findFragmentByTag("f$toPage")
        if (baseSignInFragment is BaseSignInFragment<*, *>) {
            baseSignInFragment.backToThisPage()
        }
        // Returning to the avatar page puts the avatar views back to their state before a choice:
        // 168 dp top margin, 16 dp corners, full size, the small avatar and start button hidden,
        // and layoutKedou untranslated.
        if (toPage == 1) {
            val layoutParams = mBinding.layoutChooseAvatar.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = SizeUtils.dp2px(168f)
            mBinding.layoutChooseAvatar.visibility = View.INVISIBLE
            mBinding.layoutKedou.translationY = 0f
            mBinding.ivUserAvatar.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(0, SizeUtils.dp2px(16f).toFloat()).build()
            val userAvatarLayoutParams = mBinding.ivUserAvatar.layoutParams
            userAvatarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            userAvatarLayoutParams.height =  ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.ivUserAvatar.layoutParams = userAvatarLayoutParams
            mBinding.ivKedouAvatar.visibility = View.INVISIBLE
            mBinding.btStartTrip.visibility = View.INVISIBLE
        }
    }

    override fun signUpStepNext() {
        mBinding.signUpContainer.apply {
            val currentItem = mBinding.signUpContainer.currentItem
            // Moves forward one position without animation; ViewPager2 clamps positions past the
            // last page.
            mBinding.signUpContainer.setCurrentItem(currentItem + 1, false)
        }
    }

    fun showEditNameKeyboard(edit: EditText) {
        // Lifting layoutKedou by this amount puts its top at 257 dp. For example, top 1200 with
        // 257 dp equal to 771 px gives translationY -429.
        val kedouMagin =  mBinding.layoutKedou.top - SizeUtils.dp2px(257f)
        mBinding.layoutKedou.run {
            // The keyboard is opened only after the 300 ms lift ends, so the two do not overlap.
            animate().setDuration(300).translationY(-kedouMagin.toFloat()).withEndAction {
                //显示小键盘
                KeyboardUtil.showKeyboard(edit)
            }.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the queued showKedouBgAnim rerun so it cannot fire after destruction.
        mMultiKedouHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Three fixed pages in the order of the PAGE_ constants.
     */
    inner class SignUpFragmentAdapter(fragmentActivity: FragmentActivity)
        : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SignInGenderSetFragment()
                1 -> SignInAvatarSetFragment()
                2 -> SignInSetNameFragment()
                else -> SignInGenderSetFragment()
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }

    /**
     * Also resets mCurrentShowPage, so a later save records the chooser rather than a pager page.
     */
    private fun firstShowFacebookSigninPage() {
        mCurrentShowPage = PAGE_FACEBOOK
        showFragment(SignInTypeChooseFragment.newInstance(), SignInTypeChooseFragment.TAG)
    }

    /**
     * Gender, avatar and name are the pages of the sign-up pager (they step it with signUpStepNext
     * and signUpStepBack), so those open the pager at their page; any other page replaces the one
     * shown in the container over the pager.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        // -1 marks a fragment that is not one of the pager pages.
        val page = when (fragment) {
            is SignInGenderSetFragment -> PAGE_GENDER
            is SignInAvatarSetFragment -> PAGE_AVATAR
            is SignInSetNameFragment -> PAGE_NAME
            else -> -1
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (page < 0) {
            // commitAllowingStateLoss also works after onSaveInstanceState, but such a change may
            // be missing after a restore.
            transaction.replace(R.id.signInFragmentContainer, fragment, tag).commitAllowingStateLoss()
            return
        }
        // For pager pages the passed fragment itself is not added, because the adapter builds its
        // own. Only the fragment currently in the container is removed.
        supportFragmentManager.findFragmentById(R.id.signInFragmentContainer)?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
        mCurrentShowPage = page
        showSignUpPage()
        // Must follow showSignUpPage, since the new adapter starts at position 0.
        mBinding.signUpContainer.setCurrentItem(page, false)
    }
}
