/*
 * A non-cancelable dialog that shows a special red packet activity read from KZApplication and
 * lets the user redeem it. onViewCreated fills the before-redemption container with the activity
 * name and, when displayDate is 1, its date range. Redeem calls the redeem API, then the
 * activities API, and on success swaps to the after-redemption container showing the award. The
 * request's subscription is held in a DisposableManager created in onViewCreated and disposed in
 * onDestroy. Every dismissal notifies the listener given to setListener.
 */
package com.obraro.ui.dialogfragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedeemSpecRedPacketApi
import com.obraro.obraro.databinding.DialogFragmentSpecRedPacketBinding
import com.obraro.`object`.MainDialogDismissListener
import com.obraro.util.DisposableManager
import com.obraro.util.Util
import com.renvara.entity.SpecRedPacketInfo

import java.text.SimpleDateFormat

class SpecRedPacketDialogFragment : DialogFragment() {
    /**
     * Formats as day/month/year hour:minute in the default locale and time zone. The packet times
     * are multiplied by 1000 before formatting, turning seconds into the milliseconds format
     * expects.
     */
    private val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
    private lateinit var binding: DialogFragmentSpecRedPacketBinding
    private var disposableManager: DisposableManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key and outside taps do not close the dialog; only the close buttons do.
        isCancelable = false
        binding = DialogFragmentSpecRedPacketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created for each view; the redeem subscription is added to it so onDestroy can dispose
        // it.
        disposableManager = DisposableManager()
        // Returns early when no info is stored, since everything below reads it.
        val specRedPacketInfo = KZApplication.getSpecRedPacketInfo() ?: return

        binding.beforeRedemptionTitle.text = specRedPacketInfo.actName
        // Shows the date range only when displayDate equals 1; any other value leaves the view's
        // own text.
        if (specRedPacketInfo.displayDate == 1L)
            binding.beforeRedemptionDateTime.text = String.format(
                "%s ~ %s",
                sdf.format(specRedPacketInfo.publishDate * 1000),
                sdf.format(specRedPacketInfo.expiredDate * 1000)
            )

        binding.redPacketRedeemButton.setOnClickListener {
            redeemSpecRedPacket(specRedPacketInfo)
        }

        binding.closeAfterRedemptionButton.setOnClickListener {
            dismiss()
        }

        binding.closeBeforeRedemptionButton.setOnClickListener {
            dismiss()
        }
    }

    private fun redeemSpecRedPacket(redPacketInfo: SpecRedPacketInfo) {
        // Progress becomes visible on subscribe. The activities request starts only after the
        // redeem request emits, so both must succeed before success is shown.
        disposableManager?.add(
            GetKZSdkRedeemSpecRedPacketApi(requireContext())
                .setActId(redPacketInfo.actId)
                .execute()
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .flatMap { redeemRedPacketResult ->
                    // Refresh the activities, then pass the redemption result on
                    GetKZSdkActivitiesApi(requireContext())
                        .execute()
                        .map {
                            // Drops the activities response and passes the redemption result on.
                            return@map redeemRedPacketResult
                        }
                }
                .subscribe(
                    {
                        // Shows the award from the redemption result, with the same name and date
                        // rules as the before-redemption view.
                        binding.afterRedemptionAmount.text = it.award.toString()
                        binding.afterRedemptionTitle.text = redPacketInfo.actName
                        if (redPacketInfo.displayDate == 1L)
                            binding.afterRedemptionDateTime.text = String.format(
                                "%s ~ %s",
                                sdf.format(redPacketInfo.publishDate * 1000),
                                sdf.format(redPacketInfo.expiredDate * 1000)
                            )

                        // Hides the redeem container and shows the result container, so Redeem
                        // cannot be pressed again.
                        binding.redPacketBeforeRedeemContainer.visibility = View.GONE
                        binding.redPacketAfterRedeemContainer.visibility = View.VISIBLE
                    },
                    {
                        // On failure only the progress bar is hidden, leaving the
                        // before-redemption view in place so Redeem can be retried.
                        it.printStackTrace()
                        binding.progressBar.visibility = View.GONE
                    },
                    {
                        // Hides progress when the chain completes.
                        binding.progressBar.visibility = View.GONE
                    }
                )
        )

    }

    override fun onResume() {
        super.onResume()

        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Sets the window to the full screen width on each resume.
        params?.width = Util.getScreenWidth(context)
        dialog?.window?.attributes = params
    }

    /**
     * Optional and not saved across recreation; set through setListener.
     */
    private var listener: MainDialogDismissListener? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from either close button or a direct dismiss call.
        listener?.onSpecRedPacketDialogDismiss()
    }

    fun setListener(listener: MainDialogDismissListener): SpecRedPacketDialogFragment {
        this.listener = listener
        return this
    }

    override fun onDestroy() {
        // Disposes before super, so a request still in flight is cancelled before the fragment is
        // torn down.
        disposableManager?.dispose()
        super.onDestroy()
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses a fixed tag string.
        super.show(fragmentManager, "SpecRedPacketDialogFragment")
    }

    companion object {
        fun newInstance() =
            SpecRedPacketDialogFragment().apply {
                // The arguments stay empty; the data comes from KZApplication when the view is
                // created.
                arguments = Bundle()
            }
    }
}
