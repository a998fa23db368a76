/*
 * Gives GameListActivity a Dagger subcomponent and stores its factory in the injector map under
 * that activity's class.
 */
package com.obraro.module;

import com.obraro.ui.game_list.GameListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link GameListActivity} subcomponent factory into the injector map.
 */
@Module(subcomponents =
    NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent.class)
public abstract class NeedInjectModules_InjectGameListActivity {
  /**
   * Not meant to be instantiated.
   */
  private NeedInjectModules_InjectGameListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GameListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GameListActivitySubcomponent extends AndroidInjector<GameListActivity> {

    /**
     * create takes the GameListActivity to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameListActivity> {}
  }
}
