/*
 * Lets the user choose one odds type from a list and passes the choice to a callback. newInstance
 * puts the title and items in the arguments and the callback in a field, so a recreated fragment
 * loses the callback. onViewCreated sets up the title and buttons, then builds OddsTypeAdapter,
 * whose selectedIndex starts at the first item flagged isSelected and follows later row taps.
 * Submit reads that index from the adapter and both buttons dismiss with state loss allowed.
 */
package com.obraro.ui.dialogfragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.DialogFragmentOddsTypeBinding
import com.obraro.obraro.databinding.ViewholderOddsTypeItemBinding
import com.obraro.`object`.OddItem
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.default_
import com.obraro.util.extension.enableBlurBackground
import com.obraro.util.extension.setWidthPercent

class OddsTypeDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ITEM = "EXTRA_ITEM"
        fun newInstance(
            title: String,
            items: ArrayList<OddItem>,
            onSubmit: (OddItem) -> Unit
        ): OddsTypeDialogFragment {
            return OddsTypeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putParcelableArrayList(EXTRA_ITEM, items)
                }
                // The lambda is not parcelable, so it stays outside the bundle.
                listener = onSubmit
            }
        }
    }

    private lateinit var viewBinding: DialogFragmentOddsTypeBinding
    private var adapter: OddsTypeAdapter? = null
    private var listener: ((OddItem) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only the buttons close the dialog; touches outside are ignored.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewBinding = DialogFragmentOddsTypeBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // The adapter is created after initView, which is fine because the submit handler looks it
        // up only when clicked.
        adapter = OddsTypeAdapter(
            requireContext(),
            viewBinding.rvOddsType,
            arguments?.getParcelableArrayList<OddItem>(EXTRA_ITEM).default_(ArrayList())
        )
    }

    fun initView() {
        viewBinding.run {
            tvTitle.text = arguments?.getString(EXTRA_TITLE).defaultEmpty()

            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            btnCancel.setOnClickListener { dismissAllowingStateLoss() }
            btnSubmit.setOnClickListener {
                // Passes the item at the adapter's current selectedIndex, if any, then always
                // dismisses.
                adapter?.let { adapter ->
                    adapter.contents.getOrNull(adapter.selectedIndex)?.let { listener?.invoke(it) }
                }
                dismissAllowingStateLoss()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        enableBlurBackground()
        // Blur and 70 percent width are applied in onStart, once the dialog window is showing.
        setWidthPercent(70)
    }

    fun show(fragmentManager: FragmentManager) {
        // The class's simple name serves as the fragment tag.
        show(fragmentManager, OddsTypeDialogFragment::class.simpleName)
    }

    private class OddsTypeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<OddItem>
    ) : PeasyRecyclerView.VerticalList<OddItem>(context, recyclerView, arrayList) {

        /**
         * Index into contents for the highlighted row; NO_POSITION means nothing is chosen, and
         * getOrNull on submit then yields null, so the callback is skipped.
         */
        var selectedIndex = 0

        private class OddsTypeViewHolder(val binding: ViewholderOddsTypeItemBinding) : PeasyViewHolder(binding.root)

        override fun setContent(content: ArrayList<OddItem>) {
            // No pre-selected item leaves the selection empty
            selectedIndex = RecyclerView.NO_POSITION
            /**
             * The labelled run lets return@loop stop forEachIndexed at the first match: with items
             * 1 and 3 both flagged, selectedIndex becomes 1.
             */
            run loop@{
                content.forEachIndexed { index, oddItem ->
                    if (oddItem.isSelected) {
                        selectedIndex = index
                        return@loop
                    }
                }
            }
            /**
             * The index is settled before the list is handed to the superclass, so rows bound
             * afterward see the right highlight.
             */
            super.setContent(content)
        }


        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderOddsTypeItemBinding.inflate(inflater, parent, false)
            return OddsTypeViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: OddItem
        ) {
            when (holder) {
                is OddsTypeViewHolder -> {
                    holder.binding.run {
                        tvName.text = item.name.defaultEmpty()
                        // The activated state marks the chosen row, so its look depends on the
                        // item layout's activated styling.
                        root.isActivated = selectedIndex == position
                    }
                }
                else -> {

                }
            }
        }

        override fun getItemViewType(position: Int, item: OddItem): Int {
            // Every row uses the same layout, so one view type suffices.
            return 0
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: OddItem,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            // Only the index changes; items keep their isSelected flags. Rebinding every row
            // clears the old highlight and sets the new one.
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

}
