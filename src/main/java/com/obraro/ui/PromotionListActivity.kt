/*
 * Shows a single QuestFragment in the flActivityList container, reusing a restored instance rather
 * than adding a second copy.
 */
package com.obraro.ui

import android.os.Bundle

import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.ui.fragment.promotion.PromotionFragment
import com.obraro.ui.fragment.promotion.QuestFragment

class PromotionListActivity : AbsActivity<AbsPresenter<*>>() {
    private var promotionFragment: PromotionFragment? = null
    private var questFragment: QuestFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers the held field, then a fragment the FragmentManager already restored into the
        // container, then a new one; the add runs only when the chosen fragment is not yet added,
        // so a recreated activity keeps one QuestFragment.
        questFragment = questFragment
            ?: (supportFragmentManager.findFragmentById(R.id.flActivityList) as? QuestFragment)
            ?: QuestFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        questFragment?.takeIf { !it.isAdded }?.also {
            fragmentTransaction.add(R.id.flActivityList, it).commit()
        }
    }

    override fun findViewByID() {
        setContentView(R.layout.activity_promotion)
    }

    override fun getActivityTitle(): String {
        return getString(R.string.activity_list_title)
    }
}
