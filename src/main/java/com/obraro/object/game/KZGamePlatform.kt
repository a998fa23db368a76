/*
 * Turns a GamePlatform from the entity library into an app-side copy that can be sorted by display
 * order and that also carries custom-platform data. The constructor copies the source's fields
 * first. When the source is a GamePlatformCustom, it then replaces the id and names with the
 * custom ones and takes the banner, size flag and playable list. The companion converts lists of
 * sources into lists of this type and builds a placeholder instance flagged isDummy.
 */
package com.obraro.`object`.game

import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformCustom
import com.renvara.entity.gameplatform.Playable

class KZGamePlatform(ori: GamePlatform?) : GamePlatform(), KZSerializable, Comparable<KZGamePlatform?> {
    /**
     * Stays empty unless the source is a GamePlatformCustom.
     */
    var banner: String? = ""
        private set

    /**
     * Empty for non-custom sources. For custom ones, this field is assigned the source's own list
     * object rather than a copy.
     */
    var playableArrayList = ArrayList<Playable>()

    val displayName: String
        get() = gpname

    var isCustom: Boolean = false
        private set

    var isBig: Boolean = false
        private set

    init {
        if (ori != null) {
            gpid = ori.gpid
            setGpAccountid(ori.gpAccountId)
            gpname = ori.gpname
            gpename = ori.gpename
            // Only the "default" entry is filled, from the source's displayorder, and no other
            // currency key is present.
            currencyDisplayOrderMap = object : HashMap<String, Int>() {
                init {
                    put("default", ori.displayorder)
                }
            }
            url = ori.url
            image = ori.image
            gamePlatformType = ori.gamePlatformType
            playStatus = ori.playStatus
            frameIcons = ori.frameIcons
            statusCode = ori.statusCode
            isDummy = ori.isDummy
            childArrayList = ori.childArrayList
            categoryArrayList = ori.categoryArrayList
            groupArrayList = ori.groupArrayList
            // This is set before the custom branch below, which relies on it to make the cast
            // safe.
            isCustom = ori is GamePlatformCustom
            maintainStart = ori.maintainStart
            maintainEnd = ori.maintainEnd
            isHasChild = ori.isHasChild

            // Custom platforms override the identity and display fields
            if (isCustom) {
                val gpCustom = ori as GamePlatformCustom
                gpid = gpCustom.customgpid
                gpname = gpCustom.customgpname
                gpename = gpCustom.customgpename
                banner = gpCustom.banner
                isBig = gpCustom.isBig
                playableArrayList = gpCustom.playableArrayList
            }
        }
    }

    fun hasOpenStatus(): Boolean {
        // Returns true for any non-zero statusCode and false only for 0.
        return super.statusCode != 0
    }

    fun isClientMaintain(): Boolean {
        // Checks clientStatusCode, not statusCode, and treats 0 as maintenance.
        return super.clientStatusCode == 0
    }

    fun hasProprietaryApp(): Boolean {
        return playStatus.contains(PlayStatus.ENABLE_APP)
    }

    override fun compareTo(other: KZGamePlatform?): Int {
        // Subtracts display orders, and a null other counts as order 0. For example, orders 3 and
        // 5 give -2, so this instance sorts first.
        return displayorder - (other?.displayorder ?: 0)
    }

    companion object {
        @JvmStatic
        fun asList(children: ArrayList<GamePlatform>?): ArrayList<KZGamePlatform> {
            val convertedList = ArrayList<KZGamePlatform>()
            // A null input list yields an empty result.
            children?.forEach { child -> convertedList.add(KZGamePlatform(child)) }

            convertedList.sort()
            return convertedList
        }

        @JvmStatic
        fun asList(children: ArrayList<GamePlatform>, sorting: Boolean): ArrayList<KZGamePlatform> {
            val convertedList = ArrayList<KZGamePlatform>()
            children.forEach { child -> convertedList.add(KZGamePlatform(child)) }

            // Unlike the overload above, the input here must be non-null, and passing false keeps
            // the source order.
            if (sorting) {
                convertedList.sort()
            }
            return convertedList
        }

        @JvmStatic
        fun createDummyInstance(): KZGamePlatform {
            // Passing null skips all copying, so only the constructor defaults and the fields set
            // in this block apply.
            return KZGamePlatform(null).apply {
                isDummy = true
                currencyDisplayOrderMap = object : HashMap<String, Int>() {
                    init {
                        put("default", Int.MAX_VALUE)
                    }
                }
            }
        }
    }
}
