/*
 * Runs a feedback form where the user enters a topic, an issue text or a picked image, and a
 * verification code, and lists up to three of their recent feedback entries. findViewByID inflates
 * the layout, wires the buttons and asks the presenter for the feedback list and a verification
 * code image; the presenter answers through the View callbacks further down. The form state lives
 * in the cached text fields and in imageInBase64, which onActivityResult fills and
 * setUploadImgLayoutParamToInitial clears. checkFeedbackForm runs the validators first, because
 * they copy the edit-text contents into those fields, and only then does submitFeedbackFormAPI
 * read them.
 */
package com.obraro.ui.player_consult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitFeedbackApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityPlayerConsultBinding
import com.obraro.obraro.databinding.ViewholderFeedbackListItemBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.ui.custom.LoadingView
import com.renvara.entity.Feedback
import com.renvara.entity.GetFeedbackResult

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

class PlayerConsultActivity : AbsActivity<PlayerConsultPresenter>(), PlayerConsultContract.View {
    private lateinit var binding: ActivityPlayerConsultBinding
    /**
     * An empty string means no image is attached; otherwise it holds a JPEG data URI built in
     * onActivityResult.
     */
    private var imageInBase64: String = ""
    /**
     * Filled only when the matching validator runs and cleared by setAllEditTextInitial, so it can
     * be stale between submits.
     */
    private var topicText: String = ""
    private var issueText: String = ""
    private var verificationCode: String = ""
    /**
     * Sent as the list request offset; nothing in this class changes it, so each request starts
     * from position 0.
     */
    private var offset = 0
    /**
     * Also caps FeedbackListAdapter.getItemCount, so the page size and the number of visible rows
     * stay equal.
     */
    private val pageCountFeedback = 3 //Fixed 3 row
    /**
     * Null until findViewByID creates it; a list result delivered before then is dropped by the
     * safe call in getFeedbackListSuccess.
     */
    private var adapter: FeedbackListAdapter? = null

    override fun createPresenter(): PlayerConsultPresenter = PlayerConsultPresenter()

    override fun getActivityTitle(): String {
        return resources.getString(R.string.player_consult_title)
    }

    override fun findViewByID() {
        binding = ActivityPlayerConsultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        // get input text length
        getIssueInputTextCount()

        // init data
        callGetFeedbackList()
        // Requests the verification code image; getVerifyCodeSuccess or getVerifyCodeFailed
        // receives the outcome.
        getmPresenter()?.callGetVerifyCode(applicationContext)
        adapter = FeedbackListAdapter(this, binding.feedbackListRv, arrayListOf())

        // button on click
        binding.uploadButtonLinearLayout.setOnClickListener{
            openGallery()
        }

        binding.cancelUploadButton.setOnClickListener {
            setUploadImgLayoutParamToInitial()
        }

        binding.vcRefreshButton.setOnClickListener {
            getmPresenter()?.callGetVerifyCode(applicationContext)
            // Clears any typed code so it cannot be submitted against the new image.
            binding.codeEditText.setText("")
        }

        binding.submitFeedbackButton.setOnClickListener {
            checkFeedbackForm()
        }
        
        binding.viewMoreButton.setOnClickListener {
            val intent = Intent(this@PlayerConsultActivity, MyFeedbackActivity::class.java)
            startActivity(intent)
        }
    }

    //  init
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the gallery picker or from
        // MyFeedbackActivity, so both the list and the code image are refreshed each time.
        callGetFeedbackList()
        getmPresenter()?.callGetVerifyCode(applicationContext)
    }


    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        val chooser = Intent.createChooser(intent, "Select Picture")
        // Request code 10 is the only one onActivityResult handles.
        startActivityForResult(chooser, 10)
    }

    /**
     * Unlike the other checks, this one shows its own error toast; all of them cache the field
     * text as a side effect.
     */
    private fun isTopicInputEmpty(): Boolean {
        topicText = binding.topicEditText.text.toString()

        if (TextUtils.isEmpty(topicText)) {
            setToast(resources.getString(R.string.feedback_form_topic_error_msg), true)
            return true
        }
        return false
    }

    private fun isIssueInputEmpty(): Boolean {
        issueText = binding.issueEditText.text.toString()

        if (TextUtils.isEmpty(issueText)) {
            return true
        }
        return false
    }

    private fun isImgUploadEmpty(): Boolean {
        if (TextUtils.isEmpty(imageInBase64)) {
            return true
        }
        return false
    }

    private fun isVerificationCodeEmpty(): Boolean {
        verificationCode = binding.codeEditText.text.toString()
        if (TextUtils.isEmpty(verificationCode)) {
            return true
        }
        return false
    }

    private fun getIssueInputTextCount() {
        binding.issueEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 200, for example "57/200"; the counter alone does
                // not limit input.
                val countText = binding.issueEditText.text.toString().length.toString() + "/200"
                binding.issueEditTextCount.text = countText
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Used after a successful submit: it empties the fields and cached values, removes the image
     * and requests a fresh code image.
     */
    private fun setAllEditTextInitial() {
        binding.topicEditText.setText("")
        binding.issueEditText.setText("")
        binding.codeEditText.setText("")
        topicText = ""
        issueText = ""
        verificationCode = ""
        setUploadImgLayoutParamToInitial()
        getmPresenter()?.callGetVerifyCode(applicationContext)
    }

    private fun setUploadImgLayoutParamToInitial() {
        val scale: Float = resources.displayMetrics.density
        // Converts dp to pixels, and the +0.5f rounds to the nearest pixel; at density 2.0, 260dp
        // gives 520.5, which becomes 520.
        val width: Int = (260 * scale + 0.5f).toInt()
        val height: Int = (180 * scale + 0.5f).toInt()
        val layoutParams = binding.uploadButtonLinearLayout.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        binding.uploadButtonLinearLayout.layoutParams = layoutParams
        // Restores the placeholder state: the upload box becomes clickable again, the cancel
        // button is hidden and the image string is cleared, so the validators see no image.
        binding.uploadButtonIcon.setImageDrawable(resources.getDrawable(R.drawable.img_upload_icon))
        binding.uploadButtonLinearLayout.isClickable = true
        binding.uploadButtonText.visibility = View.VISIBLE
        binding.cancelUploadButton.visibility = View.GONE
        imageInBase64 = ""
    }


    // Feedback Form Checking
    private fun checkFeedbackForm() {
        // Checks run in this order and stop at the first failure: topic, then issue text or image,
        // then verification code.
        if (isTopicInputEmpty()) {
            binding.topicEditText.requestFocus()
            return
        }
        // Fails only if both are missing; an image with a blank issue text passes.
        if (isIssueInputEmpty() && isImgUploadEmpty()) {
            setToast(resources.getString(R.string.feedback_form_issue_error_msg), true)
            binding.issueEditText.requestFocus()
            return
        }
        if (isVerificationCodeEmpty()) {
            setToast(resources.getString(R.string.feedback_form_verification_code_error_msg), true)
            return
        }

        submitFeedbackFormAPI()
    }

    // Api Calling
    private fun callGetFeedbackList() {
        // Shows the loading view only if it is not already showing.
        if (!isLoading()) {
            onLoading()
        }

        val getFeedbackApi = GetKZSdkGetFeedbackApi(applicationContext)
        getFeedbackApi.setOffSet(offset)
        getFeedbackApi.setPageCount(pageCountFeedback)
        getmPresenter()?.callGetFeedbackApi(getFeedbackApi)
    }

    private fun submitFeedbackFormAPI() {
        if (!isLoading()) {
            onLoading()
        }

        val api = GetKZSdkSubmitFeedbackApi(applicationContext)
        api.setFeedbackTitle(topicText)

        // Re-reads the issue field, so the text sent is what the field holds now.
        if (!isIssueInputEmpty() && issueText != "") {
            api.setIssueMessage(issueText)
        }

        // The image and the issue text are optional on their own; checkFeedbackForm already
        // ensured that at least one is present.
        if (!isImgUploadEmpty()) {
            api.setUploadImg(imageInBase64)
        }

        api.setVerificationCode(verificationCode)

        getmPresenter()?.callSubmitFeedbackApi(api)
    }

    // image
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onLoading()
        if (requestCode == 10) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val imageUri: Uri? = data.data
                        if (imageUri != null) {
                            val imgFileSizeInMb = (getImageFileSize(imageUri) / (1024 * 1024)).toDouble()
                            val message = "File Size: $imgFileSizeInMb MB"
                            Log.d("IMAGE_FILE_SIZE", message)
                            try {
                                // A new stream is opened because getImageFileSize read its own
                                // stream to the end and closed it.
                                val inputStream: InputStream? = contentResolver.openInputStream(imageUri)

                                val buffer: ByteArray? = getBitmapBuffer(inputStream)
                                // The prefix matches the JPEG output of getBitmapBuffer;
                                // Base64.DEFAULT inserts line breaks into the encoded text.
                                imageInBase64 = if (buffer == null) "" else "data:image/jpeg;base64," + Base64.encodeToString(buffer, Base64.DEFAULT)
                                if (!TextUtils.isEmpty(imageInBase64)) {
                                    // The limit applies to the original file size, not the
                                    // compressed bytes; on rejection,
                                    // setUploadImgLayoutParamToInitial clears the string that was
                                    // just encoded.
                                    if (imgFileSizeInMb < 4) {
                                        // Preview state: the box and the icon wrap their content,
                                        // the icon shows the picked image and becomes the click
                                        // target for re-picking, and the outer box stops taking
                                        // clicks.
                                        val iconLayoutParams = binding.uploadButtonIcon.layoutParams
                                        iconLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                        iconLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        val buttonLayoutParams = binding.uploadButtonLinearLayout.layoutParams
                                        buttonLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                        buttonLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        binding.uploadButtonLinearLayout.layoutParams = buttonLayoutParams
                                        binding.uploadButtonIcon.layoutParams = iconLayoutParams
                                        binding.uploadButtonIcon.setImageURI(imageUri)
                                        binding.uploadButtonIcon.isClickable = true
                                        binding.uploadButtonIcon.setOnClickListener {
                                            openGallery()
                                        }
                                        binding.uploadButtonLinearLayout.isClickable = false
                                        binding.uploadButtonText.visibility = View.GONE
                                        binding.cancelUploadButton.visibility = View.VISIBLE
                                    } else {
                                        setUploadImgLayoutParamToInitial()
                                        setToast(resources.getString(R.string.feedback_form_upload_img_error_msg), false)
                                    }
                                }
                                inputStream?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    setToast("Canceled", false)
                }
            }
            onFinishLoading()
        }
    }

    /**
     * Decodes the full image and recompresses it as JPEG at quality 10 on the 0–100 scale; returns
     * null when decoding fails, which leaves the caller with an empty string.
     */
    private fun getBitmapBuffer(inputStream: InputStream?): ByteArray? {
        val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    private fun getImageFileSize(imageUri: Uri?): Long {
        var inputStream: InputStream? = null
        try {
            inputStream = imageUri?.let { contentResolver.openInputStream(it) }
            if (inputStream == null) {
                return 0
            }
            // The size is the number of bytes read from a freshly opened stream. An unopenable
            // stream or an IOException returns 0.
            var size = 0L
            // Reads in 8 KiB chunks and sums the counts; a 20,000-byte file could read as 8192,
            // 8192 and 3616 before read returns -1.
            val readBuffer = ByteArray(8192)
            var count = inputStream.read(readBuffer)
            while (count != -1) {
                size += count
                count = inputStream.read(readBuffer)
            }
            return size
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return 0
    }

    // Api Result Functions
    override fun getSubmitFeedbackApiResponse(result: Boolean) {
        onFinishLoading()
        setToast(resources.getString(R.string.feedback_form_submit_success_label), true)
        setAllEditTextInitial()
        callGetFeedbackList()
    }

    /**
     * Shows the error message; if the code field already holds text, it fetches a new code image
     * and clears the field, otherwise it stops there.
     */
    override fun getSubmitFeedbackApiThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(throwable.message, true)
        if (TextUtils.isEmpty(binding.codeEditText.text)) {
            onFinishLoading()
            return
        }
        getmPresenter()?.callGetVerifyCode(applicationContext)
        binding.codeEditText.setText("")
    }

    /**
     * The field is cleared so a code typed for the previous image is not kept.
     */
    override fun getVerifyCodeSuccess(parameters: RegistrationParameters) {
        onFinishLoading()
        binding.verificationCodeImageView.setImageBitmap(parameters.verifyCode)
        binding.codeEditText.setText("")
    }

    /**
     * No toast is shown here; with a non-empty code field it asks for another code and clears the
     * field, and with an empty one it only ends loading.
     */
    override fun getVerifyCodeFailed(throwable: Throwable) {
        if (TextUtils.isEmpty(binding.codeEditText.text)) {
            onFinishLoading()
            return
        }
        getmPresenter()?.callGetVerifyCode(applicationContext)
        binding.codeEditText.setText("")
    }

    override fun getFeedbackListSuccess(result: GetFeedbackResult) {
        Timber.tag("GetFeedbackResult").d(result.toString())
        // The second argument lets the adapter hide the empty-list text when at least one entry
        // arrived.
        adapter?.setContentList(result.feedbackList, result.feedbackList.isNotEmpty())
    }

    override fun getFeedbackListFailed(throwable: Throwable) {
        onFinishLoading()
        setToast(throwable.message, true)
    }

    /**
     * Vertical PeasyRecyclerView list that shows at most pageCountFeedback rows of the first
     * result page.
     */
    private inner class FeedbackListAdapter(context: Context, recyclerView: RecyclerView, recyclerViewItemArrayList: ArrayList<Feedback>) :
        PeasyRecyclerView.VerticalList<Feedback>(context, recyclerView, recyclerViewItemArrayList) {

        override fun getItemViewType(position: Int, item: Feedback?): Int {
            // Null items get type 1 and real items type 0, but onCreateViewHolder ignores the type
            // and always inflates the same row layout.
            return if (item == null) 1 else 0
        }

        override fun getItemCount(): Int {
            // For example, 5 items show as 3 rows and 2 items show as 2.
            val originalItemCount = super.getItemCount()
            // Limit the number of items to 3
            return if (originalItemCount > pageCountFeedback) pageCountFeedback else originalItemCount
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val presenterBinding = ViewholderFeedbackListItemBinding.inflate(inflater, parent, false)
            return FeedbackListViewHolder(presenterBinding)
        }

        /**
         * Adds a vertical divider that uses bg_divider when the drawable resolves and the default
         * divider otherwise.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_divider)
            drawable?.let { divider.setDrawable(it) }
            recyclerView.addItemDecoration(divider)
        }

        // dateString is a Unix timestamp in seconds
        private fun dateTimeFormat(format: String, dateString: String): String {
            // toLong throws NumberFormatException on non-numeric text; the seconds are multiplied
            // by 1000 because Date takes milliseconds.
            val dateInMillis = dateString.toLong()
            val dateConsult = Date(dateInMillis * 1000)
            val sdf = SimpleDateFormat(format)
            // The zone is built as "GMT+" plus the configured value, so a value of 8 yields
            // "GMT+8"; the formatter uses the device's default locale.
            sdf.timeZone = TimeZone.getTimeZone("GMT+" + KZApplication.getClientInstantInfo().timeZoneConfig)
            return sdf.format(dateConsult)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Feedback) {
            when (holder) {
                is FeedbackListViewHolder -> {
                    val binding = holder.binding

                    // The topic view gets 65% of the screen width, for example 702 px on a 1080 px
                    // screen.
                    val availableWidth = (context.resources.displayMetrics.widthPixels * 0.65f).toInt()
                    val layoutParams = binding.feedbackTopic.layoutParams
                    layoutParams.width = availableWidth
                    binding.feedbackTopic.layoutParams = layoutParams

                    binding.feedbackTopic.text = item.title
                    // The same timestamp is formatted twice to fill the separate date and time
                    // views.
                    binding.feedbackDate.text = dateTimeFormat("yyyy-MM-dd", item.updated)
                    binding.feedbackTime.text = dateTimeFormat("HH:mm:ss", item.updated)
                    // Only "1" shows the consulting label; any other value, including null, shows
                    // the end-consult label.
                    if (item.msgStatus == "1") {
                        binding.feedbackStatus.text = resources.getString(R.string.feedback_message_consulting_label)
                    } else {
                        binding.feedbackStatus.text = resources.getString(R.string.feedback_form_end_consult_button_label)
                    }
                }
            }
        }

        /**
         * Holds the row binding so onBindViewHolder can reach the row's views after a type check.
         */
        private inner class FeedbackListViewHolder(binding: ViewholderFeedbackListItemBinding) :
            PeasyViewHolder(binding.root) {
            val binding: ViewholderFeedbackListItemBinding

            init {
                this@FeedbackListViewHolder.binding = binding
            }
        }

        /**
         * Replaces the list content; the empty-list text is only ever hidden here and is never
         * made visible again by this method.
         */
        fun setContentList(contentList: ArrayList<Feedback>, isListHaveData: Boolean) {
            super.setContent(contentList)
            if (isListHaveData) {
                binding.feedbackListEmptyText.visibility = View.GONE
            }
        }
    }
}
