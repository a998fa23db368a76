/*
 * Groups the platforms of one game type. newInstance reads the type id and passes the resolved
 * type to every platform it parses, and the add and clear methods change the list in place.
 */
package com.renvara.entity.gameplatform;

import com.renvara.entity.JsonOpt;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The platforms of one game type.
 */
public class GamePlatformContainer implements java.io.Serializable {
    private GamePlatformType type;
    private ArrayList<GamePlatform> gamePlatformList = new ArrayList<>();

    public GamePlatformContainer() {
    }

    public GamePlatformContainer(GamePlatformType type) {
        this.type = type;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public GamePlatformContainer(GamePlatformType type, ArrayList<GamePlatform> gamePlatformList) {
        this.type = type;
        this.gamePlatformList = gamePlatformList;
    }

    /** {"gptype": id, "gplist": [platform, ...]} */
    public static GamePlatformContainer newInstance(JSONObject json) {
        // A null reply is treated as empty, giving a null type and an empty platform list.
        if (json == null) json = new JSONObject();
        // An unknown "gptype" gives a null type, which makes each platform fall back to its own
        // "gptype" in newInstanceFromEp.
        GamePlatformType type = GamePlatformType.valueOfTypeId(json.optInt("gptype"));
        return new GamePlatformContainer(type, JsonOpt.list(json.optJSONArray("gplist"), gp -> GamePlatform.newInstanceFromEp(gp, type)));
    }

    public GamePlatformType getType() {
        return type;
    }

    public void setType(GamePlatformType type) {
        this.type = type;
    }

    public ArrayList<GamePlatform> getGamePlatformList() {
        return gamePlatformList;
    }

    public void setGamePlatformList(ArrayList<GamePlatform> gamePlatformList) {
        this.gamePlatformList = gamePlatformList;
    }

    /**
     * Appends to the current list in order, without removing duplicates; a null argument throws.
     */
    public void addGamePlatformList(ArrayList<GamePlatform> list) {
        gamePlatformList.addAll(list);
    }

    public void clearGamePlatformList() {
        gamePlatformList.clear();
    }
}
