/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each new registration token is stored in
 * the top-level mFbToken and uploaded through the Hilt-injected UserRepository. mHasUpDataFbToken
 * becomes true once an upload succeeds. Incoming messages are only logged with their data map and
 * are not acted on.
 */
package com.belrozo.framework.service

import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Stays false until an upload succeeds, and nothing in this class sets it back to false.
 */
var mHasUpDataFbToken = false

/**
 * Holds the latest token, which is set before the upload, so it is kept even when the upload
 * fails.
 */
var mFbToken = ""

@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    @Inject
    lateinit var mUserRepository: UserRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        mFbToken = token
        LogUtils.d(TAG, "onNewToken")
        try {
            reportFirebaseToken(token)
        } catch (e: Exception) {
        }
    }

    private fun reportFirebaseToken(token: String) {
        mUserRepository
            .uploadFbToken(token)
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any>() {
                override fun onSucc(data: Any) {
                    // Only a successful upload changes state, so a failure leaves the flag false.
                    mHasUpDataFbToken = true
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                }

            })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        LogUtils.d(TAG, "onMessageReceived: " + data.toMap())
    }

    companion object {
        private const val TAG = "FcmService"
    }
}
