/*
 * Serves a fixed list of fragments to a ViewPager, with only the current page resumed.
 * setFragments stores a copy of the list, so later edits to the caller's list do not change the
 * pages.
 */
package com.obraro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obraro.util.extension.defaultZero

class MainActivityFragmentTabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var absFragments: ArrayList<Fragment> = ArrayList()

    fun setFragments(absFragments: ArrayList<Fragment>) {
        this.absFragments = ArrayList(absFragments)
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the stored list throws an IndexOutOfBoundsException.
        return absFragments[position]
    }

    override fun getCount(): Int {
        return absFragments.size.defaultZero()
    }
}
