/*
 * Collects the app's stateless helpers: build and device facts, resource lookups with fallbacks,
 * number and currency formatting, masking of personal data, file and intent helpers, hashing and
 * random strings, and the rules for social fields on the registration screen. Everything sits in
 * one Kotlin object with no fields of its own, and most members carry @JvmStatic so Java code can
 * call them as static methods. Some helpers change app-wide state or navigation: showLoginExpired
 * resets the cached main page info and restarts MainActivity, and handleMaintenance replaces the
 * task with MaintenanceActivity. Remote images go through RxJava. loadBitmapFromURL does a
 * blocking download with one retry on the other scheme, and loadStateListDrawableFromURL zips two
 * such downloads on the io scheduler into a selected/unselected drawable delivered on the main
 * thread.
 */
package com.obraro.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.Nationality
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.main.MainActivity
import com.obraro.ui.maintenance.MaintenanceActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.extension.defaultZero
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

object Util {
    /**
     * The build constants below are literals. appVersionEqualsOrHigher repeats the version string
     * instead of calling getAppVersion, so a version change has to touch both places.
     */
    @JvmStatic
    fun getApplicationId(): String {
        return "com.obraro.obraro.d60"
    }

    @JvmStatic
    fun getAppVersion(): String {
        return "3.39.07"
    }

    @JvmStatic
    fun getAppVersionCode(): Int {
        return 64
    }

    /**
     * 比較當前 APP 版本號是否大於或等於指定版本號
     * appVersion: 指定的版本號，格式如 "3.38.02"
     */
    @JvmStatic
    fun appVersionEqualsOrHigher(appVersion: String): Boolean {
        // Splits on dots and compares part by part as integers, so the argument needs at least
        // three numeric parts. Fewer parts throw IndexOutOfBoundsException and non-digits throw
        // NumberFormatException. Example: "3.38.02" has an equal major 3, then minor 38 is below
        // 39, so the result is true. "3.40.00" has minor 40 above 39 and falls through to false.
        val appVersionList = appVersion.split(".")
        val currentAppVersionList = "3.39.07".split(".")

        // 比較主版本號, 如果小於則返回 true
        if (appVersionList[0].toInt() < currentAppVersionList[0].toInt()) {
            // A lower requested major returns true at once, whatever the other parts are;
            // "2.99.99" gives true.
            return true
        }
        // 如果主版本號相同
        if (appVersionList[0].toInt() == currentAppVersionList[0].toInt()) {
            // 比較次版本號, 如果小於則返回 true
            if (appVersionList[1].toInt() < currentAppVersionList[1].toInt()) {
                return true
            }
            // 如果次版本號相同
            if (appVersionList[1].toInt() == currentAppVersionList[1].toInt()) {
                // 比較修訂號, 如果小於或等於則返回 true
                if (appVersionList[2].toInt() < currentAppVersionList[2].toInt()) {
                    return true
                }
                // An equal patch also counts, so the exact current version returns true. Any
                // higher part at the first differing position reaches the false below.
                if (appVersionList[2].toInt() == currentAppVersionList[2].toInt()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * isIdApp, isInApp, isVietApp and isDebugMode each return a constant false, so caller branches
     * guarded by them do not run with these values.
     */
    @JvmStatic
    fun isIdApp(): Boolean {
        return false
    }

    @JvmStatic
    fun isInApp(): Boolean {
        return false
    }

    @JvmStatic
    fun isVietApp(): Boolean {
        return false
    }

    @JvmStatic
    fun getAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    @JvmStatic
    fun getDeviceModel(): String {
        return Build.MODEL
    }

    @JvmStatic
    fun getDeviceName(): String {
        // Upper-cases only the first character of each part and drops the manufacturer when the
        // model already begins with it. Manufacturer "abc" with model "abc 5" gives "Abc 5", while
        // model "X1" gives "Abc X1". An empty manufacturer or model throws on the [0] index.
        val manufacturer = getDeviceManufacturer()
        val capitalizedManufacturer = manufacturer[0].uppercaseChar() + manufacturer.substring(1)
        val model = getDeviceModel()
        val capitalizedModel = model[0].uppercaseChar() + model.substring(1)
        return if (capitalizedModel.startsWith(capitalizedManufacturer)) {
            capitalizedModel
        } else {
            "$capitalizedManufacturer $capitalizedModel"
        }
    }

    @JvmStatic
    fun isDebugMode(): Boolean {
        return false
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        // Casts to Activity, so a null or non-Activity context throws. Display.getSize reports the
        // app's usable area, not the full panel that is189 measures.
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        // Same cast rule as getScreenWidth; returns the height of that same usable area.
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    @JvmStatic
    fun hideKeyboard(v: View?, context: Context) {
        // A null view does nothing, and any failure from the input method service is swallowed, so
        // the caller never sees an exception.
        if (v != null) {
            try {
                val windowToken = v.windowToken
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * 遮蔽 原始真實姓名 (保留第一個字 其它用*遮蔽)
     * realName: 原始真實姓名
     */
    @JvmStatic
    fun maskRealName(realName: String): String {
        // Keeps the first character and replaces each remaining character with one star, so a
        // three-character name becomes its first character plus "**". A one-character name comes
        // back unchanged, and empty input is returned as is.
        if (TextUtils.isEmpty(realName)) return realName
        return realName.substring(0, 1) + fillStar(realName.length - 1)
    }

    /**
     * 取得Res/Raw目錄下的檔案內容
     * context: 上下文
     * resourceId: 檔案資源 ID
     * return: 內容字串
     */
    @JvmStatic
    fun readRawFile(context: Context, resourceId: Int): String {
        // Reads one byte at a time into memory. A read failure is printed and the bytes read so
        // far are still returned. The stream is closed in finally either way.
        val inputStream = context.resources.openRawResource(resourceId)
        val byteArrayOutputStream = ByteArrayOutputStream()
        var i: Int
        try {
            i = inputStream.read()
            while (i != -1) {
                byteArrayOutputStream.write(i)
                i = inputStream.read()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // toString decodes with the platform default charset; readRawJsonObject and
        // readRawJsonArray parse this text.
        return byteArrayOutputStream.toString()
    }

    /**
     * 取得Res/Raw目錄下檔案內容(JsonObject)
     */
    @JvmStatic
    fun readRawJsonObject(context: Context, resourceId: Int): JSONObject? {
        // Any failure, whether a missing resource or text that is not a JSON object, ends in null
        // instead of an exception. trim removes surrounding whitespace such as a final newline
        // before parsing.
        return try {
            val content = readRawFile(context, resourceId)
            JSONObject(content.trim())
        } catch (e: Exception) {
            null
        }

    }

    @JvmStatic
    fun getMd5WithDeviceId(context: Context): String {
        // The !! below throws if secure settings return null for ANDROID_ID. An empty value is
        // replaced by the formatted current time, which makes the result change from second to
        // second.
        var id = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val cal = Calendar.getInstance()
        val date = cal.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
        val output = dateFormat.format(date)
        if (id!!.isEmpty()) {
            id = output
        }
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val messageDigest = digest.digest(id!!.toByteArray())
            // BigInteger with signum 1 reads the digest as a positive number. Its hex form drops
            // leading zeros, so the loop pads back to 32 characters. A digest starting with byte
            // 0x0a yields 31 hex digits and gets one "0" in front.
            val number = BigInteger(1, messageDigest)
            var md5: String = number.toString(16)
            while (md5.length < 32) {
                val zero = "0"
                md5 = zero + md5
            }
            return md5
        } catch (e: NoSuchAlgorithmException) {
            // Wraps the checked exception so that callers need no try block.
            throw RuntimeException(e)
        }

    }

    /**
     * 取得Res/Raw目錄下檔案內容(JsonArray)
     */
    @JvmStatic
    fun readRawJsonArray(context: Context, resourceId: Int): JSONArray? {
        return try {
            val content = readRawFile(context, resourceId)
            JSONArray(content.trim())
        } catch (e: Exception) {
            null
        }

    }

    @JvmStatic
    fun getThemedAlertBuilder(activity: Activity?): AlertDialog.Builder {
        return AlertDialog.Builder(activity, R.style.AppDefault_AlertDialogTheme)
    }

    /**
     * 顯示未登入需要登入的透明度的提示訊息，可選擇是否開啟登入頁面
     * activity: 傳入的Activity上下文
     */
    @JvmStatic
    fun showRequestLoginDialog(activity: Activity?) {
        // The dialog texts come from activity?.getString, so a null activity leaves them null. The
        // cast before show() further down needs a non-null AppCompatActivity, so callers must pass
        // one.
        val customFragment = CustomGeneralDialogFragment.getInstance()
            .setIsCancelable(true)
            .setDialogTitle(activity?.getString(R.string.util_login_hint))
            .setDialogMessage(activity?.getString(R.string.util_login_content))
            .setPositiveButton(activity?.getString(R.string.util_reg_or_login)) {
                // The positive button opens LoginActivity on top of the current screen.
                val intent = Intent(activity, LoginActivity::class.java)
                activity?.startActivity(intent)
            }
            .setNegativeButton(activity?.getString(R.string.util_understand), null)
            .setNeutralButton(activity?.getString(R.string.util_cs_page)) {
                // The neutral button opens CSWebViewActivity in the same way, only when the
                // activity is non-null.
                val intent = Intent(activity, CSWebViewActivity::class.java)
                activity?.run {
                    startActivity(intent)
                }
            }

        customFragment
            .removeBackGroundColor(true)
            .show((activity as AppCompatActivity).supportFragmentManager)
    }

    /**
     * 顯示登入過期的Toast訊息，並且跳轉至首頁
     * context: 傳入需要使用的上下文
     */
    @JvmStatic
    fun showLoginExpired(context: Context, errorCode: Int) {
        // Error code 401 selects R.string.login_expired. Every other code, including 0, gets
        // util_login_expired.
        val msg: String = if (errorCode == 401) {
            context.resources.getString(R.string.login_expired)
        } else {
            context.resources.getString(R.string.util_login_expired)
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        // Replaces the application's cached main page info with one built from an empty member
        // JSON object before MainActivity starts.
        KZApplication.setMainPageInfo(MainPageInfo.newInstance(MemberInfo.newInstance(JSONObject())))
        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK finishes every activity in the task and makes MainActivity the
        // new root. NEW_TASK also lets a non-Activity context start it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 內部函數
     */
    @JvmStatic
    private fun getBitmapFromURL(imageUrl: String): Bitmap? {
        // Blocking HTTP fetch that must run off the main thread, where Android rejects network
        // calls. Any exception, including a malformed URL, returns null, and decodeStream also
        // returns null for data it cannot decode. The connection is disconnected in finally in
        // every case.
        var connection: HttpURLConnection? = null
        try {
            val url = URL(imageUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            return BitmapFactory.decodeStream(connection.inputStream)
        } catch (e: Exception) {
            return null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * 從伺服器來源取得圖片mapping
     */
    @JvmStatic
    fun loadBitmapFromURL(imageUrl: String): Observable<Bitmap?> {
        // No scheduler is set here, so the download runs on the subscriber's thread.
        // loadStateListDrawableFromURL adds subscribeOn(Schedulers.io()) for this.
        return Observable.just(imageUrl)
            .flatMap { url ->
                var bitmap = getBitmapFromURL(url)
                if (bitmap == null) {
                    // 取得失敗時, 改用另一種協定 (http / https) 再試一次
                    bitmap = when {
                        // Only one retry is made, with every occurrence of the scheme text
                        // swapped. A URL that starts with neither scheme keeps its null result.
                        url.startsWith("http://") -> getBitmapFromURL(
                            url.replace(
                                "http://",
                                "https://"
                            )
                        )
                        url.startsWith("https://") -> getBitmapFromURL(
                            url.replace(
                                "https://",
                                "http://"
                            )
                        )
                        else -> bitmap
                    }
                }
                // In RxJava 2, Observable.just rejects null. When both attempts fail, this flatMap
                // therefore ends the stream with an error instead of emitting a null bitmap.
                Observable.just(bitmap)
            }
    }

    /**
     * 將url的圖片轉成狀態的圖
     */
    @JvmStatic
    fun loadStateListDrawableFromURL(
        context: Context,
        url: String,
        selectUrl: String
    ): Observable<StateListDrawable> {
        val resources = context.resources

        // Both downloads are only described here; they start when the zipped result is subscribed.
        val normalBitmapObservable = loadBitmapFromURL(url)
        val selectBitmapObservable = loadBitmapFromURL(selectUrl)
        // zip waits for one bitmap from each source and pairs them, so the drawable appears only
        // when both loads succeed.
        return Observable.zip(
            normalBitmapObservable,
            selectBitmapObservable
        ) { normal, select ->
            val normalDrawable = BitmapDrawable(resources, normal)
            val selectDrawable = BitmapDrawable(resources, select)
            val stateList = StateListDrawable()
            // StateListDrawable uses the first entry whose states match. The not-selected entry
            // (negative attribute) comes first and the selected entry second, so a selected view
            // skips the first and matches the second.
            stateList.addState(intArrayOf(-android.R.attr.state_selected), normalDrawable)
            stateList.addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
            return@zip stateList
        }.onErrorReturn {
            val defaultDrawable = getResDrawable(
                context,
                R.drawable.img_default_platform_icon
            )
            val stateList = StateListDrawable()
            stateList.addState(intArrayOf(-android.R.attr.state_selected), defaultDrawable)
            stateList.addState(intArrayOf(android.R.attr.state_selected), defaultDrawable)
            return@onErrorReturn stateList
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    @JvmStatic
    fun getResColor(context: Context, resId: Int): Int {
        // Passes no theme, so the cascade below starts at the themeless lookup.
        return getResColor(context, resId, null)
    }

    @JvmStatic
    fun getResColor(context: Context, resId: Int, theme: Resources.Theme?): Int {
        // Tries up to four lookups in order and stops at the first non-zero result, swallowing
        // each failure. Because 0 doubles as the failure marker, a color resource whose value is 0
        // (fully transparent black) runs through every attempt and still returns 0, the same as a
        // missing id.
        var result = 0

        if (theme != null) {
            try {
                result = ResourcesCompat.getColor(context.resources, resId, theme)
            } catch (ignored: Exception) {
            }
        }

        if (result == 0) {
            try {
                result = ResourcesCompat.getColor(context.resources, resId, null)
            } catch (ignored: Exception) {
            }
        }

        if (result == 0) {
            try {
                result = ContextCompat.getColor(context, resId)
            } catch (ignored: Exception) {
            }
        }

        if (result == 0) {
            try {
                result = context.resources.getColor(resId, context.theme)
            } catch (ignored: Exception) {
            }
        }

        return result
    }

    @JvmStatic
    fun getAttrsColor(context: Context, resId: Int, defaultColor: Int): Int {
        // Resolves the attribute against the context's current theme. An unset attribute, or one
        // that is not a color, returns defaultColor. recycle must come after the value is read.
        val body: TypedArray = context.obtainStyledAttributes(intArrayOf(resId))
        val color = body.getColor(0, defaultColor)
        body.recycle()
        return color
    }

    @JvmStatic
    fun getAttrsDrawable(context: Context, resId: Int): Drawable? {
        val body: TypedArray = context.obtainStyledAttributes(intArrayOf(resId))
        // Returns null when the attribute is unset; the TypedArray is recycled after the read.
        val drawable = body.getDrawable(0)
        body.recycle()
        return drawable
    }

    @JvmStatic
    fun getResDrawable(context: Context, resId: Int): Drawable? {
        return getResDrawable(context, resId, null)
    }

    @JvmStatic
    fun getResDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        // Same ordered fallback as getResColor, with null as the failure marker: a themed lookup
        // when a theme is given, then themeless, then ContextCompat, then the context theme. Any
        // exception moves on to the next step, and null comes back if all fail.
        var result: Drawable? = null

        if (theme != null) {
            try {
                result = ResourcesCompat.getDrawable(context.resources, resId, theme)
            } catch (ignored: Exception) {
            }
        }

        if (result == null) {
            try {
                result = ResourcesCompat.getDrawable(context.resources, resId, null)
            } catch (ignored: Exception) {
            }
        }

        if (result == null) {
            try {
                result = ContextCompat.getDrawable(context, resId)
            } catch (ignored: Exception) {
            }
        }

        if (result == null) {
            try {
                result = context.resources.getDrawable(resId, context.theme)
            } catch (ignored: Exception) {
            }
        }

        return result
    }


    @JvmStatic
    fun getStringResId(context: Context?, s: String?): Int {
        // getIdentifier finds a resource by name and type in the app's own package and returns 0
        // when nothing matches. getDrawableResId and getAttrResId work the same way for their
        // types.
        return (context?.resources?.getIdentifier(s, "string", context.packageName)).defaultZero()
    }

    @JvmStatic
    fun getDrawableResId(context: Context?, s: String?): Int {
        return (context?.resources?.getIdentifier(s, "drawable", context.packageName)).defaultZero()
    }

    @JvmStatic
    fun getStyleResId(context: Context?, s: String?): Int {
        // Same lookup for style resources, but with an explicit null check that returns 0.
        return if (context?.resources != null) {
            context.resources.getIdentifier(s, "style", context.packageName)
        } else {
            0
        }
    }

    @JvmStatic
    fun getAttrResId(context: Context?, s: String?): Int {
        return (context?.resources?.getIdentifier(s, "attr", context.packageName)).defaultZero()
    }

    @JvmStatic
    fun isSafeIntent(activity: Activity?, intent: Intent?): Boolean {
        // Asks the package manager which activities can handle the intent, limited to those
        // accepting CATEGORY_DEFAULT. The result is true only when that count is above zero; a
        // null activity or intent produces no count.
        return ((intent?.let {
            activity?.packageManager?.queryIntentActivities(
                it,
                PackageManager.MATCH_DEFAULT_ONLY
            )?.size
        }).defaultZero() > 0)
    }

    /**
     * 開啟檔案選取器
     * activity: 所在頁面
     * fileChooserParams: 檔案選取器參數
     * return: 檔案選取器開啟成功與否
     */
    @JvmStatic
    fun openFileChooser(
        activity: Activity?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
        requestCode: Int
    ): Boolean {
        // A null fileChooserParams gives a null intent, which isSafeIntent rejects, so nothing
        // starts and false is returned. Picked files arrive in onActivityResult under requestCode.
        val intent = fileChooserParams?.createIntent()
        return if (isSafeIntent(activity, intent)) {
            activity?.startActivityForResult(intent, requestCode)
            true
        } else {
            false
        }
    }

    /**
     * Converting dp to pixel
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        // Scales by the context's densityDpi over the 160 dpi baseline: at 480 dpi, 10 dp gives 10
        // × 3 = 30 px.
        val resources = context?.resources
        val metrics = resources?.displayMetrics
        val densityDpi = metrics?.densityDpi?.toFloat()
        return dp * (densityDpi.defaultZero() / 160)
    }

    /**
     * dp 轉成 px
     * @return Integer
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Uses the system-wide density rather than a context and truncates the result. At density
        // 1.5, 3 dp gives 4.5 and returns 4.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * 判斷是否為 18:9 螢幕
     * 傳入 context
     */
    @JvmStatic
    fun is189(context: Context): Boolean {
        val point = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealSize gives the full panel including system bars. A height-to-width ratio of at
        // least 2 counts: 1080×2160 gives exactly 2.0 and returns true, while 1080×1920 gives
        // about 1.78 and returns false. In landscape y is the short side, so the result is false.
        wm.defaultDisplay.getRealSize(point)
        // 獲取的螢幕長度 / 寬度只要大於等於2則為18:9螢幕
        return point.y.toDouble() / point.x >= 2
    }

    /**
     * 回傳幣別說明
     * context: 所在上下文
     * currencyBalance: 幣別與金額
     * return: 幣別說明
     */
    @JvmStatic
    fun getCurrencySymbol(context: Context, currencyBalance: CurrencyBalance): String {
        // Only the code CNY is replaced by the localized money_currency string; every other code
        // is shown as the raw code.
        return if (currencyBalance.currency == "CNY") {
            context.getString(R.string.money_currency)
        } else {
            currencyBalance.currency
        }
    }

    /**
     * 取得 Group Formatter
     */
    @JvmStatic
    fun getGroupFormatter(): DecimalFormat {
        // Uses the default locale's symbols. Grouping size 3 puts a separator every three integer
        // digits, so 1234567 becomes 1,234,567 where the locale uses commas.
        val formatter = DecimalFormat()
        formatter.isGroupingUsed = true
        formatter.groupingSize = 3
        return formatter
    }

    /**
     * 取得Formatted過後的中國幣金額，至多保留兩位小數。
     * value: 要轉換的String
     * return: 轉換號碼的String
     */
    @JvmStatic
    fun getCurrencyFormatter(value: Any?): String {
        // Starts from the CNY currency format of Locale.CHINA, which keeps two fraction digits. It
        // then blanks the currency symbol and forces comma grouping with a dot decimal, so 1234.5
        // becomes "1,234.50". Format.format throws IllegalArgumentException for anything that is
        // not a Number, null included.
        val format = NumberFormat.getCurrencyInstance(Locale.CHINA) as DecimalFormat
        val symbol = format.decimalFormatSymbols
        symbol.currencySymbol = ""
        symbol.groupingSeparator = ','
        symbol.decimalSeparator = '.'
        symbol.monetaryDecimalSeparator = '.'
        // decimalFormatSymbols hands out a copy, so the edits above take effect only once the copy
        // is set back here.
        format.decimalFormatSymbols = symbol

        return format.format(value)
    }

    /**
     * 取得Formatted過後的中國幣金額，小數位數依參數指定。
     * value: 要轉換的String
     * return: 轉換號碼的String
     */
    @JvmStatic
    fun getCurrencyFormatter(value: Any?, minimumFractionDigit: Int, maximumFractionDigit: Int): String {
        val format = NumberFormat.getCurrencyInstance(Locale.CHINA) as DecimalFormat
        val symbol = format.decimalFormatSymbols
        symbol.currencySymbol = ""
        symbol.groupingSeparator = ','
        symbol.decimalSeparator = '.'
        symbol.monetaryDecimalSeparator = '.'
        // The caller's fraction bounds replace the currency default. Min 0 and max 2 turn 1234.0
        // into "1,234" and 1234.567 into "1,234.57". A null value is formatted as 0.
        format.minimumFractionDigits = minimumFractionDigit
        format.maximumFractionDigits = maximumFractionDigit
        format.decimalFormatSymbols = symbol

        return format.format(value ?: 0)
    }

    /**
     * 取得Formatted過後的中國幣金額，保留兩位小數。
     * 回傳不含千分位的Format
     * return: 轉換號碼的String
     */
    @JvmStatic
    fun getDecimalFormatter(): DecimalFormat {
        // Pattern 0.00 always shows two decimals without grouping and uses DecimalFormat's default
        // half-even rounding: 1234.5 gives "1234.50" and 0.125 gives "0.12". Each call returns a
        // new instance.
        val format = DecimalFormat("0.00")
        val symbol = DecimalFormatSymbols(Locale.CHINA)
        symbol.decimalSeparator = '.'
        symbol.monetaryDecimalSeparator = '.'
        symbol.currencySymbol = ""
        format.decimalFormatSymbols = symbol
        return format
    }


    /**
     * 取得Formatted過後的中國幣金額，保留兩位小數。
     * 回傳不含千分位的Format
     * return: 轉換號碼的String
     */
    @JvmStatic
    fun getVIPDecimalFormatter(): DecimalFormat {
        /**
         * 目前跟getDecimalFormatter相同
         */
        return getDecimalFormatter()
    }

    /**
     * 手機號碼遮罩
     */
    @JvmStatic
    fun maskPhoneNumber(number: String): String {
        // Keeps all but the last four characters and stars those four, so 0912345678 becomes
        // 091234****. Non-empty input shorter than four characters throws from substring.
        if (TextUtils.isEmpty(number)) return number
        return number.substring(0, number.length - 4) + fillStar(4)
    }

    /**
     * 電子郵件遮罩
     */
    @JvmStatic
    fun maskEmail(email: String): String {
        if (TextUtils.isEmpty(email)) return email
        // Keeps the first character, writes four stars, then resumes at index 5, so characters 1
        // to 4 are always hidden: abcdefg becomes a****fg. Non-empty input needs at least five
        // characters or substring throws.
        return email.substring(0, 1) + fillStar(4) + email.substring(5)
    }

    /**
     * 以指定長度填入"*"
     * length: 目標寫入指定長度的*號
     */
    @JvmStatic
    private fun fillStar(length: Int): String {
        val result = StringBuilder()
        // Zero or a negative length gives an empty string.
        for (i in 0 until length) {
            result.append("*")
        }
        return result.toString()
    }

    /**
     * 開啟圖片選取器
     * return: 選取器是否成功開啟
     */
    @JvmStatic
    fun openFileChooser(activity: Activity, requestCode: Int): Boolean {
        // Asks for any openable image content. Resolvability is checked on this raw intent, and
        // then the system chooser wrapping it is started with the web_choose_file title.
        val imageIntent = Intent(Intent.ACTION_GET_CONTENT)
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        imageIntent.type = "image/*"
        return if (isSafeIntent(activity, imageIntent)) {
            activity.startActivityForResult(
                Intent.createChooser(
                    imageIntent,
                    activity.getString(R.string.web_choose_file)
                ), requestCode
            )
            true
        } else {
            false
        }
    }


    /**
     * 使用預設瀏覽器連出
     * context: 所在上下文
     * url: 要連出的頁面
     */
    @JvmStatic
    fun openBrowser(context: Context, url: String): Boolean {
        try {
            val isWebUrl = Patterns.WEB_URL.matcher(url).matches()
            if (isWebUrl) {
                var httpStr = url

                if (!URLUtil.isValidUrl(httpStr)) {
                    httpStr = "https://$url"
                }
                val uri = Uri.parse(httpStr)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 回傳檔案提供器
     * context: 所在上下文
     * fileName: 暫存圖片檔案名稱
     */
    @JvmStatic
    fun getFileProvider(context: Context, fileName: String): Uri {
        // Builds a path under the app's external Downloads folder. mkdirs creates any missing
        // parents and also the leaf itself as a directory. The exists check then deletes that
        // leaf, as it would an old file of the same name, before the file Uri is returned.
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        dir.mkdirs()
        // 若檔案已存在則先刪除
        if (dir.exists()) {
            dir.delete()
        }
        return Uri.fromFile(dir)
    }

    /**
     * 回傳檔案
     * context: 所在上下文
     * fileName: 暫存圖片檔案名稱
     */
    @JvmStatic
    fun getFile(context: Context, fileName: String): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
    }

    /**
     * 回傳自定義的字型
     */
    @JvmStatic
    fun getCustomFontTypeFace(context: Context?): Typeface? {
        // A null context returns null without loading the font.
        return context?.let { ResourcesCompat.getFont(it, R.font.custom_font) }
    }

    /**
     * 按下動畫 (onAnimationEnd)
     * context: 目前 Activity
     * view: 設定要按下動畫的 view
     * animId: 按下的動畫
     * show: true 則開始時顯示 view, false 則結束時隱藏 view
     * onAnimationEnd: 結束按鍵動畫的回傳事件
     */
    @JvmStatic
    fun showAnimation(
        context: Context?,
        view: View?,
        animId: Int,
        show: Boolean,
        onAnimationEnd: (Animation?) -> Unit
    ) {
        // The view is disabled from start to end so it cannot be tapped again mid-animation. With
        // show true it becomes visible when the animation starts; with show false it is set GONE
        // when it ends. It is re-enabled before the callback runs. A null view starts nothing, so
        // the callback is never invoked.
        val anim = AnimationUtils.loadAnimation(context, animId)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (show) {
                    view?.visibility = View.VISIBLE
                }
                view?.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (!show) {
                    view?.visibility = View.GONE
                }
                view?.isEnabled = true
                onAnimationEnd.invoke(animation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view?.startAnimation(anim)
    }

    fun isAppAvailable(context: Context, appName: String?): Boolean {
        // getPackageInfo throws when the package is not installed or not visible to this app,
        // which maps to false. A null appName skips the lookup and returns true. Without
        // @JvmStatic, Java callers reach this method through Util.INSTANCE.
        val pm = context.packageManager
        if (appName != null) {
            try {
                pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun getPictureFile(context: Context?, filename: String?): File {
        // Targets the app's external Pictures folder; the folder path is turned into text and
        // wrapped as a File again before the name is appended.
        val path = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val directory = File(path)
        return File(directory, filename)
    }

    @JvmStatic
    fun generateFilename(context: Context?, filename: String): String {
        // Inserts " (n)" before the last extension until no file of that name exists, always
        // starting from the original name. If pic.jpg and pic (1).jpg exist, the result is pic
        // (2).jpg. A clash on a name with no dot makes lastIndexOf return -1, and substring then
        // throws.
        var fileObj = getPictureFile(context, filename)
        var count = 0
        var newFilename = filename
        while (fileObj.exists()) {
            count++
            val index = filename.lastIndexOf(".")
            val fileExt = filename.substring(index)
            newFilename = filename.substring(0, index) + " (" + count + ")" + fileExt
            fileObj = getPictureFile(context, newFilename)
        }
        return newFilename
    }

    @JvmStatic
    fun getScreenResolution(context: Context): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        // Returns width and height in pixels as text in braces, such as {1080,2340}. getMetrics
        // reports the app's usable display area.
        return "{" + metrics.widthPixels + "," + metrics.heightPixels + "}"
    }

    @JvmStatic
    fun getPhoneRegex(): String {
        // The pattern depends on the saved default language preference. Only the two listed codes
        // have their own patterns; every other value gets the last one.
        return if (KZGameCache.AppPreference.getDefaultLanguagePref() == "VIT") {
            "\\+?[0-9]+"
        } else if (KZGameCache.AppPreference.getDefaultLanguagePref() == "IND") {
            "^[1-9]\\d{5,11}$"
        } else {
            "^0?(13[0-9]|14[579]|15[0-9]|16[67]|17[0-9]|18[0-9]|19[189])[0-9]{8}$"
        }
    }

    @JvmStatic
    fun getHostName(apiURL: String): String? {
        // Starts from the input, so a URISyntaxException returns the whole string unchanged. A
        // string that parses but has no scheme, such as a bare host name, has a null host, so the
        // result is null.
        var hostName: String? = apiURL
        try {
            val uri = URI(apiURL)
            hostName = uri.host
        } catch (e: URISyntaxException) {
        }
        return hostName
    }

    @JvmStatic
    fun getResIdFromAttributesV2(context: Context?, attribute: Int): Int {
        // Reads the attribute from the style resource that SettingInfo.getTheme returns, not from
        // the context's current theme. An attribute with no resource id gives 0.
        val theme: Int = SettingInfo.getTheme(context, false)
        val typedValue = context?.theme?.obtainStyledAttributes(
            theme,
            intArrayOf(attribute)
        )
        val result = typedValue?.getResourceId(0, 0)
        return result.defaultZero()
    }

    /**
     * 銀行卡是否隱藏戶名
     */
    @JvmStatic
    fun hideAddBankCardNameContainer(): Boolean {
        return isG99Flavor()
    }

    /**
     * 是否自動帶入 玩家真實姓名作為銀行卡戶名
     */
    @JvmStatic
    fun autoFillBankCardName(): Boolean {
        return isB51Flavor()
    }

    /**
     * 將取款數顯示轉換為K。
     */
    @JvmStatic
    fun convertToK(context: Context, productValue: BigDecimal?): String {
        // Rounds to a whole number first, with half-even rounding, and reparses it as a double. A
        // null value throws from format.
        val wholeNumberFormat = DecimalFormat("0")
        val oneDecimalFormat = DecimalFormat("0.0")
        val formatProductValue = wholeNumberFormat.format(productValue).toDouble()
        // 1000 to 9999 are shown in thousands and 10000 and up in ten-thousands, with one decimal
        // unless the quotient is whole; smaller or negative values stay whole. So 3000 gives "3"
        // plus the thousand string, and 1250 gives 1.25, which rounds half-even to "1.2". 12345
        // gives "1.2" plus the ten-thousand string, and 999.6 first rounds to 1000 and becomes "1"
        // plus the thousand string.
        return when (formatProductValue) {
            in 1000.0..9999.99 -> {
                val thousand = formatProductValue / 1000
                if (thousand % 1 == 0.0) {
                    wholeNumberFormat.format(thousand) + context.resources.getString(
                        R.string.thousand
                    )
                } else {
                    oneDecimalFormat.format(thousand) + context.resources.getString(R.string.thousand)
                }
            }
            in 10000.0..Double.MAX_VALUE -> {
                val wan = formatProductValue / 10000
                if (wan % 1 == 0.0) {
                    wholeNumberFormat.format(wan) + context.resources.getString(
                        R.string.ten_thousand
                    )
                } else {
                    oneDecimalFormat.format(wan) + context.resources.getString(R.string.ten_thousand)
                }
            }
            else -> {
                wholeNumberFormat.format(formatProductValue)
            }
        }
    }

    /**
     * 跳轉至維護頁面並結束目前頁面
     */
    @JvmStatic
    fun handleMaintenance(context: Context) {
        // Casts to AppCompatActivity, so any other context throws. If the activity is not already
        // finishing, NEW_TASK with CLEAR_TASK makes MaintenanceActivity the root of a fresh task
        // and the current activity is finished. System.gc only requests a collection.
        val activity = context as AppCompatActivity
        if (!activity.isFinishing) {
            val intent = Intent(activity, MaintenanceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
            System.gc()
        }
    }

    @JvmStatic
    fun checkIPLocale(context: Context): Boolean {
        // Both locale checks return boolean resources, so their values come from the resource
        // configuration.
        return context.resources.getBoolean(R.bool.require_ip_locale)
    }

    @JvmStatic
    fun checkDeviceLocale(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.require_device_locale)
    }

    /**
     * 依 IP 所在國家設定預設語系
     */
    @JvmStatic
    fun loadDefaultLanguageByIpCountry(context: Context, countryCode: String) {
        // Needs the check_ip_country resource to be true and an exact key match. The keys are
        // lower-case, so an upper-case code is ignored and the locale stays unchanged. The English
        // default in getOrDefault is never reached once containsKey has passed.
        if (context.resources.getBoolean(R.bool.check_ip_country)
            && ipCountryDefaultLanguage().containsKey(countryCode)
        ) {
            val language = ipCountryDefaultLanguage().getOrDefault(countryCode, Locale.ENGLISH).language
            LocaleUtil.setLocale(context, language)
        }
    }

    /**
     * 回傳 IP 國家代碼對應的預設語系
     */
    @JvmStatic
    fun ipCountryDefaultLanguage(): HashMap<String, Locale> {
        // Built fresh on each call, so edits to a returned map do not persist, and
        // loadDefaultLanguageByIpCountry builds it twice.
        val countryMap = HashMap<String, Locale>()
        countryMap.put("cn", Locale.CHINESE)
        countryMap.put("vn", Locale("vi"))
        countryMap.put("th", Locale("th"))
        countryMap.put("id", Locale("in"))
        return countryMap
    }

    /**
     * 目前直接回傳原值。
     */
    @JvmStatic
    fun convertV42TextToUppercase(value: String?): String? {
        return value
    }

    /**
     * 以千分位格式化數字。
     */
    @JvmStatic
    fun getDecimalFormatWithComma(value: Any?): String {
        // Rounds to a whole number with half-even rounding and groups by thousands with the
        // default locale's separator. Where commas are used, 1234567.5 gives "1,234,568" and
        // 1234.5 gives "1,234". Null or non-numeric values throw.
        val formatter = DecimalFormat("#,##0")
        return formatter.format(value)
    }

    /**
     * 傳遞檔案名稱，判斷是否為允許的圖片格式。
     */
    @JvmStatic
    fun isValidImage(str: String?): Boolean {
        if (str == null) return false

        // Checks only the end of the lower-cased name, so PHOTO.JPG passes and photo.jpg.txt does
        // not; the file's contents are never examined.
        val allowedImageExtensions = arrayOf(".jpg", ".jpeg", ".png", ".gif")

        allowedImageExtensions.forEach {
            if (str.lowercase().endsWith(suffix = it)) {
                return true
            }
        }

        return false
    }

    /**
     * KeyHash 產生
     */
    @JvmStatic
    fun generateHashedKey(context: Context) {
        // Logs a hash for each signing certificate of this app. A missing package info or an empty
        // signature list returns early, and any exception is printed and swallowed.
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            ) ?: return
            if (info.signatures.isNullOrEmpty()) return
            for (sign in info.signatures) {
                // "SHA" is SHA-1. Base64.DEFAULT adds a trailing newline. The hashes are only
                // logged and never returned.
                val md = MessageDigest.getInstance("SHA")
                md.update(sign.toByteArray())
                val hashKey = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Timber.d("HashedKey:%s", hashKey)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Function that generates a random alphanumeric string of a given length
     * length: 指定生成字串的長度
     */
    @JvmStatic
    fun generateRandomString(length: Int): String {
        // Each of the length characters is drawn independently and uniformly from these 62 with
        // SecureRandom. Length 0 gives an empty string, and a negative length makes the
        // StringBuilder constructor throw.
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            sb.append(chars[random.nextInt(chars.length)])
        }
        return sb.toString()
    }

    /**
     * codeChallenge 產生
     * codeVerifier: 要計算SHA256的字串
     */
    @JvmStatic
    fun generateCodeChallenge(codeVerifier: String): String {
        // Hashes the UTF-8 bytes of the verifier. The 32 hash bytes encode to 44 Base64 characters
        // ending in one "=", so after padding is stripped the result is always 43 characters.
        val digest: MessageDigest
        try {
            // 使用 SHA256 算法
            digest = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        // 對 codeVerifier 進行 SHA256 編碼
        digest.update(codeVerifier.toByteArray())
        val hashBytes: ByteArray = digest.digest()
        // 轉換為 URL 安全且不換行的 base64 字串
        val base64String: String = Base64.encodeToString(hashBytes, Base64.URL_SAFE or Base64.NO_WRAP)
        // 不帶 padding
        return base64String.replace("=", "")
    }

    /**
     * SVG解析轉換成ImageView
     * Glide支持服務器svg圖片解析成功後顯示ImageView
     */
    @JvmStatic
    fun glideImageLoader(context: Context?, url: String?, imageView: ImageView?) {
        // Loads the parsed Uri through GlideToVectorYou, which can render SVG sources into the
        // ImageView.
        val imgUri = Uri.parse(url)
        GlideToVectorYou.init().with(context).load(imgUri, imageView)
    }

    /**
     * 取得該社交平台的 url
     * 動態判斷 appPrefix 是否可以使用，否則只用伺服器傳回來的 user id 當成網址
     * appPrefix 為類似 https://wa.me/ 直接跳轉 Whatsapp 或者是詢問要用 APP 開網頁
     * @param rules 用來截取網址中 user id 的前綴
     */
    @JvmStatic
    fun getIntentUrlForSocialApp(appPrefix: String, input: String?, vararg rules: String): String {
        // There are three outcomes. Input that starts with http, when at least one rule is given,
        // is cut after the first rule it contains and appended to appPrefix. Such input with no
        // matching rule is returned unchanged. Any other input, or a call with no rules, is
        // appended to appPrefix as is. Example: prefix P/, rule id= and input http-x?id=42 give
        // P/42.
        if (input != null && input.startsWith("http") && rules.isNotEmpty()) {
            for (rule in rules) {
                // Rules are tried in the order passed, and the first one found wins, even if a
                // later rule appears earlier in the input.
                val index = input.indexOf(rule)
                if (index >= 0) {
                    // 取規則之後的部分接在 appPrefix 之後
                    return appPrefix + input.substring(index + rule.length)
                }
            }
            return input
        }
        return appPrefix + input
    }

    /**
     * 是否忽略註冊畫面中社交軟體欄位
     * type: 社交軟體類型
     * value: 使用者輸入值
     */
    @JvmStatic
    fun ignoreSocialFieldEmpty(
        type: Int,
        value: String?,
        regParams: RegistrationParameters?
    ): Boolean {
        // True only when parameters exist, the value is empty, and the reg flag paired with the
        // type code is false. A filled value, null parameters or an unknown code always give
        // false.
        if (regParams != null && TextUtils.isEmpty(value)) {
            return when (type) {
                6 -> !regParams.regSkype
                10 -> !regParams.regWeixin
                5 -> !regParams.regQQ
                4 -> !regParams.regLine
                14 -> !regParams.regZalo
                11 -> !regParams.regWhatsapp
                7 -> !regParams.regTelegram
                1 -> !regParams.regFacebook
                8 -> !regParams.regTiktok
                2 -> !regParams.regGoogle
                13 -> !regParams.regX
                else -> false
            }
        } else {
            return false
        }
    }

    /**
     * 是否顯示註冊畫面中社交軟體欄位
     */
    @JvmStatic
    fun isDisplaySocialField(
        type: Int,
        regParams: RegistrationParameters?
    ): Boolean {
        if (regParams == null) return false

        // Uses the same code-to-flag pairing as ignoreSocialFieldEmpty and shows the field when
        // either its reg flag or its regDisplay flag is set. Null parameters or an unknown code
        // give false.
        return when (type) {
            6 -> {
                regParams.regSkype || regParams.regDisplaySkype
            }
            10 -> {
                regParams.regWeixin || regParams.regDisplayWeixin
            }
            5 -> {
                regParams.regQQ || regParams.regDisplayQQ
            }
            4 -> {
                regParams.regLine || regParams.regDisplayLine
            }
            14 -> {
                regParams.regZalo || regParams.regDisplayZalo
            }
            11 -> {
                regParams.regWhatsapp || regParams.regDisplayWhatsapp
            }
            7 -> {
                regParams.regTelegram || regParams.regDisplayTelegram
            }
            1 -> {
                regParams.regFacebook || regParams.regDisplayFacebook
            }
            8 -> {
                regParams.regTiktok || regParams.regDisplayTiktok
            }
            2 -> {
                regParams.regGoogle || regParams.regDisplayGoogle
            }
            13 -> {
                regParams.regX || regParams.regDisplayX
            }
            else -> {
                false
            }
        }
    }

    fun loadNationalities(context: Context): ArrayList<Nationality> {
        // Reads the whole nationalities.json asset as UTF-8 text and closes the reader through
        // use. A missing asset throws IOException to the caller. Without @JvmStatic, Java reaches
        // this through Util.INSTANCE.
        val jsonText = context.assets.open("nationalities.json").bufferedReader().use { it.readText() }

        // LOWER_CASE_WITH_UNDERSCORES maps each camelCase field of Nationality to a snake_case
        // JSON key, so a field named countryCode would read the key country_code.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        // The TypeToken keeps the generic list type at runtime, so Gson builds Nationality
        // elements rather than plain maps.
        val listType = object : TypeToken<List<Nationality>>() {}.type
        val countryList = gson.fromJson<ArrayList<Nationality>>(jsonText, listType)

        return countryList
    }
}
