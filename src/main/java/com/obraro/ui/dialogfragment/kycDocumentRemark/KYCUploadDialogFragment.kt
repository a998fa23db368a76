/*
 * Shows a dialog where the user picks one image or PDF and adds a remark, then passes both to the
 * host activity through OnFragmentInteractionListener. Client settings decide whether the remark
 * row appears and whether text is required before upload is enabled. The picked file returns
 * through onActivityResult, which checks its size, encodes it as a base64 data URI and stores it
 * in kycBase64. The upload button reads that field. The KycView callbacks are all empty, so the
 * presenter attached in onViewCreated has no visible effect here.
 */
package com.obraro.ui.dialogfragment.kycDocumentRemark

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.KZApplication
import com.obraro.baseclass.AbsView
import com.obraro.obraro.R
import com.obraro.obraro.databinding.DialogFragmentKycUploadBinding
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.ui.kyc.KycPresenterImpl
import com.obraro.ui.kyc.REQUEST_CODE
import com.obraro.ui.kyc.KycView
import com.obraro.util.Util
import com.renvara.entity.GetMemberKycRecordResult
import com.renvara.entity.IsShowPlayerUploadKycResult
import com.renvara.entity.SubmitMemberKycResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.apache.commons.io.IOUtils

class KYCUploadDialogFragment : DialogFragment(), KycView {
    /**
     * Used for the content resolver and for the listener cast. It is set through setActivity, or
     * filled from requireActivity when still null in onViewCreated.
     */
    private var activity: Activity? = null
    private var onBackPressedListener: View.OnClickListener? = null
    /**
     * Holds the data URI of the selected file. While it is empty, the upload button shows the
     * mandatory notice instead of sending.
     */
    private var kycBase64: String = ""
    private var canceledOnTouchOutside: Boolean = false
    private lateinit var mViewBinding: DialogFragmentKycUploadBinding
    /**
     * Size read from the picked file's cursor. If the cursor returns no row, it keeps its earlier
     * value.
     */
    var fileSize : Long = 0

    companion object {
        fun newInstance(): KYCUploadDialogFragment {
            return KYCUploadDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reads the flag stored by setCanceledOnTouchOutside, so that builder call only takes
        // effect if made before the view is created.
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.setCancelable(false)

        mViewBinding = DialogFragmentKycUploadBinding.inflate(inflater, container, false)

        return mViewBinding.root
    }

    private fun isCanceledOnTouchOutside(): Boolean {
        return canceledOnTouchOutside
    }

    /**
     * Returns this so it can be chained with setActivity and show.
     */
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): KYCUploadDialogFragment {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An activity passed to setActivity takes precedence. The host activity is used only when
        // the field is still null.
        if (activity == null) activity = requireActivity()
        val presenter = KycPresenterImpl()
        presenter.attachView(this)

        val binding = mViewBinding
        val clientInstantInfo = KZApplication.getClientInstantInfo()

        // There are three cases. With the setting off, the remark row stays as laid out and upload
        // is enabled. With a required remark, the row shows with an asterisk and the button keeps
        // its layout state until text is entered. With an optional remark, the row shows and
        // upload is enabled.
        if (clientInstantInfo.kycFeFremarkSetting) {
            val playerKycImageLabel = clientInstantInfo.playerKycImageLabel
            // For example, an empty label gives the default remark string, while a label of Notes
            // with a required remark displays Notes *.
            val placeholder = if (playerKycImageLabel.isEmpty()) getString(R.string.kyc_text_remark) else playerKycImageLabel
            if (clientInstantInfo.kycFeFremark) {
                binding.tvRemark.text = "$placeholder *"
                binding.lyRemark.visibility = View.VISIBLE
            } else {
                binding.tvRemark.text = placeholder
                binding.lyRemark.visibility = View.VISIBLE
                binding.uploadButton.alpha = 1f
                binding.uploadButton.isEnabled = true
            }
        } else {
            binding.uploadButton.alpha = 1f
            binding.uploadButton.isEnabled = true
        }

        // Add TextWatcher to etRemark
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a required remark gates the button. It switches between enabled at full
                // opacity and disabled at 0.4 as the text becomes non-empty or empty.
                if (clientInstantInfo.kycFeFremark) {
                    if (binding.etRemark.text.isNotEmpty()) {
                        binding.uploadButton.alpha = 1f
                        binding.uploadButton.isEnabled = true
                    } else {
                        binding.uploadButton.alpha = 0.4f
                        binding.uploadButton.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.closeButton.setOnClickListener {
            onBackPressedListener?.onClick(it)
            // The listener runs before dismissal. dismissAllowingStateLoss lets the dialog close
            // even after the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.uploadButton.setOnClickListener {
            // The remark is not checked here, because the button's enabled state already enforces
            // it when it is required.
            if (kycBase64.isEmpty()) {
                binding.tvMandatory.visibility = View.VISIBLE
                return@setOnClickListener
            }

            (activity as? OnFragmentInteractionListener)?.onFragmentDataReceived(
                binding.etRemark.text.toString(),
                kycBase64
            )
            // The data reaches the host only if the activity passed to setActivity, or else the
            // host activity, implements OnFragmentInteractionListener. The dialog closes either way.
            dismiss()
        }

        binding.selectImageButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*|application/pdf"
            val mimeTypes = arrayOf("image/*", "application/pdf")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // The fragment's own startActivityForResult is used so that the result comes back to
            // this fragment's onActivityResult.
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        val attributes = dialog?.window?.attributes
        // Width is set in onResume, once the dialog window exists. For example, a screen width of
        // 1080 gives a dialog 864 wide. Height is left unchanged.
        val width = Util.getScreenWidth(context).toDouble()
        attributes?.width = (width * 0.8).toInt()
        dialog?.window?.attributes = attributes
    }

    interface OnFragmentInteractionListener {
        fun onFragmentDataReceived(remark: String, file: String)
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, this::class.java.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved
        // state does not throw.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE must match the request code passed to startActivityForResult in the
        // select-image listener.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Handle the selected file
            data?.data?.let { uri ->
                var inputStream: InputStream? = null
                try {
                    // The stream opens before the size check and is closed in finally on every
                    // path, including the oversized one.
                    inputStream = activity?.contentResolver?.openInputStream(uri)
                    var fileName = ""

                    val returnCursor = activity?.contentResolver?.query(uri, null, null, null, null)
                    // The name and size come from the provider's cursor. If no row comes back,
                    // fileName stays empty and the file takes the image branch.
                    if (returnCursor != null && returnCursor.moveToFirst()) {
                        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        fileName = returnCursor.getString(nameIndex)

                        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                        fileSize = returnCursor.getLong(sizeIndex)
                    }
                    returnCursor?.close()

                    // A file over 5242880 bytes triggers the size warning, and any earlier
                    // selection stays in place.
                    if(fileSize > 5242880) {
                        showMessageDialog()
                    }else {
                        var base64: String
                        // Only a .pdf ending on the display name selects the PDF branch. Every
                        // other file is decoded as a bitmap.
                        if (fileName.endsWith(".pdf", ignoreCase = true)) {
                            val fileBytes = IOUtils.toByteArray(inputStream)
                            // The PDF bytes are encoded unchanged. Base64.DEFAULT wraps the output
                            // with line breaks.
                            base64 = "data:application/pdf;base64," + Base64.encodeToString(fileBytes, Base64.DEFAULT)
                        } else {
                            val bos = ByteArrayOutputStream()
                            val bm = BitmapFactory.decodeStream(inputStream)
                                ?: throw IOException("Unable to decode image")
                            // Every image is re-encoded as JPEG at quality 10 out of 100, whatever
                            // its source format, and the data URI prefix says JPEG to match.
                            bm.compress(Bitmap.CompressFormat.JPEG, 10, bos)
                            val byteArray: ByteArray = bos.toByteArray()
                            base64 = "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT)
                        }
                        // Storing the result, showing the file name and hiding the mandatory
                        // notice all happen only after encoding succeeds.
                        kycBase64 = base64
                        mViewBinding.imageName.text = fileName
                        mViewBinding.tvMandatory.visibility = View.GONE
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Returns this for chaining. Because onViewCreated fills the field only when it is null, this
     * value wins over the host activity.
     */
    fun setActivity(activity: Activity?) : KYCUploadDialogFragment {
        this.activity = activity
        return this
    }

    /**
     * All KycView callbacks here do nothing, and isLoading always returns false.
     */
    override fun submitMemberKycResult(kycResult: SubmitMemberKycResult) {

    }

    override fun getMemberKycRecordSuccess(kycPair: Pair<GetMemberKycRecordResult, IsShowPlayerUploadKycResult>) {

    }

    override fun deleteMemberKycRecordSuccess() {

    }

    override fun onLoading() {

    }

    override fun onFinishLoading() {

    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun showToast(message: String?, longToast: Boolean?) {

    }

    override fun showToast(message: String?, longToast: Boolean?, gravity: Int?) {

    }

    /**
     * The warning is shown through the activity's fragment manager, not through this fragment's
     * child manager.
     */
    private fun showMessageDialog() {
        val messageDialog: CustomDialogReminder =
            CustomDialogReminder.getInstance().setTick(false)
                .setDialogMessage(resources.getString(R.string.text_maximum_size))
        messageDialog.show(requireActivity().supportFragmentManager)
    }
}
