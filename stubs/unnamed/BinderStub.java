// Stand-in for play services' binder stub.
package unnamed;

abstract class BinderStub {
    BinderStub(String descriptor) {}

    abstract boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags);
}
