/*
 * Acts as the single entry point through which a host app configures and launches the sports odds
 * module. It keeps global settings in mutable fields and persists most others to
 * NeoSharedPreference, which is resolved from a private Koin container. The host must assign app
 * and then call initKoinComponent, because every get and inject goes through getKoin, which reads
 * the lateinit koinApplication. setDomainConfig and setUserConfig store endpoint and user data.
 * openSportSDK then chains the account, sport config and member token requests on RxJava and
 * reports success or error on the main thread.
 */
package com.pc002.msports

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.pc002.msports.core.util.ext.toKeyOrValueTimeZone
import com.pc002.msports.data.di.localModule
import com.pc002.msports.data.di.remoteModule
import com.pc002.msports.data.di.repositoryModule
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.local.model.LanguageEntity
import com.pc002.msports.data.remote.model.LanguageType
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.data.remote.model.findEventSortById
import com.pc002.msports.data.remote.model.findOddsTypeById
import com.pc002.msports.data.remote.response.KzOddResponse
import com.pc002.msports.data.remote.response.MaintenanceStatus
import com.pc002.msports.data.remote.response.MemberTokenResponse
import com.pc002.msports.data.remote.response.SetSportConfigResponse
import com.pc002.msports.data.remote.response.UserPreferencesReResponse
import com.pc002.msports.data.repository.ILanguageRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.repository.MaintenanceRepository
import com.pc002.msports.feature.OddMainFragment
import com.pc002.msports.feature.di.sdkModule
import com.pc002.msports.feature.recommended_popular_events.RecommendedPopularEventsDialog
import com.pc002.msports.feature.sev.SevActivity
import com.pc002.msports.model.CurrencyConvert
import com.pc002.msports.model.OddUserInfoModel
import com.pc002.msports.model.sev.SevEventInfoModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication

/**
 * Implements KoinScopeComponent so that get, inject and the scope resolve against this object's
 * own KoinApplication rather than a global Koin instance.
 */
object OddsSdk: KoinScopeComponent {
    /**
     * Must be assigned before initKoinComponent and setDomainConfig, which both read it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application
    var enableLog: Boolean = false
    var isCrypto: Boolean = false
    var language: String = "en"
    var currencySymbol: String = "￥"
    var languageType: LanguageType = LanguageType.ENGLISH
    var brandPrefix: String? = null
    var playerGpn: String? = null
    var isSeamlessWallet = false
    /**
     * Written only through setCallback; while it is null, openLiveChat does nothing.
     */
    var callback: Callback? = null
        private set
    var containerId: Int? = null
        private set
    /**
     * Set only by setActivityInfo; reading it before that call throws because it is lateinit.
     */
    lateinit var fragmentManager: FragmentManager
        private set
    var paddingStatusBar: Int = 0
    var appLanguage: LanguageEntity? = null
    var decimalPlaces: Int = 0
    var market: Market? = null

    /**
     * Created on first access, so koinApplication must already be built by then.
     */
    override val scope: Scope by lazy { createScope(this) }
    /**
     * Resolved lazily on first use and then cached, so it keeps whichever container existed at
     * that moment.
     */
    private val inMemoryEventCartRepository: InMemoryEventCartRepository by inject()
    private val maintenanceRepository: MaintenanceRepository by inject()

    internal lateinit var koinApplication: KoinApplication

    override fun getKoin(): Koin {
        return koinApplication.koin
    }

    fun setDomainConfig(
        sportDomain: String,
        sign: String,
        apiService: String,
        acpId : String,
        sourceId: String,
        kzToken: String,
        kzService: String,
    ) {
        // Example: sourceId "abc", versionName "1.2", package "com.x", versionCode 5 and SDK 33
        // give "abc/1.2/3.4.0 (com.x; build:5; Android 33)".
        val userAgent = "$sourceId/${getVersionName(app)}/3.4.0 (${getApplicationId(app)}; build:${getVersionCode(app)}; Android ${android.os.Build.VERSION.SDK_INT})"
        
        // Store KZ configuration values
        this.kzOddService = kzService
        this.kzToken = kzToken
        this.userAgent = userAgent

        get<NeoSharedPreference>().sportDomain = sportDomain
        get<NeoSharedPreference>().apply {
            this.sbBaseUrl = apiService
            this.sign = sign
            this.acpId = acpId
            this.sourceId = sourceId
        }
        // Fetch app language
        fetchLanguage()
    }
    
    // Store KZ configuration values
    var kzOddService: String = ""
    var kzToken: String = ""
    var userAgent: String = ""

    fun setEnableLogSDK(enableLog: Boolean) {
        this.enableLog = enableLog
    }

    /**
     * Load sport config
     */
    fun loadSportConfig(orderType: String, oddType: String, timeZoneId: Int? = null) {
        // Any string that matches neither EURO nor HONG_KONG, including an unknown one, is stored
        // as the MALAY id.
        get<NeoSharedPreference>().oddsType =
            if (oddType == OddsType.EURO.value) OddsType.EURO.id
            else if (oddType == OddsType.HONG_KONG.value) OddsType.HONG_KONG.id
            else OddsType.MALAY.id

        // Every value other than POPULAR's is stored as the TIME id.
        get<NeoSharedPreference>().sorting =
            if (orderType == SortingRules.POPULAR.value) SortingRules.POPULAR.id else SortingRules.TIME.id
        // A null timeZoneId stores null, and the safe cast also stores null when the extension
        // returns something other than a String.
        get<NeoSharedPreference>().timeZone = timeZoneId?.toKeyOrValueTimeZone() as? String
    }

    fun setupMaintenance(): Flow<Boolean> {
        // The maintenance cache is cleared before the flow is built, so each call to
        // setupMaintenance starts from an empty cache.
        maintenanceRepository.clearMaintenanceCache()
        return maintenanceRepository.getMaintenance().map { data ->
            data.getOrNull()?.let {
                // Each emission maps to true only when the result succeeded and its status is
                // PENDING; a failed result or any other status yields false.
                it.status == MaintenanceStatus.PENDING
            } ?: false
        }
    }

    fun setTimeZone(timeZone: String) {
        get<NeoSharedPreference>().timeZone = timeZone
    }

    fun setGpID(gpID: String) {
        get<NeoSharedPreference>().gpID = gpID
    }

    fun setThemeID(themeID: String) {
        get<NeoSharedPreference>().themeID = themeID
    }

    var appLogoUrl: String = ""

    fun setLogoUrl(logoUrl: String) {
        appLogoUrl = logoUrl
    }

    fun openLiveChat() {
        callback?.openLiveChat()
    }

    /**
     * Recomputed from the stored themeID on every read; a null or unrecognised ID falls back to
     * theme_default.
     */
    val theme: Int get() = when (get<NeoSharedPreference>().themeID) {
        "PURPLE" -> R.style.theme_purple
        "NAVY_DARK" -> R.style.theme_navy_dark
        "BLUE" -> R.style.theme_blue
        "GOLD" -> R.style.theme_gold
        "BLACK" -> R.style.theme_black
        "GREEN" -> R.style.theme_green
        "WHITE" -> R.style.theme_white
        "YELLOW_LIGHT" -> R.style.theme_yellow_light
        "YELLOW_DARK" -> R.style.theme_yellow_dark
        "BET365" -> if (get<NeoSharedPreference>().acpId == "x12") R.style.theme_bet365_x12 else R.style.theme_bet365
        else -> R.style.theme_default
    }

    fun setUserConfig(
        username: String,
        memberCode: String,
        token: String,
        userToken: String,
        cc: String,
        vc: String,
        apiLanguageKey: String, /// apiLanguageKey=en
        isNonLogin: Boolean,
        playerCurrency: String,
        isSeamlessWallet: Boolean,
        userLanguage: String
    ) {
        // isGuess is stored from isNonLogin and is later read by openSportSDK to choose the guest
        // path.
        get<NeoSharedPreference>().apply {
            isGuess = isNonLogin
            this.username = username
            this.memberCode = memberCode
            this.token = token
            this.userToken = userToken
            this.cc = cc
            this.vc = vc
            this.language = apiLanguageKey
            this.playerCurrency = playerCurrency
        }
        // Look up currency info for the player currency code
        val currencyInfo = CurrencyConvert.values().find { it.currentcyName == playerCurrency }
        this@OddsSdk.currencySymbol = currencySymbol
        this@OddsSdk.isCrypto = currencyInfo?.isCrypto ?: false
        // The in-memory language receives userLanguage, while the stored preference language and
        // languageType come from apiLanguageKey, so the two can differ.
        language = userLanguage
        languageType = LanguageType.getType(apiLanguageKey)
        this@OddsSdk.isSeamlessWallet = isSeamlessWallet
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private fun fetchLanguage() {
        // No observeOn is applied, so onSuccess assigns appLanguage on an io thread; on error
        // appLanguage is left unchanged.
        get<ILanguageRepository>().language.subscribeOn(Schedulers.io()).subscribe(object :
            DisposableSingleObserver<LanguageEntity>() {
            override fun onSuccess(t: LanguageEntity) {
                appLanguage = t
            }

            override fun onError(e: Throwable) {}
        })
    }

    fun openSportSDK(success: () -> Unit, error: () -> Unit) {
        val isGuess = get<NeoSharedPreference>().isGuess
        val playerCurrency = get<NeoSharedPreference>().playerCurrency
        // Check if user is guest
        val acc = if (isGuess) {
            // Guests get a locally built account with a zero balance and no network call for
            // account info.
            Single.just(OddUserInfoModel(BigDecimal.ZERO, null, null, playerCurrency, null))
        } else {
            get<IUserRepository>().getAccInfo()
        }

        // Order: account info sets playerGpn and brandPrefix, then the sport config is fetched and
        // written to preferences through loadSportConfig, then the member token is requested; a
        // failure at any step skips the remaining steps and calls error.
        acc.subscribeOn(Schedulers.io())
            .flatMap {
                playerGpn = it.playerGpn
                brandPrefix = it.brandPrefix
                get<IUserRepository>().getSportConfig(isGuess)
            }
            .flatMap {
                this.loadSportConfig(it.orderType, it.oddsType, it.timeZoneId)
                get<IUserRepository>().getMemberByToken()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<MemberTokenResponse>() {
                override fun onSuccess(t: MemberTokenResponse) {
                    // The token response itself is not used here; reaching this point only signals
                    // that every step in the chain succeeded.
                    success()
                }

                override fun onError(e: Throwable) {
                    error()
                }
            })
    }

    /**
     * Takes numeric ids and converts them back to string values on success, so that
     * loadSportConfig can map them to the stored ids again.
     */
    fun setSportConfig(orderType: Int, oddType: Int, timeZoneId: Int, success: () -> Unit, error: (Throwable) -> Unit) {
        // Time zone 38 is saved directly through setSportConfig
        if (timeZoneId == 38) {
            // No subscribeOn is applied, so the request runs on whatever scheduler the
            // repository's Single already uses.
            get<IUserRepository>()
                .setSportConfig(timeZoneId, oddType, orderType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSingleObserver<KzOddResponse<SetSportConfigResponse>>() {
                    override fun onSuccess(t: KzOddResponse<SetSportConfigResponse>) {
                        this@OddsSdk.loadSportConfig(
                            orderType.findEventSortById().value,
                            oddType.findOddsTypeById().value,
                            timeZoneId
                        )
                        // Cart events are cleared only after the server accepts the change and the
                        // local config has been updated.
                        clearInMemoryData()
                        success()
                    }

                    override fun onError(e: Throwable) {
                        error(e)
                    }
                })
            return
        }
        
        // Other time zones are saved through the user preferences
        get<IUserRepository>().userPreferences
            .flatMap {
                get<IUserRepository>().updateUserPreferences(
                    timeZoneId, oddType, orderType,
                    it.selectedSport, it.fastBetSingle, it.fastBetCombo,
                    it.selectedViewTypeBySport
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<UserPreferencesReResponse>() {
                override fun onSuccess(t: UserPreferencesReResponse) {
                    this@OddsSdk.loadSportConfig(
                        orderType.findEventSortById().value,
                        oddType.findOddsTypeById().value,
                        timeZoneId
                    )
                    clearInMemoryData()
                    success()
                }

                override fun onError(e: Throwable) {
                    error(e)
                }
            })
    }

    fun getSevFragment(
        sportId: Int,
        market: Market,
        competitionId: String,
        eventId: String,
        eventTime: String
    ): SevActivity {
        // isCombo is fixed to false for every event opened through this method.
        val eventInfo = SevEventInfoModel(
            sportId = sportId,
            market = market,
            competitionId = competitionId,
            eventId = eventId,
            isCombo = false,
            eventTime = eventTime
        )
        return SevActivity.newInstance(eventInfo)
    }

    fun oddMainFragment(): OddMainFragment {
        return OddMainFragment.newInstance()
    }

    /**
     * Must be called before any code reads fragmentManager.
     */
    fun setActivityInfo(containerId: Int, fragmentManager: FragmentManager, paddingStatusBar: Int) {
        this.containerId = containerId
        this.fragmentManager = fragmentManager
        this.paddingStatusBar = paddingStatusBar
    }

    fun getRecommendPopularEventsDialog(): RecommendedPopularEventsDialog {
        return RecommendedPopularEventsDialog()
    }

    fun logout() {
        // Clears only the stored preferences; in-memory fields such as playerGpn, currencySymbol
        // and the cart keep their values.
        get<NeoSharedPreference>().clearData()
    }

    fun clearInMemoryData() {
        inMemoryEventCartRepository.clearAllEvents()
    }

    fun initKoinComponent() {
        // Builds a container that is not registered globally; calling this again replaces it, but
        // the already resolved scope and injected repositories keep their earlier instances.
        koinApplication = koinApplication {
            androidContext(app)
            modules(
                sdkModule,
                localModule,
                remoteModule,
                repositoryModule
            )
        }
    }

    /**
     * Read from preferences on every call, so it reflects the latest setUserConfig or logout.
     */
    fun isGuess(): Boolean = get<NeoSharedPreference>().isGuess

    fun getPreferenceLanguage(): String = get<NeoSharedPreference>().language

    /**
     * versionName can be null, and the user agent template would then contain the text "null".
     */
    private fun getVersionName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    private fun getVersionCode(context: Context): Long {
        // API 28 and later expose longVersionCode; older releases only provide the int
        // versionCode, which is widened to Long.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        }
    }

    private fun getApplicationId(context: Context) = context.packageName
}
