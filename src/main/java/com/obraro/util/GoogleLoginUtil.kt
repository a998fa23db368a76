/*
 * Holds one Google Sign-In client that is set up to request an ID token and the user's email.
 * getInstance must run before signOutAndDisconnectGoogleAccount; until then the client is null and
 * the safe calls do nothing. getGoogleSignInAccount reads the last signed-in account without using
 * the stored client.
 */
package com.obraro.util

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obraro.obraro.R
import timber.log.Timber

object GoogleLoginUtil {
    var googleSignInOptions: GoogleSignInOptions? = null
        private set
    var googleSignInClient: GoogleSignInClient? = null
        private set

    @JvmStatic
    fun getInstance(context: Context) {

        googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.google_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(
            context, googleSignInOptions!!
        )
    }

    @JvmStatic
    fun signOutAndDisconnectGoogleAccount(activity: Activity?) {
        activity ?: return

        // Sign-out and access revocation both start here; neither waits for the other to finish.
        googleSignInClient?.signOut()?.addOnCompleteListener(activity) { Timber.d("GOOGLE SIGN OUT") }
        googleSignInClient?.revokeAccess()?.addOnCompleteListener(activity) { }
    }

    @JvmStatic
    fun getGoogleSignInAccount(context: Context?): GoogleSignInAccount? {
        return context?.run { GoogleSignIn.getLastSignedInAccount(this) }
    }
}
