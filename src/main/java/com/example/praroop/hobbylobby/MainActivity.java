/*
 * Routes the user by a stored Submit flag and then finishes. Keeps the default SharedPreferences
 * in a static field for savePreferences.
 */
package com.example.praroop.hobbylobby;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher. Opens the sign-up screen on first use and the menu once a profile was submitted. It
 * holds the app's preferences, which the other screens write through savePreferences.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate; savePreferences works only after that has run in this process.
     */
    static SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intent i;
        // The default empty string sends a first run, with no Submit key, to Main2Activity.
        if (sharedPreferences.getString("Submit", "").equals("1")) {
            i = new Intent(MainActivity.this, MenuActvity.class);
        } else {
            i = new Intent(MainActivity.this, Main2Activity.class);
        }
        startActivity(i);
        // Finished so that Back from the next screen does not return to this launcher, which has
        // no layout of its own.
        finish();
    }

    public static void savePreferences(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
