package com.renvara.entity;

import android.graphics.Bitmap;
import org.json.JSONObject;

public class GetCaptchaResult extends SimpleApiResult {
    private String captchaKey;
    /**
     * Holds the "img" text unchanged, because decoding happens on each getVerifyCode call rather
     * than once at parse time.
     */
    private String captchaImage;

    public static GetCaptchaResult newInstance(JSONObject json) {
        GetCaptchaResult o = new GetCaptchaResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // The key and the image are read from the same "data" object, so they belong to the same
        // response.
        o.captchaKey = d.optString("key");
        o.captchaImage = d.optString("img");
        return o;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public String getCaptchaImage() {
        return captchaImage;
    }

    public void setCaptchaImage(String captchaImage) {
        this.captchaImage = captchaImage;
    }

    public Bitmap getVerifyCode() {
        return RegParam.decodeBase64(captchaImage);
    }
}
