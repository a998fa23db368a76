package com.renvara.entity;

import org.json.JSONObject;

public class Feed {
    private String id;
    private String message;
    private String messageTime;
    private String messageType;
    private String messageUser;

    public static Feed newInstance(JSONObject json) {
        Feed o = new Feed();
        // A null input gives an entry whose fields are all null, but a present, empty object gives
        // empty strings, so code that reads a Feed must handle both cases.
        if (json == null) return o;
        o.id = json.optString("id");
        o.message = json.optString("message");
        // messageTime is kept as the raw text, with no date parsing or time-zone handling here.
        o.messageTime = json.optString("messageTime");
        o.messageType = json.optString("messageType");
        o.messageUser = json.optString("messageUser");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageUser() {
        return messageUser;
    }

    public void setMessageUser(String messageUser) {
        this.messageUser = messageUser;
    }
}
