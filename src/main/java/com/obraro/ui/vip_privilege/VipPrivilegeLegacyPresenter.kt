/*
 * Loads what the VIP privilege view needs through a chain of SDK calls: VIP detail first, then VIP
 * settings V2, then the player's recent stats. Results from the earlier calls are kept in fields
 * and passed to the view together when the last call emits. The VIP detail's gp rates are kept
 * only if their gpid is in BuildConfig.GP_RATE, then grouped into one VipRateWrapper per rank
 * level, and a gpid's position in that list picks its category slot. getProfileImages works on its
 * own: it zips two image lists, picks an image, caches both and then tells the view.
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
import com.obraro.obraro.BuildConfig
import com.obraro.`object`.VipRateWrapper
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatformContainer
import com.obraro.util.isS29Flavor
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipGpRate
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * Presenter for the legacy VIP privilege screen: loads the VIP detail, the VIP settings
 * and the player's recent stats one after another.
 */
class VipPrivilegeLegacyPresenter : AbsPresenter<VipPrivilegeLegacyContract.View>(), VipPrivilegeLegacyContract.Presenter {

    /**
     * These three fields are written inside the flatMap steps and read in onNext. A later request
     * overwrites them in place.
     */
    private var vipSettingArrayList: ArrayList<VipSetting> = arrayListOf()
    private var vipRateWrapperArrayList: ArrayList<VipRateWrapper> = arrayListOf()
    private var vipSettingV2: VipSettingV2? = null

    val GP_RATE = arrayListOf("649971834001", "629085827501", "38712217599873024", "550820939001", "550323423302")

    override fun requestVipDetailRx(context: Context, kzGamePlatformContainers: ArrayList<KZGamePlatformContainer>) {
        // An error in any step, including a thrown NullPointerException from the sort below, goes
        // to requestVipDetailRxThrowable. After an error RxJava does not call onComplete, so
        // onFinishLoading is not called on that path.
        addDisposable(GetKZSdkGetVipDetailApi(context)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap {
                vipSettingArrayList = it.vipSettingList
                // The flavor picks which mapping from GP_RATE position to category slot is used.
                // Both mappings produce the same rank grouping.
                vipRateWrapperArrayList = if (isS29Flavor()) {
                    filterVipRateForS29Client(it.vipGpRateList)
                } else {
                    filterVipRate(it.vipGpRateList, kzGamePlatformContainers)
                }
                // Sorts ascending by rankLevel. A null rankLevel throws here, and the chain turns
                // that into an error.
                vipSettingArrayList.sortWith(kotlin.Comparator { a, b -> a.rankLevel!! - b.rankLevel!! })
                // Settings V2 is requested only after the detail has been processed, so the fields
                // are filled before the next step runs.
                GetKZSdkGetVipSettingsV2Api(context).execute()
            }
            .flatMap {
                vipSettingV2 = it
                // The recent-stat emission is the only trigger for the success callback to the
                // view.
                GetKZSdkGetPlayerRecentStatApi(context).execute()
            }
            .subscribe(
                { playerRecentStat ->
                    view.requestVipDetailRxResponse(playerRecentStat, vipSettingV2, vipSettingArrayList, vipRateWrapperArrayList)
                },
                { throwable -> view.requestVipDetailRxThrowable(throwable) },
                { view.onFinishLoading() }
            )
        )
    }

    // Groups the configured gp rates by rank level; missing rank levels get empty wrappers.
    private fun filterVipRate(arrayList: ArrayList<VipGpRate>, kzGamePlatformContainers: ArrayList<KZGamePlatformContainer>): ArrayList<VipRateWrapper> {
        // Keeps only the rates whose gpid is listed in BuildConfig.GP_RATE. They are collected in
        // GP_RATE order and then in input order, and a repeated gpid in the input is kept twice.
        val tempVipGpRate = ArrayList<VipGpRate>()
        val tempGpRate = arrayListOf(*BuildConfig.GP_RATE)
        for (gp in tempGpRate) {
            for (vipGp in arrayList) {
                if (gp == vipGp.gpid) {
                    tempVipGpRate.add(vipGp)
                }
            }
        }

        // sortWith is stable, so rates that share a rank keep their GP_RATE order.
        tempVipGpRate.sortWith(kotlin.Comparator { a, b -> a.rankLevel!! - b.rankLevel!! })

        val returnArrayList = ArrayList<VipRateWrapper>()
        val distinctHashmap = HashMap<Int, VipRateWrapper>()
        // tempDistinctHashMap is the wrapper being filled. preNum is the rank it will be given,
        // starting at 1.
        var tempDistinctHashMap = VipRateWrapper()
        var preNum = 1
        for (i in 0 until tempVipGpRate.size) {
            val vipGpRate = tempVipGpRate[i]
            val curNum = vipGpRate.rankLevel
            val space = curNum!!.minus(preNum)
            // When the rank jumps, the current wrapper is closed with rank preNum and empty
            // wrappers fill the ranks in between. For example, with preNum 1 and curNum 4, space
            // is 3: rank 1 is added, then empty wrappers for ranks 2 and 3, and preNum becomes 4.
            // If the first rate's rank is already above 1, an empty rank-1 wrapper is still added.
            if (preNum < curNum) {
                tempDistinctHashMap.rankLevel = preNum
                returnArrayList.add(tempDistinctHashMap)
                if (space > 1) {
                    for (j in 1 until space) {
                        val tempVipRateWrapper = VipRateWrapper()
                        tempVipRateWrapper.rankLevel = j + preNum
                        returnArrayList.add(tempVipRateWrapper)
                    }
                }
                tempDistinctHashMap = VipRateWrapper()
                preNum += space
            }

            // The gpid's index in GP_RATE picks the slot. Indices above 8 set nothing. A second
            // rate for the same slot in one rank overwrites the first.
            for (j in 0 until tempGpRate.size) {
                if (tempVipGpRate[i].gpid == tempGpRate[j]) {
                    when (j) {
                        0 -> {
                            tempDistinctHashMap.sportRate = vipGpRate
                        }
                        1 -> {
                            tempDistinctHashMap.gameRate = vipGpRate
                        }
                        2 -> {
                            tempDistinctHashMap.eSportRate = vipGpRate
                        }
                        3 -> {
                            tempDistinctHashMap.liveRate = vipGpRate
                        }
                        4 -> {
                            tempDistinctHashMap.chessRate = vipGpRate
                        }
                        5 -> {
                            tempDistinctHashMap.bonusRate = vipGpRate
                        }
                        6 -> {
                            tempDistinctHashMap.threeDRate = vipGpRate
                        }
                        7 -> {
                            tempDistinctHashMap.fishRate = vipGpRate
                        }
                        8 -> {
                            tempDistinctHashMap.lotteryRate = vipGpRate
                        }
                    }
                }
            }

            // Only the last rate closes the final wrapper. An empty or fully filtered list returns
            // an empty result. A rank below 1 never causes a jump, so such rates are grouped under
            // rank 1.
            if (i == tempVipGpRate.size - 1) {
                tempDistinctHashMap.rankLevel = preNum
                returnArrayList.add(tempDistinctHashMap)
            }
        }

        return returnArrayList
    }

    // Same grouping as filterVipRate, with the S29 order of rate categories.
    private fun filterVipRateForS29Client(arrayList: ArrayList<VipGpRate>): ArrayList<VipRateWrapper> {
        // Same filtering against BuildConfig.GP_RATE and the same stable sort by rank as in
        // filterVipRate.
        val tempVipGpRate = ArrayList<VipGpRate>()
        val tempGpRate = arrayListOf(*BuildConfig.GP_RATE)
        for (gp in tempGpRate) {
            for (vipGp in arrayList) {
                if (gp == vipGp.gpid) {
                    tempVipGpRate.add(vipGp)
                }
            }
        }

        tempVipGpRate.sortWith(kotlin.Comparator { a, b -> a.rankLevel!! - b.rankLevel!! })

        val returnArrayList = ArrayList<VipRateWrapper>()
        val distinctHashmap = HashMap<Int, VipRateWrapper>()
        var tempDistinctHashMap = VipRateWrapper()
        var preNum = 1
        for (i in 0 until tempVipGpRate.size) {
            val vipGpRate = tempVipGpRate[i]
            val curNum = vipGpRate.rankLevel
            val space = curNum!!.minus(preNum)
            // Gap filling works as in filterVipRate. A jump from preNum 2 to curNum 5 adds rank 2,
            // then empty wrappers for ranks 3 and 4.
            if (preNum < curNum) {
                tempDistinctHashMap.rankLevel = preNum
                returnArrayList.add(tempDistinctHashMap)
                if (space > 1) {
                    for (j in 1 until space) {
                        val tempVipRateWrapper = VipRateWrapper()
                        tempVipRateWrapper.rankLevel = j + preNum
                        returnArrayList.add(tempVipRateWrapper)
                    }
                }
                tempDistinctHashMap = VipRateWrapper()
                preNum += space
            }

            for (j in 0 until tempGpRate.size) {
                if (tempVipGpRate[i].gpid == tempGpRate[j]) {
                    // Indices 1 to 4 map differently here: 1 is eSport, 2 is live, 3 is chess and
                    // 4 is game. Index 0 and indices 5 to 8 match filterVipRate.
                    when (j) {
                        0 -> {
                            tempDistinctHashMap.sportRate = vipGpRate
                        }
                        1 -> {
                            tempDistinctHashMap.eSportRate = vipGpRate
                        }
                        2 -> {
                            tempDistinctHashMap.liveRate = vipGpRate
                        }
                        3 -> {
                            tempDistinctHashMap.chessRate = vipGpRate
                        }
                        4 -> {
                            tempDistinctHashMap.gameRate = vipGpRate
                        }
                        5 -> {
                            tempDistinctHashMap.bonusRate = vipGpRate
                        }
                        6 -> {
                            tempDistinctHashMap.threeDRate = vipGpRate
                        }
                        7 -> {
                            tempDistinctHashMap.fishRate = vipGpRate
                        }
                        8 -> {
                            tempDistinctHashMap.lotteryRate = vipGpRate
                        }
                    }
                }
            }

            // The final wrapper is added only when the last rate is reached, so an empty input
            // gives an empty list.
            if (i == tempVipGpRate.size - 1) {
                tempDistinctHashMap.rankLevel = preNum
                returnArrayList.add(tempDistinctHashMap)
            }
        }

        return returnArrayList
    }

    override fun getProfileImages(context: Context) {
        val disposableObservableGetProfileImageRx = GetKZSdkProfileImagesApi(context)
            .execute()
        val disposableObservableGetPlayerProfileImageRx = GetKZSdkPlayerProfileImagesApi(context)
            .execute()
        // zip waits for one emission from each call and pairs them. If either call fails, the pair
        // is never produced.
        val disposable = Observable
            .zip(disposableObservableGetProfileImageRx,
                disposableObservableGetPlayerProfileImageRx,
                BiFunction { profileImages: ArrayList<ProfileImage>, tempProfileImage: ArrayList<ProfileImage> ->
                    var image = ""
                    // If the available list is empty, the chosen image stays an empty string.
                    if (profileImages.isNotEmpty()) {
                        var tempIsImage = ""
                        for (profileImage in profileImages) {
                            // Remembers the default image. If several entries are marked default,
                            // the last one seen before any break wins.
                            if (profileImage.isDefault != null && profileImage.isDefault == 1) {
                                tempIsImage = profileImage.images
                            }

                            // The player's current image is the first element of the second list.
                            // It is picked only if it also appears in the available list, and the
                            // loop stops at that match.
                            if (!tempProfileImage.isNullOrEmpty() && !TextUtils.isEmpty(tempProfileImage[0].images) && profileImage.images == tempProfileImage[0].images) {
                                image = profileImage.images
                                break
                            }
                        }

                        // Falls back to the default image. This is still an empty string when no
                        // entry is marked default.
                        if (image.isEmpty()) image = tempIsImage
                    }

                    Pair(profileImages, image)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                KZGameCache.AppPreference.setAvailableProfileImages(context, pair.first)
                // Both values are cached on the main thread before the view callback. On error the
                // trace is only printed and the view is not notified.
                KZGameCache.AppPreference.setProfileImage(context, pair.second)

                view.getProfileImageResponse(pair)
            }, { throwable ->
                throwable.printStackTrace()
            })

        addDisposable(disposable)
    }
}
