/*
 * ViewPager2 adapter that serves pages straight from a mutable fragment list: the item count is
 * the list size and createFragment returns the stored instance at that position.
 */
package com.pc002.msports.core.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BasePagerAdapter(private val fragmentManager: FragmentManager, private val lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var fragmentListing: MutableList<Fragment> = ArrayList()
    var data: MutableList<Fragment>
        set(value) {
            // Only the list reference is replaced; no change notification is sent here.
            fragmentListing = value
        }
        get() = fragmentListing

    override fun getItemCount(): Int {
        return fragmentListing.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentListing[position]
    }

    fun addFragment(fragment: Fragment){
        fragmentListing.add(fragment)
    }
}
