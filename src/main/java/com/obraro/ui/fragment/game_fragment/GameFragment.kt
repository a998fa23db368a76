/*
 * Drives a game-browsing screen: it fetches hot and latest game lists through the presenter, then
 * builds a row of platform tabs for the game type passed in the arguments, with hot and latest
 * tabs placed in front. Control passes from the second API reply, or a failure, into
 * checkIfShouldShowHotAndLatest, which fills the tab-index map and the id-to-playable lookup and
 * hands the platform list to the tab and pager adapters. Choosing a platform leads to its groups,
 * then its categories, then the child games shown in the pager. Favourites are found by looking
 * cached favourite ids up in the displayed-playable map. The selection indexes are shared state,
 * so the platform index must be set before the group and category handlers read it.
 */
package com.obraro.ui.fragment.game_fragment

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetHotGamesApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentGame2Binding
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformCategory
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.`object`.game.KZGamePlatformContainer
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.custom.CollapsibleFavouriteGameList
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.game_list.GameListActivity
import com.obraro.util.CrashAnalyticUtil
import com.obraro.util.extension.customChildId
import com.obraro.util.extension.default_
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isQ13Flavor
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformCategory
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.entity.gameplatform.HotGame
import com.renvara.entity.gameplatform.Playable
import timber.log.Timber

/**
 * Acts as its own touch listener, to drop focus from the search box, and as the favourite-list
 * listener, so that edits to favourites refresh the recommended list and the category tabs.
 */
class GameFragment : AbsFragment<GamePresenter>(), GameContract.View, View.OnTouchListener, CollapsibleFavouriteGameList.OnCollapsibleFavoriteListener {
    // Adapter
    private var gameCategoryAdapter: GameCategoryAdapter? = null
    /**
     * Pager of child games; gameAdapter also receives it, and the search box filters it.
     */
    private var childContainerAdapter: ChildContainerAdapter? = null
    /**
     * Horizontal platform tabs; its onGameSelected callback is what leads into onPlatformSelected.
     */
    private var gameAdapter: GameAdapter? = null
    /**
     * Group tabs for the selected platform, shown only when that platform has two or more groups
     * outside the Q13 flavor.
     */
    private var gameGroupAdapter: GameGroupAdapter? = null
    // Selection
    private var lastSelectedGpPosition: Int = 0
    /**
     * Index into the selected platform's groupArrayList; onCategorySelected reads it to pick the
     * group whose children are listed.
     */
    private var lastSelectedGpGroupPosition: Int = 0
    /**
     * Position within the category list that includes the dummy favourite entry, not within the
     * platform's own categories.
     */
    private var lastSelectedGpCategoryPosition: Int = 0
    // Assistant Data
    private val mappingGPAtTabs: SparseArray<KZGamePlatform> = SparseArray()
    /**
     * Lookup from playable id to playable for everything on screen for this game type; favourite
     * ids from the cache that are not in here are ignored.
     */
    private val displayedPlayable: HashMap<String, Playable> = HashMap()
    /**
     * Results of the "game" request; they are appended with addAll and never cleared in this
     * class.
     */
    private val hotGames: ArrayList<HotGame> = arrayListOf()
    /**
     * Results of the "latest" request, appended the same way as hotGames.
     */
    private val latestGames: ArrayList<HotGame> = arrayListOf()
    // Data
    private val gpLogs: ArrayList<KZGamePlatform> = arrayListOf()
    // View
    private lateinit var binding: FragmentGame2Binding

    /**
     * Touching any non-EditText view clears focus from the search box and hands focus to the bar
     * container; returning false lets the touch go on to normal handling such as scrolling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v !is EditText) {
            binding.gameSearchText.clearFocus()
            binding.searchBarContainer.requestFocus()
        }
        return false
    }

    override fun findViewById(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // The hot-games request starts before the adapters exist, and every adapter call below
        // goes through ?., so an early reply meets null adapters instead of throwing.
        binding = FragmentGame2Binding.inflate(layoutInflater)
        setLoadingView(binding.layoutLoading.progressBar)

        // Starts the chain "game" then "latest"; the tabs are built only after the second reply or
        // after a failure.
        getHotGames("game")
        setupEditTextFocus()
        setupEditFavoriteButton()
        initAdapter()
        initListener()

        return binding.root
    }

    private fun initAdapter() {
        gameCategoryAdapter = GameCategoryAdapter(
            context = requireContext(),
            recyclerView = binding.rvGamePlatformCategory,
            arrayList = arrayListOf(),
            listener = { position: Int, addedDummyCategories: ArrayList<KZGamePlatformCategory> -> onCategorySelected(position, addedDummyCategories)}
        )

        childContainerAdapter = ChildContainerAdapter(
            context = requireContext(),
            recyclerView = binding.rvGamePlatformChild,
            arrayList = arrayListOf(),
            onPagerScrolled = object: (Int) -> Unit {
                override fun invoke(position: Int) {
                    onPagerScrolled(position)
                }
            },
            onEnterGame = object: (Playable?) -> Unit {
                override fun invoke(item: Playable?) {
                    onEnterGame(item)
                }
            }
        )

        gameAdapter = GameAdapter(
            context = requireContext(),
            recyclerView = binding.rvGamePlatform,
            arrayList = arrayListOf(),
            enterGameListener = { item -> onEnterGame(item) },
            enterGamePopupListener = { item -> popupEnterMessage(item) },
            onGameSelected = { pagerId -> onPlatformSelected(pagerId) },
            childContainerAdapter = childContainerAdapter
        )

        gameGroupAdapter = GameGroupAdapter(
            context = requireContext(),
            recyclerView = binding.rvGamePlatformGroup,
            arrayList = arrayListOf(),
            listener = { pagerId -> onPlatformGroupSelected(pagerId) }
        )
    }

    private fun initListener() {
        // The favourite list receives every container for all game types, not only the one shown.
        binding.collapsibleFavouriteGameList.setGamePlatform(loadGamePlatformContainerList())

        binding.groupGameScrollToRight.setOnClickListener { _ ->
            val lastVisibleItemPosition = (binding.rvGamePlatform.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
            val gameAdapter = gameAdapter
            if (gameAdapter != null && lastVisibleItemPosition != null) {
                val linearLayoutManager = gameAdapter.linearLayoutManager
                linearLayoutManager?.scrollToPosition(lastVisibleItemPosition + 1)
            }
        }

        binding.backPress.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Runs after hot and latest games are known (or failed); both lookup maps are cleared first so
     * that tabs from an earlier build do not remain.
     */
    private fun checkIfShouldShowHotAndLatest() {
        displayedPlayable.clear()
        mappingGPAtTabs.clear()

        // Registered before the adapters get new content, so the layout listener fires on the
        // layout pass caused by that content.
        readjustGroup()
        addGamesAndMainTab()
    }

    private fun readjustGroup() {
        val rvGamePlatform = binding.rvGamePlatform
        // This first scrolls to the last item, then to the selection. The listener removes itself
        // on the first layout pass.
        rvGamePlatform.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    gameAdapter?.let {
                        // Removed on the first call so that later layouts do not scroll the list
                        // again.
                        rvGamePlatform.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        rvGamePlatform.smoothScrollToPosition(it.lastItemIndex)
                        // Posting puts the scroll to the selection after the scroll to the end has
                        // started; a negative selectedPosition means nothing is selected, so no
                        // second scroll happens.
                        rvGamePlatform.post {
                            if (it.selectedPosition >= 0) {
                                rvGamePlatform.smoothScrollToPosition(it.selectedPosition)
                            }
                        }
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                    // The report includes the member info as JSON and the number of displayed
                    // platforms, to help diagnose scroll failures.
                    val logInfo = hashMapOf<String, String>().apply {
                        this["MEMBER_INFO"] = Gson().toJson(KZApplication.getMainPageInfo().memberInfo)
                        this["GP_SIZE"] = gpLogs.size.toString()
                    }
                    CrashAnalyticUtil.trackError(error, "GAME_FRAGMENT", logInfo)
                }
            }
        })
    }

    private fun setupEditFavoriteButton() {
        val collapsibleFavouriteGameList = binding.collapsibleFavouriteGameList
        binding.gameControlBtn.setOnClickListener(
            object: View.OnClickListener {
                override fun onClick(v: View) {
                    // The same button toggles between expanded and collapsed, based on the list's
                    // current state.
                    if (collapsibleFavouriteGameList.isExpanded()) {
                        collapsibleFavouriteGameList.collapse()
                    } else {
                        collapsibleFavouriteGameList.expand()
                    }
                }
            }
        )
        collapsibleFavouriteGameList.setOnCollapsibleFavoriteListener(this)
    }

    private fun setupEditTextFocus() {
        binding.root.setOnTouchListener(this)
        binding.rvGamePlatform.setOnTouchListener(this)
        binding.rvGamePlatformCategory.setOnTouchListener(this)
        binding.gameSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) {
                // Each edit filters the pager's child games by the full current text; clearing the
                // text passes an empty string to applyFilter.
                childContainerAdapter?.applyFilter(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun getExtraGameTypeId() : Int? {
        return try {
            // Bundle.getInt gives 0 when the key is absent, so this is null only when there are no
            // arguments or the read throws.
            arguments?.getInt("game_type_id")
        } catch (_: Exception) {
            null
        }
    }

    private fun getExtraGameId() : String? {
        return try {
            // A missing key gives null, a thrown read gives an empty string; either way no
            // platform id matches, so the search for the initial tab finds nothing.
            arguments?.getString("game_id")
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Mutates and returns the same list, with the favourite entry always last; for categories [A,
     * B] the result is [A, B, My Favourite], so position 2 selects favourites.
     */
    private fun getGamePlatformCategories(categories: ArrayList<KZGamePlatformCategory>): ArrayList<KZGamePlatformCategory> {
        // Add dummy "My Favourite" category to CateList
        categories.add(
            KZGamePlatformCategory.createDummyInstance(
                getString(R.string.game_fragment_my_favourite)
            )
        )

        return categories
    }

    /**
     * Does nothing unless a game type id is present and a container of that type exists.
     */
    private fun addGamesAndMainTab() {
        val gameTypeId = getExtraGameTypeId()

        if (gameTypeId != null) {
            // Temp Getting Container From GamePlatformContainer
            val tarGamePlatformContainer = loadGamePlatformContainerList().firstOrNull { it.type.id == gameTypeId }

            // Skip when no container matches the game type
            if (tarGamePlatformContainer != null) {
                // For the type getFish matches, the fishing container is used, after mapSlotToFish
                // has copied names and images from slot platforms that share an account id.
                val gamePlatformArr = if (gameTypeId == 7234) {
                    KZGamePlatform.asList(mapSlotToFish()?.gamePlatformList)
                } else {
                    KZGamePlatform.asList(tarGamePlatformContainer.gamePlatformList)
                }

                // Create GP Arr For Display
                val displayGamePlatformArr = gamePlatformArr
                    .run { addHotAndLatestIntoGP(this) } // Add Hot And Latest Into GP Array

                // Replaced instead of appended so that the crash log always reflects the current
                // tabs.
                gpLogs.clear()
                gpLogs.addAll(displayGamePlatformArr)

                binding.rvGamePlatformGroup.setHasFixedSize(true)

                // Builds the id lookup the same way as getAllPlatformsPlayable, but only for the
                // displayed platforms, hot and latest included; a later key with the same id
                // overwrites an earlier one.
                for ((gamePlatformIndex, gamePlatform) in displayGamePlatformArr.withIndex().iterator()) {
                    if (gamePlatform.isCustom) {
                        gamePlatform.playableArrayList.forEach {
                            displayedPlayable[KZGameUtil.getPlayableId(it)] = it
                        }
                    } else {
                        gamePlatform.childArrayList.forEach {
                            displayedPlayable[KZGamePlatformChild(it).childId] = it
                        }
                        gamePlatform.groupArrayList.forEach {
                            it.childArrayList.forEach { groupedChildItem ->
                                displayedPlayable[KZGamePlatformChild(groupedChildItem).childId] = groupedChildItem
                            }
                        }

                        // A platform with no children and no groups is itself playable, so it is
                        // stored under its own gpid.
                        if (gamePlatform.childArrayList.isEmpty() && gamePlatform.groupArrayList.isEmpty()) {
                            displayedPlayable[gamePlatform.gpid] = gamePlatform
                        }
                    }

                    // The key is the display index, so with a hot tab present the first real
                    // platform sits at key 1, not 0.
                    mappingGPAtTabs.put(gamePlatformIndex, gamePlatform)
                }

                gameAdapter?.setContent(displayGamePlatformArr)
                childContainerAdapter?.setContent(displayGamePlatformArr)

                // Posted to the main looper so that selection runs after the adapters have
                // processed their new content.
                Handler(Looper.getMainLooper()).post {
                    gameAdapter?.let { adapter ->
                        val selectedGpIndex = displayGamePlatformArr.indexOfFirst { it.gpid == getExtraGameId() }
                        adapter.selectGamePlatform(selectedGpIndex)
                    }
                }
            }
        }
    }

    private fun setFavoriteGames() {
        val collapsibleFavouriteGameList = binding.collapsibleFavouriteGameList
        // Reads the platform at the last selected tab, so this must run only after
        // onPlatformSelected has set that index.
        val selectedPlatform = mappingGPAtTabs.get(lastSelectedGpPosition)

        val platformFavoriteChildList = loadMyFavouriteGames(selectedPlatform.gpid)
        // For Showing In Recommended Area, The Games Under The Selected GP But Not Favourite Yet
        val platformNonFavoriteChildList = ArrayList<Playable>().apply {
            val originalChildList = selectedPlatform.childArrayList
            originalChildList.forEach { child ->
                val isFavorite = platformFavoriteChildList.firstOrNull { favoriteChild ->
                    favoriteChild is GamePlatformChild && favoriteChild.customChildId() == child.customChildId()
                } != null

                if (!isFavorite) {
                    add(child)
                }
            }
        }

        collapsibleFavouriteGameList.updateData(platformFavoriteChildList)
        collapsibleFavouriteGameList.updateRecommendedData(platformNonFavoriteChildList)
    }

    /**
     * Hot goes before latest, and both go before the real platforms; a list left empty adds no
     * tab. With hot games only, the result is [hot, P0, P1, …].
     */
    private fun addHotAndLatestIntoGP(gamePlatforms: ArrayList<KZGamePlatform>): ArrayList<KZGamePlatform> {
        val newGamePlatforms = arrayListOf<KZGamePlatform>()
        if (hotGames.isNotEmpty()) {
            val hotGP = turnHotGamesIntoGP(gamePlatforms, hotGames)
            hotGP.gpname = resources.getString(R.string.hot_child_game_gpname)
            hotGP.image = "2131232295"
            // onPlatformSelected and onCategorySelected test for this gpid to hide the edit button
            // and to show all children.
            hotGP.gpid = "1" // Marks the hot games tab
            newGamePlatforms.add(hotGP)
        }

        if (latestGames.isNotEmpty()) {
            val latestGP = turnHotGamesIntoGP(gamePlatforms, latestGames)
            latestGP.gpname = resources.getString(R.string.latest_child_game_gpname)
            latestGP.image = "2131232296"
            latestGP.gpid = "2" // Marks the latest games tab
            newGamePlatforms.add(latestGP)
        }

        newGamePlatforms.addAll(gamePlatforms)
        return newGamePlatforms
    }

    /**
     * A child is added once for each hot game whose unique id matches it, and children keep
     * platform order rather than hot-list order; only top-level children are searched, not grouped
     * ones.
     */
    private fun turnHotGamesIntoGP(gamePlatforms: ArrayList<KZGamePlatform>, hotGames: ArrayList<HotGame>) : KZGamePlatform {
        val resultHotGP = KZGamePlatform(GamePlatform())
        // Without this the synthetic platform would carry the status that a new GamePlatform
        // starts with.
        resultHotGP.statusCode = 1 // open, as a platform the server sends without a status
        val resultCategoryArr = arrayListOf<GamePlatformCategory>()
        val resultChildArr = arrayListOf<GamePlatformChild>()

        gamePlatforms.forEach { gameplatform ->
            gameplatform.childArrayList.forEach { child ->
                val childUniqueId = KZGameUtil.getUniqueChildId(gameplatform.gpid, child.urlSuffix)
                hotGames.forEach { hotGame ->
                    val hotUniqueId = KZGameUtil.getUniqueChildId(hotGame.gpid, hotGame.code)
                    if (hotUniqueId == childUniqueId) {
                        resultChildArr.add(child)
                    }
                }
            }
        }

        // The single "All" category is given only when something matched, so an empty hot tab has
        // no categories beyond the favourite entry that is added later.
        if (resultChildArr.isNotEmpty()) {
            val dummyAllCategory = KZGamePlatformCategory.createDummyInstance(getString(R.string.game_fragment_all))
            resultCategoryArr.add(dummyAllCategory)
            resultHotGP.categoryArrayList = resultCategoryArr
        }
        resultHotGP.childArrayList = resultChildArr

        return resultHotGP
    }

    /**
     * Mutates the fish platforms in the container returned by getFish, copying gpname and image
     * from each slot platform with the same gpAccountId; the last such slot platform wins. Returns
     * null when there is no fishing container.
     */
    private fun mapSlotToFish(): KZGamePlatformContainer? {
        val slotContainer = getSlot()
        val fishContainer = getFish()
        val fishGP = KZGamePlatform.asList(fishContainer?.gamePlatformList)
        fishGP.forEach { fish ->
            val slotGP = KZGamePlatform.asList(slotContainer?.gamePlatformList)
            slotGP.forEach { slot ->
                if (fish.gpAccountId == slot.gpAccountId) {
                    fish.gpname = slot.gpname
                    fish.image = slot.image
                }
            }
        }
        return fishContainer
    }

    // Slot game type id
    private fun getSlot(): KZGamePlatformContainer? = loadGamePlatformContainerList().firstOrNull { it.gpType?.id == 3234 }
    // Fishing game type id
    private fun getFish(): KZGamePlatformContainer? = loadGamePlatformContainerList().firstOrNull { it.gpType?.id == 7234 }

    /**
     * Also called through the tab adapter when a tab is chosen; position is a key into
     * mappingGPAtTabs.
     */
    private fun onPlatformSelected(position: Int) {
        lastSelectedGpPosition = position

        val initTargetPlatform = mappingGPAtTabs.get(position)
        val initGPGroup = initTargetPlatform?.groupArrayList.default_(arrayListOf())
        val initGPCategory = initTargetPlatform?.categoryArrayList.default_(arrayListOf())

        // Load Categories
        val gamePlatformCategories: ArrayList<KZGamePlatformCategory> = getGamePlatformCategories(
            KZGamePlatformCategory.asList(initGPCategory)
        )

        // The favourite-edit button is hidden on the hot and latest tabs, marked by gpids "1" and
        // "2".
        binding.gameControlBtn.visibleOrGone(
            initTargetPlatform.gpid != "1" && initTargetPlatform.gpid != "2"
        )

        // With groups, the categories come from the first group through
        // onPlatformGroupSelected(0); without groups, the group adapter is emptied and the
        // platform's own categories are used.
        if (initGPGroup.isNotEmpty()) { // Configured Group
            val shouldHideGPGroup = isQ13Flavor() || initGPGroup.size == 1 // Hide when: 1. Q13 2. Only One Group
            binding.rvGamePlatformGroup.visibility = if (shouldHideGPGroup) View.GONE else View.VISIBLE
            gameGroupAdapter?.setContent(initGPGroup)
            onPlatformGroupSelected(0)
        } else { // Unconfigured
            binding.rvGamePlatformGroup.visibility = View.GONE
            gameGroupAdapter?.setContent(initGPGroup)
            gameCategoryAdapter?.setContent(gamePlatformCategories)
            onCategorySelected(0, gamePlatformCategories)
        }

        // Refreshes the favourite and recommended lists after every platform change.
        setFavoriteGames()
    }

    private fun onPlatformGroupSelected(position: Int) {
        lastSelectedGpGroupPosition = position

        val selectedPlatform = mappingGPAtTabs.get(lastSelectedGpPosition)
        // Assumes position is within the selected platform's groups; an index past the end throws.
        val selectGroup = selectedPlatform.groupArrayList[position]
        val childCatogories = selectGroup.categoryArrayList

        val gamePlatformCategories: ArrayList<KZGamePlatformCategory> = getGamePlatformCategories(
            KZGamePlatformCategory.asList(
                if (childCatogories.isEmpty()) selectGroup.gamePlatform.categoryArrayList else childCatogories
            )
        )

        gameCategoryAdapter?.setContent(gamePlatformCategories)
        if (gamePlatformCategories.isNotEmpty()) {
            onCategorySelected(0, gamePlatformCategories)
        }
    }

    private fun onCategorySelected(position: Int, addedDummyCategories: ArrayList<KZGamePlatformCategory>) {
        lastSelectedGpCategoryPosition = position // Dummy Category Position

        val selectedPlatform = mappingGPAtTabs.get(lastSelectedGpPosition)
        // Indexes the list passed in, which includes the favourite entry, so the last position is
        // the favourite tab.
        val selectedCategory = addedDummyCategories[position] // Get From Temp For Checking Dummy Category Is Selected
        val isHotOrLatest = selectedPlatform.gpid == "1" || selectedPlatform.gpid == "2"

        // Load Child Games
        val initChildGames = if (selectedCategory.categoryName == getString(R.string.game_fragment_my_favourite)) {
            if (isHotOrLatest) // Hot And Latest Use Diff Method
                // Hot and latest tabs have the synthetic gpid, so their favourites are matched by
                // each child's own platform id and url instead of by platform id.
                loadMyFavouriteGamesForHotAndNew(selectedPlatform.childArrayList)
            else
                loadMyFavouriteGames(selectedPlatform.gpid)
        } else {
            // Check Any Group Under Game Platform
            if (selectedPlatform.groupArrayList.isNotEmpty()) {
                // Uses the group chosen earlier, so onPlatformGroupSelected must run before this
                // for a grouped platform.
                val selectedPlatformGroup = selectedPlatform.groupArrayList[lastSelectedGpGroupPosition]
                ArrayList(
                    if (selectedPlatformGroup.gamePlatform.gamePlatformType == GamePlatformType.FISHING)
                        selectedPlatformGroup.childArrayList
                    else
                        selectedPlatformGroup.getChildListByCategory(selectedCategory)
                )
            } else {
                // Hot and latest hold only their All category (no id): it shows all their children.
                ArrayList(
                    if (selectedPlatform.gamePlatformType == GamePlatformType.FISHING || isHotOrLatest)
                        selectedPlatform.childArrayList
                    else
                        selectedPlatform.getChildListByCategory(selectedCategory)
                )
            }
        }

        // A fresh copy is passed so that the adapter does not share a list with the platform or
        // with the favourites lookup.
        childContainerAdapter?.setChildGames(ArrayList(initChildGames))
    }

    private fun onPagerScrolled(pagerID: Int) {
        // Moves the tab selection to match the pager page, with the same indexes in both.
        gameAdapter?.selectPosition(pagerID)
    }

    /**
     * Result order follows the children, then the cached favourites; a favourite that matches two
     * children is added twice.
     */
    private fun loadMyFavouriteGamesForHotAndNew(targetChildArr: ArrayList<GamePlatformChild>): ArrayList<Playable> {
        val newPlayableForFavourite = arrayListOf<Playable>()
        targetChildArr.forEach { targetChild ->
            KZGameCache.User.getFavoriteGames(context).forEach { favId ->
                val favGame = displayedPlayable[favId]
                if (favGame != null) {
                    if (favGame.gpid == targetChild.gamePlatform.gpid && favGame.url == targetChild.url) {
                        newPlayableForFavourite.add(favGame)
                    }
                }
            }
        }
        return newPlayableForFavourite
    }

    /**
     * Load the user favourite game list
     *
     * @param targetGPId The game platform whose favourite games are returned
     */
    private fun loadMyFavouriteGames(targetGPId: String): ArrayList<Playable> {
        val normalFavoriteGames = arrayListOf<Playable>()

        return normalFavoriteGames.apply {
            KZGameCache.User.getFavoriteGames(context).forEach { favItem ->
                val favGame = displayedPlayable[favItem]
                if (favGame != null) {
                    if (favGame.gpid == targetGPId) {
                        add(favGame)
                    }
                }
            }
        }
    }

    /**
     * Same keying as the loop in addGamesAndMainTab, but over every container and without the hot
     * and latest tabs: custom platforms add their playables, others add their children and grouped
     * children, and an empty platform adds itself under its gpid.
     */
    private fun getAllPlatformsPlayable(gamePlatformContainerArr: ArrayList<KZGamePlatformContainer>): HashMap<String, Playable> {
        val allPlayables = HashMap<String, Playable>()
        gamePlatformContainerArr.forEach { platformContainer ->
            for (gamePlatform in KZGamePlatform.asList(platformContainer.gamePlatformList)) {
                if (gamePlatform.isCustom) {
                    gamePlatform.playableArrayList.forEach { // Playable Item From Custom GP
                        allPlayables[KZGameUtil.getPlayableId(it)] = it
                    }
                } else {
                    gamePlatform.childArrayList.forEach {
                        allPlayables[KZGamePlatformChild(it).childId] = it
                    }
                    gamePlatform.groupArrayList.forEach {
                        it.childArrayList.forEach { groupedChildItem ->
                            allPlayables[KZGamePlatformChild(groupedChildItem).childId] = groupedChildItem
                        }
                    }

                    if (gamePlatform.childArrayList.isEmpty() && gamePlatform.groupArrayList.isEmpty()) {
                        allPlayables[gamePlatform.gpid] = gamePlatform
                    }
                }
            }
        }

        return allPlayables
    }

    /**
     * Does nothing when the fragment is not attached, since activity is then null.
     */
    private fun onEnterGame(playable: Playable?) {
        (activity as GameListActivity?)?.doPlayGameProcess(playable)
    }

    /**
     * Asks for confirmation before entering the platform; only the confirm button enters, and the
     * "think again" button has no action attached.
     */
    private fun popupEnterMessage(item: KZGamePlatform) {
        CustomGeneralDialogFragment.getInstance().setDialogTitle(null)
            .setDialogMessage(resources.getString(R.string.game_fragment_enter_game_msg))
            .setPositiveButton(resources.getString(R.string.util_confirm)) {
                onEnterGame(item)
            }.isMessage(true).removeBackGroundColor(true)
            .setNeutralButton(resources.getString(R.string.util_think_again), null)
            .show(activity?.supportFragmentManager)
    }

    override fun createPresenter(): GamePresenter {
        return GamePresenter()
    }

    private fun getHotGames(type: String) {
        // The loading view stays on across both requests and is turned off only after the "latest"
        // reply or a failure.
        setOnLoading(true, true)
        val presenter = getmPresenter()
        // The type is set on the request so that the reply can be sent back with the same type,
        // which drives the when below.
        presenter?.requestHotGamesApi(GetKZSdkGetHotGamesApi(context).apply {
            this.type = type
        })
    }

    override fun requestHotGamesApiResponse(hotGames: ArrayList<HotGame>, type: String?) {
        // Types other than "game" and "latest" are ignored, and the loading view is left on.
        when(type) {
            "game" -> {
                this.hotGames.addAll(hotGames)
                // The latest list is requested only after the hot list has arrived.
                getHotGames("latest") // Continue API Needed To Call
            }
            "latest" -> {
                this.latestGames.addAll(hotGames)
                checkIfShouldShowHotAndLatest() // Check If Can Show
                setOnLoading(false, false)
            }
        }
    }

    override fun requestHotGamesApiThrowable(throwable: Throwable) {
        Timber.d("Throwable >>>${throwable}")
        // On failure the tabs are still built with whatever hot or latest games arrived, so a
        // failed "latest" request keeps the hot tab and adds no latest tab.
        checkIfShouldShowHotAndLatest()
        setOnLoading(false, false)
    }

    override fun onFavoriteGameChanged(item: GamePlatformChild) {
        // Recomputes the favourite and recommended lists, then lets the category adapter update
        // its favourite tab.
        setFavoriteGames()
        gameCategoryAdapter?.checkIsFavoriteCategory()
    }

    override fun onFavoriteGameClicked(item: Playable) {
        onEnterGame(item)
    }

    override fun onFavoriteGameOrderChanged(contents: ArrayList<Playable>?) {
        // Only the category adapter is told; the recommended list does not change when favourites
        // are only reordered.
        gameCategoryAdapter?.checkIsFavoriteCategory()
    }
}
