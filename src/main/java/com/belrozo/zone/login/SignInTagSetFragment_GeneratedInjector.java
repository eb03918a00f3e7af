/*
 * Declares the hook through which a SignInTagSetFragment receives its injected members.
 */
package com.belrozo.zone.login;

public interface SignInTagSetFragment_GeneratedInjector {
  void injectSignInTagSetFragment(SignInTagSetFragment signInTagSetFragment);
}
