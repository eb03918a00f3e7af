package com.belrozo.data.model.chat

/**
 * One request's result for a LiveData: data is null when the request failed. The flag is set as
 * isSuccess or with setSuccess, and read as success or isSuccess.
 */
class ResponseStateBean<out T>(val data: T?) {
    @set:JvmName("setIsSuccess")
    var isSuccess: Boolean = false

    val success: Boolean
        get() = isSuccess

    fun setSuccess(success: Boolean) {
        isSuccess = success
    }
}
