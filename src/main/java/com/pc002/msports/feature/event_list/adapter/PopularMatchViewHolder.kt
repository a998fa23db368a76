/*
 * Renders one popular-match row: the date, the sport name, the market line count, and for each
 * side the team name, handicap, odds and logo. onBind fills every view and loads both logos.
 * onPartialBind refreshes only the parts named in a payload set of "HOME_ODD", "AWAY_ODD" and
 * "DATA_CHANGE", and never touches the logos. Both paths finish each side with applyStyleForOdd,
 * which sets colours, background and rolling direction from the selection, lock and odds status.
 * Taps are passed out through the constructor callbacks together with the holder's current adapter
 * position.
 */
package com.pc002.msports.feature.event_list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.pc002.msports.R
import com.pc002.msports.core.util.OddsUtils
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.databinding.ItemOddsPopularMatchBinding
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.model.eventlist.PopularMatch
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView
import com.pc002.msports.view.custom_view.rolling_text_view.strategy.NormalAnimationStrategy

/**
 * The domain string is put in front of each team's image path to build the logo URL. The two
 * callbacks receive taps on the whole row and on a single side's odds box.
 */
class PopularMatchViewHolder(
    private val binding: ItemOddsPopularMatchBinding,
    private val domain: String,
    onRootClick: (position: Int?, v: View) -> Unit,
    onOddClick: (position: Int?, isHome: Boolean, v: View) -> Unit,

    ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listeners are set once per holder, but the position is read when the tap happens. A
     * holder that was moved after binding therefore reports its new position, and a detached
     * holder reports RecyclerView.NO_POSITION (-1).
     */
    init {
        binding.root.setOnClickListener {
            onRootClick(this.bindingAdapterPosition, it)
        }
        binding.lnWagerHome.setOnClickListener {
            onOddClick(this.bindingAdapterPosition, true, it)
        }
        binding.lnWagerAway.setOnClickListener {
            onOddClick(this.bindingAdapterPosition, false, it)
        }
    }

    fun onBind(item: PopularMatch): ViewTarget<ImageView, Drawable> {
        binding.apply {
            // A non-empty time wins, and the date is shown only when time is the empty string.
            tvDate.text = item.time.ifEmpty { item.date }
            tvSportName.text = item.name
            tvTotalLineCount.text = item.totalMarketLineCount.defaultZero().toString()

            // The handicap is shown only when this side has an odds string. For example, odds ""
            // leaves the handicap blank even if handiCap holds a value.
            item.homeTeam.let { homeTeam ->
                tvHomeHandiCap.text = if (homeTeam.odds.isEmpty()) {
                    ""
                } else {
                    OddsUtils.convertHandicap(
                        item.sportId,
                        item.betTypeId,
                        homeTeam.selectionId,
                        homeTeam.handiCap.toFloat().defaultZero()
                    )
                }
                tvHomeName.text = homeTeam.name
                // There are three cases. An empty odds string shows a fixed placeholder string,
                // and "-" is shown as is with no status icon. Any other value has the status icon
                // added, so "1.95" with UP status shows "1.95" followed by UP's icStatus. The flag
                // is true for every status other than NORMAL.
                tvHomeOdds.setText(
                    if (item.homeTeam.odds.isEmpty()) "\uD83D\uDD12"
                    else if (item.homeTeam.odds == "-") item.homeTeam.odds
                    else "${item.homeTeam.odds}${item.homeOdd.status.icStatus}",
                    item.homeOdd.status != OddsStatus.NORMAL
                )
                // The placeholder and "-" are aligned to the start, while real odds are aligned to
                // the end.
                tvHomeOdds.gravity =
                    if (homeTeam.odds.isEmpty() || homeTeam.odds == "-") Gravity.START else Gravity.END
            }

            item.awayTeam.let { awayTeam ->
                tvAwayHandiCap.text = if (awayTeam.odds.isEmpty()) {
                    ""
                } else {
                    OddsUtils.convertHandicap(
                        item.sportId,
                        item.betTypeId,
                        awayTeam.selectionId,
                        awayTeam.handiCap.toFloat().defaultZero()
                    )
                }
                tvAwayName.text = awayTeam.name
                // The away side uses the same three cases as the home side, with the empty check
                // turned around.
                tvAwayOdds.setText(
                    if (item.awayTeam.odds.isNotEmpty()) {
                        if (item.awayTeam.odds == "-") item.awayTeam.odds else item.awayTeam.odds + item.awayOdd.status.icStatus
                    } else "\uD83D\uDD12",
                    item.awayOdd.status != OddsStatus.NORMAL
                )
                tvAwayOdds.gravity =
                    if (awayTeam.odds.isEmpty() || awayTeam.odds == "-") Gravity.START else Gravity.END
            }

            val context = root.context
            val homeTeam = item.homeTeam
            val awayTeam = item.awayTeam

            // Styling runs after the text is set, because applyStyleForOdd reconfigures the same
            // odds views.
            applyStyleForOdd(
                item.homeOdd.isSelected,
                item.homeOdd.isLocked,
                tvHomeHandiCap,
                tvHomeOdds,
                lnWagerHome,
                context,
                item.homeOdd.status
            )

            applyStyleForOdd(
                item.awayOdd.isSelected,
                item.awayOdd.isLocked,
                tvAwayHandiCap,
                tvAwayOdds,
                lnWagerAway,
                context,
                item.awayOdd.status
            )

            // The URL is domain plus the image path. If the load fails, the bundled home-team
            // drawable is shown.
            Glide.with(context)
                .load(domain + homeTeam.image)
                .error(R.drawable.ic_home_team)
                .into(binding.imgHome)

            // Only the away logo's Glide target is returned to the caller, and the home request is
            // not handed back.
            return Glide.with(context)
                .load(domain + awayTeam.image)
                .error(R.drawable.ic_away_team)
                .into(binding.imgAway)
        }
    }

    /**
     * The sport name is rewritten whatever the payloads are. Keys are matched as exact strings and
     * unknown keys are ignored. An empty set therefore updates only the sport name, and any
     * combination of the three keys can be applied in one call.
     */
    fun onPartialBind(item: PopularMatch, payloads: Set<String>) {
        val context = binding.root.context
        binding.tvSportName.text = item.name
        // For the home side, this repeats the full-bind rules for name, handicap, odds text,
        // gravity and styling.
        if (payloads.contains("HOME_ODD")) {
            item.homeTeam.let { homeTeam ->
                binding.tvHomeName.text = homeTeam.name

                binding.tvHomeHandiCap.text = if (homeTeam.odds.isEmpty()) {
                    ""
                } else {
                    OddsUtils.convertHandicap(
                        item.sportId,
                        item.betTypeId,
                        homeTeam.selectionId,
                        homeTeam.handiCap.toFloat().defaultZero()
                    )
                }

                binding.tvHomeHandiCap.text = if (homeTeam.odds.isEmpty()) {
                    ""
                } else {
                    OddsUtils.convertHandicap(
                        item.sportId,
                        item.betTypeId,
                        homeTeam.selectionId,
                        homeTeam.handiCap.toFloat().defaultZero()
                    )
                }
                binding.tvHomeOdds.setText(
                    if (item.homeTeam.odds.isEmpty()) "\uD83D\uDD12"
                    else if (item.homeTeam.odds == "-") item.homeTeam.odds
                    else "${item.homeTeam.odds}${item.homeOdd.status.icStatus}",
                    item.homeOdd.status != OddsStatus.NORMAL
                )
                binding.tvHomeOdds.gravity =
                    if (homeTeam.odds.isEmpty() || homeTeam.odds == "-") Gravity.START else Gravity.END
                applyStyleForOdd(
                    item.homeOdd.isSelected,
                    item.homeOdd.isLocked,
                    binding.tvHomeHandiCap,
                    binding.tvHomeOdds,
                    binding.lnWagerHome,
                    context,
                    item.homeOdd.status
                )
            }
        }
        // The away side follows the same rules as the home block, using the away team and awayOdd.
        if (payloads.contains("AWAY_ODD")) {
            item.awayTeam.let { awayTeam ->
                binding.tvAwayName.text = awayTeam.name
                binding.tvAwayHandiCap.text = if (awayTeam.odds.isEmpty()) {
                    ""
                } else {
                    OddsUtils.convertHandicap(
                        item.sportId,
                        item.betTypeId,
                        awayTeam.selectionId,
                        awayTeam.handiCap.toFloat().defaultZero()
                    )
                }
                binding.tvAwayHandiCap.text = if (awayTeam.odds.isEmpty()) {
                    ""
                } else {
                    OddsUtils.convertHandicap(
                        item.sportId,
                        item.betTypeId,
                        awayTeam.selectionId,
                        awayTeam.handiCap.toFloat().defaultZero()
                    )
                }
                binding.tvAwayOdds.setText(
                    if (item.awayTeam.odds.isNotEmpty()) {
                        if (item.awayTeam.odds == "-") item.awayTeam.odds else item.awayTeam.odds + item.awayOdd.status.icStatus
                    } else "\uD83D\uDD12",
                    item.awayOdd.status != OddsStatus.NORMAL
                )
                binding.tvAwayOdds.gravity =
                    if (awayTeam.odds.isEmpty() || awayTeam.odds == "-") Gravity.START else Gravity.END
                applyStyleForOdd(
                    item.awayOdd.isSelected,
                    item.awayOdd.isLocked,
                    binding.tvAwayHandiCap,
                    binding.tvAwayOdds,
                    binding.lnWagerAway,
                    context,
                    item.awayOdd.status
                )
            }
        }
        // The header fields use the same rules as onBind, such as the time falling back to the
        // date.
        if (payloads.contains("DATA_CHANGE")) {
            binding.tvSportName.text = item.name
            binding.tvDate.text = item.time.ifEmpty { item.date }
            binding.tvTotalLineCount.text = item.totalMarketLineCount.defaultZero().toString()
        }
    }

    /**
     * Only a selected odd that is also unlocked gets the selected colour and background. An
     * unselected odd, or a selected but locked one, takes the else branch. Both branches set up
     * the rolling text the same way and differ only in the NORMAL colour and the background.
     */
    private fun applyStyleForOdd(
        isSelected: Boolean,
        isLocked: Boolean,
        tvHandicap: TextView,
        tvOdds: RollingTextView,
        container: View,
        context: Context,
        status: OddsStatus,
    ) {
        if (isSelected && !isLocked) {
            val selectColor = context.getColorInTheme(R.attr.oddColorText9)

            // handicap
            tvHandicap.setTextColor(selectColor)

            // odds
            tvOdds.addCharOrder("0123456789")
            // These settings are applied again on every bind because recycled holders may carry
            // another row's state.
            tvOdds.animationDuration = 1000L
            tvOdds.charStrategy = NormalAnimationStrategy()

            // The text rolls down only for DOWN status. UP, NORMAL and every other status roll up.
            tvOdds.animationDirection = if (status == OddsStatus.DOWN) {
                RollingTextView.AnimationDirection.DOWN
            } else {
                RollingTextView.AnimationDirection.UP
            }
            // UP maps to oddColorText6 and DOWN maps to oddColorText7. Any other status uses the
            // selected colour here, or oddColorText52 in the else branch.
            when (status) {
                OddsStatus.UP -> tvOdds.setRollingTextColor(
                    context.getColorInTheme(R.attr.oddColorText6)
                )

                OddsStatus.DOWN -> tvOdds.setRollingTextColor(
                    context.getColorInTheme(R.attr.oddColorText7)
                )

                else -> tvOdds.setRollingTextColor(selectColor)
            }

            // container
            container.background = ContextCompat.getDrawable(
                context, R.drawable.bg_group_tournament_selected
            )


        } else {
            // This branch covers both unselected odds and locked odds.
            val unSelectColor = context.getColorInTheme(R.attr.oddColorText15)

            // handicap
            tvHandicap.setTextColor(unSelectColor)


            // odds
            tvOdds.addCharOrder("0123456789")
            tvOdds.animationDuration = 1000L
            tvOdds.charStrategy = NormalAnimationStrategy()

            tvOdds.animationDirection = if (status == OddsStatus.DOWN) {
                RollingTextView.AnimationDirection.DOWN
            } else {
                RollingTextView.AnimationDirection.UP
            }
            when (status) {
                OddsStatus.UP -> tvOdds.setRollingTextColor(
                    context.getColorInTheme(R.attr.oddColorText6)
                )

                OddsStatus.DOWN -> tvOdds.setRollingTextColor(
                    context.getColorInTheme(R.attr.oddColorText7)
                )

                else -> tvOdds.setRollingTextColor(
                    context.getColorInTheme(R.attr.oddColorText52)
                )
            }

            // container

            container.background = ContextCompat.getDrawable(
                context, R.drawable.bg_group_tournament_type_2
            )
        }

    }

}
