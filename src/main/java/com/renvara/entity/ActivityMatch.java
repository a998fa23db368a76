/*
 * Represents one sports match listed in an activity's content: competition, time, team names,
 * logos, scores and ids. All of them are strings read with optString from lowercase keys. The raw
 * status id has a setter but no getter, and callers receive it converted through getMatchStatus.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ActivityMatch {
    /**
     * Filled from key "matchstatus" and exposed only through getMatchStatus.
     */
    private String matchStatusId;
    private String competitionName;
    private String matchTime;
    private String homeName;
    private String awayName;
    private String homeLogo;
    private String awayLogo;
    private String homeScore;
    private String awayScore;
    private String matchId;
    private String sportId;

    public static ActivityMatch newInstance(JSONObject json) {
        ActivityMatch o = new ActivityMatch();
        // Null input leaves every field null.
        if (json == null) return o;
        o.matchStatusId = json.optString("matchstatus");
        o.competitionName = json.optString("competitionname");
        o.matchTime = json.optString("matchtime");
        o.homeName = json.optString("homename");
        o.awayName = json.optString("awayname");
        o.homeLogo = json.optString("homelogo");
        o.awayLogo = json.optString("awaylogo");
        // Scores stay strings, "" when the key is missing, so no numeric parsing happens here.
        o.homeScore = json.optString("homescore");
        o.awayScore = json.optString("awayscore");
        o.matchId = json.optString("matchid");
        o.sportId = json.optString("sportid");
        return o;
    }

    public void setMatchStatusId(String matchStatusId) {
        this.matchStatusId = matchStatusId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    /**
     * Converts on every call instead of caching, so a setMatchStatusId call changes the result at
     * once. ActivityMatchStatus.valueOfId does the mapping.
     */
    public ActivityMatchStatus getMatchStatus() {
        return ActivityMatchStatus.valueOfId(matchStatusId);
    }
}
