package com.pc002.msports.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.obraro.Backend
import com.obraro.KZApplication
import com.obraro.Screens
import com.obraro.`object`.FragmentTabs
import com.obraro.`object`.TabItem
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.login.LoginFragment
import com.obraro.ui.main.MainActivity
import com.obraro.ui.splash_loading.SplashLoadingActivity
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.maintenance.MaintenanceFragment
import com.pc002.msports.sdkclient.OddsClient
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "4a7c2e9b1d3f5a60") // a device has one; login signs with it
        if (System.getProperty("sports.log") != null) { com.pc002.msports.OddsSdk.enableLog = true; org.robolectric.shadows.ShadowLog.stream = System.out }
        // the device is online: Robolectric's default network has no INTERNET capability, which the module's interceptor checks
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashLoadingActivity::class.java)
        val m = follow(Screens.launch(SplashLoadingActivity::class.java, launch), MainActivity::class.java)
        // statics outlive a test: drop the gateway status and the bet cart a previous test left
        com.pc002.msports.OddsSdk.setupMaintenance()
        runCatching { com.pc002.msports.OddsSdk.clearInMemoryData() }
        return m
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

    /** What a view shows as text: a TextView's or the odds' RollingTextView's. */
    private fun shown(v: View): String? = (v as? TextView)?.text?.toString() ?: (v as? RollingTextView)?.text?.toString()

    fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) listOf()
        else listOfNotNull(shown(v)?.takeIf { it.isNotEmpty() }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf())

    /** The shown views with exactly this text, in view order. */
    fun all(v: View, t: String): List<View> = if (v.visibility != View.VISIBLE) listOf()
        else listOfNotNull(v.takeIf { shown(it) == t }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), t) } } ?: listOf())

    fun withText(v: View, t: String): View? = all(v, t).firstOrNull()

    fun text(f: Fragment) = texts(f.requireView()).joinToString(" | ")

    /** Waits until the fragment shows all the texts. */
    fun shows(f: Fragment, vararg s: String) {
        Screens.runUntil({ s.all { text(f).contains(it) } }, 20_000)
        val t = text(f)
        for (x in s) assertTrue("'$x' not in: $t", t.contains(x))
    }

    /** Clicks the view showing the text (or its first clickable parent). */
    fun click(root: View, text: String) {
        var v: View? = withText(root, text)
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

    /** A guest's Login on the sports page's user bar → the app's login screen → back on the SPORT tab as demo. */
    fun member(): Pair<MainActivity, EventListActivity> {
        val (g, el) = guest()
        click(el.requireView(), MR.id.btnLogin)
        val login = follow(g, LoginActivity::class.java)
        val lf = await(login, LoginFragment::class.java).requireView()
        lf.findViewById<EditText>(OR.id.loginUsernameEdittext).setText("demo")
        lf.findViewById<EditText>(OR.id.loginPasswordEdittext).setText("pass123")
        var n = 0 // taps again while the screen is still busy loading
        Screens.runUntil({ if (n++ % 30 == 0) lf.findViewById<View>(OR.id.loginLoginButton).performClick(); !KZApplication.inGuestMode() }, 30_000)
        val m = follow(login, MainActivity::class.java)
        tab(m, FragmentTabs.SPORT)
        Screens.runUntil({ m.isEnteredIM }, 20_000)
        return m to await(m, EventListActivity::class.java)
    }

    /** Restarts the stand-in on a copy of its data file changed by [edit]. */
    fun data(edit: (String) -> String) {
        val f = java.io.File.createTempFile("sports", ".json").apply { writeText(edit(java.io.File("../stubs/server/data.json").readText())); deleteOnExit() }
        System.setProperty("backend.data", f.path)
        restart()
    }
}

/** The sports test classes' frame: a tall screen, a fresh stand-in, its data file put back afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
abstract class SportsCase {
    @Before
    fun up() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16)) // the marquee scrolls without end: frames at 60 Hz, not 1000 Hz
        Sport.restart()
    }

    @After
    fun down() {
        System.clearProperty("backend.data")
    }
}

class SportsTest : SportsCase() {

    /** S1: a guest's SPORT tab: marquee, in-play matches with HK odds; Early shows its events. */
    @Test
    fun eventList() {
        val (_, el) = Sport.guest()
        Sport.shows(el, "Welcome to sports", "Live", "Arsenal", "Chelsea", "0.85")
        Sport.click(el.requireView(), "Early")
        Sport.shows(el, "Spurs")
    }

    /** S4: a guest's search button leads to the app's login screen. */
    @Test
    fun searchGuest() {
        val (m, el) = Sport.guest()
        Sport.shows(el, "Arsenal")
        Sport.click(el.requireView(), MR.id.imvSearch)
        Sport.follow(m, LoginActivity::class.java)
    }

    /** S9: the sports gateway reports maintenance → the SPORT tab shows the module's maintenance screen. */
    @Test
    fun maintenance() {
        Sport.data { it.replace("\"gpname\":\"IM Sports\",\"status\":\"1\"", "\"gpname\":\"IM Sports\",\"status\":\"0\"") }
        val m = Sport.start()
        Sport.tab(m, FragmentTabs.SPORT)
        Sport.await(m, MaintenanceFragment::class.java)
    }

    /** The module's public popular-events dialog (OddsClient; nothing in the app opens it) lists the events with their start dates. */
    @Test
    fun popularEventsDialog() {
        val (m, el) = Sport.guest()
        Sport.shows(el, "Arsenal")
        val d = OddsClient.getRecommendPopularEventsDialog({}, {}, { _, _, _, _, _ -> })
        d.show(m.supportFragmentManager, null)
        Sport.shows(d, "Man City", "Newcastle", "Remind me later", "View today's events")
        val rv = d.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(MR.id.rvEvents)
        assertTrue("list ${rv.width}px wide with ${rv.childCount} of ${rv.adapter?.itemCount} rows laid out", rv.width > 0 && rv.childCount == rv.adapter?.itemCount)
    }
}
