/*
 * Bottom dialog that pages through the available profile images and lets the user pick one.
 * initView reads the cached image list from preferences and splits it into pages of up to eight. A
 * horizontal snapping pager shows the pages, each as a four-column grid, and a row of indicator
 * dots follows the scroll position. Tapping an image makes the presenter send the update. The
 * presenter then calls back with the new path, which is passed to the listener before the dialog
 * closes. The presenter is attached in onViewCreated and detached in onDestroyView.
 */
package com.obraro.ui.dialogfragment.profileImage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentProfileImagesDialogBinding
import com.obraro.obraro.databinding.ViewholderProfileImagesBinding
import com.obraro.obraro.databinding.ViewholderProfilePagerBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.ProfileImage

/**
 * Callers use newInstance; the public no-arg constructor lets the fragment framework recreate the
 * dialog after rotation or process restore.
 */
class ProfileImagesBottomDialog : DialogFragment(),
    ProfileImageContract.IProfileImageView {

    /**
     * Set in onCreateView; every view callback below assumes it is already inflated.
     */
    private lateinit var mBinding: FragmentProfileImagesDialogBinding
    private lateinit var mPresenter: ProfileImagePresenterImpl
    /**
     * Stays null if preferences return no image list, so the safe call in
     * updateProfileImageResponse then does nothing.
     */
    private var adapter: ProfileImagePagerAdapter? = null
    private var listener: IProfileImageListener? = null

    companion object {
        fun newInstance(listener: IProfileImageListener): ProfileImagesBottomDialog =
            ProfileImagesBottomDialog().apply {
                arguments = Bundle()
                // The listener is kept only in this field, not in the arguments bundle. A recreated
                // dialog looks it up from the fragment or activity that shows it.
                this.listener = listener
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Requesting the window feature must happen before the dialog's content is set, which is
        // why it is done here rather than after inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background show as the dialog's
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = FragmentProfileImagesDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Covers a dialog recreated by the framework, whose listener field starts out null.
        if (listener == null) listener = (parentFragment ?: activity) as? IProfileImageListener
        // If initView throws, the error is printed and mPresenter may stay unassigned;
        // onDestroyView guards for that.
        try {
            initView(mBinding)
            mPresenter = ProfileImagePresenterImpl()
            mPresenter.attachView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // mPresenter is lateinit and stays unset when setup fails before the assignment, so it is
        // detached only when initialized.
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        super.onDestroyView()
    }

    /**
     * This dialog shows no toasts for either contract overload.
     */
    override fun showToast(message: String, longToast: Boolean?) {
    }

    override fun showToast(message: String, longToast: Boolean?, gravity: Int?) {
    }

    /**
     * The width is set on every resume so the shown window spans the screen; the height keeps
     * whatever the layout gave it.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes

        params.width = WindowManager.LayoutParams.MATCH_PARENT

        dialog!!.window!!.attributes = params
    }

    private fun initView(binding: FragmentProfileImagesDialogBinding) {

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // When preferences return null, no adapter is built and the indicator gets no dots.
        KZGameCache.AppPreference.getAvailableProfileImages(requireContext())?.let {

            val profileObjectList = ArrayList<ProfileObject>()
            var profileImageList = ArrayList<ProfileImage>()

            // Split the images into pages of at most 8
            if (it.isNotEmpty()) {
                // Example with 10 images: at index 7 the page holds 8, so it is closed and a new
                // list starts; at index 9 (the last), a page of 2 is added. With exactly 8 images,
                // index 7 is also the last, so the first branch adds the single page and no empty
                // page is created.
                for ((index, item) in it.withIndex()) {
                    profileImageList.add(item)
                    if(index == it.size -1) {
                        profileObjectList.add(ProfileObject(profileImageList))
                    }
                    else if(profileImageList.size >= 8) {
                        profileObjectList.add(ProfileObject(profileImageList))
                        profileImageList = arrayListOf()
                    }
                }
            }

            // The adapter wires itself to the pager RecyclerView as it is built.
            adapter = ProfileImagePagerAdapter(requireContext(), binding.profileImagePagerRV, profileObjectList)

            // The normal dot uses a fixed color; the highlighted dot takes its color from the
            // theme attribute.
            mBinding.profileImagePagerIndicator.gdOval = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            }

            mBinding.profileImagePagerIndicator.gdOvalHighlight = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(requireContext(), Util.getResIdFromAttributesV2(mBinding.profileImagePagerIndicator.context, R.attr.common_bg_main_highlight)))
            }

            // One dot per page, so an empty image list gives no dots.
            mBinding.profileImagePagerIndicator.setIndicator(profileObjectList.size)
        }
    }

    /**
     * The progress bar's visibility is the loading state itself; no separate flag is kept.
     */
    override fun isLoading(): Boolean {
        return mBinding.loadingView.progressBar.visibility == View.VISIBLE
    }

    override fun onFinishLoading() {
        mBinding.loadingView.progressBar.visibleOrGone(false)
    }

    override fun onLoading() {
        mBinding.loadingView.progressBar.visibleOrGone(true)
    }

    /**
     * An empty path means the update failed or returned no image. In that case the listener is
     * skipped, but the dialog still closes.
     */
    override fun updateProfileImageResponse(profileImagePath: String) {
        if(!TextUtils.isEmpty(profileImagePath)) {
            // Rebinding the pages rebuilds their grids, which read the stored path again and move
            // the selection marker.
            adapter?.notifyDataSetChanged()
            listener?.onImageChanged(profileImagePath)
        }
        // The response can arrive after the host has saved its state, which a plain dismiss would
        // not allow.
        dismissAllowingStateLoss()
    }

    /**
     * Outer adapter with one item per page; each page hosts its own grid of images.
     */
    inner class ProfileImagePagerAdapter(context: Context,
                                         recyclerView: RecyclerView,
                                         arrayList: ArrayList<ProfileObject>) :
        PeasyRecyclerView.HorizontalList<ProfileObject>(context, recyclerView, arrayList) {

        override fun configureRecyclerView(recyclerView: RecyclerView?) {
            super.configureRecyclerView(recyclerView)
            // The base decorations are cleared before snapping is added, so pages sit edge to
            // edge.
            resetItemDecorations()
            recyclerView?.let {
                // Snapping makes each fling stop on a single page.
                PagerSnapHelper().attachToRecyclerView(it)
            }
        }

        override fun getItemViewType(position: Int, item: ProfileObject): Int {
            return 0
        }

        /**
         * The dot whose index equals the last visible page position is highlighted, and every
         * other dot is reset. If the layout manager is not a LinearLayoutManager, no dot is
         * highlighted.
         */
        override fun onViewScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            super.onViewScrolled(recyclerView, dx, dy)

            val lastVisiblePosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

            val indicatorCount = mBinding.profileImagePagerIndicator.childCount
            for (i in 0 until indicatorCount) {
                val child = mBinding.profileImagePagerIndicator.getChildAt(i)
                if (lastVisiblePosition != null && i == lastVisiblePosition) {
                    child.background = mBinding.profileImagePagerIndicator.gdOvalHighlight
                } else {
                    child.background = mBinding.profileImagePagerIndicator.gdOval
                }
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return ProfilePagerViewHolder(
                ViewholderProfilePagerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: ProfileObject
        ) {
            (holder as? ProfilePagerViewHolder)?.let { viewHolder ->
                // The adapter attaches itself to the page's RecyclerView
                ProfileImageAdapter(context, viewHolder.binding.profileImageRV, item.profileImageList)
            }
        }

        inner class ProfilePagerViewHolder(val binding: ViewholderProfilePagerBinding) : PeasyViewHolder(binding.root)

        /**
         * A four-column grid; since pages hold at most 8 images, a full page shows two rows of
         * four.
         */
        inner class ProfileImageAdapter(context: Context,
                                        recyclerView: RecyclerView,
                                        arrayList: ArrayList<ProfileImage>) :
            PeasyRecyclerView.BasicGrid<ProfileImage>(context, recyclerView, arrayList, 4) {

            inner class ProfileImageViewHolder(val binding: ViewholderProfileImagesBinding) :
                PeasyViewHolder(binding.root)

            override fun getItemViewType(position: Int, item: ProfileImage): Int {
                return 0
            }

            override fun onCreateViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): PeasyViewHolder {
                return ProfileImageViewHolder(
                    ViewholderProfileImagesBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                context: Context,
                holder: PeasyViewHolder,
                position: Int,
                item: ProfileImage
            ) {
                (holder as? ProfileImageViewHolder)?.let { viewHolder ->

                    val profileImage = KZGameCache.AppPreference.getProfileImage(context)

                    // The item's images value is appended to the resource domain to form the full
                    // URL.
                    Glide.with(context)
                        .load(KZApplication.getClientInstantInfo().resourceDomain + item.images)
                        .into(viewHolder.binding.profileImageView)

                    // The selection marker shows when this image's path equals the path stored by
                    // the presenter after the last update.
                    viewHolder.binding.profileImageIndicator.visibility = if(item.images == profileImage)
                            View.VISIBLE else View.GONE
                }
            }

            override fun onItemClick(
                view: View,
                viewType: Int,
                position: Int,
                item: ProfileImage,
                viewHolder: PeasyViewHolder
            ) {
                super.onItemClick(view, viewType, position, item, viewHolder)
                // The tapped image's id is sent as the sid; the loading indicator and the close
                // follow from the presenter's callbacks.
                mPresenter.updateProfileImages(context, item.id)
            }

        }
    }
}
