/*
 * Copies a GamePlatformCategory into a sortable app-side category that can only be built through
 * the companion. asList converts a list and sorts it by displayorder, while createDummyInstance
 * makes a named placeholder flagged isDummy.
 */
package com.obraro.`object`.game

import com.renvara.entity.gameplatform.GamePlatformCategory

class KZGamePlatformCategory private constructor(ori: GamePlatformCategory?) : GamePlatformCategory(), KZSerializable, Comparable<KZGamePlatformCategory?> {
    var isDummy: Boolean = false

    init {
        if (ori != null) {
            childCategoryId = ori.childCategoryId
            gpid = ori.gpid
            childGroupId = ori.childGroupId
            categoryName = ori.categoryName
            categoryEnName = ori.categoryEnName
            image = ori.image
            displayorder = ori.displayorder
        }
    }

    override fun compareTo(other: KZGamePlatformCategory?): Int {
        // A null other counts as order 0, so orders 2 and 7 give -5.
        return displayorder - (other?.displayorder ?: 0)
    }

    companion object {
        @JvmStatic
        fun asList(children: ArrayList<GamePlatformCategory>?): ArrayList<KZGamePlatformCategory> {
            val convertedList = ArrayList<KZGamePlatformCategory>()
            // A child whose copy throws is left out silently, so the result can be shorter than
            // the input.
            children?.forEach { child ->
                try {
                    convertedList.add(KZGamePlatformCategory(child))
                } catch (e: Exception) {
                }
            }

            convertedList.sort()
            return convertedList
        }

        @JvmStatic
        fun createDummyInstance(name: String): KZGamePlatformCategory {
            // With a null source every copied field keeps its default, and only the name and the
            // flag are set.
            return KZGamePlatformCategory(null).apply {
                categoryName = name
                isDummy = true
            }
        }
    }
}
