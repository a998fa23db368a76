/*
 * Shows a full-screen, sliding dialog for sharing a referral link. The link is built from two
 * application-wide values and drawn as a QR code when the view is created. A list of options then
 * copies the link, saves the QR card as an image, or shares the link to a social platform. The QR
 * image view and its card container are stored as fields in onCreateView and read later when
 * saving, so saving only works once the view has been laid out. Saving first checks write
 * permission; if it is missing, a dialog asks for it, and onRequestPermissionsResult retries the
 * save.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.FriendReferralOption
import com.obraro.ui.adapter.FriendReferralOptionAdapter
import com.obraro.ui.adapter.OnFriendReferralOptionClickListener
import com.obraro.ui.dialogfragment.PermissionDialogFragment
import com.obraro.util.LocaleUtil
import com.obraro.util.MediaStoreUtil
import com.obraro.util.PermissionUtil
import com.obraro.util.SocialMediaUtil
import com.obraro.util.Util
import java.io.FileOutputStream
import java.io.IOException

class FriendReferralDialogFragment : DialogFragment() {

    /**
     * Both views are assigned in onCreateView and stay null until then; the container, not the
     * image view, is what gets rendered when saving.
     */
    private var friendReferralQrImageView: ImageView? = null
    private var friendReferralQrContainer: CardView? = null

    companion object {
        /**
         * Used as the clip's label; the clip's content is the referral URL itself.
         */
        private const val CLIPBOARD_TEXT = "REFERRAL_URL"

        fun newInstance(): FriendReferralDialogFragment {
            return FriendReferralDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent theme leaves the inflated layout to draw its own background.
        setStyle(STYLE_NORMAL, R.style.AppDefault_TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.friend_referral_bottom_sheet_dialog_fragment,
            container, false)
        val cancelButton = rootView.findViewById<TextView>(R.id.friendReferralCancelButton)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvFriendReferralOptions)
        val friendReferralBanner = rootView.findViewById<ImageView>(R.id.friendReferralBanner)
        friendReferralQrImageView = rootView.findViewById(R.id.friendReferralQrImageView)
        friendReferralQrContainer = rootView.findViewById(R.id.friendReferralQrContainer)
        // Chinese locales take the banner from a theme attribute, so the theme can supply a texted
        // image; every other locale gets the fixed no-text banner.
        val friendReferralBannerResId = if (LocaleUtil.isChinese(context)) {
            Util.getResIdFromAttributesV2(context, R.attr.drawable_img_friend_referral_banner)
        } else {
            R.drawable.img_friend_referral_banner_notext
        }
        friendReferralBanner.setImageResource(friendReferralBannerResId)
        cancelButton.setOnClickListener { dismiss() }

        // The QR code is generated once per view creation; if encoding fails, a null bitmap is set
        // and the view shows no code.
        friendReferralQrImageView?.setImageBitmap(generateQrCodeBitmap(getReferralUrl()))

        // Copies the nullable property into a local so the click listener below captures a
        // non-null Context.
        val context = context
        if (context != null) {
            val friendReferralOptions = FriendReferralOption.list()
            FriendReferralOptionAdapter(context, recyclerView, friendReferralOptions,
                object : OnFriendReferralOptionClickListener {
                    override fun onItemClick(item: FriendReferralOption) {
                        // COPY and DOWNLOAD are handled here; any other option is treated as a
                        // social platform and passed its own media type with the URL.
                        when (item) {
                            FriendReferralOption.COPY -> {
                                copyToClipBoard()
                            }

                            FriendReferralOption.DOWNLOAD -> {
                                saveImage()
                            }

                            else -> {
                                SocialMediaUtil.shareToSocialMedia(context, item.getSocialMediaType(),
                                    getReferralUrl())
                            }
                        }
                    }
                })
        }

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The animation is set on the window attributes before the dialog is shown, so it applies
        // to both entry and exit.
        dialog.window?.attributes?.windowAnimations = R.style.SlidingAnimation
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Setting the size and fullscreen flag on each resume makes the window fill the screen and
        // hides the status bar while the dialog is visible.
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun getReferralUrl(): String {
        // With domain D and gpn G, the result is "D/entry/login/?type=reg&state=rfc&code=G"; the
        // same string is used for the QR code, the clipboard and sharing.
        return String.format("%s/entry/login/?type=reg&state=rfc&code=%s",
            KZApplication.getClientInstantInfo().appFriendReferralDomain,
            KZApplication.getMainPageInfo().gpn)
    }

    private fun generateQrCodeBitmap(content: String): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            val QR_CODE_WIDTH = 200
            val QR_CODE_HEIGHT = 200
            val writer = MultiFormatWriter()
            // The matrix is 200 by 200, matching the bitmap created below, so each matrix cell
            // maps to exactly one pixel.
            val bitMatrix = writer.encode(content,
                BarcodeFormat.QR_CODE, QR_CODE_WIDTH, QR_CODE_HEIGHT)

            bitmap = Bitmap.createBitmap(QR_CODE_WIDTH, QR_CODE_HEIGHT,
                Bitmap.Config.ARGB_8888)

            // The outer loop walks rows (y) and the inner loop walks columns (x), giving 40,000
            // setPixel calls: black where the matrix bit is set, white elsewhere.
            for (i in 0 until QR_CODE_HEIGHT) {
                for (j in 0 until QR_CODE_WIDTH) {
                    bitmap.setPixel(j, i, if (bitMatrix.get(j, i)) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            // Encoding runs before the bitmap is created, so a WriterException leaves the bitmap
            // null and the method returns null.
            e.printStackTrace()
        }

        return bitmap
    }

    private fun copyToClipBoard() {
        // Returns without copying or notifying if the fragment is detached or the service is not a
        // ClipboardManager.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager? ?: return
        val clip = ClipData.newPlainText(CLIPBOARD_TEXT, getReferralUrl())
        clipboard.setPrimaryClip(clip)
        NotificationDialogFragment.getInstance(getString(R.string.friend_referral_copy_success))
            .setHalfTransparentBackground(true)
            .show((context as AppCompatActivity).supportFragmentManager)
    }

    private fun saveImage() {
        // If permission is already held the save runs at once; otherwise the dialog's positive
        // button triggers the system request, and the result arrives in
        // onRequestPermissionsResult.
        if (PermissionUtil.hasWriteFilePermission(activity)) {
            saveQrBitmap()
        } else {
            PermissionDialogFragment
                .getInstance()
                ?.setDialogTitle(getString(R.string.util_hint))
                ?.setDialogMessage(String.format(
                    getString(R.string.friend_referral_request_write_permission),
                    resources.getString(R.string.app_name)))
                ?.setPositiveButton {
                    PermissionUtil.checkWriteFilePermission(activity)
                }
                ?.setNegativeButton(null)
                ?.show(requireActivity().supportFragmentManager)
        }
    }

    private fun saveQrBitmap() {
        // Renders the on-screen card at its current pixel size, including any padding around the
        // QR code, rather than the raw 200-pixel bitmap. If the container is null, the bitmap is
        // null too and is still handed to saveImage.
        val width = friendReferralQrContainer?.width
        val height = friendReferralQrContainer?.height
        val bitmap = width?.let { w -> height?.let { h ->
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) } }
        val canvas = bitmap?.let { Canvas(it) }
        if (canvas != null && friendReferralQrContainer != null) {
            friendReferralQrContainer?.draw(canvas)
        }
        // The success notice appears only when MediaStoreUtil.saveImage reports true.
        if (MediaStoreUtil.saveImage(context, "referral_qr_code.jpg", bitmap)) {
            NotificationDialogFragment.getInstance(
                getString(R.string.friend_referral_qr_code_saved))
                .setHalfTransparentBackground(true)
                .show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * Writes the rendered container through a FileOutputStream to a picture file, then asks the
     * media scanner to index that path so it shows up in galleries. Any exception is printed, and
     * the finally block flushes and closes the stream whether or not drawing succeeded.
     */
    private fun saveQRBitmap() {
        var fos: FileOutputStream? = null

        val fileName = Util.generateFilename(context, "referral_qr_code.jpg")
        try {
            fos = FileOutputStream(Util.getPictureFile(context, fileName))
            val width = friendReferralQrContainer?.width
            val height = friendReferralQrContainer?.height
            val bitmap = width?.let { w -> height?.let { h ->
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) } }
            val canvas = bitmap?.let { Canvas(it) }
            if (canvas != null && friendReferralQrContainer != null) {
                friendReferralQrContainer?.draw(canvas)
            }
            bitmap?.compress(Bitmap.CompressFormat.PNG, 50, fos)
            MediaScannerConnection.scanFile(context,
                arrayOf(Util.getPictureFile(context, fileName).absolutePath), arrayOf("image/jpeg"), null)
            NotificationDialogFragment.getInstance(
                getString(R.string.friend_referral_qr_code_saved))
                .setHalfTransparentBackground(true)
                .show((context as AppCompatActivity).supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled. The save is retried only if the permission is now held,
        // so a denial ends silently.
        if (requestCode == 1) {
            if (PermissionUtil.hasWriteFilePermission(activity)) {
                saveQrBitmap()
            }
        }
    }
}
