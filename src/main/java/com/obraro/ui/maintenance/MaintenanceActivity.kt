/*
 * Shows a maintenance screen and keeps asking MaintenancePresenterImpl whether maintenance is
 * over, with each answer arriving in maintenanceResponse or maintenanceThrowable. The first check
 * starts once the layout is inflated in findViewByID. While maintenance lasts, the screen shows
 * the server's HTML remark and stores its support URLs in KZApplication. The live chat button
 * opens CSWebViewActivity.
 */
package com.obraro.ui.maintenance

import androidx.core.text.HtmlCompat
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.databinding.ActivityMaintenanceBinding
import com.obraro.`object`.SettingInfo
import com.obraro.ui.splash_loading.SplashLoadingActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.IsMaintenanceResult
import org.json.JSONObject

class MaintenanceActivity : AbsActivity<MaintenancePresenterImpl>(), MaintenanceContract.MaintenanceView {
    private lateinit var binding: ActivityMaintenanceBinding

    override fun findViewByID() {
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.liveChatButton.setOnClickListener { intentToNextClass(CSWebViewActivity::class.java) }
        mPresenter.isMaintenance(this)
    }

    override fun maintenanceResponse(maintenanceResult: IsMaintenanceResult) {
        // Polls until the server says maintenance is over, then starts the app again.
        if (maintenanceResult.isMaintenance == "0") return intentToNextClassAndFinishAndClear(SplashLoadingActivity::class.java)
        // Any isMaintenance value other than "0", e.g. "1", reaches this line. Each answer
        // schedules exactly one follow-up, so checks run 5000 ms apart, and none runs once the
        // activity is finishing.
        binding.root.postDelayed({ if (!isFinishing) mPresenter.isMaintenance(this) }, 5000)
        binding.maintenanceContent.text = HtmlCompat.fromHtml(maintenanceResult.remark, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Each response builds a fresh ClientInstantInfo from an empty JSON object and fills in
        // only the two support URLs.
        val info = ClientInstantInfo.newInstance(JSONObject())
        info.setSupportUrl(maintenanceResult.supportUrl)
        info.setSupportUrl2(maintenanceResult.supportUrl2)
        KZApplication.setClientInstantInfo(info)
    }

    // A failed check, e.g. a brief network drop, is followed by the next poll, as during
    // maintenance.
    override fun maintenanceThrowable(throwable: Throwable) {
        binding.root.postDelayed({ if (!isFinishing) mPresenter.isMaintenance(this) }, 5000)
    }

    override fun createPresenter() = MaintenancePresenterImpl()

    override fun setAppTheme() = setTheme(SettingInfo.getTheme(this, true))
}
