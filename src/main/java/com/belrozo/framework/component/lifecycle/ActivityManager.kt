/*
 * Tracks the app's live activities so callers can find the top screen, test whether one is open,
 * finish others, or end the process. An activity is added on create and removed on destroy, so
 * ones already finishing stay listed until destroyed.
 */
package com.belrozo.framework.component.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process

/**
 * Keeps the activities that are alive, in creation order, from the application's lifecycle
 * callbacks (registered once by init).
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun init(application: Application) {
        // Unregistering first means a repeat init call still leaves only one registration.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    /**
     * Matches the exact class only; instances of subclasses do not count.
     */
    @JvmStatic
    fun existsActivity(clazz: Class<*>): Boolean = activities.any { it.javaClass == clazz && !it.isFinishing }

    /**
     * Finishes every activity except those of the given class.
     */
    @JvmStatic
    fun finishOtherActivity(clazz: Class<*>) {
        activities.filter { it.javaClass != clazz }.forEach { it.finish() }
    }

    @JvmStatic
    fun killApp() {
        // Iterates a copy, so removals from onActivityDestroyed cannot alter the list mid-loop.
        activities.toList().forEach { it.finish() }
        Process.killProcess(Process.myPid())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
