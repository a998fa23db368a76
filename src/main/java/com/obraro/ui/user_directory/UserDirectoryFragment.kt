/*
 * Builds the account directory screen: a header with balance, avatar, deposit, withdrawal and
 * transfer shortcuts and VIP progress, above a list of menu entries. Clicks call
 * UserDirectoryPresenter, and its results come back through the UserDirectoryContract.View
 * overrides. Those overrides mostly cache data in KZGameCache.Client, or put extras on the shared
 * `intent` and then call intentToNextClass. Menu entries come from
 * LocalListItemInfo.getUserDirectoryFragmentList and are filtered by checkLocalListItem against
 * client config. UserDirectoryListAdapter.setContent then splits them into one grid row plus
 * grouped rows separated by dividers. findViewById must run before onResume, because it creates
 * the binding and adapters that onResume refreshes.
 */
package com.obraro.ui.user_directory

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentUserDirectoryBinding
import com.obraro.obraro.databinding.ViewholderUserDirectoryDividerBinding
import com.obraro.obraro.databinding.ViewholderUserDirectoryGridItemBinding
import com.obraro.obraro.databinding.ViewholderUserDirectoryGridLayoutBinding
import com.obraro.obraro.databinding.ViewholderUserDirectoryItemBinding
import com.obraro.obraro.databinding.ViewholderUserProfileListFooterBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.LanguageList
import com.obraro.`object`.LocalListItemInfo
import com.obraro.`object`.mapTimeZone
import com.obraro.`object`.OddItem
import com.obraro.`object`.OddsType
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.SortingRules
import com.obraro.`object`.ThemeList
import com.obraro.`object`.WebsiteConfig
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.AccountTransferActivity
import com.obraro.ui.BonusReturnListActivity
import com.obraro.ui.FriendReferralActivity
import com.obraro.ui.PromotionListActivity
import com.obraro.ui.SettingActivity
import com.obraro.ui.adapter.VipExclusiveAdapter
import com.obraro.ui.bet_record.BetHistoryRecordActivity
import com.obraro.ui.card_management.BankCardManagementActivity
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.dialogfragment.OddsTypeDialogFragment
import com.obraro.ui.dialogfragment.PreferredGameDialogFragment
import com.obraro.ui.dialogfragment.profileImage.IProfileImageListener
import com.obraro.ui.dialogfragment.profileImage.ProfileImagesBottomDialog
import com.obraro.ui.faqs.FaqDetailActivity
import com.obraro.ui.faqs.FaqsActivity
import com.obraro.ui.gift_redemption.GiftRedemptionActivity
import com.obraro.ui.kyc.KycActivity
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.main.MainActivity
import com.obraro.ui.message_list.MessageListActivity
import com.obraro.ui.partnership.CustomPartnershipActivityForB51
import com.obraro.ui.partnership.PartnershipActivity
import com.obraro.ui.public_agent.PublicAgentActivity
import com.obraro.ui.redeem_rakeback.RedeemRakeBackActivity
import com.obraro.ui.referral_leader_board.ReferralLeaderBoardActivity
import com.obraro.ui.referral_overview.ReferralOverviewActivity
import com.obraro.ui.referrer_report.ReferrerReportActivity
import com.obraro.ui.setting.LanguageDialogActivity
import com.obraro.ui.social_media.SocialMediaActivity
import com.obraro.ui.transaction_record.TransactionRecordActivity
import com.obraro.ui.user_profile.UserProfileActivity
import com.obraro.ui.vip_privilege.VipPrivilegeActivity
import com.obraro.ui.vip_privilege.VipPrivilegeLegacyActivity
import com.obraro.ui.wallet.WalletActivity
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.ui.webviewbased.BetTutorialActivity
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.ThemeUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.obraro.util.extension.toArrayList
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB51Flavor
import com.obraro.util.isB54Flavor
import com.obraro.util.isD09Flavor
import com.obraro.util.isD58Flavor
import com.obraro.util.isD60Flavor
import com.obraro.util.isG80Flavor
import com.obraro.util.isG81Flavor
import com.obraro.util.isG95Flavor
import com.obraro.util.isU50Flavor
import com.obraro.util.isV35Flavor
import com.obraro.util.isX12Flavor
import com.obraro.util.createPromotionData
import com.renvara.entity.ActivityGift
import com.renvara.entity.ActivityItem
import com.renvara.entity.ContactInfo
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.SportConfig
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import com.renvara.entity.WebsiteContentConfig
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.renvara.requests.ObraroRequestException
import com.pc002.msports.sdkclient.OddsClient
import timber.log.Timber
import java.math.BigDecimal
import java.util.Locale

/**
 * Also implements IProfileImageListener: the ProfileImagesBottomDialog opened from the avatar
 * reports the chosen image back through onImageChanged.
 */
class UserDirectoryFragment : AbsFragment<UserDirectoryPresenter>(), UserDirectoryContract.View, IProfileImageListener {
	/**
	 * Assigned in findViewById; because it is lateinit, any use before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentUserDirectoryBinding
	/**
	 * Created in findViewById. The nullable calls in populateDirectory and
	 * callWebsiteContentConfigResponse do nothing until it exists.
	 */
	private var userDirectoryListAdapter: UserDirectoryListAdapter? = null
	private var vipExclusiveAdapter: VipExclusiveAdapter? = null
	
	/**
	 * View types returned by UserDirectoryListAdapter.getItemViewType; a null item uses
	 * PeasyFooterViewHolder.VIEWTYPE_FOOTER instead of any of these.
	 */
	companion object {
		const val VIEW_TYPE_CONTENT = 1
		const val VIEW_TYPE_GRID = 2
		const val VIEW_TYPE_DIVIDER = 3
	}
	
	/**
	 * Only acts on the orange-white theme. The first activity that is a gift with calcMethod
	 * FIRST_DEPOSIT shows the luxury gift entry, and the early return ignores any later match. If
	 * nothing matches, the entry's visibility is left as it was.
	 */
	fun updateUi(activities: ArrayList<ActivityItem>) {
		if (ThemeUtil.isOrangeWhiteTheme(context)) {
			for (info in activities) {
				if (info.isGift && info.activityGift.calcMethod == ActivityGift.FIRST_DEPOSIT) {
					binding.llUserDirectoryLuxuryGift.visibility = View.VISIBLE
					binding.llUserDirectoryLuxuryGift.setOnClickListener {
						val bundle = Bundle().apply {
							// The whole ActivityItem goes as a Gson JSON string, so the receiving
							// screen must parse it back from "EXTRA_ACTIVITY_ITEM".
							putString("EXTRA_ACTIVITY_ITEM", Gson().toJson(info))
						}
						// This file always puts extras on `intent` first and then calls
						// intentToNextClass for the target class.
						intent.putExtras(bundle)
						intentToNextClass(GiftRedemptionActivity::class.java)
					}
					return
				}
			}
		}
	}
	
	/**
	 * Inflates through the fragment's own layoutInflater and ignores the inflater and container
	 * arguments. It wires the header clicks and applies the guest and flavor visibility rules,
	 * then builds the list adapter and fills it. The username, its text size and the welcome line
	 * are set only here, so onResume does not refresh them.
	 */
	override fun findViewById(
		inflater: LayoutInflater,
		container: ViewGroup,
	): View {
		binding = FragmentUserDirectoryBinding.inflate(layoutInflater)
		binding.apply {
			setLoadingView(root.findViewById<LoadingView>(R.id.progressBar))
			// Logged-in taps fetch game platform accounts with isWallet = true and no withdrawal
			// redirect. getGamePlatformAccountListRxResponse then opens WalletActivity.
			userDirectoryMoney.setOnClickListener {
				if (KZApplication.inGuestMode()) {
					intentToNextClass(LoginActivity::class.java)
				} else {
					requestGamePlatformAccountListRx(isWallet = true, isRedirectWithdrawal = false)
				}
			}
			btnWallet.setOnClickListener {
				intentToNextClass(WalletActivity::class.java)
			}

			tvToolbarTitle.visibleOrGone(false)
			displayDirectoryV2.visibleOrGone(true)
			ivArrowProfile.visibleOrGone(true)
			// If the layout params are not MarginLayoutParams, `as?` yields null and the margin is
			// left unchanged.
			val container = userDirectoryProfileContainer.layoutParams as? ViewGroup.MarginLayoutParams
			container?.topMargin = Util.dpToPx(0)
			// Profile navigation first fetches registration parameters;
			// GetKZSdkRegistrationParamApiResponse opens the screen with isChangeWallet = false.
			ivArrowProfile.setOnClickListener {
				if (!KZApplication.inGuestMode()) {
					intentToUserProfile()
				}
			}
			userDirectoryProfile.setOnClickListener {
				if (KZApplication.inGuestMode()) {
					intentToNextClass(LoginActivity::class.java)
				} else {
					// Passing this fragment as the listener means the selected image returns
					// through onImageChanged.
					ProfileImagesBottomDialog.newInstance(this@UserDirectoryFragment).show(childFragmentManager, "ProfileImagesBottomDialog")
				}
			}
			// Locale.ROOT keeps the uppercasing independent of the device locale's casing rules,
			// such as the Turkish dotted i.
			userDirectoryDeposit.text = context?.resources?.getString(R.string.main_fragment_deposit)?.uppercase(Locale.ROOT)
			llUserDirectoryDeposit.setOnClickListener {
				if (KZApplication.inGuestMode()) {
					Util.showRequestLoginDialog(activity)
				} else {
					intentToDeposit()
				}
			}

			// isRedirectWithdrawal = true makes the account-list callback go on to the no-argument
			// requestGetBankCardListRx. The withdrawal screen opens from
			// getBankCardListRxResponse.
			llUserDirectoryWithdrawal.setOnClickListener {
				if (KZApplication.inGuestMode()) {
					Util.showRequestLoginDialog(activity)
				} else {
					requestGamePlatformAccountListRx(isWallet = true, isRedirectWithdrawal = true)
				}
			}

			llUserDirectoryTransfer.setOnClickListener {
				if (KZApplication.inGuestMode()) {
					Util.showRequestLoginDialog(activity)
				} else {
					// isWallet = false with no redirect makes the account-list callback open
					// AccountTransferActivity.
					requestGamePlatformAccountListRx(isWallet = false, isRedirectWithdrawal = false)
				}
			}
			// The logged-in and guest VIP groups are always shown opposite each other.
			vipLoggedInGroup.visibleOrGone(!KZApplication.inGuestMode())
			vipGuestGroup.visibleOrGone(KZApplication.inGuestMode())
			// The entrance click listener is attached only when showVIP is on; otherwise the
			// button keeps no handler from here.
			if (KZApplication.clientInstantInfo.showVIP) {
				llVipEntrance.visibleOrGone(!KZApplication.inGuestMode())
				btnVipEntrance.setOnClickListener {
					intentToVIP()
				}
			}

			if (isX12Flavor()) {
				llUserDirectoryTransfer.visibleOrGone(false)
				dividerTransfer.visibleOrGone(false)
			}

			// On this flavor a second VIP entry appears, also only when showVIP is on.
			if (isB54Flavor() && KZApplication.clientInstantInfo.showVIP) {
				llUserDirectoryVip.visibility = View.VISIBLE
				llUserDirectoryVip.setOnClickListener {
					intentToVIP()
				}
			}

			val userName = userDirectoryUsername
			if (KZApplication.inGuestMode()) {
				userName.text = getString(R.string.main_fragment_guest_login)
				userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
				userName.setOnClickListener {
					intentToNextClass(LoginActivity::class.java)
				}
			} else {
				userName.text = KZApplication.mainPageInfo.playerName
				// getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; the
				// guest branch uses a fixed 16sp instead.
				userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, userName.resources.getDimension(R.dimen.text_size_medium))
				userName.setOnClickListener(null)
			}
			if (isB54Flavor()) {
				// This flavor fills the second format argument with an empty string. The other
				// branch passes the site name and leaves guests with a blank line.
				userDirectoryListHeaderAccountName.text = getString(R.string.user_directory_welcome, KZApplication.mainPageInfo.joinDays, "")
			} else {
				userDirectoryListHeaderAccountName.text = if (KZApplication.inGuestMode()) {
					""
				} else {
					String.format(
						getString(R.string.user_directory_welcome),
						KZApplication.mainPageInfo.joinDays,
						KZApplication.clientInstantInfo.sitenameApp
					)
				}
			}

			// Starts empty and bound to userDirectoryRvPart1. populateDirectory fills it right
			// after, and onResume fills it again on each resume.
			userDirectoryListAdapter = UserDirectoryListAdapter(requireContext(), binding.userDirectoryRvPart1, arrayListOf())
			customStylingActionBar()
			populateDirectory()

			initVipExclusive()
			initLanguageSwitch()
		}

		return binding.root
	}

	/**
	 * The row is visible only on the D60 flavor, but the icon and click listener are set on every
	 * flavor.
	 */
	private fun initLanguageSwitch() {
		binding.llLanguageSwitch.visibleOrGone(isD60Flavor())
		binding.btnLanguageSwitch.apply {
			updateLanguageIcon()
			setOnClickListener {
				intentToNextClass(LanguageDialogActivity::class.java)
			}
		}
	}

	/**
	 * Matches the cached language code against each LanguageList locale. If none matches, the
	 * current icon is kept.
	 */
	fun updateLanguageIcon() {
		val currentLang = LocaleUtil.getLangCacheCode()
		LanguageList.entries.firstOrNull { it.locale == currentLang }?.let { langList ->
			binding.btnLanguageSwitch.setImageResource(langList.icon)
		}
	}

	private fun initVipExclusive() {
		// Created on each view creation so it is bound to the current RecyclerView.
		vipExclusiveAdapter = VipExclusiveAdapter(context as Context,binding.rvVipExclusive, arrayListOf())
	}
	
	/**
	 * The V35 flavor fills the list asynchronously through the website content request, which
	 * finishes in callWebsiteContentConfigResponse. Other flavors filter the local list and set it
	 * at once.
	 */
	private fun populateDirectory() {
		if (isV35Flavor()) {
			callWebContentApi()
		} else {
			// `context as Context` throws when the fragment is detached, so this must run while
			// attached.
			userDirectoryListAdapter?.setContent(checkLocalListItem(LocalListItemInfo.getUserDirectoryFragmentList(context as Context)))
		}
	}
	
	private fun callWebContentApi() {
		getmPresenter()?.callWebsiteContentConfigApiRx(requireContext())
	}
	
	/**
	 * Returns early while the UI is blocking. Guests get the login dialog; otherwise showVIP picks
	 * VipPrivilegeActivity over VipPrivilegeLegacyActivity.
	 */
	private fun intentToVIP() {
		if (isUIBlocking()) return
		if (KZApplication.inGuestMode()) {
			Util.showRequestLoginDialog(activity)
		} else if (KZApplication.clientInstantInfo.showVIP) {
			intentToNextClass(VipPrivilegeActivity::class.java)
		} else {
			intentToNextClass(VipPrivilegeLegacyActivity::class.java)
		}
	}

	/**
	 * If the loading indicator is already showing it is dismissed; otherwise it is shown. The
	 * account-list request is sent in both cases.
	 */
	private fun requestGamePlatformAccountListRx(isWallet: Boolean, isRedirectWithdrawal: Boolean) {
		if (isLoading()) {
			onFinishLoading()
		} else {
			onLoading()
		}
		getmPresenter()?.callKZSdkGameAccountListApi(requireActivity(), isWallet, isRedirectWithdrawal)
	}

	/**
	 * The presenter's answer arrives through getDepositOptionRxResponse or
	 * getCryptoDepositOptionRxResponse, and failures through getKZSdkDepositOptionApiThrowable.
	 */
	fun intentToDeposit() {
		if (isUIBlocking()) return
		if (KZApplication.inGuestMode()) {
			Util.showRequestLoginDialog(activity)
			return
		}
		getmPresenter()?.callKZSdkDepositOptionApi(context)
	}
	
	/**
	 * Navigation happens only when a payment group or quick link exists. With both lists empty,
	 * the ATM limit is checked before the PG limit, and an allow count of 0 never triggers its
	 * limit message. Example: atmAllow 2, atmPending 2, pgPending 1 gives the max-count toast with
	 * "3". With no limit reached, the empty-options toast is shown.
	 */
	override fun getDepositOptionRxResponse(depositOption: DepositOption) {
		if (depositOption.paymentGroupList.isEmpty() && depositOption.quickLinkDepositList.isEmpty()) {
			// The toast count always sums both pending kinds, even when only one of the limits was
			// reached.
			val depositOngoingCount: Int =
				depositOption.pgProcessPendingCount + depositOption.atmProcessPendingCount
			if (depositOption.atmProcessPendingCount >= depositOption.atmAllowPendingCount && depositOption.atmAllowPendingCount > 0) {
				setToast(
					resources.getString(
						R.string.deposit_option_submit_max_count_message,
						depositOngoingCount.toString()
					),
					false
				)
			} else if (depositOption.pgProcessPendingCount >= depositOption.pgAllowPendingCount && depositOption.pgAllowPendingCount > 0) {
				setToast(
					resources.getString(
						R.string.deposit_option_submit_max_count_message,
						depositOngoingCount.toString()
					),
					false
				)
			} else {
				setToast(
					resources.getString(R.string.deposit_option_empty_message),
					false
				)
			}
		} else {
			moveToDeposit(depositOption)
		}
	}
	
	override fun getCryptoDepositOptionRxResponse(cryptoDepositOption: ArrayList<CryptoDepositOption>) {
		moveToDeposit(cryptoDepositOption)
	}
	
	/**
	 * Crypto options travel through KZGameCache rather than the intent, and only the IS_CRYPTO
	 * flag is passed. DepositActivity must read them from the cache.
	 */
	private fun moveToDeposit(cryptoDepositOption: ArrayList<CryptoDepositOption>) {
		KZGameCache.Client.putStoredCryptoDepositOption(context, cryptoDepositOption)
		val bundle = Bundle()
		bundle.putBoolean("IS_CRYPTO", true)
		intent.putExtras(bundle)
		intentToNextClass(DepositActivity::class.java)
	}
	
	/**
	 * Regular options are passed whole as a Parcelable under "EXTRA_DEPOSIT_OPTION".
	 */
	private fun moveToDeposit(depositOption: DepositOption) {
		val bundle = Bundle()
		bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
		intent.putExtras(bundle)
		intentToNextClass(DepositActivity::class.java)
	}
	
	/**
	 * first holds the selectable images and second the current image path. The edit badge hides
	 * for guests or an empty list. The avatar stays enabled whenever images exist, and its click
	 * handler sends guests to login.
	 */
	override fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String>) {
		if (profileImagePair.first.isEmpty() || KZApplication.inGuestMode())
			binding.editProfileImage.visibility = View.GONE
		else
			binding.editProfileImage.visibility = View.VISIBLE
		
		binding.userDirectoryProfile.isEnabled = profileImagePair.first.isNotEmpty()
		
		if (profileImagePair.second.isEmpty()) {
			binding.userDirectoryProfile.setImageResource(R.drawable.img_default_user)
		} else {
			// The URL is resourceDomain and path joined with no separator added, so one of them
			// must carry the slash.
			Glide.with(requireContext()).load(KZApplication.clientInstantInfo.resourceDomain + profileImagePair.second.toString()).into(binding.userDirectoryProfile)
		}
		
	}
	
	/**
	 * Uses the same domain-plus-path join as getProfileImageResponse.
	 */
	override fun onImageChanged(imagePath: String) {
		Glide.with(requireContext()).load(KZApplication.clientInstantInfo.resourceDomain + imagePath).into(binding.userDirectoryProfile)
		Timber.d(imagePath)
	}
	
	/**
	 * Walks a copy while removing from the passed list; removing from the list being iterated
	 * would throw ConcurrentModificationException. It returns the same passed list, now shortened.
	 * Names that match no branch, and the empty branches, are always kept. Example: in guest mode
	 * the odds type and timezone entries are removed.
	 */
	private fun checkLocalListItem(userDirectoryFragmentList: ArrayList<LocalListItemInfo>): ArrayList<LocalListItemInfo> {
		val listClone = ArrayList<LocalListItemInfo>()
		listClone.addAll(userDirectoryFragmentList)
		listClone.forEach { item ->
			when (item.name) {
				"user_directory_help_center_title" -> {
					if(!showHelpCenter()){
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_player_referral_title"  -> {
					// When clientInstantInfo is null this branch keeps the entry.
					if(KZApplication.clientInstantInfo != null) {
						if (KZApplication.clientInstantInfo.allowPlayerReferralReport.not()) {
							userDirectoryFragmentList.remove(item)
						}
					}
				}
				
				"user_directory_bonus_title" -> {
				}

				"user_social_media_title" -> {
					// Always dropped, whatever the config; the public agent entry below is treated
					// the same way.
					userDirectoryFragmentList.remove(item)
				}

				"user_directory_share_app_title" -> {
					if(KZApplication.clientInstantInfo != null) {
						if (KZApplication.clientInstantInfo.hasFriendPromo.not()) {
							userDirectoryFragmentList.remove(item)
						}
					}
				}
				
				"user_directory_public_agent_title" -> {
					userDirectoryFragmentList.remove(item)
				}
				
				"user_directory_partnership_title" -> {
				}

				"user_directory_rake_back_title" -> {
					if (KZApplication.clientInstantInfo.playerSelfRedeemRakeback.not()) {
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_kyc_verification" -> {
					if (KZApplication.clientInstantInfo.kycVerification.not()) {
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_referral_overview_title" -> {
					if (KZApplication.clientInstantInfo.allowPlayerReferralOverview.not()) {
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_player_leader_board_title" -> {
					if (KZApplication.clientInstantInfo.hasFriendPromoLeaderBoard.not()) {
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_mission_activity_title" -> {
					// Keeps the entry only if a stored activity has originalActTypeId "6998". That
					// activity is stored as dataObject for the click handler, and the indicator
					// shows only for logged-in users.
					val activities = ActivityInfo.asList(KZGameCache.Client.getStoredActivities(requireContext()))
					val missionActivity = activities.firstOrNull { it.originalActTypeId == "6998" }
					if (missionActivity != null) {
						item.showIndicator = !KZApplication.inGuestMode()
						item.dataObject = missionActivity
					} else {
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_odds_type_title",
				"user_directory_timezone_title" -> {
					if (KZApplication.inGuestMode()) {
						userDirectoryFragmentList.remove(item)
					}
				}
				"user_directory_tutorial_title" -> {

				}
				"user_directory_preferred_game_title" -> {
					if (!KZApplication.clientInstantInfo.preferredGameToggle) {
						userDirectoryFragmentList.remove(item)
					}

				}
			}
		}
		return userDirectoryFragmentList
	}
	
	/**
	 * Returns true if any of WebsiteConfig wc331 to wc337 is non-empty. It also returns true if
	 * any website content item has a non-empty itemVal, or either contact info has a channel. An
	 * exception while reading the WebsiteConfig fields is printed and counts as none set.
	 */
	private fun showHelpCenter(): Boolean {
		if(KZApplication.clientInstantInfo == null) {
			return false
		}
		var showHelpCenter = false
		try {
			if (listOf(WebsiteConfig.wc331, WebsiteConfig.wc332, WebsiteConfig.wc333,
					WebsiteConfig.wc334, WebsiteConfig.wc335, WebsiteConfig.wc336, WebsiteConfig.wc337).any { it.isNullOrEmpty().not() }
			) {
				showHelpCenter = true
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		KZApplication.websiteContentConfig?.let { contents ->
			if (contents.isNotEmpty() && contents.any { string: WebsiteContentConfig -> !TextUtils.isEmpty(string.itemVal) }) {
				showHelpCenter = true
			}
		}
		val feedbackContactInfo = KZApplication.clientInstantInfo.feedbackContactInfo
		val socialMediaContactInfo = KZApplication.clientInstantInfo.socialMediaContactInfo
		
		// A contact channel decides the result alone; without one, the config checks above decide.
		return if (isContactInfoHasData(feedbackContactInfo) || isContactInfoHasData(socialMediaContactInfo)) true else showHelpCenter
	}
	
	/**
	 * Null gives false. Otherwise the result is true when at least one of the 14 listed channel
	 * strings is non-empty, since `all { isEmpty }.not()` equals "any is non-empty".
	 */
	private fun isContactInfoHasData(contactInfo: ContactInfo?): Boolean {
		if (contactInfo == null) return false
		with(contactInfo) {
			return listOf(qq, whatsapp, youtube, line, facebook, wechat, telegram, instagram, skype, twitter, zalo, csUrl, email, phone).all { it.isEmpty() }.not()
		}
	}

	/**
	 * Refreshes state that can change while another screen is open: message badge, guest-dependent
	 * header parts, balance, list and language icon. It then asks the presenter for fresh data.
	 */
	override fun onResume() {
		super.onResume()
		updateMessageCount()
		binding.userDirectoryMoney.visibleOrGone(!KZApplication.inGuestMode())
		binding.llWallet.visibleOrGone(!KZApplication.inGuestMode())
		// The welcome line hides for guests and on the G80 and G81 flavors.
		binding.userDirectoryListHeaderAccountName.visibility = if (KZApplication.inGuestMode() || isG80Flavor() || isG81Flavor()) View.GONE else View.VISIBLE
		updateBalance()
		populateDirectory()
		updateLanguageIcon()

		if (KZApplication.inGuestMode()) {
			// Guests request profile images only on these three flavors; logged-in users also
			// request VIP detail and sport config.
			if (isG95Flavor() || isD09Flavor() || isD58Flavor()) {
				mPresenter?.getProfileImages(requireContext())
			}
		} else {
			mPresenter?.requestVipDetailRx(requireContext())
			mPresenter?.getProfileImages(requireContext())
			mPresenter?.requestSportConfig(requireContext())
		}
	}
	
	fun updateBalance() {
		// Joins symbol and balance with one space, so a symbol "$" and a balance "12.50" display
		// as "$ 12.50".
		binding.userDirectoryMoney.text = String.format("%s %s", KZApplication.mainPageInfo.currencyObject.symbol, KZApplication.mainPageInfo.currencyBalance)
	}
	
	/**
	 * Adds MainActivity's own count, when hosted there, to the marquee announcement and activity
	 * unread counts. The badge shows only for logged-in users with a non-zero total; for example,
	 * 2 + 1 + 0 shows "3".
	 */
	private fun updateMessageCount() {
		var messageCount = 0
		
		if (activity == null || activity is MainActivity) {
			messageCount += (activity as? MainActivity)?.messageCount.defaultZero()
		}
		messageCount += KZApplication.clientInstantInfo.marqueeAnnouncementUnreadCount + KZApplication.clientInstantInfo.marqueeActivityUnreadCount
		if (!KZApplication.inGuestMode() && messageCount != 0) {
			binding.customActionBarWithBtnMessageCount.text = messageCount.toString()
			binding.customActionBarWithBtnMessageCount.visibleOrGone(true)
		} else {
			binding.customActionBarWithBtnMessageCount.visibleOrGone(false)
		}
	}
	override fun createPresenter(): UserDirectoryPresenter? {
		return UserDirectoryPresenter()
	}
	
	/**
	 * The setup button sends guests to login and others to settings. The message button is always
	 * made visible, and guests get the login dialog.
	 */
	private fun customStylingActionBar() {
		binding.customActionBarWithBtnSetup.setOnClickListener {
			if (KZApplication.inGuestMode()) {
				intentToNextClass(LoginActivity::class.java)
			} else {
				intentToNextClass(SettingActivity::class.java)
			}
		}
		binding.customActionBarWithBtnMessage.visibility = View.VISIBLE
		binding.customActionBarWithBtnMessage.setOnClickListener {
			if (KZApplication.inGuestMode()) {
				Util.showRequestLoginDialog(activity)
			} else {
				intentToNextClass(MessageListActivity::class.java)
			}
		}
	}
	
	/**
	 * Builds the sportsbook tutorial page address from vueDomain, the language code and a theme
	 * code. Any theme not listed falls back to "darkGoldTheme".
	 */
	private fun getSportTutorialUrl(): String {
		val vueDomain = KZApplication.clientInstantInfo.vueDomain
		// The `theme` inside the when is the fragment's property, because a local val is not in
		// scope within its own initializer.
		val theme = when (ThemeList.valueOfThemeColor(theme)) {
			ThemeList.ORANGE_WHITE -> {
				"orangeTheme"
			}
			ThemeList.WHITE -> {
				"whiteTheme"
			}
			ThemeList.GREEN -> {
				"greenTheme"
			}
			ThemeList.PURPLE -> {
				"purpleTheme"
			}
			ThemeList.BLUE -> {
				"kzBlueTheme"
			}
			ThemeList.DARK_GREEN -> {
				"green365Theme"
			}
			else -> {
				"darkGoldTheme"
			}
		}
		val lang = LanguageList.valueOfType(locale).lang
		val url = StringBuilder().apply {
			append(vueDomain)
			// Adds a slash only when vueDomain lacks one. With theme GREEN and language code L,
			// the result is vueDomain, "/", L, then
			// "/app/msportSportbookTutorial?from=app&themeCode=greenTheme".
			if (vueDomain.endsWith("/").not())
				append("/")
			append("$lang/app/msportSportbookTutorial?from=app&themeCode=$theme")
		}.toString()
		return url
	}
	
	/**
	 * Both this and intentToUserProfile fetch registration parameters; the boolean chooses the
	 * destination in GetKZSdkRegistrationParamApiResponse.
	 */
	private fun navigateToWalletPassword() {
		getmPresenter()?.getKZSdkRegistrationParamApi(requireActivity(), true)
	}
	
	private fun intentToUserProfile() {
		getmPresenter()?.getKZSdkRegistrationParamApi(requireActivity(), false)
	}
	
	/**
	 * For a wallet password change, the password rules go to ChangeWalletPasswordActivity as
	 * separate int extras. Otherwise the whole parameter object goes to UserProfileActivity as
	 * JSON.
	 */
	override fun GetKZSdkRegistrationParamApiResponse(registrationParameters: RegistrationParameters, isChangeWallet: Boolean) {
		onFinishLoading()
		if (isChangeWallet) {
			val bundle = Bundle()
			bundle.putBoolean("IntentFromWithdrawalActivity", true)
			bundle.putInt("IS_HIGH_LEVEL", registrationParameters.regPwdFormat)
			bundle.putInt("PASSWORD_MIN_LENGTH", registrationParameters.regPwdMin)
			bundle.putInt("PASSWORD_MAX_LENGTH", registrationParameters.regPwdMax)
			bundle.putInt("WITHDRAW_PASSWORD_FORMAT", registrationParameters.regWithdrawPwdFormat)
			intent.putExtras(bundle)
			intentToNextClass(ChangeWalletPasswordActivity::class.java)
		} else {
			val bundle = Bundle().apply {
				// serializeSpecialFloatingPointValues lets Gson write NaN or Infinity fields;
				// without it Gson throws IllegalArgumentException on such values.
				val regParameters = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(registrationParameters)
				putString(UserProfileActivity.EXTRA_REG_PARAMETERS, regParameters)
			}
			intent.putExtras(bundle)
			intentToNextClass(UserProfileActivity::class.java)
		}
	}
	
	/**
	 * Failures are only logged, and the loading indicator is cleared.
	 */
	override fun GetKZSdkRegistrationParamApiThrowable(type: String, throwable: Throwable) {
		Timber.d("%s::%s", type, throwable.message)
		onFinishLoading()
	}
	
	/**
	 * An inner class, so its click routing can use the fragment's intent, navigation helpers,
	 * presenter and dialogs. One grid row is followed by grouped rows with dividers between
	 * groups.
	 */
	inner class UserDirectoryListAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<LocalListItemInfo>) :
		PeasyRecyclerView.VerticalList<LocalListItemInfo>(context, recyclerView, arrayList) {
		
		override fun configureRecyclerView(recyclerView: RecyclerView) {
			super.configureRecyclerView(recyclerView)
			enableNestedScroll(false)
			// Item decorations are reset; groups are separated by DIVIDER rows built in
			// applyDivider.
			resetItemDecorations()
		}
		
		val haveDescriptionItem = arrayOf(
			"user_directory_bonus_title", "user_directory_rake_back_title",
			"user_directory_personal_info_title", "user_directory_card_management_title",
			"user_directory_partnership_title",
			"user_directory_public_agent_title"
		)
		
		/**
		 * Names listed here go to the grid row, and their order here is the order of the grid
		 * cells.
		 */
		val gridItemTitleList = arrayListOf(
			"user_directory_transaction_record_title", "user_directory_bet_record_title",
			"user_directory_bonus_title", "user_directory_rake_back_title",
			"user_directory_mission_activity_title", "user_directory_card_management_title",
			"user_directory_share_app_title", "user_directory_partnership_title"
		)
		
		/**
		 * Only the order of the entries matters; applyDivider ignores the keys, and mapOf keeps
		 * insertion order. Group 0 holds the grid placeholder's name, so the grid row survives
		 * only if createGridItem uses that name. Any row whose name is in no group is dropped from
		 * the list.
		 */
		val directoryMaps: Map<Int, ArrayList<String>> =
			mapOf(
				0 to arrayListOf("user_directory_grid_item"),
				1 to arrayListOf("user_directory_bonus_title"),
				2 to arrayListOf("user_directory_rake_back_title", "user_directory_personal_info_title", "user_directory_preferred_game_title", "user_directory_kyc_verification", "user_directory_card_management_title"),
				3 to arrayListOf("user_directory_bet_record_title", "user_directory_transaction_record_title"),
				4 to arrayListOf("user_directory_mission_activity_title"),
				5 to arrayListOf("user_directory_public_agent_title", "user_directory_partnership_title", "user_directory_share_app_title", "user_directory_player_leader_board_title", "user_directory_player_referral_title", "user_directory_referral_overview_title"),
				6 to arrayListOf("user_directory_odds_type_title", "user_directory_tutorial_title", "user_directory_timezone_title"),
				7 to arrayListOf("user_directory_help_center_title"),
				8 to arrayListOf("user_social_media_title"),
			)
		
		/**
		 * Shared with the grid row's nested adapter. It is replaced on every setContent and pushed
		 * to that adapter on bind.
		 */
		private var gridItemList = arrayListOf<LocalListItemInfo>()
		
		/**
		 * Empty content returns early and leaves the current rows in place. Grid names and items
		 * with identifier "15" go to the grid, with a placeholder row put first. Example:
		 * transaction record, odds type, help center and bonus give grid [transaction record,
		 * bonus]. The rows become placeholder, divider, odds type, divider, help center.
		 */
		override fun setContent(content: ArrayList<LocalListItemInfo>) {
			if (content.isEmpty()) return
			val thisApplyDivider = mutableListOf<LocalListItemInfo>()
			var thisGridList = arrayListOf<LocalListItemInfo>()
			content.forEach { item: LocalListItemInfo ->
				if (gridItemTitleList.contains(item.name.defaultEmpty()) || item.identifier == "15") {
					thisGridList.add(item)
				} else {
					thisApplyDivider.add(item)
				}
			}
			if(thisGridList.isNotEmpty()) {
				thisApplyDivider.add(0, LocalListItemInfo.createGridItem())
				val order = gridItemTitleList.withIndex().associate { it.value to it.index }
				// An identifier "15" item not in gridItemTitleList has a null key; sortedBy puts
				// nulls first and is stable, so those items lead the grid.
				thisGridList = thisGridList.sortedBy { order[it.name] }.toArrayList()
			}
			gridItemList = thisGridList
			val setContent = applyDivider(thisApplyDivider)
			super.setContent(setContent)
		}
		
		/**
		 * Adds a divider before every non-empty group except the first. Within a group, items keep
		 * their input order rather than the title order in directoryMaps.
		 */
		private fun applyDivider(thisApplyDivider: List<LocalListItemInfo>): ArrayList<LocalListItemInfo> {
			val dataWithDividers = arrayListOf<LocalListItemInfo>()
			directoryMaps.entries.map { it.toPair() }.forEachIndexed { index, (_, titles) ->
				val matchingItems = thisApplyDivider.filter { titles.contains(it.name) }
				
				if (matchingItems.isNotEmpty()) {
					if (dataWithDividers.isNotEmpty()) {
						dataWithDividers.add(LocalListItemInfo.createDivider())
					}
					dataWithDividers.addAll(matchingItems)
				}
			}
			return dataWithDividers
		}
		
		override fun getItemViewType(position: Int, item: LocalListItemInfo?): Int {
			if (item == null) {
				return PeasyFooterViewHolder.VIEWTYPE_FOOTER
			} else if (item.type == LocalListItemInfo.Type.ITEM_GRID) {
				return VIEW_TYPE_GRID
			} else if (item.type == LocalListItemInfo.Type.DIVIDER) {
				return VIEW_TYPE_DIVIDER
			}
			return VIEW_TYPE_CONTENT
		}
		
		/**
		 * The grid holder receives this adapter's onItemClick, so taps on grid cells use the same
		 * routing as list rows.
		 */
		override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
			when (viewType) {
				PeasyFooterViewHolder.VIEWTYPE_FOOTER -> {
					val footerBinding = ViewholderUserProfileListFooterBinding.inflate(inflater, parent, false)
					return FooterViewHolder(footerBinding)
				}
				
				VIEW_TYPE_GRID -> {
					val gridBinding = ViewholderUserDirectoryGridLayoutBinding.inflate(inflater, parent, false)
					return GridViewHolder(gridBinding, onItemClick = ::onItemClick)
				}
				
				VIEW_TYPE_DIVIDER -> {
					val dividerBinding = ViewholderUserDirectoryDividerBinding.inflate(inflater, parent, false)
					return DividerViewHolder(dividerBinding)
				}
				
				else -> {
					val itemBinding = ViewholderUserDirectoryItemBinding.inflate(inflater, parent, false)
					return ItemViewHolder(itemBinding)
				}
			}
		}
		
		private inner class FooterViewHolder(footerBinding: ViewholderUserProfileListFooterBinding) : PeasyFooterViewHolder(footerBinding.root)
		
		/**
		 * The nested adapter takes the gridItemList held when the holder is created;
		 * onBindViewHolder gives it the current list each time.
		 */
		private inner class GridViewHolder(binding: ViewholderUserDirectoryGridLayoutBinding, onItemClick: (View, Int, Int, LocalListItemInfo?, PeasyViewHolder) -> Unit) :
			PeasyViewHolder(binding.root) {
			var adapter: UserDirectoryGridAdapter? = UserDirectoryGridAdapter(
				binding.gridRecyclerView.context,
				binding.gridRecyclerView,
				gridItemList,
				onItemClick
			)
		}
		
		private inner class ItemViewHolder(val binding: ViewholderUserDirectoryItemBinding) : PeasyViewHolder(binding.root)
		private inner class UserDirectoryGridAdapter(
			context: Context,
			recyclerView: RecyclerView,
			arrayList: ArrayList<LocalListItemInfo>,
			private val onItemClick: (View, Int, Int, LocalListItemInfo?, PeasyViewHolder) -> Unit
		) : PeasyRecyclerView.BasicGrid<LocalListItemInfo>(
			context,
			recyclerView,
			arrayList,
			4
		) {
			
			override fun configureRecyclerView(recyclerView: RecyclerView) {
				super.configureRecyclerView(recyclerView)
				resetItemDecorations()
			}
			
			override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
				val gridItemBinding = ViewholderUserDirectoryGridItemBinding.inflate(inflater, parent, false)
				return GridItemViewHolder(gridItemBinding)
			}
			
			/**
			 * Runs the base handling, then forwards to the outer adapter's routing.
			 */
			override fun onItemClick(view: View, viewType: Int, position: Int, item: LocalListItemInfo?, viewHolder: PeasyViewHolder) {
				super.onItemClick(view, viewType, position, item, viewHolder)
				onItemClick.invoke(view, viewType, position, item, viewHolder)
			}
			
			override fun getItemViewType(position: Int, item: LocalListItemInfo?): Int {
				return 0
			}
			
			/**
			 * The mission activity always uses its _2 label. Other names are looked up as string
			 * resource names, and a name with no resource shows as raw text, as website-config
			 * titles do. Identifier "15" items load imageName through Glide; others resolve
			 * imageName as a theme attribute, and a zero result hides the icon.
			 */
			override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: LocalListItemInfo) {
				if (holder is GridItemViewHolder) {
					val viewBinding = holder.viewBinding
					val newTitle = Util.getStringResId(this.context, item.name)
					
					if (item.name == "user_directory_mission_activity_title"){
						viewBinding.accountListName.text = this.context?.getString(R.string.user_directory_mission_activity_title_2)
					}else if (newTitle != 0) {
						viewBinding.accountListName.text = this.context?.resources?.getString(newTitle)
					} else {
						viewBinding.accountListName.text = item.name
					}

					viewBinding.accountListIcon.visibility = View.VISIBLE
					if (item.identifier == "15") {
						Glide.with(context).load(item.imageName).into(viewBinding.accountListIcon)
					} else {
						val iconAttrId = Util.getAttrResId(context, item.imageName)
						val iconResId = Util.getResIdFromAttributesV2(context, iconAttrId)
						if (iconResId != 0) {
							viewBinding.accountListIcon.setImageDrawable(Util.getResDrawable(context, iconResId))
						} else {
							viewBinding.accountListIcon.visibility = View.GONE
						}
					}
					
					viewBinding.ivIndicator.visibleOrGone(item.showIndicator.defaultFalse())
				}
			}
			
			inner class GridItemViewHolder(val viewBinding: ViewholderUserDirectoryGridItemBinding) : PeasyViewHolder(viewBinding.root)
		}
		
		/**
		 * List rows resolve title and icon the same way as grid cells and always clear the
		 * description. The grid row only refreshes its nested adapter.
		 */
		override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: LocalListItemInfo?) {
			if (viewHolder is ItemViewHolder) {
				val binding = viewHolder.binding
				item?.let {
					binding.accountListIcon.visibility = View.VISIBLE
					val title = Util.getStringResId(this.context, it.name)
					if (title != 0) {
						binding.accountListName.text = this.context?.resources?.getString(title)
					} else {
						binding.accountListName.text = it.name
					}
					if (item.identifier == "15") {
						Glide.with(context).load(item.imageName).into(binding.accountListIcon)
					} else {
						val iconAttrId = Util.getAttrResId(context, item.imageName)
						val iconResId = Util.getResIdFromAttributesV2(context, iconAttrId)
						if (iconResId != 0) {
							binding.accountListIcon.setImageDrawable(Util.getResDrawable(context, iconResId))
						} else {
							binding.accountListIcon.visibility = View.GONE
						}
					}
					binding.accountListDescription.text = ""
				}
			} else if (viewHolder is GridViewHolder) {
				viewHolder.adapter?.setContent(gridItemList)
			}
		}
		
		/**
		 * Null, display-only and divider items are ignored. The name is turned into a string
		 * resource id so routing matches R.string ids; a name with no resource gives 0 and falls
		 * to the else branch. Guests get a short list of screens; any other entry shows the login
		 * dialog unless its identifier is "15".
		 */
		override fun onItemClick(view: View, viewType: Int, position: Int, item: LocalListItemInfo?, viewHolder: PeasyViewHolder) {
			if( item==null || item.type==LocalListItemInfo.Type.ITEM_DISPLAY_ONLY || item.type==LocalListItemInfo.Type.DIVIDER) return
			val itemName = Util.getStringResId(context, item.name)
			if (KZApplication.inGuestMode()) {
				when (itemName) {
					R.string.version_checking_title -> {}
					R.string.user_directory_bet_tutorial -> {
						bundle = Bundle()
						bundle.putBoolean("LIST_PAGE", true)
						intent.putExtras(bundle)
						intentToNextClass(BetTutorialActivity::class.java)
					}
					R.string.user_directory_bet_sport_rule -> {
						bundle = Bundle()
						bundle.putBoolean("LIST_PAGE", false)
						intent.putExtras(bundle)
						intentToNextClass(BetTutorialActivity::class.java)
					}
					R.string.user_directory_help_center_title -> {
						intentToNextClass(FaqsActivity::class.java)
					}
					
					R.string.user_directory_partnership_title -> {
						if (isB51Flavor())
							intentToNextClass(CustomPartnershipActivityForB51::class.java)
						else {
							intentToNextClass(PartnershipActivity::class.java)
						}
					}
					
					R.string.util_login -> {
						KZApplication.requestLogout(activity as AbsActivity<*>?)
					}
					else -> {
						if (item.identifier == "15") {
							// Identifier "15" entries open FaqDetailActivity directly with the
							// title and content from the website config.
							intent.setClass(requireContext(), FaqDetailActivity::class.java)
							intent.putExtra("EXTRA_TITLE", item.name)
							intent.putExtra("EXTRA_CONTENT", item.content)
							startActivity(intent)
						} else {
							Util.showRequestLoginDialog(activity)
						}
					}
				}
			} else {
				when (itemName) {
					R.string.version_checking_title -> {}
					R.string.user_directory_faqs_title,
					R.string.user_directory_help_center_title -> {
						intentToNextClass(FaqsActivity::class.java)
					}
					
					R.string.user_directory_card_management_title -> {
						// With false, the bank list response opens BankCardManagementActivity
						// instead of the withdrawal screen; the tap is ignored while loading.
						requestGetBankCardListRx(false)
					}
					
					R.string.user_directory_personal_info_title -> {
						intentToUserProfile()
					}
					
					R.string.account_change_wallet_title -> {
						navigateToWalletPassword()
					}
					
					R.string.user_directory_transaction_record_title -> {
						intentToNextClass(TransactionRecordActivity::class.java)
					}
					
					R.string.transaction_record_activity_title -> {
						intentToNextClass(TransactionRecordActivity::class.java)
					}
					
					R.string.user_directory_bet_record_title -> {
						intentToNextClass(BetHistoryRecordActivity::class.java)
					}
					
					R.string.user_directory_promotion_title -> {
						intentToNextClass(PromotionListActivity::class.java)
					}
					
					R.string.user_directory_bonus_title -> {
						intentToNextClass(BonusReturnListActivity::class.java)
					}
					
					R.string.user_directory_public_agent_title -> {
						intentToNextClass(PublicAgentActivity::class.java)
					}
					
					R.string.user_directory_share_app_title -> {
						intentToNextClass(FriendReferralActivity::class.java)
					}
					
					R.string.user_directory_rake_back_title -> {
						intentToNextClass(RedeemRakeBackActivity::class.java)
					}
					
					R.string.user_directory_kyc_verification -> {
						intentToNextClass(KycActivity::class.java)
					}
					
					R.string.user_directory_referral_overview_title -> {
						intentToNextClass(ReferralOverviewActivity::class.java)
					}
					
					R.string.user_directory_player_leader_board_title -> {
						intentToNextClass(ReferralLeaderBoardActivity::class.java)
					}
					
					R.string.user_directory_player_referral_title -> {
						intentToNextClass(ReferrerReportActivity::class.java)
					}
					
					R.string.user_directory_mission_activity_title -> {
						// dataObject was set by checkLocalListItem; without it the tap does
						// nothing.
						item.dataObject?.let {
							KZApplication.performPromotionClickAction(this@UserDirectoryFragment, intent, it as ActivityInfo)
						}
					}
					
					R.string.user_directory_odds_type_title -> {
						// The odds type that matches the sport config's oddsType key is marked
						// selected; with no config loaded the key is empty and nothing is marked.
						val oddTypeId = KZApplication.sportConfig?.oddsType.defaultEmpty()
						val title = getString(R.string.user_directory_odds_type_title)
						val items = OddsType.values().map {
							OddItem(
								it.id,
								context.getString(it.nameStringRes),
								it.key,
								it.key == oddTypeId,
							)
						}.toArrayList()
						OddsTypeDialogFragment.newInstance(title, items) {
							setSportConfig(it.id)
						}.show(childFragmentManager)
					}
					
					R.string.user_directory_timezone_title -> {
						val timeZone = KZApplication.sportConfig?.timezone?.toIntOrNull() // none marked until the config has loaded
						val title = getString(R.string.user_directory_timezone_title)
						// Each map key serves as the option id and is compared with the parsed
						// timezone; the value is used as both label and key.
						val items = mapTimeZone.map {
							OddItem(it.key, it.value, it.value, it.key == timeZone)
						}.toArrayList()
						OddsTypeDialogFragment.newInstance(title, items) {
							setSportConfig(timeZoneId = it.id)
						}.show(childFragmentManager)
					}
					R.string.user_directory_bet_sport_rule -> {
						intentToNextClass(BetTutorialActivity::class.java)
					}
					
					R.string.user_directory_bet_tutorial -> {
						intentToNextClass(BetTutorialActivity::class.java)
					}
					
					R.string.user_directory_tutorial_title -> {
						// The web view screen gets its title and the address built by
						// getSportTutorialUrl through these extras.
						intent.putExtras(
							bundleOf(
								"title" to getString(R.string.user_directory_tutorial_title),
								"url" to getSportTutorialUrl()
							)
						)
						intentToNextClass(GeneralWebViewActivity::class.java)
					}
					
					R.string.user_directory_partnership_title -> {
						if (isB51Flavor())
							intentToNextClass(CustomPartnershipActivityForB51::class.java)
						else {
							intentToNextClass(PartnershipActivity::class.java)
						}
					}
					
					R.string.locale_activity_title -> {
						intentToNextClass(LanguageDialogActivity::class.java)
					}
					
					R.string.message_list_title -> {
						intentToNextClass(MessageListActivity::class.java)
					}
					
					R.string.user_social_media_title -> {
						intentToNextClass(SocialMediaActivity::class.java)
					}
					R.string.util_logout -> {
						KZApplication.requestLogout(activity as AbsActivity<*>?)
					}
					
					R.string.user_directory_preferred_game_title -> {
						// The chosen game platform type's id is sent as a string;
						// editMemberInfoResponse shows the success toast.
						PreferredGameDialogFragment.newInstance { gpType ->
							getmPresenter().editMemberInfo(requireContext(), gpType.id.toString())
						}.show(childFragmentManager)
					}
					
					else -> {
						if (item.identifier == "15") {
							intent.setClass(requireContext(), FaqDetailActivity::class.java)
							intent.putExtra("EXTRA_TITLE", item.name)
							intent.putExtra("EXTRA_CONTENT", item.content)
							startActivity(intent)
						}
					}
				}
			}
		}
		
		inner class DividerViewHolder(val binding: ViewholderUserDirectoryDividerBinding) : PeasyViewHolder(binding.root)
	}
	
	/**
	 * Clears loading and always opens the wallet, whatever list arrives.
	 */
	override fun getKZSdkGameAccountListResponse(gamePlatformAccount: ArrayList<*>) {
		onFinishLoading()
		intentToNextClass(WalletActivity::class.java)
	}
	
	/**
	 * Only caches the list; no screen is opened.
	 */
	override fun getKZSdkWithdrawCryptoListApiResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
		KZGameCache.Client.putStoredWithdrawCryptoList(context, withdrawCryptoArrayList)
	}
	
	override fun getKZSdkGameAccountListThrowable(type: String, throwable: Throwable) {
		Timber.d("%s::%s", type, throwable.message)
		onFinishLoading()
	}
	
	/**
	 * Unlike the no-argument overload below, this returns without a request when loading is
	 * already showing, so repeated taps during a request are dropped.
	 */
	private fun requestGetBankCardListRx(withdrawal: Boolean) {
		if (!isLoading()) {
			onLoading()
			getmPresenter()?.getKZSdkWithdrawBankListAPI(requireActivity(), withdrawal)
		}
	}
	
	/**
	 * isWithdraw echoes the flag passed to requestGetBankCardListRx and chooses between the
	 * withdrawal screen and bank card management.
	 */
	override fun getKZSdkWithdrawBankListApiResponse(withdrawInfo: WithdrawInfo, isWithdraw: Boolean) {
		onFinishLoading()
		if (isWithdraw) {
			navigateToWithdrawActivity(withdrawInfo)
		} else {
			intentToNextClass(BankCardManagementActivity::class.java)
		}
	}
	
	override fun getKZSdkWithdrawBankListApiThrowable(type: String, throwable: Throwable) {
		Timber.d("%s::%s", type, throwable.message)
		onFinishLoading()
	}
	
	override fun getGamePlatformAccountListRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>, isWallet: Boolean, isRedirectWithdrawal: Boolean) {
		// Stores a new ArrayList built from the results before routing. On the withdrawal path,
		// the indicator shown by requestGamePlatformAccountListRx is still on, so the next call's
		// toggle hides it.
		KZGameCache.Client.putStoredGamePlatformAccounts(context, ArrayList(gamePlatformAccounts))
		if (isRedirectWithdrawal) {
			requestGetBankCardListRx()
		} else if (isWallet) {
			intentToNextClass(WalletActivity::class.java)
		} else {
			intentToNextClass(AccountTransferActivity::class.java)
		}
	}
	
	override fun getGamePlatformAccountListRxThrowable(throwable: Throwable) {
		onFinishLoading()
		setToast(getString(R.string.account_fragment_retrieving_gameplatform_fail), false)
	}
	
	/**
	 * Toggles the loading indicator like requestGamePlatformAccountListRx; the result arrives in
	 * getBankCardListRxResponse or getBankCardListRxThrowable.
	 */
	private fun requestGetBankCardListRx() {
		if (isLoading()) {
			onFinishLoading()
		} else {
			onLoading()
		}
		getmPresenter()?.callKZSdkWithdrawBankListAPI(requireActivity())
	}
	
	override fun getBankCardListRxResponse(withdrawInfo: WithdrawInfo) {
		// Caches the withdraw info before navigating, so the next screen can also read it from
		// KZGameCache.
		KZGameCache.Client.putStoredWithdrawInfo(context, withdrawInfo)
		navigateToWithdrawActivity(withdrawInfo)
	}
	
	override fun getBankCardListRxThrowable(throwable: Throwable) {
		onFinishLoading()
		// Reuses the game platform failure message for bank list errors.
		setToast(getString(R.string.account_fragment_retrieving_gameplatform_fail), false)
	}
	
	override fun getKZSdkDepositOptionApiResponse(depositOption: DepositOption) {
	}
	
	override fun getKZSdkDepositOptionApiThrowable(type: String, throwable: Throwable) {
		// The SDK already shows a request error's message; others, such as a network error, are
		// shown here.
		if (throwable !is ObraroRequestException) setToast(throwable.message, false)
	}
	
	/**
	 * Rebuilds the filtered local list and appends the website-config entry with itemKey "15" when
	 * one exists. That entry lands in the grid because of its identifier.
	 */
	override fun callWebsiteContentConfigResponse(response: ArrayList<WebsiteContentConfig>) {
		val listClone = checkLocalListItem(LocalListItemInfo.getUserDirectoryFragmentList(context as Context))
		val updatedList = listClone.toArrayList().apply {
			if(filterCommissionPolicyItem(response).identifier == "15"){
				add(filterCommissionPolicyItem(response))
			}
		}
		
		userDirectoryListAdapter?.setContent(updatedList)
	}
	
	/**
	 * Returns a blank item when no config has itemKey "15"; callers check identifier for that. If
	 * several match, the last one wins.
	 */
	private fun filterCommissionPolicyItem(response: ArrayList<WebsiteContentConfig>): LocalListItemInfo {
		val item = LocalListItemInfo()
		response.forEach { config ->
			if (config != null && config.itemKey == "15") {
				item.name = config.title
				item.identifier = config.itemKey
				item.content = config.itemVal
				item.imageName = KZGameUtil.getWebSiteConfigImageUrl(requireContext(), config)
			}
		}
		return item
	}
	
	override fun callWebsiteContentConfigThrowable(throwable: Throwable) {
		throwable.printStackTrace()
	}
	
	/**
	 * Finds the player's group in the VIP settings and sums the current and target values of the
	 * promotion items for the progress bar. With 5 settings and the player at index 2, the labels
	 * are "2" and "3"; U50 shifts them to "3" and "4". At index 4 isAtMax is true and no next
	 * level is passed. An empty list gives index -1 and size - 1 = -1, so isAtMax is also true.
	 */
	override fun requestVipDetailRxResponse(response: Triple<ArrayList<VipSetting>, VipSettingV2, PlayerStatV3>) {
		val (vipSettingList, vipSettingV2, playerStatV3) = response
		var index = vipSettingList.indexOfFirst { it.groupId == KZApplication.mainPageInfo.groupId }
		var isAtMax = index == vipSettingList.size - 1
		
		val level: VipSetting = if (vipSettingList.isNotEmpty() && index in vipSettingList.indices) {
			vipSettingList[index]
		} else {
			// An index outside the list, including -1, falls back to a blank VipSetting.
			VipSetting()
		}
		var requirementCurrentValue = BigDecimal.ZERO
		var requirementTargetValue = BigDecimal.ZERO
		val activityItems = createPromotionData(requireContext(), level, vipSettingV2, playerStatV3)
		activityItems.forEach {
			requirementCurrentValue = requirementCurrentValue.plus(it?.currentValue.defaultZero())
			requirementTargetValue = requirementTargetValue.plus(it?.targetValue.defaultZero())
		}
		// isAtMax is computed before this shift, so the U50 offset only changes the displayed
		// labels.
		if (isU50Flavor()) {
			index += 1
		}
		binding.vipProgressBar.setLevel("${index}", if (isAtMax) null else "${index + 1}")
		binding.vipProgressBar.setProgress(requirementCurrentValue, requirementTargetValue)
		val list = getExclusiveList(vipSettingV2.vipExclusiveList)
		// An empty list leaves whatever the adapter already shows.
		if(list.isNotEmpty()){
			vipExclusiveAdapter?.setContent(list)
		}
		if (activityItems.isNotEmpty()) {
			binding.vipProgressBar.setPromotionCondition(ArrayList(activityItems))
		}
	}
	
	/**
	 * Codes "1" to "7" map to fixed privilege labels, and any other code shows the exclusive event
	 * label.
	 */
	private fun getExclusiveList(vipExclusiveList: List<String>): ArrayList<String> {
		return vipExclusiveList.map {
			when(it) {
				"1" -> context.getString(R.string.vip_privilege_withdrawal_count_per_day_label)
				"2" -> context.getString(R.string.vip_privilege_withdrawal_amount_per_day_label)
				"3" -> context.getString(R.string.txt_promo_bonus_lbl)
				"4" -> context.getString(R.string.vip_privilege_daily_bonus_label)
				"5" -> context.getString(R.string.vip_privilege_weekly_bonus_label)
				"6" -> context.getString(R.string.vip_privilege_monthly_bonus_label)
				"7" -> context.getString(R.string.vip_privilege_birth_bonus_label)
				else -> context.getString(R.string.txt_exclusive_event_lbl)
			}
		}.toArrayList()
	}
	
	override fun requestVipDetailRxThrowable(throwable: Throwable) {
		throwable.printStackTrace()
	}
	
	override fun requestSportConfigResponse(response: SportConfig) {
	}
	
	override fun setSportConfigResponse(apiResult: SimpleApiResult) {
	}
	
	override fun editMemberInfoResponse(aBoolean: Boolean) {
		// Only a true result shows the success toast; false shows nothing.
		if (aBoolean) {
			setToast(getString(R.string.util_edit_success), false)
		}
	}
	
	override fun editMemberInfoThrowable(throwable: Throwable) {
		throwable.printStackTrace()
	}
	
	override fun setSportConfigThrowable(throwable: Throwable) {
	}
	
	/**
	 * Does nothing until KZApplication.sportConfig has loaded, and a null argument keeps the
	 * config's current value. When MainActivity reports isEnteredIM, numeric ids go through
	 * OddsClient, and sport config is requested again on success. Otherwise the presenter receives
	 * keys. Both paths expect config.timezone to hold an integer string, since toInt throws
	 * otherwise.
	 */
	private fun setSportConfig(oddTypeId: Int? = null, timeZoneId: Int? = null) {
		KZApplication.sportConfig?.let { config ->
			if ((requireActivity() as? MainActivity)?.isEnteredIM.defaultFalse()) {
				val orderType = SortingRules.valueOfKey(config.orderType).id
				val oddType = oddTypeId ?: OddsType.valueOfKey(config.oddsType).id
				val timeZone = timeZoneId ?: config.timezone.toInt()
				OddsClient.setSportConfig(orderType, oddType, timeZone, {
					mPresenter.requestSportConfig(requireContext())
				}, {
					setToast(it.message, false)
				})
			} else {
				mPresenter.setSportConfig(
					requireContext(),
					config.orderType,
					oddTypeId?.let { OddsType.valueOfId(it).key } ?: config.oddsType,
					timeZoneId ?: config.timezone.toInt()
				)
			}
		}
	}
}
