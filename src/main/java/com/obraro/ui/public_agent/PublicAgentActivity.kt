/*
 * Shows the agent's home screen, and its data arrives through the presenter's view callbacks.
 * findViewByID wires the buttons and requests the member agent. updateMemberAgent then fills the
 * code, the referral link, its QR image and the account rows. Withdrawal goes through a validated
 * amount dialog, and a successful withdrawal reloads the member agent so the balance is redrawn.
 * The two history rows fetch today's history, and the success callback opens the history screen
 * with that result.
 */
package com.obraro.ui.public_agent

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityPublicAgentBinding
import com.obraro.obraro.databinding.ViewholderPublicAgentListBinding
import com.obraro.ui.custom.EditTextDialog
import com.obraro.util.ClipboardHelper
import com.renvara.entity.AgentHistoryResult
import com.renvara.entity.agency.AgentCommission
import com.renvara.entity.agency.AgentCommissionSummary
import com.renvara.entity.agency.AgentDownline
import com.renvara.entity.agency.AgentWithdrawal
import com.renvara.entity.agency.MemberAgent
import com.renvara.requests.GetCommissionDetailsAPI
import java.util.Calendar

/**
 * Agent home: referral code, link and QR, the agent's account rows, and the entries to commission,
 * sales history, player/team history and agent withdrawal.
 */
class PublicAgentActivity : DaggerAbsActivity<AgentPresenterImpl>(), AgentContract.AgentView {

    private lateinit var binding: ActivityPublicAgentBinding
    /**
     * Created empty in findViewByID; updateMemberAgent replaces its rows.
     */
    private var rowAdapter: RowAdapter? = null

    /** One account row; a row with an action label opens something on tap. */
    private class Row(val label: String, val content: String, val action: String = "", val onAction: (() -> Unit)? = null)

    override fun getActivityTitle(): String = getString(R.string.user_directory_public_agent_title)

    override fun findViewByID() {
        binding = ActivityPublicAgentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rowAdapter = RowAdapter(this, binding.publicAgentRecyclerView, ArrayList())
        binding.publicAgentCommission.setOnClickListener { intentToNextClass(CommissionActivity::class.java) }
        binding.publicAgentCommissionDetail.setOnClickListener { intentToNextClass(CommissionDetailActivity::class.java) }
        binding.publicAgentSalesHistory.setOnClickListener { intentToNextClass(SalesHistoryActivity::class.java) }
        binding.publicAgentWithdrawRecord.setOnClickListener { intentToNextClass(AgentWithdrawalActivity::class.java) }
        binding.publicAgentWithdraw.setOnClickListener { showWithdrawDialog() }
        binding.publicAgentRefCodeCopy.setOnClickListener {
            ClipboardHelper.copyTextToClipboard(this, binding.publicAgentRefCode.text.toString())
        }
        binding.publicAgentUrlCopy.setOnClickListener {
            ClipboardHelper.copyTextToClipboard(this, binding.publicAgentUrl.text.toString())
        }
        /**
         * presenter is nullable; if it is null no request is made and the rows stay empty.
         */
        presenter?.getMemberAgent(applicationContext)
    }

    /**
     * The text is trimmed and parsed as a Double. " 50 " sends 50.0, while "0", "-5" or "abc" only
     * show the hint as a toast.
     */
    private fun showWithdrawDialog() {
        EditTextDialog(this).apply {
            setTitle(getString(R.string.member_agent_withdrawal_title))
            setEditTextHint(getString(R.string.public_agent_withdraw_amount_hint))
            setOnYesButtonClickListener(object : EditTextDialog.OnYesButtonClickListener {
                override fun onYesButtonClick(text: String) {
                    val amount = text.trim().toDoubleOrNull()
                    if (amount == null || amount <= 0) {
                        setToast(getString(R.string.public_agent_withdraw_amount_hint), false)
                    } else {
                        presenter?.performMemberAgentWithdraw(applicationContext, amount)
                    }
                }
            })
        }.show()
    }

    /**
     * The range runs from today at 00:00:00 of the current minute's milliseconds to now, starting
     * at page 1. The team call passes null as its last argument.
     */
    private fun openHistory(isPlayer: Boolean) {
        val end = Calendar.getInstance()
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        if (isPlayer) {
            presenter?.getAgentPlayerHistory(applicationContext, start, end, 1)
        } else {
            presenter?.getAgentTeamHistory(applicationContext, start, end, 1, null)
        }
    }

    /**
     * The result is serialized with Gson so the history screen can rebuild it from a string extra.
     */
    private fun startHistory(isPlayer: Boolean, result: AgentHistoryResult) {
        startActivity(Intent(this, AgentHistoryActivity::class.java)
            .putExtra(AgentHistoryActivity.EXTRA_AGENT_PLAYER, isPlayer)
            .putExtra(AgentHistoryActivity.EXTRA_AGENT_HISTORY, Gson().toJson(result)))
    }

    override fun updateMemberAgent(memberAgent: MemberAgent) {
        val refCode = memberAgent.playerId.orEmpty()
        binding.publicAgentRefCode.text = refCode
        val domain = KZApplication.getClientInstantInfo()?.appDomain.orEmpty()
        // A link is built only when both the domain and the code are present; domain D and code C
        // give "D/?agentcode=C".
        val url = if (domain.isEmpty() || refCode.isEmpty()) "" else "$domain/?agentcode=$refCode"
        binding.publicAgentUrl.text = url
        // With no link, the link group is hidden and the QR image is cleared.
        binding.publicAgentUrlGroup.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
        binding.publicAgentQrImageView.setImageBitmap(if (url.isEmpty()) null else qrCode(url))
        // Only the balance row and the two player-list rows carry actions and show an action
        // label.
        rowAdapter?.setContent(arrayListOf(
            Row(getString(R.string.public_agent_player_name), memberAgent.playerName.orEmpty()),
            Row(getString(R.string.public_agent_upline_name), memberAgent.uplineName.orEmpty()),
            Row(getString(R.string.public_agent_level), memberAgent.agentLevel.orEmpty()),
            Row(getString(R.string.public_agent_commission_rate), memberAgent.commissionRate.orEmpty()),
            Row(getString(R.string.public_agent_balance), memberAgent.balance.orEmpty(),
                getString(R.string.member_agent_withdrawal_title)) { showWithdrawDialog() },
            Row(getString(R.string.agent_list_of_direct_players), "", getString(R.string.public_agent_view)) { openHistory(true) },
            Row(getString(R.string.agent_list_of_team_players), "", getString(R.string.public_agent_view)) { openHistory(false) },
        ))
    }

    /**
     * Reloading redraws the balance and the rest of the account rows after a withdrawal.
     */
    override fun memberAgentWithdrawSuccess() {
        presenter?.getMemberAgent(applicationContext)
    }

    override fun getAgentPlayerHistorySuccess(result: AgentHistoryResult) = startHistory(true, result)

    override fun getAgentTeamHistorySuccess(result: AgentHistoryResult) = startHistory(false, result)

    /**
     * This screen ignores these presenter callbacks.
     */
    override fun updateCommissionDetails(result: GetCommissionDetailsAPI.GetCommissionDetailsResult) {}

    override fun updateCommission(commissions: ArrayList<AgentCommission>) {}

    override fun updateMemberAgentDownLine(downLines: ArrayList<AgentDownline>) {}

    override fun updateAgentSalesHistory(commissionSummaries: ArrayList<AgentCommissionSummary>) {}

    override fun updateAgentWithdrawal(agentWithdrawals: ArrayList<AgentWithdrawal>) {}

    /**
     * Encodes a 512×512 QR matrix and paints each module black or white, one setPixel per pixel.
     * Any encoding failure returns null, which leaves the image empty.
     */
    private fun qrCode(text: String): Bitmap? = try {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512)
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565).apply {
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private class RowAdapter(context: Context, recyclerView: RecyclerView, rows: ArrayList<Row>) :
        PeasyRecyclerView.VerticalList<Row>(context, recyclerView, rows) {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder =
            RowViewHolder(ViewholderPublicAgentListBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Row?) {
            // Rows that are null or bound to another holder type are left unbound.
            if (holder !is RowViewHolder || item == null) return
            holder.binding.publicAgentLabel.text = item.label
            holder.binding.publicAgentContent.text = item.content
            holder.binding.publicAgentAction.text = item.action
            // The listener is set again on every bind, so a recycled holder never keeps a previous
            // row's action.
            holder.binding.publicAgentAction.visibility = if (item.onAction == null) View.GONE else View.VISIBLE
            holder.binding.publicAgentAction.setOnClickListener { item.onAction?.invoke() }
        }

        /**
         * All rows share one layout, so every row reports the same view type.
         */
        override fun getItemViewType(position: Int, item: Row?): Int = 0

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private class RowViewHolder(val binding: ViewholderPublicAgentListBinding) : PeasyViewHolder(binding.root)
    }
}
