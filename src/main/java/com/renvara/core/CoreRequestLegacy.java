package com.renvara.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the older requests, which name their operation in an "action" parameter.
 */
public abstract class CoreRequestLegacy extends CoreRequest {

    protected abstract String getAction();

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("action", getAction());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
