/*
 * Parses an update-check reply into status and message, then reads from its data object a version,
 * content text, a download link and two flags obtained through JsonOpt.bool.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class AppUpdateInfo extends SimpleApiResult {
    private String version;
    private String content;
    private String downloadUrl;
    private boolean isMustUpdate;
    private boolean isCanUpdate;

    /**
     * When given null, this returns an instance whose own strings are null and whose flags are
     * false. Otherwise d is dereferenced directly, so this relies on JsonOpt.obj returning an
     * object for data.
     */
    public static AppUpdateInfo newInstance(JSONObject json) {
        AppUpdateInfo o = new AppUpdateInfo();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.version = d.optString("version");
        o.content = d.optString("content");
        o.downloadUrl = d.optString("downloadUrl");
        o.isMustUpdate = JsonOpt.bool(d, "isMustUpdate");
        o.isCanUpdate = JsonOpt.bool(d, "isCanUpdate");
        return o;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isMustUpdate() {
        return isMustUpdate;
    }

    /**
     * setMustUpdate and setIsMustUpdate write the same field, so either spelling can be used and
     * both have the same effect.
     */
    public void setMustUpdate(boolean isMustUpdate) {
        this.isMustUpdate = isMustUpdate;
    }

    public void setIsMustUpdate(boolean isMustUpdate) {
        this.isMustUpdate = isMustUpdate;
    }

    public boolean isCanUpdate() {
        return isCanUpdate;
    }

    /**
     * The can-update flag has the same pairing as the must-update flag: this setter and
     * setIsCanUpdate both assign isCanUpdate.
     */
    public void setCanUpdate(boolean isCanUpdate) {
        this.isCanUpdate = isCanUpdate;
    }

    public void setIsCanUpdate(boolean isCanUpdate) {
        this.isCanUpdate = isCanUpdate;
    }
}
