/*
 * Holds a selectable profile image: an id, an image string and a nullable default flag.
 * newInstance reads them from JSON, and the class is Serializable.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ProfileImage implements java.io.Serializable {
    private String id;
    private String images;
    private Integer isDefault;

    public static ProfileImage newInstance(JSONObject json) {
        ProfileImage o = new ProfileImage();
        if (json == null) return o;
        o.id = json.optString("id");
        o.images = json.optString("images");
        // has decides between null and a number, so an absent key gives null while {"isDefault":0}
        // gives 0. A key present with JSON null counts as present and gives 0.
        o.isDefault = json.has("isDefault") ? json.optInt("isDefault") : null;
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
