/*
 * Exercises the sign-up screen: prefill from the device's accounts, the posted profile and stored
 * preferences on success, and the checks that stop a submit.
 */
package com.example.praroop.hobbylobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startApi() throws Exception {
        Api.stub();
    }

    /**
     * Builds MainActivity first so its onCreate sets the static preferences that savePreferences
     * writes to. It then opens Main2Activity from the intent the launcher started, which is the
     * sign-up screen when no Submit key is stored.
     */
    private Main2Activity signUpScreen() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(Main2Activity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    @Test
    public void submitsTheProfileAndOpensTheMenu() throws Exception {
        // Only the second account has the com.google type and an email-shaped name, and the email
        // field must be prefilled with it.
        shadowOf(AccountManager.get(app)).addAccount(new Account("not an email", "com.example"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("jo@mail.test", "com.google"));
        Main2Activity screen = signUpScreen();
        assertEquals("jo@mail.test", screen.et_emailid.getText().toString());
        screen.edit_username.setText("Jo Maker");
        // Earlier tests may have added users to the shared stub, so the new one is read at the old
        // size.
        int before = Api.stub.users.size();
        screen.getstarted.performClick();
        Api.waitForTasks();

        Map<String, String> user = Api.stub.users.get(before);
        assertEquals("Jo Maker", user.get("name"));
        assertEquals("jo@mail.test", user.get("emailid"));
        assertEquals("Android", user.get("devicetype"));
        assertEquals("hobbyapp1", user.get("appshortcode"));
        // On success the screen stores the name, the email and Submit 1, which makes MainActivity
        // open the menu next time.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("Jo Maker", preferences.getString("name", null));
        assertEquals("jo@mail.test", preferences.getString("email", null));
        assertEquals("1", preferences.getString("Submit", null));
        assertEquals("SucessFully Submit", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuActvity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedSubmitStaysOnTheSignUpScreen() throws Exception {
        Main2Activity screen = signUpScreen();
        // A name of only spaces, with an email set, must end with no Submit stored and no screen
        // started, whichever check turns it away.
        screen.edit_username.setText("   ");
        screen.et_emailid.setText("jo@mail.test");
        screen.getstarted.performClick();
        Api.waitForTasks();

        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("Submit", null));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void emptyNameAndNoInternetStopTheSubmit() {
        // Name is checked before email, and connectivity only after both.
        Main2Activity screen = signUpScreen();
        screen.getstarted.performClick();
        assertEquals("Fill Name", ShadowToast.getTextOfLatestToast());
        screen.edit_username.setText("Jo");
        screen.getstarted.performClick();
        assertEquals("Fill Email", ShadowToast.getTextOfLatestToast());

        screen.et_emailid.setText("jo@mail.test");
        // A null active network makes haveInternet return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.getstarted.performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The name must not be stored unless the connectivity check passes.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("name", null));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
