/*
 * Loads VIP data for a screen and feeds it to the view. requestVipDetailRx zips three requests, so
 * the combiner runs once, after all three have emitted. The combiner sorts the VIP setting list
 * and stores all three results in fields, which onNext then reads and hands to the view. The view
 * gets onLoading when the zip is subscribed, onFinishLoading on completion and
 * requestVipDetailRxThrowable on error. getProfileImages zips the image catalogue with the
 * player's images and picks the current image, doing the work on the io scheduler and delivering
 * on the main thread. It caches the list and the choice in KZGameCache before passing both to the
 * view.
 */
package com.obraro.ui.vip_privilege

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetPlayerRecentStatApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetVipDetailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetVipSettingsV2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkPlayerProfileImagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkProfileImagesApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipDetail
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class VipPrivilegePresenter : AbsPresenter<VipPrivilegeContract.View>(),
    VipPrivilegeContract.Presenter {

    /**
     * Replaced, not merged, by the stored list on each successful zip; it is empty until then.
     */
    private var vipSettingArrayList: ArrayList<VipSetting> = ArrayList()

    private var vipSettingV2: VipSettingV2? = null

    private var playerStat: PlayerStatV3? = null

    override fun requestVipDetailRx(context: Context) {

        val vipDetail = GetKZSdkGetVipDetailApi(context).execute()
        val vipSettingV2Source = GetKZSdkGetVipSettingsV2Api(context).execute()
        val recentStat = GetKZSdkGetPlayerRecentStatApi(context).execute()

        addDisposable(
            Observable.zip(vipDetail, vipSettingV2Source, recentStat,
                Function3 { vipDetailResult: VipDetail, vipSettingV2s: VipSettingV2, recentStat: PlayerStatV3 ->

                    vipDetailResult.vipSettingList.sortBy { it.rankLevel }
                    // sortBy sorts in place, so the stored list is the same instance as
                    // vipDetailResult's, already ascending by rankLevel: levels 3, 1, 2 become 1,
                    // 2, 3.
                    vipSettingArrayList = vipDetailResult.vipSettingList
                    vipSettingV2 = vipSettingV2s
                    playerStat = recentStat

                    // The emitted value only signals that all three results are stored; the data
                    // travels through the fields that onNext reads.
                    return@Function3 1
                }
            )
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    // When playerStat is null the view receives nothing here, although
                    // onFinishLoading still runs on completion.
                    playerStat?.let { view.requestVipDetailRxResponse(it,vipSettingV2,vipSettingArrayList) }
                }, { throwable ->
                    view.requestVipDetailRxThrowable(throwable)
                }, {
                    // The completion callback runs only when the zip completes, not after an
                    // error, so the error path ends with requestVipDetailRxThrowable alone.
                    view.onFinishLoading()
                })
        )
    }

    override fun getProfileImages(context: Context) {
        val profileImages = GetKZSdkProfileImagesApi(context).execute()
        val playerProfileImages = GetKZSdkPlayerProfileImagesApi(context).execute()

        addDisposable(
            Observable.zip(profileImages, playerProfileImages,
                BiFunction<ArrayList<ProfileImage>, ArrayList<ProfileImage>, Pair<ArrayList<ProfileImage>, String>>
                { t1: ArrayList<ProfileImage>, t2: ArrayList<ProfileImage> ->

                    var currentProfileImage = ""
                    // An empty catalogue leaves the current image as an empty string, and no
                    // default is looked up.
                    if (t1.isEmpty().not()) {
                        var defaultProfileImage = ""
                        for (item in t1) {
                            // A later default item overwrites an earlier one, but only items
                            // reached before a match count.
                            if (item.isDefault == 1) {
                                defaultProfileImage = item.images
                            }

                            // Only the player's first image is compared; a blank or missing one
                            // means no match, so the default is used.
                            if (t2.isNotEmpty() && !TextUtils.isEmpty(t2[0].images) && item.images == t2[0].images) {
                                currentProfileImage = item.images
                                break
                            }
                        }

                        // Example: catalogue [a (default), b] and player [c] give no match, so the
                        // current image becomes a.
                        if (currentProfileImage.isEmpty()) currentProfileImage = defaultProfileImage
                    }
                    Pair(t1, currentProfileImage)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Both preferences are written before the view callback, so the view can read
                    // them back from the cache.
                    KZGameCache.AppPreference.setAvailableProfileImages(context, it.first)
                    KZGameCache.AppPreference.setProfileImage(context, it.second)

                    view.getProfileImageResponse(it)
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )

    }
}
