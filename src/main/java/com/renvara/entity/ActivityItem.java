/*
 * Models one activity from an activity-list reply, together with its nested types. newInstance
 * reads the top-level fields from camelCase keys, then builds each nested part through that part's
 * own newInstance: the ActivityType, ActivityReferDpt, ActivitySignIn7Days and ActivityGift
 * objects, the lists of types, ranks and player ranks, and the cover click action. Those four
 * nested factories each return a fresh object when given null, so the nested objects are non-null
 * even when their keys are absent. Only a wholly null input leaves them null. The class and its
 * nested classes are Serializable, so an item can be passed as one object.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class ActivityItem implements java.io.Serializable {
    /**
     * actId, created and canJoin have getters but no setters, so only parsing sets them.
     */
    private String actId;
    private String created;
    /**
     * Parsed through JsonOpt.bool and read through canJoin().
     */
    private boolean canJoin;
    private String actName;
    private String actDesc;
    private String content;
    private String cover;
    private String show;
    private String redirectType;
    private String redirectUrl;
    private String groupNames;
    private String originalActTypeId;
    /**
     * depositAmount, expiredDays and availableDptAmt stay as raw strings, with no numeric parsing
     * here.
     */
    private String depositAmount;
    private String expiredDays;
    private String availableDptAmt;
    private String currency;
    private String mobileCoverRedirectUrl;
    private String criteriaType;
    /**
     * 0 when the key is missing, the same value as an explicit 0.
     */
    private int displayOrder;
    /**
     * publishDate and expiredDate come from optLong, which gives 0 when the key is missing or not
     * a number.
     */
    private long publishDate;
    private long expiredDate;
    /**
     * Each of isShowProgressBar and isGift has two setter names that write the same field.
     */
    private boolean isShowProgressBar;
    private boolean isGift;
    /**
     * activityType and activityFrontType are separate ActivityType objects from different keys.
     * multiActivityFrontType below holds a list of the same type.
     */
    private ActivityType activityType;
    private ActivityType activityFrontType;
    /**
     * The list fields start empty, so null input still gives empty lists.
     */
    private ArrayList<ActivityType> multiActivityFrontType = new ArrayList<>();
    private ActivityReferDpt activityReferDpt;
    private ActivitySignIn7Days activitySignIn7Days;
    private ActivityGift activityGift;
    private ArrayList<ActivityRank> activityRanks = new ArrayList<>();
    private ArrayList<PlayerRank> playerRanks = new ArrayList<>();
    /**
     * Null only when newInstance gets null input. Otherwise valueOfId always returns one of the
     * constants.
     */
    private CoverClickAction mobileCoverClickAction;

    public static ActivityItem newInstance(JSONObject json) {
        ActivityItem o = new ActivityItem();
        // On null input, strings and nested objects stay null, lists stay empty, numbers are 0,
        // booleans are false and mobileCoverClickAction is null.
        if (json == null) return o;
        o.actId = json.optString("actId");
        o.created = json.optString("created");
        o.canJoin = JsonOpt.bool(json, "canJoin");
        o.actName = json.optString("actName");
        o.actDesc = json.optString("actDesc");
        o.content = json.optString("content");
        o.cover = json.optString("cover");
        o.show = json.optString("show");
        o.redirectType = json.optString("redirectType");
        o.redirectUrl = json.optString("redirectUrl");
        o.groupNames = json.optString("groupNames");
        o.originalActTypeId = json.optString("originalActTypeId");
        o.depositAmount = json.optString("depositAmount");
        o.expiredDays = json.optString("expiredDays");
        o.availableDptAmt = json.optString("availableDptAmt");
        o.currency = json.optString("currency");
        o.mobileCoverRedirectUrl = json.optString("mobileCoverRedirectUrl");
        o.criteriaType = json.optString("criteriaType");
        o.displayOrder = json.optInt("displayOrder");
        o.publishDate = json.optLong("publishDate");
        o.expiredDate = json.optLong("expiredDate");
        o.isShowProgressBar = JsonOpt.bool(json, "isShowProgressBar");
        o.isGift = JsonOpt.bool(json, "isGift");
        // The JsonOpt.obj result goes straight in. If it is null, ActivityType.newInstance returns
        // an empty ActivityType, so the field is set for any non-null item.
        o.activityType = ActivityType.newInstance(JsonOpt.obj(json, "activityType"));
        o.activityFrontType = ActivityType.newInstance(JsonOpt.obj(json, "activityFrontType"));
        // Each array element goes through the same ActivityType factory as the single objects
        // above, which reads lowercase keys.
        o.multiActivityFrontType = JsonOpt.list(json.optJSONArray("multiActivityFrontType"), ActivityType::newInstance);
        o.activityReferDpt = ActivityReferDpt.newInstance(JsonOpt.obj(json, "activityReferDpt"));
        o.activitySignIn7Days = ActivitySignIn7Days.newInstance(JsonOpt.obj(json, "activitySignIn7Days"));
        o.activityGift = ActivityGift.newInstance(JsonOpt.obj(json, "activityGift"));
        // Each "activityRanks" element is parsed by ActivityRank's own factory.
        o.activityRanks = JsonOpt.list(json.optJSONArray("activityRanks"), ActivityRank::newInstance);
        o.playerRanks = JsonOpt.list(json.optJSONArray("playerRanks"), PlayerRank::newInstance);
        // optString gives "" for a missing key, which valueOfId maps to OPEN_DETAIL. "1" maps to
        // OPEN_BROWSER and "0" to OPEN_DETAIL.
        o.mobileCoverClickAction = CoverClickAction.valueOfId(json.optString("mobileCoverClickAction"));
        return o;
    }

    public String getActId() {
        return actId;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Uses a non-getter name and has no matching setter.
     */
    public boolean canJoin() {
        return canJoin;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActDesc() {
        return actDesc;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public String getOriginalActTypeId() {
        return originalActTypeId;
    }

    public void setOriginalActTypeId(String originalActTypeId) {
        this.originalActTypeId = originalActTypeId;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getExpiredDays() {
        return expiredDays;
    }

    public void setExpiredDays(String expiredDays) {
        this.expiredDays = expiredDays;
    }

    public String getAvailableDptAmt() {
        return availableDptAmt;
    }

    public void setAvailableDptAmt(String availableDptAmt) {
        this.availableDptAmt = availableDptAmt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMobileCoverRedirectUrl() {
        return mobileCoverRedirectUrl;
    }

    public void setMobileCoverRedirectUrl(String mobileCoverRedirectUrl) {
        this.mobileCoverRedirectUrl = mobileCoverRedirectUrl;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    /**
     * Writes the same field as setIsShowProgressBar, so either naming convention sets the flag.
     */
    public void setShowProgressBar(boolean isShowProgressBar) {
        this.isShowProgressBar = isShowProgressBar;
    }

    public void setIsShowProgressBar(boolean isShowProgressBar) {
        this.isShowProgressBar = isShowProgressBar;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    /**
     * Writes the same field as setGift.
     */
    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public ActivityType getActivityFrontType() {
        return activityFrontType;
    }

    public void setActivityFrontType(ActivityType activityFrontType) {
        this.activityFrontType = activityFrontType;
    }

    public ArrayList<ActivityType> getMultiActivityFrontType() {
        return multiActivityFrontType;
    }

    public void setMultiActivityFrontType(ArrayList<ActivityType> multiActivityFrontType) {
        this.multiActivityFrontType = multiActivityFrontType;
    }

    public ActivityReferDpt getActivityReferDpt() {
        return activityReferDpt;
    }

    public void setActivityReferDpt(ActivityReferDpt activityReferDpt) {
        this.activityReferDpt = activityReferDpt;
    }

    public ActivitySignIn7Days getActivitySignIn7Days() {
        return activitySignIn7Days;
    }

    public void setActivitySignIn7Days(ActivitySignIn7Days activitySignIn7Days) {
        this.activitySignIn7Days = activitySignIn7Days;
    }

    public ActivityGift getActivityGift() {
        return activityGift;
    }

    public void setActivityGift(ActivityGift activityGift) {
        this.activityGift = activityGift;
    }

    public ArrayList<ActivityRank> getActivityRanks() {
        return activityRanks;
    }

    public void setActivityRanks(ArrayList<ActivityRank> activityRanks) {
        this.activityRanks = activityRanks;
    }

    public ArrayList<PlayerRank> getPlayerRanks() {
        return playerRanks;
    }

    public void setPlayerRanks(ArrayList<PlayerRank> playerRanks) {
        this.playerRanks = playerRanks;
    }

    public CoverClickAction getMobileCoverClickAction() {
        return mobileCoverClickAction;
    }

    public void setMobileCoverClickAction(CoverClickAction mobileCoverClickAction) {
        this.mobileCoverClickAction = mobileCoverClickAction;
    }

    /**
     * An activity type: id, name and display order. Its JSON keys are lowercase ("acttypeid"),
     * unlike ActivityItem's camelCase keys, and lookups are case-sensitive.
     */
    public static class ActivityType implements java.io.Serializable {
        private String actTypeId;
        private String actTypeName;
        private int displayOrder;

        public static ActivityType newInstance(JSONObject json) {
            ActivityType o = new ActivityType();
            // On null input the id and name stay null and the order stays 0.
            if (json == null) return o;
            o.actTypeId = json.optString("acttypeid");
            o.actTypeName = json.optString("acttypename");
            // optInt gives 0 for a missing or non-numeric order.
            o.displayOrder = json.optInt("displayorder");
            return o;
        }

        public String getActTypeId() {
            return actTypeId;
        }

        public void setActTypeId(String actTypeId) {
            this.actTypeId = actTypeId;
        }

        public String getActTypeName() {
            return actTypeName;
        }

        public void setActTypeName(String actTypeName) {
            this.actTypeName = actTypeName;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }
    }

    /**
     * Wraps the seven-day sign-in requirement list, each element parsed from "requirement" by
     * ActivitySignIn7DaysRequirement.newInstance. The list starts empty and stays empty for null
     * input.
     */
    public static class ActivitySignIn7Days implements java.io.Serializable {
        private ArrayList<ActivitySignIn7DaysRequirement> signIn7DaysRequirementList = new ArrayList<>();

        public static ActivitySignIn7Days newInstance(JSONObject json) {
            ActivitySignIn7Days o = new ActivitySignIn7Days();
            if (json == null) return o;
            o.signIn7DaysRequirementList = JsonOpt.list(json.optJSONArray("requirement"), ActivitySignIn7DaysRequirement::newInstance);
            return o;
        }

        public ArrayList<ActivitySignIn7DaysRequirement> getSignIn7DaysRequirementList() {
            return signIn7DaysRequirementList;
        }

        public void setSignIn7DaysRequirementList(ArrayList<ActivitySignIn7DaysRequirement> signIn7DaysRequirementList) {
            this.signIn7DaysRequirementList = signIn7DaysRequirementList;
        }
    }

    /**
     * One leaderboard row: a player name and a value, both kept as strings, so the value is never
     * parsed into a number here.
     */
    public static class PlayerRank implements java.io.Serializable {
        private String playerName;
        private String value;

        public static PlayerRank newInstance(JSONObject json) {
            PlayerRank o = new PlayerRank();
            if (json == null) return o;
            o.playerName = json.optString("playername");
            o.value = json.optString("value");
            return o;
        }

        public String getPlayerName() {
            return playerName;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Maps the cover-click id string from the reply to an action. Each constant carries the id it
     * matches.
     */
    public enum CoverClickAction {
        OPEN_DETAIL("0"), OPEN_BROWSER("1");

        private final String id;

        CoverClickAction(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Scans values() in order and returns the first constant whose id matches. Any other id
         * falls back to OPEN_DETAIL. For example, "1" gives OPEN_BROWSER, "7" gives OPEN_DETAIL
         * and "" gives OPEN_DETAIL.
         */
        public static CoverClickAction valueOfId(String id) {
            // The call is action.id.equals(id), so a null id returns false for each constant
            // instead of throwing, and ends at OPEN_DETAIL.
            for (CoverClickAction action : values()) if (action.id.equals(id)) return action;
            return OPEN_DETAIL;
        }
    }
}
