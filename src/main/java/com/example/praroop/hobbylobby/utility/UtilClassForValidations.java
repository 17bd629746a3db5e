/*
 * Checks network connectivity before the screens make server calls.
 */
package com.example.praroop.hobbylobby.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilClassForValidations {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean haveInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and so false, which is how Main2ActivityTest simulates
        // being offline.
        return info != null && info.isConnected();
    }
}
