/*
 * Models one game platform read from the server: its names, a display order per currency, play
 * modes, status codes, a maintenance window and its games, categories and groups.
 * newInstanceFromEp fills the scalar fields first and then takes a shallow copy of the platform.
 * Each game and group points back at that copy rather than at the returned object, which avoids a
 * cycle but means later setter changes are not seen through a game's getGamePlatform(). A reply
 * holding "customgpid" is built as a GamePlatformCustom, whose own fields are read first, and then
 * gets the shared fields here.
 */
package com.renvara.entity.gameplatform;

import com.renvara.entity.JsonOpt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One game platform (provider) with its games (children), categories and groups.
 */
public class GamePlatform implements Playable, Cloneable, java.io.Serializable {

    /**
     * Play modes the server lists under "playstatus", each keyed by a string id.
     */
    public enum PlayStatus {
        ENABLE_H5("1"), ENABLE_APP("2"), ENABLE_DEMO("3");

        private final String id;

        PlayStatus(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns null for an unknown id; the parser uses that to skip such entries.
         */
        public static PlayStatus valueOfId(String id) {
            for (PlayStatus status : values()) if (status.id.equals(id)) return status;
            return null;
        }
    }

    private String gpid;
    private String gpAccountId;
    private String gpname;
    private String gpename;
    /**
     * Display order per key; "default" is the key getDisplayorder reads, and other keys come from
     * a per-currency object in the reply.
     */
    private HashMap<String, Integer> currencyDisplayOrderMap = new HashMap<>();
    private String url;
    private String image;
    private GamePlatformType gamePlatformType;
    private ArrayList<PlayStatus> playStatus = new ArrayList<>();
    private ArrayList<String> frameIcons = new ArrayList<>();
    /**
     * Both status codes default to 1 when the reply omits them, not to 0.
     */
    private int statusCode;
    private int clientStatusCode;
    private boolean isDummy;
    private boolean isHasChild;
    private long maintainStart;
    private long maintainEnd;
    private ArrayList<GamePlatformChild> childArrayList = new ArrayList<>();
    private ArrayList<GamePlatformCategory> categoryArrayList = new ArrayList<>();
    private ArrayList<GamePlatformGroup> groupArrayList = new ArrayList<>();

    /**
     * Reads one platform. When the reply wraps it (get-game-list), the platform fields may sit at the
     * top and its games under "data"; a "customgpid" key makes a GamePlatformCustom.
     */
    public static GamePlatform newInstanceFromEp(JSONObject json, GamePlatformType type) {
        // A null reply is swapped for an empty object, so every field takes its fallback and the
        // lists end up empty instead of the method failing.
        if (json == null) json = new JSONObject();
        // A reply that has "customgpid" gets the subclass, and the common fields below are still
        // filled on it.
        GamePlatform o = json.has("customgpid") ? GamePlatformCustom.newCustom(json) : new GamePlatform();
        o.gpid = json.optString("gpid");
        o.gpAccountId = json.optString("gpaccountid");
        o.gpname = json.optString("gpname");
        o.gpename = json.optString("gpename");
        // "displayorder" may be an object or a single number: {"default":3,"CNY":5} fills both
        // keys, while 7 is stored as default→7; an object with no "default" key makes
        // getDisplayorder return 0.
        JSONObject orders = json.optJSONObject("displayorder");
        if (orders != null) {
            for (java.util.Iterator<String> it = orders.keys(); it.hasNext(); ) {
                String key = it.next();
                o.currencyDisplayOrderMap.put(key, orders.optInt(key));
            }
        } else {
            o.currencyDisplayOrderMap.put("default", json.optInt("displayorder"));
        }
        o.url = json.optString("url");
        o.image = json.optString("image");
        // A type passed in by the caller wins; only a null type falls back to the reply's own
        // "gptype", and an unknown id there leaves the type null.
        o.gamePlatformType = type != null ? type : GamePlatformType.valueOfTypeId(json.optInt("gptype"));
        // Unknown play-status ids are dropped, so the list holds only known modes in reply order.
        for (String s : JsonOpt.strings(json.optJSONArray("playstatus"))) {
            PlayStatus status = PlayStatus.valueOfId(s);
            if (status != null) o.playStatus.add(status);
        }
        o.frameIcons = JsonOpt.strings(json.optJSONArray("frameicons"));
        o.statusCode = json.optInt("statuscode", 1);
        o.clientStatusCode = json.optInt("clientstatuscode", 1);
        o.maintainStart = json.optLong("maintainstart");
        o.maintainEnd = json.optLong("maintainend");
        // The copy is taken after the scalar fields are set, so games see the platform's names and
        // type, but before the lists are filled, so the copy has no games. For a
        // GamePlatformCustom the copy is also a GamePlatformCustom and shares its playable list.
        GamePlatform parent = o.shallowCopy();
        JSONArray children = json.optJSONArray("children");
        // "children" is preferred; a wrapped get-game-list reply holds its games under "data"
        // instead.
        if (children == null) children = json.optJSONArray("data");
        o.childArrayList = JsonOpt.list(children, c -> GamePlatformChild.newInstance(c, parent));
        o.categoryArrayList = JsonOpt.list(json.optJSONArray("categories"), GamePlatformCategory::newInstance);
        o.groupArrayList = JsonOpt.list(json.optJSONArray("groups"), g -> GamePlatformGroup.newInstance(g, parent));
        // An explicit "haschild" wins; without it the flag is true when at least one game or group
        // was parsed, e.g. two children and no groups gives true.
        o.isHasChild = json.has("haschild") ? JsonOpt.bool(json, "haschild") : !o.childArrayList.isEmpty() || !o.groupArrayList.isEmpty();
        return o;
    }

    /** Placeholder that fills an empty grid cell. */
    public static GamePlatform createDummyInstance() {
        GamePlatform o = new GamePlatform();
        o.isDummy = true;
        o.currencyDisplayOrderMap.put("default", Integer.MAX_VALUE);
        return o;
    }

    /** Same platform without its games, so a game can point back at it without a cycle. */
    GamePlatform shallowCopy() {
        // clone carries over the scalar fields and a separate copy of the order map; the three
        // lists are then replaced by new empty ones, so the copy shares no list with the original.
        GamePlatform copy = clone();
        copy.childArrayList = new ArrayList<>();
        copy.categoryArrayList = new ArrayList<>();
        copy.groupArrayList = new ArrayList<>();
        return copy;
    }

    /**
     * Object.clone is shallow, so the order map is copied by hand to keep the copy from changing
     * the original's orders; the lists, play statuses and frame icons stay shared. The
     * AssertionError cannot occur because the class implements Cloneable.
     */
    @Override
    public GamePlatform clone() {
        try {
            GamePlatform copy = (GamePlatform) super.clone();
            copy.currencyDisplayOrderMap = new HashMap<>(currencyDisplayOrderMap);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps the games whose category set holds the category's id, in list order; category must not
     * be null, and a category no game carries gives an empty list.
     */
    public ArrayList<GamePlatformChild> getChildListByCategory(GamePlatformCategory category) {
        ArrayList<GamePlatformChild> list = new ArrayList<>();
        for (GamePlatformChild child : childArrayList) {
            if (child.getCategorysSet().contains(category.getChildCategoryId())) list.add(child);
        }
        return list;
    }

    /** Order for the "default" key (the server may also send one per currency). */
    @Override
    public int getDisplayorder() {
        // A missing "default" entry gives 0, e.g. a platform whose reply held only {"CNY":5}.
        Integer order = currencyDisplayOrderMap.get("default");
        return order != null ? order : 0;
    }

    @Override
    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    @Override
    public String getGpAccountId() {
        return gpAccountId;
    }

    /**
     * Returns the same field as getGpAccountId under a second spelling, paired with the setter
     * below.
     */
    public String getGpAccountid() {
        return gpAccountId;
    }

    public void setGpAccountid(String gpAccountId) {
        this.gpAccountId = gpAccountId;
    }

    @Override
    public String getGpname() {
        return gpname;
    }

    public void setGpname(String gpname) {
        this.gpname = gpname;
    }

    public String getGpename() {
        return gpename;
    }

    public void setGpename(String gpename) {
        this.gpename = gpename;
    }

    /**
     * Returns the live map, so changes made through it reach this platform.
     */
    public HashMap<String, Integer> getCurrencyDisplayOrderMap() {
        return currencyDisplayOrderMap;
    }

    public void setCurrencyDisplayOrderMap(HashMap<String, Integer> currencyDisplayOrderMap) {
        this.currencyDisplayOrderMap = currencyDisplayOrderMap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A platform has no URL suffix of its own; games carry theirs.
     */
    @Override
    public String getUrlSuffix() {
        return "";
    }

    /**
     * Returns the platform name, so a platform and a game can both be labelled through the same
     * Playable call.
     */
    @Override
    public String getChildName() {
        return gpname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public GamePlatformType getGamePlatformType() {
        return gamePlatformType;
    }

    public void setGamePlatformType(GamePlatformType gamePlatformType) {
        this.gamePlatformType = gamePlatformType;
    }

    /**
     * A platform is its own platform, while a game returns its parent.
     */
    @Override
    public GamePlatform getGamePlatform() {
        return this;
    }

    public ArrayList<PlayStatus> getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(ArrayList<PlayStatus> playStatus) {
        this.playStatus = playStatus;
    }

    @Override
    public ArrayList<String> getFrameIcons() {
        return frameIcons;
    }

    public void setFrameIcons(ArrayList<String> frameIcons) {
        this.frameIcons = frameIcons;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getClientStatusCode() {
        return clientStatusCode;
    }

    public void setClientStatusCode(int clientStatusCode) {
        this.clientStatusCode = clientStatusCode;
    }

    @Override
    public boolean getIsDummy() {
        return isDummy;
    }

    public void setIsDummy(boolean isDummy) {
        this.isDummy = isDummy;
    }

    /**
     * Both this getter and getHasChild return the same flag.
     */
    public boolean isHasChild() {
        return isHasChild;
    }

    public boolean getHasChild() {
        return isHasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.isHasChild = hasChild;
    }

    public long getMaintainStart() {
        return maintainStart;
    }

    public void setMaintainStart(long maintainStart) {
        this.maintainStart = maintainStart;
    }

    public long getMaintainEnd() {
        return maintainEnd;
    }

    public void setMaintainEnd(long maintainEnd) {
        this.maintainEnd = maintainEnd;
    }

    /**
     * Returns the live list; a game in it points back at the shallow copy made during parsing, not
     * at this object.
     */
    public ArrayList<GamePlatformChild> getChildArrayList() {
        return childArrayList;
    }

    public void setChildArrayList(ArrayList<GamePlatformChild> childArrayList) {
        this.childArrayList = childArrayList;
    }

    public ArrayList<GamePlatformCategory> getCategoryArrayList() {
        return categoryArrayList;
    }

    public void setCategoryArrayList(ArrayList<GamePlatformCategory> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
    }

    public ArrayList<GamePlatformGroup> getGroupArrayList() {
        return groupArrayList;
    }

    public void setGroupArrayList(ArrayList<GamePlatformGroup> groupArrayList) {
        this.groupArrayList = groupArrayList;
    }
}
