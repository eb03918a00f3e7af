/*
 * Builds AppPushContentProvider instances for injection; every get() makes a new one, and create()
 * returns one shared factory.
 */
package com.belrozo.zone.chat.notification;

import dagger.internal.Factory;

public final class AppPushContentProvider_Factory implements Factory<AppPushContentProvider> {
  @Override
  public AppPushContentProvider get() {
    return newInstance();
  }

  public static AppPushContentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPushContentProvider newInstance() {
    return new AppPushContentProvider();
  }

  /**
   * JVM class initialization builds this shared factory lazily, once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppPushContentProvider_Factory INSTANCE = new AppPushContentProvider_Factory();
  }
}
