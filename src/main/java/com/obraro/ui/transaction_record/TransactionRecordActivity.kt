/*
 * Hosts a transaction history list and its detail pages in one frame layout. onCreate adds a
 * history fragment for the transaction type in the intent extra or, after recreation, picks up the
 * restored one. loadFragment hides that fragment, adds a detail fragment on the back stack and
 * switches the action bar title, while a back press pops it and restores the list title.
 * resetButton forwards to the history fragment.
 */
package com.obraro.ui.transaction_record

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityTransactionRecord2Binding
import com.obraro.`object`.game.KZSerializable
import com.obraro.ui.transaction_record.TransactionRecordHistoryFragment.TransactionType
import com.obraro.util.Util
import com.obraro.util.extension.default_

class TransactionRecordActivity : AbsActivity<AbsPresenter<*>>() {
    /**
     * Null until onCreate runs; it stays null if no history fragment is restored, and then
     * loadFragment and resetButton do nothing.
     */
    var transactionRecordHistoryFragment: TransactionRecordHistoryFragment? = null
    private lateinit var binding:ActivityTransactionRecord2Binding

    override fun createPresenter(): TransactionRecordPresenter {
        return TransactionRecordPresenter()
    }

    /**
     * onCreate reads binding after super.onCreate, so this must have run by then.
     */
    override fun findViewByID() {
        binding = ActivityTransactionRecord2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun resetButton() {
        transactionRecordHistoryFragment?.resetButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the FragmentManager restores the fragment, so adding it again would
        // duplicate it. The field is then taken from the restored fragments.
        if (savedInstanceState == null) {
            // determine serialize type
            val fragmentToBePutIn = getIntent().getSerializableExtra("TRANSACTION_TYPE").default_(TransactionType.DEPOSIT) as TransactionType
            transactionRecordHistoryFragment = TransactionRecordHistoryFragment.newInstance(fragmentToBePutIn)
            transactionRecordHistoryFragment?.let { historyFragment ->
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(binding.transactionFrameLayout.id, historyFragment)
                transaction.commit()
            }
        } else {
            transactionRecordHistoryFragment = supportFragmentManager.fragments
                .filterIsInstance<TransactionRecordHistoryFragment>().firstOrNull()
        }
    }

    fun customActionbar(isTransactionDetail: Boolean) {
        val sp = supportActionBar
        // A new custom view is inflated on every call and replaces the previous one; with a null
        // parent, the layout's root layout params are not applied.
        val view = layoutInflater.inflate(R.layout.custom_action_bar, null)
        val textView = view.findViewById<View>(R.id.title) as TextView
        textView.text = resources.getString(if (isTransactionDetail) R.string.user_directory_transaction_record_detail else R.string.user_directory_transaction_record_title)
        val title = view.findViewById<View>(R.id.title) as TextView
        // The title colour comes from the theme attribute, so it follows the active theme.
        title.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(this, R.attr.common_bg_toolbar_title)))

        // The view is still built when there is no action bar and is then discarded.
        if (sp == null) return
        sp.elevation = 0f
        sp.setDisplayShowCustomEnabled(true)
        sp.setDisplayShowTitleEnabled(false)
        sp.setDisplayHomeAsUpEnabled(true)

        sp.setCustomView(view, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.FILL_PARENT, Gravity.CENTER))
    }

    fun loadFragment(transferOrWithdraw: KZSerializable?) {
        // Without a history fragment no detail page is opened and the title is left unchanged.
        if (transactionRecordHistoryFragment != null) {
            customActionbar(true)
            val transactionDetailFragment = TransactionDetailFragment.newInstance(transferOrWithdraw)
            val transaction = supportFragmentManager.beginTransaction()
            // Hiding instead of replacing keeps the history fragment's views and state, and the
            // back-stack entry lets a back press undo both the hide and the add; the new
            // fragment's tag is still null here, so the entry has no name.
            transaction.hide(transactionRecordHistoryFragment!!)
                .add(R.id.transactionFrameLayout, transactionDetailFragment, null)
                .addToBackStack(transactionDetailFragment.tag).commit()
        }
    }

    override fun onBackPressed() {
        // super pops the detail entry when there is one, otherwise it finishes the activity; the
        // list title is set in both cases.
        super.onBackPressed()
        customActionbar(false)
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.transaction_record_title)
    }
}
