/*
 * Supplies a tab pager with fragments from a list copied in setFragments. Under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package com.obraro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obraro.baseclass.AbsFragment
import com.obraro.util.extension.defaultZero

class PromotionQuestFragmentTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var absFragments: ArrayList<AbsFragment<*>>? = null

    fun setFragments(absFragments: ArrayList<AbsFragment<*>>?) {
        // Copies the list so later changes to the caller's list do not alter the pages.
        this.absFragments = absFragments?.let { ArrayList(it) }
    }

    override fun getItem(position: Int): Fragment {
        // The `!!` throws when no fragment list has been set.
        return absFragments?.get(position)!!
    }

    override fun getCount(): Int {
        return absFragments?.size.defaultZero()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return absFragments?.get(position)?.title
    }
}
