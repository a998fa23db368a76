/*
 * Shows a dialog-styled list of the themes in BuildConfig.THEME_ARRAY, and a tap on a row hands
 * the chosen theme color to setThemePref and closes the activity. findViewByID drops the title
 * bar, inflates the layout, and schedules the window to be resized once the content has been
 * measured. It then tints the cards and the title from theme attributes and builds the adapter
 * over a copy of the array. Under isB54Flavor the tapped row only chooses between two fixed
 * dark-red colors.
 */
package com.obraro.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.BuildConfig
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityThemeDialogBinding
import com.obraro.obraro.databinding.ViewholderLanguageListBinding
import com.obraro.`object`.ThemeList
import com.obraro.util.Util
import com.obraro.util.isB54Flavor

class ThemeDialogActivity : AbsActivity<AbsPresenter<*>>() {
    private lateinit var binding: ActivityThemeDialogBinding

    /**
     * Left empty, so this override applies no theme before the layout is built.
     */
    override fun setAppTheme() {
        // Intentionally left empty.
    }

    override fun findViewByID() {
        // A window feature has to be requested before setContentView; calling it after content is
        // set makes Android throw an AndroidRuntimeException.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityThemeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This only registers a listener, and the resize itself happens after the first layout
        // pass.
        setHeightForDialog()

        // Each attribute is first resolved to a color resource id and then turned into a color
        // through ContextCompat, so these tints follow whichever theme is active.
        binding.dialogContainer.setCardBackgroundColor(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_dialog)))
        binding.themeListCv.setCardBackgroundColor(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_dialog)))
        binding.themeListCv.setStrokeColor(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(this, R.attr.custom_view_dialog_divider_fixed_bg_color)))
        binding.textSelectTheme.setTextColor(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_dialog_title)))

        // The adapter instance is not kept; the base constructor receives the recycler view and a
        // mutable ArrayList copy of the theme array.
        ThemeListAdapter(this, binding.themeListRv, ArrayList(BuildConfig.THEME_ARRAY.toList()))
    }

    inner class ThemeListAdapter(context: Context, recyclerView: RecyclerView, list: ArrayList<ThemeList>) : PeasyRecyclerView.VerticalList<ThemeList>(context, recyclerView, list) {

        /**
         * Item decorations are cleared after the base setup because each row draws its own divider
         * view in onBindViewHolder.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: ThemeList?, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)

            // For example, under the B54 flavor tapping the WHITE entry stores
            // DARKRED_CUSTOM_LIGHT's color, and tapping any other entry stores DARKRED_CUSTOM's
            // color.
            val themeList = if (isB54Flavor()) {
                val themeColor = item?.themeColor
                if (themeColor == ThemeList.WHITE.themeColor) {
                    ThemeList.DARKRED_CUSTOM_LIGHT.themeColor
                } else {
                    ThemeList.DARKRED_CUSTOM.themeColor
                }
            } else {
                item?.themeColor
            }

            // The value can be null only outside B54 when the item is null; finish still runs, so
            // the dialog closes without a change.
            themeList?.let { switchTheme(it) }
            finish()
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            // This reuses the language-list row layout, and its icon is hidden during binding.
            val binding = ViewholderLanguageListBinding.inflate(inflater, parent, false)
            return LanguageViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: ThemeList?) {
            if (holder is LanguageViewHolder) {
                holder.binding.languageIV.visibility = View.GONE
                holder.binding.languageTV.setTextColor(ContextCompat.getColor(this@ThemeDialogActivity, Util.getResIdFromAttributesV2(this@ThemeDialogActivity, R.attr.common_bg_dialog_title)))

                item?.let {
                    holder.binding.languageTV.setText(it.themeName)
                }

                holder.binding.divider.setBackgroundColor(ContextCompat.getColor(this@ThemeDialogActivity, Util.getResIdFromAttributesV2(this@ThemeDialogActivity, R.attr.custom_view_dialog_divider_fixed_line_color)))
                // Hides the divider only on the final row; with four themes, position 3 has no
                // divider.
                holder.binding.divider.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE
            }
        }

        /**
         * There is a single row type, so every position returns 0.
         */
        override fun getItemViewType(position: Int, item: ThemeList?): Int {
            return 0
        }

        private inner class LanguageViewHolder(val binding: ViewholderLanguageListBinding) : PeasyViewHolder(binding.root)
    }

    private fun switchTheme(themeColor: String) {
        setThemePref(themeColor)
    }

    /**
     * Sets the window height to the measured height of dialogContent once layout has finished.
     */
    private fun setHeightForDialog() {
        val lp = window.attributes
        binding.dialogContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the height is applied only once rather
                // than on every later layout pass.
                binding.dialogContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                lp.height = binding.dialogContent.measuredHeight
                // Assigning the attributes object back to the window is what applies the new
                // height.
                activity.window.attributes = lp
            }
        })
    }
}
