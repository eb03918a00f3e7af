/*
 * Shows a call request stored as JSON in SharedPreferences as a dialog. The request is parsed
 * first, then the view model loads the other user's avatar and name into the shared user layout.
 * The refuse button passes the request's chat type and uid to the parent fragment, then dismisses.
 */
package com.belrozo.zone.gamekedou

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.websocket.model.RequestChatModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogMyCallListBinding
import com.belrozo.zone.gamekedou.listener.CallUserListener
import com.belrozo.zone.gamekedou.viewmodel.MyCallRequestViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCallRequestInfoDialog : Hilt_MyCallRequestInfoDialog<MyCallRequestViewModel, DialogMyCallListBinding>() {

  private lateinit var mRequestInfo: RequestChatModel

  override fun getLayoutId(): Int = R.layout.dialog_my_call_list

  override fun onInit() {
    // This must run before initView and the observer, since both read mRequestInfo; if parsing
    // gives null, RequestChatModel(0, 0, 0) is used so the lateinit field is still set.
    mRequestInfo = GsonUtils.fromJson(
      SPUtils.getInstance().getString("uid"),
      RequestChatModel::class.java
    ) ?: RequestChatModel(0, 0, 0)
    initView()
    mViewModel.getUserInfo(mRequestInfo.uid).observe(this) {
      // A null user info is ignored, so the default views stay.
      it?.let { userInfo ->
        mBinding.icUser.run {
          ImageManager.setImage(
            imageView = ivAvatar,
            uri = userInfo.avatar,
            defaultRes = R.drawable.default_avatar
          )
          tvName.text = userInfo.name
        }
      }
    }
  }

  private fun initView() {
    // The shared user layout has an accept button, which this dialog hides so only refuse is
    // offered.
    mBinding.icUser.btAccept.visibility = View.GONE
    // If there is no parent fragment or it does not implement CallUserListener, the safe cast
    // gives null and the dialog only dismisses.
    mBinding.btRefuse.onClick {
      (parentFragment as? CallUserListener)?.onCancelRequest(
        mRequestInfo.chatType,
        mRequestInfo.uid
      )
      dismiss()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
  }

  companion object {

    fun showMyCallDialog(fragmentManager: FragmentManager) {
      MyCallRequestInfoDialog().show(fragmentManager)
    }
  }
}
