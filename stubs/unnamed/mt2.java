// Stand-in for the ads SDK's advertising id holder (obfuscated mt2).
package unnamed;

class mt2 {
    android.content.Context a;
    com.google.android.gms.ads.identifier.AdvertisingIdClient f;
    boolean i;
}
