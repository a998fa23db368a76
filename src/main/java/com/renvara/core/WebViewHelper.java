/*
 * Configures Android WebViews for three kinds of SDK page. Each static method changes the given
 * view's settings or the process-wide CookieManager, then returns the same WebView so calls can be
 * chained before a URL is loaded. The deposit setup also writes the member's token cookies for the
 * client's site domain, so they must be set before that page's first request for it to carry them.
 */
package com.renvara.core;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renvara.entity.ClientInfo;
import com.renvara.entity.MemberInfo;

/**
 * WebView settings for the SDK's game, customer-service and deposit pages.
 */
public final class WebViewHelper {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private WebViewHelper() {
    }

    public static WebView gameWebViewSetup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Third-party cookie acceptance is set per WebView, so only this view gets it.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        return webView;
    }

    public static WebView csWebViewSetup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        return webView;
    }

    /** Signs the deposit pages of the site in with the logged-in member's tokens, as cookies. */
    public static WebView depositsWebViewSetup(WebView webView, ClientInfo clientInfo, MemberInfo memberInfo) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // A null clientInfo gives a null domain, which fails the isEmpty check below, so
        // clientInfo is never dereferenced inside the block when it is null.
        String domain = clientInfo == null ? null : clientInfo.getSiteDomain();
        if (memberInfo != null && !TextUtils.isEmpty(domain)) {
            RenvaRa sdk = RenvaRa.getInstance();
            setCookie(cookieManager, domain, "vc", sdk.getVcTokenCache(webView.getContext()));
            setCookie(cookieManager, domain, "cc", sdk.getCcTokenCache(webView.getContext()));
            setCookie(cookieManager, domain, "_userToken", sdk.getUserToken());
            setCookie(cookieManager, domain, "aid", clientInfo.getSiteId());
            // Writes the cookies just set to persistent storage now instead of waiting for the
            // manager's own sync.
            cookieManager.flush();
        }
        return webView;
    }

    private static void setCookie(CookieManager cookieManager, String domain, String name, String value) {
        // A null or empty value is skipped, so a missing token leaves any existing cookie of that
        // name as it was. For example, name "vc" with value "abc" sets "vc=abc" on the domain.
        if (!TextUtils.isEmpty(value)) cookieManager.setCookie(domain, name + "=" + value);
    }
}
