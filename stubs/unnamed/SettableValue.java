// Stand-in for the ads SDK's settable value.
package unnamed;

class SettableValue<T> {
    void set(T value) {}
}
