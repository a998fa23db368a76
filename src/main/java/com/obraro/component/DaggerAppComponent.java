/*
 * Wires dependency injection for the app's activities and fragments. Builder takes the Application
 * and builds AppComponentImpl, whose initialize sets ten providers, one per injectable screen
 * class, and each provider makes a factory for that screen. Whenever the application or a screen
 * is injected, dispatchingAndroidInjectorOfObject builds a map from each screen class to its
 * factory provider and wraps it in a DispatchingAndroidInjector, which the target receives. Each
 * factory rejects a null target and returns a subcomponent whose inject sets a new presenter and a
 * fresh dispatching injector on it. Apart from the AppComponentImpl reference, no object is shared
 * between injections.
 */
package com.obraro.component;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.obraro.KZApplication;
import com.obraro.baseclass.DaggerAbsActivity_MembersInjector;
import com.obraro.baseclass.DaggerAbsFragment_MembersInjector;
import com.obraro.module.NeedInjectModules_InjectAgentPlayerHistoryFragment;
import com.obraro.module.NeedInjectModules_InjectAgentTeamHistoryFragment;
import com.obraro.module.NeedInjectModules_InjectCommissionActivity;
import com.obraro.module.NeedInjectModules_InjectCommissionDetailActivity;
import com.obraro.module.NeedInjectModules_InjectGameListActivity;
import com.obraro.module.NeedInjectModules_InjectMainActivity;
import com.obraro.module.NeedInjectModules_InjectPublicAgentActivity;
import com.obraro.module.NeedInjectModules_InjectSalesHistoryActivity;
import com.obraro.module.NeedInjectModules_InjectSplashLoadingActivity;
import com.obraro.module.NeedInjectModules_InjectWithdrawalActivity;
import com.obraro.ui.game_list.GameListActivity;
import com.obraro.ui.game_list.GameListPresenter;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.main.MainPresenter;
import com.obraro.ui.public_agent.AgentPresenterImpl;
import com.obraro.ui.public_agent.AgentWithdrawalActivity;
import com.obraro.ui.public_agent.CommissionActivity;
import com.obraro.ui.public_agent.CommissionDetailActivity;
import com.obraro.ui.public_agent.PublicAgentActivity;
import com.obraro.ui.public_agent.SalesHistoryActivity;
import com.obraro.ui.public_agent.fragment.AgentHistoryPresenterImpl;
import com.obraro.ui.public_agent.fragment.AgentPlayerHistoryFragment;
import com.obraro.ui.public_agent.fragment.AgentTeamHistoryFragment;
import com.obraro.ui.splash_loading.SplashLoadingActivity;
import com.obraro.ui.splash_loading.SplashLoadingPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the whole injection graph as private nested classes; builder() is the one public way in.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent {
  /**
   * The private constructor prevents instances, so callers must go through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder, so two components built from two builders share no providers
   * or factories.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injects SplashLoadingActivity with a SplashLoadingPresenter and a dispatching injector that
   * can reach every other screen's factory.
   */
  private static final class SplashLoadingActivitySubcomponentImpl implements NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent {
    private final SplashLoadingActivitySubcomponentImpl splashLoadingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Keeps only the app component, which inject later uses to build the dispatching injector for
     * the instance passed in.
     */
    private SplashLoadingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashLoadingActivity splashLoadingActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashLoadingActivity activity) {
      injectSplashLoadingActivity(activity);
    }

    /**
     * Both values are new objects: injecting two instances gives them two separate presenters and
     * two injectors, each over its own freshly built ten-entry map.
     */
    private SplashLoadingActivity injectSplashLoadingActivity(SplashLoadingActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new SplashLoadingPresenter());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Returned by splashLoadingActivitySubcomponentFactoryProvider; the dispatching injector calls
   * create with the activity it is injecting.
   */
  private static final class SplashLoadingActivitySubcomponentFactory implements NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashLoadingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent create(
        SplashLoadingActivity splashLoadingActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(splashLoadingActivity);
      return new SplashLoadingActivitySubcomponentImpl(appComponentImpl, splashLoadingActivity);
    }
  }

  /**
   * SalesHistoryActivity gets an AgentPresenterImpl, the same presenter type used by the public
   * agent, commission, commission detail and withdrawal activities.
   */
  private static final class SalesHistoryActivitySubcomponentImpl implements NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent {
    private final SalesHistoryActivitySubcomponentImpl salesHistoryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SalesHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SalesHistoryActivity salesHistoryActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SalesHistoryActivity activity) {
      injectSalesHistoryActivity(activity);
    }

    /**
     * Each call builds its own AgentPresenterImpl, so no presenter state carries over between
     * agent screens.
     */
    private SalesHistoryActivity injectSalesHistoryActivity(SalesHistoryActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new AgentPresenterImpl());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class SalesHistoryActivitySubcomponentFactory implements NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SalesHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent create(
        SalesHistoryActivity salesHistoryActivity) {
      // Null input is rejected here with a NullPointerException.
      Preconditions.checkNotNull(salesHistoryActivity);
      return new SalesHistoryActivitySubcomponentImpl(appComponentImpl, salesHistoryActivity);
    }
  }

  /**
   * Injects PublicAgentActivity, mapped under PublicAgentActivity.class in the dispatching map.
   */
  private static final class PublicAgentActivitySubcomponentImpl implements NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent {
    private final PublicAgentActivitySubcomponentImpl publicAgentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PublicAgentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicAgentActivity publicAgentActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PublicAgentActivity activity) {
      injectPublicAgentActivity(activity);
    }

    /**
     * Presenter first, then the dispatching injector; a new AgentPresenterImpl per injected
     * instance.
     */
    private PublicAgentActivity injectPublicAgentActivity(PublicAgentActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new AgentPresenterImpl());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class PublicAgentActivitySubcomponentFactory implements NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicAgentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent create(
        PublicAgentActivity publicAgentActivity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(publicAgentActivity);
      return new PublicAgentActivitySubcomponentImpl(appComponentImpl, publicAgentActivity);
    }
  }

  /**
   * Injects MainActivity with a MainPresenter and the dispatching injector.
   */
  private static final class MainActivitySubcomponentImpl implements NeedInjectModules_InjectMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity mainActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * For example, a lookup for MainActivity.class reaches
     * mainActivitySubcomponentFactoryProvider, whose factory builds this subcomponent, and this
     * method then sets a new MainPresenter and a new injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements NeedInjectModules_InjectMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // A null MainActivity fails here with a NullPointerException.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(appComponentImpl, mainActivity);
    }
  }

  /**
   * Injects GameListActivity with a GameListPresenter and the dispatching injector.
   */
  private static final class GameListActivitySubcomponentImpl implements NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent {
    private final GameListActivitySubcomponentImpl gameListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GameListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GameListActivity gameListActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GameListActivity activity) {
      injectGameListActivity(activity);
    }

    /**
     * A new GameListPresenter is made on each call.
     */
    private GameListActivity injectGameListActivity(GameListActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new GameListPresenter());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class GameListActivitySubcomponentFactory implements NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GameListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent create(
        GameListActivity gameListActivity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(gameListActivity);
      return new GameListActivitySubcomponentImpl(appComponentImpl, gameListActivity);
    }
  }

  /**
   * Injects CommissionDetailActivity; it shares the AgentPresenterImpl type with the other agent
   * screens but never an instance.
   */
  private static final class CommissionDetailActivitySubcomponentImpl implements NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent {
    private final CommissionDetailActivitySubcomponentImpl commissionDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommissionDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CommissionDetailActivity commissionDetailActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CommissionDetailActivity activity) {
      injectCommissionDetailActivity(activity);
    }

    /**
     * Sets a fresh AgentPresenterImpl, then an injector built from the current provider fields.
     */
    private CommissionDetailActivity injectCommissionDetailActivity(CommissionDetailActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new AgentPresenterImpl());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class CommissionDetailActivitySubcomponentFactory implements NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommissionDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent create(
        CommissionDetailActivity commissionDetailActivity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(commissionDetailActivity);
      return new CommissionDetailActivitySubcomponentImpl(appComponentImpl, commissionDetailActivity);
    }
  }

  /**
   * Injects CommissionActivity with an AgentPresenterImpl and the dispatching injector.
   */
  private static final class CommissionActivitySubcomponentImpl implements NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent {
    private final CommissionActivitySubcomponentImpl commissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CommissionActivity commissionActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CommissionActivity activity) {
      injectCommissionActivity(activity);
    }

    /**
     * Same two steps as the other agent activities, with new objects each time.
     */
    private CommissionActivity injectCommissionActivity(CommissionActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new AgentPresenterImpl());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class CommissionActivitySubcomponentFactory implements NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent create(
        CommissionActivity commissionActivity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(commissionActivity);
      return new CommissionActivitySubcomponentImpl(appComponentImpl, commissionActivity);
    }
  }

  /**
   * Collects the Application before build; calling application again replaces the earlier value.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application is refused at once with a NullPointerException, so build never sees one
      // passed in here.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application was never called, build fails here with an IllegalStateException and no
      // component is made.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The new component runs initialize in its constructor, so it is ready for inject as soon as
      // it is returned.
      return new AppComponentImpl(application);
    }
  }

  /**
   * Root of the graph: owns one provider per injectable screen class and builds the dispatching
   * injector given to the application and to each screen.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields stay null until initialize runs; ImmutableMap rejects null values, so
     * the map must never be built before initialize.
     */
    private Provider<NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent.Factory> splashLoadingActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent.Factory> gameListActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent.Factory> publicAgentActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent.Factory> agentWithdrawalActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent.Factory> commissionActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent.Factory> commissionDetailActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent.Factory> salesHistoryActivitySubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent.Factory> agentPlayerHistoryFragmentSubcomponentFactoryProvider;

    private Provider<NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent.Factory> agentTeamHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Calling initialize from the constructor means every finished component has all ten providers
     * set.
     */
    private AppComponentImpl(Application application) {

      initialize(application);
    }

    /**
     * Maps each of the ten screen classes to its factory provider. The expected size of 10 matches
     * the ten puts, so the builder need not grow. The raw casts let each narrowly typed provider
     * be stored under the wildcard value type. A class put twice would make build throw, so each
     * class appears once. A new screen needs a provider field, a line in initialize and a put
     * here, or injecting it through this injector finds no factory.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(SplashLoadingActivity.class, (Provider) splashLoadingActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(GameListActivity.class, (Provider) gameListActivitySubcomponentFactoryProvider).put(PublicAgentActivity.class, (Provider) publicAgentActivitySubcomponentFactoryProvider).put(AgentWithdrawalActivity.class, (Provider) agentWithdrawalActivitySubcomponentFactoryProvider).put(CommissionActivity.class, (Provider) commissionActivitySubcomponentFactoryProvider).put(CommissionDetailActivity.class, (Provider) commissionDetailActivitySubcomponentFactoryProvider).put(SalesHistoryActivity.class, (Provider) salesHistoryActivitySubcomponentFactoryProvider).put(AgentPlayerHistoryFragment.class, (Provider) agentPlayerHistoryFragmentSubcomponentFactoryProvider).put(AgentTeamHistoryFragment.class, (Provider) agentTeamHistoryFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and injector on every call, with no caching. The second, empty map adds no
     * keys, so factories are found only through the class keys above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider is an anonymous class whose get returns a new factory bound to this component,
     * so factories exist only once a lookup asks for one. No assignment reads another field, so
     * their order does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Application application) {
      this.splashLoadingActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectSplashLoadingActivity.SplashLoadingActivitySubcomponent.Factory get(
            ) {
          return new SplashLoadingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectMainActivity.MainActivitySubcomponent.Factory get(
            ) {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gameListActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectGameListActivity.GameListActivitySubcomponent.Factory get(
            ) {
          return new GameListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.publicAgentActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectPublicAgentActivity.PublicAgentActivitySubcomponent.Factory get(
            ) {
          return new PublicAgentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Serves AgentWithdrawalActivity.class in the map, through the withdrawal module's
      // subcomponent type.
      this.agentWithdrawalActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent.Factory get(
            ) {
          return new AgentWithdrawalActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commissionActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectCommissionActivity.CommissionActivitySubcomponent.Factory get(
            ) {
          return new CommissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commissionDetailActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectCommissionDetailActivity.CommissionDetailActivitySubcomponent.Factory get(
            ) {
          return new CommissionDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.salesHistoryActivitySubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectSalesHistoryActivity.SalesHistoryActivitySubcomponent.Factory get(
            ) {
          return new SalesHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The two fragment providers sit in the same map as the activity providers, so one
      // dispatching injector serves both kinds of screen.
      this.agentPlayerHistoryFragmentSubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent.Factory get(
            ) {
          return new AgentPlayerHistoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.agentTeamHistoryFragmentSubcomponentFactoryProvider = new Provider<NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent.Factory>() {
        @Override
        public NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent.Factory get(
            ) {
          return new AgentTeamHistoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * Entry point for the application object; only the application receives this injection, not
     * the screens.
     */
    @Override
    public void inject(KZApplication application) {
      injectKZApplication(application);
    }

    private KZApplication injectKZApplication(KZApplication instance) {
      // Only the dispatching injector is set on the application; it gets no presenter.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects AgentWithdrawalActivity with an AgentPresenterImpl and the dispatching injector.
   */
  private static final class AgentWithdrawalActivitySubcomponentImpl implements NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent {
    private final AgentWithdrawalActivitySubcomponentImpl agentWithdrawalActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AgentWithdrawalActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AgentWithdrawalActivity agentWithdrawalActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AgentWithdrawalActivity activity) {
      injectAgentWithdrawalActivity(activity);
    }

    /**
     * A new AgentPresenterImpl per call, then a freshly built injector.
     */
    private AgentWithdrawalActivity injectAgentWithdrawalActivity(AgentWithdrawalActivity instance) {
      DaggerAbsActivity_MembersInjector.injectMPresenter(instance, new AgentPresenterImpl());
      DaggerAbsActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AgentWithdrawalActivitySubcomponentFactory implements NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AgentWithdrawalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectWithdrawalActivity.AgentWithdrawalActivitySubcomponent create(
        AgentWithdrawalActivity agentWithdrawalActivity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(agentWithdrawalActivity);
      return new AgentWithdrawalActivitySubcomponentImpl(appComponentImpl, agentWithdrawalActivity);
    }
  }

  /**
   * Fragment subcomponent; it goes through the fragment-side members injector rather than the
   * activity one used above.
   */
  private static final class AgentTeamHistoryFragmentSubcomponentImpl implements NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent {
    private final AgentTeamHistoryFragmentSubcomponentImpl agentTeamHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AgentTeamHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgentTeamHistoryFragment agentTeamHistoryFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AgentTeamHistoryFragment fragment) {
      injectAgentTeamHistoryFragment(fragment);
    }

    private AgentTeamHistoryFragment injectAgentTeamHistoryFragment(AgentTeamHistoryFragment instance) {
      // Team and player history fragments both get AgentHistoryPresenterImpl, each injection its
      // own instance.
      DaggerAbsFragment_MembersInjector.injectMPresenter(instance, new AgentHistoryPresenterImpl());
      // The fragment's injector holds the same ten keys as an activity's, both fragment classes
      // included.
      DaggerAbsFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AgentTeamHistoryFragmentSubcomponentFactory implements NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AgentTeamHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectAgentTeamHistoryFragment.AgentTeamHistoryFragmentSubcomponent create(
        AgentTeamHistoryFragment agentTeamHistoryFragment) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(agentTeamHistoryFragment);
      return new AgentTeamHistoryFragmentSubcomponentImpl(appComponentImpl, agentTeamHistoryFragment);
    }
  }

  /**
   * Injects AgentPlayerHistoryFragment the same way as the team history fragment.
   */
  private static final class AgentPlayerHistoryFragmentSubcomponentImpl implements NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent {
    private final AgentPlayerHistoryFragmentSubcomponentImpl agentPlayerHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AgentPlayerHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgentPlayerHistoryFragment agentPlayerHistoryFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AgentPlayerHistoryFragment fragment) {
      injectAgentPlayerHistoryFragment(fragment);
    }

    private AgentPlayerHistoryFragment injectAgentPlayerHistoryFragment(
        AgentPlayerHistoryFragment instance) {
      // Presenter first, then the dispatching injector, both new on each call.
      DaggerAbsFragment_MembersInjector.injectMPresenter(instance, new AgentHistoryPresenterImpl());
      DaggerAbsFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AgentPlayerHistoryFragmentSubcomponentFactory implements NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AgentPlayerHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NeedInjectModules_InjectAgentPlayerHistoryFragment.AgentPlayerHistoryFragmentSubcomponent create(
        AgentPlayerHistoryFragment agentPlayerHistoryFragment) {
      // A null fragment fails here with a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(agentPlayerHistoryFragment);
      return new AgentPlayerHistoryFragmentSubcomponentImpl(appComponentImpl, agentPlayerHistoryFragment);
    }
  }
}
