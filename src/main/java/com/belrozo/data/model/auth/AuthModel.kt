/*
 * Carries a nullable session id, which stays null until something assigns it.
 */
package com.belrozo.data.model.auth

class AuthModel {
    var sessionid: String? = null

}
