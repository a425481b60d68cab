// Stand-in for play services' object wrapper.
package unnamed;

class WrappedObject {
    WrappedObject(Object object) {}
}
