/*
 * Shows competition matches in a RecyclerView that it attaches itself to. Each row shows either a
 * live score or a local start time, and it drives a chronometer fed by an RB time counter. Callers
 * push lists through updateData, which replaces every row, stores the current event id, makes the
 * list visible and restarts the shared RBTime. Taps on a row forward its item to onMatchClick.
 */
package com.pc002.msports.feature.sev.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.formatDateTimeToLocal
import com.pc002.msports.core.util.ext.inflateViewHolder
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.databinding.ItemCompetitionSevBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.ellipseMiddleLastLine
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.rbTime.getRBTimeCounter
import com.pc002.msports.feature.rbTime.setRBTimeStatus
import com.pc002.msports.feature.sev.shape_item.ISevCompetitionItem
import com.pc002.msports.feature.sev.shape_item.SevCompetitionItem

class SevCompetitionAdapter(
    recyclerView: RecyclerView,
    val onMatchClick: (SevCompetitionItem) -> Unit = {},
    private val rbTimer: RBTime
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // dataItems is the only backing store. data is a read-only view of the same list, so it
    // reflects each later updateData call without copying.
    private val dataItems: ArrayList<ISevCompetitionItem> = ArrayList()
    val data: List<ISevCompetitionItem> get() = dataItems
    var currentEventId: String? = null
    private val mRecyclerView: RecyclerView = recyclerView


    // Attaching here means that constructing the adapter is enough to wire it to the list, and
    // callers do not set the adapter themselves.
    init {
        mRecyclerView.adapter = this
    }

    // The whole list is swapped, so item-level change notices are not possible and a full refresh
    // is used. Calling stop before start restarts the shared timer for every new list, even if it
    // was already running.
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<ISevCompetitionItem>, eventId: String?) {
        currentEventId = eventId
        dataItems.clear()
        dataItems.addAll(newData)
        mRecyclerView.visibility = View.VISIBLE
        notifyDataSetChanged()
        rbTimer.stop()
        rbTimer.start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SevCompetitionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SevCompetitionViewHolder) {
            // This cast requires every entry to be a SevCompetitionItem. Any other
            // ISevCompetitionItem implementation would throw ClassCastException here.
            holder.onBind(dataItems[position] as SevCompetitionItem)
        }
    }

    override fun getItemCount() = dataItems.size

    inner class SevCompetitionViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflateViewHolder(R.layout.item_competition_sev)) {

        val binding = ItemCompetitionSevBinding.bind(itemView)

        fun onBind(item: SevCompetitionItem) {
            val adapter = this@SevCompetitionAdapter
            with(binding) {
                // tvTime is hidden on every bind. Its chronometer is still started below, and it
                // rewrites the text on each tick.
                binding.tvTime.visibleOrGone(false)
                binding.setData(item)
                executePendingBindings()
                // Root and clHolder get matching listeners, so a tap on either view forwards the
                // same item to onMatchClick.
                root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        adapter.onMatchClick(item)
                    }
                })
                clHolder.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        adapter.onMatchClick(item)
                    }
                })
                tvHomeName.ellipseMiddleLastLine(2)
                tvAwayName.ellipseMiddleLastLine(2)
                if (adapter.currentEventId.isNullOrEmpty().not() && adapter.currentEventId == item.eventResponse?.eventId) {
                    binding.clHolder.setBackgroundResource(android.R.color.transparent)
                } else {
                    binding.clHolder.setBackgroundResource(android.R.color.transparent)
                }
                // A row counts as live only when eventResponse and its market are non-null and the
                // market equals MarketType.LIVE.marketId. Otherwise, eventDate in
                // "yyyy-MM-dd'T'HH:mm:ss" form is converted to local "MM-dd HH:mm", and safeString
                // covers a null result.
                if (item.eventResponse != null && item.eventResponse!!.market != null && item.eventResponse!!.market == MarketType.LIVE.marketId) {
                    binding.tvMatchScore.visibility = View.VISIBLE
                    binding.tvMatchStartTime.visibility = View.GONE
                } else {
                    binding.tvMatchScore.visibility = View.GONE
                    binding.tvMatchStartTime.visibility = View.VISIBLE
                    tvMatchStartTime.text = item.eventResponse?.eventDate?.formatDateTimeToLocal(
                        "yyyy-MM-dd'T'HH:mm:ss", "MM-dd HH:mm"
                    ).safeString()
                }
                // RB time count
                val sportId = item.sportId.safeInt()
                val rbTime = item.eventResponse?.rbTime
                // A missing rbTimeStatus falls back to 0 before setRBTimeStatus converts it.
                val status = item.eventResponse?.rbTimeStatus.safeInt(0).setRBTimeStatus()
                val timeFinalRes = item.time
                val market = item.eventResponse?.market.safeInt()
                // A fresh counter is built on each bind from this item's sport, RB time, status,
                // final time and market, so a recycled holder never reuses the previous item's
                // values.
                val counter = getRBTimeCounter(
                    sportId,
                    rbTime,
                    status,
                    timeFinalRes,
                    "MM-dd HH:mm",
                    true,
                    market
                )
                // Replacing the tick listener on each bind makes the chronometer write only the
                // current item's count, using makeCount on every tick.
                binding.tvTime.apply {
                    onChronometerTickListener = Chronometer.OnChronometerTickListener {
                        text = counter.makeCount()
                    }
                    start()
                }
            }
        }
    }
}
