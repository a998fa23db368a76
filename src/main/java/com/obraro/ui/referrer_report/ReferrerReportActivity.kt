/*
 * Hosts the referrer report screen. It inflates the layout, registers the progress bar as the
 * loading view and places one ReferrerReportFragment in the frame layout. It keeps a reference to
 * that fragment so reset can forward to it.
 */
package com.obraro.ui.referrer_report

import android.os.Bundle

import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityReferrerReportBinding

class ReferrerReportActivity : AbsActivity<AbsPresenter<*>>() {
    private lateinit var binding: ActivityReferrerReportBinding
    private lateinit var fragment: ReferrerReportFragment

    override fun createPresenter(): ReferrerReportPresenterImpl {
        return ReferrerReportPresenterImpl()
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.user_directory_player_referral_title)
    }

    override fun findViewByID() {
        binding = ActivityReferrerReportBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setLoadingView(findViewById(R.id.progressBar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation a new fragment is added. After recreation the fragment manager has
        // already restored the fragment, so it is looked up by container id instead of adding a
        // duplicate.
        if (savedInstanceState == null) {
            fragment = ReferrerReportFragment()

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.referrerReportBindingFrameLayout.id, fragment)
            transaction.commit()
        } else {
            fragment = supportFragmentManager.findFragmentById(binding.referrerReportBindingFrameLayout.id) as ReferrerReportFragment
        }
    }

    /**
     * Relies on onCreate having assigned the lateinit fragment; calling it earlier throws.
     */
    fun reset() {
        fragment.resetButton()
    }
}
