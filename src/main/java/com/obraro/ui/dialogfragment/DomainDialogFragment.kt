/*
 * Shows a dialog holding a domain string and a bundled image, with buttons to copy the domain and
 * save the image. The domain travels only through the fragment arguments and is read again on each
 * copy click. The image is looked up by resource name at view creation, and the image and save
 * action are set up only when that lookup succeeds.
 */
package com.obraro.ui.dialogfragment

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.databinding.FragmentDomainDialogBinding
import com.obraro.util.ClipboardHelper
import com.obraro.util.ImageHelper
import com.obraro.util.Util
import com.obraro.util.extension.setWidthPercent
import kotlin.jvm.JvmStatic

class DomainDialogFragment : DialogFragment() {
    companion object {
        const val ARG_DEFAULT_DOMAIN = "ARG_PARAM1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(defaultDomain: String) =
            DomainDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DEFAULT_DOMAIN, defaultDomain)
                }
            }
    }

    private lateinit var viewBinding: FragmentDomainDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window setup runs before inflation because a window feature must be requested before the
        // dialog gets its content; the transparent background lets the layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        viewBinding = FragmentDomainDialogBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            initListener(this)
        }
    }

    private fun initListener(viewBinding: FragmentDomainDialogBinding) {
        viewBinding.run {
            btnClose.setOnClickListener { dismiss() }

            btnCopy.setOnClickListener {
                // A missing argument makes the copy button do nothing.
                arguments?.getString(ARG_DEFAULT_DOMAIN)?.let {
                    ClipboardHelper.copyTextToClipboard(requireContext(), it)
                }
            }

            // A result of 0 means no drawable with that name exists, which leaves the image view
            // at its layout default and the save button with no click handler.
            val resourceId =
                Util.getDrawableResId(requireContext(), "img_permanent_address")
            if (resourceId != 0) {
                viewBinding.ivPermanentAddress.setImageResource(resourceId)

                btnSave.setOnClickListener {
                    ImageHelper.saveImageToGallery(
                        requireContext(),
                        BitmapFactory.decodeResource(requireContext().resources, resourceId)
                    )
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The width is set in onResume, after the dialog window exists, to 80 percent.
        setWidthPercent(80)
    }

}
