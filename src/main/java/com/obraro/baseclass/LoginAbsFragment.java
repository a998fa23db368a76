/*
 * Abstract base for login screens on AbsFragment, declaring the login hooks subclasses must
 * implement and a shared post-login navigation step. intentToMainActivity sets the launcher-load
 * preference, moves to MainActivity through the two-argument navigation helper, then may open one
 * follow-up screen: DepositActivity when crypto is set or a deposit option is given, otherwise
 * UserProfileActivity carrying the registration parameters as JSON.
 */
package com.obraro.baseclass;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.GsonBuilder;
import com.obraro.object.RegistrationParameters;
import com.obraro.object.game.KZGameCache;
import com.obraro.ui.deposit.DepositActivity;
import com.obraro.ui.login.MemberRegButtonListener;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.user_profile.UserProfileActivity;
import com.renvara.entity.SocialRegisterPlatform;
import com.renvara.entity.deposit.DepositOption;

public abstract class LoginAbsFragment<T extends AbsPresenter> extends AbsFragment<T> {

    protected void intentToMainActivity(boolean isCrypto, DepositOption depositOption, RegistrationParameters parameter) {
        KZGameCache.AppPreference.setLoadFromLauncher(getActivity(), true);

        intentToNextClassAndFinishAndClear(MainActivity.class, true);

        // The deposit branch wins: when isCrypto is true or depositOption is non-null, parameter
        // is ignored even if set, and with none of the three no follow-up screen opens.
        if (isCrypto || depositOption != null) {
            Intent intent = new Intent(context, DepositActivity.class);
            intent.putExtra("IS_CRYPTO", isCrypto);
            intent.putExtra("EXTRA_DEPOSIT_OPTION", depositOption);
            startActivity(intent);
        } else if (parameter != null) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            // serializeSpecialFloatingPointValues lets Gson write NaN and infinite values instead
            // of throwing on them.
            intent.putExtra(UserProfileActivity.EXTRA_REG_PARAMETERS, new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(parameter));
            startActivity(intent);
        }
    }

    // Required implements
    public abstract void setMemberRegButtonListener(MemberRegButtonListener memberRegButtonListener);
    public abstract void setupCaptcha();
    public abstract View findViewById(LayoutInflater inflater, ViewGroup container);
    public abstract void doSocialLogin(SocialRegisterPlatform platform, String accessToken, String err);
    public abstract void getLoginRequiredParams();
    public abstract void doGuestLogin();
    public abstract void showReLoginBiometricPrompt(FragmentActivity fragmentActivity);
}
