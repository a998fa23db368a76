/*
 * Runs a game inside the base WebView screen, taking every launch parameter from Intent extras and
 * loading the game URL when the base activity calls onLoadWebView. Options menu items open either
 * a platform-switch dialog, which asks the enter-game API for a PC or mobile URL and loads it, or
 * a transfer dialog, which pulls balances back, refreshes member info, re-enters the game and
 * reloads the current page. Every way out of the game goes through doTransferBack, which may
 * recover balances before finish: back with no usable WebView history, a JS confirm that
 * KZGameUtil flags as a close, a JS close, a denied home URL, or reaching the window-close page.
 * Each Rx subscription is handed to addDisposable, and the loading state set by onLoading is
 * cleared by onFinishLoading on error or completion.
 */
package com.obraro.ui.webviewbased

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebView
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEnterGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.obraro.R
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.custom.CustomGameSwitchDialogFragment
import com.obraro.ui.custom.CustomGameTransferDialogFragment
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.isR25Flavor
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.LinkedHashSet

class GameWebViewActivity : BaseWebViewActivity() {

    /**
     * Last option picked in the switch dialog, used to preselect that dialog when it reopens; it
     * starts at 0, which is not SWITCH_PLATFORM_PC.
     */
    private var choice: Int = 0
    /**
     * Matched with contains in onPageFinished, so any URL holding this path, whatever its host or
     * query, ends the game through doTransferBack.
     */
    var WINDOW_CLOSE_PAGE = "/lotteryweb/newWindowClose.html"

    /**
     * Adds the game id and title to the crash key pairs; nothing is added when the map is null.
     */
    override fun setCrashInfo(keypair: HashMap<String, String?>?) {
        keypair?.put("game_id", extraGameId)
        keypair?.put("game_title", getExtraTitle())
    }

    override fun getActivityTitle() = getExtraTitle().defaultEmpty()

    /**
     * The WebView stays hidden until onPageFinished shows it; the game id is also recorded in the
     * stored game history.
     */
    override fun onLoadWebView() {
        hideWebview()
        reloadActionBar()
        loadWebViewURL(WebViewPurpose.GAME, getExtraUrl())
        addGameHistory(gpId = extraGameId)
        Timber.d("::game_title = ${getExtraTitle()}")
        Timber.d("::game_url = ${getExtraUrl()}")
        Timber.d("::game_id = $extraGameId")
    }

    /**
     * For the two platforms KZGameUtil identifies here, multiple windows are turned off before
     * every load, including loads started by switchPlatform.
     */
    override fun loadPage(url: String?) {
        val gpId = extraGameId
        if (KZGameUtil.isGP_167695449111(gpId) || KZGameUtil.isGP_550523423501(gpId)) {
            getWebview()?.settings?.setSupportMultipleWindows(false)
        }
        super.loadPage(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zoom controls only for the non-mobile game layout
        toggleZoomControl(!extraIsMobile)
    }

    /**
     * Built-in zoom and the on-screen controls are always set together; this runs on create and
     * again after each platform switch with the new mode.
     */
    private fun toggleZoomControl(toggle: Boolean) {
        getWebview()?.settings?.builtInZoomControls = toggle
        getWebview()?.settings?.displayZoomControls = toggle
    }

    override fun initFloatingWindowPanel() {
        // no floating page for game web view activity
    }

    override fun createOptionsMenu(menu: Menu) {
        super.createOptionsMenu(menu)

        // Show more menu item
        menu.findItem(R.id.generalWebPageMoreMenu).isVisible = true

        // Show hidden menu item while the webview is visible
        menu.findItem(R.id.generalWebPageHiddenMenu).isVisible = getWebview()?.visibility == View.VISIBLE

        // Show switch platform menu item
        menu.findItem(R.id.generalWebPageSwitchPlatform).isVisible = extraSwitchPlatform

        // Show recycling menu item
        val menuRecycling = menu.findItem(R.id.generalWebPageRecyclingMenu)
        // The recycling item is shown for non-demo games, and for demo games only outside guest
        // mode; in any other case its visibility is left as the menu defines it.
        if (!extraIsDemo) {
            menuRecycling.isVisible = true
        } else if (!KZApplication.inGuestMode()) {
            menuRecycling.isVisible = true
        }
    }

    /**
     * After opening a dialog the item is still passed to super, so the base handling also runs for
     * these items.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.generalWebPageRecyclingMenu -> {
                openDialog(DIALOG_TYPE_TRANSFER)
            }
            R.id.generalWebPageSwitchPlatform -> {
                openDialog(DIALOG_TYPE_SWITCH)
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The isUIBlocking guard stops a second recycling from starting. Loading and the retrieving
     * toast start on subscribe; each emission refreshes member info, an error ends loading and
     * shows the message, and completion re-enters the game and shows the success toast.
     */
    private fun oneClickRecycling() {
        if (isUIBlocking()) return
        val disposable = GetKZSdkTransferAllBalanceToGameApi(applicationContext)
            .setGpid("10000").execute()
            .doOnSubscribe {
                onLoading()
                showToast(
                    applicationContext.getString(R.string.account_fragment_retrieving),
                    false
                )
            }
            .subscribe({
                addIntoMemberInfo()
            }, { e ->
                val errorMsg = e.message
                onFinishLoading()
                setToast(errorMsg, true, Gravity.CENTER)
            }, {
                callGameSdkApi()
                setToast(
                    getString(R.string.account_fragment_retrieve_success),
                    true, Gravity.CENTER
                )
            })
        addDisposable(disposable)
    }

    /**
     * Stores the fetched member info on the main page info. In the success path, loading is ended
     * both here and by callGameSdkApi.
     */
    private fun addIntoMemberInfo() {
        val disposable = GetKZSdkMemberInfoApi(applicationContext).execute()
            .subscribe({ memberInfo ->
                KZApplication.getMainPageInfo().memberInfo = memberInfo
            }, {
                onFinishLoading()
            }, {
                onFinishLoading()
            })
        addDisposable(disposable)
    }

    /**
     * Re-enters the current game after recycling. A non-empty URL suffix wraps the platform in a
     * GamePlatformChild, while an empty suffix uses the GamePlatform itself. The transfer is sent
     * with the playable's gpAccountId and error toasts suppressed, and then flatMap chains the
     * enter-game call with auto transfer, mobile and the WebView's user agent.
     */
    private fun callGameSdkApi() {
        val gamePlatform = GamePlatform().also {
            it.gpid = extraGpid
            it.setGpAccountid(extraGameAccId)
        }

        val playable: Playable = if (extraUrlSuffix.isNotEmpty()) {
            GamePlatformChild().also {
                it.gamePlatform = gamePlatform
                it.urlSuffix = extraUrlSuffix
            }
        } else
            gamePlatform

        val getKZSdkEnterGameApi = GetKZSdkEnterGameApi(applicationContext).also {
            it.setAutoTransfer(true)
            it.setPlayable(playable)
            it.setRequestMobile(true)
            val userAgent = getWebview()?.settings?.userAgentString
            it.setUserAgent(userAgent)
        }

        val disposable = GetKZSdkTransferAllBalanceToGameApi(this)
            .setGpid(playable.gpAccountId).suppressErrorToast(true).execute()
            .flatMap {
                getKZSdkEnterGameApi.execute()
            }.subscribe({
                // The returned game URL is only logged; the page that is shown comes from
                // getKZSdkEnterGameApiResponse.
                Timber.d("Game url >>> $it")
                getKZSdkEnterGameApiResponse()
            }, { ex ->
                Timber.d(ex.message)
                onFinishLoading()
            }, {
                onFinishLoading()
            })
        addDisposable(disposable)
    }

    private fun getKZSdkEnterGameApiResponse() {
        // Skipped when there is no WebView or no extra URL.
        if (getWebview() != null && !TextUtils.isEmpty(getExtraUrl())) {
            // Prefers the page currently in the WebView and falls back to the launch URL; for
            // example, a null WebView url with launch URL "x" reloads "x".
            val url = (getWebview()?.url).let {
                if (TextUtils.isEmpty(it)) getExtraUrl()
                else it
            }
            reloadPage(url = if (TextUtils.isEmpty(url)) "" else url.orEmpty())
        }
    }

    /**
     * The switch dialog reads the fragment's choice at the moment of the click, not the stored
     * choice. Unknown types do nothing.
     */
    private fun openDialog(type: Int) {
        when (type) {
            DIALOG_TYPE_SWITCH -> {
                val fragment = CustomGameSwitchDialogFragment()
                val dialog = fragment
                        .setDialogTitle(null)
                        .setPositiveButton(resources.getString(R.string.switch_dialog_confirm)) {
                            switchPlatform(fragment.getChoice())
                        }
                        .setNegativeButton(resources.getString(R.string.switch_dialog_cancel), null)
                        .setSelectedRadioGroup(choice)
                dialog.show(activity.supportFragmentManager)
            }
            DIALOG_TYPE_TRANSFER -> {
                val dialog = CustomGameTransferDialogFragment()
                        .setDialogTitle(null)
                        .setPositiveButton(resources.getString(R.string.switch_dialog_confirm)) {
                            oneClickRecycling()
                        }
                        .setNegativeButton(resources.getString(R.string.switch_dialog_cancel), null)
                dialog.show(activity.supportFragmentManager)
            }
            else -> {
            }
        }
    }

    /**
     * Example: a choice of 1 (SWITCH_PLATFORM_PC) requests the PC page and turns zoom on, while
     * any other value, such as 0, requests mobile and turns zoom off. Unlike callGameSdkApi, auto
     * transfer is off here, and the demo flag is set only when the game is a demo.
     */
    private fun switchPlatform(choice: Int) {

        this.choice = choice
        val isMobile = choice != SWITCH_PLATFORM_PC

        onLoading()
        val gamePlatform = GamePlatform().also {
            it.gpid = extraGpid
            it.setGpAccountid(extraGameAccId)
        }

        val playable: Playable = if (extraUrlSuffix.isNotEmpty()) {
            GamePlatformChild().also {
                it.gamePlatform = gamePlatform
                it.urlSuffix = extraUrlSuffix
            }
        } else
            gamePlatform

        val getKZSdkEnterGameApi = GetKZSdkEnterGameApi(applicationContext).also {
            it.setAutoTransfer(false)
            it.setPlayable(playable)
            val userAgent = getWebview()?.settings?.userAgentString
            it.setUserAgent(userAgent)
            it.setRequestMobile(isMobile)
            if (extraIsDemo) it.setIsDemo(true)
        }

        val disposable = getKZSdkEnterGameApi.execute()
            .subscribe({
                Timber.d("Game url >>> $it")
                toggleZoomControl(!isMobile)
                // Goes through loadPage, so the multiple-windows rule is applied to the new URL as
                // well.
                loadPage(url = it.url)
            }, { ex ->
                Timber.d(ex.message)
                onFinishLoading()
            }, {
                onFinishLoading()
            })
        addDisposable(disposable)
    }

    /**
     * Every extra getter reads the launch Intent and catches exceptions. The string getters return
     * "" when an exception is thrown, but null when the extras or the key are missing;
     * extraUrlSuffix alone falls back to "" in both cases. The boolean getters give false for
     * missing values through defaultFalse.
     */
    val extraUrlSuffix: String
        get() = try {
            getIntent().extras?.getString(EXTRA_URL_SUFFIX, "").defaultEmpty()
        } catch (e: Exception) {
            ""
        }

    val extraGameId: String?
        get() = try {
            getIntent().extras?.getString(EXTRA_GAME_ID)
        } catch (e: Exception) {
            ""
        }

    val extraGpid: String?
        get() = try {
            getIntent().extras?.getString(EXTRA_GPID)
        } catch (e: Exception) {
            ""
        }

    val extraGameAccId: String?
        get() = try {
            getIntent().extras?.getString(EXTRA_GAME_ACC_ID)
        } catch (e: Exception) {
            ""
        }

    val extraIsMobile: Boolean
        get() = try {
            getIntent().extras?.getBoolean(EXTRA_IS_MOBILE).defaultFalse()
        } catch (e: Exception) {
            false
        }

    val extraIsDemo: Boolean
        get() = try {
            getIntent().extras?.getBoolean(EXTRA_IS_DEMO).defaultFalse()
        } catch (e: Exception) {
            false
        }

    val extraPlayableUrl: String?
        get() = try {
            getIntent().extras?.getString(EXTRA_PLAYABLE_URL)
        } catch (e: Exception) {
            ""
        }

    val extraSwitchPlatform: Boolean
        get() = try {
            getIntent().extras?.getBoolean(EXTRA_SWITCH_PLATFORM).defaultFalse()
        } catch (e: Exception) {
            false
        }

    /**
     * Null or empty ids are skipped; otherwise the id is stored as a one-element ordered set
     * through KZGameCache.
     */
    fun addGameHistory(gpId: String?) {
        if (gpId.isNullOrEmpty()) return
        val gameTitleList = LinkedHashSet<String?>()
        gameTitleList.add(gpId)

        KZGameCache.User.addStoredUserGames(this, gameTitleList)
    }

    /**
     * When the WebView did not handle back and the base isOnBackPressHitPreviousHistory flag is
     * false, the user is asked to confirm leaving; confirming runs doTransferBack, and cancel has
     * no listener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!doWebViewGoBack()) {
            if (!isOnBackPressHitPreviousHistory) {
                promptLeavingDialog({ _, _ -> doTransferBack() }, null)
            }
        }
    }

    /**
     * Do go back for webview
     */
    private fun doWebViewGoBack(): Boolean {
        // WebView history is used only for two platforms: the first goes back whenever history
        // exists, and the second only when the current URL contains "/rule/rule". Every other game
        // returns false, so back leads to the leave prompt.
        if (getWebview()?.canGoBack() == true) {
            val gpId = extraGameId

            if (KZGameUtil.isGP_167695449111(gpId)) {
                getWebview()?.goBack()
                return true
            }

            if (KZGameUtil.isGP_550523423501(gpId)) {
                val url = getWebview()?.url
                if (url != null) {
                    if (url.contains("/rule/rule")) {
                        getWebview()?.goBack()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Do money transfer when exit game
     */
    private fun doTransferBack() {
        // Balance recovery runs only for non-demo games with the exit recovery setting on;
        // otherwise the activity finishes at once.
        if (!extraIsDemo && SettingInfo.isExitGameRecoveryAmountEnabled(this)) {
            // While a request is in progress the call returns without finishing, so the user stays
            // in the game.
            if (isLoading) return
            onLoading()
            // The R25 flavor finishes without any transfer, after the loading state has been set.
            if (isR25Flavor()) {
                finish()
                return
            }
            // The transfer runs on a new thread and its results arrive on the main thread. An
            // emission finishes the activity, while an error or completion without an emission
            // only ends loading and keeps the game open.
            val disposable = GetKZSdkTransferAllBalanceToGameApi(applicationContext)
                    .setGpid("10000").execute()
                    .doOnSubscribe { onLoading() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        finish()
                    }, {
                        onFinishLoading()
                    }, {
                        onFinishLoading()
                    })
            addDisposable(disposable)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Game cookies are cleared before the base teardown.
        KZGameCache.Client.clearCookies(this)
        super.onDestroy()
    }

    override fun onCreateCheckImportantMessages() {
        // no important messages for game web view activity
    }

    /**
     * Builds the cancelable leave-game confirmation; the caller's listeners decide what confirm
     * and cancel do.
     */
    private fun promptLeavingDialog(lpos: DialogInterface.OnClickListener?, lneg: DialogInterface.OnClickListener?) = setCancelableAlertDialog(getString(R.string.util_hint), getString(R.string.general_webpage_confirm_leave_game),
            getString(R.string.util_confirm),
            lpos,
            getString(R.string.util_cancel),
            lneg)

    override fun onNewWindowFinished(view: WebView?, url: String?, hasPageError: Boolean) {
        // New windows are not handled in game web view
    }

    override fun onNewWindowPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // New windows are not handled in game web view
    }

    /**
     * A denied URL containing "/home/index" is treated as leaving the game. Any other denied URL
     * shows a launch-failure alert, and its confirm button finishes the activity.
     */
    override fun onURLAccessDenied(url: String?) {
        super.onURLAccessDenied(url)
        if (url != null && url.contains("/home/index")) {
            doTransferBack()
        } else {
            setAlertDialog(getString(R.string.util_alert),
                    getString(R.string.web_launch_game_fail),
                    getString(R.string.util_confirm),
                    { _, _ -> finish() }
            )
        }
    }

    override fun onPageRunJSConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        super.onPageRunJSConfirm(view, url, message, result)

        // For messages that KZGameUtil marks as a close request, the leave dialog settles the
        // JsResult: confirm confirms it and transfers back, and cancel cancels it. Returning true
        // marks the message as handled here, while other messages return false.
        if (KZGameUtil.requireCloseByJSMessage(message)) {
            promptLeavingDialog({ _, _ ->
                result?.confirm()
                doTransferBack()
            }, { _, _ ->
                result?.cancel()
            })
            return true
        }

        return false
    }

    override fun onPageRunJSClose(page_url: String?) {
        super.onPageRunJSClose(page_url)
        // A close reported by the base from the page script also leaves through balance recovery.
        doTransferBack()
    }


    /**
     * After every finished load the WebView is shown and the action bar reloaded, so the
     * hidden-menu check in createOptionsMenu then sees the WebView as visible.
     */
    override fun onPageFinished(view: WebView?, url: String?, hasPageError: Boolean) {
        super.onPageFinished(view, url, hasPageError)
        if (url != null && url.contains(WINDOW_CLOSE_PAGE)) {
            doTransferBack()
        }
        showWebview()
        reloadActionBar()
    }

    override fun setupRedPocketPanel() {
        // No red pocket available for game
    }

    override fun showMobilePopup() {
        // You cannot show mobile popup during the game
    }

    /**
     * Set up special event for game specific usages
     */
    override fun setupSpecialEvent(container: ViewGroup?) {
        // Nothing special event needed to be setup in game
    }

    companion object {
        /**
         * Intent extra keys read by the getters above; whoever launches this activity must use
         * exactly these keys.
         */
        const val EXTRA_GAME_ID = "game_id"
        const val EXTRA_GPID = "game_gpid"
        const val EXTRA_GAME_ACC_ID = "game_acc_id"
        const val EXTRA_IS_MOBILE = "EXTRA_IS_MOBILE"
        const val EXTRA_IS_DEMO = "EXTRA_IS_DEMO"
        const val EXTRA_PLAYABLE_URL = "playable_url"
        const val EXTRA_SWITCH_PLATFORM = "EXTRA_SWITCH_PLATFORM"
        const val EXTRA_URL_SUFFIX = "game_url_suffix"

        // Switch game platform
        private const val SWITCH_PLATFORM_PC = 1

        /**
         * Dialog types used only by openDialog.
         */
        private const val DIALOG_TYPE_SWITCH = 1
        private const val DIALOG_TYPE_TRANSFER = 2
    }
}
