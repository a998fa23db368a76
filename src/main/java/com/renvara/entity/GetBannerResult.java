/*
 * Builds a banner list and rotation settings from one JSON reply. The rotationInterval object
 * supplies id and value as text, and both stay empty strings when that object is absent. Each
 * element of the data array becomes a Banner, kept in array order.
 */
package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetBannerResult {

    /**
     * Filled in place through getBannerArrayList while parsing.
     */
    private ArrayList<Banner> bannerArrayList = new ArrayList<>();
    private String rotationId = "";
    private String rotationInterval = "";

    public static GetBannerResult newInstance(JSONObject jsonObject) {
        GetBannerResult getBannerResult = new GetBannerResult();

        JSONObject rotationIntervalJsonObject = jsonObject.optJSONObject("rotationInterval");
        if (rotationIntervalJsonObject != null) {
            getBannerResult.setRotationId(rotationIntervalJsonObject.optString("id"));
            getBannerResult.setRotationInterval(rotationIntervalJsonObject.optString("value"));
        }

        // A missing or non-array data key leaves the list empty, and an element that is not an
        // object reaches Banner.newInstance as null.
        JSONArray dataJsonArray = jsonObject.optJSONArray("data");
        if (dataJsonArray != null) {
            for (int i = 0; i < dataJsonArray.length(); i++) {
                getBannerResult.getBannerArrayList().add(Banner.newInstance(dataJsonArray.optJSONObject(i)));
            }
        }

        return getBannerResult;
    }

    public ArrayList<Banner> getBannerArrayList() {
        return bannerArrayList;
    }

    public void setBannerArrayList(ArrayList<Banner> bannerArrayList) {
        this.bannerArrayList = bannerArrayList;
    }

    public String getRotationId() {
        return rotationId;
    }

    public void setRotationId(String rotationId) {
        this.rotationId = rotationId;
    }

    public String getRotationInterval() {
        return rotationInterval;
    }

    public void setRotationInterval(String rotationInterval) {
        this.rotationInterval = rotationInterval;
    }
}
