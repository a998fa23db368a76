/*
 * Parses a platform-maintenance response. Here "data" is an array rather than an object, and each
 * of its elements becomes a PlatformMaintenance through that class's factory.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class PlatformMaintenanceApiResult extends SimpleApiResult {
    private ArrayList<PlatformMaintenance> platformMaintenanceList = new ArrayList<>();

    public static PlatformMaintenanceApiResult newInstance(JSONObject json) {
        PlatformMaintenanceApiResult o = new PlatformMaintenanceApiResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Replaces the initial empty list. If "data" is absent or not an array, optJSONArray gives
        // null and the outcome rests on JsonOpt.list.
        o.platformMaintenanceList = JsonOpt.list(json.optJSONArray("data"), PlatformMaintenance::newInstance);
        return o;
    }

    public ArrayList<PlatformMaintenance> getPlatformMaintenanceList() {
        return platformMaintenanceList;
    }

    public void setPlatformMaintenanceList(ArrayList<PlatformMaintenance> platformMaintenanceList) {
        this.platformMaintenanceList = platformMaintenanceList;
    }
}
