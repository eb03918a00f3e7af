/*
 * Reports analytics events and user attributes to Firebase Analytics through one lazily created
 * shared instance. init stores a debug flag that the reporting methods read: in debug mode events
 * are only written to the log, while user properties are still sent. Each onEvent checks the
 * current thread's name and, off the main thread, moves to the Android main thread through a
 * one-item RxJava Observable before calling the matching private reportEvent. On the main thread
 * it reports directly.
 */
package com.belrozo.framework.component.firebase

import android.content.Context
import android.os.Bundle

import com.belrozo.base.log.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class StatisticsUtil {

    private val THREAD_MAIN_NAME = "main"
    /**
     * Defaults to false, so events go to Firebase until init is called with true.
     */
    private var isDebug = false

    companion object {
        /**
         * SYNCHRONIZED lazy creates the instance once, on the first getInstance call, even when
         * several threads call it at the same time.
         */
        private val statisticsUtil: StatisticsUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StatisticsUtil() }

        @JvmStatic
        fun getInstance(): StatisticsUtil {
            return statisticsUtil
        }
    }

    /**
     * The context argument is not used; only the debug flag is kept.
     */
    fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun onEvent(context: Context, eventId: String, map: Map<String, String>? = null) {
        val threadName = Thread.currentThread().name
        // A thread counts as main by its name alone. Any other name routes the report through
        // observeOn(mainThread), so reportEvent runs later on the main thread rather than before
        // this call returns.
        if (THREAD_MAIN_NAME != threadName) {
            Observable.just(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: String) {
                        reportEvent(map,context, eventId)
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        } else {
            reportEvent(map,context, eventId)
        }
    }
    /**
     * Sends time as a single long parameter instead of a string map.
     */
    fun onEvent(context: Context, eventId: String, time:Long) {
        val threadName = Thread.currentThread().name
        if (THREAD_MAIN_NAME != threadName) {
            Observable.just(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: String) {
                        reportEvent(context, eventId,time)
                        if(eventId != eventId){
                            reportEvent(context, eventId,time)
                        }

                    }

                    override fun onError(e: Throwable) {
                    }
                })
        } else {
            reportEvent(context, eventId,time)
            if (eventId != eventId){
                reportEvent(context, eventId,time)
            }

        }
    }

    /**
     * 上报
     * @param map        事件参数
     * @param context    上下文
     * @param event      事件
     */
    private fun reportEvent(map: Map<String, String>?,context: Context, event: String) {
        LogUtils.d("IStatisticsUtil", "$event")
        if (!this.isDebug) {
            val bundle = Bundle()
            val dataMap: HashMap<String, String> = HashMap()
            // A null or empty map leaves the Bundle empty, and the event is still logged with no
            // parameters.
            if (null != map && map.isNotEmpty()) {
                val entrys = map.entries
                for (entry in entrys) {
                    bundle.putString(entry.key, entry.value)
                    dataMap[entry.key] = entry.value

                }

            }
            // FirebaseAnalytics.getInstance(context) is looked up on every report rather than held
            // by this class.
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }
    }
    private fun reportEvent(context: Context, event: String,time: Long) {
        LogUtils.d("IStatisticsUtil", "$event")
        if (!this.isDebug) {
            var bundle: Bundle = Bundle()
            // For example, onEvent(ctx, "load", 1200L) logs event load with the long parameter
            // value = 1200.
            bundle.putLong("value", time)
            FirebaseAnalytics.getInstance(context).logEvent(event,bundle)
        }
    }


    /**
     * Unlike event reporting and setUserId, this does not check isDebug, so properties are set in
     * debug mode too.
     */
    fun setUserProperty(context: Context, propertyName: String, propertyValue: String) {
        LogUtils.d("IStatisticsUtil", "propertyName:$propertyName,propertyValue:$propertyValue")
        FirebaseAnalytics.getInstance(context).setUserProperty(propertyName, propertyValue)
    }
    fun setUserId(context: Context, userId: String){
        // Skipped in debug mode, like event reporting.
        if (!isDebug) {
            FirebaseAnalytics.getInstance(context).setUserId(userId)
        }
    }

}
