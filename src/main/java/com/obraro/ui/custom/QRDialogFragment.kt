/*
 * A dialog that shows a deposit amount and a QR image decoded from a Base64 string. Callers build
 * it with newInstance, then chain setAmount and setQrCode, which write both the fields and the
 * argument bundle. onCreate reads the arguments back, keeping the current field values when a key
 * is absent. onViewCreated formats the amount into a string resource and decodes the image.
 * onResume sizes the window to half the screen width, aligned to the start edge.
 */
package com.obraro.ui.custom

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.obraro.obraro.R
import com.obraro.util.Util

class QRDialogFragment : DialogFragment() {
    private var amount: String? = null
    private var qrcode: String? = null

    companion object {
        private const val ARG_AMOUNT = "amount"
        private const val ARG_QR_CODE = "qrcode"

        fun newInstance(): QRDialogFragment {
            val args = Bundle()

            // The empty bundle must exist before the setters run, because they write into
            // arguments with ?. and store nothing into it when it is null.
            val fragment = QRDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog2)
        arguments?.let {
            // The default is the field itself, so a missing key keeps whatever the setter already
            // stored.
            amount = it.getString(ARG_AMOUNT, amount)
            qrcode = it.getString(ARG_QR_CODE, qrcode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_qr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val amount = view.findViewById<TextView>(R.id.depositAmount)
        val depositQrImageView = view.findViewById<ImageView>(R.id.depositQrImageView)

        amount.text = getString(R.string.deposit_qr_amount, this.amount)

        depositQrImageView.setImageBitmap(stringToBitmap(qrcode))
    }

    /**
     * Any exception from decoding is caught and null is returned, which clears the ImageView.
     * BitmapFactory also yields null when the bytes are valid Base64 but not an image.
     */
    fun stringToBitmap(encodedString: String?): Bitmap? {
        return try {
            val encodeByte: ByteArray = Base64.decode(encodedString, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The amount and QR code are kept in fields and in the arguments, so they must be set before
     * the view is created.
     */
    fun setAmount(amount: String?): QRDialogFragment {
        this.amount = amount
        arguments?.putString(ARG_AMOUNT, amount)
        return this
    }

    fun setQrCode(qrCode: String?): QRDialogFragment {
        this.qrcode = qrCode
        arguments?.putString(ARG_QR_CODE, qrCode)
        return this
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params = window?.attributes
        // A 1080 px wide screen gives a 540 px dialog; the Int conversion drops any fraction.
        params?.width = (Util.getScreenWidth(context) * 0.5).toInt()
        params?.gravity = Gravity.START
        window?.attributes = params
    }
}
