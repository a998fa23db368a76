package com.pc002.msports.jobs

import com.obraro.KZApplication
import com.obraro.Screens
import com.obraro.`object`.FragmentTabs
import com.obraro.ui.dialogfragment.OddsTypeDialogFragment
import com.obraro.ui.main.MainActivity
import com.obraro.ui.user_directory.UserDirectoryFragment
import com.pc002.msports.OddsSdk
import com.pc002.msports.data.local.NeoSharedPreference
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import com.obraro.obraro.R as OR

class SportsSettingsTest : SportsCase() {
    /** The member's sports config as the stand-in stores it (KzOdd get-sport-config). */
    private fun config(): String {
        val token = OddsSdk.getKoin().get<NeoSharedPreference>().userToken
        val c = URL("http://127.0.0.1:18080/api/get-sport-config").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("X-KZAPI-USER", token)
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Mine tab → the row [row] → pick [choice] in the app's list dialog → Submit. */
    private fun pick(m: MainActivity, row: String, choice: String) {
        Sport.tab(m, FragmentTabs.MINE)
        val u = Sport.await(m, UserDirectoryFragment::class.java)
        Sport.shows(u, row)
        Screens.runUntil({ KZApplication.sportConfig != null }, 20_000) // Submit sends nothing before the member's config loads
        Sport.click(u.requireView(), row)
        val d = Sport.await(m, OddsTypeDialogFragment::class.java)
        Sport.shows(d, choice)
        Sport.click(d.requireView(), choice)
        Sport.click(d.requireView(), OR.id.btnSubmit)
    }

    private fun stored(s: String) {
        Screens.runUntil({ config().contains(s) }, 20_000)
        assertTrue(config(), config().contains(s))
    }

    /** S8: a member switches the odds type to European on the Mine tab → set-sport-config stores it; the SPORT tab shows decimal odds. */
    @Test
    fun oddsType() {
        Sport.data { it.replace("\"oddstype\":\"euro\"", "\"oddstype\":\"hk\"") }
        val (m, el) = Sport.member()
        Sport.shows(el, "Arsenal", "0.85")
        pick(m, "Odds Type", "European Odds")
        stored("\"oddstype\":\"euro\"")
        Sport.tab(m, FragmentTabs.SPORT)
        Sport.shows(el, "1.85")
    }

    /** S8: time zone GMT+0 (id 38, sent straight to set-sport-config) on the Mine tab. */
    @Test
    fun timeZone() {
        val (m, _) = Sport.member()
        pick(m, "Time Zone", "GMT+0")
        stored("\"timezone\":\"38\"")
    }

    /** S8: the event list's sort toggle switches to popularity and set-sport-config stores it. */
    @Test
    fun sorting() {
        val (_, el) = Sport.member()
        Sport.shows(el, "Arsenal", "By Time")
        Sport.click(el.requireView(), "By Time")
        Sport.shows(el, "By Popularity")
        stored("\"ordertype\":\"hot\"")
    }

    /** S8: with Malay odds chosen on the Mine tab, the sort toggle keeps them (sent and shown). */
    @Test
    fun sortingKeepsOddsType() {
        val (m, el) = Sport.member()
        pick(m, "Odds Type", "Malay Odds")
        Sport.tab(m, FragmentTabs.SPORT)
        Sport.shows(el, "By Time", "-0.42")
        Sport.click(el.requireView(), "By Time")
        stored("\"ordertype\":\"hot\"")
        assertTrue(config(), config().contains("\"oddstype\":\"malay\""))
        Sport.shows(el, "By Popularity", "-0.42")
    }
}
