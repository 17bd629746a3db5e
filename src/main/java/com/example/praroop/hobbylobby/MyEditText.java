/*
 * Sets the sans-serif family at normal style on each instance inflated from a layout, which
 * Android renders as Roboto regular.
 */
package com.example.praroop.hobbylobby;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText in the Roboto regular weight.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
