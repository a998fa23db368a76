package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetFriendRefLogResult extends SimpleApiResult {
    private ArrayList<FriendRefLog> friendRefLogList = new ArrayList<>();
    private int count;

    public static GetFriendRefLogResult newInstance(JSONObject json) {
        GetFriendRefLogResult o = new GetFriendRefLogResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Both the list and the count come from this nested object, so nothing besides status and
        // message is read from the top level.
        JSONObject d = JsonOpt.obj(json, "data");
        o.friendRefLogList = JsonOpt.list(d.optJSONArray("list"), FriendRefLog::newInstance);
        // Kept as the server gives it, not computed from the list, and 0 when missing.
        o.count = d.optInt("count");
        return o;
    }

    public ArrayList<FriendRefLog> getFriendRefLogList() {
        return friendRefLogList;
    }

    public void setFriendRefLogList(ArrayList<FriendRefLog> friendRefLogList) {
        this.friendRefLogList = friendRefLogList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
