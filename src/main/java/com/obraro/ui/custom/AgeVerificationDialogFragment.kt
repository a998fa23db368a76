/*
 * Shows an age check dialog that cannot be cancelled. Its body text ends with a tappable terms
 * phrase that opens FaqsActivity. Callers build it with newInstance and show it through
 * show(fragmentManager), which tags it with the class's simple name. The confirm button stores
 * true through KZGameCache.User and dismisses the dialog. The cancel button stores false and opens
 * ContactUsActivity without dismissing, so the dialog is still up when that activity closes. Each
 * resume sets the window width to 80 percent of the screen width.
 */
package com.obraro.ui.custom

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentAgeVerificationDialogBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.contact_us.ContactUsActivity
import com.obraro.ui.faqs.FaqsActivity
import com.obraro.util.Util

class AgeVerificationDialogFragment : DialogFragment() {
    private lateinit var binding : FragmentAgeVerificationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
        // With cancel disabled, back press and outside taps leave it open, so in this code only
        // the confirm button dismisses it.
        isCancelable = false
    }

    companion object {
        fun newInstance(): AgeVerificationDialogFragment {
            return AgeVerificationDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAgeVerificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // For content "X" and phrase "Terms" this gives "X Terms"; the space keeps the link
            // apart from the body text.
            val text = getString(R.string.age_verification_content) + " " + getString(R.string.age_verification_terms_condition)
            val spannableString = SpannableString(text)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentToNextClass(FaqsActivity::class.java)
                }
            }

            // indexOf returns the first match, so the span covers the appended phrase unless the
            // content text already contains the same phrase earlier. start is never -1 because the
            // phrase is always part of text.
            val start = text.indexOf(getString(R.string.age_verification_terms_condition))
            val end = start + getString(R.string.age_verification_terms_condition).length

            spannableString.setSpan(clickableSpan, start, end, 0)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#0088FE")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            contentDescription.text = spannableString
            // Without LinkMovementMethod the ClickableSpan gets no taps, and the phrase would be
            // colored but inert.
            contentDescription.movementMethod = LinkMovementMethod.getInstance()

            title.text = getString(R.string.age_verification_title)

            // Each image id is looked up from a name string through Util.getDrawableResId, not
            // from an R.drawable constant.
            ivLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), Util.getDrawableResId(context, "img_age_verification_logo")))
            ivBanner1.setImageDrawable(ContextCompat.getDrawable(requireContext(), Util.getDrawableResId(context, "img_age_verification_banner_1")))
            ivBanner2.setImageDrawable(ContextCompat.getDrawable(requireContext(), Util.getDrawableResId(context, "img_age_verification_banner_2")))

            confirmAge.setOnClickListener {
                KZGameCache.User.setIsAgeVerify(context, true)

                this@AgeVerificationDialogFragment.dismiss()
            }

            cancelButton.setOnClickListener {
                KZGameCache.User.setIsAgeVerify(context, false)

                this@AgeVerificationDialogFragment.intentToNextClass(ContactUsActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        // For a 1080 px wide screen the dialog becomes 864 px wide; only the width is changed.
        params.width = (0.80 * screenWidth).toInt()
        dialog!!.window!!.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    /**
     * Starts the given activity from the hosting activity and leaves this dialog open.
     */
    fun intentToNextClass(className: Class<*>) {
        val intent = Intent(activity, className)
        startActivity(intent)
        System.gc()
    }
}
