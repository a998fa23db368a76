package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetCategoryNewsResult extends SimpleApiResult {
    /**
     * Holds CategoryNews elements, and keeps this empty list when the JSON input is null.
     */
    private ArrayList<CategoryNews> newsCategoryList = new ArrayList<>();

    public static GetCategoryNewsResult newInstance(JSONObject json) {
        GetCategoryNewsResult o = new GetCategoryNewsResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.newsCategoryList = JsonOpt.list(json.optJSONArray("data"), CategoryNews::newInstance);
        return o;
    }

    public ArrayList<CategoryNews> getNewsCategoryList() {
        return newsCategoryList;
    }

    public void setNewsCategoryList(ArrayList<CategoryNews> newsCategoryList) {
        this.newsCategoryList = newsCategoryList;
    }
}
