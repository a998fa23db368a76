/*
 * Parses a referral leaderboard response into the caller's own rank and an ordered list of rows.
 * All data comes from the nested "data" object. Without it, ownRank stays null and the list stays
 * empty.
 */
package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralLeaderBoardInfo {

    private OwnRank ownRank;
    private ArrayList<RankList> rankList = new ArrayList<>();

    public static ReferralLeaderBoardInfo newInstance(JSONObject jsonObject) {
        ReferralLeaderBoardInfo referralLeaderBoardInfo = new ReferralLeaderBoardInfo();
        JSONObject dataObject = jsonObject.optJSONObject("data");
        if (dataObject != null) {
            // opt returns the raw value so the type can be checked. Only a real JSON object is
            // parsed. An absent key sets ownRank to null explicitly. Any other value, such as a
            // JSON null or a string, leaves the field as it is, which is null on a new instance.
            Object ownRankObject = dataObject.opt("ownRank");
            if (ownRankObject instanceof JSONObject) {
                referralLeaderBoardInfo.setOwnRank(OwnRank.newInstance((JSONObject) ownRankObject));
            } else {
                if (ownRankObject == null) {
                    referralLeaderBoardInfo.setOwnRank(null);
                }
            }

            // Rows are added in array order, so list position follows the server's ranking. Each
            // element is passed on without a null check, and RankList.newInstance needs a non-null
            // object.
            JSONArray rankArray = dataObject.optJSONArray("rankList");
            if (rankArray != null) {
                for (int i = 0; i < rankArray.length(); i++) {
                    JSONObject rankObject = rankArray.optJSONObject(i);
                    referralLeaderBoardInfo.rankList.add(RankList.newInstance(rankObject));
                }
            }
        }
        return referralLeaderBoardInfo;
    }

    public void setOwnRank(OwnRank ownRank) {
        this.ownRank = ownRank;
    }

    public OwnRank getOwnRank() {
        return ownRank;
    }

    public ArrayList<RankList> getRankList() {
        return rankList;
    }

    public void setRankList(ArrayList<RankList> rankList) {
        this.rankList = rankList;
    }
}
