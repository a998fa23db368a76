/*
 * Wraps Android SharedPreferences in static helpers that open a named private preference file on
 * each call, then read, write or remove one key. The string, int, string-set and JSON-string
 * writers use commit, which writes synchronously. deleteKey and putBoolean use apply, which
 * returns before the disk write. Helpers that take a nullable Context do nothing, or return null,
 * when it is null. Two converters turn a list into a JSONArray of Gson-produced JSON strings and
 * back, skipping items that fail.
 */
package com.obraro.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.obraro.util.extension.default_
import org.json.JSONArray

open class SharePrefUtil {
    companion object {

        @JvmStatic
        fun deleteKey(context: Context?, prefFile: String?, key: String?) {
            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor? = pref?.edit()
            editor?.remove(key)
            // apply updates the in-memory map at once but writes the file in the background, so a
            // read right after sees the removal even if the disk write has not finished.
            editor?.apply()
        }

        @JvmStatic
        fun putString(context: Context?, prefFile: String?, key: String?, value: String?) {
            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor? = pref?.edit()
            editor?.putString(key, value)
            // commit blocks until the write reaches disk, and its Boolean success result is not
            // passed back to callers.
            editor?.commit()
        }

        @JvmStatic
        fun getString(context: Context?, prefFile: String?, key: String?, defaultValue: String?): String? {
            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)

            // Gives the stored value, or defaultValue when the key is missing. The result is null
            // only when context is null, so callers can get null even after passing a non-null
            // default.
            pref?.let {
                return it.getString(key, defaultValue)
            }

            return null
        }



        @JvmStatic
        fun putInt(context: Context, prefFile: String?, key: String?, value: Int) {
            // Unlike the string helpers, context is non-null here, so a null passed from Java
            // fails at the call.
            val pref = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putInt(key, value)
            editor.commit()
        }


        /**
         * Get int data from Preference
         */
        @JvmStatic
        fun getInt(context: Context, prefFile: String?, key: String?, defaultValue: Int): Int {
            val pref = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE)

            // Throws ClassCastException if the key holds a value that is not an int.
            return pref.getInt(key, defaultValue)
        }


        @JvmStatic
        fun putStringSet(context: Context?, prefFile: String?, key: String?, value: HashSet<String>?) {

            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor? = pref?.edit()
            editor?.putStringSet(key, value)
            editor?.commit()
        }


        @JvmStatic
        fun putBoolean(context: Context?, prefFile: String?, key: String?, value: Boolean?) {
            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)

            // A null value writes nothing and leaves any earlier value in place rather than
            // removing the key.
            if (value != null) {
                pref?.edit()?.putBoolean(key, value)?.apply()
            }
        }

        @JvmStatic
        fun getBoolean(context: Context?, prefFile: String?, key: String?, defaultValue: Boolean): Boolean {
            val pref = context?.getSharedPreferences(prefFile,
                    Context.MODE_PRIVATE)

            // pref is null only when context is null, and default_ is handed defaultValue for that
            // case.
            return pref?.getBoolean(key, defaultValue).default_(defaultValue)
        }

        @JvmStatic
        fun getStringSet(context: Context, prefFile: String?, key: String?): HashSet<String> {
            val pref = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            // Copies into a new LinkedHashSet so the caller can change the result without touching
            // the set SharedPreferences returned. A missing key gives an empty set.
            return LinkedHashSet(pref.getStringSet(key, LinkedHashSet()))
        }


        @JvmStatic
        fun convertArrayList(context: Context?, input: ArrayList<*>): JSONArray {
            //Conversion logic: Converting items in input array list to JSONArray
            val jsonArray = JSONArray()
            // Each element is serialized on its own and stored as a JSON string element, not a
            // nested object, so two items give an array of two strings. Items that throw are
            // dropped, so the output can be shorter than the input and its indices can shift.
            for (i in input.indices) {
                try {
                    jsonArray.put(Gson().toJson(input[i]))
                } catch (e: Exception) {
                    //convert all items and leave malformed items out of jsonArray
                }

            }
            return jsonArray

        }

        @JvmStatic
        fun <T> convertArrayList(context: Context?, input: JSONArray, classOfT: Class<T>): ArrayList<T> {
            //Conversion logic: Converting items in input JSONArray to an ArrayList of classOfT.
            val result = ArrayList<T>()
            // Mirrors the other convertArrayList by reading each element as a string and parsing
            // it into classOfT. Elements that fail to parse are skipped.
            for (i in 0 until input.length()) {
                try {
                    result.add(Gson().fromJson(input.getString(i), classOfT))
                } catch (e: Exception) {
                    //convert what you can and skip malformed items
                }

            }
            return result
        }


        @JvmStatic
        fun putJsonObject(context: Context?, prefFile: String?, key: String?, value: String?) {
            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor? = pref?.edit()
            // Writes the same string slot as putString, so getString and getJsonObject can read a
            // value stored by either writer.
            editor?.putString(key, value)
            editor?.commit()
        }


        @JvmStatic
        fun getJsonObject(context: Context?, prefFile: String?, key: String?, defaultValue: String?): String? {
            val pref = context?.getSharedPreferences(prefFile, Context.MODE_PRIVATE)

            pref?.let {
                return it.getString(key, defaultValue)
            }

            return null
        }
    }
}
