/*
 * Asks the user to pick desktop or mobile by tapping one of two containers, reports the pick as a
 * Boolean through OnPlatformChoiceListener, and closes. The listener is set through a chained
 * setter before show. Each tap calls the listener first and then dismisses, so with a null
 * listener a tap only closes the dialog. Window styling, 80% width sizing and the
 * state-loss-tolerant show work as in the other dialogs of this package.
 */
package com.obraro.ui.custom

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.util.Util

class CustomGameSwitchDialogFragmentOnMainPage : DialogFragment() {
    private var onPlatformChoiceListener: OnPlatformChoiceListener? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.customview_game_switch_dialog_fragment_on_main_page,
            container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val desktop = view.findViewById<View>(R.id.switchDialogDesktopContainer)
        val mobile = view.findViewById<View>(R.id.switchDialogMobileContainer)

        // Both handlers compute the value from the clicked view's id, so a tap on mobile yields
        // true and a tap on desktop yields false.
        mobile.setOnClickListener {
            onPlatformChoiceListener?.onChoice(it.id == R.id.switchDialogMobileContainer)
            dismiss()
        }

        desktop.setOnClickListener {
            onPlatformChoiceListener?.onChoice(it.id == R.id.switchDialogMobileContainer)
            dismiss()
        }

    }

    fun setIsCancelable(cancelable: Boolean): CustomGameSwitchDialogFragmentOnMainPage {
        setCancelable(cancelable)
        return this
    }


    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        Util.getScreenHeight(context)
        params?.width = (screenWidth - (screenWidth.toDouble() / 100 * 20)).toInt()
        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, this.javaClass.simpleName)
    }

    /**
     * commitAllowingStateLoss avoids an exception when showing after the host saved its state; the
     * add may then be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The listener lives only in a field, so a fragment recreated by the system starts without
     * one.
     */
    fun setOnPlatformChoiceListener(onPlatformChoiceListener: OnPlatformChoiceListener?): CustomGameSwitchDialogFragmentOnMainPage {
        this.onPlatformChoiceListener = onPlatformChoiceListener
        return this
    }

    /**
     * isMobile is true only for a tap on the mobile container.
     */
    interface OnPlatformChoiceListener {
        fun onChoice(isMobile: Boolean)
    }

    companion object {
        fun getInstance(): CustomGameSwitchDialogFragmentOnMainPage {
            val dialogFragment = CustomGameSwitchDialogFragmentOnMainPage()
            dialogFragment.arguments = Bundle()
            return dialogFragment
        }
    }
}
