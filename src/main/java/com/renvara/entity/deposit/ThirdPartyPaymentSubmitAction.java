/*
 * Turns a payment-submit reply into a result object: the status and message come from the top
 * level of the reply, and the data to submit and how to present it come from its "data" object.
 * The presentation kind is mapped through the nested ActionType enum.
 */
package com.renvara.entity.deposit;

import com.renvara.entity.JsonOpt;
import com.renvara.entity.SimpleApiResult;
import org.json.JSONObject;

public class ThirdPartyPaymentSubmitAction extends SimpleApiResult {
    private String toSubmitData;
    private ActionType actionType;

    /**
     * Null input returns an object with nothing set; status and message go into fields inherited
     * from SimpleApiResult.
     */
    public static ThirdPartyPaymentSubmitAction newInstance(JSONObject json) {
        ThirdPartyPaymentSubmitAction o = new ThirdPartyPaymentSubmitAction();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.toSubmitData = d.optString("toSubmitData");
        // An action-type id the enum does not know, or a missing one, leaves actionType null, so
        // callers must handle null.
        o.actionType = ActionType.valueOfTypeId(d.optString("actionType"));
        return o;
    }

    public String getToSubmitData() {
        return toSubmitData;
    }

    public void setToSubmitData(String toSubmitData) {
        this.toSubmitData = toSubmitData;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * The server sends these ids as strings, so matching compares strings: "2" maps to QR_IMAGE,
     * while the number 2 would not match.
     */
    public enum ActionType {
        BROWSER("1"),
        QR_IMAGE("2"),
        QR_BIG_TEXT("3"),
        HTML5("4");

        private final String id;

        ActionType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * A linear scan over the four constants; a null or unknown id matches none and returns
         * null instead of throwing.
         */
        public static ActionType valueOfTypeId(String id) {
            for (ActionType value : values()) if (value.id.equals(id)) return value;
            return null;
        }
    }
}
