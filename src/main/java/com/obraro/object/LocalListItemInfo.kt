/*
 * Models one row of the app's locally defined menus, parsed from raw JSON resources, and also
 * builds padding, divider and grid rows. asList reads a raw array, parses each object through the
 * private constructor and drops hidden rows plus whichever of login or logout does not fit the
 * guest state. getAccountDetailsList filters that result further by client and main page settings,
 * flavor and locale. addDummyInstance pads a list with placeholder rows so a grid's last row is
 * full.
 */
package com.obraro.`object`

import android.content.Context
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.game.KZSerializable
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.isTesFlavor
import org.json.JSONArray
import org.json.JSONObject

class LocalListItemInfo private constructor(input: JSONObject?): KZSerializable {
    var isDummy: Boolean = false
    var type: Type = Type.ITEM_CLICKABLE
    var identifier: String = ""
    var name: String = ""
    var content: String = ""
    var imageName: String = ""
    var bonus: String = ""
    var showIndicator: Boolean = false
    var dataObject: Any? = null

    /**
     * Only identifier, type, name, imageName and bonus come from JSON; content, showIndicator and
     * dataObject keep their defaults until set by callers.
     */
    init {
        if (input != null) {
            identifier = input.optString("identifier", "")
            val typeName: String = input.optString("type", Type.ITEM_CLICKABLE.name)
            // valueOf throws IllegalArgumentException for a type string that matches no constant,
            // so resource entries must use exact Type names.
            type = Type.valueOf(typeName)
            name = input.optString("name", "")
            imageName = input.optString("imageName", "")
            bonus = input.optString("bonus", "")
        }
    }

    /**
     * Gives a row with every default (ITEM_CLICKABLE, empty strings, not dummy), which the factory
     * methods below then adjust.
     */
    constructor(): this(null)

    companion object {
        fun getUserDirectoryFragmentList(context: Context): ArrayList<LocalListItemInfo> {
            return asList(context, R.raw.user_directory_list)
        }

        fun getAccountDetailsList(context: Context): ArrayList<LocalListItemInfo> {
            val resultList: ArrayList<LocalListItemInfo> = ArrayList()
            // The VIP row shows if either the main page info or the client info enables it.
            val hasVip = KZApplication.getMainPageInfo().isDisplayGroupName || KZApplication.getClientInstantInfo().showVIP
            for (item in asList(context, R.raw.user_profile_list2)) {
                // Each branch either skips the item with continue or falls through to the add;
                // names not listed here are always kept.
                when (item.name) {
                    "userprofile_label_vip" -> {
                        if (!hasVip) continue
                    }

                    "userprofile_label_withdraw_pwd" -> {
                        if (!KZApplication.getClientInstantInfo().wdPasswordOn) continue
                    }
                    "userprofile_label_media_binding" -> {
                        if (!isTesFlavor()) continue
                    }

                    "txt_2fa_verification" -> {
                        if (!KZApplication.getClientInstantInfo().getAllowFEPlayerBind2FA()) continue
                    }
                    "userprofile_label_address" -> {
                        // The address row is dropped only when player addresses are disallowed and
                        // no address is stored, a literal "null" string counting as none.
                        if (
                                !KZApplication.getClientInstantInfo().getAllowPlayerAddress() &&
                                (KZApplication.getMainPageInfo().address.isEmpty() || KZApplication.getMainPageInfo().address.equals("null"))
                            ) continue
                    }
                    "userprofile_label_qq",
                    "userprofile_label_wechat" -> {
                        if (LocaleUtil.isIndon(context)) continue
                    }
                    "userprofile_label_friend_referral" -> {
                        if (!KZApplication.getClientInstantInfo().hasFriendPromo) continue
                    }
                }
                resultList.add(item)
            }
            return resultList
        }

        private fun asList(context: Context, listInt: Int): ArrayList<LocalListItemInfo> {
            // When no array is returned, the result is an empty list rather than an error.
            val jsonArray: JSONArray? = Util.readRawJsonArray(context, listInt)
            return if (jsonArray != null) {
                val resultList: ArrayList<LocalListItemInfo> = ArrayList()
                var item: LocalListItemInfo
                for (i in 0 until jsonArray.length()) {
                    item = LocalListItemInfo(jsonArray.optJSONObject(i))
                    // In guest mode the logout row is dropped, otherwise the login row, so only
                    // one of the pair remains.
                    if (item.type == Type.ITEM_HIDDEN || (if (KZApplication.inGuestMode()) item.name == "util_logout" else item.name == "util_login")) continue
                    resultList.add(item)
                }
                resultList
            } else {
                ArrayList()
            }
        }

        fun addDummyInstance(contentList: ArrayList<LocalListItemInfo>?, columnsNeeded: Int) {
            if (contentList.isNullOrEmpty()) return
            // With 7 items and 3 columns, 7 % 3 = 1 gives 2 dummies to reach 9; with 6 items the
            // result is 3, equal to columnsNeeded, so none are added. A columnsNeeded of zero
            // makes the modulo throw.
            val numOfDummy: Int = columnsNeeded - contentList.size % columnsNeeded
            if (numOfDummy == columnsNeeded) return
            for (i in 0 until numOfDummy) {
                contentList.add(createDummyInstance())
            }
        }

        // Padding rows keep the default ITEM_CLICKABLE type; only isDummy marks them.
        fun createDummyInstance(): LocalListItemInfo {
            val instance = LocalListItemInfo()
            instance.isDummy = true
            return instance
        }

        fun createDivider(): LocalListItemInfo {
            val instance = LocalListItemInfo()
            instance.isDummy = true
            instance.type = Type.DIVIDER
            return instance
        }

        // Also flagged isDummy, so it is told apart from padding only by its ITEM_GRID type and
        // fixed name.
        fun createGridItem(): LocalListItemInfo {
            val instance = LocalListItemInfo()
            instance.isDummy = true
            instance.type = Type.ITEM_GRID
            instance.name = "user_directory_grid_item"
            return instance
        }
    }

    enum class Type {
        DIVIDER,
        ITEM_DISPLAY_ONLY,
        ITEM_CLICKABLE,
        ITEM_CLICKABLE_PART2,
        ITEM_HIDDEN,
        ITEM_EDITABLE,
        ITEM_GRID
    }
}
