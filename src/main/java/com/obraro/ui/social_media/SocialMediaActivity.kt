/*
 * Shows the client's contact details: a top section with phone and email, each hidden when empty,
 * and a vertical list of the social platforms that have a value. The contact record is read once
 * into socialMediaInfo when the activity is built. The header setup, the list filter and each
 * row's binding all read that same record. SocialMediaEnum fixes which platforms exist and in what
 * order, and its getSocialMediaValue maps each constant to its field for both filtering and
 * display. Tapping a row's copy view puts that platform's value on the clipboard and shows a
 * toast.
 */
package com.obraro.ui.social_media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivitySocialMediaBinding
import com.obraro.obraro.databinding.ViewholderSocialMediaVerticalListBinding
import com.renvara.entity.ContactInfo

class SocialMediaActivity : AbsActivity<AbsPresenter<*>?>() {
  private lateinit var socialMediaAdapter: SocialMediaAdapter
  private lateinit var binding:ActivitySocialMediaBinding

  /**
   * Read in the property initializer, so it is fixed for the life of this activity instance and
   * shared by setupFirstContainer, getSocialMediaList and every row binding.
   */
  private val socialMediaInfo = KZApplication.getClientInstantInfo().socialMediaContactInfo

  override fun findViewByID() {
    // binding must be assigned first: setupFirstContainer and the adapter both read this lateinit
    // field and would throw if called before it is set.
    binding = ActivitySocialMediaBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)
    setupFirstContainer()
    socialMediaAdapter = SocialMediaAdapter(this, binding.socialMediaRecyclerView, getSocialMediaList())
  }

  private fun setupFirstContainer(){
    // TextUtils.isEmpty is true for both null and "", so a missing phone hides the whole row
    // instead of showing an empty label.
    if (TextUtils.isEmpty(socialMediaInfo.phone)) {
      binding.phoneContentLayout.visibility = View.GONE
    } else {
      binding.phoneContentLayout.visibility = View.VISIBLE
      binding.textViewContent.text = socialMediaInfo.phone
    }

    if (TextUtils.isEmpty(socialMediaInfo.email)) {
      binding.emailContentLayout.visibility = View.GONE
    } else {
      binding.emailContentLayout.visibility = View.VISIBLE
      binding.textViewContentEmail.text = socialMediaInfo.email
    }
  }

  // Only platforms with a configured contact value are listed
  private fun getSocialMediaList(): ArrayList<SocialMediaEnum> {
    val list = ArrayList<SocialMediaEnum>()

    // Entries are walked in declaration order, so the enum's order is the on-screen order; e.g.
    // with only facebook and telegram set, the list is [TELEGRAM, FACEBOOK].
    for (socialMediaEnum in SocialMediaEnum.entries) {
      if (!TextUtils.isEmpty(SocialMediaEnum.getSocialMediaValue(socialMediaEnum, socialMediaInfo))) {
        list.add(socialMediaEnum)
      }
    }

    return list
  }

  override fun getActivityTitle(): String {
    return getString(R.string.user_social_media_title)
  }

  private inner class SocialMediaAdapter(context: Context,
                                         recyclerView: RecyclerView,
                                         arrayList: ArrayList<SocialMediaEnum>) :
    PeasyRecyclerView.VerticalList<SocialMediaEnum>(context, recyclerView, arrayList) {

    private inner class SocialMediaViewHolder(val binding: ViewholderSocialMediaVerticalListBinding) : PeasyViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
      val binding = ViewholderSocialMediaVerticalListBinding.inflate(inflater, parent, false)
      return SocialMediaViewHolder(binding)
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
      super.configureRecyclerView(recyclerView)
      // The existing decorations are reset before the divider is added, so this configuration
      // applies a single divider decoration.
      resetItemDecorations()
      recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun onBindViewHolder(context: Context,
                                  holder: PeasyViewHolder,
                                  position: Int,
                                  item: SocialMediaEnum) {
      // Only one holder type is ever created, so this check matches every holder from
      // onCreateViewHolder; it serves to reach the typed binding.
      if (holder is SocialMediaViewHolder) {
        val socialMediaInfo = this@SocialMediaActivity.socialMediaInfo
        val socialMediaValue = SocialMediaEnum.getSocialMediaValue(item, socialMediaInfo)
        holder.binding.apply {
          socialMediaTextViewName.text = item.title
          socialMediaTextViewContent.text = socialMediaValue
          socialMediaImageIcon.setImageResource(item.iconResId)
          // The listener captures this row's value at bind time, and rebinding a recycled holder
          // replaces it, so a copy uses the value of the row currently shown.
          socialMediaTextViewCopy.setOnClickListener {
            copyTextToClipboard(socialMediaValue)
          }
        }
      }
    }

    override fun onItemClick(view: View, viewType: Int, position: Int, item: SocialMediaEnum, viewHolder: PeasyViewHolder) {
      super.onItemClick(view, viewType, position, item, viewHolder)
    }

    /**
     * Every row uses view type 0, matching the single holder type that onCreateViewHolder builds.
     */
    override fun getItemViewType(position: Int, item: SocialMediaEnum): Int {
      return 0
    }
  }

  private fun copyTextToClipboard(text: String){
    val clipboard =
      getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label only describes the clip; the text argument is what gets pasted.
    val clipData = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", text)
    clipboard.setPrimaryClip(clipData)
    setToast(getString(R.string.clipboard_copy_hint), false)
  }

  /**
   * title is shown as the row name and iconResId as the row icon; declaration order sets the list
   * order.
   */
  enum class SocialMediaEnum(val type: Int, val title: String, val iconResId: Int) {
    QQ(5, "QQ", R.drawable.ic_social_media_qq),
    ZALO(14, "Zalo", R.drawable.ic_social_media_zalo),
    WHATSAPP(11, "Whatsapp", R.drawable.ic_social_media_whatsapp),
    LINE(4, "Line", R.drawable.ic_social_media_line),
    TELEGRAM(7, "Telegram", R.drawable.ic_social_media_telegram),
    SKYPE(6, "Skype", R.drawable.ic_social_media_skype),
    FACEBOOK(1, "Facebook", R.drawable.ic_social_media_facebook),
    YOUTUBE(12, "Youtube", R.drawable.ic_social_media_youtube),
    INSTAGRAM(1, "Instagram", R.drawable.ic_social_media_instagram),
    TWITTER(13, "X", R.drawable.ic_social_media_twitter);

    companion object {
      fun getSocialMediaValue(type: SocialMediaEnum, socialMediaInfo: ContactInfo): String {
        // The when is used as an expression over the enum, so it must be exhaustive: adding a
        // constant will not compile until a branch maps it to a ContactInfo field.
        return when (type) {
          QQ -> socialMediaInfo.qq
          ZALO -> socialMediaInfo.zalo
          TELEGRAM -> socialMediaInfo.telegram
          WHATSAPP -> socialMediaInfo.whatsapp
          SKYPE -> socialMediaInfo.skype
          FACEBOOK -> socialMediaInfo.facebook
          YOUTUBE -> socialMediaInfo.youtube
          INSTAGRAM -> socialMediaInfo.instagram
          TWITTER -> socialMediaInfo.twitter
          LINE -> socialMediaInfo.line
        }
      }
    }
  }
}
