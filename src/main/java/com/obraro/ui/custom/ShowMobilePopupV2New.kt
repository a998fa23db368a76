/*
 * Decides which server-configured mobile popups to show on the current screen and shows them one
 * at a time as dialog fragments. checkLaunchMobilePopup resets today to local midnight and then
 * calls arrangeMobilePopupList. That method reads the cached popup list, sorts it by order, and
 * copies the entries that match the current page and the login or guest state into popUpList.
 * checkMobilePopupDisplayRepeat looks only at the head of popUpList and either shows it through
 * showPopup or drops it via checkNextDisplayItem. Each dialog's dismiss listener calls
 * checkNextDisplayItem, so the queue moves on only when a dialog is dismissed or an item is
 * skipped.
 */
package com.obraro.ui.custom

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obraro.KZApplication
import com.obraro.`object`.PopupDialogDismissListener
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.agent_registration.AgentRegistrationActivity
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.fragment.main_fragment.MainFragment
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.ui.withdrawal.WithdrawActivity
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.MobilePopupV2
import com.renvara.entity.PopupDesignatedPage
import java.util.Calendar
import java.util.Date

/**
 * mContext is also tested with type checks to match the deposit, withdrawal and agent pages, so
 * only an Activity context can match those pages.
 */
class ShowMobilePopupV2New(private val mContext: Context, private val fragmentManager: FragmentManager) {

    private val today: Calendar = Calendar.getInstance()
    private var mobilePopupImageDialogFragment: MobilePopupImageDialogFragment? = null
    private var mobilePopupContentDialogFragment: MobilePopupContentDialogFragment? = null
    private var mobilePopupPagerFragment: MobilePopupPagerFragment? = null
    /**
     * Queue of popups for the current pass; index 0 is the entry being shown or tested.
     */
    private val popUpList = ArrayList<MobilePopupV2>()

    fun checkLaunchMobilePopup(currentFragment: Fragment?) {
        today.timeInMillis = System.currentTimeMillis()
        // Keeps the year, month and day and zeroes the hour, minute and second; the milliseconds
        // from currentTimeMillis are not cleared, so the value is midnight plus up to 999 ms.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        arrangeMobilePopupList(currentFragment)
    }

    private fun isVisible(currentFragment: Fragment?, loggedIn: Boolean, pwPageValue: String, pwDesignatedPageValue: ArrayList<PopupDesignatedPage>): Boolean {

        // With no page value and no designated pages, only MainFragment matches. Any page value
        // other than "20" that comes with no designated pages never matches.
        if (pwPageValue.isEmpty() && pwDesignatedPageValue.isEmpty()) return (currentFragment is MainFragment)
        // 一開始即為首頁

        if (pwPageValue == "20") return true
        // 全頁通用

        if (pwDesignatedPageValue.isEmpty()) return false
        // Returns true on the first matching entry. The MAIN entries test currentFragment, while
        // DEPOSIT, WITHDRAWAL and AGENT test the type of mContext. Example: [DEPOSIT,
        // MAIN_LOGGED_IN] matches inside DepositActivity whatever the fragment, or on MainFragment
        // when logged in.
        for (pw in pwDesignatedPageValue) {
            val isShow = when (pw) {
                PopupDesignatedPage.ALL -> true
                PopupDesignatedPage.MAIN -> currentFragment is MainFragment
                PopupDesignatedPage.MAIN_LOGGED_IN -> currentFragment is MainFragment && loggedIn
                PopupDesignatedPage.MAIN_NON_LOGIN -> currentFragment is MainFragment && !loggedIn
                PopupDesignatedPage.DEPOSIT -> mContext is DepositActivity
                PopupDesignatedPage.WITHDRAWAL -> mContext is WithdrawActivity
                PopupDesignatedPage.AGENT -> mContext is GeneralWebViewActivity || mContext is AgentRegistrationActivity
            }
            if (isShow) {
                return true
            }
        }
        return false
    }

    /**
     * 依 login or guest 狀態過濾，排序好的後台彈窗活動 List
     */
    private fun arrangeMobilePopupList(currentFragment: Fragment?) {
        // If any popup dialog is still attached, the pass is abandoned. This keeps popUpList,
        // which that dialog's listener will advance, from being rebuilt under it.
        val isImageShown = mobilePopupImageDialogFragment?.isAdded == true
        val isContentShown = mobilePopupContentDialogFragment?.isAdded == true
        val isPagerShown = mobilePopupPagerFragment?.isAdded == true
        if (isImageShown || isContentShown || isPagerShown) return

        val mobilePopupList = KZGameCache.Client.getMobilePopupV2List(mContext)
        // Sorts ascending in place; null entries sort as order 0.
        mobilePopupList.sortBy {
            it?.order ?: 0
        }

        // Rebuilt on every pass, so entries left over from an earlier pass are dropped.
        popUpList.clear()
        if (mobilePopupList.isNotEmpty()) {
            val isGuestMode = KZApplication.inGuestMode()
            val LOGGED_IN = !isGuestMode
            mobilePopupList.forEach { mobilePopup ->
                mobilePopup?.let {
                    val pwPageValue = it.pwPageValue
                    val pwDesignatedPageValue = it.pwDesignatedPageValue
                    // An entry is kept only if it passes both checks: a page match, and a
                    // displayCondition of 1 or 3 when logged in, or 2 or 3 in guest mode.
                    if (isVisible(currentFragment, LOGGED_IN, pwPageValue, pwDesignatedPageValue)) {
                        if (!isGuestMode) {
                            if (isPopupDisplayViaLogined(it.displayCondition)) {
                                popUpList.add(it)
                            }
                        } else {
                            if (isPopupDisplayViaGuest(it.displayCondition)) {
                                popUpList.add(it)
                            }
                        }
                    }
                }
            }
        }
        // Also runs when popUpList is empty; nothing is shown then, and the restart flag is left
        // unchanged.
        checkMobilePopupDisplayRepeat()
    }

    /**
     * 檢查最終後台活動重複顯示條件
     */
    private fun checkMobilePopupDisplayRepeat() {
        // Only the head is decided here. A skip goes through checkNextDisplayItem, which removes
        // the head and calls back here, so items are tested in order until one is shown or the
        // list empties.
        if (popUpList.isNotEmpty()) {
            when {
                popUpList[0].displayRepeat == 1 -> showPopup(popUpList[0])
                // If the restart flag is false, it is skipped and the next item is checked.
                popUpList[0].displayRepeat == 2 -> when (KZGameCache.User.getRestartApp(mContext)) {
                    true -> showPopup(popUpList[0])
                    false -> checkNextDisplayItem()
                }
                // The item is skipped while a hide timestamp is stored and today's midnight is not
                // after that timestamp plus 24 hours. Example: a dismissal yesterday at 10:00 sets
                // the limit at today 10:00; today 00:00 is not after it, so the item is skipped. A
                // dismissal two days ago, or a stored value of 0, lets it show.
                popUpList[0].displayRepeat == 3 -> when (KZGameCache.User.getHideDomainTimestamp(mContext) != 0L && !today.time.after(Date(KZGameCache.User.getHideDomainTimestamp(mContext) + HOUR * 24L))) {
                    true -> checkNextDisplayItem()
                    false -> showPopup(popUpList[0])
                }
                // Each show method clears the new-player flag for displayRepeat 4 items, so such
                // an item passes this check only once while the flag stays cleared.
                popUpList[0].displayRepeat == 4 -> when (KZGameCache.User.isNewPlayer(mContext)) {
                    true -> showPopup(popUpList[0])
                    false -> checkNextDisplayItem()
                }
            }
        }
    }

    /**
     * 顯示彈窗
     */
    private fun showPopup(mobilePopupV2: MobilePopupV2) {
        when (mobilePopupV2.frameSetting.toInt()) {
            1 -> showImagePopup(mobilePopupV2)
            2 -> showContentPopup(mobilePopupV2)
            4 -> showImagePagerPopup(mobilePopupV2)
        }
    }

    /**
     * 顯示文字彈窗
     */
    private fun showContentPopup(mobilePopupV2: MobilePopupV2) {
        // The flag is cleared before the duplicate check, so it is cleared even when this call
        // returns early.
        if (mobilePopupV2.displayRepeat == 4) KZGameCache.User.setNewPlayer(mContext, false)
        if (mobilePopupContentDialogFragment != null && mobilePopupContentDialogFragment!!.isAdded) return
        mobilePopupContentDialogFragment = MobilePopupContentDialogFragment.newInstance(0, mobilePopupV2)
        mobilePopupContentDialogFragment?.let { fragment ->
            fragment.setListener(object : PopupDialogDismissListener {
                // Stamps the hide time that displayRepeat 3 items compare against, then advances
                // the queue; the stamp is written whichever repeat mode the dismissed popup had.
                override fun OnMobilePopupV2DialogDismiss(indexOfPopup: Int, className: String) {
                    KZGameCache.User.setHideDomainTimestamp(mContext, Calendar.getInstance().timeInMillis)
                    if (mobilePopupContentDialogFragment != null && mobilePopupContentDialogFragment!!.isAdded) {
                        mobilePopupContentDialogFragment = null
                    }
                    checkNextDisplayItem()
                }
            })
        }
        mobilePopupContentDialogFragment?.show(fragmentManager)
    }

    /**
     * 顯示圖片彈窗
     */
    private fun showImagePopup(mobilePopupV2: MobilePopupV2) {
        if (mobilePopupV2.displayRepeat == 4) KZGameCache.User.setNewPlayer(mContext, false)
        if (mobilePopupImageDialogFragment != null && mobilePopupImageDialogFragment!!.isAdded) return
        mobilePopupImageDialogFragment = MobilePopupImageDialogFragment.newInstance()
        val bundle = Bundle()
        // The image URL, redirect link and activity id go into the arguments only when non-empty;
        // the index is always 0 and the click function is always passed.
        if (!mobilePopupV2.imgPath.isNullOrEmpty()) bundle.putString(MobilePopupImageDialogFragment.PARAM_IMAGE_URL, mobilePopupV2.imgPath)
        if (!mobilePopupV2.redirectLink.isNullOrEmpty()) bundle.putString(MobilePopupImageDialogFragment.PARAM_REDIRECT_URL, mobilePopupV2.redirectLink)
        if (!mobilePopupV2.redirectActId.isNullOrEmpty()) bundle.putString(MobilePopupImageDialogFragment.PARAM_REDIRECT_ACTID, mobilePopupV2.redirectActId)
        bundle.putInt(MobilePopupImageDialogFragment.PARAM_INDEX_OF_POPUP, 0)
        bundle.putInt(MobilePopupImageDialogFragment.PARAM_CLICK_FUNCTION, mobilePopupV2.clickFunction)
        mobilePopupImageDialogFragment?.arguments = bundle
        mobilePopupImageDialogFragment?.setListener(object : PopupDialogDismissListener {
            override fun OnMobilePopupV2DialogDismiss(indexOfPopup: Int, className: String) {
                KZGameCache.User.setHideDomainTimestamp(mContext, Calendar.getInstance().timeInMillis)
                if (mobilePopupImageDialogFragment != null && mobilePopupImageDialogFragment!!.isAdded) {
                    mobilePopupImageDialogFragment = null
                }
                checkNextDisplayItem()
            }
        })
        mobilePopupImageDialogFragment?.show(fragmentManager)
    }

    /**
     * 顯示圖片輪播彈窗
     */
    private fun showImagePagerPopup(mobilePopupV2: MobilePopupV2) {
        if (mobilePopupV2.displayRepeat == 4) KZGameCache.User.setNewPlayer(mContext, false)
        if (mobilePopupPagerFragment != null && mobilePopupPagerFragment!!.isAdded) return
        // Only contents with status "1" are shown. If none remain, no dialog or listener is
        // created and the queue moves to the next item.
        val mobilePopupContents = defaultEmpty(mobilePopupV2.mobilePopupContents.filter { it.status == "1" })
        if (mobilePopupContents.isNotEmpty()) {
            mobilePopupPagerFragment = MobilePopupPagerFragment.newInstance(mobilePopupContents, mobilePopupV2.themeColor)
            mobilePopupPagerFragment?.let { it ->
                it.setListener(object : PopupDialogDismissListener {
                    override fun OnMobilePopupV2DialogDismiss(indexOfPopup: Int, className: String) {
                        KZGameCache.User.setHideDomainTimestamp(mContext, Calendar.getInstance().timeInMillis)
                        if (mobilePopupPagerFragment != null && mobilePopupPagerFragment!!.isAdded) {
                            mobilePopupPagerFragment = null
                        }
                        checkNextDisplayItem()
                    }
                })
            }
            mobilePopupPagerFragment?.show(fragmentManager)
        } else {
            checkNextDisplayItem()
        }
    }

    /**
     * Drops the head, then either tests the new head or, when the queue is empty, clears the
     * restart flag so displayRepeat 2 items are skipped until it is set again. Example: [A, B]; A
     * is dismissed, leaving [B], and B is tested; B is dismissed, leaving [], and the flag is
     * cleared.
     */
    private fun checkNextDisplayItem() {
        if (popUpList.isNotEmpty()) {
            popUpList.removeAt(0)
            when (popUpList.isNotEmpty()) {
                true -> checkMobilePopupDisplayRepeat()
                false -> KZGameCache.User.setRestartApp(mContext, false)
            }
        }
    }

    /**
     * 檢查遊客狀態是否符合後台顯示條件
     */
    private fun isPopupDisplayViaGuest(displayCondition: Int): Boolean {
        return displayCondition == 2 || displayCondition == 3
    }

    /**
     * 檢查已登入狀態是否符合後台顯示條件
     */
    private fun isPopupDisplayViaLogined(displayCondition: Int): Boolean {
        return displayCondition == 1 || displayCondition == 3
    }
}
