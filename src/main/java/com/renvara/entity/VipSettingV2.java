/*
 * Parses an API response whose data object holds a list of VipSettingWater rows, plain string
 * lists, two option names and titled rule blocks built by VipSettingRuleV2. Status and message go
 * into the inherited SimpleApiResult fields. Each list field starts empty and is replaced
 * wholesale by newInstance, and the accessors hand out the live lists that the object owns.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class VipSettingV2 extends SimpleApiResult {
    private ArrayList<VipSettingWater> vipWaterList = new ArrayList<>();
    private ArrayList<String> vipExclusiveList = new ArrayList<>();
    private String upLvlRangeOptName;
    private String remainLvlRangeOptName;
    private ArrayList<String> promotionConditionList = new ArrayList<>();
    private ArrayList<String> relegationConditionList = new ArrayList<>();
    private ArrayList<VipSettingRuleV2> vipSettingRuleV2List = new ArrayList<>();

    /**
     * With a null json only the empty lists remain and the two option names stay null. Otherwise
     * every value below status and message is read from the data object, not from the top level.
     */
    public static VipSettingV2 newInstance(JSONObject json) {
        VipSettingV2 o = new VipSettingV2();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.vipWaterList = JsonOpt.list(d.optJSONArray("vipWaterList"), VipSettingWater::newInstance);
        // The three string lists go through JsonOpt.strings, while object arrays use JsonOpt.list
        // with a per-element factory.
        o.vipExclusiveList = JsonOpt.strings(d.optJSONArray("vipExclusiveList"));
        // optString turns a missing name into an empty string.
        o.upLvlRangeOptName = d.optString("upLvlRangeOptName");
        o.remainLvlRangeOptName = d.optString("remainLvlRangeOptName");
        o.promotionConditionList = JsonOpt.strings(d.optJSONArray("promotionConditionList"));
        o.relegationConditionList = JsonOpt.strings(d.optJSONArray("relegationConditionList"));
        o.vipSettingRuleV2List = JsonOpt.list(d.optJSONArray("vipSettingRuleV2List"), VipSettingRuleV2::newInstance);
        return o;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this object.
     */
    public ArrayList<VipSettingWater> getVipWaterList() {
        return vipWaterList;
    }

    public void setVipWaterList(ArrayList<VipSettingWater> vipWaterList) {
        this.vipWaterList = vipWaterList;
    }

    public ArrayList<String> getVipExclusiveList() {
        return vipExclusiveList;
    }

    public void setVipExclusiveList(ArrayList<String> vipExclusiveList) {
        this.vipExclusiveList = vipExclusiveList;
    }

    public String getUpLvlRangeOptName() {
        return upLvlRangeOptName;
    }

    public void setUpLvlRangeOptName(String upLvlRangeOptName) {
        this.upLvlRangeOptName = upLvlRangeOptName;
    }

    public String getRemainLvlRangeOptName() {
        return remainLvlRangeOptName;
    }

    public void setRemainLvlRangeOptName(String remainLvlRangeOptName) {
        this.remainLvlRangeOptName = remainLvlRangeOptName;
    }

    public ArrayList<String> getPromotionConditionList() {
        return promotionConditionList;
    }

    public void setPromotionConditionList(ArrayList<String> promotionConditionList) {
        this.promotionConditionList = promotionConditionList;
    }

    public ArrayList<String> getRelegationConditionList() {
        return relegationConditionList;
    }

    public void setRelegationConditionList(ArrayList<String> relegationConditionList) {
        this.relegationConditionList = relegationConditionList;
    }

    public ArrayList<VipSettingRuleV2> getVipSettingRuleV2List() {
        return vipSettingRuleV2List;
    }

    /**
     * Replaces the list reference, so the old list is no longer held.
     */
    public void setVipSettingRuleV2List(ArrayList<VipSettingRuleV2> vipSettingRuleV2List) {
        this.vipSettingRuleV2List = vipSettingRuleV2List;
    }
}
