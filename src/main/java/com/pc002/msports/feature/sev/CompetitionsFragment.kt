/*
 * Shows a themed, localized fullscreen dialog listing competitions from a SevViewModel; tapping an
 * item reports its event id through onEventClick and closes the dialog. The caller must pass the
 * view model with setSEVViewModel before the view is created, because initData reads its event and
 * sevCompetitions. Android then drives the order: onCreate picks the dialog style,
 * onGetLayoutInflater supplies the localized inflater, onViewCreated wires dismissal and fills the
 * adapter, onStart sets window animations and onResume plays the expand animation.
 */
package com.pc002.msports.feature.sev

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.collapseView
import com.pc002.msports.core.util.ext.expandView
import com.pc002.msports.databinding.FragmentCompetitionsBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.createLocalizedContext
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.sev.adapter.SevCompetitionAdapter
import com.pc002.msports.feature.sev.shape_item.ISevCompetitionItem

class CompetitionsFragment(
    private val onEventClick: (String?) -> Unit,
    private var rbTime: RBTime
) : DialogFragment() {
    /**
     * While this is false, onResume replays the expand animation on the container.
     */
    private var isShow: Boolean = false
    lateinit var binding: FragmentCompetitionsBinding
    private var sevViewModel: SevViewModel? = null
    /**
     * Assigned anew in initData each time the view is created.
     */
    private var sevCompetitionAdapter: SevCompetitionAdapter by autoCleared()

    /**
     * Returns this so it can be chained onto the constructor call before the dialog is shown.
     */
    fun setSEVViewModel(sevViewModel: SevViewModel): CompetitionsFragment {
        this.sevViewModel = sevViewModel
        return this
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_competitions, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps the SDK theme to its fullscreen dialog style, e.g. theme_green gives
        // OddTheme_FullscreenDialogThemeGreen; any unlisted theme falls back to
        // OddTheme_FullscreenDialogTheme. setStyle runs here because it must come before the
        // dialog is created.
        val style = when (OddsSdk.theme) {
            R.style.theme_blue -> R.style.OddTheme_FullscreenDialogThemeBlue
            R.style.theme_green -> R.style.OddTheme_FullscreenDialogThemeGreen
            R.style.theme_black -> R.style.OddTheme_FullscreenDialogThemeBlack
            R.style.theme_white -> R.style.OddTheme_FullscreenDialogThemeWhite
            R.style.theme_yellow_light -> R.style.OddTheme_FullscreenDialogThemeYellowLight
            R.style.theme_yellow_dark -> R.style.OddTheme_FullscreenDialogThemeYellowDark
            else -> R.style.OddTheme_FullscreenDialogTheme
        }
        setStyle(STYLE_NORMAL, style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on the container and on the back button both go through dismissDialog, so these
        // closes play the collapse animation.
        binding.clDialog.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                dismissDialog()
            }

        })

        binding.btnBack.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                dismissDialog()
            }

        })
        dialog?.setCanceledOnTouchOutside(true)
        initData()
    }

    private fun initData() {
        binding.txtCompetitionName.setText(sevViewModel?.event?.value?.competition?.competitionName)
        // Empties rbTime's text view list before the new adapter is handed the same rbTime
        // instance.
        rbTime.rbTimeTextViews.clear()
        sevCompetitionAdapter = SevCompetitionAdapter(binding.rcvCompetitions, {
            // Reports the event id only when the item carries an eventResponse, but the dialog is
            // dismissed in every case.
            it.eventResponse?.let { eventResponse -> onEventClick(eventResponse.eventId) };
            dismissDialog()
        },rbTime)

        if ((sevViewModel?.sevCompetitions?.value as List<ISevCompetitionItem>).size > 5)
            binding.rcvCompetitions.layoutParams = binding.rcvCompetitions.layoutParams

        // The current event's id goes along with the list; it is null when the view model or its
        // event is absent.
        sevCompetitionAdapter.updateData(
            sevViewModel?.sevCompetitions?.value as List<ISevCompetitionItem>,
            sevViewModel?.event?.value?.eventId
        )
    }

    override fun onResume() {
        super.onResume()

        if (!isShow) {
            binding.clDialog.expandView(0.4f)
        }
    }

    internal fun dismissDialog() {
        // dismiss is passed as the collapseView callback instead of being called directly, so the
        // animation is not cut off.
        binding.clDialog.collapseView(0.2f) { dismiss() }
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.setWindowAnimations(R.style.CustomDialogAnimation);
    }
    @SuppressLint("RestrictedApi")
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Wraps a context localized to OddsSdk.language in OddsSdk.theme, so the views this
        // fragment inflates use that language and theme rather than the host's.
        val localizedContext = requireContext().createLocalizedContext(OddsSdk.language)
        val localizationTheme = ContextThemeWrapper(localizedContext, OddsSdk.theme)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(localizationTheme)
    }
}
