/*
 * Supplies the header interceptor to the dependency graph by calling the network module's own
 * provider method and null-checking the result; both get and the static provideHeaderInterceptor
 * go through that one path.
 */
package com.obraro.asynchttpclient.im_service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor(module);
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module);
  }

  public static Interceptor provideHeaderInterceptor(NetworkModule instance) {
    // If the module returns null, checkNotNullFromProvides throws instead of letting a null
    // interceptor reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor());
  }
}
