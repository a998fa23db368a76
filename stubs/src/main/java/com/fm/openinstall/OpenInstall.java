// Stand-in for the OpenInstall SDK (vendor jar, not served): data is read from the launching Intent's URI ("channel" query key plus the rest as JSON).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {
    private static AppData lastData = new AppData("", "");

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(lastData);
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null || uri.isOpaque()) return;
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if (!"channel".equals(name)) data.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException ignored) {
        }
        String channel = uri.getQueryParameter("channel");
        lastData = new AppData(channel != null ? channel : "", data.toString());
        adapter.onWakeUp(lastData);
    }
}
