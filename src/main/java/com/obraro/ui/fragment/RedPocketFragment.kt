/*
 * Shows a full-screen, transparent red pocket dialog and lets the user start a redeem by releasing
 * a press on the pocket or its wording. When the view is built, updateRedPocketInfo fills the
 * label and decides eligibility, either from the info passed in or from the cached info in
 * KZGameCache.Client. A release on either view hands the request to the host activity together
 * with the label, images and progress bar. The progress bar's visibility is the state that ties
 * these steps together: it marks a request in flight, and it is hidden again here only when no
 * suitable host exists.
 */
package com.obraro.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentRedPocketBinding
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.RedPocketInfo

/**
 * Dialog showing the red pocket state. With isV2 it uses the message and RedPocketInfo passed in;
 * otherwise it reads the cached info from KZGameCache.Client. The values are kept in the arguments,
 * so a dialog recreated after rotation or process restore shows the same state.
 */
class RedPocketFragment: DialogFragment {
    /**
     * Each getter reads the arguments bundle on every access instead of caching a value; the
     * constructor always sets the arguments, so requireArguments does not throw here.
     */
    private val isV2 : Boolean get() = requireArguments().getBoolean("isV2")
    private val messageV2: String get() = requireArguments().getString("messageV2", "")
    private val redPocketEventInfoV2: RedPocketInfo? get() = requireArguments().getSerializable("redPocketEventInfo") as RedPocketInfo?

    @JvmOverloads
    constructor(isV2: Boolean = false, messageV2: String = "", redPocketEventInfo: RedPocketInfo? = null){
        arguments = Bundle().apply {
            putBoolean("isV2", isV2)
            putString("messageV2", messageV2)
            putSerializable("redPocketEventInfo", redPocketEventInfo)
        }
    }

    private lateinit var binding: FragmentRedPocketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppDefault_TransparentDialogTheme
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog's window exists only after the dialog has been created, so it is sized here
        // rather than in onCreate; MATCH_PARENT in both directions makes the dialog cover the
        // whole screen.
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setWindowAnimations(R.style.AnimRedPocketFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRedPocketBinding.inflate(inflater, container, false)
        binding.containerDefault.visibility = View.VISIBLE

        // The pocket image and the wording share one touch handler, so pressing either of them
        // starts the same redeem.
        initRedPocketPressedAction(binding.redPocket)
        initRedPocketPressedAction(binding.redPocketWording)

        updateRedPocketInfo(
            binding.hongPaoTextView,
            binding.redPocketWording,
            binding.redPocket,
            binding.cancelHongPaoDialog
        )

        return binding.root
    }

    private fun updateRedPocketInfo(
        hongPaoTextView: TextView,
        redPocketWording: ImageView,
        redPocket: ImageView,
        cancelHongPaoDialog: ImageView
    ) {
        // The user is eligible only when the pocket is redeemable and the chance is above zero;
        // for example, chance 0 with isRedeemable true still shows label_1 with "0" but leaves the
        // pocket disabled.
        var isEligible = false
        if(isV2){
            if(redPocketEventInfoV2 != null){

                if (redPocketEventInfoV2!!.chance > 0 && redPocketEventInfoV2!!.isRedeemable) {
                    isEligible = true
                }

                if (redPocketEventInfoV2!!.isRedeemable) {
                    hongPaoTextView.text =
                        String.format(getString(R.string.redpocket_promotion_label_1), redPocketEventInfoV2!!.chance.toString())
                } else {
                    // A custom message replaces label_2 only when there is no next event time and
                    // the message is non-empty; with both empty, label_2 is formatted with an
                    // empty time.
                    if(TextUtils.isEmpty(redPocketEventInfoV2!!.nextEventTime) && !TextUtils.isEmpty(messageV2)){
                        hongPaoTextView.text = messageV2
                    } else {
                        hongPaoTextView.text = String.format(
                            getString(R.string.redpocket_promotion_label_2),
                            redPocketEventInfoV2!!.nextEventTime,
                            redPocketEventInfoV2!!.chance.toString()
                        )
                    }
                }

            }else{
                // Without info, only the message (or nothing) is shown, and isEligible stays
                // false, so the pocket is disabled.
                hongPaoTextView.text = if(TextUtils.isEmpty(messageV2)) "" else messageV2
            }
        }else{
            // The cached info is used without a null check, unlike the V2 branch.
            val redPocketEventInfo = KZGameCache.Client.getRedPocketInfo(context)

            if (redPocketEventInfo.chance > 0 && redPocketEventInfo.isRedeemable) {
                isEligible = true
            }

            if (redPocketEventInfo.isRedeemable) {
                hongPaoTextView.text =
                    String.format(getString(R.string.redpocket_promotion_label_1), redPocketEventInfo.chance.toString())
            } else {
                hongPaoTextView.text =
                    String.format(
                        getString(R.string.redpocket_promotion_label_2),
                        redPocketEventInfo.nextEventTime,
                        redPocketEventInfo.chance.toString()
                    )
            }
        }

        // The closed image is set only for an ineligible user; an eligible one keeps the drawable
        // from the layout.
        if (!isEligible) {
            redPocketWording.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.img_angpau_closed) })
        }

        // The platform calls an OnTouchListener only for enabled views, so disabling the views
        // here is what keeps an ineligible user from redeeming.
        redPocketWording.isEnabled = isEligible
        redPocket.isEnabled = isEligible

        cancelHongPaoDialog.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun initRedPocketPressedAction(view: View) {
        // The listener sets the pressed state by hand and returns true, consuming every event, so
        // no click listener on these views would fire.
        view.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.isPressed = true
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    // Ignore the release while a redeem request is still in progress
                    if (binding.progressBarLayout.progressBar.visibility
                        != View.VISIBLE
                    ) {
                        // The bar is shown before the request starts, so a second release is
                        // ignored until the host activity hides the bar again.
                        binding.progressBarLayout.progressBar.visibility = View.VISIBLE
                        requestRedeemRedPocketRx(
                            binding.hongPaoTextView,
                            binding.redPocket,
                            binding.redPocketWording
                        )
                    }
                }
                else -> {
                }
            }
            true
        })
    }

    private fun requestRedeemRedPocketRx(
        redPocketTxtView: TextView?,
        redPocket: ImageView?,
        redPocketWording: ImageView?
    ) {
        // Copying into a local val lets the is-checks smart-cast a single, stable reference.
        val activity = activity
        if (activity is AbsActivity<*>) {
            activity.requestRedeemRedPocketRx(
                redPocketTxtView,
                redPocket,
                redPocketWording,
                binding.progressBarLayout.progressBar,
                isV2
            )
        } else if (activity is DaggerAbsActivity<*>) {
            activity.requestRedeemRedPocketRx(
                redPocketTxtView,
                redPocket,
                redPocketWording,
                binding.progressBarLayout.progressBar,
                isV2
            )
        } else {
            // With neither base activity as host, no request is made, so the bar is hidden at once
            // and a later release can try again.
            binding.progressBarLayout.progressBar.visibility = View.GONE
        }
    }
}
