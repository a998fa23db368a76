/*
 * Handles the outcome of a Facebook login for the registration screen. On success it sends an
 * asynchronous Graph "me" request for the id, email and name fields. Its callback passes the user
 * id and email to the fragment, then asks the hosting LoginActivity to log in with the token.
 * Cancel is only logged, while errors are logged and shown as a toast.
 */
package com.obraro.ui.login

import android.os.Bundle

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.renvara.entity.SocialRegisterPlatform

import org.json.JSONException

import timber.log.Timber

class FacebookLoginCallback(private val fragment: RegistrationFragment):
    FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val request: GraphRequest = GraphRequest.newMeRequest(result.accessToken,
            GraphRequest.GraphJSONObjectCallback { `object`, response ->
                try {
                    // getString throws JSONException when the email field is absent, which the
                    // catch absorbs; null only arises when the response object itself is null.
                    val email:String? = `object`?.getString("email")

                    if (email != null) {
                        fragment.setPersonalInfoFromThirdParty(result.accessToken.userId, SocialRegisterPlatform.facebook, email)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                ((fragment.activity) as LoginActivity?)?.doSocialLogin(
                    SocialRegisterPlatform.facebook, result.accessToken.userId,result.accessToken.token)
            })


        val parameters = Bundle()
        parameters.putString("fields", "id,email,first_name,last_name")
        request.parameters = parameters
        // Returns at once; the callback above runs when the response arrives.
        request.executeAsync()
    }

    override fun onCancel() {
        Timber.d("Facebook-onCancel::user cancel facebook login process")
    }

    override fun onError(error: FacebookException) {
        Timber.d("Facebook-onError::%s", error.message)
        fragment.setToast("Facebook Error => " + error.message, false)
        error.printStackTrace()
    }
}
