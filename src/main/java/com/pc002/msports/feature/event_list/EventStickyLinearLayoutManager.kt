/*
 * Reports which competition header is pinned at the top of the event list and how expanded its
 * status group is. The layout manager registers itself as its own sticky-header listener. On each
 * header attach it looks up that adapter position in the supplied list and reports a
 * TopStatusTitle through onUpdateTopStatusData. It then reports the position through
 * onUpdateLastAttachPosition. The last position and current header id are fixed per instance, so
 * the caller keeps this state and passes it into the next instance.
 */
package com.pc002.msports.feature.event_list

import android.content.Context
import android.view.View
import com.pc002.msports.feature.event_list.stickyheader.AdapterDataProvider
import com.pc002.msports.feature.event_list.stickyheader.StickyLinearLayoutManager
import com.pc002.msports.feature.event_list.ui_model.EventListItemType
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.TopStatusTitle

/**
 * The list must line up one-to-one with adapter positions, since headerAttached indexes it
 * directly with the adapter position.
 */
class EventStickyLinearLayoutManager(
    context: Context?,
    headerProvider: AdapterDataProvider?,
    private val lastAttachPosition: Int,
    private val currentHeaderId: String,
    private val list: List<IEventNormalItem>,
    private val topStatusTitle: EventStatus?,
    private val onUpdateTopStatusData: (String, TopStatusTitle) -> Unit,
    private val onUpdateLastAttachPosition: (Int) -> Unit
) : StickyLinearLayoutManager(context, headerProvider),
        StickyLinearLayoutManager.StickyHeaderListener {

    override fun headerAttached(headerView: View?, adapterPosition: Int) {
        // Re-attaching the header that was just handled reports nothing, so the callbacks are not
        // repeated while the same header stays pinned.
        if (adapterPosition == lastAttachPosition) return


        // Items that are not EventCompetition report no status data, but their position is still
        // passed on at the end.
        list[adapterPosition].let {
            if (it is EventCompetition) {

                // This branch covers non-title competitions and a status title whose id is already
                // current. For a title, it only reports when its id differs from currentHeaderId.
                // The expansion state comes from the status-title row with the same status. If no
                // such row exists, isExpanded is null.
                if (!(it.isStatusTitle && currentHeaderId != it.id)) {
                    if (it.id != currentHeaderId && it.status != topStatusTitle) {
                        onUpdateTopStatusData(
                            it.id,
                            TopStatusTitle(
                                headerId = it.id,
                                forceExpand = false,
                                isExpanded = findStatusTitle(it.status)?.isStatusTitleExpanded,
                                status = it.status,
                                true
                            )
                        )
                    } else if (it.id != currentHeaderId) {
                        onUpdateTopStatusData(
                            it.id,
                            TopStatusTitle(
                                headerId = it.id,
                                forceExpand = false,
                                isExpanded = findStatusTitle(it.status)?.isStatusTitleExpanded,
                                status = it.status,
                                true
                            )
                        )
                    }
                } else {
                    // A status title that becomes the new header reports its own
                    // isStatusTitleExpanded rather than looking one up.
                    onUpdateTopStatusData(
                        it.id,
                        TopStatusTitle(
                            headerId = it.id,
                            forceExpand = false,
                            isExpanded = it.isStatusTitleExpanded,
                            status = it.status,
                            true
                        )
                    )
                }

            }
        }
        // Runs for any attached position other than lastAttachPosition, whether or not an update
        // was reported.
        onUpdateLastAttachPosition(adapterPosition)
    }

    /**
     * Returns the first status-title row with the given status, or null. Every COMPETITION_TITLE
     * item must be an EventCompetition, or the cast throws ClassCastException.
     */
    private fun findStatusTitle(status: EventStatus) =
        list.filter { it.type == EventListItemType.COMPETITION_TITLE }
            .find {
                (it as EventCompetition).isStatusTitle && it.status == status
            } as EventCompetition?

    override fun headerDetached(headerView: View?, adapterPosition: Int) = Unit

    /**
     * Registering this as the listener is what routes header attach and detach events to the
     * overrides above.
     */
    init {
        elevateHeaders(true)
        setStickyHeaderListener(this)
    }
}
