/*
 * Exposes static entry points that Unity calls to start the plugin, open native pages, react to
 * page changes, request permissions, and toggle the environment or logging. init must run first:
 * it sets the shared application context, prepares key-value storage, reads the stored
 * environment, runs base initialization and marks the plugin ready. The navigation and permission
 * calls do their UI work on the game activity's UI thread. If no activity is found, routePage and
 * notifySensorChange do nothing. Permission outcomes go back to Unity through a "checkPermission"
 * callback and are also sent as tracking events.
 */
package com.prilatec.unityplugin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController

import com.prilatec.baseplugin.init.KEY_IS_ONLINE
import com.prilatec.baseplugin.init.baseInit
import com.prilatec.baseplugin.init.baseSwitchDebug
import com.prilatec.baseplugin.init.getGameMainActivity
import com.prilatec.baseplugin.init.getMainNavigation
import com.prilatec.baseplugin.init.mEnableLog
import com.prilatec.baseplugin.init.mPluginContext
import com.prilatec.baseplugin.init.mPluginInit
import com.prilatec.baseplugin.init.mPluginVersion
import com.prilatec.baseplugin.init.pluginLogE
import com.belrozo.base.rom.CommonUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.unity.PermissionForUnityBean
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.zone.R
import com.belrozo.zone.chat.showUserProfilePage
import com.belrozo.zone.main.RouterActivity

import org.json.JSONObject

/**
 * 与Unity通信的插件
 */
object DDUnityPlugin {
    const val TAG_PLUGIN_MANAGER = "plug_manager"

    /**
     * 初始化方法
     */
    @JvmStatic
    fun init(application: Application) {
        // Assigned before anything else, because killAllProcess and routePage's toast read
        // mPluginContext.
        mPluginContext = application
        KVUtils.init(application)
        //获取环境 默认true（线上）
        val env = KVUtils.getAppKV().getBoolean(KEY_IS_ONLINE,true)

        // The flag defaults to online when nothing is stored, so the test toast appears only after
        // baseSwitchDebug(true).
        if(!env){
            Toast.makeText(application,"Test Environment",Toast.LENGTH_SHORT).show()
        }
        baseInit(mPluginContext,null)
        Log.d("plug_manager", "环境online:$env")
        // The same stored flag goes to UrlConstants, so the chosen environment applies from
        // startup.
        UrlConstants.setEnv(env)
        // Set last, so a true value means every step above finished without throwing.
        mPluginInit = true
    }

    /**
     * 页面跳转
     */

    @JvmStatic
    fun routePage(uriPath: String,paramsJson:String) {
        val act = getGameMainActivity()
        val parse = Uri.parse(uriPath) ?: return
        val pat = parse.path
        act?.runOnUiThread {
            // An empty or null path shows a toast and returns, which keeps pat!! below from
            // failing.
            if (TextUtils.isEmpty(pat)){
                Toast.makeText(mPluginContext,"path error",Toast.LENGTH_SHORT).show()
                return@runOnUiThread
            }
            act?.let {
                RouterActivity.gameRouter(it,it.supportFragmentManager,pat!!,paramsJson)
            }

        }
    }

    /**
     * Unity通知页面变化
     * action 0 时：sensorType 0 打开Unity主页 1 打开用户资料页
     * action 非0 时：返回上一页
     * extJson 包含用户id(uid)
     */
    @JvmStatic
    fun notifySensorChange(sensorType:Int,action:Int,extJson:String){
        val act = getGameMainActivity()
        act?.runOnUiThread {
            // With action 0 the page is chosen by sensorType, and other sensorType values do
            // nothing; any non-zero action navigates up one screen.
            if (action == 0) {
                when (sensorType) {
                    0 -> {
                        getMainNavigation()?.navigate(R.id.action_global_unityMain)
                    }
                    1 -> {
                        var json = JSONObject(extJson)
                        // optString yields an empty string when "uid" is absent.
                        val v = json.optString("uid")
                        showUserProfilePage(v ?: "", false)
                    }
                }
            } else {
                getGameMainActivity()?.findNavController(R.id.nativePageContainer)?.navigateUp()
            }
        }
    }

    /**
     * 检查权限并把结果回调给Unity，被拒绝时引导去设置页开启
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun checkPermissionForUnity(  context: Activity,
        permission :String,
        permissionName: String){
        // Context must be a FragmentActivity or the cast below throws ClassCastException; the
        // request and the dialog run on the UI thread.
        context.runOnUiThread {
            pluginLogE("cjw", "${Thread.currentThread().name}")
            // Each call records one request event and then one result event for whichever branch
            // runs.
            SensorsSDK.track("permission","permission_type",permissionName)
            val rxPermissions = RxPermissions(context as FragmentActivity)
            // An already granted permission is reported as true without prompting the user.
            if (rxPermissions.isGranted(permission)) {
                
            //已经授权
                SensorsSDK.track("permission_result", mapOf("permission_type" to permissionName,
                    "result" to "\u5df2\u6709"))
                Data2Unity.callBackResultToUnity("checkPermission",PermissionForUnityBean(permission,true))
            }else{
                // The subscriber receives the user's answer as a Boolean; true reports success,
                // and anything else reports false and offers the settings dialog.
                rxPermissions.request(permission).subscribe {
                    if (it == true) {
                        SensorsSDK.track("permission_result", mapOf("permission_type" to permissionName,
                            "result" to "\u540c\u610f"))
                        Data2Unity.callBackResultToUnity("checkPermission",PermissionForUnityBean(permission,true))
                    } else {
                        SensorsSDK.track("permission_result", mapOf("permission_type" to permissionName,
                            "result" to "\u62d2\u7edd"))
                        // Unity receives false before the dialog appears, so a later grant made in
                        // settings is not reported by this call.
                        Data2Unity.callBackResultToUnity("checkPermission",PermissionForUnityBean(permission,false))
                        //引导去设置页开启权限
                        val value = String.format(context.getString(R.string.open_xxx_permission_to_get_function), permissionName)
                        AlertDialog.Builder(context).setTitle(R.string.request_permission)
                            .setMessage(value)
                            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton(context.getString(R.string.settings)) { _, _ ->
                                CommonUtils.applyPermissionMainCommon(context)
                            }.show()

                    }
                }
            }
        }

    }

    @JvmStatic
    fun switchDebug(env:Boolean){
        // The argument is passed as isDebug, so true switches to the test environment and restarts
        // every process.
        baseSwitchDebug(env)
    }

    @JvmStatic
    fun getVersion():String{
        return mPluginVersion
    }

    @JvmStatic
    fun enableLog(isEnableLog:Boolean){
        // Affects pluginLogD only; error logs are always written.
        mEnableLog = isEnableLog
    }
}
