package com.belrozo.zone.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
