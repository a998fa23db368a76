/*
 * Turns the game-switch dialog's platform choice into a game-entry request, passing the stored
 * playable, platform, auto-transfer flag and isDemo with the chosen isMobile; unlike
 * MainActivityDoPlayH5GameProcess1, demo mode here comes from the constructor.
 */
package com.obraro.ui.main

import com.obraro.`object`.game.KZGamePlatform
import com.obraro.ui.custom.CustomGameSwitchDialogFragmentOnMainPage
import com.renvara.entity.gameplatform.Playable

class MainActivityDoPlayH5GameProcess2(
    private val activity: MainActivity,
    private val playable: Playable,
    private val gamePlatform: KZGamePlatform,
    private val needAutoTransfer: Boolean,
    private val isDemo: Boolean
) : CustomGameSwitchDialogFragmentOnMainPage.OnPlatformChoiceListener {
    override fun onChoice(isMobile: Boolean) {
        activity.presenter.callKZSdkEnterGameApi(
            activity,
            playable,
            gamePlatform,
            needAutoTransfer,
            isMobile,
            isDemo
        )
    }
}
