/*
 * Receives the profile image catalogue paired with the chosen current image URL.
 */
package com.obraro.ui.customer_service

import android.util.Pair
import com.obraro.baseclass.AbsView
import com.renvara.entity.ProfileImage

interface CsView : AbsView {
    fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String>)
}
