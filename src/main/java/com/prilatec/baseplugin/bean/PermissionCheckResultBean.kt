/*
 * Gson-serializable record pairing a permission string with an integer grant flag.
 */
package com.prilatec.baseplugin.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PermissionCheckResultBean(
    @SerializedName("permission")
    val permission: String,
    @SerializedName("granted")
    val granted: Int
) : Serializable
