// Stand-in for the ads SDK's listener defaults factory holder.
package unnamed;

class ListenerDefaults {
    static Provider INSTANCE;
}
