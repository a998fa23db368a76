/*
 * Parses a reply into a main balance string plus a map from each key of the re object to a
 * GpBalanceStatus. Each entry's name, data.val and isint are passed to the GpBalanceStatus
 * constructor in that order. Missing pieces become "" or 0 instead of causing the entry to be
 * skipped.
 */
package com.renvara.entity;

import com.renvara.requests.GetAllGpBalanceAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAllGpBalanceResult {

    private String mainBalance;
    /**
     * A HashMap, so its iteration order does not follow the JSON; getGpBalanceMap returns this
     * same instance rather than a copy.
     */
    private final Map<String, GetAllGpBalanceAPI.GpBalanceStatus> gpBalanceMap = new HashMap<>();

    public static GetAllGpBalanceResult newInstance(final JSONObject jsonObject) {

        GetAllGpBalanceResult getAllGpBalanceResult = new GetAllGpBalanceResult();
        getAllGpBalanceResult.mainBalance = jsonObject.optString("m");

        final JSONObject reJsonObject = jsonObject.optJSONObject("re");
        if (reJsonObject != null) {
            // names() returns null for an object with no keys, hence the check.
            final JSONArray namesJsonArray = reJsonObject.names();
            if (namesJsonArray != null) {
                for (int i = 0; i < namesJsonArray.length(); i++) {
                    final String key = namesJsonArray.optString(i);
                    final JSONObject gpJsonObject = reJsonObject.optJSONObject(key);
                    // Entries whose value is not a JSON object are left out of the map.
                    if (gpJsonObject == null) {
                        continue;
                    }

                    final JSONObject dataJsonObject = gpJsonObject.optJSONObject("data");
                    getAllGpBalanceResult.gpBalanceMap.put(
                            key,
                            new GetAllGpBalanceAPI.GpBalanceStatus(
                                    gpJsonObject.optString("name"),
                                    dataJsonObject != null ? dataJsonObject.optString("val") : "",
                                    gpJsonObject.optInt("isint")
                            )
                    );
                }
            }
        }

        return getAllGpBalanceResult;
    }

    public String getMainBalance() {
        return mainBalance;
    }

    public Map<String, GetAllGpBalanceAPI.GpBalanceStatus> getGpBalanceMap() {
        return gpBalanceMap;
    }
}
