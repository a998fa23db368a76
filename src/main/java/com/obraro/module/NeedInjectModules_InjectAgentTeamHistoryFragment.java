/*
 * Gives AgentTeamHistoryFragment a Dagger subcomponent and publishes its factory under that
 * fragment's class key.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.fragment.AgentTeamHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link AgentTeamHistoryFragment} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent.class)
public abstract class NeedInjectModules_InjectAgentTeamHistoryFragment {
  /**
   * Never instantiated; Dagger uses only the declarations.
   */
  private NeedInjectModules_InjectAgentTeamHistoryFragment() {}

  /**
   * The map key is the exact fragment class, so a subclass has no entry through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(AgentTeamHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentTeamHistoryFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built here serves the one fragment instance passed to its factory.
   */
  @Subcomponent
  public interface AgentTeamHistoryFragmentSubcomponent extends AndroidInjector<AgentTeamHistoryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentTeamHistoryFragment> {}
  }
}
