/*
 * Gives every instance inflated from a layout the sans-serif-medium family at normal style, which
 * Android renders as Roboto medium.
 */
package com.example.praroop.hobbylobby.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText in the Roboto medium weight.
 */
public class EditText_Roboto_Meidum extends EditText {

    public EditText_Roboto_Meidum(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
