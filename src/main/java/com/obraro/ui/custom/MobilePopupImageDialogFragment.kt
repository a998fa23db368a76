/*
 * Shows a full-screen transparent popup with an image loaded by Glide, and routes a tap on that
 * image by a numeric click function. Callers build it through create, which stores only non-empty
 * strings plus both ints in the arguments bundle; the private getters read them back with
 * defaults, so absent values come back as empty string, 0 or "0". The progress bar's visibility
 * also serves as the loading flag shared by displayImage and the Glide callbacks. On any
 * dismissal, the listener given to setListener receives the popup index and the class name.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentMobilePopupImageDialogBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.PopupDialogDismissListener
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.PromotionListActivity
import com.obraro.ui.promotion_detail.PromotionDetailActivity
import com.obraro.util.Util
import com.obraro.util.isU51Flavor

class MobilePopupImageDialogFragment : DialogFragment() {
    companion object {
        var PARAM_IMAGE_URL = "PARAM_IMAGE_URL"
        var PARAM_REDIRECT_URL = "PARAM_REDIRECT_URL"
        var PARAM_CLICK_FUNCTION = "PARAM_CLICK_FUNCTION"
        var PARAM_INDEX_OF_POPUP = "PARAM_INDEX_OF_POPUP"
        var PARAM_REDIRECT_ACTID = "PARAM_REDIRECT_ACTID"

        fun newInstance(): MobilePopupImageDialogFragment {
            return MobilePopupImageDialogFragment()
        }

        @JvmOverloads
        fun create(
            indexOfPopup: Int = 0,
            imagePath: String? = null,
            redirectLink: String? = null,
            clickFunction: Int = 0,
            redirectActId: String? = null,
        ): MobilePopupImageDialogFragment {
            val bundle = Bundle()

            if (!TextUtils.isEmpty(imagePath)) {
                bundle.putString(PARAM_IMAGE_URL, imagePath)
            }
            if (!TextUtils.isEmpty(redirectLink)) {
                bundle.putString(PARAM_REDIRECT_URL, redirectLink)
            }
            if (!TextUtils.isEmpty(redirectActId)) {
                bundle.putString(PARAM_REDIRECT_ACTID, redirectActId)
            }
            bundle.putInt(PARAM_INDEX_OF_POPUP, indexOfPopup)
            bundle.putInt(PARAM_CLICK_FUNCTION, clickFunction)

            val dialog = MobilePopupImageDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: FragmentMobilePopupImageDialogBinding

    private var listener: PopupDialogDismissListener? = null

    fun setListener(listener: PopupDialogDismissListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless style with the transparent theme lets the layout cover the screen; being
        // cancelable lets back press or an outside touch dismiss it.
        setStyle(STYLE_NO_FRAME, R.style.AppDefault_TransparentDialogTheme)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // A transparent window background means only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMobilePopupImageDialogBinding.inflate(inflater, container, false)

        // Runs after the binding is assigned, because displayImage reads the image view and the
        // progress bar from it.
        displayImage()

        // dismissAllowingStateLoss is used for every dismiss so that a tap arriving after the host
        // saved its state does not throw.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }

        // The close button appears only in the U51 flavor; elsewhere the popup is closed by
        // tapping around the image.
        binding.btnClose.visibility = if (isU51Flavor()) View.VISIBLE else View.GONE
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }

        binding.container.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Click function: 3 opens the redirect link, 5 the linked promotion, 7 the promotion list
        binding.mobilePopupImageView.setOnClickListener {
            when (getImageClickFunction()) {
                5 -> {
                    // Finds the stored activity whose actId equals the redirect actId; with no
                    // match activityInfo stays null.
                    val activities = KZGameCache.Client.getStoredActivities(context)
                    val activityInfo = findActivityInfoWithActId(ActivityInfo.asList(activities))

                    val bundle = Bundle()
                    val intent = Intent(activity, PromotionDetailActivity::class.java)
                    // Content is blanked before serializing, so the JSON extra omits it. Unlike
                    // case 3, this branch and case 7 leave the popup open.
                    activityInfo?.content = ""
                    val jsonObject = Gson().toJson(activityInfo)
                    bundle.putString("EXTRA_ACTIVITY_ITEM", jsonObject)
                    bundle.putBoolean(PromotionDetailActivity.IS_FROM_HOME_POPUP, true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                7 -> {
                    startActivity(Intent(activity, PromotionListActivity::class.java))
                }
                3 -> {
                    // The view intent is started only for a non-empty link; the popup is dismissed
                    // in both cases.
                    if (getImageNavigate().isNotEmpty()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(getImageNavigate()))
                        startActivity(i)
                    }
                    // Dismissal is skipped when the fragment currently has no dialog.
                    dialog ?: return@setOnClickListener
                    dismissAllowingStateLoss()
                }
                else -> {
                    dismissAllowingStateLoss()
                }
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Stretches the window to match parent in both directions; the attributes are assigned
        // back to the window so the edited values take effect.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes?.width = width
            dialog?.window?.attributes?.height = height
            dialog?.window?.attributes = dialog?.window?.attributes
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Called on every dismissal path, including back press and outside touch, so the listener
        // can act on the popup at that index.
        listener?.OnMobilePopupV2DialogDismiss(getIndexOfPopup(), this.javaClass.simpleName)
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            // The app version serves as the fragment tag; exceptions from show are caught and
            // printed so the caller carries on.
            show(fragmentManager, Util.getAppVersion())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun displayImage() {
        // Shows the spinner only when it is not already visible.
        if (!isLoading()) {
            onLoading()
        }

        // The request URL is the client's resource domain joined with the stored relative path; an
        // empty path leaves just the domain.
        val request = Glide.with(requireContext())
            .load(KZApplication.getClientInstantInfo().resourceDomain + getImageUrl())
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean,
                ): Boolean {
                    onFinishLoading()
                    // Returning false lets Glide still handle the failure on the target after the
                    // spinner is hidden.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    onFinishLoading()
                    // Returning false lets Glide place the drawable into the image view itself.
                    return false
                }
            })

        request.into(binding.mobilePopupImageView)
    }

    private fun onLoading() {
        binding.progressBarContainer.progressBar.visibility = View.VISIBLE
    }

    private fun onFinishLoading() {
        binding.progressBarContainer.progressBar.visibility = View.GONE
    }

    private fun isLoading(): Boolean {
        return binding.progressBarContainer.progressBar.visibility == View.VISIBLE
    }

    private fun getImageUrl(): String {
        return arguments?.getString(PARAM_IMAGE_URL, "") ?: ""
    }

    private fun getImageClickFunction(): Int {
        return arguments?.getInt(PARAM_CLICK_FUNCTION, 0) ?: 0
    }

    private fun getImageNavigate(): String {
        return arguments?.getString(PARAM_REDIRECT_URL, "") ?: ""
    }

    private fun getIndexOfPopup(): Int {
        return arguments?.getInt(PARAM_INDEX_OF_POPUP, 0) ?: 0
    }

    private fun getRedirectActId(): String {
        // The default is "0", so a popup created without an actId matches only an activity whose
        // actId is "0".
        return arguments?.getString(PARAM_REDIRECT_ACTID, "0") ?: "0"
    }

    private fun findActivityInfoWithActId(activities: ArrayList<ActivityInfo>): ActivityInfo? {
        // Returns the first matching activity, ignoring later duplicates, and null when the list
        // is empty or nothing matches.
        return activities.find { it.actId == getRedirectActId() }
    }
}
