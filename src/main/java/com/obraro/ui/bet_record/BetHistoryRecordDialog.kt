/*
 * Shows one bet record in a dialog. setContent stores the record, onViewCreated parses its
 * comma-grouped amount strings and fills the text views, and onResume sizes the window to the
 * screen. Callers build the dialog with getInstance, chain setContent, then show it. The record is
 * read only when the view is created, so it must be set before that.
 */
package com.obraro.ui.bet_record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R
import com.obraro.`object`.TrxBetHistories
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import java.text.DecimalFormat

class BetHistoryRecordDialog : DialogFragment() {

    /**
     * Gives two decimals, at least one integer digit and no grouping: 1234.5 becomes "1234.50",
     * and 0.125 becomes "0.12" under its default half-even rounding.
     */
    private val decimalFormat = DecimalFormat("0.00")

    private var item: TrxBetHistories? = null
    private var dialogTitle = ""
    private var betHistoryInfoDateTime = ""
    private var betHistoryInfoBet = ""
    private var betHistoryInfoGameName = ""
    private var betHistoryInfoPayout = ""
    private var betHistoryInfoReceiptNo = ""
    private var betHistoryInfoWinOrLose = ""

    /**
     * Returns this so the call can follow getInstance in one chain. The item is kept only in this
     * field.
     */
    fun setContent(item: TrxBetHistories?): BetHistoryRecordDialog {
        this.item = item
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Clears the window's default background so only the inflated layout draws, and drops the
        // title bar.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.bethistory_dialog_info, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val betHistoryDialogConfirmBtn = view.findViewById<LinearLayout>(R.id.betHistoryDialogConfirmBtn)
        val betHistoryDialogTitle = view.findViewById<TextView>(R.id.betHistoryDialogTitle)
        val betHistoryInfoDateTime = view.findViewById<TextView>(R.id.betHistoryInfoDateTime)
        val betHistoryInfoBet = view.findViewById<TextView>(R.id.betHistoryInfoBet)
        val betHistoryInfoGameName = view.findViewById<TextView>(R.id.betHistoryInfoGameName)
        val betHistoryInfoPayout = view.findViewById<TextView>(R.id.betHistoryInfoPayout)
        val betHistoryInfoReceiptNo = view.findViewById<TextView>(R.id.betHistoryInfoReceiptNo)
        val betHistoryInfoWinOrLose = view.findViewById<TextView>(R.id.betHistoryInfoWinOrLose)
        val betHistoryInfoStatus = view.findViewById<TextView>(R.id.betHistoryInfoStatus)

        val win: Double = item?.win?.replace(",".toRegex(), "")?.toDouble() ?: 0.0
        val betAmt: Double = item?.betAmt?.replace(",".toRegex(), "")?.toDouble() ?: 0.0

        // Only the first whitespace-separated part of the bet time is shown
        betHistoryInfoDateTime.text = item?.betTime?.split("\\s+".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.getOrNull(0) ?: ""

        betHistoryInfoBet.text = decimalFormat.format(betAmt)

        // The first replace is literal, not a regex: the two-character sequence backslash-n
        // becomes a space. Real newlines and tabs are then removed before the text is rendered as
        // HTML.
        val gameName: String? = item?.betContent
            ?.replace("\\n", " ")
            ?.replace("\n", "")
            ?.replace("\t", "")

        betHistoryInfoGameName.text = HtmlCompat.fromHtml(gameName.defaultEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        betHistoryInfoReceiptNo.text = item?.betNo

        betHistoryInfoWinOrLose.text = decimalFormat.format(win)

        betHistoryDialogTitle.text = item?.gpType

        betHistoryInfoStatus.text = item?.settleName

        val payout: Double = item?.payout?.replace(",".toRegex(), "")?.toDouble() ?: 0.0
        // %.2f rounds half-up, unlike decimalFormat, so a payout of 0.125 shows "0.13" where the
        // bet field would show "0.12".
        val formattedPayout = String.format("%.2f", payout)
        betHistoryInfoPayout.text = formattedPayout

        // cancel, not dismiss, so a cancel listener on the dialog also fires.
        betHistoryDialogConfirmBtn.setOnClickListener { dialog?.cancel() }
    }

    fun setDialogTitle(dialogTitle: String): BetHistoryRecordDialog {
        this.dialogTitle = dialogTitle

        return this
    }

    fun setBetHistoryInfoBet(betHistoryInfoBet: String): BetHistoryRecordDialog {
        this.betHistoryInfoBet = betHistoryInfoBet

        return this
    }

    fun setBetHistoryInfoDateTime(betHistoryInfoDateTime: String): BetHistoryRecordDialog {
        this.betHistoryInfoDateTime = betHistoryInfoDateTime

        return this
    }

    fun setBetHistoryInfoGameName(betHistoryInfoGameName: String): BetHistoryRecordDialog {
        this.betHistoryInfoGameName = betHistoryInfoGameName

        return this
    }

    fun setBetHistoryInfoPayout(betHistoryInfoPayout: String): BetHistoryRecordDialog {
        this.betHistoryInfoPayout = betHistoryInfoPayout

        return this
    }

    fun setBetHistoryInfoReceiptNo(betHistoryInfoReceiptNo: String): BetHistoryRecordDialog {
        this.betHistoryInfoReceiptNo = betHistoryInfoReceiptNo

        return this
    }

    fun setBetHistoryInfoWinOrLose(betHistoryInfoWinOrLose: String): BetHistoryRecordDialog {
        this.betHistoryInfoWinOrLose = betHistoryInfoWinOrLose

        return this
    }

    /**
     * Runs on every resume, so the size is reapplied each time. A 1080 px screen gives 1080 - 216
     * = 864 px wide, and the height wraps the content. Writing attributes back is what applies the
     * change.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        val width: Double = Util.getScreenWidth(
            context
        ).toDouble()
        // Dialog takes 80% of the screen width
        params?.width = ((width - width / 100 * 20)).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    companion object {

        /**
         * The item is not put into this bundle, so a dialog that the system recreates has a null
         * item and shows "0.00" amounts and empty text.
         */
        fun getInstance(): BetHistoryRecordDialog = BetHistoryRecordDialog().apply {
            arguments = Bundle()
        }
    }
}
