/*
 * Asks for the hot-game list filtered by a type string and a currency. generateParamsJson adds
 * both to the base parameters. requestRx sends the body through the hot-games call and converts
 * the data array into HotGame items.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.gameplatform.HotGame;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetHotGamesAPI extends CoreRequest {
    private String type;
    private String currency;

    GetHotGamesAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Either value left null is dropped from the body by put rather than sent as null; if
            // a put throws, the exception is swallowed and the partial object is returned.
            json.put("type", type);
            json.put("currency", currency);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getHotGames(jsonBody());
    }

    @Override
    public Observable<ArrayList<HotGame>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), HotGame::newInstance));
    }

    public GetHotGamesAPI setType(String type) {
        this.type = type;
        return this;
    }

    public GetHotGamesAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }
}
