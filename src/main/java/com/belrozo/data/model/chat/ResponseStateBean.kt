package com.belrozo.data.model.chat

/**
 * One request's result for a LiveData: data is null when success is false.
 */
class ResponseStateBean<T>(val data: T?) {
    private var state = false

    val success: Boolean
        get() = state

    fun setSuccess(success: Boolean) {
        state = success
    }
}
