/*
 * Shared, non-instantiable holder for the date patterns, the SharedPreferences file and key names,
 * and the numeric smstype codes used by the requests.
 */
package com.renvara.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Constant {

    /**
     * Locale.US pins the formatting locale, so digits and separators do not follow the device's
     * language setting.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * The private constructor stops any instance from being created; only the static members are
     * meant to be used.
     */
    private Constant() {
    }

    /** SharedPreferences file (suffixed with the client token by SharePrefUtil) and keys. */
    public static final class Pref {
        public static final String PREF_FILE_NAME = "renvara_sdk";
        public static final String VCTOKEN = "VCTOKEN";
        public static final String CCTOKEN = "CCTOKEN";
        public static final String PLAYERTOKEN = "PLAYERTOKEN";
        public static final String GAMEPLATFORM = "GAMEPLATFORM";
        public static final String LANGCODE = "LANGCODE";
    }

    /** "smstype" values sent with SMS code requests. */
    public static final class SmsType {
        public static final int SMS_TYPE4 = 4;
        public static final int SMS_TYPE5 = 5;
        public static final int SMS_TYPE6 = 6;
    }
}
