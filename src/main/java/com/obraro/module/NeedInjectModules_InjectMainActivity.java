/*
 * Gives MainActivity a Dagger subcomponent and stores its factory in the injector map keyed by the
 * MainActivity class.
 */
package com.obraro.module;

import com.obraro.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link MainActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectMainActivity.MainActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectMainActivity {
  /**
   * Only the annotated declarations are used.
   */
  private NeedInjectModules_InjectMainActivity() {}

  /**
   * A second binding with the MainActivity key anywhere in the graph would conflict with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    /**
     * Builds the injector from the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
