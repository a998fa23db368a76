/*
 * Builds the IM service from a Retrofit instance: get pulls a Retrofit from the stored provider
 * and hands it to the module's provideImService, rejecting a null result. The two create overloads
 * differ only in whether the Retrofit provider is a javax.inject one that must first be adapted to
 * Dagger's Provider type.
 */
package com.obraro.asynchttpclient.im_service.di;

import com.obraro.asynchttpclient.im_service.IMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideImServiceFactory implements Factory<IMService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideImServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMService get() {
    // Each get asks retrofitProvider again, so whether the same Retrofit is reused depends on how
    // that provider is scoped.
    return provideImService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideImServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideImServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideImServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideImServiceFactory(module, retrofitProvider);
  }

  public static IMService provideImService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideImService(retrofit));
  }
}
