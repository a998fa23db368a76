/*
 * Handles taps in the mini-games dialog by showing a login prompt to guests. Otherwise a tapped
 * GamePlatformChild is wrapped and started through the hosting MainActivity. Other Playable types,
 * a null Playable or a detached fragment do nothing.
 */
package com.obraro.ui.fragment.main_fragment

import com.obraro.KZApplication
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.ui.custom.MiniGamesDialog
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

class MainFragmentMiniGameListener(private val fragment: MainFragment) : MiniGamesDialog.MiniGameDialogListener {

    override fun onMiniGameItemClick(playable: Playable?) {

        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(fragment.activity)
            return
        }

        if (playable is GamePlatformChild) {
            val activity = fragment.activity as MainActivity?
            activity?.doPlayGameProcess(KZGamePlatformChild(playable), true)
        }
    }
}
