/*
 * Stores strings in SharedPreferences kept separate per client. Each call builds the file name
 * from Constant.Pref.PREF_FILE_NAME, a dot and the client token from RenvaRa, so values written
 * under one token are not visible under another.
 */
package com.renvara.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvara.core.RenvaRa;

/**
 * SharePrefUtil
 */

public final class SharePrefUtil {

    private SharePrefUtil() {

    }

    public static void putString(Context context, String key, String value) {
        String clientToken = RenvaRa.getInstance().getClientToken();
        // Without a client token there is no file name to write to, so the value is dropped
        // without notice. getString likewise returns the default in that case.
        if(clientToken == null) {
            return;
        }

        if(value == null) {
            removeString(context, key);
            return;
        }

       SharedPreferences.Editor editor = context
                .getSharedPreferences(Constant.Pref.PREF_FILE_NAME + "." + clientToken,
                        Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getString made right after this call already sees the new value.
        editor.apply();
    }

    public static String getString(Context context, String key, String defaultString) {
        String clientToken = RenvaRa.getInstance().getClientToken();
        if(clientToken == null) {
            return defaultString;
        }

        return context.getSharedPreferences(Constant.Pref.PREF_FILE_NAME + "." + clientToken, Context.MODE_PRIVATE).getString(key, defaultString);
    }

    public static void removeString(Context context, String key) {
        String clientToken = RenvaRa.getInstance().getClientToken();

        SharedPreferences.Editor editor = context
                .getSharedPreferences(Constant.Pref.PREF_FILE_NAME + "." + clientToken,
                        Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

}
