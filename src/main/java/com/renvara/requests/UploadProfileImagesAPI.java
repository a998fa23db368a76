/*
 * Uploads a profile cover through uploadProfileImages, adding the cover string as the single extra
 * parameter, and maps the reply to a SimpleApiResult.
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

public class UploadProfileImagesAPI extends CoreRequest {
    private String cover;

    UploadProfileImagesAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Uses the same key as the cover in SubmitMemberKycAPI but goes to a different service
            // call; an unset cover leaves the key out.
            json.put("cover", cover);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.uploadProfileImages(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public UploadProfileImagesAPI setCover(String cover) {
        this.cover = cover;
        return this;
    }
}
