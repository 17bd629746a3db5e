/*
 * Opens Privacy_Policy with a given type against the stub and checks the title and the text loaded
 * for it.
 */
package com.example.praroop.hobbylobby;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Privacy_PolicyTest {

    @Before
    public void startApi() throws Exception {
        Api.stub();
    }

    private Privacy_Policy open(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Privacy_Policy.class).putExtra("type", type);
        Privacy_Policy page = Robolectric.buildActivity(Privacy_Policy.class, intent).setup().get();
        // The page's text arrives through a background task, so this waits before returning the
        // page.
        Api.waitForTasks();
        return page;
    }

    @Test
    public void termsShowTheServersText() throws Exception {
        // A lower-case type is passed here, and the title must read Terms Condition.
        Privacy_Policy page = open("terms");
        assertEquals("Terms Condition", page.text.getText().toString());
        assertEquals("Coupons are offered by the store and may end without notice. One code per order.", page.tv_content.getText().toString());
    }

    @Test
    public void typeTheServerLacksLeavesTheContentEmpty() throws Exception {
        // A type with no text on the stub leaves the content empty rather than failing.
        assertEquals("", open("cookies").tv_content.getText().toString());
    }
}
