/*
 * Holds SDK-wide settings in one instance created when the class loads. initSDK loads the client
 * token, the language and the user token from SharePrefUtil storage. The user token is then set at
 * login through setUserToken and removed by clearTokenCache. CoreRequest reads these values for
 * its client timeout and its request headers.
 */
package com.renvara.core;

import android.content.Context;

import com.renvara.entity.LangCode;
import com.renvara.util.Constant;
import com.renvara.util.SharePrefUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SDK settings shared by every request: client token, app version, language, user tokens and the
 * domains the host app supplies.
 */
public class RenvaRa {
    private static final RenvaRa INSTANCE = new RenvaRa();

    private String clientToken;
    private String appVersion;
    private String userToken;
    private String aid;
    /**
     * The default language; setLangCode also falls back to it on null.
     */
    private LangCode langCode = LangCode.CHS;
    private boolean useCustomUrl;
    private final Set<String> customUrlSet = new LinkedHashSet<>();
    /**
     * CoreRequest uses this for its connect, read and write timeouts.
     */
    private long requestTimeoutMs = 20000;

    private RenvaRa() {
    }

    public static RenvaRa getInstance() {
        return INSTANCE;
    }

    /** Keeps the client token and reloads the language and user token saved under it. */
    public void initSDK(String token, Context context) {
        clientToken = token;
        // The current language name is the default, so with nothing saved the name passed on is
        // CHS.
        langCode = LangCode.valueOfName(SharePrefUtil.getString(context, Constant.Pref.LANGCODE, langCode.name()));
        // Restores the token saveLogin stored, or null when none was saved.
        userToken = SharePrefUtil.getString(context, Constant.Pref.PLAYERTOKEN, null);
    }

    public static void clearUserCredential(Context context) {
        getInstance().clearTokenCache(context);
    }

    public void clearTokenCache(Context context) {
        // Clears the in-memory user token and all three saved tokens; the client token and
        // language stay.
        userToken = null;
        SharePrefUtil.removeString(context, Constant.Pref.VCTOKEN);
        SharePrefUtil.removeString(context, Constant.Pref.CCTOKEN);
        SharePrefUtil.removeString(context, Constant.Pref.PLAYERTOKEN);
    }

    /**
     * Package-private, so only classes in this package, such as CoreRequest, set it.
     */
    void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * Read from storage on each call; not kept in memory.
     */
    public String getVcTokenCache(Context context) {
        return SharePrefUtil.getString(context, Constant.Pref.VCTOKEN, null);
    }

    public String getCcTokenCache(Context context) {
        return SharePrefUtil.getString(context, Constant.Pref.CCTOKEN, null);
    }

    public String getClientToken() {
        return clientToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public LangCode getLangCode() {
        return langCode;
    }

    public void setLangCode(LangCode langCode) {
        this.langCode = langCode == null ? LangCode.CHS : langCode;
    }

    public void cacheLangCode(Context context) {
        // Saves only the current language; call it after setLangCode so initSDK restores that
        // choice.
        SharePrefUtil.putString(context, Constant.Pref.LANGCODE, langCode.name());
    }

    public boolean isUseCustomUrl() {
        return useCustomUrl;
    }

    public void setUseCustomUrl(boolean useCustomUrl) {
        this.useCustomUrl = useCustomUrl;
    }

    public Set<String> getCustomUrlSet() {
        // Returns the live set, not a copy; getIPSet makes the copy.
        return customUrlSet;
    }

    public void setCustomUrlSet(Set<String> urls) {
        // Replaces the whole set. Null and blank entries are skipped and the rest trimmed, so
        // entries equal after trimming count once. The first kept entry becomes CoreRequest's
        // default domain.
        customUrlSet.clear();
        if (urls == null) return;
        for (String url : urls) {
            if (url != null && !url.trim().isEmpty()) customUrlSet.add(url.trim());
        }
    }

    public long getRequestTimeoutMs() {
        return requestTimeoutMs;
    }
}
