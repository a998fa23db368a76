/*
 * Holds sport-related app settings parsed once from JSON. All nine fields are strings set only in
 * newInstance, and this class exposes only getters, so instances are read-only from outside.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SportAppInfo {
    private String sportDomain;
    private String translatVersion;
    private String translatVersionCA1;
    private String translatVersionM2;
    private String tutorialUrl;
    private String VSoccerEngLeague;
    private String VSoccerItalyLeague;
    private String VSoccerSpainFriendly;
    private String VSoccerSpainLeague;

    /**
     * JSON keys differ from field names in case: most are all lowercase ("sportdomain",
     * "tutorialurl"), the translat version keys keep a suffix in capitals ("translatversionCA1"),
     * and the VSoccer keys match the field names exactly. Any absent key yields an empty string,
     * never null.
     */
    public static SportAppInfo newInstance(JSONObject json) {
        SportAppInfo entity = new SportAppInfo();

        entity.sportDomain = json.optString("sportdomain");
        entity.translatVersion = json.optString("translatversion");
        entity.translatVersionCA1 = json.optString("translatversionCA1");
        entity.translatVersionM2 = json.optString("translatversionM2");
        entity.tutorialUrl = json.optString("tutorialurl");
        entity.VSoccerEngLeague = json.optString("VSoccerEngLeague");
        entity.VSoccerItalyLeague = json.optString("VSoccerItalyLeague");
        entity.VSoccerSpainFriendly = json.optString("VSoccerSpainFriendly");
        entity.VSoccerSpainLeague = json.optString("VSoccerSpainLeague");

        return entity;
    }

    public String getSportDomain() {
        return sportDomain;
    }

    public String getTranslatVersion() {
        return translatVersion;
    }

    public String getTranslatVersionCA1() {
        return translatVersionCA1;
    }

    public String getTranslatVersionM2() {
        return translatVersionM2;
    }

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    public String getVSoccerEngLeague() {
        return VSoccerEngLeague;
    }

    public String getVSoccerItalyLeague() {
        return VSoccerItalyLeague;
    }

    public String getVSoccerSpainFriendly() {
        return VSoccerSpainFriendly;
    }

    public String getVSoccerSpainLeague() {
        return VSoccerSpainLeague;
    }
}
