/*
 * Gives AgentWithdrawalActivity a Dagger subcomponent and puts its factory into the injector map
 * keyed by AgentWithdrawalActivity.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.AgentWithdrawalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link AgentWithdrawalActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectWithdrawalActivity {
  /**
   * Private; only the bindings are read.
   */
  private NeedInjectModules_InjectWithdrawalActivity() {}

  /**
   * The key is AgentWithdrawalActivity even though this module is named after
   * injectWithdrawalActivity, so lookups go by the activity class, not the module name.
   */
  @Binds
  @IntoMap
  @ClassKey(AgentWithdrawalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentWithdrawalActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AgentWithdrawalActivitySubcomponent extends AndroidInjector<AgentWithdrawalActivity> {

    /**
     * Takes the withdrawal activity instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentWithdrawalActivity> {}
  }
}
