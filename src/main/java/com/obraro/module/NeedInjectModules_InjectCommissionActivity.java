/*
 * Gives CommissionActivity a Dagger subcomponent and makes its factory reachable by the activity's
 * class key.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.CommissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link CommissionActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectCommissionActivity {
  /**
   * Blocks instantiation; only the annotations matter to Dagger.
   */
  private NeedInjectModules_InjectCommissionActivity() {}

  /**
   * Binds the subcomponent factory as the map value, so looking up CommissionActivity yields
   * something that can build its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(CommissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommissionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CommissionActivitySubcomponent extends AndroidInjector<CommissionActivity> {

    /**
     * The factory takes the activity instance itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommissionActivity> {}
  }
}
