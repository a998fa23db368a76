/*
 * A FrameLayout that shows the home page game area in one of three layout variants, picked from
 * the cached app template when the view is built. The template decides which recycler views the
 * type adapter and the content adapter bind to. Data then comes in through
 * setGamePlatformContainers and setHomePromoItems. The view listens to both adapters, forwards
 * each event to the outer listeners, and keeps the two lists in step: a type click scrolls the
 * content list, and a content scroll moves the type highlight. setHomepageGameListener should run
 * before setHomePromoItems, because the promo adapter takes the game listener as it stands at that
 * call.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.obraro.obraro.R
import com.obraro.obraro.databinding.HomePageGameContainerBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.HomePromoItem
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.`object`.game.KZGamePlatformContainer
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.ui.adapter.GamePlatformAdapter
import com.obraro.ui.adapter.GamePlatformAdapterListener
import com.obraro.ui.adapter.GamePlatformTypeAdapter
import com.obraro.ui.adapter.GamePlatformTypeListener
import com.obraro.ui.adapter.HomePromoAdapter
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.gameplatform.Playable

class HomePageGameContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs), GamePlatformAdapterListener, GamePlatformTypeListener  {

    private val viewBinding: HomePageGameContainerBinding
    private val animation: Animation
    /**
     * Read once in init and used by every later lookup, so a template change in the cache does not
     * reach an existing view.
     */
    private var template: AppTemplate

    private var gamePlatformTypeAdapter: GamePlatformTypeAdapter? = null

    private var gamePlatformAdapter: GamePlatformAdapter? = null
    private var homePromoAdapter: HomePromoAdapter? = null

    /**
     * Outer listeners stay null until setHomepageGameListener runs, and until then events are
     * handled only inside this view.
     */
    private var homepageTypeSelectedListener: GamePlatformTypeListener? = null

    private var homepageGameSelectedListener: GamePlatformAdapterListener? = null

    init {
        viewBinding = HomePageGameContainerBinding.inflate(LayoutInflater.from(context), this)
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_enter_game)

        // Only the group for this template is made visible here, so the adapters below must bind
        // to recycler views inside that same group.
        template = KZGameCache.User.getAppTemplate(context)
        when (template) {
            AppTemplate.V1 -> viewBinding.gamePlatformLayoutV1.visibleOrGone(true)
            AppTemplate.V2 -> viewBinding.gamePlatformLayoutV2.visibleOrGone(true)
            AppTemplate.V3 -> viewBinding.gamePlatformLayoutV3.visibleOrGone(true)
        }

        // Init and setup adapter
        gamePlatformTypeAdapter =
            GamePlatformTypeAdapter(
                context,
                getGpTypeRecyclerView(),
                arrayListOf(),
                this,
                template
            )

        gamePlatformAdapter =
            GamePlatformAdapter(
                context,
                getGpContentRecyclerView(),
                arrayListOf(),
                this,
                template
            )
        homePromoAdapter = HomePromoAdapter(
            context,
            viewBinding.homePromoRecyclerViewV3,
            arrayListOf()
        )
    }

    /**
     * The !! throws if the binding has no view for the chosen branch.
     */
    private fun getGpTypeRecyclerView(): RecyclerView {
        return when (template) {
            AppTemplate.V1 -> viewBinding.gpTypeRecyclerViewV1
            AppTemplate.V2 -> viewBinding.gpTypeRecyclerViewV1
            AppTemplate.V3 -> viewBinding.gpTypeRecyclerViewV3
        }!!
    }

    private fun getGpContentRecyclerView(): RecyclerView {
        return when (template) {
            AppTemplate.V1 -> viewBinding.gpRecyclerViewV1
            AppTemplate.V2 -> viewBinding.gpRecyclerViewV2
            AppTemplate.V3 -> viewBinding.gpRecyclerViewV3
        }!!
    }

    fun setGamePlatformContainers(gamePlatformTypes: ArrayList<KZGamePlatformType>, gamePlatformContainers: ArrayList<KZGamePlatformContainer>) {
        gamePlatformTypeAdapter?.setContent(gamePlatformTypes)
        gamePlatformAdapter?.setContent(gamePlatformContainers)
    }

    /**
     * Builds up to three promo sections in a fixed order: act, live, slot. A null or empty list
     * adds no section, so passing only liveGames gives a single section with the live title.
     */
    fun setHomePromoItems(homeActPromos: ArrayList<ActivityInfo>? = null, liveGames: ArrayList<KZGamePlatform>? = null, slotGames: ArrayList<KZGamePlatformChild>? = null, homeActListener: ((ActivityInfo?) -> Unit)) {
        val promoItems = ArrayList<HomePromoItem>()

        if(homeActPromos.defaultEmpty().isNotEmpty()) {
            promoItems.add(HomePromoItem(context.getString(R.string.txt_home_promo_title_act), homeActPromos!!.toMutableList()))
        }

        if(liveGames.defaultEmpty().isNotEmpty()) {
            promoItems.add(HomePromoItem(context.getString(R.string.txt_home_promo_title_live), liveGames!!.toMutableList()))
        }

        if(slotGames.defaultEmpty().isNotEmpty()) {
            promoItems.add(HomePromoItem(context.getString(R.string.txt_home_promo_title_slot), slotGames!!.toMutableList()))
        }

        // The game listener passed here is the value held right now, and a later
        // setHomepageGameListener call does not update the promo adapter.
        homePromoAdapter?.setActItemListener(homeActListener)?.setGpAdapterListener(homepageGameSelectedListener)?.setContent(promoItems)
    }

    fun setHomepageGameListener(l1: GamePlatformTypeListener? = null, l2: GamePlatformAdapterListener? = null) {
        homepageTypeSelectedListener = l1
        homepageGameSelectedListener = l2
    }

    /**
     * The enter animation plays only for the V1 template.
     */
    private fun startAnimation() {
        if(template.isV1()) {
            getGpContentRecyclerView().startAnimation(animation)
        }
    }

    /**
     * Posted to the content list so it runs after pending layout. Both handlers run, so outer
     * listeners get a type click and a page scroll, and the type highlight follows.
     */
    fun selectGamePosition(gamePlatformType: KZGamePlatformType, position: Int) {
        getGpContentRecyclerView().post {
            onGameTypeClicked(gamePlatformType, position)
            onGamePlatformPageScrolled(gamePlatformType, position)
        }
    }

    /**
     * A negative position, such as -1, skips both the scroll and the animation.
     */
    private fun scrollPagerToPosition(position: Int) {
        if(position >= 0) {
            gamePlatformAdapter?.scrollToPosition(position)

            startAnimation()
        }
    }

    /**
     * Called from the type list: the outer listener is notified first, then the content list
     * scrolls to the same index.
     */
    override fun onGameTypeClicked(gamePlatformType: KZGamePlatformType?, position: Int) {
        homepageTypeSelectedListener?.onGameTypeClicked(gamePlatformType, position)

        scrollPagerToPosition(position)
    }

    /**
     * Called from the content list: the type at the same index is highlighted, so content page 3
     * selects type 3.
     */
    override fun onGamePlatformPageScrolled(gamePlatformType: KZGamePlatformType?, lastPosition: Int) {
        homepageGameSelectedListener?.onGamePlatformPageScrolled(gamePlatformType, lastPosition)

        gamePlatformTypeAdapter?.setSelectedPosition(lastPosition)
    }

    /**
     * Passes the click straight through and does nothing else.
     */
    override fun onGamePlatformClicked(playable: Playable) {
        homepageGameSelectedListener?.onGamePlatformClicked(playable)
    }
}
