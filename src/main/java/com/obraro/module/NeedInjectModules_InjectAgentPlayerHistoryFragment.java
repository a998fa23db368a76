/*
 * Gives AgentPlayerHistoryFragment a Dagger subcomponent of its own and exposes that
 * subcomponent's factory under the fragment's class key.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.fragment.AgentPlayerHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link AgentPlayerHistoryFragment} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent.class)
public abstract class NeedInjectModules_InjectAgentPlayerHistoryFragment {
  /**
   * Private constructor, since Dagger only reads the abstract binding below.
   */
  private NeedInjectModules_InjectAgentPlayerHistoryFragment() {}

  /**
   * Another factory keyed by this same class anywhere in the graph would clash with this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AgentPlayerHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentPlayerHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AgentPlayerHistoryFragmentSubcomponent extends AndroidInjector<AgentPlayerHistoryFragment> {

    /**
     * create receives the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentPlayerHistoryFragment> {}
  }
}
