/*
 * Holds a site id and site domain read from the camelCase keys siteId and siteDomain; null input
 * leaves both null.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ClientInfo {
    private String siteId;
    private String siteDomain;

    public static ClientInfo newInstance(JSONObject json) {
        ClientInfo o = new ClientInfo();
        if (json == null) return o;
        // Both values are taken as text, so a numeric siteId arrives in its string form.
        o.siteId = json.optString("siteId");
        o.siteDomain = json.optString("siteDomain");
        return o;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteDomain() {
        return siteDomain;
    }

    public void setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
    }
}
