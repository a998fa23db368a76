/*
 * A dialog at 90 percent of screen width that shows the text of a single announcement, with an OK
 * button that closes it and an optional second button. newInstance puts the text into the fragment
 * arguments, and onViewCreated reads it back before filling the views. The right-button action is
 * a plain field set through setRightButtonAction, and it is read only when the views are
 * initialised.
 */
package com.pc002.msports.feature.announcement

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.FragmentAnnouncementSingleViewBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.setWidthPercent

class AnnouncementSingleViewDialogFragment :
    BaseDialogFragment<FragmentAnnouncementSingleViewBinding>() {

    private var content: String = ""

    private var rightButtonAction: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_announcement_single_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)
        initArgument()
        initViews()
    }

    private fun initArgument() {
        arguments?.let {
            // If there are no arguments or the key is absent, the dialog text stays blank.
            content = it.getString(ANNOUNCEMENT_DETAIL_CONTENT, "")
        }
    }

    private fun initViews() {
        mViewBinding.apply {
            tvContent.text = content
            btnOk.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // btnViewAll is made visible and wired only when an action was registered; otherwise
            // it keeps whatever visibility the layout gives it.
            if (rightButtonAction != null) {
                btnViewAll.visibleOrGone(true)
                btnViewAll.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        // The action runs before dismiss, so it executes while the dialog is still
                        // attached.
                        rightButtonAction?.invoke()
                        dismiss()
                    }
                })
            }
        }
    }

    /**
     * This must be called before onViewCreated runs, because initViews checks the field only once.
     */
    fun setRightButtonAction(function: () -> Unit) {
        rightButtonAction = function
    }

    companion object {
        private const val ANNOUNCEMENT_DETAIL_CONTENT = "ANNOUNCEMENT_DETAIL_CONTENT"

        fun newInstance(content: String): AnnouncementSingleViewDialogFragment {
            return AnnouncementSingleViewDialogFragment().apply {
                arguments = bundleOf(ANNOUNCEMENT_DETAIL_CONTENT to content)
            }
        }
    }
}
