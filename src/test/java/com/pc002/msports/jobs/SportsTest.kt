package com.pc002.msports.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.obraro.Backend
import com.obraro.Screens
import com.obraro.`object`.FragmentTabs
import com.obraro.`object`.TabItem
import com.obraro.ui.main.MainActivity
import com.obraro.ui.splash_loading.SplashLoadingActivity
import com.pc002.msports.feature.maintenance.MaintenanceFragment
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

/** Drives the sports module inside the app: launcher → MainActivity → SPORT tab. */
object Sport {
    /** Backend.restart() by reflection: Kotlin test sources don't see stubs.server, so a direct call links to the wrong return type. */
    fun restart() {
        Backend::class.java.getMethod("restart").invoke(null)
    }

    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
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
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class SportsTest {
    @Before
    fun up() {
        Sport.restart()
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
