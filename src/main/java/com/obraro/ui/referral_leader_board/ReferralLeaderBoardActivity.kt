/*
 * Shows the referral leaderboard: the player's own referral count and rank, plus a list of ranked
 * players. onCreate asks the presenter for data and sets up the list. The presenter answers
 * through getInfoSuccess or getInfoThrowable. The activity's rankList is the same instance the
 * nested adapter mutates, so both always hold the same rows.
 */
package com.obraro.ui.referral_leader_board

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityReferralLeaderBoardBinding
import com.obraro.`object`.SettingInfo
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.RankList
import com.renvara.entity.ReferralLeaderBoardInfo

class ReferralLeaderBoardActivity : AbsActivity<ReferralLeaderBoardPresenter>(), ReferralLeaderBoardContract.ReferralLeaderBoardView {
    var savedInstanceState: Bundle? = null
    /**
     * Passed by reference to the adapter, whose setList clears and refills this exact list.
     */
    var rankList: ArrayList<RankList> = arrayListOf()
    /**
     * Assigned only in findViewByID, so that must run before any method touching the views, or
     * lateinit throws.
     */
    private lateinit var binding: ActivityReferralLeaderBoardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        getInfoRx()
        setupRecyclerView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setAppTheme() {
        setTheme(SettingInfo.getTheme(applicationContext, true))
    }

    override fun findViewByID() {
        // Fullscreen is requested before the content view is set.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityReferralLeaderBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customStylingActionBar()
    }

    override fun createPresenter(): ReferralLeaderBoardPresenter {
        return ReferralLeaderBoardPresenter()
    }

    private fun getInfoRx() {
        mPresenter.getInfo(applicationContext)
    }

    private var adapter: ReferralLeaderBoardAdapter? = null

    private fun setupRecyclerView() {
        adapter = ReferralLeaderBoardAdapter(this, rankList)
        binding.activityListRecyclerView.adapter = adapter
        binding.activityListRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun getInfoSuccess(referralLeaderBoardInfo: ReferralLeaderBoardInfo) {
        // The whole own-rank block is skipped when ownRank is null, leaving the views as inflated.
        referralLeaderBoardInfo.ownRank?.let {
            binding.currentPeriodNewFriendNum.text = referralLeaderBoardInfo.ownRank?.referredCount
            val myRank = referralLeaderBoardInfo.ownRank.playerRank
            val myRankInt = myRank.toInt()
            // Players ranked below 15 are shown as not in the leaderboard
            if (myRankInt > 15) {
                binding.myRank.setText(R.string.text_not_in_rank)
            } else {
                binding.myRank.text = referralLeaderBoardInfo.ownRank?.playerRank
            }
        }
        // An empty list shows the empty-record view and hides the list. A non-empty list only
        // shows the list container.
        if (referralLeaderBoardInfo.rankList.isNotEmpty()) {
            // Calls setList only when the adapter already exists. If it is still null, the rows
            // are not shown.
            adapter?.setList(referralLeaderBoardInfo.rankList)
            binding.rankListContainer.visibleOrGone(true)
        } else {
            binding.llEmptyRecord.visibleOrGone(true)
            binding.rankListContainer.visibleOrGone(false)
        }
    }

    override fun getInfoThrowable(throwable: Throwable) {
        // Only shows the message as a centered toast. The presenter clears loading separately.
        setToast(throwable.message, false, Gravity.CENTER)
    }

    /**
     * Scoped inside the activity, so it is a different class from the top-level
     * ReferralLeaderBoardAdapter in this package.
     */
    class ReferralLeaderBoardAdapter @SuppressLint("NotifyDataSetChanged")
    constructor(private val context: Context, private val list: MutableList<RankList>) : RecyclerView.Adapter<ReferralLeaderBoardAdapter.ViewHolder>() {

        @SuppressLint("NotifyDataSetChanged")
        fun setList(list: List<RankList>?) {
            // The list is cleared before copying, so passing null leaves the adapter empty.
            this.list.clear()
            list?.let { this.list.addAll(it) }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.viewholder_leaderboard, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var name: TextView = itemView.findViewById(R.id.name_id)
            var count: TextView = itemView.findViewById(R.id.count)
            var rank: TextView = itemView.findViewById(R.id.rank_number)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            // The displayed rank comes from the row position, not the model: position 0 shows "1".
            // Ranks are correct only if the server sends the rows already in rank order.
            holder.rank.text = (position + 1).toString()
            holder.name.text = model.playername
            holder.count.text = model.referredCount
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    fun customStylingActionBar() {
        // The toolbar back control behaves like the system back button.
        binding.tbBack.setOnClickListener { onBackPressed() }
    }
}
