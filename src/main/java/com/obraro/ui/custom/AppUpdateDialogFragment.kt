/*
 * Shows an app update dialog that can also download the new APK and display its progress. The
 * factory stores an AppUpdateInfo as Gson JSON in the arguments and keeps the button listeners in
 * fields, which are not saved in the Bundle. onCreateDialog parses that JSON, and onCreateView
 * then uses the result to choose which sections and buttons are visible. The download button
 * starts KZAppDownloadService with this fragment as the progress listener. Its callbacks update
 * views through a main-looper handler and close the dialog when the download finishes.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewAppUpdateDialogFragmentBinding
import com.obraro.service.KZAppDownloadService
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.renvara.entity.AppUpdateInfo
import kotlin.math.roundToInt

class AppUpdateDialogFragment : DialogFragment(), View.OnClickListener, AppDownloadProgressListener {
    private var binding: CustomviewAppUpdateDialogFragmentBinding? = null
    private var downloadListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    /**
     * Null is treated as already being on the latest version in onCreateView, and it makes
     * downloadUpdateApk do nothing.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    private var handler: Handler? = null
    /**
     * Only takes effect when the app is on the latest version, and it must be set before
     * onCreateView runs.
     */
    var isHideAppUpdateHeaderContainer = false

    companion object {
        const val EXTRA_UPDATE_INFO = "EXTRA_UPDATE_INFO"

        fun newInstance(appUpdateInfo: AppUpdateInfo?): AppUpdateDialogFragment {
            return newInstance(appUpdateInfo, null, null, null)
        }

        fun newInstance(
                appUpdateInfo: AppUpdateInfo?,
                confirmListener: View.OnClickListener?
        ): AppUpdateDialogFragment {
            return newInstance(appUpdateInfo, null, null, confirmListener)
        }

        fun newInstance(
                appUpdateInfo: AppUpdateInfo?,
                positiveListener: View.OnClickListener?,
                negativeListener: View.OnClickListener?
        ): AppUpdateDialogFragment {
            return newInstance(appUpdateInfo, positiveListener, negativeListener, null)
        }

        /**
         * l1 goes to download, l2 to cancel and l3 to confirm. For example, the three-argument
         * overload maps positive to download and negative to cancel, leaving confirm null.
         */
        private fun newInstance(
                appUpdateInfo: AppUpdateInfo?,
                l1: View.OnClickListener?,
                l2: View.OnClickListener?,
                l3: View.OnClickListener?
        ): AppUpdateDialogFragment {
            val args = Bundle()
            // Gson writes a null info as the JSON literal null, which fromJson reads back as null.
            args.putString(EXTRA_UPDATE_INFO, Gson().toJson(appUpdateInfo))

            val fragment = AppUpdateDialogFragment()
            fragment.setDownloadButtonListener(l1)
            fragment.setCancelButtonListener(l2)
            fragment.setConfirmButtonListener(l3)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            val gson = Gson()
            // The dialog cannot be dismissed by back or by touching outside whenever any update is
            // available, whether it is forced or optional.
            appUpdateInfo = gson.fromJson(it.getString(EXTRA_UPDATE_INFO), AppUpdateInfo::class.java) as AppUpdateInfo?
            appUpdateInfo?.let { info ->
                isCancelable = !(info.isMustUpdate || info.isCanUpdate)
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    fun setAppUpdateInfo(appUpdateInfo: AppUpdateInfo?) {
        this.appUpdateInfo = appUpdateInfo
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = CustomviewAppUpdateDialogFragmentBinding.inflate(inflater, container, false)

        // A transparent window lets the layout's own background shape show without the default
        // dialog frame around it.
        if (dialog != null && dialog!!.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // True when both update flags are false, or when there is no info at all.
        val isLastVersion = appUpdateInfo?.let {
            !it.isMustUpdate && !it.isCanUpdate
        } ?: true

        // Version header section
        binding?.appUpdateHeaderContainer?.visibility =
                if (isLastVersion && isHideAppUpdateHeaderContainer) View.GONE else View.VISIBLE

        // New version description section
        binding?.appUpdateDescriptionContainer?.visibility =
                if (isLastVersion) View.GONE else View.VISIBLE

        // Version number (last version only)
        binding?.appUpdateLatestVersionContainer?.visibility =
                if (isLastVersion) View.VISIBLE else View.GONE

        // Buttons
        binding?.appUpdateCancelButtonContainer?.visibility =
                if (appUpdateInfo?.isMustUpdate == true) View.GONE else View.VISIBLE

        // Any slot without a caller-supplied listener falls back to this fragment's onClick.
        binding?.appUpdateDownloadButton?.setOnClickListener(downloadListener ?: this)
        binding?.appUpdateCancelButton?.setOnClickListener(cancelListener ?: this)
        binding?.appUpdateConfirmButton?.setOnClickListener(confirmListener ?: this)

        // New version description section
        binding?.appUpdateContent?.text = appUpdateInfo?.content

        // Version header
        binding?.fromCurrentVersionTv?.text =
                String.format(getString(R.string.app_version_no), inflater.context.packageManager.getPackageInfo(inflater.context.packageName, 0).versionName) // current version
        binding?.toLatestVersionTv?.text =
                String.format(getString(R.string.app_version_no), appUpdateInfo?.version) // latest version
        // The header is left blank only when a version exists and is empty. A null version still
        // goes through the format string.
        binding?.latestVersionHeaderTv?.text =
                if (appUpdateInfo != null && appUpdateInfo?.version != null && appUpdateInfo?.version!!.isEmpty()) {
                    ""
                } else {
                    getString(R.string.app_version_no_title, appUpdateInfo?.version)
                }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // The integer division truncates before scaling, so a 1080 px screen gives 10 * 80 = 800
        // px, not 864.
        params?.width = Util.getScreenWidth(context) / 100 * 80
        dialog?.window?.attributes = params
    }

    /* Private Methods */
    private val uiHandler: Handler?
        get() {
            // The handler is created lazily on the main looper, so download callbacks from any
            // thread touch views on the UI thread.
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }

            return handler
        }

    /**
     * The popup's horizontal offset is found from the bar's laid-out width (right minus left),
     * divided into 100 steps. For example, a 600 px bar at progress 25 gives 6.0 * 25 = 150.0.
     * Before the first layout both edges are 0, so the offset is 0.
     */
    private fun getTranslationX(progress: Int): Double {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding?.appUpdateProgressBar?.measure(w, h)

        val progressBarRight = defaultZero(binding?.appUpdateProgressBar?.right)
        val progressBarLeft = defaultZero(binding?.appUpdateProgressBar?.left)

        return ((progressBarRight - progressBarLeft).toDouble() / 100) * progress
    }

    /* Override Methods */
    // Click Listener
    override fun onClick(v: View) {
        when (v.id) {
        // Cancel and confirm only dismiss the dialog unless a caller listener has replaced them.
        R.id.appUpdateCancelButton, R.id.appUpdateConfirmButton -> dismiss()
        R.id.appUpdateDownloadButton -> downloadUpdateApk()
        else -> {}
        }
    }

    /* Public Methods */
    fun setDownloadButtonListener(listener: View.OnClickListener?): AppUpdateDialogFragment {
        downloadListener = listener
        return this
    }

    fun setConfirmButtonListener(listener: View.OnClickListener?): AppUpdateDialogFragment {
        confirmListener = listener
        return this
    }

    fun setCancelButtonListener(listener: View.OnClickListener?): AppUpdateDialogFragment {
        cancelListener = listener
        return this
    }

    /**
     * A null manager is ignored, and the simple class name is used as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            show(fragmentManager, this.javaClass.simpleName)
        }
    }

    fun downloadUpdateApk() {
        // Without update info there is no URL, so nothing is started.
        val info = appUpdateInfo ?: return
        val downloadUrl = info.downloadUrl
        // This fragment is passed as the progress listener, so the onDownload callbacks below
        // drive the progress UI.
        KZAppDownloadService.downloadApk(
                activity,
                getString(R.string.util_downloading_new_version), // Message
                downloadUrl,
                "ObraRo.apk",
                this)
    }

    // Download Listener
    override fun onDownloadStart() {
        // The progress area stays hidden until the first download callback arrives.
        uiHandler?.post { binding?.appUpdateProgressContainer?.visibility = View.VISIBLE }
    }

    override fun onDownloadProgressing(progress: Int) {
        uiHandler?.post {
            // progress bar
            binding?.appUpdateProgressBar?.progress = progress

            // progress popup
            binding?.appUpdateProgressPopup?.text = String.format("%s%%", progress)
            // The offset is rounded to whole pixels so the percentage label moves in step with the
            // bar's fill.
            binding?.appUpdateProgressPopup?.translationX = getTranslationX(progress).roundToInt().toFloat()
        }
    }

    override fun onDownloadCompleted() {
        // dismissAllowingStateLoss lets the dialog close even if the host has already saved its
        // state by the time the download finishes.
        dismissAllowingStateLoss()
    }
}
