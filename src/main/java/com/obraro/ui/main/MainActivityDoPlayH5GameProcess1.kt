/*
 * Turns the game-switch dialog's platform choice into a game-entry request: onChoice hands the
 * stored playable, platform and auto-transfer flag, plus the chosen isMobile, to MainActivity's
 * presenter, always with demo mode off.
 */
package com.obraro.ui.main

import com.obraro.`object`.game.KZGamePlatform
import com.obraro.ui.custom.CustomGameSwitchDialogFragmentOnMainPage
import com.renvara.entity.gameplatform.Playable

class MainActivityDoPlayH5GameProcess1(
    private val activity: MainActivity,
    private val playable: Playable,
    private val gamePlatform: KZGamePlatform,
    private val needAutoTransfer: Boolean
) : CustomGameSwitchDialogFragmentOnMainPage.OnPlatformChoiceListener {

    override fun onChoice(isMobile: Boolean) {
        activity.presenter.callKZSdkEnterGameApi(
            activity,
            playable,
            gamePlatform,
            needAutoTransfer,
            isMobile,
            false
        )
    }
}
