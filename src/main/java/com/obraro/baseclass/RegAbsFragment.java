/*
 * Abstract base for registration screens on AbsFragment, declaring the hooks for OTP sending,
 * registration parameter and account requests, auto and third-party registration, and one shared
 * finishing step. processToMainPage stores the current time as the last login timestamp, sets the
 * launcher-load preference and then moves to MainActivity through the two-argument navigation
 * helper.
 */
package com.obraro.baseclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obraro.object.game.KZGameCache;
import com.obraro.ui.login.MemberLoginButtonListener;
import com.obraro.ui.main.MainActivity;
import com.renvara.entity.SocialRegisterPlatform;

import java.util.Calendar;

public abstract class RegAbsFragment<T extends AbsPresenter> extends AbsFragment<T> {

    // Login registration method
    public abstract void sendPhoneSmsOTP(String mobile, String type);
    public abstract void requestRegParamRx(Context context);
    public abstract void requestRegAccountRx(String userInput);
    public abstract void autoRegistration(String userInput, String autoRegReferralCode);
    public abstract void setPersonalInfoFromThirdParty(String warning, SocialRegisterPlatform registerPlatform, String appInstanceId);
    public abstract void refreshOnFocusMode();
    public abstract void setMemberLoginButtonListener(MemberLoginButtonListener listener);
    public abstract View findViewById(LayoutInflater inflater, ViewGroup container);
    public abstract String getAgentCode();
    public abstract String getShareInstallData();

    protected void processToMainPage() {
        // Calendar.getInstance().getTimeInMillis() is the current time in epoch milliseconds; both
        // preference writes happen before navigation, so they are stored before MainActivity is
        // started.
        KZGameCache.User.putLastLoginTimestamp(getContext(), Calendar.getInstance().getTimeInMillis());
        KZGameCache.AppPreference.setLoadFromLauncher(getActivity(), true);
        intentToNextClassAndFinishAndClear(MainActivity.class, true);
    }
}
