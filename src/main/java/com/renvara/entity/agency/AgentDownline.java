/*
 * Minimal downline entry holding a player id and a name, both copied from JSON as strings by
 * newInstance.
 */
package com.renvara.entity.agency;

import org.json.JSONObject;

public class AgentDownline {
    private String playerId;
    private String name;

    /**
     * A null json gives null fields, while absent keys give empty strings.
     */
    public static AgentDownline newInstance(JSONObject json) {
        AgentDownline o = new AgentDownline();
        if (json == null) return o;
        o.playerId = json.optString("playerId");
        o.name = json.optString("name");
        return o;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
