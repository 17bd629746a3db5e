/*
 * Drives FeedBackActvity against the shared stub. A full form posts the four fields and moves to
 * the menu, while empty fields stop the submit one at a time.
 */
package com.example.praroop.hobbylobby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActvityTest {
    FeedBackActvity screen;

    @Before
    public void openFeedback() throws Exception {
        Api.stub();
        // setup runs the full create-start-resume cycle, so the fields and button are bound before
        // each test.
        screen = Robolectric.buildActivity(FeedBackActvity.class).setup().get();
    }

    @Test
    public void sendsSubjectAndDescriptionInTheirFields() throws Exception {
        screen.et_emailid.setText("jo@mail.test");
        screen.et_subject.setText("Expired code");
        screen.et_desc.setText("SAVE40 was refused at checkout.");
        // The stub keeps feedback from earlier tests, so the entry to check is the one at the old
        // size.
        int before = Api.stub.feedback.size();
        screen.btn_submit.performClick();
        // The submit runs on an AsyncTask, so the toast and the next activity come only after
        // waitForTasks.
        Api.waitForTasks();

        Map<String, String> feedback = Api.stub.feedback.get(before);
        assertEquals("jo@mail.test", feedback.get("email"));
        assertEquals("Expired code", feedback.get("subject"));
        assertEquals("SAVE40 was refused at checkout.", feedback.get("description"));
        assertEquals("hobbyapp1", feedback.get("appshortcode"));
        assertEquals("Feedback Successfully Submit", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuActvity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreReportedInOrder() {
        // Fields are checked in the order email, subject, description, and each click reports only
        // the first empty field.
        screen.btn_submit.performClick();
        assertEquals("Fill Email", ShadowToast.getTextOfLatestToast());
        screen.et_emailid.setText("jo@mail.test");
        screen.btn_submit.performClick();
        assertEquals("Fill Subject", ShadowToast.getTextOfLatestToast());
        screen.et_subject.setText("Expired code");
        screen.btn_submit.performClick();
        assertEquals("Fill Desc", ShadowToast.getTextOfLatestToast());
    }
}
