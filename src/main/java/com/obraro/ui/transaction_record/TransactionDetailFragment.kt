/*
 * Shows the details of one transaction record passed in through the fragment arguments, filling
 * one shared layout differently for withdrawals, deposits and transfers. newInstance stores the
 * record under TRANSACTION_TYPE, and findViewById reads it back, binds the fields by the record's
 * runtime type, and wires the copy and customer-service buttons. For a withdrawal that can still
 * be cancelled, and only when the client info allows cancelling, a confirmation dialog leads to
 * cancelWithdrawalRx, which calls the cancel API and shows its result as a toast while a loading
 * state is shown.
 */
package com.obraro.ui.transaction_record

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCancelWithdrawalApi
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentTransactionDetailBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.TrxDeposit
import com.obraro.`object`.TrxTransfer
import com.obraro.`object`.TrxWithdraw
import com.obraro.`object`.game.KZSerializable
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.transaction_record.TransactionRecordHistoryFragment.TransactionType
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.renvara.entity.CancelWithdrawalResult
import com.renvara.requests.ObraroRequestException
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat

class TransactionDetailFragment : AbsFragment<AbsPresenter<*>>() {

    /**
     * Record read from the arguments; when it is null, or is none of the three handled types, no
     * record fields are bound and the layout keeps its defaults.
     */
    private var transactionTypeSerialize: KZSerializable? = null
    private lateinit var binding:FragmentTransactionDetailBinding
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflated without attaching to the container; every field set below goes through this
        // binding, and its root is returned as the fragment's view.
        binding = FragmentTransactionDetailBinding.inflate(layoutInflater)


        val hasArguments = arguments != null
        if (hasArguments) {
            // The cast is to a nullable type, so a missing key gives null and skips the block
            // below, while a value of another Serializable type throws ClassCastException.
            transactionTypeSerialize = requireArguments().getSerializable(TRANSACTION_TYPE) as KZSerializable?

            transactionTypeSerialize?.let {serialize ->
                when(serialize) {
                    is TrxWithdraw -> {
                        binding.transactionRecordType.text = resources.getString(TransactionType.WITHDRAW.resId)
                        // TextUtils.isEmpty is true for both null and "", so either falls back to
                        // the generic withdraw label.
                        binding.transactionType.text = if (TextUtils.isEmpty(serialize.bankName)){
                            getString(R.string.main_fragment_withdraw)
                        }   else serialize.bankName
                        binding.transactionDate.text = serialize.created
                        binding.transactionDno.text = serialize.dno
                        // The "0.00" format always gives two decimals and no grouping, so a
                        // requestAmount of 1234.5 shows as the default currency symbol followed by
                        // "1234.50".
                        binding.transactionRequestAmount.text = CurrencyCode.getDefaultCurrencySymbol(context)+decimalFormat.format(serialize.requestAmount.toDouble())
                        binding.transactionTypeText.text = serialize.status
                        // Visibility, label and alpha all come from the same canCancel check: a
                        // cancellable withdrawal gets a visible button, the cancel label and full
                        // opacity.
                        binding.transactionCancelWithdrawal.visibility = if (serialize.canCancel()) View.VISIBLE else View.GONE
                        binding.transactionCancelWithdrawalTv.text = getString(
                            if (serialize.canCancel()) R.string.history_record_cancel_withdraw_text_cancel
                            else R.string.history_record_cancel_withdraw_text_success_cancel)

                        binding.transactionCancelWithdrawal.alpha = if (serialize.canCancel()) 1f else 0.5f
                        // set cancel withdrawal here
                        if (KZApplication.getClientInstantInfo().allowCancelWithdrawal && serialize.canCancel()) {
                            // The listener is attached only when both checks pass; otherwise the
                            // button gets no click handler here.
                            binding.transactionCancelWithdrawal.setOnClickListener {
                                CustomGeneralDialogFragment.getInstance()
                                        .setIsCancelable(true)
                                        .setDialogTitle(getString(R.string.history_record_cancel_withdraw_dialog_title))
                                        .setPositiveButton(getString(R.string.history_record_cancel_withdraw_dialog_btn_yes)) {
                                            // Runs only from the positive button; the dno
                                            // identifies which withdrawal the API cancels.
                                            cancelWithdrawalRx(serialize.dno)
                                        }
                                        .setNeutralButton(getString(R.string.history_record_cancel_withdraw_dialog_btn_no), null)
                                        .removeBackGroundColor(true)
                                        .show((activity as AppCompatActivity?)?.supportFragmentManager)
                            }
                        }
                    }

                    is TrxDeposit ->{
                        binding.transactionRecordType.text = resources.getString(TransactionType.DEPOSIT.resId)
                        binding.transactionType.text = serialize.transType
                        binding.transactionDate.text = serialize.created
                        binding.transactionDno.text = serialize.dno
                        binding.transactionRequestAmount.text = CurrencyCode.getDefaultCurrencySymbol(context)+decimalFormat.format(serialize.requestAmount.toDouble())
                        binding.transactionTypeText.text = serialize.status
                        // Only deposits centre the status text; the other types keep the layout's
                        // gravity.
                        binding.transactionTypeText.gravity = Gravity.CENTER
                    }
                    is TrxTransfer ->{
                        // Shows the source and destination names joined by " - ", for example "A -
                        // B".
                        val showTransfer = serialize.outGpName + " - " + serialize.inGpName
                        binding.transactionRecordType.text = resources.getString(TransactionType.TRANSFER.resId)
                        binding.transactionType.text = showTransfer
                        binding.transactionDate.text = serialize.created
                        binding.transactionDno.text = serialize.dno
                        // Transfers use finalResult and transAmount where the other types use
                        // status and requestAmount.
                        binding.transactionTypeText.text = serialize.finalResult
                        binding.transactionRequestAmount.text = CurrencyCode.getDefaultCurrencySymbol(context) + decimalFormat.format(
                            serialize.transAmount.toDouble()
                        )
                    }
                }
            }
        }


        binding.contactCSTv.setOnClickListener {
            intentToNextClass(CSWebViewActivity::class.java)
        }
        // LinkMovementMethod makes clickable spans in this text respond to taps, and the
        // transparent highlight hides the selection colour on tap.
        binding.contactCSTv.movementMethod = LinkMovementMethod.getInstance()
        binding.contactCSTv.highlightColor = Color.TRANSPARENT

        binding.copyTransactionDno.setOnClickListener {
            // Copies whatever the dno view currently shows, which is the bound dno or the layout's
            // default text when no record was bound.
            copyTextToClipboard(binding.transactionDno)
        }

        return binding.root
    }


    private fun copyTextToClipboard(textView: TextView) {
        // context!! throws if the fragment is no longer attached when this runs.
        val clipboard: ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is only a label describing the clip; the copied content is the view's
        // text.
        val clip = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", textView.text)
        clipboard.setPrimaryClip(clip)
        setToast(getString(R.string.clipboard_copy_hint), false)
    }

    private fun cancelWithdrawalRx(dno: String) {
        // onComplete does not run after onError, so the error branch calls onFinishLoading itself;
        // on success the loading state ends only in onComplete, after the result message has been
        // shown.
        addDisposable(GetKZSdkCancelWithdrawalApi(context)
            .setDno(dno)
            .execute()
            .doOnSubscribe { disposable: Disposable? -> onLoading() }
            .subscribe({ entity: CancelWithdrawalResult ->
                setToast(entity.message, false)
            }, { throwable: Throwable ->
                onFinishLoading()
                // The SDK already shows a request error's message; others, such as a network
                // error, are shown here.
                if (throwable !is ObraroRequestException) setToast(throwable.message ?: throwable.toString(), false)
            },
            { onFinishLoading() }))
    }

    companion object {
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        /**
         * A null record still produces a non-null arguments bundle, so findViewById reads the key,
         * gets null and binds nothing.
         */
        fun newInstance(transactionType: KZSerializable?): TransactionDetailFragment {
            val transactionDetailFragment = TransactionDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(TRANSACTION_TYPE, transactionType)
            transactionDetailFragment.arguments = bundle
            return transactionDetailFragment
        }
    }
    /**
     * Initialised when the fragment is constructed, so it is ready before findViewById formats any
     * amount.
     */
    private val decimalFormat = DecimalFormat("0.00")


}
