// Stand-in for the ads SDK's remote native content ad.
package unnamed;

class ContentAdHandleProxy implements ContentAdHandle {
    ContentAdHandleProxy(android.os.IBinder binder) {}
}
