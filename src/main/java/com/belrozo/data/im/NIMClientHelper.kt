/*
 * Builds the options and the optional auto-login info that NIMClient.init needs, and passes both
 * in one call. Online builds get a fixed set of server addresses; other builds keep the SDK
 * defaults. Notification names and icons come from NIMConfig, and the sender nickname comes from
 * the recent-contact record when one exists.
 */
package com.belrozo.data.im

import android.content.Context
import android.graphics.Bitmap
import com.belrozo.base.log.LogUtils
import com.belrozo.data.constant.UrlConstants
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.ServerAddresses
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo

/**
 * NIMClient Options
 */
object NIMClientHelper {

    fun init(context: Context, config: NIMConfig) {
        NIMClient.init(context, getLoginInfo(config), getOptions(config))
    }

    /**
     * A uid of 0 or below yields null, so init passes no login info and the SDK gets no account to
     * log in automatically.
     */
    private fun getLoginInfo(config: NIMConfig): LoginInfo? {
        val uid = config.uid
        if (uid > 0) {
            LogUtils.d("NIM", "login info:" + uid)
            return LoginInfo(uid.toString(), config.token, config.appKey)
        }
        return null
    }

    private fun getOptions(config: NIMConfig): SDKOptions {
        val options = SDKOptions()
        if (UrlConstants.isOnline()) {
            val configs = ServerAddresses()
            configs.defaultLink = "link-sg.netease.im:7000"
            configs.lbs = "https://lbs.netease.im/lbs/conf.jsp"
            configs.nosUploadLbs = "http://wannos.127.net/lbs"
            configs.nosUploadDefaultLink = "https://nosup-hz1.127.net"
            configs.nosDownloadUrlFormat = "{bucket}-nosdn.netease.im/{object}"
            configs.nosUpload = "nosup-hz1.127.net"
            configs.nosSupportHttps = true
            options.serverConfig = configs
        }

        options.appKey = config.appKey
        options.sdkStorageRootPath = config.storagePath
        options.disableAwake = true

        // Every account gets the app name and an empty avatar, so user info the SDK shows does not
        // depend on per-user profiles.
        val userInfoProvider: UserInfoProvider = object : UserInfoProvider {
            override fun getUserInfo(account: String): UserInfo =
                object : UserInfo {
                    override fun getAccount(): String {
                        return account
                    }

                    override fun getName(): String {
                        return config.appName
                    }

                    override fun getAvatar(): String {
                        return ""
                    }

                }

            // Uses the nickname stored on this session's recent contact. If there is no contact or
            // its nickname is null, the app name is used.
            override fun getDisplayNameForMessageNotifier(
                account: String,
                sessionId: String,
                sessionType: SessionTypeEnum
            ): String =
                NIMClient.getService(MsgService::class.java).queryRecentContact(sessionId, sessionType)?.fromNick
                    ?: config.appName

            // The notifier gets the app icon whatever the session or its type.
            override fun getAvatarForMessageNotifier(
                sessionType: SessionTypeEnum,
                sessionId: String
            ): Bitmap = config.appIcon
        }
        val mixPushConfig = MixPushConfig()
        mixPushConfig.fcmCertificateName = config.fcmCertificateName
        options.userInfoProvider = userInfoProvider
        options.mixPushConfig = mixPushConfig
        // Turns on the SDK option that takes revoked messages into account in unread counts.
        options.shouldConsiderRevokedMessageUnreadCount = true
        return options
    }

}
