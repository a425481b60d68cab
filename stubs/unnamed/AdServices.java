// Stand-in for the ads SDK's service registry.
package unnamed;

class AdServices {
    static AdServices instance;
    java.util.Map<Object, Boolean> flagValues;
}
