// Stand-in for the ShareTrace SDK's install listener (vendor jar, not served).
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);
}
