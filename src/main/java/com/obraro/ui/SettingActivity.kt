/*
 * Shows the settings screen as a fixed-order list: profile image, name, app version check, an
 * about row, clear cache and theme. SettingActivity builds the rows in setSettingInfo and hands
 * that same list to NewSettingsListAdapter, which picks each row's look and click action by its
 * position. Rows 4 and 5 are told apart by comparing the row's text. The profile image row reads
 * the shared profileImagePair field. That field is filled from cached preferences at start,
 * replaced by the presenter's answer, and updated when a new image is picked, each time followed
 * by a redraw of row 0.
 */
package com.obraro.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCheckAppVersionApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivitySettingBinding
import com.obraro.obraro.databinding.ViewholderNewSettingsListItemBinding
import com.obraro.`object`.NewSettingInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.AppUpdateDialogFragment
import com.obraro.ui.dialogfragment.profileImage.IProfileImageListener
import com.obraro.ui.dialogfragment.profileImage.ProfileImagesBottomDialog
import com.obraro.ui.setting.ProfileImageContract
import com.obraro.ui.setting.SettingPresenterImpl
import com.obraro.ui.setting.ThemeDialogActivity
import com.obraro.util.CacheManager
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.renvara.entity.AppUpdateInfo
import com.renvara.entity.ProfileImage
import timber.log.Timber

/**
 * Acts as the view for SettingPresenterImpl, which delivers profile images through
 * getProfileImageResponse. It is also the listener the profile image dialog reports a new pick to.
 */
class SettingActivity : AbsActivity<SettingPresenterImpl?>(), ProfileImageContract.ISettingView, IProfileImageListener {
    private lateinit var binding: ActivitySettingBinding

    private var settingsListAdapter: NewSettingsListAdapter? = null
    private val newSettingInfos = ArrayList<NewSettingInfo>()
    private var newSettingInfoTheme: NewSettingInfo? = null
    private var appUpdateDialogFragment: AppUpdateDialogFragment? = null
    private var appUpdateInfo: AppUpdateInfo? = null

    /**
     * first holds the images the user may choose from, and the edit badge and tap are enabled only
     * when it is non-empty. second is the current image path, which row 0 appends to the client's
     * resource domain. android.util.Pair is immutable, so updates build a new Pair.
     */
    private var profileImagePair: Pair<ArrayList<ProfileImage>, String?>? = null

    /**
     * settingList is the activity's own newSettingInfos instance, so setSettingInfo refills it in
     * place and passes that same list back through setContent.
     */
    private inner class NewSettingsListAdapter(context: Context, recyclerView: RecyclerView, var settingList: ArrayList<NewSettingInfo>) :
        PeasyRecyclerView.VerticalList<NewSettingInfo>(context, recyclerView, settingList) {
        /**
         * Calls notifyDataSetChanged after super.setContent so the RecyclerView redraws every row
         * after the list is rebuilt.
         */
        override fun setContent(content: ArrayList<NewSettingInfo>) {
            super.setContent(content)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderNewSettingsListItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: NewSettingInfo?) {
            if (holder is ItemViewHolder) {
                val binding = holder.binding

                // Row layout depends on position, not on the item. Positions 0 to 5 match the add
                // order in setSettingInfo, so reordering those adds changes what each row shows
                // and does.
                if (position == 0) {
                    binding.newSettingName.text = resources.getString(R.string.setting_profile_img)
                    binding.newSettingContent.visibility = View.GONE
                    binding.newSettingArrow.visibility = View.GONE
                    binding.newSettingProfileImg.visibility = View.VISIBLE
                    binding.editSettingProfileImg.visibility = if (profileImagePair?.first != null && !profileImagePair?.first.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.newSettingProfileImg.isEnabled = profileImagePair?.first != null && !profileImagePair?.first.isNullOrEmpty()

                    // A null or empty path shows the default drawable. Otherwise Glide loads
                    // resourceDomain plus the path, for example a domain ending in "/" plus
                    // "img/a.png".
                    if (profileImagePair?.second.isNullOrEmpty()) {
                        binding.newSettingProfileImg.setImageResource(R.drawable.img_default_user)
                    } else {
                        Glide.with(context).load(
                            KZApplication.getClientInstantInfo().resourceDomain + profileImagePair?.second
                        ).into(binding.newSettingProfileImg)
                    }
                } else if (position == 1) {
                    binding.newSettingName.text = resources.getString(R.string.setting_profile_name)
                    binding.newSettingContent.text = item?.getName() ?: ""
                    binding.newSettingContent.visibility = View.VISIBLE
                    binding.newSettingArrow.visibility = View.GONE
                    binding.editSettingProfileImg.visibility = View.GONE
                    binding.newSettingProfileImg.visibility = View.GONE
                } else if (position == 2) {
                    // Position 2 holds the empty-text entry, yet it is drawn as the version-check
                    // title with an arrow. A tap on it runs requestCheckUpdateRx.
                    binding.newSettingName.text = resources.getString(R.string.setting_activity_app_version_title)
                    binding.newSettingContent.visibility = View.GONE
                    binding.newSettingArrow.visibility = View.VISIBLE
                    binding.editSettingProfileImg.visibility = View.GONE
                    binding.newSettingProfileImg.visibility = View.GONE
                } else if (position == 3) {
                    // The title is the about string with the site name filled in. The content is
                    // the item at position 3, which is the formatted app version string.
                    binding.newSettingName.text = getString(R.string.setting_activity_about, KZApplication.getClientInstantInfo().sitenameApp)
                    binding.newSettingContent.text = item?.getName() ?: ""
                    binding.newSettingContent.visibility = View.VISIBLE
                    binding.newSettingArrow.visibility = View.GONE
                    binding.editSettingProfileImg.visibility = View.GONE
                    binding.newSettingProfileImg.visibility = View.GONE
                } else if (position == 4 || position == 5) {
                    // Kotlin's null-safe String?.equals is used here, so a null name matches
                    // neither branch. In that case the row keeps whatever text the recycled view
                    // last had.
                    if (item?.getName().equals(ThemeUtil.getSettingsThemeName(this@SettingActivity))) {
                        binding.newSettingName.text = resources.getString(R.string.theme_title)
                        binding.newSettingContent.text = item?.getName() ?: ""
                    } else if (item?.getName().equals(resources.getString(R.string.setting_clear_cache_version))) {
                        binding.newSettingName.text = getString(R.string.setting_clear_cache_version)
                        // The cache size is computed on every bind. That is why notifyItemChanged
                        // after clearing the cache shows the new size.
                        binding.newSettingContent.text = CacheManager.getTotalCacheSize(applicationContext)
                    }
                    binding.newSettingContent.visibility = View.VISIBLE
                    binding.newSettingArrow.visibility = View.GONE
                    binding.editSettingProfileImg.visibility = View.GONE
                    binding.newSettingProfileImg.visibility = View.GONE
                }
            }
        }

        private inner class ItemViewHolder(val binding: ViewholderNewSettingsListItemBinding) : PeasyViewHolder(binding.root)

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            /**
             * Turns off nested scrolling and swaps the default decorations for SettingDeco, so
             * only the inset dividers are drawn.
             */
            enableNestedScroll(false)
            resetItemDecorations()
            recyclerView.addItemDecoration(SettingDeco(context))
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: NewSettingInfo, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            if (position == 0) {
                // Re-reads the available images from preferences instead of using
                // profileImagePair. The dialog opens only when that cached list has entries.
                val availableProfileImages: ArrayList<ProfileImage>? = KZGameCache.AppPreference.getAvailableProfileImages(context)
                if (availableProfileImages?.isNotEmpty() == true) {
                    ProfileImagesBottomDialog.newInstance(this@SettingActivity).show(supportFragmentManager, "ProfileImagesBottomDialog")
                }
            } else if (position == 2) {
                requestCheckUpdateRx()
            } else if (position == 4 || position == 5) {
                if (item.getName().equals(ThemeUtil.getSettingsThemeName(this@SettingActivity))) {
                    openThemeDialog()
                } else if (item.getName().equals(resources.getString(R.string.setting_clear_cache_version))) {
                    val activity = this@SettingActivity
                    setAlertDialog(
                        getString(R.string.setting_clear_cache_version),
                        getString(R.string.userprofile_clear_cache_desc),
                        getString(R.string.util_yes),
                        DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                            CacheManager.clearAllCache(activity.applicationContext)
                            // Rebinds only the clear-cache row, so its content line recomputes the
                            // now-cleared cache size.
                            notifyItemChanged(position)
                            setToast(activity.getString(R.string.txt_clear_cache_done), false)
                            di.dismiss()
                        },
                        getString(R.string.util_no),
                        DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                            di.dismiss()
                        }
                    )
                }
            }
        }

        /**
         * Every row uses one view type and one ItemViewHolder layout. Rows differ only in which
         * views onBindViewHolder shows.
         */
        override fun getItemViewType(position: Int, item: NewSettingInfo): Int {
            return 0
        }

        private inner class SettingDeco internal constructor(context: Context?) : RecyclerView.ItemDecoration() {
            /**
             * With no context or no drawable, divider stays null and onDraw draws nothing.
             */
            private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_divider) }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (divider == null) {
                    return
                }
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // The loop stops at childCount - 1, so no divider goes under the last visible row.
                // For example, with 6 children, dividers are drawn below children 0 to 4.
                for (index in 0 until parent.childCount - 1) {
                    val child = parent.getChildAt(index)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts just under the child's bottom margin. If child.bottom is
                    // 200, the margin is 0 and the intrinsic height is 2, the bounds run from 200
                    // to 202. It is inset 20dp from the left padding and 10dp from the right.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left + Util.dpToPx(20), top, right - Util.dpToPx(10), bottom)
                    divider.draw(c)
                }
            }
        }
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.setting_activity_title)
    }

    override fun createPresenter(): SettingPresenterImpl {
        return SettingPresenterImpl()
    }

    override fun findViewByID() {
        // The binding must exist before setSettingInfo, because the adapter is built on
        // binding.settingNewRecyclerView.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById(R.id.progressBar))
        // Seeded from cached preferences before the list is built, so the first bind of row 0
        // already has an image path and an edit state. The presenter's reply in onResume may
        // replace it later.
        profileImagePair = Pair<ArrayList<ProfileImage>, String?>(
            KZGameCache.AppPreference.getAvailableProfileImages(
                applicationContext
            ),
            KZGameCache.AppPreference.getProfileImage(applicationContext)
        )
        setSettingInfo()
        binding.buttonLogOut.setOnClickListener { KZApplication.requestLogout(activity) }
    }

    override fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String?>?) {
        // Replaces the whole pair with the presenter's result, which may be null. Only row 0 is
        // redrawn.
        this.profileImagePair = profileImagePair
        settingsListAdapter?.notifyItemChanged(0)
    }

    override fun onImageChanged(imagePath: String) {
        // A new path is recorded only when a pair already exists. The available list is kept and
        // only the current path changes.
        if (profileImagePair != null) {
            profileImagePair = Pair<ArrayList<ProfileImage>, String?>(profileImagePair?.first, imagePath)
        }
        settingsListAdapter?.notifyItemChanged(0)
        Timber.d(imagePath)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the rows only when the intent that launched this activity carries a true
        // IS_THEME_CHANGED extra. This makes the theme row show the new theme name.
        if (getIntent().extras != null) {
            val isThemeChanged = getIntent().extras?.getBoolean(IS_THEME_CHANGED)
            if (isThemeChanged == true) {
                setSettingInfo()
            }
        }
        // Guest users skip the profile image request, so row 0 keeps the values cached at startup.
        if (!KZApplication.inGuestMode()) {
            mPresenter?.getProfileImages(this)
        }
    }

    private fun setSettingInfo() {
        // Clears the shared list in place, because the adapter holds this same instance.
        newSettingInfos.clear()

        val newSettingInfoImg = NewSettingInfo("") //ProfileImg
        val newSettingInfoName = NewSettingInfo(KZApplication.getMainPageInfo().name) //Name
        val newSettingInfoBlank = NewSettingInfo("") // 這邊必需要再空一個空間
        val newSettingInfoVersion = NewSettingInfo(String.format(resources.getString(R.string.setting_app_version), Util.getAppVersion())) // 目前版本
        val newSettingCacheVersion = NewSettingInfo(String.format(resources.getString(R.string.setting_clear_cache_version))) // 清除快取

        newSettingInfos.add(newSettingInfoImg)
        newSettingInfos.add(newSettingInfoName)
        newSettingInfos.add(newSettingInfoBlank)
        newSettingInfos.add(newSettingInfoVersion)

        // The clear-cache entry is added regardless of the version check result
        Util.appVersionEqualsOrHigher("3.32.0")
        newSettingInfos.add(newSettingCacheVersion)

        // Kept in a field and added last, at position 5. Position 4 is the clear-cache entry, and
        // both rows are matched by text at bind and click time.
        newSettingInfoTheme = NewSettingInfo(ThemeUtil.getSettingsThemeName(this)) // 主題
        newSettingInfos.add(newSettingInfoTheme!!)

        // The first call creates the adapter. Later calls, such as after a theme change, refill
        // the existing adapter instead of creating a second one on the same RecyclerView.
        if (settingsListAdapter == null) {
            settingsListAdapter = NewSettingsListAdapter(this, binding.settingNewRecyclerView, newSettingInfos)
        } else {
            settingsListAdapter!!.setContent(newSettingInfos)
        }
    }

    private fun openThemeDialog() {
        intentToNextClass(ThemeDialogActivity::class.java)
    }

    fun requestCheckUpdateRx() {
        // Returns early while a request is still loading, so repeated taps cannot start a second
        // version check or open a second dialog.
        if (isLoading()) return
        addDisposable(
            GetKZSdkCheckAppVersionApi(this).setVersion_2(Util.getAppVersion()).execute()
                .doOnSubscribe { t -> onLoading() }
                .subscribe({ appUpdateInfo ->
                    this.appUpdateInfo = appUpdateInfo
                    // Each reply builds a new dialog from the returned update info and hides its
                    // header container before showing it.
                    appUpdateDialogFragment = AppUpdateDialogFragment.newInstance(this.appUpdateInfo)
                    appUpdateDialogFragment?.isHideAppUpdateHeaderContainer = true
                    appUpdateDialogFragment?.show(supportFragmentManager)
                }, { t -> onFinishLoading() }) { onFinishLoading() }
        )
    }
}
