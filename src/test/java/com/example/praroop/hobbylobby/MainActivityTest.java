/*
 * Covers the launcher's routing and WebServicesnew.shortcode's replies, including a call made
 * while the stub is stopped.
 */
package com.example.praroop.hobbylobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.example.praroop.hobbylobby.modelclass.CombineDataSetNew;
import com.example.praroop.hobbylobby.services.WebServicesnew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Paths;

import couponapi.CouponApiStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startApi() throws Exception {
        Api.stub();
    }

    /**
     * Returns the class name of the activity the launcher started.
     */
    private String launch() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensSignUpFirstAndMenuOnceSubmitted() {
        assertEquals(Main2Activity.class.getName(), launch());
        // commit writes at once, so the second launch, which reads the default preferences anew,
        // sees Submit 1.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Submit", "1").commit();
        assertEquals(MenuActvity.class.getName(), launch());
    }

    @Test
    public void shortcodeReadsStatusAndMessage() {
        CombineDataSetNew known = WebServicesnew.shortcode("hobbyapp1");
        assertEquals("true", known.getStatus());
        // The reply's message lands in getCode, not in a field of its own.
        assertEquals("Coupons are refreshed every morning; the last list shown stays usable offline.", known.getCode());
        assertEquals("false", WebServicesnew.shortcode("otherapp").getStatus());
    }

    @Test
    public void callWithNoServerReturnsNull() throws Exception {
        // Keeps the port so the stub can come back at the same address, which the coupons.api
        // property set by Api.stub still names.
        int port = URI.create(Api.stub.base()).getPort();
        Api.stub.stop();
        try {
            // With no server the call returns null instead of throwing.
            assertNull(WebServicesnew.shortcode("hobbyapp1"));
        } finally {
            Api.stub = new CouponApiStub(Paths.get("stubs/data"), port);
        }
    }
}
