/*
 * Parses a reply that carries comic details. Status and message come from
 * SimpleApiResult.newInstance on the same JSON, and each element of the comicdetails array becomes
 * a ComicInfo appended in array order.
 */
package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetComicDetailsResult extends SimpleApiResult {

    private ArrayList<ComicInfo> comicDetailList = new ArrayList<>();//抓取到的漫画列表

    public static GetComicDetailsResult newInstance(JSONObject jsonObject) {

        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        GetComicDetailsResult getComicDetailsResult = new GetComicDetailsResult();
        getComicDetailsResult.setStatus(simpleApiResult.getStatus());
        getComicDetailsResult.setMessage(simpleApiResult.getMessage());

        // Without a comicdetails array the list stays empty rather than null, so callers can
        // iterate it directly. Elements that are not objects reach ComicInfo.newInstance as null.
        JSONArray comicDetailsJsonArray = jsonObject.optJSONArray("comicdetails");
        if (comicDetailsJsonArray != null) {
            for (int i = 0; i < comicDetailsJsonArray.length(); i++) {

                ComicInfo comicInfo = ComicInfo.newInstance(comicDetailsJsonArray.optJSONObject(i));

                getComicDetailsResult.getComicDetailList().add(comicInfo);
            }
        }
        return getComicDetailsResult;
    }

    public ArrayList<ComicInfo> getComicDetailList() {
        return comicDetailList;
    }

    public void setComicDetailList(ArrayList<ComicInfo> comicDetailList) {
        this.comicDetailList = comicDetailList;
    }
}
