/*
 * Shows the player's feedback threads and lets them reply to an open one or close it. Lists and
 * send actions go through MyFeedbackPresenter, and its results come back through the
 * MyFeedbackContract.View callbacks below. Picking a row in the outer list records curPosition,
 * sends the read-feedback request and shows the reply form only for open threads. Rebinding that
 * row then copies the thread's id and title into feedbackId and mfTopicText, which the submit and
 * end-consult requests read. The chosen image, form text and verification code sit in fields until
 * a success callback resets them.
 */
package com.obraro.ui.player_consult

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

import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUpdateSelfConsultStatusAPI
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityMyFeedbackBinding
import com.obraro.obraro.databinding.ViewholderClickableFeedbackItemBinding
import com.obraro.obraro.databinding.ViewholderFeedbackExpandedItemBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.ui.custom.LoadingView
import com.renvara.entity.Feed
import com.renvara.entity.Feedback
import com.renvara.entity.GetFeedbackResult
import com.renvara.entity.SimpleApiResult

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

/**
 * Activity that drives the feedback screen; each network result lands in one of the override
 * callbacks, which end the loading view and refresh the list, form or verification code.
 */
class MyFeedbackActivity : AbsActivity<MyFeedbackPresenter>(), MyFeedbackContract.View {
    private lateinit var binding : ActivityMyFeedbackBinding

    /**
     * Paging start for the list request; it is not reassigned in this class, so every list request
     * starts at 0 with a page of pageCountFeedback (20) items.
     */
    private var offset = 0
    /**
     * Data-URI string of the picked image, or "" when none is attached; isMfImgUploadEmpty and the
     * submit request both read it.
     */
    private var imageInBase64 = ""
    private var mfTopicText = ""
    private var mfIssueText = ""
    private var mfVerificationCode = ""
    /**
     * Id of the open thread the form replies to, set while binding the selected row; "" when the
     * selected thread is not open.
     */
    private var feedbackId = ""

    private val pageCountFeedback = 20

    /**
     * Row selection state: curPosition is the clicked row, and prePosition is copied from it on
     * each bind. The two start at different negative values so that no row matches curPosition at
     * first.
     */
    private var prePosition: Int = -1
    private var curPosition: Int = -2


    /**
     * Builds the view, wires the listeners, and starts the first list load and verification-code
     * request before the user acts.
     */
    override fun findViewByID() {
        binding = ActivityMyFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        getMfIssueInputTextCount()
        callGetFeedbackList()

        mPresenter?.callGetVerifyCode(applicationContext)

        // Gives the thread list a fixed height of 30% of the screen; a 2000 px tall screen gives
        // 600 px.
        val screenHeight = resources.displayMetrics.heightPixels
        val rvParams: ViewGroup.LayoutParams = binding.myFeedbackListRv.layoutParams
        rvParams.height = (0.3f*screenHeight).toInt()
        binding.myFeedbackListRv.layoutParams = rvParams

        // The reply form stays hidden until onItemClick selects a thread whose msgStatus is "1".
        binding.mfFormLinearLayout.visibility = View.GONE

        binding.mfUploadButtonLinearLayout.setOnClickListener {
            openGallery()
        }

        binding.mfCancelUploadButton.setOnClickListener {
            setUploadImgLayputParamsToInitial()
        }

        binding.mfCodeRefreshButton.setOnClickListener {
            mPresenter?.callGetVerifyCode(applicationContext)
            binding.mfCodeEditText.setText("")
        }

        binding.mfSubmitFeedbackButton.setOnClickListener {
            checkFeedbackForm()
        }

        // Sends the status update for the thread in feedbackId; the result arrives in
        // updateSelfConsultStatusSuccess or updateSelfConsultStatusFailed.
        binding.mfEndConsultButton.setOnClickListener {
            val getKZSdkUpdateSelfConsultStatusAPI: GetKZSdkUpdateSelfConsultStatusAPI =
                GetKZSdkUpdateSelfConsultStatusAPI(applicationContext)
                    .setSelfConsultId(feedbackId)
                    .setStatus("1")

            mPresenter?.callUpdateSelfConsultStatusApi(getKZSdkUpdateSelfConsultStatusAPI)
        }
    }

    override fun createPresenter(): MyFeedbackPresenter {
        return MyFeedbackPresenter()
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.my_feedback_title)
    }

    /**
     * Opens a chooser for any image type; request code 10 must match the branch in
     * onActivityResult.
     */
    private fun openGallery() {
        val openGalleryIntent : Intent = Intent()
            .setType("image/*")
            .setAction(Intent.ACTION_GET_CONTENT)
        val imageChooserIntent: Intent = Intent.createChooser(openGalleryIntent, "Select Picture")
        startActivityForResult(imageChooserIntent, 10)
    }

    /**
     * Caches the topic text in mfTopicText as a side effect and shows the topic error toast itself
     * when the field is blank.
     */
    private fun isMfTopicInputEmpty(): Boolean {
        mfTopicText = binding.mfTopicEditText.text.toString()
        return when (TextUtils.isEmpty(mfTopicText)) {
            true -> {
                setToast(resources.getString(R.string.feedback_form_topic_error_msg), true)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Refreshes mfIssueText from the field; an empty issue is still allowed if an image is
     * attached.
     */
    private fun isMfIssueInputEmpty() : Boolean {
        mfIssueText = binding.mfIssueEditText.text.toString()
        return TextUtils.isEmpty(mfIssueText)
    }

    private fun isMfImgUploadEmpty() : Boolean {
        return TextUtils.isEmpty(imageInBase64)
    }

    private fun isMfVerificationCodeEmpty() : Boolean {
        mfVerificationCode = binding.mfCodeEditText.text.toString()
        return TextUtils.isEmpty(mfVerificationCode)
    }

    /**
     * Keeps the counter below the issue box as "<length>/200", recomputed on every edit from the
     * field's current text.
     */
    private fun getMfIssueInputTextCount() {
        binding.mfIssueEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val strLength = binding.mfIssueEditText.text.toString().length.toString()
                binding.mfIssueEditTextCount.text = "$strLength/200"
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * Clears the issue and code fields, drops the attached image and asks for a new verification
     * code; the topic and feedbackId are kept.
     */
    private fun setAllEditTextInitial() {
        binding.mfIssueEditText.setText("")
        binding.mfCodeEditText.setText("")

        mfIssueText = ""
        mfVerificationCode = ""

        setUploadImgLayputParamsToInitial()
        mPresenter?.callGetVerifyCode(applicationContext)

    }

    /**
     * Returns the upload box to its 260 x 180 dp empty state, restores its icon and click
     * handling, and clears imageInBase64.
     */
    fun setUploadImgLayputParamsToInitial() {
        val imgWidth = 260
        val imgHeight = 180
        val scale = resources.displayMetrics.density
        // Converts dp to pixels rounded to nearest: at density 2.75, 260 becomes 715.5, which
        // truncates to 715, and 180 becomes 495.
        val pixelWidth = (imgWidth*scale + 0.5f).toInt()
        val pixelHeight = (imgHeight*scale + 0.5f).toInt()

        val buttonLinearLayoutParams : ViewGroup.LayoutParams = binding.mfUploadButtonLinearLayout.layoutParams
        buttonLinearLayoutParams.width = pixelWidth
        buttonLinearLayoutParams.height = pixelHeight
        binding.mfUploadButtonLinearLayout.layoutParams = buttonLinearLayoutParams

        binding.mfUploadButtonIcon.setImageDrawable(resources.getDrawable(R.drawable.img_upload_icon))

        binding.mfUploadButtonLinearLayout.isClickable = true

        binding.mfUploadButtonText.visibility = View.VISIBLE
        binding.mfCancelUploadButton.visibility = View.GONE

        imageInBase64 = ""

    }

    /**
     * Checks the form in order (topic, then issue or image, then code) and stops at the first
     * failure, so only one error toast shows at a time.
     */
    private fun checkFeedbackForm() {
        if(isMfTopicInputEmpty()) {
            binding.mfTopicEditText.requestFocus()
            return
        }

        // The form passes with text only, an image only or both; it fails only when both are
        // empty.
        if(isMfIssueInputEmpty() && isMfImgUploadEmpty()) {
            setToast(resources.getString(R.string.feedback_form_issue_error_msg), true)
            binding.mfIssueEditText.requestFocus()
            return
        }

        if(isMfVerificationCodeEmpty()) {
            setToast(resources.getString(R.string.feedback_form_verification_code_error_msg), true)
            return
        }

        submitFeedbackFormAPI()
    }

    /**
     * Asks the presenter for the first page of threads; the reply arrives in
     * getFeedbackListSuccess or getFeedbackListFailed.
     */
    private fun callGetFeedbackList() {
        if (!isLoading) {
            onLoading()
        }

        val getKZSdkGetFeedbackApi: GetKZSdkGetFeedbackApi = GetKZSdkGetFeedbackApi(applicationContext)
        getKZSdkGetFeedbackApi.setOffSet(offset)
        getKZSdkGetFeedbackApi.setPageCount(pageCountFeedback)

        mPresenter?.callGetFeedbackApi(getKZSdkGetFeedbackApi)
    }

    /**
     * Builds the submit request from the cached form values; it relies on checkFeedbackForm having
     * just refreshed mfTopicText and mfVerificationCode.
     */
    private fun submitFeedbackFormAPI() {
        if (!isLoading) {
            onLoading()
        }

        Log.d("SubmitFeedback","id: $feedbackId\ntopic: ${mfTopicText}\nissue: $mfIssueText\nimg: $imageInBase64\nverify code: $mfVerificationCode")

        val getKZSdkSubmitFeedbackApi: GetKZSdkSubmitFeedbackApi = GetKZSdkSubmitFeedbackApi(applicationContext)
        getKZSdkSubmitFeedbackApi.setFeedbackId(feedbackId)
        getKZSdkSubmitFeedbackApi.setFeedbackTitle(mfTopicText)

        // Issue text and image are each added only when present, matching the either-or rule in
        // checkFeedbackForm.
        if(!isMfIssueInputEmpty()) {
            getKZSdkSubmitFeedbackApi.setIssueMessage(mfIssueText)
        }

        if(!isMfImgUploadEmpty()) {
            getKZSdkSubmitFeedbackApi.setUploadImg(imageInBase64)
        }

        getKZSdkSubmitFeedbackApi.setVerificationCode(mfVerificationCode)

        mPresenter?.callSubmitFeedbackApi(getKZSdkSubmitFeedbackApi)
    }

    /**
     * Handles the image picked in openGallery. It checks the size, re-encodes the image to base64
     * JPEG and swaps the upload box to a preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Loading starts for any result, but it is ended only in the RESULT_OK and RESULT_CANCELED
        // branches below.
        onLoading()

        when(requestCode) {
            10 -> when(resultCode) {
                RESULT_OK -> {
                    if(data != null) {
                        val imgUrl: Uri? = data.data

                        if(imgUrl != null) {

                            val imgFileSizeInMb : Double = (getImageFileSize(imgUrl)/(1024*1024)).toDouble()
                            Log.d("IMAGE_FILE_SIZE", "File Size: $imgFileSizeInMb MB")

                            try {
                                val inputStream: InputStream? =
                                    this.contentResolver.openInputStream(imgUrl)

                                // The prefix names JPEG because getBitmapBuffer re-encodes every
                                // image as JPEG. Base64.DEFAULT breaks the output into lines. A
                                // decode failure throws IOException here, which leaves
                                // imageInBase64 unchanged.
                                imageInBase64 =
                                    "data:image/jpeg;base64," + Base64.encodeToString(getBitmapBuffer(inputStream), Base64.DEFAULT)

                                if (!TextUtils.isEmpty(imageInBase64)) {
                                    // imageInBase64 is already set at this point, so the over-size
                                    // branch has to clear it again through
                                    // setUploadImgLayputParamsToInitial.
                                    if (imgFileSizeInMb < 4.0) {
                                        /**
                                         * reassigned layout params
                                         */
                                        val uploadButtonIconParams: ViewGroup.LayoutParams = binding.mfUploadButtonIcon.layoutParams
                                        uploadButtonIconParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                        uploadButtonIconParams.height = ViewGroup.LayoutParams.WRAP_CONTENT


                                        val linearLayoutParams: ViewGroup.LayoutParams = binding.mfUploadButtonLinearLayout.layoutParams
                                        linearLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                        linearLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                                        binding.mfUploadButtonLinearLayout.layoutParams = linearLayoutParams
                                        binding.mfUploadButtonIcon.layoutParams = uploadButtonIconParams

                                        /**
                                         * Set Image
                                         */
                                        binding.mfUploadButtonIcon.setImageURI(imgUrl)
                                        binding.mfUploadButtonIcon.isClickable = true
                                        binding.mfUploadButtonIcon.setOnClickListener {
                                            /**
                                             * If user still want to change their uploaded image
                                             */
                                            openGallery()
                                        }
                                        // With a preview shown, taps go to the icon, which reopens
                                        // the gallery; the outer box is disabled so the same tap
                                        // is not handled twice.
                                        binding.mfUploadButtonLinearLayout.isClickable = false

                                        binding.mfUploadButtonText.visibility = View.GONE
                                        binding.mfCancelUploadButton.visibility = View.VISIBLE

                                    } else {
                                        /**
                                         * If images file over the defined size
                                         */
                                        setToast(resources.getString(R.string.feedback_form_upload_img_error_msg), false)
                                        // Resets the box and clears the base64 data that was just
                                        // assigned, so an over-size image is never sent.
                                        setUploadImgLayputParamsToInitial()
                                    }
                                }

                                inputStream?.close()

                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    onFinishLoading()
                }
                RESULT_CANCELED -> {
                    setToast("Canceled", false)
                    onFinishLoading()
                }
            }
        }
    }

    /**
     * After a successful submit it clears the reply fields and image, reloads the thread list to
     * show the new message, and fetches a fresh verification code.
     */
    override fun getSubmitFeedbackApiResponse(result: Boolean) {
        onFinishLoading()

        setToast(resources.getString(R.string.feedback_form_update_success_label), true)

        setAllEditTextInitial()

        callGetFeedbackList()

        mPresenter?.callGetVerifyCode(applicationContext)

    }

    /**
     * Shows the server's message. The code image is refreshed only if the user had typed a code,
     * since an untouched field needs no new code.
     */
    override fun getSubmitFeedbackApiThrowable(throwable: Throwable) {
        onFinishLoading()

        setToast(throwable.message, true)

        if(!TextUtils.isEmpty(binding.mfCodeEditText.text)) {
            mPresenter?.callGetVerifyCode(applicationContext)

            binding.mfCodeEditText.setText("")
        }
    }

    /**
     * Shows the new code image and clears any typed code, which belonged to the previous image.
     */
    override fun getVerifyCodeSuccess(parameters: RegistrationParameters) {
        onFinishLoading()


        binding.mfVerificationCodeImageView.setImageBitmap(parameters.verifyCode)
        binding.mfCodeEditText.setText("")
    }

    /**
     * Retries the code request only when the code field has text. The retry then empties the
     * field, so one further failure will not retry again.
     */
    override fun getVerifyCodeFailed(throwable: Throwable) {
        onFinishLoading()


        if(!TextUtils.isEmpty(binding.mfCodeEditText.text)) {
            mPresenter?.callGetVerifyCode(applicationContext)

            binding.mfCodeEditText.setText("")
        }
    }

    /**
     * Builds a new adapter over the same RecyclerView for every result. The adapter is not stored,
     * and configureRecyclerView removes old dividers so they do not stack.
     */
    override fun getFeedbackListSuccess(result: GetFeedbackResult) {
        Timber.tag("GetFeedbackResult").d(result.toString())
        MyFeedbackListAdapter(this, binding.myFeedbackListRv, result.feedbackList)
    }

    override fun getFeedbackListFailed(throwable: Throwable) {
        Timber.tag("GetFeedbackResultFailed").d(throwable)
    }

    /**
     * Results of the read-feedback request sent in onItemClick are used only to end the loading
     * view.
     */
    override fun getReadFeedbackApiSuccess(result: SimpleApiResult) {
        // Nothing to respond
        onFinishLoading()
    }

    override fun getReadFeedbackApiFailed(throwable: Throwable) {
        // Nothing to respond
        onFinishLoading()
        Timber.tag("GETREADFEEDBACK").d(throwable.message)
    }

    /**
     * After the status update succeeds it resets the form and hides it, clears feedbackId's
     * inputs, and reloads the list so the row shows its new state.
     */
    override fun updateSelfConsultStatusSuccess(result: SimpleApiResult) {
        onFinishLoading()

        setToast("SUCCESS", false)

        setAllEditTextInitial()

        callGetFeedbackList()

        mPresenter?.callGetVerifyCode(applicationContext)

        binding.mfCodeEditText.setText("")

        binding.mfFormLinearLayout.visibility = View.GONE
    }

    /**
     * On failure the form stays visible, but the code is refreshed and cleared so the user can try
     * again with a fresh code.
     */
    override fun updateSelfConsultStatusFailed(throwable: Throwable) {
        onFinishLoading()

        setToast("FAILED", false)

        Timber.tag("UPDATECONSULTSTATUS").d(throwable.message)

        mPresenter?.callGetVerifyCode(applicationContext)

        binding.mfCodeEditText.setText("")
    }

    /**
     * Decodes the stream and re-encodes it as JPEG at quality 10, so the upload is usually much
     * smaller than the picked file. An undecodable stream raises IOException for onActivityResult
     * to catch.
     */
    private fun getBitmapBuffer(inputStream: InputStream?): ByteArray {
        val bmp: Bitmap = BitmapFactory.decodeStream(inputStream)
            ?: throw IOException("Unable to decode image")
        val stream: ByteArrayOutputStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 10, stream)
        return stream.toByteArray()
    }

    /**
     * Measures size by reading the whole stream in 8 KB chunks and summing the counts. It returns
     * 0 for a null URI or stream, and the bytes counted so far if a read throws.
     */
    private fun getImageFileSize(imageUri: Uri?) : Long {
        var inputStreamForImage: InputStream? = null
        var fileSizeInByte : Long = 0
        try {
            if(imageUri != null) {
                inputStreamForImage = contentResolver.openInputStream(imageUri)
            }

            if(inputStreamForImage != null) {
                val buffer = ByteArray(8192)
                var read = inputStreamForImage.read(buffer)
                while (read != -1) {
                    fileSizeInByte += read
                    read = inputStreamForImage.read(buffer)
                }
            }

        }catch(e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStreamForImage?.close()
            } catch(e: IOException) {
                e.printStackTrace()
            }
        }
        return fileSizeInByte
    }

    /**
     * Walks from the last index down so that removing an entry does not shift the indices still to
     * be checked.
     */
    private fun removeDividers(recyclerView: RecyclerView) {
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is DividerItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
    }

    /**
     * Outer list of threads; a clicked row expands to show its messages and may bind the reply
     * form to that thread.
     */
    private inner class MyFeedbackListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<Feedback>
    ) :
        PeasyRecyclerView.VerticalList<Feedback>(context, recyclerView, arrayList) {

        private var previousViewHolder: MyFeedbackListViewHolder? = null


        /**
         * Every row uses the same clickable item layout; getItemViewType always returns 0.
         */
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return MyFeedbackListViewHolder(ViewholderClickableFeedbackItemBinding.inflate(inflater, parent, false))
        }

        /**
         * Drops any divider left by an earlier adapter on this RecyclerView before adding one with
         * the app's divider drawable.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            removeDividers(recyclerView)

            val decoration: DividerItemDecoration =
                DividerItemDecoration(context, RecyclerView.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.bg_divider)?.let {
                decoration.setDrawable(it)
            }
            recyclerView.addItemDecoration(decoration)

        }

        override fun getItemViewType(position: Int, item: Feedback): Int {
            return 0
        }

        /**
         * Binds one thread row and, when it is the selected row, expands it and syncs the reply
         * form with that thread.
         */
        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: Feedback?
        ) {
            when (holder) {
                is MyFeedbackListViewHolder -> {
                    if (item == null) {
                        return
                    }

                    // The front part of the row is half the screen width; 1080 px wide gives 540.
                    var width = (context.resources.displayMetrics.widthPixels * 0.5f).toInt()


                    val lp = holder.binding.myFeedbackItemFront.layoutParams
                    lp.width = width
                    holder.binding.myFeedbackItemFront.layoutParams = lp

                    binding.apply {
                        // Wraps the title in corner brackets; updated is read as epoch seconds for
                        // both the date and time labels.
                        holder.binding.myFeedbackItemTitle.text = String.format("【%s】", item.title)
                        holder.binding.myFeedbackItemDate.text = dateTimeFormat("yyyy-MM-dd", item.updated)
                        holder.binding.myFeedbackItemTime.text = dateTimeFormat("HH:mm:ss", item.updated)
                        if (item.msgStatus == "1") {
                            holder.binding.myFeedbackItemStatus.text = resources.getString(R.string.feedback_message_consulting_label)
                        } else {
                            holder.binding.myFeedbackItemStatus.text = resources.getString(R.string.feedback_message_end_consult_label)
                        }

                        // Selection is decided by position alone, so after a list reload the same
                        // position stays expanded even if it now holds a different thread.
                        holder.itemView.isSelected = curPosition == position
                        if (holder.itemView.isSelected) {
                            holder.binding.arrowIcon.rotation = 0f

                            holder.binding.myFeedbackMessageRv.visibility = View.VISIBLE

                            val selfConsult: Boolean = item.msgStatus == "1"

                            when(selfConsult) {
                                // The form is re-filled only when a different thread is selected;
                                // rebinding the same thread keeps what the user has typed. A typed
                                // code is discarded and replaced because it is tied to the current
                                // form.
                                true -> if (feedbackId != item.id) {
                                    binding.mfTopicEditText.setText(item.title)
                                    binding.mfIssueEditText.setText("")
                                    setUploadImgLayputParamsToInitial()
                                    if (binding.mfCodeEditText.text.toString().isNotEmpty()) {
                                        mPresenter.callGetVerifyCode(applicationContext)
                                        binding.mfCodeEditText.setText("")
                                        mfVerificationCode = ""
                                    }
                                    mfTopicText = item.title
                                    feedbackId = item.id
                                }
                                else -> {
                                    // For a thread that is not open, clearing feedbackId and the
                                    // topic leaves no thread for the submit or end-consult
                                    // requests to target.
                                    binding.mfTopicEditText.setText("")
                                    binding.mfIssueEditText.setText("")
                                    mfTopicText = ""
                                    feedbackId = ""
                                }
                            }
                            // A fresh message adapter is built on each bind of the selected row,
                            // showing the feed in reverse of the order it arrives in.
                            FeedbackMessageListAdapter(
                                getContext(),
                                holder.binding.myFeedbackMessageRv,
                                reverseFeedList(item.feedList)
                            )
                        } else {
                            holder.binding.myFeedbackMessageRv.visibility = View.GONE
                            holder.binding.arrowIcon.rotation = 270f
                        }
                        // Runs for every bound row, so after rebinding, prePosition equals
                        // curPosition; a second click on the same row triggers no refresh.
                        prePosition = curPosition
                    }
                }
            }
        }

        /**
         * Copies the list from last to first into a new list, leaving the item's own feedList
         * unchanged; an empty list gives an empty result.
         */
        private fun reverseFeedList(feedList: ArrayList<Feed>): ArrayList<Feed> {
            val reverse: ArrayList<Feed> = ArrayList<Feed>()
            for (i in feedList.size-1 downTo 0) {
                reverse.add(feedList[i])
            }
            return reverse
        }

        /**
         * Treats the string as epoch seconds and formats it in the client's configured offset;
         * parsing throws NumberFormatException if the string is not a number.
         */
        private fun dateTimeFormat (format:String, dateString: String): String {
            val timeStamp: Long = dateString.toLong()
            // Multiplies by 1000 because Date takes milliseconds; a value of 60 becomes 60000 ms.
            val date: Date = Date(timeStamp * 1000)
            val sdf = SimpleDateFormat(format)
            // Builds a zone id by prefixing "GMT+", so a config of 8 gives GMT+8; Java falls back
            // to GMT for an id it cannot parse.
            sdf.timeZone = TimeZone.getTimeZone("GMT+" + KZApplication.getClientInstantInfo().timeZoneConfig)
            return sdf.format(date).toString()
        }

        private inner class MyFeedbackListViewHolder(val binding: ViewholderClickableFeedbackItemBinding) :
            PeasyViewHolder(binding.root)

        /**
         * Records the click, sends the read-feedback request for the thread, sets the form's
         * visibility from msgStatus, and redraws the old and new rows.
         */
        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: Feedback,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            curPosition = position
            /**
             * Only the thread id is sent; both results only end the loading view.
             */
            mPresenter?.callReadFeedbackApi(GetKZSdkReadFeedbackApi(applicationContext).setFeedbackId(item.id))
            var selfConsult: Boolean = item.msgStatus == "1"
            when(selfConsult) {
                true -> {
                    binding.mfFormLinearLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.mfFormLinearLayout.visibility = View.GONE
                }
            }
            /**
             * Redraws both rows so the old one collapses and onBindViewHolder expands the new one
             * and updates the form.
             */
            if(prePosition != curPosition) {
                notifyItemChanged(prePosition)
                notifyItemChanged(curPosition)
            }
        }
    }


    /**
     * Inner message list for one expanded thread. It shows each entry either as the player's
     * message or as a reply, and as text or an image.
     */
    private inner class FeedbackMessageListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<Feed>
    ) :
        PeasyRecyclerView.VerticalList<Feed>(context, recyclerView, arrayList) {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return FeedbackMessageListViewHolder(ViewholderFeedbackExpandedItemBinding.inflate(inflater, parent, false))
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off so this inner list does not take scroll gestures from
            // the outer thread list.
            enableNestedScroll(false)
            removeDividers(recyclerView)
            val decoration: DividerItemDecoration =
                DividerItemDecoration(context, RecyclerView.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.bg_divider)?.let {
                decoration.setDrawable(it)
            }
            recyclerView.addItemDecoration(decoration)

        }

        override fun getItemViewType(position: Int, item: Feed): Int {
            return 0
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: Feed?
        ) {
            when (holder) {
                is FeedbackMessageListViewHolder -> {
                    if (item == null) {
                        return
                    }

                    // Images load into a 200 x 200 dp box; at density 3 that is 600.5, truncated
                    // to 600 px on each side.
                    val imgWidth: Int = 200
                    val imgHeight: Int = 200

                    val scale = resources.displayMetrics.density
                    val pixelWidth = (imgWidth*scale + 0.5f).toInt()
                    val pixelHeight = (imgHeight*scale + 0.5f).toInt()

                    // Player Message Item
                    if (item.messageUser.length > 3) {
                        // Entries whose messageUser is longer than three characters use the player
                        // layout, and all others use the reply layout; each branch hides the other
                        // layout because views are reused.
                        holder.binding.replyMessageItem.visibility = View.GONE
                        holder.binding.myFeedbackMessageItem.visibility = View.VISIBLE
                        // Any messageType other than "text" is treated as an image, with message
                        // taken as a path.
                        if (item.messageType == "text") {
                            holder.binding.myFeedbackMessage.visibility = View.VISIBLE
                            holder.binding.myFeedbackImgLayout.visibility = View.GONE
                            // An empty text message hides the whole player item instead of showing
                            // a blank bubble.
                            if (item.message != "" && item.message.isNotEmpty() && item.message != null) {
                                holder.binding.myFeedbackMessage.text = item.message
                            } else {
                                holder.binding.myFeedbackMessageItem.visibility = View.GONE
                            }
                        } else {
                            // IMAGE MESSAGE
                            holder.binding.myFeedbackMessage.visibility = View.GONE
                            holder.binding.myFeedbackImgLayout.visibility = View.VISIBLE

                            // The full image URL is the configured resource domain followed by the
                            // message path, used both for the thumbnail and for the view intent.
                            val imgUrl: String = KZApplication.getClientInstantInfo().resourceDomain + item.message

                            Log.d(
                                "imgUrl",
                                imgUrl + "::ChildImageUrl"
                            )

                            // Glide loads the image at the fixed pixel size computed above into
                            // this holder's image view.
                            Glide.with(context).load(imgUrl)
                                .override(pixelWidth, pixelHeight)
                                .into(holder.binding.myFeedbackMessageImg)

                            // Hands the full URL to whichever app handles ACTION_VIEW for it.
                            holder.binding.myFeedbackReviewImgButton.setOnClickListener {
                                val openImgIntent: Intent =
                                    Intent(Intent.ACTION_VIEW)
                                openImgIntent.data = Uri.parse(imgUrl)
                                startActivity(openImgIntent)
                            }
                        }

                        // Message times use day-first order, while the thread rows above use
                        // year-first.
                        holder.binding.myFeedbackMessageDate.text = dateTimeFormat("dd-MM-yyyy", item.messageTime)
                        holder.binding.myFeedbackMessageTime.text = dateTimeFormat("HH:mm:ss", item.messageTime)

                    } else {
                        // Reply Message Item
                        holder.binding.myFeedbackMessageItem.visibility = View.GONE
                        // The reply branch mirrors the player branch, with the reply views, URL
                        // building and empty-text handling.
                        holder.binding.replyMessageItem.visibility = View.VISIBLE
                        if (item.messageType == "text") {
                            holder.binding.replyMessage.visibility = View.VISIBLE
                            holder.binding.replyImgLayout.visibility = View.GONE
                            if (item.message != "" && item.message.isNotEmpty() && item.message != null) {
                                holder.binding.replyMessage.text = item.message
                            } else {
                                holder.binding.replyMessageItem.visibility = View.GONE
                            }
                        } else {
                            // IMAGE MESSAGE
                            holder.binding.replyMessage.visibility = View.GONE
                            holder.binding.replyImgLayout.visibility = View.VISIBLE

                            val imgUrl: String = KZApplication.getClientInstantInfo().resourceDomain + item.message

                            Log.d(
                                "imgUrl",
                                imgUrl + "::ChildImageUrl"
                            )
                            Glide.with(context).load(imgUrl)
                                .override(pixelWidth, pixelHeight)
                                .into(holder.binding.replyMessageImg)

                            holder.binding.replyReviewImgButton.setOnClickListener {
                                val openImgIntent: Intent =
                                    Intent(Intent.ACTION_VIEW)
                                openImgIntent.data = Uri.parse(imgUrl)
                                startActivity(openImgIntent)
                            }
                        }

                        holder.binding.replyMessageDate.text = dateTimeFormat("dd-MM-yyyy", item.messageTime)
                        holder.binding.replyMessageTime.text = dateTimeFormat("HH:mm:ss", item.messageTime)

                    }

                }
            }
        }

        private inner class FeedbackMessageListViewHolder(val binding: ViewholderFeedbackExpandedItemBinding) :
            PeasyViewHolder(binding.root)

        /**
         * Same conversion as the outer adapter's dateTimeFormat: epoch seconds times 1000,
         * formatted in the client's GMT offset.
         */
        private fun dateTimeFormat (format:String, dateString: String): String {
            val timeStamp: Long = dateString.toLong()
            val date: Date = Date(timeStamp * 1000)
            val sdf = SimpleDateFormat(format)
            sdf.timeZone = TimeZone.getTimeZone("GMT+" + KZApplication.getClientInstantInfo().timeZoneConfig)
            return sdf.format(date).toString()
        }
    }

}
