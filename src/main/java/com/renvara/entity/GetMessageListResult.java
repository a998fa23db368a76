package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetMessageListResult extends SimpleApiResult {
    /**
     * Read from the server rather than counted from the lists, and 0 when missing.
     */
    private int unreadCount;
    private int count;
    private ArrayList<Message> messageList = new ArrayList<>();
    /**
     * Kept apart from messageList, and nothing here removes a message that appears in both arrays.
     */
    private ArrayList<Message> importantMessageList = new ArrayList<>();

    public static GetMessageListResult newInstance(JSONObject json) {
        GetMessageListResult o = new GetMessageListResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        // This message is the superclass field that holds the response text, unrelated to the
        // Message elements in the lists.
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // unreadCount and the other keys inside "data" use camel case.
        o.unreadCount = d.optInt("unreadCount");
        o.count = d.optInt("count");
        o.messageList = JsonOpt.list(d.optJSONArray("messageList"), Message::newInstance);
        o.importantMessageList = JsonOpt.list(d.optJSONArray("importantMessageList"), Message::newInstance);
        return o;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<Message> messageList) {
        this.messageList = messageList;
    }

    public ArrayList<Message> getImportantMessageList() {
        return importantMessageList;
    }

    public void setImportantMessageList(ArrayList<Message> importantMessageList) {
        this.importantMessageList = importantMessageList;
    }
}
