/*
 * Shows one of two agent history lists in a single activity, chosen by a boolean intent extra. The
 * same flag picks both the fragment added in onCreate and the screen title. When the extra is
 * absent, the flag is true, so direct-player history is the default. A second, optional extra
 * carries an AgentHistoryResult as JSON, which is parsed on each read. onCreate reads binding, so
 * findViewByID must already have inflated it, or the lateinit access throws.
 */
package com.obraro.ui.public_agent

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityAgentHistoryBinding
import com.obraro.ui.public_agent.fragment.AgentPlayerHistoryFragment
import com.obraro.ui.public_agent.fragment.AgentTeamHistoryFragment
import com.renvara.entity.AgentHistoryResult

class AgentHistoryActivity : AbsActivity<AbsPresenter<*>>() {
    private lateinit var binding: ActivityAgentHistoryBinding;

    override fun findViewByID() {
        binding = ActivityAgentHistoryBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // A true flag shows direct players, and false shows team players, matching the title
        // choice in getActivityTitle.
        val fragment: Fragment = if (isAgentPlayerHistory) {
            AgentPlayerHistoryFragment()
        } else {
            AgentTeamHistoryFragment()
        }
        // The fragment goes into the frame layout of the inflated binding, so binding must be set
        // before this point.
        transaction.add(binding.agentHistoryFrameLayout.id, fragment)
        transaction.commit()
    }

    /**
     * Read from the intent on every access rather than cached, so it always reflects the current
     * intent.
     */
    val isAgentPlayerHistory: Boolean
        get() = getIntent().getBooleanExtra(EXTRA_AGENT_PLAYER, true)

    val extraAgentHistoryResult: AgentHistoryResult
        get() {
            val resultStr = getIntent().getStringExtra(EXTRA_AGENT_HISTORY)
            val result: AgentHistoryResult
            // A null or empty extra yields a new empty AgentHistoryResult instead of null. Any
            // other string goes to Gson, which throws if the string is not valid JSON for that
            // type.
            result = if (TextUtils.isEmpty(resultStr)) {
                AgentHistoryResult()
            } else {
                Gson()
                    .fromJson(resultStr, AgentHistoryResult::class.java)
            }
            return result
        }

    override fun getActivityTitle(): String {
        return getString(
            if (isAgentPlayerHistory) R.string.agent_list_of_direct_players else R.string.agent_list_of_team_players
        )
    }

    companion object {
        /**
         * Intent keys that callers must use when starting this activity.
         */
        const val EXTRA_AGENT_PLAYER = "EXTRA_AGENT_PLAYER"
        const val EXTRA_AGENT_HISTORY = "EXTRA_AGENT_HISTORY"
    }
}
