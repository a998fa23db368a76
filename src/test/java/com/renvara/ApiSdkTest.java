package com.renvara;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obraro.Backend;
import com.obraro.Screens;
import com.renvara.core.CoreRequest;
import com.renvara.core.RenvaRa;
import com.renvara.entity.AppUpdateInfo;
import com.renvara.entity.MemberInfo;
import com.renvara.requests.ObraroAPI;
import com.renvara.requests.ObraroRequestException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The API SDK: a request posts to the selected domain and its reply is parsed; an error status becomes an exception. */
@RunWith(RobolectricTestRunner.class)
public class ApiSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.restart();
        RenvaRa.getInstance().initSDK("local-client-token", context);
        // The custom URL set and the static selected domain both name the local address.
        RenvaRa.getInstance().setCustomUrlSet(Collections.singleton("http://127.0.0.1:18080"));
        CoreRequest.selectedIpDomain = "http://127.0.0.1:18080";
    }

    @Test
    public void requestIsPostedAndItsReplyParsed() {
        // One reference takes either the reply or the error, so the wait below ends on both; the
        // cast in the assertion then fails if the other one arrived.
        AtomicReference<Object> reply = new AtomicReference<>();
        ObraroAPI.checkAppVersionApi().setVersion("3.39.07").requestRx(context).subscribe(reply::set, reply::set);
        Screens.runUntil(() -> reply.get() != null, 10_000);
        assertEquals("3.39.07", ((AppUpdateInfo) reply.get()).getVersion());
    }

    @Test
    public void errorStatusBecomesObraroRequestException() {
        AtomicReference<Object> reply = new AtomicReference<>();
        ObraroAPI.loginWebApi().setParamLoginName("demo").setParamPassword("wrong").requestRx(context).subscribe(reply::set, reply::set);
        Screens.runUntil(() -> reply.get() != null, 10_000);
        assertNotEquals(0, ((ObraroRequestException) reply.get()).getObraroStatusCode());
    }

    @Test
    public void mobileLoginCallbackGetsTheMember() throws Exception {
        AtomicReference<Object> reply = new AtomicReference<>();
        ObraroAPI.mobileLoginGetCodeV2().setPhone("0912345678").requestRx(context).subscribe(reply::set, reply::set);
        Screens.runUntil(() -> reply.get() != null, 10_000);
        // Scanner.next() takes the first whitespace-separated token of the /outbox reply as the
        // code.
        String code = new Scanner(new URL("http://127.0.0.1:18080/outbox?to=0912345678").openStream()).next();
        // Cleared so that the wait below ends only on the login callback.
        reply.set(null);
        ObraroAPI.mobileLoginV2().setPhone("0912345678").setSmsCode(code).addLoginCallBack(reply::set).request(context);
        Screens.runUntil(() -> reply.get() != null, 10_000);
        assertEquals("demo", ((MemberInfo) reply.get()).getName());
    }
}
