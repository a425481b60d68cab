// Stand-in for the ads SDK's component (obfuscated ff1).
package unnamed;

abstract class ff1 {
    abstract h21 getHeaders();

    abstract a21 getUserAgent();

    abstract fs1 getNetworkClient();

    abstract zr1 getStorage();

    abstract sf1 getConsent();

    abstract df1 createViewModel();

    abstract y61 getEventFilter();
}
