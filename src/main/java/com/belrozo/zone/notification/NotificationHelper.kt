/*
 * Shows incoming chat messages as in-app banners on the current screen and as system
 * notifications, and clears both kinds. init must run first: it stores the user cache, creates the
 * notification channel, registers the lifecycle callbacks and subscribes msgObserver to
 * NIMMessageReceiver. Each message goes through NotificationFilter and NotificationModelFactory,
 * and the resulting model goes to showInAppNotification. showSystemNotification loads the model's
 * image asynchronously and then posts through showSystemNotifycation, keyed by uid. The lifecycle
 * callbacks strip banners from any activity as it starts or stops.
 */
package com.belrozo.zone.notification

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.log.LogUtils
import com.belrozo.data.database.cache.UserCache
import com.belrozo.data.im.receiver.NIMMessageReceiver
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.launch.LaunchActivity
import com.belrozo.zone.launch.SchemeActivity
import com.belrozo.zone.login.SignInActivity
import com.belrozo.zone.match.chat.MatchChatDialog
import com.belrozo.zone.notification.factory.NotificationModelFactory
import com.belrozo.zone.notification.filter.NotificationFilter
import com.belrozo.zone.notification.model.NotificationModel
import com.belrozo.zone.notification.view.NotificationLayout
import com.belrozo.zone.notification.view.NotificationViewFactory
import com.netease.nimlib.sdk.msg.model.IMMessage

object NotificationHelper {

    /**
     * Set in init before msgObserver is registered, so onMessage can always read it.
     */
    private lateinit var mUserCache: UserCache;

    /**
     * Removes leftover banners whenever any activity starts or stops, so a banner never stays on a
     * screen the user leaves or comes back to.
     */
    private val DEFAULT_CALLBACK = object : Application.ActivityLifecycleCallbacks{

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            closeInAppNotification(activity)
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            closeInAppNotification(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

    }

    private val msgObserver = object : NIMMessageReceiver.MessageObserver{
        override fun onMessage(message: IMMessage) {
            try {
                // Processing continues only when NotificationFilter.ignore returns true.
                if(!NotificationFilter.ignore(message)) return
                LogUtils.d("showNotification, title:${message.fromNick},ContentText:${message.content}," +
                        "uid:${message.fromAccount}")
                // A null model from the factory means the message gets no banner.
                val data = NotificationModelFactory.create(message, mUserCache) ?: return
                showInAppNotification(data, null)
            }catch (e: Exception){
                LogUtils.d("showNotification error:${e.message}")
            }
        }
    }

    @JvmStatic
    fun init(context: Application, channelName: String, userCache: UserCache) {
        mUserCache = userCache;
        // Channels exist only from Android 8.0. Their id is the package name, which
        // showSystemNotification passes to NotificationCompat.Builder. On 8.0 and later the
        // channel's silent, non-vibrating settings take precedence over the builder's DEFAULT_ALL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //判断是否是8.0以上手机
            val channel = NotificationChannel(context.packageName, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            channel.setShowBadge(true)
            channel.setSound(null, null)
            channel.enableVibration(false)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        context.registerActivityLifecycleCallbacks(DEFAULT_CALLBACK)
        // Clears notifications still posted from an earlier run when the app starts.
        clearAllSystemNotification(context)
        // Subscribed last, so no message arrives before mUserCache is set.
        NIMMessageReceiver.addObserver(msgObserver)
    }

    @JvmStatic
    fun showInAppNotification(data: NotificationModel, callback: NotificationLayout.NotificationCallback?){
        // A banner is shown only when the app is in the foreground and the top activity is alive,
        // visible and not a launch, scheme or sign-in screen. Otherwise the call returns quietly.
        if (!AppUtils.isAppForeground()) return
        val activity = ActivityManager.getTopActivity() ?: return
        if(activity.isFinishing || activity.isDestroyed) return
        if(activity is BaseActivity) {
            if(!activity.isShowing) return
        }
        if(activity is SchemeActivity || activity is LaunchActivity || activity is SignInActivity) return
        try {
            val launcher = NotificationViewFactory.create(activity, data)
            launcher.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The banner normally goes on the activity's decor view.
            var rootView = activity.window.decorView as ViewGroup
            // 匹配聊天弹窗显示时，通知挂在弹窗的窗口上
            if (activity is FragmentActivity) {
                val dialog = activity.supportFragmentManager
                    .findFragmentByTag(MatchChatDialog::class.java.simpleName) as? MatchChatDialog
                // If the dialog is found but has no window, the cast to ViewGroup throws, and the
                // catch below absorbs the exception.
                if (dialog != null) {
                    rootView = dialog.dialog?.window?.decorView as ViewGroup
                }
            }
            // If a view with this id already exists under the chosen root, the new banner is
            // dropped, so a second message does not stack another banner on top.
            if (rootView.findViewById<View>(R.id.notification_chat_id) != null) return
            launcher.show(rootView, data, callback)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun closeInAppNotification(activity: Activity){
        val rootView = activity.window.decorView as ViewGroup
        val childCount = rootView.childCount
        // The banners are collected first and removed afterwards. Removing them inside the index
        // loop would shift later children down and skip some of them.
        val notificationList = arrayListOf<View>()
        for(i in 0 until childCount){
            val childView = rootView.getChildAt(i)
            // Only direct children of the activity's decor view are removed. Banners that were
            // attached to a MatchChatDialog window are not touched here.
            if(childView is NotificationLayout){
                notificationList.add(childView)
            }
        }
        notificationList.forEach {
            it.clearAnimation()
            rootView.removeView(it)
        }
    }

    @JvmStatic
    fun showSystemNotification(notificationModel: NotificationModel){
        LogUtils.d("showNotification, type: title: ${notificationModel.title}, ContentText: ${notificationModel.content}")
        val context = GlobalContext.getContext()
        val builder = NotificationCompat.Builder(context, context.packageName)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setAutoCancel(true) //自己维护通知的消失
        builder.setShowWhen(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setSmallIcon(notificationModel.icon)
        builder.setTicker(notificationModel.content)
        builder.setContentText(notificationModel.content)
        builder.setContentTitle(notificationModel.title)
        // Posting waits for the image load. Both branches set a large icon and post, so a missing
        // or non-BitmapDrawable image still produces a notification, with the launcher icon
        // instead.
        ImageManager.loadImage(context, notificationModel.image
        ) { bitmap ->
            val bm: Bitmap
            if (bitmap != null && bitmap is BitmapDrawable) {
                LogUtils.d("showNotification onLoadComplete: ${notificationModel.image}")
                bm = bitmap.bitmap
                builder.setLargeIcon(bm)
                showSystemNotifycation(
                    builder,
                    notificationModel.intent,
                    notificationModel.uid
                )
            } else {
                LogUtils.d("showNotification onLoadFailed: null")
                bm = BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                ) //加载失败使用应用图标
                builder.setLargeIcon(bm)
                showSystemNotifycation(
                    builder,
                    notificationModel.intent,
                    notificationModel.uid
                )
            }
        }
    }

    /**
     * 清理系统通知
     */
    @JvmStatic
    fun clearAllSystemNotification(context: Context){
        // Failures are swallowed, so clearing on startup can never abort init.
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }catch (e: Exception){

        }
    }

    /**
     * 清理系统通知
     */
    @JvmStatic
    fun clearSystemNotificationById(context: Context, id: Int){
        // Here the id is the uid that showSystemNotifycation posted under, so this removes that
        // one user's notification.
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(id)
        }catch (e: Exception){

        }
    }

    /**
     * 系统通知
     */
    @JvmStatic
    fun showSystemNotifycation(builder: NotificationCompat.Builder, intent: Intent, uid: Int) {
        // The uid serves as both the PendingIntent request code and the notification id. A second
        // message from uid 42 replaces the first notification instead of adding another. Messages
        // from different uids get separate entries.
        val context = GlobalContext.getContext()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The uid is the request code and the extras are updated, so each user's notification
        // carries its own latest extras.
        val pendingIntent = PendingIntent.getActivity(context, uid, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The result is checked before use. If no PendingIntent comes back, nothing is posted.
        if (pendingIntent == null) {
            return
        }
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        notificationManager.notify(uid, notification)
    }

}
