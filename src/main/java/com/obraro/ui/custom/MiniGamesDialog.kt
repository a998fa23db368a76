/*
 * Shows playables in a three-column bottom sheet. newInstance stores the list and the image map on
 * the new instance, and the listener is attached through a chained setter. onViewCreated builds a
 * grid adapter over that same list. Each cell's image is looked up in the map by the item's
 * urlSuffix. A tap is passed to the superclass and then to the listener. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentMiniGamesDialogListDialogBinding
import com.obraro.obraro.databinding.FragmentMiniGamesDialogListDialogItemBinding
import com.obraro.`object`.MiniGame
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

/**
 * Bottom sheet that shows playables in a grid and passes taps to the listener. The list, images
 * and listener cannot be kept across recreation, so a sheet restored after rotation or process
 * restore dismisses itself at once.
 */
class MiniGamesDialog : BottomSheetDialogFragment() {

    /**
     * The same list object the adapter shows; it is replaced only by newInstance.
     */
    private var gameList = arrayListOf<Playable>()
    /**
     * Maps a GamePlatformChild urlSuffix to the MiniGame that supplies its image resource.
     */
    private var miniGameHashMap = hashMapOf<String, MiniGame>()

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the destroyed
     * view is not held.
     */
    private var binding: FragmentMiniGamesDialogListDialogBinding? = null
    private var miniGameDialogListener: MiniGameDialogListener? = null

    interface MiniGameDialogListener {
        fun onMiniGameItemClick(playable: Playable?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMiniGamesDialogListDialogBinding.inflate(inflater, container, false)
        binding?.apply {
            btnCancel?.setOnClickListener {
                // dismissAllowingStateLoss lets the close go through even if state has already
                // been saved.
                dismissAllowingStateLoss()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is not stored; it is built over the binding's recycler view and the shared
        // gameList.
        MiniGameAdapter(requireContext(), binding?.miniGamesRv, gameList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Full width and content height, placed at the bottom with a transparent background,
            // so the inflated layout supplies the visible shape.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.DialogMiniGamesAnimation
            window?.setGravity(Gravity.BOTTOM)
            @Suppress("DEPRECATION")
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    //SETTING ================================================================================================

    fun setMiniGameDialogListener(miniGameDialogListener: MiniGameDialogListener?): MiniGamesDialog {
        // Returns this so it can be chained after newInstance.
        this.miniGameDialogListener = miniGameDialogListener
        return this
    }

    override fun getTheme(): Int {
        return R.style.MiniGamesBottomSheetDialog
    }


    // Companion =============================================================================================

    companion object {

        fun newInstance(gameList: ArrayList<Playable>, miniGameHashMap: HashMap<String, MiniGame>): MiniGamesDialog {
            return MiniGamesDialog().apply {
                arguments = Bundle()
                // The list and map are stored as given, not copied.
                this.gameList = gameList
                this.miniGameHashMap = miniGameHashMap
            }
        }
    }


    // Adapter ================================================================================================

    inner class MiniGameAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<Playable>) :
        PeasyRecyclerView.BasicGrid<Playable>(context, recyclerView, arrayList, 3) {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return MiniGameViewHolder(FragmentMiniGamesDialogListDialogItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Playable?) {
            if (holder is MiniGameViewHolder) {
                // Only GamePlatformChild items whose urlSuffix is in the map get an image; other
                // items and unknown suffixes leave the image view untouched.
                if (item is GamePlatformChild) {
                    val miniGame = miniGameHashMap[item.urlSuffix]
                    miniGame?.let {
                        holder.binding.miniGameIv.setImageResource(it.imageResId)
                    }
                }
            }
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: Playable?, viewHolder: PeasyViewHolder) {
            // The superclass handles the tap first; with no listener set, the tap goes no further.
            super.onItemClick(view, viewType, position, item, viewHolder)
            miniGameDialogListener?.onMiniGameItemClick(item)
        }

        override fun getItemViewType(position: Int, item: Playable): Int {
            // Every cell uses the single view type 0 and so the same holder.
            return 0
        }

        /**
         * Keeps the item binding so onBindViewHolder can reach miniGameIv directly.
         */
        inner class MiniGameViewHolder(val binding: FragmentMiniGamesDialogListDialogItemBinding) : PeasyViewHolder(binding.root)
    }
}
