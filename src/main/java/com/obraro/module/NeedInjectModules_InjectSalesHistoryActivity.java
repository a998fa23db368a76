/*
 * Gives SalesHistoryActivity a Dagger subcomponent and puts its factory into the injector map
 * keyed by that activity's class.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.SalesHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SalesHistoryActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectSalesHistoryActivity {
  /**
   * Private; the module exists only for its declarations.
   */
  private NeedInjectModules_InjectSalesHistoryActivity() {}

  /**
   * Maps SalesHistoryActivity to a factory that turns an activity instance into the subcomponent
   * that injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(SalesHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalesHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SalesHistoryActivitySubcomponent extends AndroidInjector<SalesHistoryActivity> {

    /**
     * The factory's argument is the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SalesHistoryActivity> {}
  }
}
