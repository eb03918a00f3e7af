/*
 * Wraps a list of call-request records, which may be null.
 */
package com.belrozo.data.model.kedou

class CallRequestListModel {
    /**
     * 列表
     */
    var users: MutableList<CallRequestModel>? = null
        /**
         * Only code inside this class can replace the list.
         */
        private set
}
