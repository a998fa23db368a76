/*
 * Wraps SDK GamePlatformContainer objects with an app-side KZGamePlatformType, so a container can
 * carry a name, icons and an ordering that the SDK type does not supply. It also builds app-only
 * containers such as the all-platforms one. asList converts SDK containers through the private
 * two-argument constructor. newGPC and newAllGPC use the one-argument constructor and then attach
 * a platform list. gpType is the shared key that naming, icons, sorting and the dummy checks all
 * read.
 */
package com.obraro.`object`.game

import com.obraro.util.extension.defaultZero
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformContainer
import com.renvara.entity.gameplatform.GamePlatformType

class KZGamePlatformContainer : GamePlatformContainer, KZSerializable,
    Comparable<KZGamePlatformContainer> {

    /**
     * Null when the SDK type id has no matching KZGamePlatformType entry; the getters below then
     * fall back through null-safe calls.
     */
    var gpType: KZGamePlatformType? = null

    private constructor(type: KZGamePlatformType) : super(GamePlatformType.valueOfTypeId(type.id)) {
        gpType=type
    }

    private constructor(type: GamePlatformType, gamePlatformList: ArrayList<GamePlatform>) : super(
        type,
        gamePlatformList){
        gpType = KZGamePlatformType.valueOfTypeId(type.id);
    }

    fun isTypeAllPlatform(): Boolean {
        // True only for an app-built ALL container that has no SDK type.
        return isDummyInstance() && gpType == KZGamePlatformType.ALL
    }

    // A dummy instance has an app-side type but no SDK type
    fun isDummyInstance(): Boolean {
        return gpType != null && type == null
    }

    fun getGpTypeName(): String? {
        return gpType?.getName()
    }

    fun getGpTypeIcon(): Int {
        return defaultZero(gpType?.normalIcon)
    }

    fun getGpTypeSelectedIcon(): Int {
        return defaultZero(gpType?.selectedIcon)
    }

    override fun compareTo(o: KZGamePlatformContainer): Int {
        // Orders by app type id, and a missing gpType is passed through defaultZero. For example,
        // ids 2 and 5 give -3, so the lower id sorts first.
        return defaultZero(gpType?.id) - defaultZero(o.gpType?.id)
    }

    companion object {
        /**
         * @return ArrayList of [KZGamePlatformContainer], size could be smaller than origin
         */
        @JvmStatic
        fun asList(children: ArrayList<GamePlatformContainer>): ArrayList<KZGamePlatformContainer> {
            val list: ArrayList<KZGamePlatformContainer> = ArrayList()
            for (container in children) {
                try {
                    // A container without an SDK type is dropped rather than wrapped, which is why
                    // the result can be shorter than the input.
                    if (container.type == null) continue

                    list.add(
                        KZGamePlatformContainer(
                            container.type,
                            container.gamePlatformList
                        )
                    )
                } catch (ex: Exception) {
                    // A container that fails to wrap is logged and skipped, and the loop carries
                    // on with the rest.
                    ex.printStackTrace()
                }
            }

            return list
        }

        @JvmStatic
        fun newAllGPC(): KZGamePlatformContainer {
            return newGPC(KZGamePlatformType.ALL, ArrayList())
        }

        @JvmStatic
        fun newGPC(type: KZGamePlatformType, gamePlatformList: ArrayList<GamePlatform>): KZGamePlatformContainer {
            val container = KZGamePlatformContainer(type)
            if (KZGamePlatformType.ALL.id == type.id) {
                // Adds the dummy platform to the caller's own list, so the list passed in is
                // modified rather than copied.
                gamePlatformList.add(GamePlatform.createDummyInstance())
            }

            // Set after construction because the one-argument constructor takes no platform list.
            container.gamePlatformList = gamePlatformList
            return container
        }
    }
}
