/*
 * Gson-mapped detail of one rank: its name, icon and order, with order held as a String, plus a
 * map of game platforms keyed as in the JSON. The map starts as an empty LinkedHashMap, so a rank
 * built without data iterates nothing instead of failing on null.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public class FortunePointRankDetail {
    @SerializedName("gameplatform")
    public Map<String, FortunePointGamePlatform> gamePlatform = new LinkedHashMap<>();

    @SerializedName("levelicon")
    public String levelIcon = "";

    @SerializedName("name")
    public String name = "";

    @SerializedName("order")
    public String order = "";
}
