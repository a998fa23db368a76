/*
 * Presents a screen of helper sites under a custom action bar whose back button returns
 * MainActivity to its previous tab. Loading indicators are handed to MainActivity when it hosts
 * the fragment, otherwise to the base fragment. A vertical list adapter binds each Helper into a
 * row and rewrites the image host to the client's resource domain before loading the image.
 * Tapping a row either asks guests to log in or opens the site's URL in GeneralWebViewActivity
 * with its title.
 */
package com.obraro.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentHelperBinding
import com.obraro.obraro.databinding.ViewholderHelperListItemBinding
import com.obraro.`object`.Helper
import com.obraro.ui.main.MainActivity
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.nostra13.universalimageloader.core.ImageLoader
import java.util.ArrayList

class HelperFragment : AbsFragment<AbsPresenter<*>>() {
    private lateinit var binding: FragmentHelperBinding

    public override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentHelperBinding.inflate(inflater, container, false)
        // Hands the included progress bar to the base class as its loading view.
        setLoadingView(binding.progressBarContainer.progressBar)

        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        customStylingActionBar()
        if (KZApplication.getClientInstantInfo() != null) {
            val appDomain = KZApplication.getClientInstantInfo().appDomain
            TextUtils.isEmpty(appDomain)
        }
    }

    fun customStylingActionBar() {
        binding.customActionBarWithButtonContainer.customActionBarWithBtnTitle.text = getString(R.string.i26helper_fragment_title)
        // The back button does nothing when the fragment is detached or when any activity other
        // than MainActivity hosts it.
        binding.customActionBarWithButtonContainer.customActionBarWithBtnBackButton.setOnClickListener(View.OnClickListener { view: View? ->
            if (getActivity() != null) {
                if (getActivity() is MainActivity) {
                    (getActivity() as MainActivity).selectPreviousTab()
                }
            }
        })
    }

    override fun onLoading() {
        // A null activity also fails the type check, so a detached fragment falls through to the
        // base implementation.
        if (activity is MainActivity) {
            (activity as MainActivity).onLoading()
        } else {
            super.onLoading()
        }
    }

    override fun onFinishLoading() {
        // Unlike onLoading, a detached fragment skips both the MainActivity handling and the base
        // handling here.
        if (getActivity() == null) return
        if (getActivity() is MainActivity) {
            (getActivity() as MainActivity).onFinishLoading()
        } else {
            super.onFinishLoading()
        }
    }

    private fun launchSite(helperSite: Helper) {
        val link = helperSite.url
        // The "title" and "url" keys are what the outgoing intent carries to
        // GeneralWebViewActivity.
        val bundle = Bundle()
        bundle.putString("title", helperSite.title)
        bundle.putString("url", link)
        intent.putExtras(bundle)
        intentToNextClass(GeneralWebViewActivity::class.java)
    }

    internal class HelperSiteViewHolder(var binding: ViewholderHelperListItemBinding) :
        PeasyContentViewHolder(binding.root)

    /**
     * Every row uses the single content view type, so onCreateViewHolder only creates
     * HelperSiteViewHolder and onBindViewHolder only binds that type.
     */
    private inner class HelperListAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<Helper>) :
        PeasyRecyclerView.VerticalList<Helper>(context, recyclerView, arrayList) {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding: ViewholderHelperListItemBinding = ViewholderHelperListItemBinding.inflate(inflater, parent, false)
            return HelperSiteViewHolder(binding)
        }

        override fun getItemViewType(position: Int, item: Helper): Int {
            return PeasyContentViewHolder.VIEWTYPE_CONTENT
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: Helper) {
            if (viewHolder is HelperSiteViewHolder) {
                var title = item.title
                var content = item.content
                if ("d60".contains("demo")) {
                    title = title?.replace("Haowin", "Obraro")
                    content = title?.replace("Haowin", "Obraro")
                }

                viewHolder.binding.helperSiteListName.text = title
                viewHolder.binding.helperSiteListContent.text = content

                // Only a non-null image path has its host rewritten; a null path is passed to
                // ImageLoader unchanged.
                var imgPath: String? = item.image
                if (imgPath != null) {
                    val imageHostName: String = Util.getHostName(item.image.defaultEmpty()).defaultEmpty()
                    val resourceDomain: String = KZApplication.getClientInstantInfo().resourceDomain
                    // Every occurrence of the image's host name in the path is replaced with the
                    // resource domain's host, so the same path is fetched from the client's
                    // resource server. This line expects getClientInstantInfo() to be non-null.
                    imgPath = imgPath.replace(imageHostName, Util.getHostName(resourceDomain).defaultEmpty())
                }

                ImageLoader.getInstance().displayImage(imgPath, viewHolder.binding.helperSiteListIcon)
            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: Helper?, viewHolder: PeasyViewHolder) {
            // Guest mode is checked first, so guests get the login prompt even for a null item and
            // never reach the web view.
            if (KZApplication.inGuestMode()) {
                Util.showRequestLoginDialog(getActivity())
                return
            }
            if (item == null) return
            launchSite(item)
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, so no state is passed in.
         */
        fun newInstance(): HelperFragment {
            val bundle = Bundle()
            val fragment = HelperFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
