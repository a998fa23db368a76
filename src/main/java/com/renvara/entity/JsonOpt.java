package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared opt* helpers for the entity parsers.
 */
public class JsonOpt {

    public interface Parser<T> {
        T newInstance(JSONObject json);
    }

    /** true for JSON true, "true", 1 or "1". */
    public static boolean bool(JSONObject json, String key) {
        if (json == null) return false;
        Object v = json.opt(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() == 1;
        return v != null && ("1".equals(v.toString()) || "true".equalsIgnoreCase(v.toString()));
    }

    /** The string under key, or null when it is absent or JSON null. */
    public static String str(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /** The object under key, also when the server sent it as JSON text; never null. */
    public static JSONObject obj(JSONObject json, String key) {
        if (json == null) return new JSONObject();
        JSONObject o = json.optJSONObject(key);
        if (o == null) {
            try {
                o = new JSONObject(json.optString(key));
            } catch (Exception e) {
                o = new JSONObject();
            }
        }
        return o;
    }

    public static <T> ArrayList<T> list(JSONArray array, Parser<T> parser) {
        ArrayList<T> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) list.add(parser.newInstance(o));
            }
        }
        return list;
    }

    public static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        }
        return list;
    }

    public static ArrayList<Integer> ints(JSONArray array) {
        ArrayList<Integer> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) list.add(array.optInt(i));
        }
        return list;
    }
}
