/*
 * Models one input of a deposit form parsed from JSON: its name, placeholder, type, validation
 * rule, per-rule texts and, for choice inputs, an option list. newInstance reads the flat strings
 * first and passes the nested "rule" and "message" objects to the nested classes' factories. It
 * then builds the option list element by element and maps the "type" string onto the enum last.
 * Each nested factory returns an instance even for null input, so the rule and message references
 * set by parsing are never null. Every class here is Serializable, and enums are as well, so a
 * field and its nested objects can be serialized together.
 */
package com.renvara.entity.deposit;

import com.renvara.entity.JsonOpt;
import java.util.ArrayList;
import org.json.JSONObject;

public class DepositFormField implements java.io.Serializable {
    private String name;
    private String placeholder;
    private DepositFormFieldType depositFormFieldType;
    private DepositFormFieldRule depositFormFieldRule;
    private DepositFormFieldMessage depositFormFieldMessage;
    /**
     * Starts empty rather than null; parsing replaces it with whatever JsonOpt.list builds from
     * "options".
     */
    private ArrayList<DepositFormFieldOption> optionList = new ArrayList<>();

    public static DepositFormField newInstance(JSONObject json) {
        DepositFormField o = new DepositFormField();
        // Null input leaves every field null except optionList, which keeps its empty default.
        if (json == null) return o;
        o.name = json.optString("name");
        o.placeholder = json.optString("placeholder");
        o.depositFormFieldRule = DepositFormFieldRule.newInstance(JsonOpt.obj(json, "rule"));
        o.depositFormFieldMessage = DepositFormFieldMessage.newInstance(JsonOpt.obj(json, "message"));
        o.optionList = JsonOpt.list(json.optJSONArray("options"), DepositFormFieldOption::newInstance);
        // Parsed last. A missing "type" makes optString return an empty string, which matches no
        // id, so the type ends up null. The same happens for any unlisted or differently cased
        // value such as "Text".
        o.depositFormFieldType = DepositFormFieldType.valueOfTypeId(json.optString("type"));
        return o;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public DepositFormFieldType getDepositFormFieldType() {
        return depositFormFieldType;
    }

    public void setDepositFormFieldType(DepositFormFieldType depositFormFieldType) {
        this.depositFormFieldType = depositFormFieldType;
    }

    public DepositFormFieldRule getDepositFormFieldRule() {
        return depositFormFieldRule;
    }

    public void setDepositFormFieldRule(DepositFormFieldRule depositFormFieldRule) {
        this.depositFormFieldRule = depositFormFieldRule;
    }

    public DepositFormFieldMessage getDepositFormFieldMessage() {
        return depositFormFieldMessage;
    }

    public void setDepositFormFieldMessage(DepositFormFieldMessage depositFormFieldMessage) {
        this.depositFormFieldMessage = depositFormFieldMessage;
    }

    public ArrayList<DepositFormFieldOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<DepositFormFieldOption> optionList) {
        this.optionList = optionList;
    }

    /**
     * One choice of a selection-style field, pairing a display string with a value string.
     */
    public static class DepositFormFieldOption implements java.io.Serializable {
        private String display;
        private String value;

        public static DepositFormFieldOption newInstance(JSONObject json) {
            DepositFormFieldOption o = new DepositFormFieldOption();
            // Missing keys read as empty strings, so display and value are null only when the
            // whole object is null.
            if (json == null) return o;
            o.display = json.optString("display");
            o.value = json.optString("value");
            return o;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Validation settings for a field: two flags and an int range, each read independently of the
     * others.
     */
    public static class DepositFormFieldRule implements java.io.Serializable {
        private boolean isNumber;
        private boolean isRequired;
        private int min;
        private int max;

        public static DepositFormFieldRule newInstance(JSONObject json) {
            DepositFormFieldRule o = new DepositFormFieldRule();
            if (json == null) return o;
            o.isNumber = JsonOpt.bool(json, "isNumber");
            o.isRequired = JsonOpt.bool(json, "isRequired");
            // optInt yields 0 for a missing or non-numeric key, so an absent "min" or "max" cannot
            // be told apart from an explicit 0. A numeric string such as "6" parses to 6.
            o.min = json.optInt("min");
            o.max = json.optInt("max");
            return o;
        }

        public boolean isNumber() {
            return isNumber;
        }

        /**
         * setNumber and setIsNumber both write isNumber; either name may be used.
         */
        public void setNumber(boolean isNumber) {
            this.isNumber = isNumber;
        }

        public void setIsNumber(boolean isNumber) {
            this.isNumber = isNumber;
        }

        public boolean isRequired() {
            return isRequired;
        }

        /**
         * setRequired and setIsRequired both write isRequired.
         */
        public void setRequired(boolean isRequired) {
            this.isRequired = isRequired;
        }

        public void setIsRequired(boolean isRequired) {
            this.isRequired = isRequired;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    /**
     * Texts keyed like the rule's checks: required, number, min and max.
     */
    public static class DepositFormFieldMessage implements java.io.Serializable {
        private String required;
        private String number;
        private String min;
        private String max;

        public static DepositFormFieldMessage newInstance(JSONObject json) {
            DepositFormFieldMessage o = new DepositFormFieldMessage();
            // Null input leaves all four texts null; otherwise a missing key becomes an empty
            // string.
            if (json == null) return o;
            o.required = json.optString("required");
            o.number = json.optString("number");
            o.min = json.optString("min");
            o.max = json.optString("max");
            return o;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }

    /**
     * Maps the JSON "type" string onto an input kind. SELECTION, SELECT, SINGLE_CHOICE and
     * RADIO_GROUP each keep a distinct id rather than sharing one, so a caller that treats them
     * alike has to name each.
     */
    public enum DepositFormFieldType {
        TEXT("text"),
        NUMBER("number"),
        DECIMAL("decimal"),
        SELECTION("selection"),
        SELECT("select"),
        SINGLE_CHOICE("single_choice"),
        RADIO_GROUP("radio_group");

        private final String id;

        DepositFormFieldType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public static DepositFormFieldType valueOfTypeId(String id) {
            // Linear scan over all constants with an exact, case-sensitive match. A null id
            // matches nothing, because equals is called on the constant's id, so the method
            // returns null rather than throwing.
            for (DepositFormFieldType value : values()) if (value.id.equals(id)) return value;
            return null;
        }
    }
}
