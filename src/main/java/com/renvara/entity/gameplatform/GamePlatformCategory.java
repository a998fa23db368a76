/*
 * Holds one category of games inside a platform or a group, read from a JSON object. Its
 * childCategoryId is the value that getChildListByCategory in GamePlatform and GamePlatformGroup
 * looks for in each game's category set.
 */
package com.renvara.entity.gameplatform;

import org.json.JSONObject;

public class GamePlatformCategory implements java.io.Serializable {
    private String childCategoryId;
    private String gpid;
    private String childGroupId;
    private String categoryName;
    private String categoryEnName;
    private String image;
    private int displayorder;

    /**
     * This reader uses camelCase keys such as "childCategoryId", unlike the lowercase keys the
     * other readers in this package use; null input returns a category with every field null.
     */
    public static GamePlatformCategory newInstance(JSONObject json) {
        GamePlatformCategory o = new GamePlatformCategory();
        if (json == null) return o;
        o.childCategoryId = json.optString("childCategoryId");
        o.gpid = json.optString("gpid");
        o.childGroupId = json.optString("childGroupId");
        o.categoryName = json.optString("categoryName");
        o.categoryEnName = json.optString("categoryEnName");
        o.image = json.optString("image");
        // A missing or non-numeric order becomes 0.
        o.displayorder = json.optInt("displayorder");
        return o;
    }

    /**
     * Games are matched to a category by exact string equality of this id with an entry of their
     * category set, so an empty id matches only games whose set holds an empty string.
     */
    public String getChildCategoryId() {
        return childCategoryId;
    }

    public void setChildCategoryId(String childCategoryId) {
        this.childCategoryId = childCategoryId;
    }

    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public String getChildGroupId() {
        return childGroupId;
    }

    public void setChildGroupId(String childGroupId) {
        this.childGroupId = childGroupId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryEnName() {
        return categoryEnName;
    }

    public void setCategoryEnName(String categoryEnName) {
        this.categoryEnName = categoryEnName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }
}
