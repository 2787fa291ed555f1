/*
 * Broadcast receiver that, on each broadcast, checks the active network and reports a connected
 * flag to one static listener. That listener is shared by every instance, so assigning it replaces
 * the previous one.
 */
package com.ixtetro.ui.quiz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityListener listener;

    boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false, and a network that is still connecting already counts as
        // true.
        connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (listener != null) {
            listener.onNetworkChanged(connected);
        }
    }

    public interface ConnectivityListener {
        void onNetworkChanged(boolean isConnected);
    }

}
