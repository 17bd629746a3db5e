/*
 * Opens MenuActvity against the stub's four offers and checks the rows, the detail screens opened
 * by the row button, the share chooser and the four menu entries.
 */
package com.example.praroop.hobbylobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActvityTest {
    MenuActvity menu;

    @Before
    public void openMenu() throws Exception {
        Api.stub();
        menu = Robolectric.buildActivity(MenuActvity.class).setup().get();
        // Waits for the load task so the RecyclerView has its adapter and rows before each test.
        Api.waitForTasks();
    }

    /**
     * getChildAt indexes the laid-out row views, so this reaches only rows currently on screen.
     */
    private View row(int position) {
        return menu.recycler_view.getChildAt(position);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the Intent the click started, or null when it started none.
     */
    private Intent click(View view) {
        view.performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void listsTheOffers() {
        // Row text joins the offer's values with the same labels the detail screen uses, for
        // example 92% Sucess and 128 Uses today.
        assertEquals(4, menu.recycler_view.getAdapter().getItemCount());
        View first = row(0);
        assertEquals("40% Off One Regular Price Item", text(first, R.id.tv_coupon_title1));
        assertEquals("92% Sucess", text(first, R.id.tv_sucess));
        assertEquals("40% OFF", text(first, R.id.tv_couponpercent1));
        assertEquals("128 Uses today", text(first, R.id.tv_usetoday));
        assertEquals("Exp.31 Dec 2026", text(first, R.id.tv_expireed));
        assertEquals("Get Code", text(first, R.id.btn_login));
    }

    @Test
    public void rowButtonOpensTheDetailScreenThatShowsTheOffer() {
        // An offer with a code opens CouponDisplay_Activity with the code and URL as extras.
        Intent withCode = click(row(0).findViewById(R.id.btn_login));
        assertEquals(CouponDisplay_Activity.class.getName(), withCode.getComponent().getClassName());
        assertEquals("SAVE40", withCode.getStringExtra("Couponcode"));
        assertEquals("https://shop.example/weekly", withCode.getStringExtra("Couponurl"));

        // The detail screen is built from that same Intent, so each extra must reach its view and
        // the shop button must view the offer's URL.
        CouponDisplay_Activity detail = Robolectric.buildActivity(CouponDisplay_Activity.class, withCode).setup().get();
        assertEquals("40% Off One Regular Price Item", detail.text.getText().toString());
        assertEquals("40% OFF", detail.tv_discount.getText().toString());
        assertEquals("Code: SAVE40", detail.tv_code.getText().toString());
        assertEquals("92% Sucess", detail.tv_sucess.getText().toString());
        assertEquals("128 Uses today", detail.tv_used.getText().toString());
        assertEquals("Exp.31 Dec 2026", detail.tv_exp.getText().toString());
        assertEquals("One item at regular price, online or in store.", detail.tv_desc.getText().toString());
        assertEquals("Enter the code at checkout.", detail.tv_pagetext.getText().toString());
        detail.btn_shop.performClick();
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/weekly", browser.getDataString());

        // The second offer opens CouponDisplay_Activity1, which hides the code line but keeps the
        // other values.
        Intent noCode = click(row(1).findViewById(R.id.btn_login));
        assertEquals(CouponDisplay_Activity1.class.getName(), noCode.getComponent().getClassName());
        assertEquals("Free Shipping on Orders Over $50", noCode.getStringExtra("CouponTitle"));
        CouponDisplay_Activity1 plain = Robolectric.buildActivity(CouponDisplay_Activity1.class, noCode).setup().get();
        assertEquals(View.GONE, plain.tv_code.getVisibility());
        assertEquals("FREE SHIPPING", plain.tv_discount.getText().toString());
    }

    @Test
    public void shareIconSendsTitleAndUrl() {
        // The share icon starts a chooser wrapping an Intent whose text ends with the title and
        // the URL, each on its own line after a space.
        Intent chooser = click(row(0).findViewById(R.id.iv_share1));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // endsWith leaves the start of the text free, and the text is passed as the message so a
        // failure shows all of it.
        assertTrue(text, text.endsWith("\n 40% Off One Regular Price Item\n https://shop.example/weekly"));
    }

    @Test
    public void entriesOpenFeedbackAndThePages() {
        // Feedback opens its own screen; the other three entries open Privacy_Policy and differ
        // only in the type extra.
        assertEquals(FeedBackActvity.class.getName(), click(menu.tv_feedback).getComponent().getClassName());
        Intent privacy = click(menu.tv_privacy);
        assertEquals(Privacy_Policy.class.getName(), privacy.getComponent().getClassName());
        assertEquals("PRIVACY", privacy.getStringExtra("type"));
        assertEquals("TERMS", click(menu.tv_terms).getStringExtra("type"));
        assertEquals("ABOUT", click(menu.tv_about).getStringExtra("type"));
    }
}
