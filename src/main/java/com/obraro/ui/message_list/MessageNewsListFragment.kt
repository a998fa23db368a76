/*
 * Shows a vertical list of news items fetched for one category tab. When the view is created, the
 * fragment asks the presenter to call the category news API. The presenter answers through
 * getKZSdkGetCategoryNewsApiResponse or getKZSdkGetCategoryNewsApiThrowable; a response is
 * converted to CategoryNewsInfo items, handed to the adapter, and sets whether the empty message
 * shows. The adapter appends a null entry after non-empty content, so a footer row shows a
 * load-more spinner or a no-more-records label according to two flags. Item and banner taps go to
 * the parent MessageListActivity, or open the item's redirectUrl in a browser when the item asks
 * for that.
 */
package com.obraro.ui.message_list

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentNewsListBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.obraro.databinding.ViewholderMessageListNewsItemBinding
import com.obraro.`object`.CategoryNewsInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.util.Util
import com.renvara.entity.GetCategoryNewsResult
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import timber.log.Timber

/**
 * tabIdClicked is sent to the presenter as the category id string. It is kept in the arguments,
 * so the fragment the system re-creates (e.g. on rotation) through the no-arg constructor has it.
 */
class MessageNewsListFragment() :
    AbsFragment<MessageNewsListPresenter>(),
    MessageNewsListContract.View {

    /**
     * Used when the fragment is created in code; it only stores the id in the arguments Bundle
     * that the getter below reads.
     */
    constructor(tabIdClicked: Int) : this() {
        arguments = Bundle().apply { putInt("tabIdClicked", tabIdClicked) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * with the no-arg constructor and no arguments were set.
     */
    private val tabIdClicked: Int
        get() = requireArguments().getInt("tabIdClicked")

    private lateinit var binding: FragmentNewsListBinding
    /**
     * Null until findViewById runs, so setNewsList and getAdapterNotifyDataSetChanged do nothing
     * before the layout is inflated.
     */
    private var newsListAdapter: NewsListAdapter? = null

    override fun createPresenter(): MessageNewsListPresenter {
        return MessageNewsListPresenter()
    }

    /**
     * Builds the adapter bound to the inflated RecyclerView, starting with an empty list;
     * context!! throws if the fragment is not attached.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentNewsListBinding.inflate(inflater, container, false)
        newsListAdapter = NewsListAdapter(context!!, binding.newsRecyclerView, ArrayList<CategoryNewsInfo?>())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get news
        requestGetCategoryNews()
    }

    /**
     * Switches the loading state through onLoading or onFinishLoading, then starts the presenter
     * request; the result arrives later in one of the two callbacks below, and both of them call
     * onFinishLoading.
     */
    fun requestGetCategoryNews() {
        if (isLoading()) {
            onFinishLoading()
        } else {
            onLoading()
        }
        getmPresenter().getKZSdkGetCategoryNewsApi(context!!, tabIdClicked.toString())
    }

    /**
     * Copies the list into a nullable list because setContentList appends a null footer marker to
     * the list it receives; an empty list adds no footer and makes the empty message visible.
     */
    fun setNewsList(list: ArrayList<CategoryNewsInfo>, showLoadMore: Boolean, showNoMore: Boolean) {
        if (newsListAdapter != null) {
            newsListAdapter!!.setContentList(ArrayList<CategoryNewsInfo?>(list), showLoadMore, showNoMore)
            binding.messageListEmptyMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun getAdapterNotifyDataSetChanged() {
        if (newsListAdapter != null) {
            newsListAdapter!!.notifyDataSetChanged()
        }
    }

    override fun getKZSdkGetCategoryNewsApiResponse(result: GetCategoryNewsResult) {
        onFinishLoading()
        val list: List<CategoryNewsInfo> = CategoryNewsInfo.asList(result.newsCategoryList)
        // Both flags are false here, so the footer row added after a non-empty list shows neither
        // the spinner nor the label.
        newsListAdapter?.setContentList(ArrayList<CategoryNewsInfo?>(list), false, false)
        binding.messageListEmptyMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * On error the list and the empty message keep their previous state; only the failure is
     * logged.
     */
    override fun getKZSdkGetCategoryNewsApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * The cast throws if the host is a different activity; the result is null only when the
     * fragment is detached.
     */
    private fun getParentActivity(): MessageListActivity? {
        return activity as MessageListActivity?
    }

    inner class NewsListAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<CategoryNewsInfo?>) :
        PeasyRecyclerView.VerticalList<CategoryNewsInfo?>(context, recyclerView, arrayList) {

        /**
         * Both flags are set by setContentList and read only when the footer row is bound.
         */
        private var showLoadMore = false
        private var showNoMore = false

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            if (viewType == PeasyContentViewHolder.VIEWTYPE_CONTENT) {
                val binding = ViewholderMessageListNewsItemBinding.inflate(inflater, parent, false)
                return NewsItemViewHolder(binding)
            }
            val binding = ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false)
            return ProgressViewHolder(binding)
        }

        /**
         * The null appended by setContentList is the only null entry, so it becomes the footer and
         * every real item becomes content.
         */
        override fun getItemViewType(position: Int, item: CategoryNewsInfo?): Int {
            return if (item != null) {
                PeasyContentViewHolder.VIEWTYPE_CONTENT
            } else {
                PeasyFooterViewHolder.VIEWTYPE_FOOTER
            }
        }

        /**
         * Footer taps carry a null item and are ignored.
         */
        override fun onItemClick(view: View, viewType: Int, position: Int, item: CategoryNewsInfo?, holder: PeasyViewHolder) {
            val newsItem = item ?: return
            if (getParentActivity() != null) {
                getParentActivity()!!.intentToNewsListDetail(position, newsItem)
            }
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: CategoryNewsInfo?) {
            if (holder is NewsItemViewHolder && item != null) {

                holder.binding.apply {

                    val mobileFileName = item.mobileFName
                    // The banner shows only when Util.isValidImage accepts the file name; the
                    // image URL is the client resource domain followed by that name.
                    if (Util.isValidImage(mobileFileName)) {
                        cardViewBanner.visibility = View.VISIBLE
                        ImageLoader.getInstance().displayImage(
                            KZApplication.getClientInstantInfo().resourceDomain + mobileFileName,
                            imageViewBanner,
                            ImageLoaderOptions.forPromoBanner(getContext()),
                            NewsImageLoadingListener()
                        )
                    } else {
                        cardViewBanner.visibility = View.GONE
                    }

                    // A listener is set in both branches so that a recycled row never keeps the
                    // previous item's click behaviour.
                    if (item.isOpenInBrowser) {
                        imageViewBanner.setOnClickListener {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.redirectUrl))
                            startActivity(browserIntent)
                        }
                    } else {
                        imageViewBanner.setOnClickListener {
                            if (getParentActivity() != null) {
                                getParentActivity()!!.intentToNewsListDetail(position, item)
                            }
                        }
                    }

                    messageListDateTime.text = item.datetime
                    messageListTitle.text = item.title
                }
            } else if (holder is ProgressViewHolder) {
                Timber.d("LOAD PROGRESS :%s", showLoadMore)
                Timber.d("SHOW NO MORE : %s", showNoMore)
                // The spinner and the label are independent: both flags true shows both, and both
                // false leaves an empty footer row.
                holder.binding.apply {
                    pbLoadMore.visibility = if (showLoadMore) View.VISIBLE else View.GONE
                    tvLoadMore.visibility = if (showNoMore) View.VISIBLE else View.GONE
                    tvLoadMore.setText(R.string.util_no_more_record)
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        fun setContentList(
            contentList: ArrayList<CategoryNewsInfo?>,
            showLoadMore: Boolean,
            showNoMore: Boolean
        ) {
            // For example, three items become four entries, the last one null, which
            // getItemViewType maps to the footer. This changes the caller's list, which is why
            // callers pass a fresh copy.
            if (contentList.isNotEmpty()) {
                contentList.add(null)
            }
            super.setContent(contentList)
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        private inner class NewsItemViewHolder(val binding: ViewholderMessageListNewsItemBinding) : PeasyContentViewHolder(binding.root)

        private inner class ProgressViewHolder(val binding: ViewholderLoadMoreFooterBinding) : PeasyFooterViewHolder(binding.root)
    }

    /**
     * Sets FIT_XY on the target ImageView when loading starts, fails or completes; a cancelled
     * load leaves the scale type unchanged.
     */
    private inner class NewsImageLoadingListener : ImageLoadingListener {
        override fun onLoadingStarted(imageUri: String, view: View?) {
            if (view is ImageView) {
                view.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
            if (view is ImageView) {
                view.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
            if (view is ImageView) {
                if (imageUri.isEmpty()) {
                    view.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    view.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }

        override fun onLoadingCancelled(imageUri: String, view: View?) = Unit
    }
}
