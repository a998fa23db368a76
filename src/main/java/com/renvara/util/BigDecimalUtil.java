/*
 * Reads a decimal from a JSONObject key by taking its string form, removing every comma and
 * parsing what remains, so "1,234.50" becomes 1234.50.
 */
package com.renvara.util;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * BigDecimalUtil
 */
public class BigDecimalUtil {

    public static BigDecimal optBigDecimal(JSONObject parent, String subKey) {
        return optBigDecimal(parent, subKey, BigDecimal.ZERO);
    }

    public static BigDecimal optBigDecimal(JSONObject parent, String subKey, BigDecimal defaultValue) {
        if (parent != null) {
            String stringValue = parent.optString(subKey , "").replaceAll(",", "");
            try {
                // A null parent, a missing key or text that cannot be parsed, such as "abc",
                // yields defaultValue. The two-argument overload uses zero as that default.
                return new BigDecimal(stringValue);
            } catch (NumberFormatException e) {
                // do nothing
            }
        }
        return defaultValue;
    }

}
