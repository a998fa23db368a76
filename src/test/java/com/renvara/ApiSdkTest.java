package com.renvara;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obraro.Backend;
import com.renvara.core.CoreRequest;
import com.renvara.core.RenvaRa;
import com.renvara.entity.AppUpdateInfo;
import com.renvara.requests.ObraroAPI;
import com.renvara.requests.ObraroRequestException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

/** The API SDK: a request posts to the selected domain and its reply is parsed; an error status becomes an exception. */
@RunWith(RobolectricTestRunner.class)
public class ApiSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.restart();
        RenvaRa.getInstance().initSDK("local-client-token", context);
        RenvaRa.getInstance().setCustomUrlSet(Collections.singleton("http://127.0.0.1:18080"));
        CoreRequest.selectedIpDomain = "http://127.0.0.1:18080";
    }

    @Test
    public void requestIsPostedAndItsReplyParsed() {
        AppUpdateInfo info = (AppUpdateInfo) ObraroAPI.checkAppVersionApi().setVersion("3.39.07").requestRx(context).blockingFirst();
        assertEquals("3.39.07", info.getVersion());
    }

    @Test
    public void errorStatusBecomesObraroRequestException() {
        try {
            ObraroAPI.loginWebApi().setParamLoginName("demo").setParamPassword("wrong").requestRx(context).blockingFirst();
            fail("a wrong password must fail");
        } catch (RuntimeException e) {
            assertNotEquals(0, ((ObraroRequestException) e.getCause()).getObraroStatusCode());
        }
    }
}
