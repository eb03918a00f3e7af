/*
 * Route path of the sign-in page and one extra key passed to it.
 */
package com.belrozo.framework.router

const val AROUTER_LOGIN_SIGN_IN_PAGE = "/login/sign_in"
const val AROUTER_LOGING_KEY_FORCE_BOOLEAN = "force_register"
