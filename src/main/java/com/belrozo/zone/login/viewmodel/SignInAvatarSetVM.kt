/*
 * Holds one observable string for a sign-in screen, exposed to observers as mutable live data.
 */
package com.belrozo.zone.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.belrozo.framework.viewmodel.BaseViewModel

class SignInAvatarSetVM : BaseViewModel() {
    val liveData = MutableLiveData<String>()

    fun test(){
        liveData.map {
        }
    }
}
