/*
 * Wraps SDK GamePlatformGroup objects in a sortable app type. asList copies each SDK group's
 * fields into a new instance and sorts the result ascending by displayorder. A group can then list
 * its children for one category and hand out its platform as a KZGamePlatform.
 */
package com.obraro.`object`.game

import com.obraro.util.extension.defaultZero
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.GamePlatformGroup

class KZGamePlatformGroup : GamePlatformGroup, KZSerializable, Comparable<KZGamePlatformGroup?> {

    private constructor(ori: GamePlatformGroup?) : super() {
        // A null source yields a group that holds only the superclass defaults.
        ori?.let {
            childGroupId = it.childGroupId
            childGroupName = it.childGroupName
            image = it.image
            displayorder = it.displayorder
            childArrayList = it.childArrayList
            setGamePlatform(it.gamePlatform)
            categoryArrayList = it.categoryArrayList
        }
    }

    fun getChildListByCategory(gamePlatformCategory: KZGamePlatformCategory): ArrayList<GamePlatformChild> {
        val list = ArrayList<GamePlatformChild>()
        for (child in childArrayList) {
            // Tests membership by the category's childCategoryId, and matching children keep their
            // list order.
            if (child.categorysSet.contains(gamePlatformCategory.childCategoryId))
                list.add(child)
        }

        return list
    }

    override fun getGamePlatform(): KZGamePlatform {
        // Builds a fresh wrapper on each call.
        return KZGamePlatform(super.getGamePlatform())
    }

    override fun compareTo(o: KZGamePlatformGroup?): Int {
        // For example, a displayorder of 3 against 7 gives -4, so lower display orders come first.
        return displayorder - defaultZero(o?.displayorder)
    }

    companion object {

        fun asList(children: ArrayList<GamePlatformGroup>): ArrayList<KZGamePlatformGroup> {
            val list = ArrayList<KZGamePlatformGroup>()
            for (group in children) {
                try {
                    // Any exception while copying drops that group silently, so the result can be
                    // shorter than the input.
                    list.add(KZGamePlatformGroup(group))
                } catch (ex: Exception) {
                }
            }

            // Sort it
            list.sort()

            return list
        }
    }
}
