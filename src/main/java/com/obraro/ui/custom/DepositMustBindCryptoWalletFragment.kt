/*
 * A modal dialog fragment that sends the user from the host screen to BankCardManagementActivity.
 * Its submit button starts that activity and finishes the host. Back press also finishes the host
 * rather than only closing the dialog. onCreateDialog builds the custom Dialog, and onCreateView
 * inflates the binding and sets up that dialog's window. onResume then sizes the window to 80% of
 * the screen width.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obraro.obraro.databinding.DepositMustBindCryptoWalletDialogBinding
import com.obraro.ui.card_management.BankCardManagementActivity
import com.obraro.util.Util

class DepositMustBindCryptoWalletFragment : DialogFragment() {

    private lateinit var binding: DepositMustBindCryptoWalletDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DepositMustBindCryptoWalletDialogBinding.inflate(inflater, container, false)

        binding.also {
            it.submitButton.setOnClickListener {
                val intent = Intent(context, BankCardManagementActivity::class.java)
                startActivity(intent)

                // Finishing the host after startActivity means that leaving the card screen does
                // not return to the screen that showed this dialog.
                activity?.finish()
            }
        }

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside taps do not close the dialog, so only the button or back press leave it. The
        // transparent background lets the layout's own shape show.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * super is not called, so back press finishes the host activity instead of just
             * cancelling the dialog.
             */
            override fun onBackPressed() {
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Dialog width is 80% of the screen width
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        val whidthPadding: Double = Util.getScreenWidth(context).toDouble()
        // Keeps 80% of the width, for example 1080 px gives 1080 − 216 = 864 px.
        layoutParams?.width = (whidthPadding - (whidthPadding / 100 * 20)).toInt()
        dialog?.window?.attributes = layoutParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss does not throw if the host has already saved its state, but the
        // add can be lost on restore.
        ft.commitAllowingStateLoss()
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses the class's simple name as the fragment tag.
        show(fragmentManager, javaClass.simpleName)
    }

    companion object {
        fun newInstance(): DepositMustBindCryptoWalletFragment{
            return DepositMustBindCryptoWalletFragment()
        }
    }
}
