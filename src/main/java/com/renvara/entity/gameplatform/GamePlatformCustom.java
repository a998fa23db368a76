/*
 * Models a site-defined platform that bundles games and platforms of other providers.
 * newInstanceFromEp calls newCustom when the reply has "customgpid", then fills the inherited
 * platform fields on the returned object.
 */
package com.renvara.entity.gameplatform;

import com.renvara.entity.JsonOpt;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A site-defined platform that bundles games of other platforms ("playables").
 */
public class GamePlatformCustom extends GamePlatform {
    private String customgpid;
    private String customgpname;
    private String customgpename;
    private String banner;
    private boolean isBig;
    private ArrayList<Playable> playableArrayList = new ArrayList<>();

    /**
     * Expects a non-null reply, which newInstanceFromEp ensures by turning null into an empty
     * object; the inherited fields are left for the caller to fill.
     */
    static GamePlatformCustom newCustom(JSONObject json) {
        GamePlatformCustom o = new GamePlatformCustom();
        o.customgpid = json.optString("customgpid");
        o.customgpname = json.optString("customgpname");
        o.customgpename = json.optString("customgpename");
        o.banner = json.optString("banner");
        o.isBig = JsonOpt.bool(json, "isbig");
        // An entry with "urlsuffix" becomes a game whose parent is a platform parsed from that
        // same entry and stripped of its games; any other entry becomes a whole platform. Both
        // kinds keep their reply order in one list.
        o.playableArrayList.addAll(JsonOpt.<Playable>list(json.optJSONArray("playables"), p -> p.has("urlsuffix")
                ? GamePlatformChild.newInstance(p, GamePlatform.newInstanceFromEp(p, null).shallowCopy())
                : GamePlatform.newInstanceFromEp(p, null)));
        return o;
    }

    public String getCustomgpid() {
        return customgpid;
    }

    public String getCustomgpname() {
        return customgpname;
    }

    public String getCustomgpename() {
        return customgpename;
    }

    public String getBanner() {
        return banner;
    }

    public boolean isBig() {
        return isBig;
    }

    public ArrayList<Playable> getPlayableArrayList() {
        return playableArrayList;
    }

    public void setPlayableArrayList(ArrayList<Playable> playableArrayList) {
        this.playableArrayList = playableArrayList;
    }
}
