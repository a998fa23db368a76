/*
 * Shows promotion missions as tabs, each tab listing that mission's requirements with a bonus, a
 * progress bar and a claim or go button. When the view is created, the missions are requested with
 * isInit true (skipped in guest mode), and the response rebuilds the tabs. Selecting a tab stores
 * the mission in questTabSelected and feeds its requirements to QuestListAdapter. onResume
 * requests again with isInit false, and that response merges fresh data into the existing tabs by
 * missionId. Each network call shows the loading view first, and its response or throwable
 * callback calls onFinishLoading.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentQuestBinding
import com.obraro.obraro.databinding.ViewholderQuestItemBinding
import com.obraro.`object`.MissionRedeemStatus
import com.obraro.`object`.MissionRedirectType
import com.obraro.`object`.MissionTypeId
import com.obraro.`object`.RegistrationParameters
import com.obraro.ui.card_management.BankCardManagementActivity
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.user_profile.UserProfileActivity
import com.obraro.util.Util
import com.obraro.util.extension.addTabMargin
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.formatDecimal
import com.obraro.util.extension.toArrayList
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.PromoMissionResult
import com.renvara.entity.PromoRequirementResult
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.WithdrawInfo

class QuestFragment : AbsFragment<QuestFragmentPresenter>(), QuestFragmentContract.View {

    /**
     * Receives the selected mission's redirectGptype when the redirect type matches none of the
     * deposit, profile or card management pages.
     */
    interface QuestListener {
        fun onItemClick(redirectGpType: String)
    }

    lateinit var binding: FragmentQuestBinding
    lateinit var questListAdapter: QuestListAdapter
    /**
     * Must be assigned by the owner before a click reaches the else branch of redirectMission, or
     * reading this lateinit throws.
     */
    lateinit var questListener: QuestListener
    /**
     * Null until a tab is first selected; the refresh merge swaps it for the matching fresh
     * mission so updateQuestList shows current data.
     */
    private var questTabSelected: PromoMissionResult? = null
    /**
     * Kept in the same order as the tabs, so a tab position is used directly as an index here.
     */
    private var questList: ArrayList<PromoMissionResult> = ArrayList()

    override fun createPresenter(): QuestFragmentPresenter {
        return QuestFragmentPresenter()
    }

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentQuestBinding.inflate(inflater, container, false)
        initView()
        initPresenter()
        setLoadingView(binding.progressBarContainer.progressBar)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refresh the mission list
        if (KZApplication.inGuestMode()) {
            return
        }

        // onResume also runs right after the first view creation, so this refresh request goes out
        // alongside the isInit request from initPresenter.
        getmPresenter().getKZSdkGetMissionsApi(requireContext(), false)
    }

    private fun initView() {
        // A redeemable requirement is redeemed with its mission and requirement ids, whatever the
        // mission type. Otherwise new-user missions redirect by the requirement's own
        // redirectType, and every other mission type uses the mission-level redirectType. The
        // mission is taken from the currently selected tab.
        questListAdapter = QuestListAdapter(context,
            binding.rvList,
            arrayListOf<PromoRequirementResult>(),
            onClickQuest = {

                val selectedQuest = questList[binding.tabLayout.selectedTabPosition]

                if (it.finalResult.redeemStatus == MissionRedeemStatus.REDEEMABLE.status) {
                    callRedeemMission(selectedQuest.missionId.toString(), it.requirementId.toString())
                } else if (selectedQuest.missionTypeId == MissionTypeId.NEW_USER.id) {
                    redirectMission(it.redirectType, selectedQuest)
                } else {
                    redirectMission(selectedQuest.redirectType, selectedQuest)
                }
            })

        binding.btnRetrieveAll.setOnClickListener {
            val position = binding.tabLayout.selectedTabPosition
            // selectedTabPosition is -1 when no tab is selected, and the tabs appear only after a
            // delay, so the range check stops an early tap.
            if (position !in questList.indices) return@setOnClickListener
            // The same pattern appears throughout: the loading view is started only if it is not
            // already showing, so overlapping calls reuse one indicator.
            if (isLoading().not()) {
                onLoading()
            }
            getmPresenter().submitRedeemAllMissionApi(
                requireActivity(),
                questList[position].missionId.toString()
            )
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position matches a questList index because updateTab adds the tabs in list
                // order.
                questTabSelected = questList[tab.position]
                updateQuestList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initPresenter() {
        if (KZApplication.inGuestMode()) {
            return
        }

        if (isLoading().not()) {
            onLoading()
        }

        // isInit true makes the response replace questList and rebuild the tabs instead of
        // merging.
        getmPresenter().getKZSdkGetMissionsApi(requireContext(), true)
    }

    private fun updateQuestList() {
        // Does nothing until a tab has been selected.
        val selectedQuest = questTabSelected ?: return
        val missionList = selectedQuest.requirements
        // Set before setContent because binding reads the mission-level type and redirectType to
        // decide whether the claim button shows.
        questListAdapter.promoMissionResult = selectedQuest
        questListAdapter.setContent(ArrayList(missionList))
        questListAdapter.notifyItemRangeChanged(0, missionList.size)
        updateNotes(selectedQuest)
    }

    private fun updateNotes(missionInfo: PromoMissionResult) {
        // Only daily and each-deposit target missions show the note, built from the formatted
        // validAmount; for any other type the note is hidden and its text cleared.
        val amount = missionInfo.validAmount.toString().formatDecimal()
        val isDaily = missionInfo.missionTypeId == MissionTypeId.DAILY_DEPOSIT_TARGET.id
        val isEach = missionInfo.missionTypeId == MissionTypeId.EACH_DEPOSIT_TARGET.id
        binding.tvNotes.visibleOrGone(isDaily || isEach)

        val notesContent =
            if (isDaily) {
                getString(R.string.mission_daily_deposit_amount_title, amount)
            } else if (isEach) {
                getString(R.string.mission_each_deposit_amount_title, amount)
            } else {
                ""
            }

        binding.tvNotes.text = notesContent
    }

    private fun redirectMission(
        redirectType: Int, missionInfo: PromoMissionResult
    ) {
        // Profile and card management first make an API call and navigate from its response
        // callback. Deposit navigates immediately.
        when (redirectType) {
            MissionRedirectType.DEPOSIT_PAGE.type -> {
                intentToNextClass(DepositActivity::class.java)
            }
            MissionRedirectType.PROFILE_PAGE.type -> {
                intentToUserProfile()
            }
            MissionRedirectType.CARD_MANAGEMENT_PAGE.type -> {
                intentToCardManagement()
            }
            else -> {
                questListener.onItemClick(missionInfo.redirectGptype)
            }
        }
    }

    class QuestListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<PromoRequirementResult>,
        private val onClickQuest: (promoRequirementResult: PromoRequirementResult) -> Unit
    ) : PeasyRecyclerView.VerticalList<PromoRequirementResult>(context, recyclerView, arrayList) {
        /**
         * The mission that owns the rows currently bound. It starts as an empty instance until
         * updateQuestList assigns one.
         */
        var promoMissionResult: PromoMissionResult = PromoMissionResult()

        override fun configureRecyclerView(recyclerView: RecyclerView?) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(true)
            resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: PromoRequirementResult?): Int {
            // Returning the position gives every row its own view type.
            return position
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater?,
            parent: ViewGroup?,
            viewType: Int
        ): PeasyViewHolder {
            return ItemViewHolder(ViewholderQuestItemBinding.inflate(inflater!!, parent, false))
        }

        override fun onBindViewHolder(
            context: Context?,
            holder: PeasyViewHolder,
            position: Int,
            item: PromoRequirementResult
        ) {
            // The holder is excluded from recycling, so a bound row is not handed to another
            // position.
            holder.setIsRecyclable(false)
            (holder as ItemViewHolder).binding.apply {
                // Only visibility depends on the picture name; the Glide load is issued even when
                // it is empty.
                imgQuest.visibility = if (item.picture.isEmpty()) View.GONE else View.VISIBLE
                Glide.with(context!!)
                    .load("${KZApplication.getClientInstantInfo().getResourceDomain()}/iimg/${item.picture}")
                    .into(imgQuest)

                // Runs after layout so the view has a measured width. The width becomes 20% of the
                // screen width (1080 px gives 216 px). The height uses that new width
                // times 135/110, so a 110 px wide view gets 135 px.
                imgQuest.post {
                    val newWidth = (Util.getScreenWidth(this@QuestListAdapter.context) * 0.2).toInt()
                    imgQuest.layoutParams.width = newWidth
                    imgQuest.layoutParams.height = newWidth * 135 / 110
                    imgQuest.requestLayout()
                }

                txtTitle.text = item.requirementName.defaultEmpty()
                // A bonus whose digits after the dot are all zeros is shown as an integer, so
                // "5.00" gives "+ 5" and "5." also gives "+ 5". Any other value is shown with two
                // decimals in the default locale, so "5.5" gives "+ 5.50" and "12", which has no
                // dot, gives "+ 12.00".
                txtBonus.text = item.bonus.toString().let { stringBonus ->
                    stringBonus.indexOf(".").let { dotIndex ->
                        if (dotIndex != -1 && stringBonus.substring(dotIndex + 1).all { it == '0' }) {
                            "+ ${stringBonus.substring(0, dotIndex).toInt()}"
                        } else {
                            "+ ${String.format("%.2f", stringBonus.toDouble())}"
                        }
                    }
                }

                if (item.finalResult.redeemStatus == MissionRedeemStatus.INCOMPLETE.status) {
                    // For an incomplete requirement, the claim button is hidden when the relevant
                    // redirectType is 0. That is the requirement's redirectType for new-user
                    // missions and the mission's redirectType for all other types.
                    btnClaim.visibility = if ((promoMissionResult.missionTypeId == MissionTypeId.NEW_USER.id && item.redirectType == 0) || (promoMissionResult.missionTypeId != MissionTypeId.NEW_USER.id && promoMissionResult.redirectType == 0)) View.GONE else View.VISIBLE
                } else if (item.finalResult.redeemStatus == MissionRedeemStatus.EXPIRED.status) {
                    badgeStatusContainer.visibility = View.VISIBLE
                    txtBadgeStatus.text =
                        context.getString(MissionRedeemStatus.EXPIRED.title)
                    // INVISIBLE keeps the button's space in the layout, while the score row is
                    // removed with GONE.
                    btnClaim.visibility = View.INVISIBLE
                    scoreContainer.visibility = View.GONE
                } else if (item.finalResult.redeemStatus == MissionRedeemStatus.REDEEMED.status) {
                    badgeStatusContainer.visibility = View.VISIBLE
                    txtBadgeStatus.text =
                        context.getString(MissionRedeemStatus.REDEEMED.title)
                    btnClaim.visibility = View.INVISIBLE
                    scoreContainer.visibility = View.GONE
                } else if (item.finalResult.redeemStatus == MissionRedeemStatus.REDEEMABLE.status) {
                    badgeStatusContainer.visibility = View.GONE
                    btnClaim.visibility = View.VISIBLE
                    scoreContainer.visibility = View.VISIBLE
                } else {
                    // Any status not matched above is laid out like a redeemable one.
                    btnClaim.visibility = View.VISIBLE
                    scoreContainer.visibility = View.VISIBLE
                    badgeStatusContainer.visibility = View.GONE
                }

                txtDesc.text = item.requirementDesc.toString()
                txtScore.text =
                    "${item.finalResult.resultAmount} / ${item.finalResult.requireAmount}"

                // Progress is the percentage result/require, so 3 of 4 gives 75 and 6 of 4 gives
                // 150. A zero or negative value on either side gives 0, which also avoids dividing
                // by zero.
                if (item.finalResult.resultAmount > 0 && item.finalResult.requireAmount > 0) {
                    val result =
                        (item.finalResult.resultAmount.toFloat() / item.finalResult.requireAmount)
                    progressBarScore.progress = (result * 100).toInt()
                } else {
                    progressBarScore.progress = 0
                }

                // The button label comes from the title of whichever status searchBy returns for
                // the requirement's redeemStatus.
                btnClaimText.text = (context.getString(
                    MissionRedeemStatus.searchBy(
                        item.finalResult.redeemStatus
                    ).title
                ))
                btnClaim.setOnClickListener {
                    // The listener captures this row's item, and onClickQuest looks up the owning
                    // mission from the selected tab.
                    onClickQuest(item)
                }
            }
        }

        private inner class ItemViewHolder(val binding: ViewholderQuestItemBinding) :
            PeasyViewHolder(binding.root)
    }


    private fun callRedeemMission(missionId: String, requirementId: String) {
        if (isLoading().not()) {
            onLoading()
        }

        // Success and failure arrive at getKZSdkRedeemMissionResponse and
        // getKZSdkRedeemMissionThrowable.
        getmPresenter().getKZSdkRedeemMissionApi(requireContext(), missionId, requirementId)
    }

    override fun getKZSdkGetMissionListResponse(arraylist: ArrayList<PromoMissionResult>) {
        // Replaces the list and loads the selected tab's requirements, but leaves the tabs and
        // questTabSelected unchanged.
        questList = arraylist
        questListAdapter.setContent(ArrayList(questList[binding.tabLayout.selectedTabPosition].requirements))
    }

    override fun getKZSdkRedeemMissionResponse(simpleApiResult: SimpleApiResult) {
        onFinishLoading()
        // Shows the server's message text.
        setToast(simpleApiResult.message, false)
    }

    override fun getKZSdkRedeemMissionThrowable(throwable: Throwable) {
        onFinishLoading()
        throwable.printStackTrace()
    }

    override fun getKZSdkGetMissionsApiResponse(
        arraylist: ArrayList<PromoMissionResult>,
        isInit: Boolean
    ) {
        onFinishLoading()

        // On init, the list is replaced and the tabs are rebuilt.
        if (isInit) {
            questList = arraylist
            updateTab()
        } else {
            // Otherwise each existing mission is replaced by the response entry with the same
            // missionId, or kept if the response has none. Order is preserved, and missions only
            // in the response are not added: existing [A, B] with response [B', C] gives [A, B'].
            questList = questList.map { questItem ->
                val itemMissionData =
                    arraylist.firstOrNull { it.missionId == questItem.missionId } ?: questItem

                val selectedQuest = questTabSelected

                if (selectedQuest != null && itemMissionData.missionId == selectedQuest.missionId) {
                    questTabSelected = itemMissionData
                }
                itemMissionData
            }.toArrayList()
            updateQuestList()
        }
    }

    override fun getKZSdkGetMissionsApiThrowable(throwable: Throwable) {
        onFinishLoading()
        throwable.printStackTrace()
    }

    private fun updateTab() {
        binding.tabLayout.apply {
            removeAllTabs()
            // Exactly two missions use fixed mode to share the width; any other count scrolls.
            tabMode = if (questList.size == 2) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        }

        // Tabs are added 1000 ms later on the main looper. TabLayout selects the first tab added
        // to an empty layout, which fires onTabSelected and fills the list.
        Handler(Looper.getMainLooper()).postDelayed({
            questList.forEach { item ->
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.missionName.defaultEmpty()))
            }
            // Applies 5 dp margins to the tabs after they exist.
            binding.tabLayout.addTabMargin(Util.dpToPx(5), Util.dpToPx(5))
        }, 1000)
    }

    private fun intentToUserProfile() {
        if (isLoading().not()) {
            onLoading()
        }
        // Navigation to the profile page happens in getKZSdkRegistrationParamApiResponse.
        getmPresenter()?.getKZSdkRegistrationParamApi(requireContext())
    }

    private fun intentToCardManagement() {
        if (isLoading().not()) {
            onLoading()
        }
        // Navigation to card management happens in getKZSdkWithdrawBankListApiResponse.
        getmPresenter()?.getKZSdkWithdrawBankListApi(requireContext())
    }

    override fun getKZSdkRegistrationParamApiResponse(regParams: RegistrationParameters?) {
        onFinishLoading()
        Bundle().apply {
            // The registration parameters are passed as JSON. serializeSpecialFloatingPointValues
            // lets NaN and Infinity values serialize instead of throwing.
            putString(
                UserProfileActivity.EXTRA_REG_PARAMETERS,
                GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(regParams)
            )
        }.also {
            intent.putExtras(it)
            intentToNextClass(UserProfileActivity::class.java)
        }
    }

    override fun getKZSdkRegistrationParamApiThrowable(type: String, throwable: Throwable) {
        // On failure, only the loading view is cleared and no navigation happens.
        onFinishLoading()
    }

    override fun getKZSdkWithdrawBankListApiResponse(withdrawInfo: WithdrawInfo?) {
        onFinishLoading()
        // The withdraw info is not used; the response only triggers navigation.
        intentToNextClass(BankCardManagementActivity::class.java)
    }

    override fun getKZSdkWithdrawBankListApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
    }

    override fun getKZSdkRedeemAllResponse(arraylist: ArrayList<PromoMissionResult>) {
        setToast(getString(R.string.redemption_all_bonus_claimed_msg), false)
        // Selecting the already selected tab triggers onTabReselected, which is empty, so
        // questTabSelected is not changed here.
        binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.select()
        questList = arraylist
        // The requirements are taken from the new list at the selected tab position.
        questListAdapter.setContent(ArrayList(arraylist[binding.tabLayout.selectedTabPosition].requirements))
        onFinishLoading()
    }

    override fun getKZSdkRedeemAllThrowable(throwable: Throwable) {
        onFinishLoading()
        throwable.printStackTrace()
    }
}
