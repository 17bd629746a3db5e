/*
 * Reuses the parent's coupon screen and hides its code line.
 */
package com.example.praroop.hobbylobby;

import android.os.Bundle;
import android.view.View;

/**
 * Shows one coupon offer that has no code: the same screen with the code line hidden.
 */
public class CouponDisplay_Activity1 extends CouponDisplay_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_code is bound and filled only once super.onCreate returns.
        tv_code.setVisibility(View.GONE);
    }
}
