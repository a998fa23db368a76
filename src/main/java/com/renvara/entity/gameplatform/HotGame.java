/*
 * Holds one hot-game entry from the server, naming a platform by gpid with its type, code, display
 * order and whether it has games below it.
 */
package com.renvara.entity.gameplatform;

import com.renvara.entity.JsonOpt;
import org.json.JSONObject;

public class HotGame {
    private String gpid;
    private String gpType;
    private String code;
    private int displayorder;
    private boolean isHasChild;

    /**
     * Null input returns an entry with null strings, order 0 and the flag false.
     */
    public static HotGame newInstance(JSONObject json) {
        HotGame o = new HotGame();
        if (json == null) return o;
        o.gpid = json.optString("gpid");
        // The type is kept as the raw "gptype" string and is not mapped through GamePlatformType.
        o.gpType = json.optString("gptype");
        o.code = json.optString("code");
        o.displayorder = json.optInt("displayorder");
        // The has-child flag is read through JsonOpt.bool rather than optBoolean.
        o.isHasChild = JsonOpt.bool(json, "haschild");
        return o;
    }

    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public String getGpType() {
        return gpType;
    }

    public void setGpType(String gpType) {
        this.gpType = gpType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public boolean isHasChild() {
        return isHasChild;
    }

    /**
     * This setter and setIsHasChild write the same field under two names.
     */
    public void setHasChild(boolean isHasChild) {
        this.isHasChild = isHasChild;
    }

    public void setIsHasChild(boolean isHasChild) {
        this.isHasChild = isHasChild;
    }
}
