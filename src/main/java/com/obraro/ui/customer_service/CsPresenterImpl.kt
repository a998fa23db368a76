/*
 * Loads the profile image catalogue and the player's own image together, picks one image URL from
 * them, stores both in app preferences and passes them to the view. The two requests are zipped,
 * run on the io scheduler and delivered on the main thread, and the subscription goes to
 * addDisposable.
 */
package com.obraro.ui.customer_service

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.obraro.asynchttpclient.kzsdk.GetKZSdkPlayerProfileImagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkProfileImagesApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.ProfileImage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class CsPresenterImpl : AbsPresenter<CsView>(), CsPresenter {

    override fun getProfileImages(context: Context) {
        val profileImageApi = GetKZSdkProfileImagesApi(context).execute()
        val tempProfileImageApi = GetKZSdkPlayerProfileImagesApi(context).execute()
        addDisposable(Observable
                .zip(profileImageApi, tempProfileImageApi,
                        BiFunction { profileImages: ArrayList<ProfileImage>, tempProfileImage: ArrayList<ProfileImage> ->
                            var tempProfileImageUrl = ""
                            // With an empty catalogue the chosen URL stays empty, even if the
                            // player has an image.
                            if (profileImages.isNotEmpty()) {
                                var defaultImageUrl = ""
                                for (image in profileImages) {
                                    // If several entries are default, the last one seen before a
                                    // match wins.
                                    if (image.isDefault == 1) {
                                        defaultImageUrl = image.images
                                    }
                                    // Only the player's first image counts, and only if the
                                    // catalogue holds the same URL.
                                    if (tempProfileImage.isNotEmpty() && !TextUtils.isEmpty(tempProfileImage[0].images) && image.images == tempProfileImage[0].images) {
                                        tempProfileImageUrl = image.images
                                        break
                                    }
                                }
                                // Example: catalogue [A default, B] with player image C gives A;
                                // with player image B it gives B.
                                if (tempProfileImageUrl.isEmpty()) {
                                    tempProfileImageUrl = defaultImageUrl
                                }
                            }
                            return@BiFunction Pair(profileImages, tempProfileImageUrl)
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profileImagePair: Pair<ArrayList<ProfileImage>, String> ->
                    KZGameCache.AppPreference.setAvailableProfileImages(context, profileImagePair.first)
                    // Preferences are written before the view is told; a failure in either request
                    // only prints its stack trace, so neither the caches nor the view are touched.
                    KZGameCache.AppPreference.setProfileImage(context, profileImagePair.second)
                    view.getProfileImageResponse(profileImagePair)
                }, { throwable: Throwable ->
                    throwable.printStackTrace()
                }))
    }
}
