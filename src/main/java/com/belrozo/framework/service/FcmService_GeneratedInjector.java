/*
 * Declares the one method through which an FcmService instance receives its injected members.
 */
package com.belrozo.framework.service;

public interface FcmService_GeneratedInjector {
  void injectFcmService(FcmService fcmService);
}
