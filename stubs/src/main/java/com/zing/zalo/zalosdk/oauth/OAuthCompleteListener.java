// Stand-in for the Zalo login SDK's result listener (SDK not served).
package com.zing.zalo.zalosdk.oauth;

import com.zing.zalo.zalosdk.oauth.model.ErrorResponse;

public class OAuthCompleteListener {
    public void onGetOAuthComplete(OauthResponse response) {
    }

    public void onAuthenError(ErrorResponse errorResponse) {
    }
}
