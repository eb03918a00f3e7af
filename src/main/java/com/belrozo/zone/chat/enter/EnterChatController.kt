/*
 * Turns a user id into a RelationUserInfo and then routes to the one-to-one chat page. enter packs
 * the uid and source into arguments. onActivityCreated either builds the official account locally
 * or asks EnterChatViewModel to fetch the user. The view model's loading, error and result
 * LiveData then drive a loading dialog, a toast plus finish, or finish plus navigation. finish
 * also notifies a host activity that implements OnFinishListener.
 */
package com.belrozo.zone.chat.enter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.constant.Constants
import com.belrozo.framework.dialog.LoadingDialog
import com.belrozo.zone.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 点对点聊天
 */
@AndroidEntryPoint
class EnterChatController : Hilt_EnterChatController<EnterChatViewModel>() {

  companion object {
    const val KEY_UID = "uid"
    var chatUid = 0 // 正在聊天的人id

    fun enter(activity: FragmentActivity, uid: Int, source: String = "") {
      val parm = Bundle().apply {
        this.putInt(KEY_UID, uid)
        this.putString("from", source)
      }
      EnterChatController().apply {
        this.arguments = parm
      }.start(activity)
    }
  }

  private var uid = 0

  private val loadingDialog: LoadingDialog by lazy {
    LoadingDialog(requireActivity())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing arguments give 0, which is then passed to getUserInfo like any other id.
    uid = arguments?.getInt(KEY_UID) ?: 0
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Dismissing or cancelling the loading dialog ends the controller, so hiding it when loading
    // stops also calls finish.
    loadingDialog.setOnDismissListener {
      finish()
    }
    loadingDialog.setOnCancelListener {
      finish()
    }
    observerState()
    // The official account is never fetched: a UserInfo named after the app is built and
    // navigation happens at once.
    if (uid == Constants.OFFICIAL_USER_CHAT_ID) {
      val user = UserInfo().also {
        it.uid = Constants.OFFICIAL_USER_CHAT_ID
        it.name = getString(R.string.app_name)
      }
      toChatPage(RelationUserInfo(user, 0, 0))
    } else {
      mViewModel.getUserInfo(uid)
    }
  }

  private fun observerState() {
    // loading
    mViewModel.loadingState.observe(this, StateObserver.create {
      showLoading(it)
    })

    // error
    mViewModel.errorState.observe(this, StateObserver.create {
      ToastUtils.show(it.toString())
      finish()
    })

    // userinfo
    mViewModel.userInfoState.observe(this, StateObserver.create {
      finish()
      toChatPage(it)
    })
  }

  private fun toChatPage(it: RelationUserInfo) {
    ARouter.getInstance()
      .build("/chat/c2c")
      .withSerializable("optUser", it)
      .withString("from", arguments?.getString("from", "") ?: "")
      .navigation()
  }


  override fun finish() {
    super.finish()
    (activity as? OnFinishListener)?.onEnterChatFinish()
  }

  private fun showLoading(loading: Boolean) {
    if (loading) {
      loadingDialog.show()
    } else {
      loadingDialog.dismiss()
    }
  }

  interface OnFinishListener {
    fun onEnterChatFinish()
  }
}
