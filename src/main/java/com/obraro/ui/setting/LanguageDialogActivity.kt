/*
 * Shows a language picker styled as a dialog. During setup it colours the cards and title from
 * theme attributes, fills a vertical list from BuildConfig.LOCALE_ARRAY, and sizes the window to
 * the content's measured height. Tapping a row sets the app locale through LocaleUtil, then
 * refreshes game platforms, banners and client instant info concurrently. The loading view shows
 * during the refresh, and the dialog closes itself when the refresh ends, whether it succeeds or
 * fails. The pending refresh is held in compositeDisposable and cancelled in onDestroy.
 */
package com.obraro.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetBannersApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.BuildConfig
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityLanguageDialogBinding
import com.obraro.obraro.databinding.ViewholderLanguageListBinding
import com.obraro.`object`.LanguageList
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LanguageDialogActivity : AbsActivity<AbsPresenter<*>>() {
    private lateinit var binding: ActivityLanguageDialogBinding

    /**
     * Holds the refresh subscription so onDestroy can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()


    override fun setAppTheme() {
        setTheme(SettingInfo.getTheme(this, true))
        // Layers the custom dialog style over the base theme; force=true lets its values replace
        // ones the base theme already set.
        getTheme().applyStyle(R.style.Theme_Custom_Dialog_1, true)
    }

    override fun findViewByID() {
        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = ActivityLanguageDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setLoadingView(findViewById(R.id.progressBar))

        setHeightForDialog()

        // Each colour comes from a theme attribute turned into a resource id, so it follows the
        // theme applied in setAppTheme.
        binding.dialogContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_dialog)
            )
        )

        binding.languageListCv.setCardBackgroundColor(
            ContextCompat.getColor(
                this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_dialog)
            )
        )

        binding.languageListCv.strokeColor = ContextCompat.getColor(
            this, Util.getResIdFromAttributesV2(this, R.attr.custom_view_dialog_divider_fixed_bg_color)
        )

        binding.textSelectLanguage.setTextColor(
            ContextCompat.getColor(
                this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_dialog_title)
            )
        )

        LanguageListAdapter(this, binding.languageListRv, ArrayList(getLocaleList()))
    }

    private fun getLocaleList(): List<LanguageList?> {
        // Pre-sized to the array length; the list keeps the array's order, which becomes the row
        // order.
        val localeList: MutableList<LanguageList?> = ArrayList(BuildConfig.LOCALE_ARRAY.size)

        for (language in BuildConfig.LOCALE_ARRAY) {
            localeList.add(language)
        }

        return localeList
    }

    /**
     * This and the next three overrides replace base-class hooks with no-ops for this dialog.
     */
    override fun initFloatingWindowPanel() {
    }

    override fun setupRedPocketPanel() {
    }

    override fun setupSpecialEvent(specialEventContainer: ViewGroup?) {

    }

    override fun showMobilePopup() {
        // do not show
    }

    // Sizes the dialog window to the measured height of its content once laid out
    private fun setHeightForDialog() {
        // Changes to these params take effect only when they are assigned back to
        // window.attributes inside the callback.
        val layoutParams = window.attributes
        val container = binding.dialogContent

        container.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the height is set once; otherwise every later layout pass
                    // would set it again.
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // measuredHeight is valid only after layout, which is why this waits for the
                    // global layout callback.
                    layoutParams.height = container.measuredHeight
                    activity.window.attributes = layoutParams
                }
            }
        )
    }

    private fun updateGameInfoRx() {
        val observableList: MutableList<Observable<*>> = ArrayList()
        observableList.add(
            GetKZSdkEpGamePlatformApi(this)
                .platformOnly(true)
                .showChild(false)
                .suppressErrorToast(true).execute()
        )

        // Banner results are written to KZGameCache as they arrive, before the merged stream ends.
        observableList.add(GetKZSdkGetBannersApi(this).suppressErrorToast(true).execute().doOnNext { result ->
            KZGameCache.Client.putStoredBanners(this, result.bannerArrayList)
            KZGameCache.Client.putBannerRotationInterval(this, result.rotationInterval)
        })

        observableList.add(GetKZSdkClientInstantInfoApi(this).suppressErrorToast(true).execute())

        compositeDisposable.add(
            Observable.mergeDelayError(observableList, observableList.size)
                .buffer(observableList.size)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onLoading() }
                .subscribe(
                    {
                        // Success and error end the same way: hide loading and close the dialog,
                        // with the new locale already set.
                        onFinishLoading()
                        finish()
                    },
                    {
                        onFinishLoading()
                        finish()
                    },
                )
        )
    }

    override fun onDestroy() {
        // Disposed before super so refresh callbacks stop running once the activity is being
        // destroyed.
        compositeDisposable.dispose()

        super.onDestroy()
    }

    inner class LanguageListAdapter(context: Context, recyclerView: RecyclerView, languageList: ArrayList<LanguageList?>
    ) : PeasyRecyclerView.VerticalList<LanguageList?>(context, recyclerView, languageList) {

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: LanguageList?, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)

            // The locale is set before updateGameInfoRx, so the refresh requests run after the
            // switch.
            LocaleUtil.setLocale(context, item?.locale?.language.defaultEmpty())
            updateGameInfoRx()
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding: ViewholderLanguageListBinding = ViewholderLanguageListBinding.inflate(inflater, parent, false)
            return LanguageViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: LanguageList?) {
            if (holder is LanguageViewHolder && item != null) {
                holder.binding.languageTV.setTextColor(
                    ContextCompat.getColor(
                        this@LanguageDialogActivity,
                        Util.getResIdFromAttributesV2(this@LanguageDialogActivity, R.attr.common_bg_dialog_title)
                    )
                )
                holder.binding.languageTV.setText(item.title)
                holder.binding.languageIV.setImageResource(item.icon)
                // Disables the row whose locale equals the cached language code, i.e. the language
                // already in use.
                holder.itemView.isEnabled = LocaleUtil.getLangCacheCode() != item.locale

                holder.binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        this@LanguageDialogActivity,
                        Util.getResIdFromAttributesV2(this@LanguageDialogActivity, R.attr.custom_view_dialog_divider_fixed_line_color)
                    )
                )

                // Hides the divider only on the last row: with four items, positions 0 to 2 show
                // it and position 3 does not.
                holder.binding.divider.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE
            }
        }

        override fun getItemViewType(position: Int, item: LanguageList?): Int {
            // A single view type, so every row is created as a LanguageViewHolder.
            return 0
        }

        private inner class LanguageViewHolder(val binding: ViewholderLanguageListBinding) :
            PeasyViewHolder(binding.root)
    }
}
