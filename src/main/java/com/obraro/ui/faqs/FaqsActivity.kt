/*
 * Lists help-centre FAQ entries fetched through FaqsPresenterImpl and opens FaqDetailActivity for
 * the tapped entry. The adapter starts empty in findViewByID. Each onResume asks the presenter for
 * website content config, and the response replaces the adapter content. In the V35 flavor,
 * entries with one specific item key are filtered out first. A contact-us button leads to
 * ContactUsActivity.
 */
package com.obraro.ui.faqs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityFaqsBinding
import com.obraro.obraro.databinding.ViewholderFaqsBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.contact_us.ContactUsActivity
import com.obraro.util.Util
import com.obraro.util.isV35Flavor
import com.renvara.entity.WebsiteContentConfig

import java.util.ArrayList

class FaqsActivity : AbsActivity<FaqsPresenterImpl>(), FaqsContract.View {

    private lateinit var binding: ActivityFaqsBinding
    private lateinit var faqAdapter: FaqAdapter

    override fun findViewByID() {
        binding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        helpCenterAction()
        // The adapter is created with an empty list; rows only appear once
        // callWebsiteContentConfigResponse calls setContent.
        faqAdapter = FaqAdapter(this, findViewById(R.id.faqRecyclerView), ArrayList())
    }

    override fun onResume() {
        super.onResume()

        // The request is issued on every resume, so returning to this screen refetches and resets
        // the list.
        mPresenter?.callWebsiteContentConfigApiRx(this)

        // If the stored CS preference is a non-empty value, the activity finishes itself right
        // after starting the request. A null or empty preference keeps it open.
        KZGameCache.AppPreference.getCSPref(applicationContext)
                ?.let {
                    if (it.isNotEmpty()) {
                        finish()
                    }
                }
    }

    override fun createPresenter() = FaqsPresenterImpl()

    override fun getActivityTitle(): String {
        return getString(R.string.user_directory_help_center_title)
    }

    override fun callWebsiteContentConfigResponse(response: ArrayList<WebsiteContentConfig>) {

        val responseResult: ArrayList<WebsiteContentConfig?> = if (isV35Flavor()){
            removeCommissionPolicyItemForV35(response)
        } else {
            // The response is copied into a list with nullable elements to match the adapter's
            // element type.
            ArrayList(response)
        }

        faqAdapter.setContent(responseResult)
    }

    override fun callWebsiteContentConfigThrowable(throwable: Throwable) {
        // On failure the error is only printed, and the adapter keeps whatever content it had
        // before.
        throwable.printStackTrace()
    }

    private fun helpCenterAction() {
        binding.helpCenterContactUs.setOnClickListener {
            intentToNextClass(ContactUsActivity::class.java)
        }
    }

    private fun intentToFAQDetail(itemObject: WebsiteContentConfig) {
        // This reuses the activity's own intent instead of creating a new one. Any extras it
        // already carries travel along, and each tap overwrites the same two keys.
        intent.setClass(this, FaqDetailActivity::class.java)
        intent.putExtra(FaqDetailActivity.EXTRA_TITLE, itemObject.title)
        intent.putExtra(FaqDetailActivity.EXTRA_CONTENT, itemObject.itemVal)
        startActivity(intent)
    }

    /**
     * Keeps the original order and drops every item whose itemKey equals "15". For example, keys
     * ["1", "15", "3"] become ["1", "3"].
     */
    private fun removeCommissionPolicyItemForV35(response: ArrayList<WebsiteContentConfig>): ArrayList<WebsiteContentConfig?> {
        val dataList = ArrayList<WebsiteContentConfig?>()
        for(item in response){
            if(item?.itemKey == "15"){ continue }
            dataList.add(item)
        }
        return dataList
    }

    private inner class FaqAdapter(
            context: Context, recyclerView: RecyclerView, data: ArrayList<WebsiteContentConfig?>
    ) : PeasyRecyclerView.VerticalList<WebsiteContentConfig?>(
            context, recyclerView, data
    ) {
        private inner class FaqViewHolder(val binding: ViewholderFaqsBinding) : PeasyViewHolder(binding.root)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return FaqViewHolder(ViewholderFaqsBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder?, position: Int, item: WebsiteContentConfig?) {

            // The cast holds because onCreateViewHolder only ever builds FaqViewHolder, and
            // getItemViewType always returns 0.
            val binding = (holder as FaqViewHolder).binding

            Glide.with(context)
                    .load(KZGameUtil.getWebSiteConfigImageUrl(context, item))
                    .into(binding.faqImage)
            // A null item or title is shown as an empty string, not skipped.
            binding.faqTitle.text = Util.convertV42TextToUppercase(item?.title?: "")
        }

        override fun onItemClick(v: View?, viewType: Int, position: Int, item: WebsiteContentConfig?, viewHolder: PeasyViewHolder?) {
            super.onItemClick(v, viewType, position, item, viewHolder)
            // Null items are ignored on click, so no detail screen opens for them.
            if (item != null) {
                intentToFAQDetail(item)
            }
        }

        override fun getItemViewType(position: Int, item: WebsiteContentConfig?): Int {
            return 0
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }
    }
}
