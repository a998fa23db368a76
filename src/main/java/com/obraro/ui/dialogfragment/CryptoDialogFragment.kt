/*
 * Shows one of two crypto payment dialogs, chosen by the LAYOUT_ID argument: a network
 * confirmation with cancel and confirm buttons, or a payment summary with a single submit button.
 * newInstance packs the layout id, network and amounts into arguments, which onViewCreated reads
 * to fill the chosen layout. Each action that goes ahead calls OnSubmitButtonClickListener and
 * then dismisses. Showing and dismissing both allow state loss, so neither throws when run after
 * the host has saved its state.
 */
package com.obraro.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.obraro.databinding.DialogFragmentCryptoBinding
import com.obraro.util.Util

class CryptoDialogFragment : DialogFragment() {

    private lateinit var binding: DialogFragmentCryptoBinding
    private var listener: OnSubmitButtonClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set here rather than in the factory, so back presses and outside touches never close the
        // dialog, however it was created.
        isCancelable = false
        binding = DialogFragmentCryptoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, neither layout's visibility is set and no click handlers are
        // attached.
        arguments?.let { bundle ->
            val layoutTypeId = bundle.getInt(LAYOUT_ID, 1)
            // A missing id defaults to 1, and any value other than 1, e.g. 2 or 0, selects the
            // second layout.
            binding.cryptoLayout1.visibility = if (layoutTypeId == 1) View.VISIBLE else View.GONE
            binding.cryptoLayout2.visibility = if (layoutTypeId != 1) View.VISIBLE else View.GONE
            if (layoutTypeId == 1) {
                // The network name is inserted into a string resource, and the result is rendered
                // as HTML.
                binding.networkType.text = Html.fromHtml(getString(R.string.payment_network_confirmation, bundle.getString(NETWORK)))
                binding.cancelButton.setOnClickListener {
                    dismissAllowingStateLoss()
                }
                binding.confirmButton.setOnClickListener {
                    listener?.onSubmitButtonClicked()
                    dismissAllowingStateLoss()
                }
            } else {
                // Prefixes the network with "USDT-", so a null network formats as "USDT-null".
                binding.network.text = String.format("USDT-%s", bundle.getString(NETWORK))
                binding.paymentAmount.text = getString(R.string.payment_amount, bundle.getString(PAYMENT_AMOUNT))
                // The crypto amount is shown exactly as passed, with no formatting.
                binding.cryptoAmount.text = bundle.getString(CRYPTO_AMOUNT)
                binding.submitButton.setOnClickListener {
                    listener?.onSubmitButtonClicked()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Accepts null and returns this for chaining after newInstance.
     */
    fun setListener(listener: OnSubmitButtonClickListener?): CryptoDialogFragment {
        this.listener = listener
        return this
    }

    override fun onResume() {
        super.onResume()
        val dialogWindowParams = dialog?.window?.attributes
        val dialogPercentage = 20.0
        val screenWidth = Util.getScreenWidth(context).toDouble()
        // Width is 80% of the screen, e.g. 1080 px gives 864 px.
        dialogWindowParams?.width = (screenWidth - screenWidth / 100 * dialogPercentage).toInt()
        dialog?.window?.attributes = dialogWindowParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment in its own transaction, committed with commitAllowingStateLoss instead
        // of the base show, so showing after onSaveInstanceState does not throw.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    interface OnSubmitButtonClickListener {
        fun onSubmitButtonClicked()
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses the class's simple name, "CryptoDialogFragment", as the tag.
        show(fragmentManager, javaClass.simpleName)
    }

    companion object {
        const val LAYOUT_ID = "LAYOUT_ID"
        const val NETWORK = "NETWORK"
        const val PAYMENT_AMOUNT = "PAYMENT_AMOUNT"
        const val CRYPTO_AMOUNT = "CRYPTO_AMOUNT"

        /**
         * Null strings are stored as they are, and layoutTypeId decides which layout onViewCreated
         * shows.
         */
        fun newInstance(
            layoutTypeId: Int,
            network: String?,
            paymentAmount: String?,
            cryptoAmount: String?
        ): CryptoDialogFragment {
            val args = Bundle().apply {
                putInt(LAYOUT_ID, layoutTypeId)
                putString(NETWORK, network)
                putString(PAYMENT_AMOUNT, paymentAmount)
                putString(CRYPTO_AMOUNT, cryptoAmount)
            }
            return CryptoDialogFragment().apply { arguments = args }
        }
    }
}
