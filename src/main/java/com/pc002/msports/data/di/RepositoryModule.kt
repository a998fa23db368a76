/*
 * Registers with Koin how the data layer's repositories and their helpers are built. Repositories
 * declared with single are created on first request and then shared. Request helpers, mappers,
 * user info and the error handler are factories, rebuilt on every resolution. Most repositories
 * are wired from the same IMService, RequestHelper and NeoSharedPreference, and a few also take
 * KzOddService, the Android context or a mapper. A singleton resolves its factory dependencies
 * only once, so it keeps those instances for as long as the container lives.
 */
package com.pc002.msports.data.di

import com.pc002.msports.core.util.TimeZoneConverter
import com.pc002.msports.data.helper.EventDeltaUpdateHelper
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.ComboBetLocalModelMapper
import com.pc002.msports.data.mapper.CompletedORResultMapper
import com.pc002.msports.data.mapper.CompletedResultMapper
import com.pc002.msports.data.mapper.LiveResultMapper
import com.pc002.msports.data.mapper.MatchResultCountMapper
import com.pc002.msports.data.mapper.ResponseToEntityLanguageMapper
import com.pc002.msports.data.mapper.WagerInfoLocalModelMapper
import com.pc002.msports.data.mapper.WagerInfoRequestMapper
import com.pc002.msports.data.remote.RemoteErrorHandler
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.data.remote.service.KzOddService
import com.pc002.msports.data.repository.AnnouncementRepository
import com.pc002.msports.data.repository.BetSlipRepository
import com.pc002.msports.data.repository.BetsHistoryOddsRepository
import com.pc002.msports.data.repository.CompetitionFilterRepository
import com.pc002.msports.data.repository.EventDateFilterRepository
import com.pc002.msports.data.repository.EventInfoRepository
import com.pc002.msports.data.repository.EventListSettingRepository
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.IAnnouncementRepository
import com.pc002.msports.data.repository.IBetSlipRepository
import com.pc002.msports.data.repository.IBetsHistoryOddsRepository
import com.pc002.msports.data.repository.ICompetitionFilterRepository
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.data.repository.ILanguageRepository
import com.pc002.msports.data.repository.IPopularRepository
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.data.repository.ISelectedEventInfoRepository
import com.pc002.msports.data.repository.ISportCountRepository
import com.pc002.msports.data.repository.ITimezoneRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.data.repository.ImplEventDateFilterRepository
import com.pc002.msports.data.repository.ImplFavoriteEventsRepository
import com.pc002.msports.data.repository.ImplInMemoryEventCartRepository
import com.pc002.msports.data.repository.ImplMaintenanceRepository
import com.pc002.msports.data.repository.ImplPopularEventsRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.repository.LanguageRepository
import com.pc002.msports.data.repository.MaintenanceRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.data.repository.PopularRepository
import com.pc002.msports.data.repository.SelectResultRepository
import com.pc002.msports.data.repository.SelectedEventInfoRepository
import com.pc002.msports.data.repository.SportCountRepository
import com.pc002.msports.data.repository.TimezoneRepository
import com.pc002.msports.data.repository.UserRepository
import com.pc002.msports.data.shared.AppUserInfo

import java.util.TimeZone

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import com.pc002.msports.data.helper.EventDeltaUpdateForPopularHelper

val repositoryModule = module {
    // Because this is a factory, every resolution wraps NeoSharedPreference in a new AppUserInfo,
    // so each RequestHelper built below gets its own instance.
    factory<AppUserInfo> { AppUserInfo(get<NeoSharedPreference>()) }

    // Request times are converted against a fixed GMT+08:00 zone rather than the device zone; that
    // custom ID gives a plus-eight-hour offset with no daylight saving. A new helper is built per
    // resolution, but each singleton repository resolves it once and holds on to it.
    factory<RequestHelper> {
        RequestHelper(
            get<NeoSharedPreference>(),
            get<AppUserInfo>(),
            TimeZoneConverter(TimeZone.getTimeZone("GMT+08:00"))
        )
    }

    // Mappers are factories, so no two consumers share a mapper instance; a singleton such as
    // EventListSettingRepository still keeps the one it receives at creation.
    factory<ComboBetLocalModelMapper> { ComboBetLocalModelMapper() }
    factory<WagerInfoLocalModelMapper> { WagerInfoLocalModelMapper() }
    factory<WagerInfoRequestMapper> { WagerInfoRequestMapper() }
    // Registered without an explicit type argument, so it is bound under its own class, which is
    // the type LanguageRepository asks for.
    factory { ResponseToEntityLanguageMapper() }
    factory<CompletedResultMapper> { CompletedResultMapper() }
    factory<LiveResultMapper> { LiveResultMapper() }
    factory<CompletedORResultMapper> { CompletedORResultMapper() }
    factory<MatchResultCountMapper> { MatchResultCountMapper() }

    // A new RemoteErrorHandler is made per resolution; in this module only
    // BetsHistoryOddsRepository requests one.
    factory { RemoteErrorHandler() }

    // Each get here runs when this singleton is first resolved and throws if the container cannot
    // provide IMService, RequestHelper or NeoSharedPreference.
    single<IBetSlipRepository> { BetSlipRepository(get<IMService>(), get<RequestHelper>(), get<NeoSharedPreference>()) }
    // One shared instance: PopularEventsRepository and EventInfoRepository both receive this same
    // helper, so any state it keeps is visible to both.
    single { EventDeltaUpdateForPopularHelper() }
    single<ISportCountRepository> { SportCountRepository(get<IMService>(), get<RequestHelper>()) }
    single<IUserRepository> { UserRepository(get<RequestHelper>(), get<IMService>(), get<KzOddService>()) }
    single<ICompetitionFilterRepository> { CompetitionFilterRepository(get<IMService>(), get<RequestHelper>(), get<NeoSharedPreference>()) }
    single<IEventListSettingRepository> {
        EventListSettingRepository(
            get<IMService>(),
            get<RequestHelper>(),
            get<CompletedORResultMapper>(),
            get<MatchResultCountMapper>(),
            get<NeoSharedPreference>()
        )
    }
    // androidContext() fails unless the container was started with an Android context; the
    // language and timezone repositories below depend on it too.
    single<IAnnouncementRepository> { AnnouncementRepository(get<IMService>(), get<RequestHelper>(), androidContext(), get<NeoSharedPreference>()) }
    single<ISelectedEventInfoRepository> { SelectedEventInfoRepository(get<IMService>(), get<RequestHelper>(), get<NeoSharedPreference>()) }
    single<ILanguageRepository> { LanguageRepository(androidContext(), get<ResponseToEntityLanguageMapper>()) }
    single<ITimezoneRepository> { TimezoneRepository(androidContext(), get<NeoSharedPreference>()) }
    single<ISelectResultRepository> { SelectResultRepository(get<IMService>(), get<RequestHelper>(), get<NeoSharedPreference>()) }
    single<FavoriteEventsRepository> {
        // EventDeltaUpdateHelper is constructed directly instead of resolved, so this repository
        // and EventInfoRepository each hold a separate instance.
        ImplFavoriteEventsRepository(get<IMService>(), get<RequestHelper>(), get<NeoSharedPreference>(), EventDeltaUpdateHelper())
    }
    single<InMemoryEventCartRepository> { ImplInMemoryEventCartRepository() }
    // The only repository registered as a factory: every injection gets a fresh
    // ImplEventDateFilterRepository, so consumers do not share an instance.
    factory<EventDateFilterRepository> { ImplEventDateFilterRepository() }
    single<PopularEventsRepository> {
        ImplPopularEventsRepository(
            get<IMService>(),
            get<RequestHelper>(),
            get<NeoSharedPreference>(),
            get<EventDeltaUpdateForPopularHelper>()
        )
    }

    // Takes both delta helpers: its own EventDeltaUpdateHelper and the singleton
    // EventDeltaUpdateForPopularHelper that it shares with PopularEventsRepository.
    single<IEventInfoRepository> {
        EventInfoRepository(
            get<IMService>(),
            get<RequestHelper>(),
            get<NeoSharedPreference>(),
            EventDeltaUpdateHelper(),
            get<EventDeltaUpdateForPopularHelper>()
        )
    }

    single<MaintenanceRepository> { ImplMaintenanceRepository(get<IMService>(), get<RequestHelper>()) }
    // Uses both remote services plus the error handler; the factory handler is resolved once here,
    // so this singleton keeps that same handler from then on.
    single<IBetsHistoryOddsRepository> {
        BetsHistoryOddsRepository(
            get<RemoteErrorHandler>(),
            get<KzOddService>(),
            get<IMService>(),
            get<RequestHelper>(),
            get<NeoSharedPreference>()
        )
    }
    // Bound under IPopularRepository, a separate binding from PopularEventsRepository above, so
    // the two are distinct singletons built from different classes.
    single<IPopularRepository> { PopularRepository(get<IMService>(), get<RequestHelper>(), get<NeoSharedPreference>()) }

}
