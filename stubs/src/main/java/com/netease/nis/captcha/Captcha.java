// Stand-in for the NetEase captcha SDK (not served): validate() passes at once through the listener.
package com.netease.nis.captcha;

public class Captcha {
    public enum CloseType { VERIFY_SUCCESS_CLOSE, USER_CLOSE }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public void init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
    }

    public void validate() {
        CaptchaListener listener = configuration != null ? configuration.listener : null;
        if (listener == null) return;
        listener.onReady();
        listener.onValidate("true", "local-captcha-validate", "");
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }
}
