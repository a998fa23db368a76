/*
 * Represents one field of an activity form, read from JSON: its input type, placeholder, required
 * flag, name, choice list and answer. Every value has a setter, so the answer can be filled in
 * after parsing.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class ActivityForm {
    private String type;
    private String placeholder;
    private boolean required;
    private String name;
    /**
     * Choices start empty, so a null input still gives an empty list.
     */
    private ArrayList<String> selectionList = new ArrayList<>();
    private String answer;

    public static ActivityForm newInstance(JSONObject json) {
        ActivityForm o = new ActivityForm();
        if (json == null) return o;
        o.type = json.optString("type");
        o.placeholder = json.optString("placeholder");
        // Read through JsonOpt.bool, not org.json's optBoolean, so that helper decides which JSON
        // values count as true.
        o.required = JsonOpt.bool(json, "required");
        o.name = json.optString("name");
        // Choices are taken as strings from the "selection" array.
        o.selectionList = JsonOpt.strings(json.optJSONArray("selection"));
        o.answer = json.optString("answer");
        return o;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getSelectionList() {
        return selectionList;
    }

    public void setSelectionList(ArrayList<String> selectionList) {
        this.selectionList = selectionList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
