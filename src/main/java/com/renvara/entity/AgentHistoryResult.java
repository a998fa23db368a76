/*
 * Parses a paged reply: status and message come from the top level, then a list of AgentHistory
 * records plus curindex and next come from its data object.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class AgentHistoryResult extends SimpleApiResult {
    /**
     * The list starts empty, so a null reply still gives callers a list to iterate.
     */
    private ArrayList<AgentHistory> agentHistoryList = new ArrayList<>();
    private int curIndex;
    private int next;

    public static AgentHistoryResult newInstance(JSONObject json) {
        AgentHistoryResult o = new AgentHistoryResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // Each element of the data object's list array is turned into an AgentHistory by that
        // class's own factory.
        o.agentHistoryList = JsonOpt.list(d.optJSONArray("list"), AgentHistory::newInstance);
        o.curIndex = d.optInt("curindex");
        o.next = d.optInt("next");
        return o;
    }

    public ArrayList<AgentHistory> getAgentHistoryList() {
        return agentHistoryList;
    }

    public void setAgentHistoryList(ArrayList<AgentHistory> agentHistoryList) {
        this.agentHistoryList = agentHistoryList;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }
}
