/*
 * Lists the activities and fragments that receive dependencies through dagger.android. Each
 * abstract method pairs with one NeedInjectModules_Inject module, which declares a subcomponent
 * and binds its factory into a map keyed by the injected class. An instance is filled only after
 * it asks dagger.android for injection, which looks up that map by the instance's class.
 */
package com.obraro.module;

import com.obraro.ui.game_list.GameListActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.public_agent.AgentWithdrawalActivity;
import com.obraro.ui.public_agent.CommissionActivity;
import com.obraro.ui.public_agent.CommissionDetailActivity;
import com.obraro.ui.public_agent.PublicAgentActivity;
import com.obraro.ui.public_agent.SalesHistoryActivity;
import com.obraro.ui.public_agent.fragment.AgentPlayerHistoryFragment;
import com.obraro.ui.public_agent.fragment.AgentTeamHistoryFragment;
import com.obraro.ui.splash_loading.SplashLoadingActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger only reads these method signatures.
 */
@Module
public abstract class NeedInjectModules {

    @ContributesAndroidInjector
    abstract SplashLoadingActivity injectSplashLoadingActivity();

    @ContributesAndroidInjector
    abstract MainActivity injectMainActivity();

    @ContributesAndroidInjector
    abstract GameListActivity injectGameListActivity();

    @ContributesAndroidInjector
    abstract PublicAgentActivity injectPublicAgentActivity();

    @ContributesAndroidInjector
    abstract AgentTeamHistoryFragment injectAgentTeamHistoryFragment();

    @ContributesAndroidInjector
    abstract AgentPlayerHistoryFragment injectAgentPlayerHistoryFragment();

    @ContributesAndroidInjector
    abstract CommissionDetailActivity injectCommissionDetailActivity();

    @ContributesAndroidInjector
    abstract CommissionActivity injectCommissionActivity();

    /**
     * The paired module takes its name from this method,
     * NeedInjectModules_InjectWithdrawalActivity, while its map key is AgentWithdrawalActivity.
     */
    @ContributesAndroidInjector
    abstract AgentWithdrawalActivity injectWithdrawalActivity();

    @ContributesAndroidInjector
    abstract SalesHistoryActivity injectSalesHistoryActivity();

}
