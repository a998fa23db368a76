/*
 * Presenter that runs the profile image API calls and reports the results to the attached view.
 * The two fetch methods only run their request and print any error. updateProfileImages chains the
 * update request into a reload of the player's images, stores the first image path in preferences
 * and hands it to the view. Each subscription is registered through addDisposable. A view must be
 * attached before updateProfileImages runs, because its callbacks use view.
 */
package com.obraro.ui.dialogfragment.profileImage

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkPlayerProfileImagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkProfileImagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUpdateProfileImagesApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.ProfileImage

import javax.inject.Inject

class ProfileImagePresenterImpl @Inject constructor() : AbsPresenter<ProfileImageContract.IProfileImageView>(), ProfileImageContract.IProfileImagePresenter {

    override fun getProfileImages(context: Context) {
        addDisposable(
            GetKZSdkProfileImagesApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribe({}, { it.printStackTrace() }))
    }

    override fun getPlayerProfileImages(context: Context) {
        addDisposable(
            GetKZSdkPlayerProfileImagesApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribe({}, { it.printStackTrace() }))
    }

    override fun updateProfileImages(context: Context, sid: String) {
        addDisposable(GetKZSdkUpdateProfileImagesApi(context)
            .setSid(sid)
            .suppressErrorToast(true)
            .execute()
            .flatMap { GetKZSdkPlayerProfileImagesApi(context).execute() }
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe({ kzSdkProfileImages: ArrayList<ProfileImage>?  ->

                var profileImagePath = ""
                // A null list, an empty list or a blank first image all leave the path as "",
                // which the dialog treats as no change.
                if(kzSdkProfileImages?.isNotEmpty() == true) {
                    profileImagePath = if(kzSdkProfileImages[0]?.images?.isBlank() == false) kzSdkProfileImages[0]?.images.toString() else ""
                }

                // Stored before the view is told, so the dialog's rebind reads the new path when
                // it marks the selected image.
                KZGameCache.AppPreference.setProfileImage(context, profileImagePath)

                view.updateProfileImageResponse(profileImagePath)
                view.onFinishLoading()
            }, {
                // On failure "" is passed, so the dialog closes without notifying its listener.
                view.updateProfileImageResponse("")
                it.printStackTrace()
                view.onFinishLoading()
            }))
    }

}
