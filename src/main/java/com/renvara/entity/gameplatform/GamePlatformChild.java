/*
 * Models one game of a platform, read from a JSON object, with its own URL suffix, enabled flag,
 * category ids and frame icons. The platform name, account id and type are not stored on the game;
 * they are read through the parent platform given at construction, which the parsers pass as a
 * shallow copy with no games. Without a parent those getters return "" or null.
 */
package com.renvara.entity.gameplatform;

import com.renvara.entity.JsonOpt;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * One game of a platform; getGamePlatform() is the platform it belongs to.
 */
public class GamePlatformChild implements Playable, java.io.Serializable {
    private String gpChildId;
    private String gpid;
    /**
     * The parent platform; null when built through the one-argument newInstance.
     */
    private GamePlatform gamePlatform;
    private String childGroupId;
    private String childName;
    private String childEnName;
    private String url;
    /**
     * Starts empty rather than null, but a parsed reply overwrites it with optString, which also
     * gives "" for a missing key.
     */
    private String urlSuffix = "";
    private String image;
    private int displayorder;
    /**
     * Defaults to enabled, matching the parser's rule that a missing "enabled" key means enabled.
     */
    private boolean isEnabled = true;
    private HashSet<String> categorysSet = new HashSet<>();
    private ArrayList<String> childFrameIcons = new ArrayList<>();

    /**
     * Builds a game with no parent, so getGpname and getGpAccountId return "" and
     * getGamePlatformType returns null.
     */
    public static GamePlatformChild newInstance(JSONObject json) {
        return newInstance(json, null);
    }

    public static GamePlatformChild newInstance(JSONObject json, GamePlatform parent) {
        GamePlatformChild o = new GamePlatformChild();
        // The parent is set before the null check, so even a null reply yields a game linked to
        // its platform.
        o.gamePlatform = parent;
        if (json == null) return o;
        o.gpChildId = json.optString("gpchildid");
        // optString with a fallback uses the parent's gpid only when the key is absent: a game
        // with no "gpid" under platform "P1" gets "P1", and with no parent it gets "".
        o.gpid = json.optString("gpid", parent != null ? parent.getGpid() : "");
        o.childGroupId = json.optString("childgroupid");
        o.childName = json.optString("childname");
        o.childEnName = json.optString("childenname");
        o.url = json.optString("url");
        o.urlSuffix = json.optString("urlsuffix");
        o.image = json.optString("image");
        o.displayorder = json.optInt("displayorder");
        // A missing "enabled" key means enabled; only a present value is read, through
        // JsonOpt.bool.
        o.isEnabled = !json.has("enabled") || JsonOpt.bool(json, "enabled");
        // The category ids go into a set for the contains checks in getChildListByCategory;
        // repeated ids collapse to one.
        o.categorysSet = new HashSet<>(JsonOpt.strings(json.optJSONArray("categorys")));
        o.childFrameIcons = JsonOpt.strings(json.optJSONArray("frameicons"));
        return o;
    }

    public String getGpChildId() {
        return gpChildId;
    }

    public void setGpChildId(String gpChildId) {
        this.gpChildId = gpChildId;
    }

    @Override
    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    @Override
    public GamePlatform getGamePlatform() {
        return gamePlatform;
    }

    public void setGamePlatform(GamePlatform gamePlatform) {
        this.gamePlatform = gamePlatform;
    }

    /**
     * Delegates to the parent so the name tracks the platform; no parent gives "".
     */
    @Override
    public String getGpname() {
        return gamePlatform != null ? gamePlatform.getGpname() : "";
    }

    @Override
    public String getGpAccountId() {
        return gamePlatform != null ? gamePlatform.getGpAccountId() : "";
    }

    @Override
    public GamePlatformType getGamePlatformType() {
        return gamePlatform != null ? gamePlatform.getGamePlatformType() : null;
    }

    /**
     * Returns the game's own icons from its "frameicons" key, not the platform's.
     */
    @Override
    public ArrayList<String> getFrameIcons() {
        return childFrameIcons;
    }

    /**
     * A game is never a placeholder; only GamePlatform.createDummyInstance sets that flag.
     */
    @Override
    public boolean getIsDummy() {
        return false;
    }

    public String getChildGroupId() {
        return childGroupId;
    }

    public void setChildGroupId(String childGroupId) {
        this.childGroupId = childGroupId;
    }

    @Override
    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildEnName() {
        return childEnName;
    }

    public void setChildEnName(String childEnName) {
        this.childEnName = childEnName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrlSuffix() {
        return urlSuffix;
    }

    public void setUrlSuffix(String urlSuffix) {
        this.urlSuffix = urlSuffix;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    /**
     * Returns the live set; changing it changes which categories this game is listed under.
     */
    public HashSet<String> getCategorysSet() {
        return categorysSet;
    }

    public void setCategorysSet(HashSet<String> categorysSet) {
        this.categorysSet = categorysSet;
    }

    public ArrayList<String> getChildFrameIcons() {
        return childFrameIcons;
    }

    public void setChildFrameIcons(ArrayList<String> childFrameIcons) {
        this.childFrameIcons = childFrameIcons;
    }
}
