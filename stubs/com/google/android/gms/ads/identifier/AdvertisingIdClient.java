// Stand-in for play services' advertising id client.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public AdvertisingIdClient(android.content.Context context) {}

    public void start() throws java.io.IOException {}
}
