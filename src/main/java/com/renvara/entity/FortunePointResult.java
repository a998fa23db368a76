/*
 * Gson-mapped root of a fortune point reply. It bundles every rank keyed as in the JSON, the
 * current and next rank, the point total, a level icon and a boxed first-deposit flag. The map and
 * both ranks start as empty objects, so a freshly made result can be read without null checks.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public class FortunePointResult {
    @SerializedName("allrank")
    public Map<String, FortunePointRankDetail> allRank = new LinkedHashMap<>();

    @SerializedName("currentrank")
    public FortunePointRank currentrank = new FortunePointRank();

    @SerializedName("nextrank")
    public FortunePointRank nextrank = new FortunePointRank();

    @SerializedName("fortunepoint")
    public int fortunePoint = 0;

    @SerializedName("levelicon")
    public String icon = "";

    @SerializedName("firstdeposit")
    public Boolean firstdeposit = false;
}
