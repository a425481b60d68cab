// Stand-in for the ads SDK's request config factory.
package unnamed;

class RequestConfigFactory implements InstanceFactory {
    RequestConfigFactory(ConfigModule module) {}

    static RequestConfig provide(ConfigModule module) {
        return null;
    }
}
