/*
 * Sends a profile image update carrying one value, sid, through updateProfileImages and maps the
 * reply to a SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class UpdateProfileImagesAPI extends CoreRequest {
    private String sid;

    UpdateProfileImagesAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // With sid unset, the body holds only the base parameters, since put with a null value
            // removes the key.
            json.put("sid", sid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.updateProfileImages(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // Callers receive the parsed status and message object rather than a bare string.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public UpdateProfileImagesAPI setSid(String sid) {
        this.sid = sid;
        return this;
    }
}
