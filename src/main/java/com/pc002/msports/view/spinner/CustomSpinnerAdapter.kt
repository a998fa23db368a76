/*
 * Supplies the spinner views for date-filter choices. getDropDownView builds each popup row from a
 * SpinnerModel, colors it by its selection flag and passes taps to onClick by position. getView
 * shows only the chosen entry's label. Both inflate through a wrapper carrying OddsSdk.theme, so
 * the theme attributes resolve. Every call inflates a new view and ignores convertView.
 */
package com.pc002.msports.view.spinner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.SpinnerDateFilterItemBinding
import com.pc002.msports.databinding.SpinnerDateFilterLayoutBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.getColorInTheme

class CustomSpinnerAdapter(context: Context, private val onClick: (position: Int) -> Unit) :
    ArrayAdapter<SpinnerModel>(context, R.layout.spinner_date_filter_item) {

    private val themedContext = ContextThemeWrapper(context, OddsSdk.theme)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerDateFilterItemBinding.inflate(LayoutInflater.from(themedContext), parent, false)
        // A missing item gets a fresh SpinnerModel(), which is unselected and carries TODAY.
        val model = getItem(position).default_(SpinnerModel())
        val isSelected = model.isSelected.defaultFalse()
        val backgroundItem = if (isSelected) R.attr.oddColorBackgroundSevSelected else R.attr.oddBetHistColorBackground
        binding.root.setBackgroundColor(themedContext.getColorInTheme(backgroundItem))
        binding.divider.visibleOrGone(true)
        binding.divider.setBackgroundColor(themedContext.getColorInTheme(R.attr.oddColorText18))
        binding.tvName.setTextColor(if(isSelected) ContextCompat.getColor(context, R.color.colorWhite) else themedContext.getColorInTheme(R.attr.oddColorText3))
        binding.tvName.text = context.getString(model.betFilterDate.resId.default_(R.string.txt_odd_today_announcement))

        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()
        val backgroundTint = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
        }
        // Rows are clipped to the parent's outline, which follows the rounded background set just
        // below.
        parent.clipToOutline = true
        // The parent is styled only once. After the first row sets its background and foreground,
        // later calls find them non-null and skip this block, so all rows share one rounded shape
        // and green border.
        if(parent.foreground == null && parent.background == null){
            parent.background = backgroundTint
            parent.foreground =
                themedContext.getDrawable(R.drawable.bg_border_green_round_8_2_stroke)
        }
        // The row's own listener reports its position to onClick. Deciding what becomes selected
        // is left to the caller.
        binding.root.setOnClickListener { onClick(position) }
        return binding.root
    }

    /**
     * Shows the closed spinner's label. A null item or label falls back to today's text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerDateFilterLayoutBinding.inflate(LayoutInflater.from(themedContext), parent, false)
        binding.tvTitle.text = context.getString(getItem(position)?.betFilterDate?.resId.default_(R.string.txt_odd_today_announcement))
        binding.tvTitle.setTextColor(themedContext.getColorInTheme(R.attr.oddColorText75))
        return binding.root
    }
}
