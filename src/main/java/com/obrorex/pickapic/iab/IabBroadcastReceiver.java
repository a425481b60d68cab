/*
 * Passes each broadcast it receives to one listener given at construction, without looking at the
 * intent's action or extras.
 */
package com.obrorex.pickapic.iab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {
    public interface Listener {
        void onBroadcastReceived();
    }

    public final Listener listener;

    public IabBroadcastReceiver(Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver built with a null listener simply does nothing.
        if(this.listener != null) {
            this.listener.onBroadcastReceived();
        }
    }
}
