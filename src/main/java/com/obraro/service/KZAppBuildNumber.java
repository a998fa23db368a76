/*
 * Static helpers that build two strings: a build-number string read from a bundled raw JSON
 * resource, and a readable device name made from the manufacturer and model.
 */
package com.obraro.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.obraro.obraro.R;
import com.obraro.util.Util;

import org.json.JSONObject;

public class KZAppBuildNumber {

  static String _main = "main";

  /**
   * With main "12" and an absent or empty d60 the result is "12&"; with d60 "3" it is "12&3".
   */
  public static String checkBuildNo(Context context) {
    JSONObject jsonObject = Util.readRawJsonObject(context, R.raw.app_build_number);
    //empty d60
    if (jsonObject.optString("d60").isEmpty()) {
      return jsonObject.optString(_main) + "&";
    } else {
      return jsonObject.optString(_main) + "&" + jsonObject.optString("d60");
    }
  }

  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // startsWith is case-sensitive. Manufacturer "xyz" with model "xyz phone" gives "Xyz Phone",
    // while model "phone" gives "Xyz phone", with the model left as is.
    if (model.startsWith(manufacturer)) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer) + " " + model;
    }
  }


  private static String capitalize(String s) {
    if (TextUtils.isEmpty(s)) {
      return s;
    }
    char[] arr = s.toCharArray();
    // The flag stays set across digits and punctuation, so "1abc" becomes "1Abc"; only whitespace
    // sets it again.
    boolean capitalizeNext = true;
    StringBuilder phrase = new StringBuilder();
    for (char c : arr) {
      if (capitalizeNext && Character.isLetter(c)) {
        phrase.append(Character.toUpperCase(c));
        capitalizeNext = false;
        continue;
      } else if (Character.isWhitespace(c)) {
        capitalizeNext = true;
      }
      phrase.append(c);
    }

    return phrase.toString();
  }

}
