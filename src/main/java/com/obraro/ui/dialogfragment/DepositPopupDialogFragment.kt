/*
 * Shows a deposit summary popup built from a DepositPopup that newInstance stores as JSON in the
 * fragment arguments. onViewCreated parses that JSON back and fills the amount, bonus, actual
 * amount and method views, with the method rendered from HTML. When the dialog closes for any
 * reason, the optional listener receives the deposit number as shown in txtDno.
 */
package com.obraro.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentDialogDepositPopupBinding
import com.obraro.util.extension.setWidthPercent
import com.renvara.entity.DepositPopup

class DepositPopupDialogFragment : DialogFragment() {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        fun newInstance(dp: DepositPopup, listener: DepositPopupDismissListener? = null): DepositPopupDialogFragment {
            val f = DepositPopupDialogFragment()
            // The listener is kept in a field, not in the bundle, so a fragment the system
            // recreates from its arguments has no listener and reports nothing on dismiss.
            f.arguments = bundleOf(EXTRA_DATA to Gson().toJson(dp).toString())
            f.listener = listener
            return f
        }
    }

    private lateinit var viewBinding: FragmentDialogDepositPopupBinding
    private var listener: DepositPopupDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the transparent theme lets the layout supply the whole visible popup.
        setStyle(STYLE_NO_FRAME, R.style.AppDefault_TransparentDialogTheme)

        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDialogDepositPopupBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()

        // Without this argument the views keep their layout text and the parse is skipped.
        arguments?.getString(EXTRA_DATA)?.let {
            val dp = Gson().fromJson(it, DepositPopup::class.java)
            viewBinding.apply {
                txtDno.text = dp.dno
                // Amount, currency and rate are joined with no separator, so any spacing must come
                // from the values themselves.
                txtAmount.text = String.format("%s%s%s", dp.amount, dp.currency, dp.rate)
                txtBonus.text = String.format("%s%s", dp.getdDeals(), dp.currency)
                txtActualAmount.text = String.format("%s%s", dp.actual, dp.currency)
                txtMethod.text = HtmlCompat.fromHtml(dp.remark, HtmlCompat.FROM_HTML_MODE_LEGACY)

            }
        }
    }

    private fun initListener() {
        viewBinding.apply {
            btnClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the number back from the view rather than the parsed object, so it reports the
        // layout text when no data was bound; this also runs for back-press and outside-touch
        // cancels, since the dialog is cancelable.
        listener?.onDepositPopupDismiss(viewBinding.txtDno.text.toString())

    }

    override fun onResume() {
        super.onResume()
        // Width is applied on every resume as 80 percent.
        setWidthPercent(80)
    }

    interface DepositPopupDismissListener {
        fun onDepositPopupDismiss(dno: String)
    }

}
