package com.obraro.ui.user_directory

import com.obraro.`object`.LocalListItemInfo
import java.util.Comparator

// Orders items by their display position; items missing from the map go last.
class UserDirectoryListComparator<T>(private val itemDisplayOrderMap:Map<String, Int>) :Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        // A null argument, or one that is not a LocalListItemInfo, fails this cast.
        val firstOrder = itemDisplayOrderMap[(first as LocalListItemInfo).name] ?: Int.MAX_VALUE
        val secondOrder = itemDisplayOrderMap[(second as LocalListItemInfo).name] ?: Int.MAX_VALUE
        // compareValues avoids subtraction: Int.MAX_VALUE - (-1) would overflow.
        return compareValues(firstOrder, secondOrder)
    }
}
