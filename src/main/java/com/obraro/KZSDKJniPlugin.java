package com.obraro;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class KZSDKJniPlugin {
    public final static String SO_NAME = "kzsdk-jni";
    private static native void nativeInit();

    static void initKZSDKJni() {
        try {
            System.loadLibrary(SO_NAME);
            nativeInit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    static {
        // Runs once when the class is first used, so the native library is loaded before any
        // readProperty call.
        initKZSDKJni();
    }

    private static native String readProperty(String property);

    public static String getToken(String clientId) {
        return readProperty(clientId);
    }

    public static String getDirectIp() {
        return readProperty("direct_ip");
    }

    public static String getAidSitemap() {
        return readProperty("aid_sitemap");
    }

    public static String getAppVersion() {
        return readProperty("app_version");
    }

    public static String getAPIKey(String key) {
        return readProperty("apikey_" + key);
    }

    public static String getMd5Key(String key) {
        return readProperty("md5key_" + key);
    }

    public static String getDomain(String key) {
        return readProperty("domain_" + key);
    }

    // Maps each custom URL host to the id at the same position in the id list
    public static Map<String, String> getCustomUrlMap(String key) {
        // Both properties are comma-separated lists paired by position, so the id list needs at
        // least as many entries as the URL list. A repeated host keeps the id of its last entry.
        String[] urls = getCustomUrl(key).split(",");
        String[] ids = getCustomUrlId(key).split(",");
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < urls.length; i++) {
            map.put(Uri.parse(urls[i]).getHost(), ids[i]);
        }
        return map;
    }

    public static String getCustomUrl(String key) {
        // An empty key reads "custom_url", and key "u74" reads "custom_url_u74".
        return readProperty(new StringBuilder("custom_url").append(key.isEmpty() ? "" : "_" + key).toString());
    }

    public static String getCustomUrlId(String key) {
        return readProperty(new StringBuilder("custom_url_id").append(key.isEmpty() ? "" : "_" + key).toString());
    }

    public static Map<String, String> getCustomUrlMap() {
        return getCustomUrlMap("");
    }

    public static String getCustomUrl() {
        return getCustomUrl("");
    }

    public static String getCustomUrlId() {
        return getCustomUrlId("");
    }

    public static String getMtUrl() {
        return readProperty("mt_url");
    }

    public static String getStagUrl() {
        return readProperty("stag_url");
    }
}
