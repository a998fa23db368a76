/*
 * Shows a non-cancelable popup listing every announcement flagged important and active, but only
 * when the caller's checks all pass. The static checkAndShowDialog decides whether to show it:
 * launcher-started session, logged-in user, popup enabled, at least one matching announcement, not
 * hidden for today, and no copy already attached under the class-name tag. Once shown,
 * onCreateView wires the buttons and the "hide for today" checkbox, onViewCreated fills the list,
 * and onResume sizes the window. The host context must implement MainDialogDismissListener, which
 * is told when the dialog closes.
 */
package com.obraro.ui.custom

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentImportantAnnouncementDialogBinding
import com.obraro.`object`.MainDialogDismissListener
import com.obraro.`object`.game.KZGameCache.AppPreference
import com.obraro.`object`.game.KZGameCache.User
import com.obraro.ui.message_list.MessageListActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import java.util.Calendar
import java.util.Date

class ImportantAnnouncementDialog : DialogFragment() {

    companion object {

        /**
         * Each early return is a separate gate. The announcement filter here must stay in step
         * with the one in onViewCreated, or the dialog could open with an empty list.
         */
        fun checkAndShowDialog(context: Context, fragmentManager: FragmentManager) {
            // Only show in app
            if (!AppPreference.isLoadFromLauncher(context)) {
                return
            }

            // Only show on have login
            if (KZApplication.inGuestMode()) {
                return
            }

            // Check is enable popup
            if (!KZApplication.getClientInstantInfo().showImportantPopup) {
                return
            }

            val announcementList = KZApplication.getClientInstantInfo().marqueeAnnouncementList.defaultEmpty()

            // Check important announcement exist or not
            if (!announcementList.any { it.important == "1" && it.status == "1" }) {
                return
            }

            // Compares today's midnight against the stored hide time. Example: ticking the box at
            // 15:00 stores that instant, so midnight of the same day is not after it and nothing
            // is shown; the next day's midnight is after it, so the popup returns. A stored 0L
            // maps to the epoch, so the popup always passes this check.
            Calendar.getInstance()
                    .apply {
                        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                    }
                    .run {
                        if (time.after(Date(User.getHideImportantAnnouncementForToday(context))) &&
                                fragmentManager.findFragmentByTag(ImportantAnnouncementDialog::class.java.simpleName.toString()) == null) {
                            newInstance().show(
                                    fragmentManager,
                                    ImportantAnnouncementDialog::class.java.simpleName.toString()
                            )
                        }
                    }
        }

        /**
         * Arguments are set to an empty Bundle; nothing is read from them.
         */
        private fun newInstance(): ImportantAnnouncementDialog {
            val bundle = Bundle()
            val fragment = ImportantAnnouncementDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FragmentImportantAnnouncementDialogBinding? = null

    private var listener: MainDialogDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so back and outside touches do not close it; only cancelButton dismisses
        // it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImportantAnnouncementDialogBinding.inflate(inflater, container, false)

        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }

        // Opens the message list in announcement mode on top; the dialog itself stays open.
        binding?.viewAllButton?.setOnClickListener {
            val intent = Intent(context, MessageListActivity::class.java).apply {
                putExtra(MessageListActivity.IS_SHOW_ANNOUNCEMENT_LIST, true)
            }
            startActivity(intent)
        }

        // Ticking stores the current time, which checkAndShowDialog compares against midnight;
        // unticking stores 0L, which clears the hide.
        binding?.tickChkBox?.setOnCheckedChangeListener { _, isChecked ->
            User.setHideImportantAnnouncementForToday(context, if (isChecked) Calendar.getInstance().timeInMillis else 0L)
        }

        return binding?.root
    }

    /**
     * Fails fast with UnsupportedOperationException if the host context does not implement
     * MainDialogDismissListener, so onDismiss can rely on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //verify the context has implemented the interface
        listener = try {
            context as MainDialogDismissListener
        } catch (e: Exception) {
            throw UnsupportedOperationException("Please implement OnDialogDismissListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes this class's simple name so the listener can tell which popup closed.
        listener?.onMobilePopupDialogDismiss(javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.scrollViewContainerInnerTwo?.visibility = View.VISIBLE

        // Cleared first so a recreated view does not append duplicates.
        binding?.containerInnerTwo?.removeAllViews()

        for (data in KZApplication.getClientInstantInfo().marqueeAnnouncementList) {
            if(data.important == "1" && data.status == "1"){
                val infoDetailView =
                    layoutInflater.inflate(R.layout.viewholder_important_info_content, null).apply {
                        (findViewById<View>(R.id.titleTv) as TextView).text = data.getTitle()
                        (findViewById<View>(R.id.contentTv) as TextView).text = data.getContent()
                    }
                binding?.containerInnerTwo?.addView(infoDetailView)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // set dialog to be 80% of screen width
        val layoutParams = dialog?.window?.attributes

        // Width is reapplied on every resume, so the dialog keeps 80% of the current screen width.
        layoutParams?.width = (Util.getScreenWidth(context) * 0.8).toInt()

        dialog?.window?.attributes = layoutParams
    }
}
