/*
 * Fills the two injected fields of DaggerAbsFragment, mPresenter and androidInjector, from
 * providers. The create factories accept either dagger.internal providers or javax.inject
 * providers, wrapping the latter, and both build the same injector. injectMembers asks each
 * provider on every call and assigns the presenter first, then the dispatching injector, while the
 * static inject methods assign a single field. It writes the fields directly, so it has to share
 * the fragment's package, where the package-private androidInjector is visible.
 */
package com.obraro.baseclass;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DaggerAbsFragment_MembersInjector<T extends AbsPresenter> implements MembersInjector<DaggerAbsFragment<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerAbsFragment_MembersInjector(Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends AbsPresenter> MembersInjector<DaggerAbsFragment<T>> create(
      Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerAbsFragment_MembersInjector<T>(mPresenterProvider, androidInjectorProvider);
  }

  public static <T extends AbsPresenter> MembersInjector<DaggerAbsFragment<T>> create(
      javax.inject.Provider<T> mPresenterProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // Wraps javax.inject providers with Providers.asDaggerProvider so both overloads store the
    // same provider type.
    return new DaggerAbsFragment_MembersInjector<T>(Providers.asDaggerProvider(mPresenterProvider), Providers.asDaggerProvider(androidInjectorProvider));
  }

  @Override
  public void injectMembers(DaggerAbsFragment<T> instance) {
    // get() runs on every injection, so an unscoped presenter binding gives each fragment instance
    // its own presenter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends AbsPresenter> void injectMPresenter(DaggerAbsFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends AbsPresenter> void injectAndroidInjector(
      DaggerAbsFragment<T> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
