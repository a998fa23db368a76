/*
 * Produces the OkHttpClient for the graph: on each get it fetches an interceptor from the header
 * interceptor provider and passes it to the module's provideOkHttpClient, returning that result
 * after a null check. Callers build the factory through one of two create overloads; the
 * javax.inject overload wraps its provider with Providers.asDaggerProvider before construction.
 */
package com.obraro.asynchttpclient.im_service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> headerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<Interceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, Providers.asDaggerProvider(headerInterceptorProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor headerInterceptor) {
    // A null from the module's method becomes an exception here, so no null client enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerInterceptor));
  }
}
