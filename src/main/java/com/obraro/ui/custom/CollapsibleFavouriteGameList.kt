/*
 * Builds a RelativeLayout panel that expands to show the user's favourite games and a grid of
 * recommended games, with an overlay behind it. Construction inflates the layout, wires every
 * click to this view's onClick, creates both grid adapters empty, sets the panel height to the
 * screen height less the action bar, and prepares a drag helper. Callers fill the grids with
 * updateData and updateRecommendedData, open and close the panel with expand and collapse, and
 * hear about changes through OnCollapsibleFavoriteListener. The edit button flips onEditMode,
 * which shows close icons, turns taps into removals and attaches the drag helper, so drags reorder
 * the favourites and rewrite their order in KZGameCache. collapse always leaves edit mode first.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderRecommendGameListBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatformContainer
import com.obraro.util.LocaleUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.customChildId
import com.obraro.util.extension.default_
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable
import com.nostra13.universalimageloader.core.ImageLoader

import java.util.ArrayList

/**
 * Implements View.OnClickListener itself, so the single onClick below handles the edit button, the
 * cancel button, the overlay and the content container.
 */
class CollapsibleFavouriteGameList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        initiateView(context)
    }

    /**
     * Every call site uses ?., so while no listener is set, favourite add, remove, reorder and
     * click events are simply not reported.
     */
    private var onCollapsibleFavoriteListener: OnCollapsibleFavoriteListener? = null
    private var gamePlatformContainerList: ArrayList<KZGamePlatformContainer>? = null

    private fun initiateView(context: Context){
        // Without a layout inflater the method returns before inflating, so every view field stays
        // null; the null-safe calls used throughout then do nothing.
        val inflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        inflaterService?: return
        inflaterService.inflate(R.layout.customview_game_favorite_popup, this)
        findViewById<View>(R.id.collapsibleListCancelButton).setOnClickListener(this)
        textBtnEdit = findViewById(R.id.textBtnEdit)
        textFavoriteTitleAndHint = findViewById(R.id.textFavoriteTitleAndHint)
        textFavoriteTitleAndHint2 = findViewById(R.id.textFavoriteTitleAndHint2)
        collapsibleFavoriteContentContainer = findViewById(R.id.collapsibleFavoriteContentContainer)
        collapsibleFavoriteContainer = findViewById(R.id.collapsibleFavoriteContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)

        // The content container gets this listener, but no branch of onClick matches its id, so
        // taps on it do nothing instead of reaching views behind it.
        collapsibleFavoriteContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)
        textBtnEdit?.setOnClickListener(this)

        collapsibleFavouriteListRv = findViewById(R.id.collapsibleFavouriteListRv)
        collapsibleRecommendedListRv = findViewById(R.id.collapsibleRecommendedListRv)
        // Both adapters start with empty lists and only show items once updateData or
        // updateRecommendedData is called.
        favouriteGameListAdapter = FavouriteGameListAdapter(context, collapsibleFavouriteListRv, arrayListOf())
        recommendedGameListAdapter = RecommendedGameListAdapter(context, collapsibleRecommendedListRv, arrayListOf())

        noResultContainer = findViewById(R.id.noResultContainer)
        noFavoriteImg = findViewById(R.id.noFavoriteImg)
        // The empty-state image comes from a theme attribute, so it follows whichever theme the
        // context carries.
        noFavoriteImg?.setImageResource(Util.getResIdFromAttributesV2(context, R.attr.drawable_img_empty_favourite))

        // The panel starts collapsed; only expand opens it.
        collapsibleFavoriteContainer?.collapse(true)

        resizeCollapsibleLayout()

        // This only builds the drag helper; it is attached to the favourite list only while edit
        // mode is on.
        initiateHelperForFavorite()
    }

    private var collapsibleFavoriteContainer: CustomCollapsibleLayout? = null
    private var collapsibleFavoriteContentContainer: LinearLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var favouriteGameListAdapter: FavouriteGameListAdapter? = null
    private var recommendedGameListAdapter: RecommendedGameListAdapter? = null
    private var collapsibleFavouriteListRv: RecyclerView? = null
    private var collapsibleRecommendedListRv: RecyclerView? = null
    //used to show the drag and drop
    private var ith: ItemTouchHelper? = null
    private var textBtnEdit: TextView? = null
    private var textFavoriteTitleAndHint: TextView? = null
    private var textFavoriteTitleAndHint2: TextView? = null
    /**
     * doEditing toggles this flag and setBackToNormal clears it; the favourite adapter's
     * onItemClick reads it to choose between removing a game and opening it.
     */
    private var onEditMode = false
    private var noResultContainer: LinearLayout? = null
    private var noFavoriteImg: ImageView? = null


    /**
     * Both the cancel button and the overlay close the panel, and collapse also drops edit mode.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.textBtnEdit -> {
                doEditing()
            }
            R.id.collapsibleListCancelButton -> {
                this.collapse()
            }
            R.id.collapsibleWindowOverlay -> {
                this.collapse()
            }
        }
    }

    /**
     * Each press of the edit button flips the mode, so presses alternate between entering and
     * leaving edit mode.
     */
    private fun doEditing(){
        onEditMode = !onEditMode
        if (onEditMode){
            onEditModeChanges()
        }else{
            nonEditModeChanges()
        }
    }

    private fun onEditModeChanges(){
        textBtnEdit?.setText(R.string.edit_complete)
        textFavoriteTitleAndHint2?.setText(R.string.my_game_draggable_2)
        favouriteGameListAdapter?.setRemovable(true)
        // Rebinding all cells is needed because each cell reads removable only when it is bound to
        // decide whether its close icon shows.
        favouriteGameListAdapter?.notifyDataSetChanged()

        // Attaching the helper is what makes favourite cells draggable; outside edit mode no drag
        // is possible.
        ith?.attachToRecyclerView(collapsibleFavouriteListRv)
    }

    private fun nonEditModeChanges(){
        backToNormal()
    }

    private fun backToNormal(){
        textBtnEdit?.setText(R.string.editGame)
        textFavoriteTitleAndHint2?.setText(R.string.my_game_2)
        favouriteGameListAdapter?.setRemovable(false)
        favouriteGameListAdapter?.notifyDataSetChanged()

        // Passing null detaches the helper, so the list stops reacting to drags.
        ith?.attachToRecyclerView(null)
    }


    /** this is to fix the height of main container to the screen height minus the action bar height */
    private fun resizeCollapsibleLayout(){
        val metrics = DisplayMetrics()
        val display = (context as? Activity)?.windowManager?.defaultDisplay
        // getMetrics returns Unit, so the fallback to the resource metrics runs only when there is
        // no Activity display, for example when the view was built with a non-Activity context.
        display?.getMetrics(metrics) ?: metrics.setTo(resources.displayMetrics)
        val height = metrics.heightPixels

        val params = collapsibleFavoriteContentContainer?.layoutParams as RelativeLayout.LayoutParams

        val tv = TypedValue()
        var actionBarHeight = 0
        // When the attribute does not resolve, actionBarHeight stays 0 and the panel takes the
        // full screen height.
        if (context?.theme?.resolveAttribute(com.appsflyer.R.attr.actionBarSize, tv, true) == true) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                this.resources.displayMetrics
            )
        }
        // Example: a 2000 px tall screen with a 56dp action bar at density 3 gives 56 × 3 = 168
        // px, so the height is 2000 − 168 = 1832 px.
        params.height = height - actionBarHeight


        collapsibleFavoriteContentContainer?.layoutParams = params
    }

    /**
     * An empty list shows the no-result container and a non-empty one hides it, so the empty state
     * always matches the last data passed in.
     */
    fun updateData(contents: ArrayList<Playable>){
        favouriteGameListAdapter?.setContent(contents)

        noResultContainer?.visibility = if (contents.isNotEmpty()) View.GONE else View.VISIBLE
    }

    fun updateRecommendedData(recommendedGames: ArrayList<Playable>?){
        // If the adapter is missing, a new one is built on the recycler view looked up again by id
        // before the content is set.
        if (recommendedGameListAdapter == null){
            recommendedGameListAdapter = context?.let {
                RecommendedGameListAdapter(it, findViewById(R.id.collapsibleRecommendedListRv), arrayListOf())
            }
        }
        recommendedGameListAdapter?.setContent(recommendedGames)
    }

    /**
     * Reports false when the collapsible container was never found.
     */
    fun isExpanded() = collapsibleFavoriteContainer?.isExpanded ?: false

    fun expand(currentSelectedRecommendedGame: Playable?) {
        // Rebinds every recommended cell before the panel opens.
        recommendedGameListAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand(){
        if (collapsibleFavoriteContainer == null) return
        // Posting to the container delays showing the overlay and starting the expand animation
        // until the container's pending work on the UI thread has run.
        collapsibleFavoriteContainer?.post {
            collapsibleWindowOverlay?.visibility = View.VISIBLE
            collapsibleFavoriteContainer?.expand(true, DURATION)
        }
    }

    fun collapse(){
        if (collapsibleFavoriteContainer == null) return
        // Edit mode is cleared first, so a panel that is opened again starts in normal mode with
        // no close icons and no drag helper.
        setBackToNormal()
        collapsibleWindowOverlay?.visibility = View.GONE
        collapsibleFavoriteContainer?.collapse(true, DURATION)
    }

    /**
     * Unlike doEditing, this forces the flag to false no matter what its current value is, then
     * restores the normal texts and the helper state.
     */
    private fun setBackToNormal(){
        onEditMode = false
        backToNormal()
    }

    fun setOnCollapsibleFavoriteListener(l: OnCollapsibleFavoriteListener?){
        onCollapsibleFavoriteListener = l
    }

    fun setGamePlatform(gamePlatformContainerList: ArrayList<KZGamePlatformContainer>?){
        this.gamePlatformContainerList = gamePlatformContainerList
    }

    private fun getGamePlatformContainerList(): ArrayList<KZGamePlatformContainer> = gamePlatformContainerList default_ arrayListOf()

    /**
     * onFavoriteGameOrderChanged fires after a drag, onFavoriteGameChanged after a favourite is
     * added or removed, and onFavoriteGameClicked after a tap outside edit mode.
     */
    interface OnCollapsibleFavoriteListener {
        fun onFavoriteGameOrderChanged(contents: ArrayList<Playable>?)
        fun onFavoriteGameChanged(item: GamePlatformChild)
        fun onFavoriteGameClicked(item: Playable)
    }

    /**
     * Grid of the user's favourites; it reuses the recommended-game cell layout and hides that
     * layout's add icon.
     */
    private inner class FavouriteGameListAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<Playable>?) : PeasyRecyclerView.BasicGrid<Playable>(context, recyclerView, arrayList, 3) {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderRecommendGameListBinding.inflate(inflater, parent, false)
            return FavoriteListViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Playable) {
            if (holder is FavoriteListViewHolder){
                holder.binding.run {

                    addImageView.visibility = View.GONE

                    if (item is GamePlatform) {
                        recommendedGameName.text = item.gpname
                    }else if (item is GamePlatformChild) {
                        recommendedGameName.text = item.childName
                    }

                    // In the orange-white theme, a GamePlatformChild shows its platform name as
                    // text instead of the label image; every other case loads the label image from
                    // convertGameNameToLink.
                    if (ThemeUtil.isOrangeWhiteTheme(context) && item is GamePlatformChild) {
                        gameNameIcon.visibility = View.GONE
                        ivGpName.visibility = View.VISIBLE
                        tvGpName.visibility = View.VISIBLE
                        item.gamePlatform?.apply {
                            tvGpName.text = this.gpname
                        }
                    }else {
                        gameNameIcon.visibility = View.VISIBLE
                        ivGpName.visibility = View.VISIBLE
                        tvGpName.visibility = View.GONE
                        ImageLoader.getInstance().displayImage(convertGameNameToLink(item), gameNameIcon, ImageLoaderOptions.forCustom(0))
                    }
                    // The close icon follows removable, which changes only when the edit mode
                    // switches.
                    gameCloseIcon.visibility = if (removable) View.VISIBLE else View.GONE

                }

            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: Playable, viewHolder: PeasyViewHolder) {
            if (onEditMode) {
                // Only GamePlatformChild items can be removed; a tap on any other item in edit
                // mode does nothing.
                val child = item as? GamePlatformChild ?: return
                // Only the cache is changed here; the adapter's list keeps the item until
                // updateData is called with new contents.
                KZGameCache.User.removeFavoriteGame(context, child.customChildId())
                onCollapsibleFavoriteListener?.onFavoriteGameChanged(child)
            } else {
                onCollapsibleFavoriteListener?.onFavoriteGameClicked(item)
                // Opening a game also closes the panel, which resets edit mode.
                this@CollapsibleFavouriteGameList.collapse()
            }
        }

        override fun getItemViewType(position: Int, item: Playable): Int {
            return 0
        }

        /**
         * Set by the edit-mode handlers; read in onBindViewHolder.
         */
        private var removable = false
        fun setRemovable(removable: Boolean) {
            this.removable = removable
        }

        private inner class FavoriteListViewHolder(val binding: ViewholderRecommendGameListBinding) : PeasyViewHolder(binding.root)

    }

    /**
     * Grid of recommended games; a tap adds the game to the favourites and never removes one.
     */
    private inner class RecommendedGameListAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<Playable>) : PeasyRecyclerView.BasicGrid<Playable>(context, recyclerView, arrayList, 3) {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderRecommendGameListBinding.inflate(inflater, parent, false)
            return RecommendedListViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Playable) {
            if (holder is RecommendedListViewHolder){
                holder.binding.run {
                    gameCloseIcon.visibility = View.GONE

                    if (ThemeUtil.isOrangeWhiteTheme(context) && item is GamePlatformChild) {
                        gameNameIcon.visibility = View.GONE
                        ivGpName.visibility = View.VISIBLE
                        tvGpName.visibility = View.VISIBLE
                        item.gamePlatform?.apply {
                            tvGpName.text = this.gpname
                        }
                    }else {
                        gameNameIcon.visibility = View.VISIBLE
                        ivGpName.visibility = View.VISIBLE
                        tvGpName.visibility = View.GONE
                        ImageLoader.getInstance().displayImage(convertGameNameToLink(item), gameNameIcon, ImageLoaderOptions.forCustom(0))
                    }

                    // This cast has no type check, so every recommended item must be a
                    // GamePlatformChild or binding throws.
                    recommendedGameName.text = (item as GamePlatformChild).childName
                }
            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: Playable, viewHolder: PeasyViewHolder) {
            val child = item as? GamePlatformChild ?: return
            // The favourite list is searched by customChildId, so a game already in the list is
            // neither added again nor reported to the listener.
            val favouritedGame = KZGameCache.User.getFavoriteGames(context).find { it == child.customChildId() }
            if (favouritedGame == null) {
                KZGameCache.User.addFavoriteGame(context, child.customChildId())
                onCollapsibleFavoriteListener?.onFavoriteGameChanged(child)
            }
        }

        override fun getItemViewType(position: Int, item: Playable): Int {
            return 0
        }

        private inner class RecommendedListViewHolder(val binding: ViewholderRecommendGameListBinding) : PeasyViewHolder(binding.root)
    }


    /**
     * Kept as a field so the drag helper created below uses this callback.
     */
    private lateinit var _ithCallback: ItemTouchHelper.Callback
    private fun initiateHelperForFavorite() {
        _ithCallback = object : ItemTouchHelper.Callback() {
            // Moves the backing item as notifyItemMoved moves its view, so later binds and the
            // cache rewrite in onMoved see the shown order. getItemViewType always returns 0, so
            // the type check never rejects a move.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }
                favouriteGameListAdapter?.contents?.apply {
                    // Example: contents [A, B, C] dragged from 0 to 2: removeAt(0) leaves [B, C],
                    // then add(2, A) gives [B, C, A], which matches the notifyItemMoved(0, 2)
                    // below.
                    add(target.absoluteAdapterPosition, removeAt(viewHolder.absoluteAdapterPosition))
                }

                favouriteGameListAdapter?.notifyItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
                return true
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // set which directions of dragging are enabled, swiping is disabled
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.RIGHT or ItemTouchHelper.START
                // The swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped
                // stays empty.
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                // rewrite new order to favourite game cache
                val newOrderedFavGames = KZGameCache.User.getFavoriteGames(context)
                // Each shown item found in the cache is moved to the end, so cached ids that are
                // not shown keep their place at the front and shown ones follow in display order.
                // Example: cache [a, b, c, d], shown [c, a] gives [a, b, d, c], then [b, d, c, a].
                favouriteGameListAdapter?.contents?.forEach {
                    // Child items are matched by customChildId and other items by gpid, so both
                    // kinds keep their place in the order.
                    val identify = if (it is GamePlatformChild) it.customChildId() else it.gpid
                    if (newOrderedFavGames.contains(identify)){
                        newOrderedFavGames.remove(identify)
                        newOrderedFavGames.add(identify)
                    }
                }
                // Null ids are dropped before the whole favourite list is replaced with the new
                // order.
                KZGameCache.User.replaceAllFavoriteGames(context, ArrayList(newOrderedFavGames.filterNotNull()))
                // The listener receives the adapter's own contents list, already in the order
                // shown after the drag.
                onCollapsibleFavoriteListener?.onFavoriteGameOrderChanged(favouriteGameListAdapter?.contents)
            }
        }

        ith = ItemTouchHelper(_ithCallback)
    }

    /**
     * Builds the label image URL from the resource domain, the label theme, the gpid and the
     * locale. Example: label theme T, gpid 12, non-Chinese locale gives domain +
     * /images/gp/label/T/platform_label_12_en.png.
     */
    private fun convertGameNameToLink(recommendedGame: Playable): String{
        val openLink = "/images/gp/label/"
        val slash = "/"
        val underScore = "_"
        val png = ".png"
        return KZApplication.getClientInstantInfo().resourceDomain+
                openLink+
                ThemeUtil.getFavouriteGameLabelTheme(context)+
                slash+
                "platform_label" +
                underScore +
                recommendedGame.gpid +
                (if (LocaleUtil.isChinese(context)) "${underScore}cn" else "${underScore}en") +
                png
    }

    companion object {
        /**
         * Used by both expand and collapse, so opening and closing animations take the same time.
         */
        private const val DURATION = 200
    }
}
