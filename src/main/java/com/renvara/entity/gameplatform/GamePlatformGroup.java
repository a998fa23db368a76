/*
 * Models a named group of games inside a platform, with its own games and categories, read from a
 * JSON object. Its games point at the same parent platform as the group, and
 * getChildListByCategory filters them by category id.
 */
package com.renvara.entity.gameplatform;

import com.renvara.entity.JsonOpt;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A group of games inside one platform, with its own categories.
 */
public class GamePlatformGroup implements java.io.Serializable {
    private String childGroupId;
    private String childGroupName;
    private String image;
    private int displayorder;
    /**
     * The platform this group belongs to; the parsers pass the platform's shallow copy here.
     */
    private GamePlatform gamePlatform;
    private ArrayList<GamePlatformChild> childArrayList = new ArrayList<>();
    private ArrayList<GamePlatformCategory> categoryArrayList = new ArrayList<>();

    /**
     * The parent is set before the null check, so a null reply still gives a group linked to its
     * platform, with empty lists.
     */
    public static GamePlatformGroup newInstance(JSONObject json, GamePlatform parent) {
        GamePlatformGroup o = new GamePlatformGroup();
        o.gamePlatform = parent;
        if (json == null) return o;
        o.childGroupId = json.optString("childgroupid");
        o.childGroupName = json.optString("childgroupname");
        o.image = json.optString("image");
        o.displayorder = json.optInt("displayorder");
        // Games in a group get the platform as their parent, not the group, so their gpid falls
        // back to the platform's gpid.
        o.childArrayList = JsonOpt.list(json.optJSONArray("children"), c -> GamePlatformChild.newInstance(c, parent));
        o.categoryArrayList = JsonOpt.list(json.optJSONArray("categories"), GamePlatformCategory::newInstance);
        return o;
    }

    /**
     * Filters this group's own games, not the platform's, keeping list order; category must not be
     * null.
     */
    public ArrayList<GamePlatformChild> getChildListByCategory(GamePlatformCategory category) {
        ArrayList<GamePlatformChild> list = new ArrayList<>();
        for (GamePlatformChild child : childArrayList) {
            if (child.getCategorysSet().contains(category.getChildCategoryId())) list.add(child);
        }
        return list;
    }

    public String getChildGroupId() {
        return childGroupId;
    }

    public void setChildGroupId(String childGroupId) {
        this.childGroupId = childGroupId;
    }

    public String getChildGroupName() {
        return childGroupName;
    }

    public void setChildGroupName(String childGroupName) {
        this.childGroupName = childGroupName;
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

    public GamePlatform getGamePlatform() {
        return gamePlatform;
    }

    public void setGamePlatform(GamePlatform gamePlatform) {
        this.gamePlatform = gamePlatform;
    }

    public ArrayList<GamePlatformChild> getChildArrayList() {
        return childArrayList;
    }

    public void setChildArrayList(ArrayList<GamePlatformChild> childArrayList) {
        this.childArrayList = childArrayList;
    }

    public ArrayList<GamePlatformCategory> getCategoryArrayList() {
        return categoryArrayList;
    }

    public void setCategoryArrayList(ArrayList<GamePlatformCategory> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
    }
}
