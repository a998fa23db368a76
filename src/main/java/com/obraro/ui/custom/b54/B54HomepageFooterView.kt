/*
 * Builds a homepage footer whose content exists only when isB54Flavor() returns true; otherwise an
 * empty layout is inflated, and every binding-specific step below is skipped by its type check. In
 * the full layout, a ViewPager shows favourite banners from the list that updateBanners fills, and
 * a horizontal list shows three fixed logo drawables. The social icons open links from the
 * client's social media contact info, and a back-to-top control scrolls whatever
 * CustomNestedScrollView the host assigns to scrollView. The pager adapter reads the shared list
 * field on each call, so no banner pages appear until updateBanners has supplied entries.
 */
package com.obraro.ui.custom.b54

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.IncludeB54HomepageFooterBinding
import com.obraro.obraro.databinding.IncludeEmptyLayoutBinding
import com.obraro.obraro.databinding.ViewholderB54BannerBinding
import com.obraro.ui.custom.CustomNestedScrollView
import com.obraro.util.isB54Flavor
import com.obraro.util.Util
import com.renvara.entity.ContactInfo

class B54HomepageFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Chosen once at construction; each later use re-checks its type with is, which also
     * smart-casts it to the footer binding.
     */
    private val binding: ViewBinding =
        if (isB54Flavor()) IncludeB54HomepageFooterBinding.inflate(
            LayoutInflater.from(context), this, true
        ) else IncludeEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fetched once at construction and not re-read afterwards.
     */
    private val partnerContactInfo: ContactInfo = KZApplication.getClientInstantInfo().socialMediaContactInfo
    /**
     * Holds non-empty banner entries, each an image path optionally followed by "|" and a link;
     * FavBannersPagerAdapter indexes it directly.
     */
    private val list = ArrayList<String>()
    private var adapter: FavBannersPagerAdapter? = null
    /**
     * Stays null until the host sets it, and a back-to-top tap then does nothing.
     */
    public var scrollView: CustomNestedScrollView? = null

    init {
        if (binding is IncludeB54HomepageFooterBinding) {
            adapter = FavBannersPagerAdapter()
            binding.vpBanners.adapter = adapter
            binding.vpBanners.pageMargin = Util.dpToPx(25)
            binding.flBackToTop.setOnClickListener {
                scrollView?.smoothScrollTo(0, 0)
            }

            // This local list shadows the field: the logo strip uses these drawable names, while
            // the field is left to the pager's banners.
            val list = arrayListOf("img_b54_banner_1", "img_b54_banner_2", "img_b54_banner_3")
            // The adapter is handed the RecyclerView and the names, and the instance is not kept
            // in a field.
            CompanyLogoBannerAdapter(context, binding.rvBanners, list)

            // One listener serves all four social icons, dispatched by view id; any other id falls
            // through with no action.
            binding.setListener {
                when (it.id) {
                    R.id.ivFacebook -> {
                        performSocialMediaClickAction(partnerContactInfo.facebook)
                    }

                    R.id.ivInstagram -> {
                        performSocialMediaClickAction(partnerContactInfo.instagram)
                    }

                    R.id.ivTelegram -> {
                        performSocialMediaClickAction(partnerContactInfo.telegram)
                    }

                    R.id.ivYoutube -> {
                        performSocialMediaClickAction(partnerContactInfo.youtube)
                    }
                }
            }
        }
    }

    private fun performSocialMediaClickAction(socialMediaLink: String) {
        // An invalid or blank link shows the stay tuned toast instead of launching anything.
        if (!URLUtil.isValidUrl(socialMediaLink)) {
            Toast.makeText(context, resources.getString(R.string.stay_tuned), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(socialMediaLink))
            context.startActivity(intent)
        }
    }

    /**
     * Null and empty entries are dropped, so an input of [null, "", "a.png"] leaves one page, and
     * an input with no usable entries hides the banner block.
     */
    fun updateBanners(item: List<String?>) {
        this.list.clear()
        for (s in item) {
            if (!s.isNullOrEmpty())
                list.add(s)
        }
        if (binding is IncludeB54HomepageFooterBinding) {
            binding.llFavBanners.visibility = if (this.list.isEmpty()) GONE else VISIBLE
        }
        // adapter is null outside the full layout, so this call then does nothing.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Resolves the two footer images by drawable name and hands the ids to the binding's
     * variables.
     */
    fun updateImg(isDarkTheme: Boolean) {
        if (binding is IncludeB54HomepageFooterBinding) {
            binding.gamingLicenseImg = Util.getDrawableResId(context, "img_gaming_license")
            binding.paymentMethodsImg = Util.getDrawableResId(context, "img_payment_methods")
        }
    }

    /**
     * Builds each page as a bare ImageView added straight to the container and returns that same
     * view as the page key, which isViewFromObject then matches by equality.
     */
    inner class FavBannersPagerAdapter() : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val s = list[position]
            // split always yields at least one part, so banner[0] exists even without "|"; an
            // entry "a.png|b" loads resourceDomain plus "a.png" and opens b on tap.
            val banner = s.split("|")
            val margin = Util.dpToPx(1)
            val imageView = ImageView(context)
            // Added before sizing because addView gives the view default layout params; before
            // that, layoutParams is null.
            container.addView(imageView)
            imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.cropToPadding = true
            // The 1dp padding with cropToPadding insets the image so the background drawable stays
            // visible around its edge.
            imageView.setPadding(margin, margin, margin, margin)
            imageView.setBackgroundResource(R.drawable.bg_b54_rounded_fav_banner)

            // Only entries with a link part get a click handler, and a missing handler app is
            // caught and reported with the same toast.
            if (banner.size >= 2) {
                imageView.setOnClickListener {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(banner[1].trim())
                    try {
                        context.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, resources.getString(R.string.stay_tuned), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            Glide.with(context).load(KZApplication.getClientInstantInfo().resourceDomain + banner[0].trim())
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(Util.dpToPx(4)))
                ).placeholder(R.drawable.img_default_game_white)
                .error(R.drawable.img_default_game_white)
                .into(imageView)
            return imageView
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * ViewPager treats the result as a fraction of its width: if dpToPx(110) gives 330 and the
         * screen is 1080 wide with dpToPx(30) at 90, each page is 330*1.75/990 = 0.583 of the
         * pager.
         */
        override fun getPageWidth(position: Int): Float {
            // 1.75 banners of 110dp per page, over the screen width less 30dp
            return (Util.dpToPx(110) * 1.75 / (Util.getScreenWidth(context) - Util.dpToPx(30))).toFloat()
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as ImageView)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    /**
     * Builds the logo strip on the PeasyRecyclerView horizontal list; it receives its items once
     * and is never updated.
     */
    inner class CompanyLogoBannerAdapter(
        context: Context,
        recyclerView: RecyclerView,
        list: ArrayList<String>
    ) : PeasyRecyclerView.HorizontalList<String>(context, recyclerView, list) {

        inner class CompanyLogoViewHolder(val binding: ViewholderB54BannerBinding) :
            PeasyViewHolder(binding.root) {
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val itemBinding = ViewholderB54BannerBinding.inflate(inflater, parent, false)
            return CompanyLogoViewHolder(itemBinding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: String) {
            // The as? cast yields null for any other holder type, which is then left unbound.
            val viewHolder = holder as? CompanyLogoViewHolder
            viewHolder?.let {
                // Item strings are drawable resource names, resolved to ids at bind time.
                val drawableResId = Util.getDrawableResId(context, item)
                Glide.with(context).load(drawableResId).into(it.binding.ivBanner)
            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: String, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
        }

        /**
         * All rows share a single view type.
         */
        override fun getItemViewType(position: Int, item: String): Int {
            return 0
        }

        /**
         * Runs the base setup first, then resets item decorations.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }
    }
}
