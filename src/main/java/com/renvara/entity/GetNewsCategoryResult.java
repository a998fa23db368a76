package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetNewsCategoryResult extends SimpleApiResult {
    /**
     * GetCategoryNewsResult has a field of the same name, but this one holds NewsCategory
     * elements, so the two results are not interchangeable.
     */
    private ArrayList<NewsCategory> newsCategoryList = new ArrayList<>();

    public static GetNewsCategoryResult newInstance(JSONObject json) {
        GetNewsCategoryResult o = new GetNewsCategoryResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.newsCategoryList = JsonOpt.list(json.optJSONArray("data"), NewsCategory::newInstance);
        return o;
    }

    public ArrayList<NewsCategory> getNewsCategoryList() {
        return newsCategoryList;
    }

    public void setNewsCategoryList(ArrayList<NewsCategory> newsCategoryList) {
        this.newsCategoryList = newsCategoryList;
    }
}
