// Stand-in for the ShareTrace SDK (vendor jar, not served): trace data is the query of the launching Intent's URI.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareTrace {
    private static String lastParams = "{}";

    public static void init(Application application) {
    }

    /**
     * This stub never asks a server for install data: it hands back the query of the last wake-up
     * link, or "{}" if there was none, whereas the SDK fetches the install parameters from its own
     * service.
     */
    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onInstall(new AppData(lastParams));
    }

    public static void getWakeUpTrace(Intent intent, ShareTraceWakeUpListener listener) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null || uri.isOpaque()) return;
        JSONObject params = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        } catch (JSONException ignored) {
        }
        lastParams = params.toString();
        listener.onWakeUp(new AppData(lastParams));
    }
}
