// Stand-in for the Zalo login SDK (not served): no Zalo app exists here, so every call reports an error.
package com.zing.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Context;

import com.zing.zalo.zalosdk.oauth.model.ErrorResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ZaloSDK {
    public static final ZaloSDK Instance = new ZaloSDK();
    static final int ERROR_NO_APP = -1;
    static final String MESSAGE_NO_APP = "Zalo is not available";

    public interface JsonCallback {
        void onResult(JSONObject result);
    }

    public void authenticateZaloWithAuthenType(Activity activity, LoginVia loginVia, String codeChallenge, OAuthCompleteListener listener) {
        listener.onAuthenError(new ErrorResponse(ERROR_NO_APP, MESSAGE_NO_APP));
    }

    public void getAccessTokenByOAuthCode(Context context, String code, String codeVerifier, JsonCallback callback) {
        callback.onResult(error());
    }

    public void getProfile(Context context, String accessToken, JsonCallback callback, String[] fields) {
        callback.onResult(error());
    }

    public void unauthenticate() {
    }

    private static JSONObject error() {
        JSONObject json = new JSONObject();
        try {
            json.put("error", ERROR_NO_APP).put("message", MESSAGE_NO_APP);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
