/*
 * Checks runtime permissions and, when any is missing, asks for them through a fragment added to
 * the activity, which reports the combined answer as one Boolean. The activity is resolved through
 * a lambda on each use, so the fragment constructor reads requireActivity only when a check or
 * request runs.
 */
package com.belrozo.base.rxpermission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Runtime permissions as an Observable: request() emits true when every permission is granted.
 * Asks through a headless fragment, so it works from an activity or a fragment.
 */
class RxPermissions private constructor(private val activity: () -> FragmentActivity) {
    constructor(activity: FragmentActivity) : this({ activity })
    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { isGranted(it) }) return Observable.just(true)
        val fm = activity().supportFragmentManager
        val fragment = fm.findFragmentByTag(TAG) as? PermissionsFragment
            ?: PermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        return fragment.request(arrayOf(*permissions))
    }

    class PermissionsFragment : Fragment() {
        private var result: PublishSubject<Boolean>? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            result?.onNext(map.values.all { it })
            result?.onComplete()
            result = null
        }

        fun request(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            result = subject
            // The system request launches only when the Observable is subscribed, so an
            // unsubscribed result never asks.
            return subject.doOnSubscribe { launcher.launch(permissions) }
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}
