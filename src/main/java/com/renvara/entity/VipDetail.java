/*
 * Parses an API response whose data object carries two arrays into typed lists of VipSetting and
 * VipGpRate entries, next to the status and message kept in SimpleApiResult. Parsing happens once
 * in newInstance, and the lists are then read or replaced through the accessors.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class VipDetail extends SimpleApiResult {
    private ArrayList<VipSetting> vipSettingList = new ArrayList<>();
    private ArrayList<VipGpRate> vipGpRateList = new ArrayList<>();

    /**
     * A null json yields an instance whose two lists stay empty from their initializers and whose
     * status and message are left untouched.
     */
    public static VipDetail newInstance(JSONObject json) {
        VipDetail o = new VipDetail();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.vipSettingList = JsonOpt.list(d.optJSONArray("vipSettingList"), VipSetting::newInstance);
        o.vipGpRateList = JsonOpt.list(d.optJSONArray("vipGpRateList"), VipGpRate::newInstance);
        return o;
    }

    public ArrayList<VipSetting> getVipSettingList() {
        return vipSettingList;
    }

    public void setVipSettingList(ArrayList<VipSetting> vipSettingList) {
        this.vipSettingList = vipSettingList;
    }

    public ArrayList<VipGpRate> getVipGpRateList() {
        return vipGpRateList;
    }

    public void setVipGpRateList(ArrayList<VipGpRate> vipGpRateList) {
        this.vipGpRateList = vipGpRateList;
    }
}
