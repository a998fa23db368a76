/*
 * Loads the available profile images and the player's current image in parallel, then picks which
 * image to show: the player's image if it appears in the available list, otherwise the list's
 * default. Both requests are combined with RxJava `zip`, so the result is produced only once each
 * request has emitted. The available list and the chosen image are saved in
 * `KZGameCache.AppPreference` and then handed to the view as a pair.
 */
package com.obraro.ui.setting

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

class SettingPresenterImpl : AbsPresenter<ProfileImageContract.ISettingView>(), ProfileImageContract.ISettingPresenter {
    override fun getProfileImages(context: Context) {
        val profileImagesApi = GetKZSdkProfileImagesApi(context).execute()
        val playerProfileImagesApi = GetKZSdkPlayerProfileImagesApi(context).execute()
        // `zip` pairs the first emission of each request; if either request fails, the error
        // handler below only prints the stack trace, and nothing is cached or sent to the view.
        addDisposable(Observable.zip(profileImagesApi, playerProfileImagesApi, BiFunction { profileImages: ArrayList<ProfileImage>, playerProfileImages: ArrayList<ProfileImage> ->
            var profileImage = ""
            var defaultProfileImage = ""
            if (profileImages.isNotEmpty()) {
                for (image in profileImages) {
                    // Rows with a null or non-1 `isDefault` are skipped; if several rows are
                    // marked default, the last one seen before any break wins.
                    if (image.isDefault != null && image.isDefault == 1) {
                        defaultProfileImage = image.images
                    }

                    // Only the first entry of the player's list is compared, and only when its
                    // `images` value is non-empty.
                    if (playerProfileImages.isNotEmpty() && !TextUtils.isEmpty(playerProfileImages[0].images)) {
                        if (image.images == playerProfileImages[0].images) {
                            profileImage = image.images
                            break
                        }
                    }
                }
                // Fallback example: available [A (default), B] and player [C] gives no match, so
                // the result is A; an empty available list leaves the result as an empty string.
                if (profileImage.isEmpty()) {
                    profileImage = defaultProfileImage
                }
            }
            Pair<ArrayList<ProfileImage>, String?>(profileImages, profileImage)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profileImagePair ->
                    KZGameCache.AppPreference.setAvailableProfileImages(context, profileImagePair.first)
                    KZGameCache.AppPreference.setProfileImage(context, profileImagePair.second)
                    view.getProfileImageResponse(profileImagePair)
                }) { throwable -> throwable.printStackTrace() })
    }
}
