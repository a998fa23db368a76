/*
 * Turns one JSON object describing a feedback record into a Feedback with its text fields and a
 * list of Feed entries. The entries come from the content key, which holds a JSON array encoded as
 * a string rather than a nested array, so that text is parsed a second time. getFeedList hands out
 * the instance's own list, so any change made through it shows up in this Feedback.
 */
package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Feedback {

    private String id;
    private String consultId;
    private String playerId;
    private String replyId;
    private String title;
    private String msgStatus;
    /**
     * Filled from the image_ids key and reached through getImage_ids and setImage_ids, whose names
     * differ from this field's name.
     */
    private String imageIds;
    private String created;
    private String updated;
    private String seen;
    private String csImageIds;
    private String brandId;
    private String msgStatusText;

    /**
     * Starts empty and stays empty when content is missing or its text is not a JSON array.
     */
    private ArrayList<Feed> feedList = new ArrayList<Feed>();

    public static Feedback newInstance(JSONObject jsonObject) {
        Feedback feedback = new Feedback();
        feedback.setId(jsonObject.optString("id"));
        feedback.setConsultId(jsonObject.optString("consultid"));
        feedback.setPlayerId(jsonObject.optString("playerid"));
        feedback.setReplyId(jsonObject.optString("replyid"));
        feedback.setTitle(jsonObject.optString("title"));
        feedback.setMsgStatus(jsonObject.optString("msgstatus"));
        feedback.setImage_ids(jsonObject.optString("image_ids"));
        feedback.setCreated(jsonObject.optString("created"));
        feedback.setUpdated(jsonObject.optString("updated"));
        feedback.setSeen(jsonObject.optString("seen"));
        feedback.setCsImageIds(jsonObject.optString("cs_image_ids"));
        feedback.setBrandId(jsonObject.optString("brandid"));
        feedback.setMsgStatusText(jsonObject.optString("msgStatusText"));
        try {
            // A missing content key becomes an empty string through optString. Parsing that
            // string, or any text that is not a JSON array, throws JSONException. The catch below
            // absorbs it, so the feedback is still returned with its other fields set.
            JSONArray jsonArray = new JSONArray(jsonObject.optString("content"));
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject yields null for an element that is not a JSON object, and that
                // null is passed to Feed.newInstance as it stands.
                Feed feed = Feed.newInstance(jsonArray.optJSONObject(i));
                feedback.getFeedList().add(feed);
            }
        } catch (JSONException je) {
        }
        return feedback;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Feed> getFeedList() {
        return feedList;
    }

    public void setFeedList(ArrayList<Feed> feedList) {
        this.feedList = feedList;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getImage_ids() {
        return imageIds;
    }

    public void setImage_ids(String image_ids) {
        this.imageIds = image_ids;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getCsImageIds() {
        return csImageIds;
    }

    public void setCsImageIds(String csImageIds) {
        this.csImageIds = csImageIds;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getMsgStatusText() {
        return msgStatusText;
    }

    public void setMsgStatusText(String msgStatusText) {
        this.msgStatusText = msgStatusText;
    }
}
