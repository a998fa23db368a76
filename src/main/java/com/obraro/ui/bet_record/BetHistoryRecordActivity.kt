/*
 * Hosts the bet history list: the activity sets its content from a view binding, puts one
 * BetHistoryRecordFragment in the frame layout, and forwards reset requests to that fragment.
 */
package com.obraro.ui.bet_record

import android.os.Bundle
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityBetHistoryRecordBinding
import com.obraro.ui.custom.LoadingView

class BetHistoryRecordActivity : AbsActivity<AbsPresenter<*>?>() {
    private lateinit var binding: ActivityBetHistoryRecordBinding
    private lateinit var fragment: BetHistoryRecordFragment

    override fun createPresenter(): BetHistoryRecordPresenter? = BetHistoryRecordPresenter()

    override fun findViewByID() {
        binding = ActivityBetHistoryRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingView = findViewById<LoadingView>(R.id.progressBar)
    }

    override fun getActivityTitle(): String = resources.getString(R.string.bet_history_list_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh start adds the fragment. After recreation the fragment manager has already
        // restored it, so it is looked up instead of adding a second copy. Both branches read
        // binding, so findViewByID must have set it before this point; the cast throws if the
        // frame holds no fragment.
        if (savedInstanceState == null) {
            fragment = BetHistoryRecordFragment()
            supportFragmentManager.beginTransaction()
                .add(binding.betHistoryFrameLayout.id, fragment)
                .commit()
        } else {
            fragment = supportFragmentManager
                .findFragmentById(binding.betHistoryFrameLayout.id) as BetHistoryRecordFragment
        }
    }

    /**
     * Needs onCreate to have set fragment first, or the lateinit access throws.
     */
    fun reset() {
        fragment.resetButton()
    }
}
