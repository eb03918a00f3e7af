/*
 * Declares the hook through which a SignInTypeChooseFragment receives its injected members.
 */
package com.belrozo.zone.login;

public interface SignInTypeChooseFragment_GeneratedInjector {
  void injectSignInTypeChooseFragment(SignInTypeChooseFragment signInTypeChooseFragment);
}
