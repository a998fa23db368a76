/*
 * Lists the user's social accounts from KZApplication.getMainPageInfo(), showing each platform's
 * icon, its capitalized name and whether it is bound. When the activity is started with the extra
 * IntentFromLoginActivity set to true, the up arrow is hidden and the back press is ignored. The
 * presenter adds no behavior, so all rendering happens in the adapter built in findViewByID.
 */
package com.obraro.ui.social_bind

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivitySocialBindBinding
import com.obraro.obraro.databinding.ViewholderUserProfileListItemBinding
import com.obraro.util.DisplayUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.SocialAccount

class SocialBindActivity : AbsActivity<SocialBindPresenter>(), SocialBindContract.View {
    private lateinit var binding: ActivitySocialBindBinding

    override fun findViewByID() {
        binding = ActivitySocialBindBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action bar is configured after setContentView, once the content view exists.
        setupActionBar()
        SocialBindListAdapter(this, binding.accountDetailRecyclerView, KZApplication.getMainPageInfo().socialAccounts)
    }

    private fun setupActionBar() {
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            // The up button is enabled first and then turned off again when the screen was opened
            // from login.
            if(isIntentFromLoginActivity())
                it.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Returns false when there are no extras or the key is missing, since getBoolean defaults to
     * false and defaultFalse covers a null result.
     */
    fun isIntentFromLoginActivity(): Boolean {
        if (getIntent().extras != null)
            return getIntent().extras?.getBoolean("IntentFromLoginActivity").defaultFalse()

        return false
    }

    override fun onBackPressed() {
        // Returning early swallows the back press, so the activity stays open.
        if(isIntentFromLoginActivity()) return
        super.onBackPressed()
    }

    override fun getActivityTitle() = getString(R.string.userprofile_label_media_binding)

    private inner class SocialBindListAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<SocialAccount>) : PeasyRecyclerView.VerticalList<SocialAccount>(context, recyclerView, arrayList) {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding: ViewholderUserProfileListItemBinding = ViewholderUserProfileListItemBinding.inflate(inflater, parent, false)
            return SocialBindViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: SocialAccount?) {
            item?.also {
                // This cast is sound because onCreateViewHolder only creates SocialBindViewHolder;
                // null items are skipped.
                val viewHolder = holder as SocialBindViewHolder
                val socialMedia: String = it.platform
                // The drawable name is built from the platform, so platform "twitter" looks up
                // ic_social_media_twitter.
                val socialMediaIcon = Util.getDrawableResId(this@SocialBindActivity, "ic_social_media_$socialMedia")
                viewHolder.binding.accountDetailListName.text = DisplayUtil.capitalize(socialMedia)

                // A result of 0 is treated as no matching drawable, and the icon view is hidden.
                if (socialMediaIcon != 0) {
                    viewHolder.binding.userProfileContentIcon.setImageResource(socialMediaIcon)
                    viewHolder.binding.userProfileContentIcon.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.userProfileContentIcon.visibility = View.GONE
                }

                // The arrow is shown only on unbound accounts.
                if (it.isIsbind) {
                    viewHolder.binding.accountDetailListContent.text = getString(R.string.userprofile_is_bind)
                    viewHolder.binding.accountDetailListArrow.visibility = View.GONE
                } else {
                    viewHolder.binding.accountDetailListContent.text = getString(R.string.userprofile_is_not_bind)
                    viewHolder.binding.accountDetailListArrow.visibility = View.VISIBLE
                }
            }
        }

        // There is one row type, so every position returns 0.
        override fun getItemViewType(position: Int, item: SocialAccount): Int {
            return 0
        }

        private inner class SocialBindViewHolder(var binding: ViewholderUserProfileListItemBinding) : PeasyViewHolder(binding.root)
    }
}
