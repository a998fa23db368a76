/*
 * Binds one market line group row: a title whose text depends on the event group type, and a
 * nested odds list run by a SevOddsAdapter. A full bind rebuilds the title, the adapter, the
 * list's visibility and the row background. A bind with payloads updates only the parts its tag
 * strings name and reuses the adapter from the last full bind, so a full bind must reach this
 * holder first. Tapping the title sends the row position and the opposite of the current expand
 * flag to onClickExpand, and the caller does the toggle. The odds list and the expanded background
 * show only when the group is expanded and has items.
 */
package com.pc002.msports.feature.sev.adapter.viewholders

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.databinding.ItemSevBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.getImageResInTheme
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.sev.IMarketLineGroupEvent
import com.pc002.msports.feature.sev.MarketLineGroup
import com.pc002.msports.feature.sev.SevShapeDesign
import com.pc002.msports.feature.sev.SevViewModel
import com.pc002.msports.feature.sev.adapter.SevOddsAdapter
import com.pc002.msports.feature.sev.shape_item.ISevClickable
import com.pc002.msports.feature.sev.shape_item.ISevItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueHandicapItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueItem
import com.pc002.msports.feature.sev.shape_item.SevValueOnlyItem

@Suppress("UNCHECKED_CAST")
class SevEventGroupNormalViewHolder(
    val binding: ItemSevBinding,
    private val mViewModel: SevViewModel,
    private val onClickOdds: (ISevClickable, View) -> Unit = { _, _ -> },
    private val onClickExpand: (Int, Boolean) -> Unit,
) : BaseBindingViewHolder<IMarketLineGroupEvent, ItemSevBinding>(binding) {

    // Set on every full bind; the payload path reads and changes it, so it is unset until the full
    // onBind has run once.
    private lateinit var adapter: SevOddsAdapter
    private var debuggable = false

    // Translated once per holder and put before the bet type name for event group type 2.
    private val cornerString = "SEV_EventGroupTypeID2".translate()

    init {
        binding.llTitle.setOnClickListener {
            // Reads the item at click time, so it uses whatever group is bound then; a
            // non-MarketLineGroup item or a null flag counts as collapsed, so the request is to
            // expand.
            onClickExpand(layoutPosition, !(item as? MarketLineGroup)?.isExpand.defaultFalse())
        }
    }

    override fun ItemSevBinding.onBind(item: IMarketLineGroupEvent, position: Int) {
        val marketLineGroup = item as? MarketLineGroup
        // A null group maps to type 0 and falls to the else branch, which shows an empty name.
        when (marketLineGroup?.eventGroupTypeId.defaultZero()) {
            2 -> {
                tvBetTypeName.text =
                    cornerString + " " + marketLineGroup?.betTypeName.defaultEmpty()
            }

            3 -> {
                tvBetTypeName.text = setBetTypeNameForEventGroupType3(marketLineGroup)
            }

            else -> {
                tvBetTypeName.text = marketLineGroup?.betTypeName.defaultEmpty()
            }
        }
        if (debuggable) {
            tvBetTypeName.text =
                tvBetTypeName.text.toString() + " betTypeId:" + marketLineGroup?.betTypeGroup?.id +
                        "-eGrTypeId:" + marketLineGroup?.eventGroupTypeId.defaultZero() + "-periodId:" + marketLineGroup?.periodId
        }

        // A fresh adapter per full bind, so a recycled row never keeps the nested items or design
        // of the group it showed before.
        adapter = SevOddsAdapter(
            mViewModel,
            marketLineGroup?.sevShapeItemsWithDesign?.sevDesign,
            rvSev,
            marketLineGroup?.betTypeGroup?.id.defaultEmpty(),
            onClickOdds
        )
        adapter.submitList(
            marketLineGroup?.fullSevShapeItems.defaultEmpty()
        )

        // Runs pending data binding updates now rather than on the next frame.
        executePendingBindings()

        // An expanded group with no items stays hidden, like a collapsed one.
        rvSev.visibility =
            if (marketLineGroup?.isExpand.defaultFalse() && marketLineGroup?.fullSevShapeItems.defaultEmpty().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Uses the same expanded-and-not-empty test as the list visibility to choose the
        // background.
        viewBinding.clItemSev.background = AppCompatResources.getDrawable(
            context,
            if (marketLineGroup?.isExpand.defaultFalse() && marketLineGroup?.fullSevShapeItems.defaultEmpty()
                    .isNotEmpty()
            ) {
                R.drawable.bg_sev_odds_info
            } else {
                // Uses the theme's resource; a theme that gives a plain colour has none, so the
                // fallback is the drawable filled with the theme's colour.
                context.getImageResInTheme(R.attr.oddColorBackground9).default_(R.drawable.bg_sev_odds_info)
            }
        )

    }

    override fun onBind(item: IMarketLineGroupEvent, position: Int, payloads: List<Any>) {
        val marketLineGroup = item as? MarketLineGroup
        // Empty payloads or a non-MarketLineGroup item go to the base class's onBind instead.
        if (payloads.isNotEmpty() && marketLineGroup != null) {
            // Only the first payload is read, and it must be a List; it holds tag strings, so one
            // update can carry several changes.
            if ((payloads[0] as List<*>).contains("SEV_EVENT_GROUP_TYPE_ID_BET_TYPE_GROUP_PERIOD_CHANGED")) {
                // Unlike the full bind, this path reads the fields without default values.
                when (marketLineGroup.eventGroupTypeId) {
                    2 -> {
                        viewBinding.tvBetTypeName.text = cornerString + " " + marketLineGroup.betTypeName
                    }

                    3 -> {
                        viewBinding.tvBetTypeName.text = setBetTypeNameForEventGroupType3(marketLineGroup)
                    }

                    else -> {
                        viewBinding.tvBetTypeName.text = marketLineGroup.betTypeName
                    }
                }
                if (debuggable) {
                    viewBinding.tvBetTypeName.text =
                        viewBinding.tvBetTypeName.text.toString() + " betTypeId:" + marketLineGroup.betTypeGroup.id +
                                "-eGrTypeId:" + marketLineGroup.eventGroupTypeId + "-periodId:" + marketLineGroup.periodId
                }
            }
            if ((payloads[0] as List<*>).contains("SEV_FULL_SEV_SHAPE_ITEMS_CHANGED")) {
                if (marketLineGroup.sevShapeItemsWithDesign.sevDesign == SevShapeDesign.DESIGN_2_1) {
                    marketLineGroup.fullSevShapeItems.size
                }
                viewBinding.rvSev.visibility =
                    if (marketLineGroup.isExpand.defaultFalse() && marketLineGroup.fullSevShapeItems.defaultEmpty().isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                adapter.betType = marketLineGroup.betTypeGroup.id.defaultEmpty()
                // Compared before the adapter's design is overwritten, so the resubmit check below
                // still knows whether it changed.
                val designChanged = adapter.sevShapeDesign != marketLineGroup.sevShapeItemsWithDesign.sevDesign
                adapter.sevShapeDesign = marketLineGroup.sevShapeItemsWithDesign.sevDesign
                // Resubmit only when the design, the items, or any value or odds status differs from what the adapter shows
                val new = marketLineGroup.fullSevShapeItems.map { it.oddsPairOf() }
                // With old [("1.95", NORMAL)] and new [("1.95", SUSPENDED)] the lists differ, so
                // the list is resubmitted to show the new status.
                val old = adapter.mSevItems.map { it.oddsPairOf() }
                if (new != old || designChanged || marketLineGroup.fullSevShapeItems != adapter.mSevItems) {
                    adapter.submitList(marketLineGroup.fullSevShapeItems.defaultEmpty())
                }
            }
            // Recomputed for every payload, whatever tags it holds.
            viewBinding.clItemSev.background = AppCompatResources.getDrawable(
                context,
                if (marketLineGroup.isExpand.defaultFalse() && marketLineGroup.fullSevShapeItems.defaultEmpty().isNotEmpty()) {
                    R.drawable.bg_sev_odds_info
                } else {
                    context.getImageResInTheme(R.attr.oddColorBackground9).default_(R.drawable.bg_sev_odds_info)
                }
            )
        } else {
            super.onBind(item, position, payloads)
        }
    }

    // Reduces an item to its shown value and odds status; any other item type becomes ("",
    // NORMAL), so for those types only the item-list comparison can spot a change.
    private fun ISevItem.oddsPairOf(): Pair<String?, OddsStatus?> {
        return when (this) {
            is SevKeyValueItem -> value to oddsStatus
            is SevKeyValueHandicapItem -> value to oddsStatus
            is SevValueOnlyItem -> value to oddsStatus
            else -> "" to OddsStatus.NORMAL
        }
    }

    // For bet type group "3" with periodId 2, the title is the translation of "app_period2_title",
    // a space, the translation of "app_bettypeid_3_title", then " - " and the translation of
    // "SEV_specialBet_title"; periodId 1 drops the period part.
    private fun setBetTypeNameForEventGroupType3(marketLineGroup: MarketLineGroup?): String {
        when (marketLineGroup?.betTypeGroup?.id) {
            "1", "3", "4" -> {
                return (if (marketLineGroup?.periodId != 1) "${("app_period" + marketLineGroup?.periodId + "_title").translate()} " else "") +
                        "${("app_bettypeid_" + marketLineGroup?.betTypeGroup?.id + "_title").translate()} - ${"SEV_specialBet_title".translate()}"
            }

            else -> {
                // Any other group id shows the bet type name, " - ", then the special competition
                // name.
                return "${marketLineGroup?.betTypeName} - ${marketLineGroup?.specialCompetitionName.safeString()}"
            }
        }
    }


}
