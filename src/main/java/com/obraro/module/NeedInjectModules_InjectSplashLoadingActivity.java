/*
 * Gives SplashLoadingActivity a Dagger subcomponent and puts its factory into the injector map
 * under the SplashLoadingActivity class.
 */
package com.obraro.module;

import com.obraro.ui.splash_loading.SplashLoadingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SplashLoadingActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectSplashLoadingActivity {
  /**
   * Private constructor; Dagger reads the declarations without instantiating the module.
   */
  private NeedInjectModules_InjectSplashLoadingActivity() {}

  /**
   * dagger.android finds this factory when a SplashLoadingActivity asks for injection; without
   * this entry such a request finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashLoadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashLoadingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashLoadingActivitySubcomponent extends AndroidInjector<SplashLoadingActivity> {

    /**
     * create receives the splash activity to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashLoadingActivity> {}
  }
}
