package com.obraro;

import android.content.Context;

import com.obraro.util.LocaleUtil;

/** The tests' user has chosen English in the app's language switch; a new install starts in the default, Chinese. */
public class EnglishUser extends KZApplication {
    @Override
    protected void attachBaseContext(Context base) {
        LocaleUtil.setLocale(base, "en");
        super.attachBaseContext(base);
    }
}
