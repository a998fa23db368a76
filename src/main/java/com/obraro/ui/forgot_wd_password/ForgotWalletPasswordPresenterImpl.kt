/*
 * Runs the network calls for the forgot-wallet-password pages and reports results to an
 * IForgotWalletPasswordView. Each method builds KZSdk API calls, mostly with the login name from
 * KZApplication's main page info. It wraps them so the view sees onLoading when subscribed and
 * onFinishLoading on success or error. Each subscription is registered with addDisposable. The two
 * request methods chain a match check into a send call, the verify methods make one call, and the
 * reset method sends only the new password.
 */
package com.obraro.ui.forgot_wd_password

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIsAccountEmailMatchApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIsAccountPhoneMatchApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestResetPasswordByEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestResetPasswordByPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkResetWdPasswordApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyEmailCodeApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifySmsCodeApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.entity.SendEmailResult
import com.renvara.entity.SendSmsResult
import com.renvara.entity.SimpleApiResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotWalletPasswordPresenterImpl : AbsPresenter<IForgotWalletPasswordView>(), IForgotWalletPasswordPresenter {
    override fun requestResetByEmail(context: Context, email: String) {
        // flatMap ignores the match call's value, so the reset email is requested whenever that
        // call emits; if it errors, the send call is skipped and the error branch runs.
        val disposable = GetKZSdkIsAccountEmailMatchApi(context)
            .setLoginName(KZApplication.getMainPageInfo().playerName)
            .setEmail(email)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onLoading() }
            .flatMap { _ ->
                GetKZSdkRequestResetPasswordByEmailApi(context)
                    .setLoginName(KZApplication.getMainPageInfo().playerName)
                    .setEmail(email)
                    .execute()
            }.subscribe({ onSuccess ->
                view.onRequestResetByEmailResult(onSuccess)
                // Loading ends only after the view has the result, so the page can update before
                // the indicator hides.
                view.onFinishLoading()
            }, { onError ->
                onError.printStackTrace()
                // On failure the view gets no result callback, only the end of loading.
                view.onFinishLoading()
            })
        addDisposable(disposable)
    }

    override fun requestResetByPhone(context: Context, phone: String, phoneCountry: String) {
        // Same two-step chain as the email path, with the phone number and its country passed to
        // both calls.
        val disposable = GetKZSdkIsAccountPhoneMatchApi(context)
            .setLoginName(KZApplication.getMainPageInfo().playerName)
            .setPhone(phone)
            .setPlayerPhoneCountry(phoneCountry)
            .execute()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view.onLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { _ ->
                GetKZSdkRequestResetPasswordByPhoneApi(context)
                    .setLoginName(KZApplication.getMainPageInfo().playerName)
                    .setPhone(phone)
                    .setPlayerPhoneCountry(phoneCountry)
                    .execute()
            }.subscribe({ onSuccess ->
                view.onRequestResetByMobileResult(onSuccess)
                view.onFinishLoading()
            }, { onError ->
                onError.printStackTrace()
                view.onFinishLoading()
            })
        addDisposable(disposable)
    }

    override fun verifyByEmail(context: Context, email: String, verifyCode: String) {
        // A single call that checks the emailed code against the login name and email; its value
        // is passed straight to the view as a Boolean.
        val disposable = GetKZSdkVerifyEmailCodeApi(context)
            .setLoginName(KZApplication.getMainPageInfo().playerName)
            .setEmail(email)
            .setValidateCode(verifyCode)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .subscribe({ onSuccess ->
                view.verifyByEmailResult(onSuccess)
                view.onFinishLoading()
            }, { onError ->
                onError.printStackTrace()
                view.onFinishLoading()
            })
        addDisposable(disposable)
    }

    override fun verifyByMobile(context: Context, phone: String, verifyCode: String) {
        // Unlike requestResetByPhone, only the phone number and code are sent here, with no phone
        // country.
        val disposable = GetKZSdkVerifySmsCodeApi(context)
            .setLoginName(KZApplication.getMainPageInfo().playerName)
            .setPhone(phone)
            .setValidateCode(verifyCode)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .subscribe({ onSuccess ->
                view.verifyByMobileResult(onSuccess)
                // The error branch here and in resetWtdPassword ends loading without printing the
                // stack trace.
                view.onFinishLoading()
            }, { _ ->
                view.onFinishLoading()
            })
        addDisposable(disposable)
    }

    override fun resetWtdPassword(context: Context, newPassword: String) {
        // Only the new password is set on this call; no login name, email or phone is passed.
        val disposable = GetKZSdkResetWdPasswordApi(context)
            .setNewPassword(newPassword)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .subscribe({ onSuccess ->
                view.onResetPasswordResult(onSuccess)
                view.onFinishLoading()
            }, { _ ->
                view.onFinishLoading()
            })
        addDisposable(disposable)
    }

}
