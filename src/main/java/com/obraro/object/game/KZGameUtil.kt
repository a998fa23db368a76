/*
 * Filters, reshapes and labels the game-platform lists that KZApplication supplies, and builds the
 * image URLs the UI shows for them. Raw GamePlatformContainer lists pass through
 * filterClientGames, which prunes disabled children and empty platforms in place. KZ-wrapped
 * containers then pass through the type, favorite, hot-game and fish filters, which build new
 * lists or maps keyed by gpid or childId. Build flavor changes some steps: isB54Flavor adds
 * lottery entries and merges containers, and isG69Flavor adds custom hot entries. Each URL builder
 * joins a domain, a language folder taken from the device locale, a size or theme folder and a
 * file name based on gpid.
 */
package com.obraro.`object`.game

import android.content.Context
import android.text.TextUtils
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.CustomGpItem
import com.obraro.`object`.MiniGame
import com.obraro.util.LocaleUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.extension.default
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isB54Flavor
import com.obraro.util.isG69Flavor
import com.renvara.entity.WebsiteContentConfig
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformCategory
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.GamePlatformContainer
import com.renvara.entity.gameplatform.GamePlatformCustom
import com.renvara.entity.gameplatform.GamePlatformGroup
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.entity.gameplatform.HotGame
import com.renvara.entity.gameplatform.Playable

object KZGameUtil {

    /**
     * A mutable set of gpids. Because it is a var, the whole set can be replaced at runtime as
     * well as edited.
     */
    var DG_CASINO = hashSetOf("202305110001", "202007070001")

    /**
     * Builds a bare GamePlatform whose only set field is gpid, equal to IM_SEAMLESS_ID.
     */
    fun getIM(): GamePlatform {
        val im = GamePlatform()
        im.gpid = IM_SEAMLESS_ID
        return im
    }

    /**
     * Keys are child urlSuffix values, which filterMiniGames looks up. Each value carries a
     * drawable and a display order. "8540" is first here, with order 1, but last in the V35 map.
     */
    fun getV34MiniGames(): HashMap<String, MiniGame> {
        val miniGameHashMap = HashMap<String, MiniGame>()
        miniGameHashMap["8540"] = MiniGame(R.drawable.img_mini_game_1, 1)
        miniGameHashMap["8210"] = MiniGame(R.drawable.img_mini_game_2, 2)
        miniGameHashMap["Dragon_Tiger_2"] = MiniGame(R.drawable.img_mini_game_3, 3)
        return miniGameHashMap
    }

    fun getV35MiniGames(): HashMap<String, MiniGame> {
        val miniGameHashMap = HashMap<String, MiniGame>()
        miniGameHashMap["8210"] = MiniGame(R.drawable.img_mini_game_1, 1)
        miniGameHashMap["8290"] = MiniGame(R.drawable.img_mini_game_2, 2)
        miniGameHashMap["8540"] = MiniGame(R.drawable.img_mini_game_3, 3)
        return miniGameHashMap
    }

    /**
     * Collects the children of the first CHESS container whose urlSuffix is a key in the given
     * map. It writes that entry's displayOrder onto each child, so the shared child objects are
     * changed, and then sorts the result.
     */
    fun filterMiniGames(context: Context?, miniGameHashMap: HashMap<String, MiniGame>): ArrayList<Playable> {
        val miniGames = ArrayList<Playable>()
        // The loop stops after the first CHESS container, so children in any later CHESS container
        // are never considered.
        for (container in KZApplication.getGames(context)) {
            if (container.type.id == GamePlatformType.CHESS.id) {
                for (gamePlatform in container.gamePlatformList) {
                    if (gamePlatform.childArrayList.isNotEmpty()) {
                        for (child in gamePlatform.childArrayList) {
                            val miniGame = miniGameHashMap[child.urlSuffix]
                            if (miniGame != null) {
                                child.displayorder = miniGame.displayOrder
                                miniGames.add(child)
                            }
                        }
                    }
                }
                break
            }
        }
        // Sorts by display order first. Ties are broken by comparing gpid parsed as a long, so a
        // non-numeric gpid reaching that comparison throws NumberFormatException.
        miniGames.sortWith { o1, o2 ->
            if (o1.displayorder != o2.displayorder) {
                return@sortWith o1.displayorder.compareTo(o2.displayorder)
            }
            java.lang.Long.parseLong(o1.gpid).compareTo(java.lang.Long.parseLong(o2.gpid))
        }
        return miniGames
    }

    fun isGP_9283948292831(gamePlatform: GamePlatform): Boolean {
        return "9283948292831" == gamePlatform.gpid
    }

    fun isGP_167695449111(gpid: String?): Boolean {
        return "167695449111" == gpid
    }

    fun isGP_550523423501(gpid: String?): Boolean {
        return "550523423501" == gpid
    }

    /**
     * Returns true only for the exact text "Close Game". Null, empty or any other message gives
     * false.
     */
    fun requireCloseByJSMessage(message: String?): Boolean {
        if (TextUtils.isEmpty(message)) {
            return false
        }
        return arrayListOf("Close Game").contains(message)
    }

    /**
     * Prunes each platform in place: its child, category and group lists are replaced. The same
     * container objects are returned in the same order, so the caller's input reflects the changes
     * too.
     */
    fun filterClientGames(input: ArrayList<GamePlatformContainer>): ArrayList<GamePlatformContainer> {
        val output = ArrayList<GamePlatformContainer>()
        for (container in input) {
            val gamePlatformList = ArrayList<GamePlatform>()
            for (gamePlatform in container.gamePlatformList) {
                val isCustomGp = gamePlatform is GamePlatformCustom

                // filter invalid child
                val validChildList = ArrayList<GamePlatformChild>()
                val validCategoryList = ArrayList<GamePlatformCategory>()
                val validChildCategories = HashSet<String>()
                // A child counts only if enabled. Its categorysSet collects the category ids that
                // may stay. For example, enabled children tagged {"a"} and {"b"} keep categories
                // "a" and "b" and drop "c".
                for (child in gamePlatform.childArrayList) {
                    if (child.isEnabled) {
                        validChildList.add(child)
                        validChildCategories.addAll(child.categorysSet)
                    }
                }
                for (category in gamePlatform.categoryArrayList) {
                    if (validChildCategories.contains(category.childCategoryId)) {
                        validCategoryList.add(category)
                    }
                }
                gamePlatform.childArrayList = validChildList
                gamePlatform.categoryArrayList = validCategoryList

                // filter invalid group
                val validGroupList = ArrayList<GamePlatformGroup>()
                // Groups get the same child and category pruning, but every group is kept even if
                // it ends up empty. A platform with groups therefore still passes the content
                // check below.
                for (group in gamePlatform.groupArrayList) {
                    val groupChildList = ArrayList<GamePlatformChild>()
                    val groupCategoryList = ArrayList<GamePlatformCategory>()
                    val groupChildCategories = HashSet<String>()
                    for (child in group.childArrayList) {
                        if (child.isEnabled) {
                            groupChildList.add(child)
                            groupChildCategories.addAll(child.categorysSet)
                        }
                    }
                    for (category in group.categoryArrayList) {
                        if (groupChildCategories.contains(category.childCategoryId)) {
                            groupCategoryList.add(category)
                        }
                    }
                    group.childArrayList = groupChildList
                    group.categoryArrayList = groupCategoryList
                    validGroupList.add(group)
                }
                gamePlatform.groupArrayList = validGroupList

                // The platform with gpid 9283948292831 is always kept, whatever its type or
                // content.
                if (isGP_9283948292831(gamePlatform)) {
                    gamePlatformList.add(gamePlatform)
                } else {
                    // check invalid type
                    if (gamePlatform.gamePlatformType == null) {
                        if (isCustomGp && (gamePlatform as GamePlatformCustom).playableArrayList.isNotEmpty()) {
                            gamePlatformList.add(gamePlatform)
                        }
                    } else {
                        // check invalid no content
                        if (gamePlatform.gamePlatformType.id != GamePlatformType.GAME.id
                            || (if (isCustomGp)
                                (gamePlatform as GamePlatformCustom).playableArrayList.isNotEmpty()
                            else
                                (gamePlatform.groupArrayList.isNotEmpty() || gamePlatform.childArrayList.isNotEmpty()))
                        ) {
                            gamePlatformList.add(gamePlatform)
                        }
                    }
                }
            }
            container.gamePlatformList = gamePlatformList
            output.add(container)
        }
        return output
    }

    /**
     * A child is identified by its wrapper's childId and anything else by gpid. A null or
     * non-GamePlatform argument fails the cast, and a null gpid throws at the !! operator.
     */
    fun getPlayableId(playable: Playable?): String {
        return if (playable is GamePlatformChild) {
            KZGamePlatformChild(playable).childId
        } else {
            KZGamePlatform(playable as GamePlatform).gpid!!
        }
    }

    /**
     * Returns the entries for gameIds that exist in the map, in gameIds order. Missing ids are
     * skipped. A duplicated id keeps the position of its first occurrence, because re-inserting a
     * LinkedHashMap key does not move it.
     */
    fun filterInvalidExpiredGames(
        playableHashMap: HashMap<String, Playable>,
        gameIds: java.util.ArrayList<String>
    ): LinkedHashMap<String, Playable> {
        val myGames: LinkedHashMap<String, Playable> = LinkedHashMap<String, Playable>()
        if (playableHashMap.isNotEmpty() && gameIds.isNotEmpty()) {
            for (id in gameIds) {
                if (playableHashMap.containsKey(id)) {
                    myGames[id] = playableHashMap.getValue(id)
                }
            }
        }
        return myGames
    }

    /**
     * Maps each container's gpType to its wrapped platforms in container order. Two containers
     * with the same type leave the later list under the earlier key position.
     */
    fun getGamePlatformMap(containers: ArrayList<KZGamePlatformContainer>): LinkedHashMap<KZGamePlatformType?, ArrayList<KZGamePlatform>> {
        val gamePlatformMap: LinkedHashMap<KZGamePlatformType?, ArrayList<KZGamePlatform>> =
            LinkedHashMap<KZGamePlatformType?, ArrayList<KZGamePlatform>>()
        for (container in containers) {
            val gpType: KZGamePlatformType? = container?.gpType
            val list: ArrayList<GamePlatform>? = container?.gamePlatformList
            gamePlatformMap[gpType] = KZGamePlatform.asList(list)
        }
        return gamePlatformMap
    }

    /**
     * Returns the platform's children minus those in the first fish category that
     * filterGamePlatformFish finds. The map is keyed by childId, so duplicate ids collapse to the
     * last child at the first position. For example, children A, B, C with B in the fish category
     * give [A, C].
     */
    fun filterGamePlatformChild(gamePlatform: KZGamePlatform): ArrayList<Playable> {
        val fishingMap: LinkedHashMap<String, KZGamePlatformChild> =
            linkedMapOf<String, KZGamePlatformChild>()
        if (gamePlatform.childArrayList.isNotEmpty()) {
            val children: ArrayList<KZGamePlatformChild> =
                KZGamePlatformChild.asList(gamePlatform.childArrayList)
            for (child in children) {
                fishingMap[child.childId] = child
            }

            val fishingList: ArrayList<KZGamePlatformChild> = filterGamePlatformFish(gamePlatform)
            for (fishing in fishingList) {
                fishingMap.remove(fishing.childId)
            }
        }

        return ArrayList(ArrayList(fishingMap.values))
    }

    /**
     * Same removal as filterGamePlatformChild, but applied to a group's children and categories.
     */
    fun filterGamePlatformGroup(gamePlatformGroup: KZGamePlatformGroup): ArrayList<Playable> {
        val fishingMap: LinkedHashMap<String, KZGamePlatformChild> =
            linkedMapOf<String, KZGamePlatformChild>()
        if (gamePlatformGroup.childArrayList.isNotEmpty()) {
            val children: ArrayList<KZGamePlatformChild> =
                KZGamePlatformChild.asList(gamePlatformGroup.childArrayList)
            for (child in children) {
                fishingMap[child.childId] = child
            }

            val fishingList: ArrayList<KZGamePlatformChild> =
                filterGamePlatformFish(gamePlatformGroup)
            for (fishing in fishingList) {
                fishingMap.remove(fishing.childId)
            }
        }

        return ArrayList(ArrayList(fishingMap.values))
    }

    /**
     * Only the first category whose name contains either literal is used, because of the break. No
     * matching category gives an empty list.
     */
    private fun filterGamePlatformFish(gamePlatformGroup: KZGamePlatformGroup): ArrayList<KZGamePlatformChild> {
        val childArrayList: ArrayList<GamePlatformChild> = arrayListOf<GamePlatformChild>()
        if (gamePlatformGroup.categoryArrayList.isNotEmpty()) {
            for (category in gamePlatformGroup.categoryArrayList) {
                // Every name containing the first literal also contains the second, so the second
                // test decides the match.
                if (category.categoryName.contains("捕鱼游戏")
                    || category.categoryName.contains("捕鱼")
                ) {
                    childArrayList.addAll(gamePlatformGroup.getChildListByCategory(category))
                    break
                }
            }
        }

        return KZGamePlatformChild.asList(childArrayList)
    }

    /**
     * The platform version guards on a non-empty child list rather than a non-empty category list,
     * then takes children from the first matching category.
     */
    private fun filterGamePlatformFish(gamePlatform: KZGamePlatform): ArrayList<KZGamePlatformChild> {
        val childArrayList: ArrayList<GamePlatformChild> = arrayListOf<GamePlatformChild>()
        if (gamePlatform.childArrayList.isNotEmpty()) {
            for (category in gamePlatform.categoryArrayList) {
                if (category.categoryName.contains("捕鱼游戏")
                    || category.categoryName.contains("捕鱼")
                ) {
                    childArrayList.addAll(gamePlatform.getChildListByCategory(category))
                    break
                }
            }
        }

        return KZGamePlatformChild.asList(childArrayList)
    }

    /**
     * Keeps only containers of the given type id and rebuilds each as a new
     * KZGamePlatformContainer. An unknown type id falls back to KZGamePlatformType.ALL. Platforms
     * without content are dropped.
     */
    fun filterGameFragmentGamesType(
        input: ArrayList<KZGamePlatformContainer>,
        gamePlatformTypeId: Int
    ): ArrayList<KZGamePlatformContainer> {
        val output = ArrayList<KZGamePlatformContainer>()
        for (container in input) {
            if (container.type.id == gamePlatformTypeId) {
                val gamePlatformList = ArrayList<GamePlatform>()
                for (gamePlatform in container.gamePlatformList) {
                    // The platform with gpid 9283948292831 is always left out here, unlike in
                    // filterClientGames.
                    if (isGP_9283948292831(gamePlatform)) {
                        continue
                    }

                    val isCustomGp = gamePlatform is GamePlatformCustom

                    // check invalid no content
                    if (isCustomGp) {
                        val customPlaybles = (gamePlatform as GamePlatformCustom).playableArrayList
                        if (customPlaybles != null && customPlaybles.isNotEmpty()) {
                            gamePlatformList.add(gamePlatform)
                        }
                    } else {
                        if (gamePlatform.childArrayList != null || gamePlatform.groupArrayList != null) {
                            if (gamePlatform.childArrayList.isNotEmpty() || gamePlatform.groupArrayList.isNotEmpty()) {
                                gamePlatformList.add(gamePlatform)
                            }
                        }
                    }
                }
                output.add(
                    KZGamePlatformContainer.newGPC(
                        KZGamePlatformType.valueOfTypeId(container.type.id).default(KZGamePlatformType.ALL),
                        gamePlatformList
                    )
                )
            }
        }
        return output
    }

    /**
     * Flattens every container into one map from id to playable. Later entries with the same id
     * overwrite earlier ones.
     */
    fun filterFavoriteGames(input: ArrayList<KZGamePlatformContainer>): HashMap<String, Playable> {
        val output = HashMap<String, Playable>()
        for (container in input) {
            for (gamePlatform in KZGamePlatform.asList(container.gamePlatformList)) {
                // Custom platforms contribute their playables as given, keyed by childId for
                // children and by gpid otherwise.
                if (gamePlatform.isCustom) {
                    if (gamePlatform.playableArrayList != null && gamePlatform.playableArrayList.isNotEmpty()) {
                        for (playable in gamePlatform.playableArrayList) {
                            if (playable is GamePlatformChild) {
                                output[KZGamePlatformChild(playable).childId] = playable
                            } else {
                                output[KZGamePlatform(playable as GamePlatform).gpid] = playable
                            }
                        }
                    }
                } else {
                    if (gamePlatform.childArrayList == null && gamePlatform.groupArrayList == null) {
                        continue
                    }

                    // A platform with children or groups contributes each child, wrapped as
                    // KZGamePlatformChild, from both its own list and its groups' lists. A
                    // platform with neither contributes itself under its gpid.
                    if (gamePlatform.childArrayList.isNotEmpty() || gamePlatform.groupArrayList.isNotEmpty()) {
                        for (child in KZGamePlatformChild.asList(gamePlatform.childArrayList)) {
                            output[child.childId] = child
                        }

                        for (group in gamePlatform.groupArrayList) {
                            for (child in KZGamePlatformChild.asList(group.childArrayList)) {
                                output[child.childId] = child
                            }
                        }
                    } else {
                        output[gamePlatform.gpid] = gamePlatform
                    }
                }
            }
        }
        return output
    }

    fun generateM39GameImageUrl(
        kzGamePlatform: KZGamePlatform?,
        domain: String,
        language: String
    ): String {
        // Returns "" if the platform, domain or language is missing. For example, domain "d",
        // language "eng" and gpid "123" give "d/images/gp/webp/obraro3/eng/123.webp".
        return if (kzGamePlatform == null || TextUtils.isEmpty(domain) || TextUtils.isEmpty(
                language
            )
        ) {
            ""
        } else "$domain/images/gp/webp/obraro3/"
            .toString() + language + "/" + kzGamePlatform.gpid + ".webp"
    }

    /**
     * Returns "" when the child, domain or language is missing. For example, domain "d", language
     * "eng", gpid "123" and urlSuffix "AbC" give "d/images/gp/webp/obraro3/eng/123_abc.webp".
     */
    fun generateM39GameImageChildUrl(
        gamePlatformChild: GamePlatformChild?,
        domain: String,
        language: String
    ): String {
        return if (gamePlatformChild == null || TextUtils.isEmpty(domain) || TextUtils.isEmpty(
                language
            )
        ) {
            ""
        } else "$domain/images/gp/webp/obraro3/$language/${gamePlatformChild.gpid}_${gamePlatformChild.urlSuffix.lowercase()}.webp"
    }

    fun getGpImage(
        context: Context, kzGamePlatform: KZGamePlatform?, domain: String, size: String, isV2: Boolean
    ): String {
        // getLanguageV2 only ever returns "chs" or "eng", so the language check never fails.
        val currentLanguage = getLanguageV2(context)
        var fileName = ""
        // Unlike the obraro3 builders, this never returns "". When input is missing, fileName stays
        // "" and the URL ends in "/$size/.webp".
        if (kzGamePlatform != null && !TextUtils.isEmpty(domain) && !TextUtils.isEmpty(
                currentLanguage
            )
        ) {
            val type = kzGamePlatform.gamePlatformType
            // The file name depends on type. B54 lottery uses gpid_url in lowercase, so gpid "7"
            // with url "Keno" gives "7_keno". Fishing uses "fishing_" plus gpid. Any other type
            // uses gpid alone.
            fileName = if (isB54Flavor() && type == GamePlatformType.LOTTERY) {
                kzGamePlatform.gpid + "_" + kzGamePlatform.url.lowercase()
            } else if (type == GamePlatformType.FISHING) {
                "fishing_" + kzGamePlatform.gpid
            } else {
                kzGamePlatform.gpid
            }
        }

        return "$domain/images/gp/webp/mobile_kzyba/$currentLanguage/gp/$size/$fileName.webp"
    }

    /**
     * Uses the same file-name rules as getGpImage but under the icon folder and without size.
     * Missing input leaves a URL ending in "/icon/.webp".
     */
    fun getGpIcon(
        kzGamePlatform: KZGamePlatform?, domain: String, size: String, isV2: Boolean, context: Context
    ): String {
        val currentLanguage = getLanguageV2(context)
        var fileName = ""
        if (kzGamePlatform != null && !TextUtils.isEmpty(domain) && !TextUtils.isEmpty(
                currentLanguage
            )
        ) {
            val type = kzGamePlatform.gamePlatformType
            fileName = if (isB54Flavor() && type == GamePlatformType.LOTTERY) {
                kzGamePlatform.gpid + "_" + kzGamePlatform.url.lowercase()
            } else if (type == GamePlatformType.FISHING) {
                "fishing_" + kzGamePlatform.gpid
            } else {
                kzGamePlatform.gpid
            }
        }

        return "$domain/images/gp/webp/mobile_kzyba/$currentLanguage/icon/$fileName.webp"
    }

    /**
     * Returns "" on missing input. The two blue sizes use the mobile_d60 big or small folder with
     * a plain gpid name. Other sizes go to kzyba plus "2" when isV2 is set, plus the theme. For
     * example, theme T, language "tha", size "m", gpid "123" and isV2 true give
     * "d/images/gp/webp/kzyba2T/tha/m/123.webp".
     */
    fun generateGameImageUrl(
        context: Context, kzGamePlatform: KZGamePlatform?, domain: String, size: String, isV2: Boolean
    ): String {
        var tableGameWebpFileName = ""
        val currentLanguage = getLanguage(context)
        val gameImageTheme = ThemeUtil.getGameImageTheme(context)
        val version = if (isV2) "2" else ""
        if (kzGamePlatform == null || TextUtils.isEmpty(domain) || TextUtils.isEmpty(
                currentLanguage
            )
        ) {
            return ""
        } else if (size == "c_big_blue") {
            return "$domain/images/gp/webp/mobile_d60/$currentLanguage/big/${kzGamePlatform.gpid}.webp"
        } else if (size == "c_small_blue") {
            return "$domain/images/gp/webp/mobile_d60/$currentLanguage/small/${kzGamePlatform.gpid}.webp"
        } else {
            val gamePlatformType = kzGamePlatform.gamePlatformType
            tableGameWebpFileName =
                if (isB54Flavor() && gamePlatformType == GamePlatformType.LOTTERY) {
                    kzGamePlatform.gpid + "_" + kzGamePlatform.url.lowercase()
                } else {
                    kzGamePlatform.gpid!!
                }
            return "$domain/images/gp/webp/kzyba$version$gameImageTheme/$currentLanguage/$size/$tableGameWebpFileName.webp"
        }
    }

    /**
     * Uses the application's resource domain rather than a passed-in domain. A null item produces
     * the text "null" as the file name.
     */
    fun getWebSiteConfigImageUrl(context: Context?, item: WebsiteContentConfig?): String {
        val instantInfo = KZApplication.getClientInstantInfo()
        val resourceDomain: String = instantInfo.getResourceDomain()
        val theme = ThemeUtil.getWebSiteConfigImageTheme(context)
        return "$resourceDomain/images/mobile/helpcenter/$theme/${item?.itemKey}.png"
    }

    /**
     * Maps the locale code to an image folder name. Only zh, th, vi and in get their own folders;
     * every other code uses "eng".
     */
    private fun getLanguage(context: Context): String {
        val currentLocale = LocaleUtil.getLocale(context)
        val currentLanguage: String
        currentLanguage = when (currentLocale) {
            "zh" -> {
                "chs"
            }
            "th" -> {
                "tha"
            }
            "vi" -> {
                "vit"
            }
            "in" -> {
                "ind"
            }
            else -> {
                "eng"
            }
        }
        return currentLanguage
    }

    /**
     * Narrower than getLanguage: only zh maps to "chs", and everything else uses "eng".
     */
    private fun getLanguageV2(context: Context): String {
        val currentLocale = LocaleUtil.getLocale(context)
        return if (currentLocale == "zh") {
            "chs"
        } else {
            "eng"
        }
    }

    /**
     * Follows the same folder rules as generateGameImageUrl, but every file name is prefixed
     * "fishing_", with no flavor-specific lottery naming.
     */
    fun generateFishingGameImageUrl(
        context: Context, kzGamePlatform: KZGamePlatform?, domain: String, size: String, isV2: Boolean
    ): String {
        val currentLanguage = getLanguage(context)
        val gameImageTheme = ThemeUtil.getGameImageTheme(context)
        val version = if (isV2) "2" else ""

        return if (kzGamePlatform == null || TextUtils.isEmpty(domain) || TextUtils.isEmpty(
                currentLanguage
            )
        ) {
            ""
        } else if (size == "c_big_blue") {
            "$domain/images/gp/webp/mobile_d60/$currentLanguage/big/fishing_${kzGamePlatform.gpid}.webp"
        } else if (size == "c_small_blue") {
            "$domain/images/gp/webp/mobile_d60/$currentLanguage/small/fishing_${kzGamePlatform.gpid}.webp"
        } else {
            "$domain/images/gp/webp/kzyba$version$gameImageTheme/$currentLanguage/$size/fishing_${kzGamePlatform.gpid}.webp"
        }
    }

    /**
     * Builds the name from the child's gpid with the "fishing_" prefix. The non-blue sizes use the
     * fixed kzyb folder, with no version or theme.
     */
    fun generateGameImageChildUrl(
        context: Context, gamePlatformChild: GamePlatformChild?, domain: String, size: String
    ): String {
        val currentLanguage = getLanguage(context)
        return if (gamePlatformChild == null || TextUtils.isEmpty(domain) || TextUtils.isEmpty(
                currentLanguage
            )
        ) {
            ""
        } else if (size == "c_big_blue") {
            "$domain/images/gp/webp/mobile_d60/$currentLanguage/big/fishing_${gamePlatformChild.gpid}.webp"
        } else if (size == "c_small_blue") {
            "$domain/images/gp/webp/mobile_d60/$currentLanguage/small/fishing_${gamePlatformChild.gpid}.webp"
        } else {
            "$domain/images/gp/webp/kzyb/$currentLanguage/$size/fishing_${gamePlatformChild.gpid}.webp"
        }
    }

    /**
     * Flattens all containers' platforms into one list and puts a dummy entry first. That entry
     * has the localized "all" label and the fixed gpid "10000", so index 0 is always this entry.
     */
    fun filterGamePlatformContainer(
        containers: ArrayList<KZGamePlatformContainer>,
        context: Context
    ): ArrayList<KZGamePlatform> {
        val kzGamePlatformList = java.util.ArrayList<KZGamePlatform>()
        for (container in containers) {
            kzGamePlatformList.addAll(KZGamePlatform.asList(container.gamePlatformList))
        }
        val all = KZGamePlatform.createDummyInstance()
        all.gpname = context.resources.getString(R.string.all_gameplatform)
        all.gpid = "10000"
        kzGamePlatformList.add(0, all)
        return kzGamePlatformList
    }

    /**
     * Builds a HOT container from hotGames and may reshape the list for B54. The passed containers
     * list is changed in place and returned, and hotGames is sorted in place by display order.
     */
    fun filterGamePlatformContainer(
        containers: ArrayList<KZGamePlatformContainer>,
        hotGames: java.util.ArrayList<HotGame>
    ):
            ArrayList<KZGamePlatformContainer> {
        var gamePlatformList = java.util.ArrayList<GamePlatform>()
        hotGames.sortWith { o1, o2 -> (o1.getDisplayorder().compareTo(o2.getDisplayorder())) }
        for (hotGame in hotGames) {
            val gpType = hotGame.getGpType()
            for (container in containers) {
                // Types are matched as strings: hotGame.getGpType() is compared with the container
                // type id turned into text. If several containers match, each one adds its own
                // clone.
                if (gpType == (container?.gpType?.id).toString()) {
                    for (game in container?.gamePlatformList.defaultEmpty()) {
                        if (game.gpid == hotGame.gpid) {
                            // Clones the platform so that setting isHasChild and the "default"
                            // display order does not change the platform kept in its source
                            // container.
                            val gp = game.clone()
                            gp.isHasChild = hotGame.isHasChild
                            gp.currencyDisplayOrderMap["default"] =
                                hotGame.getDisplayorder()
                            gamePlatformList.add(gp)
                            break
                        }
                    }
                }
            }
        }
        // The HOT container is inserted at index 0 only when at least one hot game matched. G69
        // custom items join it only in that case.
        if (!gamePlatformList.isEmpty()) {
            if (isG69Flavor()) {
                for (item in CustomGpItem.getCustomGpItemsFrom("d60")) {
                    val gp = GamePlatform()
                    gp.gpid = item.name
                    gp.currencyDisplayOrderMap["default"] =
                        item.displayOrder
                    gamePlatformList.add(gp)
                }
            }
            containers.add(
                0,
                KZGamePlatformContainer.newGPC(KZGamePlatformType.HOT, gamePlatformList)
            )
        }
        // For B54, the last ANIMAL container's platforms move into the last ESPORT container and
        // the ANIMAL container is removed, but only when both exist. A LOTTERY container of fixed
        // entries is then always appended at the end.
        if (isB54Flavor()) {
            var animalContainer: KZGamePlatformContainer? = null
            var esportContainer: KZGamePlatformContainer? = null
            for (container in containers) {
                if (container != null && container.gpType != null) {
                    if (container.gpType == KZGamePlatformType.ANIMAL) animalContainer = container
                    if (container.gpType == KZGamePlatformType.ESPORT) esportContainer = container
                }
            }
            if (animalContainer != null && esportContainer != null) {
                esportContainer.addGamePlatformList(animalContainer.gamePlatformList)
                animalContainer.clearGamePlatformList()
                containers.remove(animalContainer)
            }
            containers.add(
                KZGamePlatformContainer.newGPC(
                    KZGamePlatformType.LOTTERY,
                    getCustomLotteryGamesForB54()
                )
            )
        }
        return containers
    }

    /**
     * The first three entries share the same account id and gpid and differ only in url. The B54
     * lottery image name therefore tells them apart: for example "202203310001_keno" versus
     * "202203310001_tablegame".
     */
    private fun getCustomLotteryGamesForB54(): ArrayList<GamePlatform> {
        val gamePlatforms = ArrayList<GamePlatform>()
        gamePlatforms.add(getGamePlatform(
            "202203310000",
            "202203310001",
            "RNG Keno",
            "Keno"
        ))
        gamePlatforms.add(getGamePlatform(
            "202203310000",
            "202203310001",
            "Lottery",
            "KenoLottery"
        ));
        gamePlatforms.add(getGamePlatform(
            "202203310000",
            "202203310001",
            "Table Game",
            "tablegame"
        ));
        gamePlatforms.add(getGamePlatform(
            "202206010000",
            "202206010001",
            "KM Bingo Roll",
            "Bingo_Roll"
        ))
        return gamePlatforms;
    }

    /**
     * Builds a LOTTERY-typed platform, storing the game code in url. For LOTTERY on B54, the image
     * builders read url to form the file name.
     */
    private fun getGamePlatform(
        gpAccId: String,
        gpId: String,
        gpName: String,
        gameCode: String
    ): GamePlatform {
        val gamePlatform = GamePlatform()
        gamePlatform.gpAccountid = gpAccId
        gamePlatform.gpid = gpId
        gamePlatform.gpname = gpName
        gamePlatform.url = gameCode
        gamePlatform.gamePlatformType = GamePlatformType.LOTTERY
        return gamePlatform
    }

    /**
     * Joins the two parts with no separator. For example, gpid "100" and gameCode "Keno" give
     * "100Keno".
     */
    fun getUniqueChildId(gpid: String, gameCode: String): String {
        return gpid + gameCode
    }

    fun isInvalidMGPlayer(context: Context?, gameId: String?): Boolean {
        return false
    }

    const val IM_TRANSFER_ID = "649971834001"
    /**
     * getIM uses this value as the gpid of the platform it builds.
     */
    const val IM_SEAMLESS_ID = "202104050001"

}
