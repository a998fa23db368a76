/*
 * Shows sponsor content, either as a vertical list of banners or as a single web page, depending
 * on how many sponsor URLs the build config holds. In the list, each URL's position selects the
 * banner drawable and the title string at the same index. Tapping a banner opens
 * GeneralWebViewActivity with that title and URL. Loading callbacks go to MainActivity when it is
 * the host.
 */
package com.obraro.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.BuildConfig
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentSponsorBinding
import com.obraro.obraro.databinding.ViewholderSponsorListItemBinding
import com.obraro.ui.main.MainActivity
import com.obraro.ui.webviewbased.GeneralWebViewActivity

class SponsorFragment : AbsFragment<AbsPresenter<*>>() {

    private lateinit var binding: FragmentSponsorBinding

    /**
     * This array and sponsorListString are indexed by adapter position in parallel with the URL
     * list; for example, position 2 uses img_sponsor_banner_3, sponsor_3 and the third URL.
     */
    private val sponsorList = arrayOf(
        R.drawable.img_sponsor_banner_1,
        R.drawable.img_sponsor_banner_2,
        R.drawable.img_sponsor_banner_3,
        R.drawable.img_sponsor_banner_4
    )

    private val sponsorListString = arrayOf(
        R.string.sponsor_1,
        R.string.sponsor_2,
        R.string.sponsor_3,
        R.string.sponsor_4
    )

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring both parameters.
        binding = FragmentSponsorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The build-config array is copied into an ArrayList because the adapter takes one.
        val sponsorUrlList = BuildConfig.SPONSOR_URL.toCollection(ArrayList())

        // The list is used only for two or more URLs; with one URL or none, the fixed page is
        // loaded in the web view instead.
        if (sponsorUrlList.size > 1) {
            binding.sponsorView.visibility = View.GONE
            binding.sponsorRView.visibility = View.VISIBLE
            // The adapter is not stored in a field; it is created with the recycler view it
            // serves.
            SponsorListAdapter(context!!, binding.sponsorRView, sponsorUrlList)
        } else {
            binding.sponsorView.visibility = View.VISIBLE
            binding.sponsorRView.visibility = View.GONE

            val sponsorUrl = "https://demo.example/all/app/sponsor.html"
            binding.sponsorView.loadUrl(sponsorUrl)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onLoading() {
        // Routes to MainActivity's loading indicator when that is the host; when the fragment is
        // detached, nothing happens.
        if (activity != null) {
            if (activity is MainActivity) {
                (activity as MainActivity).onLoading()
            } else {
                super.onLoading()
            }
        }
    }

    override fun onFinishLoading() {
        if (activity != null) {
            if (activity is MainActivity) {
                (activity as MainActivity).onFinishLoading()
            } else {
                super.onFinishLoading()
            }
        }
    }

    private inner class SponsorListAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        dataSet: ArrayList<String>
    ) : PeasyRecyclerView.VerticalList<String>(context, recyclerView, dataSet) {

        override fun onCreateViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): PeasyViewHolder {
            val gameSiteViewBinding = ViewholderSponsorListItemBinding.inflate(inflater, parent, false)
            return GameSiteViewHolder(gameSiteViewBinding)
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Runs after the base configuration, so it acts on whatever decorations that setup
            // left on the list.
            resetItemDecorations()
        }

        override fun onBindViewHolder(
            context: Context, viewHolder: PeasyViewHolder, position: Int, item: String
        ) {
            // The type check guards the cast, although getItemViewType always returns 0, so only
            // this holder type is ever created.
            if (viewHolder.isInstance(GameSiteViewHolder::class.java)) {
                (viewHolder as GameSiteViewHolder).binding.sponsorBanner.setImageResource(
                    sponsorList[position]
                )
            }
        }

        override fun onItemClick(
            view: View, viewType: Int, position: Int, item: String, viewHolder: PeasyViewHolder
        ) {
            // The title comes from the same index as the banner, and the URL is the bound item
            // itself.
            val title = resources.getString(sponsorListString[position])
            val bundle = Bundle().apply {
                putString("title", title)
                putString("url", item)
            }

            // The extras go on the inherited intent before intentToNextClass opens the web view
            // activity.
            intent.putExtras(bundle)
            intentToNextClass(GeneralWebViewActivity::class.java)
        }

        override fun getItemViewType(position: Int, item: String): Int {
            return 0
        }

        private inner class GameSiteViewHolder(val binding: ViewholderSponsorListItemBinding) :
            PeasyContentViewHolder(binding.root)
    }
}
