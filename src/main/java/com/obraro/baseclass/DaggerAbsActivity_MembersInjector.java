/*
 * Fills the two injected fields of a DaggerAbsActivity: injectMembers pulls a presenter and a
 * DispatchingAndroidInjector from their providers and writes them into mPresenter and
 * androidInjector. The static inject methods each set one field and can be called on their own.
 * Direct assignment works because those fields are reachable from this package.
 */
package com.obraro.baseclass;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DaggerAbsActivity_MembersInjector<T extends AbsPresenter> implements MembersInjector<DaggerAbsActivity<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerAbsActivity_MembersInjector(Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends AbsPresenter> MembersInjector<DaggerAbsActivity<T>> create(
      Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerAbsActivity_MembersInjector<T>(mPresenterProvider, androidInjectorProvider);
  }

  public static <T extends AbsPresenter> MembersInjector<DaggerAbsActivity<T>> create(
      javax.inject.Provider<T> mPresenterProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // javax.inject providers are adapted to Dagger's Provider type; otherwise this matches the
    // other create overload.
    return new DaggerAbsActivity_MembersInjector<T>(Providers.asDaggerProvider(mPresenterProvider), Providers.asDaggerProvider(androidInjectorProvider));
  }

  @Override
  public void injectMembers(DaggerAbsActivity<T> instance) {
    // Each call fetches new values from the providers, so a presenter is shared across activities
    // only if its provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends AbsPresenter> void injectMPresenter(DaggerAbsActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends AbsPresenter> void injectAndroidInjector(DaggerAbsActivity<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
