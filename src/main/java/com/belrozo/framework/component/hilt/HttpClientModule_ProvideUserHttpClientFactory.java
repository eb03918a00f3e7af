/*
 * Dagger factory for UserHttpClient that calls provideUserHttpClient on the HttpClientModule
 * passed to create() or the constructor. It caches nothing, so whether one client is shared is up
 * to the module or the component's scoping.
 */
package com.belrozo.framework.component.hilt;

import com.belrozo.data.client.impl.UserHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class HttpClientModule_ProvideUserHttpClientFactory implements Factory<UserHttpClient> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideUserHttpClientFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public UserHttpClient get() {
    return provideUserHttpClient(module);
  }

  public static HttpClientModule_ProvideUserHttpClientFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideUserHttpClientFactory(module);
  }

  public static UserHttpClient provideUserHttpClient(HttpClientModule instance) {
    // A null client from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserHttpClient());
  }
}
