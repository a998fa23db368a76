/*
 * Shows an announcement dialog in one of two layouts. If a MarqueeAnnouncement was set, its title
 * and content fill the marquee container; otherwise the HTML content string fills the plain
 * announcement container. The setters chain and must run before the view is created, because
 * onViewCreated reads them once. The content string is saved under "content" and restored in
 * onCreate, while the marquee object is kept only in a field. The host context must implement
 * MainDialogDismissListener, which is told of every dismiss.
 */
package com.obraro.ui.custom

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentAnnouncementDialogBinding
import com.obraro.`object`.MainDialogDismissListener
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.message_list.MessageListActivity
import com.obraro.util.Util
import com.renvara.entity.MarqueeAnnouncement

class AnnouncementDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(): AnnouncementDialogFragment {
            return AnnouncementDialogFragment()
        }
    }

    private var binding : FragmentAnnouncementDialogBinding? = null
    private var content: String? = null
    private var marqueeAnnouncement: MarqueeAnnouncement? = null
    private var listener: MainDialogDismissListener? = null

    fun getContent(): String? {
        return content
    }

    fun setContent(content: String?): AnnouncementDialogFragment {
        this.content = content
        return this
    }

    fun setMarqueeAnnouncement(marqueeAnnouncement: MarqueeAnnouncement?): AnnouncementDialogFragment {
        this.marqueeAnnouncement = marqueeAnnouncement
        return this
    }

    fun getMarqueeAnnouncement(): MarqueeAnnouncement? {
        return marqueeAnnouncement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved text takes precedence; if nothing was saved, the value from setContent stays.
        content = savedInstanceState?.getString("content") ?: content
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialog
        )
        // Because it cannot be cancelled, only the cancel or close buttons dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnnouncementDialogBinding.inflate(inflater, container, false)

        binding?.cancelButton?.setOnClickListener { dismiss() }

        binding?.viewAllButton?.setOnClickListener {
            // Guests are sent to log in rather than to the announcement list, and the dialog stays
            // open in both cases.
            if (KZApplication.inGuestMode()) {
                startActivity(Intent(context, LoginActivity::class.java))

                return@setOnClickListener
            }

            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra(MessageListActivity.IS_SHOW_ANNOUNCEMENT_LIST, true)
            startActivity(intent)
        }

        return binding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("content", content)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes attach fail with
        // UnsupportedOperationException.
        listener = try {
            context as MainDialogDismissListener
        } catch (e: Exception) {
            throw UnsupportedOperationException("Please implement OnDialogDismissListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (listener == null) {
            return
        }

        if (listener != null) {
            // This passes the simple class name of the Dialog object from getDialog(), not of this
            // fragment, or null when there is no dialog.
            listener?.onMobilePopupDialogDismiss(getDialog()?.javaClass?.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val marqueeAnnouncement = getMarqueeAnnouncement()
        if (marqueeAnnouncement != null) {
            binding?.marqueeAnnouncementContainer?.visibility = View.VISIBLE
            binding?.announcementContainer?.visibility = View.GONE
            binding?.title?.visibility = View.VISIBLE
            binding?.title?.text = if (TextUtils.isEmpty(marqueeAnnouncement.title)) "" else marqueeAnnouncement.title
            // When the marquee content is empty, the HTML content string is shown instead, and a
            // null string becomes empty text.
            binding?.descriptionTv?.text = if (TextUtils.isEmpty(marqueeAnnouncement.content)) Html.fromHtml(content ?: "") else marqueeAnnouncement.content
            binding?.descriptionTv?.movementMethod = ScrollingMovementMethod()
            // Returning here leaves closeBtn without a listener in marquee mode.
            return
        }

        // dismissAllowingStateLoss lets the close button work even after state has been saved.
        binding?.closeBtn?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.marqueeAnnouncementContainer?.visibility = View.GONE
        binding?.announcementContainer?.visibility = View.VISIBLE
        binding?.contentTv?.text = Html.fromHtml(content ?: "")
    }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        // For example, a 720 px wide screen gives a 576 px wide dialog.
        params?.width = (0.80 * screenWidth).toInt()
        dialog?.window?.attributes = params
    }
}
