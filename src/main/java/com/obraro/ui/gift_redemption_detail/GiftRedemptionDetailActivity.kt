/*
 * Lets the user enter recipient details for redeeming a gift and submits them as a redemption
 * request. findViewByID reads the intent extras, shows the gift image and name, and attaches one
 * shared TextWatcher to the four input fields. Every edit re-runs checkSubmitButtonState, which
 * sets the submit button's activated flag. A tap on the button only sends the request while that
 * flag is set, and a successful response closes the screen. In red packet mode the delivery
 * sections are hidden and the button is active from the start, while the keyboard callbacks show
 * or hide a cover view that dismisses the keyboard when tapped.
 */
package com.obraro.ui.gift_redemption_detail

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkApplyGiftApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityGiftRedemptionDetailBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.custom.LoadingView
import com.nostra13.universalimageloader.core.ImageLoader
import io.reactivex.Observable

class GiftRedemptionDetailActivity : AbsActivity<AbsPresenter<*>>()  {

    companion object {
        /**
         * Intent extra keys that callers use to pass the activity id, the gift id, the image path,
         * the gift name and the red packet flag.
         */
        const val EXTRA_ACT_ID = "EXTRA_ACT_ID"
        const val EXTRA_GIFT_ID = "EXTRA_GIFT_ID"
        const val EXTRA_GIFT_IMG_URL = "EXTRA_GIFT_IMG_URL"
        const val EXTRA_GIFT_NAME = "EXTRA_GIFT_NAME"
        const val EXTRA_IS_RED_PACKET = "EXTRA_IS_RED_PACKET"
    }

    var actId: String? = null
    var giftId: String? = null
    var giftImg: String? = null
    /**
     * Starts as an empty string, but becomes null if extras exist and lack the name key, because
     * getString returns null for absent keys.
     */
    var giftName: String? = ""
    var isRedPacket = false
    private lateinit var binding: ActivityGiftRedemptionDetailBinding

    /**
     * A single watcher instance serves all four fields, so an edit to any of them recomputes the
     * button state from every field's current text.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            checkSubmitButtonState()
        }
    }

    /**
     * This method inflates the binding, so it must run before any other member touches binding,
     * which is lateinit.
     */
    override fun findViewByID() {
        binding = ActivityGiftRedemptionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        setTitle(getString(R.string.activity_detail_title))

        // With no extras at all, the fields keep their defaults: null ids, an empty name and
        // isRedPacket false.
        val extras = getIntent().extras
        if (extras != null) {
            actId = extras.getString(EXTRA_ACT_ID)
            giftId = extras.getString(EXTRA_GIFT_ID)
            giftImg = extras.getString(EXTRA_GIFT_IMG_URL)
            giftName = extras.getString(EXTRA_GIFT_NAME)
            isRedPacket = extras.getBoolean(EXTRA_IS_RED_PACKET)
        }

        handleKeyboardCover()

        // The image URL is the client's resource domain, then "/iimg/", then the passed image
        // path.
        ImageLoader.getInstance().displayImage(
            KZApplication.getClientInstantInfo().resourceDomain + "/iimg/" + giftImg, binding.giftIVSmall, ImageLoaderOptions.forCustom(0)
        )

        binding.giftNameforSmallIV.text = giftName
        binding.receiverNameEditText.addTextChangedListener(textWatcher)
        binding.receiverMobileEditText.addTextChangedListener(textWatcher)
        binding.receiverAreaEditText.addTextChangedListener(textWatcher)
        binding.receiverAddressEditText.addTextChangedListener(textWatcher)
        // Red packets need no delivery details
        binding.rewardDetailHint.text = getString(if (isRedPacket) R.string.reward_detail_hint_3 else R.string.gift_receive_description)
        binding.rewardDetailHint2.visibility = if (isRedPacket) View.GONE else View.VISIBLE
        binding.rewardDetailContainerMiddle.visibility = if (isRedPacket) View.GONE else View.VISIBLE
        binding.submitGiftRedemption.setOnClickListener {
            // The button stays clickable even when inactive; the isActivated check is what blocks
            // a submit with incomplete fields.
            if (binding.submitGiftRedemption.isActivated) {
                applyActivityGiftRx()
            }
        }

        // Runs once at setup so the button starts in the right state; in red packet mode it is
        // active before anything is typed.
        checkSubmitButtonState()
    }

    private fun checkSubmitButtonState() {
        // The submit button is active when all fields are filled, or always for red packets
        val receiver = binding.receiverNameEditText.text.toString().trim()
        val mobile = binding.receiverMobileEditText.text.toString().trim()
        val area = binding.receiverAreaEditText.text.toString().trim()
        val addr = binding.receiverAddressEditText.text.toString().trim()

        val isEnabled = (!TextUtils.isEmpty(receiver) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(area)
                && !TextUtils.isEmpty(addr)) || isRedPacket
        // Inactive buttons are dimmed to 60% opacity instead of being disabled.
        binding.submitGiftRedemption.setAlpha(if (isEnabled) 1.0f else 0.6f)
        binding.submitGiftRedemption.isActivated = isEnabled
    }

    override fun getActivityTitle(): String {
        return getString(R.string.gift_redemption_activity_title)
    }

    private fun applyActivityGiftRx() {
        val receiver = binding.receiverNameEditText.text.toString().trim()
        val mobile = binding.receiverMobileEditText.text.toString().trim()
        val area = binding.receiverAreaEditText.text.toString().trim()
        val addr = binding.receiverAddressEditText.text.toString().trim()

        // The ids are read again from the intent, not from the actId and giftId fields; the text
        // values are trimmed, and they may be empty in red packet mode.
        val observable: Observable<Boolean> = GetKZSdkApplyGiftApi(this)
            .setParamActId(getIntent().getStringExtra(EXTRA_ACT_ID))
            .setGiftId(getIntent().getStringExtra(EXTRA_GIFT_ID))
            .setRecipient(receiver)
            .setPhone(mobile)
            .setArea(area)
            .setAddress(addr)
            .execute()

        // doOnSubscribe shows the loading view before the request starts. The emitted Boolean is
        // not inspected, so any emitted value shows the success toast and closes the screen.
        addDisposable(
            observable
                .doOnSubscribe { onLoading() }
                .subscribe(
                    { result ->
                        setToast(getString(R.string.gift_redemption_success), false)
                        finish()
                    },
                    { t ->
                        onFinishLoading()
                    },
                    {
                        // The error and completion handlers only hide the loading view and leave
                        // the form open for another try.
                        onFinishLoading()
                    }
                )
        )
    }

    /**
     * A tap on the cover dismisses the keyboard, but only while the cover is visible.
     */
    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener { v: View? ->
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                hideKeyboard()
            }
        }
    }

    /**
     * The cover is shown while the keyboard is up so that taps outside the inputs close it.
     */
    override fun onKeyboardShow() {
        super.onKeyboardShow()

        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()

        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }
}
