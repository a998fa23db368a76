/*
 * A container that shows a dark/light theme switch only when isB54Flavor() returns true; otherwise
 * it inflates an empty layout and both methods do nothing. The host calls initTheme with the
 * current mode. initTheme sets the icon, the label and the switch state without notifying, and
 * only then attaches the change listener. From then on, only later toggles update the view and
 * reach listener.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.obraro.obraro.R
import com.obraro.obraro.databinding.IncludeEmptyLayoutBinding
import com.obraro.obraro.databinding.IncludeSwitchThemeViewBinding
import com.obraro.util.isB54Flavor

class CustomSwitchThemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    interface SwitchThemeListener {
        fun onThemeSwitched(isDarkMode: Boolean)
    }

    var listener: SwitchThemeListener? = null

    /**
     * The layout is chosen once, at construction, and inflating it attaches it to this view.
     */
    private val binding: ViewBinding = if (isB54Flavor()) {
        IncludeSwitchThemeViewBinding.inflate(LayoutInflater.from(context), this, true)
    } else {
        IncludeEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Dark mode shows the half-moon image and the dark label; light mode shows the sun and the
     * light label.
     */
    private fun updateSwitchThemeView(isDarkMode: Boolean) {
        if (binding is IncludeSwitchThemeViewBinding) {
            binding.apply {
                if (isDarkMode) {
                    ivDarkLightTheme.setImageResource(R.drawable.img_half_moon)
                    tvDarkLightTheme.text = resources.getString(R.string.theme_dark)
                } else {
                    ivDarkLightTheme.setImageResource(R.drawable.img_sun)
                    tvDarkLightTheme.text = resources.getString(R.string.theme_light)
                }
            }
        }
    }

    fun initTheme(isDarkMode: Boolean) {
        if (binding is IncludeSwitchThemeViewBinding) {
            binding.switchThemeBtn.apply {
                updateSwitchThemeView(isDarkMode)
                setOnCheckedChangeListener(null) // Detached so setting the initial state does not notify the listener
                isChecked = isDarkMode
                // Attaching is posted, so it runs after the work already queued on the view's
                // thread. Each later toggle repaints the view and passes the new state to
                // listener.
                this.post {
                    setOnCheckedChangeListener { _, isChecked ->
                        updateSwitchThemeView(isChecked)
                        listener?.onThemeSwitched(isChecked)
                    }
                }
            }
        }
    }
}
