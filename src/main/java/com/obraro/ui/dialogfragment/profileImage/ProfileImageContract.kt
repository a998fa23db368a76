/*
 * Groups the view and presenter interfaces for the profile image screen. The presenter loads or
 * updates images, and the view receives the resulting image path.
 */
package com.obraro.ui.dialogfragment.profileImage

import android.content.Context

import com.obraro.baseclass.AbsView

class ProfileImageContract {
    interface IProfileImageView : AbsView {
        fun updateProfileImageResponse(profileImagePath: String)
    }

    interface IProfileImagePresenter {
        fun getProfileImages(context: Context)
        fun getPlayerProfileImages(context: Context)
        fun updateProfileImages(context: Context, sid: String)
    }
}
