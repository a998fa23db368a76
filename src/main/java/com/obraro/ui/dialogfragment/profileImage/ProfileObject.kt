/*
 * Holds a list of profile images as a single value object.
 */
package com.obraro.ui.dialogfragment.profileImage

import com.renvara.entity.ProfileImage

import java.util.ArrayList

data class ProfileObject(
        val profileImageList: ArrayList<ProfileImage>
)
