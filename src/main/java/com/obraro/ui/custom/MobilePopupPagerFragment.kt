/*
 * Shows a list of popup contents as a paged dialog with a close button, a page indicator and a
 * pager whose height follows each page's image. The items travel as JSON in the fragment
 * arguments. They are parsed back in onViewCreated and handed to the pager adapter with two
 * callbacks: one records each page's aspect ratio and the other routes taps by the item's click
 * function. Page changes repaint the indicator and animate the pager height from the stored ratio.
 * The dialog window is widened to 90% of the screen once the activity exists, and dismissal
 * notifies the optional listener set through setListener.
 */
package com.obraro.ui.custom

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentMobilePopupPagerBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.PopupDialogDismissListener
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.PromotionListActivity
import com.obraro.ui.adapter.PopupPagerAdapter
import com.obraro.ui.promotion_detail.PromotionDetailActivity
import com.obraro.util.Util
import com.obraro.util.extension.default
import com.renvara.entity.MobilePopupContent

class MobilePopupPagerFragment : DialogFragment() {
    companion object {
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_COLOR = "PARAM_COLOR"

        /**
         * The items are serialized to JSON and the colour is kept as a string, so both survive
         * fragment recreation through the arguments Bundle. themeColor later prepends '#' to the
         * colour, so it is passed without one.
         */
        fun newInstance(items: List<MobilePopupContent>, themeColor: String) = MobilePopupPagerFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_ITEMS, Gson().toJson(items))
                putString(PARAM_COLOR, themeColor)
            }
        }
    }

    private var listener: PopupDialogDismissListener? = null
    private var pagerAdapter: PopupPagerAdapter? = null
    private lateinit var viewBinding: FragmentMobilePopupPagerBinding
    /**
     * Aspect ratios reported by the adapter, keyed by page position; updatePagerHeight does
     * nothing for a position that has no entry yet.
     */
    private val aspectRatioMap: MutableMap<Int, Float> = mutableMapOf()
    /**
     * Makes sure the first page's height is applied from its image only once, on the first load of
     * page 0.
     */
    private var isFirstLaunched: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppDefault_TransparentDialogTheme)
        this.isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = Dialog(requireContext())
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMobilePopupPagerBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // When the items argument is missing, initView is never called, so the pager,
            // indicator and close button stay unconfigured.
            it.getString(PARAM_ITEMS)?.let { s ->
                val items: ArrayList<MobilePopupContent> = Gson().fromJson(s,
                    object : TypeToken<ArrayList<MobilePopupContent>>() {}.type)
                initView(items)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window: Window? = this.dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        // The dialog width becomes 90% of the screen width, e.g. a 1080 px wide screen gives 972
        // px; the height keeps its existing value.
        layoutParams?.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        this.dialog?.window?.attributes = layoutParams
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        this.listener?.let {
            // The listener receives 0 and this class's simple name each time the dialog is
            // dismissed.
            it.OnMobilePopupV2DialogDismiss(0, javaClass.simpleName)
        }
    }

    private fun initView(items: ArrayList<MobilePopupContent>) {
        with(viewBinding) {
            setupViewPager(this, items)
            btnClose.setOnClickListener { dismissAllowingStateLoss() }
            btnClose.imageTintList = ColorStateList.valueOf(themeColor)
        }
    }

    private fun setupViewPager(binding: FragmentMobilePopupPagerBinding, items: ArrayList<MobilePopupContent>) {
        val ctx: Context = requireContext()
        // The adapter calls this when a page's image loads. If page 0 was selected before its
        // ratio was known, no resize happened then, so the first load of page 0 triggers the
        // resize itself, once.
        val onImageLoaded: (Int, Float) -> Unit = { position, aspectRatio ->
            aspectRatioMap[position] = aspectRatio
            if (this@MobilePopupPagerFragment.isFirstLaunched && position == 0) {
                this@MobilePopupPagerFragment.isFirstLaunched = false
                updatePagerHeight(0)
            }
        }
        // Routes a tap on page it by the item's clickFunction. Codes 2, 4 and 5 open the link with
        // ACTION_VIEW only when the link is non-empty, and any unlisted code closes the dialog
        // instead of navigating.
        val onPageClick: (Int) -> Unit = {
            val activityItem: MobilePopupContent = items[it]
            when (activityItem.clickFunction) {
                "1" -> {
                    startActivity(Intent(activity, PromotionListActivity::class.java))
                }

                "2" -> {
                    if (activityItem.link.isNotEmpty()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(activityItem.link))
                        startActivity(i)
                    }
                }

                "4", "5" -> {
                    if (activityItem.link.isNotEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activityItem.link)))
                    }
                }

                "6" -> {
                    // Finds the stored activity whose actId matches the item and clears its
                    // content before serializing it into the intent. When nothing matches,
                    // activityInfo is null and the detail screen is still started.
                    val activityList =
                        KZGameCache.Client.getStoredActivities(context)
                    val activityInfo =
                        ActivityInfo.asList(activityList).firstOrNull { act ->
                            act.actId == activityItem.actId
                        }
                    val promoIntent = Intent(activity, PromotionDetailActivity::class.java)
                    activityInfo?.let { activityInfo.content = "" }
                    promoIntent.putExtras(Bundle().apply {
                        putString("EXTRA_ACTIVITY_ITEM", Gson().toJson(activityInfo))
                        putBoolean(PromotionDetailActivity.IS_FROM_HOME_POPUP, true)
                    })
                    startActivity(promoIntent)
                }

                else -> {
                    this@MobilePopupPagerFragment.dismissAllowingStateLoss()
                }
            }
        }
        this@MobilePopupPagerFragment.pagerAdapter =
            PopupPagerAdapter(ctx, items, onImageLoaded, onPageClick)

        with(binding) {
            viewPager.adapter = pagerAdapter
            // Keeping every page within the offscreen limit keeps all pages bound, so their images
            // can report aspect ratios before the user swipes to them.
            viewPager.offscreenPageLimit = items.size

            // Each page change repaints the indicator and animates the pager to that page's stored
            // height.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateIndicator(position)
                    updatePagerHeight(position)
                }
            })

            viewPagerIndicator.also {
                // Unselected dots are 10dp circles. The selected one is a 22x10dp pill in the
                // theme colour, and its corner radius of half the height fully rounds its ends.
                val diameter = Util.dpToPx(10)
                val width = Util.dpToPx(22)
                val height = diameter
                val cornerRadius: Float = (Util.dpToPx(10) / 2).toFloat()

                val indicatorDefaultBackground = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(requireContext(), R.color.color_CCCCCC))
                    setSize(diameter, diameter)
                }
                val indicatoHighlightBackground = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(themeColor)
                    this.cornerRadius = cornerRadius
                    setSize(width, height)
                }

                it.gdOval = indicatorDefaultBackground
                it.gdOvalHighlight = indicatoHighlightBackground
                it.setSizableIndicator(items.size)
            }
        }
    }

    private val themeColor: Int
        get() {
            // The colour string is read from the arguments on every access and prefixed with '#',
            // so the stored value is expected without the hash.
            val colorStr: String = arguments?.getString(PARAM_COLOR).default("CCC")
            return Color.parseColor("#$colorStr")
        }

    private fun updateIndicator(selectedPosition: Int) {
        viewBinding.viewPagerIndicator.also { viewPagerIndicator ->
            for (i in 0 until viewPagerIndicator.childCount) {
                viewPagerIndicator.getChildAt(i)
                    .let { if (it is ImageView) it else null }
                    ?.let {
                        it.background = if (selectedPosition == i) {
                            viewPagerIndicator.gdOvalHighlight
                        } else {
                            viewPagerIndicator.gdOval
                        }
                    }
            }
        }
    }

    private fun updatePagerHeight(position: Int) =
        with(viewBinding) {
            aspectRatioMap[position]?.let { aspectRatio ->
                viewPager.post {
                    val targetHeight: Int = (root.width * aspectRatio).toInt()
                    val currentHeight = viewPager.height
                    if (currentHeight == targetHeight) return@post
                    val animator = ValueAnimator.ofInt(currentHeight, targetHeight)
                    animator.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        viewPager.layoutParams.height = animatedValue
                        viewPager.requestLayout()
                    }
                    animator.duration = 250
                    animator.start()
                }
            }
        }

    fun setListener(listener: PopupDialogDismissListener?) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            // The app version string is used as the fragment tag. Any exception thrown while
            // showing is printed and swallowed, so the caller carries on.
            this.show(fragmentManager, Util.getAppVersion())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
