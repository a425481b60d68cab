// Stand-in for the ads SDK's defaults factory holder.
package unnamed;

class Defaults {
    static Provider INSTANCE;
}
