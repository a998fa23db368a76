/*
 * Classifies app codes: 503 means maintenance, and 401, 403 or 441 mean unauthorized access, which
 * is the test the nested login-expired exception applies.
 */
package com.obraro.asynchttpclient.common;

public class BaseKZRxException extends Exception {
    public static class KzSdkLoginExpiredEventEx extends Exception {

        boolean hasError(int httpStatus, int appCode, String message) {
            return isUnauthorizedAccess(appCode);
        }
    }

    public static boolean isMaintenance(int appCode) {
        return (appCode == 503);
    }

    public static boolean isUnauthorizedAccess(int appCode) {
        return (appCode == 401 || appCode == 403 || appCode == 441);
    }
}
