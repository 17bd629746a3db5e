/*
 * Applies sans-serif-medium at normal style to each TextView inflated from XML, since the only
 * constructor takes layout attributes. The coupon screens use it for their titles.
 */
package com.example.praroop.hobbylobby.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the Roboto medium weight.
 */
public class MyTextView_Roboto_Medium extends TextView {

    public MyTextView_Roboto_Medium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
