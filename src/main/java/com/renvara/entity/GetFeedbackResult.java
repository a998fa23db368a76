package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetFeedbackResult extends SimpleApiResult {
    /**
     * Stays this empty list when the JSON input is null.
     */
    private ArrayList<Feedback> feedbackList = new ArrayList<>();

    public static GetFeedbackResult newInstance(JSONObject json) {
        GetFeedbackResult o = new GetFeedbackResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.feedbackList = JsonOpt.list(json.optJSONArray("data"), Feedback::newInstance);
        return o;
    }

    public ArrayList<Feedback> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(ArrayList<Feedback> feedbackList) {
        this.feedbackList = feedbackList;
    }
}
