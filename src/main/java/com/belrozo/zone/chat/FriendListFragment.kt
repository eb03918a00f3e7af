package com.belrozo.zone.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.prilatec.baseplugin.init.getGameMainActivity
import com.belrozo.zone.R

/**
 * Navigates on the controller bound to R.id.nativePageContainer inside the game main activity,
 * which must be an AppCompatActivity or the cast throws.
 */
fun showUserProfilePage(uid: String, initiative: Boolean = true, from: String = "") {
    (getGameMainActivity() as AppCompatActivity).findNavController(R.id.nativePageContainer).navigate(
        R.id.action_global_navigationToUser,
        Bundle().apply {
            // The destination reads these keys, so they must stay in step with it.
            putString("userId", uid)
            putBoolean("initiative", initiative)
            putString("from", from)
        }
    )
}

/**
 * Hosts the chats/friends list as its child; a row's avatar asks this parent to open the user's
 * profile page.
 */
class FriendListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fixed id, so the child restored after a recreation finds its container again.
        return FrameLayout(inflater.context).apply { id = android.R.id.widget_frame }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child is restored by the fragment manager.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, ChatFriendListFragment()).commit()
        }
    }

    fun showUserProfile(uid: String) {
        showUserProfilePage(uid)
    }
}
