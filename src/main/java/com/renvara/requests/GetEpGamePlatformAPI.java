/*
 * Loads the game platform list. Setters store three optional Boolean flags and a platform type.
 * generateParamsJson copies these onto the base parameters. requestRx sends the body through the
 * service's platform-list call and converts the array under the data key into
 * GamePlatformContainer items.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.gameplatform.GamePlatformContainer;
import com.renvara.entity.gameplatform.GamePlatformType;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetEpGamePlatformAPI extends CoreRequest {
    private GamePlatformType gpType;
    private Boolean platformOnly;
    private Boolean showAll;
    private Boolean showChild;

    GetEpGamePlatformAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The flags are boxed Booleans, so an unset flag is null and put drops the key instead
            // of sending false.
            json.put("platformonly", platformOnly);
            json.put("showall", showAll);
            json.put("showchild", showChild);
            // Only the type's id is sent, not the object itself; without a type, no gptype key is
            // written.
            if (gpType != null) json.put("gptype", gpType.getId());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getGamePlatformList(jsonBody());
    }

    @Override
    public Observable<ArrayList<GamePlatformContainer>> requestRx(Context context) {
        // optJSONArray yields null when data is missing or is not an array, and that value goes
        // straight to JsonOpt.list.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), GamePlatformContainer::newInstance));
    }

    public GetEpGamePlatformAPI setGpType(GamePlatformType gpType) {
        this.gpType = gpType;
        return this;
    }

    public GetEpGamePlatformAPI setPlatformOnly(Boolean platformOnly) {
        this.platformOnly = platformOnly;
        return this;
    }

    public GetEpGamePlatformAPI setShowAll(Boolean showAll) {
        this.showAll = showAll;
        return this;
    }

    public GetEpGamePlatformAPI setShowChild(Boolean showChild) {
        this.showChild = showChild;
        return this;
    }
}
