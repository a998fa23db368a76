/*
 * Callback the profile image dialog uses to pass on the newly chosen image path.
 */
package com.obraro.ui.dialogfragment.profileImage

interface IProfileImageListener {
    fun onImageChanged(imagePath: String)
}
