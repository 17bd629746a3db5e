/*
 * Applies sans-serif at normal style to each TextView inflated from XML. The coupon screens use it
 * for their body lines and menu entries.
 */
package com.example.praroop.hobbylobby.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the Roboto regular weight.
 */
public class MyTextView_Roboto_Regular extends TextView {

    public MyTextView_Roboto_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
