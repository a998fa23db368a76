/*
 * Gives CommissionDetailActivity its own Dagger subcomponent and registers that subcomponent's
 * factory under the activity's class.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.CommissionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link CommissionDetailActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectCommissionDetailActivity {
  /**
   * Private so the module is only ever used through Dagger's reading of its bindings.
   */
  private NeedInjectModules_InjectCommissionDetailActivity() {}

  /**
   * The class key must match the activity's own class for the lookup to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CommissionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommissionDetailActivitySubcomponent.Factory builder);

  /**
   * Created per activity instance; its inject method fills that one activity.
   */
  @Subcomponent
  public interface CommissionDetailActivitySubcomponent extends AndroidInjector<CommissionDetailActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommissionDetailActivity> {}
  }
}
