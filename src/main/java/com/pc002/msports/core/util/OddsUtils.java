/*
 * Formats a numeric handicap line as display text for handicap and over/under bets.
 * convertHandicap passes straight to convertHandicapValue. That method first filters the bet type,
 * then turns the absolute value into text using the quarter-line table from getHandicapMap. Last,
 * it puts in front the sign chosen by convertHandicapSign, which depends on bet type, selection
 * side and the handicap's sign. All lookups share one static map, and every call clears and
 * refills it.
 */
package com.pc002.msports.core.util;

import com.pc002.msports.data.remote.model.BetType;

import java.util.HashMap;

public class OddsUtils {
    /**
     * A single map shared by every caller; it is emptied and filled again on each lookup and is
     * not kept between calls.
     */
    private static final HashMap<String, String> handicapMap = new HashMap<>();
    /**
     * Keys are the strings String.valueOf gives for the absolute handicap, so 0.25f gives "0.25".
     * Quarter values map to split lines, such as 0.75 to "0.5/1".
     */
    private static HashMap<String, String> getHandicapMap() {
        handicapMap.clear();
        handicapMap.put("0", "0");
        handicapMap.put("0.0", "0");
        handicapMap.put("0.25", "0/0.5");
        handicapMap.put("0.5", "0.5");
        handicapMap.put("0.75", "0.5/1");
        handicapMap.put("1", "1");
        handicapMap.put("1.25", "1/1.5");
        handicapMap.put("1.5", "1.5");
        handicapMap.put("1.75", "1.5/2");
        handicapMap.put("2", "2");
        handicapMap.put("2.25", "2/2.5");
        handicapMap.put("2.5", "2.5");
        handicapMap.put("2.75", "2.5/3");
        handicapMap.put("3", "3");
        handicapMap.put("3.25", "3/3.5");
        handicapMap.put("3.5", "3.5");
        handicapMap.put("3.75", "3.5/4");
        handicapMap.put("4", "4");
        handicapMap.put("4.25", "4/4.5");
        handicapMap.put("4.5", "4.5");
        handicapMap.put("4.75", "4.5/5");
        return handicapMap;
    }

    /**
     * Returns "" for bet types other than handicap and over/under; otherwise returns the sign
     * followed by the formatted line.
     */
    public static String convertHandicap(int marketId, String betTypeId, String selectionId, float handicap) {
        return convertHandicapValue(marketId, betTypeId, selectionId, handicap);
    }

    /**
     * The away side never gets a sign. Otherwise the result is "-" if a minus appears anywhere in
     * the text, so a home "-0.5" gives "-" and a home "0.5" gives "+". A null selectionId throws.
     */
    public static String getOriginHandicapSign(String handicap, String selectionId) {
        if (selectionId.equals(SelectionType.AWAY.getSelectionId())) {
            return "";
        } else if (handicap.contains("-")) {
            return "-";
        } else {
            return "+";
        }
    }

    private static String convertHandicapValue(int marketId, String betTypeId, String selectionId, float handicap) {
        // A null bet type skips this filter and is still formatted.
        if (betTypeId != null) {
            if (!betTypeId.equals(BetType.HANDICAP.getId()) && !betTypeId.equals(BetType.OVER_UNDER.getId())) {
                return "";
            }
        }
        // Example: -1.25f becomes "1.25", which maps to "1/1.5". A value not in the table falls
        // back to its plain absolute text, so 5.5f gives "5.5".
        String convertHandicap = getHandicapMap().get(String.valueOf(Math.abs(handicap)));
        if (convertHandicap == null)
            convertHandicap = String.valueOf(Math.abs(handicap));
        return convertHandicapSign(betTypeId, selectionId, handicap) + convertHandicap;
    }

    @Deprecated
    private static String convertOtherHandicap(String betTypeId, String selectionId, float handicap) {
        if (betTypeId != null) {
            if (!betTypeId.equals(BetType.HANDICAP.getId()) && !betTypeId.equals(BetType.OVER_UNDER.getId())) {
                return "";
            }
        }
        float handicapValue = Math.abs(handicap);
        // Zero prints as "0" rather than the "0.0" that float concatenation would give.
        String convertHandicap = handicapValue == 0 ? "0" : "" + handicapValue;
        return convertHandicapSign(betTypeId, selectionId, handicap) + convertHandicap;
    }

    /**
     * For a non-zero handicap bet, a positive line gives home "-" and away "+", and a negative
     * line gives the reverse; HANDICAP, home, 0.5 formats as "-0.5". Every other case marks only
     * negatives.
     */
    private static String convertHandicapSign(String betTypeId, String selectionId, float handicap) {
        if (selectionId == null) {
            return "";
        }
        // A zero handicap falls to the else branch and so gets no sign.
        if (betTypeId != null && betTypeId.equals(BetType.HANDICAP.getId()) && handicap != 0f) {
            if (handicap > 0) {
                if (selectionId.equals(SelectionType.HOME.getSelectionId())) {
                    return "-";
                } else {
                    return "+";
                }
            } else {
                if (selectionId.equals(SelectionType.HOME.getSelectionId())) {
                    return "+";
                } else {
                    return "-";
                }
            }
        } else {
            if (handicap < 0) {
                return "-";
            } else {
                return "";
            }
        }
    }
}
