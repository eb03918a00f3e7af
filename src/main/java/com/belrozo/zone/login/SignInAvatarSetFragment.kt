/*
 * Avatar step of sign-up: a tap on the upload button opens ImagePicker for one cropped image, and
 * the picker answers through this class's Callback methods. A camera or gallery pick hides the
 * button, passes the file path to SignInActivity, and logs AvatarChoose plus a successful
 * AvatarResult, while a cancel logs a cancelled AvatarResult. The title slides in on every
 * onResume and is reset on onPause, so it replays whenever the page comes back. The back button
 * asks SignInActivity to go one step back, and backToThisPage shows the upload button again.
 */
package com.belrozo.zone.login

import android.animation.AnimatorSet
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentSignInAvatarSetBinding
import com.belrozo.zone.login.base.BaseSignInFragment
import com.belrozo.zone.util.signUpTitleTransAlphaIn
import com.galvavia.bobo.common.util.click.SafeClickListener
import java.io.File
import kotlin.jvm.JvmStatic

class SignInAvatarSetFragment : BaseSignInFragment<BaseViewModel, FragmentSignInAvatarSetBinding>(), View.OnClickListener,
    ImagePicker.Callback {

    private var mCurrentPlayAnim: AnimatorSet? = null

    companion object {
        const val TAG = "SignInAvatarSetFragment"

        @JvmStatic
        fun newInstance() = SignInAvatarSetFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in_avatar_set
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        intEvent()
    }

    override fun onResume() {
        super.onResume()
        firstInAnim()
    }

    override fun onPause() {
        super.onPause()
        // Puts the title 70 dp to the right and fully transparent, so the slide-in run by onResume
        // starts from this state again.
        mBinding.layoutTitle.translationX = SizeUtils.dp2px(70f).toFloat()
        mBinding.layoutTitle.alpha = 0f
    }

    private fun intEvent() {
        // One SafeClickListener forwards both buttons to this fragment's onClick, which tells them
        // apart by identity.
        val listener = SafeClickListener(this)
        mBinding.btnUploadPhoto.setOnClickListener(listener)
        mBinding.btBackStep.setOnClickListener(listener)
    }

    private fun firstInAnim() {
        val mFirstInAnim = AnimatorSet()
        mFirstInAnim.playSequentially(
            signUpTitleTransAlphaIn(mBinding.layoutTitle)
        )
        mCurrentPlayAnim = mFirstInAnim
        mFirstInAnim.start()
    }

    override fun onClick(v: View?) {
        if (v === mBinding.btnUploadPhoto) {
            getPhoto()
            SensorsSDK.track("AvatarClick", "type", "quick")
        } else if (v === mBinding.btBackStep) {
            (activity as? SignInActivity)?.signUpStepBack(0)
        }
    }

    private fun getPhoto() {
        // Requests one image, cropped, with image type 1, and results arrive in onCamera,
        // onGallery or onCancel.
        ImagePicker.with(this)
            .setImageCount(1)
            .setImageCrop(true)
            .setImageType(1)
            .pick()
    }

    override fun onCamera(filePath: String) {
        // Only the camera path loads the file into the button, and the button stays hidden until
        // backToThisPage makes it visible.
        mBinding.btnUploadPhoto.visibility = View.INVISIBLE
        ImageManager.setImage(mBinding.btnUploadPhoto, Uri.fromFile(File(filePath)), 0)
        (activity as SignInActivity?)?.setUserChooseAvatar(filePath)
        onGetPhotoEvent()
        onAvatarResultEvent("quick", "成功")

    }

    /**
     * Only the first path is used, matching the image count of one; an empty list would throw at
     * index 0.
     */
    override fun onGallery(filePaths: MutableList<String>) {
        mBinding.btnUploadPhoto.visibility = View.INVISIBLE
        (activity as SignInActivity?)?.setUserChooseAvatar(filePaths[0])
        onGetPhotoEvent()
        onAvatarResultEvent("quick", "成功")

    }

    override fun onCancel() {
        onAvatarResultEvent("quick", "取消")
    }

    /**
     * Builds the AvatarResult properties and adds error only when one is given; callers in this
     * class pass none.
     */
    private fun onAvatarResultEvent(type: String, result: String, error: String? = null) {
        val map = mutableMapOf(
            "type" to type,
            "result" to result,
        )
        error?.let {
            map["error"] = it
        }

        SensorsSDK.track("AvatarResult", map)
    }

    /**
     * Does nothing if the host is not a SignInActivity.
     */
    fun onGetPhotoEvent() {
        (activity as? SignInActivity)?.let {
            val loginType = it.catchLoginInfo.loginType
            SensorsSDK.track("AvatarChoose", "type", loginType)
        }
    }

    override fun onLazyLoad() {}

    /**
     * Reveals the upload button that a successful pick had hidden.
     */
    override fun backToThisPage() {
        mBinding.btnUploadPhoto.visibility = View.VISIBLE
    }

}
