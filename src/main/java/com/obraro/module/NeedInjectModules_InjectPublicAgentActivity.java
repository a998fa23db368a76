/*
 * Gives PublicAgentActivity a Dagger subcomponent whose factory sits in the injector map under
 * PublicAgentActivity's class.
 */
package com.obraro.module;

import com.obraro.ui.public_agent.PublicAgentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link PublicAgentActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectPublicAgentActivity {
  /**
   * Private; Dagger never needs an instance of this module.
   */
  private NeedInjectModules_InjectPublicAgentActivity() {}

  /**
   * Lookup is by exact class, so this entry serves PublicAgentActivity only.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicAgentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicAgentActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per activity instance, created through the factory below.
   */
  @Subcomponent
  public interface PublicAgentActivitySubcomponent extends AndroidInjector<PublicAgentActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicAgentActivity> {}
  }
}
