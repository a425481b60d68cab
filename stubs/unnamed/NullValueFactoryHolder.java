// Stand-in for the ads SDK's null value factory holder.
package unnamed;

class NullValueFactoryHolder {
    static ValueProvider INSTANCE;
}
