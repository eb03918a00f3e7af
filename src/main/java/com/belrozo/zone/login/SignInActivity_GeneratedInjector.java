/*
 * Declares the hook through which a SignInActivity receives its injected members.
 */
package com.belrozo.zone.login;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
