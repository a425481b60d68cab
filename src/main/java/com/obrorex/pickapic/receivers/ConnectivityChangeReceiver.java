/*
 * Watches for the system's connectivity broadcast and tells each listener whether an active
 * network is currently connected. register creates a receiver, adds an optional first listener and
 * registers it with the context, so the caller must keep the receiver it returns to unregister it
 * later. More listeners can be added through the public set at any time.
 */
package com.obrorex.pickapic.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    public static final String TAG = ConnectivityChangeReceiver.class.getSimpleName();

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

    public static ConnectivityChangeReceiver register(Context context, ConnectivityListener listener) {
        if(context != null) {
            final ConnectivityChangeReceiver receiver = new ConnectivityChangeReceiver();
            if(listener != null) {
                receiver.listeners.add(listener);
            }

            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return receiver;
        }

        // A null context registers nothing and gives back null, so callers must check the result.
        return null;
    }

    public final Set<ConnectivityListener> listeners;

    public ConnectivityChangeReceiver() {
        super();
        // A synchronized HashSet makes single additions and removals thread-safe, and adding the
        // same listener twice keeps only one copy.
        listeners = Collections.synchronizedSet(new HashSet<>());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(context != null && intent != null) {
            final String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                final ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo activeNetwork = (connectivityManager != null) ?
                        connectivityManager.getActiveNetworkInfo() : null;

                // connected is false when there is no connectivity service, no active network, or
                // the active network is not connected, and every listener then gets that same
                // value.
                final boolean connected = activeNetwork != null && activeNetwork.isConnected();
                for (ConnectivityListener listener : listeners) {
                    if (listener != null) {
                        listener.onConnectivityChanged(connected);
                    }
                }
            }
        }
    }
}
