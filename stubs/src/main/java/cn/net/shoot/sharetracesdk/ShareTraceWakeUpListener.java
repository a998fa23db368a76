// Stand-in for the ShareTrace SDK's wake-up listener (vendor jar, not served).
package cn.net.shoot.sharetracesdk;

public interface ShareTraceWakeUpListener {
    void onWakeUp(AppData data);
}
