/*
 * Copies a GamePlatformChild into a sortable app-side child that also acts as a Playable. The
 * platform id and url are kept in private fields and served through the overridden getGpid and
 * getUrl, so those getters return the copied values rather than inherited state. The companion
 * converts lists, dropping entries that fail to copy, and builds a dummy child with the largest
 * possible display order.
 */
package com.obraro.`object`.game

import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

class KZGamePlatformChild(ori: GamePlatformChild?) : GamePlatformChild(), Playable, KZSerializable, Comparable<KZGamePlatformChild?> {
    private var gameId: String? = null
    private var gameUrl: String? = null

    var isDummy: Boolean = false
        private set

    init {
        if (ori != null) {
            gpChildId = ori.gpChildId
            // The value goes into the private gameId rather than the inherited field, and getGpid
            // below reads it.
            setGpGameId(ori.gpid)
            gamePlatform = ori.gamePlatform
            childGroupId = ori.childGroupId
            childName = ori.childName
            childEnName = ori.childEnName
            // The value is kept in gameUrl, which getUrl returns.
            setGameUrl(ori.url)
            image = ori.image
            displayorder = ori.displayorder
            isEnabled = ori.isEnabled
            categorysSet = ori.categorysSet
            urlSuffix = ori.urlSuffix
            childFrameIcons = ori.childFrameIcons
        }
    }

    /**
     * Joins gpid and urlSuffix with no separator, so "g1" and "_m" give "g1_m".
     */
    val childId: String
        get() = gpid + urlSuffix

    override fun compareTo(other: KZGamePlatformChild?): Int {
        return displayorder - (other?.displayorder ?: 0)
    }

    private fun setGameUrl(gameUrl: String) {
        this.gameUrl = gameUrl
    }

    private fun setGpGameId(gameId: String) {
        this.gameId = gameId
    }

    override fun getUrl(): String? {
        return gameUrl
    }

    override fun getGpid(): String {
        // gameId is null when no source was given, so a dummy's id comes entirely from
        // defaultEmpty.
        return defaultEmpty(gameId)
    }

    companion object {
        @JvmStatic
        fun asList(children: ArrayList<GamePlatformChild>): ArrayList<KZGamePlatformChild> {
            val convertedList = ArrayList<KZGamePlatformChild>()
            // Children whose copy throws are dropped without notice.
            children.forEach { child ->
                try {
                    convertedList.add(KZGamePlatformChild(child))
                } catch (e: Exception) {
                }
            }

            convertedList.sort()
            return convertedList
        }

        @JvmStatic
        fun createDummyInstance(): KZGamePlatformChild {
            return KZGamePlatformChild(null).apply {
                isDummy = true
                // Int.MAX_VALUE makes compareTo place the dummy after every child whose display
                // order is non-negative.
                displayorder = Int.MAX_VALUE
            }
        }
    }
}
