// Stand-in for the ads SDK's ad config factory.
package unnamed;

class AdConfigFactory implements InstanceFactory {
    AdConfigFactory(Object... dependencies) {}
}
