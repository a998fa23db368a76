/*
 * Shows a dialog the user cannot cancel that either binds two-factor authentication or, when it is
 * already registered, takes a code for sign-in or unbinding. Arguments written by newInstance are
 * read back in onCreateDialog, so the flags and the registration result are set before
 * onViewCreated picks which branch to show. Binding and unbinding go through the presenter, which
 * answers through on2FaUpdateSuccess or on2FaUpdateFailed. Sign-in skips the presenter and hands
 * the code straight to the listener. When not registered, the QR image is drawn locally from the
 * result's URL-decoded QR payload.
 */
package com.obraro.ui.two_fa

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.obraro.baseclass.AbsDialogFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.DialogFragmentVerify2faBinding
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.Register2FaResult

import java.net.URLDecoder

class Verify2FaDialogFragment : AbsDialogFragment<Verify2FaPresenter>(), Verify2FaContract.View {

    private var isLoginVerify2Fa: Boolean = false
    private var is2FaRegistered: Boolean = false
    /**
     * Holds the secret key and QR payload for first-time binding; it stays null when the argument
     * was not supplied, which leaves the key field and the QR image empty.
     */
    private var register2FaResult: Register2FaResult? = null
    /**
     * Set on the instance rather than passed through the arguments bundle.
     */
    private var listener: Verify2FaDialogListener? = null

    private lateinit var binding: DialogFragmentVerify2faBinding

    companion object {
        const val IS_LOGIN_VERIFY_2FA = "IS_LOGIN_VERIFY_2FA"
        const val IS_2FA_REGISTERED = "IS_2FA_REGISTERED"
        const val REGISTER_2FA_RESULT = "REGISTER_2FA_RESULT"

        fun newInstance(
            isLoginVerify2Fa: Boolean = false,
            isRegistered: Boolean = false,
            result: Register2FaResult? = null,
            listener: Verify2FaDialogListener? = null
        ): Verify2FaDialogFragment {
            val bundle = Bundle().apply {
                putBoolean(IS_LOGIN_VERIFY_2FA, isLoginVerify2Fa)
                putBoolean(IS_2FA_REGISTERED, isRegistered)
                // The result is stored only when present; a missing key reads back as null in
                // onCreateDialog.
                if (result != null) {
                    putParcelable(REGISTER_2FA_RESULT, result)
                }
            }

            val newInstance = Verify2FaDialogFragment().apply {
                // A listener cannot be put in a Bundle, so it is attached directly to the new
                // instance.
                setListener(listener)
                arguments = bundle
            }

            return newInstance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDefault_TransparentDialogTheme)
        // Back presses and touches outside do not close the dialog; only the cancel button or a
        // finished action does.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            isLoginVerify2Fa = it.getBoolean(IS_LOGIN_VERIFY_2FA, false)
            is2FaRegistered = it.getBoolean(IS_2FA_REGISTERED, false)
            // API 33 adds the typed getParcelable overload; older releases fall back to the
            // untyped call.
            register2FaResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(REGISTER_2FA_RESULT, Register2FaResult::class.java)
            } else {
                it.getParcelable(REGISTER_2FA_RESULT)
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentVerify2faBinding.inflate(inflater, container, false)
        setLoadingView(binding.progressContainer.progressBar)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered users see only the code field, and the button's label and action depend on
        // whether this is a login check.
        if (is2FaRegistered) {
            binding.etSecretKey.visibleOrGone(false)
            binding.tvDesc.visibleOrGone(false)
            binding.ivQrCode.visibleOrGone(false)
            binding.setButton.text = if (isLoginVerify2Fa) getString(R.string.login_sign_in) else getString(R.string.txt_2fa_unbind)
            binding.setButton.setOnClickListener {
                if (isLoginVerify2Fa) {
                    // Sign-in dismisses first and then passes the raw code to the listener without
                    // contacting the presenter.
                    dismiss()
                    listener?.onLoginVerify(binding.etVerificationCode.text.toString())
                } else {
                    onLoading()
                    hideKeyboard()
                    presenter.reset2FA(requireContext(), binding.etVerificationCode.text.toString())
                }
            }
        } else {
            binding.etSecretKey.visibleOrGone(true)
            binding.tvDesc.visibleOrGone(true)
            binding.ivQrCode.visibleOrGone(true)
            // Builds the three instruction lines numbered 1 to 3, separated by newlines.
            val desc = "1. ${getString(R.string.txt_2fa_desc_1)}" +
                    "\n2. ${getString(R.string.txt_2fa_desc_2)}" +
                    "\n3. ${getString(R.string.txt_2fa_desc_3)}"
            binding.tvDesc.text = desc
            register2FaResult?.let {
                binding.etSecretKey.setText(it.secretKey)
                // The QR payload arrives URL-encoded, so it is decoded as UTF-8 before being
                // turned into an image.
                val qrCode = URLDecoder.decode(it.qrCode, "UTF-8")
                binding.ivQrCode.setImageBitmap(generateQrCode(qrCode))
            }
            binding.setButton.text = getString(R.string.txt_2fa_set)
            binding.setButton.setOnClickListener {
                onLoading()
                hideKeyboard()
                // The secret key is read back from the text field rather than from
                // register2FaResult, so whatever the field holds at click time is what is sent.
                presenter.verify2FA(requireContext(), binding.etSecretKey.text.toString(), binding.etVerificationCode.text.toString())
            }
        }

        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The action button is enabled only while the code field is non-empty and is
                // dimmed to 0.6 alpha otherwise. This runs only on text changes, so the starting
                // state comes from the layout.
                binding.setButton.isEnabled = !s.isNullOrEmpty()
                binding.setButton.alpha = if (s.isNullOrEmpty()) 0.6f else 1f
            }
        })

        binding.cancelButton.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Width is set in onResume, once the dialog window exists; for example, a 1080-pixel-wide
        // screen gives a dialog 864 pixels wide.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = (Util.getScreenWidth(context) * 0.8).toInt()
        dialog!!.window!!.attributes = params
    }

    override fun createPresenter(): Verify2FaPresenter {
        return Verify2FaPresenter()
    }

    /**
     * Reached only after the member info refresh succeeds, so the listener runs after the new
     * member data has been stored.
     */
    override fun on2FaUpdateSuccess() {
        onFinishLoading()
        dismiss()
        listener?.onUpdateSuccess()
    }

    override fun on2FaUpdateFailed(throwable: Throwable) {
        // Failure only clears the loading state; the dialog stays open so the user can try again.
        onFinishLoading()
    }

    fun setListener(listener: Verify2FaDialogListener?) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses the class's simple name as the fragment tag.
        super.show(fragmentManager, javaClass.simpleName)
    }

    /**
     * Renders the payload as a 512 by 512 QR bitmap, writing one pixel per matrix cell with i as x
     * and j as y. Any encoding exception yields null, and setting a null bitmap leaves the image
     * view empty.
     */
    private fun generateQrCode(qrCode: String?): Bitmap? {
        val writer = QRCodeWriter()
        return try {
            val bitMatrix: BitMatrix = writer.encode(qrCode, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough because only black and white pixels are written.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (i in 0 until width) {
                for (j in 0 until height) {
                    bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
