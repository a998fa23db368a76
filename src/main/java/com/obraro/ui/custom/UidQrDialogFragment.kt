/*
 * Shows a frameless dialog with a fixed message and a QR image, whose drawable is found by name
 * through Util.getDrawableResId. Because isCancelable is false, back presses and outside taps do
 * not close it; tapping the root view dismisses it.
 */
package com.obraro.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.UidQrDialogFragmentBinding
import com.obraro.util.Util

class UidQrDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog2)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: UidQrDialogFragmentBinding = UidQrDialogFragmentBinding.inflate(inflater, container, false)
        binding.dialogMsg.text = getString(R.string.o36_uid_qr_dialog_content)
        binding.uidQrImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                Util.getDrawableResId(requireContext(), "img_o36_uid_qr")
            )
        )
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    // static constructor
    companion object {
        fun newInstance(): UidQrDialogFragment {
            return UidQrDialogFragment()
        }
    }
}
