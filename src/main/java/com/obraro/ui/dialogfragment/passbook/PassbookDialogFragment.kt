/*
 * Shows one bank card's passbook image in a dialog and lets the user pick a new image and upload
 * it, or delete the stored one. The card travels in the fragment arguments. A
 * PassbookPresenterImpl created in onViewCreated makes the network calls and reports back through
 * the view callbacks. Picking an image stores the decoded bitmap in passbookBitmap and a base64
 * JPEG data URI in bankPassbook. The upload click sends that string, and uploadPassbookSuccess
 * then displays the kept bitmap. Group and button visibilities switch between the "has passbook"
 * and "no passbook" states.
 */
package com.obraro.ui.dialogfragment.passbook

import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.obraro.KZApplication
import com.obraro.obraro.databinding.DialogFragmentPassbookBinding
import com.obraro.util.Util
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.SimpleApiResult
import java.io.ByteArrayOutputStream
import java.io.IOException

class PassbookDialogFragment : DialogFragment(),
    PassbookContract.IPassbookView {

    companion object {
        /**
         * The card is kept in the arguments, so a dialog the system re-creates (e.g. on rotation)
         * has it; the listener is kept only in a field.
         */
        fun newInstance(
            playerBankCard: PlayerBankCard,
            listener: View.OnClickListener? = null
        ): PassbookDialogFragment {
            val args = Bundle()
            // The key must match the one read by the playerBankCard getter below.
            args.putSerializable("playerBankCard", playerBankCard)

            val fragment = PassbookDialogFragment()
            fragment.arguments = args
            fragment.onBackPressedListener = listener
            return fragment
        }
    }

    private var onBackPressedListener: View.OnClickListener? = null

    /**
     * Re-read from the arguments on every access; null when there are no arguments or the key is
     * absent.
     */
    private val playerBankCard: PlayerBankCard?
        get() = arguments?.getSerializable("playerBankCard") as PlayerBankCard?

    private var passbookBitmap: Bitmap? = null

    /**
     * Data URI built by the image picker; the upload click force-unwraps it, so it must be set
     * before that button is shown.
     */
    private var bankPassbook: String? = null

    private lateinit var mViewBinding: DialogFragmentPassbookBinding

    private lateinit var mPresenterImpl: PassbookPresenterImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No title, a transparent window background and no cancelling by back or outside touch, so
        // closeButton is the way out of the dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        mViewBinding = DialogFragmentPassbookBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built and attached on every view creation, so its callbacks reach
        // this instance's methods.
        mPresenterImpl = PassbookPresenterImpl()
        mPresenterImpl.attachView(this)

        playerBankCard?.let {
            // With a stored passbook path, the image is loaded from the resource domain plus that
            // path, the picker is hidden and delete is offered.
            if (!it.bankPassbook.isBlank()) {
                try {
                    Glide.with(requireContext())
                        .load(KZApplication.getClientInstantInfo().resourceDomain + it.bankPassbook)
                        .into(mViewBinding.passbookImage)
                    mViewBinding.selectImageGroup.visibility = View.GONE
                    mViewBinding.deletePassbook.visibility = View.VISIBLE
                } catch (e: Exception) {
                    // A failure here is ignored, leaving the layout's default visibilities.
                    Unit
                }
            } else {
                mViewBinding.selectImageGroup.visibility = View.VISIBLE
            }
        }

        mViewBinding.selectImageButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // The result comes back to the imagePicker callback below.
            imagePicker.launch(intent)
        }

        mViewBinding.closeButton.setOnClickListener {
            // The caller's listener runs before the dialog is dismissed.
            onBackPressedListener?.onClick(it)
            dismissAllowingStateLoss()
        }

        mViewBinding.deletePassbook.setOnClickListener {
            // Force-unwraps the card, so the fragment must have been built with newInstance.
            mPresenterImpl.deletePassbook(requireContext(),playerBankCard!!.playerBankId)
        }

        mViewBinding.uploadButton.setOnClickListener {
            // The picker assigns bankPassbook before it makes this button visible.
            mPresenterImpl.uploadPassbook(requireContext(),playerBankCard!!.playerBankId,bankPassbook!!)
        }
    }

    /**
     * Loading state lives only in the progress bar's visibility.
     */
    override fun isLoading(): Boolean {
        return mViewBinding.progressContainer.progressBar.isVisible
    }

    override fun onFinishLoading() {
        mViewBinding.progressContainer.progressBar.isVisible = false
    }

    override fun onLoading() {
        mViewBinding.progressContainer.progressBar.isVisible = true
    }

    /**
     * Toast requests from the presenter show nothing in this dialog.
     */
    override fun showToast(
        message: String?,
        longToast: Boolean?
    ) {

    }

    override fun showToast(
        message: String?,
        longToast: Boolean?,
        gravity: Int?
    ) {

    }

    override fun uploadPassbookSuccess(apiResult: SimpleApiResult) {
        // Shows the bitmap decoded locally instead of reloading it from the server.
        mViewBinding.passbookImage.setImageBitmap(passbookBitmap)
        mViewBinding.selectImageGroup.visibility = View.GONE
        mViewBinding.uploadButton.visibility = View.GONE
        mViewBinding.deletePassbook.visibility = View.VISIBLE
    }

    override fun deletePassbookSuccess(apiResult: SimpleApiResult) {
        // Resource id 0 clears the image.
        mViewBinding.passbookImage.setImageResource(0)
        mViewBinding.selectImageGroup.visibility = View.VISIBLE
        mViewBinding.uploadButton.visibility = View.GONE
        mViewBinding.deletePassbook.visibility = View.GONE
    }

    /**
     * Registered during field initialisation, which runs when the fragment is constructed, before
     * it is created, as registerForActivityResult requires.
     */
    private val imagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.let { data ->
                data.data?.let { uri ->
                    try {
                        requireActivity().contentResolver.run {
                            val instr = openInputStream(uri)
                            val byteArr = ByteArrayOutputStream()
                            val decoded = BitmapFactory.decodeStream(instr)
                            // An undecodable image closes the stream and leaves the previous
                            // selection and visibilities unchanged.
                            if (decoded == null) {
                                instr?.close()
                                return@run
                            }
                            passbookBitmap = decoded
                            // Quality 10 on the 0–100 scale keeps the encoded payload small.
                            passbookBitmap!!.compress(CompressFormat.JPEG, 10, byteArr)
                            // Base64.DEFAULT wraps the encoded text in lines.
                            bankPassbook = "data:" +
                                    "image/jpeg;base64," +
                                    Base64.encodeToString(byteArr.toByteArray(), Base64.DEFAULT)
                            // The query supplies the file's display name for the label.
                            val cursor: Cursor? = query(uri, null, null, null, null)
                            cursor?.run {
                                if (moveToFirst()) {
                                    mViewBinding.imageName.text =
                                        getString(getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    // The upload button appears only when the name query returns a
                                    // row.
                                    mViewBinding.uploadButton.visibility = View.VISIBLE
                                }
                                close()
                            }
                            instr?.close()
                        }
                    } catch (e: IOException) {
                        // Read errors are only logged, and no state changes after the failing
                        // step.
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // The width is set in onResume, once the dialog window exists, to 80% of the screen width,
        // e.g. 1080 px gives 864.
        val params = dialog!!.window!!.attributes
        val minWidth = (Util.getScreenWidth(context) * 0.8).toInt()
        params.width = minWidth
        dialog!!.window!!.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        // The class's simple name serves as the fragment tag.
        show(fragmentManager, this::class.java.simpleName)
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // commitAllowingStateLoss does not throw after the host's state is saved, but the add may
        // then be lost on restore.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
