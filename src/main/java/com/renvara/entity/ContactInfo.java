/*
 * Holds a fixed set of contact handles, one string per channel plus a support link, built from a
 * JSON object by the static factory and carried as a plain Serializable bean. newInstance fills
 * every field in one pass, and the getters and setters only read or overwrite single fields with
 * no other shared state.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ContactInfo implements java.io.Serializable {
    private String telegram;
    private String facebook;
    private String whatsapp;
    private String instagram;
    private String email;
    private String phone;
    private String qq;
    private String twitter;
    private String youtube;
    private String zalo;
    private String line;
    private String skype;
    private String wechat;
    private String csUrl;

    /**
     * Builds an instance from a JSON object whose keys match the field names exactly, including
     * the camel-case key csUrl. A null argument gives an instance with every field null. A
     * non-null one leaves no field null, because optString yields an empty string for a missing
     * key. Code that tests whether a channel is set must therefore treat both null and empty as
     * absent.
     */
    public static ContactInfo newInstance(JSONObject json) {
        ContactInfo o = new ContactInfo();
        // Returns early so no optString call is made on a null object.
        if (json == null) return o;
        o.telegram = json.optString("telegram");
        o.facebook = json.optString("facebook");
        o.whatsapp = json.optString("whatsapp");
        o.instagram = json.optString("instagram");
        o.email = json.optString("email");
        o.phone = json.optString("phone");
        o.qq = json.optString("qq");
        o.twitter = json.optString("twitter");
        o.youtube = json.optString("youtube");
        o.zalo = json.optString("zalo");
        o.line = json.optString("line");
        o.skype = json.optString("skype");
        o.wechat = json.optString("wechat");
        // Keys are case-sensitive, so a payload sending csurl instead of csUrl would leave this
        // field empty.
        o.csUrl = json.optString("csUrl");
        return o;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getZalo() {
        return zalo;
    }

    public void setZalo(String zalo) {
        this.zalo = zalo;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getCsUrl() {
        return csUrl;
    }

    public void setCsUrl(String csUrl) {
        this.csUrl = csUrl;
    }
}
