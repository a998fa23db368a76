package com.pc002.msports.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.obraro.Backend
import com.obraro.Screens
import com.obraro.`object`.FragmentTabs
import com.obraro.`object`.TabItem
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.login.LoginFragment
import com.obraro.ui.main.MainActivity
import com.obraro.ui.splash_loading.SplashLoadingActivity
import com.pc002.msports.feature.announcement.AnnouncementFragment
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.maintenance.MaintenanceFragment
import com.pc002.msports.feature.outright.OutRightFragment
import com.pc002.msports.feature.search.SearchFragment
import com.pc002.msports.feature.sev.SevActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.obraro.obraro.R as OR
import com.pc002.msports.R as MR

/** Drives the sports module inside the app: launcher → MainActivity → SPORT tab, as a guest or as member demo. */
object Sport {
    /** Backend.restart() by reflection: Kotlin test sources don't see stubs.server, so a direct call links to the wrong return type. */
    fun restart() {
        Backend::class.java.getMethod("restart").invoke(null)
    }

    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("sports.log") != null) { com.pc002.msports.OddsSdk.enableLog = true; org.robolectric.shadows.ShadowLog.stream = System.out }
        // the device is online: Robolectric's default network has no INTERNET capability, which the module's interceptor checks
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashLoadingActivity::class.java)
        return follow(Screens.launch(SplashLoadingActivity::class.java, launch), MainActivity::class.java)
    }

    /** Follows the activities the app starts until one of class c shows. */
    fun <T : Activity> follow(from: Activity, c: Class<T>): T {
        var a = from
        val end = System.currentTimeMillis() + 60_000
        while (!c.isInstance(a) && System.currentTimeMillis() < end) {
            Screens.run(150)
            Screens.next(a)?.let { a = it }
        }
        assertTrue("reached ${a.javaClass.simpleName}, not ${c.simpleName}", c.isInstance(a))
        return c.cast(a)!!
    }

    fun tab(m: MainActivity, t: FragmentTabs) {
        val tl = m.findViewById<TabLayout>(OR.id.mainTabPageIndicator)
        (0 until tl.tabCount).map { tl.getTabAt(it)!! }.first { (it.tag as? TabItem)?.fragmentTabs == t }.select()
    }

    fun <T : Fragment> find(fm: FragmentManager, c: Class<T>): T? {
        for (f in fm.fragments) {
            if (c.isInstance(f) && f.isAdded && f.view != null) return c.cast(f)
            find(f.childFragmentManager, c)?.let { return it }
        }
        return null
    }

    fun <T : Fragment> await(a: FragmentActivity, c: Class<T>): T {
        Screens.runUntil({ find(a.supportFragmentManager, c) != null }, 20_000)
        return find(a.supportFragmentManager, c) ?: throw AssertionError("${c.simpleName} not shown")
    }

    fun text(f: Fragment) = Screens.texts(f.requireView()).joinToString(" | ")

    /** Waits until the fragment shows all the texts. */
    fun shows(f: Fragment, vararg s: String) {
        Screens.runUntil({ s.all { text(f).contains(it) } }, 20_000)
        val t = text(f)
        for (x in s) assertTrue("'$x' not in: $t", t.contains(x))
    }

    /** Clicks the view showing the text (or its first clickable parent). */
    fun click(root: View, text: String) {
        var v: View? = Screens.withText(root, text)
        assertNotNull("no '$text'", v)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        Screens.run(600)
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        Screens.run(600)
    }

    /** The guest's sports page. */
    fun guest(): Pair<MainActivity, EventListActivity> {
        val m = start()
        tab(m, FragmentTabs.SPORT)
        return m to await(m, EventListActivity::class.java)
    }

    /** A guest's tap on odds → the app's login screen → back in MainActivity's SPORT tab as demo (S5's guest rule). */
    fun member(): Pair<MainActivity, EventListActivity> {
        val (g, el) = guest()
        shows(el, "1.85")
        click(el.requireView(), "1.85")
        val login = follow(g, LoginActivity::class.java)
        val lf = await(login, LoginFragment::class.java).requireView()
        lf.findViewById<EditText>(OR.id.loginUsernameEdittext).setText("demo")
        lf.findViewById<EditText>(OR.id.loginPasswordEdittext).setText("pass123")
        click(lf, OR.id.loginLoginButton)
        val m = follow(login, MainActivity::class.java)
        tab(m, FragmentTabs.SPORT)
        Screens.runUntil({ m.isEnteredIM }, 20_000)
        assertTrue("sport SDK not entered", m.isEnteredIM)
        val list = await(m, EventListActivity::class.java)
        shows(list, "Arsenal")
        return m to list
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class SportsTest {
    @Before
    fun up() {
        Sport.restart()
    }

    /** S1: in-play list by competition with odds, balance and marquee; a star adds to My favourites. */
    @Test
    fun eventList() {
        val (_, el) = Sport.member()
        Sport.shows(el, "Premier League", "La Liga", "Chelsea", "1.85", "100.00", "Welcome to sports")
        val row = Screens.withText(el.requireView(), "Arsenal")!!.rootOf(MR.id.imvFavorite)
        Sport.click(row, MR.id.imvFavorite)
        Sport.click(el.requireView(), MR.id.ivStar)
        Screens.runUntil({ !Sport.text(el).contains("Sevilla") }, 10_000)
        val t = Sport.text(el)
        assertTrue(t, t.contains("Arsenal") && !t.contains("Sevilla"))
        Sport.click(el.requireView(), "Early")
        Sport.shows(el, "Spurs")
    }

    /** S2: the Outright market lists the outright competitions. */
    @Test
    fun outright() {
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), "Outright")
        Sport.shows(Sport.await(m, OutRightFragment::class.java), "World Cup Winner")
    }

    /** S3: a match opens its event view with the markets; a guest sees it too. */
    @Test
    fun eventDetail() {
        val (m, el) = Sport.guest()
        Sport.shows(el, "Arsenal")
        Sport.click(el.requireView(), "Arsenal")
        Sport.shows(Sport.await(m, SevActivity::class.java), "Arsenal", "Chelsea", "Over", "1.88")
    }

    /** S4: search finds a team, the opened result goes into the local history; a guest is sent to login. */
    @Test
    fun search() {
        val (g, gl) = Sport.guest()
        Sport.click(gl.requireView(), MR.id.imvSearch)
        Sport.follow(g, LoginActivity::class.java)
        Sport.restart()
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), MR.id.imvSearch)
        val s = Sport.await(m, SearchFragment::class.java)
        s.requireView().findViewById<EditText>(MR.id.etSearch).setText("Liver")
        Sport.shows(s, "Liverpool", "Everton")
        Sport.click(s.requireView(), "Liverpool")
        Sport.await(m, SevActivity::class.java)
        m.onBackPressedDispatcher.onBackPressed()
        val s2 = Sport.await(m, SearchFragment::class.java)
        s2.requireView().findViewById<EditText>(MR.id.etSearch).setText("")
        Sport.shows(s2, "Liver")
    }

    /** S9: the marquee's page button opens the announcements list. */
    @Test
    fun announcements() {
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), MR.id.imvAnnouncementPage)
        Sport.shows(Sport.await(m, AnnouncementFragment::class.java), "Welcome to sports")
    }

    /** S9: the sports gateway reports maintenance → the SPORT tab shows the module's maintenance screen. */
    @Test
    fun maintenance() {
        val data = java.io.File("../stubs/server/data.json").readText().replace("\"gpname\":\"IM Sports\",\"status\":\"1\"", "\"gpname\":\"IM Sports\",\"status\":\"0\"")
        val f = java.io.File.createTempFile("sports-maint", ".json").apply { writeText(data); deleteOnExit() }
        System.setProperty("backend.data", f.path)
        try {
            Sport.restart()
            val m = Sport.start()
            Sport.tab(m, FragmentTabs.SPORT)
            Sport.await(m, MaintenanceFragment::class.java)
        } finally {
            System.clearProperty("backend.data")
        }
    }
}

/** The nearest ancestor (or self) that holds a view with this id. */
fun View.rootOf(id: Int): View {
    var v: View = this
    while (v.findViewById<View>(id) == null) v = v.parent as View
    return v
}
