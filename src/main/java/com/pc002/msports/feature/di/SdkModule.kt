/*
 * Builds a Koin module that tells the dependency container how to create the feature screens'
 * ViewModels and two shared helpers. Nothing is created when the module is declared. Each
 * definition runs only when a screen or another definition asks the container for that type. Any
 * constructor parameter is looked up in the loaded modules at that moment. A type with no binding
 * fails at runtime, not at compile time.
 */
package com.pc002.msports.feature.di

import com.pc002.msports.core.composition.CommonErrorHandling
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.feature.OddMainViewModel
import com.pc002.msports.feature.announcement.AnnouncementViewModel
import com.pc002.msports.feature.apiNotFound.ApiNotFoundViewModel
import com.pc002.msports.feature.bet_history.BetHistoryViewModel
import com.pc002.msports.feature.bet_history.bet_record.BetRecordViewModel
import com.pc002.msports.feature.betslip.BetSlipViewModel
import com.pc002.msports.feature.betslip.combo.ComboBetSlipViewModel
import com.pc002.msports.feature.betslip.single.SingleBetSlipViewModel
import com.pc002.msports.feature.event_list.EventListViewModel
import com.pc002.msports.feature.event_list.setting.SettingBottomSheetViewModel
import com.pc002.msports.feature.event_list_setting.EventListSettingViewModel
import com.pc002.msports.feature.event_list_setting.MatchResultsViewModel
import com.pc002.msports.feature.event_list_setting.competition_filter.CompetitionFilterViewModel
import com.pc002.msports.feature.event_list_setting.match_result_end.MatchResultEndViewModel
import com.pc002.msports.feature.event_list_setting.match_result_live.MatchResultLiveViewModel
import com.pc002.msports.feature.event_list_setting.match_result_outright.MatchResultORViewModel
import com.pc002.msports.feature.event_list_setting.select.SelectResultViewModel
import com.pc002.msports.feature.events.EventCompetitionViewModel
import com.pc002.msports.feature.favorite.FavoriteEventsViewModel
import com.pc002.msports.feature.maintenance.MaintenanceViewModel
import com.pc002.msports.feature.outright.OutRightViewModel
import com.pc002.msports.feature.recommended_popular_events.RecommendPopularEventsViewModel
import com.pc002.msports.feature.search.SearchViewModel
import com.pc002.msports.feature.sev.SevViewModel
import com.pc002.msports.feature.shared.ShareViewModel
import com.pc002.msports.feature.shared.balance.BalanceInfoDelegate
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate
import com.pc002.msports.feature.side_menu.SideMenuViewModel
import com.pc002.msports.feature.sportcount.SportCountViewModel
import com.pc002.msports.feature.timezone.TimeZoneViewModel
import com.pc002.msports.feature.tutorial.TutorialViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The module must be passed to Koin when it starts before any of these types can be injected. The
 * order of the definitions below does not matter, because each one is resolved lazily when it is
 * first requested.
 */
val sdkModule = module {

    // A factory builds a new BalanceInfoDelegate on every request, so two ViewModels that both
    // take IBalanceInfoDelegate do not share one instance. The IUserRepository it receives must be
    // bound in a loaded module.
    factory<IBalanceInfoDelegate> { BalanceInfoDelegate(get<IUserRepository>()) }
    // This is also a factory, so each consumer receives its own CommonErrorHandling object.
    factory<ICommonErrorHandling> { CommonErrorHandling()  }

    // viewModelOf uses the constructor reference and fills every constructor parameter with get().
    // Adding a parameter to any of these ViewModels therefore needs a matching binding.
    viewModelOf(::EventListViewModel)
    viewModelOf(::OutRightViewModel)
    viewModelOf(::EventCompetitionViewModel)
    viewModelOf(::AnnouncementViewModel)
    viewModelOf(::SideMenuViewModel)
    viewModelOf(::TutorialViewModel)
    viewModelOf(::SettingBottomSheetViewModel)
    viewModelOf(::ShareViewModel)
    viewModelOf(::SportCountViewModel)
    viewModelOf(::EventListSettingViewModel)
    viewModelOf(::CompetitionFilterViewModel)
    viewModelOf(::MatchResultsViewModel)
    viewModelOf(::MatchResultORViewModel)
    viewModelOf(::MatchResultEndViewModel)
    viewModelOf(::MatchResultLiveViewModel)
    viewModelOf(::SevViewModel)
    viewModelOf(::TimeZoneViewModel)
    viewModelOf(::SelectResultViewModel)
    viewModelOf(::FavoriteEventsViewModel)
    viewModelOf(::BetSlipViewModel)
    viewModelOf(::SingleBetSlipViewModel)
    viewModelOf(::ComboBetSlipViewModel)
    viewModelOf(::OddMainViewModel)
    viewModelOf(::MaintenanceViewModel)
    viewModelOf(::BetHistoryViewModel)
    viewModelOf(::BetRecordViewModel)
    viewModelOf(::RecommendPopularEventsViewModel)
    viewModelOf(::SearchViewModel)
    viewModelOf(::ApiNotFoundViewModel)

}
