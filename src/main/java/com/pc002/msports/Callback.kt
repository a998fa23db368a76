/*
 * Declares hooks the host app supplies for navigation and screen actions. The base activity below
 * reaches it through the nullable OddsSdk.callback, so each call is skipped when no host is set.
 */
package com.pc002.msports

import android.content.Context

import com.pc002.msports.feature.sev.SevActivity

interface Callback {

    //----------- Callback -----------
    fun navigateToLogin(showLoginPopup: Boolean)

    fun navigateToRegister()

    fun showBottomNavigation()

    fun hideBottomNavigation()

    fun openBetHistoryScreen(context: Context)

    fun openDepositScreenFromBetSlip(context: Context)

    fun handleExpiredToken(context: Context)

    /**
     * The URL comes back through onGottenUrl instead of a return value, so a host can deliver it
     * later.
     */
    fun getBaseTutorialUrl(onGottenUrl: (String) -> Unit)

    fun openLiveChat()

    fun openCustomerService()

    fun openSEVScreen(fragment: SevActivity)
}
