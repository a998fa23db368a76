/*
 * Declares the profile image contract: the presenter loads profile images, and the view receives
 * an optional pair of image list and nullable string.
 */
package com.obraro.ui.setting

import android.content.Context
import android.util.Pair

import com.obraro.baseclass.AbsView
import com.renvara.entity.ProfileImage

import java.util.ArrayList

class ProfileImageContract {
    interface ISettingPresenter {
        fun getProfileImages(context: Context)
    }

    interface ISettingView : AbsView {
        fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String?>?)
    }
}
