/*
 * Bridges OkHttp cookies to a persistent loopj cookie store. Cookies from responses are converted
 * and saved. Requests receive the stored cookies that still apply, plus a fixed "cf" cookie for
 * the configured domain.
 */
package com.obraro.asynchttpclient.common;

import android.content.Context;

import com.loopj.android.http.PersistentCookieStore;

import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class KZCookieJar implements CookieJar {
  private final PersistentCookieStore myCookieStore;
  private final String domain;

  public KZCookieJar(final Context context, final String domain) {
    super();
    myCookieStore = new PersistentCookieStore(context);
    this.domain = domain;
  }


  @Override
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    if (cookies != null) {
      for (final Cookie cookie : cookies) {
        String cookieDomain = cookie.domain();

        // A cookie valued "deleted" whose expiry is still in the future is not stored; an expired
        // one is stored.
        if (cookie.value().equals("deleted") && cookie.expiresAt() > System.currentTimeMillis()) continue;

        BasicClientCookie basicClientCookie = new BasicClientCookie(cookie.name(), cookie.value());
        basicClientCookie.setDomain(cookieDomain);
        basicClientCookie.setPath(cookie.path());
        basicClientCookie.setSecure(cookie.secure());
        // Session cookies get no expiry date, so isExpired never reports them expired in
        // loadForRequest.
        if (cookie.persistent()) {
          basicClientCookie.setExpiryDate(new Date(cookie.expiresAt()));
        }

        myCookieStore.addCookie(basicClientCookie);
      }
    }
  }

  @Override
  public List<Cookie> loadForRequest(HttpUrl url) {
    String cookieDomain = this.domain;

    List<Cookie> cookies = new ArrayList<>();
    if (myCookieStore.getCookies() != null) {
      boolean hasCfCookie = false;
      for (final cz.msebera.android.httpclient.cookie.Cookie cookie : myCookieStore.getCookies()) {
        // Stored "cf" cookies are skipped here because one is appended after the loop, so each
        // request carries exactly one.
        if (cookie.getName().equals("cf")) {
          hasCfCookie = true;
          continue;
        }
        if (cookie.isSecure() && !url.isHttps()) {
          continue;
        }
        if (cookie.isExpired(new Date())) {
          continue;
        }
        Cookie.Builder builder = new Cookie.Builder()
          .domain(cookie.getDomain())
          .path(cookie.getPath())
          .name(cookie.getName())
          .value(cookie.getValue())
          .httpOnly();
        // Matching is checked before secure is set, so only domain and path decide. Every returned
        // cookie is then marked secure and httpOnly.
        if (!builder.build().matches(url)) {
          continue;
        }
        cookies.add(builder
          .secure()
          .build());

      }

      // Stores a "cf" cookie once so later loads find it. The request's copy is added whether or
      // not one was stored.
      if (!hasCfCookie) {
        BasicClientCookie basicClientCookie = new BasicClientCookie("cf", "1");
        basicClientCookie.setVersion(0);
        basicClientCookie.setDomain(cookieDomain);
        basicClientCookie.setPath("/");
        myCookieStore.addCookie(basicClientCookie);
      }

      // Uses the configured domain, not the request's host.
      cookies.add(new Cookie.Builder()
        .domain(cookieDomain)
        .path("/")
        .name("cf")
        .value("1")
        .httpOnly()
        .secure()
        .build());
    }
    return cookies;
  }

}
