/*
 * Declares the hook through which a SignInSetNameFragment receives its injected members.
 */
package com.belrozo.zone.login;

public interface SignInSetNameFragment_GeneratedInjector {
  void injectSignInSetNameFragment(SignInSetNameFragment signInSetNameFragment);
}
