package com.pc002.msports.ext

import android.app.Activity
import android.app.Dialog
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.LocaleList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import com.pc002.msports.R
import com.pc002.msports.core.util.MediaStoreHelper
import com.pc002.msports.databinding.CustomImageToastViewBinding
import com.pc002.msports.databinding.CustomToastViewSdkBinding
import java.util.Locale

/**
 * msg is set both on the inflated layout and in makeText. The inflated view replaces the default
 * toast layout, so tvDesc is what is shown.
 */
fun Context.showCenterToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    //inflate view
    val view: View = LayoutInflater.from(this).inflate(R.layout.custom_toast_view_sdk, null, false)
    CustomToastViewSdkBinding.bind(view).apply {
        tvDesc.text = msg
    }

    //Toast
    val toast = Toast.makeText(this, msg, duration).apply {
        this.view = view
        setGravity(Gravity.CENTER, 0, 0)
    }
    toast.show()
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun Context.showKeyBoard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT)
}


fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.run { activity?.hideKeyboard(this) }
}

fun Activity.hideKeyboard() {
    // currentFocus is null when no view has focus, so a new unattached View is passed to give the
    // call a target.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.showCenterWithIConToast(msg: String, isError: Boolean) {
    //inflate view
    val view: View =
        LayoutInflater.from(this).inflate(R.layout.custom_image_toast_view, null, false)

    CustomImageToastViewBinding.bind(view).apply {
        tvDesc.text = msg
        if (isError)
            imageLogo.setImageResource(R.drawable.ico_error_toast)
    }

    //Toast
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply {
        this.view = view
        setGravity(Gravity.CENTER, 0, 0)
    }
    toast.show()
}

fun Context.showCenterWithAroundSuccessIConToast(msg: String, isError: Boolean = false) {
    //inflate view
    val view: View =
        LayoutInflater.from(this).inflate(R.layout.custom_image_toast_view, null, false)

    CustomImageToastViewBinding.bind(view).apply {
        tvDesc.text = msg
        if (isError)
            imageLogo.setImageResource(R.drawable.ico_error_toast)
        else
            imageLogo.setImageResource(R.drawable.ic_around_check)
    }

    //Toast
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply {
        this.view = view
        setGravity(Gravity.CENTER, 0, 0)
    }
    toast.show()
}


fun Context.saveBitmapToGallery(bitmap: Bitmap) {
    MediaStoreHelper(this).saveMediaToStorage(bitmap)
}


fun Context.saveViewToGallery(view: View) {
    view.isDrawingCacheEnabled = true
    // drawToBitmap throws if the view has not been laid out yet.
    val bitmap: Bitmap = Bitmap.createBitmap(view.drawToBitmap())
    MediaStoreHelper(this).saveMediaToStorage(bitmap)
}

/**
 * By default neither back nor an outside touch dismisses the dialog, so the caller must dismiss
 * it.
 */
fun Context.createLoadingDialog(cancelable:Boolean = false,canceledOnTouchOutside:Boolean = false):Dialog =
    Dialog(this, R.style.TransparentAlertDialog).apply {
        setContentView(R.layout.progress_dialog)
        // A transparent window background leaves only the progress layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }


/**
 * Changes the system's language settings for the application.
 * This function is the main way to set the app's language based on the user's selection.
 *
 * @param appLanguage The desired language code (e.g., "en", "es", "ko").
 */
fun Context.setSystemLanguage(appLanguage: String) {
    // Any exception is printed and swallowed, leaving the app language as it was. An ill-formed
    // tag does not throw here, because forLanguageTag yields an undetermined locale.
    try {
        val locale = Locale.forLanguageTag(appLanguage)
        // Android 13 (API level 33) or higher supports the LocaleManager feature
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // update context (enhance compatibility)
            updateContextForLanguage(appLanguage)

            // Set the application locales via the LocaleManager system service
            getSystemService(LocaleManager::class.java).applicationLocales = LocaleList(locale)
        } else {
            // Android 12 and below devices use AppCompatDelegate to set the locale
            val appLocale: LocaleListCompat = LocaleListCompat.create(locale)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// get context for specific language
fun Context.getContextForLanguage(languageCode: String): Context {
    // Return the original context if the language code is empty
    if (languageCode.isEmpty()) {
        // An empty code returns this context unchanged. Otherwise Locale.setDefault below changes
        // the default for the whole process, not only for the returned context.
        return this
    }

    // Get the Locale object for the specified language
    val locale = Locale.forLanguageTag(languageCode)
    // Set the default locale
    Locale.setDefault(locale)

    // Get the current configuration and modify the locale
    val configuration = resources.configuration
    // Use LocaleList to set the locale for modern Android versions
    configuration.setLocales(LocaleList(locale))

    // Create and return a new context with the updated configuration
    return createConfigurationContext(configuration)
}

/**
 * Updates the context's configuration to reflect the specified language.
 * This function is crucial for ensuring resources are loaded in the correct locale.
 *
 * @param languageCode The language code (e.g., "en").
 */
fun Context.updateContextForLanguage(languageCode: String) {
    val locale = Locale.forLanguageTag(languageCode)
    // Locale.setDefault affects the whole process. updateConfiguration then applies the locale to
    // this context's resources in place rather than returning a new context.
    Locale.setDefault(locale)
    val configuration = resources.configuration
    configuration.setLocales(LocaleList(locale))
    // Apply the updated configuration to the context's resources
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
@ColorInt
fun Context.getColorInTheme(@AttrRes colorResId: Int): Int {
    val typedValue = TypedValue()
    // The Boolean result is ignored. If the attribute does not resolve, data keeps its initial
    // value of 0.
    theme.resolveAttribute(colorResId, typedValue, true)
    return typedValue.data
}
/**
 * Helper to get resource ID for Drawable/Mipmap from Theme.
 */
fun Context.getImageResInTheme(@AttrRes attrResId: Int): Int? {
    val typedValue = TypedValue()
    // This quick way resolves theme attribute to its resource ID directly
    return if (theme.resolveAttribute(attrResId, typedValue, true) && typedValue.resourceId != 0) {
        typedValue.resourceId
    } else null
}


// create localized context
fun Context.createLocalizedContext(languageCode: String): Context {
    try {
        val locale = Locale.forLanguageTag(languageCode)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        return createConfigurationContext(config)
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure the original context is returned, still in its current locale.
        return this
    }
}
