package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetComicInfoResult extends SimpleApiResult {
    /**
     * Starts out empty, so a null JSON input still gives a non-null list from getComicInfoList.
     */
    private ArrayList<ComicInfo> comicInfoList = new ArrayList<>();

    public static GetComicInfoResult newInstance(JSONObject json) {
        GetComicInfoResult o = new GetComicInfoResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.comicInfoList = JsonOpt.list(json.optJSONArray("data"), ComicInfo::newInstance);
        return o;
    }

    public ArrayList<ComicInfo> getComicInfoList() {
        return comicInfoList;
    }

    public void setComicInfoList(ArrayList<ComicInfo> comicInfoList) {
        this.comicInfoList = comicInfoList;
    }
}
