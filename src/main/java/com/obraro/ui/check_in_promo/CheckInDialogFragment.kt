/*
 * Shows a seven-day check-in promotion dialog and drives it from the results of a presenter.
 * onCreate picks the stored activity whose original type id is "6998" and keeps its actId.
 * onViewCreated asks the presenter whether signing in is possible, and the checkCanSignInResult
 * callback sets the button state, the description and the day grid. The check-in button calls
 * applyActivity, and failures that carry data come back as a status that picks a UI reaction; a
 * fresh status query follows every one. canSignInResult is shared state that the reward lookup and
 * the completion check both read, and the presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.obraro.ui.check_in_promo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.DialogCheckInFragmentBinding
import com.obraro.`object`.ActivityApplyResponse
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.PromotionCheckInStatus
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.obraro.util.extension.setWidthPercent
import com.renvara.entity.ActivityCanSignInResult
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityItem
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.ObraroRequestException

/**
 * Implements CheckInView; the callbacks this dialog does not use are left with empty bodies.
 */
class CheckInDialogFragment : DialogFragment(), CheckInContract.CheckInView {

    private lateinit var viewBinding: DialogCheckInFragmentBinding

    private lateinit var presenter: CheckInPresenterImpl

    /**
     * Stays empty when no stored activity matches, and onViewCreated then skips the status query.
     */
    private var actId = ""

    /**
     * Null until setupAdapter runs; later callers use ?. so an early result does not crash.
     */
    private var adapter: CheckInDayAdapter? = null

    /**
     * Non-null while an error dialog is up, which keeps a second one from stacking; it is cleared
     * by the OK button, by the dialog's destroy callback, or when showing it throws.
     */
    private var errorDialog: GeneralDialogFragment? = null

    private var activityInfo: ActivityInfo? = null

    /**
     * Latest status from the presenter. initView stores a default-built one right away, so it is
     * only null before the view exists.
     */
    private var canSignInResult: ActivityCanSignInResult? = null

    companion object {
        private const val TAG = "CheckInDialogFragment"

        @JvmStatic
        fun newInstance() = CheckInDialogFragment()

        @JvmStatic
        fun showIfNotExist(fragmentManager: FragmentManager) {
            // The tag lookup keeps a second copy of the dialog from being added while one is
            // already in the manager.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance().show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CheckInPresenterImpl()
        presenter.attachView(this)

        // find returns the first match only, so if several stored activities share the type id,
        // the others are ignored.
        val activityItems = ActivityInfo.asList(KZGameCache.Client.getStoredActivities(requireContext()))
        activityItems.find { it.originalActTypeId == "6998" }?.let { item ->
            actId = item.actId.orEmpty()
            activityInfo = item
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature has to be requested before the dialog's content is set, so it is done
        // here before the root view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = DialogCheckInFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        if (actId.isNotEmpty()) {
            presenter.checkCanSignIn(requireContext(), actId)
        }
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate, so the presenter cannot call back into a destroyed
        // fragment.
        presenter.detachView()
    }

    private fun initView() {
        setupAdapter()
        setupClickListeners()

        // Seeds the UI with a default-built result, so the grid and the button are drawn before
        // the presenter answers; what this shows depends on the defaults of
        // ActivityCanSignInResult.
        checkCanSignInResult(ActivityCanSignInResult())
    }

    private fun setupAdapter() {
        val rvCheckIn = viewBinding.rvCheckIn
        // Tapping any day cell just closes the dialog.
        adapter = CheckInDayAdapter(requireContext(), onItemClick = {
            dismiss()
        })

        // Four columns per row. If only the last of seven items is view type 1, the rows hold days
        // 1 to 4, then days 5 and 6 plus the double-width item, which fills both rows exactly.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 1 takes two columns
                return if (rvCheckIn.adapter != null && rvCheckIn.adapter!!.getItemViewType(position) == 1) 2 else 1
            }
        }

        rvCheckIn.layoutManager = gridLayoutManager
        rvCheckIn.adapter = adapter
    }

    private fun setupClickListeners() {
        viewBinding.btnCheckIn.setOnClickListener {
            // The outcome reaches this fragment through applyActivityResult or
            // getApplyActivityThrowable; only the second one does anything here.
            presenter.applyActivity(requireContext(), actId)
        }

        viewBinding.ivClose.setOnClickListener { dismiss() }

        viewBinding.btnLearnMore.setOnClickListener {
            // The activity is started before dismiss is called, so requireContext runs while the
            // fragment is still attached.
            navigateToPromotion()
            dismiss()
        }
    }

    private fun handlePromotionStatus(status: String, msg: String) {
        // SUCCESS changes nothing here; the refresh at the end of applyPromotionErrorHandling
        // updates the UI.
        when (PromotionCheckInStatus.PromotionApplyStatus.toPromotionApplyStatus(status)) {
            PromotionCheckInStatus.PromotionApplyStatus.SUCCESS -> {
            }

            // Shows the red criteria notice with a link that does nothing when tapped.
            PromotionCheckInStatus.PromotionApplyStatus.NOT_VALID_BET_CRITERIA -> {
                viewBinding.btnCheckIn.isEnabled = false
                setClickableText(
                    getString(R.string.txt_no_valid_criteria), getString(R.string.txt_ready_to_bet),
                    onClick = {})
            }

            // Same notice, but the link closes the dialog and opens the deposit flow.
            PromotionCheckInStatus.PromotionApplyStatus.NOT_VALID_DEPOSIT_CRITERIA -> {
                viewBinding.btnCheckIn.isEnabled = false
                setClickableText(
                    getString(R.string.txt_no_valid_criteria), getString(R.string.txt_ready_to_deposit),
                    onClick = {
                        navigateToDeposit()
                    })
            }

            PromotionCheckInStatus.PromotionApplyStatus.NOT_ENOUGH_BALANCE,
            PromotionCheckInStatus.PromotionApplyStatus.ANOTHER -> {
                with(requireActivity().supportFragmentManager) {
                    // The dialog is only shown if the activity's fragment manager is still alive.
                    if (!isDestroyed) {
                        // If an error dialog is already showing, the method returns early and the
                        // button state is left as it is.
                        if (errorDialog != null && errorDialog!!.isDialogShow) return
                        viewBinding.btnCheckIn.isEnabled = false

                        errorDialog = GeneralDialogFragment.getInstance()
                            .setCanceledOnTouchOutside(false)
                            .setRemovableLine(true)
                            .setDialogMessage(msg)
                            .setPositiveButton(getString(R.string.util_ok)) {
                                // Acknowledging the error turns check-in back on, so the user can
                                // try again.
                                viewBinding.btnCheckIn.isEnabled = true
                                errorDialog = null
                            }
                            .setGeneralDialogListener(object : GeneralDialogFragment.GeneralDialogListener {
                                override fun onDialogDestroy() {
                                    errorDialog = null
                                }
                            })

                        // show can throw IllegalStateException, for example after the host has
                        // saved its state; the button and the field are then put back as they were
                        // before.
                        try {
                            errorDialog?.show(this)
                        } catch (e: IllegalStateException) {
                            viewBinding.btnCheckIn.isEnabled = true
                            errorDialog = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the dialog first. Only a MainActivity host with a userDirectoryFragment goes on to
     * the deposit screen; any other host just sees the dialog close.
     */
    private fun navigateToDeposit() {
        dismiss()
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.userDirectoryFragment?.intentToDeposit()
        }
    }

    private fun navigateToPromotion() {
        val intent = Intent(requireContext(), CheckInActivity::class.java)
        // activityInfo is sent as JSON under EXTRA_ACTIVITY_ITEM; if it is null, Gson writes the
        // text "null".
        val bundle = bundleOf("EXTRA_ACTIVITY_ITEM" to Gson().toJson(activityInfo))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun applyPromotionErrorHandling(activityApplyResponse: ActivityApplyResponse) {
        val status = activityApplyResponse.status
        val msg = activityApplyResponse.msg

        handlePromotionStatus(status.toString(), msg)
        // canSignInResult still holds the status from before this apply. So status 0 with days 1
        // to 6 already checked means this sign-in finishes the week. For example, checkedOnDay
        // [1,2,3,4,5,6] shows the completion dialog, while [1,2,4,5,6] does not.
        if (status == 0 && canSignInResult?.checkedOnDay?.containsAll((1..6).toList()) == true) {
            // The activity and info are captured before dismiss, so the completion callback does
            // not reach back into this detached fragment.
            val activity = requireActivity()
            val info = activityInfo
            dismiss()
            CheckInCompleteDialogFragment.newInstance {
                val intent = Intent(activity, CheckInActivity::class.java)
                intent.putExtras(bundleOf("EXTRA_ACTIVITY_ITEM" to Gson().toJson(info)))
                activity.startActivity(intent)
            }.showIfNotExist(activity.supportFragmentManager)
        }
        // Status is fetched again after every outcome, so the grid and the button follow the
        // server.
        presenter.checkCanSignIn(requireContext(), actId)
    }

    /**
     * Loading callbacks are ignored, and isLoading below always reports false.
     */
    override fun onLoading() {
    }

    override fun onFinishLoading() {
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun getActivityContentResult(activityContentResult: ActivityContentResult) {
    }

    override fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>) {
    }

    override fun getKZSdkActivitiesApiThrowable(type: String, throwable: Throwable) {
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
    }

    /**
     * Every status update passes through here, including the seed from initView.
     */
    override fun checkCanSignInResult(canSignInResult: ActivityCanSignInResult) {
        this.canSignInResult = canSignInResult
        val checkInDays = canSignInResult.checkedOnDay

        val checkedToday = checkInDays.contains(canSignInResult.currentDay)
        // A non-negative result means today's bets meet the requirement. For example, a daily bet
        // of 50 against a requirement of 100 gives a negative result, which keeps the button
        // disabled.
        val compareResult = canSignInResult.dailyBetAmount.compareTo(canSignInResult.validBetRequirement)

        // The button is enabled only when today is not yet checked and the bet requirement is met.
        viewBinding.btnCheckIn.isEnabled = !checkedToday && compareResult >= 0
        // Once today is checked, the button is also restyled to the "come back tomorrow" look.
        if (checkedToday) {
            disableCheckInButton()
        }

        updateCheckInDescription(canSignInResult)
        adapter?.submitList(createCheckInDaysList(canSignInResult))
    }

    override fun applyActivityResult(isSuccess: Boolean) {
        // NO-OP
    }

    override fun getApplyActivityThrowable(throwable: Throwable) {
        // Only ObraroRequestException carrying a data object is handled; other errors are ignored.
        if (throwable is ObraroRequestException) {
            // With no data object attached, the error is dropped and no refresh happens.
            throwable.dataObject?.let { model ->
                applyPromotionErrorHandling(ActivityApplyResponse.newInstance(model))
            }
        }
    }

    override fun showToast(message: String?, longToast: Boolean?) {
        // NO-OP
    }

    override fun showToast(message: String?, longToast: Boolean?, gravity: Int?) {
        // NO-OP
    }

    /**
     * Colors come from theme attributes, so the inactive look follows the current theme.
     */
    private fun disableCheckInButton() {
        viewBinding.btnCheckIn.apply {
            isEnabled = false
            text = getString(R.string.txt_come_back_tmr)
            val context = requireContext()
            setTextColor(
                ContextCompat.getColor(
                    context,
                    getResIdFromAttributes(context, R.attr.promotion_dialog_check_in_btn_text_inactive)
                )
            )
            setStrokeColorResource(
                getResIdFromAttributes(
                    context,
                    R.attr.promotion_dialog_check_in_btn_bg_stroke_inactive
                )
            )
            backgroundTintList = ContextCompat.getColorStateList(
                context,
                getResIdFromAttributes(context, R.attr.promotion_dialog_check_in_btn_bg_inactive)
            )
        }
    }


    /**
     * The regular text is red, and the clickable tail is underlined in the theme highlight color.
     * LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
     * highlight removes the tint shown on press.
     */
    private fun setClickableText(regularText: String, clickableText: String, onClick: () -> Unit) {
        val fullText = regularText + clickableText
        val spannable = SpannableString(fullText)

        val redColor = ContextCompat.getColor(requireContext(), R.color.color_E30B15)
        spannable.setSpan(
            ForegroundColorSpan(redColor),
            0,
            regularText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(
                    requireContext(), Util.getResIdFromAttributesV2(
                        requireContext(),
                        R.attr.promotion_dialog_check_in_label_highlight_text_color
                    )
                )
            }
        }

        // The span covers everything after regularText, which is exactly clickableText.
        spannable.setSpan(
            clickableSpan, regularText.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewBinding.btnLearnMore.apply {
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Always builds seven entries. Day 7 is the special one, and a day counts as checked when
     * checkedOnDay contains it.
     */
    private fun createCheckInDaysList(result: ActivityCanSignInResult): List<PromotionCheckInStatus.CheckInDay> {
        val checkedDays = result.checkedOnDay
        return (1..7).map { day ->
            PromotionCheckInStatus.CheckInDay(
                day = day,
                isChecked = checkedDays.contains(day),
                isSpecial = day == 7,
                isDialog = true
            )
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateCheckInDescription(result: ActivityCanSignInResult) {
        // The size of the list is used, so any duplicate day numbers in checkedOnDay would be
        // counted twice.
        val currentDayCount = result.checkedOnDay.size
        // Once today is checked, the text shows progress; before that, it shows today's reward.
        val descriptionText = if (result.checkedOnDay.contains(result.currentDay)) {
            // For example, 3 checked days gives 300 / 7 = 42, shown as "42%".
            val percentage = calculateCheckInPercentage(currentDayCount)
            getString(R.string.txt_check_in_stats, currentDayCount, percentage).let {
                applyTextColor(it, requireContext(), listOf("$currentDayCount", "$percentage%").toTypedArray(), Util.getResIdFromAttributesV2(requireContext(), R.attr.promotion_dialog_check_in_label_highlight_text_color))
            }
        } else {
            // The reward is formatted as the player's currency followed by the amount for
            // currentDay, and that whole piece is highlighted.
            with("${KZApplication.getMainPageInfo().playerCurrency} ${getRewardByDay(result.currentDay)}") {
                getString(R.string.txt_check_in_stats1, this).let {
                    applyTextColor(
                        it,
                        requireContext(),
                        listOf(this).toTypedArray(),
                        Util.getResIdFromAttributesV2(
                            requireContext(),
                            R.attr.promotion_dialog_check_in_label_highlight_text_color
                        )
                    )
                }
            }
        }

        viewBinding.tvCheckInDesc.text = descriptionText
    }

    /**
     * A day outside 1 to 7, or a null canSignInResult, yields 0 through defaultZero.
     */
    private fun getRewardByDay(currentDay: Int): Int {
        return when (currentDay) {
            1 -> canSignInResult?.dayOne.defaultZero()
            2 -> canSignInResult?.dayTwo.defaultZero()
            3 -> canSignInResult?.dayThree.defaultZero()
            4 -> canSignInResult?.dayFour.defaultZero()
            5 -> canSignInResult?.dayFive.defaultZero()
            6 -> canSignInResult?.daySix.defaultZero()
            7 -> canSignInResult?.daySeven.defaultZero()
            else -> 0
        }
    }

    /**
     * References are resolved, and the result is 0 when the attribute does not point to a
     * resource.
     */
    private fun getResIdFromAttributes(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.resourceId
    }

    private fun applyTextColor(
        originalText: String,
        context: Context,
        highlightText: Array<String>,
        @ColorRes color: Int
    ): SpannableString {
        val spannableString = SpannableString(originalText)

        // indexOf colors only the first occurrence of each piece. A highlight that is not found is
        // skipped silently.
        highlightText.forEach { highlight ->
            val startIndex = originalText.indexOf(highlight)
            if (startIndex != -1) {
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
                spannableString.setSpan(
                    colorSpan,
                    startIndex,
                    startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    /**
     * Integer division truncates: 6 days gives 85, and 7 days gives 100.
     */
    private fun calculateCheckInPercentage(checkedDays: Int): Int {
        val totalDays = 7
        return (checkedDays * 100) / totalDays
    }

}
