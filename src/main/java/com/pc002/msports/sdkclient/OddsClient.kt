/*
 * Facade through which a host app configures and opens the sports SDK, mostly by passing calls
 * through to OddsSdk. The expected order is initialize, then setDomainConfig and setUserConfigs,
 * which each raise a flag. After that come openSportSDK or setSportConfig, which test those flags
 * before going on. setCallback registers a private Callback adapter with OddsSdk, and that adapter
 * forwards each event to the host's SdkCallBack held in a mutable field. The remaining methods
 * hand back fragments, a dialog or a maintenance flow, or clear session data.
 */
package com.pc002.msports.sdkclient

import android.app.Application
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pc002.msports.Callback
import com.pc002.msports.OddsSdk
import com.pc002.msports.core.exception.ExpiredTokenException
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.feature.OddMainFragment
import com.pc002.msports.feature.sev.SevActivity
import kotlinx.coroutines.flow.Flow

object OddsClient {

    /**
     * Implemented by the host to receive navigation and UI requests. The adapter below maps each
     * Callback method onto the member of the same name here.
     */
    interface SdkCallBack {
        fun handleExpiredToken(context: Context)
        fun openDepositScreenFromBetSlip(context: Context)
        fun openSEVScreen(fragment: Fragment)
        fun openCustomerService()
        fun openLiveChat()
        fun navigateToRegister()
        fun navigateToLogin(showLoginPopup: Boolean)
        fun getBaseTutorialUrl(onGottenUrl: (String) -> Unit)
        fun openBetHistoryScreen(context: Context)
        fun showBottomNavigation()
        fun hideBottomNavigation()
    }

    /**
     * Stays null until setCallback runs. Until then the adapter's ?. calls drop every event
     * without error.
     */
    private var sdkCallBack: SdkCallBack? = null

    /**
     * Reads sdkCallBack at each call, so a later setCallback affects only the events that arrive
     * after it.
     */
    private val sdkCallback = object : Callback {
        override fun handleExpiredToken(context: Context) {
            sdkCallBack?.handleExpiredToken(context)
        }

        override fun openDepositScreenFromBetSlip(context: Context) {
            sdkCallBack?.openDepositScreenFromBetSlip(context)
        }

        // The SevActivity value is passed on as the Fragment that the host interface declares.
        override fun openSEVScreen(fragment: SevActivity) {
            sdkCallBack?.openSEVScreen(fragment)
        }

        override fun openCustomerService() {
            sdkCallBack?.openCustomerService()
        }

        override fun openLiveChat() {
            sdkCallBack?.openLiveChat()
        }

        override fun navigateToRegister() {
            sdkCallBack?.navigateToRegister()
        }

        override fun navigateToLogin(showLoginPopup: Boolean) {
            sdkCallBack?.navigateToLogin(showLoginPopup)
        }

        override fun getBaseTutorialUrl(onGottenUrl: (String) -> Unit) {
            sdkCallBack?.getBaseTutorialUrl(onGottenUrl)
        }

        override fun openBetHistoryScreen(context: Context) {
            sdkCallBack?.openBetHistoryScreen(context)
        }

        override fun showBottomNavigation() {
            sdkCallBack?.showBottomNavigation()
        }

        override fun hideBottomNavigation() {
            sdkCallBack?.hideBottomNavigation()
        }
    }

    /**
     * Stores the Application on OddsSdk first and only then starts its Koin setup.
     */
    fun initialize(application: Application) {
        OddsSdk.app = application
        OddsSdk.initKoinComponent()
    }

    /**
     * These flags only record that a setter was called. Nothing here resets them, not even
     * clearInMemoryData.
     */
    private var hasDomainConfig: Boolean = false
    private var hasUserConfig: Boolean = false
    fun setDomainConfig(
        sign: String,
        apiService: String,
        sportDomain: String,
        acpId: String,
        sourceId: String,
        kzToken: String,
        kzService: String,
        userAgent: String
    ) {
        // The arguments are passed in OddsSdk's order, with sportDomain ahead of sign.
        hasDomainConfig = true
        OddsSdk.setDomainConfig(sportDomain,sign, apiService, acpId,sourceId, kzToken, kzService)
    }

    fun setUserConfigs(
        name: String,
        realName: String,
        imSsID: String,
        userToken: String,
        loginTokenImsk: String,
        mSkJsk: String,
        lang: String,
        languageKey: String,
        isGuestAccount: Boolean,
        currencyID: String,
        isDemoMember: Boolean,
    ) {
        // isGuestAccount is stored as the guest flag that setSportConfig later tests through
        // OddsSdk.isGuess().
        hasUserConfig = true
        // Named arguments map the host's names onto OddsSdk's. For example, realName becomes
        // memberCode, imSsID becomes token and isDemoMember becomes isSeamlessWallet.
        OddsSdk.setUserConfig(
            username = name,
            memberCode = realName,
            token = imSsID,
            userToken = userToken,
            cc = loginTokenImsk,
            vc = mSkJsk,
            apiLanguageKey = lang,
            isNonLogin = isGuestAccount,
            playerCurrency = currencyID,
            isSeamlessWallet = isDemoMember,
            userLanguage = languageKey
        )
    }

    /**
     * If either setter has not been called, this throws IllegalStateException before OddsSdk is
     * reached. The domain is checked first, so its message is the one shown when both are missing.
     */
    fun openSportSDK(onSuccess: () -> Unit, onError: () -> Unit) {
        checkDomainConfig()
        checkUserConfig()
        OddsSdk.openSportSDK(onSuccess, onError)
    }

    /**
     * Each call registers the same adapter object again before storing the new host callback.
     */
    fun setCallback(callback: SdkCallBack) {
        OddsSdk.setCallback(sdkCallback)
        sdkCallBack = callback
    }

    private fun checkDomainConfig() {
        // check throws IllegalStateException and builds the message only on failure.
        check(hasDomainConfig) {
            "Please config Domain first"
        }
    }

    private fun checkUserConfig() {
        check(hasUserConfig) {
            "Please set configurations before entering to Event List"
        }
    }

    fun startSev(sportId: Int, competitionId: String, eventId: String, eventTime: String): Fragment {
        // The market is always Market.Today, whatever event is requested.
        return OddsSdk.getSevFragment(sportId, Market.Today, competitionId, eventId, eventTime)
    }

    fun oddMainFragment(): Fragment {
        return OddsSdk.oddMainFragment()
    }

    fun setActivityInfo(containerId: Int,fragmentManager: FragmentManager,paddingStatusBar:Int) {
        // Forwards the container id, fragment manager and status-bar padding unchanged to OddsSdk.
        return OddsSdk.setActivityInfo(containerId,fragmentManager,paddingStatusBar)
    }

    fun setTimeZone(timeZone: String) = OddsSdk.setTimeZone(timeZone)
    fun setGpID(gpID: String) = OddsSdk.setGpID(gpID)
    fun setEnableLog(enable: Boolean) = OddsSdk.setEnableLogSDK(enable)
    fun setThemeID(themeID: String) = OddsSdk.setThemeID(themeID)
    fun setUrl(url: String) = OddsSdk.setLogoUrl(url)

    /**
     * Unlike openSportSDK, this reports problems through error rather than throwing. With the
     * default error lambda, those problems are silently dropped.
     */
    fun setSportConfig(orderType: Int, oddsType: Int, timeZoneId:Int, success: () -> Unit = {}, error: (Throwable) -> Unit = {}) {
        // The guest check runs first, so a guest with no configs at all gets ExpiredTokenException
        // rather than a missing-config error.
        when {
            OddsSdk.isGuess() -> error(ExpiredTokenException("User is not logged in"))
            !hasDomainConfig -> error(RuntimeException("Domain config is not set"))
            !hasUserConfig -> error(RuntimeException("User config is not set"))
            else -> OddsSdk.setSportConfig(orderType, oddsType, timeZoneId, success, error)
        }
    }

    fun getRecommendPopularEventsDialog(
        onReminderAction: (Dialog) -> Unit,
        onPositiveClick: (Dialog) -> Unit,
        onEventClickListener: (sportId: Int, leagueId: String, eventId: String, eventName: String, dialog: Dialog) -> Unit
    ): DialogFragment {
        // Attaches the three host listeners to the dialog from OddsSdk and returns that same
        // dialog.
        val dialog = OddsSdk.getRecommendPopularEventsDialog()
        dialog.setRemindMeLaterClick(onReminderAction)
        dialog.setPositiveClick(onPositiveClick)
        dialog.setOnEventClick(onEventClickListener)
        return dialog
    }

    fun clearInMemoryData() {
        // Logs out before clearing in-memory data. The config flags stay true, so openSportSDK's
        // checks still pass afterwards.
        OddsSdk.logout()
        OddsSdk.clearInMemoryData()
    }

    fun setupMaintenance(): Flow<Boolean> = OddsSdk.setupMaintenance()

    /**
     * Check if a fragment is an odds fragment from this SDK
     *
     * @param fragment The fragment to check
     * @return true if the fragment is from this odds SDK
     */
    fun isOddFragment(fragment: Fragment): Boolean {
        // The is-check also accepts any subclass of OddMainFragment.
        return fragment is OddMainFragment
    }
}
