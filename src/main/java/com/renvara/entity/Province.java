/*
 * Builds a region tree. Each Province holds a code, a name and child provinces, and newInstance
 * recurses into the "children" array so the object tree mirrors the JSON nesting. The class is
 * Serializable.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class Province implements java.io.Serializable {
    private String code;
    private String name;
    private ArrayList<Province> childrenList = new ArrayList<>();

    public static Province newInstance(JSONObject json) {
        Province o = new Province();
        if (json == null) return o;
        o.code = json.optString("code");
        o.name = json.optString("name");
        // Recursion ends at nodes whose "children" key is absent or not an array. Call depth grows
        // with the JSON's nesting depth.
        o.childrenList = JsonOpt.list(json.optJSONArray("children"), Province::newInstance);
        return o;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Province> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(ArrayList<Province> childrenList) {
        this.childrenList = childrenList;
    }
}
