/*
 * Shows a non-cancelable dialog that pages through important messages and asks the presenter to
 * mark each one read when its page is shown. The list given to newInstance is shared by the pager
 * adapter, the previous and next buttons, the detail button and the presenter calls, and each of
 * them indexes it by the ViewPager's current position. The detail button appears only for messages
 * whose redirection is set and is not "0". Depending on that value, it opens another screen
 * directly or calls the presenter, whose result comes back through the IMessageView methods. Each
 * close button goes through dismissDialog, so the host's dismiss listener is told before the
 * dialog closes.
 */
package com.obraro.ui.dialogfragment.important_message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.databinding.DialogFragmentImportantMessageBinding
import com.obraro.obraro.databinding.ViewholderImportantMessageBinding
import com.obraro.`object`.MainDialogDismissListener
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.main.MainActivity
import com.obraro.ui.message_list.MessageListActivity
import com.obraro.ui.transaction_record.TransactionRecordActivity
import com.obraro.ui.user_profile.UserProfileActivity
import com.obraro.util.Util
import com.renvara.entity.Message
import com.renvara.entity.deposit.DepositOption
import java.util.ArrayList

class ImportantMessageDialogFragment : DialogFragment(), IMessageView {

    private var messageArrayList = ArrayList<Message>()
    private var binding: DialogFragmentImportantMessageBinding? = null
    private var pagerAdapter: MessagePagerAdapter? = null
    private var listener: MainDialogDismissListener? = null
    /**
     * The presenter is built and attached along with the fragment, so its callbacks can reach this
     * instance before any view exists.
     */
    private val presenter = ImportantMessagePresenterImpl().apply {
        attachView(this@ImportantMessageDialogFragment)
    }

    companion object {
        fun newInstance(messageArrayList: ArrayList<Message>): ImportantMessageDialogFragment {
            val bundle = Bundle()
            val fragment = ImportantMessageDialogFragment()
            // The caller's list is kept by reference in a field, and the arguments bundle stays
            // empty.
            fragment.messageArrayList = messageArrayList
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no title, a transparent background and setCancelable(false), a back press or a tap
        // outside does not close the dialog; only the handlers that call dismissDialog do.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)

        binding = DialogFragmentImportantMessageBinding.inflate(inflater, container,false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the stored important-message preference to false as soon as the view is created,
        // before the user has paged through anything.
        KZGameCache.AppPreference.setImportantMessage(activity, false)

        pagerAdapter = MessagePagerAdapter(messageArrayList)

        binding?.let {
            // Keeps up to three pages on each side of the current one alive, so paging back and
            // forth does not re-inflate them.
            it.messageViewPager.offscreenPageLimit = 3
            it.messageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Each selection sends the page index into the shared list to the presenter,
                    // and there is no isRead check here, unlike initFirstMessage.
                    presenter.readMessageRx(requireContext(), position, messageArrayList)

                    it.toDetailPage.visibility =
                        if (messageArrayList[position].hasRedirection()) View.VISIBLE else View.GONE
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            it.messageViewPager.adapter = pagerAdapter

            it.previous.setOnClickListener {
                // Example: on page 0, newPosition is -1, so nothing moves.
                val newPosition = binding!!.messageViewPager.currentItem - 1
                if (newPosition >= 0)
                    binding?.messageViewPager?.setCurrentItem(newPosition)
            }

            it.next.setOnClickListener {
                // Example: with 3 messages on page 2, newPosition 3 is greater than 2, so the
                // pager stays put.
                val newPosition = binding!!.messageViewPager.currentItem + 1
                if (newPosition <= messageArrayList.size - 1)
                    binding?.messageViewPager?.setCurrentItem(newPosition)
            }

            it.closeDialog.setOnClickListener {
                dismissDialog()
            }

            it.toMessageCenter.setOnClickListener {
                toMessageList()
                dismissDialog()
            }

            it.toDetailPage.setOnClickListener {
                val msg = messageArrayList[binding!!.messageViewPager.currentItem]
                // Routes on the current message's redirection string. "2" opens the transaction
                // record and closes the dialog, "3" and "4" hand off to the presenter, "5" returns
                // to MainActivity, and any other value does nothing.
                when (msg.redirection) {
                    "2" -> {
                        requireActivity().startActivity(
                            Intent(requireContext(), TransactionRecordActivity::class.java)
                        )
                        dismissDialog()
                    }
                    "3" -> {
                        // The response arrives in getRegistrationParamResponse, which opens the
                        // profile screen.
                        presenter.getKZSdkRegistrationParamApi(requireContext())
                    }
                    "4" -> {
                        presenter.getWithdrawBankList(requireContext())
                    }
                    "5" -> {
                        val intent =
                            Intent(context, MainActivity::class.java).apply {
                                // Asks MainActivity for position 1. FLAG_ACTIVITY_CLEAR_TOP reuses
                                // a MainActivity already in the task and finishes the activities
                                // above it.
                                putExtra(AbsActivity.SWITCH_MAIN_POSITION, 1)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        requireActivity().startActivity(intent)
                    }
                }
            }
        }

        initFirstMessage()
    }

    /**
     * The first page is shown without a page change, so its detail button and read call are
     * handled here instead of in onPageSelected.
     */
    private fun initFirstMessage() {
        // An empty list leaves the detail button at its layout default and sends no read call.
        val firstMsg = messageArrayList.firstOrNull() ?: return

        binding?.let {
            it.toDetailPage.visibility =
                if (firstMsg.hasRedirection()) View.VISIBLE else View.GONE
        }

        if (messageArrayList.isNotEmpty() && !firstMsg.isRead) {
            presenter.readMessageRx(requireContext(), 0, messageArrayList)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            // A host that is not a MainDialogDismissListener throws ClassCastException here, which
            // leaves listener null, so dismissDialog then only dismisses.
            context as MainDialogDismissListener
        } catch (e: Exception) {
            null
        }
    }

    override fun onResume() {
        super.onResume()

        // Sizes the window from the screen on each resume. Example: a 1080x2400 screen gives a
        // dialog of 864x960.
        val params = dialog?.window?.attributes
        val width = Util.getScreenWidth(context).toDouble()
        val height = Util.getScreenHeight(context).toDouble()
        params?.width = (width * 0.8).toInt()
        params?.height = (height * 0.4).toInt()

        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, javaClass.simpleName)
    }

    /**
     * Uses commitAllowingStateLoss, so showing the dialog after the host has saved its state does
     * not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    private inner class MessagePagerAdapter(var messageArrayList: ArrayList<Message>) :
        PagerAdapter() {
        /**
         * Each page is a freshly inflated view filled from the message at that position, and its
         * root serves as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding: ViewholderImportantMessageBinding =
                ViewholderImportantMessageBinding.inflate(
                    LayoutInflater.from(context), container, false
                )

            val message = messageArrayList[position]
            binding.messageTitle.text = message.title
            binding.messageDateTime.text = message.created
            binding.messageContent.text = message.content

            // Lets long message content scroll inside its TextView instead of being cut off.
            binding.messageContent.movementMethod = ScrollingMovementMethod.getInstance()

            container.addView(binding.root)
            return binding.root
        }


        override fun getCount(): Int {
            return messageArrayList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Works because instantiateItem returns the page's root view itself as the key object.
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Example: a null or "" redirection gives false (TextUtils.isEmpty treats null as empty), "0"
     * gives false, and "3" gives true.
     */
    fun Message.hasRedirection(): Boolean {
        return !TextUtils.isEmpty(this.redirection) && this.redirection != "0"
    }

    override fun isLoading(): Boolean {
        // The progress bar's visibility is the only record of the loading state.
        return binding?.loadingLayout?.progressBar?.visibility == View.VISIBLE
    }

    override fun onFinishLoading() {
        binding?.loadingLayout?.progressBar?.visibility = View.GONE
    }

    override fun onLoading() {
        binding?.loadingLayout?.progressBar?.visibility = View.VISIBLE
    }

    override fun showToast(message: String?, longToast: Boolean?) {

    }

    override fun showToast(message: String?, longToast: Boolean?, gravity: Int?) {

    }

    override fun dismissDialog() {
        // Notifies the host first, so it hears about the close even though dismiss() runs right
        // after.
        listener?.onImportantDialogDismiss()
        dismiss()
    }

    override fun getRegistrationParamResponse(parameters: RegistrationParameters) {
        requireActivity().startActivity(
            Intent(
                requireContext(),
                UserProfileActivity::class.java
            ).putExtras(bundleOf(
                UserProfileActivity.EXTRA_REG_PARAMETERS to
                        GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(parameters)
            ))
        )
    }

    private fun toMessageList(): Intent {
        val intent = Intent(context, MessageListActivity::class.java)
        requireActivity().startActivity(intent)
        return intent
    }

    override fun toDeposit(depositOption: DepositOption?, isCrypto: Boolean) {
        val intent = Intent(context, DepositActivity::class.java)
        // DepositActivity reads these two string keys, and depositOption may be null when no
        // option was chosen.
        intent.putExtra("IS_CRYPTO", isCrypto)
        intent.putExtra("EXTRA_DEPOSIT_OPTION", depositOption)
        requireActivity().startActivity(intent)
    }
}
