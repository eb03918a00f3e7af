/*
 * Contract for moving a sign-up flow forward, or back to a page.
 */
package com.belrozo.zone.login

interface ISignUpFragment {
    fun signUpStepNext()
    fun signUpStepBack(toPage: Int)
}
