/*
 * Serves password-recovery fragments to a ViewPager, with only the current page resumed. The list
 * may be null: the count is then zero, but getItem needs a non-null list.
 */
package com.obraro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obraro.baseclass.AbsFragment
import com.obraro.util.extension.defaultZero

class PasswordRecoveryFragmentTabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This is public, so assigning it directly skips the copy that setFragments makes.
     */
    var absFragments: ArrayList<AbsFragment<*>>? = null

    fun setFragments(absFragments: ArrayList<AbsFragment<*>>?) {
        // A null argument clears the list, and a non-null one is copied.
        this.absFragments = absFragments?.let { ArrayList(it) }
    }

    override fun getItem(position: Int): Fragment {
        // This throws if the list is null or the position is out of range.
        return absFragments!![position]
    }

    override fun getCount(): Int {
        return absFragments?.size.defaultZero()
    }
}
