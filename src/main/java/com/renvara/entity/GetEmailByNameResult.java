/*
 * Parses a lookup reply into a player name, an encoded email and a key, all read as text from its
 * data object, with status and message taken from SimpleApiResult.newInstance. The email is stored
 * exactly as received, and nothing here decodes it.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class GetEmailByNameResult extends SimpleApiResult {

    /**
     * All three start as empty strings and keep them when data is missing. optString also gives ""
     * for a missing key, so a reply without data and one with blank values look alike.
     */
    protected String playerName = "";
    protected String encodedEmail = "";
    protected String key = "";

    public static GetEmailByNameResult newInstance(JSONObject jsonObject) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        GetEmailByNameResult getEmailByNameResult = new GetEmailByNameResult();

        getEmailByNameResult.setMessage(simpleApiResult.getMessage());
        getEmailByNameResult.setStatus(simpleApiResult.getStatus());

        JSONObject dataJsonObject = jsonObject.optJSONObject("data");
        if (dataJsonObject != null) {
            getEmailByNameResult.setPlayerName(dataJsonObject.optString("playername"));
            getEmailByNameResult.setEncodedEmail(dataJsonObject.optString("encodedEmail"));
            getEmailByNameResult.setKey(dataJsonObject.optString("key"));
        }

        return getEmailByNameResult;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getEncodedEmail() {
        return encodedEmail;
    }

    public void setEncodedEmail(String encodedEmail) {
        this.encodedEmail = encodedEmail;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
