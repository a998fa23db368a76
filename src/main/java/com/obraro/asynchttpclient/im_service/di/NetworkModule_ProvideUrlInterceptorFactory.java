/*
 * Supplies the URL interceptor by calling the module's provideUrlInterceptor, which takes no
 * dependencies, and null-checking what it returns; get and the static method share this path.
 */
package com.obraro.asynchttpclient.im_service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideUrlInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUrlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideUrlInterceptor(module);
  }

  /**
   * Static entry point; each call builds a new factory holding the given module.
   */
  public static NetworkModule_ProvideUrlInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUrlInterceptorFactory(module);
  }

  public static Interceptor provideUrlInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlInterceptor());
  }
}
