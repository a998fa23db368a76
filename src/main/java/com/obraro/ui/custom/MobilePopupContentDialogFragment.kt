/*
 * Shows one MobilePopupV2 entry as a frameless dialog with a transparent background. newInstance
 * copies the entry's title, content, click-function code, redirect link and act id into the
 * fragment arguments, and onCreateView reads them back through the private getters to fill the
 * layout and decide what the button does. Code 3 opens the redirect link and dismisses, 7 opens
 * the promotion list, 5 opens the detail of the cached activity whose act id matches, and any
 * other code only dismisses. On dismissal the listener, if one was set, gets the popup's index and
 * this class's simple name.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentMobilePopupContentDialogBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.PopupDialogDismissListener
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.PromotionListActivity
import com.obraro.ui.promotion_detail.PromotionDetailActivity
import com.obraro.util.Util
import com.renvara.entity.MobilePopupV2

class MobilePopupContentDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentMobilePopupContentDialogBinding
    private var listener: PopupDialogDismissListener? = null

    companion object {

        /**
         * These keys are shared by newInstance, which writes the arguments, and the getters below,
         * which read them, so a key must change in both places.
         */
        var PARAM_REDIRECT_URL = "PARAM_REDIRECT_URL"
        var PARAM_CLICK_FUNCTION = "PARAM_CLICK_FUNCTION"
        var PARAM_INDEX_OF_POPUP = "PARAM_INDEX_OF_POPUP"
        var PARAM_CONTENT = "PARAM_CONTENT"
        var PARAM_TITLE = "PARAM_TITLE"

        // act id of the promotion to open
        var PARAM_REDIRECT_ACTID = "PARAM_REDIRECT_ACTID"

        fun newInstance(indexOfPopup: Int, mobilePopupV2: MobilePopupV2): MobilePopupContentDialogFragment {
            val args = Bundle()
            // An empty link is not stored, so getContentNavigate falls back to "" and code 3 then
            // starts no browser intent.
            if (!TextUtils.isEmpty(mobilePopupV2.redirectLink)) {
                args.putString(PARAM_REDIRECT_URL, mobilePopupV2.redirectLink)
            }
            args.putInt(PARAM_INDEX_OF_POPUP, indexOfPopup)
            args.putInt(PARAM_CLICK_FUNCTION, mobilePopupV2.clickFunction)
            args.putString(PARAM_TITLE, mobilePopupV2.title)
            args.putString(PARAM_CONTENT, mobilePopupV2.content)
            args.putString(PARAM_REDIRECT_ACTID, mobilePopupV2.redirectActId)
            val fragment = MobilePopupContentDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the standard dialog frame, so only the inflated layout is drawn,
        // using the given transparent theme.
        setStyle(STYLE_NO_FRAME, R.style.AppDefault_TransparentDialogTheme)
        isCancelable = true
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val window = dialog.window
        // A transparent window background keeps the default dialog background from showing around
        // the layout's own shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentMobilePopupContentDialogBinding.inflate(inflater, container, false)
        binding.title.visibility = View.VISIBLE
        binding.title.text = if (TextUtils.isEmpty(getContentTitle())) "" else getContentTitle()
        binding.descriptionTv.text = getContent()
        // Long content scrolls inside the TextView instead of growing the dialog.
        binding.descriptionTv.movementMethod = ScrollingMovementMethod()
        binding.cancelBtn.setOnClickListener { v: View? ->
            when (getContentClickFunction()) {
                // open the redirect link
                3 -> {
                    // The link is parsed and opened only when non-empty; the dismiss below is
                    // skipped when the fragment has no dialog.
                    if (getContentNavigate().isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getContentNavigate())))
                    if (dialog == null) return@setOnClickListener
                    dismissAllowingStateLoss()
                }
                // open the promotion list
                7 -> startActivity(Intent(activity, PromotionListActivity::class.java))
                // open the promotion detail
                5 -> {
                    // The detail screen receives the matched ActivityInfo as JSON under
                    // "EXTRA_ACTIVITY_ITEM", with its content blanked first; if no cached entry
                    // matches, actInfo is null and null is what gets serialised.
                    val activityList = KZGameCache.Client.getStoredActivities(context)
                    val actInfo = findActivityInfoWithActId(ActivityInfo.asList(activityList))
                    val bundle = Bundle()
                    val promotionDetailIntent = Intent(activity, PromotionDetailActivity::class.java)
                    actInfo?.content = ""
                    bundle.putString("EXTRA_ACTIVITY_ITEM", Gson().toJson(actInfo))
                    bundle.putBoolean(PromotionDetailActivity.IS_FROM_HOME_POPUP, true);
                    promotionDetailIntent.putExtras(bundle)
                    startActivity(promotionDetailIntent)
                }
                else -> dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-apply the current window attributes
        var params: WindowManager.LayoutParams? = null
        if (dialog != null && dialog!!.window != null) {
            params = dialog!!.window!!.attributes
        }
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.attributes = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without arguments no listener call is made; with them, a popup created with index 2
        // reports 2.
        if (arguments != null) {
            listener?.OnMobilePopupV2DialogDismiss(getIndexOfPopup(), javaClass.simpleName)
        }
    }

    fun setListener(listener: PopupDialogDismissListener?) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            val transaction = fragmentManager.beginTransaction()
            // The tag is the app version string; any failure while adding or committing, such as
            // committing after the host saved its state, is printed and the popup is simply not
            // shown.
            transaction.add(this, Util.getAppVersion())
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // region mobilePopupV2 Arguments function
    private fun getIndexOfPopup(): Int {
        // Each getter returns a fixed default both when there are no arguments and when the key is
        // absent: 0 for the index and click code, "" for text, "0" for the act id.
        if (arguments == null) return 0
        return if (arguments != null) requireArguments().getInt(PARAM_INDEX_OF_POPUP, 0) else 0
    }

    private fun getContentTitle(): String {
        if (arguments == null) return ""
        return if (arguments != null) requireArguments().getString(PARAM_TITLE, "") else ""
    }

    private fun getContent(): String {
        if (arguments == null) return ""
        return if (arguments != null) requireArguments().getString(PARAM_CONTENT, "") else ""
    }

    private fun getContentClickFunction(): Int {
        if (arguments == null) return 0
        return if (arguments != null) requireArguments().getInt(PARAM_CLICK_FUNCTION, 0) else 0
    }

    private fun getContentNavigate(): String {
        if (arguments == null) return ""
        return if (arguments != null) requireArguments().getString(PARAM_REDIRECT_URL, "") else ""
    }

    private fun getRedirectActId(): String {
        // With no act id stored, the lookup below matches only an activity whose actId is "0".
        if (arguments == null) return "0"
        return if (arguments != null) requireArguments().getString(PARAM_REDIRECT_ACTID, "0") else "0"
    }

    // endregion
    private fun findActivityInfoWithActId(list: ArrayList<ActivityInfo>): ActivityInfo? {
        // The scan returns the first entry whose actId equals the argument by string equality, so
        // later duplicates are never reached; an empty list gives null.
        for (item in list) {
            if (item.actId == getRedirectActId()) return item
        }
        return null
    }
}
