/*
 * Hosts the game list screen and drives the path from tapping a game to opening it in a web view.
 * On first creation it attaches a GameFragment that carries the launch extras. A tap goes through
 * doPlayGameProcess, then doPlayH5GameProcessFlagCheck, which picks a transfer step from a client
 * flag: a transfer dialog, a balance transfer request, or entering directly. Each presenter
 * callback then calls the enter-game request, and its response starts GameWebViewActivity. The
 * loading view is shared state: transfer calls turn it on, and each response or error callback
 * turns it off.
 */
package com.obraro.ui.game_list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.obraro.KZApplication
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityGameBinding
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.custom.CustomDialogAutoTransfer
import com.obraro.ui.fragment.game_fragment.GameFragment
import com.obraro.ui.webviewbased.GameWebViewActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.renvara.entity.EnterGameResult
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.TransferMainBalanceToGameResult
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

class GameListActivity : DaggerAbsActivity<GameListPresenter>(), GameListContract.View {

    companion object {
        const val EXTRA_GAME_ID = "game_id"
        const val EXTRA_GAME_TYPE_ID = "game_type_id"
        const val GAME_DIRECTION_ID = "game_direction_id"
        const val GAMEPLATFORM_TYPE_NAME = "gameplatform_type_name"
    }

    private lateinit var binding: ActivityGameBinding

    /**
     * Java callers read this as isKeyboardDisplay(). Only the keyboard show and dismiss callbacks
     * below change it.
     */
    @get:JvmName("isKeyboardDisplay")
    var keyboardDisplay = false
        private set

    private var gameFragment: GameFragment? = null

    override fun findViewByID() {
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.layoutLoading.progressBar)
        hideKeyboard()
        handleKeyboardCover()
        supportActionBar?.hide()
    }

    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            // The cover is shown only while the keyboard is up, so a tap outside the keyboard
            // closes it.
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) hideKeyboard()
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
        keyboardDisplay = true
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
        // requireView throws if the fragment has no view, so the visibility check comes first.
        // Focus moves from the search text to its container so the text field no longer holds
        // focus after the keyboard closes.
        if (gameFragment?.isVisible == true) {
            gameFragment?.requireView()?.findViewById<View>(R.id.gameSearchText)?.clearFocus()
            gameFragment?.requireView()?.findViewById<View>(R.id.searchBarContainer)?.requestFocus()
        }
        keyboardDisplay = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameFragment = supportFragmentManager.findFragmentById(R.id.gameFrameLayout) as? GameFragment
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so returning here keeps a second copy from being added.
        if (gameFragment != null) return
        gameFragment = gameFragment ?: GameFragment()
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString(EXTRA_GAME_ID, getExtraGameId())
        bundle.putInt(EXTRA_GAME_TYPE_ID, getExtraGameTypeId())
        bundle.putString(GAMEPLATFORM_TYPE_NAME, getGameplatformTypeName())
        gameFragment?.arguments = bundle
        gameFragment?.let { transaction.add(R.id.gameFrameLayout, it).commit() }
    }

    /**
     * Reuses the held fragment if there is one, and replaces the container's content with it under
     * a new platform id. The type id and type name still come from this activity's intent.
     */
    fun gameFragment(gpId: String?) {
        gameFragment = gameFragment ?: GameFragment()
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString(EXTRA_GAME_ID, gpId)
        bundle.putInt(EXTRA_GAME_TYPE_ID, getExtraGameTypeId())
        bundle.putString(GAMEPLATFORM_TYPE_NAME, getGameplatformTypeName())
        gameFragment?.arguments = bundle
        gameFragment?.let { transaction.replace(R.id.gameFrameLayout, it).commit() }
    }

    /**
     * These getters read the launch extras and fall back to an empty string, or 0 for the type id,
     * if reading throws. toGameWebView writes a "game_id" key into this same intent, which is the
     * value of EXTRA_GAME_ID. So after a game has been opened once, getExtraGameId returns that
     * game's id.
     */
    fun getGameDirection(): String? {
        try {
            return getIntent().extras?.getString(GAME_DIRECTION_ID)
        } catch (e: Exception) {
            return ""
        }
    }

    fun getExtraGameId(): String? {
        try {
            return getIntent().extras?.getString(EXTRA_GAME_ID)
        } catch (e: Exception) {
            return ""
        }
    }

    fun getGameplatformTypeName(): String? {
        try {
            return getIntent().extras?.getString(GAMEPLATFORM_TYPE_NAME)
        } catch (e: Exception) {
            return ""
        }
    }

    fun getExtraGameTypeId(): Int {
        try {
            return getIntent().extras?.getInt(EXTRA_GAME_TYPE_ID).defaultZero()
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Returns the pixel width of the window manager's default display.
     */
    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun doPlayGameProcess(playable: Playable?) {
        // Taps are ignored while a request is running, so a double tap can't start two transfer or
        // enter flows.
        if (isLoading() || playable == null) return
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(getActivity())
        } else {
            // A GamePlatformChild is resolved to its parent platform. If that parent is null, the
            // tap is dropped without a message.
            val gamePlatform: GamePlatform = if (playable is GamePlatform) {
                playable
            } else {
                (playable as GamePlatformChild).gamePlatform
            } ?: return
            // The MG player check runs before the open-status check, so a platform that fails both
            // shows only the name-too-long alert.
            if (KZGameUtil.isInvalidMGPlayer(getActivity(), gamePlatform.gpid)) {
                setCancelableAlertDialog(
                    getString(R.string.util_hint),
                    getString(R.string.main_fragment_game_mg_name_too_long),
                    null
                )
                return
            }
            if (!KZGamePlatform(gamePlatform).hasOpenStatus()) {
                setCancelableAlertDialog(getString(R.string.util_hint), getString(R.string.main_fragment_game_error), null)
                return
            }

            doPlayH5GameProcessFlagCheck(playable, KZGamePlatform(gamePlatform))
        }
    }

    private fun oneClickRecycling(playable: Playable, gamePlatform: KZGamePlatform) {
        presenter.callKZSdkTransferToGameApi(this, playable, gamePlatform)
    }

    /**
     * A successful transfer only asks for member info. The game itself continues from the Finish
     * callback.
     */
    override fun getKZSdkTransferToGameApiResponse(status: Boolean) {
        requestAccountInfo()
    }

    override fun getKZSdkTransferToGameApiThrowable(
        throwable: Throwable,
        playable: Playable,
        gamePlatform: KZGamePlatform
    ) {
        throwable.printStackTrace()
        onFinishLoading()
        // The flow goes on to the flag check even when the transfer fails, so the game can still
        // be opened.
        doPlayH5GameProcessFlagCheck(playable, gamePlatform)
    }

    override fun getKZSdkTransferToGameApiFinish(playable: Playable, gamePlatform: KZGamePlatform) {
        onFinishLoading()
        setToast(getString(R.string.account_fragment_retrieve_success), true, Gravity.CENTER)
        doPlayH5GameProcessFlagCheck(playable, gamePlatform)
    }

    private fun requestAccountInfo() {
        presenter?.callKZSdkMemberInfoApi(this)
    }

    override fun getKZSdkTransferGameToGameApiResponse(
        playable: Playable,
        gamePlatform: GamePlatform,
        customDialogAutoTransfer: CustomDialogAutoTransfer
    ) {
        // The user chose the amount by hand, so the game is entered with needAutoTransfer false.
        customDialogAutoTransfer.onFinishLoading()
        customDialogAutoTransfer.dismiss()
        doPlayH5GameProcess(playable, gamePlatform, false)
        setToast(getString(R.string.transfer_account_transfer_to_gameplatform_success), false)
    }

    override fun getKZSdkTransferGameToGameApiThrowable(
        throwable: Throwable,
        customDialogAutoTransfer: CustomDialogAutoTransfer
    ) {
        setToast(getString(R.string.transfer_account_transfer_to_gameplatform_fail), false)
        // The dialog stays open after a failed transfer, so the user can change the amount and try
        // again.
        customDialogAutoTransfer.onFinishLoading()
    }

    override fun transferBackAmountRxResponse(playable: Playable, gamePlatform: KZGamePlatform) {
        openTransferPopup(playable, gamePlatform)
    }

    override fun transferBackAmountRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun transferBackAmount(playable: Playable, gamePlatform: KZGamePlatform) {
        mPresenter.transferBackWalletRx(applicationContext, playable, gamePlatform)
    }

    private fun openTransferPopup(playable: Playable, gamePlatform: KZGamePlatform) {
        // The "yes" path runs checkAmt and a game-to-game transfer. The "no" path enters the game
        // with no transfer.
        val transfer = CustomDialogAutoTransfer.newInstance(this, R.style.Theme_Custom_Dialog)

        // set the action on "transfer now" btn
        transfer.yesAction = { amt ->
            transfer.setCanceledOnTouchOutside(false)
            // get the current balance
            val totalBal = KZApplication.mainPageInfo.getCurrencyBalance(false)
            // check the amt from user input is above zero and not above the amt user has
            checkAmt(amt, totalBal, playable, gamePlatform, transfer)
        }
        // Declining closes the dialog and enters the game with needAutoTransfer false.
        transfer.noAction = {
            transfer.dismiss()
            playH5GameProcess(playable, gamePlatform, false)
        }
        transfer.setOnDismissListener {
            // hide the keyboard shortly after the dialog closes
            Handler(Looper.getMainLooper()).postDelayed({ hideKeyboard() }, 100L)
        }
        transfer.show()
    }

    /**
     * The flag comparison is exact and case sensitive. "ON" opens the dialog, "OFF" moves all
     * balances, an empty value moves the main balance, and any other value, such as "on", enters
     * directly with needAutoTransfer true.
     */
    fun doPlayH5GameProcessFlagCheck(playable: Playable, gamePlatform: KZGamePlatform) {
        if (KZApplication.clientInstantInfo.allowGameTransferPopupV2 == "ON") {
            openTransferPopup(playable, gamePlatform)
        } else if (KZApplication.clientInstantInfo.allowGameTransferPopupV2 == "OFF") {
            callAllBalanceToGameRx(playable, gamePlatform)
            return
        } else if (KZApplication.clientInstantInfo.allowGameTransferPopupV2.isEmpty()) {
            callMainBalanceToGameRx(playable, gamePlatform)
        } else {
            playH5GameProcess(playable, gamePlatform, true)
        }
    }

    private fun callMainBalanceToGameRx(playable: Playable, gamePlatform: KZGamePlatform) {
        // The loading check stops onLoading from running twice when the flow comes back here after
        // the one-click transfer callbacks.
        if (!isLoading()) onLoading()
        presenter.mainBalanceToGameRx(this, playable, gamePlatform)
    }

    private fun callAllBalanceToGameRx(
        playable: Playable,
        gamePlatform: KZGamePlatform
    ) {
        if (!isLoading()) onLoading()
        presenter.allBalanceToGameRx(this, playable, gamePlatform)
    }

    override fun allBalanceToGameRxResponse(
        simpleApiResult: SimpleApiResult,
        playable: Playable,
        gamePlatform: KZGamePlatform
    ) {
        onFinishLoading()
        doPlayH5GameProcess(playable, gamePlatform, true)
    }

    /**
     * On error the loading view is cleared but no game is entered, so the user must tap again.
     */
    override fun allBalanceToGameRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    override fun mainBalanceToGameRxResponse(
        transferMainBalanceToGameResult: TransferMainBalanceToGameResult,
        playable: Playable,
        gamePlatform: KZGamePlatform
    ) {
        onFinishLoading()
        doPlayH5GameProcess(playable, gamePlatform, true)
    }

    override fun mainBalanceToGameRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    private fun playH5GameProcess(playable: Playable, gamePlatform: GamePlatform, autoTransfer: Boolean) {
        doPlayH5GameProcess(playable, gamePlatform, autoTransfer)

    }


    private fun doPlayH5GameProcess(playable: Playable, gamePlatform: GamePlatform, needAutoTransfer: Boolean) {
        presenter.callKZSdkEnterGameApi(this, playable, gamePlatform, needAutoTransfer)
    }

    /**
     * Checks the typed amount against the current balance and starts the game-to-game transfer
     * only if both checks pass.
     */
    private fun checkAmt(
        amtTransfer: String,
        totalBal: String,
        playable: Playable,
        gamePlatform: GamePlatform,
        customDialogAutoTransfer: CustomDialogAutoTransfer
    ) {
        // Text that isn't a number counts as 0.0, so it fails the "less than 1" check instead of
        // throwing.
        val amtTransferDouble =
            if (amtTransfer.trim().length > 0) amtTransfer.trim().toDoubleOrNull() ?: 0.0 else 0.0
        val totalBalDouble =
            if (totalBal.trim().length > 0) totalBal.trim().toDouble() else 0.0
        var alertMessage: String? = null

        // check the amt from user input is above zero
        if (amtTransferDouble <= 0.0) {
            alertMessage = getString(R.string.custom_dialog_error_msg_less_than_1)
            // yesAction turned outside-touch cancelling off. It is turned back on so a dialog with
            // invalid input can still be dismissed.
            customDialogAutoTransfer.setCanceledOnTouchOutside(true)
        }

        // check the amt from user input above the amt user has
        if (totalBalDouble < amtTransferDouble) {
            alertMessage = getString(R.string.custom_dialog_error_msg_not_enough_bal)
            customDialogAutoTransfer.setCanceledOnTouchOutside(true)
        }
        if (alertMessage != null) {
            setToast(alertMessage, false)
            return
        }
        presenter.callKZSdkTransferGameToGameApi(this, playable, gamePlatform, amtTransferDouble, customDialogAutoTransfer)
    }

    /**
     * Collects the values the web view needs from either a platform or a child, then opens the web
     * view.
     */
    override fun getKZSdkEnterGameApiResponse(enterGameResult: EnterGameResult, playable: Playable, gamePlatform: GamePlatform) {
        val gameName: String
        val gameId: String?
        val gpid: String?
        val gameAccId: String?
        val url: String?
        if (playable is GamePlatform) {
            val kzPlayable = KZGamePlatform(gamePlatform)
            gameName = kzPlayable.displayName
            // A plain platform has no separate game id, so both gameId and gpid take the
            // platform's gpid.
            gameId = kzPlayable.gpid
            gpid = kzPlayable.gpid
            gameAccId = kzPlayable.gpAccountId
            // For a platform, the url comes from the gamePlatform argument. For a child, it comes
            // from the child itself.
            url = gamePlatform.url
        } else {
            val kzPlayableChild = KZGamePlatformChild((playable as GamePlatformChild))
            gameName = kzPlayableChild.childName
            gameId = kzPlayableChild.childId
            gpid = kzPlayableChild.gpid
            gameAccId = kzPlayableChild.gpAccountId
            url = playable.url
        }
        val gameUrl = enterGameResult.url
        toGameWebView(gameName, gameId, gpid, gameAccId, url, gameUrl, playable)
        // Loading is cleared only after the next screen has been requested, so the page can't be
        // tapped again in between.
        onFinishLoading()
    }

    private fun toGameWebView(
        gameName: String,
        gameId: String?,
        gpid: String?,
        gameAccId: String?,
        url: String?,
        gameUrl: String,
        playable: Playable
    ) {
        val bundle = Bundle()
        bundle.putString("title", gameName)
        bundle.putString("game_id", gameId)
        bundle.putString("game_gpid", gpid)
        bundle.putString("game_acc_id", gameAccId)
        bundle.putString("playable_url", url)
        bundle.putString(
            "game_url_suffix",
            if (playable is GamePlatformChild) playable.urlSuffix else ""
        )
        bundle.putBoolean("EXTRA_SWITCH_PLATFORM", true)
        bundle.putString("url", gameUrl)
        // putExtras merges these keys into this activity's own intent. Keys from one launch stay
        // there until the next launch overwrites them.
        intent.putExtras(bundle)
        intentToNextClass(GameWebViewActivity::class.java)
    }
}
