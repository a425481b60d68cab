/*
 * Creates and starts an AdvertisingIdClient for the owner's context when owner.f is empty and
 * owner.i is set.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {

    public final mt2 owner;

    public AdvertisingIdTask(mt2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        mt2 owner = this.owner;
        try {
            if (owner.f == null && this.owner.i) {
                AdvertisingIdClient adIdClient = new AdvertisingIdClient(owner.a);
                adIdClient.start();
                // Stored only after start succeeds; on failure f stays null and a later run
                // retries.
                owner.f = adIdClient;
            }
        } catch (en | IOException | fn e) {
            owner.f = null;
        }
    }
}
