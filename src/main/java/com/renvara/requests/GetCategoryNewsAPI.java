/*
 * Fetches all news in one category for a language. setLang and setCatid store the two values, and
 * generateParamsJson adds them as "lang" and "catid". getApiPath sends the body to
 * getAllNewsByCategory, and requestRx maps each reply to a GetCategoryNewsResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetCategoryNewsResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetCategoryNewsAPI extends CoreRequest {
    private String lang;
    private String catid;

    GetCategoryNewsAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Either value left null removes its key. For example, a call with only setCatid sends
            // "catid" but no "lang".
            json.put("lang", lang);
            json.put("catid", catid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getAllNewsByCategory(jsonBody());
    }

    @Override
    public Observable<GetCategoryNewsResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetCategoryNewsResult::newInstance);
    }

    public GetCategoryNewsAPI setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public GetCategoryNewsAPI setCatid(String catid) {
        this.catid = catid;
        return this;
    }
}
