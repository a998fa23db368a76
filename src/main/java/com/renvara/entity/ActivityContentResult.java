/*
 * Parses the content reply of an activity. status and message come from the top level. From "data"
 * come the web-view content, a form's id, title, title color and header, a show string, and two
 * lists built element by element through the ActivityForm and ActivityMatch factories.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class ActivityContentResult extends SimpleApiResult {
    private String webviewContent;
    private String formId;
    private String formTitle;
    private String formTitleColor;
    private String formHeader;
    private String show;
    /**
     * Both lists start empty, so a null reply leaves them empty rather than null.
     */
    private ArrayList<ActivityForm> activityFormList = new ArrayList<>();
    private ArrayList<ActivityMatch> activityMatches = new ArrayList<>();

    public static ActivityContentResult newInstance(JSONObject json) {
        ActivityContentResult o = new ActivityContentResult();
        // On null input the strings stay null and the lists stay empty.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Later reads use d without a null check and rely on JsonOpt.obj returning an object when
        // "data" is missing.
        JSONObject d = JsonOpt.obj(json, "data");
        o.webviewContent = d.optString("webviewContent");
        o.formId = d.optString("formId");
        o.formTitle = d.optString("formTitle");
        o.formTitleColor = d.optString("formTitleColor");
        o.formHeader = d.optString("formHeader");
        // Kept as the raw string from the reply and not interpreted here.
        o.show = d.optString("show");
        // Each element of the lowercase "formlist" array is passed to ActivityForm.newInstance.
        o.activityFormList = JsonOpt.list(d.optJSONArray("formlist"), ActivityForm::newInstance);
        // Each element of "matches" becomes an ActivityMatch through its own factory.
        o.activityMatches = JsonOpt.list(d.optJSONArray("matches"), ActivityMatch::newInstance);
        return o;
    }

    public String getWebviewContent() {
        return webviewContent;
    }

    public void setWebviewContent(String webviewContent) {
        this.webviewContent = webviewContent;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getFormTitleColor() {
        return formTitleColor;
    }

    public void setFormTitleColor(String formTitleColor) {
        this.formTitleColor = formTitleColor;
    }

    public String getFormHeader() {
        return formHeader;
    }

    public void setFormHeader(String formHeader) {
        this.formHeader = formHeader;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public ArrayList<ActivityForm> getActivityFormList() {
        return activityFormList;
    }

    public void setActivityFormList(ArrayList<ActivityForm> activityFormList) {
        this.activityFormList = activityFormList;
    }

    public ArrayList<ActivityMatch> getActivityMatches() {
        return activityMatches;
    }

    public void setActivityMatches(ArrayList<ActivityMatch> activityMatches) {
        this.activityMatches = activityMatches;
    }
}
