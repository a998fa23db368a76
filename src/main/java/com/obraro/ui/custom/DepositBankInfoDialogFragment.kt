/*
 * Shows five bank deposit strings in a frameless dialog, with buttons that copy three of them to
 * the clipboard. newInstance stores the strings as fragment arguments and onCreate reads them back
 * into fields. onCreateView binds them into the views and wires the copy buttons, and onResume
 * widens the window to 90% of the screen width. A fragment built without newInstance has no
 * arguments, so the fields stay null and the text views show nothing.
 */
package com.obraro.ui.custom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentDepositBankInfoDialogBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.util.Util
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Argument keys shared by newInstance and onCreate; both sides must use the same key for each
 * value.
 */
private const val ARG_ATM_BANK_LOGO = "ARG_ATM_BANK_LOGO"

private const val ARG_ATM_BANK_TITLE = "ARG_ATM_BANK_TITLE"

private const val ARG_ATM_BANK_CARD_NAME = "ARG_ATM_BANK_CARD_NAME"

private const val ARG_ATM_BANK_ACCOUNT_NO = "ARG_ATM_BANK_ACCOUNT_NO"

private const val ARG_ATM_BANK_ADDRESS = "ARG_ATM_BANK_ADDRESS"

class DepositBankInfoDialogFragment : DialogFragment() {

    private var atmBankLogo: String? = null
    private var atmBankTitle: String? = null
    private var atmBankCardName: String? = null
    private var atmBankAccountNo: String? = null
    private var atmBankAddress: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            atmBankLogo: String,
            atmBankTitle: String,
            atmBankCardName: String,
            atmBankAccountNo: String,
            atmBankAddress: String
        ): DepositBankInfoDialogFragment {
            val fragment = DepositBankInfoDialogFragment()
            val args = Bundle().apply {
                putString(ARG_ATM_BANK_LOGO, atmBankLogo)
                putString(ARG_ATM_BANK_TITLE, atmBankTitle)
                putString(ARG_ATM_BANK_CARD_NAME, atmBankCardName)
                putString(ARG_ATM_BANK_ACCOUNT_NO, atmBankAccountNo)
                putString(ARG_ATM_BANK_ADDRESS, atmBankAddress)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDepositBankInfoDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NO_FRAME drops the dialog's own frame, so only the inflated layout is drawn in the
        // themed window.
        setStyle(DialogFragment.STYLE_NO_FRAME,
            R.style.AppDefault_TransparentDialogTheme)
        // Lets the back key cancel the dialog.
        isCancelable = true

        arguments?.let {
            atmBankLogo = it.getString(ARG_ATM_BANK_LOGO)
            atmBankTitle = it.getString(ARG_ATM_BANK_TITLE)
            atmBankCardName = it.getString(ARG_ATM_BANK_CARD_NAME)
            atmBankAccountNo = it.getString(ARG_ATM_BANK_ACCOUNT_NO)
            atmBankAddress = it.getString(ARG_ATM_BANK_ADDRESS)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDepositBankInfoDialogBinding.inflate(inflater, container, false)

        // Loads the logo string as an image source into bankLogoIv through the shared ImageLoader
        // instance.
        ImageLoader.getInstance().displayImage(atmBankLogo, binding.bankLogoIv, ImageLoaderOptions.forCustom(0))
        binding.bankTitleTv.text = atmBankTitle
        binding.bankCardNameTv.text = atmBankCardName
        binding.bankAccountNoTv.text = atmBankAccountNo
        binding.bankAddressTv.text = atmBankAddress

        // Each button copies the view's current text rather than the stored field, so whatever the
        // view shows at click time is what gets copied.
        binding.btnCopyNameClipper.setOnClickListener {
            copyTextViewToClipboard(requireContext(), binding.bankCardNameTv)
        }
        binding.btnCopyAccountNoClipper.setOnClickListener {
            copyTextViewToClipboard(requireContext(), binding.bankAccountNoTv)
        }
        binding.btnCopyAddressClipper.setOnClickListener {
            copyTextViewToClipboard(requireContext(), binding.bankAddressTv)
        }

        return binding.root
    }

    private fun copyTextViewToClipboard(context: Context, textView: TextView) {
        // If the service is not a ClipboardManager, the method returns with nothing copied and no
        // toast shown.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboardManager.setPrimaryClip(ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", textView.text))
        // The hint toast appears only after setPrimaryClip has been called.
        Toast.makeText(context, getString(R.string.clipboard_copy_hint), Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume because the dialog and its window exist by then; the !! calls throw if
        // either is missing.
        val params: WindowManager.LayoutParams? = dialog!!.window!!.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        // Width is truncated: a 1081-pixel screen gives 972.9, which is set as 972.
        params!!.width = (screenWidth * 0.90).toInt()
        dialog!!.window!!.attributes = params
    }
}
