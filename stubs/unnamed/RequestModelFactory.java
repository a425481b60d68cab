// Stand-in for the ads SDK's request model factory.
package unnamed;

class RequestModelFactory implements InstanceFactory {
    RequestModelFactory(ConfigModule module) {}

    static RequestModel provide(ConfigModule module) {
        return null;
    }
}
