// Stand-in for the ads SDK's ad response factory.
package unnamed;

class AdResponseFactory {
    static InstanceFactory create(Object... dependencies) {
        return null;
    }
}
