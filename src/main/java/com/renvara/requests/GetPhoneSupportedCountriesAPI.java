/*
 * Lists the countries supported for phone numbers. The base body goes through the
 * supported-countries call. requestRx maps the reply into a nested result type that carries the
 * status, the message and the parsed country list.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.PhoneCountry;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Response;

public class GetPhoneSupportedCountriesAPI extends CoreRequest {
    GetPhoneSupportedCountriesAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getSupportCountriesPhone(jsonBody());
    }

    @Override
    public Observable<GetPhoneSupportedCountriesResponse> requestRx(Context context) {
        return super.baseExecute(context).map(GetPhoneSupportedCountriesResponse::newInstance);
    }

    /**
     * Extends SimpleApiResult and fills its inherited status and message fields itself, alongside
     * the country list.
     */
    public static class GetPhoneSupportedCountriesResponse extends SimpleApiResult {
        private ArrayList<PhoneCountry> phoneCountryArrayList = new ArrayList<>();

        public static GetPhoneSupportedCountriesResponse newInstance(JSONObject json) {
            GetPhoneSupportedCountriesResponse response = new GetPhoneSupportedCountriesResponse();
            // optInt gives 0 when status is absent, and optString gives an empty string when
            // message is absent, so missing keys do not throw here.
            response.status = json.optInt("status");
            response.message = json.optString("message");
            // Replaces the empty list set at construction with the list built from the data array.
            response.phoneCountryArrayList = JsonOpt.list(json.optJSONArray("data"), PhoneCountry::newInstance);
            return response;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public ArrayList<PhoneCountry> getPhoneCountryArrayList() {
            return phoneCountryArrayList;
        }
    }
}
