// Stand-in for the ads SDK's ad presenter factory.
package unnamed;

class AdPresenterFactory {
    static InstanceFactory create(Object... dependencies) {
        return null;
    }
}
